/*
 * Declares the ad operations callers use: a banner view from getAdView, loading either its own
 * prepared request or one for a given view, a banner-size check, and starting interstitials.
 */
package com.garvonor.monetization.presentation.wrapper;

import android.content.Context;
import android.view.View;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;

public interface AdWrapper {

    View getAdView();

    void loadAd();

    void loadAd(View view, AdRequestParamsEntity paramsEntity, MonetizationManagerInterface manager);

    boolean isBannerSize();

    void startInterstitial(Context context, MonetizationListener monetizationListener, String adUnitId, MonetizationManagerInterface manager);
}
