/*
 * Dagger factory that builds a new AddTeamAndLeaguesItemsInList on every get(). The constructor
 * arguments come from the two thread providers, then the members injector fills in the field
 * dependencies.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTeamAndLeaguesItemsInList_Factory implements Factory<AddTeamAndLeaguesItemsInList> {
  private final MembersInjector<AddTeamAndLeaguesItemsInList> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddTeamAndLeaguesItemsInList_Factory(
      MembersInjector<AddTeamAndLeaguesItemsInList> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddTeamAndLeaguesItemsInList get() {
    AddTeamAndLeaguesItemsInList instance =
        new AddTeamAndLeaguesItemsInList(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must come after construction and before use. Until it runs, prefs, the operator and the
    // context are null, and building the use case's observable would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry used to wire the factory; it only forwards to the constructor.
   */
  public static Factory<AddTeamAndLeaguesItemsInList> create(
      MembersInjector<AddTeamAndLeaguesItemsInList> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddTeamAndLeaguesItemsInList_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
