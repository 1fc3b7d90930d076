/*
 * Declares a fragment-scoped graph over ApplicationComponent and FeedSelectionFragmentModule, used
 * to inject one fragment.
 */
package com.garvonor.feeditemsselection.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment;

import dagger.Component;

/**
 * Graph of one selection fragment: its presenter, adapter and selection use cases.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FeedSelectionFragmentModule.class)
public interface FeedSelectionFragmentComponent {
    void inject(FeedItemsSelectionExpendableFragment fragment);

    /**
     * Exposes the selections store as a provision method, so it can be read from the component
     * without going through injection.
     */
    UserSelectionsDataStore userSelectionsDataStore();
}
