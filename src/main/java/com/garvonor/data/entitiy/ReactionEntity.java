/*
 * Reaction definition mapped from JSON: an id, display text, a translation key and four image URLs
 * for the idle, pressed, disabled and circle states. There are no setters or constructors, so
 * values arrive through the Gson field names shown.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

public class ReactionEntity {

    private String id;
    private String text;

    @SerializedName("image_idle_url")
    private String imageIdleUrl;

    @SerializedName("image_pressed_url")
    private String imagePressedUrl;

    /**
     * The JSON key says "disable" while the field says "Disabled"; the annotation bridges the two
     * spellings.
     */
    @SerializedName("image_disable_url")
    private String imageDisabledUrl;

    @SerializedName("image_circle_url")
    private String imageCircleUrl;

    @SerializedName("translateKey")
    private String translateKey;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTranslateKey() {
        return translateKey;
    }

    public String getImageIdleUrl() {
        return imageIdleUrl;
    }

    public String getImagePressedUrl() {
        return imagePressedUrl;
    }

    public String getImageDisabledUrl() {
        return imageDisabledUrl;
    }

    public String getImageCircleUrl() {
        return imageCircleUrl;
    }
}
