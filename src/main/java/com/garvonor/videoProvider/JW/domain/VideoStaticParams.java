/*
 * Constants for the video player feature: analytics event names, label and extra format strings,
 * ad tag settings and a layout width.
 */
package com.garvonor.videoProvider.JW.domain;

import com.garvonor.domain.common.StaticParams;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoStaticParams extends StaticParams {

    public static final String PLAYER_TYPE = "jw";
    /**
     * Viewing progress thresholds in percent, in ascending order and ending at 100.
     */
    public static final ArrayList<Integer> VIEW_PERCENT_ARRAY_LIST = new ArrayList<Integer>(Arrays.asList(25, 50, 75, 90, 100));
    public static final float SIDE_RECOMMENDATIONS_LIST_WIDTH = 340;
    /**
     * Takes eight %s arguments in this order: player type, video id, title, playlist id, tags,
     * current position, duration, then an extra string such as a filled ADS_EXTRA_FORMAT or
     * SEEK_EXTRA_FORMAT.
     */
    public static final String LABEL_FORMAT = "player type=%s;video id=%s;video title=%s;playlist id=%s;video tags=%s;video current position=%ssec;video duration=%ssec;%s";
    /**
     * The event names from here to ON_UNMUTE share the jw_video_ prefix.
     */
    public static final String FIRST_IMPRESSION = "jw_video_first_play";
    public static final String ON_ADD_SKIPPED = "jw_video_ad_skip";
    public static final String ON_AD_COMPLEATE = "jw_video_ad_complete";
    public static final String ON_AD_ERROR = "jw_video_ad_error";
    public static final String ON_AD_IMPRESSION = "jw_video_ad_impression";
    public static final String ON_AD_REQUEST = "jw_video_ad_request";
    public static final String ON_AD_TIME = "jw_video_ad_viewable_impression";
    public static final String ON_COMPLETE = "jw_video_complete";
    public static final String ON_FULL_SCREEN_OFF = "jw_video_fullscreen_off";
    public static final String ON_FULL_SCREEN_ON = "jw_video_fullscreen_on";
    public static final String ON_MUTE = "jw_video_mute";
    public static final String ON_READY = "jw_video_player_embed";
    public static final String ON_SEEK = "jw_video_position_seeked";
    public static final String ON_UNMUTE = "jw_video_unmute";
    public static final String AD_CHANNEL = "VideoPage";
    /**
     * Takes four arguments: the iu value, the page URL, the description URL, and an integer
     * correlator for %d; a non-integer in that slot throws IllegalFormatConversionException.
     */
    public static final String ADS_TAG_URL ="https://pubads.g.doubleclick.net/gampad/live/ads?sz=640x480&iu=%s&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=%s&description_url=%s&correlator=%d";
    /**
     * Takes two %s arguments, ad tag then ad type. The result ends in a semicolon, so it can fill
     * the last slot of LABEL_FORMAT.
     */
    public static final String ADS_EXTRA_FORMAT = "ad tag=%s;ad type=%s;";
    public static final String SEEK_EXTRA_FORMAT = "video previous position=%ssec";
    public static final String AD_PAGE_SOURCE = "feed";
    public static final String AD_PAGE_TYPE = "VideoPage";
    public static final String AD_FORMAT ="VideoPagePreroll";
    public static final String AD_TYPE_SUFFIX = "_roll";
    /**
     * Starts with an ampersand, so it is meant to be appended to a query string that already
     * exists.
     */
    public static final String CUSTOM_PARAMS_PREFIX = "&cust_params=excl_cat";


}
