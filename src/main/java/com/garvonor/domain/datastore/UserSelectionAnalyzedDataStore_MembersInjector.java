/*
 * Dagger members injector that sets the analyzedObservable field of a
 * UserSelectionAnalyzedDataStore from an observable provider.
 */
package com.garvonor.domain.datastore;

import com.google.common.collect.Multimap;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

import rx.Observable;

public final class UserSelectionAnalyzedDataStore_MembersInjector implements MembersInjector<UserSelectionAnalyzedDataStore> {
  private final Provider<Observable<Multimap<String, String>>> analyzedObservableProvider;
  public UserSelectionAnalyzedDataStore_MembersInjector(Provider<Observable<Multimap<String, String>>> analyzedObservableProvider) {  
    assert analyzedObservableProvider != null;
    this.analyzedObservableProvider = analyzedObservableProvider;
  }
  @Override 
  public void injectMembers(UserSelectionAnalyzedDataStore instance) {  
    // Fails fast with a clear message instead of a bare field-access NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheckLazy calls the provider at most once, on its first get, and then caches the
    // result. Each injected instance gets its own wrapper, so repeated get calls on one store
    // return the same observable.
    instance.analyzedObservable = DoubleCheckLazy.create(analyzedObservableProvider);
  }
  public static MembersInjector<UserSelectionAnalyzedDataStore> create(Provider<Observable<Multimap<String, String>>> analyzedObservableProvider) {
    return new UserSelectionAnalyzedDataStore_MembersInjector(analyzedObservableProvider);
  }
}
