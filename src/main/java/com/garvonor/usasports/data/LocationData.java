/*
 * Holds the country part of a JSON location reply, read by Gson under the names country and
 * iso_code; getCountryCode throws NullPointerException if country was absent.
 */
package com.garvonor.usasports.data;

import com.google.gson.annotations.SerializedName;

public class LocationData {
    public String getCountryCode() {
        return country.isoCode;
    }

    public class Country {

        @SerializedName("iso_code")
        String isoCode;
    }

    @SerializedName("country")
    private Country country;
}
