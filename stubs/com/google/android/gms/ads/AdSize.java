// Stand-in for Google Mobile Ads; asks no server.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	final int width = 320;
	final int height = 50;
}
