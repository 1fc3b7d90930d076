/*
 * Looks up the campaign data for a native ad id in the init params stored in prefs. The chosen
 * target is the first one whose country list holds the stored country code and which has at least
 * one date range covering the current moment. The steps run in order: ad id match, then target
 * scan, then country and date checks. All of them read prefs, so prefs must be injected before any
 * call. When data is missing or nothing matches, the result is null.
 */
package com.garvonor.monetization.presentation.managers;

import com.garvonor.data.entitiy.AdsCampaignEntity;
import com.garvonor.data.entitiy.CampaignDataEntity;
import com.garvonor.data.persistensy.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CampaignManager {

    @Inject
    Prefs prefs;

    @Inject
    public CampaignManager() {}

    public CampaignDataEntity getCampaignDataById(String adId) {
        // The init params are read from prefs again for the loop. The first ad whose id equals
        // adId ends the search, even if none of its targets match.
        if (null != getNativeAdCampaigns()) {
            for (AdsCampaignEntity entity : getNativeAdCampaigns()) {
                if (entity.getAdId().equals(adId)) {
                    return getCampaignDataFromAdsCampaignEntity(entity);
                }
            }
        }
        return null;
    }

    private List<AdsCampaignEntity> getNativeAdCampaigns() {
        return prefs.getInitParams() != null ?  prefs.getInitParams().getNativeAds() : null;
    }

    public CampaignDataEntity getCampaignDataFromAdsCampaignEntity(AdsCampaignEntity entity) {
        if (entity != null && entity.getTargets() != null) {
            for (AdsCampaignEntity.Target target : entity.getTargets()) {
                if (isTargetMatching(target)) {
                    return target.getCampaignData();
                }
            }
        }
        return null;
    }

    private boolean isTargetMatching(AdsCampaignEntity.Target target) {
        return isCountryIncluded(target) && hasActiveDates(target);
    }

    private boolean isCountryIncluded(AdsCampaignEntity.Target target) {
        // The target matches only if its country list holds a value equal to the stored code.
        return target.getCountriesIncluded().contains(prefs.getCountryCode());
    }

    private boolean hasActiveDates(AdsCampaignEntity.Target target) {
        // One range covering the current moment is enough; an empty range list gives false.
        for (AdsCampaignEntity.CampaignDates dateRange : target.getCampaignDates()) {
            if (isWithinDateRange(dateRange.getStartDate(), dateRange.getEndDate())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWithinDateRange(String startDate, String endDate) {
        boolean isWithin = false;
        // Dates are read as day, month and year separated by slashes. A string that fails to parse
        // makes the range count as inactive instead of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy");
        try {
            Date startDateObj = sdf.parse(startDate);
            Date endDateObj = sdf.parse(endDate);
            Date currentDate = new Date();
            // The start is inclusive and the end exclusive: a current time equal to the start
            // passes, and one equal to the end fails.
            if ((startDateObj.before(currentDate) || startDateObj.equals(currentDate)) && endDateObj.after(currentDate)) {
                isWithin = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isWithin;
    }
}
