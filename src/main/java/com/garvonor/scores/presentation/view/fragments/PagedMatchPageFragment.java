/*
 * Shows the pages of a match page as a vertical list with pull to refresh. The page type is passed
 * in as a fragment argument. onAttach keeps the host's component provider, onCreate injects the
 * adapter, presenter and analytics and creates the presenter, and onCreateView wires the list and
 * hands the root view to the presenter. The presenter reports back through PagedMatchPageView to
 * end refreshing, scroll to the top, or check whether the last item has been reached for
 * analytics.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.PagedFragmentAnalyticsHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.R;
import com.garvonor.scores.presentation.di.DaggerPagedMatchPageFragmentComponent;
import com.garvonor.scores.presentation.di.PagedMatchPageFragmentComponent;
import com.garvonor.scores.presentation.di.PagedMatchPageFragmentModule;
import com.garvonor.scores.presentation.presenters.MatchPagePagesPresenter;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;
import com.garvonor.scores.presentation.view.interfaces.PagedMatchPageView;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedMatchPageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PagedMatchPageView {

    /**
     * Bundle key that newInstance uses for the type and getPagedMatchPageType reads back.
     */
    public static final String PAGED_MATCH_PAGE_TYPE = "PAGED_MATCH_PAGE_TYPE";

    @Inject
    MatchPagePagesAdapter matchPagePagesAdapter;

    @Inject
    MatchPagePagesPresenter matchPagePagesPresenter;

    @Inject
    @Named("analytics")
    Analytics analytics;

    private ApplicationComponentProvider applicationComponentProvider;

    private PagedMatchPageFragmentComponent component;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;

    public static PagedMatchPageFragment newInstance(String type) {
        PagedMatchPageFragment fragment = new PagedMatchPageFragment();
        Bundle args = new Bundle();
        args.putString(PAGED_MATCH_PAGE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Takes the first completely visible row before the adapter is reset. A value of -1 means
        // no row is fully visible, and then no scroll position is restored.
        int lastItemCompleteVisibleANow = ((LinearLayoutManager) recyclerView
                .getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        // Detaching and reattaching the same adapter lays the rows out again for the new
        // configuration. The existing layout manager is kept.
        recyclerView.setAdapter(null);
        recyclerView.setAdapter(matchPagePagesAdapter);
        if (lastItemCompleteVisibleANow != -1) {
            recyclerView.scrollToPosition(lastItemCompleteVisibleANow);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection is skipped, rather than failing, when the host does not implement this
        // interface.
        if (context instanceof ApplicationComponentProvider) {
            this.applicationComponentProvider = (ApplicationComponentProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // create runs before the view is set here, which is the reverse of MatchesByFragment's
        // order.
        matchPagePagesPresenter.create();
        matchPagePagesPresenter.setPagedMatchPageView(this);
    }

    private void injectDependencies() {
        // With no provider, the component is not built and every @Inject field stays null.
        if (applicationComponentProvider != null) {
            component = DaggerPagedMatchPageFragmentComponent.builder()
                    .applicationComponent(applicationComponentProvider.getApplicationComponent())
                    .pagedMatchPageFragmentModule(new PagedMatchPageFragmentModule(this))
                    .build();
            component.inject(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.paged_match_page_fragment);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        setRefreshListener();

        recyclerView = (RecyclerView) view.findViewById(R.id.m_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(matchPagePagesAdapter);

        // The presenter receives the root view only after the refresh listener and the list are
        // set up.
        matchPagePagesPresenter.onCreateView(view);
        return view;
    }

    private void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Returns the type that newInstance stored. It throws if the fragment was made without
     * arguments.
     */
    public String getPagedMatchPageType() {
        return getArguments().getString(PAGED_MATCH_PAGE_TYPE);
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed in onDestroy, which pairs with its creation in onCreate, and
        // before the superclass.
        matchPagePagesPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void sendReachToBottom() {
        // The event fires only when the last viewed position equals the final adapter index. For
        // example, with 12 items it fires only once position 11 was viewed.
        if (matchPagePagesAdapter.getItemCount() - 1 == matchPagePagesAdapter.getLastViewedItemPosition()) {
            PagedFragmentAnalyticsHelper.sendPagedFragmentViewFinishedEvent(analytics,
                    "screen bottom", "Match page");
        }
    }

    @Override
    public void onRefresh() {
        matchPagePagesPresenter.onRefresh();
    }

    @Override
    public void onRefreshComplete() {
        // Stops the pull-to-refresh spinner once the presenter finishes.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void scrollToTop() {
        // Jumps straight to the first row, without smooth scrolling.
        recyclerView.scrollToPosition(0);
    }


}
