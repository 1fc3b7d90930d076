/*
 * Chooses which video fragment to show: the tablet fragment when the device config reports a
 * tablet, otherwise the mobile one. Either way it passes the same argument bundle to that
 * fragment's newInstance factory.
 */
package com.garvonor.videoProvider.JW.presentation.view.provider;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentMobile;
import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentTablet;

public class VideoFragmentProvider {

    public static Fragment getVideoFragment(Bundle arguments) {
        if (DeviceConfigHelper.isFromTablet()) {
            return JWVideoFragmentTablet.newInstance(arguments);
        } else {
            return JWVideoFragmentMobile.newInstance(arguments);
        }
    }
}
