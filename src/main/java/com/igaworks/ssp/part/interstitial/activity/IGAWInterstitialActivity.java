/*
 * Shows a full-screen interstitial ad from an AdData passed in the launching Intent, rendering it
 * either as HTML in a web view or as a bitmap in an image view, and reports to a listener how it
 * closed. onCreate reads the Intent and applies the optional extras map (back-button delay,
 * background color, caption, swipe and close-button settings). It then places the close button,
 * builds the web or image content and fires impression trackers. Most close paths (close button,
 * back press, swipe flings, a failed image load, pause) set closeReason before calling finish, and
 * onDestroy passes that value to the listener held by InterstitialListenerHolder. The activity is
 * its own GestureDetector listener, and touches reach the detector only when the extras enabled
 * gestures; many constants, resource names and reflective method names are produced at run time by
 * StringCipher.
 */
package com.igaworks.ssp.part.interstitial.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igaworks.ssp.NonLeakingWebView;
import com.igaworks.ssp.common.AppInfo;
import com.igaworks.ssp.common.SspConstants;
import com.igaworks.ssp.common.SspCore;
import com.igaworks.ssp.common.TimeoutTimer;
import com.igaworks.ssp.common.image.ImageLoader2;
import com.igaworks.ssp.common.device.TrackingEvents;
import com.igaworks.ssp.common.util.DisplayScaler;
import com.igaworks.ssp.common.util.FileUtils;
import com.igaworks.ssp.common.util.PreferenceStore;
import com.igaworks.ssp.common.util.ResourceUtil;
import com.igaworks.ssp.common.util.StringUtil2;
import com.igaworks.ssp.common.util.TimeoutCallback;
import com.igaworks.ssp.common.crash.CrashLogger;
import com.igaworks.ssp.part.interstitial.listener.InterstitialListenerHolder;
import com.igaworks.ssp.part.interstitial.model.AdData;
import com.igaworks.ssp.part.interstitial.view.FitWidthImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.StringCipher;

/**
 * Implements OnGestureListener itself so the GestureDetector built in onCreate calls back into
 * onFling and the other gesture methods below; only onFling acts on a gesture, the rest return
 * decoded defaults or do nothing.
 */
public class IGAWInterstitialActivity extends Activity implements GestureDetector.OnGestureListener {

    /**
     * Weak reference to this activity, used as the Context for resource lookups and display
     * metrics; it is set at the very start of onCreate, so every helper that reads it must run
     * after that.
     */
    private WeakReference<Context> contextRef;
    /**
     * Gates onBackPressed: while false a back press is only recorded in isBackPressed. applyExtras
     * sets it either at once or when the ignore-back timer fires.
     */
    private boolean backEnabled = false;
    /**
     * Taken from extras; when true, onPause finishes the ad provided no close reason has been set
     * yet.
     */
    private boolean finishOnPause = false;
    /**
     * When true, setupWebView and the image layout task leave the close-button visibility alone;
     * it is first assigned in onCreate and then overwritten from extras in applyExtras.
     */
    private boolean skipCloseDelay = false;
    /**
     * Remembers a back press made while backEnabled was false, so the ignore-back timer callback
     * in applyExtras can finish the activity when the delay ends.
     */
    private boolean isBackPressed;

    /**
     * Ad payload deserialized from the launching Intent; onCreate finishes at once when it is
     * null, so the setup methods that follow can rely on it being non-null.
     */
    private AdData adData;
    /**
     * Created only when gestureEnabled is true; all three touch handlers check it for null and
     * skip forwarding otherwise.
     */
    private GestureDetector gestureDetector;
    /**
     * Runs the ignore-back delay started in applyExtras; onDetachedFromWindow cancels it and drops
     * the reference.
     */
    private TimeoutTimer timeoutTimer;
    /**
     * Read from extras before onCreate decides whether to build gestureDetector; false when extras
     * are absent.
     */
    private boolean gestureEnabled = false;
    /**
     * Minimum horizontal travel for a fling to count in onFling. The 120 default is kept when
     * extras are absent or applyExtras fails before reading it; otherwise the extras value is
     * stored after DisplayScaler.toPixels.
     */
    private int swipeThreshold = 120;
    /**
     * Optional settings map from the Intent; when null, applyExtras only sets backEnabled and
     * every other field keeps its default.
     */
    private HashMap<String, Object> extras;

    // reported to the interstitial listener when the activity is destroyed
    private int closeReason = 0;

    /**
     * Selects between two close-button placements that also use two different close-button view
     * ids; setupCloseButton and setCloseButtonVisible both branch on it the same way.
     */
    private boolean showCloseButton = true;
    /**
     * Margins are plain numbers passed through DisplayScaler.toPixels. Top and right apply to the
     * two corner placements, left and bottom only to the placement anchored to the image; each
     * default stays unless extras contain the matching key.
     */
    private int closeMarginLeft = -28;
    private int closeMarginRight = 20;
    private int closeMarginTop = 20;
    private int closeMarginBottom = 0;

    /**
     * Copied from adData.isWebViewAd() in onCreate and used there to choose setupWebView over
     * setupImageView.
     */
    private boolean useWebView = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change delivered to this activity ends the ad instead of re-laying it
        // out; closeReason is not touched here, so onDestroy reports whatever value an earlier
        // step left.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            try {
                // Must come first: setupCloseButton, applyExtras, onDetachedFromWindow's cleanup
                // and the image layout task all read contextRef.
                contextRef = new WeakReference<Context>(this);
                // closeReason, isBackPressed and skipCloseDelay start from values derived by
                // parsing decoded strings as integers and comparing them, rather than from
                // literals.
                closeReason = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                // The Intent is read inside its own try, so a missing or mistyped payload just
                // leaves adData or extras null; a null adData is then handled by the check below
                // rather than by the crash reporter.
                try {
                    Intent intent = getIntent();
                    adData = (AdData) intent.getSerializableExtra(StringCipher.decryptBytes4(new byte[]{}, 846810296, -383604169, -246284222));
                    extras = (HashMap<String, Object>) intent.getSerializableExtra(StringCipher.decryptBytes9(-2038319199, new byte[]{}, -743815912, -1262669270, -644395932));
                } catch (Exception e) {
                }
                isBackPressed = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
                skipCloseDelay = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;

                // Without an ad there is nothing to show: a reason is set and the activity
                // finishes before any layout is inflated, so onDestroy still notifies the
                // listener.
                if (adData == null) {
                    closeReason = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                    finish();
                    return;
                }

                try {
                    // Only a window flag of 0 requests FLAG_FULLSCREEN; any failure setting it is
                    // ignored so the ad still shows.
                    if (adData.getWindowFlag() == 0) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                } catch (Exception e) {
                    //ignore exception
                }

                // The layout is resolved by a decoded resource name through ResourceUtil; every
                // findViewById in the helpers below depends on this having run first.
                setContentView(ResourceUtil.getResourceId(this,
                        StringCipher.decryptBytes10(-864805086, -527466943, new byte[]{}, 532196959, -286787736),
                        StringCipher.decryptBytes2(-1725842343, new byte[]{}, -1749810388)));
                // applyExtras has to run before setupCloseButton and the gesture check, because it
                // sets showCloseButton, the close margins, gestureEnabled and skipCloseDelay,
                // which those steps and the content setup read.
                applyExtras();
                setupCloseButton();

                if (gestureEnabled) {
                    // The activity itself is passed as the listener, so flings detected by this
                    // detector arrive at onFling.
                    gestureDetector = new GestureDetector(this);
                }

                useWebView = adData.isWebViewAd();

                // Web view ads render adData's HTML; all others load adData's image URL into the
                // image view.
                if (useWebView) {
                    setupWebView();
                } else {
                    setupImageView();
                }

                // Impression trackers fire once per onCreate, with the application context, after
                // the content setup calls have returned.
                sendTrackingUrls(getApplicationContext());
            } catch (Exception e) {
                // A setup failure is reported with a Thread obtained reflectively from a static
                // no-argument method named by decoded strings; the activity stays open in whatever
                // state setup reached.
                CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124))
                        .getMethod(StringCipher.decryptBytes6(-1751699051, -260561971, new byte[]{}, -1738782280),
                                new Class[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0]), e);
            }
        } catch (Throwable t) {
            // Anything thrown by the reflective reporter, checked or not, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Close Button을 처리합니다.
     */
    private void setupCloseButton(){
        // Places and wires the close button in one of three ways. With showCloseButton, a view
        // found by one decoded id is sized and pinned top-right inside a FrameLayout using
        // closeMarginTop and closeMarginRight. Otherwise a view found by a second decoded id is
        // placed in a RelativeLayout: anchored to the image view when the image fits the usable
        // screen, or pinned to the top-right corner when it does not. Any exception, including a
        // ClassCastException from an unexpected parent type, is swallowed and leaves the button
        // partly set up.
        try{
            Context context = contextRef.get();
            // Byte table handed to the decoder together with two integers to form the first
            // close-button id name.
            byte[] cipherBytes = new byte[]{89, -18, -106, -103, 95, -35, -101, -97, 78, -10, -106, -124};
            ImageView closeButton = (ImageView) findViewById(ResourceUtil.getResourceId(context,
                    StringCipher.decryptBytes3(-1274602030, -1559015382, cipherBytes),
                    StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
            if(showCloseButton) {
                CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes5(-1508301811, new byte[]{}, -1684112162, 1130004661));
                // The button is 28 by 28 after DisplayScaler.toPixels, the same size used by both
                // RelativeLayout placements; the casts that follow require its parent to be a
                // FrameLayout.
                closeButton.getLayoutParams().width = (int) DisplayScaler.toPixels(this, 28f);
                closeButton.getLayoutParams().height = (int) DisplayScaler.toPixels(this, 28f);

                ((FrameLayout.LayoutParams)closeButton.getLayoutParams()).gravity = (Gravity.TOP | Gravity.RIGHT);
                ((FrameLayout.LayoutParams)closeButton.getLayoutParams()).topMargin = (int)DisplayScaler.toPixels(this, (float)closeMarginTop);
                ((FrameLayout.LayoutParams)closeButton.getLayoutParams()).rightMargin = (int)DisplayScaler.toPixels(this, (float)closeMarginRight);
                ((FrameLayout.LayoutParams)closeButton.getLayoutParams()).leftMargin = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                ((FrameLayout.LayoutParams)closeButton.getLayoutParams()).bottomMargin = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
            } else {
                // Screen and image sizes are compared in the same converted units: adData's width
                // and height go through DisplayScaler.toPixels, while the screen, status bar and
                // navigation bar values come straight from DisplayScaler.
                int deviceWidth = DisplayScaler.getScreenWidth(contextRef.get());
                int deviceHeight = DisplayScaler.getScreenHeight(contextRef.get());
                int imageWidth = (int) DisplayScaler.toPixels(getApplicationContext(), (float) adData.getImageWidth());
                int imageHeight = (int)DisplayScaler.toPixels(getApplicationContext(), (float) adData.getImageHeight());
                int statusBarHeight = DisplayScaler.getStatusBarHeight(contextRef.get());
                int navigationBarHeight = DisplayScaler.getNavigationBarHeight(contextRef.get());

                // Both tests are strict. Example: a 1080 by 1920 screen with a 72 status bar and a
                // 144 navigation bar leaves 1704 of height; a converted 900 by 1500 image passes
                // both, so the button is anchored to the image, while a 1080-wide image fails the
                // width test and takes the corner placement.
                if(deviceWidth > imageWidth && deviceHeight - statusBarHeight - navigationBarHeight > imageHeight) {
                    CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes8(new byte[]{}, -748367062, 1940323512, -668523677, 1044576430));
                    ImageView imageView = (ImageView) findViewById(ResourceUtil.getResourceId(contextRef.get(),
                            StringCipher.decryptBytes9(-1421911754, new byte[]{}, -325881969, 1868038219, 1659972568),
                            StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));

                    try {
                        // Only FIXED_SIZE ads get an explicit image size centered in the parent; a
                        // zero or negative converted dimension keeps the size from the layout, and
                        // errors are only printed.
                        if (adData != null && adData.getAdType() == SspConstants.AdType.FIXED_SIZE.getValue()) {
                            int width = (int) DisplayScaler.toPixels(getApplicationContext(), (float) adData.getImageWidth());
                            int height = (int) DisplayScaler.toPixels(getApplicationContext(), (float) adData.getImageHeight());

                            if (width > 0 && height > 0) {
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
                                // The subject argument of the CENTER_IN_PARENT rule is chosen by a
                                // decoded comparison.
                                lp.addRule(RelativeLayout.CENTER_IN_PARENT, Integer.parseInt(StringCipher.decryptBytes7(824910195, 1214970695, -136749824, new byte[]{})) > 0 ? 0 : -1);
                                imageView.setLayoutParams(lp);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    closeButton = (ImageView) findViewById(ResourceUtil.getResourceId(contextRef.get(),
                            StringCipher.decryptBytes3(320867792, -441520388, new byte[]{}),
                            StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
                    // Two rules with decoded verbs tie the button to imageView's id, so this
                    // placement relies on imageView having an id and sitting in the same
                    // RelativeLayout as the button.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) DisplayScaler.toPixels(this, 28f), (int) DisplayScaler.toPixels(this, 28f));

                    lp.addRule(Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0, imageView.getId());
                    lp.addRule(Integer.parseInt(StringCipher.decryptBytes9(-775013440, new byte[]{}, 2127391711, -825242151, -196352575)) > 1 ? 2 : 1, imageView.getId());

                    // With the default closeMarginLeft of -28 the left margin is negative after
                    // conversion, equal in size to the button's 28 width; top and right margins
                    // here come from decoded values.
                    lp.leftMargin = (int)DisplayScaler.toPixels(this, (float)closeMarginLeft);
                    lp.bottomMargin = (int)DisplayScaler.toPixels(this, (float)closeMarginBottom);
                    lp.topMargin = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                    lp.rightMargin = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                    closeButton.setLayoutParams(lp);
                } else {
                    CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes9(1161518620, new byte[]{}, 1430834993, 2133990351, -771027922));
                    closeButton = (ImageView) findViewById(ResourceUtil.getResourceId(contextRef.get(),
                            StringCipher.decryptBytes3(320867792, -441520388, new byte[]{}),
                            StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) DisplayScaler.toPixels(this, 28f), (int) DisplayScaler.toPixels(this, 28f));
                    // Corner fallback for images at least as large as the usable screen in either
                    // direction: same top-right pinning and margins as the FrameLayout case, but
                    // applied to the RelativeLayout-parented view.
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.topMargin = (int) DisplayScaler.toPixels(this, (float)closeMarginTop);
                    lp.rightMargin = (int) DisplayScaler.toPixels(this, (float)closeMarginRight);
                    lp.leftMargin = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                    lp.bottomMargin = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                    closeButton.setLayoutParams(lp);
                }
            }
            // Every placement uses the same bitmap, loaded from a resource named by a decoded
            // string and stretched with FIT_XY into the 28 by 28 box.
            closeButton.setImageBitmap(ResourceUtil.loadBitmap(contextRef.get(),
                    StringCipher.decryptBytes9(640173231, new byte[]{}, -1334926456, -69334198, 48140426)));
            closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
            // Initial visibility comes from a decoded flag; setupWebView and the image layout task
            // may set it again later unless skipCloseDelay is true.
            setCloseButtonVisible(Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap records its own close reason before finishing, and onDestroy then
                    // reports it to the listener.
                    closeReason = Integer.parseInt(StringCipher.decryptBytes5(-1295037485, new byte[]{}, 352400435, 1430107458)) <= 0 ? 0 : 1;
                    finish();
                }
            });
        }catch (Exception e){}
    }

    /**
     * Shows or hides whichever close-button view setupCloseButton used, picking the id by the same
     * showCloseButton test. Visibility is applied through a public single-int method looked up by
     * a decoded name; the hidden case passes 8, the value of View.GONE. Reflection failures
     * propagate as checked exceptions to the caller.
     */
    private void setCloseButtonVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if(showCloseButton){
            ImageView closeButton = (ImageView) findViewById(ResourceUtil.getResourceId(this,
                    StringCipher.decryptBytes3(-1274602030, -1559015382, new byte[]{}),
                    StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));

            // In this branch the parameter-type and argument arrays are sized and indexed by
            // decoded comparisons before the single-int method is invoked on the button.
            if(visible) {
                int visibility = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                Class buttonClass = closeButton.getClass();
                String methodName = StringCipher.decryptBytes1(new byte[]{}, -758622973, -1458582021);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = buttonClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = visibility;
                method.invoke(closeButton, args);
            } else {
                Class buttonClass = closeButton.getClass();
                String methodName = StringCipher.decryptBytes1(new byte[]{}, -758622973, -1458582021);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = buttonClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = 8;
                method.invoke(closeButton, args);
            }
        } else {
            // Same effect as the branch above, written with a varargs getMethod call, on the view
            // id used by the RelativeLayout placements.
            ImageView closeButton = (ImageView) findViewById(ResourceUtil.getResourceId(this,
                    StringCipher.decryptBytes3(320867792, -441520388, new byte[]{}),
                    StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));

            if(visible) {
                int visibility = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
                closeButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -758622973, -1458582021), int.class).invoke(closeButton, visibility);
            } else {
                closeButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -758622973, -1458582021), int.class).invoke(closeButton, 8);
            }
        }
    }

    /**
     * Builds the HTML ad: sets close-button visibility unless skipCloseDelay, sizes and shows the
     * progress bar, optionally fixes the web view size, configures clients, settings and touch
     * handling, then writes adData's HTML to a file and loads it from there. When that file is not
     * found it loads the HTML string directly, and finally stores the web view's user agent
     * string. Reflective failures propagate to onCreate's crash report.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupWebView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Unless extras asked to skip this, the close-button visibility is set from a decoded flag
        // before any content loads.
        if (!skipCloseDelay) {
            setCloseButtonVisible(Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0);
        }

        // The progress bar is sized to 100 by 100 by DisplayScaler.setViewSize with two decoded
        // flags, then its visibility is set through a single-int method found by a decoded name.
        final ProgressBar progressBar = (ProgressBar) findViewById(ResourceUtil.getResourceId(this,
                StringCipher.decryptBytes6(-172307107, -984917206, new byte[]{}, 843680007),
                StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
        DisplayScaler.setViewSize(progressBar, 100f, 100f,
                Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0,
                Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0);
        int progressVisibility = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0;
        Class progressBarClass = progressBar.getClass();
        String methodName = StringCipher.decryptBytes1(new byte[]{}, -758622973, -1458582021);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method method = progressBarClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = progressVisibility;
        method.invoke(progressBar, args);

        final NonLeakingWebView webView = (NonLeakingWebView) findViewById(ResourceUtil.getResourceId(this,
                StringCipher.decryptBytes6(-1534528944, 194453923, new byte[]{}, 1341972915),
                StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
        try {
            // FIXED_SIZE ads get the web view resized to their converted width and height and
            // centered, after the raw dimensions are logged; non-positive sizes leave the layout's
            // size in place.
            if (adData != null && adData.getAdType() == SspConstants.AdType.FIXED_SIZE.getValue()) {
                CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes2(-493168158, new byte[]{}, 1331379257) + adData.getImageWidth()
                        + StringCipher.decryptBytes11(686619043, 207779532, -1514178025, new byte[]{}, 642298679) + adData.getImageHeight());
                int width = (int) DisplayScaler.toPixels(getApplicationContext(), (float) adData.getImageWidth());
                int height = (int) DisplayScaler.toPixels(getApplicationContext(), (float) adData.getImageHeight());

                if (width > 0 && height > 0) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                    lp.gravity = Gravity.CENTER;
                    webView.setLayoutParams(lp);
                }
            }
        } catch (Exception e) {
            // On failure, a no-argument method named by a decoded string is invoked reflectively
            // on the caught exception itself.
            e.getClass().getMethod(StringCipher.decryptBytes12(932581449, 1130199090, 1983874681, -459076401, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0]);
        }

        // The web view is made visible here regardless of its state in the inflated layout.
        webView.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        // A boolean setting named by a decoded string is switched on through reflection before any
        // content loads.
        webSettings.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 622618375, -1302911688, 1375453646), boolean.class).invoke(webSettings, true);

        // Each progress callback sets the progress bar visibility to a decoded value, skipped once
        // the activity is finishing; exceptions are reported, and failures of the reporter escape
        // through sneakyThrow.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                try {
                    try {
                        if (!isFinishing()) {
                            progressBar.setVisibility(Integer.parseInt(StringCipher.decryptBytes10(-2011901278, -1089873319, new byte[]{}, -894050857, 652500277)) > 3 ? 4 : 3);
                        }
                    } catch (Exception e) {
                        CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -35249661, -1161007245, -1213912996))
                                .getMethod(StringCipher.decryptBytes3(-1261980294, -417816079, new byte[]{}),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1473962724, 1655747045, -1654484233, 1578564760)) > 1 ? 1 : 0])
                                .invoke(null,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1473962724, 1655747045, -1654484233, 1578564760)) > 1 ? 1 : 0]), e);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });

        // webViewClient is a field initialized when the activity object is constructed, so it is
        // already non-null by the time onCreate calls this method.
        webView.setWebViewClient(webViewClient);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        // Scrollbars are disabled and the background set to black, so parts of the web view the
        // page does not cover show black.
        webView.setBackgroundColor(Color.BLACK);
        WebSettings userAgentSettings = webView.getSettings();
        // A decoded string is applied to the settings through a String-taking method named by
        // another decoded string.
        String userAgent = StringCipher.decryptBytes1(new byte[]{}, 2081879942, 1921726386);
        userAgentSettings.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -755025299, 1354670925), String.class).invoke(userAgentSettings, userAgent);
        // Touches on the web view go to gestureDetector through a reflectively found method taking
        // a MotionEvent. Without a detector a decoded boolean is returned, and that return value
        // decides whether the web view still receives the event.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (gestureDetector != null) {
                        Class detectorClass = gestureDetector.getClass();
                        String methodName = StringCipher.decryptBytes1(new byte[]{}, 1546768800, 1282668948);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1192601806, -1506141984, new byte[]{}, 462877100, -1854949468)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(-387056983, 199224020, 343900525, new byte[]{})) > 1 ? 1 : 0] = MotionEvent.class;
                        Method method = detectorClass.getMethod(methodName, parameterTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1192601806, -1506141984, new byte[]{}, 462877100, -1854949468)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decryptBytes7(-387056983, 199224020, 343900525, new byte[]{})) > 1 ? 1 : 0] = event;
                        return (Boolean) method.invoke(gestureDetector, args);
                    }
                    return Integer.parseInt(StringCipher.decryptBytes7(-387056983, 199224020, 343900525, new byte[]{})) > 1;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });

        StringCipher.decryptBytes7(121162186, 835226299, 82756633, new byte[]{});
        Context appContext = getApplicationContext();
        // The HTML is turned into bytes by a decoded no-argument String method and written with
        // FileUtils.writeFile; a null html throws here, so nothing is loaded and onCreate reports
        // the failure.
        String filePath = StringCipher.decryptBytes7(121162186, 835226299, 82756633, new byte[]{});
        String html = adData.getHtml();
        FileUtils.writeFile(appContext, filePath,
                (byte[]) html.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 882920734, -67988263, 13971065)).invoke(html),
                FileUtils.FileMode.DEFAULT);

        // The file path is assembled by reflective StringBuilder calls: the path string of a File
        // returned by a decoded no-argument method on the application context, then infix, then
        // fileSuffix, which comes from the same decoding call and arguments as filePath.
        StringBuilder pathBuilder = new StringBuilder();
        Context filesContext = getApplicationContext();
        File directory = (File) filesContext.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -754843755, 908308529, -1027783740)).invoke(filesContext);
        String directoryPath = (String) directory.getClass()
                .getMethod(StringCipher.decryptBytes7(-985549983, -1044919795, -920277172, new byte[]{})).invoke(directory);
        StringBuilder pathWithDirectory = (StringBuilder) pathBuilder.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                .invoke(pathBuilder, directoryPath);
        String infix = StringCipher.decryptBytes8(new byte[]{}, -1425983817, 1950262845, -1344893062, 182405046);
        StringBuilder pathWithInfix = (StringBuilder) pathWithDirectory.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                .invoke(pathWithDirectory, infix);
        String fileSuffix = StringCipher.decryptBytes7(121162186, 835226299, 82756633, new byte[]{});
        StringBuilder pathWithFile = (StringBuilder) pathWithInfix.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                .invoke(pathWithInfix, fileSuffix);
        String path = (String) pathWithFile.getClass()
                .getMethod(StringCipher.decryptBytes8(new byte[]{}, -878326137, 1930064684, 1033214719, -935201786)).invoke(pathWithFile);
        // checkValue comes from the same decoding call as infix; a decoded String method taking it
        // decides which of two decoded URL prefixes is placed before path.
        String checkValue = StringCipher.decryptBytes8(new byte[]{}, -1425983817, 1950262845, -1344893062, 182405046);
        String url;
        if ((Boolean) path.getClass()
                .getMethod(StringCipher.decryptBytes12(1183005386, -1298376401, -1137238761, -1623203947, new byte[]{}), String.class)
                .invoke(path, checkValue)) {
            StringBuilder urlBuilder = new StringBuilder();
            String urlPrefix = StringCipher.decryptBytes2(-822205837, new byte[]{}, -605068239);
            StringBuilder urlWithPrefix = (StringBuilder) urlBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                    .invoke(urlBuilder, urlPrefix);
            StringBuilder urlWithPath = (StringBuilder) urlWithPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                    .invoke(urlWithPrefix, path);
            url = (String) urlWithPath.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -878326137, 1930064684, 1033214719, -935201786)).invoke(urlWithPath);
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            String urlPrefix = StringCipher.decryptBytes5(-1779158215, new byte[]{}, -847121475, -585492688);
            StringBuilder urlWithPrefix = (StringBuilder) urlBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                    .invoke(urlBuilder, urlPrefix);
            StringBuilder urlWithPath = (StringBuilder) urlWithPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1802003265, 1258486621, -531086637, 420734122), String.class)
                    .invoke(urlWithPrefix, path);
            url = (String) urlWithPath.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -878326137, 1930064684, 1033214719, -935201786)).invoke(urlWithPath);
        }
        // The file URL is used only when the file exists at path. Otherwise the HTML string is
        // loaded directly, with loadData on SDK levels above 10 and with loadDataWithBaseURL and a
        // null base on older ones, each given decoded type and encoding arguments.
        if (FileUtils.exists(path)) {
            CrashLogger.logError((Thread) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124))
                            .getMethod(StringCipher.decryptBytes6(-1751699051, -260561971, new byte[]{}, -1738782280))
                            .invoke(null),
                    StringCipher.decryptBytes3(1568234387, 1669670362, new byte[]{}));
            webView.loadUrl(url);
        } else {
            CrashLogger.logError((Thread) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124))
                            .getMethod(StringCipher.decryptBytes6(-1751699051, -260561971, new byte[]{}, -1738782280))
                            .invoke(null),
                    StringCipher.decryptBytes5(86702708, new byte[]{}, -1788993804, -1131558461));
            if (Build.VERSION.SDK_INT > 10) {
                webView.loadData(adData.getHtml(),
                        StringCipher.decryptBytes10(882949332, 1160554996, new byte[]{}, 1773532722, 1514147329), null);
            } else {
                webView.loadDataWithBaseURL(null, adData.getHtml(),
                        StringCipher.decryptBytes5(-2142523443, new byte[]{}, 990239352, 947364144),
                        StringCipher.decryptBytes6(1231030849, -472143219, new byte[]{}, -650491484), null);
            }
        }

        try {
            // The user agent string is saved to PreferenceStore under decoded keys only when it is
            // non-empty; failures are ignored because loading has already started.
            String userAgentString = webView.getSettings().getUserAgentString();
            if (userAgentString != null && userAgentString.length() > 0) {
                PreferenceStore.getInstance().putString(contextRef.get(),
                        StringCipher.decryptBytes5(1565389755, new byte[]{}, 1440594024, 1575595193),
                        StringCipher.decryptBytes3(-586072140, 149180049, new byte[]{}), userAgentString);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Routes navigations from the HTML ad. A URL that contains either of two decoded substrings or
     * starts with a decoded prefix counts as a click: click trackers fire and an Intent with a
     * decoded action and that URL starts another activity, and a decoded result tells the web view
     * whether it should still handle the URL itself. Any other URL is loaded into the same web
     * view.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url;
                // From API 21 the request carries the target URL; below that the view's current
                // URL is used instead.
                if (Build.VERSION.SDK_INT >= 21) {
                    url = request.getUrl().toString();
                } else {
                    url = view.getUrl();
                }
                if (url != null && (url.contains(StringCipher.decryptBytes4(new byte[]{}, 1187625189, -519607129, 357390747))
                        || url.contains(StringCipher.decryptBytes2(-850189578, new byte[]{}, 1026414492))
                        || url.startsWith(StringCipher.decryptBytes1(new byte[]{}, -1626418286, -496213097)))) {
                    sendClickTrackingUrls();
                    Intent intent = new Intent(StringCipher.decryptBytes11(-739554465, -1889084281, 1807059176, new byte[]{}, 1526437907), Uri.parse(url));
                    // The flag is one of two literals chosen by a decoded comparison; 268435456 is
                    // the value of Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Integer.parseInt(StringCipher.decryptBytes10(205926093, 1652880628, new byte[]{}, 559538863, 682128592)) > 268435457 ? 268435457 : 268435456);

                    startActivity(intent);
                    return Integer.parseInt(StringCipher.decryptBytes6(1659792607, 1329950297, new byte[]{}, 1782566968)) > 0;
                }

                // Non-click URLs are loaded by this handler itself; the decoded boolean returned
                // next tells WebView whether it should also carry on with the original request.
                view.loadUrl(url);

                return Integer.parseInt(StringCipher.decryptBytes7(-1831901349, 1286991795, -22928339, new byte[]{})) > 1;
            } catch (Exception e) {
                // A failure while parsing or launching returns the same decoded value as the
                // in-place load path.
                return Integer.parseInt(StringCipher.decryptBytes7(-1831901349, 1286991795, -22928339, new byte[]{})) > 1;
            }
        }

        // String-based callback used by WebView versions that do not call the WebResourceRequest
        // overload; it applies the same three URL tests and the same actions to the given URL.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url != null && (url.contains(StringCipher.decryptBytes4(new byte[]{}, 1187625189, -519607129, 357390747))
                        || url.contains(StringCipher.decryptBytes2(-850189578, new byte[]{}, 1026414492))
                        || url.startsWith(StringCipher.decryptBytes1(new byte[]{}, -1626418286, -496213097)))) {
                    sendClickTrackingUrls();
                    Intent intent = new Intent(StringCipher.decryptBytes11(-739554465, -1889084281, 1807059176, new byte[]{}, 1526437907), Uri.parse(url));
                    intent.addFlags(Integer.parseInt(StringCipher.decryptBytes10(205926093, 1652880628, new byte[]{}, 559538863, 682128592)) > 268435457 ? 268435457 : 268435456);
                    startActivity(intent);
                    return Integer.parseInt(StringCipher.decryptBytes6(1659792607, 1329950297, new byte[]{}, 1782566968)) > 0;
                }

                view.loadUrl(url);

                return Integer.parseInt(StringCipher.decryptBytes7(-1831901349, 1286991795, -22928339, new byte[]{})) > 1;
            } catch (Exception e) {
                return Integer.parseInt(StringCipher.decryptBytes7(-1831901349, 1286991795, -22928339, new byte[]{})) > 1;
            }
        }
    };

    /**
     * Builds the image ad: the FitWidthImageView starts with a decoded visibility, forwards
     * touches to the gesture detector, opens the landing page on click and is filled by
     * ImageLoader2. When a non-null bitmap arrives, a task posted 200 ms later sizes the control
     * frame to the image and updates visibility; a null bitmap closes the activity.
     */
    private void setupImageView() {
        final FitWidthImageView imageView = (FitWidthImageView) findViewById(ResourceUtil.getResourceId(this,
                StringCipher.decryptBytes9(-457410838, new byte[]{}, -13224616, -418504717, 1563621414),
                StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
        // Initial visibility comes from a decoded comparison; the layout task below assigns a
        // second decoded value once the bitmap is in place.
        imageView.setVisibility(Integer.parseInt(StringCipher.decryptBytes11(1656815846, 240367215, -516418289, new byte[]{}, 88729339)) > 3 ? 4 : 3);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (gestureDetector != null) {
                        Class detectorClass = gestureDetector.getClass();
                        String methodName = StringCipher.decryptBytes12(1951722184, -1161315130, 1112374164, 759747023, new byte[]{});
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1689328400, -467684057, -1532898548)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-432841975, new byte[]{}, 232989332, 1686371114)) > 1 ? 1 : 0] = MotionEvent.class;
                        Method method = detectorClass.getMethod(methodName, parameterTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1689328400, -467684057, -1532898548)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decryptBytes5(-432841975, new byte[]{}, 232989332, 1686371114)) > 1 ? 1 : 0] = motionEvent;
                        return (Boolean) method.invoke(gestureDetector, args);
                    }
                    return Integer.parseInt(StringCipher.decryptBytes5(-432841975, new byte[]{}, 232989332, 1686371114)) > 1;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
        // A click fires the click trackers first, then opens landingUrl with a decoded action and
        // flags only when it is non-empty; a null or empty landing URL records the click without
        // leaving the ad.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    try {
                        sendClickTrackingUrls();
                        if (adData.getLandingUrl() != null && adData.getLandingUrl().length() > 0) {
                            Intent intent = new Intent(StringCipher.decryptBytes10(-972850220, -1335771961, new byte[]{}, -251295675, 2004526248));
                            intent.addFlags(Integer.parseInt(StringCipher.decryptBytes9(-1001235620, new byte[]{}, 45379239, -2045149258, 706845425)) > 268435457 ? 268435457 : 268435456);
                            intent.setData(Uri.parse(adData.getLandingUrl()));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes3(-2039247141, 638263776, new byte[]{}))
                                .getMethod(StringCipher.decryptBytes12(889027932, 1656054228, 1733540732, -979892344, new byte[]{}),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-1663169103, new byte[]{}, -1843496428)) > 1 ? 1 : 0])
                                .invoke(null,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes2(-1663169103, new byte[]{}, -1843496428)) > 1 ? 1 : 0]), e);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });

        // Both integer arguments to ImageLoader2.display come from decoded comparisons; the
        // callback may receive null, which is handled below as a failed load.
        ImageLoader2.display(adData.getImageUrl(), imageView,
                Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0,
                Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) <= 1 ? 0 : 1,
                new ImageLoader2.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    // The Handler's Looper is obtained from a static no-argument method found by
                    // decoded class and method names.
                    Handler handler = new Handler((Looper) Class.forName(StringCipher.decryptBytes9(-223523232, new byte[]{}, 1395858047, 96405990, 1273791817))
                            .getMethod(StringCipher.decryptBytes3(2082818438, 1837094342, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(1553685287, 2041462971, -1783719766, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(null,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes7(1553685287, 2041462971, -1783719766, new byte[]{})) > 1 ? 1 : 0]));
                    Runnable layoutTask = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                try {
                                    FrameLayout lyControl = (FrameLayout) findViewById(ResourceUtil.getResourceId(contextRef.get(),
                                            StringCipher.decryptBytes3(674991660, 471336213, new byte[]{}),
                                            StringCipher.decryptBytes11(-1277128291, -1021749828, -1379057519, new byte[]{}, -1376891727)));
                                    // Width and height are read 200 ms after setImageBitmap
                                    // because a view reports 0 from getWidth and getHeight until a
                                    // layout pass has run; the control frame then takes the
                                    // image's on-screen size and is centered, which requires its
                                    // parent to be a FrameLayout.
                                    int height = imageView.getHeight();
                                    int width = imageView.getWidth();

                                    lyControl.getLayoutParams().height = height;
                                    lyControl.getLayoutParams().width = width;

                                    ((FrameLayout.LayoutParams)lyControl.getLayoutParams()).gravity = Gravity.CENTER;

                                    // On the image path this is the only visibility change for the
                                    // close button after the image is sized, and it is skipped
                                    // when skipCloseDelay is true.
                                    if (!skipCloseDelay) {
                                        setCloseButtonVisible(Integer.parseInt(StringCipher.decryptBytes10(-382480581, 2134655343, new byte[]{}, 251969599, -1298836545)) > 0);
                                    }
                                    imageView.setVisibility(Integer.parseInt(StringCipher.decryptBytes7(-549912269, 225950366, 1590955024, new byte[]{})) > 1 ? 1 : 0);
                                } catch (Exception e) {
                                    CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -810254435, 1785029278, 558429587))
                                            .getMethod(StringCipher.decryptBytes11(618028423, -1442935650, 477951767, new byte[]{}, 1388206647),
                                                    new Class[Integer.parseInt(StringCipher.decryptBytes7(-549912269, 225950366, 1590955024, new byte[]{})) > 1 ? 1 : 0])
                                            .invoke(null,
                                                    new Object[Integer.parseInt(StringCipher.decryptBytes7(-549912269, 225950366, 1590955024, new byte[]{})) > 1 ? 1 : 0]), e);
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    };
                    // The layout task is scheduled through a Handler method taking a Runnable and
                    // a long, named by a decoded string, with a 200 ms delay; its boolean result
                    // is discarded.
                    Class handlerClass = handler.getClass();
                    String methodName = StringCipher.decryptBytes7(-736394758, 1732865440, 842752642, new byte[]{});
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1337491039, -1450882583, new byte[]{}, 1123719714, 1828405252)) > 1 ? 2 : 1];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes7(1553685287, 2041462971, -1783719766, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -987904930, -833585574, 385775066, -527281293)) > 0 ? 1 : 0] = long.class;
                    Method method = handlerClass.getMethod(methodName, parameterTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1337491039, -1450882583, new byte[]{}, 1123719714, 1828405252)) > 3 ? 3 : 2];
                    args[Integer.parseInt(StringCipher.decryptBytes7(1553685287, 2041462971, -1783719766, new byte[]{})) > 1 ? 1 : 0] = layoutTask;
                    args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -987904930, -833585574, 385775066, -527281293)) > 0 ? 1 : 0] = 200L;
                    ((Boolean) method.invoke(handler, args)).booleanValue();
                } else {
                    try {
                        // A null bitmap ends the ad with its own close reason, unless the activity
                        // is already finishing.
                        if(!isFinishing()) {
                            closeReason = Integer.parseInt(StringCipher.decryptBytes7(1553685287, 2041462971, -1783719766, new byte[]{})) > 1 ? 1 : 0;
                            finish();
                        }
                    } catch(Exception e) {
                        CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes7(1726686275, -987848242, 1227075176, new byte[]{}))
                                .getMethod(StringCipher.decryptBytes4(new byte[]{}, -722630949, 1760558690, -993806351),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes7(1553685287, 2041462971, -1783719766, new byte[]{})) <= 1 ? 0 : 1])
                                .invoke(null), e);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // isBackPressed is assigned a decoded flag on every press, but the press only takes effect
        // when backEnabled. Otherwise it is swallowed, and the ignore-back timer from applyExtras
        // later sees isBackPressed and finishes: with a duration of 3000, a press after 1000 is
        // acted on when the timer fires at 3000.
        isBackPressed = Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0;
        if (backEnabled) {
            closeReason = Integer.parseInt(StringCipher.decryptBytes9(-775013440, new byte[]{}, 2127391711, -825242151, -196352575)) <= 3 ? 2 : 3;
            super.onBackPressed();
        }
    }

    /**
     * Returns a decoded boolean, which GestureDetector hands back as its result for the initial
     * down event.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
    }

    /**
     * Only horizontal distance counts: a left swipe when the start x exceeds the end x by more
     * than swipeThreshold, a right swipe for the reverse, with velocity and vertical travel
     * ignored. Example: threshold 120, start 500, end 300 gives 200 and a left swipe; start 300,
     * end 380 gives 80 and nothing happens.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            if (e1.getX() - e2.getX() > swipeThreshold) {
                closeReason = Integer.parseInt(StringCipher.decryptBytes11(451418613, -2112156321, 223249799, new byte[]{}, -1939450861)) > 2 ? 3 : 2;
                finish();
                // overridePendingTransition right after finish sets the exit animation: the enter
                // value is a decoded integer and the exit one an anim resource looked up by
                // decoded names, different for each direction.
                overridePendingTransition(Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0, ResourceUtil.getResourceId(this, StringCipher.decryptBytes4(new byte[]{}, 1025962177, 1661511819, -1123847808), StringCipher.decryptBytes8(new byte[]{}, -1312129512, -1956168935, -801920109, -1739185207)));
                return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
            } else if (e2.getX() - e1.getX() > swipeThreshold) {
                // Right swipe
                closeReason = Integer.parseInt(StringCipher.decryptBytes11(1656815846, 240367215, -516418289, new byte[]{}, 88729339)) > 3 ? 4 : 3;
                finish();
                overridePendingTransition(Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0, ResourceUtil.getResourceId(this, StringCipher.decryptBytes1(new byte[]{}, 504944594, -1713481051), StringCipher.decryptBytes8(new byte[]{}, -1312129512, -1956168935, -801920109, -1739185207)));
                return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
            }
        } catch (Exception e) {
            // Any failure while reading the events returns the decoded default instead of breaking
            // touch dispatch.
            return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
        }

        return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
    }

    /**
     * Long presses, show-press and the remaining gesture callbacks do nothing beyond returning
     * decoded defaults.
     */
    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Acts only when extras set finishOnPause and closeReason is still 0, so a non-zero
            // reason already chosen by another close path is kept; the pause is logged and then
            // recorded as its own close reason.
            if (finishOnPause && closeReason == 0) {
                CrashLogger.logError((Thread) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124))
                                .getMethod(StringCipher.decryptBytes6(-1751699051, -260561971, new byte[]{}, -1738782280),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(null,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0]),
                        StringCipher.decryptBytes8(new byte[]{}, 1423013679, 817757339, -1865848352, -1865510072));
                closeReason = Integer.parseInt(StringCipher.decryptBytes11(-1162993012, 554236614, 424790620, new byte[]{}, 1497936180)) > 4 ? 5 : 4;
                finish();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
    }

    /**
     * Touches that no child view consumes reach the activity here and go to gestureDetector
     * through a reflectively found MotionEvent method; without a detector a decoded boolean is
     * returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (gestureDetector != null) {
                Class detectorClass = gestureDetector.getClass();
                String methodName = StringCipher.decryptBytes2(1319429815, new byte[]{}, 354438780);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = MotionEvent.class;
                Method method = detectorClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = event;
                return (Boolean) method.invoke(gestureDetector, args);
            }
            return Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        // The close reason reaches the listener only when one is registered; this runs on every
        // destroy, including the early finish for a missing ad and the one after a configuration
        // change.
        if (InterstitialListenerHolder.getInstance().getListener() != null) {
            InterstitialListenerHolder.getInstance().notifyClosed(closeReason);
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            try {
                // Cleanup is posted to the main looper rather than run inline: the web view found
                // by a decoded id is sent a decoded URL, its children are cleared and removed, and
                // it is taken out of its parent. A null lookup skips all of this, and errors are
                // reported.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            try {
                                WebView webView = (WebView) findViewById(ResourceUtil.getResourceId(contextRef.get(),
                                        StringCipher.decryptBytes11(2057818439, -1134396934, 968963383, new byte[]{}, 1467156234),
                                        StringCipher.decryptBytes6(1512284084, 526538651, new byte[]{}, 1339517905)));
                                if(webView != null) {
                                    webView.loadUrl(StringCipher.decryptBytes3(-218260378, -2064779417, new byte[]{}));
                                    webView.clearDisappearingChildren();
                                    webView.removeAllViews();

                                    if(webView.getParent() != null){
                                        ((ViewGroup)webView.getParent()).removeView(webView);
                                    }
                                }
                            } catch (Exception e) {
                                CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes2(-820853228, new byte[]{}, 1270401720))
                                        .getMethod(StringCipher.decryptBytes9(-364017398, new byte[]{}, -2034028905, 1991564532, -237235461),
                                                new Class[Integer.parseInt(StringCipher.decryptBytes2(-1751604478, new byte[]{}, 310807789)) > 1 ? 1 : 0])
                                        .invoke(null,
                                                new Object[Integer.parseInt(StringCipher.decryptBytes2(-1751604478, new byte[]{}, 310807789)) > 1 ? 1 : 0]), e);
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
            } catch (Exception e) {
                CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124))
                        .getMethod(StringCipher.decryptBytes6(-1751699051, -260561971, new byte[]{}, -1738782280),
                                new Class[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(null,
                                new Object[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) <= 1 ? 0 : 1]), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        // The ignore-back timer is cancelled and its reference dropped once the window is
        // detached.
        if(this.timeoutTimer != null){
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
    }

    /**
     * Copies settings from the extras map into fields and views. A decoded boolean key chooses
     * between showing a caption TextView, styled from extras, and setting backEnabled directly. It
     * then sets the root background color, starts the ignore-back timer and reads skipCloseDelay,
     * finishOnPause, gestureEnabled, swipeThreshold and, when present, showCloseButton and the
     * four close margins. An absent key read by a cast throws, which jumps to the outer catch and
     * leaves every later field at its default.
     */
    private void applyExtras() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        try {
            if (extras != null) {
                // Unboxing this value requires the key to be present and Boolean; the other direct
                // reads above the containsKey checks have the same requirement for their types.
                if ((Boolean) extras.get(StringCipher.decryptBytes7(265232836, 1478288598, -1570359709, new byte[]{}))) {
                    TextView textView = (TextView) findViewById(ResourceUtil.getResourceId(contextRef.get(),
                            StringCipher.decryptBytes2(-7632952, new byte[]{}, 1377264651),
                            StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));

                    textView.setVisibility(Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0);

                    String text = (String) extras.get(StringCipher.decryptBytes6(628675748, 507064460, new byte[]{}, 1459637419));

                    // A null or empty caption falls back to a decoded prefix followed by the app
                    // id from AppInfo.
                    textView.setText(text != null && text.length() > 0 ? text : StringCipher.decryptBytes6(-679986712, -1578791339, new byte[]{}, 231262397) + AppInfo.getInfo(contextRef.get()).appId);
                    // The text-size unit is chosen by a decoded comparison; the size, color and
                    // gravity values must be Integers in the map.
                    textView.setTextSize(Integer.parseInt(StringCipher.decryptBytes9(-775013440, new byte[]{}, 2127391711, -825242151, -196352575)) > 1 ? 2 : 1, (int) extras.get(StringCipher.decryptBytes11(-1336675729, 1738465705, 1269505881, new byte[]{}, 1981139324)));
                    textView.setTextColor((int) extras.get(StringCipher.decryptBytes4(new byte[]{}, -280644006, 1320561162, -1134615064)));
                    textView.setGravity((int) extras.get(StringCipher.decryptBytes9(-46579399, new byte[]{}, 725525569, 589644437, 869377170)));
                } else {
                    // Without a caption, backEnabled is set from a decoded flag right away, though
                    // the timer below may assign it again.
                    backEnabled = Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0;
                }

                int color = (int) extras.get(StringCipher.decryptBytes5(-575455438, new byte[]{}, 1194936288, 2144279706));
                CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes11(-1807511557, -1060839837, 1503100008, new byte[]{}, 257407259) + color);
                FrameLayout layoutRoot = (FrameLayout) findViewById(ResourceUtil.getResourceId(contextRef.get(), StringCipher.decryptBytes6(-206574199, 710370241, new byte[]{}, -209602869), StringCipher.decryptBytes2(-421673009, new byte[]{}, -158706218)));
                layoutRoot.setBackgroundColor(color);

                // Length of the period during which back presses are ignored, as passed to
                // TimeoutTimer.start.
                int ignoreBackDuration = (int) extras.get(StringCipher.decryptBytes9(898314084, new byte[]{}, -1422615993, -1471642348, -2031637677));

                try {
                    if (ignoreBackDuration > 0) {
                        CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes7(1447446781, -1993700193, -1025994255, new byte[]{}) + ignoreBackDuration);
                        // Capped at 5000: a value of 8000 becomes 5000, while 300 stays 300; zero
                        // or negative values skip the timer, and the else branch sets backEnabled
                        // from the decoded flag at once.
                        if (ignoreBackDuration > 5000) {
                            ignoreBackDuration = 5000;
                        }
                        // A repeated call cancels and reuses the existing timer instead of
                        // creating another, so only one timer object is kept.
                        if(timeoutTimer == null) {
                            timeoutTimer = new TimeoutTimer();
                        }else{
                            timeoutTimer.cancel();
                        }
                        timeoutTimer.start(ignoreBackDuration, new TimeoutCallback() {
                            @Override
                            public void onTimeout() {
                                // When the delay ends, backEnabled takes a decoded value, and a
                                // back press recorded during the delay closes the ad with its own
                                // close reason.
                                backEnabled = Integer.parseInt(StringCipher.decryptBytes5(-381601954, new byte[]{}, -2033321293, -990913233)) > 0;
                                if (isBackPressed) {
                                    closeReason = Integer.parseInt(StringCipher.decryptBytes2(1105391245, new byte[]{}, 1624485747)) <= 3 ? 2 : 3;
                                    finish();
                                }
                            }
                        });
                    } else {
                        backEnabled = Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0;
                    }
                } catch (Exception e) {
                    // If the timer cannot be started, the failure is reported and backEnabled is
                    // set from the same decoded flag used on the direct paths.
                    CrashLogger.reportCrash(Thread.currentThread(), e);
                    backEnabled = Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0;
                }

                // Overwrites the value assigned in onCreate, so extras decide whether content
                // setup touches the close-button visibility.
                skipCloseDelay = (Boolean) extras.get(StringCipher.decryptBytes7(1125697546, 1775294983, -566040791, new byte[]{}));

                finishOnPause = (Boolean) extras.get(StringCipher.decryptBytes10(779748540, 258876808, new byte[]{}, 1632867981, -378964188));
                CrashLogger.logError(Thread.currentThread(), StringCipher.decryptBytes1(new byte[]{}, -2099633675, 1200169362) + finishOnPause);

                gestureEnabled = (Boolean) extras.get(StringCipher.decryptBytes5(759776239, new byte[]{}, -1533131025, 113274810));
                swipeThreshold = (int) extras.get(StringCipher.decryptBytes4(new byte[]{}, 334627964, -1379366317, 1249639669));
                // The stored threshold is the converted value, and onFling compares it with raw
                // MotionEvent x differences.
                swipeThreshold = (int)DisplayScaler.toPixels(getApplicationContext(), (float)swipeThreshold);

                // Close-button settings are optional: each is read only when its key exists,
                // otherwise the field default stays.
                if(extras.containsKey(StringCipher.decryptBytes5(-1358711668, new byte[]{}, -1129595660, 1124403780))) {
                    showCloseButton = (boolean) extras.get(StringCipher.decryptBytes5(-1358711668, new byte[]{}, -1129595660, 1124403780));
                }
                if(extras.containsKey(StringCipher.decryptBytes2(-1325298123, new byte[]{}, 721190537))) {
                    closeMarginLeft = (int) extras.get(StringCipher.decryptBytes2(-1325298123, new byte[]{}, 721190537));
                }
                if(extras.containsKey(StringCipher.decryptBytes4(new byte[]{}, -982920007, 2051514891, 1580530921))) {
                    closeMarginRight = (int) extras.get(StringCipher.decryptBytes4(new byte[]{}, -982920007, 2051514891, 1580530921));
                }
                if(extras.containsKey(StringCipher.decryptBytes9(1806525661, new byte[]{}, -1443047705, -1424428427, -1236740799))){
                    closeMarginTop = (int) extras.get(StringCipher.decryptBytes9(1806525661, new byte[]{}, -1443047705, -1424428427, -1236740799));
                }
                if(extras.containsKey(StringCipher.decryptBytes1(new byte[]{}, -1648451094, 349607892))) {
                    closeMarginBottom = (int) extras.get(StringCipher.decryptBytes1(new byte[]{}, -1648451094, 349607892));
                }
            } else {
                // No extras at all: only backEnabled is set, and every other default stays,
                // including swipeThreshold 120 and gestures off.
                backEnabled = Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0;
            }
        } catch (Exception e) {
            // Any failure is reported and backEnabled is still set from the decoded flag; fields
            // read before the failure keep their new values.
            CrashLogger.reportCrash((Thread) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -1992239635, -1240653124))
                    .getMethod(StringCipher.decryptBytes6(-1751699051, -260561971, new byte[]{}, -1738782280),
                            new Class[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0]), e);
            backEnabled = Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0;
        }
    }

    /**
     * Walks adData's click URLs from a start index given by a decoded comparison; each URL that
     * passes the StringUtil2.isBlank check is logged with a decoded format string and passed to
     * the SDK tracker as a CLICK event. Any exception, such as a null list, silently ends the
     * loop. Called from both URL callbacks of the web view client and from the image click
     * handler.
     */
    private void sendClickTrackingUrls() {
        try {
            for(int i = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0 ; i < adData.getClickUrls().size(); i++) {
                String url = adData.getClickUrls().get(i);
                if(StringUtil2.isBlank(url)) {
                    Thread thread = Thread.currentThread();
                    String format = StringCipher.decryptBytes7(-2110590872, 1410031862, -1973961924, new byte[]{});
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = url;
                    CrashLogger.logError(thread, String.format(format, args));
                    SspCore.getInstance().getTracker().track(getApplicationContext(), TrackingEvents.Type.CLICK, url);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same walk as sendClickTrackingUrls over adData's impression URLs, sending IMPRESSION events
     * with the given context; onCreate calls it once with the application context.
     */
    private void sendTrackingUrls(Context app) {
        try {
            for(int i = Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0 ; i < adData.getImpressionUrls().size(); i++) {
                String url = adData.getImpressionUrls().get(i);
                if(StringUtil2.isBlank(url)) {
                    Thread thread = Thread.currentThread();
                    String format = StringCipher.decryptBytes6(684511981, 570538689, new byte[]{}, 1859681509);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(78483107, 781932694, -716949019, new byte[]{})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes12(1795018056, -940783311, -605903085, -1670128653, new byte[]{})) > 1 ? 1 : 0] = url;
                    CrashLogger.logError(thread, String.format(format, args));
                    SspCore.getInstance().getTracker().track(app, TrackingEvents.Type.IMPRESSION, url);
                }
            }
        } catch (Exception e) {
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // this method unchanged; it never returns, and the RuntimeException return type only lets
        // callers write throw sneakyThrow(t) so their code path visibly ends in a throw.
        throw (T) thrown;
    }
}
