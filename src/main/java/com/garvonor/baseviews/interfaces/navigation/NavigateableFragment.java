/*
 * Contract for fragments that set up their own transition animator.
 */
package com.garvonor.baseviews.interfaces.navigation;

public interface NavigateableFragment {
    void setAnimator();
}
