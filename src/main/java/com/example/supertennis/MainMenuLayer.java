/*
 * A menu layer that, when sound is on, starts looping background music as soon as it is built.
 */
package com.example.supertennis;

import org.Caldario.PlayTennisMania.R;
import org.cocos2d.layers.CCLayer;

public class MainMenuLayer extends CCLayer {
	public MainMenuLayer() {
		if (Global.b_sound)
			Global.g_Music.playBackgroundMusic(R.raw.background_music);
	}
}
