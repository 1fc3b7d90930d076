/*
 * Null-checked pass-through for both Analytics calls. setAnalyticsDelegate can swap the target at
 * any time, and later calls go to the new one.
 */
package com.garvonor.baseviews.analytics;

import android.content.Context;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.domain.common.analyticsEvents.Event;

/**
 * Forwards to the analytics set last. Until one is set, events are dropped, since screens report
 * before the analytics are built.
 */
public class AnalyticsDelegate implements Analytics {

    private Analytics analytics;

    /**
     * May be given null, which gives a delegate that drops calls until a target is set.
     */
    public AnalyticsDelegate(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Passing null makes the delegate drop events again.
     */
    public void setAnalyticsDelegate(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void reportEvent(Event event) {
        if (analytics != null) {
            analytics.reportEvent(event);
        }
    }

    @Override
    public void updateData(Context context, AnalyticsPNData analyticsPNData) {
        if (analytics != null) {
            analytics.updateData(context, analyticsPNData);
        }
    }
}
