/*
 * Gson model of one feed image whose JSON keys map onto differently named fields. The constructor
 * lets code build one directly and folds width and height into a nested Dimensions object.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

/**
 * A feed image: the picture, an optional gif, the article it belongs to and its size.
 */
public class ImageEntity {

    private String id;
    private String title;
    @SerializedName("article_url")
    private String articleUrl;
    /**
     * The image_url value lands in thumbnail, which is read through getVideoTumbnail.
     */
    @SerializedName("image_url")
    private String thumbnail;
    @SerializedName("gif_url")
    private String gifUrl;
    /**
     * A nested JSON object. The constructor always sets it, but when Gson builds the entity from
     * JSON without that key it stays null.
     */
    private Dimensions dimensions;

    public ImageEntity(String id, String title, String articleUrl, String thumbnail, String gifUrl, int width, int height) {
        this.id = id;
        this.title = title;
        this.articleUrl = articleUrl;
        this.thumbnail = thumbnail;
        this.gifUrl = gifUrl;
        // The int arguments widen to float here, so 1280 and 720 give a height / width of 0.5625
        // instead of 0 from integer division.
        this.dimensions = new Dimensions(width, height);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getVideoTumbnail() {
        return thumbnail;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    /**
     * Floating point, so height / width is a ratio.
     */
    public static class Dimensions {
        private float width;
        private float height;

        public Dimensions(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
