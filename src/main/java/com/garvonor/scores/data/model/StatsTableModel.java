/*
 * Wraps one competition's player statistics table and hands out its four player lists: top
 * scorers, top assists, red cards and yellow cards. Each getter returns the entity's list when it
 * is present and a new empty list otherwise, so callers never receive null. Equality and league
 * information come from the wrapped table's league or cup data.
 */
package com.garvonor.scores.data.model;

import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.scores.data.entity.StatsTablesEntity;

import java.util.ArrayList;
import java.util.List;

public class StatsTableModel extends HasLeagueOrCupInformation{

    private StatsTablesEntity.StatsTable statsTable;

    public StatsTableModel(StatsTablesEntity.StatsTable statsTable) {
        this.statsTable = statsTable;
    }

    @Override
    public LeagueOrCupInformationEntity getLeagueOrCupInformation(){
        // Yields null when either the table or its league information is missing.
        return (statsTable!=null && statsTable.getLeagueInformation()!=null) ?statsTable.getLeagueInformation():null;
    }

    public List<Player> getTopScorers(String chosenLeague){
        List<Player> items;
        // The fallback list is new on each call, so adding to it changes nothing that is stored.
        if (statsTable!=null && statsTable.getTopScorers()!=null) {
            items=statsTable.getTopScorers();
        } else {
            items=new ArrayList<>();
        }
        return items;
    }

    public List<Player> getTopAssists(String chosenLeague){
        List<Player> items;
        if (statsTable!=null && statsTable.getTopAssists()!=null) {
            items=statsTable.getTopAssists();
        } else {
            items=new ArrayList<>();
        }
        return items;
    }

    public List<Player> getRedcards(String chosenLeague){
        List<Player> items;
        if (statsTable!=null && statsTable.getRedcards()!=null) {
            items=statsTable.getRedcards();
        } else {
            items=new ArrayList<>();
        }
        return items;
    }

    public List<Player> getYellowcards(String chosenLeague){
        List<Player> items;
        if (statsTable!=null && statsTable.getYellowcards()!=null) {
            items=statsTable.getYellowcards();
        } else {
            items=new ArrayList<>();
        }
        return items;
    }

    /**
     * Equal when the league or cup ids match; other types use the superclass comparison.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof StatsTableModel) {
            StatsTableModel inItem = (StatsTableModel) inObject;
            return this.getLeagueOrCupInformation().getId().equals(inItem.getLeagueOrCupInformation().getId());
        }
        return super.equals(inObject);
    }
}
