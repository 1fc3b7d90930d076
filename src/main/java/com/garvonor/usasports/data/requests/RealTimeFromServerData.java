/*
 * Gson target that holds the server's "current_utc_time" value as raw text; the getter returns it
 * unchanged.
 */
package com.garvonor.usasports.data.requests;

import com.google.gson.annotations.SerializedName;

public class RealTimeFromServerData {
    @SerializedName("current_utc_time")
    String currentUtcTime;

    public String getTimeFromServer() {
        return currentUtcTime;
    }

}
