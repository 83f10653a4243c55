/*
 * Robolectric tests of the game activity: launch setup, screen scaling, ads, pausing and
 * restarting, the back-key exit dialog, cleanup on destroy and the sound switch. Each test drives
 * an ActivityController, then reads state from the shared CCDirector, the Global statics and
 * Robolectric shadows. The director and Global are static and are not reset here, so tests that
 * depend on a clean start clear what they need themselves. setUp only registers a media info
 * provider, so shadow MediaPlayers can be created and started.
 */
package org.Caldario.PlayTennisMania;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import com.example.supertennis.Global;
import com.example.supertennis.MainMenuLayer;

import org.cocos2d.nodes.CCDirector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class IcecreamDriverTest {
	private final CCDirector director = CCDirector.sharedDirector();
	private final ActivityController<IcecreamDriver> controller = Robolectric.buildActivity(IcecreamDriver.class);

	@Before
	public void setUp() {
		// Gives every data source an empty MediaInfo, so the shadow player accepts the raw
		// resource instead of rejecting it as unknown.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	private void assertMainMenuWithMusic() {
		// Throws NullPointerException rather than failing cleanly if no scene is running or no
		// music player exists.
		assertTrue(director.getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
		assertTrue(Global.g_Music.getBackgroundPlayer().isPlaying());
	}

	private boolean interstitialShown() {
		// Idling the main looper delivers the stub's posted onAdLoaded, so an interstitial shown
		// on load has logged by this point. ShadowLog keeps its logs, so once this turns true it
		// stays true.
		shadowOf(getMainLooper()).idle();
		return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
	}

	@Test
	public void launchRunsMainMenuFullScreenInGLView() {
		IcecreamDriver activity = controller.setup().get();
		// Masking with both flags checks that they are set and ignores any other window flags.
		int flags = LayoutParams.FLAG_KEEP_SCREEN_ON | LayoutParams.FLAG_FULLSCREEN;
		assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
		assertTrue(activity.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE));
		assertSame(director.getOpenGLView(), shadowOf(activity).getContentView());
		assertFalse(director.getDisplayFPS());
		// 1/30 is one frame at 30 frames a second, about 0.0333 seconds, and it is compared
		// exactly.
		assertEquals(1 / 30f, director.getAnimationInterval(), 0);
		assertMainMenuWithMusic();
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void scaleIsDisplayOverDesignSizePerAxis() {
		controller.create();
		assertEquals(1080, Global.window_width);
		assertEquals(1920, Global.window_height);
		assertEquals(1.40625f, Global.scaled_width, 0);
		assertEquals(1.875f, Global.scaled_height, 0);
	}

	@Test
	public void interstitialShownOnceLoadedInForegroundOnly() {
		// The first activity is paused and the second is destroyed before the looper runs, so
		// their loads complete out of the foreground. Only the fully set-up third activity is
		// expected to show. The true case comes last because the logs accumulate.
		controller.create().start().resume().pause();
		assertFalse(interstitialShown());
		Robolectric.buildActivity(IcecreamDriver.class).create().destroy();
		assertFalse(interstitialShown());
		Robolectric.buildActivity(IcecreamDriver.class).setup();
		assertTrue(interstitialShown());
	}

	@Test
	public void bannerAtBottomOverGameShowsAndHides() {
		IcecreamDriver activity = controller.setup().get();
		View banner = activity.adView;
		// The banner and the GL view share a parent, so the banner sits in the same container over
		// the game.
		assertSame(director.getOpenGLView().getParent(), banner.getParent());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// isShown needs the view and every ancestor to be visible and attached.
		assertTrue(banner.isShown());
		activity.hideBanner();
		assertEquals(View.GONE, banner.getVisibility());
		activity.showBanner();
		assertTrue(banner.isShown());
	}

	@Test
	public void pauseStopsAndStartRestartsAtMainMenu() {
		controller.setup();
		MediaPlayer player = Global.g_Music.getBackgroundPlayer();
		controller.pause();
		assertTrue(director.isPaused());
		assertFalse(player.isPlaying());
		controller.resume();
		assertFalse(director.isPaused());
		// After a full stop and start, the menu and its music are expected again.
		controller.pause().stop().start().resume();
		assertMainMenuWithMusic();
	}

	private AlertDialog pressBack(IcecreamDriver activity) {
		// The key event is expected to return false while the dialog still opens.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Exit the Game?", shadowOf(dialog).getTitle());
		assertEquals("Are you sure?", shadowOf(dialog).getMessage());
		return dialog;
	}

	@Test
	public void backAsksBeforeExitNoKeepsGameYesEndsIt() {
		IcecreamDriver activity = controller.setup().get();
		pressBack(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling runs the queued dismissal and click handling before the state is checked.
		shadowOf(getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertNotNull(director.getRunningScene());
		pressBack(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// In the director stub, end only clears the running scene, so null shows the game was
		// ended.
		assertNull(director.getRunningScene());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void destroyReleasesMusicAndBanner() {
		IcecreamDriver activity = controller.setup().get();
		MediaPlayer player = Global.g_Music.getBackgroundPlayer();
		controller.pause().stop().destroy();
		// END is the shadow state after release, so destroy is expected to release the player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// The AdView stub's destroy clears its background, which is how a destroyed banner shows
		// here.
		assertNull(activity.adView.getBackground());
	}

	@Test
	public void soundOffStartsNoMusic() {
		// Drops any player left from earlier tests, so a null afterwards proves that none was
		// created.
		Global.g_Music.releaseAll();
		controller.create();
		// The flag is set after create and before start, so only a start with sound off is tested.
		Global.b_sound = false;
		controller.start();
		assertNull(Global.g_Music.getBackgroundPlayer());
	}
}
