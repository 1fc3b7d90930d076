/*
 * Pager adapter whose page count comes from PAGE_TITLES. Each page is a selection fragment built
 * by the injected factory, with its data source chosen by position from DATA_SOURCE_TYPES and its
 * tab label resolved from a string resource.
 */
package com.garvonor.addFeeds;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.pagedFeeds.R;

/**
 * Two selection lists: leagues with their teams, then categories. Removing keeps at least one
 * league, and the lists leave the title and the saving to the add-feeds screen.
 */
public class AddFeedsAdapter extends FragmentStatePagerAdapter {

    private static final int[] PAGE_TITLES = {R.string.add_feeds_leagues_and_teams, R.string.add_feeds_categories};
    /**
     * Indexed by the same position as PAGE_TITLES, so both arrays must keep the same length and
     * order; if this array were shorter, getItem would throw.
     */
    private static final String[] DATA_SOURCE_TYPES = {"FEEDS_DATA_SOURCE_TYPE", "CATEGORIES_DATA_SOURCE_TYPE"};

    private final Context context;
    private final FeedItemSelectionExpendableFragmentFactoryInterface fragmentFactory;

    public AddFeedsAdapter(FragmentManager fm, Context context, FeedItemSelectionExpendableFragmentFactoryInterface fragmentFactory) {
        super(fm);
        this.context = context;
        this.fragmentFactory = fragmentFactory;
    }

    /**
     * The state adapter calls this only when it has no saved fragment for the position. Position 1
     * gives a non-expandable list over CATEGORIES_DATA_SOURCE_TYPE.
     */
    @Override
    public Fragment getItem(int position) {
        // Only the leagues list expands into teams; -1 keeps the screen's own title.
        return fragmentFactory.newInstance(position == 0, "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE",
                DATA_SOURCE_TYPES[position], false, -1, true);
    }

    @Override
    public int getCount() {
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(PAGE_TITLES[position]);
    }
}
