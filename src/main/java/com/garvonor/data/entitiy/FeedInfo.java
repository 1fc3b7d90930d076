/*
 * Holds a feed's position in a pager, its type, its payload string and its view type, all fixed
 * when the object is built.
 */
package com.garvonor.data.entitiy;

public class FeedInfo {
	
	private String feedType;
	private String feedObj;
	private int feedPositionInPager;
	private String feedViewType;

	/**
	 * The argument order (position first, then type, data, viewType) differs from the field order,
	 * and data is stored as feedObj.
	 */
	public FeedInfo(int position, String type, String data, String viewType) {
		this.feedType = type;
		this.feedObj = data;
		this.feedPositionInPager = position;
		this.feedViewType = viewType;
	}

	public String getFeedType() {
		return feedType;
	}

	public String getFeedObj() {
		return feedObj;
	}
	
	public int getFeedPositionInPager() {
		return feedPositionInPager;
	}

	public String getFeedViewType() {
		return feedViewType;
	}
	
}
