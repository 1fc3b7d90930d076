/*
 * Tablet values for the header size pairs, in dp, used when initScale picks the tablet set. The 0
 * and 0 pairs keep the hour and penalties top margins at zero at every percent, and the logos grow
 * from 30 to 55.
 */
package com.garvonor.scores;

public class TabletMatchPageViewsScale extends MatchPageViewsScaleAbstract {

    public TabletMatchPageViewsScale() {
        matchDateScale = new ScaleSize(34, 15);
        matchDateTextScale = new ScaleSize(18, 14);
        matchHourScale = new ScaleSize(0, 0);
        matchHourTextScale = new ScaleSize(26, 20);
        matchPenaltiesScale = new ScaleSize(0, 0);
        matchPenaltiesTextScale = new ScaleSize(14, 12);
        teamsLogosAndNamesScale = new ScaleSize(28, 20);
        homeTeamLogoScale = new ScaleSize(55, 30);
        awayTeamLogoScale = new ScaleSize(55, 30);
        homeTeamNameScale = new ScaleSize(58, 33);
        homeTeamNameTextScale = new ScaleSize(18, 16);
        awayTeamNameScale = new ScaleSize(58, 33);
        awayTeamNameTextScale = new ScaleSize(18, 16);
    }
}
