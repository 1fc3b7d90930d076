/*
 * Sets the field-injected members of SetQuiteTimeInterval. The UseCase supertype injector runs
 * first, then prefs is taken from its provider. A null instance throws NullPointerException before
 * any provider is used.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetQuiteTimeInterval_MembersInjector implements MembersInjector<SetQuiteTimeInterval> {
  private final MembersInjector<UseCase<Void, Void>> supertypeMembersInjector;
  private final Provider<Prefs> prefsProvider;

  public SetQuiteTimeInterval_MembersInjector(
      MembersInjector<UseCase<Void, Void>> supertypeMembersInjector,
      Provider<Prefs> prefsProvider) {
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(SetQuiteTimeInterval instance) {
    // The check runs before any injection, so nothing is touched for a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeMembersInjector.injectMembers(instance);
    // A new provider lookup happens on each injection; whether the same Prefs comes back depends
    // on its binding.
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<SetQuiteTimeInterval> create(
      MembersInjector<UseCase<Void, Void>> supertypeMembersInjector,
      Provider<Prefs> prefsProvider) {
    return new SetQuiteTimeInterval_MembersInjector(supertypeMembersInjector, prefsProvider);
  }
}
