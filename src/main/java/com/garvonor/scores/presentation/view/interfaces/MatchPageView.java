/*
 * Callbacks that a match page view receives when new match page data arrives or when notification
 * settings change.
 */
package com.garvonor.scores.presentation.view.interfaces;

import com.garvonor.scores.data.entity.MatchPageDataViewItem;

public interface MatchPageView {
    void notifyDataSetChanged(MatchPageDataViewItem matchPageDataViewItem);

    void onNotificationsChanged();

}
