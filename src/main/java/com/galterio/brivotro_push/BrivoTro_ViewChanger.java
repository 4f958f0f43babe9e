/*
 * Turns a string map into an Intent and starts it from a stored Activity. Each key is handled in
 * turn: one names the target class, one sets the callback, one has the web resource path prefixed
 * to its value, one is dropped, and the rest are copied into a Bundle. The Activity and Context
 * are static, so every constructor call replaces them for all instances. The callback's initial
 * value acts as a "none" marker that decides whether a callback extra is added.
 */
package com.galterio.brivotro_push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import unnamed.StringCipher;

public class BrivoTro_ViewChanger {
	private static Activity mActivity;
	private static Context mContext;
	/**
	 * Initial value doubles as the "no callback" marker compared in changeView.
	 */
	private String mCallback = StringCipher.decryptBytes11(1746178237, 1889856091, -1909522795, new byte[]{}, 1216564306);
	public BrivoTro_ViewChanger(Activity activity, Context context) {
		mActivity = activity;
		mContext = context;
	}

	public void changeView(Map<String, String> changeViewParameter) {
		try {
			try {
				Intent intent = null;
				Iterator<String> keys = changeViewParameter.keySet().iterator();
				Bundle extra = new Bundle();
				while (keys.hasNext()) {
					String key = keys.next();
					BrivoTro_Logger.d(StringCipher.decryptBytes8(new byte[]{}, 161619802, -528765015, -1254187888, 558816388) + key);
					if (key.equals(StringCipher.decryptBytes10(-1770096891, -1217507823, new byte[]{}, -1080480767, -1302272813))) {
						// A missing class throws ClassNotFoundException, which the inner catch
						// handles.
						intent = new Intent(mContext, Class.forName(changeViewParameter.get(StringCipher.decryptBytes10(-1770096891, -1217507823, new byte[]{}, -1080480767, -1302272813)))); 
					} else if (key.equals(StringCipher.decryptBytes12(1497975164, 1391992996, 1774891025, -1084383361, new byte[]{}))) {
						setCallback(changeViewParameter.get(StringCipher.decryptBytes12(1497975164, 1391992996, 1774891025, -1084383361, new byte[]{})));
					} else if (key.equals(StringCipher.decryptBytes5(-67994321, new byte[]{}, -716867300, 370632447))) {
						extra.putString(key, BrivoTro_FasUtil.getWebResourcePath(mContext)+changeViewParameter.get(key));
					} else if (key.equals(StringCipher.decryptBytes3(137580903, -1238470956, new byte[]{}))) {
						// this key is not passed on
					} else {
						// Any key not matched above is copied into the bundle verbatim.
						extra.putString(key, changeViewParameter.get(key));
					}
				}

				// The parsed number picks the flag: a value greater than 524289 gives 524289,
				// anything else 524288; for example, 600000 gives 524289.
				intent.addFlags(Integer.parseInt(StringCipher.decryptBytes10(814870383, 870211097, new byte[]{}, -512849382, 872926969)) > 524289 ? 524289 : 524288);
				// The callback extra is added only when it differs from the initial marker.
				if (!getCallback().equals(StringCipher.decryptBytes11(1746178237, 1889856091, -1909522795, new byte[]{}, 1216564306))) {
					intent.putExtra(StringCipher.decryptBytes12(1497975164, 1391992996, 1774891025, -1084383361, new byte[]{}), getCallback());
				}
				intent.putExtra(StringCipher.decryptBytes10(1576547677, 1400726218, new byte[]{}, 855666357, 2055619676), extra);
				mActivity.startActivity(intent);
			} catch (ClassNotFoundException e) {
				// Invokes a reflectively named method on the exception, with an argument array of
				// length 1 or 0 depending on the parsed number.
				e.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1752702999, 2094297911, 2115840880, -1944458792), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1145412675, 1249311136, new byte[]{}, 1750368163, -197660841)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1145412675, 1249311136, new byte[]{}, 1750368163, -197660841)) > 1 ? 1 : 0]);
			}
		} catch (Throwable t) {
			// Checked exceptions leave changeView unwrapped even though the method declares none.
			throw sneakyThrow(t);
		}
	}

	public String getCallback() {
		return mCallback;
	}

	public void setCallback(String callback) {
		this.mCallback = callback;
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes this cast unchecked, so the original throwable propagates and the
		// method never returns normally.
		throw (T) thrown;
	}
}
