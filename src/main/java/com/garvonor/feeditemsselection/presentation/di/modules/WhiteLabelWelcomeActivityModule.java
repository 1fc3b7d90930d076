/*
 * Binds three activity-level interactors to the single UseCase type, each under its own @Named
 * qualifier. Consumers can then inject a plain UseCase and still select the right one by name. The
 * concrete interactor arrives as the method parameter and is returned unchanged.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerActivity;
import com.garvonor.feeditemsselection.domain.interactor.WhiteLabelFeedDataItemFetcher;
import com.garvonor.feeditemsselection.presentation.view.activity.WhiteLabelWelcomeActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class WhiteLabelWelcomeActivityModule {
    private final WhiteLabelWelcomeActivity activity;

    public WhiteLabelWelcomeActivityModule(WhiteLabelWelcomeActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    @Named("persistData")
    UseCase providePersistData(PersistData persistData) {
        return persistData;
    }

    @PerActivity
    @Provides
    @Named("itemSelectedPerActivity")
    UseCase provideItemSelectedPerActivity(ItemSelectedPerActivity itemSelectedPerActivity) {
        return itemSelectedPerActivity;
    }

    @PerActivity
    @Provides
    @Named("whiteLabelFeedDataItemFetcher")
    UseCase provideWhiteLabelFeedDataItemFetcher(WhiteLabelFeedDataItemFetcher whiteLabelFeedDataItemFetcher) {
        return whiteLabelFeedDataItemFetcher;
    }
}
