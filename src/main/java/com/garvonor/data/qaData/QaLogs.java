/*
 * Keeps two process-wide in-memory lists of log strings, one per channel, each created on its
 * first add and dropped by its clear method, so the next add starts a fresh list.
 */
package com.garvonor.data.qaData;

import java.util.ArrayList;
import java.util.List;

public class QaLogs {
    private static ArrayList<String> ga360Logs;
    private static ArrayList<String> cooladataLogs;

    public static void addGa360Log(String log) {
        if (ga360Logs == null) {
            ga360Logs = new ArrayList<>();
        }
        ga360Logs.add(log);
    }

    public static void addCooladataLog(String log) {
        if (cooladataLogs == null) {
            cooladataLogs = new ArrayList<>();
        }
        cooladataLogs.add(log);
    }

    public static List<String> getGa360Logs() {
        // When nothing was logged this returns a new list that is not stored, so adding to it
        // never reaches the logs.
        return ga360Logs == null ? new ArrayList<String>() : ga360Logs;
    }

    public static List<String> getCooladataLogs() {
        return cooladataLogs == null ? new ArrayList<String>() : cooladataLogs;
    }

    public static void clearGa360Logs() {
        ga360Logs = null;
    }

    public static void clearCooladataLogs() {
        cooladataLogs = null;
    }
}
