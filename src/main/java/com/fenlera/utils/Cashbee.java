/*
 * Tells whether a target app is on the device, and which entry of a fixed package list can be
 * launched. Both public queries walk candidatePackages in order and ask the package manager for a
 * launch intent. isInstalled then falls back to scanning installed non-system apps for
 * cashbeePackage. getInstalledPackage has no such fallback, so it can return an empty string even
 * when isInstalled returns true.
 */
package com.fenlera.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fenlera.content.instance.MessageManager;
import com.fenlera.dto.LostStolenReportRequestData;

import java.util.List;

public class Cashbee {
    /**
     * Built once per instance by decoder calls; the order matters, since both lookups stop at the
     * first launchable entry.
     */
    private final String[] candidatePackages = { LostStolenReportRequestData.decodeXorString(""),
        MessageManager.decodeXorString(""),
        LostStolenReportRequestData.decodeXorString("") };
    private final String cashbeePackage = "com.ebcard.cashbeeinapp";
    private Context context = null;

    public Cashbee(Context context) {
        this.context = context;
    }

    public boolean isInstalled() {
        boolean result = false;

        for (int i = 0; i < candidatePackages.length; i++) {
            if (context.getPackageManager().getLaunchIntentForPackage(candidatePackages[i]) != null) {
                return true;
            }
        }

        // Fall back to scanning the installed non-system apps
        List<ApplicationInfo> installApps = context.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        for (ApplicationInfo app : installApps) {
            // System apps are skipped, so a preinstalled copy of cashbeePackage makes isInstalled
            // return false.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                if (cashbeePackage.equals(app.packageName)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the first candidate that has a launch intent, or an empty string if none does.
     */
    public String getInstalledPackage() {
        String packageName = "";

        for (int i = 0; i < candidatePackages.length; i++) {
            if (context.getPackageManager().getLaunchIntentForPackage(candidatePackages[i]) != null) {
                packageName = candidatePackages[i];
                break;
            }
        }

        return packageName;
    }

    /**
     * Walks backwards from the last character, XORing it with 0x7a, the one before it with 0x57,
     * and so on alternately; a three-character input is keyed 0x7a, 0x57, 0x7a from first to last,
     * and empty input gives an empty string.
     */
    public static String decodeXorString(String encoded) {
        int length = encoded.length();
        char[] buffer = new char[length];
        int index = (length-1);
        while (index >= 0) {
             buffer[index] = ((char) (encoded.charAt(index)^0x7a));
             index--; if (index < 0) break;
             buffer[index] = ((char) (encoded.charAt(index)^0x57));
             index--;
        }

        return new String(buffer);
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeString(String encoded) {
		return unnamed.HiddenToken.of("Cashbee.decodeString", encoded);
	}
}
