/*
 * A header row holding a title, view and share counts as strings, and a first-video flag.
 */
package com.garvonor.videoProvider.JW.data.entity;

public class VideoListTitleItem extends JWListDataViewItem {


    private String title;

    private String views;
    private String shares;
    private boolean firstVideo;
    /**
     * All title rows share this fixed id, so equals treats any two title rows with the same view
     * type as equal, whatever their titles.
     */
    private final String titleId = "title_id";

    public VideoListTitleItem(String title, String views, String shares, boolean firstVideo) {

        this.title = title;
        this.views = views;
        this.shares = shares;
        this.firstVideo = firstVideo;
        this.id = titleId;
        this.setViewType(ViewType.TITLE_ITEM);
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getId() {
        return titleId;
    }

    public String getViews() {
        return views;
    }

    public String getShares() {
        return shares;
    }

    public boolean isFirstVideo() {
        return firstVideo;
    }

}
