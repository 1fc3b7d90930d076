/*
 * Supplies MatchPagePagesSelector objects. get() constructs one from the thread executor and
 * post-execution thread providers, then passes it to the members injector before returning it. The
 * selector declares no injected fields of its own, so anything the injector sets belongs to the
 * base type. A new selector is made on each call.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchPagePagesSelector_Factory implements Factory<MatchPagePagesSelector> {
  private final MembersInjector<MatchPagePagesSelector> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public MatchPagePagesSelector_Factory(
      MembersInjector<MatchPagePagesSelector> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Null arguments are caught here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MatchPagePagesSelector get() {
    MatchPagePagesSelector instance = new MatchPagePagesSelector(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection happens after the constructor returns, so the constructor cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MatchPagePagesSelector> create(
      MembersInjector<MatchPagePagesSelector> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MatchPagePagesSelector_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
