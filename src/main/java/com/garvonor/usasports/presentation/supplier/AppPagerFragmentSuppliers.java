/*
 * Implements the pager supplier contract by passing any presenter-type string straight to the
 * paged-feeds factory, so every pager page is a paged feed.
 */
package com.garvonor.usasports.presentation.supplier;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;

public class AppPagerFragmentSuppliers implements PagerFragmentSuppliers {
    @Override
    public Fragment getPagerFragment(String pagedFeedsPresenterType) {
        return PagedFeedsFragment.newInstance(pagedFeedsPresenterType);
    }
}
