/*
 * Takes a snapshot of device, install, locale, network, notification and user details as strings
 * when it is constructed, so the values reflect the moment of injection rather than the moment of
 * sending. Gson writes each field under its annotated key. The constructor reads the platform,
 * Context resources, AppConfig, Prefs and UserProfileManager. Three private helpers turn the
 * install time and the followed feeds into text.
 */
package com.garvonor.usasports.data.requests;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.helpers.ConnectionTypeHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.usasports.R;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class FeedbackRequestData {

    @SerializedName("os_version")
    String osVersion;
    @SerializedName("device_model")
    String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
    @SerializedName("network_interface")
    String networkInterface;
    @SerializedName("apid")
    String apId;
    @SerializedName("country")
    String country;
    @SerializedName("date_of_first_install")
    String dateOfFirstInstall;
    @SerializedName("user_language")
    String userLanguage;
    @SerializedName("user_feed_ids")
    String userFeedIds;
    @SerializedName("user_feeds")
    String userFeeds;
    @SerializedName("timezone")
    String timezone;
    @SerializedName("app_name")
    String appName;
    @SerializedName("pn_tags")
    String pnTags;
    @SerializedName("user_id")
    String userId;

    /**
     * Text sent as the install date when the package lookup fails.
     */
    public static final String ERR_STRING = "don't know";

    @Inject
    public FeedbackRequestData(Context context, Prefs prefs, AppConfig appConfig, UserProfileManager userProfileManager) {
        this.networkInterface = ConnectionTypeHelper.getCurrentConnectionTypeName(context);
        this.osVersion = android.os.Build.VERSION.RELEASE;
        this.apId = appConfig.getNotificationsController().getAPId();
        this.country = appConfig.getUserCountry();
        this.dateOfFirstInstall = firstInstallDate(context);
        // A display name in the device's default locale, e.g. "English", not a language code.
        this.userLanguage = Locale.getDefault().getDisplayLanguage();
        // The followed feeds are read twice, once for ids and once for names. Both strings keep
        // list order, so the n-th id matches the n-th name only if both reads return the same
        // list.
        this.userFeedIds = joinedFeedIds(prefs.getFollowedFeeds());
        this.userFeeds = joinedFeedNames(prefs.getFollowedFeeds());
        this.timezone = TimeZone.getDefault().getDisplayName();
        this.appName = context.getResources().getString(R.string.inner_app_name);
        this.pnTags = appConfig.getNotificationsController().getPnTags();
        this.userId = userProfileManager.getUserProfile().getId();
    }

    /**
     * Looks up this package's first install time in milliseconds and formats it with Joda's short
     * date-time style in the default locale. If the package is not found, ERR_STRING is returned
     * instead.
     */
    private String firstInstallDate(Context context) {
        String dateAsString = ERR_STRING;
        try {
            long time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            DateTime firstInstallDate = new DateTime(time);
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.shortDateTime();
            dateAsString = firstInstallDate.toString(dateTimeFormatter);
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return dateAsString;
    }

    /**
     * Maps each feed to its id through a lazy Guava view, so getId runs only when the joiner
     * iterates over it.
     */
    private String joinedFeedIds(Collection<FeedDataItemEntity> userFeeds) {
        Collection<String> userFeedsIds =
                Collections2.transform(userFeeds, new Function<FeedDataItemEntity, String>() {
                    @Nullable
                    @Override
                    public String apply(FeedDataItemEntity feedDataItem) {
                        return feedDataItem.getId();
                    }
                });

        return joinWithSeparator(userFeedsIds);
    }

    private String joinedFeedNames(List<FeedDataItemEntity> userFeeds) {
        Collection<String> userFeedsNames =
                Collections2.transform(userFeeds, new Function<FeedDataItemEntity, String>() {
                    @Nullable
                    @Override
                    public String apply(FeedDataItemEntity feedDataItem) {
                        return feedDataItem.getName();
                    }
                });

        return joinWithSeparator(userFeedsNames);
    }

    /**
     * Joins with " ; ", e.g. ids "12" and "34" give "12 ; 34". An empty collection gives an empty
     * string, and a null element makes Joiner throw NullPointerException.
     */
    @NonNull
    private String joinWithSeparator(Collection<String> stringCollection) {
        return Joiner.on(" ; ").join(stringCollection);
    }
}
