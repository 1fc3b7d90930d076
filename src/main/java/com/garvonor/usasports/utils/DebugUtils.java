/*
 * Offers one static hook that takes the Application; its body does no work.
 */
package com.garvonor.usasports.utils;

import android.app.Application;

public class DebugUtils {

    public static void installStetho(Application app) {
    }
}
