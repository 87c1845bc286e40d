package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' AdView, an ad service that is not served here. It shows and
 * fetches nothing; it keeps what it was given and the last lifecycle call.
 */
public class AdView extends View {
	public String adUnitId;
	public AdSize adSize;
	public AdRequest loadedRequest;
	public String state;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		loadedRequest = request;
	}

	public void pause() {
		state = "paused";
	}

	public void resume() {
		state = "resumed";
	}

	public void destroy() {
		state = "destroyed";
	}
}
