/*
 * Callback told of a confirm-button click and given the fragment involved.
 */
package com.garvonor.notificationssettingspage.presentation.view.interfaces;

import android.support.v4.app.Fragment;

public interface OnConfirmClickedListener {
    void onConfirmButtonClicked(Fragment fragment);
}
