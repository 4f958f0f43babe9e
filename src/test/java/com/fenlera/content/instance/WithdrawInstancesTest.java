package com.fenlera.content.instance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;

import com.fenlera.R;
import com.fenlera.dto.UnLockKeyResponse;
import com.fenlera.preferences.TmoneyData;
import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.dto.ResultDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Withdrawal from the partner services. The easy-pay one (MyPageActivity's) talks to the card server
 * through IOAsyncExecuter's listener calls: these are made here the way the executer makes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WithdrawInstancesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();

    private WithdrawSpayInstance spay() {
        WithdrawSpayInstance spay = new WithdrawSpayInstance(app);
        spay.setOnWithdrawSpayInstanceListener(new WithdrawSpayInstance.OnWithdrawSpayInstanceListener() {
            @Override
            public void onWithdrawSpayInstanceSuccess() {
                results.add("success");
            }

            @Override
            public void onWithdrawSpayInstanceFail(int failCode, String failMessage) {
                results.add(failCode + ":" + failMessage);
            }
        });
        return spay;
    }

    private String failure(int code, String detail) {
        return code + ":" + app.getString(R.string.msg_info_86_05)
                + (detail == null ? "" : SEPARATOR + detail);
    }

    /** What notifyFail puts between the screen's text and the detail: a hidden string. */
    private static final String SEPARATOR = UnLockKeyResponse.decodeString("");

    @Test
    public void easyPayWithdrawalSendsTheB0PacketWithTheCardNumber() throws Exception {
        TmoneyData.getInstance(app).setCardNumber("1010123456789012");

        byte[] packet = spay().onTcpIpIOCreate(8000, new Bundle());

        assertEquals(2 + 2 + 196, packet.length);
        assertArrayEquals(new byte[]{'B', '0', 0x00, (byte) 0xC4}, Arrays.copyOf(packet, 4));
        String body = new String(packet, 4, 196, StandardCharsets.US_ASCII);
        assertTrue(body, body.startsWith("MK10030"));
        assertEquals("1010123456789012", body.substring(19, 35));
    }

    @Test
    public void easyPayWithdrawalReportsEachServerAnswerAndConnectionFailure() throws Exception {
        WithdrawSpayInstance spay = spay();

        spay.onTcpIpIOException(8000, new IOException("refused"));
        spay.onTcpIpIOException(8000, new TimeoutException());
        spay.onTcpIpIOException(8000, new IllegalStateException());
        assertEquals(Arrays.asList(
                failure(52, app.getString(R.string.msg_err_nerwork_server_failure_retry)),
                failure(53, app.getString(R.string.msg_err_nerwork_server_failure_retry)),
                failure(500, app.getString(R.string.msg_err_network_server_failure_callcenter))), results);
        results.clear();

        Result0BDTO refused = new Result0BDTO();
        refused.setCode("99");
        refused.setMessage("no card");
        spay.onTcpIpIOFinished(8000, refused);
        Result0BDTO unknownPlatform = new Result0BDTO();
        unknownPlatform.setCode("00");
        unknownPlatform.setTmoneyPlatform("ZZ");
        spay.onTcpIpIOFinished(8000, unknownPlatform);
        assertEquals(Arrays.asList(failure(54, "no card"), failure(54, null)), results);
        results.clear();

        ResultDTO joined = new ResultDTO();
        joined.setCode("00");
        spay.onTcpIpIOFinished(6001, joined);
        ResultDTO stopped = new ResultDTO();
        stopped.setCode("10");
        stopped.setMessage("limit");
        spay.onTcpIpIOFinished(6008, stopped);
        assertEquals(Arrays.asList("success", failure(54, "limit")), results);
    }

    @Test
    public void tpayAndPartnerWithdrawalsStopAtAHiddenStringAsTheyStart() {
        try {
            new WithdrawTPayInstance(app).execute(true, false);
            fail("the T-pay withdrawal ran without its hidden strings");
        } catch (NumberFormatException stopped) {
            assertTrue(String.valueOf(stopped.getMessage()).contains("\u00abStringCipher."));
            assertTrue(ranIn(stopped, WithdrawTPayInstance.class.getName(), "execute"));
        }
        try {
            new WithdrawPartnerInstance(app).execute(true, false);
            fail("the partner withdrawal ran without its hidden strings");
        } catch (NumberFormatException stopped) {
            assertTrue(ranIn(stopped, WithdrawPartnerInstance.class.getName(), "execute"));
        }
    }

    private static boolean ranIn(Throwable stopped, String className, String method) {
        for (StackTraceElement frame : stopped.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera")) {
                return frame.getClassName().equals(className) && frame.getMethodName().equals(method);
            }
        }
        return false;
    }
}
