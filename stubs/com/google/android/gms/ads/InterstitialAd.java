// Stand-in for Google Mobile Ads; show() logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) { adListener = listener; }

	public boolean isLoaded() { return loaded; }

	/**
	 * Only logs here; the real InterstitialAd displays a full-screen ad.
	 */
	public void show() { Log.i("InterstitialAd", "shown"); }

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			adListener.onAdLoaded();
		});
	}
}
