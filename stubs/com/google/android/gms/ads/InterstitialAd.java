// A stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad service can be had here, so
// every request answers, posted on the main looper, that no ad filled it. Only a test's own call
// to fillForTest makes it fill: then show() reports the ad opened and, posted, closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private static boolean fill;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public static void fillForTest(boolean fillRequests) {
		fill = fillRequests;
	}

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		handler.post(() -> {
			loaded = fill;
			if (loaded)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * The SDK's show() displays a full-screen ad; here nothing is displayed, only opened at once
	 * and a posted closed.
	 */
	public void show() {
		loaded = false;
		listener.onAdOpened();
		handler.post(() -> listener.onAdClosed());
	}
}
