/*
 * Supplies UIThread instances to Dagger: create() always hands back the same enum constant, and
 * that constant has no dependencies to inject.
 */
package com.garvonor.baseviews.executor;

import dagger.internal.Factory;

/**
 * Enum singleton factory. Each get() builds a new UIThread.
 */
public enum UIThread_Factory implements Factory<UIThread> {
    INSTANCE;

    @Override
    public UIThread get() {
        return new UIThread();
    }

    public static Factory<UIThread> create() {
        return INSTANCE;
    }

}
