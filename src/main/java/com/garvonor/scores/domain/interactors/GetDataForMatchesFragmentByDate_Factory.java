/*
 * Builds GetDataForMatchesFragmentByDate instances for the injection graph. get() constructs one
 * from the provided thread executor and post-execution thread, then runs the members injector so
 * the operators, store and context are set. A new instance is made on every get() call.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataForMatchesFragmentByDate_Factory
    implements Factory<GetDataForMatchesFragmentByDate> {
  private final MembersInjector<GetDataForMatchesFragmentByDate> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDataForMatchesFragmentByDate_Factory(
      MembersInjector<GetDataForMatchesFragmentByDate> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only when Java assertions are enabled; otherwise a null argument is kept and fails
    // later when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDataForMatchesFragmentByDate get() {
    GetDataForMatchesFragmentByDate instance =
        new GetDataForMatchesFragmentByDate(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must run before the instance is returned: buildUseCaseObservable uses the store, context and
    // both operators, which only this step assigns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used when wiring the graph; it forwards its arguments to the constructor
   * unchanged.
   */
  public static Factory<GetDataForMatchesFragmentByDate> create(
      MembersInjector<GetDataForMatchesFragmentByDate> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDataForMatchesFragmentByDate_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
