package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdSkippedEvent: the tag of the ad it is about.
 */
public class AdSkippedEvent {

    private final String tag;

    public AdSkippedEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
