/*
 * Optional holder for a Reactions factory. setReactionsFactory plugs in an implementation later,
 * and getReactionsFragment forwards every argument to it unchanged. Until a factory is set, or
 * after it is set to null, getReactionsFragment returns null instead of failing, so callers must
 * check for null before showing the fragment.
 */
package com.garvonor.baseviews.reactions;

import android.content.Context;

import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.data.entitiy.ReactionEntity;

import java.util.List;

public class ReactionsFactoryDelegate {

    /**
     * Null until setReactionsFactory is called; it can be replaced at any time.
     */
    private Reactions reactionsFactory;

    public ReactionsFactoryDelegate() {
    }

    public void setReactionsFactory(Reactions reactionsFactory) {
        this.reactionsFactory = reactionsFactory;
    }

    public InteractiveChoiceFragmentAbstract getReactionsFragment(boolean transparentHeader,
                                                                  List<ReactionEntity> reactionEntities,
                                                                  int xCoordinationToOpenReactions, int yCoordinationToOpenReactions,
                                                                  Context context, int postId, ReactionListener reactionListener) {
        if (hasReactionsFactory()) {
            return reactionsFactory.getReactionsFragment(transparentHeader, reactionEntities,
                    xCoordinationToOpenReactions, yCoordinationToOpenReactions, context, postId, reactionListener);
        }
        return null;
    }

    private boolean hasReactionsFactory() {
        return reactionsFactory != null;
    }
}
