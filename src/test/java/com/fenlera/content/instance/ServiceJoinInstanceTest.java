package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.preferences.TmoneyData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The service join of the intro and the service selection screens, and the member-info answer that ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceJoinInstanceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
    }

    private ServiceJoinInstance join() {
        ServiceJoinInstance join = new ServiceJoinInstance(app);
        join.setOnServiceJoinListener(new ServiceJoinInstance.$OnServiceJoinListener() {
            @Override
            public void onServiceJoinSuccess(String title, String info) {
                results.add("success");
            }

            @Override
            public void onServiceJoinFail(String code, String title, String message) {
                results.add("fail:" + message);
            }

            @Override
            public void onServiceJoinException(String errorMessage) {
                results.add("exception:" + errorMessage);
            }
        });
        return join;
    }

    @Test
    public void joinWithoutTheMembersInfoStopsWhileReadingItsMessage() throws Exception {
        try {
            join().serviceJoin("token");
            fail("the join's failure message was read without its hidden strings");
        } catch (NoSuchMethodException stopped) {
            assertEquals(ServiceJoinInstance.class.getName() + ".serviceJoin",
                    TagInstancesTest.firstProjectFrame(stopped));
            assertTrue(stopped.getMessage(), stopped.getMessage().contains("StringCipher.reveal"));
        }
        assertTrue(results.isEmpty());
    }

    @Test
    public void memberInfoAnswerIsStoredAndEndsTheJoin() throws Exception {
        MBR0003ResponseDTO info = new Gson().fromJson(
                "{\"response\":{\"rspCd\":\"0000\",\"atcgYn\":\"Y\",\"atcgCtAmt\":\"10000\",\"atcgLmtRestAmt\":\"30000\"}}",
                MBR0003ResponseDTO.class);
        info.setCmd(APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003);

        join().onConnectionSuccess("MBR_0003", info);

        TmoneyData data = TmoneyData.getInstance(app);
        assertEquals("10000", data.getAutoLoadAmount());
        assertTrue(data.getAutoLoadEnable());
        assertEquals(1, results.size());
        assertEquals("success", results.get(0));
    }
}
