package net.melvivio.droidx3.moduleinterface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/** Hooks by which the DroidX screens, receivers and policy hand their events to the running service. */
public interface ServiceCallback {
	String[] onBEngineHelperInitializeSetUrl();

	void onActivityNotificationInfoGetInfo(Context context, String appVersion, String dbVersion, TextView infoView);

	void onActivityNotificationInfoOnCreate(Activity activity, TextView infoView, ImageView logoView, ImageButton quitButton);

	void onPackageInstallReceiverOnReceive(Context context, Bundle bundle);

	boolean onPolicySPGetPolicyExpiredPackageMachedValue(Context context, boolean packageMached);

	void onPolicyUpdatePolicyComplete(String packageName);

	String onPolicyLoadGetUrlPrefixValue();

	void onDialogRemoveFileRemoveNextFile(boolean removeWaitingQueue);

	void onDialogUninstallRemoveNextAppFinished(boolean removeWaitingQueue, String packageName);

	void onSDCardMountedReceiverOnReceive(Context context, Bundle bundle, String path);
}
