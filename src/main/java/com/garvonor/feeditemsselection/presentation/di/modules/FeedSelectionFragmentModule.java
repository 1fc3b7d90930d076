/*
 * Supplies the bindings for a feed selection fragment's component, reading most choices from the
 * fragment's argument bundle. Two providers choose between use case implementations: the
 * view-created use case by the "data_source_type" argument, and the item-removed use case by the
 * removal behavior string from "args_key_removal_behavior". The fragment doubles as the
 * FeedDataListActions. The persistData, isExpendable, removalBehavior and shouldKeepAtLeastOneTeam
 * bindings carry no scope and are recomputed on each request.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.CategoryItemsSelectionFragmentViewCreated;
import com.garvonor.feeditemsselection.domain.interactor.FeedItemsSelectionFragmentViewCreated;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedDeepRemove;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedKeepAtLeastOneLeague;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerFragment;
import com.garvonor.feeditemsselection.domain.interactor.UnselectedLeagues;
import com.garvonor.feeditemsselection.domain.interactor.UserTryToAddItem;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

@Module
public class FeedSelectionFragmentModule {

    private final FeedItemsSelectionExpendableFragment fragment;

    public FeedSelectionFragmentModule(FeedItemsSelectionExpendableFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    @Named("parentList")
    ArrayList<FeedSelectionDataViewItem> provideParentList() {
        return new ArrayList<>();
    }

    @Provides
    @PerFragment
    FeedDataListActions provideFeedDataListActions() {
        return fragment;
    }

    @Provides
    @PerFragment
    @Named("feedItemsSelectionFragmentViewCreated")
    UseCase provideFeedItemsSelectionFragmentViewCreated(Lazy<FeedItemsSelectionFragmentViewCreated> feedItemsSelectionFragmentViewCreated,
                                                         Lazy<CategoryItemsSelectionFragmentViewCreated> categoryItemsSelectionFragmentViewCreated) {
        // A missing argument is mapped to the empty string, because a switch on a null String
        // throws NullPointerException.
        String dataSourceType = fragment.getArguments().getString("data_source_type");
        if (dataSourceType == null) dataSourceType = "";
        UseCase useCase;
        // Only "FEEDS_DATA_SOURCE_TYPE" selects the feed use case; the categories constant, an
        // empty string or any other value falls through to the category use case. Because both are
        // Lazy, only the chosen one's get() runs, so the other is never built here.
        switch (dataSourceType) {
            case "FEEDS_DATA_SOURCE_TYPE":
                useCase = feedItemsSelectionFragmentViewCreated.get();
                break;
            case "CATEGORIES_DATA_SOURCE_TYPE":
            default:
                useCase = categoryItemsSelectionFragmentViewCreated.get();
        }
        return useCase;
    }

    @Provides
    @PerFragment
    @Named("unselectedLeagues")
    UseCase provideUnselectedLeagues(UnselectedLeagues unselectedLeagues) {
        return unselectedLeagues;
    }

    @Provides
    @PerFragment
    @Named("userTryToAddItem")
    UseCase provideUserTryToAddItem(UserTryToAddItem userTryToAddItem) {
        return userTryToAddItem;
    }

    @Provides
    @PerFragment
    @Named("itemSelectedPerFragment")
    UseCase provideItemSelectedPerFragment(ItemSelectedPerFragment itemSelectedPerFragment) {
        return itemSelectedPerFragment;
    }

    @Provides
    @PerFragment
    @Named("itemRemoved")
    UseCase provideItemRemoved(@Named("removalBehavior") String removalBehavior, ItemRemovedDeepRemove deepRemove,
                               ItemRemovedKeepAtLeastOneLeague keepAtLeastOneLeague) {
        UseCase itemRemoved;
        // There is no null guard here, because removalBehavior comes from provideRemovalBehavior,
        // whose factory already throws when the argument is missing. Only the deep-remove constant
        // picks ItemRemovedDeepRemove; both keep-at-least-one constants and any unknown value use
        // ItemRemovedKeepAtLeastOneLeague.
        switch (removalBehavior) {
            case "FEEDS_SELECTION_DEEP_REMOVE_LEAGUE_TEAMS":
                itemRemoved = deepRemove;
                break;
            case "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE":
            case "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM":
            default:
                itemRemoved = keepAtLeastOneLeague;
        }
        return itemRemoved;
    }

    @Provides
    @Named("persistData")
    UseCase providePersistData(PersistData persistData) {
        return persistData;
    }

    @Provides
    @Named("isExpendable")
    Boolean provideIsExpendable() {
        // Bundle.getBoolean returns false when the key is absent, so a fragment without this
        // argument is treated as not expendable.
        return fragment.getArguments().getBoolean("is_expendable");
    }

    @Provides
    @Named("removalBehavior")
    String provideRemovalBehavior() {
        return fragment.getArguments().getString("args_key_removal_behavior");
    }

    /**
     * Returns a primitive boolean, which its factory boxes to Boolean.
     */
    @Provides
    @Named("shouldKeepAtLeastOneTeam")
    boolean provideShouldKeepAtLeastOneTeam(AppConfig appConfig) {
        return appConfig.shouldKeepAtLeastOneTeam();
    }

}
