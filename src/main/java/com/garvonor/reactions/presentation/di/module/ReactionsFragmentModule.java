/*
 * Dagger module that exposes two reaction interactors as plain UseCase bindings. Each binding is
 * scoped to one fragment component and told apart by its @Named key.
 */
package com.garvonor.reactions.presentation.di.module;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.reactions.domain.interactor.GetReactionsPercentage;
import com.garvonor.reactions.domain.interactor.SendUserReactions;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentAbstract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ReactionsFragmentModule {
    ReactionsFragmentAbstract fragment;

    public ReactionsFragmentModule(ReactionsFragmentAbstract reactionsFragment) {
        fragment = reactionsFragment;
    }

    @Provides
    @PerFragment
    @Named("getReactionsPercentage")
    UseCase provideGetReactionsPercentage(GetReactionsPercentage getReactionsPercentage) {
        return getReactionsPercentage;
    }

    @Provides
    @PerFragment
    @Named("sendUserReactions")
    UseCase provideSendUserReactions(SendUserReactions sendUserReactions) {
        return sendUserReactions;
    }


}
