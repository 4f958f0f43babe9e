/*
 * Hosts the offer wall in a full-screen WebView. onCreate builds the view with a centered progress
 * bar and then fetches the advertising ID. Only after the ID arrives is the offer wall URL built
 * from intent extras, device data and the UserProfile, and then loaded. Page errors go to
 * ErrorWebViewClient, and the page calls back through JavascriptBridge under the name "BuzzAd".
 * Back navigation skips repeats of the current page and error pages, and turning the screen off
 * finishes the activity.
 */
package com.zenvitec.buzzad.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.TimeZone;

public class OfferWallActivity extends Activity {
    /**
     * Created in setupWebView during onCreate; the other methods assume it exists.
     */
    WebView webView;

    /**
     * Set only after a successful ID lookup, and buildUrl runs after that.
     */
    String adId;
    ProgressBar progressBar;

    private BroadcastReceiver screenOffReceiver;

    /**
     * Walks back from the current entry over consecutive entries that either match targetUrl or
     * carry the error page title, and returns the negative step to the first entry that does
     * neither. Example: history A, B, error, B with the current index at 3 and target B. Indexes 2
     * and 1 match and index 0 (A) stops the loop, so step is -3 and lands on A.
     */
    private int findBackStepIndex(String targetUrl) {
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        int currentIndex = backForwardList.getCurrentIndex();

        int step = -1;
        for (int i = currentIndex - 1; i >= 0; i--) {
            WebHistoryItem historyItem = backForwardList.getItemAtIndex(i);

            if (!historyItem.getUrl().equals(targetUrl) &&
                    !historyItem.getTitle().equals("BuzzAd Error Page")) {
                break;
            }
            step -= 1;
        }
        return step;
    }

    private void loadAdId() {
        showProgress();

        // A failed lookup finishes the activity, so the offer wall never loads without an ID.
        new AdvertisingIdRequester(OfferWallActivity.this).requestAdId(new AdvertisingIdRequester.AdIdCallback() {
            @Override
            public void onAdIdFailed() {
                hideProgress();

                finish();
            }

            @Override
            public void onAdIdLoaded(String adId) {
                // The lookup may finish after the user has left; this check keeps a closing
                // activity from loading the page.
                if(isFinishing()) {
                    return;
                }
                hideProgress();

                //요청
                String msg = "adid:" + adId;
                OfferWallActivity.this.adId = adId;
                loadUrl();
            }
        });
    }

    private void setupWebView() {
        RelativeLayout rl = new RelativeLayout(this);
        webView = new WebView(this);

        //해당 부분을 통해 웹뷰의 롱클릭을 제한 - 팝업 금지
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setLongClickable(false);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl.addView(webView, params);

        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);

        RelativeLayout.LayoutParams paramsPb = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsPb.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        rl.addView(progressBar, paramsPb);

        setContentView(rl);

        // JavaScript and DOM storage are enabled for the page scripts, and the cache is bypassed
        // so pages load from the network each time.
        webView.setWebViewClient(new ErrorWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);

        // Scripts reach the bridge as window.BuzzAd; its loading calls show and hide this progress
        // bar.
        webView.addJavascriptInterface(new JavascriptBridge(this, progressBar), "BuzzAd");
    }

    private void loadUrl() {
        String url = buildUrl();
        // null means buildUrl has already finished the activity because an extra was missing.
        if (url == null)
            return;
        webView.loadUrl(url);
    }

    /**
     * Returns null and finishes the activity when app_key or user_id is missing. Every parameter
     * goes into one query string, which is Base64-encoded and sent, URL-encoded, as the q
     * parameter next to is_first_page=1.
     */
    private String buildUrl() {
        String url = "https://ad.zenvitec.com/offerwall/";

        String title = getIntent().getStringExtra("title");
        if (title == null)
            title = "";

        String appKey = getIntent().getStringExtra("app_key");
        if (appKey == null) {
            finish();
            return null;
        }

        String userId = getIntent().getStringExtra("user_id");
        if (userId == null) {
            finish();
            return null;
        }

        String pageUrl = getIntent().getStringExtra("page_url");
        if (pageUrl != null)
            url = "https://ad.zenvitec.com/offerwall/" + pageUrl;

        // Hashes the ad ID, user ID and app key, joined by colons after a fixed prefix; a change
        // to any of the three changes the check value.
        String check = SdkUtils.hash(String.format("buz:%s:%s:%s", adId, userId, appKey));

        StringBuilder sb = new StringBuilder();
        sb.append("title=").append(SdkUtils.urlEncode(title));
        sb.append("&unit_id=").append(SdkUtils.urlEncode(appKey));
        sb.append("&ifa=").append(SdkUtils.urlEncode(adId));
        sb.append("&custom=").append(SdkUtils.urlEncode(userId));
        sb.append("&check=").append(SdkUtils.urlEncode(check));
        sb.append("&sdk_version=").append(SdkUtils.urlEncode(Integer.toString(1070)));
        sb.append("&android_version=").append(SdkUtils.urlEncode(Integer.toString(SdkUtils.getAndroidVersion())));
        sb.append("&carrier=").append(SdkUtils.urlEncode(SdkUtils.getCarrier(this)));
        sb.append("&device_name=").append(SdkUtils.urlEncode(SdkUtils.getDeviceName()));
        sb.append("&package=").append(SdkUtils.urlEncode(getApplicationContext().getPackageName()));
        // The timezone ID and the root flag are appended without URL encoding.
        sb.append("&timezone=").append(TimeZone.getDefault().getID());
        sb.append("&is_rooted=").append(SdkUtils.isRooted() ? 1 : 0);

        // The account, device and Android IDs are added only when enableDoNotCollectPersonalData
        // has not been called; the first two are sent as SHA-1 hashes.
        if(!BuzzAd.doNotCollectPersonalData()) {
            sb.append("&google_account_sha1=").append(SdkUtils.urlEncode(SdkUtils.sha1(SdkUtils.getGoogleAccount(getApplicationContext()))));
            sb.append("&udid_sha1=").append(SdkUtils.urlEncode(SdkUtils.sha1(SdkUtils.getUdid(getApplicationContext()))));
            sb.append("&android_id=").append(SdkUtils.urlEncode(SdkUtils.getAndroidId(getApplicationContext())));
        }

        // Throws if BuzzAd.init has not run. Sex and region are sent only when non-empty, and year
        // of birth only when positive.
        UserProfile userProfile = BuzzAd.getUserProfile();

        if(!userProfile.getSex().equals("")) {
            sb.append("&sex=").append(SdkUtils.urlEncode(userProfile.getSex()));
        }

        if(userProfile.getYearOfBirth() > 0) {
            sb.append("&year_of_birth=").append(SdkUtils.urlEncode(Integer.toString(userProfile.getYearOfBirth())));
        }

        if(!userProfile.getRegion().equals("")) {
            sb.append("&region=").append(SdkUtils.urlEncode(userProfile.getRegion()));
        }

        Map<String, String> utmVariables = SdkUtils.getUtmVariables();

        // Keys are appended raw; only the values are URL-encoded.
        for(String key : utmVariables.keySet()) {
            sb.append(String.format("&%s=", key));
            sb.append(SdkUtils.urlEncode(utmVariables.get(key)));
        }

        // getBytes uses the platform default charset.
        String url_param = Base64.encodeToString(sb.toString().getBytes(), Base64.NO_WRAP);

        String requestParam = "";
        requestParam += String.format("q=%s", SdkUtils.urlEncode(url_param)) + "&is_first_page=1";
        // Example: the root base URL with q=X gives the base URL followed by ?q=X&is_first_page=1.
        url = String.format("%s?%s", url, requestParam);

        return url;
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private String getCurrentUrl() {
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        WebHistoryItem historyItem = backForwardList.getCurrentItem();

        // While the error page is shown, use the URL of the page before it.
        if(historyItem.getTitle().equals("BuzzAd Error Page") &&
                backForwardList.getCurrentIndex() >= 1) {
            // Falls back only when an earlier entry exists; an error page at index 0 returns its
            // own URL.
            historyItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
        }

        return historyItem.getUrl();
    }

    // UI thread
    @Override
    public void onBackPressed() {
        // With no history, the default back action closes the activity. If every earlier entry
        // repeats the current page or is an error page, the step reaches past the start,
        // canGoBackOrForward fails and the activity finishes.
        if (this.webView != null && this.webView.canGoBack()) {
            int backStepIndex = findBackStepIndex(getCurrentUrl());
            if (this.webView.canGoBackOrForward(backStepIndex)) {
                this.webView.goBackOrForward(backStepIndex);
            } else {
                finish();
            }
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window can show above the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        super.onCreate(savedInstanceState);

        setupWebView();
        loadAdId();

        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so this receiver is
        // registered in code and finishes the activity.
        this.screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(this.screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /* ============================================
     * App status
     * ============================================ */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check and reset keep the receiver from being unregistered twice.
        if (this.screenOffReceiver != null) {
            unregisterReceiver(this.screenOffReceiver);
            this.screenOffReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.webView != null) {
            // resumeTimers affects the JavaScript timers of every WebView in the process, not only
            // this one.
            this.webView.resumeTimers();
        }
    }
}
