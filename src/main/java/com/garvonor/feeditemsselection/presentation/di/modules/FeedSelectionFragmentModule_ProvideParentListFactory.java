/*
 * Supplies the @Named("parentList") ArrayList by calling provideParentList, which builds a new
 * empty list on each call.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class FeedSelectionFragmentModule_ProvideParentListFactory implements Factory<ArrayList<FeedSelectionDataViewItem>> {
  private final FeedSelectionFragmentModule module;

  public FeedSelectionFragmentModule_ProvideParentListFactory(FeedSelectionFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  
  public ArrayList<FeedSelectionDataViewItem> get() {    
    // This factory keeps nothing, so two get() calls return two different lists; any sharing has
    // to come from whatever wraps this factory.
    ArrayList<FeedSelectionDataViewItem> result = module.provideParentList();    
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ArrayList<FeedSelectionDataViewItem>> create(FeedSelectionFragmentModule module) {    
    return new FeedSelectionFragmentModule_ProvideParentListFactory(module);  
  }
}
