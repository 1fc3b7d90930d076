/*
 * Feeds a fragment pager with one page per match-page entry, choosing each page's fragment class
 * from the entry's type string. The adapter keeps three pieces of state: the page list, a
 * position-to-fragment SparseArray that getItem fills and destroyItem clears, and one
 * FeedInterface reference that hasRegisteredFragments and getRegisteredFragment report. setPages
 * replaces the list and addPages inserts into it, and both then call notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, every live page is then torn down and rebuilt through
 * getItem.
 */
package com.garvonor.scores.presentation.view.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsAdapterBase;
import com.garvonor.scores.data.entity.MatchPagePagesDataItem;
import com.garvonor.scores.presentation.view.fragments.PagedMatchPageFragment;

import java.util.ArrayList;
import java.util.List;

public class PagedMatchPageAdapter extends FragmentStatePagerAdapter implements PagedFeedsAdapterBase {

    /**
     * Backing list for getCount and getItem; getPages hands out this same list, so callers that
     * change it must also call notifyDataSetChanged.
     */
    List<MatchPagePagesDataItem> pages;

    FeedsFragmentFactoryInterface fragmentFactory;
    private FeedInterface feedFragment;
    /**
     * Holds only the pages the pager currently has instantiated, keyed by pager position.
     */
    private SparseArray<BaseFragment> fragments;


    public PagedMatchPageAdapter(FragmentManager fm, FeedsFragmentFactoryInterface fragmentFactory) {
        super(fm);
        this.pages = new ArrayList<MatchPagePagesDataItem>();
        this.fragmentFactory = fragmentFactory;
        this.fragments = new SparseArray<>();
    }

    public void setPages(List<MatchPagePagesDataItem> items) {
        this.pages.clear();
        this.pages.addAll(items);
        this.notifyDataSetChanged();
    }

    public List<MatchPagePagesDataItem> getPages() {
        return this.pages;
    }

    /**
     * The loop runs indexes.size() times and reads items.get(i), so items must be at least as long
     * as indexes. While i is below the current page count, the item is inserted at indexes.get(i)
     * and later pages shift right; otherwise it is appended. Example: pages [x, y], indexes [1],
     * items [a] gives [x, a, y].
     */
    public void addPages(List<MatchPagePagesDataItem> items, List<Integer> indexes) {
        // An empty items list returns before the loop, so no refresh is triggered.
        if (items.isEmpty()) return;

        for (int i = 0; i < indexes.size(); i++) {
            if (i < this.pages.size()) {
                this.pages.add(indexes.get(i), items.get(i));
            } else {
                this.pages.add(items.get(i));
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment for the entry's type and records it under its
        // position.
        Fragment f = createFragment(pages.get(position).getType());
        // A later FeedInterface page replaces the earlier one, so only the most recently created
        // one is reported.
        if (f instanceof FeedInterface) feedFragment = (FeedInterface) f;
        fragments.put(position, (BaseFragment) f);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
        // For a feed page, the shared reference is cleared and the fragment is also removed in its
        // own transaction; commitAllowingStateLoss lets this run even after the host has saved its
        // state.
        if (object instanceof FeedInterface) {
            feedFragment = null;
            FragmentManager fragmentManager = ((Fragment) object).getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().remove(((Fragment) object)).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The four match-section types share PagedMatchPageFragment, parameterised by type. "posts"
     * goes through the injected factory with a fixed feed type. Any other string yields null.
     */
    private Fragment createFragment(String type) {
        Fragment fragment = null;
        switch (type) {
            case "highLights":
            case "stats":
            case "commentary":
            case "lineups":
                fragment = PagedMatchPageFragment.newInstance(type);
                break;
            case "posts":
                fragment = fragmentFactory.newInstance(null, -1, "FEED_TYPE_MATCH_PAGE_ARTICLES");
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returning null gives the pager no saved page state, so after a restore every page is created
     * again through getItem.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Makes every existing page count as removed on each data change, so the pager rebuilds all of
     * them.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean hasRegisteredFragments() {
        return feedFragment != null;
    }

    @Override
    public FeedInterface getRegisteredFragment(int position) {
        return feedFragment;
    }

    /**
     * Returns null for any position that is not currently instantiated.
     */
    public BaseFragment getCurrentFragment(int position) {
        return fragments.get(position);
    }
}
