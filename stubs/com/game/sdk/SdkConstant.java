// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk;

/** Platform settings. BASE_URL comes from the system property "huo.base.url" (this machine by default). */
public class SdkConstant {
    public static String BASE_URL = withSlash(System.getProperty("huo.base.url", "http://127.0.0.1:18765/"));
    /** This app's id on the platform (system property "huo.appid", default "1"). */
    public static String HS_APPID = System.getProperty("huo.appid", "1");

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
