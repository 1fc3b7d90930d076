/*
 * A feed row that has a ViewType and an ad count but no content. Every content getter returns
 * null, and an optional focus state can be attached after construction.
 */
package com.garvonor.data.entitiy;

public class FeedItemForViewWithoutData extends FeedDataViewItem {
	private final ViewType viewType;
	private final int adsNumber;
	private FeedFocusStateDataEntity feedFocusStateDataEntity;

	/**
	 * The view type and ad count are final, so a different row kind needs a new instance.
	 */
	public FeedItemForViewWithoutData(ViewType viewType, int adsNumber) {
		this.viewType = viewType;
		this.adsNumber = adsNumber;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getCreatedAt() {
		return null;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getFeedItemUrl() {
		return null;
	}

	@Override
	public String getImageUrl() {
		return null;
	}

	@Override
	public ViewType getType() {
		return viewType;
	}

	public int getAdsNumber() {
		return adsNumber;
	}

	public FeedFocusStateDataEntity getFeedFocusStateDataEntity() {
		return feedFocusStateDataEntity;
	}

	public void setFeedFocusStateDataEntity(FeedFocusStateDataEntity feedFocusStateDataEntity) {
		this.feedFocusStateDataEntity = feedFocusStateDataEntity;
	}
}
