/*
 * Collects the fields of one feedback submission: the stored feedback reference from Prefs, the
 * current app version from AppConfig, and a FeedbackRequestData body. Gson writes each field under
 * its annotated key.
 */
package com.garvonor.usasports.data.requests;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

public class FeedbackRequest {
    @SerializedName("ref")
    int userFeedbackRef;
    @SerializedName("version")
    String appVersion;
    @SerializedName("data")
    FeedbackRequestData requestData;
    @SerializedName("device_family")
    String deviceFamily = "Android";

    @Inject
    public FeedbackRequest(AppConfig config, Prefs prefs, FeedbackRequestData feedbackRequestData) {
        userFeedbackRef = prefs.getUserFeedbackRef();
        appVersion = config.getCurrentAppVersion();
        requestData = feedbackRequestData;
    }
}
