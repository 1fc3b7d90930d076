/*
 * Declares the @PerFragment Dagger graph that injects a post page fragment, using
 * PostPageFragmentModule and app-wide objects from the ApplicationComponent.
 */
package com.garvonor.posts.presentation.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.posts.presentation.fragments.PostPageFragmentAbstract;
import com.garvonor.posts.presentation.modules.PostPageFragmentModule;

import dagger.Component;

/**
 * Graph of a post page: its presenter, with the reads count.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = PostPageFragmentModule.class)
public interface PostPageFragmentComponent {
    /**
     * Sets the page's injectable fields. Call it before the page uses them.
     */
    void inject(PostPageFragmentAbstract postPageFragment);
}
