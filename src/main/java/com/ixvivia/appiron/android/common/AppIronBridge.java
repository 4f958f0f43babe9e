/*
 * Runs an AppIron app authentication check and reports the result to a page loaded in a WebView by
 * calling the JavaScript function appIronAuthCheckCallBack with a session id and a token.
 * authCheck picks an authApp overload, keeps the session id and token only on success, and then
 * posts the callback through a Handler. The WebView call therefore runs on the thread whose Looper
 * the Handler took when the bridge was built.
 */
package com.ixvivia.appiron.android.common;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.ixvivia.appiron.android.AppIron;

public class AppIronBridge {

    private Context context;
    private WebView webView;

    private String appironUrl;
    private String sessionId;
    private String token;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * bridge, and all WebView calls are posted there.
     */
    private Handler handler = new Handler();

    private String appironId;
    private String appironVer;

    public AppIronBridge(Context context, WebView webView, String appironUrl){
        this.webView = webView;
        this.context = context;
        this.appironUrl = appironUrl;

        // Empty defaults mean a failed check still calls the page, passing two empty strings.
        sessionId = "";
        token = "";
    }

    @Deprecated
    public AppIronBridge(Context context, WebView webView, String appironUrl, String appironId, String appironVer){
        this.webView = webView;
        this.context = context;
        this.appironUrl = appironUrl;
        this.appironId = appironId;
        this.appironVer = appironVer;

        sessionId = "";
        token = "";
    }

    public void authCheck() {

        AppIron appiron = AppIron.getInstance(context);
        String returnCode;

        // The five-argument overload is used only when both id and version are non-null and
        // non-empty; otherwise the URL-only overload runs.
        if (appironId != null && !"".equals(appironId) && appironVer != null && !"".equals(appironVer)){
            returnCode = appiron.authApp(appironUrl, appironId, appironVer);
        } else {
            returnCode = appiron.authApp(appironUrl);
        }

        // Any code other than SUCCESS leaves sessionId and token at their previous values.
        if (AppIronConst.AuthCheckReturnCode.SUCCESS.equals(returnCode)) {
            sessionId = appiron.getSessionId();
            token = appiron.getToken();
        }

        authCheckCallBack();
    }
    private void authCheckCallBack() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                callJavaScript(webView, "appIronAuthCheckCallBack", sessionId, token);
            }
        });

    }

    private void callJavaScript(WebView webView, String methodName, String... params) {
        final StringBuffer call = new StringBuffer();
        call.append("javascript:");
        call.append(methodName).append("(");
        for (int i = 0; i < params.length; i++) {
            // escape so a value cannot break out of the quoted JavaScript string
            String param = params[i] == null ? null : params[i].replace("\\", "\\\\").replace("'", "\\'");
            // Each value is wrapped in single quotes and separated by commas, so (a, b) yields
            // fn('a','b'); a null value is appended as the text null inside the quotes.
            call.append("'").append(param).append("'");
            if (i != params.length - 1) {
                call.append(",");
            }
        }
        call.append(")");

        // The assembled javascript: URL makes the WebView evaluate the call in the loaded page.
        webView.loadUrl(call.toString());
    }
}
