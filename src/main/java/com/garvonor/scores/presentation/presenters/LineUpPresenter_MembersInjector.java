/*
 * Injects LineUpPresenter: it first runs the MatchPagePagesPresenter injector on the instance,
 * then sets the adapter and the named analytics fields from their providers.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineUpPresenter_MembersInjector implements MembersInjector<LineUpPresenter> {
  private final MembersInjector<MatchPagePagesPresenter> supertypeInjector;
  private final Provider<MatchPagePagesAdapter> adapterProvider;
  private final Provider<Analytics> analyticsProvider;

  public LineUpPresenter_MembersInjector(MembersInjector<MatchPagePagesPresenter> supertypeInjector, Provider<MatchPagePagesAdapter> adapterProvider, Provider<Analytics> analyticsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LineUpPresenter instance) {  
    // A null instance fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first so the inherited presenter state exists before the subclass fields.
    // Analytics must be set before any team tab click, because reportTeamSelection calls it
    // directly.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<LineUpPresenter> create(MembersInjector<MatchPagePagesPresenter> supertypeInjector, Provider<MatchPagePagesAdapter> adapterProvider, Provider<Analytics> analyticsProvider) {  
    return new LineUpPresenter_MembersInjector(supertypeInjector, adapterProvider, analyticsProvider);
  }
}
