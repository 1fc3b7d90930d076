/*
 * Builds a tag string for a team or a match. The by-team and by-match names are format patterns,
 * prefixed with a disabled marker when the tag is off, and filled with an id plus a country when
 * hasLocal is set. toStringForType picks the pattern from the MatchTagType, and hardCopy
 * duplicates each public field.
 */
package com.garvonor;

public class UAMatchTag {

    /**
     * Added in front of the pattern before formatting, so a disabled tag yields this prefix
     * followed by the formatted name.
     */
    private String disabledPrefix = "Not_";
    public String byMatchUAName;
    public String byTeamUAName;
    public int displayName;
    public boolean isEnabled;
    public boolean defaultValue;
    public boolean hasLocal;
    public String analyticsName;

    public String getByTeamUAName() {
        if (isEnabled)
            return byTeamUAName;
        else
            return disabledPrefix + byTeamUAName;
    }

    public String getByMatchUAName() {
        if (isEnabled)
            return byMatchUAName;
        else
            return disabledPrefix + byMatchUAName;
    }

    private String formatByTeam(String teamId, String country) {
        // With hasLocal the pattern receives the id and then the country; without it, only the id.
        // A pattern that expects two arguments while hasLocal is false makes String.format throw.
        return hasLocal ? String.format(getByTeamUAName(), teamId, country) : String.format(getByTeamUAName(), teamId);
    }

    private String formatByMatch(String matchId, String country) {
        return hasLocal ? String.format(getByMatchUAName(), matchId, country) : String.format(getByMatchUAName(), matchId);
    }

    public String toStringForType(UAMatchTags.MatchTagType matchTagType, String teamOrMatchId, String country) {
        // Stays null only for an enum value that neither case handles; a null matchTagType makes
        // the switch throw.
        String string = null;

        switch (matchTagType) {
            case PER_TEAM:
                string = formatByTeam(teamOrMatchId, country);
                break;
            case PER_MATCH:
                string = formatByMatch(teamOrMatchId, country);
                break;
        }

        return string;
    }

    /**
     * disabledPrefix is not copied, because every instance gets the same initial value from its
     * field initializer.
     */
    public UAMatchTag hardCopy() {
        UAMatchTag copy = new UAMatchTag();
        copy.byTeamUAName = byTeamUAName;
        copy.byMatchUAName = byMatchUAName;
        copy.displayName = displayName;
        copy.isEnabled = isEnabled;
        copy.defaultValue = defaultValue;
        copy.hasLocal = hasLocal;
        copy.analyticsName = analyticsName;
        return copy;
    }
}
