/*
 * Implements Reactions by creating a ReactionsFragmentPost, attaching the caller's listener and
 * handing it back typed as InteractiveChoiceFragmentAbstract, so callers depend only on the base
 * type.
 */
package com.garvonor.reactions.domain.factory;

import android.content.Context;

import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.baseviews.reactions.ReactionListener;
import com.garvonor.baseviews.reactions.Reactions;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentPost;

import java.util.List;

/**
 * Builds the post page's reactions bubble. The three ints go through unchanged: the bubble's
 * offset, the tapped x and the arrow's right margin.
 */
public class ReactionsFactory implements Reactions {

    @Override
    public InteractiveChoiceFragmentAbstract getReactionsFragment(boolean transparentHeader, List<ReactionEntity> reactionEntities,
                                                                  int xCoordinationToOpenReactions, int yCoordinationToOpenReactions,
                                                                  Context context, int postId, ReactionListener reactionListener) {
        // Arguments reach newInstance in the order x, y, post id, matching the class comment's
        // offset, tapped x and arrow margin.
        ReactionsFragmentPost reactionsFragment = ReactionsFragmentPost.newInstance(reactionEntities,
                xCoordinationToOpenReactions, yCoordinationToOpenReactions, postId);
        // The listener is set before returning, so the caller never receives a fragment without a
        // listener.
        reactionsFragment.setReactionListener(reactionListener);
        return reactionsFragment;
    }
}
