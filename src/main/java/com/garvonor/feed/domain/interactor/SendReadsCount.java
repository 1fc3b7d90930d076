/*
 * Reports that a feed item was read, but only when the time spent on it is above a threshold.
 * buildUseCaseObservable wraps the item's time in a one-value stream. The duration filter drops
 * that value unless it exceeds MIN_READ_TIME, so the stream completes empty with no network call.
 * Otherwise the flat-mapped function calls sendRead with the item id, the time as a string, and
 * the locale and app name from appConfig.
 */
package com.garvonor.feed.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.ItemsReadData;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SendReadsCount extends UseCase<ItemsReadData, Void> {

    private static final long MIN_READ_TIME = 2000L;

    @Inject
    CvcDataStore cvcDataStore;

    @Inject
    AppConfig appConfig;

    @Inject
    protected SendReadsCount(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(ItemsReadData data) {
        return Observable.just(Long.valueOf(data.getTimeOnItem()))
                .filter(createDurationFilter())
                .flatMap(createSendReadFunc(data));
    }

    @NonNull
    private Func1<Long, Boolean> createDurationFilter() {
        return new Func1<Long, Boolean>() {
            @Override
            public Boolean call(Long duration) {
                // Strict comparison: a time of 2000 is dropped and 2001 is sent.
                return duration > MIN_READ_TIME;
            }
        };
    }

    @NonNull
    private Func1<Long, Observable<Void>> createSendReadFunc(final ItemsReadData data) {
        return new Func1<Long, Observable<Void>>() {
            @Override
            public Observable<Void> call(Long duration) {
                // The duration argument is ignored; the time is read again from data, which gives
                // the same value that passed the filter.
                return cvcDataStore.sendRead(data.getId(), Long.toString(data.getTimeOnItem()), appConfig.getAppLocale(), appConfig.getAppName());
            }
        };
    }
}
