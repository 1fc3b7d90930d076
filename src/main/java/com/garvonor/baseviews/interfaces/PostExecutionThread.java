/*
 * Exposes one getter that returns an rx Scheduler and takes no arguments.
 */
package com.garvonor.baseviews.interfaces;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
