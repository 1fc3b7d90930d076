/*
 * Declares how to obtain a paged-feeds presenter bound to a view, a pager URL, a FragmentManager
 * and an Android Context.
 */
package com.garvonor.baseviews.di.interfaces;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;

public interface PagedFeedsPresenterFactoryInterface {
    PagedFeedsPresenterInterface getPresenter(PagedFeedsView view, String pagerUrl, FragmentManager fragmentManager, Context context);
}
