package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.mediation.NetworkExtras;

/**
 * Stand-in for Google Mobile Ads' AdRequest, an ad service that is not served here: it holds
 * the network extras it was built with.
 */
public class AdRequest {
	public final List<NetworkExtras> networkExtras;

	private AdRequest(List<NetworkExtras> networkExtras) {
		this.networkExtras = networkExtras;
	}

	public static class Builder {
		private final List<NetworkExtras> networkExtras = new ArrayList<NetworkExtras>();

		public Builder addNetworkExtras(NetworkExtras extras) {
			networkExtras.add(extras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(networkExtras);
		}
	}
}
