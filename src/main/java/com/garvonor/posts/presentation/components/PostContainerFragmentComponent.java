/*
 * Declares the Dagger graph that injects a posts container fragment. It is scoped @PerFragment,
 * takes app-wide objects from the ApplicationComponent, and gets its bindings from
 * PostContainerFragmentModule.
 */
package com.garvonor.posts.presentation.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.posts.presentation.modules.PostContainerFragmentModule;

import dagger.Component;

/**
 * Graph of a posts container: its presenter, with the post fetch and the share gamification.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = PostContainerFragmentModule.class)
public interface PostContainerFragmentComponent {
    /**
     * Members injection only: the fragment must already exist, and its fields are set by this
     * call.
     */
    void inject(PostsContainerFragmentAbstract postsContainerFragment);
}
