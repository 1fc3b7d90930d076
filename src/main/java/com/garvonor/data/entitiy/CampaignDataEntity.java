/*
 * Gson model of campaign data: a campaign name and an assets map, each left null when its JSON key
 * is absent.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class CampaignDataEntity {
    @SerializedName("campaign_name")
    String campaignName;
    /**
     * Keys and values are copied from the JSON assets object exactly as they appear there.
     */
    @SerializedName("assets")
    HashMap<String, String> campaignAssetsUrl;

    public String getCampaignName(){
        return campaignName;
    }

    public HashMap<String, String> getCampaignAssetsUrl() {
        return campaignAssetsUrl;
    }
}
