/*
 * Declares the Dagger component for FeedNewsTagFragment. It is PerFragment-scoped, takes
 * ApplicationComponent as a dependency and adds FeedNewsTagFragmentModule for the screen's own
 * bindings.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.notificationssettingspage.presentation.di.modules.FeedNewsTagFragmentModule;
import com.garvonor.notificationssettingspage.presentation.view.fragment.FeedNewsTagFragment;

import dagger.Component;

/**
 * Graph of one team or league notifications screen: its presenter and match notifications helper.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FeedNewsTagFragmentModule.class)
public interface FeedNewsTagFragmentComponent {
    /**
     * Fills the fragment's injected fields; call it before the fragment reads any of them.
     */
    void inject(FeedNewsTagFragment feedNewsTagFragment);
}
