/*
 * A list row that wraps one recommendation entity and passes each getter through to it. Its id is
 * the entity's video id, and it starts as RECOMMENDATION_ITEM until a caller sets another view
 * type.
 */
package com.garvonor.videoProvider.JW.data.entity;

public class VideoListRecommendationsDataItem extends JWListDataViewItem {


    private JWRecommendationEntity recommendation;


    /**
     * A null recommendation throws NullPointerException here, because the id is read at once.
     */
    public VideoListRecommendationsDataItem(JWRecommendationEntity recommendation) {
        this.recommendation = recommendation;
        this.id = recommendation.getVideoId();

        this.setViewType(ViewType.RECOMMENDATION_ITEM);
    }

    public String getTitle() {
        return recommendation.getTitle();
    }

    @Override
    public String getId() {
        return this.getVideoId();
    }

    public String getVideoId() {
        return recommendation.getVideoId();
    }

    public String getDescription() {
        return recommendation.getDescription();
    }

    public String getTags() {
        return recommendation.getTags();
    }

    public String getImageUrl() {
        return recommendation.getImageUrl();
    }

    public int getDuration() {
        return recommendation.getDuration();
    }

    /**
     * Inherits the entity's rule: a recommendation with no sources throws here.
     */
    public String getVideoUrl() {
        return recommendation.getVideoUrl();
    }
}
