/*
 * Dagger factory for SendPNTags. Each get() call pulls a thread executor, a post-execution thread
 * and a tags manager from the providers, passes them to the constructor and then applies the
 * members injector. Because the tags manager comes from a provider, whether instances share one
 * manager depends on how that provider is bound.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPNTags_Factory implements Factory<SendPNTags> {
  private final MembersInjector<SendPNTags> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the manager that is passed as the constructor's third argument.
   */
  private final Provider<PushNotificationsTagsManager> tagsManagerProvider;

  public SendPNTags_Factory(
      MembersInjector<SendPNTags> membersInjector,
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
  public SendPNTags get() {
    // Argument order must match the SendPNTags constructor: executor, post-execution thread, tags
    // manager.
    SendPNTags instance =
        new SendPNTags(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tagsManagerProvider.get());
    // Runs the injector even though SendPNTags declares no injected fields, so any injected
    // members of its supertypes still get set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor; it returns the factory typed as the Factory interface.
   */
  public static Factory<SendPNTags> create(
      MembersInjector<SendPNTags> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationsTagsManager> tagsManagerProvider) {
    return new SendPNTags_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, tagsManagerProvider);
  }
}
