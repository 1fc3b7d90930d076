/*
 * Works out which selectable leagues the user has not selected, as a use case run on the executor
 * threads handed to its superclass. It zips the selected feed items from UserSelectionsDataStore
 * with the leagues from MemoryDataStore. It emits a map holding the unselected league indexes
 * under one key and the selected items under another. Callers read both entries with the public
 * key constants and must cast them back to lists.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

@PerFragment
public class UnselectedLeagues extends UseCase<Void, HashMap<Integer, Object>> {

    /**
     * Map keys for the result: this one holds a List of Integer, and FEED_ITEMS_KEY holds the List
     * of FeedDataItemEntity passed in.
     */
    public static final Integer REMOVED_ITEMS_POSITION_KEY = 0;
    public static final Integer FEED_ITEMS_KEY = 1;
    private UserSelectionsDataStore userSelectionsDataStore;
    private MemoryDataStore memoryDataStore;

    @Inject
    protected UnselectedLeagues(MemoryDataStore memoryDataStore, UserSelectionsDataStore userSelectionsDataStore,
                                ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userSelectionsDataStore = userSelectionsDataStore;
        this.memoryDataStore = memoryDataStore;
    }

    @Override
    protected Observable<HashMap<Integer, Object>> buildUseCaseObservable(Void aVoid) {
        // The argument is ignored; both sources come from the injected stores each time the
        // observable is built.
        return getUnSelectedLeaguesPositions(userSelectionsDataStore.getSelectionsWithSubFeedDataItems(), memoryDataStore.leaguesObservable());
    }


    public Observable<HashMap<Integer, Object>> getUnSelectedLeaguesPositions(Observable<List<FeedDataItemEntity>> selectedItemsObservable, Observable<LeaguesEntity> leaguesObservable) {
        // zip pairs the nth selection list with the nth leagues value, so it emits only as often
        // as the slower source and completes when either one does.
        return Observable.zip(selectedItemsObservable, leaguesObservable, new Func2<List<FeedDataItemEntity>, LeaguesEntity, HashMap<Integer, Object>>() {
            @Override
            public HashMap<Integer, Object> call(List<FeedDataItemEntity> feedDataItems, LeaguesEntity leaguesEntity) {
                return buildPositionsMap(feedDataItems, leaguesEntity);
            }

            private HashMap<Integer, Object> buildPositionsMap(List<FeedDataItemEntity> feedDataItems, LeaguesEntity leaguesEntity) {
                List<Integer> removedPositions = findUnselectedPositions(feedDataItems, leaguesEntity.getLeagues());
                HashMap<Integer, Object> positionsMap = new HashMap<>();
                positionsMap.put(REMOVED_ITEMS_POSITION_KEY, removedPositions);
                positionsMap.put(FEED_ITEMS_KEY, feedDataItems);
                return positionsMap;
            }

            // Returns indexes into the leagues list rather than ids. For example, with leagues A,
            // B, C and only B among the selected items, the result is 0 and 2. contains() scans
            // the whole selection for each league, so the cost is the number of leagues times the
            // number of selected items.
            private List<Integer> findUnselectedPositions(List<FeedDataItemEntity> selectedItems, List<LeagueOrCupEntity> allSelectableLeagues) {
                List<Integer> positions = new ArrayList<>();
                for (int i = 0; i < allSelectableLeagues.size(); i++) {
                    // Matching depends on FeedDataItemEntity.equals treating this id-only probe as
                    // equal to the selected item for the same league.
                    if (!selectedItems.contains(toFeedDataItem(allSelectableLeagues.get(i))))
                        positions.add(i);
                }
                return positions;
            }

            private FeedDataItemEntity toFeedDataItem(LeagueOrCupEntity league) {
                final LeagueOrCupInformationEntity leagueInformation = league.getLeagueInformation();
                // The probe carries only the league id and the LEAGUE type; every other field is
                // null.
                return new FeedDataItemEntity<>(leagueInformation.getId(), null, null, FeedDataEnum.LEAGUE, null, null, null, null, null, null);
            }
        });
    }
}
