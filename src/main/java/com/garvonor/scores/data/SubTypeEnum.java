/*
 * Substitution state of a slot: none, in, or out.
 */
package com.garvonor.scores.data;

public enum SubTypeEnum {
    NO_SUB,
    IN_SUB,
    OUT_SUB
}
