/*
 * Dagger factory for UpdateExistingNotificationsTagsMap. get() creates each instance with a thread
 * executor, a post-execution thread and a tags manager from the providers, then applies the
 * members injector. Each constructor dependency is asserted non-null, and those checks run only
 * when assertions are enabled.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateExistingNotificationsTagsMap_Factory implements Factory<UpdateExistingNotificationsTagsMap> {
  private final MembersInjector<UpdateExistingNotificationsTagsMap> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the manager that becomes the constructor's third argument; it is fetched anew on each
   * get().
   */
  private final Provider<PushNotificationsTagsManager> tagsManagerProvider;

  public UpdateExistingNotificationsTagsMap_Factory(
      MembersInjector<UpdateExistingNotificationsTagsMap> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationsTagsManager> tagsManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert tagsManagerProvider != null;
    this.tagsManagerProvider = tagsManagerProvider;
  }

  @Override
  public UpdateExistingNotificationsTagsMap get() {
    // Argument order must match the constructor: executor, post-execution thread, tags manager.
    UpdateExistingNotificationsTagsMap instance =
        new UpdateExistingNotificationsTagsMap(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tagsManagerProvider.get());
    // Runs the injector even though this class has no injected fields of its own, so any injected
    // supertype members are still set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the result typed as the Factory interface.
   */
  public static Factory<UpdateExistingNotificationsTagsMap> create(
      MembersInjector<UpdateExistingNotificationsTagsMap> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationsTagsManager> tagsManagerProvider) {
    return new UpdateExistingNotificationsTagsMap_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, tagsManagerProvider);
  }
}
