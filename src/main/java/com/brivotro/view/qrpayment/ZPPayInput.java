/*
 * Collects a payment amount and a withdrawal account for a scanned QR code, hands them to a secure
 * PIN keypad, and passes the keypad's outcome back to the screen that launched it. On each resume
 * the QR payload from the launching intent is sent to a service, and the parsed response fills the
 * merchant label, the account spinner and, for a fixed-amount QR, a read-only amount. Typed
 * amounts are reformatted by a text watcher into pymAmt. The OK button checks that amount and
 * shows a confirm dialog whose start callback opens the keypad with request code 10009.
 * onActivityResult copies the keypad's extras into a new intent, sets RESULT_OK and finishes. Most
 * framework calls are made by reflection, using method and class names that StringCipher builds at
 * run time, and the outer handlers rethrow every Throwable unchecked through rethrow.
 */
package com.brivotro.view.qrpayment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1021;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ProgressListener;
import unnamed.StringCipher;
import unnamed.StringSpinnerAdapter;

/**
 * QR 납부 - 금액 입력(납부) 화면
 */
public class ZPPayInput extends BaseActivity implements View.OnClickListener {

	/**
	 * Full account list from the last service response, kept so the spinner listener can read the
	 * entry at the chosen position; each accountSpinnerInit call replaces it.
	 */
	JSONArray jArray;

	/**
	 * Adapter over the display strings built in accountSpinnerInit, so spinner position i matches
	 * jArray index i.
	 */
	StringSpinnerAdapter ZPAdapterSpinner;
	/**
	 * Position the spinner shows first; accountSpinnerInit resets it, then moves it to the last
	 * entry whose flag field matches the expected value.
	 */
	int selectionIdx;
	/**
	 * Overwritten on every spinner selection with the String that a static method, looked up by
	 * name, returns for the selected position.
	 */
	String accountPositionNum = StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327);

	/**
	 * Shared formatter whose pattern is decrypted when the class loads; the text watcher, the
	 * fixed-amount branch of onResume and onActivityResult all format amounts through it.
	 */
	public DecimalFormat decimalFormat = new DecimalFormat(StringCipher.decryptBytes1(589688686, -2059557105, new byte[]{}));
	/**
	 * Last amount string the watcher formatted. A new text is reformatted only when it differs
	 * from this value, and the fixed-amount branch of onResume also writes it.
	 */
	private String result = StringCipher.decryptBytes1(-491866470, 2076875519, new byte[0]);

	Spinner accountSpinner;
	/**
	 * Account serial number sent to the keypad as an int extra; it stays 0 unless
	 * accountSpinnerInit finds a matching entry or the user selects a position above 0.
	 */
	private int mAcntSno = 0;
	/**
	 * Account label returned to the caller; the service response sets it first, then a spinner
	 * selection above position 0 replaces it with two fields of that entry.
	 */
	private String actNm;
	
	/**
	 * Built in onCreate before it is attached to mPayNum, so the attach call never receives null.
	 */
	private TextWatcher mTextWatcher = null;
	/**
	 * Editable amount field; the watcher rewrites its content with the formatted value.
	 */
	private EditText mPayNum;
	/**
	 * 납부확인, 취소 버튼
	 */
	private Button mBtnok = null, mBtncancle = null;

	/**
	 * Created in onCreate with the activity; payPopUp2btDialog builds its own local DialogHelper
	 * with a listener instead of using this one.
	 */
	private DialogHelper zpDialog = null;
	private TextView mBankNm;
	/**
	 * Merchant label; the response handler hides it together with zp_pay_layout when the result
	 * code check fails.
	 */
	private TextView mfrcNm;
	/**
	 * Merchant name from the service response, used in the confirm message and returned under its
	 * own extra key on success.
	 */
	private String frcNm;
	/**
	 * Formatted amount shared by the watcher, the fixed-amount branch, onClick, startKeypad and
	 * onActivityResult. onClick, startKeypad and onActivityResult read it without a null check, so
	 * the watcher or the fixed-amount branch must have set it first.
	 */
	private String pymAmt;

	/**
	 * Container for the fixed amount; onResume shows it and hides qrDvs_normal when the response
	 * carries a fixed trade amount.
	 */
	private LinearLayout qrDvs;
	/**
	 * Container for typed input, shown when the response's QR type does not match the fixed-amount
	 * value.
	 */
	private LinearLayout qrDvs_normal;
	/**
	 * Displays the fixed amount wrapped in a decrypted prefix and suffix.
	 */
	private TextView qrDvs_pay_num;
	
	/**
	 * Raw QR payload from the launching intent; it is sent trimmed to the service and passed
	 * unchanged to the keypad.
	 */
	private String qrData;
	
	// qrDvs 고정금액 가맹점 여부.
	private boolean isDMPM = false;

	/**
	 * Payment area hidden with the merchant label when the service result code check fails.
	 */
	LinearLayout zp_pay_layout;

	/**
	 * 보안 키패드 화면 실행
	 */
	private void startKeypad() {
		// Adds five extras to the keypad intent. For each one it looks up a method by a decrypted
		// name on the Intent class with the exact parameter types (String and String, String and
		// int, or String and boolean) and invokes it. A mismatched parameter type gives
		// NoSuchMethodException, which rethrow passes on unchecked.
		try {
			Intent intent = new Intent(this, ZPSafePinKeypad.class);
			String extraKey = StringCipher.decryptBytes1(new byte[]{}, 72281441, 960604253, -1674471764, 40596222);
			String extraValue = StringCipher.decryptBytes1(new byte[]{}, -2024441181, 1085500619);
			String putMethodName = StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588);
			// Array lengths and slot indices here come from comparing parsed decrypted strings
			// with small constants, so both are decided at run time.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0] = String.class;
			Method method = intent.getClass().getMethod(putMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = extraKey;
			args[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0] = extraValue;
			method.invoke(intent, args);

			// The serial key uses the same cipher arguments as the key accountSpinnerInit reads
			// mAcntSno with. The int field is boxed into the Object array and matches the
			// int.class lookup.
			String acntSnoKey = StringCipher.decryptBytes1(-81557736, -1956819445, new byte[]{}, 856973357);
			Class[] snoParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) <= 3 ? 2 : 3];
			snoParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
			snoParamTypes[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0] = int.class;
			Method snoMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), snoParamTypes);
			Object[] snoArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 1 ? 2 : 1];
			snoArgs[0] = acntSnoKey;
			snoArgs[1] = mAcntSno;
			snoMethod.invoke(intent, snoArgs);

			String amountKey = StringCipher.decryptBytes1(807182636, 1969933571, -510624721, new byte[]{});
			// The amount extra is pymAmt after a decrypted pattern is replaced by the string that
			// also initialises result; onClick and onActivityResult apply the same replacement
			// before they parse.
			String amount = (String) pymAmt.getClass().getMethod(StringCipher.decryptBytes1(1853175930, 853450157, -1760527067, -406578657, new byte[]{}), String.class, String.class).invoke(pymAmt, StringCipher.decryptBytes1(new byte[]{}, -1636797958, -1254733616, -1995609290, 873583567), StringCipher.decryptBytes1(-491866470, 2076875519, new byte[0]));
			intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(intent, amountKey, amount);

			// qr 데이터 추가.
			intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(intent, StringCipher.decryptBytes1(202950415, new byte[]{}, 1032632215), qrData);

			// isDMPM goes as a primitive boolean and becomes true only in the fixed-amount branch
			// of onResume.
			intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, boolean.class).invoke(intent, StringCipher.decryptBytes1(-751891544, new byte[]{}, -496282034), isDMPM);

			// onActivityResult matches request code 10009 to build the final result, so the two
			// values must be changed together.
			startActivityForResult(intent, 10009);
		} catch (Throwable e) {
			// Reflection failures such as NoSuchMethodException, IllegalAccessException and
			// InvocationTargetException leave here unchecked, and an InvocationTargetException is
			// not unwrapped.
			throw rethrow(e);
		}
	}

	/**
	 * @param jArray 은행정보
	 * @throws JSONException
	 */
	public void accountSpinnerInit(ArrayList jArray) throws JSONException {
		// Wraps the given list in a JSONArray, then for each index reads the entry and joins one
		// field, a decrypted separator and a second field into one label. Labels are added in list
		// order, so spinner positions follow list indices. An entry whose flag field passes the
		// isNonZeroResult guard and equals the expected value sets selectionIdx and mAcntSno. If
		// several entries match, the last one wins; if none match, both keep their earlier values.
		try {
			// 전체 은행정보가 담긴 리스트
			this.jArray = new JSONArray(jArray);

			ArrayList<String> daccountArray = new ArrayList<String>();
			// 스피너에서 선택된 은행정보
			selectionIdx = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0;

			// 전체 은행정보의 총 갯수
			int TotalNum = (Integer) this.jArray.getClass().getMethod(StringCipher.decryptBytes1(377291933, 838999119, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0]).invoke(this.jArray, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0]);

			// The starting index comes from the same run-time comparison that sets the initial
			// selectionIdx.
			for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0; i < TotalNum; i++) {
				Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				indexTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = int.class;
				// The indexed getter is looked up again on every pass and returns the JSONObject
				// at position i.
				Method getObjectMethod = this.jArray.getClass().getMethod(StringCipher.decryptBytes1(833323950, 30847304, -1723639837, new byte[]{}, -663882002), indexTypes);
				Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				indexArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = i;
				JSONObject object = (JSONObject) getObjectMethod.invoke(this.jArray, indexArgs);

				// 스피너에 표시하는 은행정보1
				StringBuilder stringBuilder = new StringBuilder();
				String firstKey = StringCipher.decryptBytes1(-1335779166, -545287123, 45696063, -602877837, new byte[]{});
				Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				keyTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
				String inputData1 = (String) object.getClass().getMethod(StringCipher.decryptBytes1(1139166431, 287669032, new byte[]{}, 1318187093), keyTypes).invoke(object, firstKey);
				stringBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(stringBuilder, inputData1);
				stringBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(stringBuilder, StringCipher.decryptBytes1(1678505707, -1930246166, -172422443, new byte[]{}, 1331961554));

				// 스피너에 표시하는 은행정보2
				inputData1 = (String) object.getClass().getMethod(StringCipher.decryptBytes1(1139166431, 287669032, new byte[]{}, 1318187093), String.class).invoke(object, StringCipher.decryptBytes1(new byte[]{}, -472323246, -1305587087));
				stringBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(stringBuilder, inputData1);
				// The builder's text becomes the label stored at index i of daccountArray.
				inputData1 = (String) stringBuilder.getClass().getMethod(StringCipher.decryptBytes1(-16773781, new byte[]{}, -1393316049)).invoke(stringBuilder);
				daccountArray.getClass().getMethod(StringCipher.decryptBytes1(1637018457, new byte[]{}, -1988391106), Object.class).invoke(daccountArray, inputData1);
				// The flag field is read twice, once for the guard and once for the comparison
				// with the expected string.
				if (!ObfuscatedHelperHolder.isNonZeroResult((String) object.getClass().getMethod(StringCipher.decryptBytes1(1139166431, 287669032, new byte[]{}, 1318187093), String.class).invoke(object, StringCipher.decryptBytes1(-2128310300, -1835716198, new byte[]{}, 1043390303)))) {
					String value = (String) object.getClass().getMethod(StringCipher.decryptBytes1(1139166431, 287669032, new byte[]{}, 1318187093), String.class).invoke(object, StringCipher.decryptBytes1(-2128310300, -1835716198, new byte[]{}, 1043390303));
					String expected = StringCipher.decryptBytes1(new byte[]{}, -2129030819, 1656571101, -762156481, 1556466198);
					if ((Boolean) value.getClass().getMethod(StringCipher.decryptBytes1(-1240023099, 1884065414, new byte[]{}, -1649146184, -778214170), Object.class).invoke(value, expected)) {
						selectionIdx = i;
						// Reads the serial through an int getter keyed by the same decrypted key
						// that startKeypad uses for the serial extra.
						mAcntSno = (Integer) object.getClass().getMethod(StringCipher.decryptBytes1(-853477256, 1430166533, new byte[]{}, -1473842717, -1602060723), String.class).invoke(object, StringCipher.decryptBytes1(-81557736, -1956819445, new byte[]{}, 856973357));
					}
				}
			}

			ZPAdapterSpinner = new StringSpinnerAdapter(this, daccountArray);
			accountSpinner.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 239525321, 619256086), SpinnerAdapter.class).invoke(accountSpinner, ZPAdapterSpinner);
			// The preselected position is applied before the selection listener below is attached.
			accountSpinner.getClass().getMethod(StringCipher.decryptBytes1(-821258892, 68717237, new byte[]{}), int.class).invoke(accountSpinner, selectionIdx);
			// 출금계좌를 스피너로 선택시 실행
			accountSpinner.getClass().getMethod(StringCipher.decryptBytes1(1799189624, -1331690927, new byte[]{}, 1753861969, -219551214), AdapterView.OnItemSelectedListener.class).invoke(accountSpinner, new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					try {
						Class<?> targetClass = Class.forName(StringCipher.decryptBytes1(-1289090470, new byte[]{}, -1797478235));
						String methodName = StringCipher.decryptBytes1(new byte[]{}, 219418151, -1585068755, 1159212413);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(369212377, -984950341, 1685087967, -46597108, new byte[]{})) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1725715953, -138320008, -848229344)) > 1 ? 1 : 0] = int.class;
						Method method = targetClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(369212377, -984950341, 1685087967, -46597108, new byte[]{})) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1725715953, -138320008, -848229344)) > 1 ? 1 : 0] = position;
						accountPositionNum = (String) method.invoke(null, args);
						if (position > 0) {
							try {
								JSONObject object = ZPPayInput.this.jArray.getJSONObject(position);
								LogHelper.writeError(StringCipher.decryptBytes1(new byte[]{}, -1367701019, -1450756412), object.getString(StringCipher.decryptBytes1(new byte[]{}, -985942183, -239509852)));
								LogHelper.writeError(StringCipher.decryptBytes1(new byte[]{}, -1367701019, -1450756412), object.getString(StringCipher.decryptBytes1(-1411461939, new byte[]{}, 1209217697, -1194407286)));

								// If getInt throws, mAcntSno and actNm stay unchanged. If a later
								// getString throws, mAcntSno is already updated while actNm keeps
								// its old label.
								mAcntSno = object.getInt(StringCipher.decryptBytes1(1673499572, -1965146388, new byte[]{}, -1107405016));
								actNm = object.getString(StringCipher.decryptBytes1(new byte[]{}, -985942183, -239509852))
										+ StringCipher.decryptBytes1(-1569478108, new byte[]{}, 485325688, 1063539473)
										+ object.getString(StringCipher.decryptBytes1(440173905, -720646194, -856860978, new byte[]{}));
							} catch (JSONException e) {
								// The JSONException is handled by invoking a zero-argument method
								// on it and is not rethrown, so the selection still counts.
								e.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -999974569, 1221737543), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1725715953, -138320008, -848229344)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1725715953, -138320008, -848229344)) <= 1 ? 0 : 1]);
							}
						}
					} catch (Throwable ee) {
						throw rethrow(ee);
					}

				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		} catch (Throwable jsone) {
			// Any failure while building the spinner, including a bad list or a missing reflective
			// method, leaves here unchecked.
			throw rethrow(jsone);
		}
	}

	/**
	 * 납부금액 및 납부정보를 액티비티 종료시 어플로 전달한다.
	 * @param requestCode 요청 코드
	 * @param resultCode 결과 코드
	 * @param data 납부금액 및 납부정보
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Calls super first, so request codes other than 10009 and 10011 are left to the base
			// class and this screen stays open.
			super.onActivityResult(requestCode, resultCode, data);
			// 계좌이체 수행 후 납부된 금액에 대한 정보를 반납
			if (requestCode == 10009) {
				Intent i = null;
				Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				keyTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
				// The keypad's result code extra is read with a String getter found by name, using
				// the ResultCode key.
				Method getExtraMethod = data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), keyTypes);
				Object[] keyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				keyArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.ResultCode;
				// When the helper check on the result code returns true, a new intent gets the
				// merchant name, the reformatted amount and actNm. It then gets ten further extras
				// copied unchanged from the keypad's data under the same keys. Otherwise the new
				// intent carries only the KeypadBack error code and ResultFail.
				if (ObfuscatedHelperHolder.isNonZeroResult((String) getExtraMethod.invoke(data, keyArgs))) {
					i = new Intent();
					String frcNmKey = StringCipher.decryptBytes1(571199722, 1125848537, new byte[]{});
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 1 ? 2 : 1];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
					paramTypes[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0] = String.class;
					Method putMethod = i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 3 ? 3 : 2];
					args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = frcNmKey;
					args[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0] = frcNm;
					putMethod.invoke(i, args);

					String amountKey = StringCipher.decryptBytes1(807182636, 1969933571, -510624721, new byte[]{});
					String amount = (String) pymAmt.getClass().getMethod(StringCipher.decryptBytes1(1853175930, 853450157, -1760527067, -406578657, new byte[]{}), String.class, String.class).invoke(pymAmt, StringCipher.decryptBytes1(new byte[]{}, -1636797958, -1254733616, -1995609290, 873583567), StringCipher.decryptBytes1(-491866470, 2076875519, new byte[0]));
					// The stripped amount is parsed to a double by a static method of a class
					// loaded by name and then formatted with decimalFormat, so the caller gets the
					// same format as the watcher produces.
					double amountValue = (Double) Class.forName(StringCipher.decryptBytes1(-1598436661, 2072898869, new byte[]{}, 320301519)).getMethod(StringCipher.decryptBytes1(-1981417828, new byte[]{}, -183497044), String.class).invoke(null, amount);
					String formattedAmount = (String) decimalFormat.getClass().getMethod(StringCipher.decryptBytes1(-1513159728, 1732789188, new byte[]{}, -1468455704, -195893613), double.class).invoke(decimalFormat, amountValue);
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, amountKey, formattedAmount);
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, StringCipher.decryptBytes1(2060486274, -1628223608, new byte[]{}, -1494886034, 1456165236), actNm);

					// Each copied extra is read as a String; a key the keypad did not set comes
					// back null and is put as null.
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.FeeAmtType, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.FeeAmtType));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.FeeAmt, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.FeeAmt));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ReleaseAmtType, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.ReleaseAmtType));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ReleaseAmt, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.ReleaseAmt));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.Tail100MoneyAmt, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.Tail100MoneyAmt));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.MRC_CNTEK, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.MRC_CNTEK));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.FEE_RLS_INFO, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.FEE_RLS_INFO));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ADD_MIXED_AMT, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.ADD_MIXED_AMT));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.RESIDENT_GOV_CODE, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.RESIDENT_GOV_CODE));
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.EMRF_PN_FCLT_YN, (String) data.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), String.class).invoke(data, ObfuscatedHelperHolder.EMRF_PN_FCLT_YN));

				}else{
					i = new Intent();
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ErrorCode, ObfuscatedHelperHolder.KeypadBack);
					i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ResultCode, ObfuscatedHelperHolder.ResultFail);
				}
				// Both branches report RESULT_OK, so the caller must read the ResultCode and
				// ErrorCode extras to tell success from failure.
				setResult(Activity.RESULT_OK, i);
				finish();
			}else if(requestCode == 10011){
				// Request 10011 returns only the KeypadCancel error code and never reads data.
				Intent i = new Intent();
				i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ErrorCode, ObfuscatedHelperHolder.KeypadCancel);
				setResult(Activity.RESULT_OK, i);
				finish();
			}
		}catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// Tells the buttons apart by a view id read through a zero-argument method invoked by
			// name.
			if ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(853175923, 1243832580, 1631414985, new byte[]{}, 2089811785), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0]) == R.id.ok_num) {
				Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 2008041420, -693007032, 2023320914, -1497212819));
				String checkMethodName = StringCipher.decryptBytes1(new byte[]{}, -1155460734, -689739137, 1599493944);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = CharSequence.class;
				Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = pymAmt;
				int msg;
				// When the static check on pymAmt returns false, the stripped amount is parsed as
				// an Integer and sorted by value. Above 2000000 shows the maximum message, 10 to
				// 2000000 opens the confirm dialog, 1 to 9 shows the minimum message, and 0 or
				// below shows the empty message. For example, 2000000 and 10 reach the dialog,
				// while 9 gets the minimum message. A check returning true also gets the empty
				// message.
				if (!(Boolean) checkMethod.invoke(null, args)) {
					Class[] replaceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 1 ? 2 : 1];
					replaceTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
					replaceTypes[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0] = String.class;
					Method replaceMethod = pymAmt.getClass().getMethod(StringCipher.decryptBytes1(1853175930, 853450157, -1760527067, -406578657, new byte[]{}), replaceTypes);
					Object[] replaceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(1176413438, 1765920988, new byte[]{}, -1662577341, 870694020)) > 1 ? 2 : 1];
					replaceArgs[0] = StringCipher.decryptBytes1(new byte[]{}, -1636797958, -1254733616, -1995609290, 873583567);
					replaceArgs[1] = StringCipher.decryptBytes1(-491866470, 2076875519, new byte[0]);
					String amount = (String) replaceMethod.invoke(pymAmt, replaceArgs);
					// Text that does not parse as an integer after stripping throws inside the
					// reflective call, and rethrow carries it out of the click handler.
					Integer amountValue = (Integer) Class.forName(StringCipher.decryptBytes1(780390215, -1459340191, new byte[]{})).getMethod(StringCipher.decryptBytes1(1203742473, new byte[]{}, 1987363540), String.class).invoke(null, amount);
					int payAmount = (Integer) amountValue.getClass().getMethod(StringCipher.decryptBytes1(2135501953, -2123961027, -1368400280, new byte[]{})).invoke(amountValue);
					if (payAmount > 2000000) {
						msg = R.string.zp_pin_popup_pay_max;
					} else if (payAmount > 0) {
						if (payAmount >= 10) {
							// Both format arguments are wrapped in the same pair of decrypted
							// strings: the first around the merchant name, the second around the
							// amount followed by the currency unit string.
							Object[] formatArgs = new Object[2];
							StringBuilder frcNmBuilder = new StringBuilder();
							frcNmBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(frcNmBuilder, StringCipher.decryptBytes1(new byte[]{}, 737651424, 262284536, 1042473239, -1686024063));
							frcNmBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(frcNmBuilder, frcNm);
							frcNmBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(frcNmBuilder, StringCipher.decryptBytes1(1462193216, 1350608373, new byte[]{}, 1619731504, -2073424320));
							formatArgs[0] = (String) frcNmBuilder.getClass().getMethod(StringCipher.decryptBytes1(-16773781, new byte[]{}, -1393316049)).invoke(frcNmBuilder);

							StringBuilder amountBuilder = new StringBuilder();
							amountBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(amountBuilder, StringCipher.decryptBytes1(new byte[]{}, 737651424, 262284536, 1042473239, -1686024063));
							amountBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(amountBuilder, pymAmt);
							amountBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(amountBuilder, getString(R.string.zp_pay_info_won));
							amountBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(amountBuilder, StringCipher.decryptBytes1(1462193216, 1350608373, new byte[]{}, 1619731504, -2073424320));
							formatArgs[1] = (String) amountBuilder.getClass().getMethod(StringCipher.decryptBytes1(-16773781, new byte[]{}, -1393316049)).invoke(amountBuilder);

							// The formatted first message is joined with two more message
							// resources, each after its own decrypted separator, and the dialog
							// shows the result as HTML.
							String message1 = getString(R.string.zp_pay_complete_msg, formatArgs);
							StringBuilder messageBuilder = new StringBuilder();
							messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(messageBuilder, message1);
							messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(messageBuilder, StringCipher.decryptBytes1(1103956764, new byte[]{}, -1819658000, 693651631, 1442620916));
							messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(messageBuilder, getString(R.string.zp_pay_complete_msg2));
							messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(messageBuilder, StringCipher.decryptBytes1(-95834643, -153912112, new byte[]{}));
							messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(1088347534, 754206429, new byte[]{}, -1517850899), String.class).invoke(messageBuilder, getString(R.string.zp_pay_complete_msg3));
							String message2 = (String) messageBuilder.getClass().getMethod(StringCipher.decryptBytes1(-16773781, new byte[]{}, -1393316049)).invoke(messageBuilder);

							payPopUp2btDialog(message2);
							// Returning here skips the showPopUpDialog call below, so only the
							// confirm dialog appears.
							return;
						}
						msg = R.string.zp_pin_popup_pay_min;
					} else {
						msg = R.string.zp_pin_popup_pay_empty;
					}
				} else {
					msg = R.string.zp_pin_popup_pay_empty;
				}
				// Every path that does not reach the confirm dialog ends here with one of the
				// three message resources.
				showPopUpDialog(getString(msg));
			} else if ((Integer) v.getClass().getMethod(StringCipher.decryptBytes1(853175923, 1243832580, 1631414985, new byte[]{}, 2089811785)).invoke(v) == R.id.cancel_num) {

				// Cancel ends the screen with the KeypadCancel error code and RESULT_OK, without
				// opening the keypad.
				Intent i = new Intent();
				// 납부 취소
				i.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -92189064, 1979537588), String.class, String.class).invoke(i, ObfuscatedHelperHolder.ErrorCode, ObfuscatedHelperHolder.KeypadCancel);
				setResult(Activity.RESULT_OK, i);
				finish();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// Inflates the layout, builds and attaches the amount watcher, reads the QR payload,
			// and wires the buttons and typefaces. No network call starts here; onResume sends the
			// request.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.zp_payment_input);
			mTextWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				    try {
						// The text is passed to a static check found by name. If the check returns
						// false and the text differs from result, the decrypted pattern is
						// replaced, the text is parsed to a double and formatted, and the result
						// is written back into the field with the cursor at its end. Because the
						// field is rewritten inside this callback, the comparison with result is
						// what stops the nested callback from formatting again.
						String text = (String) s.getClass().getMethod(StringCipher.decryptBytes1(-655570119, 72603282, 105492177, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0]);
						Class<?> checkClass = Class.forName(StringCipher.decryptBytes1(1862377186, new byte[]{}, 1101360320));
						String checkMethodName = StringCipher.decryptBytes1(new byte[]{}, -1427604466, -1461431808, 1618840021);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1929372444, -1417093634, new byte[]{}, 1016858465, -2118644142)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0] = CharSequence.class;
						Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(-1929372444, -1417093634, new byte[]{}, 1016858465, -2118644142)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0] = text;
						if (!(Boolean) checkMethod.invoke(null, args)) {
							String current = (String) s.getClass().getMethod(StringCipher.decryptBytes1(-655570119, 72603282, 105492177, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0]);
							String previous = result;
							Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1929372444, -1417093634, new byte[]{}, 1016858465, -2118644142)) > 0 ? 1 : 0];
							compareTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1803585075, 1367287852)) > 1 ? 1 : 0] = Object.class;
						    
							if (!(Boolean) current.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -586339021, 307821492, -678584908, 2004246921), compareTypes).invoke(current, previous)) {
								String raw = (String) s.getClass().getMethod(StringCipher.decryptBytes1(-655570119, 72603282, 105492177, new byte[]{})).invoke(s);
								String replaced = (String) raw.getClass().getMethod(StringCipher.decryptBytes1(-1893662341, 1935257934, new byte[]{}, -2016396637), String.class, String.class).invoke(raw, StringCipher.decryptBytes1(-1513477858, -591230643, 77337825, 1205253073, new byte[]{}), StringCipher.decryptBytes1(new byte[0], -31318698, 2005618898, -1399694036, -1346563554));
								// Text that does not parse as a double throws through the
								// reflective call and leaves the watcher through rethrow.
								double d = (Double) Class.forName(StringCipher.decryptBytes1(960122548, new byte[]{}, -1212257591, -1931193047, -1080956701)).getMethod(StringCipher.decryptBytes1(1784737556, new byte[]{}, -2121780889), String.class).invoke(null, replaced);
								result = (String) decimalFormat.getClass().getMethod(StringCipher.decryptBytes1(-1135731543, -1312436795, new byte[]{}), double.class).invoke(decimalFormat, d);
								
								mPayNum.getClass().getMethod(StringCipher.decryptBytes1(1252404593, 1192460882, -1683521793, -1936471342, new byte[]{}), CharSequence.class).invoke(mPayNum, result);
								int length = (Integer) result.getClass().getMethod(StringCipher.decryptBytes1(427132461, new byte[]{}, -520022744, -1496546111, 844759940)).invoke(result);
								// The cursor goes to the end of the formatted text so that more
								// typed digits are appended.
								mPayNum.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 430298591, 2051257207), int.class).invoke(mPayNum, length);
								// Only this branch and the fixed-amount branch of onResume write
								// pymAmt, so text that skips this block leaves the previous amount
								// in place.
								pymAmt = result;
							}
						}
						Editable editable = (Editable) mPayNum.getClass().getMethod(StringCipher.decryptBytes1(798039362, 553971245, new byte[]{})).invoke(mPayNum);
						String input = (String) editable.getClass().getMethod(StringCipher.decryptBytes1(-655570119, 72603282, 105492177, new byte[]{})).invoke(editable);
						if ((Integer) input.getClass().getMethod(StringCipher.decryptBytes1(427132461, new byte[]{}, -520022744, -1496546111, 844759940)).invoke(input) > 0) {
							mBtnok.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2081897879, 1948076875, -1946700294), boolean.class).invoke(mBtnok, true);
							int sdkInt = Build.VERSION.SDK_INT;
						}else{
							mBtnok.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2081897879, 1948076875, -1946700294), boolean.class).invoke(mBtnok, true);
							int sdkInt = Build.VERSION.SDK_INT;
						}
				    }catch (Throwable e) {
						throw rethrow(e);
					}
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			// Both title flags come from run-time comparisons on parsed decrypted strings.
			setTitleText(getString(R.string.zp_qr_capture), Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1, Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0);

			Intent intent = getIntent();
			Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
			keyTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = String.class;
			Method getExtraMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(776284867, new byte[]{}, 1168800397, 592433078, 106709366), keyTypes);
			Object[] keyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.QR_DATA;
			// The launching intent must carry the QR_DATA extra, because onResume calls trim on
			// qrData without a null check.
			qrData = (String) getExtraMethod.invoke(intent, keyArgs);
			
		    mfrcNm = (TextView) findViewById(R.id.frcNm);
		    accountSpinner = (Spinner) findViewById(R.id.acntNm);
		    mPayNum = (EditText) findViewById(R.id.pay_num);
		    Class[] watcherTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
		    watcherTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = TextWatcher.class;
		    Method addWatcherMethod = mPayNum.getClass().getMethod(StringCipher.decryptBytes1(-639445588, -184356442, 454184196, new byte[]{}), watcherTypes);
		    Object[] watcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(-1203025390, new byte[]{}, -716370170)) > 0 ? 1 : 0];
		    watcherArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0] = mTextWatcher;
		    addWatcherMethod.invoke(mPayNum, watcherArgs);

		    zpDialog = new DialogHelper(ZPPayInput.this);
		    /*납부확인 버튼을 눌렷을 경우*/
		    mBtnok = (Button) findViewById(R.id.ok_num);
		    // Both buttons use this activity as their click listener, so every click is handled in
		    // onClick.
		    mBtnok.getClass().getMethod(StringCipher.decryptBytes1(-310815735, -1338407014, new byte[]{}, -1342763727), android.view.View.OnClickListener.class).invoke(mBtnok, ZPPayInput.this);
		    mBtnok.getClass().getMethod(StringCipher.decryptBytes1(-1960334413, -772371154, 1587039592, new byte[]{}), boolean.class).invoke(mBtnok, true);
			int sdkInt = Build.VERSION.SDK_INT;
			
			/*납부 취소 버튼을 눌렷을 경우*/
			mBtncancle = (Button) findViewById(R.id.cancel_num);
			mBtncancle.getClass().getMethod(StringCipher.decryptBytes1(-310815735, -1338407014, new byte[]{}, -1342763727), android.view.View.OnClickListener.class).invoke(mBtncancle, ZPPayInput.this);
			
			// typeface_Regular is not declared in this class, so it comes from BaseActivity.
			mfrcNm.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1300891989, -353692886), Typeface.class).invoke(mfrcNm, typeface_Regular);
			mPayNum.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1300891989, -353692886), Typeface.class).invoke(mPayNum, typeface_Regular);
			mBtnok.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1300891989, -353692886), Typeface.class).invoke(mBtnok, typeface_Regular);
			mBtncancle.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1300891989, -353692886), Typeface.class).invoke(mBtncancle, typeface_Regular);
			TextView payLabel = (TextView) findViewById(R.id.zp_pay_1);
			payLabel.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1300891989, -353692886), Typeface.class).invoke(payLabel, typeface_Regular);
			
			// These containers are found here so the response handler in onResume, which runs
			// after onCreate, can toggle them.
			qrDvs_normal = (LinearLayout) findViewById(R.id.qrDvs_normal);
			qrDvs = (LinearLayout) findViewById(R.id.qrDvs);
			qrDvs_pay_num = (TextView) findViewById(R.id.qrDvs_pay_num);
			qrDvs_pay_num.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1300891989, -353692886), Typeface.class).invoke(qrDvs_pay_num, typeface_Regular);

			zp_pay_layout = (LinearLayout) findViewById(R.id.zp_pay_layout);
		}catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	@Override
	protected void onResume() {
		try {
			// Sends the lookup again on every resume, so the labels and the spinner are rebuilt
			// from each fresh response.
			super.onResume();
			HttpHelper.OnResponse httpListener = new HttpHelper.OnResponse() {

				@Override
				public void onResponse(Exception e) {
					// A transport failure hides the progress indicator and shows a dialog with the
					// connection error message.
					hideProgress();
					showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
				}

				@Override
				public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException,
						InvocationTargetException {
					try {
						hideProgress();
						// Gson maps the response onto ZPServiceDataMPZ1021; rescode, resmessage
						// and resbody are read from it.
						ZPServiceDataMPZ1021 data = new Gson().fromJson(response, ZPServiceDataMPZ1021.class);
						// When the helper check on rescode returns true or rescode differs from
						// the expected value, the merchant label and payment area are hidden and
						// resmessage is shown. The handler does not return here, so the scsYn test
						// below still runs on the same data.
						if(ObfuscatedHelperHolder.isNonZeroResult(data.rescode) || !data.rescode.equals(StringCipher.decryptBytes1(890065136, new byte[]{}, 21759725, -1972619583))){
							mfrcNm.setVisibility(View.GONE);
							zp_pay_layout.setVisibility(View.GONE);
							showPopUpToQRDialog(data.resmessage);
						}

						// When the success flag matches, the handler sets the merchant label,
						// frcNm and a default actNm from the bank name, a separator and the
						// account number, then rebuilds the spinner from bankList.
						if(!ObfuscatedHelperHolder.isNonZeroResult(data.resbody.scsYn) && data.resbody.scsYn.equals(StringCipher.decryptBytes1(new byte[]{}, 1702806334, -1939488145))){
							mfrcNm.setText(getString(R.string.zp_frcNm) + StringCipher.decryptBytes1(new byte[]{}, -618624712, 1877367058, -1152264266, -1042161656) + data.resbody.frcNm);
							frcNm = data.resbody.frcNm;
							actNm = data.resbody.bnkNm + StringCipher.decryptBytes1(-736082056, 868514319, new byte[]{}) + data.resbody.bnkAcntNo;

							accountSpinnerInit(data.resbody.bankList);
							// A matching QR type with a trade amount that passes the check
							// switches to fixed-amount mode and sets result, pymAmt and isDMPM. A
							// matching type whose amount fails the check changes neither
							// container.
							if(!ObfuscatedHelperHolder.isNonZeroResult(data.resbody.qrDvs) && data.resbody.qrDvs.equals(StringCipher.decryptBytes1(637795696, new byte[]{}, 1165604955))){
							    if(!ObfuscatedHelperHolder.isNonZeroResult(data.resbody.trdAmt)){
									qrDvs.setVisibility(Integer.parseInt(StringCipher.decryptBytes1(-2003525415, -1756368546, 1477881694, new byte[]{}, 1556040300)) > 1 ? 1 : 0);
									qrDvs_normal.setVisibility(View.GONE);
									// The trade amount is cleaned with replaceAll and parsed; a
									// parse failure jumps to the catch below, leaving the earlier
									// labels set.
									result = decimalFormat.format(Double.parseDouble(data.resbody.trdAmt.replaceAll(StringCipher.decryptBytes1(1621446683, new byte[]{}, -1257183253, 1934444895, -2088863683), StringCipher.decryptBytes1(2086535307, -505026423, new byte[0], 568386274, -525082943))));
									qrDvs_pay_num.setText(StringCipher.decryptBytes1(-499130012, new byte[]{}, -1305870348, 89143652) + result + StringCipher.decryptBytes1(new byte[]{}, 1266629291, 2106648832));
									pymAmt = result;
								    isDMPM = Integer.parseInt(StringCipher.decryptBytes1(1391664075, new byte[]{}, 13531093, -1193308433, 950271898)) > 0;
								}
							}else{
								qrDvs.setVisibility(View.GONE);
								qrDvs_normal.setVisibility(Integer.parseInt(StringCipher.decryptBytes1(-2003525415, -1756368546, 1477881694, new byte[]{}, 1556040300)) > 1 ? 1 : 0);
							}
						}
					}catch (Exception e) {
				        // The exception is handled by invoking a zero-argument method on it; that
				        // reflective call can itself throw the checked exceptions this method
				        // declares.
				        e.getClass().getMethod(StringCipher.decryptBytes1(-1461928737, -369488775, -1798918378, -340189885, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(-2003525415, -1756368546, 1477881694, new byte[]{}, 1556040300)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(-2003525415, -1756368546, 1477881694, new byte[]{}, 1556040300)) > 1 ? 1 : 0]);
					}
					
				}

			};

			JSONObject data = new JSONObject();
			try {
				// The request body holds one field, the trimmed QR payload, under a key built with
				// the same cipher arguments as the QR extra key in startKeypad.
				data.put(StringCipher.decryptBytes1(202950415, new byte[]{}, 1032632215), qrData.trim());
			} catch (JSONException e) {
				// On JSONException the message is logged and the request is still sent with
				// whatever the object holds.
				LogHelper.error((String) e.getClass().getMethod(StringCipher.decryptBytes1(18507393, -1498782654, new byte[]{}, -1979557693), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1527816989, 660587160, -1931180327)) > 1 ? 1 : 0]));
			}	

			// Progress is shown before sending; both response callbacks hide it.
			showProgress();
			sendBrivoTroService(ObfuscatedHelperHolder.MPZ1021, data, httpListener);
		}catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Shows an HTML confirm dialog with the given text. The listener's start callback calls
	 * startKeypad, and its other two callbacks do nothing. The parameter result shadows the field
	 * of the same name.
	 */
	public void payPopUp2btDialog(String result) {
		ProgressListener listener = new ProgressListener() {
		     @Override
		     public void onProgressUpdate(int value) {
		     }
		 
		     @Override
		     public void onProgressStart(int keyPos) {
				 startKeypad();
		     }
		     @Override
		     public void onProgressEnd(int keyPos) {
		     }
		};
		 
		// This local DialogHelper takes the listener and shadows the zpDialog field, which was
		// built from the activity.
		DialogHelper zpDialog = new DialogHelper(listener);
		zpDialog.showHtmlConfirmDialog(ZPPayInput.this, result, 20001);
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown as-is without a
		// checked-exception declaration. The RuntimeException return type lets callers write throw
		// rethrow(e), although the method never returns.
		throw (T) thrown;
	}
}
