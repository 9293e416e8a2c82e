// Plain stand-in for the Google Mobile Ads SDK (not rebuilt here): a banner that fetches
// nothing and logs that it was loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Logs "banner loaded" at once and fetches nothing, unlike the SDK, which requests an ad
		// over the network and reports the outcome through an AdListener.
		Log.i("Ads", "banner loaded");
	}
}
