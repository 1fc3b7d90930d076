/*
 * Keeps app settings and cached server data in Android shared preferences through PrefsIO, using
 * Gson to turn lists, maps and entities into JSON strings and back. Each setting pairs a private
 * field with a storage key. A setter updates the field and saves it. A getter reads storage only
 * while its field is still null and otherwise returns the field, so once a value is loaded or set,
 * later reads come from memory. Two getters create and persist a value on first use when none is
 * stored. Screen size comes from the display metrics at construction and is never persisted.
 */
package com.garvonor.data.persistensy;

import android.content.Context;
import android.util.DisplayMetrics;

import com.garvonor.baseviews.helpers.StringToMD5Converter;
import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.entitiy.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Prefs {

    /**
     * Default for the two map keys and the marker for "nothing stored" in their getters, which
     * lets them test with equals without a null check.
     */
    private final String emptyString = "";
    /**
     * Assigned by member injection only after the constructor returns, so the constructor must not
     * touch storage. The field is package-private so the injector in this package can set it.
     */
    @Inject
    PrefsIO prefsIO;
    private Gson gson;
    /**
     * Each field from here down caches the value or raw JSON of one key. Null means "not loaded
     * yet", so the next getter call goes to storage.
     */
    private String countryCode;
    private String lastMaxMindLocationUpdate;
    private String followedFeeds;
    private String postsIdMap;
    private String initParams;
    private String categories;
    private String leagues;
    private String userEntity;
    private Integer userFeedbackRef;
    private String deviceLanguage;
    private String reactions;
    private String clientId;
    /**
     * Filled only by setScreenWidthHeightSource, which keeps width no larger than height.
     */
    private Integer screenWidth;
    private Integer screenHeight;
    private Integer silentFromHour;
    private Integer silentFromMinute;
    private Integer silentUntilHour;
    private Integer silentUntilMinute;
    private String favTeamsIds;
    private String favLeagueIds;
    private String followTeamsIds;
    private String followLeaguesIds;
    private Boolean withSilentMode;
    private Boolean shouldShowTutorial;
    private Integer appiratorSession;
    private String followCategoriesIds;
    private Long userStartDate;
    private Long lastClearImageCacheDate;
    private Long userTimeFromServerDiff;
    private Boolean firstPostLaunch;

    private Boolean nativePostPageEnabled;
    private Boolean shouldUseMatchTimeFromServer;
    private Boolean didShowGDPRPopup;
    private String receiveMatchPnListForQa;
    private String reactionsListForMatches;

    @Inject
    public Prefs(Context context, Gson gson) {
        // Only display metrics are used here, because prefsIO is still unset at this point.
        setScreenWidthHeightSource(context.getApplicationContext().getResources().getDisplayMetrics());
        this.gson = gson;
    }

    public List<FeedDataItemEntity> getFollowedFeeds() {
        // A null default means an absent key yields the empty list below rather than a parse.
        followedFeeds = prefsIO.getValue(followedFeeds, "KEY_FOLLOW_FEEDS_JSON", null, PrefsIO.PrefsObjectType.STRING);
        List<FeedDataItemEntity> feeds = new ArrayList<>();
        Type listType = new TypeToken<List<FeedDataItemEntity>>() {
        }.getType();
        return followedFeeds != null ? gson.fromJson(followedFeeds, listType) : feeds;
    }

    public void setFollowFeeds(List<FeedDataItemEntity> followedFeedsEntityList) {
        // A null list is ignored, so the previously saved feeds stay in place.
        if (followedFeedsEntityList != null) {
            followedFeeds = gson.toJson(followedFeedsEntityList);
            prefsIO.save(followedFeeds, "KEY_FOLLOW_FEEDS_JSON", PrefsIO.PrefsObjectType.STRING);
        }
    }

    public HashMap<String, Boolean> getPostsIdMap() {
        // The empty-string default keeps postsIdMap non-null for the equals check below.
        postsIdMap = prefsIO.getValue(postsIdMap, "KEY_POST_ID_LIST", emptyString, PrefsIO.PrefsObjectType.STRING);

        HashMap<String, Boolean> postsIdTreeSet = new HashMap<>(100, 100);

        TypeToken<HashMap<String, Boolean>> token = new TypeToken<HashMap<String, Boolean>>() {
        };
        // The stored JSON is copied into a new map on every call. Edits to the returned map
        // persist only when passed back to setPostsIdMap.
        if (!postsIdMap.equals(emptyString)) {
            postsIdTreeSet.putAll(gson.<HashMap<String, Boolean>>fromJson(postsIdMap, token.getType()));
        }

        return postsIdTreeSet;
    }

    public void setPostsIdMap(HashMap<String, Boolean> postsIdMap) {
        // The whole map is serialized and replaces the previous JSON under the key.
        this.postsIdMap = gson.toJson(postsIdMap);
        prefsIO.save(this.postsIdMap, "KEY_POST_ID_LIST", PrefsIO.PrefsObjectType.STRING);
    }

    /**
     * Normalizes to portrait orientation whatever the current rotation is. For example, 1920 wide
     * by 1080 high gives width 1080 and height 1920. Equal sides take the else branch and both get
     * the same value.
     */
    public void setScreenWidthHeightSource(DisplayMetrics metrics) {
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        if (height > width) {
            screenWidth = width;
            screenHeight = height;
        } else {
            screenWidth = height;
            screenHeight = width;
        }
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * After normalization height is never below width, so this returns screenHeight. The
     * comparison still picks the larger value if the fields are ever set otherwise.
     */
    public int getScreenLargerSize() {
        return screenHeight > screenWidth ? screenHeight : screenWidth;
    }

    public void setIsNatviePostPageEnable(boolean isEnable) {
        nativePostPageEnabled = isEnable;
        prefsIO.save(nativePostPageEnabled, "KEY_NATIVE_POST_PAGE_ENABLED_FLAG", PrefsIO.PrefsObjectType.BOOLEAN);
    }

    public boolean isNatviePostPageEnable() {
        // Defaults to enabled when the flag was never saved.
        nativePostPageEnabled = prefsIO.getValue(nativePostPageEnabled, "KEY_NATIVE_POST_PAGE_ENABLED_FLAG", true, PrefsIO.PrefsObjectType.BOOLEAN);
        return nativePostPageEnabled;
    }

    public void setUserEntity(UserEntity userEntity) {
        // The cached string is replaced even for a null entity, but only a non-null entity is
        // written to storage.
        this.userEntity = gson.toJson(userEntity);
        if (userEntity != null) {
            prefsIO.save(this.userEntity, "KEY_USER_ENTITY_JSON", PrefsIO.PrefsObjectType.STRING);
        }
    }

    public UserEntity getUserEntity() {
        userEntity = prefsIO.getValue(userEntity, "KEY_USER_ENTITY_JSON", null, PrefsIO.PrefsObjectType.STRING);
        UserEntity entity = new UserEntity();
        Type type = new TypeToken<UserEntity>() {
        }.getType();
        // When nothing is stored, a new UserEntity is returned instead of null.
        return userEntity != null ? gson.fromJson(userEntity, type) : entity;
    }

    public HashMap<String, Integer> getReactions() {
        // Same pattern as getPostsIdMap: an empty string means no reactions, and each call returns
        // a new map.
        reactions = prefsIO.getValue(reactions, "KEY_REACTIONS", emptyString, PrefsIO.PrefsObjectType.STRING);

        HashMap<String, Integer> reactionsList = new HashMap<>(100, 100);

        TypeToken<HashMap<String, Integer>> token = new TypeToken<HashMap<String, Integer>>() {
        };
        if (!reactions.equals(emptyString)) {
            reactionsList.putAll(gson.<HashMap<String, Integer>>fromJson(reactions, token.getType()));
        }
        return reactionsList;
    }

    public void setReactions(HashMap<String, Integer> reactions) {
        this.reactions = gson.toJson(reactions);
        prefsIO.save(this.reactions, "KEY_REACTIONS", PrefsIO.PrefsObjectType.STRING);
    }

    public CategoriesEntity getCategories() {
        categories = prefsIO.getValue(categories, "KEY_CATEGORIES", null, PrefsIO.PrefsObjectType.STRING);
        // Gson returns null for a null string, so this is null until categories are saved.
        return gson.fromJson(categories, CategoriesEntity.class);
    }

    public void setCategories(CategoriesEntity categories) {
        this.categories = gson.toJson(categories);
        prefsIO.save(this.categories, "KEY_CATEGORIES", PrefsIO.PrefsObjectType.STRING);
    }

    public LeaguesEntity getLeagues() {
        leagues = prefsIO.getValue(leagues, "KEY_LEAGUES", null, PrefsIO.PrefsObjectType.STRING);
        // Null until leagues are saved. The setter below stores its argument under the leagues key
        // despite the parameter name.
        return gson.fromJson(leagues, LeaguesEntity.class);
    }

    public void setLeagues(LeaguesEntity categories) {
        this.leagues = gson.toJson(categories);
        prefsIO.save(this.leagues, "KEY_LEAGUES", PrefsIO.PrefsObjectType.STRING);
    }


    public InitParamsEntity getInitParams() {
        initParams = prefsIO.getValue(initParams, "KEY_INIT_PARAMS", null, PrefsIO.PrefsObjectType.STRING);
        // Null until init params are saved.
        return gson.fromJson(initParams, InitParamsEntity.class);
    }

    public void setInitParams(InitParamsEntity initParams) {
        this.initParams = gson.toJson(initParams);
        prefsIO.save(this.initParams, "KEY_INIT_PARAMS", PrefsIO.PrefsObjectType.STRING);
    }

    /**
     * Synchronized so that concurrent first calls on this instance share one check-and-save and
     * agree on a single reference.
     */
    public synchronized int getUserFeedbackRef() {
        if (isUserFeedbackRefMissing()) {
            // nextInt(10000000) yields 0 to 9,999,999, so a generated value can never equal the -1
            // "missing" marker.
            userFeedbackRef = new Random().nextInt(10000000);
            prefsIO.save(userFeedbackRef, "KEY_USER_FEEDBACK_REF", PrefsIO.PrefsObjectType.INTEGER);
        }

        return userFeedbackRef;
    }

    private boolean isUserFeedbackRefMissing() {
        // The -1 default marks an absent key. Once a real value is cached, storage is not read
        // again.
        userFeedbackRef = prefsIO.getValue(userFeedbackRef, "KEY_USER_FEEDBACK_REF", -1, PrefsIO.PrefsObjectType.INTEGER);
        return userFeedbackRef == -1;
    }

    public String getDeviceLanguage() {
        deviceLanguage = prefsIO.getValue(deviceLanguage, "KEY_LANGUAGE", null, PrefsIO.PrefsObjectType.STRING);
        return deviceLanguage;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
        prefsIO.save(this.deviceLanguage, "KEY_LANGUAGE", PrefsIO.PrefsObjectType.STRING);
    }

    public void setSilentFromHour(int hour) {
        silentFromHour = hour;
        prefsIO.save(silentFromHour, "KEY_SILENT_FROM_HOUR", PrefsIO.PrefsObjectType.INTEGER);
    }

    public int getSilentFromHour() {
        // The from-hour and from-minute defaults are 0 and the until-hour default is 7, so with
        // nothing saved these getters report 0:00 and 7:00.
        silentFromHour = prefsIO.getValue(silentFromHour, "KEY_SILENT_FROM_HOUR", 0, PrefsIO.PrefsObjectType.INTEGER);
        return silentFromHour;
    }

    public void setSilentFromMinute(int minute) {
        silentFromMinute = minute;
        prefsIO.save(silentFromMinute, "KEY_SILENT_FROM_MINUTE", PrefsIO.PrefsObjectType.INTEGER);
    }

    public int getSilentFromMinute() {
        silentFromMinute = prefsIO.getValue(silentFromMinute, "KEY_SILENT_FROM_MINUTE", 0, PrefsIO.PrefsObjectType.INTEGER);
        return silentFromMinute;
    }

    public void setSilentUntilHour(int hour) {
        silentUntilHour = hour;
        prefsIO.save(silentUntilHour, "KEY_SILENT_UNTIL_HOUR", PrefsIO.PrefsObjectType.INTEGER);
    }

    public int getSilentUntilHour() {
        silentUntilHour = prefsIO.getValue(silentUntilHour, "KEY_SILENT_UNTIL_HOUR", 7, PrefsIO.PrefsObjectType.INTEGER);
        return silentUntilHour;
    }

    public void setSilentUntilMinute(int minute) {
        silentUntilMinute = minute;
        prefsIO.save(silentUntilMinute, "KEY_SILENT_UNTIL_MINUTE", PrefsIO.PrefsObjectType.INTEGER);
    }

    public int getSilentUntilMinute() {
        silentUntilMinute = prefsIO.getValue(silentUntilMinute, "KEY_SILENT_UNTIL_MINUTE", 0, PrefsIO.PrefsObjectType.INTEGER);
        return silentUntilMinute;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        prefsIO.save(this.countryCode, "KEY_COUNTRY_CODE", PrefsIO.PrefsObjectType.STRING);
    }

    public String getCountryCode() {
        countryCode = prefsIO.getValue(countryCode, "KEY_COUNTRY_CODE", null, PrefsIO.PrefsObjectType.STRING);
        return countryCode;
    }

    public String getClientId() {
        // A stored id is reused. Only when the key is absent is a new one made.
        clientId = prefsIO.getValue(clientId, "KEY_CLIENTD_ID_FOR_ANALYTICS", null, PrefsIO.PrefsObjectType.STRING);

        if (clientId == null) {
            generateClientId();
        }

        return clientId;
    }

    private void generateClientId() {
        // Hashes a random UUID and saves it, so later calls and later launches return the same id.
        this.clientId = StringToMD5Converter.convertToMD5(UUID.randomUUID().toString());
        prefsIO.save(clientId, "KEY_CLIENTD_ID_FOR_ANALYTICS", PrefsIO.PrefsObjectType.STRING);
    }

    public void setLastMaxMindLocationUpdate() {
        // Stores day precision only. Locale.US fixes the digits and separators, so parsing below
        // always uses the same format.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        lastMaxMindLocationUpdate = sdf.format(new Date());
        prefsIO.save(lastMaxMindLocationUpdate, "KEY_LAST_LOCATION_UPDATE_2", PrefsIO.PrefsObjectType.STRING);
    }

    public Calendar getLastMaxMindLocationUpdate() {
        // Null when never saved.
        lastMaxMindLocationUpdate = prefsIO.getValue(lastMaxMindLocationUpdate, "KEY_LAST_LOCATION_UPDATE_2", null, PrefsIO.PrefsObjectType.STRING);

        if (lastMaxMindLocationUpdate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

            try {
                // Parsing yields the start of that day in the default time zone. An unparsable
                // string drops to the final null.
                Date locationUpdate = sdf.parse(lastMaxMindLocationUpdate);
                Calendar updateDate = Calendar.getInstance();
                updateDate.setTime(locationUpdate);
                return updateDate;
            } catch (ParseException e) {
            }
        }

        return null;
    }

    public void setFollowLeaguesIds(ArrayList<String> followLeaguesIds) {
        // Each of the four id setters serializes the whole list and overwrites its key. The
        // matching getters below return an empty list when the key is absent.
        this.followLeaguesIds = gson.toJson(followLeaguesIds);
        prefsIO.save(this.followLeaguesIds, "FOLLOWED_LEAGUES_IDS", PrefsIO.PrefsObjectType.STRING);
    }

    public void setFollowTeamsIds(ArrayList<String> followTeamsIds) {
        this.followTeamsIds = gson.toJson(followTeamsIds);
        prefsIO.save(this.followTeamsIds, "FOLLOWED_TEAMS_IDS", PrefsIO.PrefsObjectType.STRING);
    }

    public void setFavLeaguesIds(ArrayList<String> favLeaguesIds) {
        this.favLeagueIds = gson.toJson(favLeaguesIds);
        prefsIO.save(this.favLeagueIds, "FAV_LEAGUE_IDS", PrefsIO.PrefsObjectType.STRING);
    }

    public void setFavTeamsIds(ArrayList<String> favTeamsIds) {
        this.favTeamsIds = gson.toJson(favTeamsIds);
        prefsIO.save(this.favTeamsIds, "FAV_TEAMS_IDS", PrefsIO.PrefsObjectType.STRING);
    }

    public void setReactionsListForMatches(List<ReactionEntity> reactionsList) {
        reactionsListForMatches = gson.toJson(reactionsList);
        prefsIO.save(reactionsListForMatches,
                "KEY_REACTIONS_LIST_FOR_MATCHES", PrefsIO.PrefsObjectType.STRING);
    }

    public ArrayList<ReactionEntity> getReactionsListForMatches() {
        reactionsListForMatches = prefsIO.getValue(reactionsListForMatches,
                "KEY_REACTIONS_LIST_FOR_MATCHES", null, PrefsIO.PrefsObjectType.STRING);

        ArrayList<ReactionEntity> reactionsList = new ArrayList<>();
        Type type = new TypeToken<ArrayList<ReactionEntity>>() {
        }.getType();
        // Returns the empty list when nothing is saved, otherwise a new list parsed from the JSON.
        return reactionsListForMatches != null ? gson.fromJson(reactionsListForMatches, type) : reactionsList;
    }

    public ArrayList<String> getFavTeamsIds() {
        this.favTeamsIds = prefsIO.getValue(this.favTeamsIds, "FAV_TEAMS_IDS", null, PrefsIO.PrefsObjectType.STRING);

        ArrayList<String> favTeamsIds = new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return this.favTeamsIds != null ? gson.fromJson(this.favTeamsIds, type) : favTeamsIds;
    }

    public ArrayList<String> getFavLeagueIds() {
        // Reads the league key. The local list, despite its name, is only the empty fallback.
        this.favLeagueIds = prefsIO.getValue(this.favLeagueIds, "FAV_LEAGUE_IDS", null, PrefsIO.PrefsObjectType.STRING);

        ArrayList<String> favTeamsIds = new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return this.favLeagueIds != null ? gson.fromJson(this.favLeagueIds, type) : favTeamsIds;
    }

    public ArrayList<String> getFollowTeamsIds() {
        this.followTeamsIds = prefsIO.getValue(this.followTeamsIds, "FOLLOWED_TEAMS_IDS", null, PrefsIO.PrefsObjectType.STRING);

        ArrayList<String> followTeamsIds = new ArrayList<>();

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        return this.followTeamsIds != null ? gson.fromJson(this.followTeamsIds, type) : followTeamsIds;
    }

    public ArrayList<String> getFollowLeaguesIds() {
        this.followLeaguesIds = prefsIO.getValue(this.followLeaguesIds, "FOLLOWED_LEAGUES_IDS", null, PrefsIO.PrefsObjectType.STRING);

        ArrayList<String> followLeaguesIds = new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        return this.followLeaguesIds != null ? gson.fromJson(this.followLeaguesIds, type) : followLeaguesIds;

    }

    public void setIsWithSilentMode(boolean isWithSilentMode) {
        withSilentMode = isWithSilentMode;
        prefsIO.save(withSilentMode, "KEY_SILENT_MODE_TRIGGER", PrefsIO.PrefsObjectType.BOOLEAN);
    }

    public boolean isWithSilentMode() {
        // Defaults to true when never saved.
        withSilentMode = prefsIO.getValue(withSilentMode, "KEY_SILENT_MODE_TRIGGER", true, PrefsIO.PrefsObjectType.BOOLEAN);
        return withSilentMode;
    }


    public Boolean getShouldShowTutorial() {
        // Defaults to false and is returned boxed.
        shouldShowTutorial = prefsIO.getValue(shouldShowTutorial, "KEY_SHOULD_SHOW_TUTORIAL", false, PrefsIO.PrefsObjectType.BOOLEAN);
        return shouldShowTutorial;
    }

    public void setShouldShowTutorial(Boolean shouldShowTutorial) {
        this.shouldShowTutorial = shouldShowTutorial;
        // The argument must be non-null, because PrefsIO unboxes it for putBoolean after the field
        // is already updated.
        prefsIO.save(shouldShowTutorial, "KEY_SHOULD_SHOW_TUTORIAL", PrefsIO.PrefsObjectType.BOOLEAN);
    }

    public int getAppiratorSession() {
        appiratorSession = prefsIO.getValue(appiratorSession, "KEY_APPIRATOR_SESSION_NUMBER", 0, PrefsIO.PrefsObjectType.INTEGER);
        return appiratorSession;
    }

    public void increaseAppiratorSession() {
        // Loads the current count and then pre-increments it, so the saved value and the cached
        // field both hold the new count. For example, a stored 3 becomes 4.
        appiratorSession = prefsIO.getValue(appiratorSession, "KEY_APPIRATOR_SESSION_NUMBER", 0, PrefsIO.PrefsObjectType.INTEGER);
        prefsIO.save(++appiratorSession, "KEY_APPIRATOR_SESSION_NUMBER", PrefsIO.PrefsObjectType.INTEGER);
    }

    public void setFollowCategoriesIds(ArrayList<String> followCategoriesIds) {
        this.followCategoriesIds = gson.toJson(followCategoriesIds);
        prefsIO.save(this.followCategoriesIds, "FOLLOWED_CATEGORIES_IDS", PrefsIO.PrefsObjectType.STRING);
    }

    public ArrayList<String> getFollowCategoriesIds() {
        this.followCategoriesIds = prefsIO.getValue(this.followCategoriesIds, "FOLLOWED_CATEGORIES_IDS", null, PrefsIO.PrefsObjectType.STRING);

        ArrayList<String> followCategoriesIds = new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        return this.followCategoriesIds != null ? gson.fromJson(this.followCategoriesIds, type) : followCategoriesIds;

    }

    public void setUserStartDate(long startDate) {
        // Write-once: 0 means unset. A first call with 1000 saves 1000, and a later call with 2000
        // leaves 1000. Passing 0 leaves it unset.
        userStartDate = prefsIO.getValue(userStartDate, "KEY_USER_START_DATE", (long) 0, PrefsIO.PrefsObjectType.LONG);
        if (userStartDate == 0) {
            userStartDate = startDate;
            prefsIO.save(userStartDate, "KEY_USER_START_DATE", PrefsIO.PrefsObjectType.LONG);
        }
    }

    public long getUserStartDate() {
        userStartDate = prefsIO.getValue(userStartDate, "KEY_USER_START_DATE", (long) 0, PrefsIO.PrefsObjectType.LONG);
        return userStartDate;
    }

    public void setLastImageClearCacheDateToNow() {
        // Milliseconds since the epoch. The getter returns 0 if a clear was never recorded.
        lastClearImageCacheDate = System.currentTimeMillis();
        prefsIO.save(lastClearImageCacheDate, "KEY_LAST_CLEAR_CACHE_DATE", PrefsIO.PrefsObjectType.LONG);
    }

    public long getLastClearImageCacheDate() {
        lastClearImageCacheDate = prefsIO.getValue(lastClearImageCacheDate, "KEY_LAST_CLEAR_CACHE_DATE", 0L, PrefsIO.PrefsObjectType.LONG);
        return lastClearImageCacheDate;
    }

    public Long getUserTimeFromServerDiff() {
        // Defaults to 0 when no difference was saved.
        userTimeFromServerDiff = prefsIO.getValue(userTimeFromServerDiff, "KEY_USER_TIME_FROM_SERVER_DIFF", 0L, PrefsIO.PrefsObjectType.LONG);
        return userTimeFromServerDiff;
    }

    public void setUserTimeFromServerDiff(Long userTimeFromServerDiff) {
        // The argument must be non-null, because PrefsIO unboxes it for putLong.
        this.userTimeFromServerDiff = userTimeFromServerDiff;
        prefsIO.save(this.userTimeFromServerDiff, "KEY_USER_TIME_FROM_SERVER_DIFF", PrefsIO.PrefsObjectType.LONG);
    }

    public boolean isFirstPostLaunch() {
        // Defaults to true until setFirstPostLaunch saves otherwise.
        firstPostLaunch = prefsIO.getValue(firstPostLaunch, "KEY_IS_FIRST_POST_LAUNCH", true, PrefsIO.PrefsObjectType.BOOLEAN);
        return firstPostLaunch;
    }

    public void setFirstPostLaunch(boolean isFirstPostLaunch) {
        firstPostLaunch = isFirstPostLaunch;
        prefsIO.save(firstPostLaunch, "KEY_IS_FIRST_POST_LAUNCH", PrefsIO.PrefsObjectType.BOOLEAN);
    }

    public void setShouldUseMatchTimeFromServer(boolean shouldUseMatchTimeFromServer) {
        this.shouldUseMatchTimeFromServer = shouldUseMatchTimeFromServer;
        prefsIO.save(this.shouldUseMatchTimeFromServer, "KEY_SHOULD_USE_MATCH_TIME_FROM_SERVER", PrefsIO.PrefsObjectType.BOOLEAN);
    }

    public boolean shouldUseMatchTimeFromServer() {
        // This flag and the one below default to false.
        this.shouldUseMatchTimeFromServer = prefsIO.getValue(this.shouldUseMatchTimeFromServer, "KEY_SHOULD_USE_MATCH_TIME_FROM_SERVER", false, PrefsIO.PrefsObjectType.BOOLEAN);
        return shouldUseMatchTimeFromServer;
    }

    public void setDidShowGDPRPopup(boolean didShowGDPRPopup) {
        this.didShowGDPRPopup = didShowGDPRPopup;
        prefsIO.save(this.didShowGDPRPopup, "KEY_DID_SHOW_GDPR_POPUP", PrefsIO.PrefsObjectType.BOOLEAN);
    }

    public boolean didShowGDPRPopup() {
        this.didShowGDPRPopup = prefsIO.getValue(this.didShowGDPRPopup, "KEY_DID_SHOW_GDPR_POPUP", false, PrefsIO.PrefsObjectType.BOOLEAN);
        return didShowGDPRPopup;
    }

    public void setReceiveMatchPnListForQa(LinkedList<String> receiveMatchPnListForQa) {
        // A null list is ignored and the saved one is kept.
        if (receiveMatchPnListForQa != null) {
            this.receiveMatchPnListForQa = gson.toJson(receiveMatchPnListForQa);
            prefsIO.save(this.receiveMatchPnListForQa, "KEY_RECEIVE_MATCH_PN_LIST_FOR_QA", PrefsIO.PrefsObjectType.STRING);
        }
    }

    public LinkedList<String> getReceiveMatchPnListForQa() {
        receiveMatchPnListForQa = prefsIO.getValue(receiveMatchPnListForQa, "KEY_RECEIVE_MATCH_PN_LIST_FOR_QA", null, PrefsIO.PrefsObjectType.STRING);
        LinkedList<String> list = new LinkedList<>();
        // Both an absent key and an empty string yield an empty list.
        if (receiveMatchPnListForQa != null && !receiveMatchPnListForQa.equals("")) {
            Type listType = new TypeToken<LinkedList<String>>() {
            }.getType();
            list = gson.fromJson(receiveMatchPnListForQa, listType);
        }
        return list;
    }
}
