/*
 * Precomputes every list a match page shows from one MatchPageEntity: highlights, stats,
 * commentary, both lineups and posts. The constructor order matters. Highlights are built first
 * because that pass fills the per-team substitution maps, which the lineup pass later reads by
 * player name. The match model is created before stats and lineups because both take team colours
 * from it. The has-data methods then report which sections have content.
 */
package com.garvonor.scores.data.model;

import com.garvonor.baseviews.helpers.ReactionsHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.data.PlayerSubstitutionData;
import com.garvonor.scores.data.SubTypeEnum;
import com.garvonor.scores.data.entity.MatchCommentaryDataItem;
import com.garvonor.scores.data.entity.MatchHighLightsDataItem;
import com.garvonor.scores.data.entity.MatchLineupDataItem;
import com.garvonor.scores.data.entity.MatchPageEntity;
import com.garvonor.scores.data.entity.MatchStatsDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchPageEntityModel {

    private MatchPageEntity matchPageEntity;
    /**
     * Built from the match entity inside the page entity; it supplies the team colour strings used
     * by stats and lineup items.
     */
    private MatchEntityModel matchEntityModel;

    /**
     * Maps a player name to that player's substitution record, one map per side, filled only from
     * substitution highlights.
     */
    private HashMap<String, PlayerSubstitutionData> homeTeamSubstitutions;
    private HashMap<String, PlayerSubstitutionData> awayTeamSubstitutions;

    private List<MatchHighLightsDataItem> matchHighLightsDataItems;
    private List<MatchStatsDataItem> matchStatsDataItems;
    private List<MatchCommentaryDataItem> matchCommentaryDataItems;
    private List<ArticleDataItem> matchPostDataItems;
    private List<MatchLineupDataItem> matchHomeLineupDataItems;
    private List<MatchLineupDataItem> matchAwayLineupDataItems;

    public MatchPageEntityModel(MatchPageEntity matchPageEntity, Prefs prefs, AppConfig appConfig) {
        this.matchPageEntity = matchPageEntity;
        // Created before the initializers because stats and lineups read team colours from it.
        matchEntityModel = new MatchEntityModel(matchPageEntity.getMatchEntity());

        initializeMatchHighLightsDataItems(matchPageEntity);
        initializeMatchStatsDataItems(matchPageEntity);
        initializeMatchCommentaryDataItem(matchPageEntity);
        // Must follow the highlights pass, since lineups look up substitutions that the highlights
        // pass records.
        initializeMatchLineUpsDataItems(matchPageEntity);
        initializeMatchPostDataItem(matchPageEntity, prefs, appConfig);

    }

    private void initializeMatchHighLightsDataItems(MatchPageEntity matchPageEntity) {
        matchHighLightsDataItems = new ArrayList<>();

        // Both maps are created here even when there are no highlights, so later lineup lookups
        // return null instead of failing.
        homeTeamSubstitutions = new HashMap<>();
        awayTeamSubstitutions = new HashMap<>();
        if (doesListHasData(matchPageEntity.getHighlights())) {
            for (MatchPageEntity.Highlight highlightEntity : matchPageEntity.getHighlights()) {
                // Only event types accepted by isValidType become highlight items; any other type
                // is dropped and is also never checked for substitutions.
                if (isValidType(highlightEntity.getType())) {
                    matchHighLightsDataItems.add(new MatchHighLightsDataItem(highlightEntity));
                    addSubstitutionsIfNeeded(highlightEntity);
                }
            }
        }
    }

    private void addSubstitutionsIfNeeded(MatchPageEntity.Highlight highlightEntity) {
        // For a substitution, player1 is recorded as going off and player2 as coming on, both at
        // the same minute.
        if (highlightEntity.getType().equals("substitution")) {

            // Any team type other than "home" is treated as the away side.
            if (highlightEntity.getTeamType().equals("home")) {
                addSubstitution(homeTeamSubstitutions, highlightEntity.getPlayer1(), SubTypeEnum.OUT_SUB, highlightEntity.getMinute());
                addSubstitution(homeTeamSubstitutions, highlightEntity.getPlayer2(), SubTypeEnum.IN_SUB, highlightEntity.getMinute());
            } else {
                addSubstitution(awayTeamSubstitutions, highlightEntity.getPlayer1(), SubTypeEnum.OUT_SUB, highlightEntity.getMinute());
                addSubstitution(awayTeamSubstitutions, highlightEntity.getPlayer2(), SubTypeEnum.IN_SUB, highlightEntity.getMinute());
            }
        }
    }

    /**
     * The map passed in may belong to either side despite the parameter name; the player's record
     * is created on first use, so a player who comes on and later goes off gathers both entries in
     * one record.
     */
    private void addSubstitution(HashMap<String, PlayerSubstitutionData> homeTeamSubstitutions, String playerName, SubTypeEnum subTypeEnum, int minute) {
        if (homeTeamSubstitutions.get(playerName) == null) {
            homeTeamSubstitutions.put(playerName, new PlayerSubstitutionData());
        }
        homeTeamSubstitutions.get(playerName).add(subTypeEnum, minute);
    }

    private void initializeMatchStatsDataItems(MatchPageEntity matchPageEntity) {
        matchStatsDataItems = new ArrayList<>();
        if (doesListHasData(matchPageEntity.getStats())) {
            for (MatchPageEntity.Stats stats : matchPageEntity.getStats()) {
                // Each stat item receives both team colours so it can show the two sides.
                matchStatsDataItems.add(new MatchStatsDataItem(stats, matchEntityModel.getHomeTeamColorStr(), matchEntityModel.getAwayTeamColorStr()));
            }
        }
    }

    private void initializeMatchCommentaryDataItem(MatchPageEntity matchPageEntity) {
        matchCommentaryDataItems = new ArrayList<>();
        if (doesListHasData(matchPageEntity.getCommentary())) {
            for (MatchPageEntity.Commentary commentary : matchPageEntity.getCommentary()) {
                matchCommentaryDataItems.add(new MatchCommentaryDataItem(commentary));
            }
        }
    }

    private void initializeMatchLineUpsDataItems(MatchPageEntity matchPageEntity) {
        // With no lineups object, both lineup lists stay null, which doesListHasData treats as
        // empty.
        if (matchPageEntity.getLineups() != null) {
            initializeHomeMatchLineUpsDataItems(matchPageEntity.getLineups().getHomeLineUps());
            initializeAwayMatchLineUpsDataItems(matchPageEntity.getLineups().getAwayLineUps());
        }
    }

    private void initializeHomeMatchLineUpsDataItems(List<MatchPageEntity.Lineup> homeLineUps) {
        matchHomeLineupDataItems = new ArrayList<>();
        if (doesListHasData(homeLineUps)) {
            for (MatchPageEntity.Lineup lineup : homeLineUps) {
                // A player with no recorded substitution gets a null substitution record.
                matchHomeLineupDataItems.add(new MatchLineupDataItem(lineup, homeTeamSubstitutions.get(lineup.getPlayerName()), matchEntityModel.getHomeTeamColorStr()));
            }
        }
    }


    private void initializeAwayMatchLineUpsDataItems(List<MatchPageEntity.Lineup> awayLineUps) {
        matchAwayLineupDataItems = new ArrayList<>();
        if (doesListHasData(awayLineUps)) {
            for (MatchPageEntity.Lineup lineup : awayLineUps) {
                matchAwayLineupDataItems.add(new MatchLineupDataItem(lineup, awayTeamSubstitutions.get(lineup.getPlayerName()), matchEntityModel.getAwayTeamColorStr()));
            }
        }
    }

    private void initializeMatchPostDataItem(MatchPageEntity matchPageEntity, Prefs prefs, AppConfig appConfig) {
        matchPostDataItems = new ArrayList<>();
        if (doesListHasData(matchPageEntity.getPosts())) {

            for (ArticleEntity articleEntity : matchPageEntity.getPosts()) {

                // Resolves the reaction image URL for this article from the stored reactions and
                // the match reactions list.
                String chosenReactionUrl = ReactionsHelper.getChosenReactionImageUrl(articleEntity.getId(), prefs.getReactions(), prefs.getReactionsListForMatches(), appConfig);

                matchPostDataItems.add(new ArticleDataItem(articleEntity, chosenReactionUrl));
            }
        }
    }

    public MatchPageEntity getMatchPageEntity() {
        return matchPageEntity;
    }

    public MatchEntityModel getMatchEntityModel() {
        return matchEntityModel;
    }

    public List<MatchHighLightsDataItem> getMatchHighLightsDataItems() {
        return matchHighLightsDataItems;
    }

    public List<MatchStatsDataItem> getMatchStatsDataItems() {
        return matchStatsDataItems;
    }

    public List<MatchCommentaryDataItem> getMatchCommentaryDataItems() {
        return matchCommentaryDataItems;
    }

    public List<ArticleDataItem> getMatchPageArticlesDataItems() {
        return matchPostDataItems;
    }

    public List<MatchLineupDataItem> getMatchHomeLineupDataItems() {
        return matchHomeLineupDataItems;
    }

    public List<MatchLineupDataItem> getMatchAwayLineupDataItems() {
        return matchAwayLineupDataItems;
    }


    /**
     * True when at least one section has content, and evaluation stops at the first section that
     * does.
     */
    public boolean doesMatchHasData() {
        return doesMatchHasHighLightsHasData() ||
                doesMatchStatsHasData() ||
                doesMatchCommentaryHasData() ||
                doesMatchPostsHasData() ||
                doesMatchLineupsHasData();
    }

    public boolean doesMatchHasHighLightsHasData() {
        return doesListHasData(matchHighLightsDataItems);
    }

    public boolean doesMatchStatsHasData() {
        return doesListHasData(matchStatsDataItems);
    }

    public boolean doesMatchCommentaryHasData() {
        return doesListHasData(matchCommentaryDataItems);
    }

    /**
     * Lineups count only when both the home list and the away list are non-empty.
     */
    public boolean doesMatchLineupsHasData() {
        return doesListHasData(matchHomeLineupDataItems) && doesListHasData(matchAwayLineupDataItems);
    }

    public boolean doesMatchPostsHasData() {
        return doesListHasData(matchPostDataItems);
    }

    /**
     * Null lists and empty lists both count as having no data.
     */
    private boolean doesListHasData(List dataList) {
        return dataList != null && !dataList.isEmpty();
    }

    /**
     * Event types shown as highlights; the type must be non-null, because equals is called on it.
     */
    private boolean isValidType(String type) {
        return type.equals("penalty_shootout_goal") ||
                type.equals("penalty_shootout_missed") ||
                type.equals("yellow_card") ||
                type.equals("second_yellow_card") ||
                type.equals("red_card") ||
                type.equals("substitution") ||
                type.equals("goal") ||
                type.equals("own_goal") ||
                type.equals("penalty_goal") ||
                type.equals("penalty_missed") ||
                type.equals("second_half_started") ||
                type.equals("overtime_first_half_started") ||
                type.equals("overtime_second_half_started") ||
                type.equals("penalties_started") ||
                type.equals("match_ended")||
                type.equals("match_started");

    }

}
