/*
 * Back-press contract where willHandlePress says whether this component takes the press and
 * onBackPressed handles it.
 */
package com.garvonor.baseviews.interfaces.navigation;

public interface BackPressInterface {

    boolean willHandlePress();

    void onBackPressed();

}
