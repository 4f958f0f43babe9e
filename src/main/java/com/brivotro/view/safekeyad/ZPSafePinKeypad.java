/*
 * Collects a six-digit PIN on a secure KeyPad surface and draws one dot per entered digit. It then
 * runs one of several flows chosen by the string mPinType: a payment, a PIN check, or PIN setup,
 * change or re-registration. onCreate reads the flow and payment data from the launching Intent,
 * configures the keypad and requests a secure token, birth date and phone number. The keypad
 * listener fills the plaintxt buffer digit by digit, and callWithString dispatches on mPinType to
 * sendPay, sendPasswordCheck or passWordSetting. Each response handler can reassign mPinType, so a
 * setup flow moves between first-entry and confirmation steps. Every request carries whatever
 * secureToken holds when it is sent.
 */
package com.brivotro.view.safekeyad;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyvinix.product.keypadsuit.view.KeyPad;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1011;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1012;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1023;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1024;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.GridLayoutStrategy;
import unnamed.KeyedCipher;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ReflectiveCaller;
import unnamed.StringCipher;
import unnamed.BrivoTroHelper;

/**
 * Activity that owns the whole PIN screen; it implements View.OnClickListener only through an
 * empty onClick, and all input arrives through the listener set on keyPad in onCreate.
 */
public class ZPSafePinKeypad extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Message that checkPIN sets before it returns false; the keypad listener copies it into
	 * mErrorMsg, so it always holds the reason for the latest rule failure.
	 */
	private String errMsg = StringCipher.decrypt(-1874431600, new byte[0], -72623287, 187517659);

	private DialogHelper zpDialog;
	/**
	 * Secure keypad view found in onCreate; keypadRest, the listener and the exit paths all use
	 * this one instance, and every finishing path calls finalizeQuietly on it first.
	 */
	KeyPad keyPad;
	/**
	 * Static and set to the current activity in onCreate, so it refers to the most recently
	 * created instance until another one replaces it.
	 */
	public static Context mMainContext;

	private TextView mErrorMsg;
	/**
	 * Flow selector read from the Intent, then compared against decoded constants in onCreate,
	 * callWithString and the response handlers; passWordSetting and sendPasswordCheck overwrite it
	 * to move the screen to its next step.
	 */
	private String mPinType;
	private TextView mTxtSubtitle;

	/**
	 * Entry string from the most recent accepted keypad completion; it is sent as the PIN field of
	 * the requests and kept across a confirmation step, where the second entry is only compared
	 * and not stored here.
	 */
	private String strPass = StringCipher.decrypt(-1874431600, new byte[0], -72623287, 187517659);
	/**
	 * Filled from the token response in onCreate and passed to checkPIN, which does not read it.
	 */
	private String strTel = StringCipher.decrypt(-1874431600, new byte[0], -72623287, 187517659);
	/**
	 * Filled from the token response; checkPIN takes a window of its characters as bytes and
	 * compares it with the entered PIN.
	 */
	private String strBirth = StringCipher.decrypt(-1874431600, new byte[0], -72623287, 187517659);

	/**
	 * Six slots, one per PIN position, written by callWithIntAndString as digits arrive; checkPIN
	 * and the confirmation comparisons read it, and onBackPressed and onDestroy overwrite it and
	 * drop the reference.
	 */
	private byte[] plaintxt = { 0, 0, 0, 0, 0, 0 };
	/**
	 * Holds the six bytes of a first entry so a second entry can be compared against it; it is
	 * written only on the path that also calls passWordSetting after a passing checkPIN.
	 */
	private byte[] plaintxtCompare = { 0, 0, 0, 0, 0, 0 };
	private LinearLayout pay_loading;
	private LinearLayout payment_layout;
	/**
	 * The six dot images, index 0 to 5, switched between selected and normal drawables by
	 * passwordImageInput and passwordImageRest.
	 */
	ImageView password_num0, password_num1, password_num2, password_num3,
			password_num4, password_num5;
	/**
	 * Read from an Intent extra in onCreate; sendPay uses it only to choose which pay type extra
	 * goes into a successful payment result.
	 */
	boolean isDMPM = false;

	/**
	 * 결제정보 - 거래금액
	 */
	String pymAmt;
	/**
	 * 결제정보 - QR정보
	 */
	String qrData;

	/**
	 * Token taken from the token response; passWordSetting, sendPay and sendPasswordCheck put it
	 * in their requests, and sendPay also uses it as key input when it encrypts the amount and QR
	 * data.
	 */
	private String secureToken = StringCipher.decrypt(-1874431600, new byte[0], -72623287, 187517659);
	/**
	 * Read from the Intent as an int with default 0, and only in the payment branch of onCreate;
	 * sendPay sends it boxed as the first request field.
	 */
	int acntSno;

	/**
	 * Returns false when the entry breaks a rule, with errMsg set to the matching message: first a
	 * match against part of the birth date, then a run of consecutive digits or a long repeat.
	 * Returns true otherwise. The telnum argument is not read.
	 */
	private boolean checkPIN(byte[] plaintext, String birth, String telnum) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The counters below all start at 0 or 1, depending on a decoded number compared with 1;
		// the worked examples further down take the zero case.
		int index;
		if (Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1) {
			index = 1;
		} else {
			index = 0;
		}
		int repeatcount;
		if (Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1) {
			repeatcount = 1;
		} else {
			repeatcount = 0;
		}
		int sendingcount;
		if (Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1) {
			sendingcount = 1;
		} else {
			sendingcount = 0;
		}
		int noMatch = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0;
		int assending = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0;
		int desending = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0;

		// compare the PIN with the last digits of the birth date
		int birthStart = ((Integer) birth.getClass()
				.getMethod(StringCipher.decrypt(2103814752, new byte[]{}, -1284653387, -99113257),
						new Class[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0])
				.invoke(birth,
						new Object[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1
								: 0])).intValue() - (Integer.parseInt(StringCipher.decrypt(-1969949790, -1947412434, new byte[]{}, 212851749,
				-589750260)) > 3 ? 4 : 3);
		int birthEnd = (Integer) birth.getClass()
				.getMethod(StringCipher.decrypt(2103814752, new byte[]{}, -1284653387, -99113257),
						new Class[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0])
				.invoke(birth);
		// A decoded two-int method on birth extracts the window, and a decoded no-argument method
		// turns it into bytes. A null birth, or a window outside the string, throws from the
		// reflective call and reaches the caller as an exception.
		String birthDigits = (String) birth.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -494426610, 883892400, -1239192105), int.class, int.class)
				.invoke(birth, birthStart, birthEnd);
		byte[] birthbyte = (byte[]) birthDigits.getClass()
				.getMethod(StringCipher.decrypt(-222636360, new byte[]{}, -667112883, -1111028938)).invoke(birthDigits);

		// A static method with two byte[] parameters, on a class and method found by decoded
		// names, compares the entry with the birth bytes. A true result rejects the PIN; a false
		// result yields noMatch, which decides the branch.
		if ((((Boolean) Class.forName(StringCipher.decrypt(1959794259, -744249774, 246054656, new byte[]{}, 2008701775))
				.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607),
						byte[].class, byte[].class)
				.invoke(null, plaintext, birthbyte)).booleanValue() ? 1 : noMatch) != 0) {
			errMsg = getString(R.string.zp_pin_error_birth);
			return false;
		}

		// consecutive and repeated digits
		for (byte digit : plaintext) {
			// index runs one position ahead of digit, so each pass looks at one neighbour pair,
			// and the break stops at the last byte. With index starting at 0, six bytes give five
			// pairs: (0,1) through (4,5).
			index++;
			if (index == plaintext.length) {
				break;
			}
			byte next = plaintext[index];
			int asc = next - digit;
			// sendingcount is 0 until the first +1 or -1 step; that step fixes the direction flag
			// and counts 1. Later steps grow the count only while they keep that direction. A
			// break clears the flag but leaves the count, so no further step adds to it.
			if (sendingcount == 0) {
				if (asc == 1) {
					sendingcount++;
					assending = 1;
				} else if (asc == -1) {
					sendingcount++;
					desending = 1;
				}
			} else if (assending != 0) {
				if (asc != 1) {
					assending = 0;
				} else {
					sendingcount++;
				}
			} else if (desending != 0) {
				if (asc != -1) {
					desending = 0;
				} else {
					sendingcount++;
				}
			}

			// repeatcount counts back-to-back equal pairs and drops to 0 on any change. Example
			// with zero start: 7,7,7,7 gives counts 1, 2, 3 and is rejected at the third pair.
			if (digit == next) {
				repeatcount++;
			} else {
				repeatcount = 0;
			}

			// Checked after every pair, so the first rule hit ends the scan. Example with zero
			// start: 1,2,3,4,5,9 counts steps 1, 2, 3, 4 and fails at pair (4,5), while
			// 1,2,3,4,9,9 reaches only 3 and passes this rule.
			if (sendingcount >= 4) {
				errMsg = getString(R.string.zp_pin_error_continue);
				return false;
			}
			if (repeatcount >= 3) {
				errMsg = getString(R.string.zp_pin_error_duplicate);
				return false;
			}
		}
		return true;
	}

	/**
	 * Static, so it is shared by every instance of the screen for the life of the process;
	 * onCreate seeds the keypad's counter value from it.
	 */
	public static long counter;

	/**
	 * Increments before it returns, so the first call in a process returns 1, the next 2, and so
	 * on.
	 */
	public static long getCounter() {
		counter += 1L;
		return counter;
	}

	/**
	 * Moves the keypad to a fresh entry. It reads the keypad's counter value and writes it back
	 * plus one, then restarts the keypad, clears all dots and posts the default state. Example: a
	 * stored 7 becomes the converted form of 8; an unparsable value leaves the seed at 1, so 2 is
	 * written.
	 */
	public void keypadRest() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		int zero = 0;
		long seed = 1L;
		try {
			seed = Long.parseLong(this.keyPad.getValue(StringCipher.decrypt(-683022614, -2032339302, new byte[]{},
					-1205737705)));
		} catch (Exception e) {
			// keep the default seed
		}
		long nextSeed = seed + 1L;
		KeyPad keyPad = this.keyPad;
		String counterKey = StringCipher.decrypt(-683022614, -2032339302, new byte[]{}, -1205737705);
		// The long-to-String converter is a static method located by decoded class and method
		// names; it is invoked with a null receiver, which works only because it is static.
		Class<?> converterClass = Class.forName(StringCipher.decrypt(1663775579, 831382575, new byte[]{}));
		String converterName = StringCipher.decrypt(new byte[]{}, 1804132689, 1366277623, -1032019992);
		// The parameter array's length and the slot written into it are both picked by decoded
		// comparisons; getMethod needs an exact parameter list, and a slot outside the array
		// throws ArrayIndexOutOfBoundsException.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178, -987346654,
				-1362893819)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = long.class;
		Method method = converterClass.getMethod(converterName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178, -987346654,
				-1362893819)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : zero] = nextSeed;
		// Writes the new counter before restart, so the restarted keypad sees the increased value.
		keyPad.setAndNotify(counterKey, (String) method.invoke(null, args));
		this.keyPad.restart();
		passwordImageRest();
		this.keyPad.postDefault();
	}

	/**
	 * The body runs inside one try, and any Throwable, including checked reflection exceptions, is
	 * rethrown through sneakyThrow. A failed lookup or a bad extra therefore ends creation with
	 * that exception instead of leaving a partly set up screen.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		try {
			super.onCreate(bundle);
			setContentView(R.layout.zp_safe_pinkeypad);
			// Assigned right after the layout is set, before any lookups that could throw.
			mMainContext = this;

			Intent intent = getIntent();
			// The flow string comes from a one-String-argument getter on the Intent, found by a
			// decoded name and called with a decoded key.
			String pinTypeKey = StringCipher.decrypt(67958129, -461866865, new byte[]{}, -314664457);
			Class intentClass = intent.getClass();
			String stringGetter = StringCipher.decrypt(-1574897256, new byte[]{}, 1363483892);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178, -987346654,
					-1362893819)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = String.class;
			Method getterMethod = intentClass.getMethod(stringGetter, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178, -987346654,
					-1362893819)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = pinTypeKey;
			mPinType = (String) getterMethod.invoke(intent, args);

			String dmpmKey = StringCipher.decrypt(new byte[]{}, -1839221447, -1778477723, 1321164835);
			// Default for the boolean extra; it is true only when the decoded number is above 1.
			boolean dmpmDefault = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1;
			Class intentType = intent.getClass();
			String booleanGetter = StringCipher.decrypt(-599920190, -9772029, new byte[]{}, -64499958);
			// getMethod matches on exact parameter count, so this array's length, 3 or 2 by a
			// decoded comparison, decides which Intent overload is looked up for the (String,
			// boolean) call.
			Class[] booleanParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(713131359, new byte[]{}, 964745795)) > 3 ? 3 : 2];
			booleanParamTypes[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = String.class;
			booleanParamTypes[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178, -987346654, -1362893819)) > 0 ? 1
					: 0] = boolean.class;
			Method booleanMethod = intentType.getMethod(booleanGetter, booleanParamTypes);
			Object[] booleanArgs = new Object[Integer.parseInt(StringCipher.decrypt(713131359, new byte[]{}, 964745795)) > 1 ? 2 : 1];
			booleanArgs[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = dmpmKey;
			// Writes the default into slot 1 at a fixed position, so the argument array built just
			// above must have at least two slots.
			booleanArgs[1] = dmpmDefault;
			isDMPM = (Boolean) booleanMethod.invoke(intent, booleanArgs);

			mTxtSubtitle = (TextView) findViewById(R.id.Pin_subtitle);
			mErrorMsg = (TextView) findViewById(R.id.pin_errmsg);

			// Compares mPinType with several decoded constants through a reflectively found
			// one-Object-argument method. A value that matches none of them leaves the title and
			// subtitle as the layout set them, and a null mPinType throws at getClass.
			if ((Boolean) mPinType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(mPinType, StringCipher.decrypt(-635355024, new byte[]{}, -390563786, -299452839))) {
				setTitleText(getString(R.string.zp_pin_paytitle), false, true);
				mTxtSubtitle.getClass()
						.getMethod(StringCipher.decrypt(-251276754, 869067254, 1605876393, 463187022, new byte[]{}), int.class)
						.invoke(mTxtSubtitle, R.string.zp_pin_paysubtitle);
				// Only the payment branch loads acntSno (default 0), pymAmt and qrData; in other
				// flows they stay 0 and null, and sendPay is reached only from a flow that set
				// them.
				acntSno = (Integer) intent.getClass()
						.getMethod(StringCipher.decrypt(780175060, -1416077934, -233758281, -202846003, new byte[]{}),
								String.class, int.class)
						.invoke(intent, StringCipher.decrypt(1816061443, -1926078478, new byte[]{}, 1589842258, -1159100125), 0);
				pymAmt = (String) intent.getClass()
						.getMethod(StringCipher.decrypt(-1574897256, new byte[]{}, 1363483892), String.class)
						.invoke(intent, StringCipher.decrypt(new byte[]{}, -260928610, -566608280, -20283434, -221605942));
				qrData = (String) intent.getClass()
						.getMethod(StringCipher.decrypt(-1574897256, new byte[]{}, 1363483892), String.class)
						.invoke(intent, StringCipher.decrypt(new byte[]{}, -1692118295, -279763714));
			} else if ((Boolean) mPinType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(mPinType, StringCipher.decrypt(772383065, 11882910, -960506580, new byte[]{}))
					|| (Boolean) mPinType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(mPinType, StringCipher.decrypt(-1753339447, -1125457625, new byte[]{}, -67173231, -1369466920))) {
				// Two different flow values share the registration title and subtitle.
				setTitleText(getString(R.string.zp_pin_regtitle), false, true);
				mTxtSubtitle.getClass()
						.getMethod(StringCipher.decrypt(-251276754, 869067254, 1605876393, 463187022, new byte[]{}), int.class)
						.invoke(mTxtSubtitle, R.string.zp_pin_regsubtitle);
			} else if ((Boolean) mPinType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(mPinType, StringCipher.decrypt(-1859070147, 1598900972, new byte[]{}))) {
				setTitleText(getString(R.string.zp_pin_regtitle), false, true);
				mTxtSubtitle.getClass()
						.getMethod(StringCipher.decrypt(-251276754, 869067254, 1605876393, 463187022, new byte[]{}), int.class)
						.invoke(mTxtSubtitle, R.string.zp_pin_reregsubtitle);
			} else if ((Boolean) mPinType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(mPinType, StringCipher.decrypt(199080193, 623119553, -1138513910, new byte[]{}, 1710668039))) {
				setTitleText(getString(R.string.zp_pin_changetitle), false, true);
				mTxtSubtitle.getClass()
						.getMethod(StringCipher.decrypt(-251276754, 869067254, 1605876393, 463187022, new byte[]{}), int.class)
						.invoke(mTxtSubtitle, R.string.zp_pin_change_subtitle_1);
			} else if ((Boolean) mPinType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(mPinType, StringCipher.decrypt(296083218, 673647756, -1261277093, new byte[]{}))) {
				// This branch shows the payment title together with the first change subtitle.
				setTitleText(getString(R.string.zp_pin_paytitle), false, true);
				mTxtSubtitle.getClass()
						.getMethod(StringCipher.decrypt(-251276754, 869067254, 1605876393, 463187022, new byte[]{}), int.class)
						.invoke(mTxtSubtitle, R.string.zp_pin_change_subtitle_1);
			}

			password_num0 = (ImageView) findViewById(R.id.password_num0);
			password_num1 = (ImageView) findViewById(R.id.password_num1);
			password_num2 = (ImageView) findViewById(R.id.password_num2);
			password_num3 = (ImageView) findViewById(R.id.password_num3);
			password_num4 = (ImageView) findViewById(R.id.password_num4);
			password_num5 = (ImageView) findViewById(R.id.password_num5);

			pay_loading = (LinearLayout) findViewById(R.id.pay_loading);
			payment_layout = (LinearLayout) findViewById(R.id.payment_layout);

			// Both typefaces are applied through a reflectively found one-Typeface method; the
			// fields are read through this class name, but their declaration is not in this file.
			TextView pay_title_msg1 = (TextView) findViewById(R.id.zp_pay_1);
			pay_title_msg1.getClass()
					.getMethod(StringCipher.decrypt(546697886, new byte[]{}, -1031722260, -364333045, -937057016), Typeface.class)
					.invoke(pay_title_msg1, ZPSafePinKeypad.typeface_Regular);
			TextView pay_title_msg2 = (TextView) findViewById(R.id.zp_pay_2);
			pay_title_msg2.getClass()
					.getMethod(StringCipher.decrypt(546697886, new byte[]{}, -1031722260, -364333045, -937057016), Typeface.class)
					.invoke(pay_title_msg2, ZPSafePinKeypad.typeface_Light);

			// The keypad is a surface view: setZOrderOnTop places it above the window, and the
			// holder is given PixelFormat.TRANSLUCENT through a decoded method so transparent
			// areas show what lies beneath.
			keyPad = (KeyPad) findViewById(R.id.keypad);
			keyPad.setZOrderOnTop(true);
			SurfaceHolder holder = keyPad.getHolder();
			holder.getClass().getMethod(StringCipher.decrypt(654759105, new byte[]{}, 1841462826), int.class)
					.invoke(holder, PixelFormat.TRANSLUCENT);
			// reset clears the keypad before the settings below are applied; setPressState
			// receives 6, the same count as the dot views and the plaintxt slots.
			keyPad.reset();
			keyPad.setAndNotify(StringCipher.decrypt(1816988343, -200251326, new byte[]{}),
					ObfuscatedHelperHolder.keypadType);
			keyPad.setAndNotify(StringCipher.decrypt(-1599255271, 826766381, 757928456, new byte[]{}),
					StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271));
			keyPad.setPressState(6);

			String counterKey = StringCipher.decrypt(-683022614, -2032339302, new byte[]{}, -1205737705);
			// getCounter is called once per creation, so every new screen in the process starts
			// the keypad from a higher counter value than the last.
			long nextCounter = getCounter();
			keyPad.setAndNotify(counterKey,
					(String) Class.forName(StringCipher.decrypt(1663775579, 831382575, new byte[]{}))
							.getMethod(
									StringCipher.decrypt(new byte[]{}, 1804132689, 1366277623, -1032019992),
									long.class)
							.invoke(null, nextCounter));

			// The grid key mapper is installed only when the shared keypad type equals a decoded
			// constant; otherwise the keypad keeps the mapping it already has.
			if ((Boolean) ObfuscatedHelperHolder.keypadType.getClass()
					.getMethod(StringCipher.decrypt(602219369, -1155113711, new byte[]{}, -381510489, -1844807607), Object.class)
					.invoke(ObfuscatedHelperHolder.keypadType,
							StringCipher.decrypt(new byte[]{}, 557985644, -1362983532, -1256171300))) {
				keyPad.setKeyMapper(new GridLayoutStrategy());
			}

			keyPad.setCipher(new KeyedCipher());

			// Three callbacks: callWithInt with 0 clears the dots, callWithIntAndString reports
			// each key change with the current length, and callWithString delivers the finished
			// entry that drives the flow dispatch.
			keyPad.setListener(new ReflectiveCaller() {

				@Override
				public void callWithInt(int value)
						throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					// Any value other than 0 is ignored here; dot updates for other lengths come
					// from callWithIntAndString.
					if (value == 0) {
						passwordImageRest();
					}
				}

				@Override
				public void callWithIntAndString(int value, String plaintext)
						throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					// When isNonZeroResult returns true for the keypad's decoded-key value, the
					// key event is logged and dropped, leaving both the dots and plaintxt
					// unchanged.
					if (ObfuscatedHelperHolder.isNonZeroResult(keyPad.getValue(StringCipher.decrypt(1133763641, 594174312, 1646460214,
							new byte[]{})))) {
						LogHelper.debug(StringCipher.decrypt(new byte[]{}, -1921208469, -2038818438, 2001806528,
								-2024470704));
						return;
					}

					// Redraws from scratch: all dots are cleared, then every position below value
					// is filled. Example with a zero start: value 3 fills dots 0, 1 and 2 and
					// leaves 3 to 5 cleared, which also covers deletions.
					passwordImageRest();
					int i;
					if (Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1) {
						i = 1;
					} else {
						i = 0;
					}
					for (; i < value; i++) {
						passwordImageInput(i);
					}

					// Position of the newest digit, found by subtracting 1 or 0 from value
					// according to a decoded comparison.
					int currentIndex = value - (Integer.parseInt(StringCipher.decrypt(-349507747, -1264993035, 1040517833,
							new byte[]{}, -336221781)) > 0 ? 1 : 0);
					int j;
					if (Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1) {
						j = 1;
					} else {
						j = 0;
					}
					// Only the newest position receives a byte, taken from the reported string's
					// byte form. Later positions are reset and earlier ones keep their values.
					// Example: after a deletion leaves value 2, slot 1 is rewritten and slots 2 to
					// 5 are cleared.
					for (; j < plaintxt.length; j++) {
						if (j == currentIndex) {
							byte[] inputBytes = (byte[]) plaintext.getClass()
									.getMethod(StringCipher.decrypt(new byte[]{}, -1430846860, 1650634439, -1053820649),
											new Class[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099,
													new byte[]{})) > 1 ? 1 : 0])
									.invoke(plaintext,
											new Object[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099,
													new byte[]{})) > 1 ? 1 : 0]);
							plaintxt[j] = inputBytes[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294,
									9851099, new byte[]{})) > 1 ? 1 : 0];
						} else if (j > currentIndex) {
							plaintxt[j] = Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294,
									9851099, new byte[]{})) > 1 ? (byte) 1 : (byte) 0;
						}
					}
				}

				@Override
				public void callWithString(String msgtxt)
						throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					// pinLength and offset are the length and the two start offsets for the call
					// that carries plaintxt into plaintxtCompare further down.
					Integer pinLength = 6;
					Integer offset = 0;
					byte[] sizeKey = new byte[1];
					sizeKey[0] = -4;
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-349507747, -1264993035, 1040517833,
							sizeKey, -336221781)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1 ? 1 : 0] = Object.class;
					Method equalsMethod = mPinType.getClass()
							.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-349507747, -1264993035, 1040517833,
							new byte[]{}, -336221781)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1 ? 1 : 0] =
							StringCipher.decrypt(740932600, -167094247, -1445290495, new byte[]{});

					// Two outer checks choose the route. When mPinType equals neither decoded
					// constant, the nested dispatch below runs and always returns. When it equals
					// either one, control skips to the final checkPIN path at the end of this
					// method.
					if (!(Boolean) equalsMethod.invoke(mPinType, args)) {
						Class[] otherParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-349507747, -1264993035,
								1040517833, new byte[]{}, -336221781)) > 0 ? 1 : 0];
						otherParamTypes[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1 ? 1 : 0] = Object.class;
						Method otherEqualsMethod = mPinType.getClass()
								.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), otherParamTypes);
						Object[] otherArgs = new Object[Integer.parseInt(StringCipher.decrypt(-349507747, -1264993035,
								1040517833, new byte[]{}, -336221781)) > 0 ? 1 : 0];
						otherArgs[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1 ? 1 : 0] =
								StringCipher.decrypt(1951965217, new byte[]{}, 1228367405, -1206739915, -645455748);

						if (!(Boolean) otherEqualsMethod.invoke(mPinType, otherArgs)) {
							// Confirmation step: a mismatch with plaintxtCompare shows the check
							// error and restarts the keypad. A match submits strPass, which still
							// holds the first entry because msgtxt is not stored on this path.
							if ((Boolean) mPinType.getClass()
									.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
									.invoke(mPinType, StringCipher.decrypt(-1643144814, -1441655112, new byte[]{}))) {
								if (!(Boolean) Class.forName(StringCipher.decrypt(-1508648922, 2053890920, new byte[]{},
										-294349353, 245150505))
										.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462),
												byte[].class, byte[].class)
										.invoke(null, plaintxt, plaintxtCompare)) {
									mErrorMsg.getClass()
											.getMethod(StringCipher.decrypt(1695722679, 2035548559, new byte[]{}, 668049760),
													CharSequence.class)
											.invoke(mErrorMsg, getString(R.string.zp_pin_paycheck_errmsg));
									keypadRest();
									return;
								}
								passWordSetting(strPass, StringCipher.decrypt(-1335188457, 189333467, -1332484504, new byte[]{}));
								return;
							}

							if ((Boolean) mPinType.getClass()
									.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
									.invoke(mPinType, StringCipher.decrypt(1141441948, 241313157, new byte[]{}))) {
								// Payment flow: the entry is stored and sent at once, with no
								// local rule checks.
								strPass = msgtxt;
								sendPay(strPass);
								return;
							}

							if (!(Boolean) mPinType.getClass()
									.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
									.invoke(mPinType, StringCipher.decrypt(-1063047236, -126967033, new byte[]{}, -39748753,
											1107619537))) {
								if (!(Boolean) mPinType.getClass()
										.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
										.invoke(mPinType, StringCipher.decrypt(910229581, 899258192, new byte[]{}, -425875239))) {

									// First entry of a setup flow. It must pass checkPIN, and it
									// is then saved into plaintxtCompare before the setting
									// request goes out with its decoded mode.
									if ((Boolean) mPinType.getClass()
											.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
											.invoke(mPinType, StringCipher.decrypt(1964387163, 579124607, 1379080729, 1821206144,
													new byte[]{}))) {
										if (!checkPIN(plaintxt, strBirth, strTel)) {
											mErrorMsg.getClass()
													.getMethod(StringCipher.decrypt(1695722679, 2035548559, new byte[]{}, 668049760),
															CharSequence.class)
													.invoke(mErrorMsg, errMsg);
											keypadRest();
											return;
										}
										strPass = msgtxt;
										// Static five-argument (Object, int, Object, int, int)
										// call on a decoded class, given plaintxt, offset 0,
										// plaintxtCompare, offset 0 and length 6. The confirmation
										// comparisons later read plaintxtCompare.
										Class.forName(StringCipher.decrypt(91143484, 1873293829, new byte[]{}))
												.getMethod(StringCipher.decrypt(-239343215, 561671042, new byte[]{}, 602117852),
														Object.class, int.class, Object.class, int.class, int.class)
												.invoke(null, plaintxt, offset, plaintxtCompare, offset, pinLength);
										passWordSetting(strPass, StringCipher.decrypt(new byte[]{}, 112896786, 1862952080, 118910182));
										return;
									}

									// The two blocks below confirm a second entry against
									// plaintxtCompare in the same way and differ only in the mode
									// string passed to passWordSetting.
									if ((Boolean) mPinType.getClass()
											.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
											.invoke(mPinType, StringCipher.decrypt(-1244118347, -1543581140, -389520754, 967416737,
													new byte[]{}))) {
										if (!(Boolean) Class.forName(StringCipher.decrypt(-1508648922, 2053890920, new byte[]{},
												-294349353, 245150505))
												.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462),
														byte[].class, byte[].class)
												.invoke(null, plaintxt, plaintxtCompare)) {
											mErrorMsg.getClass()
													.getMethod(StringCipher.decrypt(1695722679, 2035548559, new byte[]{}, 668049760),
															CharSequence.class)
													.invoke(mErrorMsg, getString(R.string.zp_pin_paycheck_errmsg));
											keypadRest();
											return;
										}
										passWordSetting(strPass, StringCipher.decrypt(-1491421035, -2029755410, -38147641, -813201550,
												new byte[]{}));
										return;
									}

									if ((Boolean) mPinType.getClass()
											.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462), Object.class)
											.invoke(mPinType, StringCipher.decrypt(-143839412, new byte[]{}, 1443838587))) {
										if (!(Boolean) Class.forName(StringCipher.decrypt(-1508648922, 2053890920, new byte[]{},
												-294349353, 245150505))
												.getMethod(StringCipher.decrypt(2114436955, new byte[]{}, 406912462),
														byte[].class, byte[].class)
												.invoke(null, plaintxt, plaintxtCompare)) {
											mErrorMsg.getClass()
													.getMethod(StringCipher.decrypt(1695722679, 2035548559, new byte[]{}, 668049760),
															CharSequence.class)
													.invoke(mErrorMsg, getString(R.string.zp_pin_paycheck_errmsg));
											keypadRest();
											return;
										}
										passWordSetting(strPass, StringCipher.decrypt(-435350830, -1270780261, -1824564876, -835448310,
												new byte[]{}));
										return;
									}
									// A flow value matching none of these tests ends the callback
									// with no request and no keypad restart.
									return;
								}
							}
							// Reached when mPinType equals one of the two constants tested just
							// above; the entry is checked by the server through sendPasswordCheck
							// instead of being checked locally.
							strPass = msgtxt;
							sendPasswordCheck(strPass);
							return;
						}
					}

					// Path for the two flow values excluded by the outer checks: same rule check,
					// save and setting request as the first-entry branch, but here the setText
					// method is found through an explicitly built parameter array.
					if (!checkPIN(plaintxt, strBirth, strTel)) {
						Class[] textParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-349507747, -1264993035,
								1040517833, new byte[]{}, -336221781)) > 0 ? 1 : 0];
						textParamTypes[Integer.parseInt(StringCipher.decrypt(2075792521, 1950065294, 9851099, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
						mErrorMsg.getClass()
								.getMethod(StringCipher.decrypt(1695722679, 2035548559, new byte[]{}, 668049760), textParamTypes)
								.invoke(mErrorMsg, errMsg);
						keypadRest();
						return;
					}
					strPass = msgtxt;
					Class.forName(StringCipher.decrypt(91143484, 1873293829, new byte[]{}))
							.getMethod(StringCipher.decrypt(-239343215, 561671042, new byte[]{}, 602117852),
									Object.class, int.class, Object.class, int.class, int.class)
							.invoke(null, plaintxt, offset, plaintxtCompare, offset, pinLength);
					passWordSetting(strPass, StringCipher.decrypt(new byte[]{}, 112896786, 1862952080, 118910182));
				}
			});

			// Handles the token request sent at the end of onCreate; until it succeeds,
			// secureToken, strTel and strBirth hold their initial decoded values.
			HttpHelper.OnResponse httpRes = new HttpHelper.OnResponse() {

				@Override
				public void onResponse(String result)
						throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					int zero = 0;
					try {
						Gson gson = new Gson();
						ZPServiceDataMPZ1023 res = gson.fromJson(result,
								ZPServiceDataMPZ1023.class);
						// A missing rescode, or one different from the decoded success code, opens
						// the finishing popup and stops; no token is stored, so the keypad is
						// never given one.
						if (ObfuscatedHelperHolder.isNonZeroResult(res.rescode) ||
								!res.rescode.equals(StringCipher.decrypt(1385862017, 1955636509, new byte[]{}, 577315366,
										1878768653))) {
							showPopUpFinishDialog(StringCipher.decrypt(-190185372, 771305540, new byte[]{}, -1812696204));
							return;
						}

						// Token, phone and birth date are stored only when the token field passes
						// this test; the token is then also pushed into the keypad, and
						// postDefault is retried locally so its failure only prints a trace.
						if (!ObfuscatedHelperHolder.isNonZeroResult(res.resbody.secureToken)) {
							// Token 정보 설정
							secureToken = res.resbody.secureToken;
							strTel = res.resbody.mbrsMbphNo;
							strBirth = res.resbody.mbrsBrdt;

							keyPad.setAndNotify(StringCipher.decrypt(1215270353, -1479040435, new byte[]{}, -68438855, 468039808),
									String.valueOf(secureToken));
							try {
								keyPad.postDefault();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							showPopUpFinishDialog(StringCipher.decrypt(-833473108, -848851133, new byte[]{}, 5103464,
									971229814));
						}
					} catch (Exception e) {
						// Any parsing or field failure, such as a null resbody, ends up here: the
						// same finishing popup is shown, then a decoded no-argument method is
						// called on the exception.
						showPopUpFinishDialog(StringCipher.decrypt(-190185372, 771305540, new byte[]{}, -1812696204));
						e.getClass()
								.getMethod(StringCipher.decrypt(2126142717, new byte[]{}, 457230456, 2053235184, -1828458479),
										new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -532218979, -178474243)) > 1 ? 1
												: 0])
								.invoke(e,
										new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -532218979, -178474243)) > 1 ? 1
												: zero]);
					}
				}

				@Override
				public void onResponse(Exception e) {
					showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
				}

			};

			// The token request is sent with an empty JSON body.
			JSONObject reqData = new JSONObject();

			sendBrivoTroService(ObfuscatedHelperHolder.serviceMpz1023, reqData,
					httpRes);

			mTxtSubtitle.getClass()
					.getMethod(StringCipher.decrypt(546697886, new byte[]{}, -1031722260, -364333045, -937057016), Typeface.class)
					.invoke(mTxtSubtitle, ZPSafePinKeypad.typeface_Regular);
			mErrorMsg.getClass()
					.getMethod(StringCipher.decrypt(546697886, new byte[]{}, -1031722260, -364333045, -937057016), Typeface.class)
					.invoke(mErrorMsg, ZPSafePinKeypad.typeface_Regular);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Sends the entry to the setting service with the token, a decoded keypad field and the mode,
	 * and advances mPinType on reply. Each flow has a first-entry state and a confirmation state:
	 * success in a first-entry state moves to confirmation, success in confirmation finishes, and
	 * failure in confirmation drops back.
	 */
	public void passWordSetting(String reqtxt, String mode)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		HttpHelper.OnResponse httpRes = new HttpHelper.OnResponse() {

			@Override
			public void onResponse(String result)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				hideProgress();
				try {
					Gson gson = new Gson();
					ZPServiceDataMPZ1011 res = gson.fromJson(result, ZPServiceDataMPZ1011.class);
					boolean noCode = ObfuscatedHelperHolder.isNonZeroResult(res.rescode);
					boolean showBack = true;
					// Failure handling: if the screen was in one of the three confirmation states,
					// it is set back to that flow's first-entry state and its title is restored.
					// The server's message is then shown and the keypad restarted, so a failure at
					// first entry simply retries.
					if (noCode ||
							!res.rescode.equals(StringCipher.decrypt(-183287447, -1237318741, new byte[]{}))) {

						if (mPinType.equals(StringCipher.decrypt(2095698974, new byte[]{}, -305874960))) {
							mPinType = StringCipher.decrypt(-1699527430, -374790578, 220582834, 1446330784, new byte[]{});
							setTitleText(getString(R.string.zp_pin_regtitle),
									Integer.parseInt(StringCipher.decrypt(new byte[]{}, 987626371, -1642779798)) > 1,
									Integer.parseInt(StringCipher.decrypt(-645959009, -1006353943, new byte[]{}, -593286702,
											260062570)) <= 0 ? false : showBack);
							mTxtSubtitle.setText(R.string.zp_pin_reregsubtitle);
						} else if (mPinType.equals(StringCipher.decrypt(1096464420, 1568278104, 1080081316, 1732738030,
								new byte[]{}))) {
							mPinType = StringCipher.decrypt(-335538926, -107425099, 1056967773, new byte[]{});

							setTitleText(getString(R.string.zp_pin_changetitle),
									Integer.parseInt(StringCipher.decrypt(new byte[]{}, 987626371, -1642779798)) > 1,
									Integer.parseInt(StringCipher.decrypt(-645959009, -1006353943, new byte[]{}, -593286702,
											260062570)) <= 0 ? false : showBack);
							mTxtSubtitle.setText(R.string.zp_pin_change_subtitle_2);

						} else if (mPinType.equals(StringCipher.decrypt(809148910, -634677604, new byte[]{}, -632885014,
								-1644547685))) {
							mPinType = StringCipher.decrypt(874699411, 158829602, new byte[]{});
							setTitleText(getString(R.string.zp_pin_regtitle),
									Integer.parseInt(StringCipher.decrypt(new byte[]{}, 987626371, -1642779798)) > 1,
									Integer.parseInt(StringCipher.decrypt(-645959009, -1006353943, new byte[]{}, -593286702,
											260062570)) <= 0 ? false : showBack);
							mTxtSubtitle.setText(R.string.zp_pin_reregsubtitle);
						}

						mErrorMsg.setText(res.resmessage);
						keypadRest();
						return;
					}

					// Success in a confirmation state finishes the flow: a toast is shown, a
					// result Intent with the success extra is set and the activity closes.
					if (mPinType.equals(StringCipher.decrypt(2095698974, new byte[]{}, -305874960))
							|| mPinType.equals(StringCipher.decrypt(1096464420, 1568278104, 1080081316, 1732738030,
									new byte[]{}))
							|| mPinType.equals(StringCipher.decrypt(809148910, -634677604, new byte[]{}, -632885014,
									-1644547685))) {

						if (mPinType.equals(StringCipher.decrypt(1096464420, 1568278104, 1080081316, 1732738030,
								new byte[]{}))) {
							// The toast duration is 1 or 0, that is Toast.LENGTH_LONG or
							// Toast.LENGTH_SHORT, chosen by a decoded comparison.
							Toast toast = Toast.makeText(getBaseContext(),
									getString(R.string.zp_pin_change_msg),
									Integer.parseInt(StringCipher.decrypt(-645959009, -1006353943, new byte[]{}, -593286702,
											260062570)) > 0 ? 1 : 0);
							toast.show();
						} else if (mPinType.equals(StringCipher.decrypt(2095698974, new byte[]{}, -305874960))
								|| mPinType.equals(StringCipher.decrypt(809148910, -634677604, new byte[]{}, -632885014,
										-1644547685))) {

							Toast toast = Toast.makeText(getBaseContext(),
									getString(R.string.zp_pin_init_msg),
									Integer.parseInt(StringCipher.decrypt(-645959009, -1006353943, new byte[]{}, -593286702,
											260062570)) > 0 ? 1 : 0);
							toast.show();
						}

						Intent intent = new Intent();
						intent.putExtra(ObfuscatedHelperHolder.extraResult,
								ObfuscatedHelperHolder.resultSuccess);
						// The result code is -1 or -2 depending on a decoded comparison; the
						// caller receives the same success extra either way.
						setResult(Integer.parseInt(StringCipher.decrypt(1235291921, 1281769147, -1618754966,
								new byte[]{}, 98360973)) > -2 ? -1 : -2, intent);

						// The keypad is finalized before finish so its state is released even if
						// the activity lingers.
						keyPad.finalizeQuietly();
						finish();
						return;
					}

					// Success in a first-entry state moves the flow to its confirmation state and
					// clears the error text; the keypad is restarted at the end, ready for the
					// second entry.
					if (mPinType.equals(StringCipher.decrypt(-1699527430, -374790578, 220582834, 1446330784,
							new byte[]{}))) {

						mPinType = StringCipher.decrypt(2095698974, new byte[]{}, -305874960);

						setTitleText(getString(R.string.zp_pin_regtitle),
								Integer.parseInt(StringCipher.decrypt(new byte[]{}, 987626371, -1642779798)) <= 1 ? false
										: showBack,
								false);
						mTxtSubtitle.setText(R.string.zp_pin_reregsubtitle);
						mErrorMsg.setText(StringCipher.decrypt(-96275465, -1494140402, new byte[0]));
					} else if (mPinType.equals(StringCipher.decrypt(-335538926, -107425099, 1056967773, new byte[]{}))) {
						mPinType = StringCipher.decrypt(1096464420, 1568278104, 1080081316, 1732738030, new byte[]{});

						mTxtSubtitle.setText(R.string.zp_pin_change_subtitle_3);
						mErrorMsg.setText(StringCipher.decrypt(-96275465, -1494140402, new byte[0]));
					} else {
						// Any other mPinType value returns before keypadRest, leaving the keypad
						// in its finished state.
						if (!mPinType.equals(StringCipher.decrypt(874699411, 158829602, new byte[]{}))) {
							return;
						}
						mPinType = StringCipher.decrypt(809148910, -634677604, new byte[]{}, -632885014, -1644547685);

						setTitleText(getString(R.string.zp_pin_regtitle), false, false);
						mTxtSubtitle.setText(R.string.zp_pin_reregsubtitle);
						mErrorMsg.setText(StringCipher.decrypt(-96275465, -1494140402, new byte[0]));
					}
					keypadRest();
				} catch (Exception e) {
					// Response parsing failures are passed to a decoded no-argument method on the
					// exception; nothing is shown to the user and the keypad is not restarted.
					e.getClass()
							.getMethod(StringCipher.decrypt(-177350436, new byte[]{}, 1213291031, 820119706, 1917622204))
							.invoke(e);
				}
			}

			@Override
			public void onResponse(Exception e) {
				hideProgress();
				showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
			}
		};

		JSONObject reqData = new JSONObject();
		int zero = 0;
		// A JSONException while building the body is logged through a decoded no-argument method
		// on the exception, and the request is still sent with whatever fields were added.
		try {
			reqData.put(StringCipher.decrypt(-1822250901, new byte[]{}, -610371115),
					secureToken);
			reqData.put(StringCipher.decrypt(-1896718408, new byte[]{}, 566407853, -1268891994),
					reqtxt);
			reqData.put(StringCipher.decrypt(1816988343, -200251326, new byte[]{}),
					StringCipher.decrypt(new byte[]{}, 557985644, -1362983532, -1256171300));
			reqData.put(StringCipher.decrypt(new byte[]{}, 1200495804, -817396859, -355574712, 1309603135), mode);

		} catch (JSONException e) {
			LogHelper.error((String) e.getClass()
					.getMethod(StringCipher.decrypt(-174781306, new byte[]{}, -917624085, -1810919557),
							new Class[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1
									: 0])
					.invoke(e,
							new Object[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1
									? 1 : zero]));
		}

		// showProgress here is paired with hideProgress at the top of both response callbacks.
		showProgress();
		sendBrivoTroService(ObfuscatedHelperHolder.serviceMpz1011, reqData, httpRes);
	}

	/**
	 * Sends the payment request and turns the reply into either a retry on this screen or an
	 * activity result. The amount and QR data are encrypted with the token and the entered PIN
	 * before they are sent.
	 */
	public void sendPay(final String msgtxt)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		HttpHelper.OnResponse httpRes = new HttpHelper.OnResponse() {

			@Override
			public void onResponse(String result)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				hideProgress();
				try {
					Gson gson = new Gson();
					// The result Intent starts with the fail extra; only the success branch
					// replaces it.
					final Intent resultData = new Intent();
					resultData.putExtra(ObfuscatedHelperHolder.extraResult,
							ObfuscatedHelperHolder.resultFail);
					ZPServiceDataMPZ1012 res = gson.fromJson(result,
							ZPServiceDataMPZ1012.class);
					// Code A (decoded) keeps the screen open: the payment layout is shown again,
					// loading is hidden, the server message is displayed and the keypad is
					// restarted for another attempt.
					if (!ObfuscatedHelperHolder.isNonZeroResult(res.rescode)
							&& res.rescode.equals(StringCipher.decrypt(new byte[]{}, -230255649, -1989095271))) {
						payment_layout.setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{},
								-141549963, -1545021244, 2089912424, 923215995)) > 1 ? 1 : 0);
						pay_loading.setVisibility(View.GONE);
						setTitleText(getString(R.string.zp_pin_paytitle),
								Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
										923215995)) > 1,
								Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{}, 861421790, -2014808495,
										1554840414)) > 0);
						mErrorMsg.setText(res.resmessage);
						keypadRest();
					} else {
						// Codes other than the decoded code B finish the activity. The decoded
						// code C finishes as a success with the full payment extras, and any other
						// code finishes as a failure with only the result codes and messages.
						if (ObfuscatedHelperHolder.isNonZeroResult(res.rescode) ||
								!res.rescode.equals(StringCipher.decrypt(new byte[]{}, 1200265541, 1808544672, 1267113693,
										-45248954))) {
							if (!ObfuscatedHelperHolder.isNonZeroResult(res.rescode)
									&& res.rescode.equals(StringCipher.decrypt(new byte[]{}, -503323492, -267520426,
											-895329814))) {

								String resMsg = StringCipher.decrypt(254606433, -570714846, -1406359673, new byte[0]);
								String proMsg = StringCipher.decrypt(254606433, -570714846, -1406359673, new byte[0]);
								// Each message falls back to a decoded default when the body field
								// fails the test; proMsg also gets a decoded prefix when present.
								if (!ObfuscatedHelperHolder.isNonZeroResult(res.resbody.resMsg))
									resMsg = res.resbody.resMsg;
								if (!ObfuscatedHelperHolder.isNonZeroResult(res.resbody.proMsg))
									proMsg = StringCipher.decrypt(new byte[]{}, -308848053, 2130586671, -1284760973, 931110837)
											+ res.resbody.proMsg;

								resultData.putExtra(ObfuscatedHelperHolder.extraResult,
										ObfuscatedHelperHolder.resultSuccess);
								// isDMPM only selects which of two decoded pay type values is
								// stored.
								if (isDMPM)
									resultData.putExtra(ObfuscatedHelperHolder.extraPayType,
											StringCipher.decrypt(1920406786, 1891833113, -649736228, new byte[]{}, -1832815391));
								else
									resultData.putExtra(ObfuscatedHelperHolder.extraPayType,
											StringCipher.decrypt(1341989933, -1073231820, 749777447, new byte[]{}));
								resultData.putExtra(ObfuscatedHelperHolder.extraResCode, res.rescode);
								resultData.putExtra(ObfuscatedHelperHolder.extraResMessage,
										res.resmessage);

								resultData.putExtra(ObfuscatedHelperHolder.extraPymRstCd, res.resbody.pymRstCd);
								resultData.putExtra(ObfuscatedHelperHolder.extraTrdInhrNo,
										res.resbody.trdInhrNo);
								resultData.putExtra(ObfuscatedHelperHolder.extraDutyDvsCtVal,
										res.resbody.dutyDvsCtVal);
								resultData.putExtra(ObfuscatedHelperHolder.extraDutyDvsDgr,
										res.resbody.dutyDvsDgr);
								resultData.putExtra(ObfuscatedHelperHolder.extraTrdOcrnDtm,
										res.resbody.trdOcrnDtm);
								// Both the success and failure results carry the same fixed code,
								// 10011, under extraCode.
								resultData.putExtra(ObfuscatedHelperHolder.extraCode, 10011);
								resultData.putExtra(ObfuscatedHelperHolder.extraResMsg, resMsg);
								resultData.putExtra(ObfuscatedHelperHolder.extraProMsg, proMsg);
								// The success result code is 0 or -1, chosen by a decoded
								// comparison.
								setResult(Integer.parseInt(StringCipher.decrypt(-2041485564, 937874003,
										-1289257299, new byte[]{})) > 0 ? 0 : -1,
										resultData);
								keyPad.finalizeQuietly();
								finish();
								return;
							}

							String defaultResMsg = StringCipher.decrypt(254606433, -570714846, -1406359673, new byte[0]);
							String defaultProMsg = StringCipher.decrypt(254606433, -570714846, -1406359673, new byte[0]);
							String resMsg = !ObfuscatedHelperHolder.isNonZeroResult(res.resbody.resMsg)
									? res.resbody.resMsg : defaultResMsg;
							String proMsg = !ObfuscatedHelperHolder.isNonZeroResult(res.resbody.proMsg)
									? StringCipher.decrypt(new byte[]{}, -308848053, 2130586671, -1284760973, 931110837)
											+ res.resbody.proMsg : defaultProMsg;
							resultData.putExtra(ObfuscatedHelperHolder.extraResult,
									ObfuscatedHelperHolder.resultFail);
							resultData.putExtra(ObfuscatedHelperHolder.extraResCode, res.rescode);
							resultData.putExtra(ObfuscatedHelperHolder.extraResMessage,
									res.resmessage);
							resultData.putExtra(ObfuscatedHelperHolder.extraCode, 10011);
							resultData.putExtra(ObfuscatedHelperHolder.extraResMsg, resMsg);
							resultData.putExtra(ObfuscatedHelperHolder.extraProMsg, proMsg);

							setResult(Integer.parseInt(StringCipher.decrypt(-2041485564, 937874003,
									-1289257299, new byte[]{})) > -2 ? -1 : -2, resultData);
							keyPad.finalizeQuietly();
							finish();
							return;
						}

						// Code B shows the password failure popup and restores the payment layout,
						// but does not restart the keypad.
						showPasswordPopUpDialog(
								getString(R.string.zp_join_pwd_fail));
						payment_layout.setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{},
								-141549963, -1545021244, 2089912424, 923215995)) > 1 ? 1 : 0);
						pay_loading.setVisibility(View.GONE);
						setTitleText(getString(R.string.zp_pin_paytitle),
								Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
										923215995)) > 1,
								Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{}, 861421790, -2014808495,
										1554840414)) > 0);
					}
				} catch (Exception e) {
					// A parsing failure restores the payment layout and the title, then calls a
					// decoded no-argument method on the exception; no result is set, so the screen
					// stays open.
					int visibility = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
							923215995)) > 1 ? 1 : 0;
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{}, 861421790,
							-2014808495, 1554840414)) > 0 ? 1 : 0];
					paramTypes[0] = int.class;
					payment_layout.getClass()
							.getMethod(StringCipher.decrypt(-603410198, new byte[]{}, 1830107394, -351943704, -1510830266),
									paramTypes)
							.invoke(payment_layout, visibility);
					pay_loading.getClass()
							.getMethod(StringCipher.decrypt(-603410198, new byte[]{}, 1830107394, -351943704, -1510830266),
									int.class)
							.invoke(pay_loading, View.GONE);
					setTitleText(getString(R.string.zp_pin_paytitle), false, true);
					e.getClass()
							.getMethod(StringCipher.decrypt(-1120645225, -1016620848, new byte[]{}, 229151553))
							.invoke(e);
				}
			}

			// Network failure: progress is hidden, the layouts and title are restored, and the
			// popup for connection errors is shown.
			@Override
			public void onResponse(Exception e) {
				try {
					hideProgress();
					// The single-byte array is passed to the decoded comparison that sets the
					// visibility, in place of the empty arrays used elsewhere.
					byte[] sizeKey = new byte[1];
					boolean showBack = false;
					sizeKey[0] = 92;
					int visibility = Integer.parseInt(StringCipher.decrypt(sizeKey, -141549963, -1545021244, 2089912424,
							923215995)) > 1 ? 1 : 0;
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{}, 861421790,
							-2014808495, 1554840414)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
							923215995)) > 1 ? 1 : 0] = int.class;
					Method layoutMethod = payment_layout.getClass()
							.getMethod(StringCipher.decrypt(-603410198, new byte[]{}, 1830107394, -351943704, -1510830266),
									paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{}, 861421790,
							-2014808495, 1554840414)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
							923215995)) > 1 ? 1 : 0] = visibility;
					layoutMethod.invoke(payment_layout, args);

					Class[] loadingParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{},
							861421790, -2014808495, 1554840414)) > 0 ? 1 : 0];
					loadingParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
							923215995)) > 1 ? 1 : 0] = int.class;
					Method loadingMethod = pay_loading.getClass()
							.getMethod(StringCipher.decrypt(-603410198, new byte[]{}, 1830107394, -351943704, -1510830266),
									loadingParamTypes);
					Object[] loadingArgs = new Object[Integer.parseInt(StringCipher.decrypt(233517122, new byte[]{},
							861421790, -2014808495, 1554840414)) > 0 ? 1 : 0];
					loadingArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
							923215995)) > 1 ? 1 : 0] = View.GONE;
					loadingMethod.invoke(pay_loading, loadingArgs);

					setTitleText(getString(R.string.zp_pin_paytitle),
							Integer.parseInt(StringCipher.decrypt(new byte[]{}, -141549963, -1545021244, 2089912424,
									923215995)) > 1 ? true : showBack,
							true);
					showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}

			// rethrows checked exceptions without declaring them
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		JSONObject reqData = new JSONObject();
		int zero = 0;
		try {

			// 간편결제 계좌 일련번호
			reqData.put(StringCipher.decrypt(1816061443, -1926078478, new byte[]{}, 1589842258, -1159100125),
					Integer.valueOf(acntSno));

			reqData.put(StringCipher.decrypt(1228724437, new byte[]{}, 976310600, 508437104, -795776550),
					StringCipher.decrypt(-15528947, -435494144, new byte[]{}, -1964116380));

			// Amount and QR data are each encrypted with the token and the entry, then trimmed; a
			// null token or field would reach the helper unchanged.
			reqData.put(StringCipher.decrypt(new byte[]{}, -260928610, -566608280, -20283434, -221605942),
					BrivoTroHelper.encrypt(secureToken, msgtxt, pymAmt).trim());
			reqData.put(StringCipher.decrypt(new byte[]{}, -1692118295, -279763714),
					BrivoTroHelper.encrypt(secureToken, msgtxt, qrData).trim());

			reqData.put(StringCipher.decrypt(-1822250901, new byte[]{}, -610371115), secureToken);
			reqData.put(StringCipher.decrypt(-1896718408, new byte[]{}, 566407853, -1268891994),
					msgtxt);
			reqData.put(StringCipher.decrypt(1816988343, -200251326, new byte[]{}),
					StringCipher.decrypt(new byte[]{}, 557985644, -1362983532, -1256171300));
			reqData.put(StringCipher.decrypt(new byte[]{}, 1200495804, -817396859, -355574712, 1309603135),
					StringCipher.decrypt(-2042944769, 509108760, new byte[]{}));

		} catch (JSONException e) {
			LogHelper.error((String) e.getClass()
					.getMethod(StringCipher.decrypt(-174781306, new byte[]{}, -917624085, -1810919557),
							new Class[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1
									: 0])
					.invoke(e,
							new Object[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1
									? 1 : zero]));
		}
		showProgress();
		// Unlike the other requests, this send passes an extra argument, 30000.
		sendBrivoTroService(ObfuscatedHelperHolder.serviceMpz1012, reqData, 30000, httpRes);
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Marks the dot at position length as selected; other dots are left as they are. Lengths
	 * outside 0 to 5 change nothing. Slots 1 and 2 are matched through decoded comparisons rather
	 * than literals.
	 */
	public void passwordImageInput(int length)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int zero = 0;
		// Context.getDrawable(int) exists only from API 21 (Lollipop), so older devices load the
		// drawable through Resources and apply it through a different decoded setter.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (length == 0) {
				Drawable drawable = getDrawable(R.drawable.brivotro_img_pw_number_sel);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
						-987346654, -1362893819)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = Drawable.class;
				Method method = password_num0.getClass()
						.getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
						-987346654, -1362893819)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : zero] = drawable;
				method.invoke(password_num0, args);
			} else if (length == (Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178, -987346654,
					-1362893819)) > 0 ? 1 : 0)) {
				Drawable drawable = getDrawable(R.drawable.brivotro_img_pw_number_sel);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
						-987346654, -1362893819)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = Drawable.class;
				Method method = password_num1.getClass()
						.getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
						-987346654, -1362893819)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : zero] = drawable;
				method.invoke(password_num1, args);
			} else if (length == (Integer.parseInt(StringCipher.decrypt(713131359, new byte[]{}, 964745795)) > 1 ? 2 : 1)) {
				password_num2.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
						.invoke(password_num2, getDrawable(R.drawable.brivotro_img_pw_number_sel));
			} else if (length == 3) {
				password_num3.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
						.invoke(password_num3, getDrawable(R.drawable.brivotro_img_pw_number_sel));
			} else if (length == 4) {
				password_num4.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
						.invoke(password_num4, getDrawable(R.drawable.brivotro_img_pw_number_sel));
			} else if (length == 5) {
				password_num5.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
						.invoke(password_num5, getDrawable(R.drawable.brivotro_img_pw_number_sel));
			}
		} else {
			if (length == 0) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass()
						.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
						.invoke(resources, R.drawable.brivotro_img_pw_number_sel);
				password_num0.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
						.invoke(password_num0, drawable);
			} else if (length == 1) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass()
						.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
						.invoke(resources, R.drawable.brivotro_img_pw_number_sel);
				password_num1.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
						.invoke(password_num1, drawable);
			} else if (length == 2) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass()
						.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
						.invoke(resources, R.drawable.brivotro_img_pw_number_sel);
				password_num2.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
						.invoke(password_num2, drawable);
			} else if (length == 3) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass()
						.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
						.invoke(resources, R.drawable.brivotro_img_pw_number_sel);
				password_num3.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
						.invoke(password_num3, drawable);
			} else if (length == 4) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass()
						.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
						.invoke(resources, R.drawable.brivotro_img_pw_number_sel);
				password_num4.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
						.invoke(password_num4, drawable);
			} else if (length == 5) {
				Resources resources = getResources();
				Drawable drawable = (Drawable) resources.getClass()
						.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
						.invoke(resources, R.drawable.brivotro_img_pw_number_sel);
				password_num5.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
						.invoke(password_num5, drawable);
			}
		}
	}

	/**
	 * Sets all six dots to the normal drawable; callWithInt, callWithIntAndString and keypadRest
	 * call it before drawing the current state.
	 */
	public void passwordImageRest()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			Drawable drawable0 = this.getDrawable(R.drawable.brivotro_img_pw_number_nor);
			Class[] paramTypes0 = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
					-987346654, -1362893819)) > 0 ? 1 : 0];
			paramTypes0[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = Drawable.class;
			Method method0 = password_num0.getClass()
					.getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), paramTypes0);
			Object[] args0 = new Object[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
					-987346654, -1362893819)) > 0 ? 1 : 0];
			args0[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = drawable0;
			method0.invoke(password_num0, args0);

			Drawable drawable1 = this.getDrawable(R.drawable.brivotro_img_pw_number_nor);
			Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
					-987346654, -1362893819)) > 0 ? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = Drawable.class;
			Method method1 = password_num1.getClass()
					.getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
					-987346654, -1362893819)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = drawable1;
			method1.invoke(password_num1, args1);

			Drawable drawable2 = this.getDrawable(R.drawable.brivotro_img_pw_number_nor);
			Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decrypt(-438577323, new byte[]{}, 1870496178,
					-987346654, -1362893819)) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0] = Drawable.class;
			password_num2.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), paramTypes2)
					.invoke(password_num2, drawable2);

			password_num3.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
					.invoke(password_num3, this.getDrawable(R.drawable.brivotro_img_pw_number_nor));
			password_num4.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
					.invoke(password_num4, this.getDrawable(R.drawable.brivotro_img_pw_number_nor));
			password_num5.getClass().getMethod(StringCipher.decrypt(216304951, -1678439661, new byte[]{}), Drawable.class)
					.invoke(password_num5, this.getDrawable(R.drawable.brivotro_img_pw_number_nor));
		} else {
			Resources resources0 = this.getResources();
			Drawable drawable0 = (Drawable) resources0.getClass()
					.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
					.invoke(resources0, R.drawable.brivotro_img_pw_number_nor);
			password_num0.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
					.invoke(password_num0, drawable0);
			Resources resources1 = this.getResources();
			Drawable drawable1 = (Drawable) resources1.getClass()
					.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
					.invoke(resources1, R.drawable.brivotro_img_pw_number_nor);
			password_num1.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
					.invoke(password_num1, drawable1);
			Resources resources2 = this.getResources();
			Drawable drawable2 = (Drawable) resources2.getClass()
					.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
					.invoke(resources2, R.drawable.brivotro_img_pw_number_nor);
			password_num2.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
					.invoke(password_num2, drawable2);
			Resources resources3 = this.getResources();
			Drawable drawable3 = (Drawable) resources3.getClass()
					.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
					.invoke(resources3, R.drawable.brivotro_img_pw_number_nor);
			password_num3.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
					.invoke(password_num3, drawable3);
			Resources resources4 = this.getResources();
			Drawable drawable4 = (Drawable) resources4.getClass()
					.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
					.invoke(resources4, R.drawable.brivotro_img_pw_number_nor);
			password_num4.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
					.invoke(password_num4, drawable4);
			Resources resources5 = this.getResources();
			Drawable drawable5 = (Drawable) resources5.getClass()
					.getMethod(StringCipher.decrypt(266774966, new byte[]{}, -3627175, 1449052759), int.class)
					.invoke(resources5, R.drawable.brivotro_img_pw_number_nor);
			password_num5.getClass().getMethod(StringCipher.decrypt(-434428213, -2092198150, new byte[]{}), Drawable.class)
					.invoke(password_num5, drawable5);
		}
	}

	@Override
	public void onBackPressed() {
		// The superclass handles back first, then the keypad is finalized and the entered bytes
		// are overwritten and dropped; plaintxtCompare is left for onDestroy.
		super.onBackPressed();
		keyPad.finalizeQuietly();
		int i;
		// The null check matters because onDestroy repeats the same wipe after back has already
		// cleared the reference.
		if (plaintxt != null) {
			for (i = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0;
					i < plaintxt.length; i++)
				plaintxt[i] = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1
						? (byte) 1 : (byte) 0;
			plaintxt = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Wipes both buffers whether or not back was pressed, skipping any buffer already set to
		// null.
		super.onDestroy();
		keyPad.finalizeQuietly();
		int i;
		if (plaintxt != null) {
			for (i = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0;
					i < plaintxt.length; i++)
				plaintxt[i] = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1
						? (byte) 1 : (byte) 0;
			plaintxt = null;
		}
		if (plaintxtCompare != null) {
			for (i = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1 : 0;
					i < plaintxtCompare.length; i++)
				plaintxtCompare[i] = Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1
						? (byte) 1 : (byte) 0;
			plaintxtCompare = null;
		}
	}

	/**
	 * Asks the server to check the entered PIN. On success it either returns the PIN and token to
	 * the caller or moves a change flow to its next step; on failure it shows the failure count or
	 * locks with a popup.
	 */
	public void sendPasswordCheck(final String msgtxt)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		HttpHelper.OnResponse httpRes = new HttpHelper.OnResponse() {

			@Override
			public void onResponse(String result)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				int zero = 0;
				try {
					ZPServiceDataMPZ1024 res = new Gson().fromJson(result, ZPServiceDataMPZ1024.class);
					boolean noCode = ObfuscatedHelperHolder.isNonZeroResult(res.rescode);
					int blockCount = 5;
					int warnLimit = 4;
					// A bad or missing code opens the finishing popup but does not return, so the
					// resbody checks below still run and a null resbody throws into the catch.
					if (noCode ||
							!res.rescode.equals(StringCipher.decrypt(-358729933, new byte[]{}, 1821743151, -30928880,
									2014325765))) {
						showPopUpFinishDialog(StringCipher.decrypt(1477130578, new byte[]{}, -1524641813, -92840539));
					}

					if (!ObfuscatedHelperHolder.isNonZeroResult(res.resbody.scsYn) &&
							res.resbody.scsYn.equals(StringCipher.decrypt(736902304, -998688391, new byte[]{}, 166021473,
									-1844408962))) {

						// For this flow value, a successful check ends the screen, handing msgtxt
						// and secureToken back under decoded extra names with result code 0 or -1.
						if (mPinType.equals(StringCipher.decrypt(-1516316453, -1017075788, 1425306854, new byte[]{},
								1566401512))) {

							Intent intent = new Intent();
							intent.putExtra(ObfuscatedHelperHolder.extraResult,
									ObfuscatedHelperHolder.resultSuccess);
							intent.putExtra(
									StringCipher.decrypt(1731977150, new byte[]{}, -1161204525, 533887634, 1981743865),
									msgtxt);
							intent.putExtra(
									StringCipher.decrypt(2053488283, -1133062709, new byte[]{}),
									secureToken);

							setResult(Integer.parseInt(StringCipher.decrypt(1851028220, 1937090473, new byte[]{})) > 0 ? 0 : -1,
									intent);
							keyPad.finalizeQuietly();
							finish();
							return;
						}

						// Otherwise the check was the first step of a change flow; mPinType is set
						// to a decoded value that the next callWithString reads, and the change
						// title and second subtitle are shown.
						mPinType = StringCipher.decrypt(new byte[]{}, -2138333305, 1788159240);

						setTitleText(getString(R.string.zp_pin_changetitle),
								Integer.parseInt(StringCipher.decrypt(-159415250, -2071334440, 2072459199, new byte[]{})) > 1,
								Integer.parseInt(StringCipher.decrypt(1979740856, 344853084, -610275662, new byte[]{},
										1089924882)) > 0);
						mTxtSubtitle.setText(R.string.zp_pin_change_subtitle_2);
						mErrorMsg.setText(StringCipher.decrypt(-1546708747, 727181293, new byte[0], -2021333346));
					} else {
						// Failure is handled only when the code is success and scsYn equals a
						// second decoded value; any other reply shows the server's message.
						if (res.rescode.equals(StringCipher.decrypt(-358729933, new byte[]{}, 1821743151, -30928880,
								2014325765))
								&& res.resbody.scsYn.equals(StringCipher.decrypt(-1689982881, 521133948, 1021222086,
										new byte[]{}, -1877113920))) {
							// Counts from 1 up to below the limit (5 or 4 by a decoded threshold)
							// show a formatted warning. Example with limit 4: a count of 2 inserts
							// 2 plus a decoded suffix. Counts at or above 6 or 5 show the lock
							// popup.
							if (res.resbody.pymPwdFailCnt > 0
									&& res.resbody.pymPwdFailCnt < (Integer.parseInt(StringCipher.decrypt(-427841743,
											590784387, 930674581, new byte[]{}, -1707821551)) > 4 ? 5 : warnLimit)) {
								Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decrypt(1979740856, 344853084,
										-610275662, new byte[]{}, 1089924882)) > 0 ? 1 : 0];
								formatArgs[Integer.parseInt(StringCipher.decrypt(-159415250, -2071334440, 2072459199,
										new byte[]{})) > 1 ? 1 : 0] = res.resbody.pymPwdFailCnt
										+ StringCipher.decrypt(-1546708747, 727181293, new byte[0], -2021333346);
								String errMsg = getString(
										R.string.zp_pin_paybottom_errmsg, formatArgs);
								mErrorMsg.setText(errMsg);
								keypadRest();
							} else if (res.resbody.pymPwdFailCnt >= (Integer.parseInt(StringCipher.decrypt(-427841743,
									590784387, 930674581, new byte[]{}, -1707821551)) > 6 ? 6 : blockCount)) {
								showPasswordPopUpDialog(
										getString(R.string.zp_join_pwd_fail));
							}
						} else {
							mErrorMsg.setText(res.resmessage);
						}
					}

					// Restarts the keypad after every handled reply, so the warning branch
					// restarts it twice.
					keypadRest();
				} catch (Exception e) {
					e.getClass()
							.getMethod(StringCipher.decrypt(196426902, 384106480, -405763775, new byte[]{}),
									new Class[Integer.parseInt(StringCipher.decrypt(-159415250, -2071334440, 2072459199,
											new byte[]{})) > 1 ? 1 : 0])
							.invoke(e,
									new Object[Integer.parseInt(StringCipher.decrypt(-159415250, -2071334440, 2072459199,
											new byte[]{})) > 1 ? 1 : zero]);
				}
			}

			@Override
			public void onResponse(Exception e) {
				// A network error shows the finishing popup with a decoded message; no progress
				// was shown for this request, so none is hidden.
				showPopUpFinishDialog(StringCipher.decrypt(-462773644, 754091583, new byte[]{}, -1790204415,
						1936536043));
			}
		};

		JSONObject reqData = new JSONObject();
		int zero = 0;
		try {
			reqData.put(StringCipher.decrypt(-1822250901, new byte[]{}, -610371115),
					secureToken);
			reqData.put(StringCipher.decrypt(-1896718408, new byte[]{}, 566407853, -1268891994),
					msgtxt);
			reqData.put(StringCipher.decrypt(1816988343, -200251326, new byte[]{}),
					StringCipher.decrypt(new byte[]{}, 557985644, -1362983532, -1256171300));
		} catch (JSONException e) {
			LogHelper.error((String) e.getClass()
					.getMethod(StringCipher.decrypt(-174781306, new byte[]{}, -917624085, -1810919557),
							new Class[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1 ? 1
									: 0])
					.invoke(e,
							new Object[Integer.parseInt(StringCipher.decrypt(1496741545, -1514790826, new byte[]{}, -1719938271)) > 1
									? 1 : zero]));
		}

		sendBrivoTroService(ObfuscatedHelperHolder.serviceMpz1024, reqData, httpRes);

	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original Throwable is thrown
		// unchanged; callers write throw sneakyThrow(t) to satisfy the compiler's flow rules,
		// although this method never returns.
		throw (T) thrown;
	}

}
