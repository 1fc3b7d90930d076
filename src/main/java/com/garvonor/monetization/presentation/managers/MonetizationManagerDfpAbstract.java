/*
 * Shared base for managers that serve ads through the DFP supplier. It turns ad-request error
 * codes into readable names. It starts interstitials and banners by giving the work to a new
 * DfpAdSupplier and passing itself, so the supplier can call back into the manager. Ad unit
 * addresses come from getAdUnitsAddress, which subclasses supply.
 */
package com.garvonor.monetization.presentation.managers;

import android.content.Context;
import android.widget.FrameLayout;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;
import com.garvonor.monetization.presentation.wrapper.DfpAdSupplier;
import com.google.android.gms.ads.AdRequest;

public abstract class MonetizationManagerDfpAbstract implements MonetizationManagerInterface {

	public String getErrorCode(int code){
        String returnCode = "";
        switch (code){
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:      returnCode = "ERROR_CODE_INTERNAL_ERROR";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:     returnCode = "ERROR_CODE_INVALID_REQUEST";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:       returnCode = "ERROR_CODE_NETWORK_ERROR";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:             returnCode = "ERROR_CODE_NO_FILL";
                break;
            // Codes outside the four known ones come back with the number appended; for example, 7
            // gives "not valid error code 7".
            default                                        :returnCode = "not valid error code "+ code;

        }
        return returnCode;
    }

    @Override
	public void startInterstitial(Context context, MonetizationListener listener, String adunit) {
        DfpAdSupplier dfpAdSupplier;
        // A new supplier is built for each interstitial, so no supplier state carries over between
        // interstitials.
        dfpAdSupplier = new DfpAdSupplier();
        dfpAdSupplier.startInterstitial(context,listener, adunit,this);
    }

    @Override
	public AdWrapper getBanner(FrameLayout adContainer, Context context, String adUnitSuffix, MonetizationListener listener,
							   AdRequestParamsEntity adRequestParamsEntity, String... adSizes) {

        // The slot id is passed as an empty string, so the address depends only on the context and
        // the suffix.
        String adUnid = getAdUnitsAddress(context, adUnitSuffix, "");
        AdWrapper returnWrapper;
        // The supplier is itself the returned wrapper, and a new one is built for each banner.
        returnWrapper = new DfpAdSupplier(adContainer, context, adUnid, this, listener, adRequestParamsEntity, adSizes);

        return returnWrapper;
	}

}
