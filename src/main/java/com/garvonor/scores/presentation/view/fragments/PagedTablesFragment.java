/*
 * Shows a league table with sticky headers, or a message naming the competition when the model has
 * no data items. The model and analytics arrive through newInstance setters. onCreateView inflates
 * the shared paged_stats_fragment layout, creates a TablesAdapter with null data and picks a view.
 * The rows reach the adapter only in onResume, which Android runs after onCreateView, so they are
 * handed over again on every resume.
 */
package com.garvonor.scores.presentation.view.fragments;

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
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.R;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.presentation.view.adapters.TablesAdapter;

import java.util.Locale;

public class PagedTablesFragment extends BaseFragment {

    private LeagueTableModel leagueTableModel;
    private RecyclerView recyclerView;
    private LinearLayout noStatisticsLayout;
    private TablesAdapter adapter;
    private Analytics analytics;

    public static PagedTablesFragment newInstance(LeagueTableModel leagueTableModel, Analytics analytics) {
        PagedTablesFragment pagedTablesFragment = new PagedTablesFragment();
        pagedTablesFragment.setLeagueTableModel(leagueTableModel);
        pagedTablesFragment.setAnalytics(analytics);
        return pagedTablesFragment;
    }

    public void setLeagueTableModel(LeagueTableModel leagueTableModel) {
        this.leagueTableModel = leagueTableModel;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paged_stats_fragment, container, false);

        noStatisticsLayout = (LinearLayout) view.findViewById(R.id.no_statistics);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // The adapter is created in both branches because onResume calls setTeamDataItems on it
        // regardless of which view was shown.
        adapter = new TablesAdapter(null, analytics);

        // Empty means the item list is null or has no entries.
        if (isDataEmpty()) {
            showNoData();
        } else {
            showTables();
        }
        return view;
    }

    private boolean isDataEmpty() {
        return leagueTableModel.getDataItems() == null || leagueTableModel.getDataItems().isEmpty();
    }

    private void showNoData() {
        noStatisticsLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        TextView textView = (TextView) noStatisticsLayout.findViewById(R.id.no_data_text);
        textView.setText(String.format(Locale.US, getResources().getString(R.string.no_statistics),
                leagueTableModel.getLeagueOrCupInformation().getName()));
    }

    private void showTables() {
        noStatisticsLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The setters return the adapter, so the header options chain before it is attached.
        adapter.setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true)
                .showAllHeaders();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the table rows are handed to the adapter again each time,
        // even when the no-data view was chosen.
        adapter.setTeamDataItems(leagueTableModel.getDataItems());
    }
}
