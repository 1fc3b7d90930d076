/*
 * Pages through statistics tables, building one PagedStatsFragment per StatsTableModel. Each tab
 * is labelled with the nickname of the table's league or cup. Replacing the list through setItems
 * rebuilds every page, because getItemPosition always returns POSITION_NONE; saveState returns
 * null, so no page state is kept.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.presentation.view.fragments.PagedStatsFragment;

import java.util.ArrayList;
import java.util.List;

public class PagedStatisticsAdapater extends FragmentStatePagerAdapter {
    List<StatsTableModel> items;


    public PagedStatisticsAdapater(FragmentManager fm) {
        super(fm);
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given entries into the existing list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setItems(List<StatsTableModel> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return PagedStatsFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getLeagueOrCupInformation().getnickName();
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<StatsTableModel> getFeeds(){
        return items;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
