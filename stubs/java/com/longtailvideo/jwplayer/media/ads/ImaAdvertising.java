package com.longtailvideo.jwplayer.media.ads;

import java.util.List;

/**
 * Stand-in for the JW Player SDK's ImaAdvertising: an ad schedule served through IMA.
 */
public class ImaAdvertising extends Advertising {

    public ImaAdvertising(List<AdBreak> schedule) {
        super(schedule);
    }
}
