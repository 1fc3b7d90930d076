/*
 * Declares paired show and hide calls for loading and retry, an error display taking a message,
 * and access to an Android Context.
 */
package com.garvonor.baseviews.interfaces;

import android.content.Context;

public interface LoadDataView {
    void showLoading();
    void hideLoading();
    void showRetry();
    void hideRetry();
    void showError(String message);
    Context context();
}
