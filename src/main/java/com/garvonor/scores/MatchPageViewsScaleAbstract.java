/*
 * Holds thirteen size pairs for the match header's parts, each giving a full value and a range,
 * with a getter pair per field for MatchScalableRelativeLayout. Subclasses must set every field in
 * their constructor, because each getter dereferences its field and a null one throws
 * NullPointerException.
 */
package com.garvonor.scores;

public abstract class MatchPageViewsScaleAbstract {
    protected ScaleSize homeTeamLogoScale, awayTeamLogoScale,
            awayTeamNameScale, homeTeamNameScale,
            awayTeamNameTextScale, homeTeamNameTextScale,
            teamsLogosAndNamesScale, matchDateScale,
            matchHourScale, matchPenaltiesScale,
            matchDateTextScale, matchHourTextScale,
            matchPenaltiesTextScale;

    /**
     * Stores max and the difference of max minus the second argument, not the argument itself.
     * ScaleSize(33, 6) returns 33 from getMax and 27 from getScale. scaleValue in
     * MatchScalableRelativeLayout then computes 33 - (1 - p/100) * 27, which is 6 at 0% and 33 at
     * 100%, so the second argument is the collapsed value.
     */
    public class ScaleSize {
        private int max, scale;

        public ScaleSize(int max, int scale) {
            this.max = max;
            this.scale = max - scale;
        }

        public int getMax() {
            return max;
        }

        public int getScale() {
            return scale;
        }
    }

    /**
     * Each getter pair reads one field: the Max getter gives the full value and the Scale getter
     * the stored range. The layout passes both to one of its scaling helpers, together with the
     * scroll percent.
     */
    public int getMatchDateMax() {
        return matchDateScale.getMax();
    }

    public int getMatchDateScale() {
        return matchDateScale.getScale();
    }

    public int getMatchDateTextMax() {
        return matchDateTextScale.getMax();
    }

    public int getMatchDateTextScale() {
        return matchDateTextScale.getScale();
    }

    public int getMatchHourMax() {
        return matchHourScale.getMax();
    }

    public int getMatchHourScale() {
        return matchHourScale.getScale();
    }

    public int getMatchHourTextMax() {
        return matchHourTextScale.getMax();
    }

    public int getMatchHourTextScale() {
        return matchHourTextScale.getScale();
    }

    public int getMatchPenaltiesMax() {
        return matchPenaltiesScale.getMax();
    }

    public int getMatchPenaltiesScale() {
        return matchPenaltiesScale.getScale();
    }

    public int getMatchPenaltiesTextMax() {
        return matchPenaltiesTextScale.getMax();
    }

    public int getMatchPenaltiesTextScale() {
        return matchPenaltiesTextScale.getScale();
    }

    public int getTeamsLogosAndNamesMax() {
        return teamsLogosAndNamesScale.getMax();
    }

    public int getTeamsLogosAndNamesScale() {
        return teamsLogosAndNamesScale.getScale();
    }

    /**
     * The logo pairs feed setScaledHeight, so these values become a view height rather than a
     * margin.
     */
    public int getHomeTeamLogoMax() {
        return homeTeamLogoScale.getMax();
    }

    public int getHomeTeamLogoScale() {
        return homeTeamLogoScale.getScale();
    }

    public int getAwayTeamLogoMax() {
        return awayTeamLogoScale.getMax();
    }

    public int getAwayTeamLogoScale() {
        return awayTeamLogoScale.getScale();
    }

    public int getHomeTeamNameMax() {
        return homeTeamNameScale.getMax();
    }

    public int getHomeTeamNameScale() {
        return homeTeamNameScale.getScale();
    }

    public int getHomeTeamNameTextMax() {
        return homeTeamNameTextScale.getMax();
    }

    public int getHomeTeamNameTextScale() {
        return homeTeamNameTextScale.getScale();
    }

    public int getAwayTeamNameMax() {
        return awayTeamNameScale.getMax();
    }

    public int getAwayTeamNameScale() {
        return awayTeamNameScale.getScale();
    }

    public int getAwayTeamNameTextMax() {
        return awayTeamNameTextScale.getMax();
    }

    public int getAwayTeamNameTextScale() {
        return awayTeamNameTextScale.getScale();
    }

}
