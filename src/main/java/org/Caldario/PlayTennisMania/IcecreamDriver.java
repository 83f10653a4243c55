/*
 * Runs the cocos2d tennis game in a full-screen, always-on Android activity, with a bottom banner
 * ad and an interstitial that appears once it finishes loading. onCreate sets the window flags,
 * prepares the interstitial, records the activity and screen scale in Global, then installs the GL
 * surface view and lays the banner over it. onStart attaches the shared director to that view and
 * starts the main menu scene. The static m_Val_Ad flag, shared by the ad listener and the
 * lifecycle methods, decides whether a loaded interstitial may still appear.
 */
package org.Caldario.PlayTennisMania;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.example.supertennis.Global;
import com.example.supertennis.MainMenuLayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2d.actions.CCActionManager;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class IcecreamDriver extends Activity{
	
	private InterstitialAd interstitial;
	private CCGLSurfaceView mGLSurfaceView;
	private CCScene scene;
	public static IcecreamDriver drive;
	/**
	 * A value of 0 lets a loaded interstitial show, while onPause and onDestroy set it to 1 so an
	 * ad arriving after the user leaves stays hidden. Only onCreate sets it back to 0.
	 */
	public static int m_Val_Ad=0;
	public AdView adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// requestWindowFeature must run before setContentView, which comes later in onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		
		m_Val_Ad=0;
		try {
			interstitial = new InterstitialAd(IcecreamDriver.this);
		    // Insert the Ad Unit ID
		    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		    // Set the AdListener.
		    interstitial.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		    	  // Loading is asynchronous and may finish after the activity is paused, which is
		    	  // why the flag is checked here.
		    	  if (interstitial.isLoaded()&&m_Val_Ad==0) {
		              interstitial.show();
		            }
		      }
		      
		      @Override
		      public void onAdFailedToLoad(int errorCode) {
					
				}
		    });	
        } catch(Exception e) {}
	  
		
		
		// This must be set before the banner runnable below, which builds its AdView from
		// Global.g_Activity.
		Global.g_Activity = this;
		getScaledCoordinate();
		
		
		
		Global.loading = true;
		Global.b_sound = true;
		
		
		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		
		
		
		// onCreate runs on the UI thread, so this runnable executes at once and adView is assigned
		// before onCreate returns.
		runOnUiThread(new Runnable() {
			@Override	
			public void run(){
				
				adView = new AdView(Global.g_Activity);
				adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
				adView.setAdSize(AdSize.BANNER);
				
				FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
			              FrameLayout.LayoutParams.WRAP_CONTENT, 
			              FrameLayout.LayoutParams.WRAP_CONTENT,
			              Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
			    
				
				
	            AdRequest adRequest = new AdRequest.Builder().build();
	            
	            adView.loadAd(adRequest);
	            // addContentView lays the banner over the GL surface view instead of replacing it,
	            // anchored bottom centre by adParams.
	            CCDirector.sharedDirector().getActivity().addContentView(adView, adParams);
	            adView.setVisibility(View.VISIBLE);
			}
		});
		showADS();
	}
	/**
	 * Only requests an interstitial, on the UI thread. The listener's onAdLoaded decides whether
	 * it is shown.
	 */
	public void showADS()
	   {
		   runOnUiThread(new Runnable() {
				@Override	
				public void run(){
			           AdRequest adRequest = new AdRequest.Builder().build();
				    	 interstitial.loadAd(adRequest);
				}
			});
	    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	
	@Override
	public void onStart() 	{
		super.onStart();
		drive = this;
		// mGLSurfaceView comes from onCreate, which the lifecycle runs before onStart.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 30.0f);
        
		System.gc();
		// Each onStart builds a fresh scene with a new MainMenuLayer and hands it to the director.
		scene = CCScene.node();
		scene.addChild(new MainMenuLayer());
		CCDirector.sharedDirector().runWithScene(scene);
	}
	
	
	// Scale factors relative to the 768x1024 design resolution.
	private void getScaledCoordinate(){
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);    
		
		Global.window_width  = metrics.widthPixels;
		Global.window_height = metrics.heightPixels;

		// For example, a 1080x1920 display gives 1080/768 = 1.40625 and 1920/1024 = 1.875. The
		// axes are scaled separately, so the design's aspect ratio is not kept.
		Global.scaled_width  = Global.window_width/768.0f;
		Global.scaled_height = Global.window_height/1024.0f;
	}
	
	@Override
	public void onPause() 	{
		super.onPause();
		 m_Val_Ad=1;
		// Stops frame updates while the activity is hidden, and onResume restarts them.
		CCDirector.sharedDirector().pause();
		System.gc();
	    CCActionManager.sharedManager().removeAllActions();
	    Global.g_Music.stopBackgroundMusic();
	}

	
	@Override
	public void onResume() 
	{
		super.onResume();
		CCDirector.sharedDirector().resume();
		System.gc();
	    CCActionManager.sharedManager().removeAllActions();
	}
	
	@Override
	public void onDestroy() {
		 m_Val_Ad=1;
		 System.gc();
		 CCActionManager.sharedManager().removeAllActions();
		 Global.g_Music.releaseAll();
		 // adView was assigned synchronously in onCreate's banner runnable, so it exists here.
		 adView.destroy();
		 super.onDestroy();
	}
	
		
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    switch (keyCode) {
	    // Returning false after opening the dialog keeps the default
	    // back handling from closing the activity.
	    case KeyEvent.KEYCODE_BACK:
	    	exitGameDialog();
	        return false; 
	    }
	    return super.onKeyDown(keyCode, event);
	    
	}
	
	
	
	/**
	 * The No button only dismisses the dialog.
	 */
	public void exitGameDialog(){
		AlertDialog.Builder BackExitGameAlert = new AlertDialog.Builder(this).setIcon(R.drawable.icon)
				.setTitle("Exit the Game?")
				.setMessage("Are you sure?")
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
					{
					}
				})
				.setPositiveButton("Yes", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
					{
						// The actions are cleared and the director is ended before finish, so the
						// game loop stops along with the activity.
						CCActionManager.sharedManager().removeAllActions();
						CCDirector.sharedDirector().end();
						finish();
					}

				});
		BackExitGameAlert.create().show();
	}
	
	
	/**
	 * Works through Global.g_Activity and posts to the UI thread, so game code on other threads
	 * can call it. The null check covers calls made before the banner exists.
	 */
	public void showBanner(){
	      Global.g_Activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	               if(Global.g_Activity.adView != null)
	            	   Global.g_Activity.adView.setVisibility(View.VISIBLE);
	            }
	         });
	 }

	 /**
	  * GONE takes the banner out of the layout completely, rather than only hiding it.
	  */
	 public void hideBanner(){
	      Global.g_Activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	               if(Global.g_Activity.adView != null)
	            	   Global.g_Activity.adView.setVisibility(View.GONE);
	            }
	         });
	 }
	
	
}
