/*
 * Maps a notification tag name received from the API to the app's internal key, and returns the
 * input unchanged when it matches none of the OLD_ constants.
 */
package com.garvonor.domain.converters;

public class MatchNotificationsTagsNameConverter {

	public static final String OLD_GOAL = "match goal";
	public static final String OLD_SUBSTITUTIONS = "substitutions";
	public static final String OLD_GAME_END = "match end";
	public static final String OLD_GAME_START = "match start";
	public static final String OLD_HALF_TIME = "match half time";
	public static final String OLD_HIGHLIGHT = "in game highlights";
	public static final String OLD_RED_CARD = "red card";

	public static String convertName(final String apiName) {
		String mappedName = apiName;

		// Matching is exact and case-sensitive, so "Match Goal" falls to the default. A null
		// apiName throws NullPointerException, because a String switch calls hashCode.
		switch (apiName) {
		case OLD_GOAL:
			mappedName = "goals";
			break;
		case OLD_GAME_END:
			mappedName = "gameEnd";
			break;
		case OLD_GAME_START:
			mappedName = "gameStart";
			break;
		case OLD_HALF_TIME:
			mappedName = "halfTime";
			break;
		// The output equals the input here, so this case has the same effect as the default.
		case OLD_SUBSTITUTIONS:
			mappedName = "substitutions";
			break;
		case OLD_HIGHLIGHT:
			mappedName = "inGameHighlights";
			break;
		case OLD_RED_CARD:
			mappedName = "redCards";
			break;
		default:
			break;
		}

		return mappedName;
	}
}
