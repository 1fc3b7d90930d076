package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdImpressionEvent: the tag of the ad it is about.
 * No ad plays here, so none is made.
 */
public abstract class AdImpressionEvent {

    public abstract String getTag();
}
