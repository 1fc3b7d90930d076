package com.longtailvideo.jwplayer.media.ads;

/**
 * Stand-in for the JW Player SDK's AdSource: the ad client the app names.
 */
public enum AdSource {
    IMA
}
