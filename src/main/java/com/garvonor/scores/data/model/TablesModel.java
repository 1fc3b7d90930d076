/*
 * Common contract for id-indexed competition tables: list the ids, fetch one table by id, and drop
 * several ids at once.
 */
package com.garvonor.scores.data.model;

import java.util.List;
import java.util.Set;

public interface TablesModel<RT> {

    public Set<String> getAllLeaguesIds();

    public RT getLeagueOrCupStatsTable(String leagueOrCupId);

    public void removeLeaguesOrCups(List<String> leaguesOrCupsToRemove);

}
