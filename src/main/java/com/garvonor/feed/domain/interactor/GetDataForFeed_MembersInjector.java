/*
 * Sets the six field-injected values of GetDataForFeed from providers, after running the injector
 * for the UseCase base type. Three of the providers have the same type, Provider<String>, so only
 * their position tells the supported-locales JSON, the native language and the feed id apart.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;
import com.garvonor.feed.data.repository.FeedDataRepo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GetDataForFeed_MembersInjector implements MembersInjector<GetDataForFeed> {
  private final MembersInjector<UseCase<List<FeedDataViewItem>, FeedDataWrapperEntity>> baseMembersInjector;
  private final Provider<String> supportedLocalesProvider;
  private final Provider<String> nativeLanguageProvider;
  private final Provider<FeedDataRepo> feedDataRepoProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<String> feedIdProvider;

  /**
   * Argument order matters here: the three Provider<String> parameters have the same type, so
   * swapping any two would still compile but would put the wrong string into the wrong field.
   */
  public GetDataForFeed_MembersInjector(
      MembersInjector<UseCase<List<FeedDataViewItem>, FeedDataWrapperEntity>> baseMembersInjector, Provider<String> supportedLocalesProvider, Provider<String> nativeLanguageProvider, Provider<FeedDataRepo> feedDataRepoProvider, Provider<Prefs> prefsProvider, Provider<AppConfig> appConfigProvider, Provider<String> feedIdProvider) {  
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert supportedLocalesProvider != null;
    this.supportedLocalesProvider = supportedLocalesProvider;
    assert nativeLanguageProvider != null;
    this.nativeLanguageProvider = nativeLanguageProvider;
    assert feedDataRepoProvider != null;
    this.feedDataRepoProvider = feedDataRepoProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert feedIdProvider != null;
    this.feedIdProvider = feedIdProvider;
  }

  @Override
  public void injectMembers(GetDataForFeed instance) {  
    // A null instance is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type is injected first, so UseCase fields are set before the subclass fields.
    baseMembersInjector.injectMembers(instance);
    // Each provider is called once per injection; setFeedsSupportedLocales later parses this value
    // as a JSON list.
    instance.supportedLocales= supportedLocalesProvider.get();
    instance.nativeLanguage= nativeLanguageProvider.get();
    instance.feedDataRepo= feedDataRepoProvider.get();
    instance.prefs= prefsProvider.get();
    instance.appConfig= appConfigProvider.get();
    // feedId is compared with equals in convertResponse, so this provider must not return null.
    instance.feedId= feedIdProvider.get();
  }

  public static MembersInjector<GetDataForFeed> create(
      MembersInjector<UseCase<List<FeedDataViewItem>, FeedDataWrapperEntity>> baseMembersInjector, Provider<String> supportedLocalesProvider, Provider<String> nativeLanguageProvider, Provider<FeedDataRepo> feedDataRepoProvider, Provider<Prefs> prefsProvider, Provider<AppConfig> appConfigProvider, Provider<String> feedIdProvider) {  
    return new GetDataForFeed_MembersInjector(baseMembersInjector, supportedLocalesProvider, nativeLanguageProvider, feedDataRepoProvider, prefsProvider, appConfigProvider, feedIdProvider);
  }
}
