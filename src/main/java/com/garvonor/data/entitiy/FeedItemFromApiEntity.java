/*
 * An item from the API, deserialized by Gson, where the payload fields that are set decide what
 * kind of item it is. Each is* check tests a field for non-null; isVideo also requires the JW
 * player provider. getId and getCreatedAt read from the first matching payload in a fixed priority
 * order and fall back to "". equals compares items by that id when it is non-empty.
 */
package com.garvonor.data.entitiy;

import com.garvonor.data.model.DateMatches;
import com.garvonor.domain.common.VideoTypeEnum;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedItemFromApiEntity {

	private ArticleEntity article;

	private TweetEntity tweet;

	/**
	 * The JSON key "native_tweet" fills this field, and isTimeoutTweet tests it.
	 */
	@SerializedName("native_tweet")
	private NativeTweetEntity nativeTweetEntity;

	@SerializedName("video")
	private VideoDataEntity videoItem;

	@SerializedName("tv_gallery")
	private List<VideoDataEntity> videoGalery;

	private VideoDataEntity youtube;

	/**
	 * Starts as "" rather than null, so callers can compare it without a null check.
	 */
	private String urlFromRecommendationOrPn = "";

	private ImageEntity image;

	private DateMatches dateMatches;

	public ArticleEntity getArticle() {
		return article;
	}

	public void setArticle(ArticleEntity articleEntities) {
		this.article = articleEntities;
	}

	public String getId() {
		// Priority order is article, tweet, YouTube, image, JW player video, then native tweet.
		// For example, an item with both an article and an image returns the article id. A gallery
		// or match-dates item, or a video from another provider, returns "".
		return isArticle() ? article.getId() :
				isMyNewsTweet() ? tweet.getId() :
						isYoutube() ? youtube.getId() :
								isImage() ? image.getId() :
										isVideo() ? videoItem.getId() :
												isTimeoutTweet() ? nativeTweetEntity.getId() : ""; 
	}

	public TweetEntity getTweet() {
		return tweet;
	}

	public void setTweet(TweetEntity myNewsEntities) {
		this.tweet = myNewsEntities;
	}

	@Override
	public boolean equals(Object o) {
		FeedItemFromApiEntity feedItemFromApiEntity = (FeedItemFromApiEntity) o;
		// Items with a non-empty id are equal when their ids match. Items with an id of "" fall
		// back to Object identity.
		return !getId().equals("") ? feedItemFromApiEntity.getId().equals(getId()) : super.equals(o);
	}

	public String getLocale() {
		// Only articles and tweets carry a locale; every other kind gives null.
		return article != null ? article.getLocale() : tweet !=null ? tweet.getLocale() : null;
	}

	public VideoDataEntity getVideoItem() {
		return videoItem;
	}

	public List<VideoDataEntity> getVideoGalery() {
		return videoGalery;
	}

	public boolean isArticle() {
		return article != null;
	}

	public boolean isMyNewsTweet() {
		return tweet != null;
	}

	public boolean isTimeoutTweet() {
		return nativeTweetEntity != null;
	}

	public boolean isVideo() {
		// A non-null video whose provider is not the JW player type does not count as a video.
		// That also keeps it out of getId.
		return videoItem != null && isValidFeedVideoType();
	}

	public boolean isVideoGallery() {
		return videoGalery != null;
	}

	public boolean isYoutube() {
		return youtube != null;
	}

	public boolean isCloseMatches() {
		return dateMatches != null;
	}
	
	public boolean isImage() {
		return image != null;
	}

	public String getCreatedAt() {
		// Only articles and tweets have a creation time here; every other kind gives "".
		return isArticle() ? article.getCreatedAt() :
				isMyNewsTweet() ? tweet.getCreatedAt() : "";
	}

	public boolean isTweetWithoutImage() {
		// Both tweet checks require a tweet first, so for non-tweet items both return false.
		return isMyNewsTweet() && !tweet.hasTweetImage();
	}

	public boolean isTweetWithImage() {
		return isMyNewsTweet() && tweet.hasTweetImage();
	}

	public NativeTweetEntity getNativeTweetEntity() {
		return nativeTweetEntity;
	}

	public VideoDataEntity getYoutube() {
		return youtube;
	}

	public ImageEntity getImage() {
		return image;
	}

	public String getUrlFromRecommendationOrPn() {
		return urlFromRecommendationOrPn;
	}

	public void setUrlFromRecommendationOrPn(String urlFromRecommendationOrPn) {
		this.urlFromRecommendationOrPn = urlFromRecommendationOrPn;
	}

	public void setVideoItem(VideoDataEntity videoItem) {
		this.videoItem = videoItem;
	}

	public void setVideoGalery(List<VideoDataEntity> videoGalery) {
		this.videoGalery = videoGalery;
	}

	public void setNativeTweetEntity(NativeTweetEntity nativeTweetEntity) {
		this.nativeTweetEntity = nativeTweetEntity;
	}

	public void setYoutube(VideoDataEntity youtube) {
		this.youtube = youtube;
	}

	public void setImage(ImageEntity image) {
		this.image = image;
	}

	public DateMatches getDateMatches() {
		return dateMatches;
	}

	public void setDateMatches(DateMatches dateMatches) {
		this.dateMatches = dateMatches;
	}

	private boolean isValidFeedVideoType() {
		// The provider is checked for null before equals is called. It is then compared with the
		// JW_PLAYER type string.
		return this.videoItem.getProvider()!=null && this.videoItem.getProvider().equals(VideoTypeEnum.JW_PLAYER.getType());
	}
}
