/*
 * Keeps when leagues were last refreshed and which app version was current then. Each value is
 * mirrored in a field and stored through PrefsIO under a fixed key.
 */
package com.garvonor.splash.data.persistency;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.persistensy.PrefsIO;

import javax.inject.Inject;

@PerActivity
public class SplashPrefs {
    /**
     * Filled by field injection after construction, so no getter or setter may run before
     * injection.
     */
    @Inject
    PrefsIO prefsIO;

    @Inject
    public SplashPrefs() {

    }

    private long lastTimeLeaguesUpdated;
    private String lastAppVersionLeaguesUpdated;

    public void setLastTimeLeaguesUpdated(long lastTimeLeaguesUpdated) {
        this.lastTimeLeaguesUpdated = lastTimeLeaguesUpdated;
        prefsIO.save(this.lastTimeLeaguesUpdated, "KEY_LAST_TIME_LEAGUES_UPDATED", PrefsIO.PrefsObjectType.LONG);
    }

    public long getLastTimeLeaguesUpdated() {
        // Reads PrefsIO again on every call and falls back to 0 when nothing is stored.
        // TasksDataRepo treats 0 as an expired league cache.
        lastTimeLeaguesUpdated = (long) prefsIO.getValue(lastTimeLeaguesUpdated, "KEY_LAST_TIME_LEAGUES_UPDATED", 0l, PrefsIO.PrefsObjectType.LONG);
        return lastTimeLeaguesUpdated;
    }

    public void setLastAppVersionLeaguesUpdated(String lastAppVersionLeaguesUpdated) {
        this.lastAppVersionLeaguesUpdated = lastAppVersionLeaguesUpdated;
        prefsIO.save(this.lastAppVersionLeaguesUpdated, "KEY_LAST_APP_VERSION_LEAGUES_UPDATED", PrefsIO.PrefsObjectType.STRING);

    }

    public String getLastAppVersionLeaguesUpdated() {
        // Falls back to null when nothing is stored. The version-change check treats null as "not
        // changed".
        lastAppVersionLeaguesUpdated = prefsIO.getValue(lastAppVersionLeaguesUpdated, "KEY_LAST_APP_VERSION_LEAGUES_UPDATED", null, PrefsIO.PrefsObjectType.STRING);
        return lastAppVersionLeaguesUpdated;
    }
}
