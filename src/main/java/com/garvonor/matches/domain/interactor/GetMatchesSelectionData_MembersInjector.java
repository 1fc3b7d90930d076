/*
 * Fills the field-injected dependencies of GetMatchesSelectionData. injectMembers first lets the
 * supertype injector handle the UseCase base. It then pulls the memory store, the followed-ids use
 * case and three label strings from their providers, one get() per field per call. No value is
 * cached here, so whether two instances share a dependency depends only on the provider passed in.
 */
package com.garvonor.matches.domain.interactor;

import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.matches.data.MatchesSelectionRowData;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GetMatchesSelectionData_MembersInjector
    implements MembersInjector<GetMatchesSelectionData> {
  private final MembersInjector<UseCase<Void, List<MatchesSelectionRowData>>> supertypeInjector;
  private final Provider<MemoryDataStore> memoryDataStoreProvider;
  private final Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider;
  /**
   * The three string providers share one type, so only argument position in the constructor and in
   * create decides which field each one fills; swapping two still compiles and silently swaps the
   * labels.
   */
  private final Provider<String> yourLeaguesStrProvider;
  private final Provider<String> moreLeaguesStrProvider;
  private final Provider<String> cupsStrProvider;

  public GetMatchesSelectionData_MembersInjector(
      MembersInjector<UseCase<Void, List<MatchesSelectionRowData>>> supertypeInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider,
      Provider<String> yourLeaguesStrProvider,
      Provider<String> moreLeaguesStrProvider,
      Provider<String> cupsStrProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    assert userFollowLeaguesAndCupsIdsProvider != null;
    this.userFollowLeaguesAndCupsIdsProvider = userFollowLeaguesAndCupsIdsProvider;
    assert yourLeaguesStrProvider != null;
    this.yourLeaguesStrProvider = yourLeaguesStrProvider;
    assert moreLeaguesStrProvider != null;
    this.moreLeaguesStrProvider = moreLeaguesStrProvider;
    assert cupsStrProvider != null;
    this.cupsStrProvider = cupsStrProvider;
  }

  @Override
  public void injectMembers(GetMatchesSelectionData instance) {
    // A null instance fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the subclass fields are set; the matches component passes a
    // no-op injector here.
    supertypeInjector.injectMembers(instance);
    // Each get() happens at injection time, so a provider that throws leaves the fields assigned
    // before it already set.
    instance.memoryDataStore = memoryDataStoreProvider.get();
    instance.userFollowLeaguesAndCupsIds = userFollowLeaguesAndCupsIdsProvider.get();
    instance.yourLeaguesStr = yourLeaguesStrProvider.get();
    instance.moreLeaguesStr = moreLeaguesStrProvider.get();
    instance.cupsStr = cupsStrProvider.get();
  }

  public static MembersInjector<GetMatchesSelectionData> create(
      MembersInjector<UseCase<Void, List<MatchesSelectionRowData>>> supertypeInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<UserFollowLeaguesAndCupsIds> userFollowLeaguesAndCupsIdsProvider,
      Provider<String> yourLeaguesStrProvider,
      Provider<String> moreLeaguesStrProvider,
      Provider<String> cupsStrProvider) {
    return new GetMatchesSelectionData_MembersInjector(
        supertypeInjector,
        memoryDataStoreProvider,
        userFollowLeaguesAndCupsIdsProvider,
        yourLeaguesStrProvider,
        moreLeaguesStrProvider,
        cupsStrProvider);
  }
}
