/*
 * Indexes league standings models by league or cup id, built once from the entity. A null entity
 * or a null table list gives an empty index. Lookups return null for unknown ids, and a later
 * table with the same id replaces an earlier one.
 */
package com.garvonor.scores.data.model;

import com.garvonor.scores.data.entity.LeaguesTablesEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class LeaguesTablesModel implements TablesModel<LeagueTableModel>{

   private HashMap<String, LeagueTableModel> leagueTableHashMap;

    public LeaguesTablesModel(LeaguesTablesEntity leaguesTablesEntity) {
        leagueTableHashMap=new HashMap<>();
        if(leaguesTablesEntity!=null && leaguesTablesEntity.getLeaguesTables()!=null){
            for (LeaguesTablesEntity.LeagueTable leagueTable : leaguesTablesEntity.getLeaguesTables()) {
                leagueTableHashMap.put(leagueTable.getLeagueInformation().getId(),new LeagueTableModel(leagueTable));
            }
        }
    }

    @Override
    public LeagueTableModel getLeagueOrCupStatsTable(String leagueOrCupId){
        return leagueTableHashMap.get(leagueOrCupId);
    }

    @Override
    public Set<String> getAllLeaguesIds() {
        // The key set is a live view of the map, so removals made through removeLeaguesOrCups show
        // up in it.
        return leagueTableHashMap.keySet();
    }

    @Override
    public void removeLeaguesOrCups(List<String> leaguesOrCupsIds) {
        for (String leagueOrCupId : leaguesOrCupsIds) {
            leagueTableHashMap.remove(leagueOrCupId);
        }
    }

}
