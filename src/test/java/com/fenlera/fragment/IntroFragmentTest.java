package com.fenlera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fenlera.R;
import com.fenlera.content.AppConditionCheck;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.telecom.skt.SEIOInstallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLauncherActivity;
import unnamed.ClientInfo;
import unnamed.DeviceInfo5;
import unnamed.ReflectiveInvoker;
import unnamed.SimAuthManager;
import unnamed.SimpleSetupManager;
import unnamed.UsimExecuterManager;

/**
 * The intro checks. Their host, IntroActivity, stops before its layout holds the fragment (it needs the program's
 * Application), so a host that only records what the fragment reports takes its place; the fragment is created
 * there (attached and created, as in the host's onCreate) and answers the app-condition check's outcomes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroFragmentTest {

    public static class Host extends FragmentActivity implements IntroFragment.OnFinishedIntroCheckListener {
        final List<String> reported = new ArrayList<>();

        @Override
        public void onIntroCheckMessage(String str) {
            reported.add("message " + str);
        }

        @Override
        public void onFinishedIntroCheck(int progress, Bundle arg) {
            reported.add("finished " + progress);
        }

        @Override
        public void onFinishedIntroCheckFail(String str) {
            reported.add("fail " + str);
        }

        @Override
        public void onFinishedIntroCheckFinish(String str) {
            reported.add("finish " + str);
        }
    }

    private static IntroFragment attach(Host host) {
        IntroFragment intro = new IntroFragment();
        host.getSupportFragmentManager().beginTransaction().add(intro, "intro").commitNow();
        return intro;
    }

    private static AppConditionCheck.OnAppConditionCheckListener conditionCheck(IntroFragment intro) {
        return ReflectionHelpers.getField(intro, "mOnAppConditionCheckListener");
    }

    @Test
    public void failedConditionChecksOpenTheScreenTheirErrorNamesAndEndTheIntro() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        AppConditionCheck.OnAppConditionCheckListener check = conditionCheck(attach(host));

        check.OnCheckResultFail(1, R.string.msg_err_00_01, null);
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(SEIOInstallActivity.class.getName(), install.getComponent().getClassName());
        assertTrue(host.isFinishing());

        check.OnCheckResultFail(1, R.string.msg_err_tmoney_omd_m85, null);
        Intent update = shadowOf(host).getNextStartedActivity();
        assertEquals(SEIOInstallActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(update.getBooleanExtra(SEIOInstallActivity.EXTRA_BOOL_SEIO_UPDATE, false));

        check.OnCheckResultFail(1, R.string.msg_err_03_01, null);
        Intent launcher = shadowOf(host).getNextStartedActivity();
        assertEquals(AppLauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(R.string.msg_err_03_01, launcher.getIntExtra("message_id", 0));
        assertEquals(0, host.reported.size());
    }

    @Test
    public void passedCheckAndReturnFromUnlockReportTheirLoadingStepsUntilDetached() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        IntroFragment intro = attach(host);

        intro.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(0, host.reported.size());

        stopsAt(() -> intro.onActivityResult(536, Activity.RESULT_CANCELED, null), SimpleSetupManager.class.getName(), "start");
        assertEquals("message " + host.getString(R.string.msg_intro_loading_comment, "2/3"), host.reported.get(0));

        AppConditionCheck.OnAppConditionCheckListener check = conditionCheck(intro);
        stopsAt(check::OnCheckResultSuccess, IntroFragment.class.getName(), "agentCheck");
        assertEquals("message " + host.getString(R.string.msg_intro_loading_comment, "1/3"), host.reported.get(1));

        host.getSupportFragmentManager().beginTransaction().remove(intro).commitNow();
        stopsAt(check::OnCheckResultSuccess, IntroFragment.class.getName(), "agentCheck");
        assertEquals(2, host.reported.size());
    }

    /** The agent check's USIM read on Android 10 and later starts anew from the SIM values only (the IMEI and IMSI that the card check keeps among them): the card stays. */
    @Test
    public void usimReadKeepsTheStoredCardAndDropsTheSimValues() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        TmoneyData store = TmoneyData.getInstance(host);
        store.setCardNo("1010123456789012");
        store.setPreservedData("356938035643809");
        try {
            new SimAuthManager(host, null);
            fail("the USIM read went past the carrier service's hidden value");
        } catch (RuntimeException stopped) {
            // the carrier service's set-up stops at a hidden value after the reset
            assertTrue(String.valueOf(stopped), java.util.Arrays.stream(stopped.getStackTrace()).anyMatch(frame ->
                    frame.getClassName().equals(SimAuthManager.class.getName()) && frame.getMethodName().equals("startAuth")));
        }
        assertEquals("1010123456789012", store.getCardNo());
        assertTrue(android.text.TextUtils.isEmpty(store.getPreservedData()));
    }

    /**
     * On Android 10 and later the phone service withholds the SIM serial: a request's device id is the serial that the
     * USIM read kept, and after the card check's clear of the store, the serial that the check kept for the next start.
     */
    @Test
    public void requestsCarryTheSerialThatTheUsimReadKept() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        TmoneyData store = TmoneyData.getInstance(host);
        try {
            store.setSimSerialNumber("8982050000000000001f");
            assertEquals("8982050000000000001f", new ClientInfo(host).getDeviceId());
            store.clear();
            store.setBackupIccid("8982050000000000001f");
            assertEquals("8982050000000000001f", new ClientInfo(host).getDeviceId());
        } finally {
            store.clear();
        }
    }

    /** The card check's clear of the store at a first start keeps the IMEI and IMSI that the USIM read stored just before it, which requests send. */
    @Test
    public void cardChecksClearKeepsTheUsimReadsImeiAndImsi() {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        IntroFragment intro = attach(host);
        ReflectiveInvoker[] check = new ReflectiveInvoker[1];
        ReflectionHelpers.setField(intro, "mTmoney", new UsimExecuterManager(host) {
            @Override
            public boolean executeTmoneyCheck(ReflectiveInvoker answer) {
                check[0] = answer;
                return true;
            }
        });
        TmoneyData store = TmoneyData.getInstance(host);
        try {
            store.setImei("356938035643809");          // TelephonyConnection, the USIM read
            store.setSubscriberId("450051234567890");
            intro.tmoneyCheck();
            try {
                check[0].onTmoneyCheckSuccess("9000", 1, "03", "", "1010123456789012", "00");
            } catch (RuntimeException stopped) {
                // the check's answer to the host stops at a hidden string after its store writes
            }
            assertEquals("356938035643809", DeviceInfo5.getImei(host));
            assertEquals("450051234567890", DeviceInfo5.getImsi(host));
        } finally {
            store.clear();
        }
    }

    /** After the affiliate card answer, the intro's member check asks a member's info and a non-member's simple setup status. */
    @Test
    public void memberCheckAsksAMembersInfoAndANonMembersSetupStatus() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).create().get();
        java.lang.reflect.Constructor<?> answer = Class.forName(SimpleSetupManager.class.getName() + "$1").getDeclaredConstructors()[0];
        answer.setAccessible(true);
        AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener check =
                (AffiliateCardInfoInterface.OnAffiliateCardInfoInterfaceListener) answer.newInstance(new SimpleSetupManager(host));
        try {
            MemberData.getInstance(host).setManageNumber("M0001");
            stopsAt(() -> check.onReceivedAffiliateCardInfoResult(null), SimpleSetupManager.class.getName(), "requestMemberCheck");
            MemberData.getInstance(host).setManageNumber("");
            stopsAt(() -> check.onReceivedAffiliateCardInfoResult(null), SimpleSetupManager.class.getName(), "requestMyStatus2");
        } finally {
            MemberData.getInstance(host).clear();
        }
    }

    /** The step goes on to the member or agent check, which stops at a hidden number inside the given method. */
    private static void stopsAt(Runnable step, String className, String method) {
        try {
            step.run();
            fail("went past the hidden number");
        } catch (NumberFormatException stopped) {
            boolean there = false;
            for (StackTraceElement frame : stopped.getStackTrace()) {
                there |= frame.getClassName().equals(className) && frame.getMethodName().equals(method);
            }
            assertTrue(stopped.toString(), there);
        }
    }
}
