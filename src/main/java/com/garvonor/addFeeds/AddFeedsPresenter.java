/*
 * The view creates this presenter, and the constructor builds its own Dagger graph on the
 * ApplicationComponent, which fills in the adapter and the save use case. create hands the adapter
 * to the view, every pause starts a save, and destroy ends the use case's subscription and drops
 * the adapter and fragment manager. Most interface hooks are empty or return null or -1, because
 * this screen has no per-tab work.
 */
package com.garvonor.addFeeds;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.garvonor.addFeeds.components.DaggerAddFeedsPresenterComponent;
import com.garvonor.addFeeds.modules.AddFeedsPresenterModule;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pagedFeeds.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the add-feeds screen: tabs of feed selection lists, with no plus tab. The
 * selections are saved each time the screen pauses, which updates the paged feeds.
 */
public class AddFeedsPresenter implements PagedFeedsPresenterInterface {

    private final PagedFeedsView view;
    /**
     * Not final because destroy clears it, after which getFm returns null.
     */
    private FragmentManager fragmentManager;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    @Named("persistData")
    UseCase persistData;

    @Inject
    AddFeedsAdapter adapter;

    public AddFeedsPresenter(PagedFeedsView view, FragmentManager fragmentManager, ApplicationComponent applicationComponent) {
        this.view = view;
        this.fragmentManager = fragmentManager;
        // Runs after both fields are set. Injection calls every provider at once, so the adapter
        // and the use case exist before the constructor returns, and create can use them.
        DaggerAddFeedsPresenterComponent.builder()
                .applicationComponent(applicationComponent)
                .addFeedsPresenterModule(new AddFeedsPresenterModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_feeds;
    }

    @Override
    public int getCustomTabLayoutResId() {
        return -1;
    }

    @Override
    public int getTitle() {
        return R.string.add_feeds_title;
    }

    @Override
    public View.OnClickListener getPlusTabOnClickListener(AppConfig appConfig, Context context) {
        return null;
    }

    @Override
    public void setPlusTabTextIfNeeded(TextView textView) {
    }

    @Override
    public void onCreateView(View rootView) {
    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {
    }

    /**
     * The selection lists report their own screen views.
     */
    @Override
    public void sendScreenViewAnalytics(Bundle bundle, int position, int tabCount) {
    }

    @Override
    public void regainFocus(int position) {
    }

    @Override
    public FeedDataItemEntity getFeedItemAtPosition(int position) {
        return null;
    }

    @Override
    public void create() {
        view.setupAdapter(adapter);
    }

    @Override
    public void resume() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void pause() {
        // Every pause starts a fresh execution of the save, and the subscriber is given devLevel
        // and crashReport.
        persistData.execute(new DefaultSubscriber(devLevel, crashReport));
    }

    @Override
    public void destroy() {
        // Ends the use case's subscription first, then drops the references the presenter holds.
        persistData.unsubscribe();
        adapter = null;
        fragmentManager = null;
    }

    public FragmentManager getFm() {
        return fragmentManager;
    }
}
