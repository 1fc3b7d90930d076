/*
 * Holds the push subscription in static fields guarded by the class lock, so the whole process
 * shares one copy. subscribe loads that copy from a private preferences file, and after that every
 * setter writes the full state back. Setters called before subscribe change memory only, and
 * subscribe overwrites those values when it loads. getTags hands out a copy, so callers can't
 * change the shared tag set.
 */
package com.garvonor.notifications.presentation.wrapper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.UAirship;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The device's push subscription: the tags the push service targets and the sound, vibrate and
 * quiet-time settings of the notifications it posts. This build has no push service, so the
 * subscription keeps what the app sets, in memory and, once subscribed, in its own preferences.
 */
public class PushNotificationsSubscription {

    private static final String PREFS_NAME = "push_notifications_subscription";

    /**
     * Null until subscribe runs. save checks it, which is why setters called earlier skip the
     * write.
     */
    private static SharedPreferences preferences;
    /**
     * Always replaced and never changed in place, so a set already handed to the preferences
     * editor stays as it was written.
     */
    private static Set<String> tags = new HashSet<>();
    private static boolean soundEnabled = true;
    private static boolean vibrateEnabled = true;
    private static boolean quietTimeEnabled;
    private static Date quietTimeFrom;
    private static Date quietTimeUntil;

    /**
     * Takes off the push SDK and loads the settings kept by an earlier run (sound and vibrate on,
     * quiet time off when there are none); isProduction only picks the push environment a real
     * service would register with.
     */
    public static synchronized void subscribe(Application app, boolean isProduction) {
        UAirship.takeOff(app);
        preferences = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Copied because the set returned by getStringSet must not be modified.
        tags = new HashSet<>(preferences.getStringSet("tags", new HashSet<String>()));
        soundEnabled = preferences.getBoolean("sound", true);
        vibrateEnabled = preferences.getBoolean("vibrate", true);
        quietTimeEnabled = preferences.getBoolean("quiet_time", false);
        // A missing key reads back as null, so an interval that was never set doesn't become the
        // epoch.
        quietTimeFrom = readDate("quiet_time_from");
        quietTimeUntil = readDate("quiet_time_until");
    }

    public static synchronized void setTags(Set<String> newTags) {
        // Copies the argument so later edits to the caller's set don't reach the stored tags. A
        // null set throws from the HashSet constructor.
        tags = new HashSet<>(newTags);
        save();
    }

    public static synchronized Set<String> getTags() {
        // The copy is detached from later setTags calls, and the unmodifiable wrapper makes add
        // and remove throw.
        return Collections.unmodifiableSet(new HashSet<>(tags));
    }

    public static synchronized void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        save();
    }

    public static synchronized boolean isSoundEnabled() {
        return soundEnabled;
    }

    public static synchronized void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
        save();
    }

    public static synchronized boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public static synchronized void setQuietTimeEnabled(boolean enabled) {
        quietTimeEnabled = enabled;
        save();
    }

    public static synchronized boolean isQuietTimeEnabled() {
        return quietTimeEnabled;
    }

    /**
     * Either end may be null; save then removes that key, so the null survives a reload.
     */
    public static synchronized void setQuietTimeInterval(Date from, Date until) {
        quietTimeFrom = from;
        quietTimeUntil = until;
        save();
    }

    /**
     * The quiet-time start and end, either of which may be null.
     */
    public static synchronized Date[] getQuietTimeInterval() {
        return new Date[]{quietTimeFrom, quietTimeUntil};
    }

    /**
     * The id the push service knows this install by: the push SDK's channel id.
     */
    public static String getApId() {
        // Reads the channel id from the push SDK that subscribe took off, not from the stored
        // state.
        return UAirship.shared().getPushManager().getChannelId();
    }

    private static Date readDate(String key) {
        // Example: a Date of 1000 ms is stored as 1000 and read back as new Date(1000). contains
        // is checked first, so the 0 default is never returned as a date.
        return preferences.contains(key) ? new Date(preferences.getLong(key, 0)) : null;
    }

    /**
     * Writes every field on each change, so the stored copy always matches memory as a whole.
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private static void save() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit()
                    .putStringSet("tags", tags)
                    .putBoolean("sound", soundEnabled)
                    .putBoolean("vibrate", vibrateEnabled)
                    .putBoolean("quiet_time", quietTimeEnabled);
            putDate(editor, "quiet_time_from", quietTimeFrom);
            putDate(editor, "quiet_time_until", quietTimeUntil);
            editor.apply();
        }
    }

    private static void putDate(SharedPreferences.Editor editor, String key, Date date) {
        if (date != null) {
            editor.putLong(key, date.getTime());
        } else {
            editor.remove(key);
        }
    }
}
