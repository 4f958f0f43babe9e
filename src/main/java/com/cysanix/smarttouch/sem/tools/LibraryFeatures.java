/*
 * Holds static flags for release mode and real-server mode, plus a version string. While
 * real-server mode is on, both setters recompute release from a fixed decrypted number.
 */
package com.cysanix.smarttouch.sem.tools;

import unnamed.StringCipher;

public class LibraryFeatures {
    private static final String semVersion = StringCipher.decrypt(-1325919328, new byte[]{}, 1035284209, 1769075473);
    private static boolean release = true;
    private static boolean realServer = true;

    public static String getSemVersion() {
        return semVersion;
    }

    public static boolean isREAL_SERVER() {
        return realServer;
    }

    public static boolean isRELEASE() {
        return release;
    }

    public static void setREAL_SERVER(boolean value) {
        realServer = value;
        if (realServer)
            release = Integer.parseInt(StringCipher.decrypt(-812417954, 392337690, -1072378580, new byte[]{-64}, -32286558)) > 0;
    }

    public static void setRELEASE(boolean value) {
        release = value;
        // This check runs after the assignment, so whenever realServer is true the decrypted
        // number replaces the passed value.
        if (realServer)
            release = Integer.parseInt(StringCipher.decrypt(-812417954, 392337690, -1072378580, new byte[]{-64}, -32286558)) > 0;
    }

}
