/*
 * One player row in a match lineup, combining the parsed lineup entry with that player's
 * substitution record and a team colour string. Rows compare by name, shirt number, substitutions,
 * colour and role.
 */
package com.garvonor.scores.data.entity;

import com.garvonor.scores.data.PlayerSubstitutionData;

public class MatchLineupDataItem extends MatchDataItems {

    private MatchPageEntity.Lineup lineup;
    private PlayerSubstitutionData playerSubstitutionData;
    private String teamColor;

    public MatchLineupDataItem(MatchPageEntity.Lineup lineup, PlayerSubstitutionData playerSubstitutionData, String teamColor) {
        this.lineup = lineup;
        // A missing record becomes an empty one with both slots NO_SUB. This keeps equality from
        // calling equals on null and lets readers always get a record.
        this.playerSubstitutionData = (playerSubstitutionData == null)? new PlayerSubstitutionData(): playerSubstitutionData;
        this.teamColor = teamColor;
    }

    /**
     * The other object is cast without a type check. Strings are compared null-safely, and
     * substitutions use PlayerSubstitutionData.equals.
     */
    @Override
    protected boolean isEquals(Object obj) {
        return equalStrings(getPlayerName(), ((MatchLineupDataItem) obj).getPlayerName())
                && shirtNumber() == ((MatchLineupDataItem) obj).shirtNumber()
                && getPlayerSubstitutionData().equals(((MatchLineupDataItem) obj).getPlayerSubstitutionData())
                && equalStrings(teamColor, ((MatchLineupDataItem) obj).getTeamColor())
                && equalStrings(getPlayerRole(), ((MatchLineupDataItem) obj).getPlayerRole());

    }

    private boolean equalStrings(String one, String two) {
        if (one == null)
            return two == null;
        return one.equals(two);
    }

    public String getPlayerName() {
        return lineup.playerName;
    }

    /**
     * The value is 0 when the JSON had no shirt number.
     */
    public int shirtNumber() {
        return lineup.shirtNumber;
    }

    public String getPlayerRole() {
        return lineup.playerRole;
    }

    public PlayerSubstitutionData getPlayerSubstitutionData() {
        return playerSubstitutionData;
    }

    public String getTeamColor() {
        return teamColor;
    }

}
