/*
 * Serves a banner to AdMob mediation through OpenX: given a place id, it starts an OpenX load for
 * the activity and reports a LinearLayout holding a fresh OpenXAdView, wired to the mediation
 * listener, as the received ad.
 */
package com.brirovia.adlibs.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.brirovia.adlibs.openx.OpenXAdLoader;
import com.brirovia.adlibs.openx.OpenXAdView;

public class CustomEventOpenX implements CustomEventBanner {

	@Override
	public void destroy() {
	}

	@Override
	public void requestBannerAd(CustomEventBannerListener customEventBannerListener, Activity activity, String label, String placeId, AdSize adSize, MediationAdRequest mediationAdRequest, Object customEventExtra) {
		// With a null placeId the listener is never called, so mediation gets neither an ad nor a
		// failure.
		if(placeId != null) {
			OpenXAdLoader loader = new OpenXAdLoader(activity);
			// placeId must be a decimal integer; otherwise parseInt throws NumberFormatException
			// before any view is made.
			loader.load(activity.getPackageName(), activity, Integer.parseInt(placeId), false);

			LinearLayout layout = new LinearLayout(activity);
			OpenXAdView view = new OpenXAdView(activity, null);
			view.setCustomListener(customEventBannerListener);
			layout.addView(view);
			customEventBannerListener.onReceivedAd(layout);

		}
	}

}
