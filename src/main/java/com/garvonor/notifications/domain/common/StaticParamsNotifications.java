/*
 * Holds string keys and list positions used by the notifications code; static constants from
 * StaticParams are also reachable through this subclass.
 */
package com.garvonor.notifications.domain.common;

import com.garvonor.domain.common.StaticParams;

public class StaticParamsNotifications extends StaticParams {

    public static final String LEAGUE = "League";
    public static final String PAGE_SOURCE_PN_KEY = "pn";
    public static final String TEAM = "Team";

    public static final String KEY_DIRECT_URL = "direct_link_url";
    public static final String KEY_PN_ARTICLE_IMAGE_URL = "image_url";
    public static final String KEY_MATCH_EVENT_ID = "match_event_id";

    /**
     * Indexes into the three-list input that UpdateNotificationsTags reads: leagues to remove at
     * 0, teams to remove at 1, teams to add at 2.
     */
    public static final int LEAGUES_TO_REMOVE_POSITION_IN_LIST = 0;
    public static final int TEAMS_TO_REMOVE_POSITION_IN_LIST = 1;
    public static final int TEAMS_TO_ADD_POSITION_IN_LIST = 2;

}
