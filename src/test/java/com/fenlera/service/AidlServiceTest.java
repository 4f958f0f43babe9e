package com.fenlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;

import appiron.RestoreCountListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A partner app binds the exported AIDL service by its action, registers its callback and gets each request's
 * answer there; requests without the data they need are answered with result code 5 before any work starts, and
 * requests while the app lacks its permissions with code 30.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AidlServiceTest {

    /** The partner's side of the callback. */
    private static class Partner extends ITMoneyServiceCallback.Stub {
        final List<String> answers = new ArrayList<>();

        private void answer(String name, int resultCode) { answers.add(name + ":" + resultCode); }

        @Override public void onTmoneyResponse(int r, String e, Bundle b) { answer("tmoney", r); }
        @Override public void onUserID(int r, String e, Bundle b) { answer("userId", r); }
        @Override public void onUserInfo(int r, String e, Bundle b) { answer("userInfo", r); }
        @Override public void onTransInfo(int r, String e, Bundle b) { answer("transInfo", r); }
        @Override public void onPurseInfo(int r, String e, Bundle b) { answer("purseInfo", r); }
        @Override public void onEnable(int r, String e, Bundle b) { answer("enable", r); }
        @Override public void onOTA(int r, String e, Bundle b) { answer("ota", r); }
        @Override public void onLoad(int r, String e, Bundle b) { answer("load", r); }
        @Override public void onJoin(int r, String e, Bundle b) { answer("join", r); }
        @Override public void onRegPostPhonebill(int r, String e, Bundle b) { answer("phonebill", r); }
        @Override public void onPG(int r, String e, Bundle b) { answer("pg", r); }
        @Override public void onUnRegAutoLoad(int r, String e, Bundle b) { answer("unregAutoLoad", r); }
    }

    @Test
    public void partnerBindsByActionAndIncompleteRequestsAreAnsweredWithCode5() throws RemoteException {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.fenlera.action.TMONEY_AIDL_SERVICE").setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveService(bind, 0);
        assertNotNull(resolved);
        assertEquals(AidlService.class.getName(), resolved.serviceInfo.name);

        IBinder binder = Robolectric.buildService(AidlService.class, bind).create().get().onBind(bind);
        ITMoneyService service = ITMoneyService.Stub.asInterface(binder);
        Partner partner = new Partner();
        assertTrue(service.registerCallback(partner));

        service.requestLoad(new Bundle());
        service.requestJoin(null);
        service.requestRegPostPhonebill(new Bundle());
        Bundle charge = new Bundle();
        charge.putString("CARD_ID", "1010123456789012");
        charge.putString("REGISTER_ID", "partner-1");
        charge.putString("COMMAND", "BLUECOIN_CHARGE");
        charge.putInt("AMOUNT", 0);
        service.requestTmoney(charge);

        assertEquals(Arrays.asList("load:5", "join:5", "phonebill:5", "tmoney:5"), partner.answers);

        service.unregisterCallback(partner);
        service.requestLoad(null);
        assertEquals(4, partner.answers.size());
    }

    @Test
    public void requestsWhileTheAppLacksItsPermissionsAreAnsweredWithNeedPermission() throws RemoteException {
        Intent bind = new Intent("com.fenlera.action.TMONEY_AIDL_SERVICE");
        ITMoneyService service = ITMoneyService.Stub.asInterface(
                Robolectric.buildService(AidlService.class, bind).create().get().onBind(bind));
        Partner partner = new Partner();
        service.registerCallback(partner);

        service.requestTransInfo(null);
        service.requestUserInfoRealTime(null);

        assertEquals(Arrays.asList("transInfo:30", "userInfo:30"), partner.answers);
    }

    /** A partner's limit-restoring charge is refused once today's restores are used up (the count handed is the restores left). */
    @Test
    public void aRestoringChargeWithNoRestoresLeftTodayIsRefused() throws RemoteException {
        Intent bind = new Intent("com.fenlera.action.TMONEY_AIDL_SERVICE");
        AidlService aidl = Robolectric.buildService(AidlService.class, bind).create().get();
        Partner partner = new Partner();
        ITMoneyService.Stub.asInterface(aidl.onBind(bind)).registerCallback(partner);

        new RestoreCountListener(aidl, 1000).onOneDayLimitRestorationCountResult(0, 3);

        assertEquals(Arrays.asList("load:15"), partner.answers);
    }
}
