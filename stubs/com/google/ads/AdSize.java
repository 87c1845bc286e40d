package com.google.ads;

/**
 * Stand-in for the old Google AdMob SDK's AdSize, an ad service that is not served here.
 */
public class AdSize {
}
