/*
 * Declares four ways to build a Fragment from keep-data-manager and reading-mode flags, a
 * selection URL, an app name and an update interval; implementations do all the construction.
 */
package com.garvonor.baseviews.di.interfaces;

import android.support.v4.app.Fragment;

public interface FeedItemSelectionExpendableFragmentFactoryInterface {

    Fragment newInstance(boolean shouldKeepDataManager, boolean enforcesReadingMode);

    Fragment newInstance(boolean shouldKeepDataManager, String feedItemSelectionUrl, boolean hasHeader);

    Fragment newInstance(boolean shouldKeepDataManager, String feedItemSelectionUrl, String appName, boolean hasPressFrag, int updateInterval);

    /**
     * Same parameters as the previous overload, plus a trailing reading-mode flag.
     */
    Fragment newInstance(boolean shouldKeepDataManager, String feedItemSelectionUrl, String appName, boolean hasPressFrag, int updateInterval, boolean enforcesReadingMode);
}
