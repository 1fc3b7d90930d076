/*
 * Serves leagues, init params and categories as Rx Observables from in-memory fields, filling each
 * field from Prefs the first time it is needed and keeping it afterwards. Setters update both the
 * field and Prefs, so the memory copy and the stored copy stay in step. Loading happens when the
 * observable method is called, not on subscription, because Observable.just receives an already
 * computed value.
 */
package com.garvonor.data.cache;

import com.garvonor.data.datasSource.SplashDataStore;
import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.data.persistensy.Prefs;

import javax.inject.Singleton;

import rx.Observable;

/**
 * Memory + persistent cache (shared preferences) data store
 */
@Singleton
public class MemoryDataStore implements SplashDataStore {

    private LeaguesEntity leagues;
    private InitParamsEntity initParams;
    private CategoriesEntity categories;

    private final Prefs prefs;

    public MemoryDataStore(Prefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public Observable<LeaguesEntity> leaguesObservable() {
        return Observable.just(getCachedLeagues());
    }

    public Observable<LeagueOrCupEntity> leagueByLeagueIdObservable(String leagueId) {
        return Observable.just(findLeagueById(leagueId));
    }

    @Override
    public Observable<InitParamsEntity> initParamsObservable() {
        // If Prefs returns null the field stays null, so the next call asks Prefs again, and the
        // observable emits a null item.
        if (this.initParams != null) {
            return Observable.just(this.initParams);
        } else {
            this.initParams = prefs.getInitParams();
            return Observable.just(initParams);
        }
    }

    @Override
    public Observable<CategoriesEntity> categoriesObservable() {
        if (this.categories != null) {
            return Observable.just(this.categories);
        } else {
            this.categories = prefs.getCategories();
            return Observable.just(categories);
        }
    }

    public void setLeaguesEntity(LeaguesEntity leaguesEntity) {
        this.leagues = leaguesEntity;
        prefs.setLeagues(leaguesEntity);
    }

    public void setInitParamsEntity(InitParamsEntity initParams) {
        this.initParams = initParams;
        prefs.setInitParams(initParams);
    }

    public void setCategories(CategoriesEntity categories) {
        this.categories = categories;
        prefs.setCategories(categories);
    }

    /**
     * Linear scan over the cached leagues comparing league ids with equals; the first match wins.
     */
    private LeagueOrCupEntity findLeagueById(String leagueId) {
        for (LeagueOrCupEntity league : getCachedLeagues().getLeagues()) {
            if (league.getLeagueInformation().getId().equals(leagueId)) {
                return league;
            }
        }
        // With no match, leagueByLeagueIdObservable emits this null as its item.
        return null;
    }

    /**
     * Shared by leaguesObservable and findLeagueById, so both read the same lazily loaded leagues
     * object.
     */
    private LeaguesEntity getCachedLeagues() {
        if (this.leagues == null) {
            this.leagues = prefs.getLeagues();
        }
        return leagues;
    }
}
