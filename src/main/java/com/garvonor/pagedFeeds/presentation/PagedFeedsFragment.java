/*
 * Shows a row of feed tabs over a swipeable pager and forwards page changes and lifecycle events
 * to an injected presenter. In onAttach it captures the host's component provider and optional
 * title sink. In onCreateView it injects its dependencies, inflates the layout the presenter
 * chooses, registers a page listener, and then hands control to the presenter. The presenter calls
 * back into setupAdapter, addPlusTab, setIconTabsLayout and selectFeed. The field selectedPosition
 * is shared by the page listener and the resume and pause callbacks. It is passed to
 * sendScreenViewAnalytics as a (navigatedTo, leftFrom) pair, where -1 means "no page".
 */
package com.garvonor.pagedFeeds.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PagedFeedsAdapterBase;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.pagedFeeds.R;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;
import com.garvonor.pagedFeeds.presentation.di.components.DaggerPagedFeedsComponent;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsModule;
import com.garvonor.shearedAssets.AssetsSupplier;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedFeedsFragment extends BaseFragment implements PagedFeedsView, BackPressInterface {

    /**
     * Default page index, 0, used to seed selectedPosition and as the navigatedTo page in
     * onPagerCreated; it is static and private and is never reassigned here.
     */
    private static int initialPosition = 0;
    /**
     * Set only when the host context implements ApplicationComponentProvider; injectDependencies
     * dereferences it, so a host without it makes onCreateView throw a NullPointerException.
     */
    private ApplicationComponentProvider componentProvider;

    @Inject
    PagedFeedsPresenterInterface presenter;

    @Inject
    AppConfig appConfig;

    @Inject
    MonetizationViewsController monetizationViewsController;

    @Inject
    @Named("analytics")
    Analytics analytics;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SingleScreenView screenView;
    /**
     * The page last reported to the presenter; the page listener updates it only after the
     * analytics call, so that call still sees the old page as leftFrom.
     */
    private int selectedPosition = initialPosition;

    /**
     * The presenter type is stored under "PRESENTER_TYPE" in the arguments bundle, which
     * getArguments later hands to the presenter with every analytics call.
     */
    public static PagedFeedsFragment newInstance(String presenterType) {
        PagedFeedsFragment fragment = new PagedFeedsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("PRESENTER_TYPE", presenterType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        bindHostContext(context);
    }

    /**
     * The two interfaces are checked independently; a host implementing neither leaves both fields
     * null, and a null screenView only skips the title update.
     */
    private void bindHostContext(Context context) {
        if (context instanceof ApplicationComponentProvider) {
            componentProvider = (ApplicationComponentProvider) context;
        }
        if (context instanceof SingleScreenView) {
            screenView = (SingleScreenView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run first, because presenter is null until injection and is used on the very next
        // line.
        injectDependencies();
        LinearLayout view = (LinearLayout) inflater.inflate(presenter.getLayoutResId(), container, false);
        updateActionBarTitle();


        tabLayout = (TabLayout) view.findViewById(R.id.top_sliding_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        // Example: swiping from page 0 to page 2 calls sendScreenViewAnalytics(args, 2, 0) and
        // then stores 2 in selectedPosition.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                presenter.sendScreenViewAnalytics(getArguments(), position, selectedPosition);
                selectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // create must come after viewPager is assigned, because PagedFeedsPresenter.create calls
        // setupAdapter, which ignores the call while viewPager is null.
        presenter.create();
        presenter.onCreateView(view);
        return view;
    }

    private void updateActionBarTitle() {
        if (screenView != null) {
            screenView.setActionBarTitle(presenter.getTitle());
        }
    }

    private void injectDependencies() {
        DaggerPagedFeedsComponent.builder()
                .applicationComponent(componentProvider.getApplicationComponent())
                .pagedFeedsModule(new PagedFeedsModule(this))
                .build().inject(this);
    }

    @Override
    public void setupAdapter(PagerAdapter adapter) {
        // viewPager becomes null in onDestroyView, so any call arriving after that is ignored
        // instead of touching a detached pager.
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void addPlusTab() {
        // The plus tab is appended at index getTabCount, so it always sits after every feed tab
        // present at that moment.
        TabLayout.Tab plusTab = tabLayout.newTab();
        plusTab.setCustomView(R.layout.plus_view);
        View viewCustom = plusTab.getCustomView();
        viewCustom.setOnClickListener(getPlusTabClickListener());
        tabLayout.addTab(plusTab, tabLayout.getTabCount());
        TextView plusTabTextView = (TextView) plusTab.getCustomView().findViewById(R.id.plus_tab_text);
        presenter.setPlusTabTextIfNeeded(plusTabTextView);
    }

    /**
     * A listener supplied by the presenter wins; a null result, which PagedFeedsPresenter always
     * returns, falls back to the built-in add-feeds navigation.
     */
    private View.OnClickListener getPlusTabClickListener() {
        View.OnClickListener onClickListener = presenter.getPlusTabOnClickListener(appConfig, getActivity());
        if (onClickListener == null) return createAddFeedsClickListener();
        return onClickListener;
    }

    private View.OnClickListener createAddFeedsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportAddMoreClick();
                appConfig.getNavigation().
                        navigateAction(getActivity(), buildAddFeedsArguments(), "MOVE_TO_ADD_FEEDS");
            }
        };
    }

    @Override
    public void selectFeed(int position) {
        // getTabAt returns null for an out-of-range position, so selection is skipped, but the
        // position-0 analytics check below still runs.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(position);
        if (selectedTab != null) {
            selectedTab.select();
            View customView = selectedTab.getCustomView();
            if (customView != null) {
                // Also marks the custom tab view as selected, so state-based drawables in that
                // layout reflect the selection.
                customView.setSelected(true);
            }
        }
        if (position == 0) {
            presenter.sendFirstScreenAnalyticsIfNeeded();
        }
    }

    @Override
    public Context getContextForString() {
        return getContext();
    }

    @Override
    public Bundle getArgumentsFromView() {
        return getArguments();
    }

    /**
     * On the first call both values are 0, so the presenter tells page 0 it lost focus and then
     * that it regained focus, and reports its screen view.
     */
    @Override
    public void onPagerCreated() {
        presenter.sendScreenViewAnalytics(getArguments(), initialPosition, selectedPosition);
    }

    @Override
    public int getFocusedTabPosition() {
        return tabLayout.getSelectedTabPosition();
    }

    @NonNull
    private Bundle buildAddFeedsArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("ADD_FEED_CONTEXT_SOURCE_NAME", "Add more button on my news");
        return bundle;
    }

    @Override
    public void setIconTabsLayout(String[] pagesIcons) {
        applyTabIcons(pagesIcons, null);
    }

    @Override
    public void setIconTabsLayout(Integer[] customTabsIconsResIds) {
        applyTabIcons(null, customTabsIconsResIds);
    }

    public int getCustomTabLayoutResId() {
        // -1 is the presenter's signal for "no custom layout"; PagedFeedsPresenter returns -1, so
        // R.layout.paged_feeds_custom_tab_layout is used.
        return (presenter.getCustomTabLayoutResId() != -1) ? presenter.getCustomTabLayoutResId() : R.layout.paged_feeds_custom_tab_layout;
    }

    /**
     * Callers pass exactly one non-null array. An existing custom view is reused; otherwise the
     * tab layout is inflated fresh.
     */
    private void applyTabIcons(String[] pagesIcons, Integer[] customTabsIconsResIds) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                View tabItemView = (tab.getCustomView() != null) ?
                        tab.getCustomView() :
                        LayoutInflater.from(getActivity()).inflate(getCustomTabLayoutResId(), null);

                ImageView iconImageView = (ImageView) tabItemView.findViewById(R.id.paged_feeds_custom_tab_layout_icon);

                // TabLayout writes the tab title into a custom view's android.R.id.text1, so
                // copying the layout's tab text colours keeps the selected and unselected colours
                // consistent.
                TextView titleTextView = (TextView) tabItemView.findViewById(android.R.id.text1);
                applyTabTextColor(titleTextView);

                loadTabIcon(pagesIcons, customTabsIconsResIds, i, iconImageView);

                tab.setCustomView(tabItemView);
            }
        }
    }

    private void applyTabTextColor(TextView titleTextView) {
        if (titleTextView != null) {
            titleTextView.setTextColor(tabLayout.getTabTextColors());
        }
    }

    private void loadTabIcon(String[] pagesIcons, Integer[] customTabsIconsResIds, int i, ImageView iconImageView) {
        if (iconImageView != null) {
            // Resource ids take priority over asset names, and an id of 0 means "none". Example:
            // ids {R.drawable.a, 0} with pagesIcons null gives tab 0 an icon and leaves tab 1
            // without one.
            if (isValidIndex(customTabsIconsResIds, i) && customTabsIconsResIds[i] != 0) {
                iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), customTabsIconsResIds[i]));

            } else if (isValidIndex(pagesIcons, i) && pagesIcons[i] != null) {
                AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(getActivity(), iconImageView, pagesIcons[i]);
            }
        }
    }

    /**
     * Returns false for a null array or an index at or beyond its length; callers only pass
     * non-negative indexes.
     */
    private boolean isValidIndex(Object[] arr, int index) {
        return arr != null && arr.length > 0 && arr.length > index;
    }

    /**
     * When the current feed page will handle back presses itself, the screen-view report and ad
     * refresh are skipped. Otherwise the selected page is reported as entered, with -1 meaning no
     * page was left.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        if (!willHandlePress()) {
            presenter.sendScreenViewAnalytics(getArguments(), selectedPosition, -1);
            presenter.regainFocus(selectedPosition);
        }
    }

    /**
     * Mirror of onResume: reports the selected page as left, with -1 as the entered page.
     */
    @Override
    public void onPause() {
        presenter.pause();
        if (!willHandlePress()) {
            presenter.sendScreenViewAnalytics(getArguments(), -1, selectedPosition);
        }
        super.onPause();
    }

    /**
     * The presenter is destroyed before the adapter is detached. Nulling viewPager afterwards is
     * what makes later setupAdapter calls no-ops.
     */
    @Override
    public void onDestroyView() {
        presenter.destroy();
        viewPager.setAdapter(null);
        viewPager = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean willHandlePress() {
        // Delegates only when the adapter is a PagedFeedsAdapter; any other adapter, or a page
        // whose fragment is not registered, yields false.
        if (viewPager.getAdapter() instanceof PagedFeedsAdapter) {
            FeedInterface feedFragment = ((PagedFeedsAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem());
            return feedFragment != null && feedFragment.willHandlePress();
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getAdapter() instanceof PagedFeedsAdapterBase) {
            FeedInterface feedFragment = ((PagedFeedsAdapterBase) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem());
            feedFragment.onBackPressed();
        }
    }

    /**
     * Fires the "add_more_feeds_click" button event before the fallback plus-tab listener
     * navigates to the add-feeds screen.
     */
    private void reportAddMoreClick() {
        HashMap<String, Event.EventData> additionalData = new HashMap<>();
        additionalData.put("location_type", new Event.EventData("Feed page"));
        analytics.reportEvent(new Event("add_more_feeds_click", additionalData, Event.EventType.BUTTON_CLICKED));
    }
}
