package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdImpressionEvent: the tag of the ad it is about.
 */
public class AdImpressionEvent {

    private final String tag;

    public AdImpressionEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
