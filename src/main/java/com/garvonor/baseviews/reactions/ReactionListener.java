/*
 * Callback that receives a list of reactions and an index, nstatIndex, when reactions are clicked.
 */
package com.garvonor.baseviews.reactions;

import com.garvonor.data.entitiy.ReactionEntity;

import java.util.ArrayList;

public interface ReactionListener {
    void onReactionsClicked(ArrayList<ReactionEntity> reactions, Integer nstatIndex);
}
