/*
 * Fills the injected fields of a GetRecommendations after it has been constructed. injectMembers
 * first delegates to the UseCase-level injector for the superclass's members. It then sets the
 * Context and the recommendations data store from their providers. create is a static way to build
 * this injector from its three collaborators.
 */
package com.garvonor.monetization.domain.interactor;

import android.content.Context;

import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.data.repository.RecommendationsNetworkDataStore;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class GetRecommendations_MembersInjector implements MembersInjector<GetRecommendations> {
  private final MembersInjector<UseCase<String, ArrayList<RecommendationDataViewItem>>>
      useCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RecommendationsNetworkDataStore> dataStoreProvider;

  public GetRecommendations_MembersInjector(
      MembersInjector<UseCase<String, ArrayList<RecommendationDataViewItem>>>
          useCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<RecommendationsNetworkDataStore> dataStoreProvider) {
    // Checked only when assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(GetRecommendations instance) {
    // A null target fails at once with a clear message, instead of a bare NullPointerException at
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then the subclass's own fields, following the same
    // order as construction.
    useCaseMembersInjector.injectMembers(instance);
    // The fields are package-visible and are written directly, which only works because this class
    // shares the package of GetRecommendations.
    instance.context = contextProvider.get();
    instance.recommendationsDataStore = dataStoreProvider.get();
  }

  public static MembersInjector<GetRecommendations> create(
      MembersInjector<UseCase<String, ArrayList<RecommendationDataViewItem>>>
          useCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<RecommendationsNetworkDataStore> dataStoreProvider) {
    return new GetRecommendations_MembersInjector(
        useCaseMembersInjector, contextProvider, dataStoreProvider);
  }
}
