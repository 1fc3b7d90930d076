/*
 * Holds a text value as either an Android string resource id or a literal string. Each constructor
 * fills one Guava Optional and leaves the other absent, so callers check hasStringResId or
 * hasString before reading.
 */
package com.garvonor.baseviews.utils;

import com.google.common.base.Optional;

/**
 * Helper class holding either a string resource id or a plain string.
 */

public class StringResource {

    Optional<Integer> stringResId = Optional.absent();
    Optional<String> string = Optional.absent();

    public StringResource(int stringResId) {
        this.stringResId = Optional.of(stringResId);
    }

    public StringResource(String string) {
        this.string = Optional.of(string);
    }

    /**
     * Optional.get throws IllegalStateException when this instance was built from a plain string.
     */
    public int getStringResId() {
        return stringResId.get();
    }

    public String getString() {
        return string.get();
    }

    public boolean hasStringResId() {
        return stringResId.isPresent();
    }

    public boolean hasString() {
        return string.isPresent();
    }
}
