/*
 * Gson-mapped model of one match, holding its identifiers, status, timing, tournament, both teams
 * and their scores. The nested Team, Tournament, Scores and Score types mirror the JSON objects
 * home, away, tournament and scores. They expose only getters, so their values come from
 * deserialization. MatchEntityModel reads this object to build the view-facing fields.
 */
package com.garvonor.data.model;

import com.google.gson.annotations.SerializedName;

public class MatchEntity {

    @SerializedName("id")
    private String matchId;

    @SerializedName("sport_id")
    private String sportId;

    @SerializedName("status")
    private String status;

    /**
     * MatchEntityModel treats this value as seconds and multiplies it by 1000 to get milliseconds.
     */
    @SerializedName("start_time")
    private long startTime;

    /**
     * Stored as a number; isInProgress turns it into a boolean.
     */
    @SerializedName("in_progress")
    private int inProgress;

    @SerializedName("current_minute")
    private int currentMinute;

    @SerializedName("period_start_time")
    private long periodStartTime;

    @SerializedName("stage")
    private String stage;

    /**
     * Stays null when the key is absent from the JSON, and MatchEntityModel's tournament getters
     * dereference it without a check.
     */
    @SerializedName("tournament")
    private Tournament tournament;

    @SerializedName("home")
    private Team homeTeam;

    @SerializedName("away")
    private Team awayTeam;

    @SerializedName("scores")
    private Scores scores;

    public String getMatchId() {
        return matchId;
    }

    public String getSportId() {
        return sportId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Boxes the primitive field, so the result is never null; when the JSON has no value, it
     * returns 0.
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * True only for the value 1; 0, 2 or any other number gives false.
     */
    public boolean isInProgress() {
        return inProgress == 1;
    }

    public int getCurrentMinute() {
        return currentMinute;
    }

    public long getPeriodStartTime() {
        return periodStartTime;
    }

    public String getStage() {
        return stage;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public Team getAwayTeam() {
        return awayTeam;
    }

    public Scores getMatchScore() {
        return scores;
    }


    public class Team {
        @SerializedName("name")
        private String teamName;

        @SerializedName("id")
        private String teamId;

        @SerializedName("nick")
        private String teamNick;

        @SerializedName("short_nick")
        private String shortNick;

        @SerializedName("logo")
        private String teamLogoUrl;

        @SerializedName("abbrev")
        private String teamAbbrev;

        /**
         * Kept as the raw string, which MatchEntityModel passes on unchanged as a colour string.
         */
        @SerializedName("color")
        private String teamColor;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTeamNick() {
            return teamNick;
        }

        public String getTeamLogoUrl() {
            return teamLogoUrl;
        }

        public String getTeamAbbrev() {
            return teamAbbrev;
        }

        public String getShortNick() {
            return shortNick;
        }

        public String getTeamColor() {
            return teamColor;
        }
    }

    public class Tournament {
        @SerializedName("id")
        private String tournamentId;

        @SerializedName("type")
        private String tournamentType;

        @SerializedName("name")
        private String tournamentName;

        @SerializedName("nick")
        private String tournamentNick;

        @SerializedName("logo")
        private String tournamentLogoUrl;

        public String getTournamentId() {
            return tournamentId;
        }

        public String getTournamentType() {
            return tournamentType;
        }

        public String getTournamentName() {
            return tournamentName;
        }

        public String getTournamentNick() {
            return tournamentNick;
        }

        public String getTournamentLogoUrl() {
            return tournamentLogoUrl;
        }
    }

    /**
     * main holds the overall score entries and periods holds the per-period entries. Either array
     * can be null, and MatchEntityModel.findScore handles that case.
     */
    public class Scores {
        @SerializedName("main")
        private Score[] main;

        @SerializedName("periods")
        private Score[] periods;

        public Score[] getMain() {
            return main;
        }

        public Score[] getPeriods() {
            return periods;
        }
    }


    /**
     * One labelled score entry. Its type is a label such as current, or a period label such as P1
     * or P2, as looked up by MatchEntityModel; the scores for both sides are strings.
     */
    public class Score {
        @SerializedName("type")
        private String scoreType;

        @SerializedName("home")
        private String homeScore;

        @SerializedName("away")
        private String awayScore;

        public String getScoreType() {
            return scoreType;
        }

        public String getHomeScore() {
            return homeScore;
        }

        public String getAwayScore() {
            return awayScore;
        }
    }

}
