/*
 * Chooses a reaction's image URL: the pressed image when the config flag is set, otherwise the
 * circle image. getChosenReactionImageUrl looks up the reaction id stored for a post and returns
 * null when the post has no entry.
 */
package com.garvonor.baseviews.helpers;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ReactionEntity;

import java.util.HashMap;
import java.util.List;

public class ReactionsHelper {

    public static String getSelectedImageUrlForFeed(AppConfig config, ReactionEntity reaction) {
        return config.shouldRemoveMustReadReactionsFromReactionsList() ? reaction.getImagePressedUrl() : reaction.getImageCircleUrl();
    }

    public static String getChosenReactionImageUrl(String postId, HashMap<String, Integer> reactionsMap, List<ReactionEntity> reactionsList, AppConfig appConfig) {
        String imageUrl = null;
        Integer reactionId = reactionsMap.get(postId);
        if (reactionId != null) {
            // The stored id is used directly as a list index, so reaction id n must sit at
            // position n in reactionsList.
            ReactionEntity reactionEntity = reactionsList.get(reactionId);
            imageUrl = getSelectedImageUrlForFeed(appConfig, reactionEntity);
        }
        return imageUrl;
    }
}
