package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdTimeEvent: how far an ad has played, and its tag.
 */
public class AdTimeEvent {

    private final String tag;
    private final double position;

    public AdTimeEvent(String tag, double position) {
        this.tag = tag;
        this.position = position;
    }

    public String getTag() {
        return tag;
    }

    public double getPosition() {
        return position;
    }
}
