package com.galterio.push;

import android.content.Context;

/** Keeps the GCM registration id that GCMBaseIntentService received. */
public final class GCMRegistrar {
    private static final String PREFS = "gcm_registrar";

    private GCMRegistrar() {
    }

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", "");
    }

    static void setRegistrationId(Context context, String registrationId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("regId", registrationId).commit();
    }
}
