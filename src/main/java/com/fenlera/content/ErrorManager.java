package com.fenlera.content;

import android.content.Context;

import com.fenlera.R;

import unnamed.HiddenToken;

/**
 * Error messages shared by the screens.
 * Its decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class ErrorManager {
	public static String decodeString(String encoded) {
		return HiddenToken.of("ErrorManager.decodeString", encoded);
	}

	/** The message shown for a communication failure, as the other screens' TCP/IP failures show it. */
	public static String getCommErrorMsg(Context context) {
		return context.getString(R.string.msg_err_network_server_failure_callcenter);
	}
}
