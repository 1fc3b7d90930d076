/*
 * Indexes player statistics models by league or cup id, built once from the entity. A null entity
 * or a null table list gives an empty index. Lookups return null for unknown ids, and a later
 * table with the same id replaces an earlier one.
 */
package com.garvonor.scores.data.model;

import com.garvonor.scores.data.entity.StatsTablesEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class StatsTablesModel implements TablesModel<StatsTableModel> {

   private HashMap<String,StatsTableModel> statsTablesEntityHashMap;

    public StatsTablesModel(StatsTablesEntity statsTablesEntity) {
        statsTablesEntityHashMap=new HashMap<>();
        if(statsTablesEntity!=null && statsTablesEntity.getStatsTables()!=null){
            for (StatsTablesEntity.StatsTable statsTable : statsTablesEntity.getStatsTables()) {
                statsTablesEntityHashMap.put(statsTable.getLeagueInformation().getId(),new StatsTableModel(statsTable));
            }
        }
    }

    @Override
    public StatsTableModel getLeagueOrCupStatsTable(String leagueOrCupId) {
        return statsTablesEntityHashMap.get(leagueOrCupId);
    }

    @Override
    public Set<String> getAllLeaguesIds() {
        // The key set is a live view of the map, so removals made through removeLeaguesOrCups show
        // up in it.
        return statsTablesEntityHashMap.keySet();
    }

    @Override
    public void removeLeaguesOrCups(List<String> leaguesOrCupsIds) {
        for (String leagueOrCupId : leaguesOrCupsIds) {
            statsTablesEntityHashMap.remove(leagueOrCupId);
        }
    }

}
