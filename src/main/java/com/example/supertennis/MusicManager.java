/*
 * Keeps at most one looping background MediaPlayer, built from the game activity stored in Global.
 * Each new track releases the previous player first, and releaseAll leaves the field null.
 */
package com.example.supertennis;

import android.media.MediaPlayer;

public class MusicManager {
	private MediaPlayer backgroundPlayer;

	public void playBackgroundMusic(int resId) {
		// Releasing first frees the old player, so two tracks from this manager never overlap.
		releaseAll();
		backgroundPlayer = MediaPlayer.create(Global.g_Activity, resId);
		backgroundPlayer.setLooping(true);
		backgroundPlayer.start();
	}

	public MediaPlayer getBackgroundPlayer() {
		return backgroundPlayer;
	}

	public void stopBackgroundMusic() {
		if (backgroundPlayer != null && backgroundPlayer.isPlaying())
			backgroundPlayer.stop();
	}

	public void releaseAll() {
		if (backgroundPlayer != null)
			backgroundPlayer.release();
		backgroundPlayer = null;
	}
}
