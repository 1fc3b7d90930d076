/*
 * Lists matches by date in a FlexibleAdapter, with header rows, match rows and a trailing row for
 * adding more leagues. setMatches appends that trailing row to the given list, keeps the list as
 * matches and hands it to updateDataSet. View holders are chosen by comparing the view type with
 * layout resource ids. Binding reads the item at the same position in matches and casts it to the
 * header or match entity. Every bind also checks whether the last row was reached, for the
 * one-time report.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.R;
import com.garvonor.scores.data.MatchesByTypeEnum;
import com.garvonor.scores.data.entity.AddMoreLeagueDataItem;
import com.garvonor.scores.data.entity.MatchesByDateDataViewItem;
import com.garvonor.scores.data.entity.MatchesHeaderDataItem;
import com.garvonor.scores.presentation.OnMatchClickListener;
import com.garvonor.scores.presentation.view.viewHolders.AddMoreLeaguesViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.MatchesHeaderViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.MatchesViewHolderAbstract;
import com.garvonor.scores.presentation.view.viewHolders.SoccerMatchesViewHolder;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;

import java.util.ArrayList;
import java.util.List;

public class MatchesByDateAdapter extends MatchesAdapter {


    public MatchesByDateAdapter(AppConfig appConfig, Prefs prefs, OnMatchClickListener onMatchClickListener, Analytics analytics) {
        super(appConfig, prefs, onMatchClickListener, analytics);
        // Stays empty until setMatches, so getMatchesListSize returns 0 before then.
        matches = new ArrayList<>();

    }

    @Override
    public void setMatches(List<AbstractFlexibleItem> matches) {
        // This changes the caller's list in place, so the caller sees the extra row too.
        appendAddMoreLeagues(matches);
        this.matches = matches;
        super.updateDataSet(matches);
    }

    private void appendAddMoreLeagues(List<AbstractFlexibleItem> items) {
        if (items != null && !items.isEmpty()) {
            AbstractFlexibleItem lastItem = items.get(items.size() - 1);
            // The added row carries the header of the last sectioned item, so it joins the last
            // section; a list that ends in any other item type gets no row.
            if (lastItem instanceof AbstractSectionableItem) {
                items.add(new AddMoreLeagueDataItem(((AbstractSectionableItem) lastItem).getHeader()));
            }
        }
    }

    @Override
    public int getHeadersHight() {
        return MATCHES_BY_TEAM_HEADER_HEIGHT;
    }

    @Override
    public int getMatchesListSize() {
        return matches.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        RecyclerView.ViewHolder holder = null;
        // Comparing against layout ids means each item's view type must be its layout resource id.
        if (viewType == R.layout.add_more_leagues_view_holder) {
            holder = new AddMoreLeaguesViewHolder(inflateView(R.layout.add_more_leagues_view_holder, parent),appConfig, MatchesByTypeEnum.BY_DATE,analytics);
        } else if (viewType == R.layout.matches_view_holder) {
            holder = new SoccerMatchesViewHolder(inflateView(R.layout.matches_view_holder, parent), onMatchClickListener, prefs, appConfig, MatchesByTypeEnum.BY_DATE);
        } else if (viewType == R.layout.matches_by_date_headres) {
            holder = new MatchesHeaderViewHolder(inflateView(R.layout.matches_by_date_headres, parent), this, true);
        }
        return holder;
    }

    private View inflateView(int layoutResourceId, ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutResourceId, viewGroup, false);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The holder type decides how the position is read. Header and match holders cast the
        // entry at that position in matches, so matches must line up one to one with the adapter's
        // positions.
        if(holder instanceof AddMoreLeaguesViewHolder)
            ((AddMoreLeaguesViewHolder)holder).bindViewHolder(position, null, null, appConfig.getDeviceLocale());
        else if(holder instanceof MatchesHeaderViewHolder){
            MatchesHeaderDataItem item = (MatchesHeaderDataItem) matches.get(position);
            ((MatchesHeaderViewHolder) holder).bindData(item.getTitle(),item.getLogoUrl());
        }else if(holder instanceof MatchesViewHolderAbstract){
            MatchesByDateDataViewItem item = (MatchesByDateDataViewItem) matches.get(position);
            ((MatchesViewHolderAbstract) holder).bindViewHolder(position,item.getTimeCategory(),item.getMatchModel(), appConfig.getDeviceLocale());
        }

        // Runs after binding for every row type, including the add-more row, which is the last row
        // whenever it was appended.
        sendReachToAnalyticsIfNeeded(position);
    }
}
