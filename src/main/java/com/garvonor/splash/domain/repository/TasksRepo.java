/*
 * Exposes the start-up work as an Observable<Void>, so callers watch for its completion or error
 * rather than for emitted values.
 */
package com.garvonor.splash.domain.repository;

import rx.Observable;

/**
 * The splash's start-up work: the initial api calls whose results the app needs before its first
 * screen.
 */
public interface TasksRepo {
    Observable<Void> makeInitialApiCalls();
}
