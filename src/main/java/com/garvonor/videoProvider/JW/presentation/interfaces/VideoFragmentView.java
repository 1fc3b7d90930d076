/*
 * Operations the video presenter calls on its screen: filling the bottom and side recommendation
 * lists, setting the next video, supplying the current video id and a context for resources, and
 * playing the fade animations that come before closing.
 */
package com.garvonor.videoProvider.JW.presentation.interfaces;

import android.content.Context;
import android.view.animation.AlphaAnimation;

import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;

import java.util.List;

public interface VideoFragmentView
{
	void setBottomListInAdapter(List<JWListDataViewItem> bottomItems);

	void setSideListInAdapter(List<JWListDataViewItem> sideItems);

	void closeFragmentAfterAnimationEnds();

	Context getContextForResource();

	void setNextVideo(VideoListRecommendationsDataItem firstRecommendation);

	/**
	 * The presenter reads this id again on every recommendation request, so it should return the
	 * video now playing.
	 */
	String getVideoId();

	void startAnimationStart(AlphaAnimation animation);

	void startAnimationEnd();

	void endAnimationStart(AlphaAnimation animation);
}
