/*
 * Shows one terms page in a WebView, chosen by a 1-based index from the launching Intent, and
 * leaves with a reverse slide transition. onCreate reads the title and index, configures the
 * WebView, and installs a client that shows a progress dialog from page start to page finish and
 * closes it on load errors before showing an error dialog. The same client hands SSL errors to
 * AppUiHelper. Link clicks, arrow keys and the newer error callback go through methods looked up
 * by reflection, with names produced by StringCipher at run time, and sneakyThrow rethrows any
 * exception from them unchanged. finish clears the window's views and the WebView's data before
 * the activity closes.
 */
package com.fenlera.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import com.soldarix.utils.helper.NetworkHelper;
import com.fenlera.dialog.TmoneyProgressDialog;
import unnamed.ScreenLogActivity;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class ServiceJoinTermsDetailActivity extends ScreenLogActivity implements View.OnClickListener {

    /** 확인 버튼 */
    private ImageButton btn_left;

    /** Title */
    private TextView tv_title;

    /** internal webview */
    private WebView mWebView;

    /**
     * Zero-based position into termsUrls, taken from the Intent's 1-based TermsDetailIndex; for
     * example 3 becomes 2.
     */
    private int mTermsIndex;

    /**
     * Prefix of every terms URL; the chosen termsUrls entry is appended as decimal digits to form
     * the blthSno query value.
     */
    private final String termsUrlsHead = "https://terms.example/front/agree/view.do?blthSno=";
    private final int[] termsUrls = {};

    private boolean mIsClearHistory = false;

    // 프로그래스 다이얼로그
    private TmoneyProgressDialog mTmoneyProgress;

    /**
     * Skips the dismiss while the activity is finishing, so callbacks that arrive after finish do
     * not touch a dialog whose window is going away.
     */
    private void closeProgressDialog() {
        if (isFinishing()) {
            return;
        }
        mTmoneyProgress.dismiss();
    }

    /**
     * Same isFinishing guard as closeProgressDialog; onPageStarted calls it for each page load.
     */
    private void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        mTmoneyProgress.show();
    }

    @Override
    public void finish() {

        // Order matters here: the decor view's children are removed first, then AppUiHelper clears
        // the WebView's data, and only then does the activity finish. mWebView is still held by
        // the field after it is detached.
        View viewToolTip = getWindow().getDecorView();
        ((ViewGroup) viewToolTip).removeAllViews();

        AppUiHelper.getInstance().clearWebData(this, mWebView);

        super.finish();
    }

    @Override
    public void onBackPressed() {
        // finish runs before overridePendingTransition so the animation applies to this activity's
        // exit; onClick on btn_left repeats the same pair.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before the font pass and the findViewById calls below
        // can find any views.
        setContentView(R.layout.service_join_terms_detail_activity);

        // 폰트 적용
        ViewHelper.getInstance(this).applyFont((ViewGroup)findViewById(android.R.id.content));

        // Title
        this.tv_title = (TextView) findViewById(R.id.tv_title);

        // 확인 버튼
        this.btn_left = (ImageButton) findViewById(R.id.btn_left);
        this.btn_left.setOnClickListener(this);

        mTmoneyProgress = new TmoneyProgressDialog(ServiceJoinTermsDetailActivity.this, getString(R.string.indicator_loading));
        // Cancelable, so the user can dismiss the loading dialog with back while a page is still
        // loading.
        mTmoneyProgress.setCancelable(true);

        Intent extra = getIntent();
        // Converts the 1-based extra to an index; a caller passing 1 selects termsUrls[0].
        mTermsIndex = extra.getIntExtra("TermsDetailIndex", 0) - 1;

        tv_title.setText(extra.getStringExtra("TermsDetailTitle"));

        mWebView = (WebView) findViewById(R.id.wvServiceJoinTermsDetail);

        // Wide viewport together with overview mode fits the page width to the screen.
        WebSettings websetting = mWebView.getSettings();
        websetting.setLoadWithOverviewMode(true);
        websetting.setUseWideViewPort(true);
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);

        websetting.setDomStorageEnabled(true);                              //로컬 스토리지 접근허용
        websetting.setJavaScriptEnabled(true);                              //javascript 허용
        websetting.setLoadsImagesAutomatically(true);                       //이미지 자동 로딩
        websetting.setBuiltInZoomControls(true);                            //확대 축소 가능
        websetting.setDatabaseEnabled(false);                                //DB 사용안함
        websetting.setSupportZoom(true);

        mWebView.setVerticalScrollbarOverlay(true);                        //스크롤바 오버레이
        mWebView.setHorizontalScrollBarEnabled(false);                      //횡 스크롤바 사용안함
        mWebView.setVerticalScrollBarEnabled(true);                         //종 스크롤바 사용

        mWebView.requestFocus();
        // AppUiHelper applies its settings after the ones above, so any setting both touch ends
        // with its value.
        AppUiHelper.getInstance().configureWebView(mWebView);

        // Progress updates are ignored; onPageStarted and onPageFinished alone drive the dialog.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        });

        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loads a class named by StringCipher, finds a method on it with String.class as
                // parameter type, and calls it with the clicked URL. The parameter and argument
                // arrays take their sizes and slots from integers parsed from StringCipher output.
                try {
                    Class<?> targetClass = Class.forName(StringCipher.unscramble(1399534751, 525479887, -1274861998,
                            new byte[]{}, 1427737774));
                    String methodName = StringCipher.reveal(-18811643, 957524266, new byte[]{}, -454627188,
                            1452246141);
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.unmask(-538372454, new byte[]{}, -1370089375))
                            > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.unmask(-538372454, new byte[]{}, -1370089375))
                            > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0] = url;
                    // invoke gets null as its target, so the looked-up method must be static; its
                    // result is cast to Uri.
                    Uri uri = (Uri) method.invoke(null, args);
                    // The Uri goes into an Intent whose action string also comes from
                    // StringCipher, and this activity starts it.
                    Intent intent = new Intent(StringCipher.decode(-1902257292, -1519686418,
                            new byte[]{}), uri);
                    startActivity(intent);

                    // Under WebViewClient's contract, true means the app handled the URL and the
                    // WebView does not load it; false lets the WebView load it as well.
                    return Integer.parseInt(StringCipher.unmask(-538372454, new byte[]{}, -1370089375)) > 0;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event){
                try {
                    boolean isHandled = false;

                    // Reads the key code through a reflected call on the event, using the same
                    // parsed-integer array pattern as the rest of this client.
                    int code = (Integer) event.getClass()
                            .getMethod(StringCipher.unmask(-10231687, new byte[]{}, 2534277),
                            new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(event,
                            new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]);

                    switch (code) {

                        // 키감지
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // For left, a boolean method on mWebView decides whether a second
                            // method runs and the key is consumed. When it returns false, the key
                            // falls through to the WebView.
                            if ((Boolean) mWebView.getClass()
                                    .getMethod(StringCipher.decrypt(560912420, new byte[]{}, -1191138306, -1916163919),
                                    new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                    .invoke(mWebView,
                                    new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])) {
                                mWebView.getClass()
                                        .getMethod(StringCipher.unmask(2132782191, new byte[]{}, -2051126452),
                                        new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(mWebView,
                                        new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]);
                                return Integer.parseInt(StringCipher.unmask(-538372454, new byte[]{}, -1370089375)) > 0;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // Right mirrors left with different method names, but returns a
                            // literal true when the check passes.
                            if ((Boolean) mWebView.getClass()
                                    .getMethod(StringCipher.decrypt(1341512476, new byte[]{}, -2018543086, 765048265),
                                    new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                    .invoke(mWebView,
                                    new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])) {
                                mWebView.getClass()
                                        .getMethod(StringCipher.restore(-78098391, -1850599769, 112023765, new byte[]{}),
                                        new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                        .invoke(mWebView);
                                return true;
                            }
                            break;
                        default:

                            break;
                    }


                    // isHandled is never set, so keys not consumed above return false and the
                    // WebView processes them itself.
                    return isHandled;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Unpacks the code, description and failing URL from the error and request objects by
            // reflection and forwards them to the four-argument overload, so both callbacks share
            // one error path.
            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                try {
                    // Codes accepted by AppUiHelper.isErrorCode are ignored, and no dialog
                    // appears.
                    if (AppUiHelper.getInstance().isErrorCode((Integer) error.getClass()
                            .getMethod(StringCipher.decrypt(-445456046, new byte[]{}, -2052586406, 1327529523),
                            new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(error,
                            new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]))) {
                        //do nothing
                    } else {
                        int errorCode = (Integer) error.getClass()
                                .getMethod(StringCipher.decrypt(-445456046, new byte[]{}, -2052586406, 1327529523),
                                new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(error,
                                new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]);
                        CharSequence descriptionText = (CharSequence) error.getClass()
                                .getMethod(StringCipher.decipher(new byte[]{}, 1489836946, -1055665571, 32446515, 1865009164),
                                new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(error,
                                new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]);
                        // The description arrives as a CharSequence and becomes a String through
                        // the same reflected method later used on the request's Uri.
                        String description = (String) descriptionText.getClass()
                                .getMethod(StringCipher.unscramble(-7277187, 143363785, 815792096, new byte[]{}, -288580140),
                                new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(descriptionText,
                                new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]);
                        Uri uri = (Uri) request.getClass()
                                .getMethod(StringCipher.decrypt(1822627950, new byte[]{}, -1821975011, -2003916902),
                                new Class[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(request,
                                new Object[Integer.parseInt(StringCipher.decode(1575853044, -1763872504, new byte[]{})) > 1 ? 1 : 0]);
                        // The failing URL reaches the older overload as a String, matching its
                        // signature.
                        onReceivedError(view, errorCode, description,
                                (String) uri.getClass()
                                .getMethod(StringCipher.unscramble(-7277187, 143363785, 815792096, new byte[]{}, -288580140))
                                .invoke(uri));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Same filter as the newer overload; for other codes the progress dialog is closed
                // before Utils shows the error dialog.
                if (AppUiHelper.getInstance().isErrorCode(errorCode)) {
                    //do nothing
                } else {
                    closeProgressDialog();

                    Utils.showWebviewErrorDialog(ServiceJoinTermsDetailActivity.this, view, errorCode);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


               // super runs before the dialog shows; each started page shows the dialog and each
               // finished page dismisses it.
               super.onPageStarted(view, url, favicon);

                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url)  {

                // Because closeProgressDialog checks isFinishing, a page that finishes after
                // finish() was called leaves the dialog alone.
                closeProgressDialog();

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            	// Both the handler and the error go to AppUiHelper's dialog, which decides how the
            	// SSL error is answered; this client makes no choice itself.
            	AppUiHelper.getInstance().showSslErrorDialog(ServiceJoinTermsDetailActivity.this, view, handler, error);
            }
        });

        // Without a network the page is never requested; the error dialog gets code 0 because
        // there is no WebView error code to pass.
        if (!NetworkHelper.isNetworkState(getApplicationContext())) {

        	Utils.showWebviewErrorDialog(this, mWebView, 0);
        } else {
        	mIsClearHistory = true;
            // The URL is termsUrlsHead followed by the selected entry; for example an entry of 42
            // gives a URL ending in blthSno=42.
            mWebView.loadUrl(termsUrlsHead + termsUrls[mTermsIndex]);
        }
    }


    @Override
    public void onClick(View v) {
        // Only btn_left is handled; it closes with the same reverse transition as back.
        switch (v.getId()) {
        case R.id.btn_left:
        	finish();
        	overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            break;

        default:
            break;
        }
    }

    // Rethrows checked exceptions from reflective calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable propagates. Callers write throw sneakyThrow(...) so the compiler sees that
        // branch end.
        throw (T) thrown;
    }

}
