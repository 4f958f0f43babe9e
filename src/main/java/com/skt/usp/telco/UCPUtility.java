package com.skt.usp.telco;

import android.content.Context;

import com.cysanix.smarttouch.sem.telco.SEUtility;

/**
 * The UCP library's SEIO agent helpers: the same agent as the SE library's, so they are SEUtility's.
 */
public class UCPUtility {

    public static boolean installSEIOAgentByStore(Context context) {
        return SEUtility.installSEIOAgentByStore(context, 0, 0);
    }

    public static int getApplicationVersionCode(Context context, String packageName) {
        return SEUtility.getApplicationVersionCode(context, packageName);
    }
}
