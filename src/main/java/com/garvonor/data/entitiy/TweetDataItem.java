/*
 * Contract implemented by MyNewsTweetDataItem and TimeoutTweetDataItem to render a tweet: view
 * type, creation time, tweet and author links, author identity, verification and the parsed Tweet.
 */
package com.garvonor.data.entitiy;

import com.garvonor.data.entitiy.twitter.Tweet;

public interface TweetDataItem {
	
	public FeedDataViewItem.ViewType getType();
	
	public String getCreatedAt();
	
	public String getTweetUrl();
	
	public String getAuthorName();

	public String getNickName();

	public String getAuthorUrl();
	
	public String getUserImageUrl();

	public boolean isAccountVerified();

	public Tweet getTweet();
}
