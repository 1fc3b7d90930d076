/*
 * Declares a check for whether any fragments are registered and a lookup that returns one by
 * position as a FeedInterface.
 */
package com.garvonor.baseviews.interfaces;

public interface PagedFeedsAdapterBase {
    boolean hasRegisteredFragments();

    FeedInterface getRegisteredFragment(int position);
}
