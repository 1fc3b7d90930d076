/*
 * Two ways of grouping a match list: by team or by date.
 */
package com.garvonor.scores.data;

public enum MatchesByTypeEnum {
    BY_TEAM,
    BY_DATE,
}
