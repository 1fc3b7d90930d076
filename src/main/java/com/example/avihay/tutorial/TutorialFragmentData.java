/*
 * Immutable holder of three Android resource ids for one page. The values are stored and returned
 * without checks, so any int passes through unchanged.
 */
package com.example.avihay.tutorial;

/**
 * The resources of one tutorial page: its image, title and description.
 */
public class TutorialFragmentData {

    private final int imageId;
    private final int title;
    private final int description;

    public TutorialFragmentData(int imageId, int title, int description) {
        this.imageId = imageId;
        this.title = title;
        this.description = description;
    }

    public int getImageId() {
        return imageId;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }
}
