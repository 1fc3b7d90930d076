/*
 * Assigns the six @Inject fields of AppMatchNotificationsHelper from providers. Unlike the
 * fragment injectors it calls no superclass injector first, because the helper extends only
 * Object. Each injectMembers call asks every provider again, so the three use cases, the devLevel
 * string, the crash reporter and the adapter are whatever the providers return at that moment.
 */
package com.garvonor.notificationssettingspage.presentation.view.helpers;

import com.garvonor.UAMatchTags;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMatchNotificationsHelper_MembersInjector implements MembersInjector<AppMatchNotificationsHelper> {
  private final Provider<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> itemsUseCaseProvider;
  private final Provider<UseCase<MatchNotificationsData, Void>> sendUseCaseProvider;
  private final Provider<UseCase<UAMatchTags, Boolean>> announceUseCaseProvider;
  /**
   * A plain Provider<String>: nothing in its type ties it to devLevel, so the value injected is
   * decided by whoever builds this injector.
   */
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<NotificationsAdapter> adapterProvider;

  public AppMatchNotificationsHelper_MembersInjector(Provider<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> itemsUseCaseProvider, Provider<UseCase<MatchNotificationsData, Void>> sendUseCaseProvider, Provider<UseCase<UAMatchTags, Boolean>> announceUseCaseProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<NotificationsAdapter> adapterProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // later at get.
    assert itemsUseCaseProvider != null;
    this.itemsUseCaseProvider = itemsUseCaseProvider;
    assert sendUseCaseProvider != null;
    this.sendUseCaseProvider = sendUseCaseProvider;
    assert announceUseCaseProvider != null;
    this.announceUseCaseProvider = announceUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(AppMatchNotificationsHelper instance) {
    // An explicit NullPointerException makes a null target fail before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The use cases, devLevel and crashReport are what setRecyclerView and
    // onNotificationsSelectionsCompleted pass to execute and to the subscriber constructors, so
    // they must be set before either is called.
    instance.matchItemsUseCase = itemsUseCaseProvider.get();
    instance.sendMatchNotificationsUseCase = sendUseCaseProvider.get();
    instance.announceDisabledUseCase = announceUseCaseProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    // Replacing this field does not change an adapter already attached by setRecyclerView, so
    // injection needs to happen before that call.
    instance.notificationsAdapter = adapterProvider.get();
  }

  /**
   * The static entry point used to build the injector from its six providers.
   */
  public static MembersInjector<AppMatchNotificationsHelper> create(Provider<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> itemsUseCaseProvider, Provider<UseCase<MatchNotificationsData, Void>> sendUseCaseProvider, Provider<UseCase<UAMatchTags, Boolean>> announceUseCaseProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<NotificationsAdapter> adapterProvider) {
    return new AppMatchNotificationsHelper_MembersInjector(itemsUseCaseProvider, sendUseCaseProvider, announceUseCaseProvider, devLevelProvider, crashReportProvider, adapterProvider);
  }
}
