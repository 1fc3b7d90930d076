/*
 * Contract for opening the match notifications fragment from a BaseActivity, passing it the
 * helper, match id, match data, app config and analytics it uses.
 */
package com.garvonor.baseviews.interfaces.notifications;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.MatchViewDataModel;

public interface MatchNotificationsFragmentSupplier {
    void openNotificationsFragment(BaseActivity baseActivity, MatchNotificationsHelper matchNotificationsHelper, String matchId, MatchViewDataModel matchData, AppConfig appConfig, Analytics analytics);
}
