/*
 * Resolves and caches the user's country code. setUserLocationAndAdsParams asks a remote GeoIP
 * country service over HTTPS with basic authentication, stores the code and the update time in
 * Prefs, and then tells the listener. shouldSetLocation uses the stored time to decide whether a
 * new lookup is due, and getUsersCountry reads the stored code with fallbacks. The lookup is
 * asynchronous, so Prefs holds the new code only after the callback has run.
 */
package com.garvonor.usasports.domain;

import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.auth.BasicHandle;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.usasports.data.LocationData;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

public class LocationTracker {
    public interface LocationTrackerListener{
        public void onLocationSet(String countryCode);
    }

    public static void setUserLocationAndAdsParams(Context activity, final Prefs prefs,
                                                    final LocationTrackerListener listener){
        AQuery aq= new AQuery(activity);

        String username = "YOUR_MAXMIND_ACCOUNT_ID";
        String password = "YOUR_MAXMIND_LICENSE_KEY";
        AQuery authAQ = aq.auth(new BasicHandle(username, password));
        authAQ.ajax("https://geoip.maxmind.com/geoip/v2.1/country/me?pretty", JSONObject.class, new AjaxCallback<JSONObject>(){
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // A null json means the call failed or returned no JSON; then nothing is stored
                // and the listener is not called.
                if(json != null){
                    Gson gson = new Gson();
                    LocationData locationData = gson.fromJson(json.toString(), LocationData.class);
                    if(locationData != null  ){
                        prefs.setCountryCode(locationData.getCountryCode());
                        prefs.setLastMaxMindLocationUpdate();
                        listener.onLocationSet(locationData.getCountryCode());
                    }
                }
            }
        });

    }

    /**
     * Returns true when no update was ever stored, or when now is past the last update plus seven
     * days. E.g. a last update on the 1st gives true once the 8th passes that same time of day.
     */
    public static boolean shouldSetLocation(Prefs prefs) {
        boolean shouldSetLocation = false;
        if(prefs.getLastMaxMindLocationUpdate()==null){
            shouldSetLocation = true;
        } else {
            // shouldSetLocation = true if the date of last update is more then one week ago.
            Calendar dateAfterAddingdays = prefs.getLastMaxMindLocationUpdate();
            dateAfterAddingdays.add(Calendar.DAY_OF_MONTH, 7);
            Calendar today = Calendar.getInstance();
            shouldSetLocation = today.after(dateAfterAddingdays);
        }
        return shouldSetLocation;
    }

    /**
     * Prefers the stored code, then the default locale's country, and falls back to "GB" when that
     * country is null or empty.
     */
    public static String getUsersCountry(Prefs prefs) {
        String country = "GB";
        if (prefs.getCountryCode() != null){
            country = prefs.getCountryCode();
        } else {
            country = Locale.getDefault().getCountry();
            if(country == null || country.equals("")){
                country = "GB";
            }
        }
        return country;
    }
}
