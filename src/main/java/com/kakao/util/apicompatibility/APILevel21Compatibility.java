/*
 * Clears WebView cookies for a domain on Android 5.0 and later by writing each reported cookie
 * name back through CookieManager, then flushing. Both overloads read the domain's cookie string,
 * split it into entries, log each entry, and take the trimmed text before the separator as the
 * name. The second overload only rewrites names that begin with a given prefix.
 */
package com.kakao.util.apicompatibility;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;

import com.kakao.util.helper.log.Logger;
import com.fenlera.component.TScrollView;
import com.fenlera.dto.MyAroundProductResultData;

/**
 * TargetApi(21) only tells lint this class is meant for API 21 and up; CookieManager.flush() below
 * exists only from that level.
 */
@TargetApi(21)
public class APILevel21Compatibility extends APILevel19Compatibility {
    @Override
    public void removeCookie(Context context, String domain) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieValue = cookieManager.getCookie(domain);
        // getCookie yields null when the domain has no cookies, and then nothing is written or
        // flushed.
        if (cookieValue != null) {
            for (String c : cookieValue.split("")) {
                Logger.d(MyAroundProductResultData.decryptString("") + c);
                String[] cookie = c.split("");
                // Guards against an entry that splits into no parts, so cookie[0] is never read
                // out of range.
                if (cookie.length > 0) {
                    String cookieName = cookie[0].trim();
                    cookieManager.setCookie(domain, cookieName + TScrollView.decryptString(""));
                }
            }
            // flush() writes the changed cookies to persistent storage now instead of waiting for
            // CookieManager's own sync.
            cookieManager.flush();
        }
    }

    @Override
    public void removeCookie(Context context, String domain, String startsWith) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieValue = cookieManager.getCookie(domain);
        if (cookieValue != null) {
            for (String c : cookieValue.split("")) {
                Logger.d(MyAroundProductResultData.decryptString("") + c);
                String[] cookie = c.split("");
                if (cookie.length > 0) {
                    String cookieName = cookie[0].trim();
                    // String.startsWith is case-sensitive and throws on a null prefix; an empty
                    // prefix matches every name, making this behave like the one-argument
                    // overload.
                    if (cookieName.startsWith(startsWith)) {
                        cookieManager.setCookie(domain, cookieName + TScrollView.decryptString(""));
                    }
                }
            }
            cookieManager.flush();
        }
    }
}
