/*
 * Read-only view of a match for display and analytics, covering identity, status, timing,
 * tournament, both teams, score lookups and an analytics screen name. MatchEntityModel implements
 * it over a parsed MatchEntity.
 */
package com.garvonor.data.model;

import java.util.Calendar;

public interface MatchViewDataModel {


    public String getMatchId();

    String getSportId();

    public String getMatchStatus();

    public Calendar getMatchStartTime();

    public boolean isMatchInProgress();

    public String getCurrentMinute();

    public String getPeriodStartTime();

    public String getStage();

    public String getTournamentId();

    public String getTournamentType();

    public String getTournamentName();

    public String getTournamentNick();

    public String getTournamentLogoUrl();

    public String getHomeTeamName();

    public String getHomeTeamId();

    public String getHomeTeamNick();


    public String getHomeTeamShortNick();

    public String getHomeTeamColorStr();

    public String getHomeTeamLogoUrl();

    public String getHomeTeamAbbrev();

    public String getAwayTeamName();

    public String getAwayTeamId();

    public String getAwayTeamNick();

    public String getAwayTeamShortNick();

    public String getAwayTeamColorStr();

    public String getAwayTeamLogoUrl();

    public String getAwayTeamAbbrev();

    /**
     * In MatchEntityModel the type selects a main score entry, and only current falls back to "0".
     */
    public String getHomeScoreByType(String scoreType);

    public String getAwayScoreByType(String scoreType);

    /**
     * The period number becomes a label made of P plus the number, and MatchEntityModel returns
     * null when no such period exists.
     */
    public String getHomePeriodsScoreByPeriodsNumber(int i);

    public String getAwayPeriodsScoreByPeriodsNumber(int i);

    public String getMatchStatusForAnalytics();

    public String getMatchScreenName();



}
