/*
 * Maps a UANewsTag to a display string: ALL and TOP_NEWS have their own resources, and every other
 * value, null included, gets the pn_none string.
 */
package com.garvonor.notificationssettingspage.presentation.view.helpers;

import android.content.Context;

import com.garvonor.UANewsTag;
import com.garvonor.notificationssettingspage.R;

public class UANewsTagStringConverter {
    public static String getStringTag(Context context, UANewsTag newsTag) {

        if (newsTag == UANewsTag.ALL) {
            return context.getResources().getString(R.string.pn_all);
        } else if (newsTag == UANewsTag.TOP_NEWS) {
            return context.getResources().getString(R.string.pn_top_news);
        } else {
            return context.getResources().getString(R.string.pn_none);
        }
    }
}
