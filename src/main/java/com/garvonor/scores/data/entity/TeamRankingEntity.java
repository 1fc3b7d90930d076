/*
 * Gson-mapped standings row for one team: identity fields and integer totals for games, goals,
 * results and points. Every value is read from the JSON as given. Goal difference is not computed
 * from goals for and against, and points are not derived from results. Missing integer keys leave
 * 0, and missing string keys leave null.
 */
package com.garvonor.scores.data.entity;

import com.google.gson.annotations.SerializedName;

public class TeamRankingEntity {
    @SerializedName("name")
    private String name;
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("games_played")
    private int gamesPlayed;
    @SerializedName("goal_diff")
    private int goalDiff;
    @SerializedName("goals_for")
    private int goalsFor;
    @SerializedName("goals_against")
    private int goalsAgainst;
    @SerializedName("wins")
    private int wins;
    @SerializedName("losses")
    private int losses;
    @SerializedName("draws")
    private int draws;
    @SerializedName("points")
    private int points;

    public int getGamesPlayed() {
        return gamesPlayed;
    }

    public int getGoalDiff() {
        return goalDiff;
    }

    public int getPoints() {
        return points;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getDraws() {
        return draws;
    }

    public int getLosses() {
        return losses;
    }

    public int getWins() {
        return wins;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public int getGoalsFor() {
        return goalsFor;
    }
}
