/*
 * Shows a list of score sections in a RecyclerView with sticky section headers, and turns a row
 * tap into an analytics event plus a navigation action. The host context supplies the application
 * component in onAttach, and dependencies are injected from it in onCreate. onCreateView then
 * inflates the list, reserves space at the bottom and starts the presenter. The presenter delivers
 * rows through onDataReady, which wires the adapter, layout manager and header decoration. Row
 * taps come back through onClick, which reads its values from the row's extras bundle.
 */
package com.garvonor.matches.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.matches.R;
import com.garvonor.matches.data.MatchesSelectionRowData;
import com.garvonor.matches.presentation.di.components.DaggerMatchesSelectionComponent;
import com.garvonor.matches.presentation.di.modules.MatchesSelectionModule;
import com.garvonor.matches.presentation.presenter.MatchesSelectionPresenter;
import com.garvonor.matches.presentation.view.adapter.MatchesSelectionAdapter;
import com.garvonor.matches.presentation.view.interfaces.MatchesSelectionView;
import com.garvonor.matches.presentation.view.viewHolder.MatchesSelectionItemViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MatchesSelectionFragment extends BaseFragment implements BackPressInterface, MatchesSelectionView, MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener {

    @Inject
    MatchesSelectionPresenter presenter;
    @Inject
    MatchesSelectionAdapter adapter;
    @Inject
    AppConfig appConfig;

    /**
     * Set only when the attached context implements ApplicationComponentProvider, and read once by
     * injectDependencies.
     */
    private ApplicationComponentProvider componentProvider;
    private RecyclerView recyclerView;

    /**
     * The arguments bundle is empty, so the list content comes from the presenter, not from
     * fragment arguments.
     */
    public static MatchesSelectionFragment newInstance() {
        final Bundle args = new Bundle();
        final MatchesSelectionFragment matchesFragment = new MatchesSelectionFragment();
        matchesFragment.setArguments(args);
        return matchesFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        resolveComponentProvider(context);
    }

    private void resolveComponentProvider(Context context) {
        if (context instanceof ApplicationComponentProvider) {
            componentProvider = (ApplicationComponentProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after onAttach, which is the usual fragment order, so componentProvider is already
        // resolved when the component is built.
        injectDependencies();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sendTrackScreenAnalytics("scores", null);

        // The root view of matches_fragment is cast directly, so that layout's root must be a
        // RecyclerView.
        recyclerView = (RecyclerView) inflateView(inflater, container, R.layout.matches_fragment);

        applyBottomMargin();
        // onDataReady dereferences recyclerView, so the field is assigned before the presenter is
        // started.
        presenter.create();

        return recyclerView;
    }

    private void applyBottomMargin() {
        // The cast needs the RecyclerView's container to be a FrameLayout; the 56 dp bottom margin
        // is converted to pixels for the current screen.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.bottomMargin = SizesHelper.convertDpToPixels(getContext(), 56);
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDataReady(List<MatchesSelectionRowData> matchesSelectionRowDataList) {
        adapter.setMatchesSelectionSectionDataEntityList(matchesSelectionRowDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The decoration draws headers from the same adapter. Because it caches them, the observer
        // clears that cache on each full onChanged notification so headers follow the new data.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecoration);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });
    }

    @Override
    public boolean willHandlePress() {
        // Returning false leaves back navigation to the host, so onBackPressed is not expected to
        // act.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Not handled in Leagues selection
    }

    private void injectDependencies() {
        // componentProvider must be non-null here; otherwise the host was not an
        // ApplicationComponentProvider and building the component fails.
        DaggerMatchesSelectionComponent.builder().applicationComponent(componentProvider.getApplicationComponent())
                .matchesSelectionModule(new MatchesSelectionModule(this)).build().inject(this);
    }

    @Override
    public void onClick(Bundle rowExtrasBundle) {
        // The SCORES_SECTION and SCORES_LEAGUE_ID values from the row bundle go into the event.
        // The same bundle is then passed on unchanged to navigation under the
        // "SCORES_SECTION_CLICKED" action.
        HashMap<String, Event.EventData> data = new HashMap<>();
        data.put("section", new Event.EventData(rowExtrasBundle.getString("SCORES_SECTION")));
        data.put("league_id", new Event.EventData(rowExtrasBundle.getString("SCORES_LEAGUE_ID")));

        analytics.reportEvent(new Event("scores_screen_click_on_league", data, Event.EventType.BUTTON_CLICKED));

        appConfig.getNavigation().navigateAction(getActivity(), rowExtrasBundle, "SCORES_SECTION_CLICKED");
    }

}
