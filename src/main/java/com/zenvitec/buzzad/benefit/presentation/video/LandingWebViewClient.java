/*
 * Decides, for each URL the landing WebView is asked to load, whether the page may load or the
 * landing should close. The URL is turned into a Uri by a static factory found by reflection, a
 * no-argument method yields a string from that Uri, and a one-string method on that string is
 * called with two constant arguments.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvinix.const_;

import java.lang.reflect.Method;

/**
 * WebView에서 페이지 변화가 일어났을 때 처리를 위한 리스너.
 */
class LandingWebViewClient extends WebViewClient {

    final VideoLandingActivity activity;

    LandingWebViewClient(VideoLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            Class<?> uriFactoryClass = Class.forName(const_.S1(2763));
            String sizeFlag = const_.S1(2764);
            // Length is 1 when the parsed size flag is positive, else 0; the store index is 1 only
            // when the index flag exceeds 1, so the two flags must agree for the store to fall
            // inside the array.
            Class[] factoryTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2765);
            factoryTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            Method factoryMethod = uriFactoryClass.getMethod(const_.S1(2766), factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = url;
            Uri uri = (Uri) factoryMethod.invoke(null, factoryArgs);
            Class uriClass = uri.getClass();
            Class[] noArgTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            String uriValue = (String) uriClass.getMethod(const_.S1(2767), noArgTypes)
                    .invoke(uri, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);
            Class valueClass = uriValue.getClass();
            Class[] checkTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String checkMethodName = const_.S1(2768);
            Method checkMethod = valueClass.getMethod(checkMethodName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2769);
            // When both checks return false the landing is closed and true tells the WebView the
            // load is handled; if either check returns true, false lets the WebView load the URL
            // itself.
            if (!(Boolean) checkMethod.invoke(uriValue, checkArgs)
                    && !(Boolean) uriValue.getClass().getMethod(checkMethodName, String.class).invoke(uriValue, const_.S1(2770))) {
                activity.closeLanding();
                return true;
            }
            return false;
        } catch (Throwable e) {
            // Any failure, including an exception thrown inside an invoked method and wrapped as
            // InvocationTargetException, leaves this method unchecked instead of being swallowed.
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable passes out
     * without a throws clause; the cast only satisfies the compiler, and the return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
