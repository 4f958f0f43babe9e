package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.fenlera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message a failed server connection shows: a retry while a network is up, "not found" without one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageManagerTest {

    @Test
    public void ioFailureMessageFollowsTheNetworkState() {
        Application app = RuntimeEnvironment.getApplication();
        MessageManager messages = new MessageManager(app);
        assertEquals(app.getString(R.string.msg_err_nerwork_server_failure_retry), messages.getIOExceptionMessage());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.msg_err_network_not_found), messages.getIOExceptionMessage());
    }
}
