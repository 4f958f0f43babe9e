package com.fenlera.svc.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenlera.R;
import com.fenlera.svc.event.activity.EventDetailActivity;
import com.fenlera.svc.event.activity.EventLoadDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;

/**
 * Event pages: the charge-event page shares the address it was opened with; the event page stops at a hidden
 * number once its layout stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventScreensTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    private static final String URL = "http://localhost/event/1";

    @Test
    public void chargeEventPageSharesItsAddress() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EventLoadDetailActivity.class).putExtra("url", URL);
        ActivityController<EventLoadDetailActivity> controller = Robolectric.buildActivity(EventLoadDetailActivity.class, open);
        try {
            controller.create();
            fail("went past the hidden font method");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof NoSuchMethodException);
        }
        EventLoadDetailActivity page = controller.get();

        page.findViewById(R.id.btn_right_share).performClick();

        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(URL, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eventPageStopsAtItsHiddenNumberAfterItsLayout() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("url", URL);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0));
        ActivityController<EventDetailActivity> controller = Robolectric.buildActivity(EventDetailActivity.class, open);
        try {
            controller.create();
            fail("went past the hidden number");
        } catch (NumberFormatException e) {
            assertNotNull(controller.get().findViewById(R.id.btn_right_share));
        }
    }
}
