/*
 * Builds the "devLevelPicked" use case binding by asking its provider for a DevLevelPicked and
 * passing it through SplashModule.provideDevLevelPicked, rejecting a null result. The static
 * create method and the constructor produce the same factory.
 */
package com.garvonor.splash.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.splash.domain.interactor.DevLevelPicked;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModule_ProvideDevLevelPickedFactory implements Factory<UseCase> {
    private final SplashModule module;
    private final Provider<DevLevelPicked> devLevelPickedProvider;

    public SplashModule_ProvideDevLevelPickedFactory(
            SplashModule module, Provider<DevLevelPicked> devLevelPickedProvider) {
        // These assert checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored silently and fails later in get.
        assert module != null;
        this.module = module;
        assert devLevelPickedProvider != null;
        this.devLevelPickedProvider = devLevelPickedProvider;
    }

    @Override
    public UseCase get() {
        // The provider is consulted on every get call, before the module method runs.
        UseCase result = module.provideDevLevelPicked(devLevelPickedProvider.get());
        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<UseCase> create(
            SplashModule module, Provider<DevLevelPicked> devLevelPickedProvider) {
        return new SplashModule_ProvideDevLevelPickedFactory(module, devLevelPickedProvider);
    }
}
