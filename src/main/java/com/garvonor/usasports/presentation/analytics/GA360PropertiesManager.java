/*
 * Sets Firebase Analytics user properties: app brand, login state and name, locale, first-open
 * date, followed team and league ids, environment level and client id. Traffic-source properties
 * are set as well when the push-notification data asks for it. It also formats list strings for
 * GA360.
 */
package com.garvonor.usasports.presentation.analytics;

import android.content.Context;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.usasports.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GA360PropertiesManager {
    public static final String EMPTY_STRING = "";
    private FirebaseAnalytics analytics;
    private Lazy<UserProfileManager> userProfileManager;

    public GA360PropertiesManager(FirebaseAnalytics analytics, Lazy<UserProfileManager> userProfileManager) {
        this.analytics = analytics;
        this.userProfileManager = userProfileManager;
    }

    public void updatePropertys(Context context, String environment, AppConfig config, Prefs prefs, AnalyticsPNData pnData) {
        analytics.setUserProperty("app_type", context.getResources().getString(R.string.analytics_app_brand));
        // The lazy profile manager is resolved on each call; the user name is set only while the
        // user is logged in.
        analytics.setUserProperty("userIsConnected", userProfileManager.get().getUserProfile().isLoggedIn() ? "yes" : "no");

        if (userProfileManager.get().getUserProfile().isLoggedIn())
            analytics.setUserProperty("userName", userProfileManager.get().getUserProfile().getProfileName().getString());

        analytics.setUserProperty("appLocale", config.getAppLocale());
        analytics.setUserProperty("firstOpenDate", getStartDate(prefs.getUserStartDate(), config.getDeviceLocale()));
        analytics.setUserProperty("fanTeamID", fixStringArrayFormat(prefs.getFollowTeamsIds().toString()));
        analytics.setUserProperty("fanLeagueID", fixStringArrayFormat(prefs.getFollowLeaguesIds().toString()));
        // Only an environment equal to "QA", ignoring case, reports "QA"; any other value reports
        // "Production".
        analytics.setUserProperty("devLevel", environment.equalsIgnoreCase("QA") ? "QA" : "Production");
        analytics.setUserProperty("clientID", prefs.getClientId());

        if (pnData.shouldUpdateExtraData()) {
            addExtraUserProperties(pnData);
        }
    }

    public void addExtraUserProperties(AnalyticsPNData pnData) {
        // A non-null caption marks a push-notification open; otherwise all five traffic properties
        // are set to "Direct".
        if (pnData.getCaption() != null) {
            analytics.setUserProperty("traffic_source", "Push Notification");
            analytics.setUserProperty("traffic_medium", "open");
            analytics.setUserProperty("traffic_campaign", pnData.getPnType());
            analytics.setUserProperty("traffic_term", pnData.getUrl());
            analytics.setUserProperty("traffic_content", pnData.getCaption());
        } else {
            analytics.setUserProperty("traffic_source", "Direct");
            analytics.setUserProperty("traffic_medium", "Direct");
            analytics.setUserProperty("traffic_campaign", "Direct");
            analytics.setUserProperty("traffic_term", "Direct");
            analytics.setUserProperty("traffic_content", "Direct");

        }
    }

    public String getStartDate(long millis, String locale) {
        // Formats as day/month/two-digit year, using a Locale built from the given locale string
        // and the default time zone.
        return new SimpleDateFormat("dd/MM/yy", new Locale(locale)).format(millis);
    }

    public String fixStringArrayFormat(String raw) {
        String s;

        // Expects list toString output: "[1, 2]" gives "1;2;", while null, "[]" or anything two
        // characters or shorter gives "".
        if (raw == null || raw.length() <= 2) {
            s = EMPTY_STRING;
        } else {
            s = raw.substring(1, raw.length() - 1).replaceAll(", ", ";") + ";";
        }
        return s;
    }
}
