package com.longtailvideo.jwplayer.media.ads;

/**
 * Stand-in for the JW Player SDK's AdBreak: an ad at an offset such as "pre".
 */
public class AdBreak {

    private final String offset;
    private final Ad ad;

    public AdBreak(String offset, Ad ad) {
        this.offset = offset;
        this.ad = ad;
    }

    public String getOffset() {
        return offset;
    }

    public Ad getAd() {
        return ad;
    }
}
