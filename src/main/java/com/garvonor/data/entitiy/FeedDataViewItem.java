/*
 * Abstract base for rows shown in a feed list. Subclasses supply the content (title, id, URLs,
 * creation time and a ViewType), and this class keeps optional engagement counters and the user's
 * reaction state. ViewType maps each kind of row to an integer code: getTypeIntCode returns it and
 * getViewTypeByCode looks it up again. The count setters ignore null and "0", so a value already
 * stored is kept. Two items are equal when their type, id and title match.
 */
package com.garvonor.data.entitiy;

public abstract class FeedDataViewItem {
	
	public enum ViewType {
		ARTICLE_VIEW_TYPE(0),
		TWEET_VIEW_TYPE(1),
		TIMEOUT_TWEET_VIEW_TYPE(2),
		MATCH_FEED_ITEM_VIEW(3),
		VIDEO_SINGLE_ITEM_VIEW(4),
		DFP_AD_FEED_ITEM_VIEW(5),
		VIDEOS_PAGER_ITEM_VIEW(6),
		CUSTOMIZE_PN_ITEM_VIEW(7),
		RECOMMENDATION_ITEM_VIEW(8),
		YOUTUBE(10),
		GIF(11),
		IMAGE(12),
		FEED_ITEM_TWEET_WITH_IMAGE(103),
		REACTIONS_BUTTON_ITEM(102),
		SHARE_BUTTON_ITEM(101),
		ARTICLES_LIST_ITEM(100);

		private final int code;

		ViewType(int code) {
			this.code = code;
		}

		public final int getCode() {
			return code;
		}

		/**
		 * Searches values() in order and returns null when no constant has the code. For example,
		 * 9 gives null because the codes jump from 8 to 10.
		 */
		public static ViewType getViewTypeByCode(int code) {
			for (ViewType viewType : ViewType.values()) {
				if (viewType.getCode() == code) {
					return viewType;
				}
			}

			return null;
		}
	}

	private String reactionsCount;

	private String sharesCount;

	private String readsCount;

	private boolean wasItemReactionSet;

	private String topReactionImageUrl;

	private String selectedReactionImageUrl;

	public abstract String getTitle();
	
	public abstract String getCreatedAt();
	
	public abstract String getId();
	
	public abstract String getFeedItemUrl();
	
	public abstract String getImageUrl();

	public abstract ViewType getType();
	
	public int getTypeIntCode() {
		return getType().getCode();
	}
	
	@Override
	public boolean equals(Object o) {
		// Anything that is not a feed item falls back to Object identity.
		if (!(o instanceof FeedDataViewItem)) {
			return super.equals(o);
		}
		FeedDataViewItem feedItem = (FeedDataViewItem) o;
		// The type is compared first, so getId and getTitle are called only when both items have
		// the same type. Those two calls on this item must then return non-null values.
		return getType() == feedItem.getType() &&
				getId().equals(feedItem.getId()) &&
				getTitle().equals(feedItem.getTitle());
	}

	/**
	 * Only a non-null URL marks the item as reacted. Null leaves both the flag and the stored URL
	 * unchanged.
	 */
	protected void setReactionsState(String selectedReactionImageUrl) {
		if (selectedReactionImageUrl != null) {
			wasItemReactionSet = true;
			this.selectedReactionImageUrl = selectedReactionImageUrl;
		}
	}

	public String getReadsCount() {
		return readsCount;
	}

	public void setPositiveReadsCount(String readsCount) {
		// Null and "0" are skipped, so this setter never clears a count. For example, "12"
		// followed by "0" keeps "12". The other two Positive setters follow the same rule.
		if (readsCount!=null && !readsCount.equals("0")) {
			this.readsCount = readsCount;
		}
	}

	public String getSharesCount() {
		return sharesCount;
	}

	public void setPositiveSharesCount(String sharesCount) {
		if (sharesCount!=null && !sharesCount.equals("0")) {
			this.sharesCount = sharesCount;
		}
	}

	public String getReactionsCount() {
		return reactionsCount;
	}

	public void setPositiveReactionsCount(String reactionsCount) {
		if (reactionsCount!=null && !reactionsCount.equals("0")) {
			this.reactionsCount = reactionsCount;
		}
	}

	/**
	 * Unlike setReactionsState, this plain setter does not change wasItemReactionSet.
	 */
	public void setSelectedReactionImageUrl(String selectedReactionImageUrl) {
		this.selectedReactionImageUrl = selectedReactionImageUrl;
	}

	public void setWasItemReactionSet(boolean wasItemReactionSet) {
		this.wasItemReactionSet = wasItemReactionSet;
	}

	public String getSelectedReactionImageUrl() {
		return selectedReactionImageUrl;
	}

	public boolean wasItemReactionSet() {
		return wasItemReactionSet;
	}

	public String getTopReactionImageUrl() {
		return topReactionImageUrl;
	}

	public void setTopReactionImageUrl(String topReactionImageUrl) {
		this.topReactionImageUrl = topReactionImageUrl;
	}
}
