/*
 * Creates SignedIn instances for Dagger. get() draws the thread executor, post-execution thread
 * and UserProfileManager from their providers, constructs the use case, and applies the members
 * injector before returning it. create is a static shorthand for the constructor that returns the
 * Factory interface type.
 */
package com.garvonor.signup.domain.interactor;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignedIn_Factory implements Factory<SignedIn> {
  private final MembersInjector<SignedIn> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserProfileManager> userProfileManagerProvider;

  public SignedIn_Factory(
      MembersInjector<SignedIn> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    // The asserts guard against null providers only when assertions are enabled. Otherwise the
    // nulls are stored and surface at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
  }

  @Override
  public SignedIn get() {
    SignedIn instance =
        new SignedIn(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userProfileManagerProvider.get());
    // Injection follows construction. SignedIn's userProfileManager is set by its constructor, not
    // by this injector.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignedIn> create(
      MembersInjector<SignedIn> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    return new SignedIn_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userProfileManagerProvider);
  }
}
