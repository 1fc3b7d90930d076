/*
 * Factory contract for building a reactions fragment from reaction entities, the screen
 * coordinates to open at, a context, the post id and a listener; ReactionsFactoryDelegate forwards
 * to it.
 */
package com.garvonor.baseviews.reactions;

import android.content.Context;

import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.data.entitiy.ReactionEntity;

import java.util.List;

public interface Reactions {

    InteractiveChoiceFragmentAbstract getReactionsFragment(boolean transparentHeader, List<ReactionEntity> reactionEntities, int xCoordinationToOpenReactions, int yCoordinationToOpenReactions, Context context, int postId, ReactionListener reactionListener);
}
