package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdTimeEvent: how far an ad has played, and its tag. No ad
 * plays here, so none is made.
 */
public abstract class AdTimeEvent {

    public abstract String getTag();

    public abstract double getPosition();
}
