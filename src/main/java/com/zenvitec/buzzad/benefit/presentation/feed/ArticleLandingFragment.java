/*
 * Shows a page in an in-app WebView with a title bar, back button and option menu. loadUrl and
 * setTitle may be called before or after the view exists: each stores its value and applies it
 * right away only when the view is present, and onCreateView applies whatever was stored. onCreate
 * builds the launcher and sharer before any view exists. onCreateView wires the back, option and
 * progress listeners, each given this fragment so they can call popBack, showOptionMenu and the
 * progress bar. onDestroy tears down the WebView and clears the reference.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.StringSharer;
import com.zenvitec.buzzad.browser.BuzzAdWebChromeClient;
import com.zenvitec.buzzad.browser.BuzzAdWebViewClient;

public class ArticleLandingFragment extends Fragment {

    private WebView webView;
    private View optionButton;
    private TextView titleView;

    /**
     * Null until onCreateView runs.
     */
    ProgressBar progressBar;
    Launcher launcher;
    StringSharer sharer;

    /**
     * Kept so a URL given before the view exists is loaded in onCreateView.
     */
    String url;
    private String title;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Turning off the drawing cache and clearing the cache, disk files included, means each
        // page opens without content cached earlier.
        webView.setWillNotCacheDrawing(true);
        webView.clearCache(true);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollbarFadingEnabled(true);
        // Script-opened and extra windows are allowed; what happens to them is decided by the
        // chrome client set below.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new BuzzAdWebViewClient());
        webView.setWebChromeClient(createChromeClient());
    }

    private WebChromeClient createChromeClient() {
        BuzzAdWebChromeClient client = new BuzzAdWebChromeClient();
        client.setProgressListener(new ChromeProgressListener(this));

        return client;
    }

    /**
     * Throws NullPointerException when the fragment is detached, since getActivity then returns
     * null.
     */
    final void popBack() {
        FragmentActivity activity = getActivity();
        activity.getSupportFragmentManager().popBackStack();
    }

    final void showOptionMenu() {
        // The theme wrapper gives the popup the MenuDialog style without changing the fragment's
        // own context.
        Context context = new ContextThemeWrapper(getContext(), R.style.MenuDialog);
        PopupMenu popup = new PopupMenu(context, optionButton);
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // placement.
        if (Build.VERSION.SDK_INT >= 23) {
            popup.setGravity(Gravity.END);
        }
        popup.inflate(R.menu.inapp_landing_menu);
        popup.show();
        MenuItemClickListener listener = new MenuItemClickListener(this);
        // The listener is set after show, which still precedes any user tap on an item.
        popup.setOnMenuItemClickListener(listener);
    }

    public static ArticleLandingFragment newInstance() {
        return new ArticleLandingFragment();
    }

    public void loadUrl(@NonNull String url) {
        // Stored first so that onCreateView can load it if the WebView does not exist yet.
        this.url = url;

        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharer = new StringSharer();
        launcher = new DefaultLauncher();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inapp_landing, container, false);

        webView = (WebView) view.findViewById(R.id.webView);
        optionButton = view.findViewById(R.id.option_button);
        titleView = (TextView) view.findViewById(R.id.title);

        View backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));
        optionButton.setOnClickListener(new OptionClickListener(this));

        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        setupWebView();

        // Loads a URL passed to loadUrl before the view existed.
        if (url != null) {
            webView.loadUrl(url);
        }

        // Applies a title set before the view existed; it is null if setTitle was never called.
        titleView.setText(title);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.destroy();
        }
        // Cleared so that a later loadUrl only stores the URL instead of touching a destroyed
        // WebView.
        webView = null;
    }

    public void setTitle(@NonNull String title) {
        // Stored so onCreateView can apply it when the view does not exist yet.
        this.title = title;

        if (titleView != null) {
            titleView.setText(title);
        }
    }


}
