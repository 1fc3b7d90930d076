/*
 * Callbacks the splash presenter uses to drive its screen: report finished tasks, show or skip
 * dev-level pickers, and supply a Context.
 */
package com.garvonor.splash.presentation.view.interfaces;

import android.content.Context;

import com.garvonor.baseviews.interfaces.LoadDataView;

public interface SplashView extends LoadDataView {
    void onTasksCompleted();

    void skipDevLevelPicker();

    void showDevLevelPicker();

    Context getContext();
}
