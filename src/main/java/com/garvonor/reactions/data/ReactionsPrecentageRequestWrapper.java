/*
 * Carries the two inputs of GetReactionsPercentage in one object.
 */
package com.garvonor.reactions.data;

import com.garvonor.data.entitiy.ReactionEntity;

import java.util.List;

/**
 * What a percentages request needs: the post's public id and the reactions it offers.
 */
public class ReactionsPrecentageRequestWrapper {

    private final String publicId;
    private final List<ReactionEntity> reactions;

    public ReactionsPrecentageRequestWrapper(String publicId, List<ReactionEntity> reactions) {
        this.publicId = publicId;
        // The list is stored as it was passed, not copied, so later changes made by the caller
        // show through here.
        this.reactions = reactions;
    }

    public String getPublicId() {
        return publicId;
    }

    public List<ReactionEntity> getReactions() {
        return reactions;
    }
}
