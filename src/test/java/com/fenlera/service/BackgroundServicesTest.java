package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.fenlera.preferences.MemberData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The alarm-started jobs (balance check, live check, auto load, TPO, ACK, simple-setup sender and receiver)
 * and the ad-install tracker are in the manifest and stop at their hidden strings when they are created; the
 * started jobs (GS POP payment and promotion payment, FPMS subscription check) stop at theirs in onHandleIntent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundServicesTest {

    @Before
    public void freshMember() {
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
    }

    /** The project's own frames (com.fenlera) of the stop, "Class.method", top first. */
    private static List<String> ownFrames(Throwable e) {
        List<String> frames = new ArrayList<String>();
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.fenlera")) {
                frames.add(frame.getClassName() + "." + frame.getMethodName());
            }
        }
        return frames;
    }

    @Test
    public void alarmStartedServicesStopAtTheirHiddenStringsInOnCreate() {
        Class<?>[] services = {BalanceCheckService.class, LiveCheckService.class, LoadAutoService.class,
                TpoService.class, AckService.class, SimpleSetupKingService.class, SimpleSetupPrinceService.class};
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> type : services) {
            Intent intent = new Intent(app, type);
            assertNotNull(type.getSimpleName(), app.getPackageManager().resolveService(intent, 0));
            try {
                Robolectric.buildService(type.asSubclass(Service.class), intent).create();
                fail(type.getSimpleName() + " went past its hidden string");
            } catch (NumberFormatException e) {
                StackTraceElement top = e.getStackTrace()[0];
                for (StackTraceElement frame : e.getStackTrace()) {
                    if (frame.getClassName().startsWith("com.fenlera")) {
                        top = frame;
                        break;
                    }
                }
                assertEquals(type.getName() + ".onCreate", top.getClassName() + "." + top.getMethodName());
            }
        }
        // AdLinkHandler starts the ad-install tracker in the foreground with a plain intent once an installed ad is
        // saved; it stops at the hidden class name its notification is built from (re-thrown unchecked)
        Intent intent = new Intent(app, AdInstalledService.class);
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        try {
            Robolectric.buildService(AdInstalledService.class, intent).create();
            fail("AdInstalledService went past its hidden class name");
        } catch (RuntimeException e) {
            Throwable stop = e.getCause();
            assertTrue(String.valueOf(e), stop instanceof ClassNotFoundException);
            assertEquals(AdInstalledService.class.getName() + ".onCreate", ownFrames(stop).get(0));
        }
    }

    @Test
    public void startedJobsStopAtTheirHiddenStringsInOnHandleIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // GspopPaymentReceiver and GspopPaymentService start the payments with plain intents; a member without a
        // valid affiliate card has the payment ask the affiliate server first. Nothing in the program starts the
        // FPMS check: the manifest's plain intent.
        Intent payment = new Intent(app, GspopPaymentService.class);
        Intent promotion = new Intent(app, GspopPromotionPaymentService.class);
        Intent fpms = new Intent(app, FpmsIsSubscribeService.class);
        String[][] rows = {
                {"com.fenlera.content.instance.AffiliateCardInfoInterface.getParamMap",
                        GspopPaymentService.class.getName() + ".requestAffiliateCardInfo"},
                {"com.fenlera.content.instance.AffiliateCardInfoInterface.getParamMap",
                        "com.fenlera.content.instance.GspopPaymentInstance.registerPayment",
                        GspopPromotionPaymentService.class.getName() + ".startPayment"},
                {"com.fenlera.content.instance.FpmsIsSubscribeInstance.isSubscribeFpms",
                        FpmsIsSubscribeService.class.getName() + ".onHandleIntent"}};
        Runnable[] jobs = {
                () -> Robolectric.buildService(GspopPaymentService.class, payment).create().get().onHandleIntent(payment),
                () -> Robolectric.buildService(GspopPromotionPaymentService.class, promotion).create().get()
                        .onHandleIntent(promotion),
                () -> Robolectric.buildService(FpmsIsSubscribeService.class, fpms).create().get().onHandleIntent(fpms)};
        for (int i = 0; i < jobs.length; i++) {
            try {
                jobs[i].run();
                fail(rows[i][1] + " went past its hidden string");
            } catch (NumberFormatException e) {
                List<String> frames = ownFrames(e);
                assertEquals(rows[i][0], frames.get(0));
                for (int j = 1; j < rows[i].length; j++) {
                    assertTrue(frames.toString(), frames.contains(rows[i][j]));
                }
            }
        }
    }

    @Test
    public void userCheckSendsNothingWithoutAStoredCardNumber() {
        UserCheckService check = Robolectric.buildService(UserCheckService.class).create().get();
        boolean[] sent = {false};
        ReflectionHelpers.setField(check, "query", new AQuery(check) {
            @Override
            public <K> AQuery ajax(String url, Map<String, ?> params, Class<K> type, AjaxCallback<K> callback) {
                sent[0] = true;
                return this;
            }
        });
        check.onHandleIntent(new Intent(check, UserCheckService.class));
        assertFalse(sent[0]);
    }
}
