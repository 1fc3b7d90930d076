/*
 * Turns one league or cup standings entity into a flat list of team-row items when it is
 * constructed. For a cup, each group becomes a section titled with the group's name; for a league,
 * all teams go under one header carrying the NO_TITLE marker. Within each section, rows are
 * numbered from 1, and the partition's top and bottom counts flag the first and last rows. Headers
 * are not added to the list; each row references its own header instead.
 */
package com.garvonor.scores.data.model;

import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.scores.data.entity.LeaguePartitionEntity;
import com.garvonor.scores.data.entity.LeaguesTablesEntity;
import com.garvonor.scores.data.entity.TeamRankingEntity;
import com.garvonor.scores.data.entity.TeamTableDataItem;
import com.garvonor.scores.data.entity.TitleTableDataItem;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class LeagueTableModel extends HasLeagueOrCupInformation{

    /**
     * Built once in the constructor and returned as is by getDataItems; it holds only team rows,
     * in section order.
     */
    private List<AbstractFlexibleItem> dataItems;

    private LeaguesTablesEntity.LeagueTable leagueTable;

    public LeagueTableModel(LeaguesTablesEntity.LeagueTable leagueTable) {
        this.leagueTable = leagueTable;
        // Must run after leagueTable is assigned, because addTopAndBottomPositionsIndicators reads
        // the partition from the field, not from the parameter.
        initializeDataItem(leagueTable);
    }

    private void initializeDataItem(LeaguesTablesEntity.LeagueTable leagueTable) {
        dataItems=new ArrayList<>();
        if(leagueTable.isCup()){
            for (LeaguesTablesEntity.LeagueTable.Group group : leagueTable.getGroups()) {
                TitleTableDataItem titleTableDataItem=new TitleTableDataItem(group.getName());
                addTeamDataItemsToList(group.getTeamRanking(),titleTableDataItem);
            }
        }
        else{
            TitleTableDataItem titleTableDataItem=new TitleTableDataItem(TitleTableDataItem.NO_TITLE);
            addTeamDataItemsToList(leagueTable.getTeams(),titleTableDataItem);

        }

    }

    private void addTeamDataItemsToList(List<TeamRankingEntity> teamRankigEntity,TitleTableDataItem titleTableDataItem){
        List<TeamTableDataItem> teamTableDataItems=new ArrayList<>();
        // Numbering restarts at 1 on every call, so each cup group is ranked on its own.
        int position=1;
        for (TeamRankingEntity teamRankingEntity : teamRankigEntity) {
            teamTableDataItems.add(new TeamTableDataItem(teamRankingEntity,titleTableDataItem,position++));
        }

        addTopAndBottomPositionsIndicators(teamTableDataItems);
        dataItems.addAll(teamTableDataItems);
    }

    private void addTopAndBottomPositionsIndicators(List<TeamTableDataItem> teamTableDataItems) {
        // Flags the first getTableTop() rows, stopping early if the section is shorter; for
        // example, a top count of 4 with only 3 teams flags indices 0 to 2.
        for (int topItems=0; topItems<leagueTable.getPartition().getTableTop() && topItems< teamTableDataItems.size(); topItems++){
            teamTableDataItems.get(topItems).setIsTop(true);
        }

        // Counts down from getTableButtom() and flags index size minus n for each n; for example,
        // a bottom count of 3 with 20 teams flags indices 17, 18 and 19.
        for (int buttomItems=leagueTable.getPartition().getTableButtom(); buttomItems>0 && buttomItems< teamTableDataItems.size(); buttomItems--){
            teamTableDataItems.get(teamTableDataItems.size()-buttomItems).setIsBottom(true);
        }
    }

    @Override
    public LeagueOrCupInformationEntity getLeagueOrCupInformation(){
        // Yields null when either the table or its league information is missing.
        return (leagueTable!=null && leagueTable.getLeagueInformation()!=null) ? leagueTable.getLeagueInformation():null;
    }

    public LeaguePartitionEntity getLeaguePartitionEntity(){
        return leagueTable.getPartition();
    }

    public List<AbstractFlexibleItem> getDataItems() {
        return dataItems;
    }

    /**
     * Models are equal when their league or cup ids match; other types fall back to the superclass
     * comparison.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof LeagueTableModel) {
            LeagueTableModel inItem = (LeagueTableModel) inObject;
            return this.getLeagueOrCupInformation().getId().equals(inItem.getLeagueOrCupInformation().getId());
        }
        return super.equals(inObject);
    }

}
