/*
 * Hands out the activity stored in SplashModule by calling provideSplashActivity on each get,
 * throwing NullPointerException if the module was built with a null activity.
 */
package com.garvonor.splash.presentation.di.modules;

import com.garvonor.splash.presentation.view.activity.SplashActivity;

import dagger.internal.Factory;

public final class SplashModule_ProvideSplashActivityFactory
        implements Factory<SplashActivity> {
    private final SplashModule module;

    /**
     * Construction stores only the module; nothing is read from it until get is called.
     */
    public SplashModule_ProvideSplashActivityFactory(SplashModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SplashActivity get() {
        SplashActivity result = module.provideSplashActivity();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<SplashActivity> create(SplashModule module) {
        return new SplashModule_ProvideSplashActivityFactory(module);
    }
}
