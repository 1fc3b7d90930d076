/*
 * Holds string error codes that tag failed network calls, grouped by leading digit: 1xx for the
 * main API endpoints, 2xx for the CVC counter calls and 3xx for web view failures.
 * BadResponseAction in SportsproDataStore publishes one of these codes in an Intent, using the
 * last two constants as the action and the extra key.
 */
package com.garvonor.data.repository;

public class NetworkErrorCodes {

    public static final String POST_API = "101";
    public static final String FEED_API = "102";
    public static final String LOGIN_API = "103";
    public static final String CATEGORIES_API = "104";
    public static final String INIT_PARAMS_API = "105";
    public static final String LEAGUES_API = "106";
    public static final String FEEDBACK_API = "107";
    public static final String JW_VIDEO_RECOMMENDATIONS_API_ERROR = "108";
    public static final String MATCH_PAGE_API_ERROR = "114";
    public static final String MATCHES_BY_TEAM_API_ERROR = "115";
    public static final String MATCHES_BY_DATE_API_ERROR = "116";
    public static final String REAL_TIME_FROM_SERVER_API_ERROR = "117";
    public static final String STATISTICS_TABLES_API_ERROR = "118";
    public static final String TABLES_API_ERROR= "119";
    public static final String TABOOLA_GET_API= "120";

    public static final String CVC_COUNTS_API = "201";
    public static final String CVC_REACTIONS_FOR_POST_API = "202";
    public static final String CVC_SEND_REACTION_API = "203";
    public static final String CVC_SEND_TIMEOUT_READ_API = "204";
    public static final String CVC_SEND_VIDEO_VIEW_API = "205";
    public static final String CVC_SEND_SHARE_API = "206";

    public static final String POST_WEB_VIEW_ERROR = "301";
    public static final String MATCHES_WEB_VIEW_ERROR = "302";

    /**
     * These two are not error codes: the action marks the published Intent and this key holds the
     * code inside it, so a receiver reads the code back under this name.
     */
    public static final String ERROR_CODE_EXTRAS_KEY = "ERROR_CODE_EXTRAS_KEY";
    public static final String ACTION_SHOW_NETWORK_ERROR = "ACTION_SHOW_NETWORK_ERROR";
}
