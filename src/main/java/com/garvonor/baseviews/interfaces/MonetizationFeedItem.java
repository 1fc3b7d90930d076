package com.garvonor.baseviews.interfaces;

/**
 * Two ways an item handles its row position: the default path and the timeout path.
 */
public interface MonetizationFeedItem {

    void handleDefualtFeedItemPositionInRow();

    void handleTimeoutFeedItemPositionInRow();

}
