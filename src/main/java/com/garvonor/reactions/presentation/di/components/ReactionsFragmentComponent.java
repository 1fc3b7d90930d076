/*
 * Declares the reactions fragment's graph. The scope annotation ties the module's @PerFragment
 * bindings to one component instance, and ApplicationComponent supplies the app-wide objects.
 */
package com.garvonor.reactions.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentAbstract;

import dagger.Component;

/**
 * Graph of a reactions bubble: its presenter and the two counter use cases, one pair per bubble.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ReactionsFragmentModule.class)
public interface ReactionsFragmentComponent {
    void inject(ReactionsFragmentAbstract reactionsFragment);
}
