/*
 * Helper contract behind the match notifications view. It binds a RecyclerView with a title, match
 * data and enabled flag, and gets callbacks when defaults are set and selections complete. It adds
 * news tags by id and channel and is released in onDestroy.
 */
package com.garvonor.baseviews.interfaces.notifications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garvonor.data.model.MatchViewDataModel;

/**
 * Class to supply the matchNotificationsView a points for Adapter, Analytics etc..
 */

public interface MatchNotificationsHelper {

    void onDefaultMatchNotificationsSet();

    void onNotificationsSelectionsCompleted();

    void addNewsTag(String id, String channel);

    void setRecyclerView(Context context, RecyclerView matchNotificationsRecyclerView, String topNotificationsTitle, MatchViewDataModel matchData, boolean enabled);

    void onDestroy();
}
