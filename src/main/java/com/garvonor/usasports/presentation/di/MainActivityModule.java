/*
 * Dagger module that turns the MainActivity it is built with into two bindings: its fragment
 * manager and its view interface. It also binds two use cases under names and supplies two fixed
 * named strings. It has to be constructed with the activity before the component is built.
 */
package com.garvonor.usasports.presentation.di;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.domain.interactor.ProcessIntent;
import com.garvonor.usasports.domain.interactor.SendFeedbackPreEmailNotice;
import com.garvonor.usasports.presentation.MainActivity;
import com.garvonor.usasports.presentation.interfaces.MainActivityView;
import com.google.gson.JsonObject;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MainActivityModule {

    /**
     * Every provider reads from this activity, so one module instance serves one activity.
     */
    MainActivity activity;

    public MainActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Asks the activity for its support FragmentManager on each call.
        return activity.getSupportFragmentManager();
    }

    @Provides
    MainActivityView provideMainActivityView() {
        return activity;
    }

    @Named("SendFeedbackPreEmailNotice")
    @Provides
    UseCase<Void, JsonObject> provideSendFeedbackPreEmailNotice(SendFeedbackPreEmailNotice sendFeedbackPreEmailNotice) {
        // Hands the injected concrete use case back typed as UseCase, so consumers of the named
        // binding depend only on the interface.
        return sendFeedbackPreEmailNotice;
    }

    @Named("processIntent")
    @Provides
    UseCase<Intent, List<PostContentItem>> provideProcessIntent(ProcessIntent processIntent) {
        return processIntent;
    }

    @Named("feedType")
    @Provides
    String provideFeedType() {
        // The feed type string is the enum constant's toString result.
        return FeedDataEnum.CATEGORY.toString();
    }

    @Named("feedId")
    @Provides
    String provideFeedId() {
        // The feed id is a fixed string rather than a value read from the activity.
        return "timeout";
    }
}
