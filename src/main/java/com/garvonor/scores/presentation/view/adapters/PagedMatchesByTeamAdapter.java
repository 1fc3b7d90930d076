/*
 * Pages through match lists grouped by team, one MatchesByFragment per feed entry tagged with the
 * by-team type. Tabs take their label from the entry's short nick and their icon URL from its
 * logo. setFeeds replaces the entries and refreshes the pager. registeredFragments is filled in
 * getItem and emptied in destroyItem, so it tracks which pages are currently alive.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment;
import com.google.common.collect.Lists;

import java.util.List;

public class PagedMatchesByTeamAdapter extends PagedMatchesAdapter {

    private List<FeedDataItemEntity> feeds = Lists.newArrayList();
    private SparseArray<MatchesByFragment> registeredFragments = new SparseArray<>();

    public PagedMatchesByTeamAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFeeds(List<FeedDataItemEntity> newFeeds) {
        this.feeds.clear();
        this.feeds.addAll(newFeeds);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it bypass notifyDataSetChanged.
     */
    public List<FeedDataItemEntity> getFeeds() {
        return feeds;
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // A new fragment is built on every call and registered under its position, replacing any
        // earlier entry there.
        final MatchesByFragment fragment = MatchesByFragment.newInstance(feeds.get(position), position, "MATCHES_BY_TEAM_TYPE");
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page leaves the registry and is removed from its FragmentManager, if it has one, in
        // a commit that tolerates state loss.
        super.destroyItem(container, position, object);
        registeredFragments.remove(position);
        FragmentManager fragmentManager = ((Fragment) object).getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(((Fragment) object)).commitAllowingStateLoss();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return feeds.get(position).getShortNick();
    }

    /**
     * Valid only for positions within the current feeds list.
     */
    public String getPageIcon(int position) {
        return feeds.get(position).getLogoUrl();
    }

    /**
     * Collects one logo URL per page, in page order; for example, three feeds give a three-element
     * array with the logo of page 0 first.
     */
    public String[] getPagesIcons() {
        String[] pagesIcons = new String[feeds.size()];
        for (int i = 0; i < feeds.size(); i++) {
            pagesIcons[i] = getPageIcon(i);
        }

        return pagesIcons;
    }

}
