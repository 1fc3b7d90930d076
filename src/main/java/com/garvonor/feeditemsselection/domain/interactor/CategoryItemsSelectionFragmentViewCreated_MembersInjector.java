/*
 * Field injector for CategoryItemsSelectionFragmentViewCreated. It runs the UseCase supertype's
 * injector first, then assigns appConfig from its provider.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CategoryItemsSelectionFragmentViewCreated_MembersInjector implements MembersInjector<CategoryItemsSelectionFragmentViewCreated> {
  private final MembersInjector<UseCase<Void, List<FeedSelectionDataViewItem>>> useCaseMembersInjector;
  private final Provider<AppConfig> appConfigProvider;

  public CategoryItemsSelectionFragmentViewCreated_MembersInjector(
      MembersInjector<UseCase<Void, List<FeedSelectionDataViewItem>>> useCaseMembersInjector,
      Provider<AppConfig> appConfigProvider) {
    // These asserts take effect only when assertions are enabled, so a null argument is otherwise
    // accepted here.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(CategoryItemsSelectionFragmentViewCreated instance) {
    // A null instance fails immediately with a descriptive message, instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before the subclass field, matching construction order.
    useCaseMembersInjector.injectMembers(instance);
    // appConfig is package-visible, which lets this class in the same package assign it directly.
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<CategoryItemsSelectionFragmentViewCreated> create(
      MembersInjector<UseCase<Void, List<FeedSelectionDataViewItem>>> useCaseMembersInjector,
      Provider<AppConfig> appConfigProvider) {
    return new CategoryItemsSelectionFragmentViewCreated_MembersInjector(
        useCaseMembersInjector, appConfigProvider);
  }
}
