/*
 * A league or cup with its information (read from the JSON key "league") and its teams. It can
 * also be built from a name alone, and toString prints only the parts that are non-null.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeagueOrCupEntity {

	@SerializedName("league")
	private LeagueOrCupInformationEntity leagueInformation;

	private List<TeamEntity> teams;

	public LeagueOrCupEntity() {
	}
	
	/**
	 * Creates an information holder with only the name set; teams stay null until addTeams is
	 * called.
	 */
	public LeagueOrCupEntity(String leagueOrCupName) {
		this.leagueInformation = new LeagueOrCupInformationEntity();
		this.leagueInformation.setName(leagueOrCupName);
	}

	public LeagueOrCupInformationEntity getLeagueInformation() {
		return leagueInformation;
	}

	public List<TeamEntity> getTeams() {
		return teams;
	}
	public void addTeams(List<TeamEntity> teams) {
		// Replaces any earlier list with a new copy, so later changes to the argument do not reach
		// this entity. A null argument makes addAll throw NullPointerException.
		this.teams = new ArrayList<>();
		this.teams.addAll(teams);
	}
	@Override
	public String toString() {
		// For example, with information null and teams set, the output is "League [teams=[...]]".
		StringBuilder builder = new StringBuilder();
		builder.append("League [");
		if (leagueInformation != null) {
			builder.append("leagueInformation=").append(leagueInformation)
					.append(", ");
		}
		if (teams != null) {
			builder.append("teams=").append(teams);
		}
		builder.append("]");
		return builder.toString();
	}
}
