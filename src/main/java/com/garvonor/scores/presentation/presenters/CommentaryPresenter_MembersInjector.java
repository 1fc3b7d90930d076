/*
 * Injects CommentaryPresenter: it first runs the MatchPagePagesPresenter injector on the instance,
 * then sets the adapter field from its provider.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentaryPresenter_MembersInjector implements MembersInjector<CommentaryPresenter> {
  private final MembersInjector<MatchPagePagesPresenter> supertypeInjector;
  private final Provider<MatchPagePagesAdapter> adapterProvider;

  public CommentaryPresenter_MembersInjector(MembersInjector<MatchPagePagesPresenter> supertypeInjector, Provider<MatchPagePagesAdapter> adapterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CommentaryPresenter instance) {  
    // A null instance fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass field, so the base presenter's injected
    // state is in place by the time the adapter is set.
    supertypeInjector.injectMembers(instance);
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<CommentaryPresenter> create(MembersInjector<MatchPagePagesPresenter> supertypeInjector, Provider<MatchPagePagesAdapter> adapterProvider) {  
    return new CommentaryPresenter_MembersInjector(supertypeInjector, adapterProvider);
  }
}
