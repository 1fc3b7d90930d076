/*
 * Dagger module that supplies a singleton UserSelectionsDataStore loaded from Prefs. It also
 * supplies a singleton observable that passes the store's persisted selections through two
 * operators to produce a Multimap<String, String>.
 */
package com.garvonor.domain.datastore;

import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.opertators.DiffFromOldIdsOperator;
import com.garvonor.domain.opertators.ExtractIdsFromFeedsOperator;
import com.google.common.collect.Multimap;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@dagger.Module
public class UserSelectionDataStoreModule {

    @Provides @Singleton
    UserSelectionsDataStore provideUserSelectionDataStore(Prefs prefs){
        return new UserSelectionsDataStore(prefs);
    }

    @Provides @Singleton
    Observable<Multimap<String, String>> provideAnalyzedObservable(UserSelectionsDataStore store, ExtractIdsFromFeedsOperator extractOperator, DiffFromOldIdsOperator diffOperator, ThreadExecutor executor){
        // Only the persistent stream feeds this chain, so add and remove changes reach it only
        // after setFollowFeeds. Subscription and delivery both run on the injected executor. The
        // extract operator is lifted first, so the diff operator receives its output.
        return store.getPersistentObservable()
                .subscribeOn(Schedulers.from(executor))
                .observeOn(Schedulers.from(executor))
                .lift(extractOperator)
                .lift(diffOperator);
    }

}
