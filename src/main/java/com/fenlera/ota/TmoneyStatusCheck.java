/*
 * Decides whether the SIM on this device still matches the stored OTA registration and reports
 * that status to a caller-supplied listener. The serial number, phone number and carrier are read
 * once in the constructor. getStatus joins them and compares the result with OtaUtility's saved
 * info. A match reports "1" at once; otherwise it runs a certificate request and then an issue
 * status check. The static accessors let the separate certificate and issue listener classes read
 * the device fields, store the id, start the issue check and pass back a result or failure.
 * getStatus must run first, since it stores the request and the listener that later steps use.
 */
package com.fenlera.ota;

import android.content.Context;

import appiron.TmoneyStatusCheckCertListener;
import appiron.TmoneyStatusCheckIssueListener;

import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.ota.executer.TmoneyOtaCert;
import com.fenlera.ota.executer.TmoneyOtaStatusCheck;
import com.fenlera.ota.utility.OtaUtility;

public class TmoneyStatusCheck {
	private final String logTag = TmoneyStatusCheck.class.getSimpleName();

	private Context context;
	private OnTmoneyStatusCheckListener listener;
	private String statusRequest;

	/**
	 * These start empty and are filled only in the constructor, so a SIM change after construction
	 * is not seen by this instance.
	 */
	private String simSerialNumber = "";
	private String phoneNumber = "";
	private String telecom = "";

	private OtaUtility otaUtility;
	private String tmoneyId;

	// Accessors used by the certificate and status check listeners
	public static String getSimSerialNumber(TmoneyStatusCheck check) {
		return check.simSerialNumber;
	}

	public static OtaUtility getOtaUtility(TmoneyStatusCheck check) {
		return check.otaUtility;
	}

	public static String getTelecom(TmoneyStatusCheck check) {
		return check.telecom;
	}

	/**
	 * Returns its argument unchanged, so a listener can store the id and use it in the same
	 * expression.
	 */
	public static String setTmoneyId(TmoneyStatusCheck check, String tmoneyId) {
		check.tmoneyId = tmoneyId;
		return tmoneyId;
	}

	public static void requestIssueStatusCheck(TmoneyStatusCheck check) {
		check.issueStatusCheck();
	}

	public static void sendFail(TmoneyStatusCheck check, int errorCode, String errorMsg) {
		check.notifyFail(errorCode, errorMsg);
	}

	public static void sendResult(TmoneyStatusCheck check, String rtnStatus) {
		check.notifyResult(rtnStatus);
	}

	public static String getPhoneNumber(TmoneyStatusCheck check) {
		return check.phoneNumber;
	}

	public static String getLogTag(TmoneyStatusCheck check) {
		return check.logTag;
	}

	public TmoneyStatusCheck(Context context) {
		this.context = context;

		otaUtility = OtaUtility.getInstance(getContext());
		simSerialNumber = DeviceInfoHelper.getSimSerialNumber(getContext());
		phoneNumber = DeviceInfoHelper.getLine1NumberLocaleRemove(getContext());
		telecom = DeviceInfoHelper.getTelecom(getContext());
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Example: serial "A", number "B" and carrier "C" build "ABC", which is compared with the
	 * saved OTA info. A null saved value makes equals return false, so the certificate path runs.
	 */
	public void getStatus(String statusRequest, OnTmoneyStatusCheckListener listener) {
		this.statusRequest = statusRequest;
		this.listener = listener;

		StringBuilder sb = new StringBuilder();
		sb.insert(0, simSerialNumber).append(phoneNumber).append(telecom);
		
		if (sb.toString().equals(otaUtility.getOtaInfo())) {
			// On this path no certificate step runs, so the reported tmoneyId is whatever the
			// field already holds, which is null on a fresh instance.
			notifyResult("1");
		}
		else {
			requestCert();
		}
	}

	private void requestCert() {
		TmoneyOtaCert tmoneyOtaCert = new TmoneyOtaCert(getContext());
		tmoneyOtaCert.setOnTmoneyOtaCertListener(new TmoneyStatusCheckCertListener(this));
		tmoneyOtaCert.getCert();
	}

	private void issueStatusCheck() {
		// tmoneyId is passed as it stands, so setTmoneyId must be called before
		// requestIssueStatusCheck, or null is sent.
		TmoneyOtaStatusCheck issueStatusCheck = new TmoneyOtaStatusCheck(getContext(), tmoneyId);
		issueStatusCheck.setOnTmoneyOtaStatusCheckListener(new TmoneyStatusCheckIssueListener(this));
		issueStatusCheck.issueStatusCheck(statusRequest);
	}

	private void notifyResult(String rtnStatus) {
		// If getStatus was never called, listener is null and the result is dropped without
		// notice.
		if (listener != null) {
			listener.onTmoneyStatusCheckResult(tmoneyId, rtnStatus);
		}
	}

	private void notifyFail(int errorCode, String errorMsg) {
		if (listener != null) {
			listener.onTmoneyStatusCheckFail(errorCode, errorMsg);
		}
	}

	public interface OnTmoneyStatusCheckListener {
		public void onTmoneyStatusCheckResult(String tmoneyId, String rtnStatus);
		public void onTmoneyStatusCheckFail(int errorCode, String errorMsg);
	}

	 /**
	  * Walks from the last character backward in pairs: the last character is XORed with 97 and
	  * the one before it with 71, alternating toward the start. With an odd length, the first
	  * character gets 97.
	  */
	 public static String unscrambleXor2(String input) {
	        int inputLength = input.length();
	        char[] buffer = new char[inputLength];
	        for (int i = inputLength - 1; i >= 0; i--) {
	            buffer[i] = (char) (input.charAt(i) ^ 97);
	            if (i > 0) {
	                i--;
	                buffer[i] = (char) (input.charAt(i) ^ 71);
	            }
	        }
	        return new String(buffer);
	    }

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("TmoneyStatusCheck.decodeString", text);
    }
}
