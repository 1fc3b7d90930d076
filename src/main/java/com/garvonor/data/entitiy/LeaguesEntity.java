/*
 * Holds two lists of LeagueOrCupEntity, leagues and cups. It has no setters or constructor
 * arguments, so both stay null unless filled reflectively.
 */
package com.garvonor.data.entitiy;

import java.util.List;

public class LeaguesEntity {
	
	private List<LeagueOrCupEntity> leagues;
	private List<LeagueOrCupEntity> cups;
	
	public List<LeagueOrCupEntity> getLeagues() {
		return leagues;
	}
	public List<LeagueOrCupEntity> getCups() {
		return cups;
	}
}
