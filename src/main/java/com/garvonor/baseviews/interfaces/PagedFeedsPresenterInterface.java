/*
 * Extends the Presenter lifecycle for a tabbed feed screen. It supplies the layout, custom-tab
 * layout and title resource ids, maps a position to a FeedDataItemEntity, and sends screen and
 * first-screen analytics. It also configures an optional plus tab, and onCreateView receives the
 * root View.
 */
package com.garvonor.baseviews.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;

public interface PagedFeedsPresenterInterface extends Presenter {

    void onCreateView(View rootView);

    @LayoutRes int getLayoutResId();

    FeedDataItemEntity getFeedItemAtPosition(int position);

    /**
     * Takes the tab position and total tab count along with the Bundle.
     */
    void sendScreenViewAnalytics(Bundle bundle, int position, int tabCount);

    void setPlusTabTextIfNeeded(TextView textView);

    void sendFirstScreenAnalyticsIfNeeded();

    /**
     * Returns a click listener built from AppConfig and a Context instead of handling the click
     * itself.
     */
    View.OnClickListener getPlusTabOnClickListener(AppConfig appConfig, Context context);

    void regainFocus(int position);

    @LayoutRes int getCustomTabLayoutResId();

    @StringRes int getTitle();
}
