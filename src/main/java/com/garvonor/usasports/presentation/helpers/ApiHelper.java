/*
 * Builds base URLs for the app's REST API and its stadium gateway from environment names and build
 * configuration.
 */
package com.garvonor.usasports.presentation.helpers;

import android.content.Context;

import com.garvonor.domain.common.DevLevel;
import com.garvonor.usasports.R;

public class ApiHelper {

    public static String getBaseApiUrl(String apiVersion, String apiEnv, String domainName) {
        String result;
        String api = "api/";
        String slash = "/";
        String apiWithVersion = api + apiVersion + slash;

        String httpMobileApi = "http://mobile-api.";
        String httpApi = "http://";
        String gennyMotionTestUrl = "http://10.0.3.2/";
        String nativeAvdLocalhostUrl = "http://10.0.2.2/";
        String dot = ".";


        // Production is checked first, so a production configuration wins even if apiEnv would
        // also match an emulator check.
        if (DevLevel.isProductionAppByConfiguration(apiEnv)) {
            result = httpMobileApi + domainName;
        } else if (DevLevel.isGennyMotionApp(apiEnv)) {
            result = gennyMotionTestUrl;
        } else if (DevLevel.isNativeEmulatorApp(apiEnv)) {
            result = nativeAvdLocalhostUrl;
        } else {
            result = httpApi + apiEnv + dot + domainName;
        }

        result += apiWithVersion;

        return result;
    }

    /**
     * Production is checked first. Next, stadiumEnv is compared with the "mock" and
     * "stadium_perform" string resources. Any other value falls through to the QA gateway.
     */
    public static String getStadiumBaseApiUrl(String stadiumEnv, Context context) {

        String prodGateWay = "http://gateway.sportsplatform.example/";
        String qaGateWay = "http://qa-gateway.sportsplatform.example/";
        String stadiumMockUrl = "http://stadium-qa.sportsplatform.example/";
        String stadiumPerformProdUrl = "http://stadium-perform.sportsplatform.example/";

        if (DevLevel.isProductionAppByConfigurationOrByChosenEnv(stadiumEnv)) {
            return prodGateWay;
        } else if (stadiumEnv.equals(context.getResources().getString(R.string.mock))) {
            return stadiumMockUrl;
        } else if (stadiumEnv.equals(context.getResources().getString(R.string.stadium_perform))) {
            return stadiumPerformProdUrl;
        } else {
            return qaGateWay;
        }
    }

}
