package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.MemberData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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
 * The point inquiry (main screen, point dialogs): the request is filled from the stored member before
 * it is turned into parameters, where a hidden string stops it; an answer with an error code
 * reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointInterfaceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
    }

    @Test
    public void pointInquiryCarriesTheMemberNumberAndAnErrorAnswerReachesTheListener() throws Exception {
        MemberData.getInstance(app).setManageNumber("M0001");
        PointInterface points = new PointInterface(app, new PointInterface.OnPointInterfaceListener() {
            @Override
            public void onReceivedPointResult(PointResult result) {
                results.add("result:" + result.getCommand());
            }

            @Override
            public void onReceivedPointError(String errCode, String message, String command) {
                results.add("error:" + errCode + ":" + message);
            }
        });
        PointRequestData request = new PointRequestData();

        try {
            points.requestPointInfo(request);
            fail("the point inquiry was sent without its hidden strings");
        } catch (NumberFormatException stopped) {
            assertEquals(PointInterface.class.getName() + ".getParamMap", TagInstancesTest.firstProjectFrame(stopped));
        }
        JsonObject sent = new Gson().toJsonTree(request).getAsJsonObject();
        assertEquals(PointInterface.CMD_INQ_POINT_MMN, sent.get("CMD").getAsString());
        assertEquals("M0001", sent.get("mbr_mng_no").getAsString());

        points.new PointResponseHandler().handleData(null,
                "{\"RESULT_CODE\":\"9001\",\"RESULT_MESSAGE\":\"no member\"}".getBytes());
        assertEquals(Arrays.asList("error:9001:no member"), results);
    }
}
