package com.longtailvideo.jwplayer.events;

/**
 * Stand-in for the JW Player SDK's AdRequestEvent: the tag requested and the ad break offset
 * ("pre", "post") it was requested for.
 */
public class AdRequestEvent {

    private final String tag;
    private final String adPosition;

    public AdRequestEvent(String tag, String adPosition) {
        this.tag = tag;
        this.adPosition = adPosition;
    }

    public String getTag() {
        return tag;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
