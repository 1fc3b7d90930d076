/*
 * Keeps the user's match-notification tag choices in three in-memory maps backed by
 * NotificationsPrefs: tags per team id, tags per match id, and a day key listing the match ids
 * stored for that day. updateMatchTagsAfterFeedChanged is the call that loads the maps, drops
 * matches whose day has passed, gives newly followed teams default tags and removes unfollowed
 * ones. The getters and setters dereference the team map directly, so that load must run first. A
 * lookup for a match falls back from its own tags to the merged tags of its two teams, then to an
 * all-off list. Each setter writes its map back to prefs, and putTagsAsStringInSet turns both tag
 * maps into push tag strings.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.SportType;
import com.garvonor.UAMatchTag;
import com.garvonor.UAMatchTags;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PushNotificationsMatchTagsManager {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, which fits in an int.
     */
    public static final int ONE_DAY = 24 * 60 * 60 * 1000;

    @Inject
    NotificationsPrefs notificationsPrefs;

    @Inject
    Prefs prefs;

    @Inject
    AppConfig appConfig;

    /**
     * Null until loadTeamsMatchesTagsMap runs.
     */
    private HashMap<String, UAMatchTags> teamsMatchesTagsMap;
    private HashMap<String, UAMatchTags> matchesTagsMap;
    /**
     * Keys are day starts in epoch seconds written as decimal strings (see toDayTimestamp); values
     * are the match ids saved for that day.
     */
    private HashMap<String, List<String>> dateToMatchMap;

    private Gson gson = new Gson();

    @Inject
    public PushNotificationsMatchTagsManager() {

    }

    /*********************************PUBLIC METHODS*******************************/

    public void updateMatchTagsAfterFeedChanged(List<String> removedTeams, List<String> addedTeams) {
        // Loading comes first because updateTagsForFeeds and removeTeams use teamsMatchesTagsMap
        // without a null check.
        loadTagMaps();
        updateTagsForFeeds(removedTeams, addedTeams);
    }

    public UAMatchTags getTagByTeam(SportType sportType, String teamID) {
        // Requires the team map to be loaded, otherwise this line throws NullPointerException.
        UAMatchTags uaMatchTags = teamsMatchesTagsMap.get(teamID);
        if (uaMatchTags != null) {
            return uaMatchTags.hardCopy();
        } else {
            // A team with no stored entry gets a fresh default list, which is not stored here.
            return MatchTagsPerSport.getDefaultMatchTagsPerSportType(sportType);
        }
    }

    public void setTagsForTeam(SportType sportType, String teamID, UAMatchTags uaMatchTags) {
        // Replaces any earlier tags for the team and then saves the whole team map.
        teamsMatchesTagsMap.put(teamID, uaMatchTags);
        saveTeamsTags();
    }

    public UAMatchTags getTagsByMatch(SportType sportType, String matchID, String homeTeamID, String awayTeamID) {
        UAMatchTags uaMatchTags;
        // Priority order is the tags saved for this match, then tags merged from either team, then
        // an all-off list. A saved match entry wins even if every tag in it is off.
        if (hasMatchTags(matchID)) {
            uaMatchTags = getMatchTags(matchID);
        } else if (hasTeamTags(homeTeamID) || hasTeamTags(awayTeamID)) {
            uaMatchTags = mergeMatchTags(sportType, getTeamTags(homeTeamID), getTeamTags(awayTeamID));
        } else {
            uaMatchTags = MatchTagsPerSport.getNonSelectedMatchTagsPerSportType(sportType);
        }
        return uaMatchTags.hardCopy();
    }

    /**
     * Merges by position: tag i is on when tag i is on for the home team or for the away team, so
     * both lists must share the order built by MatchTagsPerSport. Example: home has only goal on
     * and away has only red card on; the result has goal and red card on and the other five off. A
     * null team list counts as all off.
     */
    private UAMatchTags mergeMatchTags(SportType sportType, UAMatchTags homeTeamTags, UAMatchTags awayTeamTags) {
        int i;
        UAMatchTags defaultTags = MatchTagsPerSport.getNonSelectedMatchTagsPerSportType(sportType);
        // tags is the array that defaultTags holds, so setting isEnabled below changes the
        // returned object.
        UAMatchTag[] tags = defaultTags.getTags();
        for (i = 0; i < defaultTags.getTags().length; i++) {
            boolean homeTeamTagOn = homeTeamTags != null && homeTeamTags.getTags()[i].isEnabled;
            boolean awayTeamTagOn = awayTeamTags != null && awayTeamTags.getTags()[i].isEnabled;
            tags[i].isEnabled = homeTeamTagOn || awayTeamTagOn;
        }
        return defaultTags;
    }


    public void setTagsForMatch(SportType sportType, String matchID, UAMatchTags uaMatchTags, Calendar matchTime) {
        // Saves the tags first, then records the match under its day so removeExpiredMatches can
        // later find and drop it.
        putMatchTags(matchID, uaMatchTags);
        addMatchToDate(matchID, matchTime);
    }

    public void setDefaultTagsForMatch(SportType sportType, String matchID, Calendar matchTime) {
        // These defaults have start, end, goal and in-game highlights on.
        UAMatchTags uaMatchTags = MatchTagsPerSport.getDefaultMatchTagsPerSportType(sportType);
        setTagsForMatch(sportType, matchID, uaMatchTags, matchTime);
    }

    /*********************************METHODS*******************************/

    private void putMatchTags(String matchID, UAMatchTags uaMatchTags) {
        // A null map here means the stored map was not loaded, so the new map holds only this
        // entry.
        if (matchesTagsMap == null) {
            matchesTagsMap = new HashMap<>();
        }
        matchesTagsMap.put(matchID, uaMatchTags);
        saveMatchesTags();
    }

    /**
     * Keeps only whole days: it divides by 86,400,000 ms, dropping the remainder, then multiplies
     * by 86,400 to get that day's UTC start in epoch seconds. Example: 1,700,000,000,000 ms gives
     * 19,675 days, and 19,675 × 86,400 = 1,699,920,000.
     */
    private int toDayTimestamp(long timestamp) {
        return (int) (timestamp / ONE_DAY * 86400);
    }

    private void addMatchToDate(String matchID, Calendar matchTime) {
        if (dateToMatchMap == null) {
            dateToMatchMap = new HashMap<>();
        }


        String day = "" + toDayTimestamp(matchTime.getTimeInMillis());

        if (dateToMatchMap.get(day) == null) {
            dateToMatchMap.put(day, new ArrayList<String>());
        }

        // Removing before adding keeps the id at most once in the day's list when the same match
        // is saved again.
        dateToMatchMap.get(day).remove(matchID);
        dateToMatchMap.get(day).add(matchID);

        saveDateToMatchMap();
    }

    /**
     * Adding runs before removing, so a team id found in both lists ends up with no entry.
     */
    private void updateTagsForFeeds(List<String> removedTeams, List<String> addedTeams) {
        // add new teams/leagues
        addDefaultTagsForTeams(addedTeams);

        // remove teams/leagues that were deleted
        removeTeams(removedTeams);

        // Saves even when nothing changed, so the loaded or defaulted team map is written back.
        saveTeamsTags();
    }

    private void removeTeams(List<String> removedTeams) {
        for (String teamId : removedTeams) {
            teamsMatchesTagsMap.remove(teamId);
        }
    }

    private void loadTagMaps() {

        // The team map loads first; the match and date maps are then loaded and pruned together.
        loadTeamsMatchesTagsMap();

        loadMatchesTagsMap();

        removeExpiredMatches();
    }

    private void loadMatchesTagsMap() {
        // Loads from prefs only once per instance; later calls keep the in-memory map.
        if (matchesTagsMap == null) {
            matchesTagsMap = notificationsPrefs.getMatchesTagsMap();
        }

    }

    private void removeExpiredMatches() {
        loadDateToMatchMap();
        removeExpiredEntries(collectExpiredDates());
    }

    private void loadDateToMatchMap() {
        if (dateToMatchMap == null) {
            dateToMatchMap = notificationsPrefs.getDateToMatchMap();
        }
    }

    /**
     * Returns a new map from each expired day key to that day's list of match ids. An unloaded
     * date map gives an empty result.
     */
    private HashMap<String, List<String>> collectExpiredDates() {
        HashMap<String, List<String>> previousDays = new HashMap<>();
        if (dateToMatchMap != null) {
            for (String key : dateToMatchMap.keySet()) {
                if (isDateExpired(key)) {
                    if (previousDays.get(key) == null) {
                        previousDays.put(key, new ArrayList<String>());
                    }
                    previousDays.put(key, dateToMatchMap.get(key));
                }
            }
        }
        return previousDays;
    }

    /**
     * Removing through keySet() views deletes the matching entries from the underlying maps. It
     * first drops the match tags of every expired day's matches, then the expired day keys
     * themselves.
     */
    private void removeExpiredEntries(HashMap<String, List<String>> previousDays) {
        if (previousDays != null && !previousDays.isEmpty()) {

            if (matchesTagsMap != null && !matchesTagsMap.isEmpty()) {
                for (String dayKey : previousDays.keySet()) {
                    matchesTagsMap.keySet().removeAll(previousDays.get(dayKey));
                }
            }

            if (dateToMatchMap != null && !dateToMatchMap.isEmpty()) {
                dateToMatchMap.keySet().removeAll(previousDays.keySet());
            }

            saveMatchesTags();
            saveDateToMatchMap();

        }
    }

    /**
     * Compares in epoch seconds: a day key is expired once it is earlier than the current time
     * minus 24 hours, so a day is kept until it has ended. Example: for key 1,699,920,000 and a
     * clock of 1,700,010,000,000 ms the limit is 1,699,923,600, so that day is removed. Keys come
     * from toDayTimestamp, so parseInt sees decimal digits.
     */
    private boolean isDateExpired(String day) {
        int timeStamp = (int) ((System.currentTimeMillis() - ONE_DAY) / 1000);
        return Integer.parseInt(day) < timeStamp;
    }

    private void loadTeamsMatchesTagsMap() {
        if (teamsMatchesTagsMap == null) {
            teamsMatchesTagsMap = notificationsPrefs.getTeamsMatchesTagsMap();
            // Only a missing stored map leads to defaults, because initDefaultTeamTags checks for
            // null again; an empty stored map stays empty.
            if (teamsMatchesTagsMap == null || teamsMatchesTagsMap.isEmpty()) {
                initDefaultTeamTags();
            }
        }
    }

    private void initDefaultTeamTags() {
        if (teamsMatchesTagsMap == null) {
            // On first load every team the user follows gets default tags.
            ArrayList<String> followedTeams = prefs.getFollowTeamsIds();
            addDefaultTagsForTeams(followedTeams);
            saveTeamsTags();
        }
    }

    private void addDefaultTagsForTeams(List<String> newTeamsIds) {
        if (teamsMatchesTagsMap == null) {
            teamsMatchesTagsMap = new HashMap<>();
        }

        for (String key : newTeamsIds) {
            // Teams that already have an entry keep their saved choices.
            if (teamsMatchesTagsMap.get(key) == null) {
                // Soccer defaults are used for every team; the list built does not depend on sport
                // type anyway.
                UAMatchTags uaMatchTags = MatchTagsPerSport.getDefaultMatchTagsPerSportType(SportType.SOCCER);
                teamsMatchesTagsMap.put(key, uaMatchTags);
            }
        }
    }


    public void putTagsAsStringInSet(Set<String> tagsStrings) {
        // Team entries are emitted as PER_TEAM and match entries as PER_MATCH, each using the app
        // locale. A map that is still null is skipped.
        putTagsAsStringInSet(tagsStrings, teamsMatchesTagsMap, UAMatchTags.MatchTagType.PER_TEAM);
        putTagsAsStringInSet(tagsStrings, matchesTagsMap, UAMatchTags.MatchTagType.PER_MATCH);
    }

    private void putTagsAsStringInSet(Set<String> tagsStrings, HashMap<String, UAMatchTags> entity, UAMatchTags.MatchTagType matchTagType) {
        if (entity != null) {
            for (String key : entity.keySet()) {
                UAMatchTags value = entity.get(key);
                if (value != null) {
                    Set<String> entitySet = value.getTagsAsStringSet(key, appConfig.getAppLocale(), matchTagType);
                    tagsStrings.addAll(entitySet);
                }
            }
        }
    }


    /**
     * The match and date save methods write nothing for an empty map, so stored prefs keep their
     * previous content. Team tags are written even when empty.
     */
    private void saveTeamsTags() {
        if (teamsMatchesTagsMap != null) {
            notificationsPrefs.setTeamsMatchesTagsMap(teamsMatchesTagsMap);
        }
    }

    private void saveMatchesTags() {
        if (matchesTagsMap != null && !matchesTagsMap.isEmpty()) {
            notificationsPrefs.setMatchesTagsMap(matchesTagsMap);
        }
    }

    private void saveDateToMatchMap() {
        if (dateToMatchMap != null && !dateToMatchMap.isEmpty()) {
            notificationsPrefs.setDateToMatchMap(dateToMatchMap);
        }
    }

    public boolean isMatchFollowed(String matchId, String homeTeamId, String awayTeamId) {
        boolean isFollowed = false;
        // A saved match entry decides alone: a match with every tag off counts as not followed
        // even if a team has tags on.
        if (hasMatchTags(matchId)) {
            // if the match has any tag not false. we show it as followed
            isFollowed = isAnyTagEnabled(getMatchTags(matchId));
        } else if (hasTeamTags(homeTeamId) || hasTeamTags(awayTeamId)) {
            // Otherwise the match counts as followed when either team has at least one tag on; a
            // missing team list counts as off.
            if (isAnyTagEnabled(getTeamTags(homeTeamId)) || isAnyTagEnabled(getTeamTags(awayTeamId))) {
                isFollowed = true;
            }
        }
        return isFollowed;
    }

    private boolean hasMatchTags(String matchId) {
        // Null-safe for both the map and the id, so callers may pass a null match id.
        return matchesTagsMap != null && matchId != null && matchesTagsMap.get(matchId) != null;
    }

    private boolean hasTeamTags(String teamId) {
        return teamsMatchesTagsMap != null && teamId != null && teamsMatchesTagsMap.get(teamId) != null;
    }

    private UAMatchTags getMatchTags(String matchId) {
        // Does not check for null; callers reach it only after hasMatchTags returned true.
        return matchesTagsMap.get(matchId);
    }

    private UAMatchTags getTeamTags(String teamId) {
        return hasTeamTags(teamId) ? teamsMatchesTagsMap.get(teamId) : null;
    }

    private boolean isAnyTagEnabled(UAMatchTags uaMatchTags) {
        boolean isEnabled = false;
        // Returns false for a null list or a null tag array, and stops at the first enabled tag.
        if (uaMatchTags != null && uaMatchTags.getTags() != null) {
            for (UAMatchTag tag : uaMatchTags.getTags()) {
                if (tag.isEnabled) {
                    isEnabled = true;
                    break;
                }
            }
        }
        return isEnabled;
    }

}
