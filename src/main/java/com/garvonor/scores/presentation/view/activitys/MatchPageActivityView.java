/*
 * Callbacks the presenter uses to drive the match page screen: show the full page, show the
 * without-data page, or report a failed response.
 */
package com.garvonor.scores.presentation.view.activitys;

import com.garvonor.scores.data.entity.MatchPageDataViewItem;

public interface MatchPageActivityView {
    void onBadResponse();

    void loadMatchPageWithoutData(MatchPageDataViewItem matchPageDataViewItem);

    void loadMatchPage(MatchPageDataViewItem matchPageDataViewItem);
}
