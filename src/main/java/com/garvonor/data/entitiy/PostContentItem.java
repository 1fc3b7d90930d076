/*
 * Base for feed items that open a post page. Subclasses supply the URL, locale, author, template
 * and ad metadata. The base class tracks how the item was reached (a push notification or a deep
 * link) and whether it must be fetched fresh from the API. It also holds a flag for bumping the
 * reaction count and an optional URL override that getTheUrlToLoad prefers over getUrl.
 */
package com.garvonor.data.entitiy;

import com.garvonor.data.persistensy.Prefs;

import java.util.ArrayList;

public abstract class PostContentItem extends FeedDataViewItem {

    protected boolean isFromPN;
    protected boolean isFromDeepLink;
    protected boolean shouldGetItemFromApi;
    private boolean shouldIncreaseReactionsCountByOne;
    /**
     * Null unless set; when set, getTheUrlToLoad returns it instead of the subclass URL.
     */
    protected String otherUrlToLoadOnPostPage;

    public abstract String getUrl();

    public abstract boolean isNativePostPage();

    public abstract boolean isNativePunditPostPage();

    /**
     * Defaults to null; subclasses may override it.
     */
    public String getDirectLinkUrl() {
        return null;
    }

    public abstract String getPostLocale(Prefs prefs);

    public abstract boolean isWithImage();

    public abstract String getAuthorName();

    public abstract String getAuthorId();

    public abstract String getTemplate();

    public abstract String getAuthorTeamId();

    public abstract String getAuthorLeagueId();

    public abstract boolean shouldDisableAds();

    public abstract ArrayList<String> getFeaturedCategories();

    public void setOtherUrlToLoadOnPostPage(String otherUrlToLoadOnPostPage) {
        this.otherUrlToLoadOnPostPage = otherUrlToLoadOnPostPage;
    }

    /**
     * For example, after setOtherUrlToLoadOnPostPage("x") this returns "x" whatever getUrl would
     * build; with no override it delegates to the subclass.
     */
    public String getTheUrlToLoad() {
        return otherUrlToLoadOnPostPage != null
                ? otherUrlToLoadOnPostPage
                : getUrl();
    }

    public boolean isFromPN() {
        return isFromPN;
    }

    /**
     * Overwrites the API-fetch flag, while setFromDeepLink only ORs into it, so order matters:
     * setFromDeepLink(true) then setFromPN(false) leaves the flag false, whereas the reverse order
     * leaves it true.
     */
    public void setFromPN(boolean isFromPN) {
        this.isFromPN = isFromPN;
        shouldGetItemFromApi = isFromPN;
    }

    public void setFromDeepLink(boolean isFromDeepLink) {
        this.isFromDeepLink = isFromDeepLink;
        // Can only turn the fetch flag on; a false argument keeps whatever setFromPN or the direct
        // setter left.
        shouldGetItemFromApi = shouldGetItemFromApi || isFromDeepLink;
    }

    public boolean isFromDeepLink() {
        return isFromDeepLink;
    }

    public boolean shouldGetItemFromApi() {
        return shouldGetItemFromApi;
    }

    /**
     * Sets the flag outright, replacing whatever the push-notification and deep-link setters
     * derived.
     */
    public void setShouldGetItemFromApi(boolean shouldGetItemFromApi) {
        this.shouldGetItemFromApi = shouldGetItemFromApi;
    }

    public void setShouldIncreaseReactionsCountByOne(boolean shouldIncreaseReactionsCountByOne) {
        this.shouldIncreaseReactionsCountByOne = shouldIncreaseReactionsCountByOne;
    }

    public boolean isShouldIncreaseReactionsCountByOne() {
        return shouldIncreaseReactionsCountByOne;
    }
}
