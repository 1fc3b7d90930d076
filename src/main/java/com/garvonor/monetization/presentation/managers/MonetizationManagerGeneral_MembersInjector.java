/*
 * Fills the injected fields of a MonetizationManagerGeneral. It first runs the base-class
 * injector, then sets prefs, the user profile manager, the devLevel string, analytics and the
 * campaign manager, each fetched fresh from its provider. A null instance throws before any field
 * is touched.
 */
package com.garvonor.monetization.presentation.managers;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.persistensy.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class MonetizationManagerGeneral_MembersInjector implements MembersInjector<MonetizationManagerGeneral> {
  /**
   * Injector for the abstract base class, run before this class's own fields are set.
   */
  private final MembersInjector<MonetizationManagerDfpAbstract> dfpAbstractMembersInjector;
  private final Provider<Prefs> prefsProvider;
  private final Provider<UserProfileManager> userProfileManagerProvider;
  /**
   * Provider for the string bound under the name devLevel, which decides whether ad unit names get
   * the test suffix.
   */
  private final Provider<String> devLevelProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<CampaignManager> campaignManagerProvider;

  public MonetizationManagerGeneral_MembersInjector(MembersInjector<MonetizationManagerDfpAbstract> dfpAbstractMembersInjector, Provider<Prefs> prefsProvider, Provider<UserProfileManager> userProfileManagerProvider, Provider<String> devLevelProvider, Provider<Analytics> analyticsProvider, Provider<CampaignManager> campaignManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled.
    assert dfpAbstractMembersInjector != null;
    this.dfpAbstractMembersInjector = dfpAbstractMembersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert campaignManagerProvider != null;
    this.campaignManagerProvider = campaignManagerProvider;
  }

  @Override
  public void injectMembers(MonetizationManagerGeneral instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, in the same superclass-to-subclass order in which Java
    // builds the object.
    dfpAbstractMembersInjector.injectMembers(instance);
    instance.prefs = prefsProvider.get();
    instance.userProfileManager = userProfileManagerProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.analytics = analyticsProvider.get();
    // Fields are written directly, which works because they have package access and this injector
    // is in the same package.
    instance.campaignManager = campaignManagerProvider.get();
  }

  public static MembersInjector<MonetizationManagerGeneral> create(MembersInjector<MonetizationManagerDfpAbstract> dfpAbstractMembersInjector, Provider<Prefs> prefsProvider, Provider<UserProfileManager> userProfileManagerProvider, Provider<String> devLevelProvider, Provider<Analytics> analyticsProvider, Provider<CampaignManager> campaignManagerProvider) {  
    return new MonetizationManagerGeneral_MembersInjector(dfpAbstractMembersInjector, prefsProvider, userProfileManagerProvider, devLevelProvider, analyticsProvider, campaignManagerProvider);
  }
}
