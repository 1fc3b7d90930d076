/*
 * Marker interface with no methods, so implementing it only tags a type.
 */
package com.garvonor.baseviews.interfaces;

public interface ReactableItem {
}
