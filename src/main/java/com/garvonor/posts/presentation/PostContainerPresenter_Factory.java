/*
 * Dagger factory for PostContainerPresenter. get() takes the get-post use case, the dev level
 * string and the crash reporter from providers and calls the constructor. It then runs the members
 * injector, which sets userProfileManager and shareGamificationUseCase. Here the named qualifiers
 * show up only as untyped UseCase and String providers; the choice of which binding fills each one
 * is made where the providers are supplied.
 */
package com.garvonor.posts.presentation;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostContainerPresenter_Factory implements Factory<PostContainerPresenter> {
  private final MembersInjector<PostContainerPresenter> membersInjector;

  private final Provider<UseCase> getPostUseCaseProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public PostContainerPresenter_Factory(
      MembersInjector<PostContainerPresenter> membersInjector,
      Provider<UseCase> getPostUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getPostUseCaseProvider != null;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public PostContainerPresenter get() {
    // Constructor arguments are taken from the providers in declaration order: use case, dev
    // level, then crash reporter.
    PostContainerPresenter instance =
        new PostContainerPresenter(
            getPostUseCaseProvider.get(), devLevelProvider.get(), crashReportProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Shortcut to the constructor with the same four arguments.
   */
  public static Factory<PostContainerPresenter> create(
      MembersInjector<PostContainerPresenter> membersInjector,
      Provider<UseCase> getPostUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new PostContainerPresenter_Factory(
        membersInjector, getPostUseCaseProvider, devLevelProvider, crashReportProvider);
  }
}
