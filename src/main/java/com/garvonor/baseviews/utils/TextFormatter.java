package com.garvonor.baseviews.utils;

/**
 * Util methods for formatting text
 */
public class TextFormatter {

    /**
     * Returns a shortened representation of the num string
     * e.g. input -  "1000"
     * output - "1K"
     * @param numStr numeric string
     * @return a short representation of the string in M/K
     */
    public static String formatShortNumber(String numStr) {

        if (numStr == null) {
            return null;
        }

        // A non-numeric string throws NumberFormatException.
        int num = Integer.parseInt(numStr);

        // Negative numbers are formatted by magnitude and then prefixed, e.g. -2500 gives "-2K".
        boolean isNeg = false;
        if (num < 0) {
            isNeg = true;
            num = -1 * num;
        }

        String formattedNum;

        if (num < 1000) {
            formattedNum = (isNeg ? "-" : "") + num;
        } else if (num < 1000 * 1000) {
            // Integer division truncates rather than rounds: 1999 gives "1K" and 1500000 gives
            // "1M".
            formattedNum = (isNeg ? "-" : "") + num / 1000 + "K";
        } else {
            formattedNum = (isNeg ? "-" : "") + num / (1000 * 1000) + "M";
        }

        return formattedNum;
    }
}
