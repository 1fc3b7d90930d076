/*
 * Supplies JobExecutor instances to the graph from one stateless enum constant, which create()
 * hands out, so no factory object is ever allocated.
 */
package com.garvonor.baseviews.executor;

import dagger.internal.Factory;

/**
 * Enum singleton factory. Each get() builds a new JobExecutor.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
    INSTANCE;

    @Override
    public JobExecutor get() {
        return new JobExecutor();
    }

    public static Factory<JobExecutor> create() {
        return INSTANCE;
    }

}
