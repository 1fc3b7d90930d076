/*
 * Three possible results of a removal request: item removed, or last league or team attempted.
 */
package com.garvonor.feeditemsselection.domain;

public enum ItemRemoveStatus {
    REMOVE_LAST_LEAGUE_ATTEMPTED, REMOVE_LAST_TEAM_ATTEMPTED, ITEM_REMOVED;
}
