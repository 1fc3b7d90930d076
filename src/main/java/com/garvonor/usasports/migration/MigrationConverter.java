/*
 * Migrates stored preferences from an older app layout into the current stores in one pass started
 * by convert(). It reads old JSON strings for the favourite and followed leagues and teams, and
 * for per-match notification tags, decodes them with Gson, and rebuilds them as feed selection
 * items and soccer match tags. It writes the results through Prefs, PrefsIO,
 * UserSelectionsDataStore and AppConfig. The methods pass intermediate strings through instance
 * fields, so convertFollowLeagues depends on convertFollowFeeds having loaded the leagues JSON
 * first. The cache directory is emptied and a fixed list of old keys is removed only at the end,
 * because every converter must still be able to read those keys.
 */
package com.garvonor.usasports.migration;

import com.garvonor.SportType;
import com.garvonor.UAMatchTags;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.data.entitiy.TeamEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.feeditemsselection.presentation.view.helpers.FeedItemSelectionHelper;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;
import com.garvonor.migration.Converter;
import com.garvonor.notifications.presentation.manager.MatchTagsPerSport;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements Converter so a caller can run the whole migration through convert(). The fields below
 * keep the values read during the most recent run.
 */
public class MigrationConverter implements Converter {

    /**
     * Key names of the old preference layout. Most appear only in clearOldPrefs so they can be
     * deleted; the language, notification, follow, leagues and match tag keys are read before
     * deletion.
     */
    private static final String KEY_SCREEN_WIDTH = "screen_width";
    private static final String KEY_SCREEN_HEIGHT = "screen_height";

    private static final String KEY_LIVE_MATCH_NOTIFICATIONS = "lmn";
    private static final String KEY_TOP_NEWS_NOTIFICATIONS = "tnn";
    private static final String KEY_SHOULD_VIBRA_PN = "lmn";
    private static final String KEY_PLAY_SOUND_PN = "should sound";
    private static final String KEY_UA_APID = "push_apid";
    private static final String KEY_TEAM_CHANGED = "team_changed";
    private static final String KEY_NOTIFICATION_ID = "notification_id";
    private static final String KEY_POST_ID_LIST = "post_id_list";
    private static final String KEY_QA_DEV_LEVEL = "KEY_QA_DEV_LEVEL";

    /**
     * Root directory whose contents clearCache deletes recursively during convert().
     */
    private File cacheDir;

    private static final String KEY_LANGUAGE = "la";
    private static final String KEY_LAST_TIME_LEAGUES_UPDATED = "ltlu";
    private static final String KEY_ACCOUNT = "uid";
    private static final String KEY_FACEBOOK_ID = "facebook_id";
    private static final String KEY_FACEBOOK_ACCESS_TOKEN = "facebook_access_token";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_REACTIONS = "reactions";

    private static final String KEY_FIRST_INSTALLATION_DATE = "first_installation_date_fix";

    private static final String KEY_LATEST_UPDATE_VERSION = "latest_update_installation_version_fix";

    private static final String KEY_FOLLOW_TEAMS_JSON = "follow_team_j";
    private static final String KEY_FOLLOW_LEAGUE_JSON = "follow_league_j";
    private static final String KEY_LEAGUES_JSON = "leaguesAndCupsJson";

    private static final String KEY_PNS_RINGTONE = "KEY_PNS_RINGTONE";
    private static final String KEY_SILENT_MODE_TRIGGER = "KSMT";

    private static final String KEY_FIRST_POSTS_LAUNCH = "first_posts_launch";
    private static final String KEY_APP_RES_LANGUAGE = "app_res_language";
    private static final String KEY_FTB_DEVICE_ID = "ftb_device_id";
    private static final String KEY_FTB_ACTIVATION_ATTEMPS_COUNT = "ftb_activation_attamps_count";
    private static final String CANCEL_PULL_TO_REFRESH = "cancelPullToRefresh";
    private static final String KEY_IS_TABLET = "isFromTablet";
    private static final String KEY_COUNT_TABLE = "count_table";
    private static final String KEY_FEED_MATCH_API_CALLS_TABLE = "match_calls_table";
    private static final String KEY_APPS_FLYER_USER_ACTIVE_FOR_1_WEEK = "KEY_APPS_FLYER_USER_ACTIVE_FOR_1_WEEK";
    private static final String KEY_APPS_FLYER_USER_ACTIVE_FOR_1_MONTH = "KEY_APPS_FLYER_USER_ACTIVE_FOR_1_MONTH";
    private static final String KEY_APPS_FLYER_USER_CHOSE_TEAM = "apps_flyer_user_chose_team";
    private static final String KEY_ADS_TIME_STAMP = "KEY_ADS_TIME_STAMP";
    private static final String KEY_FIRST_INSTALLATION_UNIX_TIME = "KEY_FIRST_INSTALLATION_UNIX_TIME";

    private static final String KEY_DEFAULT_FEED = "KEY_DEFAULT_FEED";
    private static final String KEY_TEAMS_AND_LEAGUES_TO_REMIND_SET_PN_MAP = "KEY_TEAMS_AND_LEAGUES_TO_REMIND_SET_PN_MAP";
    private static final String KEY_OLD_FAV_LEAGUE_ID = "oldFavLeagueId";
    private static final String KEY_OLD_FAV_TEAM_ID = "oldFavTeamId";
    /**
     * The two match tag keys are read here and rewritten in the new format under the same names,
     * and KEY_DATE_TO_MATCH_LIST_MAP receives a newly built map; none of the three is in
     * clearOldPrefs, so the converted data survives.
     */
    private static final String KEY_TEAMS_MATCHES_TAGS = "KEY_TEAMS_MATCHES_TAGS";
    private static final String KEY_MATCHES_TAGS = "KEY_MATCHES_TAGS";
    private static final String KEY_DATE_TO_MATCH_LIST_MAP = "KEY_DATE_TO_MATCH_LIST_MAP";
    /**
     * Old and new language codes that setAppLanguage translates between: a stored "pt-BR" becomes
     * "pt" and "vn" becomes "vi", while any other code is kept unchanged.
     */
    private final String OLD_APP_PT_CODE = "pt-BR";
    private final String NEW_APP_PT_CODE = "pt";
    private final String OLD_APP_VI_CODE = "vn";
    private final String NEW_APP_VI_CODE = "vi";

    private static final String KEY_SHOULD_SHOW_BANNER_POST_PAGE = "key_should_show_banner";
    private static final String KEY_SHOW_SPLASH_INTERSTITIAL = "KEY_SHOW_SPLASH_INTERSTITIAL";
    private static final String KEY_SHOW_FEED_INTERSTITIAL = "KEY_SHOW_FEED_INTERSTITIAL";
    private static final String KEY_SHOW_PN_INTERSTITIAL = "KEY_SHOW_PN_INTERSTITIAL";
    private static final String KEY_SHOULD_SHOW_FEED_STICKY_BANNER = "KEY_SHOULD_SHOW_FEED_STICKY_BANNER_PAGE";
    private static final String KEY_LAST_SEEN_INTERSTITIAL_TIME = "KEY_LAST_SEEN_INTERSTITIAL_TIME";
    private static final String KEY_LAST_KNOWN_LOCATION = "KEY_LAST_KNOWN_LOCATION";
    private static final String KEY_PN_INTERSTITIAL_TIERS = "KEY_PN_INTERSTITIAL_TIERS";
    private static final String KEY_SPLASH_INTERSTITIAL_TIERS = "KEY_SPLASH_INTERSTITIAL_TIERS";
    private static final String KEY_FEED_INTERSTITIAL_TIERS = "KEY_FEED_INTERSTITIAL_TIERS";
    private static final String KEY_POST_BANNER_TIERS = "KEY_POST__BANNER_TIERS";
    private static final String KEY_FEED_BANNER_TIERS = "KEY_FEED_BANNER_TIERS";
    private static final String KEY_FEED_STICKY_BANNER_TIERS = "KEY_FEED_STICKY_BANNER_TIERS";
    private static final String KEY_FIRST_TIER = "KEY_FIRST_TIER";
    private static final String KEY_SECOND_TIER = "KEY_SECOND_TIER";
    private static final String KEY_ENABLE_TABOOLA_ON_FEED = "KEY_ENABLE_TABOOLA_ON_FEED";

    private static final String KEY_PN_OPEN_COUNTER = "PN_OPEN_COUNTER";
    private static final String KEY_ACTION_BAR_USER_TYPE = "KEY_ACTION_BAR_USER_TYPE";
    private static final String KEY_WAS_ADD_FEED_INTRO_SHOWEN = "KEY_WAS_ADD_FEED_INTRO_SHOWEN";
    private static final String KEY_SESSION_COUNTER_FOR_ADD_FEED_INTRO = "KEY_SESSION_COUNTER_FOR_ADD_FEED_INTRO";
    private static final String KEY_NEW_OR_RETURNING_USER_STR = "KEY_NEW_OR_RETURNING_USER_STR";
    private static final String KEY_LATEST_API_VERSION = "KEY_LATEST_API_VERSION";
    private static final String KEY_POSTS_BTWN_OB = "KEY_POSTS_BTWN_OB";

    private static final String KEY_FIRST_OB_INDX = "KEY_FIRST_OB_INDX";
    private static final String KEY_OB_FEED_LANGUAGES = "KEY_OB_FEED_LANGUAGES";
    private static final String KEY_ADS_COUNT_PER_VIDEO = "KEY_ADS_COUNT_PER_VIDEO";
    private static final String KEY_VIDEO_AUTOPLAY_COUNTRIES = "KEY_VIDEO_AUTOPLAY_COUNTRIES";
    private static final String KEY_TARGETS_MAP = "KEY_TARGETS_MAP";
    private static final String KEY_AD_IN_FEED = "KEY_AD_IN_FEED";
    private static final String KEY_MATCH_PAGE_BANNER = "KEY_MATCH_PAGE_BANNER";
    private static final String KEY_SHOULD_SEND_INFONLINE_ANALYTICS = "KEY_SHOULD_SEND_INFONLINE_ANALYTICS";
    private static final String KEY_SEND_JS_ERRORS = "KEY_SEND_JS_ERRORS";
    private static final String KEY_FTB90_USER_BETS = "KEY_FTB90_USER_BETS";
    private static final String KEY_FTB90_MINIMIZED_MATCHES = "KEY_FTB90_MINIMIZED_MATCHES";
    private static final String KEY_FINAL_MINUTE_TO_BET_ON_LIVE_MATCHE = "KEY_FINAL_MINUTE_TO_BET_ON_LIVE_MATCHE";
    private static final String KEY_VBETS_API_PREFIX = "KEY_VBETS_API_PREFIX";
    private static final String KEY_MATCHES_BETTING_FTB90 = "KEY_MATCHES_BETTING_FTB90";
    private static final String KEY_BETTING_PROVIDER_URL = "KEY_BETTING_PROVIDER_URL";
    private static final String KEY_BETTING_PROVIDER_IMAGE_URL = "KEY_BETTING_PROVIDER_IMAGE_URL";
    private static final String KEY_USER_LAST_BET_MATCH_ID = "KEY_USER_LAST_BET_MATCH_ID";
    private static final String KEY_USER_LAST_BET_PREDICTION = "KEY_USER_LAST_BET_PREDICTION";
    private static final String KEY_APP_VBETS_SUPPORTIVE_STATUS = "KEY_APP_VBETS_SUPPORTIVE_STATUS";
    private static final String KEY_PRO7_JSON = "KEY_PRO7_JSON";
    private static final String KEY_USER_AD_ID = "KEY_USER_AD_ID";
    private static final String KEY_DID_INITIAL_UA_SILENT_MODE_IN_FIRST_LUNCH = "KEY_DID_INITIAL_UA_SILENT_MODE_IN_FIRST_LUNCH";
    private static final String PRO7_NUGGAD_KEYS_KEY = "PRO7_NUGGAD_KEYS_KEY";
    private static final String PRO7_NUGGAD_HASH_KEYS_KEY = "PRO7_NUGGAD_HASH_KEYS_KEY";
    private static final String KEY_SHOULD_USE_NUGGAD = "KEY_SHOULD_USE_NUGGAD";
    private static final String KEY_DIFF_BETWEEN_SERVER_AND_USER_TIME = "KEY_DIFF_BETWEEN_SERVER_AND_USER_TIME";
    private static final String KEY_SHOULD_SEND_MATCH_MINUTE_ANALYTICS = "KEY_SHOULD_SEND_MATCH_MINUTE_ANALYTICS";
    private static final String KEY_INIT_PARAMS_NEXT_MATCH_HOURLY_AUTO_SYNCINTERVAL = "KEY_INIT_PARAMS_NEXT_MATCH_HOURLY_AUTO_SYNCINTERVAL";
    private static final String KEY_SHOULD_SHOW_APP_OPEN_POPUP = "KEY_SHOULD_SHOW_APP_OPEN_POPUP";
    private static final String KEY_POP_UP_IMAGE_URL = "KEY_POP_UP_IMAGE_URL";
    private static final String KEY_POP_UP_TITLE = "KEY_POP_UP_TITLE";
    private static final String KEY_POP_UP_INNER_TEXT = "KEY_POP_UP_INNER_TEXT";
    private static final String KEY_POP_UP_CONFIRM_BUTTON_TEXT = "KEY_POP_UP_CONFIRM_BUTTON_TEXT";
    private static final String KEY_POP_UP_CONFIRM_BUTTON_URL = "KEY_POP_UP_CONFIRM_BUTTON_URL";



    /**
     * Raw JSON strings read from the old keys, each filled by the method that converts it.
     * leaguesAndCupsEntity is also tested by convertFollowLeagues, so it must be loaded before
     * that method runs.
     */
    private String favTeam;
    private String favLeague;
    private String teamMatchesTags;
    private String matchesTagsStr;
    private String followTeams;
    private String followLeagues;
    private String leaguesAndCupsEntity;

    /**
     * Notification flags read in convertNotificationsConfig and then handed to the notifications
     * controller.
     */
    private Boolean notificationsSound;
    private Boolean notificationsVibrate;
    private Boolean silentModeTrigger;

    /**
     * Collaborators supplied by the constructor: PrefsIO reads and removes old keys by name, while
     * Prefs, the data store and AppConfig receive the converted values.
     */
    private Prefs prefs;
    private PrefsIO prefsIO;
    private Gson gson;
    private UserSelectionsDataStore userSelectionsDataStore;
    private AppConfig appConfig;
    /**
     * Language code resolved by setAppLanguage, after any old-to-new code mapping.
     */
    private String deviceLanguage;

    /**
     * Only stores its dependencies and creates the Gson instance; no preference is read until
     * convert() is called.
     */
    public MigrationConverter(Prefs prefs, PrefsIO prefsIO, UserSelectionsDataStore userSelectionsDataStore,
                              AppConfig appConfig, File cacheDirectory) {
        gson = new Gson();
        this.prefs = prefs;
        this.prefsIO = prefsIO;
        this.userSelectionsDataStore = userSelectionsDataStore;
        this.appConfig = appConfig;
        cacheDir = cacheDirectory;
    }

    /**
     * The follow feeds are converted first so that the leagues JSON and the favourite and followed
     * ids are in place, then the notification data and the language are converted. Deletions come
     * last because they destroy the inputs of the earlier steps.
     */
    @Override
    public void convert() {
        convertFollowFeeds();
        convertNotificationsData();

        setAppLanguage();

        // The old language key is emptied only after setAppLanguage has read it; clearOldPrefs
        // later removes the same key again.
        prefsIO.save(null, KEY_LANGUAGE, PrefsIO.PrefsObjectType.STRING);
        prefs.setShouldShowTutorial(true);

        // The cache is cleared before the old keys are removed, and neither step depends on the
        // other's result.
        clearCache(cacheDir);
        clearOldPrefs();
    }


    /**
     * Removes every old key in a single call, including the literal "ftn" and "fl" keys that
     * convertFavoriteTeamAndLeague reads for the favourite team and league. The match tag keys and
     * the date-to-match map are deliberately absent, because they now hold the converted data.
     */
    private void clearOldPrefs() {
        prefsIO.remove(KEY_FOLLOW_TEAMS_JSON,
                KEY_FOLLOW_LEAGUE_JSON,
                KEY_LEAGUES_JSON,
                "ftn",
                "fl",
                KEY_SILENT_MODE_TRIGGER,
                KEY_PNS_RINGTONE,
                KEY_FIRST_INSTALLATION_DATE,
                KEY_LATEST_UPDATE_VERSION,
                KEY_LANGUAGE,
                KEY_APP_RES_LANGUAGE,
                KEY_FACEBOOK_ID,
                KEY_FACEBOOK_ACCESS_TOKEN,
                KEY_ACCOUNT,
                KEY_FIRST_LAUNCH,
                KEY_REACTIONS,
                KEY_SCREEN_WIDTH,
                KEY_SCREEN_HEIGHT,
                KEY_LAST_TIME_LEAGUES_UPDATED,
                KEY_PLAY_SOUND_PN,
                KEY_LIVE_MATCH_NOTIFICATIONS,
                KEY_UA_APID,
                KEY_TEAM_CHANGED,
                KEY_NOTIFICATION_ID,
                KEY_POST_ID_LIST,
                KEY_FTB_DEVICE_ID,
                KEY_FTB_ACTIVATION_ATTEMPS_COUNT,
                CANCEL_PULL_TO_REFRESH,
                KEY_IS_TABLET,
                KEY_COUNT_TABLE,
                KEY_FEED_MATCH_API_CALLS_TABLE,
                KEY_FIRST_POSTS_LAUNCH,
                KEY_APPS_FLYER_USER_CHOSE_TEAM,
                KEY_APPS_FLYER_USER_ACTIVE_FOR_1_WEEK,
                KEY_APPS_FLYER_USER_ACTIVE_FOR_1_MONTH,
                KEY_ADS_TIME_STAMP,
                KEY_FIRST_INSTALLATION_UNIX_TIME,
                KEY_TOP_NEWS_NOTIFICATIONS,
                KEY_LIVE_MATCH_NOTIFICATIONS,
                KEY_DEFAULT_FEED,
                KEY_TEAMS_AND_LEAGUES_TO_REMIND_SET_PN_MAP,
                KEY_OLD_FAV_LEAGUE_ID,
                KEY_OLD_FAV_TEAM_ID,
                KEY_SHOULD_SHOW_BANNER_POST_PAGE,
                KEY_SHOW_SPLASH_INTERSTITIAL,
                KEY_SHOW_FEED_INTERSTITIAL,
                KEY_SHOW_PN_INTERSTITIAL,
                KEY_SHOULD_SHOW_FEED_STICKY_BANNER,
                KEY_LAST_SEEN_INTERSTITIAL_TIME,
                KEY_LAST_KNOWN_LOCATION,
                KEY_PN_INTERSTITIAL_TIERS,
                KEY_SPLASH_INTERSTITIAL_TIERS,
                KEY_FEED_INTERSTITIAL_TIERS,
                KEY_POST_BANNER_TIERS,
                KEY_FEED_BANNER_TIERS,
                KEY_FEED_STICKY_BANNER_TIERS,
                KEY_FIRST_TIER,
                KEY_SECOND_TIER,
                KEY_QA_DEV_LEVEL,
                KEY_ENABLE_TABOOLA_ON_FEED,
                KEY_PN_OPEN_COUNTER,
                KEY_ACTION_BAR_USER_TYPE,
                KEY_WAS_ADD_FEED_INTRO_SHOWEN,
                KEY_SESSION_COUNTER_FOR_ADD_FEED_INTRO,
                KEY_NEW_OR_RETURNING_USER_STR,
                KEY_LATEST_API_VERSION,
                KEY_POSTS_BTWN_OB,
                KEY_FIRST_OB_INDX,
                KEY_OB_FEED_LANGUAGES,
                KEY_ADS_COUNT_PER_VIDEO,
                KEY_VIDEO_AUTOPLAY_COUNTRIES,
                KEY_TARGETS_MAP,
                KEY_AD_IN_FEED,
                KEY_MATCH_PAGE_BANNER,
                KEY_SHOULD_SEND_INFONLINE_ANALYTICS,
                KEY_SEND_JS_ERRORS,
                KEY_FTB90_USER_BETS,
                KEY_FTB90_MINIMIZED_MATCHES,
                KEY_FINAL_MINUTE_TO_BET_ON_LIVE_MATCHE,
                KEY_VBETS_API_PREFIX,
                KEY_MATCHES_BETTING_FTB90,
                KEY_BETTING_PROVIDER_URL,
                KEY_BETTING_PROVIDER_IMAGE_URL,
                KEY_USER_LAST_BET_MATCH_ID,
                KEY_USER_LAST_BET_PREDICTION,
                KEY_APP_VBETS_SUPPORTIVE_STATUS,
                KEY_PRO7_JSON,
                KEY_USER_AD_ID,
                KEY_DID_INITIAL_UA_SILENT_MODE_IN_FIRST_LUNCH,
                PRO7_NUGGAD_KEYS_KEY,
                PRO7_NUGGAD_HASH_KEYS_KEY,
                KEY_SHOULD_USE_NUGGAD,
                KEY_DIFF_BETWEEN_SERVER_AND_USER_TIME,
                KEY_SHOULD_SEND_MATCH_MINUTE_ANALYTICS,
                KEY_INIT_PARAMS_NEXT_MATCH_HOURLY_AUTO_SYNCINTERVAL,
                KEY_SHOULD_SHOW_APP_OPEN_POPUP,
                KEY_POP_UP_IMAGE_URL,
                KEY_POP_UP_TITLE,
                KEY_POP_UP_INNER_TEXT,
                KEY_POP_UP_CONFIRM_BUTTON_TEXT,
                KEY_POP_UP_CONFIRM_BUTTON_URL

        );
    }

    /**
     * Walks the directory depth-first. A subdirectory is emptied by the recursive call before its
     * own delete, because File.delete only removes a directory when it is empty. The dir passed in
     * is left in place and only its contents are deleted.
     */
    private void clearCache(File dir) {
        File [] files = dir.listFiles();
        for(File currentFile : files) {
            if(currentFile.isDirectory()) {
                clearCache(currentFile);
            }
            currentFile.delete();
        }
    }

    /**
     * Reads the old language code, maps the two renamed codes to their new form, and pushes the
     * result to both Prefs and AppConfig so that they agree on the locale.
     */
    private void setAppLanguage() {
        deviceLanguage = prefsIO.getValue(deviceLanguage, KEY_LANGUAGE, null, PrefsIO.PrefsObjectType.STRING);

        // For example, a stored "pt-BR" becomes "pt" here, and a stored "en" reaches neither
        // branch and is saved as "en".
        if(deviceLanguage.equals(OLD_APP_PT_CODE)) {
            deviceLanguage = NEW_APP_PT_CODE;
        } else if(deviceLanguage.equals(OLD_APP_VI_CODE)) {
            deviceLanguage = NEW_APP_VI_CODE;
        }

        prefs.setDeviceLanguage(deviceLanguage);
        appConfig.setDeviceLocale(deviceLanguage);
    }

    /**
     * Converts the per-team tags, then the per-match tags, then the global notification settings.
     * Each step reads its own key and does not depend on the others.
     */
    private void convertNotificationsData() {
        convertTeamMatchesTags();
        convertMatchesTagsMap();
        convertNotificationsConfig();
    }

    /**
     * Copies the old silent-mode flag to Prefs and to the notifications controller, with true
     * passed as the third argument to getValue. setQuiteTimeInterval is called only after the
     * controller has received the flag.
     */
    private void convertNotificationsConfig() {
        silentModeTrigger = prefsIO.getValue(silentModeTrigger, KEY_SILENT_MODE_TRIGGER, true, PrefsIO.PrefsObjectType.BOOLEAN);
        prefs.setIsWithSilentMode(silentModeTrigger);
        appConfig.getNotificationsController().setIsWithSilentMode(silentModeTrigger);
        appConfig.getNotificationsController().setQuiteTimeInterval();
        // The sound and vibrate flags are read the same way, with true as the third argument, and
        // are then enabled or disabled on the notifications controller.
        notificationsSound = prefsIO.getValue(notificationsSound, KEY_PLAY_SOUND_PN, true, PrefsIO.PrefsObjectType.BOOLEAN);
        notificationsVibrate = prefsIO.getValue(notificationsVibrate, KEY_SHOULD_VIBRA_PN, true, PrefsIO.PrefsObjectType.BOOLEAN);
        appConfig.getNotificationsController().enableNotificationsSound(notificationsSound);
        appConfig.getNotificationsController().enableNotificationsVibrate(notificationsVibrate);
    }

    /**
     * Rewrites the per-team tags in place under the same key. Each old UAMatchTagData value
     * becomes a soccer UAMatchTags whose seven flags are copied over, and the map key is kept as
     * it is. For example, {"12": {start:true, ...}} becomes {"12": UAMatchTags with tag 0 enabled,
     * ...}. Nothing is written when the key is absent.
     */
    private void convertTeamMatchesTags() {
        teamMatchesTags = prefsIO.getValue(teamMatchesTags, KEY_TEAMS_MATCHES_TAGS, null, PrefsIO.PrefsObjectType.STRING);
        if(teamMatchesTags != null) {
            Type type = new TypeToken<HashMap<String, UAMatchTagData>>() {}.getType();
            HashMap<String, UAMatchTagData> tagsMap = gson.fromJson(teamMatchesTags, type);
            HashMap<String, UAMatchTags> newTagsMap = new HashMap<>();
            for (String key : tagsMap.keySet()) {
                UAMatchTagData previousData = tagsMap.get(key);
                // A soccer template with no tags selected is fetched for each entry, and
                // setUaMatchTags then switches on the flags the old data had.
                UAMatchTags newUaMatchTags = MatchTagsPerSport.getNonSelectedMatchTagsPerSportType(SportType.SOCCER);
                setUaMatchTags(previousData, newUaMatchTags);
                newTagsMap.put(key, newUaMatchTags);
            }

            prefsIO.save(gson.toJson(newTagsMap), KEY_TEAMS_MATCHES_TAGS, PrefsIO.PrefsObjectType.STRING);
        }
    }

    /**
     * Copies the flags by position. Index 0 is start, then half time, end, goals, highlights, red
     * cards and substitutions through index 6. The soccer tag array must therefore hold at least
     * seven entries in this order, or an index error is thrown.
     */
    private void setUaMatchTags(UAMatchTagData previousData, UAMatchTags newUaMatchTags) {
        newUaMatchTags.getTags()[0].isEnabled =  previousData.isMatchStart();
        newUaMatchTags.getTags()[1].isEnabled =  previousData.isMatchHalfTime();
        newUaMatchTags.getTags()[2].isEnabled =  previousData.isMatchEnd();
        newUaMatchTags.getTags()[3].isEnabled =  previousData.isMatchGoals();
        newUaMatchTags.getTags()[4].isEnabled =  previousData.isMatchHighlights();
        newUaMatchTags.getTags()[5].isEnabled =  previousData.isMatchRedCards();
        newUaMatchTags.getTags()[6].isEnabled =  previousData.isMatchSubs();
    }

    /**
     * Splits the old date-to-match-to-tags structure into two maps. One maps each date string to
     * its list of match id strings and is saved under KEY_DATE_TO_MATCH_LIST_MAP. The other maps
     * each match id string to its converted tags and overwrites KEY_MATCHES_TAGS.
     */
    private void convertMatchesTagsMap() {
        matchesTagsStr = prefsIO.getValue(matchesTagsStr,  KEY_MATCHES_TAGS, null, PrefsIO.PrefsObjectType.STRING);
        if(matchesTagsStr != null) {
            HashMap<String, List<String>> matchDatesMap = new HashMap<>();
            HashMap<String, UAMatchTags> matchTagsMap = new HashMap<>();

            // The old JSON uses integer keys at both levels, and this TypeToken makes Gson build
            // them as Integer instead of String.
            Type type = new TypeToken<HashMap<Integer, HashMap<Integer, UAMatchTagData>>>() {
            }.getType();
            HashMap<Integer, HashMap<Integer, UAMatchTagData>> dateToMatchTag = gson.fromJson(matchesTagsStr, type);
            for (Integer date : dateToMatchTag.keySet()) {
                List<String> matchIds = new ArrayList<String>();

                // For example, {20: {7: a, 9: b}} yields a date list {"20": ["7", "9"]} in HashMap
                // key order, and the tag entries "7"->tags(a) and "9"->tags(b).
                for (Integer matchId : dateToMatchTag.get(date).keySet()) {
                    matchIds.add(matchId + "");
                    UAMatchTagData previousData = dateToMatchTag.get(date).get(matchId);
                    UAMatchTags newUaMatchTags = MatchTagsPerSport.getNonSelectedMatchTagsPerSportType(SportType.SOCCER);

                    setUaMatchTags(previousData, newUaMatchTags);

                    // Tags are keyed by match id alone, so a match id that appears under two dates
                    // keeps only the tags from the date visited last.
                    matchTagsMap.put(matchId + "", newUaMatchTags);
                }

                matchDatesMap.put(date + "", matchIds);
            }

            // Both maps are serialized back to JSON strings with string keys. This happens only
            // when the old key held a value.
            prefsIO.save(gson.toJson(matchDatesMap), KEY_DATE_TO_MATCH_LIST_MAP, PrefsIO.PrefsObjectType.STRING);
            prefsIO.save(gson.toJson(matchTagsMap), KEY_MATCHES_TAGS, PrefsIO.PrefsObjectType.STRING);
        }
    }

    /**
     * Builds one ordered list of feed selections: the favourite league and team first, then the
     * followed leagues, then the followed teams. It collects the league and team ids in parallel
     * and stores all of them at the end.
     */
    private void convertFollowFeeds() {
        ArrayList<FeedSelectionDataViewItem> feedSelectionDataViewItems = new ArrayList<>();
        ArrayList<String> leagueIds = new ArrayList<>();
        ArrayList<String> teamsIds = new ArrayList<>();

        // The full leagues catalogue is loaded into a field. Gson returns null for a null string,
        // so a missing key leaves an empty league list and no league entries are resolved.
        leaguesAndCupsEntity = prefsIO.getValue(leaguesAndCupsEntity, KEY_LEAGUES_JSON, null, PrefsIO.PrefsObjectType.STRING);
        LeaguesEntity leaguesEntity = gson.fromJson(leaguesAndCupsEntity, LeaguesEntity.class);
        List<LeagueOrCupEntity> leagues = leaguesEntity != null ? leaguesEntity.getLeagues() : new ArrayList<LeagueOrCupEntity>();

        // The same leagueIds and teamsIds lists are passed to each step. The favourite ids
        // therefore come first, followed by the appended followed ids.
        convertFavoriteTeamAndLeague(feedSelectionDataViewItems, leagueIds, teamsIds, leagues);
        convertFollowLeagues(feedSelectionDataViewItems, leagues, leagueIds);
        convertFollowTeams(feedSelectionDataViewItems, leagues, teamsIds);

        // Copies the items into a list of FeedDataItemEntity so that it matches the parameter type
        // of updateUserSelections.
        List<FeedDataItemEntity> userSelectedFeeds = new ArrayList<>();
        userSelectedFeeds.addAll(feedSelectionDataViewItems);

        userSelectionsDataStore.updateUserSelections(userSelectedFeeds);
        prefs.setFollowLeaguesIds(leagueIds);
        prefs.setFollowTeamsIds(teamsIds);
    }

    /**
     * Reads the favourite league and team JSON from the "fl" and "ftn" keys. The league entry is
     * resolved against the catalogue, and the team is added using the favourite league's native
     * language as its language.
     */
    private void convertFavoriteTeamAndLeague(ArrayList<FeedSelectionDataViewItem> feedSelectionDataViewItems, ArrayList<String> leagueIds, ArrayList<String> teamsIds, List<LeagueOrCupEntity> leagues) {
        favLeague = prefsIO.getValue(favLeague, "fl", null, PrefsIO.PrefsObjectType.STRING);
        favTeam = prefsIO.getValue(favTeam, "ftn", null, PrefsIO.PrefsObjectType.STRING);

        Type type = new TypeToken<LeagueOrCupInformationEntity>() {
        }.getType();
        LeagueOrCupInformationEntity leagueInfo = gson.fromJson(favLeague, type);

        type = new TypeToken<TeamEntity>() {
        }.getType();
        TeamEntity teamEntity = gson.fromJson(favTeam, type);

        // The favourite league is added only if its id matches an entry in the catalogue, while
        // the team is added unconditionally.
        convertSingleLeague(feedSelectionDataViewItems, leagueInfo.getId(), leagues);
        FeedItemSelectionHelper.addTeamToList(feedSelectionDataViewItems, teamEntity, leagueInfo.getNativeLanguage());

        // setFavLeaguesIds and setFavTeamsIds receive these lists while they hold only the
        // favourite ids. The same list objects then grow with the followed ids before
        // convertFollowFeeds passes them to the follow setters.
        leagueIds.add(leagueInfo.getId());
        teamsIds.add(teamEntity.getId());
        prefs.setFavLeaguesIds(leagueIds);
        prefs.setFavTeamsIds(teamsIds);
    }

    /**
     * Appends every followed league id, and adds a selection item for each id found in the
     * catalogue. It is skipped entirely when either the follow key or the leagues JSON field is
     * null.
     */
    private void convertFollowLeagues(ArrayList<FeedSelectionDataViewItem> feedSelectionDataViewItems, List<LeagueOrCupEntity> leagues, List<String> leagueIds) {
        followLeagues = prefsIO.getValue(followLeagues, KEY_FOLLOW_LEAGUE_JSON, null, PrefsIO.PrefsObjectType.STRING);

        if(followLeagues != null && leaguesAndCupsEntity != null) {
            Type type = new TypeToken<List<LeagueTeamItem>>() {}.getType();
            List<LeagueTeamItem> leagueTeamItems = gson.fromJson(followLeagues, type);
            for (LeagueTeamItem leagueInfo : leagueTeamItems) {
                // The id is recorded even when convertSingleLeague finds no matching catalogue
                // entry, so leagueIds can list leagues that have no feed item.
                leagueIds.add(leagueInfo.getLeagueInformation().getId());
                convertSingleLeague(feedSelectionDataViewItems, leagueInfo.getLeagueInformation().getId(), leagues);
            }
        }
    }

    /**
     * Adds one selection item for each catalogue league whose id equals leagueId. No match adds
     * nothing, and duplicate ids in the catalogue add one item each.
     */
    private void convertSingleLeague(ArrayList<FeedSelectionDataViewItem> feedSelectionDataViewItems, String leagueId, List<LeagueOrCupEntity> leagues) {
        for (LeagueOrCupEntity league : leagues) {
            if (league.getLeagueInformation().getId().equals(leagueId)) {
                FeedItemSelectionHelper.addLeagueToList(feedSelectionDataViewItems, league, league.getLeagueInformation());
            }
        }
    }
    
    /**
     * Adds each followed team with a language taken from its league in the catalogue, or "en" when
     * no catalogue league matches the team's league id. The team id is appended to teamIds in the
     * same order.
     */
    private void convertFollowTeams(ArrayList<FeedSelectionDataViewItem> feedSelectionDataViewItems, List<LeagueOrCupEntity> leagues, List<String> teamIds) {
        followTeams = prefsIO.getValue(followTeams, KEY_FOLLOW_TEAMS_JSON, null, PrefsIO.PrefsObjectType.STRING);

        if(followTeams != null) {
            Type type = new TypeToken<List<LeagueTeamItem>>() {}.getType();
            List<LeagueTeamItem> leagueTeamItems = gson.fromJson(followTeams, type);
            for (LeagueTeamItem leagueTeamItem : leagueTeamItems) {
                String teamCountry = "en";
                // Every catalogue entry is checked, so if several share the id the last one wins.
                // For example, with catalogue leagues A (native "de") and B (native "es") and a
                // team in league B, teamCountry ends as "es"; a team in an unknown league keeps
                // "en".
                for (LeagueOrCupEntity league : leagues) {
                    teamCountry = league.getLeagueInformation().getId().equals( leagueTeamItem.getTeam().getLeagueId())
                            ? league.getLeagueInformation().getNativeLanguage()
                            : teamCountry;
                }

                teamIds.add(leagueTeamItem.getTeam().getId());
                FeedItemSelectionHelper.addTeamToList(feedSelectionDataViewItems, leagueTeamItem.getTeam(), teamCountry);
            }
        }
    }
}
