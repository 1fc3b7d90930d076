/*
 * Sets the two injected fields of a PostContainerPresenter from their providers. There is no
 * supertype injector, because the presenter only implements an interface.
 */
package com.garvonor.posts.presentation;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostContainerPresenter_MembersInjector
    implements MembersInjector<PostContainerPresenter> {
  private final Provider<UseCase> shareGamificationUseCaseProvider;

  private final Provider<UserProfileManager> userProfileManagerProvider;

  public PostContainerPresenter_MembersInjector(
      Provider<UseCase> shareGamificationUseCaseProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    assert shareGamificationUseCaseProvider != null;
    this.shareGamificationUseCaseProvider = shareGamificationUseCaseProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
  }

  @Override
  public void injectMembers(PostContainerPresenter instance) {
    // A null instance fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class has to stay in the presenter's package to
    // assign them.
    instance.shareGamificationUseCase = shareGamificationUseCaseProvider.get();
    instance.userProfileManager = userProfileManagerProvider.get();
  }

  public static MembersInjector<PostContainerPresenter> create(
      Provider<UseCase> shareGamificationUseCaseProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    return new PostContainerPresenter_MembersInjector(
        shareGamificationUseCaseProvider, userProfileManagerProvider);
  }
}
