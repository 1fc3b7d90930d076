/*
 * Builds a new CampaignManager on every get() and sets its prefs field through the members
 * injector before handing it out, so callers never receive an instance without prefs.
 */
package com.garvonor.monetization.presentation.managers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final  class CampaignManager_Factory implements Factory<CampaignManager> {
  private final MembersInjector<CampaignManager> membersInjector;

  public CampaignManager_Factory(MembersInjector<CampaignManager> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CampaignManager get() {  
    CampaignManager instance = new CampaignManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CampaignManager> create(MembersInjector<CampaignManager> membersInjector) {  
    return new CampaignManager_Factory(membersInjector);
  }
}
