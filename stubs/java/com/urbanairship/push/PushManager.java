package com.urbanairship.push;

/**
 * Stand-in for the Urban Airship push SDK's PushManager: it holds the channel id UAirship gave
 * this install.
 */
public class PushManager {

    private final String channelId;

    public PushManager(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
