/*
 * Builds FeedSelectionDataViewItem rows from league and team entities and appends them to a list
 * the caller owns. A league row carries a freshly built child list with one team row per team in
 * the league, and every team is tagged with the league info's native language. Team rows can also
 * be added on their own. Every item is created unselected.
 */
package com.garvonor.feeditemsselection.presentation.view.helpers;

import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.data.entitiy.TeamEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.List;

public class FeedItemSelectionHelper {

    /**
     * Display fields come from leagueInfo and the teams from league. The nick name fills both the
     * short-nick and abbrev slots, and the league-id slot is null for a league row.
     */
    public static void addLeagueToList(ArrayList<FeedSelectionDataViewItem> itemsList,
                                       LeagueOrCupEntity league, LeagueOrCupInformationEntity leagueInfo) {
        itemsList.add(new FeedSelectionDataViewItem(
                leagueInfo.getId(), leagueInfo.getName(), leagueInfo.getnickName(), FeedDataEnum.LEAGUE,
                leagueInfo.getLogoUrl(), leagueInfo.getSupportedLanguages(),
                createTeamList(league.getTeams(), leagueInfo.getNativeLanguage()),
                leagueInfo.getnickName(), null, leagueInfo.getNativeLanguage(), false));
    }

    /**
     * Returns a new list each call; an empty team list gives an empty child list, while a null
     * list throws when the loop starts.
     */
    private static ArrayList<FeedSelectionDataViewItem> createTeamList(List<TeamEntity> subTeams, String nativeLanguage) {
        ArrayList<FeedSelectionDataViewItem> feedSelectionDataViewItems = new ArrayList<>();
        for (TeamEntity teamEntity : subTeams) {
            addTeamToList(feedSelectionDataViewItems, teamEntity, nativeLanguage);
        }
        return feedSelectionDataViewItems;
    }

    /**
     * A team row has no children (null sub-items) and takes its league id from the team itself.
     */
    public static void addTeamToList(ArrayList<FeedSelectionDataViewItem> itemsList,
                                     TeamEntity team, String nativeLanguage) {
        itemsList.add(new FeedSelectionDataViewItem(
                team.getId(), team.getName(), team.getShortNick(), FeedDataEnum.TEAM,
                team.getLogoUrl(), team.getSupportedLanguages(), null, team.getAbbrev(),
                team.getLeagueId(), nativeLanguage, false));
    }
}
