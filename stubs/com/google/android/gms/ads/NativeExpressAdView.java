/*
 * Stand-in for the Google Mobile Ads NativeExpressAdView, which no registry here serves. The ad
 * service is not rebuilt: the view takes its place in a layout and loadAd shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

	public NativeExpressAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request and checks nothing; the library view requires its ad size and ad unit ID
	 * set first and then fetches an ad over the network.
	 */
	public void loadAd(AdRequest request) {
	}
}
