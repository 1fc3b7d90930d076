/*
 * Gson model of an ad campaign: an ad id and a list of targets. Each target gives included
 * countries, campaign data with named assets, and a list of start and end date pairs. Getters
 * return the parsed fields as they are, and any JSON key that is absent leaves its field null.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsCampaignEntity {
    @SerializedName("ad_id")
    String AdId;
    @SerializedName("targets")
    List<Target> targets;

    public String getAdId() {
        return AdId;
    }

    public List<Target> getTargets() {
        return targets;
    }

    /**
     * Start and end dates are kept as raw strings; nothing here parses or checks their format.
     */
    public class CampaignDates {
        @SerializedName("start_date")
        String startDate;
        @SerializedName("end_date")
        String endDate;

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    /**
     * One targeting rule of the campaign; the no-argument constructor leaves every field null
     * until Gson fills it from the JSON.
     */
    public class Target {
        @SerializedName("countries_included")
        List<String> countriesIncluded;
        @SerializedName("campaign_data")
        CampaignDataEntity campaignData;
        @SerializedName("dates")
        List<CampaignDates> campaignDates;

        public Target() {
        }

        public List<String> getCountriesIncluded() {
            return countriesIncluded;
        }

        public CampaignDataEntity getCampaignData() {
            return campaignData;
        }

        public List<CampaignDates> getCampaignDates() {
            return campaignDates;
        }
    }
}
