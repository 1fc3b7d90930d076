/*
 * Performs field injection on WhiteLabelFeedDataItemFetcher. The UseCase superclass members are
 * injected first by a delegate injector. This class's own appConfig field is then set from its
 * provider.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class WhiteLabelFeedDataItemFetcher_MembersInjector
    implements MembersInjector<WhiteLabelFeedDataItemFetcher> {
  /**
   * Handles the members declared on the UseCase superclass with the same type arguments.
   */
  private final MembersInjector<UseCase<Context, List<FeedSelectionDataViewItem>>>
      useCaseMembersInjector;

  private final Provider<AppConfig> appConfigProvider;

  public WhiteLabelFeedDataItemFetcher_MembersInjector(
      MembersInjector<UseCase<Context, List<FeedSelectionDataViewItem>>> useCaseMembersInjector,
      Provider<AppConfig> appConfigProvider) {
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(WhiteLabelFeedDataItemFetcher instance) {
    // A null instance is rejected with an explicit exception, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before the subclass field, matching the order of class
    // initialization.
    useCaseMembersInjector.injectMembers(instance);
    // The provider is called once per injection, so each instance gets whatever value the provider
    // returns at that moment.
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<WhiteLabelFeedDataItemFetcher> create(
      MembersInjector<UseCase<Context, List<FeedSelectionDataViewItem>>> useCaseMembersInjector,
      Provider<AppConfig> appConfigProvider) {
    return new WhiteLabelFeedDataItemFetcher_MembersInjector(
        useCaseMembersInjector, appConfigProvider);
  }
}
