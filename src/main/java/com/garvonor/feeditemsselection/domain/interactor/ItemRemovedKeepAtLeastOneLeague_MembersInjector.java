/*
 * Fills the field-injected members of ItemRemovedKeepAtLeastOneLeague. injectMembers first
 * delegates to the injector for the UseCase base type and then sets shouldKeepAtLeastOneTeam from
 * a Boolean provider, so base members are set before the subclass flag.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.ItemRemoveStatus;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemRemovedKeepAtLeastOneLeague_MembersInjector implements MembersInjector<ItemRemovedKeepAtLeastOneLeague> {
  /**
   * Handles the members declared on the generic UseCase base, typed with this subclass's input and
   * output.
   */
  private final MembersInjector<UseCase<FeedSelectionDataViewItem, ItemRemoveStatus>> useCaseMembersInjector;
  /**
   * Supplies the flag; its value is unboxed on assignment, so a null Boolean throws
   * NullPointerException.
   */
  private final Provider<Boolean> shouldKeepProvider;
  
  public ItemRemovedKeepAtLeastOneLeague_MembersInjector(
      MembersInjector<UseCase<FeedSelectionDataViewItem, ItemRemoveStatus>> useCaseMembersInjector,
      Provider<Boolean> shouldKeepProvider) {  
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert shouldKeepProvider != null;
    this.shouldKeepProvider = shouldKeepProvider;
  }

  @Override
  public void injectMembers(ItemRemovedKeepAtLeastOneLeague instance) {  
    // Fails fast with a clear message instead of a later NullPointerException inside a delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    useCaseMembersInjector.injectMembers(instance);
    // The provider is asked once per instance injected.
    instance.shouldKeepAtLeastOneTeam = shouldKeepProvider.get();
  }

  /**
   * Static wrapper around the constructor.
   */
  public static MembersInjector<ItemRemovedKeepAtLeastOneLeague> create(
      MembersInjector<UseCase<FeedSelectionDataViewItem, ItemRemoveStatus>> useCaseMembersInjector,
      Provider<Boolean> shouldKeepProvider) {  
    return new ItemRemovedKeepAtLeastOneLeague_MembersInjector(useCaseMembersInjector, shouldKeepProvider);
  }
}
