/*
 * Starts the in-app BuzzAdBrowser activity for a URL and relays that browser's events, which
 * arrive as broadcasts, to an optional OnBrowserEventListener. The constructor registers the
 * broadcast receiver through BuzzAdBrowserEventManager. A BROWSER_CLOSE event unregisters it, and
 * openUrl registers it again before launching, so one helper can open the browser many times.
 * Javascript interface classes and the action bar color are collected on the helper and sent as
 * intent extras with each openUrl. The static buildBuzzAdJavascriptInterfaces turns such classes
 * into instances for a given WebView and skips any that fail.
 */
package com.zenvitec.buzzad.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class BuzzAdBrowserHelper {
    private static final String TAG = BuzzAdBrowserHelper.class.getSimpleName();

    /**
     * Classes, not instances, are kept because they travel as an intent extra; their order of
     * addition is kept in the array built for openUrl.
     */
    @NonNull
    private List<Class<? extends BuzzAdJavascriptInterface>> javascriptInterfaces = new ArrayList<>();

    /**
     * Default is opaque black (alpha FF); the current value is sent with each openUrl.
     */
    @ColorInt
    private int actionBarColor = 0xFF000000;

    private OnBrowserEventListener onBrowserEventListener;
    private Context context;
    /**
     * Tracks whether broadcastReceiver is registered right now, so openUrl registers it again only
     * after a close event removed it.
     */
    private boolean receiverRegistered;
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the event extra are ignored, and so are broadcasts that arrive
            // while no listener is set. The listener is read at delivery time, so setting it after
            // construction still takes effect.
            BuzzAdBrowserEventManager.BrowserEvent browserEvent = (BuzzAdBrowserEventManager.BrowserEvent)
                    intent.getSerializableExtra("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_BROWSER_EVENT");
            if (browserEvent != null && onBrowserEventListener != null) {
                switch (browserEvent) {
                    case PAGE_LOADED:
                        onBrowserEventListener.onPageLoaded();
                        break;
                    case PAGE_LOAD_ERROR:
                        onBrowserEventListener.onPageLoadError();
                        break;
                    case URL_LOADED:
                        // URL_LOADED carries the URL in a separate extra, which is passed
                        // unchanged, possibly null, to onUrlLoading.
                        String loadedUrl = intent.getStringExtra("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowserEventManager.EXTRA_LOADED_URL");
                        onBrowserEventListener.onUrlLoading(loadedUrl);
                        break;
                    case BROWSER_OPEN:
                        onBrowserEventListener.onBrowserOpened();
                        break;
                    case BROWSER_CLOSE:
                        onBrowserEventListener.onBrowserClosed();
                        // Unregistering on close stops the receiver outliving the browser session;
                        // the context used here is the one handed to onReceive.
                        BuzzAdBrowserEventManager.unregisterBrowserEventBroadcastReceiver(context, this);
                        receiverRegistered = false;
                        break;
                }
            }
        }
    };

    /**
     * Sets the listener that receives the browser events delivered to this helper.
     * @param onBrowserEventListener event listener to register.
     */
    public void setOnBrowserEventListener(OnBrowserEventListener onBrowserEventListener) {
        this.onBrowserEventListener = onBrowserEventListener;
    }

    /**
     * Registers at once, so events can arrive before setOnBrowserEventListener is called; those
     * events are dropped while the listener is null.
     */
    public BuzzAdBrowserHelper(Context context) {
        this.context = context;
        BuzzAdBrowserEventManager.registerBrowserEventBroadcastReceiver(context, broadcastReceiver);
        receiverRegistered = true;
    }

    /**
     * Reflectively calls a public constructor that takes a WebView, since getConstructor finds
     * only public ones. Any reflection failure is logged and gives null instead of an exception.
     */
    @Nullable
    private static BuzzAdJavascriptInterface buildBuzzAdJavascriptInterfaceClass(
            WebView webView, Class<? extends BuzzAdJavascriptInterface> javascriptClass) {

        BuzzAdJavascriptInterface buzzAdJavascriptInterface = null;
        try {
            buzzAdJavascriptInterface = javascriptClass.getConstructor(WebView.class).newInstance(webView);
        } catch (IllegalAccessException e) {
            Log.e(TAG, javascriptClass.getSimpleName() + " doesn't have default constructor.", e);
        }  catch (InstantiationException e) {
            Log.e(TAG, "Failed to instantiate " + javascriptClass.getSimpleName() + ".", e);
        } catch (NullPointerException e) {
            Log.e(TAG, "Class name is null", e);
        } catch (NoSuchMethodException | InvocationTargetException e) {
            Log.e(TAG, "Failed to instantiate " + javascriptClass.getSimpleName() + ".", e);
        }

        return buzzAdJavascriptInterface;
    }

    /**
     * Returns instances in the order of javascriptClasses. Classes that fail to build are left
     * out, so the result may be shorter than the input, and an empty input gives an empty list.
     */
    public static List<BuzzAdJavascriptInterface> buildBuzzAdJavascriptInterfaces(
            @NonNull WebView webView,
            @NonNull List<Class<? extends BuzzAdJavascriptInterface>> javascriptClasses) {

        List<BuzzAdJavascriptInterface> buzzAdJavascriptInterfaces = new ArrayList<>();

        for (Class<? extends BuzzAdJavascriptInterface> javascriptClass : javascriptClasses) {
            BuzzAdJavascriptInterface instance = buildBuzzAdJavascriptInterfaceClass(webView, javascriptClass);
            if (instance != null) {
                buzzAdJavascriptInterfaces.add(instance);
            }
        }

        return buzzAdJavascriptInterfaces;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends BuzzAdJavascriptInterface>[] buildJavascriptInterfaceArray() {
        // A generic array can't be created directly, hence the raw Class array and the suppressed
        // warning. For example, two added classes give an array of length 2 in the same order.
        Class<? extends BuzzAdJavascriptInterface>[] interfaces = new Class[javascriptInterfaces.size()];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = javascriptInterfaces.get(i);
        }
        return interfaces;
    }

    public void addJavascriptInterface(@NonNull Class<? extends BuzzAdJavascriptInterface> javascriptClass) {
        this.javascriptInterfaces.add(javascriptClass);
    }

    /**
     * The context passed here starts the activity, but registering again uses the constructor's
     * context, the same one the receiver was first registered with.
     */
    public void openUrl(@NonNull Context context, @NonNull String url) {
        if (!receiverRegistered) {
            BuzzAdBrowserEventManager.registerBrowserEventBroadcastReceiver(this.context, broadcastReceiver);
            receiverRegistered = true;
        }
        Intent intent = new Intent(context, BuzzAdBrowser.class);

        // NEW_TASK lets a context that is not an Activity start the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setData(Uri.parse(url));
        intent.putExtra("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowser.KEY_JAVASCRIPT_INTERFACES", buildJavascriptInterfaceArray());
        intent.putExtra("com.zenvitec.buzzad.benefit.presentation.web.BuzzAdBrowser.KEY_ACTION_BAR_COLOR", actionBarColor);
        ContextCompat.startActivity(context, intent, null);
    }

    public void setActionBarColor(@ColorInt int actionBarColor) {
        this.actionBarColor = actionBarColor;
    }

    /**
     * A class with empty methods rather than an interface, so subclasses override only the events
     * they need.
     */
    public static class OnBrowserEventListener {
        public void onPageLoaded() {
            /* Implement in subclass if needed */
        }

        public void onPageLoadError() {
            /* Implement in subclass if needed */
        }

        public void onUrlLoading(String url) {
            /* Implement in subclass if needed */
        }

        public void onBrowserOpened() {
            /* Implement in subclass if needed */
        }

        public void onBrowserClosed() {
            /* Implement in subclass if needed */
        }
    }
}
