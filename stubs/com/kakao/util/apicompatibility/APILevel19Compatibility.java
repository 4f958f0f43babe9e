package com.kakao.util.apicompatibility;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * Stand-in for the Kakao SDK's APILevel19Compatibility (com.kakao.util.apicompatibility), which no
 * registry serves; the first commit's APILevel21Compatibility extends it. Before API 21 cookies are
 * expired one by one and then synced.
 */
public class APILevel19Compatibility extends APICompatibility {

    public void removeCookie(Context context, String domain) {
        removeCookie(context, domain, "");
    }

    public void removeCookie(Context context, String domain, String startsWith) {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(domain);
        if (cookies == null) {
            return;
        }
        for (String cookie : cookies.split(";")) {
            String name = cookie.split("=")[0].trim();
            if (name.startsWith(startsWith)) {
                cookieManager.setCookie(domain, name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }
        syncManager.sync();
    }
}
