/*
 * Supplies the "shouldForceFromNetwork" flag by calling SplashModule.provideIsLanguageChanged,
 * which reads isLanguageChanged from the module's activity.
 */
package com.garvonor.splash.presentation.di.modules;

import dagger.internal.Factory;

public final class SplashModule_ProvideIsLanguageChangedFactory implements Factory<Boolean> {
    private final SplashModule module;

    public SplashModule_ProvideIsLanguageChangedFactory(SplashModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        // The module returns a primitive boolean, which is boxed here on each get call.
        Boolean result = module.provideIsLanguageChanged();
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Boolean> create(SplashModule module) {
        return new SplashModule_ProvideIsLanguageChangedFactory(module);
    }
}
