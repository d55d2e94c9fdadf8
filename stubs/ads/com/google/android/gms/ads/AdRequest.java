// Stand-in for Google Mobile Ads' AdRequest: the ad service is not rebuilt here.
// It carries nothing; AdView's stand-in shows no ad for it.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
