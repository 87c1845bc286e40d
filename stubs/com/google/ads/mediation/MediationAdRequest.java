package com.google.ads.mediation;

/**
 * Stand-in for the old Google AdMob mediation request, an ad service that is not served here.
 */
public class MediationAdRequest {
}
