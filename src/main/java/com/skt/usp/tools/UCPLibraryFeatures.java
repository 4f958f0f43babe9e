package com.skt.usp.tools;

/**
 * Server and build mode of the UCP library, set by the application at start.
 */
public class UCPLibraryFeatures {
    private static boolean realServer = true;
    private static boolean release = true;

    public static boolean isREAL_SERVER() {
        return realServer;
    }

    public static void setREAL_SERVER(boolean value) {
        realServer = value;
    }

    public static void setRELEASE(boolean value) {
        release = value;
    }
}
