// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context) { super(context); }

	public void setAdUnitId(String adUnitId) {}

	public void setAdSize(AdSize size) { adSize = size; }

	/**
	 * Only paints the view gray; the real AdView requests an ad.
	 */
	public void loadAd(AdRequest request) { setBackgroundColor(Color.GRAY); }

	public void destroy() { setBackground(null); }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
