/*
 * Fans each Analytics call out to every backend in the list, in list order, so one
 * AnalyticsManager can stand in for several trackers. An exception thrown by one backend stops the
 * loop, and the backends after it are skipped.
 */
package com.garvonor.usasports.presentation.analytics;

import android.content.Context;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.List;

public class AnalyticsManager implements Analytics {

    private List<Analytics> analyticsList;

    public AnalyticsManager(List<Analytics> analyticsList) {
        this.analyticsList = analyticsList;
    }

    @Override
    public void reportEvent(Event event) {
        for (Analytics analytics : analyticsList) {
            analytics.reportEvent(event);
        }
    }

    /**
     * Push-notification data is passed on to each backend in the same order as events.
     */
    @Override
    public void updateData(Context context, AnalyticsPNData pnData) {
        for (Analytics analytics : analyticsList) {
            analytics.updateData(context, pnData);
        }
    }
}
