/*
 * Mutable result holder filled by code that formats a tweet. TweetTextLinkifier reads it, merging
 * both range lists and searching mediaRanges for the photo link to strip.
 */
package com.garvonor.domain.twitter;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityRange;
import unnamed.MediaRange;

/**
 * A tweet's unescaped text with the ranges of its entities and media in that text.
 */
public class FormattedTweetText {
    public String text;
    /**
     * Both lists are final and start empty, so callers add to them rather than replace them.
     */
    public final List<EntityRange> entityRanges = new ArrayList<>();
    public final List<MediaRange> mediaRanges = new ArrayList<>();
}
