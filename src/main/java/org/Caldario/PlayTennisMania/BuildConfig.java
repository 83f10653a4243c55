package org.Caldario.PlayTennisMania;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
