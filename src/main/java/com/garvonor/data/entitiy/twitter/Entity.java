/*
 * Base for entities that mark a range by start and end indices, held as a two-element list under
 * the JSON key indices.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Entity implements Serializable {
    private static final int START_INDEX = 0;
    private static final int END_INDEX = 1;

    @SerializedName("indices")
    public final List<Integer> indices;

    /**
     * Example: Entity(3, 10) stores an unmodifiable [3, 10], so getStart gives 3 and getEnd gives
     * 10.
     */
    public Entity(int startIndex, int endIndex) {
        List list = new ArrayList(2);
        list.add(0, startIndex);
        list.add(1, endIndex);
        this.indices = Collections.unmodifiableList(list);
    }

    public int getStart() {
        return this.indices.get(0);
    }

    public int getEnd() {
        return this.indices.get(1);
    }
}
