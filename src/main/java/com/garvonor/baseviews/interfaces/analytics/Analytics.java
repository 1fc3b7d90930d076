/*
 * Declares the analytics contract: report single events and refresh tracking data from an
 * AnalyticsPNData using a Context.
 */
package com.garvonor.baseviews.interfaces.analytics;

import android.content.Context;

import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.domain.common.analyticsEvents.Event;

public interface Analytics {
    void reportEvent(Event event);

    void updateData(Context context, AnalyticsPNData analyticsPNData);

}
