/*
 * Declares three rx Observables, for leagues, init parameters and categories, that implementing
 * classes supply; the interface fixes no order of use or data source.
 */
package com.garvonor.data.datasSource;

import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeaguesEntity;

import rx.Observable;

public interface SplashDataStore {

    Observable<LeaguesEntity> leaguesObservable();
    Observable<InitParamsEntity> initParamsObservable();

    Observable<CategoriesEntity> categoriesObservable();
}
