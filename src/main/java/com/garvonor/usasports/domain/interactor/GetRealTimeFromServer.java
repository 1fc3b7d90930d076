/*
 * Fetches the server's current UTC time from RealTimeFromServerDataStore and converts the text to
 * a Long. The data store field is filled by member injection after construction.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.data.RealTimeFromServerDataStore;
import com.garvonor.usasports.data.requests.RealTimeFromServerData;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetRealTimeFromServer extends UseCase<Void, Long> {

    @Inject
    RealTimeFromServerDataStore realTimeDataStore;

    @Inject
    protected GetRealTimeFromServer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

    }

    @Override
    protected Observable<Long> buildUseCaseObservable(Void aVoid) {
        return realTimeDataStore.getREalTimeFromServer().map(new Func1<RealTimeFromServerData, Long>() {
            @Override
            public Long call(RealTimeFromServerData realTimeFromServerData) {
                return parseServerTime(realTimeFromServerData);
            }

            // Long.parseLong throws NumberFormatException for null or non-numeric text, e.g.
            // "123456" parses but "12:00" does not. Inside map, that error reaches the
            // subscriber's onError.
            public Long parseServerTime(RealTimeFromServerData realTimeFromServerData) {
                return Long.parseLong(realTimeFromServerData.getTimeFromServer());
            }
        });
    }
}
