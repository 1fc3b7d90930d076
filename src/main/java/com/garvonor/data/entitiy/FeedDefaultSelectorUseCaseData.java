/*
 * Holds the input for choosing a default selection between an old and a new list of selector
 * items. It carries those two lists, the index of the tab currently selected, and a position to
 * force. All four values are set once in the constructor and only read afterwards.
 */
package com.garvonor.data.entitiy;

import java.util.List;

public class FeedDefaultSelectorUseCaseData {
	/**
	 * Sentinel for forceSelectPosition meaning that no position is forced and the chooser decides.
	 */
	public static final int DONT_FORCE_POSITON = -1;

	private List<? extends DefualtSelectorItem> newFeeds;
	private List<? extends DefualtSelectorItem> oldFeeds;
	private int currentSelectedTabIndex;
	private int forceSelectPosition;

	public FeedDefaultSelectorUseCaseData(List<? extends DefualtSelectorItem> oldFeeds, List<? extends DefualtSelectorItem> newFeeds, int currentSelectedTabIndex, int forceSelectPosition) {
		this.oldFeeds = oldFeeds;
		this.newFeeds = newFeeds;
		this.currentSelectedTabIndex = currentSelectedTabIndex;
		this.forceSelectPosition = forceSelectPosition;
	}

	public List<? extends DefualtSelectorItem> getOldFeeds() {
		return oldFeeds;
	}

	public List<? extends DefualtSelectorItem> getNewFeeds() {
		return newFeeds;
	}

	public int getCurrentSelectedTabIndex() {
		return currentSelectedTabIndex;
	}

	public int getForceSelectPosition() {
		return forceSelectPosition;
	}
	
}
