package com.longtailvideo.jwplayer.media.ads;

/**
 * Stand-in for the JW Player SDK's Ad: an ad tag URL. Nothing loads it, so the client named for
 * it is not kept.
 */
public class Ad {

    private final String tag;

    public Ad(AdSource source, String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
