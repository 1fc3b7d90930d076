/*
 * Result of the recommendations use case: one list of rows for the bottom layout and one for the
 * side layout. The use case builds a separate row object for each list from the same entries, and
 * the lists are stored exactly as passed in.
 */
package com.garvonor.videoProvider.JW.data.useCaseData;

import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;

import java.util.List;

public class RecommendationsSubscriberData {

    private List<JWListDataViewItem> bottomItems;
    private List<JWListDataViewItem> sideItems;

    public RecommendationsSubscriberData(List<JWListDataViewItem> bottomItems, List<JWListDataViewItem> sideItems) {
        this.bottomItems = bottomItems;
        this.sideItems = sideItems;
    }


    public List<JWListDataViewItem> getBottomItems() {
        return bottomItems;
    }

    public List<JWListDataViewItem> getSideItems() {
        return sideItems;
    }
}
