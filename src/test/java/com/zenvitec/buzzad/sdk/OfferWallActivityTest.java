package com.zenvitec.buzzad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The offer wall, opened with the extras BuzzAd hands it, loads its page with the unit, the user and the day's cached
 * advertising id packed into the q parameter; the screen going off closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfferWallActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initBuzzAd() {
        ReflectionHelpers.setStaticField(Prefs.class, "prefs", null);
        BuzzAd.init("unit-77", app);
        Prefs.putString("adid", "ad-id-1");
        Prefs.putInt("adid_last_request_time", (int) (System.currentTimeMillis() / 1000L));
    }

    private static Intent wall(String pageUrl) {
        return new Intent(RuntimeEnvironment.getApplication(), OfferWallActivity.class).putExtra("title", "Free points")
                .putExtra("app_key", "unit-77").putExtra("user_id", "user-5").putExtra("page_url", pageUrl);
    }

    @Test
    public void wallLoadsItsPageWithUnitUserAndCachedAdId() {
        OfferWallActivity activity = Robolectric.buildActivity(OfferWallActivity.class, wall("inquiry")).create().get();

        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://ad.zenvitec.com/offerwall/inquiry?q="));
        assertTrue(url, url.endsWith("&is_first_page=1"));
        String q = Uri.parse(url).getQueryParameter("q");
        String params = new String(Base64.decode(q, Base64.NO_WRAP));
        assertTrue(params, params.startsWith("title=Free+points&unit_id=unit-77&ifa=ad-id-1&custom=user-5&check="));
        assertTrue(params, params.contains("&package=" + app.getPackageName()));
        assertFalse(activity.isFinishing());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outsidePageOpensInTheBrowserNotInTheWall() {
        OfferWallActivity activity = Robolectric.buildActivity(OfferWallActivity.class, wall("inquiry")).create().get();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://ad.zenvitec.com/offerwall/detail?id=3"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://shop.example.com/sale"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example.com/sale", opened.getDataString());
    }

    @Test
    public void wallWithoutUserIsClosed() {
        Intent noUser = wall(null);
        noUser.removeExtra("user_id");
        OfferWallActivity activity = Robolectric.buildActivity(OfferWallActivity.class, noUser).create().get();
        assertTrue(activity.isFinishing());
    }
}
