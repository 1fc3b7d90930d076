package com.garvonor.baseviews.helpers;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *         This helper is for generating a MD5 string from String.
 */
public class StringToMD5Converter {

    private static String toHexString(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();

        // The string is built by mapping every possible byte to
        // a character as follows:
        // The first step is to convert the byte to integer
        // and shift the nibble to the right.

        for (int i = 0; i < bytes.length; i++) {
            // Each byte yields two lowercase hex chars, high nibble first, so an MD5 digest always
            // becomes 32 chars.
            int firstNibble = (bytes[i] >>> 4) & 0xf;
            int secondNibble = 0;
            do {
                // if nibble is in [0,9] map to ascii '0', ascii '9'
                if (firstNibble >= 0 && firstNibble <= 9) {
                    firstNibble += 48;
                    hexString.append((char) firstNibble);
                } // nibble is in [10,15] it is mapped to a char in
                // the range ['a','f']
                else
                    hexString.append((char) (firstNibble - 10 + 97));
                // The loop's second pass emits this low nibble.
                firstNibble = bytes[i] & 0xf;
            } while (secondNibble++ < 1);
        }
        return hexString.toString();
    }

    public static String convertToMD5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // str.length() serves as the byte count, which matches ISO-8859-1 at one byte per
            // char.
            digest.update(str.getBytes("iso-8859-1"), 0, str.length());
            return toHexString(digest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // On failure the input is returned unhashed.
            return str;
        }
    }
}
