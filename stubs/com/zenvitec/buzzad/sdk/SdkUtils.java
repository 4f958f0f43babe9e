package com.zenvitec.buzzad.sdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the offer-wall SDK's device helpers: the device facts the offer wall puts in its
 * page address, read from the platform. No install referrer is tracked, so there are no UTM values.
 */
public class SdkUtils {

	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static Map<String, String> getUtmVariables() {
		return new HashMap<>();
	}

	public static String urlEncode(String text) {
		try {
			return URLEncoder.encode(text == null ? "" : text, "utf-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	public static String hash(String text) {
		return digest("SHA-256", text);
	}

	public static String sha1(String text) {
		return digest("SHA-1", text);
	}

	private static String digest(String algorithm, String text) {
		try {
			byte[] bytes = MessageDigest.getInstance(algorithm).digest((text == null ? "" : text).getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : bytes) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			return "";
		}
	}

	public static int getAndroidVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String getDeviceName() {
		return Build.MODEL;
	}

	public static String getCarrier(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String name = manager == null ? null : manager.getNetworkOperatorName();
		return name == null || name.isEmpty() ? "Unknown" : name;
	}

	public static String getAndroidId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	/** The device's own id; without the phone permission, its Android id. */
	public static String getUdid(Context context) {
		return getAndroidId(context);
	}

	public static String getGoogleAccount(Context context) {
		try {
			Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
			return accounts.length > 0 ? accounts[0].name : "";
		} catch (SecurityException e) {
			return "";
		}
	}

	public static boolean isRooted() {
		for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/"}) {
			if (new File(dir + "su").exists()) {
				return true;
			}
		}
		return false;
	}
}
