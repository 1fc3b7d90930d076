/*
 * Classifies an app server setting by exact, case-sensitive string matching against fixed names; a
 * null argument throws NullPointerException, since equals is called on it.
 */
package com.garvonor.domain.common;

public class DevLevel {
    public static boolean isProductionAppByConfiguration(String appServer) {
        return appServer.equals("prod");
    }
    public static boolean isQaAppByConfiguration(String appServer){
        return appServer.equals("qa");
    }
    public static boolean isGennyMotionApp(String appServer){
        return appServer.equals("gennymotion emulator");
    }
    public static boolean isNativeEmulatorApp(String appServer){
        return appServer.equals("native emulator");
    }

    /**
     * Treats "mobile-api" as production too, alongside "prod".
     */
    public static boolean isProductionAppByConfigurationOrByChosenEnv(String appServer) {
        return isProductionAppByConfiguration(appServer) || appServer.equals("mobile-api");
    }
}
