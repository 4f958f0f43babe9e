package com.fenlera.svc.history.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import appiron.PostpaidBillAjaxCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bill server's answer reaches the receipt history's listener with the type it was asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostpaidBillAnswerTest {

    private String receivedType;
    private PostpaidBillResultDTO received;
    private int calls;

    private PostpaidBillInterface billInterface() {
        return new PostpaidBillInterface(RuntimeEnvironment.getApplication(),
                new PostpaidBillInterface.PostpaidBillInterfaceListener() {
                    @Override
                    public void OnReceivedPostpaidBillResult(String type, PostpaidBillResultDTO result) {
                        calls++;
                        receivedType = type;
                        received = result;
                    }
                });
    }

    @Test
    public void answerIsReadIntoTheBillList() {
        String json = "{\"BillDetail\":{\"AMT\":\"12000\",\"BILL_DAY\":\"15\"},"
                + "\"BillDay\":[{\"BILL_MONTH\":\"201804\",\"MONTH\":\"04\",\"BILL_DAY\":\"15\"}]}";

        new PostpaidBillAjaxCallback(billInterface(), "billDetail").callback("url", json, null);

        assertEquals(1, calls);
        assertEquals("billDetail", receivedType);
        assertEquals("12000", received.getBillDetail().getAmount());
        assertEquals("201804", received.getBillDay().get(0).getBillMonth());
    }

    @Test
    public void unreadableOrMissingAnswerGivesNull() {
        new PostpaidBillAjaxCallback(billInterface(), "billDay").callback("url", "<html>", null);
        assertEquals(1, calls);
        assertNull(received);

        new PostpaidBillAjaxCallback(billInterface(), "billDay").callback("url", null, null);
        assertEquals(2, calls);
        assertNull(received);
    }
}
