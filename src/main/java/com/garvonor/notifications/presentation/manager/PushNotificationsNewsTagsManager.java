/*
 * Keeps the news push tag, ALL or TOP_NEWS, for each followed team and league in two maps loaded
 * from NotificationsPrefs. updateNewsTagsAfterFeedChanged is the only place the maps are loaded,
 * so it must run before the other public methods. It tags favourites with ALL and other followed
 * feeds with TOP_NEWS, drops removed feeds and saves. setNewsTags overwrites entries with the
 * user's choices. putTagsAsStringInSet turns every entry into a tag string carrying the feed's
 * notification language.
 */
package com.garvonor.notifications.presentation.manager;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@PerActivity
public class PushNotificationsNewsTagsManager {

    @Inject
    NotificationsPrefs notificationsPrefs;

    @Inject
    Prefs prefs;

    private HashMap<String, UANewsTag> leaguesNewsTagsMap;
    private HashMap<String, UANewsTag> teamsNewsTagsMap;

    private Gson gson = new Gson();

    @Inject
    public PushNotificationsNewsTagsManager() {

    }

    /*********************************PUBLIC METHODS*******************************/

    public void updateNewsTagsAfterFeedChanged(List<String> removedLeagues, List<String> removedTeams) {
        // Both maps are reloaded from prefs on every call, replacing any in-memory state. The code
        // below dereferences them, so prefs must return non-null maps.
        leaguesNewsTagsMap = notificationsPrefs.getLeaguesNewsTagsMap();
        teamsNewsTagsMap = notificationsPrefs.getTeamsNewsTagsMap();

        // add all news tags for favourites, then top news tags for other followed feeds
        applyAllNewsTags();
        // Order matters because addNewsTags never overwrites an entry. Running ALL first means a
        // favourite that is also followed keeps ALL. A feed that already has a tag keeps it even
        // after it stops being a favourite.
        applyTopNewsTags();

        // remove teams/leagues that were deleted
        removeFeeds(removedLeagues, leaguesNewsTagsMap);
        // Removal runs after the add steps, so a feed that is both followed and listed as removed
        // ends with no tag.
        removeFeeds(removedTeams, teamsNewsTagsMap);

        saveNewsTags();
    }

    public void putTagsAsStringInSet(Set<String> tagsStrings) {
        // Before the first updateNewsTagsAfterFeedChanged call the maps are null and this throws.
        appendTagStrings(teamsNewsTagsMap, tagsStrings, "Team");
        appendTagStrings(leaguesNewsTagsMap, tagsStrings, "League");
    }

    public UANewsTag getFeedNotificationsTag (FeedItemUpdateTagsEntity feedItemUpdateTagsEntity){
        // Returns the stored tag for a team or league feed. It returns null for any other feed
        // type or for an id with no entry.
        return feedItemUpdateTagsEntity.getType()== FeedDataEnum.TEAM? teamsNewsTagsMap.get(feedItemUpdateTagsEntity.getFeedId()):
                feedItemUpdateTagsEntity.getType()==FeedDataEnum.LEAGUE?leaguesNewsTagsMap.get(feedItemUpdateTagsEntity.getFeedId()):
                        null;
    }

    public void setNewsTags(List<FeedItemUpdateTagsEntity> feedItemUpdateTagsEntitiesList){
        for (FeedItemUpdateTagsEntity feedItemUpdateTagsEntity:feedItemUpdateTagsEntitiesList){
            // Any type other than TEAM, not only LEAGUE, is stored in the league map.
            if (feedItemUpdateTagsEntity.getType()==FeedDataEnum.TEAM){
                teamsNewsTagsMap.put(feedItemUpdateTagsEntity.getFeedId(),feedItemUpdateTagsEntity.getTag());
            }else {
                leaguesNewsTagsMap.put(feedItemUpdateTagsEntity.getFeedId(),feedItemUpdateTagsEntity.getTag());
            }

        }
        // Both maps are saved once, after the loop.
        saveNewsTags();
    }

/***********************************PRIVATE METHODS*************************************/

    private void appendTagStrings(Map<String, UANewsTag> newsTag, Set<String> tagsStrings, String feedType) {
        for (String feedId : newsTag.keySet()) {
            String language = resolveFeedLanguage(feedType, feedId);
            // Because the target is a Set, two feeds producing the same string add it only once.
            tagsStrings.add(buildTagString(newsTag, feedType, language, feedId));
        }
    }

    /**
     * Example: team id 42 tagged ALL with language "en" gives "All_News_For_Team_42_lang_en";
     * TOP_NEWS gives the same with "Top_News" in front. Locale.US keeps formatting independent of
     * the device locale. Any other tag value gives an empty string.
     */
    private String buildTagString(Map<String, UANewsTag> newsTag, String feedType, String language, String feedId) {
        if (newsTag.get(feedId) == UANewsTag.ALL) {
            return String.format(Locale.US, "All_News_For_%s_%s_lang_%s", feedType, feedId, language);
        } else if (newsTag.get(feedId) == UANewsTag.TOP_NEWS) {
            return String.format(Locale.US, "Top_News_For_%s_%s_lang_%s", feedType, feedId, language);
        }
        return "";
    }

    private String resolveFeedLanguage(String feedType, String feedId) {
        // Any feedType other than "Team" is looked up as a league.
        return feedType.equals("Team") ? getFeedLanguage(findFollowedFeed(feedId, FeedDataEnum.TEAM)) :
                getFeedLanguage(findFollowedFeed(feedId, FeedDataEnum.LEAGUE));
    }

    private FeedDataItemEntity findFollowedFeed(String feedId, FeedDataEnum feeDataType) {
        // Matches on both id and type, so a league entry with the same id as a team is not
        // returned for that team.
        for (FeedDataItemEntity feedDataItem : prefs.getFollowedFeeds()) {
            if (feedDataItem.getId().equals(feedId) && feedDataItem.getType() == feeDataType) {
                return feedDataItem;
            }
        }
        // not followed: fall back to a placeholder entity of the requested type
        return new FeedDataItemEntity("", "", "", feeDataType, "", null, null, "", null, null);
    }

    private String getFeedLanguage(FeedDataItemEntity feedEntity) {
        String language;
        // A team or league whose supported languages lack the device language uses its native
        // language; every other case uses the device language. Example: device "de", feed
        // supporting only "en" with native "es", result "es".
        if (isTeamOrLeague(feedEntity) && !supportsDeviceLanguage(feedEntity)) {
            language = feedEntity.getNativeLanguage();
        } else {
            language = prefs.getDeviceLanguage();
        }
        return language;
    }

    private boolean isTeamOrLeague(FeedDataItemEntity entity) {
        return entity.getType() == FeedDataEnum.LEAGUE || entity.getType() == FeedDataEnum.TEAM;
    }

    private void applyTopNewsTags() {
        // Favourite ids are the forbidden list here, so TOP_NEWS goes only to followed feeds that
        // are not favourites and have no tag yet.
        teamsNewsTagsMap = addNewsTags(teamsNewsTagsMap, prefs.getFollowTeamsIds(), prefs.getFavTeamsIds(), UANewsTag.TOP_NEWS);
        leaguesNewsTagsMap = addNewsTags(leaguesNewsTagsMap, prefs.getFollowLeaguesIds(), prefs.getFavLeagueIds(), UANewsTag.TOP_NEWS);
    }

    private void applyAllNewsTags() {
        // The null forbidden list lets every favourite through, subject to the existing-entry
        // check.
        teamsNewsTagsMap = addNewsTags(teamsNewsTagsMap, prefs.getFavTeamsIds(), null, UANewsTag.ALL);
        leaguesNewsTagsMap = addNewsTags(leaguesNewsTagsMap, prefs.getFavLeagueIds(), null, UANewsTag.ALL);
    }

    private boolean supportsDeviceLanguage(FeedDataItemEntity feedEntity) {
        // Requires getSupportedLanguages() to be non-null for any team or league entity that
        // reaches here.
        return feedEntity.getSupportedLanguages().contains(prefs.getDeviceLanguage());
    }

    /**
     * Mutates and returns the same map; the callers reassign their field to it.
     */
    private HashMap<String, UANewsTag> addNewsTags(HashMap<String, UANewsTag> newsTagsMap, ArrayList<String> followedList, ArrayList<String> forbiddenList, UANewsTag newsTag) {
        for (String feedId : followedList) {
            if (isNotInList(forbiddenList, feedId) && !newsTagsMap.containsKey(feedId)) {
                // tag feeds that have no tag yet
                newsTagsMap.put(feedId, newsTag);
            }
        }
        return newsTagsMap;
    }

    private void saveNewsTags() {
        // Writes both maps even when they are empty.
        notificationsPrefs.setTeamsNewsTagsMap(teamsNewsTagsMap);
        notificationsPrefs.setLeaguesNewsTagsMap(leaguesNewsTagsMap);
    }

    private boolean isNotInList(ArrayList<String> list, String feedId) {
        // A null list forbids nothing.
        return list == null || !list.contains(feedId);
    }

    private void removeFeeds(List<String> removedFeeds, HashMap<String, UANewsTag> feedsMap) {
        // A null removal list is ignored, and an id not in the map changes nothing.
        if (removedFeeds != null)
        {
            for (String feedId : removedFeeds) {
                feedsMap.remove(feedId);
            }
        }
    }
}
