package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdCompleteEvent: the tag of the ad it is about.
 */
public class AdCompleteEvent {

    private final String tag;

    public AdCompleteEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
