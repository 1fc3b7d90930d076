/*
 * Gathers compile-time constants: string keys and names grouped under headings for general extras,
 * match events, feed data, deep linking, screen names and events, plus sentinels, named booleans,
 * date patterns and URL prefixes. Many values equal their own constant names, while others are
 * lowercase or spaced strings whose exact text matters. Some keys share a value or differ only by
 * case: KEY_MATCH_ID and KEY_PUSH_NOTIFICATION_MATCH_ID are both "match_id", so either one reads
 * the same entry.
 */
package com.garvonor.domain.common;

/**
 * Holds only static final fields with literal values, which Java inlines into each class that
 * reads them, so changing a value here reaches other classes only when they are recompiled. The
 * prefix constants such as REACTIONS_PREFIX and COMMENTS_PREFIX end in an underscore, which keeps
 * an appended suffix separated, for example "Post_" plus "42" gives "Post_42".
 */
public class StaticParams {
    // general
    public static final String
            TITLE = "TITLE",
            MEDIA_TYPE = "MEDIA_TYPE",
            IMAGE_DATA_ITEM = "IMAGE_DATA_ITEM",
            IMAGE_DATA_ITEM_SOURCE = "IMAGE_DATA_ITEM_SOURCE",
            VIDEO_DATA_JSON = "VIDEO_ITEM_JSON",
            VIDEO_DATA_ITEM_JSON = "VIDEO_DATA_ITEM_JSON",
            VIDEO_URL = "VIDEO_URL",
            VIDEO_ITEM_ID = "VIDEO_ITEM_ID",
            IS_FROM_ONBOARDING = "IS_FROM_ONBOARDING",
            PAGE_TITLE_RESOURCE_ID = "PAGE_TITLE_RESOURCE_ID",
            ENABLE_PINCH = "ENABLE_PINCH",
            VIDEO_GIF_MODE = "VIDEO_GIF_MODE",
            CM_KEYS_SPLASH_SCREEN = "splash_screen",
            CM_KEYS_SPLASH_SCREEN_LOGO = "splash_screen_logo",
            FEED_TYPE_DEFAULT = "FEED_TYPE_DEFAULT",
            FEED_TYPE_MATCH_PAGE_ARTICLES = "FEED_TYPE_MATCH_PAGE_ARTICLES",
            FEED_TYPE_TIMEOUT = "FEED_TYPE_TIMEOUT";

    // events
    public static final String
            KEY_MATCH_EVENT_NAME = "event_type",
            KEY_MATCH_ID = "match_id",
            KEY_POST_ID = "post_id",
            KEY_PUSH_NOTIFICATION_MATCH_EVENT_ID = "match_event_id",
            KEY_PUSH_NOTIFICATION_MATCH_ID = "match_id";

    /**
     * Sentinel meaning no layout resource; Android's generated resource ids are positive, so -1
     * cannot match a real layout. It shares its value with NO_TITLE, so compare against the named
     * constant rather than the literal.
     */
    public static final int DEFAULT_LAYOUT_RES = -1;

    // feeds data
    public static final String
            PRESENTER_TYPE = "PRESENTER_TYPE",
            PAGED_FEEDS_PRESENTER_TYPE = "PAGED_FEEDS_PRESENTER_TYPE",
            PAGED_TABLES_PRESENTER_TYPE = "PAGED_TABLES_PRESENTER_TYPE",
            PAGED_MATCH_PAGE_PRESENTER_TYPE = "PAGED_MATCH_PAGE_PRESENTER_TYPE",
            PAGED_STATS_PAGE_PRESENTER_TYPE = "PAGED_STATS_PAGE_PRESENTER_TYPE",
            PAGED_MATCHES_BY_TEAM_PRESENTER_TYPE = "PAGED_MATCHES_BY_TEAM_PRESENTER_TYPE",
            PAGED_MATCHES_BY_DATE_PRESENTER_TYPE = "PAGED_MATCHES_BY_DATE_PRESENTER_TYPE",
            ADD_FEEDS_PRESENTER_TYPE = "ADD_FEEDS_PRESENTER_TYPE",
            FEEDS_DATA_SOURCE_TYPE = "FEEDS_DATA_SOURCE_TYPE",
            CATEGORIES_DATA_SOURCE_TYPE = "CATEGORIES_DATA_SOURCE_TYPE",
            FAV_TEAMS_ID = "FAV_TEAMS_ID",
            FAV_LEAGUES_ID = "FAV_LEAGUES_ID",
            DATA_SOURCE_TYPE = "DATA_SOURCE_TYPE",
            NEXT_MATCHES = "NEXT_MATCHES",
            TODAY_MATCHES = "TODAY_MATCHES",
            PREV_MATCHES = "PREV_MATCHES",
            LEAGUES_SELECTED = "LEAGUES_SELECTED",
            LEAGUES_UNSELECTED = "LEAGUES_UNSELECTED",
            ADD_FEED_SCREEN = "ADD_FEED_SCREEN",
            ADD_FEED_FRAGMENT = "ADD_FEED_FRAGMENT",
            TEAMS_SELECTED = "TEAMS_SELECTED",
            TEAMS_UNSELECTED = "TEAMS_UNSELECTED",
            CATEGORIES_SELECTED = "CATEGORIES_SELECTED",
            CATEGORIES_UNSELECTED = "CATEGORIES_UNSELECTED",
            SCORES_LEAGUE_ID = "SCORES_LEAGUE_ID",
            TOP_NEWS_ID = "top_news",
            SCORES_SECTION = "SCORES_SECTION",
            MATCH_ID = "MATCH_ID",
            SCORES_SECTION_CLICKED = "SCORES_SECTION_CLICKED",
            ITEM_QA_LOGS_GA360 = "ITEM_QA_LOGS_GA360",
            ITEM_QA_LOGS_COOLADATA = "ITEM_QA_LOGS_COOLADATA",
            ITEM_QA_MATCHES_PN = "ITEM_QA_MATCHES_PN",
            SELECTED_POST_ID = "SELECTED_POST_ID",
            IS_EXPANDABLE = "IS_EXPANDABLE",
            LEAGUES_IDS_LIST = "LEAGUES_IDS_LIST",
            TEAM_IDS_LIST = "TEAM_IDS_LIST",
            CATEGORIES_IDS_LIST = "CATEGORIES_IDS_LIST",
            MOVE_TO_ADD_FEEDS = "MOVE_TO_ADD_FEEDS",
            MOVE_TO_ADD_LEAGUES = "MOVE_TO_ADD_LEAGUES",
            MOVE_TO_ADD_TEAMS = "MOVE_TO_ADD_TEAMS",
            DRAW = "x",
            TOP_STORIES_ID = "top-stories",
            NOT_STARTED = "not_started";

    // deep linking
    public static final String
            EI_APP_NAME = "EI",
            EI_INNER_APP_NAME = "ei",
            NINTY_MIN_APP_NAME = "90min",
            FTB90_APP_NAME = "FTB90",
            MFOOTBALL_APP_NAME = "MFootball News",
            TWELVE_UP_APP_NAME = "12up";

    // screen names
    public static final String
            SINGLE_SCREEN_FRAGMENT = "SINGLE_SCREEN_FRAGMENT",
            FEED_SELECTION_ACTIVITY_SCREEN_NAME = "FEED_SELECTION_ACTIVITY_SCREEN_NAME",
            SPLASH_SCREEN_NAME = "splash",
            SETTINGS_SCREEN = "SETTINGS_SCREEN",
            IMAGE_SCREEN = "IMAGE_SCREEN",
            STATISTICS_FRAGMENT_SCREEN = "STATISTICS_FRAGMENT_SCREEN",
            MATCH_NOTIFICATIONS_SCREEN = "MATCH_NOTIFICATIONS_SCREEN",
            ABOUT_SCREEN = "ABOUT_SCREEN",
            SIGN_UP_SCREEN_NAME = "SIGN_UP_SCREEN_NAME",
            GDPR_DIALOG = "GDPR_DIALOG",
            ITEM_SCREEN_NAME_FOR_ANALYTICS = "ITEM_SCREEN_NAME_FOR_ANALYTICS",
            VIDEO_PAGE = "VIDEO_PAGE",
            SOURCE_PAGE_PN = "pn",
            SOURCE_PAGE_FEED = "feed",
            READS_PREFIX = "reads",
            SHARES_PREFIX = "shares",
            FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE = "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE",
            FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM = "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM",
            FEEDS_SELECTION_DEEP_REMOVE_LEAGUE_TEAMS = "FEEDS_SELECTION_DEEP_REMOVE_LEAGUE_TEAMS",
            WEB_PAGE = "WEB_PAGE",
            SCORES_WEB_VIEW_SCREEN = "SCORES_WEB_VIEW_SCREEN",
            WEB_VIEW_URL = "WEB_VIEW_URL",
            REACTIONS_TAG = "REACTIONS_TAG",
            TABLES = "TABLES",
            SCORE_TYPE_CURRENT = "current",
            SCORE_TYPE_AGGREGATED = "aggregated",
            SCORE_TYPE_PENALTY = "penalty",
            KEY_SOURCE_PAGE = "KEY_SOURCE_PAGE",
            FROM_MATCH_KEY = "match page",
    TIMEOUT_FEED_ID = "timeout";

    // events
    public static final String
            ACTION_VIDEO_ACTIVITY_CLOSED = "ACTION_VIDEO_ACTIVITY_CLOSED",
            WHITE_LABEL_WELCOME_SKIP_ON_BOARDING = "WHITE_LABEL_WELCOME_SKIP_ON_BOARDING",
            VIDEO_SOURCE = "VIDEO_SOURCE",
            VIDEO_SRC_YOUTUBE = "VIDEO_SRC_YOUTUBE",
            SHARE_TAG = "SHARE_TAG",
            REACTIONS_LIST_OF_REACTIONS = "REACTIONS_LIST_OF_REACTIONS",
            USER_FOLLOWED_FEEDS_CHANGED = "USER_FOLLOWED_FEEDS_CHANGED",
            USER_LANGUAGE_CHANGED = "USER_LANGUAGE_CHANGED",
            TOGGLE_FEED_IMAGES_VISIBILITY = "TOGGLE_FEED_IMAGES_VISIBILITY",
            USER_CONNECTION_STATUS_CHANGED = "USER_CONNECTION_STATUS_CHANGED",
            OLD_FOLLOWED_LEAGUES = "OLD_FOLLOWED_LEAGUES",
            SPINNER = "SPINNER",
            REACTIONS_X_POSITON = "REACTIONS_X_POSITON",
            REACTIONS_Y_POSITON = "REACTIONS_Y_POSITON",
            REACTIONS_PREFIX = "PostReactions_",
            REACTIONS_PREFIX_TOP_REACTION_ID = "PostReactionsTopReactionsId_",
            REACTIONS_ARTICLE = "REACTIONS_ARTICLE",
            REACTIONS_ARTICLE_TYPE = "REACTIONS_ARTICLE_TYPE",
            COMMENTS_PREFIX = "Post_",
    USER_CHOOSE_REACTION = "USER_CHOOSE_REACTION",
    USER_CHOOSE_REACTION_VOTE = "USER_CHOOSE_REACTION_VOTE",
    USER_CHOOSE_REACTION_ARTICLE_TYPE = "USER_CHOOSE_REACTION_ARTICLE_TYPE",
    USER_CHOOSE_REACTION_ARTICLE_ID = "USER_CHOOSE_REACTION_ARTICLE_ID",
            USER_CHOOSE_REACTION_ARTICLE_TITLE = "USER_CHOOSE_REACTION_ARTICLE_TITLE",
            OPEN_TUTORIAL_SCREEN = "OPEN_TUTORIAL_SCREEN",
            WHITE_LABEL_WELCOME = "WHITE_LABEL_WELCOME",
            SCROLL_FEED_TO_CORRECT_POSITION = "SCROLL_FEED_TO_CORRECT_POSITION",
            REMOVING_BEHAVIOR = "REMOVING_BEHAVIOR",
            OPEN_MEDIA = "OPEN_MEDIA",
            SHOULD_REMOVE_IMAGE = "SHOULD_REMOVE_IMAGE",
            OPEN_MENU_ITEM = "OPEN_MENU_ITEM",
            NAVIGATOR_MOVE_TO_STATISTICS_FRAGMENT = "NAVIGATOR_MOVE_TO_STATISTICS_FRAGMENT",
            NAVIGATOR_MOVE_TO_MATCH_PAGE = "NAVIGATOR_MOVE_TO_MATCH_PAGE",
            NAVIGATOR_ACTION_MOVE_TO_LOGIN_PAGE = "NAVIGATOR_ACTION_MOVE_TO_LOGIN_PAGE",
            NAVIGATOR_ACTION_IMAGE_CLICKED = "NAVIGATOR_ACTION_IMAGE_CLICKED",
            NAVIGATOR_MOVED_TO_NOTIFICATIONS_SETTINGS = "NAVIGATOR_MOVED_TO_NOTIFICATIONS_SETTINGS",
            RESTART_APP = "RESTART_APP",
            RECOMMENDATION_MAIN_FEED = "home",
            RECOMMENDATION_OTHER_FEED = "section",
            AD_UNITS_POST_INTERSTITIAL = "ArticleInterstitial",
            AD_UNITS_PN_INTERSTITIAL = "PNInterstitial",
            AD_UNITS_FEED_DYNAMIC = "FeedDynamic",
            AD_UNITS_SPLASH_INTERSTITIAL = "SplashInterstitial";

    /**
     * Capitalised "Feed" differs from SOURCE_PAGE_FEED ("feed") only by case, and String.equals is
     * case-sensitive, so the two never match each other.
     */
    public static final String CHANNEL_FEED_KEY = "Feed";
    /**
     * The value is lowercase with a space, "from post", so it must be matched exactly as written
     * and cannot be derived from the constant name.
     */
    public static final String ARTICLE_TEMPLATE_FROM_POST_KEY = "from post";

    /**
     * Match-outcome codes in 1/X/2 notation; together with DRAW ("x") they cover home win, draw
     * and away win. They are strings, so compare them with equals: Integer.parseInt would work on
     * "1" and "2" but throw on DRAW's "x".
     */
    public static final String HOME_TEAM_WINS = "1", AWAY_TEAM_WINS = "2";
    /**
     * Holds one string containing spaces; any lookup with it must use exactly this text, case and
     * spacing included.
     */
    public static final String CLOSE_MATCHES_CACHE_KEYS = "close matches feed";
    /**
     * A named true/false pair; passing one of these instead of a bare literal shows at the call
     * site which list style is meant.
     */
    public static final boolean USE_EXPANDABLE_LIST = true;
    public static final boolean DONT_USE_EXPANDABLE_LIST = false;
    /**
     * Date-format pattern where K is the hour of the half-day from 0 to 11, mm is two-digit
     * minutes and a is the AM/PM marker, so 13:05 formats as "1:05 PM" and 09:30 as "9:30 AM".
     */
    public static final String TIME_FORMAT_AM_PM = "K:mm a";
    /**
     * H is the 0-23 hour without padding and mm is two-digit minutes, so 09:30 formats as "9:30"
     * and 21:05 as "21:05".
     */
    public static final String TIME_FORMAT_24_HOURS = "H:mm";
    /**
     * Ends with a slash, so a string appended directly becomes the first path segment on the
     * mobile host with no extra separator needed.
     */
    public static final String TWITTER_MOBILE_URL_PREFIX = "https://mobile.twitter.com/";
    /**
     * Has the same trailing-slash form as TWITTER_MOBILE_URL_PREFIX and differs only in host, so a
     * startsWith check against one prefix does not match URLs built from the other.
     */
    public static final String TWITTER_HTTP_URL_PREFIX = "https://www.twitter.com/";
    /**
     * Sentinel for no title resource, with the same -1 as DEFAULT_LAYOUT_RES; resource ids are
     * positive, so -1 never names a real string.
     */
    public static final int NO_TITLE = -1;

    /**
     * Named booleans for whether a selection or deselection is announced; they read more plainly
     * at call sites than bare true or false.
     */
    public static final boolean ANNOUNCE_ON_ITEM_SELECTED_OR_DESELECTED = true;
    public static final boolean DONT_ANNOUNCE_ON_ITEM_SELECTED_OR_DESELECTED = false;
    /**
     * Argument key; like the three keys that follow, its value is identical to its constant name,
     * so renaming the constant alone leaves the key text unchanged.
     */
    public static final String ARGS_ITEM_NUMBER = "ARGS_ITEM_NUMBER";
    public static final String ARGS_ITEM_TYPE = "ARGS_ITEM_TYPE";
    public static final String ARGS_CONTEXT_NAME = "ARGS_CONTEXT_NAME";
    public static final String ARGS_CONTEXT_TYPE = "ARGS_CONTEXT_TYPE";

    /**
     * Its value repeats its constant name, so it cannot collide with the lowercase keys below.
     */
    public static final String KEY_SHOULD_CHANGE_ANALYTICS_EXTRA_DATA = "KEY_SHOULD_CHANGE_ANALYTICS_EXTRA_DATA";
    /**
     * Lowercase "title" is distinct from the general TITLE key ("TITLE"), because string
     * comparison is case-sensitive.
     */
    public static final String KEY_TITLE = "title";
    /**
     * Lowercase "url" differs from WEB_VIEW_URL and VIDEO_URL, whose values are their own
     * uppercase names, so the three never address the same entry.
     */
    public static final String KEY_URL = "url";
    /**
     * Tag text with a space and capitals, "Post Page"; any lookup by this tag must use it exactly.
     */
    public static final String POST_PAGE_FRAGMENT_TAG = "Post Page";
    /**
     * Differs from TIMEOUT_FEED_ID ("timeout") only in case, so the two are not equal strings;
     * FEED_TYPE_TIMEOUT holds a third, separate value.
     */
    public static final String TIMEOUT_FEED_NAME = "Timeout";
    /**
     * Plain "VIDEO" is distinct from VIDEO_PAGE, VIDEO_URL and VIDEO_SOURCE, whose values are
     * their own longer names.
     */
    public static final String VIDEO = "VIDEO";
    public static final String WITH_BOTTOM_TABS = "WITH_BOTTOM_TABS";

}
