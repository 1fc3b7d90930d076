/*
 * Shared keys and numeric values for the posts feature, built on a common constants class so
 * callers reach both sets through this one type. The strings act as keys or identifiers, the
 * floats as sizes for an interactive bar, and the ints as codes for where a share came from.
 */
package com.garvonor.posts.domain;

import com.garvonor.domain.common.StaticParams;

public class StaticParamsPosts extends StaticParams {

    public final static String PAGE_TYPE_ARTICLE_KEY =  "Article";
    public final static String CHANNEL_POST_PAGE_KEY = "PostPage";
    public final static String AD_UNITS_STICKY_POST_PAGE = "StickyPostPage";

    /**
     * Four sizes for the interactive bar icons, declared as float although each holds a whole
     * number.
     */
    public static final float post_INTERACTIVEBAR_ICONS_BIG_MINUS_SMALL_SIZE_MARGIN = 5;
    public static final float POST_INTERACTIVEBAR_BIG_ICONES_SIZE = 46;
    public static final float POST_INTERACTIVEBAR_BIG_ICONS_MINUS_SMALL_ICONS_SIZE = 8;
    public static final float POST_INTERACTIVEBAR_ICONS_BIG_SIZE_MARGIN = 10;

    public final static String KEY_CLOSE_REACTION_FRAGMENT = "key_close_reaction_fragment";

    public final static String KEY_FROM_PUNDIT = "key_from_pundit";

    public static final String KEY_FROM_MAIN_ACTIVITY = "from_main_activity";

    /**
     * Not final, like POSITION_OF_PAGE_DOWN below, so any code can reassign it at run time and
     * every later reader sees the new value.
     */
    public static String KEY_URL_IN_BROWSER = "KEY_URL_IN_BROWSER";

    public static final String READS_PREFIX = "reads";

    public static final String USER_OPEN_CONNECT_ACTIVITY = "USER_OPEN_CONNECT_ACTIVITY";

    public static final String PERFORM_PAGE_DOWN="PERFORM_PAGE_DOWN";
    public static final String STOP_VIDEO_PLAYING_ON_PAGINATION = "STOP_VIDEO_PLAYING_ON_PAGINATION";
    public static final String LOAD_WEBVIEW = "LOAD_WEBVIEW";
    public static final String POSITION_OF_CURRENT_POST = "POSITION_OF_CURRENT_POST";
    public static String POSITION_OF_PAGE_DOWN = "POSITION_OF_PAGE_DOWN";

    /**
     * Share source codes: -1 for a closed share, 0 for the default share, then 1 to 4 for the
     * named apps; each value is distinct, so one int identifies the source.
     */
    public static final int FROM_SHARE_CLOSE = -1;
    public static final int FROM_DEFAULT_SHARE = 0;
    public static final int FROM_TWITTER = 1;
    public static final int FROM_FACEBOOK = 2;
    public static final int FROM_WHATSAPP = 3;
    public static final int FROM_GMAIL = 4;

}
