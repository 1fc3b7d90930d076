package com.garvonor.baseviews.interfaces.matches;

import com.garvonor.data.entitiy.ArticleDataItem;

import java.util.List;

import rx.Observable;

/**
 * Base class to store the updated match data, should be extended as a singleton hold the data of Match Page View,
 * each project should implement the apiCall, and store match data internally, and provide Observables on First and Second data arrival.
 *
 * @param <T> - Should be extends by projects, provide more degree of granularity in each project.
 */

public abstract class MatchUpdateDataStore<T extends MatchPageDataviewItemBase> {

    /**
     * Binds a supplier to a match id; removeSupplier takes the same id to detach it.
     */
    public abstract void setMatchPageDataSupplier(MatchPageDataSupplier supplier, String MatchId);

    public abstract void supplieData();

    public abstract void removeSupplier(String matchId);

    public abstract boolean isSupplierExist();

    /**
     * Outcome of the supplier's call: success delivers the item, while the error path carries no
     * detail.
     */
    public abstract void updateMatchDataReturn(T matchDataviewItem);

    public abstract void onMatchDataReturnError();

    public abstract void updateMatchNotificationsChanged();

    /**
     * Persistent observables that views subscribe to for the match data and its articles.
     */
    public abstract Observable<T> getPersistentMatchDataObservable();

    public abstract Observable<List<ArticleDataItem>> getPersistentMatchArticlesDataObserver();

    // Called when notification chosen
    public abstract Observable<Void> getPersistentNotificationsObservable();
}
