/*
 * Lists a team's matches in a FlexibleAdapter with header rows and match rows. It uses the same
 * collaborators and one-time last-row report as the date adapter but has no add-more row.
 * setMatches passes the list to updateDataSet and then keeps it as matches, which onBindViewHolder
 * indexes by position. View holders are chosen by comparing the view type with layout resource
 * ids.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.MatchTimeTranslationHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.R;
import com.garvonor.scores.data.MatchesByTypeEnum;
import com.garvonor.scores.data.entity.MatchesByTeamDataViewItem;
import com.garvonor.scores.data.entity.MatchesHeaderDataItem;
import com.garvonor.scores.presentation.OnMatchClickListener;
import com.garvonor.scores.presentation.view.viewHolders.MatchesHeaderViewHolder;
import com.garvonor.scores.presentation.view.viewHolders.MatchesViewHolderAbstract;
import com.garvonor.scores.presentation.view.viewHolders.SoccerMatchesViewHolder;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class MatchesByTeamAdapter extends MatchesAdapter {
    public MatchesByTeamAdapter(AppConfig appConfig, Prefs prefs, OnMatchClickListener onMatchClickListener, Analytics analytics) {
        super(appConfig, prefs, onMatchClickListener, analytics);
        // Stays empty until setMatches, so getMatchesListSize returns 0 before then.
        matches = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        RecyclerView.ViewHolder holder = null;
        // Each item's view type must be its layout resource id to match one of these branches.
        if (viewType == R.layout.matches_view_holder) {
            holder = new SoccerMatchesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.matches_view_holder, parent, false), onMatchClickListener, prefs, appConfig, MatchesByTypeEnum.BY_TEAM);

        } else if (viewType == R.layout.matches_headers) {
            holder = new MatchesHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.matches_headers, parent, false), this,true);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if(holder instanceof MatchesHeaderViewHolder){
            // The header title is turned into display text through MatchTimeTranslationHelper with
            // the row's context, and no logo is passed, unlike the date list's headers.
            MatchesHeaderDataItem item = (MatchesHeaderDataItem) matches.get(position);
            ((MatchesHeaderViewHolder) holder).bindData(MatchTimeTranslationHelper.getHeaderString(item.getTitle(), holder.itemView.getContext()),null);
        }else if(holder instanceof MatchesViewHolderAbstract){
            // A match row's entry must be a MatchesByTeamDataViewItem or the cast throws
            // ClassCastException. Its header string goes to the holder where the date list passes
            // a time category.
            MatchesByTeamDataViewItem item = (MatchesByTeamDataViewItem) matches.get(position);
            ((MatchesViewHolderAbstract) holder).bindViewHolder(position,item.getHeaderStr(),item.getMatchModel(), appConfig.getDeviceLocale());
        }
        sendReachToAnalyticsIfNeeded(position);
    }


    @Override
    public void setMatches(List<AbstractFlexibleItem> matches) {
        // Unlike the date adapter, the list goes to updateDataSet before it is stored in matches,
        // and it is not modified.
        super.updateDataSet(matches);
        this.matches = matches;
    }

    @Override
    public int getHeadersHight() {
        return MATCHES_BY_TEAM_HEADER_HEIGHT;
    }

    @Override
    public int getMatchesListSize() {
        return matches.size();
    }
}
