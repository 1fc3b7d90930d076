/*
 * Builds the list of selectable view items for the feed selection screen from the leagues held in
 * the in-memory store. buildUseCaseObservable takes the store's leagues observable and maps each
 * emitted LeaguesEntity to a flat list through createLeaguesMapper and toFeedItems. It then
 * flatMaps that list through the injected parser, whose observable supplies what subscribers
 * receive. The Void argument is never read, and the threads used come from the executor and
 * post-execution thread passed to the UseCase base.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.helpers.FeedItemSelectionHelper;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import unnamed.DataItemsToViewItemsParser;

@PerFragment
public class FeedItemsSelectionFragmentViewCreated extends UseCase<Void, List<FeedSelectionDataViewItem>> {
    /**
     * Package-private and set only in the constructor; read each time the observable is built.
     */
    MemoryDataStore memoryDataStore;
    /**
     * Used as the flatMap function, so it must turn one built ArrayList into an Observable of the
     * final list; each list built from a store emission goes through it again.
     */
    private final DataItemsToViewItemsParser observableMapper;

    @Inject
    public FeedItemsSelectionFragmentViewCreated(MemoryDataStore memoryDataStore, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, DataItemsToViewItemsParser dataItemsToViewItemsParser) {
        super(threadExecutor, postExecutionThread);
        this.memoryDataStore = memoryDataStore;
        observableMapper = dataItemsToViewItemsParser;
    }

    /**
     * Until subscription nothing is built except the chain itself; if the store emits several
     * times, each emission yields a fresh list.
     */
    @Override
    protected Observable<List<FeedSelectionDataViewItem>> buildUseCaseObservable(Void values) {
        return memoryDataStore.leaguesObservable()
                .map(createLeaguesMapper())
                .flatMap(observableMapper);
    }

    /**
     * Wraps toFeedItems in an RxJava 1 Func1 so it can be passed to map.
     */
    @NonNull
    private Func1<LeaguesEntity, ArrayList<FeedSelectionDataViewItem>> createLeaguesMapper() {
        return new Func1<LeaguesEntity, ArrayList<FeedSelectionDataViewItem>>() {
            @Override
            public ArrayList<FeedSelectionDataViewItem> call(LeaguesEntity leaguesEntity) {
                return toFeedItems(leaguesEntity.getLeagues());
            }
        };
    }

    /**
     * Appends in the order the leagues arrive; an empty league list gives an empty ArrayList
     * rather than null, and a null list throws when the loop starts.
     */
    private ArrayList<FeedSelectionDataViewItem> toFeedItems(List<LeagueOrCupEntity> leagues) {
        ArrayList<FeedSelectionDataViewItem> leaguesFeedViewItems = new ArrayList<>();
        for(LeagueOrCupEntity leagueOrCup : leagues) {
            // The helper gets the entity and its league information as separate arguments and
            // writes into the shared list, so what and how many items each league adds is decided
            // there.
            FeedItemSelectionHelper.addLeagueToList(leaguesFeedViewItems, leagueOrCup, leagueOrCup.getLeagueInformation());
        }
        return leaguesFeedViewItems;
    }

}
