/*
 * Stored tweet mapped from JSON through snake_case keys for the image, names, timestamps, twitter
 * id, verification flag and embedded Tweet JSON; locale, id and text use their field names. Most
 * fields have getter and setter pairs, but locale and verifiedAccount have only readers.
 * MyNewsTweetDataItem mixes values from this entity (nick, twitter id, text, image) with values
 * from the embedded JSON (user, creation time), so the two sources are read side by side.
 */
package com.garvonor.data.entitiy;

import android.annotation.SuppressLint;

import com.garvonor.data.entitiy.twitter.Tweet;
import com.google.gson.annotations.SerializedName;

@SuppressLint("SimpleDateFormat")
public class TweetEntity {

	/**
	 * The flag is a string, and any value other than "0" counts as verified, e.g. "1" gives true.
	 * The field must be present, because equals is called on it.
	 */
	public boolean getVerifiedAccount() {
		return !verifiedAccount.equals("0");
	}

	@SerializedName("image_url")
	private String tweetImageUrl;
	@SerializedName("nick_name")
	private String nickName;
	@SerializedName("real_name")
	private String realName;
	@SerializedName("user_image_url")
	private String userImageUrl;
	@SerializedName("created_at")
	private String createdAt;
	@SerializedName("updated_at")
	private String updatedAt;
	@SerializedName("twitter_id")
	private String twitterId;
	@SerializedName("twitter_created_at")
	private String twitterCreatedAt;
	@SerializedName("obj_type")
	private String objType;
	/**
	 * Holds the raw string that getVerifiedAccount compares against "0"; it has no setter.
	 */
	@SerializedName("verified_account")
	private String verifiedAccount;
	@SerializedName("twitter_json")
	private Tweet twitterJson;
	private String locale;
	private String id;
	private String text;

	public String getTweetImageUrl() {
		return tweetImageUrl;
	}

	public void setTweetImageUrl(String tweetImageUrl) {
		this.tweetImageUrl = tweetImageUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTwitterId() {
		return twitterId;
	}

	public void setTwitterId(String tweetId) {
		this.twitterId = tweetId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	/**
	 * A missing text reads as "", so MyNewsTweetDataItem's title is never null.
	 */
	public String getText() {
		return text != null ? text : "";
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getUserImageUrl() {
		return userImageUrl;
	}

	public void setUserImageUrl(String userImageUrl) {
		this.userImageUrl = userImageUrl;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getTwitterCreatedAt() {
		return twitterCreatedAt;
	}

	public void setTwitterCreatedAt(String twitterCreatedAt) {
		this.twitterCreatedAt = twitterCreatedAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	/**
	 * Same test that MyNewsTweetDataItem.isWithImage makes through getTweetImageUrl.
	 */
	public boolean hasTweetImage() {
		return tweetImageUrl != null;
	}

	public String getLocale() {
		return locale;
	}

    public Tweet getTwitterJson() {
        return twitterJson;
    }

    public void setTwitterJson(Tweet twitterJson) {
        this.twitterJson = twitterJson;
    }
}
