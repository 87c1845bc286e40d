package com.google.ads.mediation.inmobi;

import com.google.android.gms.ads.mediation.NetworkExtras;

/**
 * Stand-in for the InMobi mediation adapter's request extras, an ad service that is not served
 * here: it keeps the income it was given.
 */
public class InMobiAdapterExtras implements NetworkExtras {
	public int income;

	public void setIncome(int income) {
		this.income = income;
	}
}
