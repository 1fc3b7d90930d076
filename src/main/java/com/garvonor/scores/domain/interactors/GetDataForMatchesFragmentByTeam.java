/*
 * Loads a team's matches as three date-bounded requests, before, within and after a reference
 * range, and zips them into one list of adapter items under three fixed section headers.
 * buildUseCaseObservable resets dateRange, formats its bounds as UTC strings and issues the three
 * store calls. zip pairs their emissions, and combineMatches appends previous, today and next
 * items in that order. The result also carries the count of previous matches.
 */
package com.garvonor.scores.domain.interactors;

import android.content.Context;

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
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.data.entity.MatchesByTeamDataViewItem;
import com.garvonor.scores.data.entity.MatchesHeaderDataItem;
import com.garvonor.scores.data.repository.AppMatchesByTeamStore;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func3;

public class GetDataForMatchesFragmentByTeam extends UseCase<String, DataForMatchesByTeamSubscriber> {

    @Inject
    AppMatchesByTeamStore teamMatchesStore;
    @Inject
    Context context;

    /**
     * Reference range whose two bounds split the three requests; reset on every build.
     */
    private TimeRange dateRange;

    @Inject
    protected GetDataForMatchesFragmentByTeam(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<DataForMatchesByTeamSubscriber> buildUseCaseObservable(String tId) {
        dateRange = DateInitializeHelper.initializeDateArray(null);

        // The same two strings bound all three calls, so the ranges meet at fromDate and toDate;
        // the first call passes null as its start and the last passes null as its end.
        String fromDate = MatchesNetworkDateFormaterHelper.getDateUtcString(dateRange.getStartDate());
        String toDate = MatchesNetworkDateFormaterHelper.getDateUtcString(dateRange.getEndDate());

        Observable<DateMatches> matchesObservableFrom = teamMatchesStore
                .matchesFromNetwork(tId, null, fromDate, context, false);
        Observable<DateMatches> matchesObservableToday = teamMatchesStore
                .matchesFromNetwork(tId, fromDate, toDate, context, false);
        Observable<DateMatches> matchesObservableTo = teamMatchesStore
                .matchesFromNetwork(tId, toDate, null, context, false);

        // zip emits once for each set of one emission from every source, in step; if any source
        // completes without emitting, nothing is emitted, and an error from any source ends the
        // result with that error.
        Observable<DataForMatchesByTeamSubscriber> flowableJoined =
                Observable.zip(matchesObservableFrom, matchesObservableToday, matchesObservableTo,
                        new Func3<DateMatches, DateMatches, DateMatches, DataForMatchesByTeamSubscriber>() {
                            @Override
                            public DataForMatchesByTeamSubscriber call(DateMatches previousMatches,
                                                                       DateMatches todayMatches,
                                                                       DateMatches nextMatches) {

                                return combineMatches(previousMatches, todayMatches, nextMatches);
                            }

                            public DataForMatchesByTeamSubscriber combineMatches(DateMatches previousMatches,
                                                                                 DateMatches todayMatches,
                                                                                 DateMatches nextMatches) {

                                List<AbstractFlexibleItem> flexibleItems = new ArrayList<>();

                                // Each header uses the section key as both title and id, with no
                                // logo; all items of one section point to the same header object.
                                MatchesHeaderDataItem headerPrevious = new MatchesHeaderDataItem(
                                        "PREV_MATCHES",
                                        null,
                                        "PREV_MATCHES",
                                        R.layout.matches_headers);

                                MatchesHeaderDataItem headerToday = new MatchesHeaderDataItem(
                                        "TODAY_MATCHES",
                                        null,
                                        "TODAY_MATCHES",
                                        R.layout.matches_headers);

                                MatchesHeaderDataItem headerNext = new MatchesHeaderDataItem(
                                        "NEXT_MATCHES",
                                        null,
                                        "NEXT_MATCHES",
                                        R.layout.matches_headers);


                                // Call order fixes list order: previous items first, then today,
                                // then next.
                                addMatchesToList(flexibleItems, previousMatches, "PREV_MATCHES", headerPrevious);
                                addMatchesToList(flexibleItems, todayMatches, "TODAY_MATCHES", headerToday);
                                addMatchesToList(flexibleItems, nextMatches, "NEXT_MATCHES", headerNext);

                                // The count is the number of previous matches, which is also the
                                // index of the first today item in flexibleItems; Math.max with
                                // zero leaves it unchanged, since a size is never negative. For 4
                                // previous and 2 today matches it is 4.
                                DataForMatchesByTeamSubscriber joinedData = new DataForMatchesByTeamSubscriber(flexibleItems, Math.max(previousMatches.getMatches().size(), 0));
                                return joinedData;
                            }
                        });

        return flowableJoined;
    }

    /**
     * Appends one item per match, keeping the store's order, each tagged with the section key and
     * header; an empty match list adds nothing. A null DateMatches or null match list throws a
     * NullPointerException here.
     */
    private void addMatchesToList(List<AbstractFlexibleItem> flexibleItems, DateMatches mMatchesByDateDataCardItem,
                                  String type, MatchesHeaderDataItem header) {

        List<MatchEntity> matchEntityList = mMatchesByDateDataCardItem.getMatches();
        for (MatchEntity mCountryJson : matchEntityList) {

            MatchEntityModel matchEntityModel =  new MatchEntityModel(mCountryJson);
            MatchesByTeamDataViewItem match = new MatchesByTeamDataViewItem(matchEntityModel, type, header);
            flexibleItems.add(match);
        }
    }

}
