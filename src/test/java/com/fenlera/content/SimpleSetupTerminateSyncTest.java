package com.fenlera.content;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenlera.dto.SimpleSetupInfoResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The simple-setup end sync (gift screens): the sender's sync builds the sender's execution-list request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleSetupTerminateSyncTest {

    @Test
    public void syncStartedBySenderBuildsTheSendersRequest() {
        SimpleSetupTerminateSync sync = new SimpleSetupTerminateSync(RuntimeEnvironment.getApplication());
        try {
            sync.startSyncForKing(new SimpleSetupInfoResultData());
            fail("the sync went past its hidden date pattern");
        } catch (Exception stopped) {
            assertTrue(stopped.toString(), Arrays.stream(stopped.getStackTrace())
                    .anyMatch(frame -> frame.getMethodName().equals("requestKingSync")));
        }
    }
}
