package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.preferences.TmoneyData;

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
 * The live check as the postpaid cancel starts it (steps 5 then 1): the first step's request can't be
 * sent (the connection's parameter join is a hidden string), so the run ends at that step with the
 * network error, told to both kinds of listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveCheckStepInstanceTest {

    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
    }

    @Test
    public void firstStepThatCannotBeSentEndsTheCheckWithTheNetworkError() {
        Bundle bundle = new Bundle();
        bundle.putIntArray("step", new int[]{5, 1});
        bundle.putInt("balance", 12000);
        bundle.putInt("amount", 5000);

        LiveCheckStepInstance check = new LiveCheckStepInstance(RuntimeEnvironment.getApplication());
        check.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
            @Override
            public void onLiveCheckStepSuccess(Bundle answer) {
                events.add("success");
            }

            @Override
            public void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode) {
                events.add("fail step " + step + " code " + failCode + " err '" + errCode + "'");
            }
        });
        check.setOnLiveCheckStepListener(new LiveCheckStepInstance.$OnLiveCheckStepListener() {
            @Override
            public void onLiveCheckStepSuccess(String resultCode) {
                events.add("code success");
            }

            @Override
            public void onLiveCheckStepFail(String step, String errCode, String errMessage) {
                events.add("code fail step " + step + " err '" + errCode + "'");
            }
        });

        check.userCheck(bundle);

        assertEquals(Arrays.asList("fail step 5 code " + HttpConnection.NETWORK_ERROR + " err ''",
                "code fail step 5 err ''"), events);
    }
}
