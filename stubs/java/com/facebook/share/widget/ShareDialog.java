package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's ShareDialog (com.facebook.android:facebook-share). There is no
 * Facebook SDK in this build, so no content can be shown: canShow answers false, and the app then
 * tells the user that Facebook is not installed. Nothing is sent anywhere.
 */
public class ShareDialog {

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void show(ShareLinkContent content) {
    }
}
