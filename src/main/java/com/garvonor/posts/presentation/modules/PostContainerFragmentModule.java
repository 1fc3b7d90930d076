/*
 * Dagger module that exposes the container's use cases as raw UseCase bindings, told apart by
 * @Named. Each binding is @PerFragment, so the component keeps one instance of each. Dagger
 * supplies the concrete use cases, and the methods return them unchanged.
 */
package com.garvonor.posts.presentation.modules;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.interactor.SendShareGamification;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.domain.interactor.GetPost;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The use cases of the posts container's presenter, one of each per container.
 */
@Module
public class PostContainerFragmentModule {
    PostsContainerFragmentAbstract fragment;

    public PostContainerFragmentModule(PostsContainerFragmentAbstract fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    @Named("getPost")
    UseCase provideGetPost(GetPost getPost) {
        return getPost;
    }

    @Provides
    @PerFragment
    @Named("sendShareGamification")
    UseCase provideSendShareGamification(SendShareGamification sendShareGamification) {
        return sendShareGamification;
    }
}
