package com.google.ads.mediation.customevent;

import android.view.View;

/**
 * Stand-in for the old Google AdMob mediation's banner listener, an ad service that is not served
 * here: a custom event reports the view of a received ad to it.
 */
public interface CustomEventBannerListener {
	void onReceivedAd(View view);
}
