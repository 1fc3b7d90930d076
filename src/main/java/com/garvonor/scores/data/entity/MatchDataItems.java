package com.garvonor.scores.data.entity;

/**
 * Base class for different types of data items for the Match Page. (Highlight, Stats etc...).
 * The equals method is overrode here in order to activate it's child's comparing function.
 * The equality function appears in this class abstract in order to make the child classes implement <code>equals()</code>.
 */

public abstract class MatchDataItems {

    @Override
    public boolean equals(Object obj) {
        // Any MatchDataItems argument reaches the subclass, even one of another subclass, so each
        // isEquals decides how to treat it.
        if (obj instanceof MatchDataItems)
            return isEquals(obj);
        else
            return super.equals(obj);
    }

    protected abstract boolean isEquals(Object obj);
}
