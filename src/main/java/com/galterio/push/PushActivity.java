/*
 * Shows push-message content in a full-screen WebView that has a hidden progress overlay above it.
 * onCreate reflectively calls a static accessor on the app's main activity class. If that accessor
 * returns null, it relaunches the main activity, passing the intent's bundle extra along, and
 * finishes. Otherwise setPushView builds the views and the page URL from the intent and loads it.
 * onNewIntent repeats the same URL and tab choice for a later intent. The static fields expose
 * this activity, its WebView and its overlay to other code, and every new instance replaces them.
 */
package com.galterio.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.List;

import unnamed.StringCipher;

public class PushActivity extends FasWebView implements View.OnTouchListener {
    public static Activity pushActivity;
    public static WebView mWebView;
    public static ProgressBar mProgressBar;
    public static RelativeLayout mProgressLayout;
    String mUrl;
    /**
     * Returns the overlay that setPushView built, or null before setPushView has run.
     */
    public static RelativeLayout getDialogView() {
        return mProgressLayout;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no history.
        if (mWebView.canGoBack())
            mWebView.goBack();
        else {
            // This default stays in place whenever the task lookup below throws, for example when
            // fewer than two tasks are returned.
            String topActivity = StringCipher.decryptBytes1(new byte[]{}, 1905570557, 1570216512);
            try {
                ActivityManager activityManager = (ActivityManager) getSystemService(StringCipher.decryptBytes11(1373341618, -1996370877, 1621741482, new byte[]{}, 1890623812));
                // Index 1 is the second entry returned, the task just below the current one, so
                // its top activity's package shows what the user returns to.
                List<RunningTaskInfo> taskList = activityManager.getRunningTasks(2);
                topActivity = taskList.get(1).topActivity.getPackageName();
            } catch(Exception e) {
                e.printStackTrace();
            }
            // The broadcast is sent only when the user would land outside this app's package.
            if (!topActivity.equals(getPackageName()))
                sendBroadcast(new Intent(StringCipher.decryptBytes6(297910831, -1822886611, new byte[]{}, 1346062207)));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        try {
            String mainActivity = FpmsCommander.getMainAcitivityName(this);
            // The method is invoked with a null receiver, so it must be static; a null result
            // triggers the relaunch branch.
            if (
                    ((Activity) Class.forName(mainActivity).getMethod(StringCipher.decryptBytes10(-1875770954, 1726391683, new byte[]{}, -1538827779, 1843389761)).invoke(null)) == null
                    ) {
                Intent i = new Intent(this, Class.forName(mainActivity));
                // CLEAR_TOP reuses an existing main-activity instance in the task and clears the
                // activities above it.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (getIntent().getBundleExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842)) != null)
                    i.putExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842), getIntent().getBundleExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842)));
                startActivity(i);
                // This activity finishes without building any views, so setPushView never runs on
                // this path.
                finish();
            } else
                setPushView();
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or method or a failed cast, still
            // shows the push view.
            e.printStackTrace();
            setPushView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // This logs the URL loaded previously, before it is replaced below.
        Logger.w(StringCipher.decryptBytes7(787901595, -1086761134, -190828940, new byte[]{})+mUrl);
        // setIntent is needed so the getIntent calls below read the new intent and not the one
        // that started the activity.
        setIntent(intent);
        String data;
        Bundle bundle = getIntent().getExtras();
        // This URL and tab logic duplicates the logic in setPushView, so a change to one must also
        // be made in the other.
        if (bundle != null && StringCipher.decryptBytes2(-1173776421, new byte[]{}, -124426632).equals(bundle.getString(StringCipher.decryptBytes6(-1496052603, -346073826, new byte[]{}, -1247280690)))) {
            data = StringCipher.decryptBytes11(-1752552266, -1924260236, -1214047112, new byte[]{}, 370702045);
        } else {
            data = StringCipher.decryptBytes10(-584068829, -734581958, new byte[]{}, -1322027498, 626208434);
        }
        mUrl = FasUtil.getWebResourcePath(PushActivity.this) + data;
        String open_tab = getIntent().getStringExtra(StringCipher.decryptBytes2(-1185567128, new byte[]{}, 1327907025));
        if (open_tab != null && StringCipher.decryptBytes1(new byte[]{}, 1414956532, -404024424).equals(open_tab)) {
            // OPEN_TAB is a shared static field, so the latest intent decides its value for all
            // readers.
            FpmsConstants.OPEN_TAB = StringCipher.decryptBytes1(new byte[]{}, -1769022048, 1935250757);
        } else {
            FpmsConstants.OPEN_TAB = StringCipher.decryptBytes5(760311133, new byte[]{}, 2078832462, -178523886);
        }
        if ( intent.getBundleExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842)) != null) {
            // When the bundle extra is present, the URL comes only from it and replaces the
            // resource-path URL built above.
            mUrl = FasUtil.getURL(intent.getBundleExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842)));
        }

        loadUrl(mUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new FpmsMsgManager is built on every resume, with this activity passed as both of the
        // first two arguments.
        new FpmsMsgManager(this, this, mWebView);

        // This load goes straight to the WebView instead of through loadUrl, on every resume.
        mWebView.loadUrl(StringCipher.decryptBytes9(new byte[]{}, 1176341956, 552627483, -1833103412, -786628712));
        // Every notification from the notification manager is cleared each time the screen returns
        // to the foreground.
        FasPushMessageController.getNotificationManager(this).cancelAll();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The overlay registers this listener, so returning true consumes every touch and keeps
        // input from the WebView while the overlay is visible.
        return true;
    }

    public void setPushView() {
        // The statics are set here, not in onCreate, so they stay unset on the relaunch path.
        pushActivity = this;
        mWebView = new WebView(this);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        initWebView(mWebView);
        setContentView(mWebView);
        // 프로그래스바
        try {
            // The layout id is read by reflection from the app's generated resource class, which
            // is found through the runtime package name.
            Class rClass = Class.forName(getApplicationContext().getPackageName() + StringCipher.decryptBytes7(1117770803, -528489083, 1946707304, new byte[]{}));
            int progressView = rClass.getField(StringCipher.decryptBytes9(new byte[]{}, -714994041, -1874454406, -1577534194, -20798388)).getInt(null);
            LayoutInflater inflater = (LayoutInflater) getSystemService(StringCipher.decryptBytes4(new byte[]{}, 297945831, 1116598990, 1033245385));
            mProgressLayout = (RelativeLayout)inflater.inflate(progressView, null);
            mProgressLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

        } catch (Exception e) {
            e.printStackTrace();
            // Fallback: a plain spinner centered in a full-size layout. mProgressBar is assigned
            // only on this path.
            mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
            mProgressLayout = new RelativeLayout(this);
            mProgressLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
            mProgressLayout.setGravity(Gravity.CENTER);
            mProgressLayout.addView(mProgressBar);
        }
        addContentView(mProgressLayout, mProgressLayout.getLayoutParams());
        mProgressLayout.setOnTouchListener(this);
        // The overlay starts hidden, and other code shows it through getDialogView.
        mProgressLayout.setVisibility(View.GONE);

        String data;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && StringCipher.decryptBytes2(-1173776421, new byte[]{}, -124426632).equals(bundle.getString(StringCipher.decryptBytes6(-1496052603, -346073826, new byte[]{}, -1247280690)))) {
            data = StringCipher.decryptBytes11(-1752552266, -1924260236, -1214047112, new byte[]{}, 370702045);
        } else {
            data = StringCipher.decryptBytes10(-584068829, -734581958, new byte[]{}, -1322027498, 626208434);
        }
        mUrl = FasUtil.getWebResourcePath(PushActivity.this) + data;
        String open_tab = getIntent().getStringExtra(StringCipher.decryptBytes2(-1185567128, new byte[]{}, 1327907025));
        if (open_tab != null && StringCipher.decryptBytes1(new byte[]{}, 1414956532, -404024424).equals(open_tab)) {
            FpmsConstants.OPEN_TAB = StringCipher.decryptBytes1(new byte[]{}, -1769022048, 1935250757);
        } else {
            FpmsConstants.OPEN_TAB = StringCipher.decryptBytes5(760311133, new byte[]{}, 2078832462, -178523886);
        }
        if (getIntent().getBundleExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842)) != null) {
            mUrl = FasUtil.getURL(getIntent().getBundleExtra(StringCipher.decryptBytes2(2079077036, new byte[]{}, -176305842)));
            Logger.w(StringCipher.decryptBytes7(-1951901143, -75492789, 1985866654, new byte[]{})+mUrl);
        }
        if (getIntent().getStringExtra(StringCipher.decryptBytes5(720202487, new byte[]{}, -993011419, 307565314)) != null) {
            // The JS callback is passed on only when the interface exists; otherwise the extra is
            // ignored.
            if (mFpnsJavascriptInterface != null) {
                mFpnsJavascriptInterface.getManager().setJSCallback(getIntent().getStringExtra(StringCipher.decryptBytes5(720202487, new byte[]{}, -993011419, 307565314)));
            }
        }
        loadUrl(mUrl);
    }
}
