/*
 * Sets a CampaignManager's prefs field from the prefs provider, asking the provider again on each
 * injection. A null instance throws instead of being skipped.
 */
package com.garvonor.monetization.presentation.managers;

import com.garvonor.data.persistensy.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class CampaignManager_MembersInjector implements MembersInjector<CampaignManager> {
  private final Provider<Prefs> prefsProvider;

  public CampaignManager_MembersInjector(Provider<Prefs> prefsProvider) {  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(CampaignManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which works because it has package access and this injector
    // is in the same package.
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<CampaignManager> create(Provider<Prefs> prefsProvider) {  
    return new CampaignManager_MembersInjector(prefsProvider);
  }
}
