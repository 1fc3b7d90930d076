/*
 * Pages through league tables, building one PagedTablesFragment per LeagueTableModel. The same
 * Analytics given to the constructor is handed to every page. Tabs are labelled with the nickname
 * of the table's league or cup. Because getItemPosition returns POSITION_NONE and saveState
 * returns null, every data change rebuilds all pages and no page state is kept.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.presentation.view.fragments.PagedTablesFragment;

import java.util.ArrayList;
import java.util.List;

public class PagedTablesAdapter extends FragmentStatePagerAdapter {

    List<LeagueTableModel> items;
    private Analytics analytics;


    public PagedTablesAdapter(FragmentManager fm, Analytics analytics) {
        super(fm);
        this.items = new ArrayList<>();
        this.analytics = analytics;
    }

    /**
     * Copies the given list into the adapter's own list before refreshing, so the caller's list is
     * not shared.
     */
    public void setItems(List<LeagueTableModel> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is created anew with its table and the shared analytics object.
        return PagedTablesFragment.newInstance(items.get(position), analytics);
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
     * Returns the live list rather than a copy.
     */
    public List<LeagueTableModel> getFeeds() {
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
