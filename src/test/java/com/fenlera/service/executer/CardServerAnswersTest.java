package com.fenlera.service.executer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.fenlera.service.listener.OnTmoneyRefundListener;
import com.fenlera.service.listener.OnTmoneyTransListListener;
import com.soldarix.io.config.IOConfig;
import com.soldarix.io.content.IOInterface;
import com.soldarix.io.dto.ResultCARowDTO;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The refund and transaction-list jobs against a scripted card (CardBalanceReadTest's) and a scripted
 * server: a card that refuses the unload, or a server that refuses the list, reaches the listener as a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardServerAnswersTest {

    private static final String SELECT_INFO = "00" + "10" + "01" + "01" + "1010012345678901" + "0000000001" + "20200115" + "20301231"
            + "02" + "00" + "000F4240";
    private static final String BALANCE_10000 = "00002710" + "9000";

    private final Deque<byte[]> answers = new ArrayDeque<>();
    private final List<String> reported = new ArrayList<>();

    @Before
    public void serverAnswersAsScripted() {
        IOConfig.getInstance().setIoInterface(new IOInterface() {
            @Override
            public byte[] read(String ip, int port, int timeout, byte[] request) {
                return answers.poll();
            }

            @Override
            public void close() { }
        });
    }

    @After
    public void serverGone() {
        IOConfig.getInstance().setIoInterface(null);
    }

    private UsimInstance card(String... replies) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Object scripted = ReflectionHelpers.callConstructor(Class.forName("com.soldarix.usim.CardBalanceReadTest$ScriptedCard"),
                ClassParameter.from(Context.class, context), ClassParameter.from(int.class, 1),
                ClassParameter.from(String[].class, replies));
        UsimInstance usim = ReflectionHelpers.callConstructor(UsimInstance.class, ClassParameter.from(Context.class, context));
        ReflectionHelpers.setField(usim, "iusim", scripted);
        return usim;
    }

    /** A server reply: the 4-byte header, then the body text, space-filled to its length. */
    private void answer(String type, int bodyLen, String body) {
        byte[] reply = new byte[4 + bodyLen];
        Arrays.fill(reply, (byte) ' ');
        System.arraycopy((type + "00" + body).getBytes(), 0, reply, 0, 4 + body.length());
        answers.add(reply);
    }

    private String spaces(int n) {
        return String.format("%" + n + "s", "");
    }

    private final OnTmoneyRefundListener refundListener = new OnTmoneyRefundListener() {
        @Override
        public void onTmoneyRefundSuccess(String cardNO, String userCode, int balance) {
            reported.add("success " + balance);
        }

        @Override
        public void onTmoneyRefundFail(int errorCode, String errorMessage) {
            reported.add("fail " + errorCode);
        }
    };

    /**
     * The server approves the refund (code, message, user and transaction numbers, amount, fee, unload
     * command), the card refuses the unload, and the server takes the report.
     */
    private void refuseTheUnload(Executer refund, String approval) throws Exception {
        UsimInstance usim = card(SELECT_INFO + "9000", BALANCE_10000, String.format("%060d", 0) + "9000", "6A80");
        answer(approval, 196, "00" + spaces(100 + 12 + 20) + "010000" + "000000" + String.format("%022d", 0));
        answer("6U", 146, "00");
        refund.execute(usim);

        assertEquals(0, answers.size());
        assertEquals(Arrays.asList("fail 500"), reported);
    }

    @Test
    public void nonUserRefundTheCardRefusesIsAFailure() throws Exception {
        TmoneyNonUserRefundExecuter refund = new TmoneyNonUserRefundExecuter(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "1", "01", "U1", "Kim", "004", "Bank", "1234", 10000, 0);
        refund.setOnTmoneyRefundListener(refundListener);
        refuseTheUnload(refund, "5J");
    }

    @Test
    public void refundTheCardRefusesIsAFailure() throws Exception {
        TmoneyRefundExecuter refund = new TmoneyRefundExecuter(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "1", "01", "U1", "Kim", "004", "Bank", "1234", 10000, 0);
        refund.setOnTmoneyRefundListener(refundListener);
        refuseTheUnload(refund, "5J");
    }

    @Test
    public void postpaidRefundTheCardRefusesIsAFailure() throws Exception {
        TmoneyPostpaidRefundExecuter refund = new TmoneyPostpaidRefundExecuter(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "1", "01", "U1", "1", "0");
        refund.setOnTmoneyRefundListener(refundListener);
        refuseTheUnload(refund, "5U");
    }

    @Test
    public void transListTheServerRefusesIsAFailure() throws Exception {
        UsimInstance usim = card(SELECT_INFO + "9000", BALANCE_10000, String.format("%0108d", 1) + "9000", "6A83");
        answers.add(("CA00" + "00" + "99" + spaces(12)).getBytes());
        TmoneyTransListExecuter list = new TmoneyTransListExecuter(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "1", "01");
        list.setOnTmoneyTransListListener(new OnTmoneyTransListListener() {
            @Override
            public void onTmoneyTransListSuccess(String cardNO, String userCode, int balance, ArrayList<ResultCARowDTO> rows,
                    byte[] transData) {
                reported.add("success " + rows);
            }

            @Override
            public void onTmoneyTransListFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        list.execute(usim);

        assertEquals(0, answers.size());
        assertEquals(Arrays.asList("fail 500"), reported);
    }
}
