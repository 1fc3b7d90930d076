/*
 * Builds GetDataForMatchesFragmentByTeam instances for the injection graph. get() constructs one
 * from the provided thread executor and post-execution thread, then runs the members injector so
 * the store and context fields are set. Each get() call yields a new instance and asks both
 * providers again.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataForMatchesFragmentByTeam_Factory
    implements Factory<GetDataForMatchesFragmentByTeam> {
  private final MembersInjector<GetDataForMatchesFragmentByTeam> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDataForMatchesFragmentByTeam_Factory(
      MembersInjector<GetDataForMatchesFragmentByTeam> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDataForMatchesFragmentByTeam get() {
    GetDataForMatchesFragmentByTeam instance =
        new GetDataForMatchesFragmentByTeam(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must precede the return: buildUseCaseObservable calls the store and passes the context, and
    // only this step assigns them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used when wiring the graph; it forwards its arguments to the constructor
   * unchanged.
   */
  public static Factory<GetDataForMatchesFragmentByTeam> create(
      MembersInjector<GetDataForMatchesFragmentByTeam> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDataForMatchesFragmentByTeam_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
