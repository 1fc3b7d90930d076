/*
 * Combines news and match notification tags and sends them to PushNotificationsSubscription. The
 * constructor builds a NotificationsComponent from the ApplicationComponent and injects this
 * object, so its @Inject fields are set only after initComponent runs. Most methods delegate to
 * the news or match manager. Changing a team's or a match's match tags also resends the full tag
 * set. onFeedsChanged updates both managers, which also loads the maps their other methods read.
 */
package com.garvonor.notifications.presentation.manager;

import android.content.res.Resources;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.SportType;
import com.garvonor.UAMatchTags;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notifications.R;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.garvonor.notifications.presentation.di.components.DaggerNotificationsComponent;
import com.garvonor.notifications.presentation.di.components.NotificationsComponent;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@PerActivity
public class PushNotificationsTagsManager {

    @Inject
    PushNotificationsNewsTagsManager newsTagsManager;

    @Inject
    PushNotificationsMatchTagsManager matchTagsManager;

    @Inject
    NotificationsPrefs notificationsPrefs;

    @Inject
    Prefs prefs;

    @Inject
    AppConfig appConfig;

    private NotificationsComponent notificationsComponent;
    private MatchTagsPerSport matchTagsPerSport = new MatchTagsPerSport();

    @Inject
    public PushNotificationsTagsManager(ApplicationComponent applicationComponent) {
        initComponent(applicationComponent);
    }

    private void initComponent(ApplicationComponent applicationComponent) {
        notificationsComponent = DaggerNotificationsComponent
                .builder()
                .applicationComponent(applicationComponent)
                .build();
        // Injection happens inside the constructor, so nothing may use the injected managers
        // before initComponent returns.
        notificationsComponent.inject(this);
    }

    public void sendPNTagsToSubscription() {
        // Rebuilds the complete tag set on each call rather than sending only the change.
        PushNotificationsSubscription.setTags(buildPushTags());
    }

    /*****************FEED ITEM**************/

    public void setNewsTags(List<FeedItemUpdateTagsEntity> feedItemUpdateTagsEntitiesList){
         // The news manager saves these choices, but no tags are resent here.
         newsTagsManager.setNewsTags(feedItemUpdateTagsEntitiesList);
    }
    public UANewsTag getFeedNotificationsTag(FeedItemUpdateTagsEntity feedItemUpdateTagsEntity){
        return newsTagsManager.getFeedNotificationsTag(feedItemUpdateTagsEntity);
    }

    public UAMatchTags getMatchNotificationsTagForTeam(SportType sportType, String teamID) {
        return matchTagsManager.getTagByTeam(sportType, teamID);
    }
    public UAMatchTags getMatchNotificationsTagForMatch(SportType sportType, String matchID, String homeTeamID, String awayTeamID) {
        return matchTagsManager.getTagsByMatch(sportType, matchID, homeTeamID, awayTeamID);
    }
    public void setMatchNotificationsTagForTeam(SportType sportType, String teamID, UAMatchTags uaMatchTags)
    {
        matchTagsManager.setTagsForTeam(sportType,teamID,uaMatchTags);
        // Sends after saving so the set sent includes the new choice.
        sendPNTagsToSubscription();
    }

    public void setMatchNotificationsTagForMatch(SportType sportType, String matchID, UAMatchTags uaMatchTags, Calendar matchTime){
        matchTagsManager.setTagsForMatch(sportType,matchID,uaMatchTags,matchTime);
        sendPNTagsToSubscription();
    }

    public void setMatchNotificationsDefaultTagForMatch(SportType sportType, String matchID, Calendar matchTime)
    {
        // Unlike the two setters above, this does not resend tags, so the defaults are included
        // only in the next send.
        matchTagsManager.setDefaultTagsForMatch(sportType,matchID,matchTime);
    }

    public boolean isMatchFollowed(String matchId, String homeTeamId, String awayTeamId) {
        return matchTagsManager.isMatchFollowed(matchId, homeTeamId, awayTeamId);
    }

    public void onFeedsChanged(List<String> removedLeagues, List<String> removedTeams, List<String> addedTeams) {
        // The news update gets the removed leagues and teams; the match update gets the removed
        // and added teams, since match tags are kept per team and per match only.
        newsTagsManager.updateNewsTagsAfterFeedChanged(removedLeagues, removedTeams);
        matchTagsManager.updateMatchTagsAfterFeedChanged(removedTeams, addedTeams);
    }

    /*********************************PRIVATE METHODS*******************************/

    private Set<String> buildPushTags() {
        // The HashSet drops duplicate strings coming from the two managers or the fan tags.
        Set<String> tagsStrings = new HashSet<>();
        newsTagsManager.putTagsAsStringInSet(tagsStrings);
        final Resources resources = notificationsComponent.context().getResources();
        // When the is_12up_scores_type boolean resource is true, no match tags are sent at all.
        if (!resources.getBoolean(R.bool.is_12up_scores_type)) {
            matchTagsManager.putTagsAsStringInSet(tagsStrings);
        }
        final String deviceLanguageTag = resources.getString(R.string.language_pn_tag);
        // One language tag is sent: the language_pn_tag string followed by the app locale.
        tagsStrings.add(deviceLanguageTag + appConfig.getAppLocale());
        addFanTags(tagsStrings);
        return tagsStrings;
    }

    private void addFanTags(Set<String> tagsStrings) {
        // Example: favourite team id 42 gives "Fan_Team_42"; favourite leagues get "Fan_League_"
        // in front instead.
        addPrefixedTags(tagsStrings, prefs.getFavTeamsIds(), "Fan_Team_");
        addPrefixedTags(tagsStrings, prefs.getFavLeagueIds(), "Fan_League_");
    }

    private void addPrefixedTags(Set<String> tagsStrings, ArrayList<String> ids, String prefix) {
        // ids must be non-null, since it is iterated without a check.
        for (String id : ids) {
            tagsStrings.add(prefix + id);
        }
    }


}
