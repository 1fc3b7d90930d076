/*
 * RxJava operator that trims each TablesModel to the leagues and cups the user follows. It changes
 * the incoming model in place and emits that same instance downstream, once per upstream item.
 * When the followed list is empty, the model passes through untouched, so no follows means show
 * everything. Errors go through DefaultSubscriber before being forwarded, and completion is
 * forwarded.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.scores.data.model.TablesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class RemoveUnFollowLeaguesAndCupsFromStatisticsTables<RT> implements Observable.Operator<TablesModel<RT>, TablesModel<RT>> {


    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    UserFollowLeaguesAndCupsIds userFollowLeaguesAndCupsIds;

    @Inject
    public RemoveUnFollowLeaguesAndCupsFromStatisticsTables() {

    }

    @Override
    public Subscriber<? super TablesModel<RT>> call(final Subscriber<? super TablesModel<RT>> subscriber) {
        return new DefaultSubscriber<TablesModel<RT>>(devLevel, crashReport) {
            {
                // Binds this subscriber's lifetime to the downstream subscriber.
                subscriber.add(this);
            }

            @Override
            public void onNext(TablesModel<RT> statModel) {
                removeUnFollowed(statModel);
            }

            public void removeUnFollowed(TablesModel<RT> statModel) {
                // Read on each emission, so newly followed or unfollowed ids apply to the next
                // model.
                List<String> followLeaguesAndCups = userFollowLeaguesAndCupsIds.getUserFollowLeaguesAndCupsIds();
                // Empty follows mean no filtering: the whole model goes downstream as is.
                if (followLeaguesAndCups.isEmpty())
                {
                    subscriber.onNext(statModel);
                }
                else {
                    // Ids are collected into notToShow first and removed in a single call after
                    // the loop. For example, model ids {a, b, c} with follows [a] gives notToShow
                    // [b, c].
                    Set<String> allModelIds = statModel.getAllLeaguesIds();
                    List<String> notToShow = new ArrayList<>();
                    for (String id : allModelIds) {
                        if (!followLeaguesAndCups.contains(id)) {
                            notToShow.add(id);
                        }
                    }
                    // Changes the model object itself. Any other holder of this instance sees the
                    // removal too.
                    statModel.removeLeaguesOrCups(notToShow);
                    subscriber.onNext(statModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // DefaultSubscriber's handling runs before the error is forwarded.
                super.onError(e);
                subscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
        };
    }

}
