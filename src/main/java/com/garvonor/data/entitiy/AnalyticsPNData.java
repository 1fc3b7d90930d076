/*
 * Reads analytics fields from an Intent's extras once, at construction, and only exposes them
 * afterwards.
 */
package com.garvonor.data.entitiy;

import android.content.Intent;

public class AnalyticsPNData {

    private String url;
    private String caption;
    private String pnType;
    private boolean shouldUpdateExtraData;

    public AnalyticsPNData(Intent intent) {
        // A post_id extra wins: post_id "42" gives "post_id_42". Otherwise match_id is used, and
        // if that extra is absent too, string concatenation yields "match_id_null".
        url = intent.hasExtra("post_id") ? "post_id_" + intent.getStringExtra("post_id") : "match_id_" + intent.getStringExtra("match_id");
        caption = intent.getStringExtra("title");
        // The type is chosen by the url extra alone, independently of the post_id test above.
        pnType = intent.hasExtra("url") ? "post" : "match";
        // False when the extra is missing.
        shouldUpdateExtraData = intent.getBooleanExtra("KEY_SHOULD_CHANGE_ANALYTICS_EXTRA_DATA", false);
    }


    public String getUrl() {
        return url;
    }

    public String getCaption() {
        return caption;
    }

    public String getPnType() {
        return pnType;
    }

    public boolean shouldUpdateExtraData() {
        return shouldUpdateExtraData;
    }
}
