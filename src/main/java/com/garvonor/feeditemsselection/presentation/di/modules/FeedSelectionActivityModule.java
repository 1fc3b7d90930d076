/*
 * Supplies the bindings for the feed selection activity's component. It provides three use cases
 * under distinct @Named qualifiers, and two view interfaces that both resolve to the activity
 * passed to the constructor. Each provider is marked @PerActivity and returns its argument, or the
 * held activity, unchanged. The matching factory classes call these methods through a module
 * instance, so that instance must exist before the component is built.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.EnableNextButton;
import com.garvonor.feeditemsselection.domain.interactor.NextButtonClicked;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionActivityView;
import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class FeedSelectionActivityModule {

    private final FeedItemsSelectionActivity activity;

    public FeedSelectionActivityModule(FeedItemsSelectionActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    @Named("enableNextButton")
    UseCase<Void, Boolean> provideEnableNextButton(EnableNextButton enableNextButton) {
        return enableNextButton;
    }

    @Provides
    @PerActivity
    @Named("nextButtonClicked")
    UseCase provideNextButtonClicked(NextButtonClicked nextButtonClicked) {
        return nextButtonClicked;
    }

    @Provides
    @PerActivity
    @Named("persistData")
    UseCase providePersistData(PersistData persistData) {
        return persistData;
    }

    /**
     * The same activity object is returned here and by provideNextButtonHolder, so both interfaces
     * reach one instance.
     */
    @Provides
    @PerActivity
    FeedItemsSelectionActivityView provideFeedItemsSelectionActivityView() {
        return activity;
    }

    @Provides
    @PerActivity
    NextButtonHolder provideNextButtonHolder() {
        return activity;
    }
}
