/*
 * Declares paired callbacks for a view regaining and losing focus.
 */
package com.garvonor.baseviews.interfaces;

public interface ViewFocusStatusChanged {
    void onRegainedFocus();
    void onLostFocus();
}
