/*
 * Keeps policy state in a private SharedPreferences file that initPrefsAndCheckWritable opens on
 * first use; every public method calls it first, so prefs is non-null before any read or write.
 * The constructor starts a PolicyLoadTask that receives this object. setPolicySP and the reset
 * path each build a fresh editor and commit it synchronously. The expiry checks combine three
 * inputs: an in-memory flag that the service callback may replace, the global update result, and
 * per-package boolean keys that setPolicySP's prefixed-key branch writes.
 */
package net.melvivio.droidx3.sharedpreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import net.melvivio.d3o.scan.PolicyLoadTask;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

import unnamed.StringCipher;

@SuppressWarnings("IfCanBeSwitch")
public class PolicySP {

    /**
     * Used to open the preferences file, to locate the files directory for the writability check,
     * and as an argument to the service callback.
     */
    private Context context;

    /**
     * Keys and values are decoded once when the class loads; resetPolicyIfWritable repeats the
     * same decode calls inline, so it reads and writes the same keys.
     */
    private static final String prefsFileName = RootingResult.decodeString(StringCipher.decryptBytes2(-1558335082, new byte[]{}, -1587936624));
    private static final String defaultStringValue = RootingResult.decodeString(StringCipher.decryptBytes7(-1163202863, -458373634, 723237030, new byte[]{}));
    private static final String zeroIntKey = RootingResult.decodeString(StringCipher.decryptBytes6(-211916665, 1170909586, new byte[]{}, 1068663167));
    private static final String storedStringKey = RootingResult.decodeString(StringCipher.decryptBytes7(-1211051114, 791849101, -1750846869, new byte[]{}));
    private static final String policyEngineUpdateKey = RootingResult.decodeString(StringCipher.decryptBytes12(-495296592, -1055481918, -93790913, 1610848868, new byte[]{}));
    private static final String policyKeyPrefix = RootingResult.decodeString(StringCipher.decryptBytes10(-1710507856, 2014137493, new byte[]{}, 1574360290, 1256099964));

    private SharedPreferences prefs = null; // Read만 하는 대상
    private SharedPreferences.Editor prefsEditor = null;   // Write 할때만 하는대상

    /**
     * Only the service callback changes this flag; it stays false when no callback is registered,
     * and then both getPolicyExpired overloads return true.
     */
    private boolean policyExpiredFlag = false;

    public PolicySP(Context context) {
        super();
        this.context = context;
        // The task is started after context is assigned, so the task can already use this object's
        // preferences.
        new PolicyLoadTask(this).execute();
    }

    /**
     * Resets three entries together, but only while the files-directory check passes and the
     * stored string still equals the default value.
     */
    @SuppressLint("ApplySharedPref")
    private void resetPolicyIfWritable() {
        if (initPrefsAndCheckWritable()) {
            String defaultValue = RootingResult.decodeString(StringCipher.decryptBytes7(-1163202863, -458373634, 723237030, new byte[]{}));
            // getStoredString falls back to the default when the key is missing, so the reset also
            // runs on a fresh install; the reset writes the default back, so later calls reset
            // again until another value is stored.
            if (defaultValue.equals(getStoredString())) {
                prefsEditor = prefs.edit();
                prefsEditor.putInt(RootingResult.decodeString(StringCipher.decryptBytes6(-211916665, 1170909586, new byte[]{}, 1068663167)), 0);
                prefsEditor.putString(RootingResult.decodeString(StringCipher.decryptBytes7(-1211051114, 791849101, -1750846869, new byte[]{})), RootingResult.decodeString(StringCipher.decryptBytes7(-1163202863, -458373634, 723237030, new byte[]{})));
                prefsEditor.putBoolean(RootingResult.decodeString(StringCipher.decryptBytes12(-495296592, -1055481918, -93790913, 1610848868, new byte[]{})), true);
                // commit writes synchronously, so a later read in the same process sees the reset
                // values.
                prefsEditor.commit();
            }
        }
    }

    /**
     * Static entry point for outside callers, which pass the instance to reset.
     */
    public static void resetPolicy(PolicySP policySP) {
        policySP.resetPolicyIfWritable();
    }

    /**
     * Synchronized so that concurrent callers, such as the load task and the UI, create prefs only
     * once. Its return value reflects only the file check, and callers that just need prefs ignore
     * it.
     */
    private synchronized boolean initPrefsAndCheckWritable() {
        if (this.prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.prefs = this.context.getSharedPreferences(RootingResult.decodeString(StringCipher.decryptBytes2(-1558335082, new byte[]{}, -1587936624)), 0);
        }

        try {
            File writableCheckFile = new File(this.context.getFilesDir(), RootingResult.decodeString(StringCipher.decryptBytes1(new byte[]{}, 1091839398, -260716576)));
            // File.canWrite returns false when the file does not exist, so a missing check file
            // blocks the reset. The catch turns any failure, such as a SecurityException, into
            // false as well.
            return writableCheckFile.canWrite();
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Returns false until the reset or setPolicySP has stored this key.
     */
    public boolean getPolicyEngineUpdate() {
        initPrefsAndCheckWritable();
        return this.prefs.getBoolean(RootingResult.decodeString(StringCipher.decryptBytes12(-495296592, -1055481918, -93790913, 1610848868, new byte[]{})), false);
    }

    public boolean getPolicyExpired() {
        initPrefsAndCheckWritable();

        if (ServiceCallbackController.getServiceCallback() != null) {
            // The callback receives the current flag and returns the new one, so its result
            // persists across calls.
            this.policyExpiredFlag = ServiceCallbackController.getServiceCallback().onPolicySPGetPolicyExpiredPackageMachedValue(context, this.policyExpiredFlag);
        }

        // Example: an update result of 4 returns true whatever the flag; otherwise a false flag
        // returns true; only a true flag with any other update result returns false.
        return GlobalValues.getUpdateResult() == 4 || !this.policyExpiredFlag;
    }

    public boolean getPolicyExpired(String packageName) {
        initPrefsAndCheckWritable();

        if (ServiceCallbackController.getServiceCallback() != null) {
            this.policyExpiredFlag = ServiceCallbackController.getServiceCallback().onPolicySPGetPolicyExpiredPackageMachedValue(context, this.policyExpiredFlag);
        }

        // Uses the same prefix that setPolicySP's fourth branch adds to the key, so a package
        // marked there is found here.
        String storedPolicyKeyWithPackage =
            RootingResult.decodeString(StringCipher.decryptBytes10(-1710507856, 2014137493, new byte[]{}, 1574360290, 1256099964))
            + packageName;
        // True when the package's stored boolean is true or the flag is false; an unknown package
        // reads as false and falls through to the flag.
        return this.prefs.getBoolean(storedPolicyKeyWithPackage, false) || !this.policyExpiredFlag;
    }

    /**
     * paramString picks the value type by matching one of four decoded tags. An unmatched tag
     * still commits the empty editor, so nothing changes.
     */
    public void setPolicySP(String paramString, String key, String value) {
        initPrefsAndCheckWritable();
        if (this.prefsEditor != null) {
            this.prefsEditor = null;
        }
        // A new editor is created on every call, so no earlier, uncommitted edits are carried
        // over.
        this.prefsEditor = this.prefs.edit();

        if (paramString.equals(RootingResult.decodeString(StringCipher.decryptBytes6(436019179, -80488652, new byte[]{}, 330831250)))) {
            this.prefsEditor.putString(key, value);
        } else if (paramString.equals(RootingResult.decodeString(StringCipher.decryptBytes8(new byte[]{}, -1416897553, -1434926119, -779662534, -535892944)))) {
            // Integer.parseInt throws NumberFormatException on non-numeric text, and that happens
            // before commit.
            this.prefsEditor.putInt(key, Integer.parseInt(value));
        } else if (paramString.equals(RootingResult.decodeString(StringCipher.decryptBytes12(214031179, 182419371, 1841993983, -922371746, new byte[]{})))) {
            this.prefsEditor.putBoolean(key, Boolean.parseBoolean(value));
        } else if (paramString.equals(RootingResult.decodeString(StringCipher.decryptBytes10(-664138658, 897263452, new byte[]{}, 261973848, -741378642)))) {
            // Boolean.parseBoolean yields true only for "true" in any case; every other string,
            // including null, stores false.
            String prefixedKey = policyKeyPrefix + key;
            this.prefsEditor.putBoolean(prefixedKey, Boolean.parseBoolean(value));
        }

        this.prefsEditor.commit();
    }

    private String getStoredString() {
        initPrefsAndCheckWritable();
        // Returns defaultStringValue when the key has never been written.
        String storedString = this.prefs.getString(storedStringKey, defaultStringValue);

        return storedString;
    }


}
