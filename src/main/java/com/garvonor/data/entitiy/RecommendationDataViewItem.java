/*
 * Feed entry for a recommended link: the URL serves as the feed item URL, the content as the title
 * and the thumbnail as the image. It has no id or creation time. It also keeps a first-impression
 * flag that starts true and changes only through its setter.
 */
package com.garvonor.data.entitiy;

public class RecommendationDataViewItem  extends FeedDataViewItem{

private String url,content,thumbnailUrl;
private boolean isFirstImpression = true;

public RecommendationDataViewItem(String url, String content, String thumbnailUrl) {
super();
this.url = url;
this.content = content;
this.thumbnailUrl = thumbnailUrl;
}

@Override
public String getTitle() {
// Null content becomes "", so the title is never null.
return content!=null?content:"";
}

@Override
public String getCreatedAt() {
// No creation time is kept, so an empty string is returned rather than null.
return "";
}

@Override
public String getId() {
return null;
}

@Override
public String getFeedItemUrl() {
return url;
}

@Override
public String getImageUrl() {
return thumbnailUrl;
}

@Override
public ViewType getType() {
return ViewType.RECOMMENDATION_ITEM_VIEW;
}

public boolean isFirstImpression() {
return isFirstImpression;
}

public void setFirstImpression(boolean isFirstImpression) {
this.isFirstImpression = isFirstImpression;
}
}
