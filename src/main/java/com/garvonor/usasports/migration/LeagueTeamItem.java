/*
 * Pairs a team entity with its league or cup information, exposed only through getters. No
 * constructor or setter assigns the fields, so a plain new instance returns null from both.
 */
package com.garvonor.usasports.migration;

import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.data.entitiy.TeamEntity;

public class LeagueTeamItem {
    private TeamEntity team;
    private LeagueOrCupInformationEntity leagueInformation;

    public TeamEntity getTeam() {
        return team;
    }

    public LeagueOrCupInformationEntity getLeagueInformation() {
        return leagueInformation;
    }
}
