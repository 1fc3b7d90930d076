/*
 * Fetches the matches for a requested time range and turns them into a flat list of adapter items,
 * each pointing to a header shared per tournament. buildUseCaseObservable formats the range ends
 * as UTC strings, asks the store for the matches, maps each DateMatches emission to items, then
 * lifts the unfollow filter and the ordering operator in that order. The dateRange field is reset
 * on each build and read later by getMatchSection while emissions are mapped, so the latest
 * build's value is the one used.
 */
package com.garvonor.scores.domain.interactors;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.data.model.DateMatches;
import com.garvonor.data.model.MatchEntity;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.data.repositoryHelpers.MatchesNetworkDateFormaterHelper;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchesByDateDataViewItem;
import com.garvonor.scores.data.entity.MatchesHeaderDataItem;
import com.garvonor.scores.data.repository.MatchesByDateNetworkStore;
import com.garvonor.scores.domain.operators.OrderLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsMatchesOperator;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetDataForMatchesFragmentByDate extends UseCase<TimeRange, List<? extends AbstractFlexibleItem>> {

    @Inject
    RemoveUnFollowLeaguesAndCupsMatchesOperator removeUnFollowOperator;
    @Inject
    OrderLeaguesAndCupsOperator orderOperator;
    @Inject
    MatchesByDateNetworkStore matchesByDateStore;
    @Inject
    Context context;

    /**
     * Reference range that requested ranges are compared with; set by buildUseCaseObservable and
     * null until the first build.
     */
    private TimeRange dateRange;

    @Inject
    protected GetDataForMatchesFragmentByDate(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<? extends AbstractFlexibleItem>> buildUseCaseObservable(TimeRange timeRange) {

        // Passing null to the helper yields the reference range; it must be set before the map
        // below runs, since getMatchSection dereferences it.
        dateRange = DateInitializeHelper.initializeDateArray(null);

        String fromDateUtc = MatchesNetworkDateFormaterHelper.getDateUtcString(timeRange.getStartCalendar().getTime());
        String toDateUtc = MatchesNetworkDateFormaterHelper.getDateUtcString(timeRange.getEndCalendar().getTime());
        Observable<DateMatches> matchesObservable = matchesByDateStore
                .getMatchesForDates(fromDateUtc, toDateUtc, context);

        // The unfollow operator is lifted before the ordering one, so ordering only sees what the
        // filter lets through.
        return matchesObservable
                .map(mapMatchesToItems(timeRange))
                .lift(removeUnFollowOperator).lift(orderOperator);
    }

    @NonNull
    private Func1<DateMatches, List<AbstractFlexibleItem>> mapMatchesToItems(final TimeRange timeRange) {
        return new Func1<DateMatches, List<AbstractFlexibleItem>>() {
            @Override
            public List<AbstractFlexibleItem> call(DateMatches dateMatchesDataCardItem) {
                return mapMatches(dateMatchesDataCardItem); // to a List<AbstractFlexibleItem>
            }

            // One item per match, in the order the store returned them; headersMap lives for one
            // emission, so headers are shared only within a single DateMatches. Every item from
            // one call gets the same section, because getMatchSection receives the requested
            // range, not the match's own date.
            public List<AbstractFlexibleItem> mapMatches(DateMatches mMatchesByDateDataCardItem) {
                HashMap<String, MatchesHeaderDataItem> headersMap = new HashMap<>();
                List<AbstractFlexibleItem> flexibleItems = new ArrayList<>();

                for (MatchEntity matchEntity : mMatchesByDateDataCardItem.getMatches()) {

                    MatchesHeaderDataItem header = getOrCreateHeader(headersMap, matchEntity);

                    MatchesByDateDataViewItem match = new MatchesByDateDataViewItem(
                            matchEntity.getTournament().getTournamentId(),
                            new MatchEntityModel(matchEntity),
                            getMatchSection(timeRange.getStartCalendar(), timeRange.getEndCalendar()), header);
                    flexibleItems.add(match);
                }

                return flexibleItems;
            }
        };
    }

    /**
     * Looks up the header by tournament id and creates one on a miss, so matches with ids A, A, B
     * yield two headers, with the first two items sharing one. The put runs on both paths; on a
     * hit it stores the same object again.
     */
    private MatchesHeaderDataItem getOrCreateHeader(HashMap<String, MatchesHeaderDataItem> headersMap,
                                              MatchEntity matchEntity) {
        MatchesHeaderDataItem header = null;

        if ((headersMap.get(matchEntity.getTournament().getTournamentId())) != null) {
            // found header or create one
            header = headersMap.get(matchEntity.getTournament().getTournamentId());
        } else {
            header = new MatchesHeaderDataItem(matchEntity.getTournament().getTournamentName(),
                    matchEntity.getTournament().getTournamentLogoUrl(),
                    matchEntity.getTournament().getTournamentId(),
                    R.layout.matches_by_date_headres);
        }

        headersMap.put(matchEntity.getTournament().getTournamentId(), header);
        return header;
    }

    /**
     * Compares the requested range with dateRange. Ending before its start gives PREV_MATCHES.
     * Starting at or after its start and ending at or before its end gives TODAY_MATCHES. Starting after
     * its end gives NEXT_MATCHES.
     */
    private String getMatchSection(Calendar startMatchDate, Calendar endMatchDate) {

        // Equal timestamps count as inside, so a range exactly matching dateRange gives
        // TODAY_MATCHES. A range that starts before dateRange's start and ends after its end
        // passes none of the three tests and gets this initial value back unchanged.
        String selectedMatchSection = "";

        // Tested first: with dateRange from day 10 to day 11, a request ending on day 9 gives
        // PREV_MATCHES whatever its start.
        if (endMatchDate.getTime().before(dateRange.getStartDate())) {
            // must be prev matches
            selectedMatchSection = "PREV_MATCHES";
        } else if (((startMatchDate.getTime().after(dateRange.getStartDate()) || startMatchDate.getTime().equals(dateRange.getStartDate())) && (endMatchDate.getTime().before(dateRange.getEndDate()) || endMatchDate.getTime().equals(dateRange.getEndDate()))))
            // must be today matches

            selectedMatchSection = "TODAY_MATCHES";
        else if (startMatchDate.getTime().after(dateRange.getEndDate())) {
            // must be next matches
            selectedMatchSection = "NEXT_MATCHES";
        }
        return selectedMatchSection;
    }
}
