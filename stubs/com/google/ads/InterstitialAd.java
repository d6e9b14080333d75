/*
 * Stand-in for the ads SDK's InterstitialAd, which no registry serves: ads are not rebuilt here.
 * It reaches no network and shows nothing: loadAd makes it ready at once, and show, when ready,
 * tells the listener that the ad was presented and then dismissed. It is not ready again until
 * the next loadAd.
 */
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		if (listener != null)
			listener.onReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (!ready)
			return;
		ready = false;
		if (listener != null) {
			listener.onPresentScreen(this);
			listener.onDismissScreen(this);
		}
	}
}
