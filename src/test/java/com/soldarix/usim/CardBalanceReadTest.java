package com.soldarix.usim;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.fenlera.service.dto.ResultPurseDTO;
import com.fenlera.service.executer.TmoneyInfoExecuter;
import com.fenlera.service.executer.TmoneyPurseListExecuter;
import com.fenlera.service.executer.TmoneyRecentExecuter;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.listener.OnTmoneyPurseListListener;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.util.ByteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The card-info read (TmoneyInfoExecuter) against a card that answers as scripted: it selects the purse, asks
 * its balance and reports card number, user code and balance; the card's refusals and an implausible balance
 * become the executer's error codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardBalanceReadTest {

    private static final String SELECT_INFO = "00" + "10" + "01" + "01" + "1010012345678901" + "0000000001" + "20200115" + "20301231"
            + "02" + "00" + "000F4240";

    /** A card on the given channel answering each command with the next scripted reply. */
    static class ScriptedCard extends Usim {
        final List<String> sent = new ArrayList<>();
        final Deque<byte[]> replies = new ArrayDeque<>();
        final int channel;

        ScriptedCard(Context context, int channel, String... hexReplies) {
            super(context);
            this.channel = channel;
            for (String reply : hexReplies) {
                byte[] b = new byte[reply.length() / 2];
                for (int i = 0; i < b.length; i++) {
                    b[i] = (byte) Integer.parseInt(reply.substring(2 * i, 2 * i + 2), 16);
                }
                replies.add(b);
            }
        }

        @Override void create() { notifyCreateResult(true); }
        @Override void destroy() { }
        @Override boolean isCreated() { return true; }
        @Override byte[] transmit(byte[] apdu) { sent.add(ByteUtils.toHexString(apdu)); return replies.poll(); }
        @Override int getChannel() { return channel; }
        @Override int open() { return channel; }
        @Override void close() { }
    }

    private final List<String> reported = new ArrayList<>();

    private static UsimInstance usimOn(ScriptedCard card) {
        UsimInstance usim = ReflectionHelpers.callConstructor(UsimInstance.class,
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        ReflectionHelpers.setField(usim, "iusim", card);
        return usim;
    }

    private ScriptedCard read(int channel, String... replies) {
        Context context = RuntimeEnvironment.getApplication();
        ScriptedCard card = new ScriptedCard(context, channel, replies);
        UsimInstance usim = usimOn(card);
        TmoneyInfoExecuter info = new TmoneyInfoExecuter(context);
        info.setOnTmoneyInfoListener(new OnTmoneyInfoListener() {
            @Override
            public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance) {
                reported.add(cardNO + " " + userCode + " " + balance);
            }

            @Override
            public void onTmoneyInfoFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        info.execute(usim);
        return card;
    }

    @Test
    public void selectedPurseGivesCardNumberUserCodeAndBalance() {
        ScriptedCard card = read(1, SELECT_INFO + "9000", "00002710" + "9000");
        assertEquals(Arrays.asList("00A4040007D4100000030001", "904C000004"), card.sent);
        assertEquals(Arrays.asList("1010012345678901 02 10000"), reported);
    }

    @Test
    public void refusalsAndAnImplausibleBalanceGiveTheirErrorCodes() {
        ScriptedCard missingApplet = read(1, "6A82");
        assertEquals(1, missingApplet.sent.size());
        read(1, SELECT_INFO + "9000", "6A82");
        read(1, SELECT_INFO + "9000", "0007A121" + "9000");
        ScriptedCard noChannel = read(-1);
        assertEquals(0, noChannel.sent.size());
        assertEquals(Arrays.asList("fail 21", "fail 22", "fail 20", "fail 32"), reported);
    }

    /**
     * The recent read (TmoneyRecentExecuter) takes a select reply wrapped in its FCI tags and hands on the latest
     * purse record: its tag, the balance after it and its amount, or -1 when the card has no record.
     */
    @Test
    public void recentReadSkipsTheFciTagsAndHandsOnThePurseRecord() {
        Context context = RuntimeEnvironment.getApplication();
        TmoneyRecentExecuter recent = new TmoneyRecentExecuter(context);
        recent.setOnTmoneyRecentListener(new OnTmoneyRecentListener() {
            @Override
            public void onTmoneyRecentSuccess(String cardNO, String userCode, int balance, TmoneyApduResPurse item,
                    TmoneyApduResTrans row) {
                reported.add(cardNO + " " + userCode + " " + balance + " " + item.getTag() + " " + item.getBalance()
                        + " " + item.getUseAmt());
            }

            @Override
            public void onTmoneyRecentFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        // purchase (01), issuer 08, balance 8,750 after it, transaction number 7, amount 1,250, SAM id and number
        recent.execute(usimOn(new ScriptedCard(context, 1, "6F21B01F" + SELECT_INFO + "9000", "0000222E9000", "6A83",
                "01" + "08" + "0000222E" + "00000007" + "000004E2" + "1122334455667788" + "00000009" + "9000")));
        recent.execute(usimOn(new ScriptedCard(context, 1, SELECT_INFO + "9000", "0000222E9000", "6A83", "6A83")));

        assertEquals(Arrays.asList("1010012345678901 02 8750 01 8750 1250", "1010012345678901 02 8750 00 -1 -1"),
                reported);
    }

    /** The purse list (TmoneyPurseListExecuter) holds every record the card gives, up to its twentieth. */
    @Test
    public void purseListReadsUpToTheTwentiethRecord() {
        Context context = RuntimeEnvironment.getApplication();
        String[] replies = new String[24];
        replies[0] = SELECT_INFO + "9000";
        replies[1] = "00002710" + "9000";
        for (int i = 2; i < 23; i++) {
            replies[i] = "01" + "08" + "0000222E" + "00000007" + "000004E2" + "1122334455667788" + "00000009" + "9000";
        }
        replies[23] = "6A83";
        TmoneyPurseListExecuter purses = new TmoneyPurseListExecuter(context);
        purses.setOnTmoneyPurseListListener(new OnTmoneyPurseListListener() {
            @Override
            public void onTmoneyPurseListSuccess(String cardNO, String userCode, int balance, ArrayList<ResultPurseDTO> items) {
                reported.add(String.valueOf(items.size()));
            }

            @Override
            public void onTmoneyPurseListFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        purses.execute(usimOn(new ScriptedCard(context, 1, replies)));

        assertEquals(Arrays.asList("20"), reported);
    }
}
