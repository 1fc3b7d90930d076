package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter: the app uses it only as the key of its network
 * extras.
 */
public final class AdMobAdapter {
}
