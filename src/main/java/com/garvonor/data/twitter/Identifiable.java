/*
 * Lets an object expose a numeric long identifier through one getter.
 */
package com.garvonor.data.twitter;

public interface Identifiable {
    long getId();
}
