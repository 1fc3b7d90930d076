/*
 * Use case that clears Glide's disk image cache at most once every seven days, tracked by a
 * timestamp in Prefs. The observable emits one null item and runs the check as a side effect in
 * doOnNext, so nothing happens until it is subscribed.
 */
package com.garvonor.splash.domain.interactor;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class ClearImageCache extends UseCase<Context, Object> {

    @Inject
    Prefs prefs;

    @Inject
    public ClearImageCache(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Object> buildUseCaseObservable(final Context context) {

        return Observable.just(null).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                clearDiskCacheIfDue(context);
            }
        });
    }

    private Void clearDiskCacheIfDue(Context context) {
        // Glide's clearDiskCache must not run on the main thread. On the main thread the date
        // stays unchanged, so the next run off the main thread tries again.
        if (isCacheExpired() && !isOnMainThread()) {
            prefs.setLastImageClearCacheDateToNow();
            Glide.get(context).clearDiskCache();
        }
        return null;
    }

    private boolean isCacheExpired() {
        Long lastClearDate = prefs.getLastClearImageCacheDate();
        // Seven days is 604,800,000 ms. A last clear eight days ago gives 691,200,000, so the
        // cache is cleared.
        return System.currentTimeMillis() - lastClearDate > TimeUnit.DAYS.toMillis(7);
    }

    private boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
