/*
 * Caches a tablet flag read once from the isTablet boolean resource. isFromTablet returns false
 * until initialiDeviceConfigHelper has run.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.baseviews.R;
import com.garvonor.baseviews.application.SportsproApplication;

public class DeviceConfigHelper {
    private static boolean tablet;

    public static void initialiDeviceConfigHelper(SportsproApplication application){
        tablet = application.getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isFromTablet(){
        return tablet;
    }
}
