/*
 * Stores notification-related collections and one flag in preferences through PrefsIO, each under
 * its own key. Collections are saved as JSON strings made by Gson and parsed back into a
 * LinkedList or HashMap when read. The latest JSON for each key is also kept in a field, which is
 * passed with the key to PrefsIO.getValue on the next read. prefsIO must be injected before any
 * method runs, because every getter and setter calls it. Each read builds a new collection.
 */
package com.garvonor.notifications.data.persistensy;

import com.garvonor.UAMatchTags;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.persistensy.PrefsIO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scoped per activity, so inside one activity scope the injected instance and its cached JSON
 * fields are shared.
 */
@PerActivity
public class NotificationsPrefs {
    @Inject
    PrefsIO prefsIO;

    /**
     * Cached JSON, one string per key; each getter refreshes its field from PrefsIO, and each
     * setter given a non-null value overwrites it before saving.
     */
    private String receivedPNsJson;
    private String matchesTagsJson;
    private String teamsMatchesTagsJson;
    private String teamsNewsTagsJson;
    private String leaguesNewsTagsJson;
    private String dateToMatchJson;

    /**
     * Starts as null until the flag is first read or written.
     */
    private Boolean silentModeDone;
    /**
     * A stored value equal to this empty string is treated like a missing value and read as an
     * empty collection.
     */
    private final String emptyValue = "";
    private Gson gson = new Gson();

    @Inject
    public NotificationsPrefs() {
        // Empty constructor, needed for dagger to inject build object
    }

    /**
     * Reads key "krpnsl". A missing or empty value gives a new empty LinkedList; otherwise the
     * list Gson parses is returned as it is, not copied.
     */
    public LinkedList<String> getReceivedPNsList() {
        // Read from prefs
        receivedPNsJson = prefsIO.getValue(
                receivedPNsJson,
                "krpnsl",
                null,
                PrefsIO.PrefsObjectType.STRING
        );

        LinkedList<String> list = new LinkedList<>();
        if (receivedPNsJson != null && !receivedPNsJson.equals(emptyValue)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a
            // LinkedList<String> and not a raw list.
            Type listType = new TypeToken<LinkedList<String>>() {
            }.getType();
            list = gson.fromJson(receivedPNsJson, listType);
        }
        return list;
    }

    /**
     * A null list is ignored and leaves both the stored value and the cache unchanged; an empty
     * list is saved as "[]".
     */
    public void setReceivedPNsList(LinkedList<String> list) {
        if(list != null) {
            // Save to prefs
            receivedPNsJson = gson.toJson(list);
            prefsIO.save(
                    receivedPNsJson,
                    "krpnsl",
                    PrefsIO.PrefsObjectType.STRING
            );
        }
    }

    /**
     * Parses the stored map and copies it into a new HashMap; a missing key, an empty string or a
     * stored "{}" all give an empty map.
     */
    public HashMap<String, UANewsTag> getLeaguesNewsTagsMap() {
        // Read from prefs
        leaguesNewsTagsJson = prefsIO.getValue(
                leaguesNewsTagsJson,
                "KEY_LEAGUES_NEWS_TAGS",
                null,
                PrefsIO.PrefsObjectType.STRING
        );

        HashMap<String, UANewsTag> map = new HashMap<>();
        if (leaguesNewsTagsJson != null && !leaguesNewsTagsJson.equals(emptyValue)) {
            Type mapType = new TypeToken<HashMap<String, UANewsTag>>() {
            }.getType();
            map.putAll((HashMap<String, UANewsTag>) gson.fromJson(leaguesNewsTagsJson, mapType));
        }
        return map;
    }

    /**
     * A null map is skipped; otherwise the whole map is serialised and replaces the string under
     * KEY_LEAGUES_NEWS_TAGS.
     */
    public void setLeaguesNewsTagsMap(HashMap<String, UANewsTag> map) {
        if(map != null) {
            // Save to prefs
            leaguesNewsTagsJson = gson.toJson(map);
            prefsIO.save(
                    leaguesNewsTagsJson,
                    "KEY_LEAGUES_NEWS_TAGS",
                    PrefsIO.PrefsObjectType.STRING
            );
        }
    }

    /**
     * Same read pattern as the league tags, but under KEY_TEAMS_MATCHES_TAGS with UAMatchTags
     * values.
     */
    public HashMap<String, UAMatchTags> getTeamsMatchesTagsMap() {
        // Read from prefs
        teamsMatchesTagsJson = prefsIO.getValue(
                teamsMatchesTagsJson,
                "KEY_TEAMS_MATCHES_TAGS",
                null,
                PrefsIO.PrefsObjectType.STRING
        );

        HashMap<String, UAMatchTags> map = new HashMap<>();
        if (teamsMatchesTagsJson != null && !teamsMatchesTagsJson.equals(emptyValue)) {
            Type mapType = new TypeToken<HashMap<String, UAMatchTags>>() {
            }.getType();
            map.putAll((HashMap<String, UAMatchTags>) gson.fromJson(teamsMatchesTagsJson, mapType));
        }
        return map;
    }

    public void setTeamsMatchesTagsMap(HashMap<String, UAMatchTags> map) {
        if(map != null) {
            // Save to prefs
            teamsMatchesTagsJson = gson.toJson(map);
            prefsIO.save(
                    teamsMatchesTagsJson,
                    "KEY_TEAMS_MATCHES_TAGS",
                    PrefsIO.PrefsObjectType.STRING
            );
        }
    }

    /**
     * Reads KEY_MATCHES_TAGS, which is stored separately from the team match tags although both
     * hold UAMatchTags values.
     */
    public HashMap<String, UAMatchTags> getMatchesTagsMap() {
        // Read from prefs
        matchesTagsJson = prefsIO.getValue(
                matchesTagsJson,
                "KEY_MATCHES_TAGS",
                null,
                PrefsIO.PrefsObjectType.STRING
        );

        HashMap<String, UAMatchTags> map = new HashMap<>();
        if (matchesTagsJson != null && !matchesTagsJson.equals(emptyValue)) {
            Type mapType = new TypeToken<HashMap<String, UAMatchTags>>() {
            }.getType();
            map.putAll((HashMap<String, UAMatchTags>) gson.fromJson(matchesTagsJson, mapType));
        }
        return map;
    }

    public void setMatchesTagsMap(HashMap<String, UAMatchTags> map) {
        if (map != null) {
            // Save to prefs
            matchesTagsJson = gson.toJson(map);
            prefsIO.save(
                    matchesTagsJson,
                    "KEY_MATCHES_TAGS",
                    PrefsIO.PrefsObjectType.STRING
            );
        }
    }

    public HashMap<String, UANewsTag> getTeamsNewsTagsMap() {
        // Read from prefs
        teamsNewsTagsJson = prefsIO.getValue(
                teamsNewsTagsJson,
                "KEY_TEAMS_NEWS_TAGS",
                null,
                PrefsIO.PrefsObjectType.STRING
        );

        HashMap<String, UANewsTag> map = new HashMap<>();
        if (teamsNewsTagsJson != null && !teamsNewsTagsJson.equals(emptyValue)) {
            Type mapType = new TypeToken<HashMap<String, UANewsTag>>() {
            }.getType();
            map.putAll((HashMap<String, UANewsTag>) gson.fromJson(teamsNewsTagsJson, mapType));
        }
        return map;
    }

    /**
     * Keys and list items are strings; Gson rebuilds each value as its default List
     * implementation, an ArrayList.
     */
    public HashMap<String, List<String>> getDateToMatchMap(){
        // Read from prefs
        dateToMatchJson = prefsIO.getValue(
                dateToMatchJson,
                "KEY_DATE_TO_MATCH_LIST_MAP",
                null,
                PrefsIO.PrefsObjectType.STRING
        );

        HashMap<String, List<String>> map = new HashMap<>();
        if (dateToMatchJson != null && !dateToMatchJson.equals(emptyValue)) {
            Type mapType = new TypeToken<HashMap<String, List<String>>> () {}.getType();
            map.putAll((HashMap<String, List<String>>) gson.fromJson(dateToMatchJson, mapType));
        }
        return map;
    }

    /**
     * Saving replaces the whole stored map, so callers must pass the full map and not only the
     * changed dates.
     */
    public void setDateToMatchMap(HashMap<String, List<String>> map){
        if (map != null) {
            // Save to prefs
            dateToMatchJson = gson.toJson(map);
            prefsIO.save(
                    dateToMatchJson,
                    "KEY_DATE_TO_MATCH_LIST_MAP",
                    PrefsIO.PrefsObjectType.STRING
            );
        }

    }

    public void setTeamsNewsTagsMap(HashMap<String, UANewsTag> map) {
        if(map != null) {
            // Save to prefs
            teamsNewsTagsJson = gson.toJson(map);
            prefsIO.save(
                    teamsNewsTagsJson,
                    "KEY_TEAMS_NEWS_TAGS",
                    PrefsIO.PrefsObjectType.STRING
            );
        }
    }

    /**
     * Unlike the collection setters, this always saves, including when the value is false.
     */
    public void setDidInitialSilentMode(boolean silentMode){
        silentModeDone = silentMode;
        prefsIO.save(silentModeDone,
                "KEY_DID_INITIAL_SILENT_MODE",
                PrefsIO.PrefsObjectType.BOOLEAN
        );
    }

    /**
     * Returns false when nothing is stored under KEY_DID_INITIAL_SILENT_MODE; the value read also
     * refreshes the cached field.
     */
    public boolean didInitialSilentMode(){
        silentModeDone = prefsIO.getValue(
                silentModeDone,
                "KEY_DID_INITIAL_SILENT_MODE",
                false,
                PrefsIO.PrefsObjectType.BOOLEAN
        );
        return silentModeDone;
    }
}
