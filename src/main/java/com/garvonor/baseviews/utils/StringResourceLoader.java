/*
 * Puts a StringResource into a TextView, preferring the resource id; when neither value is present
 * the view's text is left unchanged.
 */
package com.garvonor.baseviews.utils;

import android.widget.TextView;

public class StringResourceLoader {

    public static void setTextInTextView(TextView textView, StringResource stringToLoad) {
        if (stringToLoad.hasStringResId()) {
            textView.setText(stringToLoad.getStringResId());
        } else if (stringToLoad.hasString()) {
            textView.setText(stringToLoad.getString());
        }
    }
}
