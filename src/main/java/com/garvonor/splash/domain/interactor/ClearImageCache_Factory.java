package com.garvonor.splash.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ClearImageCache instances. The constructor gets the thread executor and the
 * post-execution thread from providers, then the members injector sets prefs and the fields of the
 * UseCase supertype.
 */
public final class ClearImageCache_Factory implements Factory<ClearImageCache> {
  private final MembersInjector<ClearImageCache> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClearImageCache_Factory(MembersInjector<ClearImageCache> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks fire only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;  
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClearImageCache get() {
    // Injection must follow construction, because prefs stays null until injectMembers runs and
    // clearDiskCacheIfDue reads it.
    ClearImageCache instance =
        new ClearImageCache(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper taking the three providers in constructor order. Each get() on the factory it
   * returns builds a new instance.
   */
  public static Factory<ClearImageCache> create(
      MembersInjector<ClearImageCache> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClearImageCache_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
