/*
 * Presents an ImageEntity both as a feed row and as reactable post content. It reports
 * ViewType.IMAGE, uses the entity's article URL as both the feed URL and the post URL, and takes
 * its image URL from the entity's thumbnail. Reaction state is set in the constructor through the
 * base class. Post metadata such as author, template and featured categories returns null, and
 * every boolean flag returns false. The locale comes from the device language in Prefs.
 */
package com.garvonor.data.entitiy;

import com.garvonor.baseviews.interfaces.ReactableItem;
import com.garvonor.data.persistensy.Prefs;

import java.util.ArrayList;

public class ImageDataItem extends PostContentItem implements ReactableItem {
	private final ImageEntity imageEntity;

	public ImageDataItem(ImageEntity imageEntity, String selectedReactionImageUrl) {
		this.imageEntity = imageEntity;
		// Uses setReactionsState, so a null URL leaves the item marked as not reacted.
		setReactionsState(selectedReactionImageUrl);
	}

	public boolean isGif() {
		// True whenever a GIF URL exists. getType still reports IMAGE, not GIF.
		return imageEntity.getGifUrl() != null;
	}

	@Override
	public String getTitle() {
		return imageEntity.getTitle();
	}

	@Override
	public String getCreatedAt() {
		// There is no creation time; "" is returned instead of null.
		return "";
	}

	@Override
	public String getId() {
		return imageEntity.getId();
	}

	@Override
	public String getFeedItemUrl() {
		return imageEntity.getArticleUrl();
	}

	@Override
	public String getImageUrl() {
		// The feed image is the entity's thumbnail, not a full-size URL.
		return imageEntity.getVideoTumbnail();
	}

	@Override
	public ViewType getType() {
		return ViewType.IMAGE;
	}

	public ImageEntity getImageEntity() {
		return imageEntity;
	}

	@Override
	public String getUrl() {
		return imageEntity.getArticleUrl();
	}

	@Override
	public String getPostLocale(Prefs prefs) {
		// Ignores the item and returns the device language stored in Prefs.
		return prefs.getDeviceLanguage();
	}

	@Override
	public boolean isNativePostPage() {
		return false;
	}

	@Override
	public boolean isNativePunditPostPage() {
		return false;
	}

	@Override
	public String getAuthorName() {
		return null;
	}

	@Override
	public String getAuthorId() {
		return null;
	}

	@Override
	public String getTemplate() {
		return null;
	}

	@Override
	public String getAuthorTeamId() {
		return null;
	}

	@Override
	public String getAuthorLeagueId() {
		return null;
	}

	@Override
	public boolean shouldDisableAds() {
		return false;
	}

	@Override
	public ArrayList<String> getFeaturedCategories() {
		return null;
	}

	@Override
	public boolean isWithImage() {
		return false;
	}
}
