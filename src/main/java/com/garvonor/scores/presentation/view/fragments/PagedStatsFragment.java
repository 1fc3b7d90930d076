/*
 * Shows a competition's player statistics as a list, or a message naming the competition when its
 * top scorers, top assists, red cards and yellow cards lists are all null or empty. The model is
 * handed in through newInstance, and onAttach captures the host as component provider. onCreate
 * builds the Dagger component from that provider and injects config, adapter and analytics, and
 * onCreateView then chooses between the two views. As the adapter's see-all listener,
 * onSeeAllClicked packs the chosen list as JSON, with its titles and the league id, into a Bundle
 * and asks the app's navigation to open the statistics screen.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.presentation.di.components.DaggerPagedStatsFragmentComponent;
import com.garvonor.scores.presentation.di.components.PagedStatsFragmentComponent;
import com.garvonor.scores.presentation.di.modules.PagedStatsFragmentModule;
import com.garvonor.scores.presentation.view.adapters.PagedStatisticsRecyclerViewAdapter;
import com.garvonor.scores.presentation.view.interfaces.SeeAllClickedListener;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedStatsFragment extends BaseFragment implements SeeAllClickedListener {

    /**
     * Set only through newInstance or setStatsTableModel; it must be set before onCreateView,
     * since isStatsEmpty, the show methods and onSeeAllClicked read it without a null check.
     */
    private StatsTableModel statsTableModel;
    /**
     * Assigned in onAttach only when the host context implements ApplicationComponentProvider;
     * initInjector reads it in onCreate, which Android runs after onAttach.
     */
    private ApplicationComponentProvider componentProvider;
    private PagedStatsFragmentComponent component;
    /**
     * These three fields are package-private so the members injector can assign them; they stay
     * null until initInjector runs in onCreate.
     */
    @Inject AppConfig appConfig;
    @Inject PagedStatisticsRecyclerViewAdapter adapter;
    @Inject @Named("analytics") Analytics analytics;
    private RecyclerView recyclerView;
    private LinearLayout noStatisticsLayout;

    public static PagedStatsFragment newInstance(StatsTableModel statsTableModel) {
        PagedStatsFragment pagedStatsFragment = new PagedStatsFragment();
        pagedStatsFragment.setStatsTableModel(statsTableModel);

        return pagedStatsFragment;
    }

    public void setStatsTableModel(StatsTableModel statsTableModel) {
        this.statsTableModel = statsTableModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here puts the adapter and config in place before onCreateView, which Android
        // calls after onCreate.
        initInjector();
    }

    private void initInjector() {
        // The application component supplies shared bindings, while the module is built around
        // this fragment instance.
        component = DaggerPagedStatsFragmentComponent.builder().
                applicationComponent(componentProvider.getApplicationComponent()).
                pagedStatsFragmentModule(new PagedStatsFragmentModule(this)).
                build();
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paged_stats_fragment, container, false);

        noStatisticsLayout = (LinearLayout) view.findViewById(R.id.no_statistics);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (isStatsEmpty()) {
            showNoStatistics();
        } else {
            showStatistics();
        }
        return view;
    }

    private boolean isStatsEmpty() {
        // Stats count as empty only when all four lists are null or empty, so a single list with
        // one player, such as one top scorer, is enough to show the list view.
        return isListEmpty(statsTableModel.getTopScorers("")) &&
                isListEmpty(statsTableModel.getTopAssists("")) &&
                isListEmpty(statsTableModel.getRedcards("")) &&
                isListEmpty(statsTableModel.getYellowcards(""));
    }

    private boolean isListEmpty(List<Player> list) {
        return list == null || list.isEmpty();
    }

    private void showNoStatistics() {
        noStatisticsLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        TextView textView = (TextView) noStatisticsLayout.findViewById(R.id.no_data_text);
        // The competition's name is substituted into the no_statistics format string, with US
        // locale formatting.
        textView.setText(String.format(Locale.US, getResources().getString(R.string.no_statistics),
                statsTableModel.getLeagueOrCupInformation().getName()));
    }

    private void showStatistics() {
        noStatisticsLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registering this fragment routes the adapter's see-all actions to onSeeAllClicked.
        adapter.setSeeAllClickedListener(this);
        adapter.setData(statsTableModel);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves componentProvider unset.
        if (context instanceof ApplicationComponentProvider) {
            componentProvider = ((ApplicationComponentProvider) context);
        }
    }

    @Override
    public void onSeeAllClicked(List<Player> players, String playersString, String inHouseTitle, String currentTitle) {
        // The keys written here are the same ones StatsFragment reads: playersString becomes its
        // adapter's team name, inHouseTitle its action bar title, and currentTitle its top_name
        // analytics value.
        Bundle args = new Bundle();
        args.putString("STATS_LEAGUE_NAME", playersString);
        args.putString("STATS_LEAGUE_ID", statsTableModel.getLeagueOrCupInformation().getId());
        args.putString("STATS_LIST_TITLE", inHouseTitle);
        args.putString("STATS_IN_HOUS_NAME", currentTitle);
        // The player list is stored as one JSON string so it fits a Bundle string entry;
        // StatsFragment rebuilds it with a Gson TypeToken.
        args.putString("STATS_PLAYER_LIST", new Gson().toJson(players));
        appConfig.getNavigation().navigateAction(getActivity(), args, "NAVIGATOR_MOVE_TO_STATISTICS_FRAGMENT");
    }
}
