/*
 * Relays match page data between one registered supplier and any number of observers. Three static
 * BehaviorSubjects, shared by every instance, carry a notification signal, the latest match data
 * and the latest article list, and each replays its last value to new subscribers. The supplier is
 * per instance: it is registered with a key, and only that same key removes it. supplieData needs
 * isSupplierExist to return true first.
 */
package com.garvonor.scores.domain;

import com.garvonor.baseviews.interfaces.matches.MatchPageDataSupplier;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class AppMatchUpdateDataStore extends MatchUpdateDataStore<MatchPageDataViewItem> {
    /**
     * These subjects are static, so every instance of this class pushes to and reads from the same
     * three streams.
     */
    private static Subject<Void, Void> notificationsSubject = BehaviorSubject.create();
    private static Subject<MatchPageDataViewItem, MatchPageDataViewItem> matchDataSubject = BehaviorSubject.create();
    private static Subject<List<ArticleDataItem>, List<ArticleDataItem>> articlesSubject = BehaviorSubject.create();

    private MatchPageDataSupplier matchPageDataSupplier;
    private String supplierKey;


    @Override
    public void setMatchPageDataSupplier(MatchPageDataSupplier matchPageDataSupplier, String key) {
        this.matchPageDataSupplier = matchPageDataSupplier;
        supplierKey = key;
    }

    @Override
    public void removeSupplier(String key) {
        // Removal is guarded by the key. For example, after setMatchPageDataSupplier(s, "a"),
        // calling removeSupplier("b") leaves s registered. A null key never matches.
        if (supplierKey != null && supplierKey.equals(key)) {
            supplierKey = null;
            matchPageDataSupplier = null;
        }
    }

    @Override
    public boolean isSupplierExist() {
        return matchPageDataSupplier != null;
    }

    @Override
    public void supplieData() {
        // There is no null check here. Calling this with no supplier registered throws a
        // NullPointerException.
        matchPageDataSupplier.performApiCall();
    }

    @Override
    public void updateMatchNotificationsChanged() {
        // The subject carries Void, so null itself is the signal value.
        notificationsSubject.onNext(null);
    }

    @Override
    public void updateMatchDataReturn(MatchPageDataViewItem data) {
        matchDataSubject.onNext(data);
        // Articles are only pushed when the posts have data. Otherwise subscribers keep the
        // previously replayed list.
        if (data.getMatchPageEntityModel().doesMatchPostsHasData())
            articlesSubject.onNext(data.getMatchPageEntityModel().getMatchPageArticlesDataItems());
    }

    @Override
    public Observable<Void> getPersistentNotificationsObservable() {
        return notificationsSubject;
    }

    @Override
    public Observable<MatchPageDataViewItem> getPersistentMatchDataObservable() {
        return matchDataSubject;
    }

    @Override
    public Observable<List<ArticleDataItem>> getPersistentMatchArticlesDataObserver() {
        return articlesSubject;
    }

    @Override
    public void onMatchDataReturnError() {
        // An error pushes null into both subjects, so observers must treat null as no data. The
        // null also becomes the value replayed to later subscribers.
        matchDataSubject.onNext(null);
        articlesSubject.onNext(null);
    }
}
