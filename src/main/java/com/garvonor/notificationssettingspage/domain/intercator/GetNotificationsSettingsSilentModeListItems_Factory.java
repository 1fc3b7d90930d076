/*
 * Supplies GetNotificationsSettingsSilentModeListItems instances for dependency injection. get()
 * obtains a thread executor and a post-execution thread from the stored providers and constructs
 * the use case with them. It passes the use case through the members injector before returning it.
 * create wraps the constructor for static access.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsSettingsSilentModeListItems_Factory implements Factory<GetNotificationsSettingsSilentModeListItems> {
  private final MembersInjector<GetNotificationsSettingsSilentModeListItems> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public GetNotificationsSettingsSilentModeListItems_Factory(MembersInjector<GetNotificationsSettingsSilentModeListItems> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts check for null only when Java assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNotificationsSettingsSilentModeListItems get() {  
    // A new instance is built on every call to get().
    GetNotificationsSettingsSilentModeListItems instance = new GetNotificationsSettingsSilentModeListItems(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection runs after construction, since members can only be set on an existing object, and
    // the instance is returned only after it completes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetNotificationsSettingsSilentModeListItems> create(MembersInjector<GetNotificationsSettingsSilentModeListItems> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetNotificationsSettingsSilentModeListItems_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
