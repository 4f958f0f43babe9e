package com.fenlera.svc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.GIFT0001Instance;
import com.fenlera.preferences.TmoneyData;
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
import java.util.List;

/**
 * A gift's send request (GIFT0001, as GiftCardExecutor calls it): the request carries the receiver, amount, fee,
 * message and the card's answers before the connection stops at its hidden mode; the server's error answer
 * reaches the listener with its code and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftRequestTest {

    private final List<String> heard = new ArrayList<>();

    private final APIInstance.$OnConnectionListener listener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST eApi, String code, String msg) {
            heard.add("error " + eApi + " " + code + " " + msg);
        }

        @Override
        public void onConnectionSuccess(String data, ResponseDTO result) {
            heard.add("success");
        }
    };

    @Before
    public void freshData() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
    }

    @Test
    public void giftRequestCarriesReceiverAmountFeeMessageAndCardAnswers() {
        GIFT0001Instance gift = new GIFT0001Instance(RuntimeEnvironment.getApplication(), listener);
        try {
            gift.execute("G", "sender1", "01012345678", "", "10000", "500", "happy day", "PUR01", "SEL01", "0");
            fail("the connection mode's hidden number was read");
        } catch (NumberFormatException e) {
            assertEquals(GIFT0001Instance.class.getName() + ".execute", firstAppFrame(e));
        }

        JsonObject sent = new Gson().toJsonTree(ReflectionHelpers.getField(gift, "m_reqDto")).getAsJsonObject();
        assertEquals("G", sent.get("gnrlSmpcDvsCd").getAsString());
        assertEquals("sender1", sent.get("sndrMrkgUserId").getAsString());
        assertEquals("01012345678", sent.get("rcvrMbphNo").getAsString());
        assertEquals("10000", sent.get("reqAmt").getAsString());
        assertEquals("500", sent.get("svcUtam").getAsString());
        assertEquals("happy day", sent.get("sendMsgCtt").getAsString());
        assertEquals("PUR01", sent.get("iPurRst").getAsString());
        assertEquals("SEL01", sent.get("slctRst").getAsString());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void errorAnswerReachesTheListenerWithItsCodeAndMessage() throws Exception {
        GIFT0001Instance gift = new GIFT0001Instance(RuntimeEnvironment.getApplication(), listener);

        gift.onResponse("{\"success\":\"false\",\"txId\":\"t1\",\"err\":{\"code\":\"G0031\",\"message\":\"limit over\"}}");

        assertEquals(1, heard.size());
        assertEquals("error " + APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0001 + " G0031 limit over", heard.get(0));
    }

    private static String firstAppFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera.")) {
                return frame.getClassName() + "." + frame.getMethodName();
            }
        }
        return "none";
    }
}
