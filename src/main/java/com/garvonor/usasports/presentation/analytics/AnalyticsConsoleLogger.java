/*
 * Implements Analytics by printing each event's name and data to standard output, and ignores
 * push-notification data updates, so nothing is sent anywhere else.
 */
package com.garvonor.usasports.presentation.analytics;

import android.content.Context;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.domain.common.analyticsEvents.Event;

public class AnalyticsConsoleLogger implements Analytics {

    @Override
    public void reportEvent(Event event) {
        System.out.println("Analytics event sent, name: " + event.getEventName() + "\ndata:\n" + event.getEventData());
    }

    @Override
    public void updateData(Context context, AnalyticsPNData pnData) {
    }
}
