/*
 * Holds app-wide settings such as API base URLs, locale, country, app version, names and feature
 * flags, together with navigation, crash report and analytics hooks wrapped in delegate objects.
 * Analytics keeps one delegate and swaps its target, while navigation and crash report get a new
 * delegate on each set. The constructor installs delegates and reads the saved device language
 * from Prefs; getDeviceLocale resolves and saves a language when none is stored. The other members
 * are plain fields with getters and setters and no validation.
 */
package com.garvonor.data.config;

import android.content.Context;

import com.garvonor.baseviews.R;
import com.garvonor.baseviews.analytics.AnalyticsDelegate;
import com.garvonor.baseviews.crashes.CrashReportDelegate;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.NotificationsController;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.navigation.BaseNavigation;
import com.garvonor.baseviews.interfaces.navigation.FullNavigation;
import com.garvonor.baseviews.navigation.NavigationDelegate;
import com.garvonor.baseviews.utils.LocaleHelper;
import com.garvonor.data.persistensy.Prefs;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A configuration singleton that records app wide configuration and also acts as a go between for the different delegates.
 */
@Singleton
public class AppConfig {

    public static final String EN = "en";
    private final Context context;

    private FullNavigation navigation;
    private CrashReport crashReport;
    private Analytics analytics;
    private String baseUrlForApi;

    private String deviceLocale;
    private String userCountry;
    private String currentAppVersion;

    private String devLevel;
    private String stadiumDevLevel;
    private List<UserProfile> userProfiles;
    private NotificationsController notificationsController;
    private MonetizationViewsController monetizationViewsController;
    private boolean keepAtLeastOneTeam;
    private boolean removeMustReadReactions;
    private String appName;
    private String domain;
    private String stadiumBaseUrlForApi;
    private String innerAppName;
    private final Prefs prefs;

    @Inject
    public AppConfig(String appVersion, Prefs prefs, Context context) {
        // Installing delegates here means getCrashReport, getNavigation and getAnalytics never
        // return null; the crash report given is itself an empty CrashReportDelegate, which
        // setCrashReport wraps in another one.
        setCrashReport(new CrashReportDelegate());
        setNavigation(null);
        setAnalytics(null);
        setCurrentAppVersion(appVersion);
        this.prefs = prefs;
        this.context = context;
        // Stays null when Prefs has no saved language and returns null; getDeviceLocale then fills
        // it on first call.
        deviceLocale = prefs.getDeviceLanguage();
    }

    public void setBaseUrlForApi(String baseUrlForApi) {
        this.baseUrlForApi = baseUrlForApi;
    }

    public String getBaseUrlForApi() {
        return this.baseUrlForApi;
    }

    public void setStadiumBaseUrlForApi(String stadiumBaseUrlForApi) {
        this.stadiumBaseUrlForApi = stadiumBaseUrlForApi;
    }

    public String getStadiumBaseUrlForApi() {
        return stadiumBaseUrlForApi;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Writing to Prefs as well lets the constructor read this language back on the next start.
     */
    public void setDeviceLocale(String locale) {
        deviceLocale = locale;
        prefs.setDeviceLanguage(locale);
    }

    public String getDomain() {
        return domain;
    }

    public String getDeviceLocale() {
        // Example: with supported_lang holding "en" and "de", a device default of "de" is saved as
        // is, while "fr" falls back to supported_lang_default. This runs only while deviceLocale
        // is null, so later system locale changes are not picked up.
        if (deviceLocale == null) {
            String[] supportedLanguages = context.getResources().getStringArray(R.array.supported_lang);
            String currentDefaultLanguage = Locale.getDefault().getLanguage();
            if (Arrays.asList(supportedLanguages).contains(currentDefaultLanguage)) {
                setDeviceLocale(currentDefaultLanguage);
            } else {
                setDeviceLocale(context.getResources().getString(R.string.supported_lang_default));
            }
        }
        return deviceLocale;
    }

    public String getAppLocale() {
        // Reads the field directly rather than through getDeviceLocale, so it passes null when no
        // language has been loaded or resolved yet.
        return LocaleHelper.getAppLocale(deviceLocale);
    }

    public String getUserCountry() {
        return userCountry;
    }

    public void setCurrentAppVersion(String currentAppVersion) {
        this.currentAppVersion = currentAppVersion;
    }

    public String getCurrentAppVersion() {
        return this.currentAppVersion;
    }

    public String getDevLevel() {
        return devLevel;
    }

    public void setDevLevel(String devLevel) {
        this.devLevel = devLevel;
    }

    public void setStadiumDevLevel(String stadiumDevLevel) {
        this.stadiumDevLevel = stadiumDevLevel;
    }

    public String getStadiumDevLevel() {
        return stadiumDevLevel;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String app) {
        this.appName = app;
    }


    public String getInnerAppName() {
        return this.innerAppName;
    }

    public void setInnerAppName(String innerApp) {
        this.innerAppName = innerApp;
    }

    /**
     * Each call builds a new NavigationDelegate, so an object obtained earlier from getNavigation
     * keeps the old target; the constructor passes null here.
     */
    public void setNavigation(BaseNavigation baseNavigation) {
        this.navigation = new NavigationDelegate(baseNavigation);
    }

    public FullNavigation getNavigation() {
        return navigation;
    }

    /**
     * Each call builds a new CrashReportDelegate, so earlier references from getCrashReport keep
     * the old target.
     */
    public void setCrashReport(CrashReport crashReport) {
        this.crashReport = new CrashReportDelegate(crashReport);
    }

    public CrashReport getCrashReport() {
        return crashReport;
    }

    /**
     * The list is stored as passed, so later changes the caller makes to it are seen here.
     */
    public void setUserProfiles(List<UserProfile> userProfiles) {
        this.userProfiles = userProfiles;
    }

    public List<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    public void setNotificationsController(NotificationsController notificationsController) {
        this.notificationsController = notificationsController;
    }

    public NotificationsController getNotificationsController() {
        return this.notificationsController;
    }

    /**
     * After the first call the same AnalyticsDelegate is kept and only its target changes, so
     * references from getAnalytics stay current. The cast holds because the field is only ever
     * assigned an AnalyticsDelegate in this method.
     */
    public void setAnalytics(Analytics analytics) {
        if (this.analytics != null) {
            ((AnalyticsDelegate) this.analytics).setAnalyticsDelegate(analytics);
        } else {
            this.analytics = new AnalyticsDelegate(analytics);
        }
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public MonetizationViewsController getMonetizationViewsController() {
        return monetizationViewsController;
    }

    public void setMonetizationViewsController(MonetizationViewsController monetizationViewsController) {
        this.monetizationViewsController = monetizationViewsController;
    }

    /**
     * Defaults to false until setShouldKeepAtLeastOneTeam is called; the same holds for the
     * must-read reactions flag.
     */
    public boolean shouldKeepAtLeastOneTeam() {
        return keepAtLeastOneTeam;
    }

    public void setShouldKeepAtLeastOneTeam(boolean state) {
        this.keepAtLeastOneTeam = state;
    }

    public boolean shouldRemoveMustReadReactionsFromReactionsList() {
        return this.removeMustReadReactions;
    }

    public void setShouldRemoveMustReadReactionsFromReactionsList(boolean state) {
        this.removeMustReadReactions = state;
    }
}
