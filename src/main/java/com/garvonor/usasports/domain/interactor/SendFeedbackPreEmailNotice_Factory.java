/*
 * Dagger factory for SendFeedbackPreEmailNotice. It holds a members injector plus providers for
 * the thread executor, the post-execution thread and the feedback data store. get() calls each
 * provider once, passes the three values to the constructor in that order, then injects members
 * into the result. Because nothing is cached, every get() returns a new instance. create() is a
 * static wrapper around the constructor.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.usasports.data.FeedbackDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackPreEmailNotice_Factory
    implements Factory<SendFeedbackPreEmailNotice> {
  private final MembersInjector<SendFeedbackPreEmailNotice> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FeedbackDataStore> feedbackDataStoreProvider;

  public SendFeedbackPreEmailNotice_Factory(
      MembersInjector<SendFeedbackPreEmailNotice> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedbackDataStore> feedbackDataStoreProvider) {  
    // These null checks are Java asserts, so they only fire with assertions enabled; with them
    // off, a null provider shows up later as an exception inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert feedbackDataStoreProvider != null;
    this.feedbackDataStoreProvider = feedbackDataStoreProvider;
  }

  @Override
  public SendFeedbackPreEmailNotice get() {  
    SendFeedbackPreEmailNotice instance =
        new SendFeedbackPreEmailNotice(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            feedbackDataStoreProvider.get());
    // Injection happens after construction, so members set here are unavailable inside the
    // constructor. The caller receives the object only once both steps are done.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory typed as Factory, so callers depend only on get() and not on this class.
   */
  public static Factory<SendFeedbackPreEmailNotice> create(
      MembersInjector<SendFeedbackPreEmailNotice> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedbackDataStore> feedbackDataStoreProvider) {  
    return new SendFeedbackPreEmailNotice_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        feedbackDataStoreProvider);
  }
}
