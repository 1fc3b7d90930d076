/*
 * Holds the analyzed-selections observable behind a Dagger Lazy, so the stream is built only on
 * the first getAnalysedObservable call.
 */
package com.garvonor.domain.datastore;

import com.google.common.collect.Multimap;

import dagger.Lazy;

import javax.inject.Inject;

import rx.Observable;

public class UserSelectionAnalyzedDataStore {
    @Inject Lazy<Observable<Multimap<String, String>>> analyzedObservable;

    @Inject
    public UserSelectionAnalyzedDataStore() {
        // Dagger will now inject the members
    }

    public Observable<Multimap<String, String>> getAnalysedObservable() {
        return analyzedObservable.get();
    }

}
