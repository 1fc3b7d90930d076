/*
 * Builds a MatchesWebViewFragment through its no-argument constructor and then runs the members
 * injector on it. Each get call therefore returns a new, fully injected fragment.
 */
package com.garvonor.matches.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MatchesWebViewFragment_Factory implements Factory<MatchesWebViewFragment> {
  private final MembersInjector<MatchesWebViewFragment> membersInjector;

  public MatchesWebViewFragment_Factory(MembersInjector<MatchesWebViewFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MatchesWebViewFragment get() {
    // Construction comes before injection, because the injector writes fields into an existing
    // instance.
    MatchesWebViewFragment fragment = new MatchesWebViewFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static Factory<MatchesWebViewFragment> create(
      MembersInjector<MatchesWebViewFragment> membersInjector) {
    return new MatchesWebViewFragment_Factory(membersInjector);
  }
}
