/*
 * Three news tag levels; toString returns the constant's name unchanged, for example "TOP_NEWS".
 */
package com.garvonor;

public enum UANewsTag {
    ALL, TOP_NEWS, NONE;

    @Override
    public String toString() {
        return super.toString();
    }
}
