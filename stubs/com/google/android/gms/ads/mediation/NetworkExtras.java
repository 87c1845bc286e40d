package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' marker type of a network's request extras (not served here).
 */
public interface NetworkExtras {
}
