/*
 * Wraps an array of UAMatchTag and turns it into a set of formatted tag strings for one team or
 * match id. hardCopy deep-copies each element into a new wrapper.
 */
package com.garvonor;

import java.util.HashSet;
import java.util.Set;

public class UAMatchTags {

    private UAMatchTag[] tags;

    public enum MatchTagType {
        PER_MATCH, PER_TEAM;
    }

    public UAMatchTags(UAMatchTag[] array) {
        tags = array;
    }

    /**
     * Leaves tags null, so getTagsAsStringSet and hardCopy throw NullPointerException on an
     * instance built this way.
     */
    public UAMatchTags(){

    }

    public Set<String> getTagsAsStringSet(String teamOrMatchId, String country, MatchTagType matchTagType) {
        Set<String> tagSet = new HashSet<>();
        for (UAMatchTag tag : tags) {
            // Per-team output keeps only enabled tags, while per-match output keeps every tag,
            // with disabled ones carrying the disabled prefix. Identical strings collapse into one
            // entry of the set.
            if (tag.isEnabled || matchTagType==MatchTagType.PER_MATCH) {
                tagSet.add(tag.toStringForType(matchTagType, teamOrMatchId, country));
            }
        }

        return tagSet;
    }

    public UAMatchTag[] getTags() {
        return tags;
    }

    public UAMatchTags hardCopy() {
        // Each element is copied into a fresh array, so changes to the copy's tags leave the
        // original untouched.
        UAMatchTag[] arrayCopy = new UAMatchTag[getTags().length];
        for (int i = 0; i < getTags().length; i++) {
            arrayCopy[i] = getTags()[i].hardCopy();
        }

        return new UAMatchTags(arrayCopy);
    }
}
