/*
 * Holds one entrance's state: startAnimation fills it and startExitAnimation plays it back the
 * other way.
 */
package com.garvonor.pre_lollipop_transitions.core;

import android.view.View;

/**
 * Where the entered view came from: its offset, in pixels, from the source view the entrance
 * started at, and how long the move takes.
 */
public class MoveData {

    public View toView;
    /**
     * Both deltas stay 0 when no source position was found.
     */
    public int leftDelta;
    public int topDelta;
    public int duration;
}
