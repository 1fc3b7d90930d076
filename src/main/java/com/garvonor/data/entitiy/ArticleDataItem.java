/*
 * Adapts an ArticleEntity to the post item and reactable item contracts. Most getters delegate
 * straight to the wrapped article. Two paths build an item: a parsed entity plus a reactions
 * state, or a minimal entity made from a post id, source URL and caption, optionally with a direct
 * link. Native page detection and the URL to load combine the article's template, video source and
 * hybrid URL.
 */
package com.garvonor.data.entitiy;

import android.os.Build;

import com.garvonor.baseviews.interfaces.ReactableItem;
import com.garvonor.data.persistensy.Prefs;

import java.util.ArrayList;

public class ArticleDataItem extends PostContentItem implements ReactableItem {

    private ArticleEntity article;

    public ArticleDataItem(ArticleEntity articleEntity, String reactionsState) {
        article = articleEntity;
        setReactionsState(reactionsState);
    }

    /**
     * Builds a bare entity with only URL, title and id set. Template, author and the other fields
     * stay null, and no reactions state is set.
     */
    public ArticleDataItem(String postId, String source, String caption) {
        article = new ArticleEntity();
        article.setURL(source);
        article.setTitle(caption);
        article.setPostId(postId);
    }

    public ArticleDataItem(String postId, String source, String caption, String directLinkUrl) {
        this(postId, source, caption);
        article.setDirectLinkUrl(directLinkUrl);
    }

    public ArticleEntity getArticle() {
        return article;
    }

    @Override
    public ViewType getType() {
        return ViewType.ARTICLE_VIEW_TYPE;
    }

    @Override
    public String getId() {
        return this.article.getId();
    }

    @Override
    public String getFeedItemUrl() {
        return this.article.getArticleUrl();
    }

    @Override
    public String getUrl() {
        return this.article.getArticleUrl();
    }

    @Override
    public boolean isNativePunditPostPage() {
        return false;
    }

    @Override
    public boolean isNativePostPage() {
        // Native only when the template test passes and there is no video source, with the literal
        // text "null" counted as none. For example, a "Reader" article with video_source "null" is
        // native, while one with a real source is not.
        return isNativeWithoutRegardingVideoSource() && (article.getVideoSource() == null || article.getVideoSource().equals("null"));
    }

    /**
     * Requires a non-null template other than "Slideshow" and API level Honeycomb or later. Items
     * from the minimal constructor have no template, so they are never native.
     */
    private boolean isNativeWithoutRegardingVideoSource() {
        return article != null && article.getArticleTemplate() != null &&
                !article.getArticleTemplate().equals(ArticleEntity.SLIDE_SHOW) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    @Override
    public String getCreatedAt() {
        // The entity stores a long and returns it as decimal text, so an absent created_at reads
        // "0".
        return this.article.getCreatedAt();
    }

    @Override
    public String getTitle() {
        return this.article.getTitle();
    }

    @Override
    public String getPostLocale(Prefs prefs) {
        return this.article.getLocale();
    }

    @Override
    public String getImageUrl() {
        return this.article.getImageUrl();
    }

    @Override
    public String getAuthorName() {
        // Requires an author on the article; entities built by the minimal constructors have none.
        return this.article.getAuthor().getName();
    }

    @Override
    public String getAuthorId() {
        return this.article.getAuthor().getId();
    }

    @Override
    public String getTemplate() {
        return this.article.getArticleTemplate();
    }

    @Override
    public String getAuthorTeamId() {
        // A null team on the author is reported as "1" by AuthorEntity, and the same applies to
        // the league below.
        return this.article.getAuthor().getTeam();
    }

    @Override
    public String getAuthorLeagueId() {
        return this.article.getAuthor().getLeague();
    }

    @Override
    public boolean isWithImage() {
        return true;
    }

    @Override
    public String getTheUrlToLoad() {
        // Resolution order: an override URL already set on the item, then the hybrid URL for
        // native pages, then the article URL. For example, with no override and a native "Reader"
        // article, the hybrid URL is loaded.
        return otherUrlToLoadOnPostPage != null ? otherUrlToLoadOnPostPage : isNativePostPage() ? article.getHybridUrl() : getUrl();
    }

    @Override
    public String getDirectLinkUrl() {
        return article.getDirectLinkUrl();
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    @Override
    public boolean shouldDisableAds()
    {
        // Taken from the no_ads JSON flag, which is false when the key is absent.
        return this.article.shouldDisableAds();
    }

    @Override
    public ArrayList<String> getFeaturedCategories()
    {
        return this.article.getFeaturedCategories();
    }
}
