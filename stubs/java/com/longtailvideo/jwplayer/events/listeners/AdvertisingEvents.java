package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.AdTimeEvent;

/**
 * Stand-in for the JW Player SDK's ad listener interfaces the app implements.
 */
public interface AdvertisingEvents {

    interface OnAdCompleteListenerV2 {
        void onAdComplete(AdCompleteEvent event);
    }

    interface OnAdErrorListener {
        void onAdError(String tag, String message);
    }

    interface OnAdImpressionListenerV2 {
        void onAdImpression(AdImpressionEvent event);
    }

    interface OnAdRequestListenerV2 {
        void onAdRequest(AdRequestEvent event);
    }

    interface OnAdSkippedListenerV2 {
        void onAdSkipped(AdSkippedEvent event);
    }

    interface OnAdTimeListenerV2 {
        void onAdTime(AdTimeEvent event);
    }
}
