package com.fenlera.telecom.skt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The SE package install screen: on its first start the package it carries cannot be copied here, so no
 * installer opens; when the user comes back and the SE framework is still missing, it says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallSETest {

    @Test
    public void returnWithoutTheSeFrameworkTellsTheUserAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<InstallSE> controller = Robolectric.buildActivity(InstallSE.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());

        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(app.getString(R.string.msg_err_seioagent), ShadowToast.getTextOfLatestToast());
    }
}
