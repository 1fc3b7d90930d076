/*
 * Produces the use case named SendFeedbackPreEmailNotice. Each get pulls a
 * SendFeedbackPreEmailNotice from the injected provider, passes it through the module method that
 * returns it typed as UseCase, and throws if the result is null. Nothing is cached here, so reuse
 * of the instance is decided by the provider.
 */
package com.garvonor.usasports.presentation.di;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.domain.interactor.SendFeedbackPreEmailNotice;
import com.google.gson.JsonObject;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code Named("SendFeedbackPreEmailNotice")} {@link UseCase} declared in
 * {@link MainActivityModule}.
 */
public final class MainActivityModule_ProvideSendFeedbackPreEmailNoticeFactory implements Factory<UseCase<Void, JsonObject>> {
  private final MainActivityModule module;

  /**
   * Supplies the concrete SendFeedbackPreEmailNotice argument; it is asked once on each get call.
   */
  private final Provider<SendFeedbackPreEmailNotice> sendFeedbackPreEmailNoticeProvider;

  public MainActivityModule_ProvideSendFeedbackPreEmailNoticeFactory(MainActivityModule module, Provider<SendFeedbackPreEmailNotice> sendFeedbackPreEmailNoticeProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert sendFeedbackPreEmailNoticeProvider != null;
    this.sendFeedbackPreEmailNoticeProvider = sendFeedbackPreEmailNoticeProvider;
  }

  @Override
  public UseCase<Void, JsonObject> get() {
    // The provider is resolved first, so an error in building the use case surfaces from this
    // line.
    UseCase<Void, JsonObject> useCase = module.provideSendFeedbackPreEmailNotice(sendFeedbackPreEmailNoticeProvider.get());
    // Enforces that the non-@Nullable provider method gave back a value.
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
  }

  /**
   * Static factory taking the module and the provider for the concrete use case.
   */
  public static Factory<UseCase<Void, JsonObject>> create(MainActivityModule module, Provider<SendFeedbackPreEmailNotice> sendFeedbackPreEmailNoticeProvider) {
    return new MainActivityModule_ProvideSendFeedbackPreEmailNoticeFactory(module, sendFeedbackPreEmailNoticeProvider);
  }
}
