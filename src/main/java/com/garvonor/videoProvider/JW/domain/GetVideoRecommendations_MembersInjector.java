/*
 * Fills the injected members of GetVideoRecommendations. It first runs the supertype injector for
 * whatever the UseCase superclass needs, then sets recommendationsNetworkStore from its provider.
 * That field has package access, so only code in this package can assign it directly as done here.
 */
package com.garvonor.videoProvider.JW.domain;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.videoProvider.JW.data.repository.RecommendationsNetworkStore;
import com.garvonor.videoProvider.JW.data.useCaseData.GetRecommendationsParams;
import com.garvonor.videoProvider.JW.data.useCaseData.RecommendationsSubscriberData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVideoRecommendations_MembersInjector
  implements MembersInjector<GetVideoRecommendations>
{
  private final MembersInjector<UseCase<GetRecommendationsParams, RecommendationsSubscriberData>> supertypeInjector;
  private final Provider<RecommendationsNetworkStore> storeProvider;
  
  public GetVideoRecommendations_MembersInjector(MembersInjector<UseCase<GetRecommendationsParams, RecommendationsSubscriberData>> supertypeInjector, Provider<RecommendationsNetworkStore> storeProvider)
  {
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (storeProvider != null);
    this.storeProvider = storeProvider;
  }
  
  public void injectMembers(GetVideoRecommendations instance)
  {
    // A null instance fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, in the same order as
    // construction.
    this.supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether two instances share a store depends on
    // how that provider is scoped.
    instance.recommendationsNetworkStore = this.storeProvider.get();
  }
  
  public static MembersInjector<GetVideoRecommendations> create(MembersInjector<UseCase<GetRecommendationsParams, RecommendationsSubscriberData>> supertypeInjector, Provider<RecommendationsNetworkStore> storeProvider)
  {
    return new GetVideoRecommendations_MembersInjector(supertypeInjector, storeProvider);
  }
}
