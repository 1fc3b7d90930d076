/*
 * Startup configuration that Gson fills from the JSON keys named in the SerializedName
 * annotations. It covers ad and interstitial switches, tier exclusion lists, country tiers,
 * autoplay countries, league and cup ordering, native ad campaigns, knockouts data and a few other
 * flags. The getters for tier and country lists return a new empty list when the field is null.
 * Other lists and maps may return null, and absent booleans and ints keep Gson's defaults of false
 * and 0. The ad_locations map is split on demand into two cached arrays of feed positions, one for
 * DFP and one for Taboola.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitParamsEntity {
	
	@SerializedName("banner_on_postpage")
	private boolean shouldShowBannerInPostPage;

	@SerializedName("dfp_interstitial_app_open")
	private boolean shouldShowSplashInterstitial;

	@SerializedName("dfp_interstitial_pn")
	private boolean shouldShowPnInterstitial;
	
	@SerializedName("dfp_interstitial_post_page")
	private boolean shouldShowFeedInterstitial;
	
	@SerializedName("ad_item_within_feed")
	private boolean shouldShowAdItemWithinFeed;

	@SerializedName("banner_on_postpage_exclude_tiers")
	private List<String> bannerOnPostPageTiers;
	
	@SerializedName("ads_in_feed_exclude_tiers")
	private List<String> adsInFeedExcludeTiers;
		
	@SerializedName("dfp_interstitial_post_page_exclude_tiers")
	private List<String> interstitialFeedTiers;
	
	@SerializedName("dfp_interstitial_pn_exclude_tiers")
	private List<String> interstitialPnTiers;
	
	@SerializedName("dfp_interstitial_app_open_exclude_tiers")
	private List<String> interstitialSplashTiers;
	
	@SerializedName("first_tier_countries")
	private List<String> firstTierCountries;
	
	@SerializedName("second_tier_countries")
	private List<String> secondTierCountries;

	@SerializedName("native_post_page_enable")
	private boolean nativePostPageEnable;

	/**
	 * Stays 0 when the key is missing, since Gson leaves primitive fields at their defaults.
	 */
	@SerializedName("ads_count_per_video")
	private int adsCoutPerVideo;

	@SerializedName("video_autoplay_countries")
	private List<String> videoAutoPlayCountries;

	@SerializedName("track_js_errors")
	private boolean shouldSendJavaScriptErrorsToCrashlytics;

	/**
	 * Keys are feed positions and values are provider names. Only the exact strings "DFP" and
	 * "Taboola" are used, and any other value is ignored during the split.
	 */
	@SerializedName("ad_locations")
	private Map<Integer, String> positionsOfAdsAndTaboolaInFeed;

	@SerializedName("should_use_match_time_from_server")
	private boolean shouldUseMatchTimeFromServer;

	@SerializedName("leagues_cups_order")
	private List<String> leaguesAndCupsOreder;

	@SerializedName("leagues_cups_relation")
	private HashMap<String, List<String>> leaguesAndCupsRelation;

	@SerializedName("native_ads")
	private List<AdsCampaignEntity> nativeAds;

	@SerializedName("matches_order")
	private List<String> matchesOrder;

	/**
	 * The field name starts with a capital letter; getKnockoutsTournament reads it.
	 */
	@SerializedName("tournament_knockouts")
	private KnockoutsTournamentEntity KnockoutsTournament;

	@SerializedName("match_page_banner")
	private boolean shouldShowBannerInMatchPage;

	private Map<String, String> leagues;

	private Map<String, String> cups;

	/**
	 * Cached split of ad_locations filled by initialAdsAndTaboolaLists. Null means it has not been
	 * computed yet.
	 */
	private Integer[] positionOfAdsInFeed;

	private Integer[] positionOfTaboolaInFeed;

	public boolean shouldShowBannerInPostPage() {
		return shouldShowBannerInPostPage;
	}

	public boolean shouldShowSplashInterstitial() {
		return shouldShowSplashInterstitial;
	}

	public boolean shouldShowPnInterstitial() {
		return shouldShowPnInterstitial;
	}

	public boolean shouldShowFeedInterstitial() {
		return shouldShowFeedInterstitial;
	}

	public List<String> getBannerOnPostPageTiers() {
		// A new empty list is created on each call while the field is null, so changes to that
		// list are not kept. The other tier and country getters work the same way.
		return bannerOnPostPageTiers != null ? bannerOnPostPageTiers : new ArrayList<>();
	}
	
	public List<String> getadsInFeedExcludeTiers() {
		return adsInFeedExcludeTiers != null ? adsInFeedExcludeTiers : new ArrayList<>();
	}
	
	public List<String> getInterstitialFeedTiers() {
		return interstitialFeedTiers != null ? interstitialFeedTiers : new ArrayList<>();
	}
	
	public List<String> getInterstitialPnTiers() {
		return interstitialPnTiers != null ? interstitialPnTiers : new ArrayList<>();
	}
	
	public List<String> getInterstitialSplashTiers() {
		return interstitialSplashTiers != null ? interstitialSplashTiers : new ArrayList<>();
	}

	public List<String> getFirstTierCountries() {
		return firstTierCountries != null ? firstTierCountries : new ArrayList<>();
	}

	public List<String> getSecondTierCountries() {
		return secondTierCountries != null ? secondTierCountries : new ArrayList<>();
	}

	public boolean isNativePostPageEnable() {
		return nativePostPageEnable;
	}

	public int getAdsCountPerVideo() {
		return adsCoutPerVideo;
	}

	public List<String> getVideoAutoPlayCountries() {
		// Unlike the tier lists, this can return null.
		return videoAutoPlayCountries;
	}
	
	public boolean shouldShowAdItemWithinFeed() {
		return shouldShowAdItemWithinFeed;
	}

	public boolean shouldSendJavaScriptErrorsToCrashlytics() {
		return shouldSendJavaScriptErrorsToCrashlytics;
	}

	public Map<String, String> getLeagues() {
		return leagues;
	}

	public Map<String, String> getCups() {
		return cups;
	}

	public List<String> getMatchesOrder() {
		return matchesOrder;
	}

	public Integer[] getPositionOfAdsInFeed() {
		// The first call to either position getter builds both arrays. After that both fields are
		// non-null, so later calls reuse them.
		if (positionOfAdsInFeed == null) {
			initialAdsAndTaboolaLists();
		}
		return positionOfAdsInFeed;
	}

	public Integer[] getPositionOfTaboolaInFeed() {
		if (positionOfTaboolaInFeed == null) {
			initialAdsAndTaboolaLists();
		}
		return positionOfTaboolaInFeed;
	}

	public boolean getShouldUseMatchTimeFromServer() {
		return shouldUseMatchTimeFromServer;
	}

	public List<String> getLeaguesAndCupsOreder() {
		return leaguesAndCupsOreder;
	}

	public HashMap<String, List<String>> getLeaguesAndCupsRelation() {
		return leaguesAndCupsRelation;
	}

	public List<AdsCampaignEntity> getNativeAds() {
		return nativeAds;
	}

	/**
	 * For example, {3:"DFP", 7:"Taboola", 12:"DFP"} gives ad positions [3, 12] and Taboola
	 * positions [7], in the map's key iteration order. A null map gives two empty arrays rather
	 * than null.
	 */
	private void initialAdsAndTaboolaLists() {
		ArrayList<Integer> dfpAdsIndexs = new ArrayList<>();
		ArrayList<Integer> taboolaAdsIndexs = new ArrayList<>();
		if (positionsOfAdsAndTaboolaInFeed != null) {
			for (Integer index : positionsOfAdsAndTaboolaInFeed.keySet()) {
				// The match is exact and case-sensitive, so "dfp" falls into neither list.
				if (positionsOfAdsAndTaboolaInFeed.get(index).equals("DFP")) {
					dfpAdsIndexs.add(index);
				} else if (positionsOfAdsAndTaboolaInFeed.get(index).equals("Taboola")) {
					taboolaAdsIndexs.add(index);
				}
			}
		}

		// toArray with a zero-length array returns a new array of the right size, so each field
		// gets its own array.
		positionOfAdsInFeed = dfpAdsIndexs.toArray(new Integer[0]);
		positionOfTaboolaInFeed = taboolaAdsIndexs.toArray(new Integer[0]);
	}

	public boolean shouldShowBannerInMatchPage() {
		return shouldShowBannerInMatchPage;
	}

	public KnockoutsTournamentEntity getKnockoutsTournament() {
		return KnockoutsTournament;
	}

}
