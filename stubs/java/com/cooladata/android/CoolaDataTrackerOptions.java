package com.cooladata.android;

/**
 * Stand-in for Cooladata's tracker options (app key, user id, debug flag).
 */
public class CoolaDataTrackerOptions {

    public CoolaDataTrackerOptions(String appKey, String userId, boolean debug) {
    }
}
