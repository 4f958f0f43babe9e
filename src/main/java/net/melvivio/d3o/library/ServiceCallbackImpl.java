/*
 * Adapter that turns module events into messages for the service API. Most events become a Bundle
 * with a DX_ACTION code (3 for policy update complete, 48 and 49 for removal steps, 65 for a
 * mounted SD card), and the package install event passes its bundle on as is. Every forwarding
 * method does nothing when the listener is null. Besides forwarding, it fills an info view with
 * version text, decides whether an expired policy still matches the package, and supplies no URL
 * values.
 */
package net.melvivio.d3o.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.moduleinterface.ServiceCallback;

import unnamed.StringCipher;

public class ServiceCallbackImpl implements ServiceCallback {
    /**
     * May be null; every forwarding method checks before sending.
     */
    private DroidXServiceApi listener = null;

    public ServiceCallbackImpl(DroidXServiceApi listener) {
        this.listener = listener;
    }

    /**
     * Returns null, supplying no URLs.
     */
    public String[] onBEngineHelperInitializeSetUrl() {
        return null;
    }

    public void onActivityNotificationInfoGetInfo(Context context, String appVersion, String dbVersion, TextView infoView) {
        StringBuilder str = new StringBuilder();
        // insert(0, …) on an empty builder acts like append; the text then runs release version,
        // build version, app version and engine version, each after a decoded label.
        str.insert(0, StringDecoder.decodeString(StringCipher.decrypt(new byte[0], -433181203, -1625260322, 911213574, -15897803)))
                .append(ModuleConstants.DroidXReleaseVersion)
                .append(StringDecoder.decodeString(StringCipher.decryptBytes9(1138925075, new byte[0], -1668077010, 1270247333, -74414300)))
                .append(ModuleConstants.DroidXBuildVersion)
                .append(StringDecoder.decodeString(StringCipher.decryptBytes9(-107049153, new byte[0], 143245675, 904042069, 423982444)));
        str.append(StringDecoder.decodeString(StringCipher.decryptBytes9(191533557, new byte[0], -680577896, 123958380, -1589579475)))
                .append(appVersion);
        str.append(StringDecoder.decodeString(StringCipher.decryptBytes11(-1620848665, 797934140, -1899962822, new byte[0], -1667129846)))
                .append(GlobalValues.getEngineVersion());
        // Replaces whatever text the view held.
        infoView.setText(str.toString());
    }

    public void onActivityNotificationInfoOnCreate(Activity arg0, TextView arg1, ImageView arg2, ImageButton arg3) {
    }

    public void onPackageInstallReceiverOnReceive(Context context, Bundle arg1) {
        if (this.listener != null) {
            // The receiver's own bundle is forwarded, not a new one.
            this.listener.sendMessage(arg1);
        }
    }

    public boolean onPolicySPGetPolicyExpiredPackageMachedValue(Context context, boolean packageMached) {
        if (!packageMached) {
            // A package whose name equals the decoded value counts as matched at once.
            if (context.getPackageName().equals(StringDecoder.decodeString(StringCipher.decryptBytes2(1990209930, new byte[0], -1576765657)))) return true;
            try {
                StringBuilder str = new StringBuilder();
                // The class name is a decoded prefix, the package name and a decoded suffix joined
                // together.
                str.insert(0, StringDecoder.decodeString(StringCipher.decryptBytes12(1674947903, 870932950, -130753841, 1136121166, new byte[0])))
                        .append(context.getPackageName()).append(StringDecoder.decodeString(StringCipher.decrypt(-1985442999, -69138262, new byte[0])));
                String classNameStr = str.toString();
                // Class.forName also initializes the class if found; success marks the package as
                // matched.
                Class.forName(classNameStr);
                packageMached = true;
            } catch (ClassNotFoundException e) {
                // A missing class only logs a warning and leaves the result false.
                DXLog.LOGW(StringDecoder.decodeString(StringCipher.decryptBytes6(570597432, 174559036, new byte[0], -416399238)), e.getMessage());
            }
        }
        // A true input is returned as is, with no checks.
        return packageMached;
    }

    public void onPolicyUpdatePolicyComplete(String arg0) {
        if (this.listener != null) {
            Bundle b = new Bundle();
            b.putInt(Constants.DX_ACTION, 3);
            this.listener.sendMessage(b);
        }
    }

    public String onPolicyLoadGetUrlPrefixValue() {
        return null;
    }

    public void onDialogRemoveFileRemoveNextFile(boolean but) {
        if (this.listener != null) {
            Bundle b = new Bundle();
            b.putInt(Constants.DX_ACTION, 49);
            // The boolean travels under DX_MALWARE_REMOVE_TYPE.
            b.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, but);
            this.listener.sendMessage(b);
        }
    }

    public void onDialogUninstallRemoveNextAppFinished(boolean but, String arg1) {
        if (this.listener != null) {
            Bundle b = new Bundle();
            // Same key as file removal, but action 48 tells the service an app uninstall step
            // finished.
            b.putInt(Constants.DX_ACTION, 48);
            b.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, but);
            this.listener.sendMessage(b);
        }
    }

    public void onSDCardMountedReceiverOnReceive(Context context, Bundle arg1, String path) {
        if (this.listener != null) {
            Bundle b = new Bundle();
            b.putInt(Constants.DX_ACTION, 65);
            // The mount path goes under DX_FILE_PATH; putString also accepts null.
            b.putString(Constants.DX_FILE_PATH, path);
            this.listener.sendMessage(b);
        }
    }
}
