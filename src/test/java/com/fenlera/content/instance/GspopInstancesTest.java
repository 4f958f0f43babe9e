package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import appiron.CheckAffiliateCardCallback;
import appiron.GspopPrimaryCheckCallback;
import appiron.JoinPaymentListener;
import appiron.OtaResultRegisterCallback;
import appiron.PaymentInfoCallback;
import appiron.PaymentRegisterCallback;
import appiron.TmoneyInfoListener;

import com.fenlera.R;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.GspopRevocationService;
import com.fenlera.service.GspopTmoneyFeePaymentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The affiliate (Gspop) card join: join, payment and card-write (OTA) instances, the affiliate card
 * server's requests, and the callbacks that carry each answer on to the next step or to the listener.
 * On this host no USIM is set up, so the card steps end with "no USIM" (31), and the fee-payment and card-removal
 * services stop themselves there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GspopInstancesTest {

    private Application app;
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private CountDownLatch done = new CountDownLatch(1);

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    private GspopJoinInstance join() {
        GspopJoinInstance join = new GspopJoinInstance(app);
        join.setOnGspopJoinListener(new GspopJoinInstance.OnGspopJoinListener() {
            @Override
            public void onGspopJoinSuccess() {
                events.add("join success");
            }

            @Override
            public void onGspopJoinFail(int errorCode, String errorMessage) {
                events.add("join fail " + errorCode + " " + errorMessage);
                done.countDown();
            }
        });
        return join;
    }

    private GspopOtaInstance ota() {
        GspopOtaInstance ota = new GspopOtaInstance(app);
        ota.setOnGspopOtaListener(new GspopOtaInstance.OnGspopOtaListener() {
            @Override
            public void onGspopOtaSuccess() {
                events.add("ota success");
            }

            @Override
            public void onGspopOtaFail(int errorCode, String errorMessage) {
                events.add("ota fail " + errorCode + " " + errorMessage);
                done.countDown();
            }
        });
        return ota;
    }

    /** A server answer as the affiliate card server's handler hands it on (its JSON names are hidden strings). */
    private static AffiliateCardInfoResult answer(String message, String reqDh) {
        AffiliateCardInfoResult result = new AffiliateCardInfoResult();
        result.setResultMessage(message);
        if (reqDh != null) {
            AffiliateCardInfoResultData data = new AffiliateCardInfoResultData();
            data.setReqDh(reqDh);
            data.setPymAmt("1000");
            result.setResultData(data);
        }
        return result;
    }

    /** The project's own frames ("Class.method") of the stop, top first. */
    static List<String> projectFrames(Throwable t) {
        List<String> frames = new ArrayList<String>();
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.fenlera.") || e.getClassName().startsWith("unnamed.")) {
                String cls = e.getClassName();
                frames.add(cls.substring(cls.lastIndexOf('.') + 1) + "." + e.getMethodName());
            }
        }
        return frames;
    }

    @Test
    public void paidJoinGoesOnToTheCardWriteWhichEndsWithoutUsim() throws Exception {
        MemberData.getInstance(app).setAfltCardNo("1010202030304040");

        new JoinPaymentListener(join(), "PRD01").onGspopPaymentSuccess("20261215");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("join fail 31 "), events);
    }

    @Test
    public void orderedFeeIsPaidFromTheCardWhichEndsWithoutUsim() throws Exception {
        GspopPaymentInstance payment = new GspopPaymentInstance(app);
        payment.setOnGspopPaymentListener(new GspopPaymentInstance.OnGspopPaymentListener() {
            @Override
            public void onGspopPaymentSuccess(String payDate) {
                events.add("paid " + payDate);
            }

            @Override
            public void onGspopPaymentFail(int errorCode, String errorMessage) {
                events.add("payment fail " + errorCode + " " + errorMessage);
                done.countDown();
            }
        });

        new PaymentInfoCallback(payment, "PRD01", "01").onReceivedAffiliateCardInfoResult(answer(null, "20261215101010"));

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("payment fail 31 "), events);
    }

    @Test
    public void aReadCardGoesOnFromThePrimaryCheckToTheCardWrite() throws Exception {
        // as GspopCheckExecuter hands over the card's membership code, card number, valid date and RFU in hex
        new GspopPrimaryCheckCallback(ota()).onGspopCheckSuccess("1010", "0102030405060708", "20271231", "00");

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("ota fail 31 "), events);
    }

    @Test
    public void affiliateServerAnswersReachTheJoinPaymentAndOtaListeners() {
        CheckAffiliateCardCallback check = new CheckAffiliateCardCallback(join());
        check.onReceivedAffiliateCardInfoResult(answer(null, null));
        check.onReceivedAffiliateCardError("9001", "rejected");
        check.onReceivedAffiliateCardError("E9", "unreadable");

        GspopPaymentInstance payment = new GspopPaymentInstance(app);
        payment.setOnGspopPaymentListener(new GspopPaymentInstance.OnGspopPaymentListener() {
            @Override
            public void onGspopPaymentSuccess(String payDate) {
                events.add("paid " + payDate);
            }

            @Override
            public void onGspopPaymentFail(int errorCode, String errorMessage) {
                events.add("payment fail " + errorCode + " " + errorMessage);
            }
        });
        new PaymentRegisterCallback(payment).onReceivedAffiliateCardInfoResult(
                answer(null, "20261215101010"));
        new PaymentInfoCallback(payment, "PRD01", "01").onReceivedAffiliateCardInfoResult(
                answer("no order", null));

        new OtaResultRegisterCallback(ota()).onReceivedAffiliateCardInfoResult(answer(null, null));

        assertEquals(Arrays.asList("join success", "join fail 9001 rejected", "join fail -1 unreadable",
                "paid 20261215101010", "payment fail -1 no order", "ota success"), events);
    }

    @Test
    public void affiliateServerFailureEndsTheJoinWithTheServerFailureMessage() throws Exception {
        AffiliateCardInfoInterface server = new AffiliateCardInfoInterface(app, new CheckAffiliateCardCallback(join()));

        // as the connection's handler hands over a failed request
        server.new ResponseHandler().handleData(null, null);

        assertEquals(Collections.singletonList("join fail -1 " + app.getString(R.string.msg_err_nerwork_server_type_kscc)
                + app.getString(R.string.msg_err_network_server_failure_callcenter)), events);
    }

    @Test
    public void affiliateRequestCarriesTheCardAndStopsAtTheHiddenParameterKey() {
        TmoneyData.getInstance(app).setCardNo("1010202030304040");
        TmoneyData.getInstance(app).putString("TelNumber", "01012345678");
        AffiliateCardInfoRequestData data = new AffiliateCardInfoRequestData();
        try {
            new AffiliateCardInfoInterface(app, null).requestCheckAffiliateCard(data);
            fail("the parameter key is a hidden string");
        } catch (NumberFormatException e) {
            assertEquals("AffiliateCardInfoInterface.getParamMap", projectFrames(e).get(0));
        }
        assertEquals(AffiliateCardInfoInterface.CMD_CHECK_AFFILIATE, data.getCmd());
        assertEquals("1010202030304040", data.getCardNo());
        assertEquals("01012345678", data.getTelNo());
    }

    @Test
    public void newMemberJoinGoesToTheAffiliateServer() {
        MemberData.getInstance(app).putString("AfltCardPsnYn", "N");
        try {
            join().execute("01");
            fail("the parameter key is a hidden string");
        } catch (NumberFormatException e) {
            List<String> frames = projectFrames(e);
            assertEquals("AffiliateCardInfoInterface.getParamMap", frames.get(0));
            assertTrue(frames.toString(), frames.contains("AffiliateCardInfoInterface.requestJoinAffiliateCard"));
            assertTrue(frames.toString(), frames.contains("GspopJoinInstance.joinAffiliateCard"));
        }
    }

    @Test
    public void feeServicePaysByTheMembersMethodOnceTheCardIsRead() {
        // a card-paying member ("01"): the fee is taken from the card first, so its order is asked of the server
        // (method and fee amount share one hidden store key here, so the fee is 1)
        MemberData.getInstance(app).setPymMthdCd("01");
        Intent feeIntent = new Intent(app, GspopTmoneyFeePaymentService.class);
        GspopTmoneyFeePaymentService fee = Robolectric.buildService(GspopTmoneyFeePaymentService.class, feeIntent).create().get();
        try {
            new TmoneyInfoListener(fee).onTmoneyInfoSuccess("1010202030304040", "01", 5000);
            fail("the parameter key is a hidden string");
        } catch (NumberFormatException e) {
            List<String> frames = projectFrames(e);
            assertTrue(frames.toString(), frames.contains("AffiliateCardInfoInterface.requestPaymentInfo"));
        }
    }

    @Test
    public void feePaymentAndCardRemovalServicesStopThemselvesWhenTheCardCannotBeRead() throws Exception {
        // GspopPaymentService starts the fee payment with a plain intent; nothing in the program starts the removal
        Intent feeIntent = new Intent(app, GspopTmoneyFeePaymentService.class);
        GspopTmoneyFeePaymentService fee = Robolectric.buildService(GspopTmoneyFeePaymentService.class, feeIntent).create().get();
        Intent removalIntent = new Intent(app, GspopRevocationService.class);
        GspopRevocationService removal = Robolectric.buildService(GspopRevocationService.class, removalIntent).create().get();
        fee.onHandleIntent(feeIntent);
        removal.onHandleIntent(removalIntent);

        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
        while (!(shadowOf(fee).isStoppedBySelf() && shadowOf(removal).isStoppedBySelf()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("fee payment", shadowOf(fee).isStoppedBySelf());
        assertTrue("card removal", shadowOf(removal).isStoppedBySelf());
    }
}
