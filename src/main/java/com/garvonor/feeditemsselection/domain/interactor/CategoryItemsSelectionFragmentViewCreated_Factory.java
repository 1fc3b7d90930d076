/*
 * A Dagger Factory that builds CategoryItemsSelectionFragmentViewCreated in two steps: constructor
 * injection with values from four providers, then field injection through the members injector.
 * Each get() call asks every provider again, so whether dependencies are shared depends on how the
 * providers themselves are scoped. create is a static entry point that only wraps the constructor.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.DataItemsToViewItemsParser;

public final class CategoryItemsSelectionFragmentViewCreated_Factory implements Factory<CategoryItemsSelectionFragmentViewCreated> {
  private final MembersInjector<CategoryItemsSelectionFragmentViewCreated> membersInjector;
  private final Provider<MemoryDataStore> memoryDataStoreProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<DataItemsToViewItemsParser> dataItemsParserProvider;

  public CategoryItemsSelectionFragmentViewCreated_Factory(
      MembersInjector<CategoryItemsSelectionFragmentViewCreated> membersInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataItemsToViewItemsParser> dataItemsParserProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert dataItemsParserProvider != null;
    this.dataItemsParserProvider = dataItemsParserProvider;
  }

  @Override
  public CategoryItemsSelectionFragmentViewCreated get() {
    // The constructor takes its arguments in the order store, executor, post-execution thread,
    // parser. The providers are read in that same order.
    CategoryItemsSelectionFragmentViewCreated instance =
        new CategoryItemsSelectionFragmentViewCreated(
            memoryDataStoreProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            dataItemsParserProvider.get());
    // Field injection runs after construction, so appConfig is set before the instance is
    // returned. Without it, the category mapping would find appConfig null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CategoryItemsSelectionFragmentViewCreated> create(
      MembersInjector<CategoryItemsSelectionFragmentViewCreated> membersInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataItemsToViewItemsParser> dataItemsParserProvider) {
    return new CategoryItemsSelectionFragmentViewCreated_Factory(
        membersInjector, memoryDataStoreProvider, threadExecutorProvider, postExecutionThreadProvider, dataItemsParserProvider);
  }
}
