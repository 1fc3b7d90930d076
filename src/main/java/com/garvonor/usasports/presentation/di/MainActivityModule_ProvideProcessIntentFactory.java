/*
 * Produces the use case named processIntent. Each get first obtains a ProcessIntent from its
 * provider, passes it to the module, which returns the same object typed as UseCase, and then
 * checks that it is non-null. Whether get yields a new ProcessIntent each time depends on the
 * provider passed in.
 */
package com.garvonor.usasports.presentation.di;

import android.content.Intent;

import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.domain.interactor.ProcessIntent;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code Named("processIntent")} {@link UseCase} declared in
 * {@link MainActivityModule}.
 */
public final class MainActivityModule_ProvideProcessIntentFactory implements Factory<UseCase<Intent, List<PostContentItem>>> {
  private final MainActivityModule module;

  /**
   * Source of the concrete ProcessIntent argument; it is queried once per get call.
   */
  private final Provider<ProcessIntent> processIntentProvider;

  public MainActivityModule_ProvideProcessIntentFactory(MainActivityModule module, Provider<ProcessIntent> processIntentProvider) {
    // Both null checks in this constructor run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert processIntentProvider != null;
    this.processIntentProvider = processIntentProvider;
  }

  @Override
  public UseCase<Intent, List<PostContentItem>> get() {
    // The provider is resolved before the module method runs, so any failure in building
    // ProcessIntent surfaces from this line.
    UseCase<Intent, List<PostContentItem>> useCase = module.provideProcessIntent(processIntentProvider.get());
    // Rejects a null from the non-@Nullable provider method.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  /**
   * Pairs the module with the ProcessIntent provider in a new factory.
   */
  public static Factory<UseCase<Intent, List<PostContentItem>>> create(MainActivityModule module, Provider<ProcessIntent> processIntentProvider) {
    return new MainActivityModule_ProvideProcessIntentFactory(module, processIntentProvider);
  }
}
