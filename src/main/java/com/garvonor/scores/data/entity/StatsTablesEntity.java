/*
 * Gson-mapped statistics response holding a list of tables. Each table pairs league information
 * with four player lists: top scorers, top assists, red cards and yellow cards.
 */
package com.garvonor.scores.data.entity;

import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatsTablesEntity {
    @SerializedName("tables")
    private List<StatsTable> statsTables;

    public List<StatsTable> getStatsTables() {
        return statsTables;
    }

    /**
     * One league's statistics. Each list is mapped from its own JSON key and is null when that key
     * is absent.
     */
    public class StatsTable {
        @SerializedName("league")
        private LeagueOrCupInformationEntity leagueInformation;
        @SerializedName("top_scorers")
        private List<Player> topScorers;
        @SerializedName("top_assists")
        private List<Player> topAssists;
        @SerializedName("top_redcards")
        private List<Player> redcards;
        @SerializedName("top_yellowcards")
        private List<Player> yellowcards;

        public LeagueOrCupInformationEntity getLeagueInformation() {
            return leagueInformation;
        }

        public List<Player> getTopScorers() {
            return topScorers;
        }

        public List<Player> getTopAssists() {
            return topAssists;
        }

        public List<Player> getRedcards() {
            return redcards;
        }

        public List<Player> getYellowcards() {
            return yellowcards;
        }
    }
}
