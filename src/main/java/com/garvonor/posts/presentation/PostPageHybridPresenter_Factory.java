/*
 * Dagger factory for PostPageHybridPresenter. get() takes the reads-count use case, the dev level
 * and the crash reporter from providers and returns a new presenter. Unlike the other factories it
 * runs no members injector, because the presenter has no injected fields.
 */
package com.garvonor.posts.presentation;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPageHybridPresenter_Factory implements Factory<PostPageHybridPresenter> {
  private final Provider<UseCase> readsCountUseCaseProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public PostPageHybridPresenter_Factory(
      Provider<UseCase> readsCountUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // These asserts reject a null provider only when Java assertions are enabled.
    assert readsCountUseCaseProvider != null;
    this.readsCountUseCaseProvider = readsCountUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public PostPageHybridPresenter get() {
    return new PostPageHybridPresenter(
        readsCountUseCaseProvider.get(), devLevelProvider.get(), crashReportProvider.get());
  }

  public static Factory<PostPageHybridPresenter> create(
      Provider<UseCase> readsCountUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new PostPageHybridPresenter_Factory(
        readsCountUseCaseProvider, devLevelProvider, crashReportProvider);
  }
}
