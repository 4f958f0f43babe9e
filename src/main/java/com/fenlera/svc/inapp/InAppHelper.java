/*
 * Reports whether the add-on package named by these constants is installed, and at what version.
 * isExistInApp asks PackageHelper whether the package is present, reads its PackageInfo, logs the
 * version code and returns it. It returns -1 when the package is absent or the lookup throws.
 * InAppInstallActivity compares the result with minVersionCode. decrypt reverses a two-key
 * character XOR.
 */
package com.fenlera.svc.inapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;

public class InAppHelper {
  public static final String inAppApkName = "Tmoney_In_App.apk";

  public static final String inAppPackageName = "com.fenlera.inapp";

  /**
   * Any installed version below this counts as unusable. The -1 that isExistInApp returns for a
   * missing package also falls below it.
   */
  public static final int minVersionCode = 117;

  // Decodes a string XOR-ed with two alternating keys, working from the last character.
  public static String decrypt(String paramString) {
    int length = paramString.length();
    char[] chars = new char[length];
    // Keys follow distance from the end, not index parity. For length 3: index 2 is XOR-ed with
    // 0x65, index 1 with 0x37 and index 0 with 0x65. An empty string skips the loop and returns an
    // empty string.
    int i = length - 1;
    while (i >= 0) {
      char c = paramString.charAt(i);
      int prev = i - 1;
      chars[i] = (char) (c ^ 0x65);
      // On odd-length input the pass ends here after index 0, so charAt is never called with -1.
      if (prev < 0) {
        break;
      }
      i = prev - 1;
      chars[prev] = (char) (paramString.charAt(prev) ^ 0x37);
    }
    return new String(chars);
  }

  public static int isExistInApp(Context context) {
    // Stays -1 unless the lookup below succeeds.
    int versionCode = -1;
    PackageManager pm = context.getPackageManager();
    StringBuilder sb;
    // The presence check comes first because getPackageInfo throws NameNotFoundException for an
    // uninstalled package.
    if (PackageHelper.isExistApp(context, "com.fenlera.inapp")) {
      try {
        PackageInfo pi = pm.getPackageInfo("com.fenlera.inapp", 128);
        sb = new StringBuilder(ServerConfig.decodeString(""))
          .append(pi.versionCode)
          .append(PostpaidBillInfoListDTO.decodeString(""));
        LogHelper.d(sb.toString());
        versionCode = pi.versionCode;
      }
      catch (PackageManager.NameNotFoundException e1)
      {
        // The failure is only logged, so the caller gets -1.
        LogHelper.e(ServerConfig.decodeString(""), LogHelper.printStackTraceToString(e1));
      }
    }
    return versionCode;
  }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("InAppHelper.decodeString", text);
    }

    public static String decodeText(String text) {
        return unnamed.HiddenToken.of("InAppHelper.decodeText", text);
    }
}
