/*
 * Loads one match page by id and turns it into a single view item for display.
 * buildUseCaseObservable asks the injected network store for the page. Each MatchPageEntity it
 * emits is wrapped in a MatchPageEntityModel, built with the injected prefs and config, and then
 * in a MatchPageDataViewItem. The four injected fields are set after construction, so they must be
 * filled before the observable is built, or the store call or model creation hits a null.
 */
package com.garvonor.scores.domain.interactors;

import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.entity.MatchPageEntity;
import com.garvonor.scores.data.model.MatchPageEntityModel;
import com.garvonor.scores.data.repository.MatchPageNetworkDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetDataForMatchPage extends UseCase<String, MatchPageDataViewItem> {

    @Inject
    MatchPageNetworkDataStore matchPageStore;
    @Inject
    Context context;
    @Inject
    Prefs prefs;
    @Inject
    AppConfig appConfig;

    @Inject
    protected GetDataForMatchPage(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<MatchPageDataViewItem> buildUseCaseObservable(String matchId) {
        // The map keeps one output per emission: the store's observable decides how many pages
        // arrive, and this step neither filters nor merges them.
        return matchPageStore.getMatchPage(matchId, context)
                .map(new Func1<MatchPageEntity, MatchPageDataViewItem>() {
                    @Override
                    public MatchPageDataViewItem call(MatchPageEntity matchPageEntity) {
                        return toViewItem(matchPageEntity);
                    }

                    public MatchPageDataViewItem toViewItem(MatchPageEntity mActionsDataCardItem) {
                        return new MatchPageDataViewItem(new MatchPageEntityModel(mActionsDataCardItem, prefs, appConfig));
                    }
                });
    }
}
