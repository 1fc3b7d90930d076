/*
 * Produces the ReactionsFactoryDelegate binding by forwarding each get() to
 * ApplicationModule.provideReactionsFactoryDelegate().
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.reactions.ReactionsFactoryDelegate;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideReactionsFactoryDelegateFactory implements Factory<ReactionsFactoryDelegate> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideReactionsFactoryDelegateFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReactionsFactoryDelegate get() {
    ReactionsFactoryDelegate provided = module.provideReactionsFactoryDelegate();
    // A null return from the module is not allowed for this binding, so it becomes a
    // NullPointerException at the point of injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReactionsFactoryDelegate> create(ApplicationModule module) {
    return new ApplicationModule_ProvideReactionsFactoryDelegateFactory(module);
  }
}
