// Stand-in for cocos2d-android; draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private Activity activity;
	private View openGLView;
	private boolean displayFPS = true;
	private float animationInterval;
	private CCScene runningScene;
	private boolean paused;

	public static CCDirector sharedDirector() { return director; }
	public void setActivity(Activity activity) { this.activity = activity; }
	public Activity getActivity() { return activity; }
	public void attachInView(View view) { openGLView = view; }
	public View getOpenGLView() { return openGLView; }
	public void setDisplayFPS(boolean display) { displayFPS = display; }
	public boolean getDisplayFPS() { return displayFPS; }
	public void setAnimationInterval(float interval) { animationInterval = interval; }
	public float getAnimationInterval() { return animationInterval; }
	public void runWithScene(CCScene scene) { runningScene = scene; }
	public CCScene getRunningScene() { return runningScene; }
	public void pause() { paused = true; }
	public void resume() { paused = false; }
	public boolean isPaused() { return paused; }
	/**
	 * Only drops the running scene here, while cocos2d's end also stops the animation loop.
	 */
	public void end() { runningScene = null; }
}
