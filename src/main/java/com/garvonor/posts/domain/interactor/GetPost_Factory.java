/*
 * Builds GetPost instances for Dagger. Each get() takes a value from each of the three providers
 * and passes them to the constructor, then runs the members injector on the new object before
 * returning it. Constructor arguments come first and field injection second, so any field the
 * injector sets is not yet available inside the GetPost constructor. The static create method only
 * forwards to the constructor.
 */
package com.garvonor.posts.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.posts.data.repository.PostDataRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPost_Factory implements Factory<GetPost> {
  private final MembersInjector<GetPost> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PostDataRepo> postDataRepoProvider;

  public GetPost_Factory(
      MembersInjector<GetPost> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostDataRepo> postDataRepoProvider) {
    // These asserts reject a null provider only when Java assertions are enabled; otherwise the
    // null is stored and the failure comes later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert postDataRepoProvider != null;
    this.postDataRepoProvider = postDataRepoProvider;
  }

  @Override
  public GetPost get() {
    // Each call builds a new GetPost; whether its dependencies are shared or new depends on how
    // the providers were bound.
    GetPost instance =
        new GetPost(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            postDataRepoProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetPost> create(
      MembersInjector<GetPost> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PostDataRepo> postDataRepoProvider) {
    return new GetPost_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        postDataRepoProvider);
  }
}
