/*
 * Narrows an implicit Intent to activities whose package passes a signing-certificate and optional
 * version check, and tests Intents for a marker extra. resolveSafeIntent queries the matching
 * activities and filters each one through isTrustedPackage. It returns the single passing target,
 * a chooser over several, or null. isTrustedPackage compares each certificate's text form against
 * two fixed values from StringCipher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class IntentSignatureHelper {
        
        public static final int
                        requestCodeFirst = 0x10000,
                        requestCodeSecond = 0x10001;
                        
        protected static final String markerExtraKey = StringCipher.decryptBytes11(1280371611, -2055269220, -1300340304, new byte[]{ }, 1194454456), 
        extraKeyOne = StringCipher.decryptBytes5(-1443155357, new byte[]{ }, 1099226668, 22426468), extraKeyTwo = StringCipher.decryptBytes3(907889965, -269814276, new byte[]{ }), extraKeyThree = StringCipher.decryptBytes8(new byte[]{ }, 609303337, -712866162, 1571975345, -1961259578), extraKeyFour = StringCipher.decryptBytes6(-51805034, -888214241, new byte[]{ }, 1522326900);
        /**
         * Because getIntExtra defaults to 0 in isMarkedIntent, an Intent without the marker extra
         * never equals this value.
         */
        protected static final int markerValue = 1;
        private static final String trustedSignatureOne = StringCipher.decryptBytes9(-418383750, new byte[]{ }, 2130178610, -1713610626, -197126852), trustedSignatureTwo = StringCipher.decryptBytes1(new byte[]{ }, -1269938334, -1224070492);
        
        @Deprecated
        protected static Intent resolveSafeIntent(Context context, Intent intent, int minVersion) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                if (intent == null)
                        return null;
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
                // No activity can handle the Intent, so there is nothing to check.
                if (list.size() == 0)
                        return null;
                if (list.size() > 1) {
                        List<Intent> targets = new ArrayList<Intent>();
                        for (ResolveInfo info: list) {
                                // Entries without activity info, or whose package fails the check,
                                // are dropped.
                                if (info.activityInfo == null || !IntentSignatureHelper.isTrustedPackage(context, info.activityInfo.packageName, minVersion))
                                        continue;
                                Intent target = new Intent(intent);
                                // Pinning each copy to an explicit component stops the system from
                                // re-resolving it to an activity that was not checked.
                                target.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                                targets.add(target);
                        }
                        if (targets.isEmpty())
                                return null;
                        if (targets.size() == 1)
                                return targets.get(0);
                        // The first target becomes the chooser's base Intent and the rest go in as
                        // initial intents. For example, three passing targets give base targets[0]
                        // plus an array of two.
                        Intent chooser = Intent.createChooser(targets.get(0), context.getString(StringResources.Strings.chooserTitle));
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.subList(1, targets.size()).toArray(new Intent[0]));
                        return chooser;
                }
                // With exactly one match, the package is re-resolved through PackageUtils and
                // checked. The caller's Intent is returned as it is, without being pinned to a
                // component.
                if (!IntentSignatureHelper.isTrustedPackage(context, PackageUtils.resolveIntent(context, intent).activityInfo.packageName, minVersion))
                        return null;
                return intent;
        }
        
        @Deprecated
        private static boolean isTrustedPackage(Context context, String packageName, int minVersion) {
                PackageInfo packageInfo;
                try {
                        packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                }
                catch (PackageManager.NameNotFoundException e) {
                        // A package that is not installed fails the check.
                        return false;
                }
                // A minVersion of zero or less skips the version test. For example, minVersion 5
                // with versionCode 4 fails.
                if (minVersion > 0 && packageInfo.versionCode < minVersion)
                        return false;
                // A single matching certificate among all of the package's signatures is enough.
                for (Signature signature: packageInfo.signatures) {
                        String signatureText = signature.toCharsString();
                        if (signatureText.equals(StringCipher.decryptBytes9(-418383750, new byte[]{ }, 2130178610, -1713610626, -197126852)) || signatureText.equals(StringCipher.decryptBytes1(new byte[]{ }, -1269938334, -1224070492)))
                                return true;
                }
                return false;
        }
        
        @Deprecated
        public static boolean isMarkedIntent(Intent intent) {
                return IntentSignatureHelper.markerValue == intent.getIntExtra(StringCipher.decryptBytes11(1280371611, -2055269220, -1300340304, new byte[]{ }, 1194454456), 0);
        }
}
