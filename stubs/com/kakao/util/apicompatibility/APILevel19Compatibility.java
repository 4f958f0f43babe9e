package com.kakao.util.apicompatibility;

import android.content.Context;

/**
 * Stand-in for the Kakao SDK's APILevel19Compatibility (com.kakao.util.apicompatibility), which no
 * registry serves; the program's APILevel21Compatibility extends it and overrides both cookie
 * removers, which do nothing here.
 */
public class APILevel19Compatibility extends APICompatibility {

    public void removeCookie(Context context, String domain) {
    }

    public void removeCookie(Context context, String domain, String startsWith) {
    }
}
