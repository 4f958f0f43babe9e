package com.fenlera.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import appiron.CallbackProxy;
import appiron.ITMoneyServiceProxy;

/**
 * A partner app's calls reach the service through ITMoneyService's binder transactions, and the
 * service's results reach the partner through ITMoneyServiceCallback's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ITMoneyServiceTest {

	/** Records what arrives on the service side of the binder. */
	private static class RecordingService extends ITMoneyService.Stub {
		final List<String> calls = new ArrayList<>();
		final List<Bundle> bundles = new ArrayList<>();
		ITMoneyServiceCallback registered;

		private void record(String name, Bundle bundle) {
			calls.add(name);
			bundles.add(bundle);
		}

		@Override public boolean registerCallback(ITMoneyServiceCallback cb) { registered = cb; return cb != null; }
		@Override public void unregisterCallback(ITMoneyServiceCallback cb) { calls.add("unregister"); }
		@Override public void requestUserID(Bundle bundle) { record("userId", bundle); }
		@Override public void requestUserInfo(Bundle bundle) { record("userInfo", bundle); }
		@Override public void requestUserInfoRealTime(Bundle bundle) { record("userInfoRealTime", bundle); }
		@Override public void requestTransInfo(Bundle bundle) { record("transInfo", bundle); }
		@Override public void requestPurseInfo(Bundle bundle) { record("purseInfo", bundle); }
		@Override public void requestEnable(Bundle bundle) { record("enable", bundle); }
		@Override public void requestOTA(Bundle bundle) { record("ota", bundle); }
		@Override public void requestLoad(Bundle bundle) { record("load", bundle); }
		@Override public void requestJoin(Bundle bundle) { record("join", bundle); }
		@Override public void requestPG(Bundle bundle) { record("pg", bundle); }
		@Override public void requestRegPostPhonebill(Bundle bundle) { record("phonebill", bundle); }
		@Override public void requestTmoney(Bundle bundle) { record("tmoney", bundle); }
		@Override public void requestUnRegAutoLoad(Bundle bundle) { record("unregAutoLoad", bundle); }
	}

	/** Records what arrives on the partner side of the callback binder. */
	private static class RecordingCallback extends ITMoneyServiceCallback.Stub {
		final List<String> results = new ArrayList<>();

		private void record(String name, int resultCode, String errCode, Bundle b) {
			results.add(name + ":" + resultCode + ":" + errCode + ":" + (b == null ? null : b.getString("CARD_ID")));
		}

		@Override public void onTmoneyResponse(int r, String e, Bundle b) { record("tmoney", r, e, b); }
		@Override public void onUserID(int r, String e, Bundle b) { record("userId", r, e, b); }
		@Override public void onUserInfo(int r, String e, Bundle b) { record("userInfo", r, e, b); }
		@Override public void onTransInfo(int r, String e, Bundle b) { record("transInfo", r, e, b); }
		@Override public void onPurseInfo(int r, String e, Bundle b) { record("purseInfo", r, e, b); }
		@Override public void onEnable(int r, String e, Bundle b) { record("enable", r, e, b); }
		@Override public void onOTA(int r, String e, Bundle b) { record("ota", r, e, b); }
		@Override public void onLoad(int r, String e, Bundle b) { record("load", r, e, b); }
		@Override public void onJoin(int r, String e, Bundle b) { record("join", r, e, b); }
		@Override public void onRegPostPhonebill(int r, String e, Bundle b) { record("phonebill", r, e, b); }
		@Override public void onPG(int r, String e, Bundle b) { record("pg", r, e, b); }
		@Override public void onUnRegAutoLoad(int r, String e, Bundle b) { record("unregAutoLoad", r, e, b); }
	}

	@Test
	public void requestsCrossTheBinderWithTheirBundles() throws RemoteException {
		RecordingService service = new RecordingService();
		ITMoneyService remote = new ITMoneyServiceProxy(service);

		Bundle load = new Bundle();
		load.putInt("AMOUNT", 10000);
		remote.requestLoad(load);
		remote.requestUserID(null);
		remote.requestTmoney(new Bundle());

		assertEquals(3, service.calls.size());
		assertEquals("load", service.calls.get(0));
		assertEquals(10000, service.bundles.get(0).getInt("AMOUNT"));
		assertEquals("userId", service.calls.get(1));
		assertNull(service.bundles.get(1));
		assertEquals("tmoney", service.calls.get(2));
	}

	@Test
	public void registeredCallbackReceivesResults() throws RemoteException {
		RecordingService service = new RecordingService();
		RecordingCallback partner = new RecordingCallback();
		ITMoneyService remote = new ITMoneyServiceProxy(service);

		assertTrue(remote.registerCallback(new CallbackProxy(partner)));
		assertFalse(remote.registerCallback(null));

		ITMoneyServiceCallback toPartner = new CallbackProxy(partner.asBinder());
		Bundle result = new Bundle();
		result.putString("CARD_ID", "1010123456789012");
		toPartner.onUserID(0, "", result);
		toPartner.onLoad(1, "fail", null);

		assertEquals("userId:0::1010123456789012", partner.results.get(0));
		assertEquals("load:1:fail:null", partner.results.get(1));
	}
}
