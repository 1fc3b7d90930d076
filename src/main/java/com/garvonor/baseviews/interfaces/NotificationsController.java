/*
 * Declares push-notification tag management for feed items and matches, plus user settings for
 * quiet time, silent mode, vibrate and sound. Feed and match entities are converted into UANewsTag
 * or UAMatchTags values. Bulk updates take the old tags, the tags to add and the tags to remove as
 * three separate string lists. Tag state can be read as a String, as a StringBuilder for a QA
 * dialog, or observed through an rx Observable of strings.
 */
package com.garvonor.baseviews.interfaces;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UAMatchTags;
import com.garvonor.UANewsTag;
import com.garvonor.data.entitiy.MatchNotificationsData;

import java.util.List;

import rx.Observable;

public interface NotificationsController {
    void updateExistingNotificationsTags(List<FeedItemUpdateTagsEntity> feedItemUpdateTagsEntityList);

    void setQuiteTimeInterval();

    void updateNotificationsTags(List<String> oldTags, List<String> tagsToAdd, List<String> tagsToRemove);

    UANewsTag getFeedNotificationsTag(FeedItemUpdateTagsEntity feedItemUpdateTagsEntity);

    UAMatchTags getMatchNotificationsTags(MatchNotificationsData matchNotificationsData);

    void setMatchNotificationsDefaultTags(MatchNotificationsData matchNotificationsData);

    /**
     * Takes both team names along with the match id, not the id alone.
     */
    boolean isMatchFollowed(String matchId, String homeTeamName, String awayTeamName);

    void setMatchNotificationsTags(MatchNotificationsData matchNotificationsData);

    void setIsWithSilentMode(boolean isWithSilentMode);

    void initNotificationsSubscription();

    Observable<String> getPersistentObservable();

    boolean isNotificationsVibrateEnable();

    boolean isNotificationsSoundEnable();

    void enableNotificationsVibrate(boolean isEnable);

    void enableNotificationsSound(boolean isEnable);

    String getPnTags();

    /**
     * Returns a mutable StringBuilder, unlike getPnTags, which returns a String.
     */
    StringBuilder getPnTagsForQaDialog();

    void sendPnTags();

    String getAPId();
}
