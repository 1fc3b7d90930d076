/*
 * Dagger factory for the analyzed Multimap observable. It gathers the store, the two operators and
 * the thread executor from their providers and passes them to the module's
 * provideAnalyzedObservable method. The instance comes from the create method, which takes the
 * module and the four providers.
 */
package com.garvonor.domain.datastore;

import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.opertators.DiffFromOldIdsOperator;
import com.garvonor.domain.opertators.ExtractIdsFromFeedsOperator;
import com.google.common.collect.Multimap;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class UserSelectionDataStoreModule_ProvideAnalyzedObservableFactory implements Factory<Observable<Multimap<String, String>>> {
  private final UserSelectionDataStoreModule module;
  private final Provider<UserSelectionsDataStore> storeProvider;
  private final Provider<ExtractIdsFromFeedsOperator> extractOperatorProvider;
  private final Provider<DiffFromOldIdsOperator> diffOperatorProvider;
  private final Provider<ThreadExecutor> executorProvider;
  /**
   * All five arguments are required. The asserts reject nulls only when JVM assertions are
   * enabled; otherwise a null fails later, inside get.
   */
  public UserSelectionDataStoreModule_ProvideAnalyzedObservableFactory(UserSelectionDataStoreModule module, Provider<UserSelectionsDataStore> storeProvider, Provider<ExtractIdsFromFeedsOperator> extractOperatorProvider, Provider<DiffFromOldIdsOperator> diffOperatorProvider, Provider<ThreadExecutor> executorProvider) {  
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert extractOperatorProvider != null;
    this.extractOperatorProvider = extractOperatorProvider;
    assert diffOperatorProvider != null;
    this.diffOperatorProvider = diffOperatorProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }
  @Override 
  public Observable<Multimap<String, String>> get() {  
    // Each call asks every provider for a dependency and builds a fresh operator chain through the
    // module. Nothing is cached in this class, so two calls return two separate observables.
    Observable<Multimap<String, String>> provided = module.provideAnalyzedObservable(storeProvider.get(), extractOperatorProvider.get(), diffOperatorProvider.get(), executorProvider.get());
    // A null result from the module is rejected here instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  public static Factory<Observable<Multimap<String, String>>> create(UserSelectionDataStoreModule module, Provider<UserSelectionsDataStore> storeProvider, Provider<ExtractIdsFromFeedsOperator> extractOperatorProvider, Provider<DiffFromOldIdsOperator> diffOperatorProvider, Provider<ThreadExecutor> executorProvider) {
    return new UserSelectionDataStoreModule_ProvideAnalyzedObservableFactory(module, storeProvider, extractOperatorProvider, diffOperatorProvider, executorProvider);
  }
}
