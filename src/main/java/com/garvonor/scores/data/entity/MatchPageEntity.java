/*
 * Gson-mapped match page response holding the match itself, highlights, stats, commentary, home
 * and away lineups, and related posts. Nested classes describe each kind of element. Their
 * package-private fields are read directly by the match page data items in this package. Any key
 * absent from the JSON leaves its field null, or 0 for int fields.
 */
package com.garvonor.scores.data.entity;

import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.model.MatchEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchPageEntity {
    /**
     * Team-type value that marks the home side; MatchHighLightsDataItem.isLeft compares against
     * it.
     */
    public static final String HOME = "home";

    @SerializedName("match")
    private MatchEntity matchEntity;

    @SerializedName("highlights")
    private List<Highlight> highlights;

    @SerializedName("stats")
    private List<Stats> stats;

    @SerializedName("commentary")
    private List<Commentary> commentary;

    @SerializedName("lineups")
    private Lineups lineups;

    @SerializedName("posts")
    private List<ArticleEntity> posts;

    public MatchEntity getMatchEntity() {
        return matchEntity;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public List<Stats> getStats() {
        return stats;
    }

    public List<Commentary> getCommentary() {
        return commentary;
    }

    public Lineups getLineups() {
        return lineups;
    }

    public List<ArticleEntity> getPosts() {
        return posts;
    }

    /**
     * One timeline event. Type selects the display category, and player and score fields may be
     * null.
     */
    public class Highlight {
        @SerializedName("type")
        String type;

        @SerializedName("player_one")
        String player1;

        @SerializedName("player_two")
        String player2;

        @SerializedName("minute")
        int minute;

        @SerializedName("team_type")
        String teamType;

        @SerializedName("score")
        String score;

        /**
         * Sets only type and minute; players, team type and score stay null.
         */
        public Highlight(String type, int minute) {
            this.type = type;
            this.minute = minute;
        }

        public String getType() {
            return type;
        }

        public int getMinute() {
            return minute;
        }

        public String getPlayer1() {
            return player1;
        }

        public String getPlayer2() {
            return player2;
        }

        public String getTeamType() {
            return teamType;
        }
    }

    /**
     * One statistic row. The title identifies the statistic, and home and away become the left and
     * right amounts in MatchStatsDataItem.
     */
    public class Stats {
        @SerializedName("title")
        String title;

        @SerializedName("home")
        int homeAmount;

        @SerializedName("away")
        int awayAmount;
    }

    /**
     * Minutes are boxed Integers, so an absent value stays null and shows as empty minute text.
     */
    public class Commentary {
        @SerializedName("minute")
        Integer minute;

        @SerializedName("minute_plus")
        Integer minutePlus;

        @SerializedName("description")
        String description;

        @SerializedName("type")
        String commentaryType;
    }

    /**
     * Home and away lineup lists, mapped from separate JSON keys.
     */
    public class Lineups {
        @SerializedName("home")
        List<Lineup> homeLineups;

        @SerializedName("away")
        List<Lineup> awayLineups;

        public List<Lineup> getHomeLineUps() {
            return homeLineups;
        }

        public List<Lineup> getAwayLineUps() {
            return awayLineups;
        }
    }

    /**
     * One player entry. Its fields are read by MatchLineupDataItem, and a missing shirt number
     * leaves 0.
     */
    public class Lineup {
        @SerializedName("player")
        String playerName;

        @SerializedName("shirt_number")
        int shirtNumber;

        @SerializedName("role")
        String playerRole;

        public String getPlayerName() {
            return playerName;
        }
    }
}
