/*
 * Fills WhiteLabelWelcomeActivity's six injected fields from providers, after the BaseActivity
 * injector has filled the inherited members. The three UseCase providers share one type and are
 * told apart only by position, which matches the activity's @Named qualifiers. The static create
 * method builds the same injector as the constructor.
 */
package com.garvonor.feeditemsselection.presentation.view.activity;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteLabelWelcomeActivity_MembersInjector implements MembersInjector<WhiteLabelWelcomeActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  /**
   * Feeds the field qualified "itemSelectedPerActivity".
   */
  private final Provider<UseCase> itemSelectedUseCaseProvider;
  /**
   * Feeds the field qualified "whiteLabelFeedDataItemFetcher".
   */
  private final Provider<UseCase> feedDataItemFetcherProvider;
  /**
   * Feeds the field qualified "persistData".
   */
  private final Provider<UseCase> persistDataProvider;

  /**
   * Argument order matters: the three UseCase providers are the same type, so swapping two would
   * still compile but inject the wrong use case into each field.
   */
  public WhiteLabelWelcomeActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<AppConfig> appConfigProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase> itemSelectedUseCaseProvider, Provider<UseCase> feedDataItemFetcherProvider, Provider<UseCase> persistDataProvider) {  
    // These asserts are checked only when JVM assertions are enabled. Without them, a null
    // provider fails later, at get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert itemSelectedUseCaseProvider != null;
    this.itemSelectedUseCaseProvider = itemSelectedUseCaseProvider;
    assert feedDataItemFetcherProvider != null;
    this.feedDataItemFetcherProvider = feedDataItemFetcherProvider;
    assert persistDataProvider != null;
    this.persistDataProvider = persistDataProvider;
  }

  @Override
  public void injectMembers(WhiteLabelWelcomeActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the activity's own fields.
    baseInjector.injectMembers(instance);
    instance.appConfig = appConfigProvider.get();
    // The "devLevel" string, passed to every subscriber the activity creates along with
    // crashReport.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.itemSelectedUseCase = itemSelectedUseCaseProvider.get();
    instance.feedDataItemFetcher = feedDataItemFetcherProvider.get();
    instance.persistDataUseCase = persistDataProvider.get();
  }

  /**
   * Takes the same argument order as the constructor, so the same care about the three UseCase
   * providers applies.
   */
  public static MembersInjector<WhiteLabelWelcomeActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<AppConfig> appConfigProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase> itemSelectedUseCaseProvider, Provider<UseCase> feedDataItemFetcherProvider, Provider<UseCase> persistDataProvider) {  
      return new WhiteLabelWelcomeActivity_MembersInjector(baseInjector, appConfigProvider, devLevelProvider, crashReportProvider, itemSelectedUseCaseProvider, feedDataItemFetcherProvider, persistDataProvider);
  }
}
