/*
 * Wraps one AdMob banner view: set gives it a unit id and banner size, start loads a request and
 * adds it to a container, and pause, resume and destroy forward lifecycle calls to it.
 */
package com.brirovia.adlibs.admob;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.ads.mediation.inmobi.InMobiAdapterExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMob {
	private AdView adView = null;
	private AdRequest adRequest = null;

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 */
	public AdMob(Activity activity) {
		adView = new AdView(activity);
	}
	
	public void buildInMobiAd() {
		InMobiAdapterExtras extras = new InMobiAdapterExtras();
		extras.setIncome(65000);
		adRequest = new AdRequest.Builder().addNetworkExtras(extras).build();
	}

	public void destroy() {
		adView.destroy();
	}

	public void pause() {
		adView.pause();
	}

	public void resume() {
		adView.resume();
	}

	public void set(String id) {
		if(adView != null) {
			adView.setAdUnitId(id); // INPUT YOUR AD UNIT ID
			adView.setAdSize(AdSize.BANNER);
		}
	}

	/**
	 * Uses the request from buildInMobiAd if that ran first, otherwise builds a plain one. set
	 * must run before this, because loading needs the unit id and size; and addView throws if the
	 * view already has a parent, so call it once per instance.
	 */
	public void start(ViewGroup viewGroup) {
		if(adRequest == null) {
			adRequest = new AdRequest.Builder().build();
		}
		adView.loadAd(adRequest);
		viewGroup.addView(adView);
	}
}
