package com.fenlera.kscc.sslio.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.preferences.TmoneyData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A server reply read the way an SSL_IO instance reads it (the member check, MBR0003): an error reply is
 * reported to the connection listener with its code and message; a reply carrying its response part goes on
 * to the success check, whose compared value is hidden, and is not reported as an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionResponseTest {

    private final List<String> heard = new ArrayList<>();

    private final APIInstance.$OnConnectionListener listener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eApi, String code, String msg) {
            heard.add("error " + eApi + " " + code + " " + msg);
        }

        @Override
        public void onConnectionSuccess(String data, ResponseDTO result) {
            heard.add("success " + result.getCmd());
        }
    };

    @Before
    public void freshData() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
    }

    @Test
    public void errorReplyIsReportedWithItsCodeAndMessageAndAResponseGoesOnToTheSuccessCheck() throws Exception {
        MBR0003Instance api = new MBR0003Instance(RuntimeEnvironment.getApplication(), listener);

        api.onResponse("{\"success\":\"false\",\"txId\":\"t1\",\"err\":{\"code\":\"E0012\",\"message\":\"no member\"}}");
        assertEquals(1, heard.size());
        assertEquals("error " + APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003 + " E0012 no member", heard.get(0));

        heard.clear();
        try {
            api.onResponse("{\"success\":\"true\",\"txId\":\"t2\",\"response\":{\"rspCd\":\"0000\",\"rspMsg\":\"ok\"}}");
            fail("the success check's hidden class was found");
        } catch (ClassNotFoundException e) {
            assertStoppedIn(e, MBR0003Instance.class.getName(), "onResponse");
        }
        assertTrue(heard.isEmpty());
    }

    @Test
    public void anErrorReplyThatArrivesAfterTheInstanceIsDestroyedIsDropped() throws Exception {
        APIInstance[] apis = {
                new ACRY0004Instance(RuntimeEnvironment.getApplication(), listener),
                new MSS0002Instance(RuntimeEnvironment.getApplication(), listener),
                new PRCG0001Instance(RuntimeEnvironment.getApplication(), listener),
                new TRDR0017Instance(RuntimeEnvironment.getApplication(), listener),
                new MBR0006Instance(RuntimeEnvironment.getApplication(), listener),
        };
        for (APIInstance api : apis) {
            api.destroy();
            api.onResponse("{\"success\":\"false\",\"txId\":\"t1\",\"err\":{\"code\":\"E0012\",\"message\":\"no member\"}}");
        }
    }

    private static void assertStoppedIn(Throwable e, String className, String method) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera.")) {
                assertEquals(className + "." + method, frame.getClassName() + "." + frame.getMethodName());
                return;
            }
        }
        fail("no frame of the app in " + e);
    }
}
