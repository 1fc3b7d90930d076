/*
 * Combines the focus-change and back-press callbacks with feed-specific calls for checking open
 * items, refreshing visible ads and reporting an ad loaded at a feed position.
 */
package com.garvonor.baseviews.interfaces;

import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;

public interface FeedInterface extends ViewFocusStatusChanged, BackPressInterface {
    boolean containsOpenItems();
    void refreshVisibleAds();
    void onAdLoaded(int feedPostion);
}
