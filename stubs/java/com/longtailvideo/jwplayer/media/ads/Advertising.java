package com.longtailvideo.jwplayer.media.ads;

import java.util.List;

/**
 * Stand-in for the JW Player SDK's Advertising: the schedule of ad breaks of a player.
 */
public class Advertising {

    private final List<AdBreak> schedule;

    public Advertising(List<AdBreak> schedule) {
        this.schedule = schedule;
    }

    public List<AdBreak> getSchedule() {
        return schedule;
    }
}
