// Plain stand-in for the Google Mobile Ads SDK (not rebuilt here): an interstitial that fetches
// nothing, finishes loading on the main thread's next turn, and logs when it is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	/**
	 * The context is ignored here.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	public void loadAd(AdRequest request) {
		// Always succeeds on a later main-looper turn without fetching anything; the SDK loads
		// over the network and can fail, in which case it calls onAdFailedToLoad.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		// Returns false until the posted runnable has run.
		return loaded;
	}

	public void show() {
		// Only logs the unit id, where the SDK would display a full-screen ad.
		Log.i("Ads", "interstitial shown: " + adUnitId);
	}
}
