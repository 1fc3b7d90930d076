/*
 * Gson-mapped player entry used in the statistics tables, with rank position, names, image and
 * team logo URLs, and one integer value. Missing int keys leave 0.
 */
package com.garvonor.scores.data.entity;

import com.google.gson.annotations.SerializedName;

public class Player {
    @SerializedName("position")
    private int position;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("player_image")
    private String playerImageUrl;
    @SerializedName("team_name")
    private String teamName;
    @SerializedName("team_logo")
    private String teamLogoUrl;
    @SerializedName("value")
    private int value;

    public int getPosition() {
        return position;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerImageUrl() {
        return playerImageUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamLogoUrl() {
        return teamLogoUrl;
    }

    public int getValue() {
        return value;
    }

    /**
     * The only setter, so position can be reassigned after parsing.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
