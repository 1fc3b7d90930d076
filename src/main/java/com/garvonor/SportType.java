/*
 * Two sport categories: soccer, and every other sport grouped as OTHER.
 */
package com.garvonor;

public enum SportType {
    SOCCER, OTHER
}
