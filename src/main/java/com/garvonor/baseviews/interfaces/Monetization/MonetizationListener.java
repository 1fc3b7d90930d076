/*
 * Declares three no-argument callbacks for an ad failing to load, loading, or closing.
 */
package com.garvonor.baseviews.interfaces.Monetization;

public interface MonetizationListener {

    void onAdFailedToLoad();

    void onAdLoaded();

    void onAdClosed();

}
