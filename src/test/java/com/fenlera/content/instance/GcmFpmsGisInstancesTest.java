package com.fenlera.content.instance;

import static com.fenlera.content.instance.GspopInstancesTest.projectFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import appiron.GisAjaxCallback;

import com.androidquery.callback.AjaxStatus;
import com.fenlera.dto.GisResult;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Push and map instances: the locker terms agreement (stored; the member server's interface then stops
 * at its hidden telecom check), the push server's TPO answer (stored flags, then the listener), and the map search's
 * answer (a result or an error for the listener).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GcmFpmsGisInstancesTest {

    private Application app;
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
        ReflectionHelpers.setStaticField(TpoData.class, "instance", null);
        ReflectionHelpers.setStaticField(TempData.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void lockerTermsAgreementIsStoredBeforeTheMemberServerIsCalled() {
        try {
            new GCMInstance(app).registerLockerTerms("Y", false, null);
            fail("the member server's telecom check is a hidden number");
        } catch (NumberFormatException e) {
            assertEquals(Arrays.asList("AppConfig.isPrimaryTelecom", "MemberInfoInterface.<init>", "GCMInstance.regist"),
                    projectFrames(e).subList(0, 3));
        }
        assertTrue(TmoneyData.getInstance(app).isLockerUseAgreed());
    }

    @Test
    public void tpoAnswerSetsTheTpoAndLocationFlagsThenEndsTheCheck() {
        FpmsIsSubscribeInstance instance = new FpmsIsSubscribeInstance(app);
        instance.setOnFpmsIsSubscribeListener(new FpmsIsSubscribeInstance.OnFpmsIsSubscribeListener() {
            @Override
            public void onFpmsIsSubscribeFinished(String tpoStatus, String locationStatus) {
                events.add(tpoStatus + "/" + locationStatus);
            }
        });
        TpoData tpo = TpoData.getInstance(app);
        TempData temp = TempData.getInstance(app);

        String active = TpoData.TpoStatus.ACTIVE.get();
        String agreed = TpoData.TpoStatus.AGREED.get();
        String notAgreed = TpoData.TpoStatus.NOT_AGREED.get();

        instance.isSubscribeTpoNewCallback(active, agreed, "N");
        assertTrue(tpo.getBoolean("TpoUse"));
        assertTrue(temp.getLocationAgree());

        instance.isSubscribeTpoNewCallback(active, notAgreed, "N");
        assertFalse(tpo.getBoolean("TpoUse"));
        assertFalse(temp.getLocationAgree());

        assertEquals(Arrays.asList(active + "/" + agreed, active + "/" + notAgreed), events);
    }

    @Test
    public void mapSearchAnswerGoesToTheListenerAsResultOrError() {
        GisInterface gis = new GisInterface(app, new GisInterface.onGisInterfaceListener() {
            @Override
            public void onReceivedGisResult(GisResult result) {
                events.add("result " + result.getStatus() + " " + result.getResultList().size());
            }

            @Override
            public void onReceivedGisError(int code, String message) {
                events.add("error " + code + " " + message);
            }
        });

        new GisAjaxCallback(gis, "").callback("url", "{\"status\":\"200\",\"itemList\":[{},{}]}", new AjaxStatus(200, "OK"));
        new GisAjaxCallback(gis, "").callback("url", null, new AjaxStatus(AjaxStatus.NETWORK_ERROR, "network error"));

        assertEquals(Arrays.asList("result 200 2", "error " + AjaxStatus.NETWORK_ERROR + " network error"), events);
    }
}
