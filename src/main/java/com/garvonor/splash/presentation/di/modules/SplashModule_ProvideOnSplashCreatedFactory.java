/*
 * Builds the "splashCreated" use case binding by asking its provider for an OnSplashCreated and
 * passing it through SplashModule.provideOnSplashCreated, rejecting a null result. The static
 * create method and the constructor produce the same factory.
 */
package com.garvonor.splash.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.splash.domain.interactor.OnSplashCreated;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModule_ProvideOnSplashCreatedFactory implements Factory<UseCase> {
    private final SplashModule module;
    private final Provider<OnSplashCreated> onSplashCreatedProvider;

    public SplashModule_ProvideOnSplashCreatedFactory(
            SplashModule module, Provider<OnSplashCreated> onSplashCreatedProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored silently and fails later in get.
        assert module != null;
        this.module = module;
        assert onSplashCreatedProvider != null;
        this.onSplashCreatedProvider = onSplashCreatedProvider;
    }

    @Override
    public UseCase get() {
        // The provider is asked for an OnSplashCreated on every get call, before the module method
        // runs.
        UseCase result =
                module.provideOnSplashCreated(onSplashCreatedProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<UseCase> create(
            SplashModule module, Provider<OnSplashCreated> onSplashCreatedProvider) {
        return new SplashModule_ProvideOnSplashCreatedFactory(module, onSplashCreatedProvider);
    }
}
