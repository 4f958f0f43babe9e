package com.fenlera.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where a tapped link goes in the app's web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TWebViewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private boolean tap(TWebView view, String url) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        return client.shouldOverrideUrlLoading(view, url);
    }

    @Test
    public void linksLoadHereOrGoOutAsTheFlagsSay() {
        TWebView view = new TWebView(app, null);

        assertFalse(tap(view, "https://example.org/a"));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(tap(view, "tel:0212345678"));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:0212345678", dial.getDataString());

        view.SetIsDefaulUrl(true);
        assertFalse(tap(view, "tel:0212345678"));

        view.setOutLink(true);
        assertTrue(tap(view, "https://example.org/b"));
        assertEquals("https://example.org/b", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aScreenThatHandlesTheLinkKeepsIt() {
        TWebView view = new TWebView(app, null);
        view.setOutLink(true);
        view.setPageEventListener(new TWebView.PageEventListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                return url.startsWith("https://pay.");
            }
        });

        assertTrue(tap(view, "https://pay.example.org/"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
