package com.zenvitec.buzzscreen.migration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitec.buzzscreen.bridge.DataStorage;
import com.zenvitec.buzzscreen.bridge.EventHandler;
import com.zenvitec.buzzscreen.bridge.MsgRequestHandler;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.ZenvitecLockerActivity;

/**
 * Stand-in for the lock-screen SDK's migration host, the app's side of the bridge to the separate
 * lock-screen app. It hands on to the bridge classes that the app carries (DataStorage,
 * EventHandler, MsgRequestHandler) and starts the in-app locker (BuzzScreen). The lock-screen app
 * itself is not on this host: activation requests answer that it is not installed unless a package
 * of that name is.
 */
public class MigrationHost {

	public enum RequestActivationError { LOCKSCREEN_APP_NOT_INSTALLED }

	public interface OnRequestActivateResponseListener {
		void onActivated() throws Exception;

		void onAlreadyActivated();

		void onError(RequestActivationError error);
	}

	private static Context context;
	private static String lockScreenPackage;
	private static DataStorageWrapper dataStorage;
	private static EventHandlerWrapper eventHandler;
	private static final RequestHandlerWrapper requestHandler = new RequestHandlerWrapper();
	private static boolean activated;

	public static void init(Context context, String lockScreenPackageName) {
		MigrationHost.context = context.getApplicationContext();
		lockScreenPackage = lockScreenPackageName;
		try {
			DataStorage.init(MigrationHost.context, lockScreenPackageName);
		} catch (Exception e) {
			throw sneaky(e);
		}
		EventHandler.init(MigrationHost.context, lockScreenPackageName);
		dataStorage = new DataStorageWrapper(new DataStorage(MigrationHost.context));
		eventHandler = new EventHandlerWrapper(new EventHandler(MigrationHost.context, lockScreenPackageName));
		BuzzScreen.init(MigrationHost.context, ZenvitecLockerActivity.class);
	}

	public static DataStorageWrapper getDataStorage() {
		return dataStorage;
	}

	public static EventHandlerWrapper getEventHandler() {
		return eventHandler;
	}

	public static RequestHandlerWrapper getRequestHandler() {
		return requestHandler;
	}

	/** True once the lock-screen app, installed on this device, was activated from here. */
	public static boolean isLockScreenAppActivated() {
		return activated && isLockScreenAppInstalled();
	}

	public static void requestActivation(OnRequestActivateResponseListener listener) {
		if (!isLockScreenAppInstalled()) {
			listener.onError(RequestActivationError.LOCKSCREEN_APP_NOT_INSTALLED);
		} else if (activated) {
			listener.onAlreadyActivated();
		} else {
			activated = true;
			try {
				listener.onActivated();
			} catch (Exception e) {
				throw sneaky(e);
			}
		}
	}

	/** Activates the lock-screen app and opens it, when it is installed. */
	public static void requestActivationWithLaunch() {
		if (!isLockScreenAppInstalled()) {
			return;
		}
		activated = true;
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(lockScreenPackage);
		if (launch != null) {
			launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(launch);
		}
	}

	/** The user profile lives on the lock-screen app's server; nothing is sent from here. */
	public static void requestUserProfileSync() {
	}

	public static void enableBridge(Context context) {
		if (MigrationHost.context == null && lockScreenPackage != null) {
			init(context, lockScreenPackage);
		}
	}

	private static boolean isLockScreenAppInstalled() {
		return context != null && lockScreenPackage != null && PackageHelper.isInstalled(context, lockScreenPackage);
	}

	/** The shared key-value storage of the bridge. */
	public static class DataStorageWrapper {
		private final DataStorage storage;

		DataStorageWrapper(DataStorage storage) {
			this.storage = storage;
		}

		public boolean put(String key, String value) {
			try {
				return storage.put(key, value);
			} catch (Exception e) {
				throw sneaky(e);
			}
		}

		public void getAsync(String key, DataStorage.AsyncQueryListener listener) {
			try {
				storage.getAsync(key, listener);
			} catch (Exception e) {
				throw sneaky(e);
			}
		}
	}

	/** The bridge's events, to and from the lock-screen app. */
	public static class EventHandlerWrapper {
		private final EventHandler handler;

		EventHandlerWrapper(EventHandler handler) {
			this.handler = handler;
		}

		public void registerEventListener(String event, EventHandler.OnEventListener listener) {
			EventHandler.addOnEventListener(event, listener);
		}

		public void post(String event, Bundle bundle) {
			try {
				handler.post(event, bundle);
			} catch (Exception e) {
				throw sneaky(e);
			}
		}
	}

	/** The bridge's requests from the lock-screen app, each answered by a responder. */
	public static class RequestHandlerWrapper {
		public void registerResponder(int action, MsgRequestHandler.Responder responder) {
			MsgRequestHandler.addResponder(action, responder);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
