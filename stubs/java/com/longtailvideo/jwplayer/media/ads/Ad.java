package com.longtailvideo.jwplayer.media.ads;

/**
 * Stand-in for the JW Player SDK's Ad: an ad tag URL and the client that would load it.
 */
public class Ad {

    private final AdSource source;
    private final String tag;

    public Ad(AdSource source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
