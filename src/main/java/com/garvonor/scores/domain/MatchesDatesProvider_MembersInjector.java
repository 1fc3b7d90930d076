/*
 * Fills the field-injected parts of a MatchesDatesProvider. The UseCase superclass injector runs
 * first, then todayTitle and appConfig are read from their providers. Date labels need both
 * fields: todayTitle is appended to dates inside the range, and appConfig supplies the device
 * locale for formatting.
 */
package com.garvonor.scores.domain;

import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchesDateData;

import dagger.MembersInjector;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public final class MatchesDatesProvider_MembersInjector implements MembersInjector<MatchesDatesProvider> {
  private final MembersInjector<UseCase<Calendar, List<MatchesDateData>>> supertypeInjector;
  private final Provider<String> todayTitleProvider;
  private final Provider<AppConfig> appConfigProvider;

  /**
   * The asserts check the arguments only when assertions are enabled.
   */
  public MatchesDatesProvider_MembersInjector(MembersInjector<UseCase<Calendar, List<MatchesDateData>>> supertypeInjector, Provider<String> todayTitleProvider, Provider<AppConfig> appConfigProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert todayTitleProvider != null;
    this.todayTitleProvider = todayTitleProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(MatchesDatesProvider instance) {  
    // A null instance is rejected with an explicit NullPointerException before any injection
    // starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The string from this provider is what gets appended after ", " to dates that fall within the
    // range.
    instance.todayTitle = todayTitleProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Static entry point that wraps the constructor.
   */
  public static MembersInjector<MatchesDatesProvider> create(MembersInjector<UseCase<Calendar, List<MatchesDateData>>> supertypeInjector, Provider<String> todayTitleProvider, Provider<AppConfig> appConfigProvider) {  
    return new MatchesDatesProvider_MembersInjector(supertypeInjector, todayTitleProvider, appConfigProvider);
  }
}
