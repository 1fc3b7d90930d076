/*
 * Builds the feed-selection view items for a single league and one of its teams, both chosen by
 * ids read from string resources of the given Context. The league comes from MemoryDataStore, and
 * the team is looked up within that league's team list. Zipping the league with the team lookup
 * yields a list holding the league's entries, followed by the team's entries when the team is
 * found. appConfig is filled in by field injection after the constructor returns.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import android.content.Context;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.data.entitiy.TeamEntity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.view.helpers.FeedItemSelectionHelper;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@PerActivity
public class WhiteLabelFeedDataItemFetcher extends UseCase<Context, List<FeedSelectionDataViewItem>> {

    /**
     * Source of the league observable, supplied through the constructor.
     */
    private final MemoryDataStore memoryDataStore;
    /**
     * Set by the members injector after construction, so it is still null while the constructor
     * runs.
     */
    @Inject
    AppConfig appConfig;

    @Inject
    protected WhiteLabelFeedDataItemFetcher(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemoryDataStore memoryDataStore) {
        super(threadExecutor, postExecutionThread);
        this.memoryDataStore = memoryDataStore;
    }

    private Observable<LeagueOrCupEntity> loadLeague(String leagueId) {
        return memoryDataStore.leagueByLeagueIdObservable(leagueId);
    }

    /**
     * Linear scan that returns the first team whose id equals teamId. If no team matches, a single
     * null is emitted instead of an error. A team with a null id makes equals() throw here.
     */
    private Observable<TeamEntity> findTeamById(LeagueOrCupEntity league, final String teamId) {
        for (final TeamEntity team : league.getTeams()) {
            if (team.getId().equals(teamId)) {
                return Observable.just(team);
            }
        }
        return Observable.just(null);
    }

    @Override
    protected Observable<List<FeedSelectionDataViewItem>> buildUseCaseObservable(Context context) {
        // Building the observable needs a Context with these resources, because both ids are read
        // eagerly here.
        final Observable<LeagueOrCupEntity> leagueObservable = loadLeague(context.getResources().getString(R.string.league_id));

        // first() takes the league once subscribed and signals an error if the league observable
        // completes without emitting. The zip below also subscribes to the same league observable.
        final String teamId = context.getResources().getString(R.string.team_id);
        final Observable<TeamEntity> teamObservable = leagueObservable.first().flatMap(new Func1<LeagueOrCupEntity, Observable<TeamEntity>>() {
            @Override
            public Observable<TeamEntity> call(LeagueOrCupEntity league) {
                return findTeamById(league, teamId);
            }
        });
        // teamObservable emits at most one value, so zip produces at most one list and then
        // completes.
        return Observable.zip(leagueObservable, teamObservable, new Func2<LeagueOrCupEntity, TeamEntity, List<FeedSelectionDataViewItem>>() {
            @Override
            public List<FeedSelectionDataViewItem> call(LeagueOrCupEntity leagueOrCupEntity, TeamEntity teamEntity) {
                return buildViewItems(leagueOrCupEntity, teamEntity);
            }

            private List<FeedSelectionDataViewItem> buildViewItems(LeagueOrCupEntity leagueOrCupEntity, TeamEntity teamEntity) {
                final ArrayList<FeedSelectionDataViewItem> items = new ArrayList<>();
                LeagueOrCupInformationEntity leagueInformation = leagueOrCupEntity.getLeagueInformation();
                // The league entries go in first, so any team entries always follow them in the
                // list.
                FeedItemSelectionHelper.addLeagueToList(items, leagueOrCupEntity, leagueInformation);
                // A null here means findTeamById found no match; the list then holds only the
                // league entries.
                if (teamEntity != null) {
                    // Team labels use the league's native language.
                    FeedItemSelectionHelper.addTeamToList(items, teamEntity, leagueInformation.getNativeLanguage());
                }
                return items;
            }
        });
    }
}
