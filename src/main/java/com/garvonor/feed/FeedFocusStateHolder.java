/*
 * Tracks feed focus plus a per-position flag saying whether the ad at that position should
 * force-load. Positions enter the map only through setShouldForceLoadAdsMapForPosition.
 * setFeedInFocus and setForceLoadAd overwrite the flags of positions already present, and
 * updateDfpPositionInMapIfNeeded moves keys when items are inserted. setFeedFocuseChanged copies
 * one position's flag into the shared focus entity.
 */
package com.garvonor.feed;

import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedFocusStateDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedFocusStateHolder {

    private FeedFocusStateDataEntity feedFocusState = new FeedFocusStateDataEntity(false, true);

    private Map<Integer, Boolean> shouldForceLoadAdsMap = new HashMap<>();

    public void setFeedInFocus(boolean inFocus) {
        feedFocusState.setFeedInFocuse(inFocus);
        // Any change of focus sets every known position to force-load.
        setForceLoadAd(true);
    }

    public void setForceLoadAd(boolean forceLoadAd) {

        for (int position : shouldForceLoadAdsMap.keySet()) {
            shouldForceLoadAdsMap.put(position, forceLoadAd);
        }
    }

    public int[] getRefreshableViewsPositions() {
        // The order follows HashMap iteration, so positions come out unsorted.
        int[] refreshableViewsPositions = new int[shouldForceLoadAdsMap.keySet().size()];
        int i = 0;
        for (int position : shouldForceLoadAdsMap.keySet()) {
            refreshableViewsPositions[i] = position;
            i++;
        }
        return refreshableViewsPositions;
    }

    public void updateDfpPositionInMapIfNeeded(List<FeedDataViewItem> itemsToAdd, int addAtPosition) {
        if (itemsToAdd.isEmpty()) {
            return;
        } else {
            shiftForceLoadPositions(itemsToAdd, addAtPosition);
        }
    }

    private void shiftForceLoadPositions(List<FeedDataViewItem> itemsToAdd, int addAtPosition) {

        HashMap<Integer, Boolean> shouldForceLoadAdsMapShifted = new HashMap<>();
        // The old entries are copied first because the loop clears and refills the same map it
        // would otherwise be iterating over.
        shouldForceLoadAdsMapShifted.putAll(shouldForceLoadAdsMap);

        shouldForceLoadAdsMap.clear();
        for (int key : shouldForceLoadAdsMapShifted.keySet()) {
            // Keys at or after the insertion point move by the item count minus one. For example,
            // key 5 with three items added at 2 becomes 7, while key 1 stays.
            if (key >= addAtPosition)
                shouldForceLoadAdsMap.put(key + itemsToAdd.size() - 1, shouldForceLoadAdsMapShifted.get(key));
            else
                shouldForceLoadAdsMap.put(key, shouldForceLoadAdsMapShifted.get(key));
        }
    }

    public FeedFocusStateDataEntity getFeedFocusStateDataEntity() {
        return feedFocusState;
    }

    public void setShouldForceLoadAdsMapForPosition(int position, boolean shouldForceLoadAds ) {
        shouldForceLoadAdsMap.put(position,shouldForceLoadAds);
    }

    public void setFeedFocuseChanged(int position) {
        // Positions that were never registered report false.
        feedFocusState.setFeedfocuseChanged(shouldForceLoadAdsMap.containsKey(position) ? shouldForceLoadAdsMap.get(position) : false);
    }


}
