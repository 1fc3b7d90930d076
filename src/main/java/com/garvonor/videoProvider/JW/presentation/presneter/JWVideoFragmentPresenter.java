/*
 * Loads video recommendations for a fixed playlist and the current video, pushes the results to a
 * VideoFragmentView, and builds the slide and fade listeners that end by closing that view. The
 * view must be attached through setVideoFragmentView before create or newVideoLoaded, because
 * building each request reads the playlist id from the view's resources and the video id from the
 * view. Each load hands a new RecommendationsSubscriber to the injected use case, and its onNext
 * fills both lists and picks the next video. destroy unsubscribes the use case and then drops the
 * view.
 */
package com.garvonor.videoProvider.JW.presentation.presneter;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;
import com.garvonor.videoProvider.JW.data.useCaseData.GetRecommendationsParams;
import com.garvonor.videoProvider.JW.data.useCaseData.RecommendationsSubscriberData;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations;
import com.garvonor.videoProvider.JW.presentation.interfaces.VideoFragmentView;
import com.garvonor.videoProvider.R;
import com.longtailvideo.jwplayer.JWPlayerView;

import javax.inject.Inject;
import javax.inject.Named;

public class JWVideoFragmentPresenter implements Presenter
{
	@Inject GetVideoRecommendations videoRecommendations;
	/**
	 * Together with crashReport, this is passed to every subscriber that loadRecommendations
	 * builds.
	 */
	@Inject @Named("devLevel") String devLevel;
	@Inject CrashReport crashReport;
	@Inject AppConfig appConfig;

	private VideoFragmentView videoFragmentView;

	public void setVideoFragmentView(VideoFragmentView view)
	{
		this.videoFragmentView = view;
	}

	@Inject
	public JWVideoFragmentPresenter()
	{
	}

	@Override public void create()
	{
		loadRecommendations();
	}

	@Override public void resume() {}

	@Override public void pause() {}

	@Override public void destroy()
	{
		// Unsubscribe comes first, while the view is still set, because showRecommendations and
		// the animation listeners read the view field with no null check.
		videoRecommendations.unsubscribe();
		videoFragmentView = null;
	}

	/**
	 * Called when playback moves to another video, and re-requests recommendations with whatever
	 * id the view returns now.
	 */
	public void newVideoLoaded()
	{
		loadRecommendations();
	}

	private void loadRecommendations()
	{
		videoRecommendations.execute(new RecommendationsSubscriber(devLevel, crashReport), new GetRecommendationsParams(getPlaylistId(), getVideoId()));
	}

	public String getPlaylistId()
	{
		String playListId = videoFragmentView.getContextForResource().getString(R.string.jw_playlist_id);

		return playListId;
	}

	private String getVideoId()
	{
		return videoFragmentView.getVideoId();
	}

	public String nextVideoArticleUrl(String section, String slug)
	{
		String domain = appConfig.getDomain();
		String url = "www." + domain + "videos/" + section + "/" + slug;
		return url;
	}

	/**
	 * Stops playback at once, then attaches the slide-to-bottom animation to the given view. When
	 * that animation ends, the fragment is closed through the view.
	 */
	public void setDefaultAnimation(JWPlayerView playerView, Context context, View view)
	{
		playerView.stop();
		Animation animationZoomOut = AnimationUtils.loadAnimation(context, R.anim.slide_to_bottom);
		animationZoomOut.setAnimationListener(new Animation.AnimationListener()
		{
			@Override public void onAnimationStart(Animation animation) {}

			@Override public void onAnimationEnd(Animation animation)
			{
				videoFragmentView.closeFragmentAfterAnimationEnds();
			}

			@Override public void onAnimationRepeat(Animation animation) {}
		});

		view.setAnimation(animationZoomOut);
	}

	public Animator.AnimatorListener getEndAnimationListener()
	{
		Animator.AnimatorListener listener = new Animator.AnimatorListener()
		{
			@Override public void onAnimationStart(Animator animation)
			{
				// Fades from opaque to transparent over 200 ms. fillAfter keeps the target hidden
				// after the fade, so it does not snap back to visible before the fragment closes.
				AlphaAnimation anim = new AlphaAnimation(1, 0);
				anim.setInterpolator(new AccelerateInterpolator());
				anim.setDuration(200);
				anim.setFillAfter(true);
				videoFragmentView.endAnimationStart(anim);
			}

			@Override public void onAnimationEnd(Animator animation)
			{
				// Closing follows the Animator's end, not the end of the 200 ms alpha fade handed
				// to the view.
				videoFragmentView.closeFragmentAfterAnimationEnds();
			}

			@Override public void onAnimationCancel(Animator animation) {}

			@Override public void onAnimationRepeat(Animator animation) {}
		};
		return listener;
	}

	public Animator.AnimatorListener getStartAnimationListener()
	{
		Animator.AnimatorListener listener = new Animator.AnimatorListener()
		{
			@Override public void onAnimationStart(Animator animation)
			{
				// Fades in over 400 ms with no fillAfter. It ends at full alpha, so the view looks
				// the same once the animation is cleared.
				AlphaAnimation anim = new AlphaAnimation(0, 1);
				anim.setInterpolator(new AccelerateInterpolator());
				anim.setDuration(400);
				videoFragmentView.startAnimationStart(anim);
			}

			@Override public void onAnimationEnd(Animator animation)
			{
				videoFragmentView.startAnimationEnd();
			}

			@Override public void onAnimationCancel(Animator animation) {}

			@Override public void onAnimationRepeat(Animator animation) {}
		};
		return listener;
	}

	/**
	 * Inner, not static, so that it can reach the presenter's current view field when results
	 * arrive.
	 */
	class RecommendationsSubscriber extends DefaultSubscriber
	{
		public RecommendationsSubscriber(String devLevel, CrashReport crashReport)
		{
			super(devLevel, crashReport);
		}

		@Override public void onNext(Object data)
		{
			// Unchecked cast: any other type emitted by the use case throws ClassCastException
			// here.
			RecommendationsSubscriberData recommendationsSubscriberData = (RecommendationsSubscriberData) data;
			showRecommendations(recommendationsSubscriberData);
		}

		public void showRecommendations(RecommendationsSubscriberData data)
		{
			videoFragmentView.setBottomListInAdapter(data.getBottomItems());
			videoFragmentView.setSideListInAdapter(data.getSideItems());
			// Both lists are handed over even when they are null. The next video is the element at
			// index 1, not 0, and it is set only when the bottom list has two or more items, so a
			// list of one leaves the next video unchanged. The element is cast, so index 1 must
			// hold a VideoListRecommendationsDataItem.
			if (data.getBottomItems() != null && data.getBottomItems().size()>1)
			{
				VideoListRecommendationsDataItem nextVideo = (VideoListRecommendationsDataItem) data.getBottomItems().get(1);
				videoFragmentView.setNextVideo(nextVideo);
			}
		}
	}
}
