/*
 * Mutable pair of flags for a feed: whether it is in focus now, and whether that focus has just
 * changed.
 */
package com.garvonor.data.entitiy;

public class FeedFocusStateDataEntity {
	private boolean isFeedInFocuse;
	private boolean isFeedfocuseChanged;


	/**
	 * Both flags are set together here and can be changed one at a time through the setters.
	 */
	public FeedFocusStateDataEntity(boolean isFeedInFocuse, boolean isFeedfocuseChanged) {
		this.isFeedInFocuse = isFeedInFocuse;
		this.isFeedfocuseChanged = isFeedfocuseChanged;
	}

	public boolean isFeedInFocuse() {
		return isFeedInFocuse;
	}

	public boolean isFeedfocuseChanged() {
		return isFeedfocuseChanged;
	}

	public void setFeedInFocuse(boolean feedInFocuse) {
		isFeedInFocuse = feedInFocuse;
	}

	public void setFeedfocuseChanged(boolean feedfocuseChanged) {
		isFeedfocuseChanged = feedfocuseChanged;
	}
}
