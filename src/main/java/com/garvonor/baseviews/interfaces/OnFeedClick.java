/*
 * Declares the click callbacks a feed raises for videos, recommendations, shares, reactions, URLs,
 * articles, images and match pages. Seven of the nine callbacks carry a position in the row or a
 * FeedDataViewItem.ViewType. The video, reaction and image callbacks take a Bundle of arguments.
 */
package com.garvonor.baseviews.interfaces;

import android.os.Bundle;
import android.view.View;

import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.PostContentItem;

public interface OnFeedClick {
    void videoItemClicked(final Bundle arguments, FeedDataViewItem.ViewType viewType, int videoStubType, final View sharedArticleView);

    void openRecommendations(String extUrl, int ads);

    void articleShareClicked(PostContentItem post, int sharePostPosition);

    void articleReactionsClicked(Bundle arguments, FeedDataViewItem viewItem, int reactionsViewItemPosition);

    void openUrl(String extUrl, int itemPositionInRow, FeedDataViewItem.ViewType viewType, String source);

    /**
     * Passes the clicked View and an animation flag along with the article item and its row
     * position.
     */
    void readArticle(final ArticleDataItem articleDataItem, View addItemView, boolean shouldAnimatePostClick, int postPositionInRow);

    /**
     * Only reports analytics; onImageClicked below is the separate call that carries the Bundle.
     */
    void sendImageOrGifAnalytics(int imagePostionInRow, boolean isGif);

    void onImageClicked(Bundle arguments, boolean isGif, final int imagePostionInRow);

    void openMatchPage(String matchId, String action);
}
