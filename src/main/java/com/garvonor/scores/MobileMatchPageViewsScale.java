/*
 * Phone values for the header size pairs, in dp. Each ScaleSize gives the full value first and the
 * collapsed value second, so the date margin runs from 6 to 33, and equal values such as the
 * penalties text at 10 keep that size fixed.
 */
package com.garvonor.scores;

public class MobileMatchPageViewsScale extends MatchPageViewsScaleAbstract {

    public MobileMatchPageViewsScale() {
        matchDateScale = new ScaleSize(33, 6);
        matchDateTextScale = new ScaleSize(14, 12);
        matchHourScale = new ScaleSize(2, 0);
        matchHourTextScale = new ScaleSize(20, 16);
        matchPenaltiesScale = new ScaleSize(2, 0);
        matchPenaltiesTextScale = new ScaleSize(10, 10);
        teamsLogosAndNamesScale = new ScaleSize(39, 9);
        homeTeamLogoScale = new ScaleSize(40, 28);
        awayTeamLogoScale = new ScaleSize(40, 28);
        homeTeamNameScale = new ScaleSize(44, 32);
        homeTeamNameTextScale = new ScaleSize(14, 12);
        awayTeamNameScale = new ScaleSize(44, 32);
        awayTeamNameTextScale = new ScaleSize(14, 12);
    }
}
