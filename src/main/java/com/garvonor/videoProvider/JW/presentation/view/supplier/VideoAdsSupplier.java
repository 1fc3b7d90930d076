/*
 * Builds the IMA ad configuration for the video player. getVideoAdsByPosition wraps one IMA ad in
 * a single ad break at the pre or post position. That ad's tag URL comes from
 * addCustomCriteriaToAdTag, which turns the monetization controller's request bundle plus a
 * carrier entry into an ampersand-joined string. It then formats the ad server template with the
 * video ad unit and content URL, and appends that string URL-encoded as the custom params. Each
 * call stamps a new correlator from the current time.
 */
package com.garvonor.videoProvider.JW.presentation.view.supplier;

import android.content.Context;
import android.os.Bundle;

import com.garvonor.baseviews.helpers.ConnectionTypeHelper;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.longtailvideo.jwplayer.media.ads.Ad;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.Advertising;
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class VideoAdsSupplier {

    public enum AdsPositionEnum {
        PRE,
        POST;

        /**
         * Lower-cases with a fixed English locale, so the ad break offset is always "pre" or
         * "post" whatever the device locale is.
         */
        @Override
        public String toString() {
            return super.toString().toLowerCase(new Locale("en"));
        }
    }

    public static Advertising getVideoAdsByPosition(AdsPositionEnum adsPositionEnum, MonetizationViewsController monetizationController, AdRequestParamsEntity requestParams, Context context, String contentURL) {
        List<AdBreak> adBreaks = new ArrayList<>();

        Ad videoAd = new Ad(AdSource.IMA, addCustomCriteriaToAdTag(monetizationController, requestParams, context, contentURL));
        AdBreak adBreak = new AdBreak(adsPositionEnum.toString(), videoAd);
        adBreaks.add(adBreak);
        Advertising videoAdvertising = new ImaAdvertising(adBreaks);

        return videoAdvertising;
    }

    public static String addCustomCriteriaToAdTag(MonetizationViewsController monetizationController, AdRequestParamsEntity requestParams, Context context, String contentURL) {
        String url = "";
        String customDescription = "";
        Bundle bundle = monetizationController.getBundleForVideoAdRequest(requestParams, context);
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            customDescription = appendBundleParam(customDescription, bundle, key);
        }
        customDescription += getCarrierParam(context);
        // The content URL fills both the url slot and the description_url slot of the template.
        url = buildAdTagUrl(contentURL, contentURL, monetizationController.getVideoAdUnitAddress(context, "Video"));
        url += buildCustomParams(customDescription);

        return url;
    }

    private static String appendBundleParam(String customDescription, Bundle bundle, String key) {
        // List values print as "[a, b]". Removing the spaces and the outer brackets yields
        // "&key=a,b". Other non-null values use their toString, and keys whose value is null add
        // nothing.
        if (bundle.getStringArrayList(key) != null) {
            String value = bundle.get(key).toString().replaceAll(", ", ",");
            customDescription += "&" + key + "=" + value.substring(1, value.length() - 1);
        } else if (bundle.get(key) != null) {
            customDescription += "&" + key + "=" + bundle.get(key).toString();
        }
        return customDescription;
    }

    private static String buildCustomParams(String customDescription) {
        String excludeCategory = buildExcludeCategoryString(customDescription);
        // No custom params at all when encoding failed
        if (excludeCategory == null) {
            return "";
        }
        // The whole description is encoded as one value, so "&carrier=wifi" becomes
        // "excl_cat%26carrier%3Dwifi" and its pairs stay nested inside cust_params.
        return "&cust_params=excl_cat" + excludeCategory;
    }

    private static String buildExcludeCategoryString(String customDescription) {
        try {
            return URLEncoder.encode(customDescription, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    private static String buildAdTagUrl(String url, String description, String adUnit) {
        final String DOUBLE_CLICK = "https://pubads.g.doubleclick.net/gampad/live/ads?sz=640x480&iu=%s&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=%s&description_url=%s&correlator=%d";
        // Locale.US keeps the correlator digits ASCII. The URL and the ad unit are inserted
        // exactly as given, without encoding.
        url = String.format(Locale.US,
                DOUBLE_CLICK,
                adUnit,
                url,
                description,
                System.currentTimeMillis()); // Correlator
        return url;
    }

    private static String getCarrierParam(Context context) {
        String carrierParam;
        String currentConnectionTypeName = ConnectionTypeHelper.getCurrentConnectionTypeName(context);
        // A switch on a null string throws NullPointerException. Any name other than WIFI or
        // MOBILE is reported as "No Connection", and its space later becomes "+" when the
        // description is encoded.
        switch (currentConnectionTypeName) {
            case "WIFI":
                carrierParam = "wifi";
                break;
            case "MOBILE":
                carrierParam = "3g";
                break;
            default:
                carrierParam = "No Connection";
                break;
        }
        return "&carrier=" + carrierParam;
    }
}
