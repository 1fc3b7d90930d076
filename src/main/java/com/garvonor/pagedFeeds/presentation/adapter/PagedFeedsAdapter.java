/*
 * Drives a view pager with one fragment per feed entity; the injected factory builds each page
 * from the entity and its position. setFeeds swaps in a new list and notifies the pager, which
 * then rebuilds its pages. instantiateItem and destroyItem keep a position-keyed map of live
 * pages, and callers read it through hasRegisteredFragments and getRegisteredFragment.
 */
package com.garvonor.pagedFeeds.presentation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsAdapterBase;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * One feed page per followed feed. The short nick is the tab title and the logo URL the tab icon;
 * the pages the pager holds are kept by position for focus changes and back presses.
 */
public class PagedFeedsAdapter extends FragmentStatePagerAdapter implements PagedFeedsAdapterBase {

    private final FeedsFragmentFactoryInterface fragmentFactory;
    /**
     * Starts empty, so getCount is 0 and no page is made until setFeeds runs.
     */
    private List<FeedDataItemEntity> feeds = Lists.newArrayList();
    /**
     * Only pages that implement FeedInterface are kept; other pages are still shown but cannot be
     * looked up here.
     */
    private SparseArray<FeedInterface> registeredFragments = new SparseArray<>();

    public PagedFeedsAdapter(FragmentManager fm, FeedsFragmentFactoryInterface fragmentFactory) {
        super(fm);
        this.fragmentFactory = fragmentFactory;
    }

    /**
     * Copies into the adapter's own list, then notifies so the pager and its tabs are rebuilt.
     */
    public void setFeeds(List<FeedDataItemEntity> newFeeds) {
        this.feeds = Lists.newArrayList(newFeeds);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list; setFeeds replaces it instead of changing it.
     */
    public List<FeedDataItemEntity> getFeeds() {
        return feeds;
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Reached only for positions with no live or restored page. The pager asks only below
        // getCount(), so the index stays within the list.
        return fragmentFactory.newInstance(feeds.get(position), position);
    }

    /**
     * Registers restored pages too, which the pager hands back without calling getItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof FeedInterface) {
            registeredFragments.put(position, (FeedInterface) fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry keeps the map to live pages, so a destroyed page is never handed back
        // later.
        registeredFragments.remove(position);
    }

    /**
     * Every page is rebuilt on a change of feeds, so a page never shows another feed's position.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The short nick of the feed at that position; a position outside the list throws
        // IndexOutOfBoundsException.
        return feeds.get(position).getShortNick();
    }

    /**
     * Parallel to the pages: index i holds page i's logo URL.
     */
    public String[] getPagesIcons() {
        // With three feeds the array has length 3, and entry 1 is the second feed's logo URL. An
        // empty list gives an empty array.
        String[] pagesIcons = new String[feeds.size()];
        for (int i = 0; i < feeds.size(); i++) {
            pagesIcons[i] = feeds.get(i).getLogoUrl();
        }
        return pagesIcons;
    }

    @Override
    public boolean hasRegisteredFragments() {
        return registeredFragments.size() > 0;
    }

    /**
     * Null while the page at this position is not held by the pager.
     */
    @Override
    public FeedInterface getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
