/*
 * Hosts a WebView screen for the push module: a subclass calls initWebView with its WebView and
 * then loadUrl, and the nested clients take over from there. initWebView stores the view in a
 * static field, attaches a link-routing WebViewClient and a dialog-based WebChromeClient, exposes
 * a BrivoTro_FpmsJavascriptInterface to page scripts, and fetches the shared loading dialog that
 * the client shows when a page starts and dismisses when it finishes. Clicked links go one of
 * three ways: one scheme is rewritten to a local web resource path and loaded in place, http and
 * https links may get query parameters appended and are then handed off through an Intent, and
 * anything else loads normally. Back navigation relaunches the host's main activity.
 */
package com.galterio.brivotro_push;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;

import unnamed.StringCipher;

/**
 * @INFO : WebView를 제어한다.
 */
public class BrivoTro_FasWebView extends Activity {

    /**
     * Static, so the last WebView passed to initWebView is shared by every instance of this class;
     * it is null until initWebView runs, and loadUrl depends on it.
     */
    public static  WebView mWebView;
    public BrivoTro_FpmsJavascriptInterface mFpnsJavascriptInterface;
    /**
     * Stays null until the end of initWebView, which is why the page callbacks check it before
     * showing or dismissing it.
     */
    Dialog mDialog;

    /**
     * Must run before loadUrl. The clients and the JavaScript bridge are attached before any page
     * loads, and clearCache(true) also drops disk-cached files so pages load fresh. The loading
     * dialog is fetched last.
     */
    protected void initWebView(WebView wv) {
        BrivoTro_Logger.e(StringCipher.decrypt(new byte[]{},780882060, 1360791257, 557435211));
        mWebView = wv;
        mWebView.setWebViewClient(new $FasWebViewClient());
        mWebView.setWebChromeClient(new $FasChromeClient());
        // The bridge and its message manager both receive this activity and the WebView, so script
        // calls can reach the activity. The name that scripts use for the bridge comes from
        // StringCipher.
        mFpnsJavascriptInterface = new BrivoTro_FpmsJavascriptInterface(this, new BrivoTro_FpmsMsgManager(this, this, mWebView));
        mWebView.addJavascriptInterface(mFpnsJavascriptInterface,
                StringCipher.decrypt(-594830393, new byte[]{}, -1105135472, -990555117, 2027752587) );
        mWebView.requestFocusFromTouch();
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.clearCache(true);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be enabled for the page to reach the interface added above. DOM storage,
        // file access and script-opened windows are also turned on for the loaded pages.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // getDialog is read only after initDialog has been given this activity.
        BrivoTro_FpmsLoadingDialog.getInstance().initDialog(this);
        mDialog = BrivoTro_FpmsLoadingDialog.getInstance().getDialog();
    }

    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Does not step back through WebView history. It starts the main activity whose class name
     * BrivoTro_FpmsCommander reports, then finishes this one. If Class.forName cannot resolve the
     * name, the exception is printed and finish is skipped, so this screen stays open.
     */
    @Override
    public void onBackPressed() {
        BrivoTro_Logger.d(StringCipher.decrypt(-1452474490, 1118718405, new byte[]{}, 654495821, 336484527));
        try {
            startActivity( new Intent( this,
                    Class.forName(BrivoTro_FpmsCommander.getMainAcitivityName(this))
            ));
            finish();

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Locks the orientation to landscape when BrivoTro_FasUtil.isTablet reports a tablet, and to
     * portrait otherwise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(BrivoTro_FasUtil.isTablet(this) ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Routes page navigation. Its three scheme prefixes are decrypted once for each client
     * instance, when the field initializers run.
     */
    class $FasWebViewClient extends WebViewClient {

        private final String ASSET_LINK_SCHEME = StringCipher.decrypt(1962051693, -1911683116, -1221470563, new byte[]{});
        private final String HTTP_LINK_SCHEME = StringCipher.decrypt(new byte[]{}, -1589262381, -161727861, -598926560, 321993808);
        private final String HTTPS_LINK_SCHEME = StringCipher.decrypt(-2096806514, -111956940, new byte[]{});

        /**
         * Page start and page finish pair up to show and hide the shared loading dialog around
         * each load.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mDialog != null) mDialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mDialog != null) mDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // customUrl starts as the clicked URL and is replaced only when an http or https
            // branch appends parameters.
            String customUrl = url;

            // Asset-scheme links are handled here. The prefix is stripped and the rest is
            // URL-decoded, so a%20b.html becomes a b.html. The result is appended after the web
            // resource path and a separator, then loaded in this same WebView. Returning true even
            // when decoding fails means a bad link just does nothing.
            if (url.startsWith(ASSET_LINK_SCHEME)) {
                try {
                    String assetsLink = BrivoTro_FasUtil.getWebResourcePath(null)
                            + StringCipher.decrypt(new byte[]{}, -1290652015, 1947512064)
                            + URLDecoder.decode(
                            url.substring(ASSET_LINK_SCHEME.length()),
                            StringCipher.decrypt(new byte[]{}, -289467607, 1893513723));

                    view.loadUrl(assetsLink);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (url.startsWith(HTTP_LINK_SCHEME)  ||
                    url.startsWith(HTTPS_LINK_SCHEME) ) {

                // First parameter case: the category code set through the JavaScript bridge's
                // setCategoryCode matches either of two codes. The customer number and the
                // selected unique id are then appended. The two branches differ only in the first
                // separator, which is chosen by whether the URL already contains a given
                // substring.
                if( BrivoTro_FpmsConstants.SELECTED_CATEGORY_CODE.equals(StringCipher.decrypt(813576130, new byte[]{-94, 12}, -1583761642, -835747683)) ||
                        BrivoTro_FpmsConstants.SELECTED_CATEGORY_CODE.equals(StringCipher.decrypt(928655357, -1886740864, 930443236, new byte[]{}))
                        ) {

                    String cno = BrivoTro_FpmsCommander.getCno(BrivoTro_FasWebView.this, BrivoTro_FpmsConstants.APP_CODE);
                    if (url.contains(StringCipher.decrypt(185562547, -1384799380, new byte[]{}))) {
                        customUrl = new StringBuilder().append(url)
                                .append(StringCipher.decrypt(-109939230, 1771131144, new byte[]{}))
                                .append(cno)
                                .append(StringCipher.decrypt(-1933653402, new byte[]{}, -39873664, 1036326981, 1929245601))
                                .append(BrivoTro_FpmsConstants.SELECTED_UNIQUE_ID)
                                .toString();

                    } else {
                        customUrl = new StringBuilder().append(url)
                                .append(StringCipher.decrypt(new byte[]{}, -2041190300, -369916692))
                                .append(cno)
                                .append(StringCipher.decrypt(-1933653402, new byte[]{}, -39873664, 1036326981, 1929245601))
                                .append(BrivoTro_FpmsConstants.SELECTED_UNIQUE_ID)
                                .toString();
                    }

                }else if( url.contains( StringCipher.decrypt(-196611388, -421462827, -1485857268, 1589384784, new byte[]{}) )){

                    // Second case, checked only when the category code did not match. URLs that
                    // contain another marker get the customer number, a device-info entry and the
                    // card type appended. The first separator is again chosen by the same
                    // substring test.
                    String cno = BrivoTro_FpmsCommander.getCno(BrivoTro_FasWebView.this, BrivoTro_FpmsConstants.APP_CODE);
                    String SubId = BrivoTro_FpmsCommander.getDeviceInfo(BrivoTro_FasWebView.this ).get( StringCipher.decrypt(-1342582022, -2029388841, new byte[]{}, 189952509));
                    String CardYn = BrivoTro_FpmsCommander.getCardType(BrivoTro_FasWebView.this);

                    if (url.contains(StringCipher.decrypt(185562547, -1384799380, new byte[]{}))) {
                        customUrl = new StringBuilder().append(url)
                                .append(StringCipher.decrypt(-109939230, 1771131144, new byte[]{}))
                                .append(cno)
                                .append(StringCipher.decrypt(684392059, -1472450447, new byte[]{}, 526730840, -1969851384))
                                .append(SubId)
                                .append(StringCipher.decrypt(new byte[]{}, -1889441270, -1409025691))
                                .append(CardYn)
                                .toString();

                    } else {
                        customUrl = new StringBuilder().append(url)
                                .append(StringCipher.decrypt(new byte[]{}, -2041190300, -369916692))
                                .append(cno)
                                .append(StringCipher.decrypt(684392059, -1472450447, new byte[]{}, 526730840, -1969851384))
                                .append(SubId)
                                .append(StringCipher.decrypt(new byte[]{}, -1889441270, -1409025691))
                                .append(CardYn)
                                .toString();
                    }
                }

                // Every http or https link, rewritten or not, leaves the WebView. An Intent is
                // started with an action from StringCipher and the URL as its data, and returning
                // true stops the WebView from loading the link itself.
                Intent web = new Intent( StringCipher.decrypt(-2071230118, new byte[]{}, 185508398, -519680163, -1785486062), Uri.parse( customUrl ));
                startActivity(web);
                return true;
            }

            // Any other scheme is left to the WebView's default loading.
            return false;
        }
    }

    /**
     * Replaces the page's JavaScript alert and confirm with native dialogs. Returning true tells
     * the WebView the dialog is handled here, so the script waits until the JsResult is confirmed
     * or cancelled.
     */
    class $FasChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url,
                                 final String message, final JsResult result) {
            // setCancelable(false) keeps the user from dismissing the dialog without a button
            // press. Such a dismissal would never call confirm and would leave the script waiting.
            new AlertDialog.Builder(mWebView.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            // OK calls confirm and No calls cancel, so the page's confirm call returns true or
            // false respectively.
            new AlertDialog.Builder(mWebView.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    })
                    .setCancelable(false)
                    .create().show();
            return true;
        }
    }
}
