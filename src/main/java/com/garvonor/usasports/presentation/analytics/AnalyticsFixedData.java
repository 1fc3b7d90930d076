/*
 * Keeps one process-wide map of properties that Cooladata.sendEvent merges into every tracked
 * event. updateFixedData creates the map lazily with a fixed "platform" entry, then overwrites
 * app, device, locale and followed or favourite team and league entries from the config, the
 * preferences and the context. getFixedData returns the live map, or a new empty map if no update
 * has run yet.
 */
package com.garvonor.usasports.presentation.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsFixedData {

    /**
     * Static and unsynchronized; it stays null until the first updateFixedData call.
     */
    private static HashMap<String, Object> fixedData;

    public static void updateFixedData(AppConfig appConfig, Context context, Prefs prefs, boolean userConnected, boolean openedByUser) {
        // The full refresh must run first, because that call is what creates the map before
        // "opened_from" is written.
        updateFixedData(appConfig, context, prefs, userConnected);

        // True gives "notification" and false gives "launcher". Only this overload sets
        // "opened_from", so a later call to the four-argument form leaves the last value in place.
        fixedData.put("opened_from", openedByUser ? "notification" : "launcher");
    }

    public static void updateFixedData(AppConfig appConfig, Context context, Prefs prefs, boolean userConnected) {
        if (fixedData == null) {
            initFixedData();
        }
        fixedData.put("app_version", getAppVersion(context));
        fixedData.put("device_id", Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        fixedData.put("app_name", appConfig.getAppName());

        fixedData.put("locale", appConfig.getAppLocale());
        fixedData.put("geo", appConfig.getUserCountry());
        fixedData.put("user_league_ids", prefs.getFollowLeaguesIds());
        fixedData.put("user_fav_team_ids", prefs.getFavTeamsIds());
        fixedData.put("user_fav_league_ids", prefs.getFavLeagueIds());
        fixedData.put("user_team_ids", prefs.getFollowTeamsIds());
        fixedData.put("user_logged_in", userConnected);
        fixedData.put("user_start_date", prefs.getUserStartDate());
        fixedData.put("pn_tags", appConfig.getNotificationsController().getPnTags());

        // login_type follows userConnected: true gives the social-login label and false gives
        // "Guest".
        if (userConnected) {
            fixedData.put("login_type", "Facebook");
        } else {
            fixedData.put("login_type", "Guest");
        }
    }

    private static void initFixedData() {
        fixedData = new HashMap<>();
        fixedData.put("platform", "native");
    }

    public static Map<String, Object> getFixedData() {
        if (null == fixedData) {
            // Before any update, callers get a detached empty map, so merging it into event data
            // adds nothing.
            return new HashMap<>();
        }

        return fixedData;
    }

    public static String getAppVersion(Context context) {
        // This placeholder is returned when the package manager cannot find this app's own
        // package.
        String versionName = "Version Not Available";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionName;
    }
}
