package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the Flurry analytics SDK, an outside service that is not reached from here. It
 * sends nothing; it only keeps the API key of the session that is open, null when none is.
 */
public final class FlurryAgent {
	public static String sessionApiKey;

	public static void onStartSession(Context context, String apiKey) {
		sessionApiKey = apiKey;
	}

	public static void onEndSession(Context context) {
		sessionApiKey = null;
	}
}
