/*
 * Builds the league list for the scores screen by combining the cached leagues data with the init
 * params. buildUseCaseObservable zips the two MemoryDataStore streams. For each pair it splits
 * leagues into followed and other by the user's followed ids, collects cups on their own, and
 * joins the three lists. The data stores and header strings are field-injected, so they must be
 * set before the observable is built; the constructor only hands the two threads to UseCase.
 */
package com.garvonor.matches.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.matches.data.MatchesSelectionRowData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Func2;

/**
 * Rows of the scores league list: the followed leagues, then the other leagues, then the cups.
 * Only leagues and cups that have a scores page in the init params (leagues and cups, id to URL)
 * are listed, in the order of the leagues data.
 */
public class GetMatchesSelectionData extends UseCase<Void, List<MatchesSelectionRowData>> {

    @Inject
    MemoryDataStore memoryDataStore;
    @Inject
    UserFollowLeaguesAndCupsIds userFollowLeaguesAndCupsIds;
    @Inject
    @Named("yourLeaguesStr")
    String yourLeaguesStr;
    @Inject
    @Named("moreLeaguesStr")
    String moreLeaguesStr;
    @Inject
    @Named("cupsStr")
    String cupsStr;

    @Inject
    public GetMatchesSelectionData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<MatchesSelectionRowData>> buildUseCaseObservable(Void data) {
        // zip pairs the nth emission of each stream, so one list comes out per pair, and never
        // more lists than the shorter stream emits. The followed ids are read again for every
        // pair.
        return Observable.zip(memoryDataStore.leaguesObservable(), memoryDataStore.initParamsObservable(),
                new Func2<LeaguesEntity, InitParamsEntity, List<MatchesSelectionRowData>>() {
                    @Override
                    public List<MatchesSelectionRowData> call(LeaguesEntity leagues, InitParamsEntity initParams) {
                        List<String> followedIds = userFollowLeaguesAndCupsIds.getUserFollowLeaguesAndCupsIds();
                        List<MatchesSelectionRowData> followedRows = new ArrayList<>();
                        List<MatchesSelectionRowData> moreRows = new ArrayList<>();
                        List<MatchesSelectionRowData> cupRows = new ArrayList<>();
                        // A null leagues or cups list just leaves that section empty.
                        if (leagues.getLeagues() != null) {
                            for (LeagueOrCupEntity league : leagues.getLeagues()) {
                                // Example: ids followed = [A]. Leagues A and B and cup X all have
                                // URLs, and followed league C has none. The rows are A under
                                // yourLeaguesStr, B under moreLeaguesStr and X under cupsStr; C is
                                // dropped.
                                boolean followed = followedIds.contains(league.getLeagueInformation().getId());
                                addRow(followed ? followedRows : moreRows, followed ? yourLeaguesStr : moreLeaguesStr,
                                        league, initParams.getLeagues());
                            }
                        }
                        if (leagues.getCups() != null) {
                            for (LeagueOrCupEntity cup : leagues.getCups()) {
                                addRow(cupRows, cupsStr, cup, initParams.getCups());
                            }
                        }
                        // followedRows is reused as the result, so the section order is fixed as
                        // followed, more, cups, and each section keeps the source order.
                        followedRows.addAll(moreRows);
                        followedRows.addAll(cupRows);
                        return followedRows;
                    }
                });
    }

    /**
     * Adds nothing when the URL map is null or has no entry for the id, so a league or cup without
     * a scores page never appears. The header comes from the caller, which picks it by section.
     */
    private void addRow(List<MatchesSelectionRowData> rows, String header, LeagueOrCupEntity leagueOrCup, Map<String, String> urls) {
        String id = leagueOrCup.getLeagueInformation().getId();
        if (urls != null && urls.get(id) != null) {
            rows.add(new MatchesSelectionRowData(header, leagueOrCup.getLeagueInformation().getLogoUrl(),
                    leagueOrCup.getLeagueInformation().getName(), urls.get(id), id));
        }
    }
}
