/*
 * Declares three action-bar operations: setting the title from a String, and hiding or showing an
 * item chosen by string tag.
 */
package com.garvonor.baseviews.interfaces;

public interface ActionBarHolder {

    void setTitleInActionBar(String stringId);

    void hideItemInActionsBar(String tag);

    void showItemInActionBar(String tag);
}
