/*
 * Shows four fixed rows for one statistics table: top scorers, top assists, red cards and yellow
 * cards. The row count is zero until setData supplies a table. Three position switches map each
 * row to its players, its title string and its category key. They must stay in step. The first
 * time the fourth row is attached to the window, a single "screen bottom" analytics event is sent.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.PagedFragmentAnalyticsHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.presentation.view.interfaces.SeeAllClickedListener;
import com.garvonor.scores.presentation.view.viewHolders.TopStatsViewHolder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedStatisticsRecyclerViewAdapter extends RecyclerView.Adapter<TopStatsViewHolder> {

    private StatsTableModel statsTable;
    private SeeAllClickedListener seeAllListener;
    /**
     * Set once the bottom event has fired and never reset, so each adapter instance reports it at
     * most once.
     */
    private boolean analyticsSent;

    /**
     * Package-private so the members injector can assign it after construction.
     */
    @Inject
    @Named("analytics")
    Analytics analytics;

    @Inject
    public PagedStatisticsRecyclerViewAdapter() {

    }

    public void setData(StatsTableModel statsTable) {
        this.statsTable = statsTable;
        notifyDataSetChanged();
    }

    /**
     * Holders receive the listener when they are created, so this must be called before the list
     * creates its rows; holders made earlier keep the older value.
     */
    public void setSeeAllClickedListener(SeeAllClickedListener seeAllListener) {
        this.seeAllListener = seeAllListener;
    }


    @Override
    public TopStatsViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.top_stats_view_holder, viewGroup, false);
        return new TopStatsViewHolder(view, seeAllListener);
    }

    @Override
    public void onBindViewHolder(TopStatsViewHolder topStatsViewHolder, int position) {
        // Players, league name, title resource and category key all come from the same position,
        // so row 0 gets top scorers, "top-scorers" and R.string.top_score.
        topStatsViewHolder.bindViewHolder(loadPlayers(position), statsTable.getLeagueOrCupInformation().getName(), getTitleResId(position), getCategoryKey(position));
    }

    @Override
    public void onViewAttachedToWindow(TopStatsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition can be -1 for a holder not bound to a position, which never matches
        // the bottom row.
        trackBottomView(holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // A null table shows no rows; any loaded table always shows exactly four.
        return statsTable == null ? 0 : 4;
    }

    /**
     * Positions 0, 1 and 2 are explicit; every other position falls to the default, which is
     * yellow cards.
     */
    private List<Player> loadPlayers(int position) {
        List<Player> players;
        switch (position) {
            case 0:
                players = statsTable.getTopScorers("");
                break;
            case 1:
                players = statsTable.getTopAssists("");
                break;
            case 2:
                players = statsTable.getRedcards("");
                break;
            default:
                players = statsTable.getYellowcards("");
                break;
        }
        return players;
    }

    private int getTitleResId(int position) {
        int titleResId;
        switch (position) {
            case 0:
                titleResId = R.string.top_score;
                break;

            case 1:
                titleResId = R.string.top_assists;
                break;

            case 2:
                titleResId = R.string.red_card;
                break;

            default:
                titleResId = R.string.yellow_card;
                break;
        }

        return titleResId;
    }

    private String getCategoryKey(int position) {
        String key;
        switch (position) {
            case 0:
                key = "top-scorers";
                break;

            case 1:
                key = "top-assists";
                break;

            case 2:
                key = "red-cards";
                break;

            default:
                key = "yellow-cards";
                break;
        }

        return key;
    }

    /**
     * Index 3 is the last of the four rows.
     */
    private void trackBottomView(int adapterPosition) {
        if (!analyticsSent && adapterPosition == 3) {
            analyticsSent = true;
            PagedFragmentAnalyticsHelper.sendPagedFragmentViewFinishedEvent(analytics, "screen bottom", "Stats");
        }
    }
}
