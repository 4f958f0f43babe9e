package com.fenlera.svc.apply;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.fenlera.svc.apply.afterpay.activity.AfterPayActivity;
import com.fenlera.svc.apply.prepay.activity.PrePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pre-paid and post-paid guide screens show their page and close on back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayGuideScreensTest {

    private static void showsAndClosesOnBack(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideScreensCloseOnBack() {
        showsAndClosesOnBack(AfterPayActivity.class);
        showsAndClosesOnBack(PrePayActivity.class);
    }
}
