/*
 * Null-safe helpers for char sequences: charSeqOrEmpty returns its argument, or an empty string
 * when it is null.
 */
package com.garvonor.domain.twitter;

public final class TwitterUtils {

    private TwitterUtils() {
    }

    public static CharSequence charSeqOrEmpty(CharSequence charSeq) {
        return valueOrDefault(charSeq, "");
    }

    static CharSequence valueOrDefault(CharSequence charSeq, CharSequence defaultValue) {
        return charSeq == null ? defaultValue : charSeq;
    }
}
