/*
 * Fills the injected fields of a GetDataForMatchPage after it has been constructed. injectMembers
 * first lets the injector for the UseCase supertype handle inherited members, then sets the store,
 * context, prefs and config fields from their providers. The providers themselves are kept, not
 * their values, so each injection asks them again and may hand out new objects.
 */
package com.garvonor.scores.domain.interactors;

import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.repository.MatchPageNetworkDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDataForMatchPage_MembersInjector
    implements MembersInjector<GetDataForMatchPage> {
  /**
   * Handles members declared on the UseCase superclass; it runs before any subclass field is
   * assigned.
   */
  private final MembersInjector<UseCase<String, MatchPageDataViewItem>> supertypeInjector;
  private final Provider<MatchPageNetworkDataStore> matchPageStoreProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppConfig> appConfigProvider;

  public GetDataForMatchPage_MembersInjector(
      MembersInjector<UseCase<String, MatchPageDataViewItem>> supertypeInjector,
      Provider<MatchPageNetworkDataStore> matchPageStoreProvider,
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider) {
    // Only active with assertions enabled; with them off, a null provider is stored and surfaces
    // as a NullPointerException when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert matchPageStoreProvider != null;
    this.matchPageStoreProvider = matchPageStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(GetDataForMatchPage instance) {
    // A null target fails fast here with a clear message rather than on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.matchPageStore = matchPageStoreProvider.get();
    instance.context = contextProvider.get();
    instance.prefs = prefsProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Static entry point used when wiring the graph; it only forwards its five arguments to the
   * constructor.
   */
  public static MembersInjector<GetDataForMatchPage> create(
      MembersInjector<UseCase<String, MatchPageDataViewItem>> supertypeInjector,
      Provider<MatchPageNetworkDataStore> matchPageStoreProvider,
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GetDataForMatchPage_MembersInjector(
        supertypeInjector,
        matchPageStoreProvider,
        contextProvider,
        prefsProvider,
        appConfigProvider);
  }
}
