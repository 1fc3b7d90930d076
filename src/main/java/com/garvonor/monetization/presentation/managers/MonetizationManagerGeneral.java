package com.garvonor.monetization.presentation.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.CampaignDataEntity;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.monetization.R;
import com.garvonor.monetization.presentation.wrapper.DfpAdSupplier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Decides which ad placements may show and prepares the addresses and targeting data for their
 * requests. Each decision reads the init params by blocking on the first value of the memory
 * store's observable. It then checks a feature flag and the country tiers that exclude the user.
 * Push and feed interstitials must also pass a random one-in-three sample. Ad unit addresses join
 * resource strings with an app unit name that depends on devLevel. Request bundles combine
 * per-request params with followed and favourite team and league names, kept in four shared lists
 * that are rebuilt on each call.
 */
public class MonetizationManagerGeneral extends MonetizationManagerDfpAbstract {

    /**
     * This single supplier, made at construction, serves every refreshAdView call; interstitials
     * and banners in the base class make their own.
     */
    private DfpAdSupplier dfpAdSupplier;
    /**
     * The same array object is returned on every call to getFeedItemAdSizes.
     */
    private static final String[] feedItemAdSizes = {"MEDIUM_RECTANGLE", "BANNER"};

    @Inject
    Prefs prefs;
    @Inject
    UserProfileManager userProfileManager;
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    @Named("analytics")
    Analytics analytics;
    @Inject
    CampaignManager campaignManager;
    private final MemoryDataStore memoryDataStore;
    /**
     * These four lists hold names, not ids, and are cleared and refilled on every bundle build.
     */
    private ArrayList<String> followedLeagues;
    private ArrayList<String> followedTeams;
    private ArrayList<String> favLeagues;
    private ArrayList<String> favTeams;

    @Inject
    public MonetizationManagerGeneral(MemoryDataStore memoryDataStore) {
        dfpAdSupplier = new DfpAdSupplier();
        followedLeagues = new ArrayList<>();
        followedTeams = new ArrayList<>();
        favLeagues = new ArrayList<>();
        favTeams = new ArrayList<>();
        this.memoryDataStore = memoryDataStore;
    }

    @Override
    public boolean shouldShowSplashInterstitial(boolean wasLaunchedFromPush) {
        // The null check comes first so the later conditions can read the init params. The splash
        // also needs a launch not from push, the flag switched on, no excluding tier, and at least
        // one followed feed.
        return ((getInitParams() != null) && !wasLaunchedFromPush && getInitParams().shouldShowSplashInterstitial()
                && isCountryExcludedByTiers(getInitParams().getInterstitialSplashTiers()) && !prefs.getFollowedFeeds().isEmpty());
    }

    @Override
    public boolean shouldShowPnInterstitial(boolean wasLaunchedFromPush) {
        // The conditions short-circuit, so the random sample is drawn only for launches from push.
        // The flag and tiers are read only when the sample passes.
        return wasLaunchedFromPush && shouldSampleAd() && getInitParams().shouldShowPnInterstitial() &&
                isCountryExcludedByTiers(getInitParams().getInterstitialPnTiers());
    }


    @Override
    public boolean shouldShowFeedInterstitial() {
        // About one call in three passes the sample, so repeated calls with the same state can
        // give different answers.
        return shouldSampleAd() && getInitParams().shouldShowFeedInterstitial() &&
                isCountryExcludedByTiers(getInitParams().getInterstitialFeedTiers());
    }

    @Override
    public boolean shouldShowFeedItemView() {
        // Positions must be present as well as the flag and tiers, which lets getDfpPositions
        // return them without its own null check.
        return getInitParams().shouldShowAdItemWithinFeed() &&
                isCountryExcludedByTiers(getInitParams().getadsInFeedExcludeTiers()) &&
                getInitParams().getPositionOfAdsInFeed() != null;
    }

    @Override
    public boolean shouldShowPostBanner() {
        return (getInitParams().shouldShowBannerInPostPage() &&
                isCountryExcludedByTiers(getInitParams().getBannerOnPostPageTiers()));
    }

    @Override
    public boolean shouldShowBannerInMatchPage() {
        // Only the flag and the device type matter here; no country tier applies.
        return (getInitParams().shouldShowBannerInMatchPage() && !DeviceConfigHelper.isFromTablet());
    }

    @Override
    public String getSplashAdUnitAddress(Context context, String sufixAddress) {
        // All three address methods build the same string; the slot id and the choice of method do
        // not change it.
        return buildAdUnitAddress(context, sufixAddress);
    }

    @Override
    public String getAdUnitsAddress(Context context, String suffixAddress, String slotId) {
        return buildAdUnitAddress(context, suffixAddress);
    }

    @Override
    public String getVideoAdUnitAddress(Context context, String adUnit) {
        return  buildAdUnitAddress(context, adUnit);
    }

    @Override
    public Integer[] getDfpPositions() {
        Integer[] positions;
        // When feed items are off, the result is an empty array rather than null, so callers can
        // loop over it directly.
        positions = shouldShowFeedItemView() ?  getInitParams().getPositionOfAdsInFeed() : new Integer[0];
        return positions;
    }

    @Override
    public String[] getFeedItemAdSizes() {
        return feedItemAdSizes;
    }

    @Override
    public String getPostBottomBannerAdSize() {
        // Tablets get LEADERBOARD and phones get BANNER.
        return DeviceConfigHelper.isFromTablet() ? "LEADERBOARD" : "BANNER";
    }

    @Override
    public String getMatchPageBannerAdSize() {
        return "BANNER";
    }

    @Override
    public Bundle getBundleForAdRequest(AdRequestParamsEntity adRequestParamsEntity, Context context) {
        Bundle bundle = new Bundle();
        // The lists are rebuilt first so that the four list entries reflect the followed feeds and
        // favourite ids stored in prefs at this moment.
        prepareTeamsAndLeaguesNamesArrays();
        bundle.putString("Property", getAppUnitName(context, devLevel));
        bundle.putString("Format", adRequestParamsEntity.getFormat());
        bundle.putString("Channel", adRequestParamsEntity.getChannel());
        bundle.putString("PageType", adRequestParamsEntity.getPageType());
        bundle.putStringArrayList("FavLeague", favLeagues);
        bundle.putStringArrayList("FavTeam", favTeams);
        bundle.putString("language", prefs.getDeviceLanguage());
        bundle.putString("FeedName", adRequestParamsEntity.getFeedName());
        bundle.putString("ArticleTemplate", adRequestParamsEntity.getArticleTemplate());
        bundle.putString("postID", adRequestParamsEntity.getPostid());
        // This is the active network's type name, or null when there is no active network.
        bundle.putString("carrier", getNetworkType(context));
        // Never null: a missing stored country becomes an empty string.
        bundle.putString("countryCode", getCountryCode());
        bundle.putString("pageSource", adRequestParamsEntity.getPageSource());
        bundle.putString("userId", getUserId());
        bundle.putStringArrayList("FollowedTeams", followedTeams);
        bundle.putStringArrayList("FollowedLeagues", followedLeagues);
        bundle.putString("env", devLevel);
        bundle.putString("AssetTags", adRequestParamsEntity.getAssetTags());
        bundle.putString("AssetId", adRequestParamsEntity.getAssetId());
        bundle.putString("AppName", context.getApplicationContext().getResources().getString(R.string.app_name).toLowerCase());
        // The categories key is left out entirely when there are no categories, rather than being
        // set to null.
        if (adRequestParamsEntity.getFeaturedCategories() != null) {
            bundle.putStringArrayList("categories", adRequestParamsEntity.getFeaturedCategories());
        }
        return bundle;
    }

    @Override
    public AdRequestParamsEntity getFeedAdRequestParams(FeedInfo feedInfo) {
        // Only the feed type and the feed object vary; the other strings are fixed or empty, and
        // the last argument is null.
        return new AdRequestParamsEntity(
                "FeedDynamic",
                "Feed",
                feedInfo.getFeedType(),
                feedInfo.getFeedObj(),
                "",
                "",
                "",
                null);
    }

    @Override
    public void refreshAdView(FrameLayout adContainer, AdRequestParamsEntity adRequestParamsEntity) {
        // Reloads the ad into the view already placed in the container
        if (hasChildViews(adContainer)) {
            // Only the first child is reloaded, and a container with no children is left
            // untouched.
            View adView = adContainer.getChildAt(0);
            dfpAdSupplier.loadAd(adView, adRequestParamsEntity, this);
        }
    }

    @Override
    public CampaignDataEntity getCampaignDataById(String adId) {
        return campaignManager.getCampaignDataById(adId);
    }

    private String buildAdUnitAddress(Context context, String suffixAddress) {
       // The address is the prefix resource, the app unit name, "/Android/", the app type
       // resource, "/", then the suffix; with a suffix of feed it ends in the app type followed by
       // /feed.
       return (context.getResources().getString(R.string.ad_unit_prefix_number) + getAppUnitName(context, devLevel) + "/Android/" +
                context.getResources().getString(R.string.ad_unit_app_type) + "/" + suffixAddress);
    }

    private String getAppUnitName(Context context, String devLevel) {
        String devLevelCode = context.getResources().getString(R.string.ad_unit_app_name);
        // Only a devLevel of exactly prod gives the plain name; any other value, such as dev,
        // appends -test, so name x becomes x-test. devLevel must be injected before this runs.
        return devLevel.equals("prod") ? devLevelCode : devLevelCode + "-test";
    }

    private String getUserId() {
        return userProfileManager.getUserProfile().getId();
    }

    private String getNetworkType(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.getTypeName();
        } else {
            return null;
        }
    }

    private void prepareTeamsAndLeaguesNamesArrays() {
        followedLeagues.clear();
        followedTeams.clear();
        favLeagues.clear();
        favTeams.clear();

        // Feeds that are neither a league nor a team are skipped, and each league or team goes
        // into exactly one of its two lists.
        for (FeedDataItemEntity item : prefs.getFollowedFeeds()) {
            if (item.getType() == FeedDataEnum.LEAGUE) {
                addLeagueEntity(followedLeagues, favLeagues, item);
            } else if (item.getType() == FeedDataEnum.TEAM) {
                addTeamEntity(followedTeams, favTeams, item);
            }
        }
    }

    private void addTeamEntity(ArrayList<String> followedTeams, ArrayList<String> favTeams, FeedDataItemEntity item) {
        // A team whose id is among the favourite ids goes into the favourite list only, never into
        // the followed list as well.
        if (prefs.getFavTeamsIds().contains(item.getId())) {
            favTeams.add(item.getName());
        } else {
            followedTeams.add(item.getName());
        }
    }

    private void addLeagueEntity(ArrayList<String> followedLeagues, ArrayList<String> favLeagues, FeedDataItemEntity item) {
        if (prefs.getFavLeagueIds().contains(item.getId())) {
            favLeagues.add(item.getName());
        } else {
            followedLeagues.add(item.getName());
        }
    }

    private String getCountryCode() {
        String contryCode;
        // The empty string is also used by the tier checks, where it matches only if a tier list
        // contains an empty code.
        contryCode = prefs.getCountryCode() != null ? prefs.getCountryCode() : "";
        return contryCode;
    }

    //Sample ad with probability 1/3
    private boolean shouldSampleAd() {
        // Math.random() lies in [0, 1), so the product lies in [0, 3) and truncation gives 0, 1 or
        // 2 with equal chance. For example, 1.7 becomes 1 and passes, while 2.4 becomes 2 and
        // fails.
        int randomSample = (int) (Math.random() * 3);
        return (randomSample == 1);
    }

    private boolean isCountryExcludedByTiers(List<String> tiersNumbers) {
        boolean excludeFirstTier = false;
        // Only the tier names first and second are recognised; other names are ignored, and an
        // empty list gives true.
        if (tiersNumbers.contains("first")) {
            excludeFirstTier = getInitParams().getFirstTierCountries().contains(getCountryCode());
        }
        boolean excludeSecondTier = false;
        if (tiersNumbers.contains("second")) {
            excludeSecondTier = getInitParams().getSecondTierCountries().contains(getCountryCode());
        }
        // The result is true when the country is in none of the listed tiers; for tiers [first]
        // and a country on the first-tier list, it is false.
        return !(excludeFirstTier || excludeSecondTier);
    }

    private InitParamsEntity getInitParams() {
        // Each call blocks the calling thread until the store emits its first value, and several
        // decision methods call this more than once per check.
        return memoryDataStore.initParamsObservable().toBlocking().first();
    }

    private boolean hasChildViews(FrameLayout adContainer) {
        // A container with no children has nothing to refresh.
        return adContainer.getChildCount() > 0;
    }

}
