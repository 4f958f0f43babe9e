package net.melvivio.droidx3.library.commonlibrary;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import net.melvivio.d3o.library.DroidXServiceApi;
import net.melvivio.d3o.library.EngineBridge;
import net.melvivio.d3o.library.InitCallback;
import net.melvivio.d3o.library.IntroLoadTask;
import net.melvivio.d3o.library.LibraryServiceHandler;
import net.melvivio.d3o.library.LocalBinder;
import net.melvivio.d3o.library.ResultCallback;
import net.melvivio.d3o.library.ServiceCallbackImpl;
import net.melvivio.d3o.library.ServiceHandler;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.receiver.PackageInstallReceiver;
import net.melvivio.droidx3.receiver.SDCardMountedReceiver;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

/**
 * The bound DroidX service: it takes the manager's requests as messages, runs them on its engine bridge
 * and hands the results to the app's callback listener.
 */
public class DroidXLibraryService extends Service implements DroidXServiceApi {
	private static final String TAG = DroidXLibraryService.class.getSimpleName();

	public final ResultCallback initCallback = new InitCallback(this);

	private final IBinder binder = new LocalBinder(this);
	private final ServiceHandler handler = new ServiceHandler(this);
	private final LibraryServiceHandler scanHandler = new LibraryServiceHandler(this);
	private EngineBridge engineBridge;
	private Policy policy;
	private DroidXCallbackListenerV2 callbackListener;
	private int callbackMode = 1;
	private boolean updating = false;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		if (engineBridge != null) {
			engineBridge.stopEngine();
		}
		super.onDestroy();
	}

	@Override
	public void initializeDroidXService() {
		ServiceCallbackController.setServiceCallback(new ServiceCallbackImpl(this));
		engineBridge = new EngineBridge(this, getApplicationContext(), 1);
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 0);
		sendMessage(bundle);
		// it loads the intro, then asks for the engine's initialisation (action 1)
		new IntroLoadTask(this).execute(Constants.DX_ACTION_INIT_ONSERVICE_CONNECTED);
	}

	@Override
	public void sendMessage(Bundle bundle) {
		Message msg = handler.obtainMessage();
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	@Override
	public void setDXCallbackListener(DroidXCallbackListenerV2 listener) {
		callbackListener = listener;
	}

	/** Turns the manifest's scan receivers on or off as the options ask. */
	public void receiverInit() {
		enableReceiver(PackageInstallReceiver.class, GlobalValues.getPackageInstallReceiverOption());
		enableReceiver(SDCardMountedReceiver.class, GlobalValues.getSDCardMountReceiverOption());
	}

	private void enableReceiver(Class<?> receiver, boolean on) {
		getPackageManager().setComponentEnabledSetting(new ComponentName(this, receiver),
				on ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	public static String getLogTag() {
		return TAG;
	}

	public static void sendResult(DroidXLibraryService service, Bundle bundle) {
		service.sendMessage(bundle);
	}

	public static DroidXCallbackListenerV2 getCallback(DroidXLibraryService service) {
		return service.callbackListener;
	}

	public static DroidXCallbackListenerV2 getCallbackListener(DroidXLibraryService service) {
		return service.callbackListener;
	}

	public static Policy getPolicy(DroidXLibraryService service) {
		return service.policy;
	}

	public static void setPolicy(DroidXLibraryService service, Policy policy) {
		service.policy = policy;
	}

	public static EngineBridge getEngine(DroidXLibraryService service) {
		return service.engineBridge;
	}

	public static EngineBridge getScanEngine(DroidXLibraryService service) {
		return service.engineBridge;
	}

	public static EngineBridge getEngineBridge(DroidXLibraryService service) {
		return service.engineBridge;
	}

	public static void setCallbackMode(DroidXLibraryService service, int mode) {
		service.callbackMode = mode;
	}

	public static int getCallbackMode(DroidXLibraryService service) {
		return service.callbackMode;
	}

	public static int getScanMode(DroidXLibraryService service) {
		return service.callbackMode;
	}

	public static boolean isUpdating(DroidXLibraryService service) {
		return service.updating;
	}

	public static void setUpdating(DroidXLibraryService service, boolean updating) {
		service.updating = updating;
		if (updating) {
			// action 5 ends an update that has not answered within the set time
			service.scanHandler.sendEmptyMessageDelayed(5, GlobalValues.getUpdateMaxTime());
		} else {
			service.scanHandler.removeMessages(5);
		}
	}

	/** The engine is ready: starts the detail scan that the options ask for (action 0 of the scan handler). */
	public static Integer runInitialization(DroidXLibraryService service) {
		if (GlobalValues.getDetailScanOption() > 0) {
			service.scanHandler.sendEmptyMessageDelayed(0, GlobalValues.getDetailScanDelayTime());
		}
		return 0;
	}

	public static void finishScan(DroidXLibraryService service) {
		service.callbackMode = 1;
		service.engineBridge.dispatchPending();
	}

	/** DX_ACTION_REMOVE_FILE (33), sent after a file scan: the remove dialog walks through the malware files. */
	public static void handlePackageEvent(DroidXLibraryService service, boolean removeWaitingQueue) {
		service.startDialog(DialogRemoveFile.class);
	}

	/** DX_ACTION_REMOVE_PACKAGE (32), sent after the app scan: the uninstall dialog walks through the malware apps. */
	public static void handleFileEvent(DroidXLibraryService service, boolean removeWaitingQueue) {
		service.startDialog(DialogUnInstall.class);
	}

	/** One real-time result (an installed package, 64, or a file, 19): stores and shows a finding, else goes on. */
	public static void handleRealTimeFileEvent(DroidXLibraryService service, int scanType, boolean removeWaitingQueue,
			ScanResult result) {
		boolean found = result != null && result.getType() >= 0
				&& (result.getResultCode() == 1 || (result.getResultCode() >= 2 && GlobalValues.getPUASearch()));
		if (found) {
			service.callbackMode = 2;
			GlobalValues.setMalwareStore(result, scanType == Constants.DX_ACTION_NEW_PACKAGE
					? Constants.DX_MALWARE_TYPE_RECEIVER_PACKAGE : Constants.DX_MALWARE_TYPE_RECEIVER_FILE);
			service.startDialog(scanType == Constants.DX_ACTION_NEW_PACKAGE ? DialogUnInstall.class : DialogRemoveFile.class);
		} else {
			if (service.callbackListener != null) {
				service.callbackListener.callbackRealTimeMalware(result == null ? 0 : Math.min(result.getType(), 0));
			}
			service.engineBridge.dispatchPending();
		}
	}

	/** Without the remove dialogs, the findings of a scan go to the listener as a list (action 80). */
	public static void handleInstallEvent(DroidXLibraryService service, boolean removeWaitingQueue, int scanType,
			int errorCode) {
		HashMap<String, String> malwares = new HashMap<String, String>();
		int category = scanType == Constants.DX_ACTION_MALWARE_SCAN || scanType == Constants.DX_ACTION_BREVENT_SCAN
				? Constants.DX_MALWARE_TYPE_PACKAGE
				: scanType == Constants.DX_ACTION_SDCARD_MOUNT ? Constants.DX_MALWARE_TYPE_RECEIVER_FILE : Constants.DX_MALWARE_TYPE_FILE;
		for (Map.Entry<String, ScanResult> entry : GlobalValues.getMalwareStore(category).entrySet()) {
			malwares.put(entry.getKey(), entry.getValue().getDescription());
		}
		if (service.callbackListener != null) {
			service.callbackListener.callbackMalwareResult(scanType, errorCode, malwares);
		}
		if (removeWaitingQueue) {
			finishScan(service);
		} else {
			service.engineBridge.dispatchPending();
		}
	}

	private void startDialog(Class<?> dialog) {
		Intent intent = new Intent(this, dialog);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
