/*
 * Wraps a MatchEntity and exposes it through MatchViewDataModel, flattening the nested tournament,
 * team and score objects into plain getters. Most methods delegate one to one. The rest convert
 * values: the start time into a Calendar, numbers into strings, scores looked up by type or period
 * label, and a status label for analytics that also builds the screen name. Nothing is cached, so
 * each call reads the entity again.
 */
package com.garvonor.data.model;

import com.garvonor.data.MatchStatusEnum;

import java.util.Calendar;

public class MatchEntityModel implements MatchViewDataModel {
    private MatchEntity matchEntity;

    public MatchEntityModel(MatchEntity matchEntity) {
        this.matchEntity = matchEntity;
    }

    @Override
    public String getMatchId() {
        return matchEntity.getMatchId();
    }

    @Override
    public String getSportId() {
        return matchEntity.getSportId();
    }

    @Override
    public String getMatchStatus() {
        return matchEntity.getStatus();
    }

    /**
     * The entity's start time is in seconds, so it is multiplied by 1000, which turns 90 into
     * 90000 ms. Zero or a negative value falls back to the epoch, time 0. The Calendar uses the
     * default time zone and locale.
     */
    @Override
    public Calendar getMatchStartTime() {
        Calendar cal = Calendar.getInstance();
        if (matchEntity.getStartTime() > 0) {
            cal.setTimeInMillis(matchEntity.getStartTime() * 1000);
        } else {
            cal.setTimeInMillis(0);
        }
        return cal;
    }

    @Override
    public boolean isMatchInProgress() {
        return matchEntity.isInProgress();
    }

    /**
     * Concatenating with an empty string turns the int into text, so minute 45 returns "45" and an
     * unset value returns "0".
     */
    @Override
    public String getCurrentMinute() {
        return "" + matchEntity.getCurrentMinute();
    }

    @Override
    public String getPeriodStartTime() {
        return "" + matchEntity.getPeriodStartTime();
    }

    @Override
    public String getStage() {
        return matchEntity.getStage();
    }

    @Override
    public String getTournamentId() {
        return matchEntity.getTournament().getTournamentId();
    }

    @Override
    public String getTournamentType() {
        return matchEntity.getTournament().getTournamentType();
    }

    @Override
    public String getTournamentName() {
        return matchEntity.getTournament().getTournamentName();
    }

    @Override
    public String getTournamentNick() {
        return matchEntity.getTournament().getTournamentNick();
    }

    @Override
    public String getTournamentLogoUrl() {
        return matchEntity.getTournament().getTournamentLogoUrl();
    }

    @Override
    public String getHomeTeamName() {
        return matchEntity.getHomeTeam().getTeamName();
    }

    @Override
    public String getHomeTeamId() {
        return matchEntity.getHomeTeam().getTeamId();
    }

    @Override
    public String getHomeTeamNick() {
        return matchEntity.getHomeTeam().getTeamNick();
    }

    @Override
    public String getHomeTeamShortNick() {
        return matchEntity.getHomeTeam().getShortNick();
    }

    @Override
    public String getHomeTeamColorStr() {
        return matchEntity.getHomeTeam().getTeamColor();
    }

    @Override
    public String getHomeTeamLogoUrl() {
        return matchEntity.getHomeTeam().getTeamLogoUrl();
    }

    @Override
    public String getHomeTeamAbbrev() {
        return matchEntity.getHomeTeam().getTeamAbbrev();
    }

    @Override
    public String getAwayTeamName() {
        return matchEntity.getAwayTeam().getTeamName();
    }

    @Override
    public String getAwayTeamId() {
        return matchEntity.getAwayTeam().getTeamId();
    }

    @Override
    public String getAwayTeamNick() {
        return matchEntity.getAwayTeam().getTeamNick();
    }

    @Override
    public String getAwayTeamShortNick() {
        return matchEntity.getAwayTeam().getShortNick();
    }

    @Override
    public String getAwayTeamColorStr() {
        return matchEntity.getAwayTeam().getTeamColor();
    }

    @Override
    public String getAwayTeamLogoUrl() {
        return matchEntity.getAwayTeam().getTeamLogoUrl();
    }

    @Override
    public String getAwayTeamAbbrev() {
        return matchEntity.getAwayTeam().getTeamAbbrev();
    }

    @Override
    public String getHomeScoreByType(String scoreType) {
        return getScoreByType(scoreType, true);
    }

    @Override
    public String getAwayScoreByType(String scoreType) {
        return getScoreByType(scoreType, false);
    }

    /**
     * Only the current type gets a fallback of "0"; any other type with no matching entry returns
     * null. Needs a non-null scores object and a non-null scoreType.
     */
    private String getScoreByType(String scoreType, boolean homeOrAway) {
        String defaultScore = null;
        if (scoreType.equals("current")) {
            defaultScore = "0";
        }
        return findScore(scoreType, homeOrAway, defaultScore, matchEntity.getMatchScore().getMain());
    }

    @Override
    public String getHomePeriodsScoreByPeriodsNumber(int i) {
        return getScoreByPeriodNumber(i, true);
    }

    @Override
    public String getAwayPeriodsScoreByPeriodsNumber(int i) {
        return getScoreByPeriodNumber(i, false);
    }

    /**
     * Turns a period number into a label by prefixing P, so period 2 looks up P2 in the periods
     * array and gives null when it is absent.
     */
    private String getScoreByPeriodNumber(int i, boolean homeOrAway) {
        String periodsString = "P" + i;
        return findScore(periodsString, homeOrAway, null, matchEntity.getMatchScore().getPeriods());
    }

    /**
     * Scans in order and returns the first entry whose type equals scoreType, taking the home
     * score when homeOrAway is true and the away score otherwise. A null array or no match yields
     * defaultScore. Example: main [{type current, home 2, away 1}] gives 2 for home current and 1
     * for away.
     */
    private String findScore(String scoreType, boolean homeOrAway, String defaultScore, MatchEntity.Score[] scores) {
        if(scores != null) {
            for (MatchEntity.Score score : scores) {
                if (score.getScoreType().equals(scoreType)) {
                    return homeOrAway ? score.getHomeScore() : score.getAwayScore();
                }
            }
        }
        return defaultScore;
    }

    /**
     * The order of checks matters. The in-progress flag comes first, so a live match reports
     * live-game whatever its status string says. Otherwise FINISHED gives post-game, canceled,
     * suspended or postponed return the raw status, and anything else gives pre-game. Once the
     * match is not in progress, the status must be non-null.
     */
    @Override
    public String getMatchStatusForAnalytics() {
        String matchStatus;

        if (isMatchInProgress()) {
            matchStatus = "live-game";
        } else if (getMatchStatus().equals(MatchStatusEnum.FINISHED.getStatusAsString())) {
            matchStatus = "post-game";
        } else if(isCanceledSuspendedOrPostponed()){
            matchStatus = getMatchStatus();
        } else {
            matchStatus = "pre-game";
        }
        return matchStatus;
    }

    /**
     * Example: tournament t1, home h, away a and a live match give
     * /match-page/t1/h-vs-a/live-game.
     */
    @Override
    public String getMatchScreenName() {
        return "/match-page" + "/" + getTournamentId() + "/" + getHomeTeamId() + "-vs-" + getAwayTeamId() + "/" + getMatchStatusForAnalytics();
    }


    /**
     * Compares the status string against the string forms of three MatchStatusEnum values.
     */
    private boolean isCanceledSuspendedOrPostponed() {
        return getMatchStatus().equals(MatchStatusEnum.CANCELED.getStatusAsString()) ||
                getMatchStatus().equals(MatchStatusEnum.SUSPENDED.getStatusAsString()) ||
                getMatchStatus().equals(MatchStatusEnum.POSTPONED.getStatusAsString());
    }
}
