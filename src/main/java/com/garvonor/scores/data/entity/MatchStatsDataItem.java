/*
 * Wraps one statistic row with the colour strings for the left and right teams. Home values go on
 * the left and away values on the right.
 */
package com.garvonor.scores.data.entity;

public class MatchStatsDataItem extends MatchDataItems {

    private MatchPageEntity.Stats stats;
    private String leftTeamColorStr;
    private String rightTeamColorStr;

    public MatchStatsDataItem(MatchPageEntity.Stats stats, String leftTeamColorStr, String rightTeamColorStr) {
        this.stats = stats;
        this.leftTeamColorStr = leftTeamColorStr;
        this.rightTeamColorStr = rightTeamColorStr;
    }

    public String getRightTeamColorStr() {
        return rightTeamColorStr;
    }

    public String getLeftTeamColorStr() {
        return leftTeamColorStr;
    }

    public String getType() {
        return stats.title;
    }

    public int getRightTeamAmount() {
        return stats.awayAmount;
    }

    public int getLeftTeamAmount() {
        return stats.homeAmount;
    }

    /**
     * Only the exact title "possession" asks for a percent sign, so a null title throws here.
     */
    public boolean shouldAddPercentage() {
        return stats.title.equals("possession");
    }

    /**
     * Compares the title and both amounts; colours are ignored, so a colour change alone does not
     * make items differ.
     */
    @Override
    protected boolean isEquals(Object obj) {
        if (obj instanceof MatchStatsDataItem)
            return stats.title.equals(((MatchStatsDataItem) obj).getType())
                    && stats.homeAmount == ((MatchStatsDataItem) obj).getLeftTeamAmount()
                    && stats.awayAmount == ((MatchStatsDataItem) obj).getRightTeamAmount();
        else
            return false;
    }
}
