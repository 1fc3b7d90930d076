/*
 * Dagger members injector for PersistData. It first applies the injector for the UseCase<Void,
 * Void> base class. It then sets the four field dependencies by calling each provider once per
 * injection. Factories call injectMembers right after construction.
 */
package com.garvonor.domain.interactor;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersistData_MembersInjector implements MembersInjector<PersistData> {
  private final MembersInjector<UseCase<Void, Void>> superInjector;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<UserSelectionsDataStore> selectionsDataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public PersistData_MembersInjector(
      MembersInjector<UseCase<Void, Void>> superInjector,
      Provider<Prefs> prefsProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<UserSelectionsDataStore> selectionsDataStoreProvider,
      Provider<Gson> gsonProvider) {  
    // The null checks on providers run only when Java assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert selectionsDataStoreProvider != null;
    this.selectionsDataStoreProvider = selectionsDataStoreProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(PersistData instance) {  
    // A null instance fails at once with an explicit NullPointerException instead of failing at a
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so superclass state is set before the subclass
    // fields.
    superInjector.injectMembers(instance);
    // Fields are assigned directly. This needs them to be non-private and in the same package as
    // this injector.
    instance.prefs = prefsProvider.get();
    instance.pubSubManager = pubSubManagerProvider.get();
    instance.selectionsDataStore = selectionsDataStoreProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Static entry point that takes the same base injector and four providers as the constructor.
   */
  public static MembersInjector<PersistData> create(
      MembersInjector<UseCase<Void, Void>> superInjector,
      Provider<Prefs> prefsProvider,
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<UserSelectionsDataStore> selectionsDataStoreProvider,
      Provider<Gson> gsonProvider) {  
    return new PersistData_MembersInjector(
        superInjector, prefsProvider, pubSubManagerProvider, selectionsDataStoreProvider, gsonProvider);
  }
}
