package com.brirovia.adlibs.openx;

import android.app.Activity;

/**
 * Stand-in for the OpenX ad loader, an ad service that is not reached from here. It fetches no
 * ad; it only keeps the place id that was last loaded.
 */
public class OpenXAdLoader {
	public static int loadedPlaceId;

	public OpenXAdLoader(Activity activity) {
	}

	public void initialize(String packageName, Activity activity, int placeId, boolean test) {
	}

	public void load(String packageName, Activity activity, int placeId, boolean test) {
		loadedPlaceId = placeId;
	}
}
