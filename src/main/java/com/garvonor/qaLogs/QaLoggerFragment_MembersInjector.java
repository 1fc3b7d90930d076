/*
 * Fills the injected fields of an existing QaLoggerFragment. The BaseFragment injector runs first
 * for the inherited members, and then prefs is set from its provider. Each injection calls get()
 * on that provider again. A null instance is rejected with a NullPointerException before anything
 * is injected.
 */
package com.garvonor.qaLogs;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.data.persistensy.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaLoggerFragment_MembersInjector
    implements MembersInjector<QaLoggerFragment> {
  private final MembersInjector<BaseFragment> baseFragmentInjector;
  private final Provider<Prefs> prefsProvider;

  public QaLoggerFragment_MembersInjector(
      MembersInjector<BaseFragment> baseFragmentInjector, Provider<Prefs> prefsProvider) {
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(QaLoggerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, following the class hierarchy
    // from the top down.
    baseFragmentInjector.injectMembers(instance);
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<QaLoggerFragment> create(
      MembersInjector<BaseFragment> baseFragmentInjector, Provider<Prefs> prefsProvider) {
    return new QaLoggerFragment_MembersInjector(baseFragmentInjector, prefsProvider);
  }
}
