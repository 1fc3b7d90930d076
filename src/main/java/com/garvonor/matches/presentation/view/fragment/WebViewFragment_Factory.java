/*
 * Builds a WebViewFragment through its no-argument constructor and then runs the members injector
 * on it. Each get call therefore returns a new, fully injected fragment.
 */
package com.garvonor.matches.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebViewFragment_Factory implements Factory<WebViewFragment> {
  private final MembersInjector<WebViewFragment> membersInjector;

  public WebViewFragment_Factory(MembersInjector<WebViewFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WebViewFragment get() {
    // The fragment has to exist before injection, because the injector writes its fields directly.
    WebViewFragment fragment = new WebViewFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static Factory<WebViewFragment> create(
      MembersInjector<WebViewFragment> membersInjector) {
    return new WebViewFragment_Factory(membersInjector);
  }
}
