/*
 * Loads the user's feeds into a pager adapter, picks which tab to select, and relays focus and
 * screen-view analytics to the per-page feed fragments. The constructor builds its own component
 * and injects itself, so every injected field is set before the view calls any method. create
 * attaches the adapter and starts the feeds use case; each result goes through
 * FeedsLoadSubscriber.onFeedsLoaded. That method runs the default selector, replaces the adapter's
 * feeds, applies tab icons, adds the plus tab and schedules one-time analytics for page 0. destroy
 * unsubscribes and drops the adapter and fragment manager.
 */
package com.garvonor.pagedFeeds.presentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.FeedViewAnalyticsHelper;
import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.FeedDefaultSelectorSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pagedFeeds.R;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;
import com.garvonor.pagedFeeds.presentation.di.components.DaggerPagedFeedsPresenterComponent;
import com.garvonor.pagedFeeds.presentation.di.components.PagedFeedsPresenterComponent;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedFeedsPresenter implements PagedFeedsPresenterInterface {

    private final PagedFeedsView view;
    private FragmentManager fragmentManager;

    private PagedFeedsPresenterComponent pagedFeedsComponent;
    /**
     * Set by create and cleared by the first scheduled initial-analytics run, so only the first
     * load after each create reports page 0.
     */
    private boolean initialized;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    @Named("UserFeedsProvider")
    UseCase<Void, List<FeedDataItemEntity>> feedsUseCase;

    @Inject
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> feedDefaultSelectorUseCase;

    @Inject
    PagedFeedsAdapter adapter;

    public PagedFeedsPresenter(PagedFeedsView view, FragmentManager fragmentManager, ApplicationComponent applicationComponent) {
        this.view = view;
        this.fragmentManager = fragmentManager;
        initComponent(applicationComponent);
    }

    /**
     * Injecting here means devLevel, crashReport, both use cases and adapter are all non-null when
     * the constructor returns.
     */
    private void initComponent(ApplicationComponent applicationComponent) {
        pagedFeedsComponent = DaggerPagedFeedsPresenterComponent.builder()
                .applicationComponent(applicationComponent)
                .pagedFeedsPresenterModule(new PagedFeedsPresenterModule(this))
                .build();
        pagedFeedsComponent.inject(this);
    }

    /**
     * Should override for getting another layout.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_paged_feeds;
    }

    /**
     * Should override for getting custom layout.
     */
    @Override
    public int getCustomTabLayoutResId() {
        // -1 tells the fragment to fall back to its default tab layout.
        return -1;
    }

    /**
     * Should override for setting actionBar title.
     */
    @Override
    public int getTitle() {
        return 0;
    }

    @Override
    public View.OnClickListener getPlusTabOnClickListener(AppConfig appConfig, Context activity) {
        // null makes the fragment use its built-in add-feeds click listener.
        return null;
    }

    @Override
    public void setPlusTabTextIfNeeded(TextView plusTabTextView) {

    }

    @Override
    public void onCreateView(View view) {

    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {

    }

    @Override
    public void create() {
        // The adapter is attached before the use case runs, so the pager already has it when feeds
        // arrive.
        view.setupAdapter(adapter);
        initialized = true;
        feedsUseCase.execute(new FeedsLoadSubscriber(devLevel, crashReport));
    }

    private void applyIconTabs() {
        String[] pagesIcons = adapter.getPagesIcons();
        view.setIconTabsLayout(pagesIcons);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        feedsUseCase.unsubscribe();
        adapter = null;
        fragmentManager = null;
    }

    /**
     * -1 in either position means "no page", and args is not read here. Example: (args, 2, 0)
     * calls onLostFocus on page 0, then onRegainedFocus and item analytics on page 2, but only if
     * the adapter is non-null and page 2's fragment is registered.
     */
    @Override
    public void sendScreenViewAnalytics(Bundle args, int navigatedTo, int leftFrom) {
        if (leftFrom != -1) {
            notifyLostFocus(leftFrom);
        }
        if (navigatedTo != -1 && adapter != null && adapter.getRegisteredFragment(navigatedTo) != null) {
            adapter.getRegisteredFragment(navigatedTo).onRegainedFocus();
            sendItemAnalytics(navigatedTo);
        }
    }

    @Override
    public void regainFocus(int selectedPosition) {
        // Refreshes ads only for a registered fragment; an unregistered position does nothing.
        if (adapter.getRegisteredFragment(selectedPosition) != null) {
            adapter.getRegisteredFragment(selectedPosition).refreshVisibleAds();
        }
    }

    @Override
    public FeedDataItemEntity getFeedItemAtPosition(int position) {
        return adapter.getFeeds().get(position);
    }

    class FeedsLoadSubscriber extends DefaultSubscriber {

        public FeedsLoadSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object object) {
            // Unchecked cast, relying on feedsUseCase being typed to emit a List of
            // FeedDataItemEntity.
            List<FeedDataItemEntity> feeds = (List<FeedDataItemEntity>) object;
            onFeedsLoaded(feeds);
        }

        public void onFeedsLoaded(List<FeedDataItemEntity> feeds) {
            // The old list and focused tab are read before setFeeds replaces the list, so the
            // selector can compare the previous state with the new one.
            List<FeedDataItemEntity> oldFeeds = adapter.getFeeds();
            int oldPositionIndex = view.getFocusedTabPosition();
            FeedDefaultSelectorUseCaseData defaultSelectorUseCaseData = new FeedDefaultSelectorUseCaseData(oldFeeds, feeds, oldPositionIndex, FeedDefaultSelectorUseCaseData.DONT_FORCE_POSITON);
            feedDefaultSelectorUseCase.execute(new FeedDefaultSelectorSubscriber(devLevel, crashReport, view), defaultSelectorUseCaseData);

            adapter.setFeeds(feeds);
            // Icons are applied before addPlusTab, so the plus tab is not yet among the tabs that
            // applyTabIcons walks.
            applyIconTabs();
            view.addPlusTab();
            scheduleInitialAnalytics();
        }
    }

    private void notifyLostFocus(int leftFrom) {
        FeedInterface leftFragment = adapter.getRegisteredFragment(leftFrom);
        if (leftFragment != null) {
            leftFragment.onLostFocus();
        }
    }

    private void sendItemAnalytics(int navigatedTo) {
        FeedDataItemEntity feedItem = adapter.getFeeds().get(navigatedTo);
        FeedInterface feedFragment = adapter.getRegisteredFragment(navigatedTo);
        // Screen-view analytics are sent only when the page has no open items. The cast works
        // because the view is PagedFeedsFragment, a BaseFragment.
        if (!feedFragment.containsOpenItems()) {
            FeedViewAnalyticsHelper.sendScreenViewAnalytics((BaseFragment) view, feedItem.getId(), feedItem.getType());
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper. A delay of 0 still queues the runnable
     * after the current message, so it runs after the work in onFeedsLoaded completes.
     */
    private void scheduleInitialAnalytics() {
        int delay = 0;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    sendScreenViewAnalytics(null, 0, -1);
                    initialized = false;
                }
            }
        }, delay);
    }

    /**
     * Returns null after destroy.
     */
    public FragmentManager getFm() {
        return fragmentManager;
    }
}
