package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdSkippedEvent: the tag of the ad it is about.
 * No ad plays here, so none is made.
 */
public abstract class AdSkippedEvent {

    public abstract String getTag();
}
