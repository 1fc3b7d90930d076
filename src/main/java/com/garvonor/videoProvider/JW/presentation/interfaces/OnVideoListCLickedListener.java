/*
 * Two callbacks: one receives the tapped video recommendation item, and the other signals a share
 * press that carries no data.
 */
package com.garvonor.videoProvider.JW.presentation.interfaces;

import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;

public interface OnVideoListCLickedListener
{
	void onVideoItemClicked(VideoListRecommendationsDataItem recomendation);
	void onShareVideoCLicked();
}
