// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves. It carries
// no targeting and no ad is ever fetched; it exists so that EngHome and BangHome can build one.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
