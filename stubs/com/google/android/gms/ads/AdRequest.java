/*
 * Stand-in for the Google Mobile Ads AdRequest, which no registry here serves. The ad service is
 * not rebuilt: a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	/**
	 * Offers only build(), unlike the library Builder, which also takes keywords, test devices and
	 * other targeting before building.
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
