/*
 * Holds the fixed strings used to describe analytics events: names of event parameters, category
 * and screen labels, action names, and the allowed values for some parameters. Each member is a
 * public static final String set to a literal, which makes it a compile-time constant that the
 * Java compiler copies into every class that reads it, so a changed value only reaches code
 * recompiled against this class. Several members share the same text, so code that compares
 * received strings cannot tell those members apart, and two of them used as case labels in one
 * switch will not compile.
 */
package com.garvonor.domain.common.analyticsEvents;

/**
 * Has no state and no methods; callers read the members directly, as in
 * AnalyticsEvents.EVENT_NAME.
 */
public class AnalyticsEvents {
    //Categories
    public static final String EVENT_NAME = "EVENT_NAME";
    /**
     * These capitalised values spell out their own constant name, while keys such as DEVICE_ID use
     * lower-case snake case; a key must be sent exactly as written here, because String.equals is
     * case-sensitive.
     */
    public static final String EVENT_CATEGORY = "EVENT_CATEGORY";
    public static final String EVENT_ACTION = "EVENT_ACTION";
    public static final String EVENT_LABEL = "EVENT_LABEL";
    public static final String EVENT_SUB_LABEL = "EVENT_SUB_LABEL";
    public static final String DEVICE_ID = "device_id";
    /**
     * Differs only in case from OLD_SCREEN_ONBOARDING and SCREEN_ONBOARDING, both "onboarding", so
     * an exact comparison treats them as different strings.
     */
    public static final String ONBOARDING = "Onboarding";
    /**
     * Same text as COOLADATA_SCREEN_SETTINGS, while ITEM_SETTINGS, SCREEN_SETTINGS and
     * ADD_FEED_CONTEXT_SOURCE_NAME_SETTINGS are the lower-case "settings".
     */
    public static final String SETTINGS = "Settings";
    public static final String NOTIFICATION_SETTINGS_PAGE = "Notification setting page";
    public static final String ARTICLE_PAGE = "Article page";
    public static final String MATCHES_BY_DATE = "Matches by date";
    public static final String MATCHES_BY_TEAM = "Matches by team";
    /**
     * Same text as SCROLL_DEPTH_FEED, so the two cannot be told apart once sent.
     */
    public static final String FEED_PAGE = "Feed page";
    /**
     * Same text as SCROLL_DEPTH_MATCH; SCREEN_MATCH_PAGE is the lower-case "match page" and is a
     * separate string.
     */
    public static final String MATCH_PAGE = "Match page";
    public static final String TABLES_AND_STATS = "Tables and stats";
    /**
     * Same text as SCROLL_DEPTH_TIMEOUT.
     */
    public static final String TIMEOUT_PAGE = "Timeout page";

    public static final String RATE_US = "Rate Us pop up";
    public static final String POST_PAGE = "Post Page";
    public static final String VIDEO_PAGE = "Video page";

    /**
     * "Setting page" is a separate string from NOTIFICATION_SETTINGS_PAGE, even though both name
     * setting screens.
     */
    public static final String SETTING_PAGE = "Setting page";

    //actions
    public static final String COOLADATA_FEED_ITEM_CLICKED = "cell opened";
    /**
     * Unlike COOLADATA_FEED_ITEM_CLICKED ("cell opened"), this action uses snake case, so the two
     * reach any consumer as two unrelated actions.
     */
    public static final String FEED_ITEM_CLICKED = "cell_click";
    public static final String MATCH_CLICKED = "match_click";
    public static final String NO_MATCH_IMPRESSION = "no match impression";

    public static final String FEED_ITEM_TYPE = "item_type";
    /**
     * Its value repeats its own name in capitals, unlike the other RECOMMENDATION_* members below,
     * whose values are different lower-case or key-style strings.
     */
    public static final String RECOMMENDATION = "RECOMMENDATION";
    /**
     * The sent key is "item_number", not "position", so a search by value needs that text.
     */
    public static final String FEED_ITEM_POSITION = "item_number";
    public static final String FEED_LOCATION = "feed_location";

    public static final String FEED_LAST_ELEMENT_ON_FEED_POSITION = "last_element_on_feed_position";
    public static final String FEED_LAST_ELEMENT_ON_FEED_TYPE = "last_element_on_feed_type";

    public static final String SHARE_CLICK = "share_click";
    /**
     * Sent as "old_share_click", a separate action name from SHARE_CLICK.
     */
    public static final String COOLADATA_SHARE_CLICK = "old_share_click";

    /**
     * Same text as NOTIFICATION_POST_ID, while NOTIFICATION_POST_URL is "post url" with a space
     * and is therefore a different key from POST_URL.
     */
    public static final String POST_ID = "post_id";
    public static final String POST_TITLE = "post_title";
    public static final String POST_URL = "post_url";
    public static final String POST_AUTHOR_NAME = "post_author_name";
    public static final String POST_AUTHOR_ID = "post_author_id";
    public static final String POST_TEMPLATE = "post_template";
    public static final String POST_PUBLISHED_DATE = "post_published_date";
    public static final String GEO = "geo";
    public static final String PLATFORM = "platform";
    /**
     * Key-style capitals, unlike the lower-case user and post keys around it.
     */
    public static final String FEED_TYPE = "FEED_TYPE";
    public static final String USER_START_DATE = "user_start_date";
    /**
     * A separate key from USER_TEAM_IDS below; both exist side by side.
     */
    public static final String USER_FAV_TEAM_IDS = "user_fav_team_ids";
    public static final String USER_FAV_LEAGUE_IDS = "user_fav_league_ids";
    public static final String APP_VERSION = "app_version";
    public static final String PN_TAGS = "pn_tags";

    public static final String APP_NAME = "app_name";
    public static final String LOCATION_TYPE = "location_type";
    public static final String LOCALE = "locale";
    public static final String LOGIN_TYPE = "login_type";



    public static final String USER_LOGGED_IN = "user_logged_in";
    public static final String USER_LEAGUE_IDS = "user_league_ids";
    public static final String USER_TEAM_IDS = "user_team_ids";

    /**
     * The value "screen_type" carries no manage-feeds prefix.
     */
    public static final String MANAGE_FEEDS_SCREEN_TYPE = "screen_type";
    /**
     * Same text as OPENED_FROM in the notification group.
     */
    public static final String MANAGE_FEEDS_OPENED_FROM = "opened_from";
    /**
     * Same text as ON_BOARDING_BACK_BUTTON_FROM_TEAMS.
     */
    public static final String MANAGE_FEEDS_TEAMS = "teams";
    public static final String MANAGE_FEEDS_LEAGUES = "leagues";
    public static final String MANAGE_FEEDS_CATEGORIES = "categories";
    public static final String MANAGE_FEEDS_LEAGUES_SELECTED = "leagues_selected";
    public static final String MANAGE_FEEDS_LEAGUES_UNSELECTED = "leagues_unselected ";
    public static final String MANAGE_FEEDS_TEAMS_SELECTED = "teams_selected";
    public static final String MANAGE_FEEDS_TEAMS_UNSELECTED = "teams_unselected ";
    public static final String MANAGE_FEEDS_CATEGORIES_SELECTED = "categories_selected";
    public static final String MANAGE_FEEDS_CATEGORIES_UNSELECTED = "categories_unselected ";
    /**
     * MANAGE_FEED_COMPLETION and MANAGE_FEED_COMPLETION_SOURCE share a "manage_feeds_completion"
     * prefix but are two separate strings.
     */
    public static final String MANAGE_FEED_COMPLETION = "manage_feeds_completion";
    public static final String MANAGE_FEED_COMPLETION_SOURCE = "manage_feeds_completion_source";
    public static final String CONNECT_CLICKED = "CONNECT_CLICKED";
    public static final String ADD_MORE_FEEDS_BUTTON_CLICKED = "add_more_feeds_click";

    /**
     * The next two members share this prefix and carry plain-text values: a sentence-like label
     * and "settings".
     */
    public static final String ADD_FEED_CONTEXT_SOURCE_NAME = "ADD_FEED_CONTEXT_SOURCE_NAME";
    public static final String ADD_FEED_CONTEXT_SOURCE_NAME_PLUS_BUTTON = "Add more button on my news";
    /**
     * Same text as ITEM_SETTINGS and SCREEN_SETTINGS.
     */
    public static final String ADD_FEED_CONTEXT_SOURCE_NAME_SETTINGS = "settings";

    /**
     * Same text as SCREEN_VIDEO and SCREEN_VIDEO_ID, so these three are interchangeable wherever
     * only the string is compared.
     */
    public static final String ITEM_VIDEO = "video";
    /**
     * Same text as SCREEN_POST_PAGE.
     */
    public static final String ITEM_ARTICLE = "article";
    public static final String ITEM_IMAGE = "image";
    public static final String ITEM_GIF = "gif";
    /**
     * Same text as SCREEN_IMAGE_SOURCE_TIMEOUT_TWITTER.
     */
    public static final String ITEM_TWITTER = "twitter";
    /**
     * Same text as SCREEN_YOUTUBE.
     */
    public static final String ITEM_YOUTUBE = "youtube";
    /**
     * Same text as SCREEN_ABOUT.
     */
    public static final String ITEM_ABOUT = "about";
    /**
     * These item values are free text with spaces and symbols, as in "teams & leagues", and must
     * be matched character for character.
     */
    public static final String ITEM_FEEDBACK = "send us feedback";
    public static final String ITEM_RATE_US = "rate us";
    public static final String ITEM_FAVOURITES = "teams & leagues";
    public static final String ITEM_NOTIFICATIONS = "notifications";
    public static final String ITEM_LANGUAGE = "language";
    public static final String CUSTOMIZE_NOTIFICATIONS_CLICKED = "customize_notifications_click";
    public static final String VIEW_MORE_LEAGUES_CLICK = "view_more_leagues_click";
    /**
     * Same text as SCREEN_SETTINGS and ADD_FEED_CONTEXT_SOURCE_NAME_SETTINGS.
     */
    public static final String ITEM_SETTINGS = "settings";

    public static final String ADD_MORE_TEAMS_BUTTON_CLICKED = "add_more_teams_click";
    public static final String LANGUAGE_CHANGED = "change_language";
    /**
     * Same text as NOTIFICATION_SETTINGS_ITEM_CHANGED_NEW_VALUE.
     */
    public static final String NEW_LANGUAGE_VALUE = "new_value";
    public static final String TOP_MENU_CLICK = "top_menu_click";
    /**
     * Title case with a space, unlike TOP_MENU_CLICK and TOP_MENU_ITEMS_SELECTION.
     */
    public static final String TOP_MENU_ITEM_SELECTED = "Top Menu";

    //Analytics parameters
    public static final String LINEUPS_SELECTOR_CLICKED = "change_lineups_team";
    /**
     * Same text as SETTINGS.
     */
    public static final String COOLADATA_SCREEN_SETTINGS = "Settings";
    public static final String COOLADATA_SCREEN_MANAGE_FAVOURITES = "Manage Favourites";
    public static final String COOLADATA_SCREEN_MANAGE_FAVOURITES_LEAGUES = "Manage Favourites - Leagues";
    public static final String COOLADATA_SCREEN_MANAGE_FAVOURITES_TEAMS = "Manage Favourites - Teams";
    public static final String COOLADATA_SCREEN_MANAGE_FAVOURITES_CATEGORIES = "Manage Favourites - Categories";

    /**
     * The login and logout actions use snake case, while FB_CONNECT_SUCCESS and FB_CONNECT_FAIL
     * below are words separated by spaces.
     */
    public static final String SIGN_UP_USER_LOGIN_FACEBOOK = "fb_login";
    /**
     * Same text as SETTINGS_FB_LOGOUT.
     */
    public static final String SETTINGS_USER_LOGOUT_FACEBOOK = "fb_logout";

    public static final String FEED_FINISH = "FEED_FINISH";

    public static final String NOT_SUPPORT_FEED_LANGUAGE_DIALOG = "NOT_SUPPORT_FEED_LANGUAGE_DIALOG";
    public static final String NOT_SUPPORT_FEED_LANGUAGE_DIALOG_TEXT = "NOT_SUPPORT_FEED_LANGUAGE_DIALOG_TEXT";
    public static final String NOT_SUPPORT_FEED_LANGUAGE_DIALOG_CLICK = "NOT_SUPPORT_FEED_LANGUAGE_DIALOG_CLICK";


    public static final String SETTINGS_ITEM_SELECTION = "settings_item_selection";
    public static final String TOP_MENU_ITEMS_SELECTION = "top_menu_items_selection";

    public static final String OLD_SCREEN_NAME = "OLD_SCREEN_NAME";
    /**
     * Lower case, so it differs from ONBOARDING ("Onboarding") but equals SCREEN_ONBOARDING.
     */
    public static final String OLD_SCREEN_ONBOARDING = "onboarding";

    //Onboarding
    public static final String ONBOARDING_FINISHED = "onboarding_finish";

    /**
     * The value "button_clicked" is a plain string and is not tied to the EventType value
     * BUTTON_CLICKED.
     */
    public static final String ACTION_BUTTON_CLICKED = "button_clicked";

    public static final String ONBOARDING_BACK_CLICKED = "ONBOARDING_BACK_CLICKED";
    public static final String SETTINGS_CONNECT_BACK_CLICKED = "SETTINGS_CONNECT_BACK_CLICKED";
    /**
     * The values "teams" and "login" are short labels; "teams" is also the value of
     * MANAGE_FEEDS_TEAMS.
     */
    public static final String ON_BOARDING_BACK_BUTTON_FROM_TEAMS="teams";
    public static final String ON_BOARDING_BACK_BUTTON_FROM_FB_CONNECT="login";

    public static final String FB_CONNECT_SUCCESS = "fb login success";
    public static final String FB_CONNECT_FAIL = "fb login failure";
    public static final String SETTINGS_FB_LOGOUT = "fb_logout";

    //Rate us dialog
    public static final String RATE_US_POP_UP_DISPLAY_MESSAGE = "RATE_US_POP_UP_DISPLAY_MESSAGE";
    /**
     * The three values below are the literal labels of the rate-us choices and are sent exactly as
     * typed, spaces and commas included.
     */
    public static final String ON_RATE_CLICK_ANALYTICS = "ok";
    public static final String ON_LATER_CLICK_ANALYTICS = "remind me latter";
    public static final String ON_DECLINED_CLICK_ANALYTICS = "no, thank you";

    public static final String RATE_US_POP_UP_CLICKED = "rate_us_pop_up_click";
    public static final String RATE_US_POP_UP_DISPLAY_SESSION = "rate_us_pop_up_display_session";

    public static final String FOLLOW_MATCH_CLICKED = "follow_match_click";

    //Notifications
    public static final String MATCHES_NOTIFICATIONS = "MATCHES_NOTIFICATIONS";
    /**
     * Capitalised, unlike POST_ID and LEAGUE_ID, which are lower case.
     */
    public static final String MATCH_ID = "MATCH_ID";
    /**
     * The value is "MATCHES_NOTIFICATIONS_STATUS", not the constant's own name, so a search by
     * value must use that longer text.
     */
    public static final String NOTIFICATIONS_STATUS = "MATCHES_NOTIFICATIONS_STATUS";
    public static final String MATCHES_NOTIFICATIONS_TYPE = "MATCHES_NOTIFICATIONS_TYPE";
    public static final String MATCHES_NOTIFICATIONS_BELL_CLICKED = "bell_button_click";
    public static final String TEAM_MATCHES_NOTIFICATIONS_CHANGE = "change_team_matches_notification";
    public static final String SINGLE_MATCH_NOTIFICATIONS_CHANGE = "change_match_notification";
    public static final String MATCH_SCREEN_NAME = "MATCH_SCREEN_NAME";
    public static final String POST_NOTIFICATIONS = "POST_NOTIFICATIONS";

    public static final String NOTIFICATIONS_RECIEVED = "push_notification_receive";
    public static final String NOTIFICATIONS_OPEN = "push_notification_open";
    /**
     * Same text as MANAGE_FEEDS_OPENED_FROM.
     */
    public static final String OPENED_FROM = "opened_from";
    public static final String OPEN_APP = "open_app";
    /**
     * Same text as POST_ID.
     */
    public static final String NOTIFICATION_POST_ID = "post_id";
    public static final String NOTIFICATION_POST_URL = "post url";
    public static final String NOTIFICATION_CAPTION = "caption";

    public static final String SCROLL_DEPTH = "scroll_depth";
    /**
     * The SCROLL_DEPTH_* values reuse page labels; "Stats" and "Tables" differ only in case from
     * SCREEN_STATISTICS and SCREEN_TABLES.
     */
    public static final String SCROLL_DEPTH_FEED = "Feed page";
    public static final String SCROLL_DEPTH_STATS = "Stats";
    public static final String SCROLL_DEPTH_TABLES = "Tables";
    public static final String SCROLL_DEPTH_MATCH = "Match page";
    /**
     * Free text, not a page name like its neighbours.
     */
    public static final String SCROLL_DEPTH_BOTTOM = "screen bottom";
    public static final String SCROLL_DEPTH_TIMEOUT = "Timeout page";

    public static final String SCROLL_DEPTH_SOURCE = "SCROLL_DEPTH_SOURCE";

    //Screen Views
    public static final String SCREEN_SCORES = "scores";
    public static final String SCREEN_SCORES_YAHOO_WEB_VIEW = "yahoo matches";
    public static final String SCREEN_WELCOME = "welcome";
    public static final String SCREEN_TABLES = "tables";
    /**
     * Key-style capitals, like the other *_ID and *_NAME screen keys in this group.
     */
    public static final String SCREEN_TABLES_OR_STATS_LEAGUE_ID = "SCREEN_TABLES_OR_STATS_LEAGUE_ID";

    public static final String SCREEN_LAUNCH_CAMPAIGN_NAME = "SCREEN_LAUNCH_CAMPAIGN_NAME";
    public static final String SCREEN_LAUNCH = "launch";

    public static final String SCREEN_SETTINGS = "settings";

    public static final String SCREEN_EXTERNAL_LINK_WEBVIEW = "external page";
    /**
     * The value says "EXTERNAL_PAGE", not "EXTERNAL_LINK_WEBVIEW", so a search by value must use
     * the text as written.
     */
    public static final String SCREEN_EXTERNAL_LINK_WEBVIEW_URL = "SCREEN_EXTERNAL_PAGE_URL";

    public static final String SCREEN_MEDIA_SOURCE = "SCREEN_MEDIA_SOURCE";
    public static final String SCREEN_MEDIA_ID = "SCREEN_MEDIA_ID";
    public static final String SCREEN_MEDIA_TYPE = "SCREEN_MEDIA_TYPE";
    public static final String SCREEN_FEED = "feed";
    public static final String SCREEN_FEED_NAME = "SCREEN_FEED_NAME";
    public static final String SCREEN_MEDIA = "media page";
    /**
     * The post page screen is sent as "article", the same text as ITEM_ARTICLE.
     */
    public static final String SCREEN_POST_PAGE = "article";
    public static final String SCREEN_POST_PAGE_ID = "SCREEN_POST_PAGE_ID";
    public static final String SCREEN_POST_PAGE_TITLE = "SCREEN_POST_PAGE_TITLE";
    public static final String SCREEN_FEED_TYPE = "SCREEN_FEED_TYPE";
    public static final String SCREEN_VIDEO = "video";
    /**
     * Same text as SCREEN_VIDEO, so a screen name and a screen key are identical here.
     */
    public static final String SCREEN_VIDEO_ID = "video";
    public static final String SCREEN_MATCH_PAGE = "match page";
    public static final String SCREEN_VIEW_TWITTER = "twitter page";

    public static final String SCREEN_ABOUT = "about";
    /**
     * Same text as OLD_SCREEN_ONBOARDING.
     */
    public static final String SCREEN_ONBOARDING = "onboarding";
    public static final String SCREEN_SETTINGS_SUB_SCREEN = "SCREEN_SETTINGS_SUB_SCREEN";
    public static final String SCREEN_SETTINGS_SUB_SCREEN_TYPE = "SCREEN_SETTINGS_SUB_SCREEN_TYPE";
    public static final String SCREEN_SETTINGS_SUB_SCREEN_LANGUAGE = "SCREEN_SETTINGS_SUB_SCREEN_LANGUAGE";
    public static final String SCREEN_SETTINGS_SUB_SCREEN_FEED_OR_MATCH_NOTIFICATIONS = "SCREEN_SETTINGS_SUB_SCREEN_FEED_OR_MATCH_NOTIFICATIONS";
    public static final String SCREEN_SETTINGS_NOTIFICATIONS_FEED_TYPE = "SCREEN_SETTINGS_NOTIFICATIONS_FEED_TYPE";
    public static final String SCREEN_SETTINGS_NOTIFICATIONS_FEED_ID = "SCREEN_SETTINGS_NOTIFICATIONS_FEED_ID";
    public static final String SCREEN_SETTINGS_NOTIFICATIONS_SUB_FEED_ID = "SCREEN_SETTINGS_NOTIFICATIONS_SUB_FEED_ID";

    public static final String SCREEN_SETTINGS_SUB_SCREEN_NOTIFICATIONS = "SCREEN_SETTINGS_SUB_SCREEN_NOTIFICATIONS";
    public static final String SCREEN_SETTINGS_SUB_SCREEN_MANAGE_FEEDS = "SCREEN_SETTINGS_SUB_SCREEN_MANAGE_FEEDS";
    public static final String SCREEN_SETTINGS_SUB_SCREEN_LOGIN = "SCREEN_SETTINGS_SUB_SCREEN_LOGIN";

    /**
     * Lower-case "stats", whereas SCROLL_DEPTH_STATS is "Stats".
     */
    public static final String SCREEN_STATISTICS = "stats";
    public static final String SCREEN_STATISTICS_TOP_NAME = "top_name";
    public static final String SCREEN_MATCH_PAGE_PAGE_TAB = "SCREEN_MATCH_PAGE_PAGE_TAB";
    public static final String SCREEN_MATCH_PAGE_HOME_TEAM_ID = "SCREEN_MATCH_PAGE_HOME_TEAM_ID";
    public static final String SCREEN_MATCH_PAGE_AWAY_TEAM_ID = "SCREEN_MATCH_PAGE_AWAY_TEAM_ID";
    public static final String SCREEN_MATCH_PAGE_STATUS = "SCREEN_MATCH_PAGE_STATUS";

    public static final String SCREEN_MATCHES_BY_DATE = "matches by date";
    public static final String SCREEN_MATCHES_BY_DATE_DAYS_DIFF = "SCREEN_MATCHES_BY_DATE_DAYS_DIFF";
    public static final String SCREEN_MATCHES_BY_TEAM = "matches by team";
    public static final String SCREEN_MATCHES_BY_TEAM_ID = "SCREEN_MATCHES_BY_TEAM_ID";
    public static final String SCREEN_YOUTUBE = "youtube";
    /**
     * The value "native" is unlike the constant name and pairs with the "twitter" value below it.
     */
    public static final String SCREEN_IMAGE_SOURCE_TIMEOUT_IMAGE = "native";
    public static final String SCREEN_IMAGE_SOURCE_TIMEOUT_TWITTER = "twitter";
    public static final String SCREEN_ONBOARDING_TYPE = "SCREEN_ONBOARDING_TYPE";
    public static final String SCREEN_MATCHES_BY_DATE_STATUS = "SCREEN_MATCHES_BY_DATE_STATUS";

    /**
     * Same text as LEAGUE_ID.
     */
    public static final String SCORES_LEAGUE_ID = "league_id";
    public static final String SCORES_SCREEN_CLICK_ON_LEAGUE = "scores_screen_click_on_league";
    public static final String SCORES_SECTION = "section";
    public static final String YAHOO_WEBVIEW_VIEW_FINISHED_LOADING = "yahoo_webview_view_finished_loading";

    /**
     * Same text as SCORES_LEAGUE_ID.
     */
    public static final String LEAGUE_ID = "league_id";

    //VideoEvents
    public static final String VIDEO_PAGE_EVENTS = "VIDEO_PAGE_EVENTS";
    public static final String POST_PAGE_SHARE_BUTTON_CLICK = "Share button clicked";
    public static final String POST_PAGE_REACTIONS_BUTTON_CLICK = "Reaction button clicked";
    public static final String POST_PAGE_SHARE_OPTION_CLICK = "Share option clicked";
    public static final String SKIP_BUTTON_PRESSED = "Skip button clicked";

    /**
     * Holds a provider name as a value, unlike the two *_KEY members after it, which are
     * capitalised keys.
     */
    public static final String RECOMMENDATION_PROVIDER = "taboola";
    public static final String RECOMMENDATION_PROVIDER_KEY = "RECOMMENDATION_PROVIDER_KEY";
    public static final String RECOMMENDATION_POSITION_KEY = "RECOMMENDATION_POSITION_KEY";
    public static final String RECOMMENDATION_CLICKED = "sponsored_content_click";
    public static final String RECOMMENDATION_FETCH = "sponsored_content_fetch";
    public static final String RECOMMENDATION_IMPRESSION = "sponsored_content_impression";

    public static final String POST_PAGE_SWIPED = "POST_PAGE_SWIPED";
    /**
     * A plain-text label, whereas POST_PAGE_SWIPED above repeats its own name in capitals.
     */
    public static final String POST_PAGE_SWIPED_ITEMS = "Swipe Posts";
    public static final String TIME_SPENT_ON_VIEW = "time_spent_on_view";
    public static final String COMPLETION = "completion";
    public static final String POST_PAGE_VIEW = "post_pageview";

    public static final String REACTION_SELECTION = "reaction_selection";

    public static final String REACTION_CLICK = "reaction_click";
    public static final String REACTION_TRANSLATE_KEY = "reaction_translate_key";

    /**
     * The GDPR_* group pairs two snake-case actions with free-text values and a category label.
     */
    public static final String GDPR_CONSTENT_CLICK = "cookie_consent_click";
    public static final String GDPR_IMPRESSION = "cookie_consent_impression";
    public static final String GDPR_MORE_INFO = "learn more";
    public static final String GDPR_GOT_IT = "got it";
    public static final String GDPR_CATEGORY = "Cookie consent popup";

    public static final String ITEM_SELECTED = "item_selected";
    /**
     * SETTINGS_SCREEN_VIEW is a snake-case action separate from SCREEN_SETTINGS.
     */
    public static final String SETTINGS_SCREEN_VIEW = "settings_screen_view";

    //notification_settings screen
    public static final String NOTIFICATION_SETTINGS_CHANGE = "notification_settings_change";
    /**
     * The three change-specific actions share the "notification_settings_change" prefix with
     * NOTIFICATION_SETTINGS_CHANGE but are separate strings.
     */
    public static final String NOTIFICATION_SETTINGS_CHANGE_SILENT_MODE = "notification_settings_change_silent_mode";
    public static final String NOTIFICATION_SETTINGS_CHANGE_SOUND = "notification_settings_change_sound";
    public static final String NOTIFICATION_SETTINGS_CHANGE_VIBRATE = "notification_settings_change_vibrate";
    public static final String NOTIFICATIONS_CHANGE_SOUND_SETTINGS = "notifications_change_sound_settings";
    public static final String NOTIFICATION_SETTINGS_ITEM_CHANGED_FOR = "item_changed_for";
    /**
     * Same text as NEW_LANGUAGE_VALUE.
     */
    public static final String NOTIFICATION_SETTINGS_ITEM_CHANGED_NEW_VALUE = "new_value";
    public static final String NOTIFICATION_SETTINGS_ITEM_CHANGED_OLD_VALUE = "old_value";

    // "Manage Favourites" screen
    public static final String MANAGE_FEED_SCREEN_VIEW = "manage_feeds_screen_view";



}
