/*
 * Launches the activity once under Robolectric and prints one report: display size and scale, the
 * class of the scene's first node, banner visibility, whether the interstitial logged and whether
 * music plays. Nothing is asserted; a missing scene or music player ends the run with an exception
 * instead.
 */
package org.Caldario.PlayTennisMania;

import com.example.supertennis.Global;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

// Starts the game and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		// Without this, the shadow MediaPlayer would not accept the music resource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Robolectric.buildActivity(IcecreamDriver.class).setup();
		System.out.println("display " + Global.window_width + "x" + Global.window_height + ", scale " + Global.scaled_width + " x " + Global.scaled_height
				+ "\nscene holds " + CCDirector.sharedDirector().getRunningScene().getChildren().get(0).getClass().getSimpleName()
				+ "\nbanner visible: " + Global.g_Activity.adView.isShown()
				+ "\ninterstitial shown: " + !ShadowLog.getLogsForTag("InterstitialAd").isEmpty()
				+ "\nmusic playing: " + Global.g_Music.getBackgroundPlayer().isPlaying());
	}
}
