/*
 * Reads and writes single typed values in the app's default shared preferences. Each value is
 * keyed by a string, and PrefsObjectType selects the matching get or put call. A save builds a
 * fresh editor and applies it, so memory updates at once and disk is written in the background. A
 * remove commits synchronously. getValue is the cache-aware read Prefs uses for every field.
 */
package com.garvonor.data.persistensy;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;

public class PrefsIO {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Inject
    public PrefsIO(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public void remove(String... keys) {
        editor = preferences.edit();
        // All keys go into one editor and are dropped in a single commit, which returns only after
        // the write. Fields already cached in Prefs are not cleared by this.
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    public <T> void save(T value, String key, PrefsObjectType type) {
        editor = preferences.edit();
        saveValue(key, value, type);
        editor.apply();
    }

    private <T> void saveValue(String key, T value, PrefsObjectType type) {
        switch (type) {
            case STRING:
                // Putting a null string acts like removing the key, so a later read returns the
                // caller's default.
                editor.putString(key, (String) value);
                break;
            case INTEGER:
                editor.putInt(key, (Integer) value);
                break;
            case BOOLEAN:
                editor.putBoolean(key, (Boolean) value);
                break;
            case LONG:
                editor.putLong(key, (Long) value);
                break;
        }
    }


    // Returns the cached value; reads from preferences only when it is null.
    public <T> T getValue(T value, String key, T defaultValue, PrefsObjectType type) {
        if (value == null) value = readValue(key, defaultValue, type);
        return value;
    }

    /**
     * Non-string defaults are unboxed, so they must be non-null. A key saved under a different
     * type makes SharedPreferences throw ClassCastException.
     */
    private <T> T readValue(String key, T defaultValue, PrefsObjectType type) {
        T value = null;
        switch (type) {
            case STRING:
                value = (T) preferences.getString(key, (String) defaultValue);
                break;
            case INTEGER:
                value = (T) (Integer) preferences.getInt(key, (Integer) defaultValue);
                break;
            case BOOLEAN:
                value = (T) (Boolean) preferences.getBoolean(key, (Boolean) defaultValue);
                break;
            case LONG:
                value = (T) (Long) preferences.getLong(key, (Long) defaultValue);
                break;
        }

        return value;
    }

    public enum PrefsObjectType {
        STRING, INTEGER, BOOLEAN, LONG
    }
}
