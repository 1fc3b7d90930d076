/*
 * Turns JW Player playback and ad callbacks into analytics events in the "Video page" category.
 * Each callback goes through sendAnalytics, which puts a label in front of any extra text. The
 * label holds the current video's static fields and the last stored position.
 * updateVideoStaticData must run before playback so that labels name the right video, and it also
 * resets per-video tracking. Progress is kept as a list of watched percents: onTime fills it,
 * while milestones, seeks, completion and new videos flush it.
 */
package com.garvonor.videoProvider.JW;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.videoProvider.JW.domain.VideoStaticParams;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdImpressionEvent;
import com.longtailvideo.jwplayer.events.AdRequestEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.AdTimeEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class JWAnalyticsHelper implements AdvertisingEvents.OnAdCompleteListenerV2,
        AdvertisingEvents.OnAdErrorListener,
        AdvertisingEvents.OnAdImpressionListenerV2,
        AdvertisingEvents.OnAdRequestListenerV2,
        AdvertisingEvents.OnAdSkippedListenerV2,
        AdvertisingEvents.OnAdTimeListenerV2,
        VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnFirstFrameListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnTimeListener {

    /**
     * Compared directly with AdTimeEvent.getPosition() to send the viewable-impression event once
     * per video.
     */
    private final int viewableImpressionThreshold = 2 * 1000;
    /**
     * Sentinel for "no percent recorded yet". It lies outside 0–100, so a first computed percent
     * in that range differs from it.
     */
    private final int unsetPercent = -1;
    private String videoId;
    private String videoTitle;
    private String playlistId;
    @Inject
    @Named("analytics")
    Analytics analytics;
    private String videoTags;
    private String adPosition;
    /**
     * Label position text: whole seconds as a double from onTime (for example "12.0"), the seek
     * target as given in onSeek, or "0" on embed.
     */
    private String currentPosition;
    private String videoDuration;
    private boolean isEmbedded;
    /**
     * Holds the seek origin from onSeek until onSeeked reports it.
     */
    private int previousPosition;
    /**
     * Reset per video, so only the first ad tick past the threshold after updateVideoStaticData is
     * reported.
     */
    private boolean adViewableImpressionSent;
    /**
     * Percents seen since the last flush, in arrival order. The last element is the newest.
     */
    private ArrayList<Integer> watchedPercents = new ArrayList<>();
    /**
     * Value that new percents are compared with while the list is empty. It survives flushes, so a
     * percent just reported is not recorded again on the next tick.
     */
    private int lastWatchedPercent;

    @Inject
    public JWAnalyticsHelper() {
    }

    public void updateVideoStaticData(String videoId, String videoTitle, String playlist, String videoTags, String videoDuration, boolean isEmbedded) {
        // The sentinel becomes the reference only if the list is already empty; otherwise the
        // previous video's last percent carries over.
        flushWatchedPercents(unsetPercent);
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.playlistId = playlist;
        this.videoTags = videoTags;
        this.isEmbedded = isEmbedded;
        this.videoDuration = videoDuration;
        this.adViewableImpressionSent = false;
    }

    /**
     * Moves the newest percent into lastWatchedPercent (or the fallback when the list is empty),
     * then empties the list.
     */
    private void flushWatchedPercents(int videoStarterHashCode) {
        lastWatchedPercent = watchedPercents.isEmpty() ? videoStarterHashCode : watchedPercents.get(watchedPercents.size() - 1);
        watchedPercents.clear();
    }

    /**
     * Reports a screen view keyed "video" with the current videoId; fragment must not be null.
     */
    public void sendScreenViewForVideo(BaseFragment fragment) {
        HashMap<String, Event.EventData> screeName = new HashMap<>();
        screeName.put("video", new Event.EventData(videoId));
        fragment.sendTrackScreenAnalytics("video", screeName);
    }

    @Override
    public void onFirstFrame(int startTimeMilliseconds) {
        sendAnalytics("jw_video_first_play", null);
    }

    @Override
    public void onTime(long positionMilliseconds, long durationMilliseconds) {
        long second = 1000L;
        // Integer division drops the milliseconds before the value is widened to double, so 12345
        // ms becomes "12.0".
        long positionSeconds = positionMilliseconds / second;
        currentPosition = (double) positionSeconds + "";

        // Long division runs before round, so the value truncates: 12345 of 60000 ms gives
        // 1234500/60000 = 20. A zero duration has no percent, so nothing is recorded.
        if (durationMilliseconds == 0) {
            return;
        }
        int currentPercent = Math.round(100L * positionMilliseconds / durationMilliseconds);

        // A percent is added only when it differs from the reference. For example, ticks at 20,
        // 20, 21 record [20,21].
        lastWatchedPercent = watchedPercents.isEmpty() ? lastWatchedPercent : watchedPercents.get(watchedPercents.size() - 1);
        if (currentPercent != lastWatchedPercent) {
            watchedPercents.add(currentPercent);
            reportPercentComplete(currentPercent);
        }

    }

    private void reportPercentComplete(int currentPercent) {
        // Only percents in the shared milestone list send an event, and its extra text lists every
        // percent since the last flush. If 25 were a milestone, the action would be
        // "jw_video_25%_complete". The flush then leaves lastWatchedPercent at that milestone, so
        // a repeat tick at the same percent is ignored.
        if ((VideoStaticParams.VIEW_PERCENT_ARRAY_LIST.contains(currentPercent))) {
            sendAnalytics("jw_video_" + currentPercent + "%_complete", getWatchedPercentsText());
            flushWatchedPercents(lastWatchedPercent);
        }
    }

    private String getWatchedPercentsText() {
        // Spaces are stripped from the list text, so [20, 21] becomes ";video watched
        // percents=[20,21]".
        return ";" + "video watched percents=" + watchedPercents.toString().replace(" ", "");
    }

    @Override
    public void onComplete() {
        sendAnalytics("jw_video_complete", null);
        // Flushing after the event clears the list so a later replay starts tracking again.
        flushWatchedPercents(unsetPercent);
    }

    @Override
    public void onMute(boolean isMuted) {
        sendAnalytics(isMuted ? "jw_video_mute" : "jw_video_unmute", null);
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        sendAnalytics(isFullscreen ? "jw_video_fullscreen_on" : "jw_video_fullscreen_off", null);
    }

    @Override
    public void onSeek(int previousPosition, int position) {
        // The position is stored as given, without onTime's division by 1000.
        currentPosition = position + "";
        // This sentinel matters only while the list is empty; otherwise onTime and onSeeked use
        // the list's last element.
        lastWatchedPercent = unsetPercent;
        this.previousPosition = previousPosition;
    }

    @Override
    public void onSeeked() {
        // Reports the origin kept by onSeek along with the percents watched before the seek, then
        // flushes. For example, the label includes "video previous position=37sec".
        sendAnalytics("jw_video_position_seeked", String.format(Locale.US, "video previous position=%ssec", previousPosition + "") + getWatchedPercentsText());
        flushWatchedPercents(lastWatchedPercent);
    }

    @Override
    public void onAdRequest(AdRequestEvent adRequestEvent) {
        // adPosition is stored for buildAdTagDetails, so later ad events carry the type from the
        // last request. For example, a position whose text is PRE gives "pre_roll".
        adPosition = adRequestEvent.getAdPosition().toString().toLowerCase(Locale.US) + "_roll";
        String adTagDetails = buildAdTagDetails(adRequestEvent.getTag());
        sendAnalytics("jw_video_ad_request", adTagDetails);
    }

    @Override
    public void onAdImpression(AdImpressionEvent adImpressionEvent) {
        String adTagDetails = buildAdTagDetails(adImpressionEvent.getTag());
        sendAnalytics("jw_video_ad_impression", adTagDetails);
    }

    @Override
    public void onAdError(String tag, String errorMessage) {
        String adTagDetails = buildAdTagDetails(tag);
        // The trailing ';' matches the semicolon-ended fields before it.
        String message = "error message=" + errorMessage + ';';
        sendAnalytics("jw_video_ad_error", adTagDetails + message);
    }

    @Override
    public void onAdTime(AdTimeEvent adTimeEvent) {
        // Once the flag is set, later ad ticks for the same video send nothing until
        // updateVideoStaticData clears it.
        if (!adViewableImpressionSent && adTimeEvent.getPosition() >= viewableImpressionThreshold) {
            adViewableImpressionSent = true;
            String adTagDetails = buildAdTagDetails(adTimeEvent.getTag());
            sendAnalytics("jw_video_ad_viewable_impression", adTagDetails);
        }
    }

    @Override
    public void onAdComplete(AdCompleteEvent adCompleteEvent) {
        String adTagDetails = buildAdTagDetails(adCompleteEvent.getTag());
        sendAnalytics("jw_video_ad_complete", adTagDetails);
    }

    @Override
    public void onAdSkipped(AdSkippedEvent adSkippedEvent) {
        String adTagDetails = buildAdTagDetails(adSkippedEvent.getTag());
        sendAnalytics("jw_video_ad_skip", adTagDetails);
    }

    /**
     * A null tag, or an adPosition not yet set by a request, prints as "null" through
     * String.format.
     */
    private String buildAdTagDetails(String tag) {
        String format = "ad tag=%s;ad type=%s;"; // tag, ad_position
        return String.format(Locale.US, format, tag, adPosition);
    }

    /**
     * Uses the injected analytics field, so injection must happen before any callback fires.
     */
    public void sendAnalytics(String eventAction, String analyticsExtraLebel) {
        HashMap<String, Event.EventData> data = new HashMap<>();
        data.put("EVENT_CATEGORY", new Event.EventData("Video page"));
        data.put("EVENT_ACTION", new Event.EventData(eventAction));
        data.put("EVENT_LABEL", new Event.EventData(getLabel(analyticsExtraLebel)));
        Event event = new Event("VIDEO_PAGE_EVENTS", data, Event.EventType.PROCESS_FINISHED);
        analytics.reportEvent(event);
    }

    public String getLabel(String analyticsExtraLebel) {
        analyticsExtraLebel = analyticsExtraLebel == null ? "" : analyticsExtraLebel;
        // Each field is a key=value pair ended by ';', with the extra text last. Null fields print
        // as "null".
        String format = "player type=%s;" +
                "video id=%s;" +
                "video title=%s;" +
                "playlist id=%s;" +
                "video tags=%s;" +
                "video current position=%ssec;" +
                "video duration=%ssec;" +
                "%s"; // type, id, title, playlist, tags, current position, duration, extra label

        return String.format(Locale.US, format,
                "jw",
                videoId,
                videoTitle,
                playlistId,
                videoTags,
                currentPosition,
                videoDuration,
                analyticsExtraLebel);
    }

    @Override
    public void onPlaylist(List<PlaylistItem> playlist) {
        // The position is reset to "0" before the embed event so its label does not show an
        // earlier video's position.
        if (isEmbedded) {
            currentPosition = "0";
            sendAnalytics("jw_video_player_embed", null);
        }
    }
}
