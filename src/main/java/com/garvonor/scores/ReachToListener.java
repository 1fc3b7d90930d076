/*
 * Callback that hands its implementer a position given as a string.
 */
package com.garvonor.scores;

public interface ReachToListener {
    void onReachToPosition(String position);
}
