/*
 * Gson-mapped league-table response, holding a list of tables. Each table carries its partition
 * sizes, league information and team rankings, plus named groups when the competition uses them.
 */
package com.garvonor.scores.data.entity;

import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaguesTablesEntity {
    @SerializedName("tables")
    private List<LeagueTable> leaguesTables;

    public List<LeagueTable> getLeaguesTables() {
        return leaguesTables;
    }

    /**
     * One table in the response. Whether it holds groups decides how its teams are read: the flat
     * teams list or one list per group.
     */
    public class LeagueTable {
        @SerializedName("partition")
        private LeaguePartitionEntity partition;
        @SerializedName("league")
        private LeagueOrCupInformationEntity leagueInformation;
        @SerializedName("teams")
        private List<TeamRankingEntity> teams;
        @SerializedName("groups")
        private List<Group> groups;

        public LeaguePartitionEntity getPartition() {
            return partition;
        }

        public List<TeamRankingEntity> getTeams() {
            return teams;
        }

        public LeagueOrCupInformationEntity getLeagueInformation() {
            return leagueInformation;
        }

        public List<Group> getGroups() {
            return groups;
        }

        /**
         * Only the presence of the groups key matters. An empty list still counts as a cup, and a
         * missing key (null) means a league.
         */
        public boolean isCup(){
            return groups != null;
        }

        /**
         * A named group inside a cup table with its own team rankings, mapped from the group's
         * teams key.
         */
        public class Group {
            @SerializedName("name")
            private String name;
            @SerializedName("teams")
            private List<TeamRankingEntity> teamRankings;

            public String getName() {
                return name;
            }

            public List<TeamRankingEntity> getTeamRanking() {
                return teamRankings;
            }
        }
    }
}
