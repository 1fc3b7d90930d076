/*
 * Creates FeedItemsSelectionFragmentViewCreated instances for the Dagger graph. The constructor
 * stores one provider per use case constructor argument plus a members injector. get() pulls a
 * value from each provider, calls the use case constructor in its parameter order and then lets
 * the members injector finish the object. create() is a static shortcut to the constructor.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.DataItemsToViewItemsParser;

public final class FeedItemsSelectionFragmentViewCreated_Factory implements Factory<FeedItemsSelectionFragmentViewCreated> {
  /**
   * Applied to each new instance after construction, so field injection always follows constructor
   * injection.
   */
  private final MembersInjector<FeedItemsSelectionFragmentViewCreated> membersInjector;
  /**
   * This provider and the three below are each read once per get() call, in the order the use case
   * constructor declares its parameters.
   */
  private final Provider<MemoryDataStore> memoryDataStoreProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<DataItemsToViewItemsParser> dataItemsToViewItemsParserProvider;
  
  public FeedItemsSelectionFragmentViewCreated_Factory(
      MembersInjector<FeedItemsSelectionFragmentViewCreated> membersInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataItemsToViewItemsParser> dataItemsToViewItemsParserProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert dataItemsToViewItemsParserProvider != null;
    this.dataItemsToViewItemsParserProvider = dataItemsToViewItemsParserProvider;
  }

  /**
   * Each call builds a new use case from fresh provider values; this class keeps no reference to
   * what it returns.
   */
  @Override
  public FeedItemsSelectionFragmentViewCreated get() {  
    FeedItemsSelectionFragmentViewCreated instance = new FeedItemsSelectionFragmentViewCreated(
        memoryDataStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataItemsToViewItemsParserProvider.get());
    // Runs after the constructor, so members set here are still unset while the constructor body
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same result as calling the constructor, returned as the Factory interface type.
   */
  public static Factory<FeedItemsSelectionFragmentViewCreated> create(
      MembersInjector<FeedItemsSelectionFragmentViewCreated> membersInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataItemsToViewItemsParser> dataItemsToViewItemsParserProvider) {  
    return new FeedItemsSelectionFragmentViewCreated_Factory(
        membersInjector, memoryDataStoreProvider, threadExecutorProvider, postExecutionThreadProvider, dataItemsToViewItemsParserProvider);
  }
}
