/*
 * Pages through match lists grouped by date, one MatchesByFragment per date entry, with the date
 * title as the tab label. setFeeds replaces the entries and refreshes the pager. getItem records
 * each created fragment by position in registeredFragments, and destroyItem drops it again. As a
 * result, getRegisteredFragments exposes only the pages that are alive.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.garvonor.scores.data.entity.MatchesDateData;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment;

import java.util.ArrayList;
import java.util.List;

public class PagedMatchesByDateAdapter extends PagedMatchesAdapter {

    private SparseArray<MatchesByFragment> registeredFragments = new SparseArray<>();
    private List<MatchesDateData> feeds = new ArrayList<>();


    public PagedMatchesByDateAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFeeds(List<MatchesDateData> newFeeds) {
        this.feeds.clear();
        this.feeds.addAll(newFeeds);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives its data entry, its pager position and the by-date type tag.
        MatchesByFragment fragment = MatchesByFragment.newInstance(feeds.get(position), position, "MATCHES_BY_DATE_TYPE");
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the superclass detaches the page, it leaves the registry. The fragment is also
        // removed from its own FragmentManager, if it still has one, with state loss allowed.
        super.destroyItem(container, position, object);
        registeredFragments.remove(position);
        FragmentManager fragmentManager = ((Fragment) object).getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(((Fragment) object)).commitAllowingStateLoss();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return feeds.get(position).getDateTitle();
    }

    public List<MatchesDateData> getFeeds() {
        return feeds;
    }

    /**
     * Returns the live registry, not a copy; it changes whenever pages are created or destroyed.
     */
    public SparseArray<MatchesByFragment> getRegisteredFragments() {
        return registeredFragments;
    }
}
