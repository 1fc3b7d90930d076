/*
 * Use case that, when subscribed, reads three stored string values and runs the injected Converter
 * only if all three are present. The thread executor pair goes to UseCase through the constructor,
 * while prefs, prefsIo and converter are field-injected afterwards, so they are null during
 * construction. The observable emits one null Void item.
 */
package com.garvonor.migration;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;

public class MigrationHandler extends UseCase<Void, Void> {

    /**
     * Stored keys read by migrateIfNeeded; only their joint presence decides whether conversion
     * runs.
     */
    public static final String KEY_LANGUAGE = "la";
    public static final String KEY_FAV_LEAGUE = "fl";
    public static final String KEY_FAV_TEAM = "ftn";
    @Inject
    Prefs prefs;

    @Inject
    PrefsIO prefsIo;

    @Inject
    Converter converter;

    @Inject
    protected MigrationHandler(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void data) {
        // migrateIfNeeded runs when the observable is subscribed, not when this method is called.
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                return Observable.just(migrateIfNeeded());
            }
        });
    }

    /**
     * Returns null because Observable.just needs a Void value; in RxJava 1, just(null) emits a
     * single null item.
     */
    private Void migrateIfNeeded() {
        String language = prefsIo.getValue(null, KEY_LANGUAGE, null, PrefsIO.PrefsObjectType.STRING);
        String favLeague = prefsIo.getValue(null, KEY_FAV_LEAGUE, null, PrefsIO.PrefsObjectType.STRING);
        String favTeam = prefsIo.getValue(null, KEY_FAV_TEAM, null, PrefsIO.PrefsObjectType.STRING);

        // Any one value missing skips the conversion, e.g. language and league set but team null
        // leaves stored data untouched.
        if(language != null && favLeague!= null && favTeam!= null){
            converter.convert();
        }
        return null;
    }
}
