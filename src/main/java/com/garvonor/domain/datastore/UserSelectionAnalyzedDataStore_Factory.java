/*
 * Dagger factory that builds a UserSelectionAnalyzedDataStore with its empty constructor and then
 * fills its injected field through the members injector. It returns a new instance on every get
 * call.
 */
package com.garvonor.domain.datastore;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSelectionAnalyzedDataStore_Factory implements Factory<UserSelectionAnalyzedDataStore> {
  private final MembersInjector<UserSelectionAnalyzedDataStore> userSelectionAnalyzedDataStoreMembersInjector;
  public UserSelectionAnalyzedDataStore_Factory(MembersInjector<UserSelectionAnalyzedDataStore> userSelectionAnalyzedDataStoreMembersInjector) {  
    // This check runs only when JVM assertions are enabled.
    assert userSelectionAnalyzedDataStoreMembersInjector != null;
    this.userSelectionAnalyzedDataStoreMembersInjector = userSelectionAnalyzedDataStoreMembersInjector;
  }
  @Override 
  public UserSelectionAnalyzedDataStore get() {  
    UserSelectionAnalyzedDataStore instance = new UserSelectionAnalyzedDataStore();
    // Injection must follow construction. Without it, analyzedObservable stays null and
    // getAnalysedObservable throws.
    userSelectionAnalyzedDataStoreMembersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<UserSelectionAnalyzedDataStore> create(MembersInjector<UserSelectionAnalyzedDataStore> userSelectionAnalyzedDataStoreMembersInjector) {
    return new UserSelectionAnalyzedDataStore_Factory(userSelectionAnalyzedDataStoreMembersInjector);
  }
}
