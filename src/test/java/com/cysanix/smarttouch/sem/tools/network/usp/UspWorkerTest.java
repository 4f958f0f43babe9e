package com.cysanix.smarttouch.sem.tools.network.usp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import unnamed.FileLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SE library's workers against a USP / OTA server that cannot be reached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UspWorkerTest {

    private static class Recorder implements AbstractWorker.$OnWorkerListener {
        APITypeCode type;
        APIResultCode result;
        Object data = "none";
        int ends;

        @Override
        public void onTerminateFromWorker(APITypeCode type, APIResultCode result, Object data) {
            this.type = type;
            this.result = result;
            this.data = data;
            ends++;
        }

        @Override
        public void onDispatchFromWorker(APITypeCode type, String status, String message) {
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** The library's log is off in a release build, as AbstractSEM.initialize sets it. */
    @Before
    public void releaseLog() {
        FileLogger.setDisabled(true);
    }

    @Test
    public void isTransIssuedReportsUspFailureToItsListener() {
        Recorder listener = new Recorder();
        new WorkerToRequestIsTransIssued(context, "stid", "8982", context.getPackageName(), "comp", "D410000003",
                listener).run();
        assertEquals(1, listener.ends);
        assertEquals(APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED, listener.type);
        assertEquals(APIResultCode.ERROR_USP_INTERACTION_FAIL, listener.result);
        assertNull(listener.data);
    }

    @Test
    public void otaJobReportsOtaFailureWithoutTid() {
        Recorder listener = new Recorder();
        new WorkerToRequestDeletePostPay(context, null, "stid", "8982", context.getPackageName(), "comp",
                "D410000003", "D410000014", listener).run();
        assertEquals(APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY, listener.type);
        assertEquals(APIResultCode.ERROR_OTA_INTERACTION_FAIL, listener.result);
        assertNull(listener.data);
    }
}
