/*
 * Static state the game shares: the activity, sound and loading flags, screen size in pixels,
 * per-axis scale and one music manager.
 */
package com.example.supertennis;

import org.Caldario.PlayTennisMania.IcecreamDriver;

public class Global {
	public static IcecreamDriver g_Activity;
	public static boolean loading;
	public static boolean b_sound;
	public static int window_width;
	public static int window_height;
	public static float scaled_width;
	public static float scaled_height;
	public static MusicManager g_Music = new MusicManager();
}
