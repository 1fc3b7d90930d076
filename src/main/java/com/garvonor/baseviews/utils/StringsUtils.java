/*
 * Holds static string predicates with no state.
 */
package com.garvonor.baseviews.utils;

/**
 * String checks shared by the modules.
 */
public class StringsUtils {

    /**
     * True for a non-empty run of decimal digits, so Integer.valueOf can read it.
     */
    public static boolean isNumeric(String string) {
        // matches needs the whole string to be digits: null, "" and "12a" give false, and "007"
        // gives true.
        return string != null && string.matches("\\d+");
    }
}
