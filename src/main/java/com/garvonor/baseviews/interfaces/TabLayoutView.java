/*
 * Declares tab-layout setup: icons from URL strings or resource ids, a PagerAdapter, a
 * pager-created callback and the focused tab position. It also sends screen analytics with a map
 * of event data.
 */
package com.garvonor.baseviews.interfaces;

import android.support.v4.view.PagerAdapter;

import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;

public interface TabLayoutView {
    void setIconTabsLayout(String[] iconUrlArray);
    /**
     * Takes boxed Integer ids, so the two overloads differ only by array element type.
     */
    void setIconTabsLayout(Integer[] iconResIdArray);
    void setupAdapter(PagerAdapter pagerAdapter);
    void onPagerCreated();
    int getFocusedTabPosition();
    void sendTrackScreenAnalytics(String screenName, HashMap<String, Event.EventData> eventParamMap);
}
