/*
 * Defines the callbacks the main screen's logic uses to drive the activity: showing the new-items
 * badge and overlay, starting intents, exposing the spinner, and opening match or post pages from
 * push notifications.
 */
package com.garvonor.usasports.presentation.interfaces;

import android.content.Intent;

import com.garvonor.data.entitiy.PostContentItem;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

public interface MainActivityView {

    void setTimeOutTubWithNewItemsBadg(boolean isHaveNew);

    void startIntent(Intent intent);

    MaterialSpinner getSpinnerView();

    void openMatchPageFromPn(String mach_id);

    void openPostPageFromPn(List<PostContentItem> item);

    void setOverLayVisibility(boolean isVisible);
}
