/*
 * Wraps Google Mobile Ads publisher banners and interstitials behind AdWrapper. The full
 * constructor creates a banner view, adds it to the given container and prepares one request from
 * the manager's bundle, which loadAd() later sends. The no-argument constructor leaves both null,
 * so only startInterstitial and loadAd with a view work on such an instance. Every request carries
 * the manager's bundle as AdMob network extras. Load and close events are passed on to the
 * MonetizationListener when one is given, and an interstitial is shown as soon as it loads.
 */
package com.garvonor.monetization.presentation.wrapper;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class DfpAdSupplier implements AdWrapper {

    /**
     * Built once in the full constructor and reused by every loadAd() call; null when the
     * no-argument constructor is used.
     */
    private PublisherAdRequest adRequest;
    private PublisherAdView adView;
    /**
     * Replaced on each startInterstitial call; the load listener shows the ad held here.
     */
    protected PublisherInterstitialAd interstitial;

    public DfpAdSupplier(){}

    public DfpAdSupplier(FrameLayout adContainer, Context context, String adUnitId, MonetizationManagerInterface manager, MonetizationListener listener, AdRequestParamsEntity paramsEntity, String... sizes) {
        this.adView = createBannerView(adContainer, context, adUnitId, listener, sizes);
        this.adRequest = createAdRequest(context, manager, paramsEntity);
    }

    /**
     * The view is added to the container before it is configured; each size name goes through
     * toAdSizes, so empty varargs give an empty size array.
     */
    private PublisherAdView createBannerView(FrameLayout container, Context context, String adUnitId, MonetizationListener listener, String... sizes) {
        PublisherAdView adView = new PublisherAdView(context);
        container.addView(adView);
        adView.setAdSizes(toAdSizes(sizes));
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(createAdListener(listener));
        return adView;
    }

    @Override
    public void startInterstitial(Context context,
                                  final MonetizationListener listener,
                                  String adUnitId,
                                  MonetizationManagerInterface manager) {
        // Only the ad unit id and the "Interstitial" type are filled in; the other strings are
        // empty and the last field is null. The passed adUnitId reaches only this entity, while
        // the ad itself uses the manager's SplashInterstitial unit set in createInterstitial.
        AdRequestParamsEntity adRequestParamsEntity = new AdRequestParamsEntity(
                adUnitId,
                "Interstitial",
                "",
                "",
                "",
                "",
                "",
                null
        );

        Bundle bundleForAdRequest = manager.getBundleForAdRequest(adRequestParamsEntity, context);

        interstitial = createInterstitial(context, manager, listener);
        PublisherAdRequest adRequest = getNewAdRequest(bundleForAdRequest);
        // The load runs asynchronously; the listener from createInterstitialListener shows the ad
        // once onAdLoaded fires.
        interstitial.loadAd(adRequest);
    }

    @NonNull
    private AdListener createAdListener(final MonetizationListener listener) {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        };
    }

    @NonNull
    private AdListener createInterstitialListener(final MonetizationListener listener) {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (listener != null) {
                    listener.onAdLoaded();
                }
                interstitial.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (listener != null) {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        };
    }

    private PublisherInterstitialAd createInterstitial(Context context, MonetizationManagerInterface manager, MonetizationListener listener) {
        PublisherInterstitialAd interstitial = new PublisherInterstitialAd(context.getApplicationContext());
        // The unit id comes from the manager under the "SplashInterstitial" key, not from the
        // caller's adUnitId.
        interstitial.setAdUnitId(manager.getSplashAdUnitAddress(context, "SplashInterstitial"));
        interstitial.setAdListener(createInterstitialListener(listener));
        return interstitial;
    }

    private PublisherAdRequest createAdRequest(Context context, MonetizationManagerInterface manager, AdRequestParamsEntity paramsEntity) {
        Bundle bundle = manager.getBundleForAdRequest(paramsEntity, context);
        return getNewAdRequest(bundle);
    }

    @Override
    public void loadAd() {
        adView.loadAd(adRequest);
    }

    /**
     * Protected, so subclasses can override how requests are built; the bundle attached as
     * AdMobAdapter extras is the only thing added to the request.
     */
    protected PublisherAdRequest getNewAdRequest(Bundle bundle){
        return new PublisherAdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();
    }

    @Override
    public boolean isBannerSize(){
        // False when there is no banner view (no-argument constructor); otherwise the current ad
        // size is compared with AdSize.BANNER, so a view set to LEADERBOARD returns false.
        return adView != null && adView.getAdSize().equals(AdSize.BANNER);
    }

    @Override
    public PublisherAdView getAdView() {
        return adView;
    }

    @Override
    public void loadAd(View view, AdRequestParamsEntity paramsEntity, MonetizationManagerInterface manager) {
        // Views that are not a PublisherAdView are ignored without notice. Each call builds a
        // fresh request from the view's own context, unlike loadAd(), which reuses the stored one.
        if(view instanceof PublisherAdView) {
            PublisherAdView publisherAdView = (PublisherAdView) view;
            PublisherAdRequest adRequest = createAdRequest(view.getContext(), manager, paramsEntity);
            publisherAdView.loadAd(adRequest);
        }
    }

    /**
     * Maps each name in order; for example {"LEADERBOARD", "X"} gives {LEADERBOARD, BANNER}.
     */
    private AdSize[] toAdSizes(String[] sizes){
        AdSize[] adSizes = new AdSize[sizes.length];
        for(int i = 0; i < sizes.length; i++){
            adSizes[i] = toAdSize(sizes[i]);
        }
        return adSizes;
    }

    private AdSize toAdSize(String size){
        switch(size){
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            case "LEADERBOARD":
                return AdSize.LEADERBOARD;
            // Unknown names fall through to BANNER, the same as "BANNER" itself.
            case "BANNER":
            default:
                return AdSize.BANNER;
        }
    }
}
