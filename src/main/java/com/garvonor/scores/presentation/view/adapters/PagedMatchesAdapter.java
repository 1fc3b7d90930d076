/*
 * Supplies two overrides of FragmentStatePagerAdapter that subclasses inherit, leaving getItem and
 * getCount to them.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Base of the matches pagers (by date, by team). Pages are rebuilt from the feeds on every data
 * change, and no page state is kept, as in the tables and stats pagers.
 */
public abstract class PagedMatchesAdapter extends FragmentStatePagerAdapter {

    public PagedMatchesAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Parcelable saveState() {
        // With null returned, restoreState has no saved fragment states to bring back after
        // recreation.
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as stale on notifyDataSetChanged, so ViewPager destroys
        // it and calls getItem again.
        return POSITION_NONE;
    }
}
