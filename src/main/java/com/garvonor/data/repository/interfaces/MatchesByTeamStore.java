/*
 * Supplies a team's date-grouped matches either from the cache or from the network over a date
 * range, optionally refreshing the cache.
 */
package com.garvonor.data.repository.interfaces;

import android.content.Context;

import com.garvonor.data.model.DateMatches;

import rx.Observable;

public interface MatchesByTeamStore {

    Observable<DateMatches> matchesFromCache(String teamId);
    Observable<DateMatches> matchesFromNetwork(String teamId, String startDate, String endDate, Context context, boolean toUpdateCache);

}
