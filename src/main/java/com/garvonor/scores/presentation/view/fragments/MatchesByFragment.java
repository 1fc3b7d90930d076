/*
 * Shows one pager page of matches, either for a team or for a date, as a list with sticky headers
 * and pull to refresh. In onCreate, injectDependencies reads the component provider that onAttach
 * stored, so the host activity must implement ApplicationComponentProvider. The injected
 * MatchesByPresenter loads the data and reports back through the MatchesView callbacks, which
 * switch the error view, loader, refresh spinner and app bar. Interval refreshing is switched on
 * only while the page is resumed and visible in the pager. A reach-to position reported while the
 * page is hidden is held and replayed when the page becomes visible.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.garvonor.UANewsTag;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.MatchesNotificationsAnalyticsHelper;
import com.garvonor.baseviews.helpers.PagedFragmentAnalyticsHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.CoordinatorViewListener;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.scores.R;
import com.garvonor.scores.ReachToListener;
import com.garvonor.scores.data.entity.MatchesDateData;
import com.garvonor.scores.presentation.OnMatchClickListener;
import com.garvonor.scores.presentation.di.DaggerMatchesByFragmentComponent;
import com.garvonor.scores.presentation.di.MatchesByFragmentComponent;
import com.garvonor.scores.presentation.di.MatchesByFragmentModule;
import com.garvonor.scores.presentation.presenters.MatchesByPresenter;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class MatchesByFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, NotificationsListener, ReachToListener, OnMatchClickListener, MatchesView {

    /**
     * Bundle keys used by the newInstance factories. MATCHES_BY_TEAM_TYPE is also the value that
     * the injected matchesByType is compared against to choose the analytics label.
     */
    public static final String POSITION_IN_PAGER = "POSITION_IN_PAGER";
    public static final String ID = "ID";
    public static final String MATCHES_BY_TYPE = "MATCHES_BY_TYPE";
    public static final String MATCH_DATE = "MATCH_DATE";
    public static final String MATCHES_BY_TEAM_TYPE = "MATCHES_BY_TEAM_TYPE";
    public static final String MATCHES_BY_DATE_TYPE = "MATCHES_BY_DATE_TYPE";

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout badMatchesView;
    private ApplicationComponentProvider applicationComponentProvider;
    /**
     * First visible row, saved in onConfigurationChanged so the rebuilt list can scroll back to
     * it.
     */
    private int firstVisiblePosition;
    private ProgressBar loadingProgressBar;
    /**
     * Position from a reach-to event that arrived while the page was not resumed and visible. It
     * is null when nothing is held, and a newer event overwrites an older one.
     */
    private String pendingReachToPosition;
    /**
     * Adapter row of the match whose notification bell was last tapped. It stays -1 until the
     * first tap, and onNotificationsChanged uses it to redraw that row.
     */
    private int pendingNotificationPosition = -1;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    AppConfig appConfig;

    @Inject
    @Named("matchesAdapter")
    MatchesAdapter matchesAdapter;

    @Inject
    @Named("matchesByPresenter")
    MatchesByPresenter matchesByPresenter;

    @Inject
    @Named("analytics")
    Analytics analytics;

    /**
     * Compared against MATCHES_BY_TEAM_TYPE. Any other value, MATCHES_BY_DATE_TYPE included, is
     * labelled "Matches by date" in analytics.
     */
    @Inject
    @Named("matchesByType")
    String matchesByType;

    @Inject
    MatchNotificationsHelper notificationsHelper;

    @Inject
    MatchNotificationsFragmentSupplier notificationsFragmentSupplier;

    private MatchesByFragmentComponent component;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The first visible row is read before the adapter is detached, because rebuilding the
        // list drops its scroll position.
        firstVisiblePosition = ((LinearLayoutManager) recyclerView
                .getLayoutManager()).findFirstVisibleItemPosition();
        // setupRecyclerView reattaches the adapter with a new LinearLayoutManager, so the rows are
        // laid out again for the new configuration before the list scrolls back to the saved row.
        recyclerView.setAdapter(null);
        setupRecyclerView();
        matchesAdapter.notifyDataSetChanged();

        recyclerView.getLayoutManager().scrollToPosition(firstVisiblePosition);
    }

    /**
     * Builds a team page. It stores the pager position, the feed item's id and the type; the feed
     * item must be non-null because its id is read.
     */
    public static MatchesByFragment newInstance(FeedDataItemEntity mFeedDataItemEntity, int position, String matchesByType) {
        MatchesByFragment fragment = new MatchesByFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_IN_PAGER, position);
        args.putString(ID, mFeedDataItemEntity.getId());
        args.putString(MATCHES_BY_TYPE, matchesByType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a date page. It stores the date under MATCH_DATE instead of an id.
     */
    public static MatchesByFragment newInstance(MatchesDateData dateData, int position, String matchesByType) {
        MatchesByFragment fragment = new MatchesByFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION_IN_PAGER, position);
        args.putString(MATCHES_BY_TYPE, matchesByType);
        args.putSerializable(MATCH_DATE, dateData.getDate());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can change visibility before the fragment is resumed. In that case this does
        // nothing and onResume applies the visibility instead.
        if (isResumed())
            setRefreshingVisible(isVisibleToUser);
    }

    /**
     * Starts or stops the presenter's interval refresh and records whether refreshing should
     * restart on resume. When the page becomes visible, it also expands the app bar if the
     * presenter never had matches, and it replays any held reach-to position.
     */
    private void setRefreshingVisible(boolean visible) {
        if (visible) {
            matchesByPresenter.enableRefreshingWithInterval();
            matchesByPresenter.setShouldRefreshIntervalWhenResumed(true);

            if (!matchesByPresenter.didHaveMatches()) {
                setAppBarExpanded(true);
            }

            // Replays the position held while the page was hidden, then clears the held value.
            if (pendingReachToPosition != null) {
                onReachToPosition(pendingReachToPosition);
                pendingReachToPosition = null;
            }
        } else {
            if (matchesByPresenter != null) {
                matchesByPresenter.disableRefreshingWithInterval();
                matchesByPresenter.setShouldRefreshIntervalWhenResumed(false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A context that does not implement ApplicationComponentProvider leaves the field null,
        // and injectDependencies then has no component to build from.
        if (context instanceof ApplicationComponentProvider) {
            this.applicationComponentProvider = (ApplicationComponentProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter and every other @Inject field stay null
        // until component.inject runs.
        injectDependencies();

        matchesByPresenter.setMatchesView(this);
        matchesByPresenter.create();
    }

    @Override
    public void onResume() {
        matchesByPresenter.resume();

        // Only the page currently shown in the pager starts interval refreshing. Hidden pages wait
        // for setUserVisibleHint.
        if (getUserVisibleHint()) {
            setRefreshingVisible(true);
        }
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        matchesByPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter and the notifications helper are torn down together with the view.
        matchesByPresenter.destroy();
        notificationsHelper.onDestroy();
    }

    private void injectDependencies() {
        component = DaggerMatchesByFragmentComponent.builder()
                .applicationComponent(applicationComponentProvider.getApplicationComponent())
                .matchesByFragmentModule(new MatchesByFragmentModule(this))
                .build();
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindViews must run before setupRecyclerView and setRefreshListener, which use the views
        // it finds. The presenter receives the root view only after the list is wired.
        View view = inflater.inflate(R.layout.scores_fragment, container, false);
        bindViews(view);
        setupRecyclerView();
        setRefreshListener();
        matchesByPresenter.onCreateView(view);
        return view;
    }

    private void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setupRecyclerView() {
        // Each call creates a new LinearLayoutManager, which is what onConfigurationChanged relies
        // on when it rebuilds the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(matchesAdapter);
        configureHeaders();
    }

    private void configureHeaders() {
        matchesAdapter
                .setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true)
                .showAllHeaders();
    }

    private void bindViews(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.matches_recycler_view);
        // Pull to refresh is enabled only if the presenter allows it. If the presenter is null,
        // the layout keeps its default.
        if (matchesByPresenter != null)
            swipeRefreshLayout.setEnabled(matchesByPresenter.shouldEnablePullToRefresh());
        badMatchesView = (FrameLayout) view.findViewById(R.id.bad_matches_view);
        loadingProgressBar = (ProgressBar) view.findViewById(R.id.loading_center);
    }

    @Override
    public void onRefresh() {
        matchesByPresenter.onRefresh();
    }

    /**
     * The target row is offset by the adapter's header height, converted from dp to pixels, so it
     * lands below the sticky header. For example, a 40 dp header on a screen with density 2 places
     * the row 80 pixels from the top.
     */
    @Override
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager())
                .scrollToPositionWithOffset(
                        position,
                        SizesHelper.convertDpToPixels(
                                getActivity(),
                                matchesAdapter.getHeadersHight()
                        )
                );
        // The app bar collapses only when the target is the last match, for example position 9 of
        // a 10-match list.
        if (position == matchesAdapter.getMatchesListSize() - 1)
            setAppBarExpanded(false);
        configureHeaders();
    }

    @Override
    public void onRefreshComplete() {
        hideRefreshing();
    }

    private void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onNoMatchesReturn() {
        // An empty result is not treated as an error: the error view stays hidden, the app bar
        // expands and the spinner stops.
        badMatchesView.setVisibility(View.GONE);
        setAppBarExpanded(true);
        hideRefreshing();

    }

    @Override
    public void onBadResponesReturn() {
        // Shows the error view and points its retry image at the presenter. Each bad response sets
        // a new listener, which replaces the old one.
        badMatchesView.setVisibility(View.VISIBLE);
        setAppBarExpanded(true);
        badMatchesView.findViewById(R.id.retry_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matchesByPresenter.onRetry();
            }
        });
        hideRefreshing();
    }

    @Override
    public void showLoader() {
        // Requests made before onCreateView has bound the bar are ignored.
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(View.GONE);
    }

    private void setAppBarExpanded(boolean expand) {
        // Only an activity that implements CoordinatorViewListener has an app bar to control.
        // Otherwise nothing happens, and that includes a detached fragment, where getActivity is
        // null.
        if (getActivity() instanceof CoordinatorViewListener) {
            ((CoordinatorViewListener) getActivity()).setAppBarLayoutExpended(expand);
        }
    }

    @Override
    public void onMatchesReturns() {
        badMatchesView.setVisibility(View.GONE);
        hideRefreshing();
    }

    @Override
    public void onRegainedFocus() {
        super.onRegainedFocus();
        matchesByPresenter.reportOnFocusEvents();
    }

    @Override
    public void onReachToPosition(String position) {
        // The view-finished event is sent only while the page is resumed and visible. Otherwise
        // the position is held, overwriting any earlier one, until setRefreshingVisible(true)
        // replays it.
        if (isResumed() && getUserVisibleHint()) {
            PagedFragmentAnalyticsHelper.sendPagedFragmentViewFinishedEvent(analytics, position, getScreenName());
        } else {
            pendingReachToPosition = position;
        }
    }

    @Override
    public void onMatchClick(MatchViewDataModel model) {
        // The click is reported before navigation. The match id travels to the navigation action
        // under the MATCH_ID key.
        reportMatchClick(model);

        Bundle args = new Bundle();

        args.putString("MATCH_ID", model.getMatchId());

        appConfig.getNavigation().navigateAction(getActivity(), args, "NAVIGATOR_MOVE_TO_MATCH_PAGE");

    }

    @Override
    public void onNotificationsClicked(int position, MatchViewDataModel match) {
        // Remembers the row so that onNotificationsChanged can redraw its bell later. The host
        // activity must be a BaseActivity, or the cast below throws.
        pendingNotificationPosition = position;
        MatchesNotificationsAnalyticsHelper.onBellIconClickedAnalytics(analytics, getScreenName(), match.getMatchId());
        notificationsFragmentSupplier.openNotificationsFragment((BaseActivity) getActivity(), notificationsHelper, match.getMatchId(), match, appConfig, analytics);
    }

    @NonNull
    private String getScreenName() {
        // Returns the team label only for MATCHES_BY_TEAM_TYPE; every other value gives the date
        // label.
        return matchesByType.equals(MATCHES_BY_TEAM_TYPE) ?
                "Matches by team" :
                "Matches by date";
    }

    @Override
    public void onNewsTagsClicked(UANewsTag newsTag) {
        return;
    }

    @Override
    public void onNotificationsChanged(boolean settingsChanged) {
        // Redraws only the remembered row, and does nothing before the first bell tap.
        if (pendingNotificationPosition != -1) {
            matchesAdapter.notifyItemChanged(pendingNotificationPosition);
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponentProvider.getApplicationComponent();
    }

    private void reportMatchClick(MatchViewDataModel model) {
        // Sends a match_click event. Its location_type uses the same label that getScreenName
        // picks, and its MATCH_SCREEN_NAME comes from the clicked model.
        HashMap<String, Event.EventData> eventDataMap = new HashMap<>();
        String locationTypeValue = matchesByType.equals(MATCHES_BY_TEAM_TYPE) ?
                "Matches by team" :
                "Matches by date";
        eventDataMap.put("location_type", new Event.EventData(locationTypeValue));
        eventDataMap.put("MATCH_SCREEN_NAME", new Event.EventData(model.getMatchScreenName()));
        analytics.reportEvent(new Event("match_click", eventDataMap, Event.EventType.PROCESS_FINISHED));
    }

    @Override
    public boolean isInFocus() {
        // Uses the same resumed-and-visible test as onReachToPosition and exposes it through
        // MatchesView.
        return isResumed() && getUserVisibleHint();
    }

}
