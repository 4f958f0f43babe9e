package com.zenvitec.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** No ad available: a native ad whose load fails stays unloaded and shows empty texts, as the code says. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeAdFacebookTest {

    @Test
    public void failedLoadLeavesTheAdUnloadedAndEmpty() {
        NativeAdFacebook ad = new NativeAdFacebook(RuntimeEnvironment.getApplication());

        ad.load("lockscreen_placement");

        assertFalse(ad.isLoaded());
        assertEquals("", ad.getTitle());
        assertEquals("", ad.getCallToAction());
        assertEquals("", ad.getDescription());
    }
}
