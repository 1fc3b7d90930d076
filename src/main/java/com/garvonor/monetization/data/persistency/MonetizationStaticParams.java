/*
 * String constants for monetization parameter keys and size names, added to those of StaticParams.
 * The values are case-sensitive and mixed in style, e.g. FavTeam, countryCode and postID, so any
 * code matching them must use the exact spelling. Several keys are close in meaning, such as
 * FavTeam and FollowedTeams, or FavLeague and FollowedLeagues, and a mix-up between them compiles
 * without error.
 */
package com.garvonor.monetization.data.persistency;

import com.garvonor.domain.common.StaticParams;

public class MonetizationStaticParams extends StaticParams {
    public static final String FOLLOWED_TEAMS_KEY = "FollowedTeams";
    public static final String COUNTRY_CODE_KEY = "countryCode";

    public static final String CHANNEL_KEY = "Channel";
    public static final String ASSET_ID_KEY = "AssetId";
    public static final String FEATURED_CATEGORIES_KEY = "categories";
    public static final String FAV_TEAM_KEY = "FavTeam";
    public static final String CHANNEL_INTERSTITIAL_KEY = "Interstitial";
    public static final String PROPERTY_KEY = "Property";
    public static final String FOLLOWED_LEAGUES_KEY = "FollowedLeagues";
    public static final String FEED_NAME_KEY = "FeedName";
    public static final String PAGE_TYPE_KEY = "PageType";
    public static final String LANGUAGE_KEY = "language";
    public static final String ENV_KEY = "env";
    public static final String USER_ID_KEY = "userId";
    public static final String FAV_LEAGUE_KEY = "FavLeague";
    public static final String ASSET_TAGS_KEY = "AssetTags";
    public static final String CARRIER_KEY = "carrier";
    public static final String ARTICLE_TEMPLATE_KEY = "ArticleTemplate";
    public static final String POST_ID_KEY = "postID";
    public static final String PAGE_SOURCE_KEY = "pageSource";
    public static final String APP_NAME_KEY = "AppName";
    public static final String FORMAT_KEY = "Format";

    /**
     * Size names; unlike the keys above, each value is spelled exactly like its constant name.
     */
    public static final String BANNER = "BANNER";
    public static final String LEADERBOARD = "LEADERBOARD";
    public static final String MEDIUM_RECTANGLE = "MEDIUM_RECTANGLE";
}
