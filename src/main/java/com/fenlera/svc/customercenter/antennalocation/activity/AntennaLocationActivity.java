/*
 * Activity that shows where the device's card antenna sits: it labels the screen with the device
 * model, sends an antenna-info request through AdminInterface, and fills three text views, an
 * image and a notice from the reply path. onCreate stores the Resources, the SharedPreferences
 * object and the view references in fields, and both AdminInterface callbacks depend on them. On
 * success, every shown value is read from that SharedPreferences object. On error, fallback texts
 * are set and either a 403 image and alert or a one-button ConfirmDialog is shown. Closing that
 * dialog by its button or by dismissal returns to MainActivity and finishes this screen.
 */
package com.fenlera.svc.customercenter.antennalocation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.view.ViewMenuActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.StringCipher;

// 안테나 위치 액티비티
public class AntennaLocationActivity extends ViewMenuActivity implements
		AdminInterface.OnAdminInterfaceListener {
	/**
	 * Set once in onCreate; both callbacks use it to turn string resource ids into text through a
	 * method looked up by reflection.
	 */
	private Resources res;
	/**
	 * Assigned only in onCreate from the reflective call on the application context;
	 * onReceivedAdminResult reads every shown value from it, so it must be set before a result
	 * arrives.
	 */
	private SharedPreferences mSharedPreferences;

	// admin
	private AdminInterface m_admin = null;
	/**
	 * The request object handed to requestAdminAntennaInfo; finish clears it together with
	 * m_admin.
	 */
	private AdminRequestData m_adminRequestData = null;

	// layout id
	private TextView antenna_form;
	/**
	 * These text views and the ones below are looked up in onCreate, and the callbacks later
	 * change their text, image or state.
	 */
	private TextView card_quality_confirm;
	private TextView antenna_location;

	private TextView antenna_location_noti_text;
	private TextView bottom_notice;
	private ImageView antenna_location_img;
	/**
	 * Unlike the other views, this one is looked up only in onReceivedAdminError, so it stays null
	 * until an error arrives.
	 */
	private LinearLayout no_result_alert;

	// dialog
	private ConfirmDialog m_tmoneyDialog = null;

	/**
	 * The base finish runs first, then the admin references are dropped and any dialog still held
	 * is dismissed through AppUiHelper; both dialog listeners end by calling this after starting
	 * MainActivity.
	 */
	@Override
	public void finish() {
		super.finish();
		m_admin = null;
		m_adminRequestData = null;
		if (m_tmoneyDialog != null) {
			AppUiHelper.getInstance().dismissDialog(m_tmoneyDialog);
		}
	}

	/**
	 * Every step sits in one try block, so any exception from parsing, reflection or view lookup,
	 * checked or not, leaves onCreate unchanged through rethrow without a throws clause.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			SetLayoutId(R.layout.antenna_location_activity);
			SetStrTitle(R.string.category_phone_location);
			SetClassMoveBack(MainActivity.class);
			// The lock flag is true only when the number parsed from the decrypted text is above
			// zero; parseInt throws NumberFormatException on non-numeric text, and rethrow passes
			// that on.
			SetIsLock(Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364, -1956813849)) > 0);

			super.onCreate(savedInstanceState);
			res = getResources();

			// The activity registers itself as listener before sending the request, so the result
			// or error callback reaches this instance; the request carries a newly built
			// AdminRequestData.
			m_admin = new AdminInterface(getApplicationContext());
			m_admin.setOnAdminInterfaceListener(this);

			m_adminRequestData = new AdminRequestData();
			m_admin.requestAdminAntennaInfo(m_adminRequestData);

			// 메서드 이름은 암호화된 문자열로 조회해 리플렉션으로 호출
			Context appContext = getApplicationContext();
			String stringArg = StringCipher.decryptBytes2(945659809, new byte[]{}, -485217505);
			// intArg is 1 when the parsed value exceeds 1 and 0 otherwise.
			int intArg = Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0;
			Class<?> contextClass = appContext.getClass();
			String methodName = StringCipher.decryptBytes5(2049526394, new byte[]{}, -1238888615, 1885062251);
			// Each array size below is one of two values and each slot index is 0 or 1, picked by
			// comparing parsed numbers; the String type and stringArg share one index expression
			// and the int type and intArg share the other, so each argument lands in the same slot
			// as its type.
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-466120063, new byte[]{}, 1127941035, 474631982)) <= 3
					? 2 : 3];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364, -1956813849)) > 0 ? 1 : 0] = int.class;
			// getMethod matches only public methods, inherited ones included, whose parameter
			// types equal this array in order; anything else throws NoSuchMethodException.
			Method method = contextClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-466120063, new byte[]{}, 1127941035, 474631982)) > 1
					? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = stringArg;
			args[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364, -1956813849)) > 0 ? 1 : 0] = intArg;
			// The returned object is cast to SharedPreferences, so any other type throws
			// ClassCastException; onReceivedAdminResult reads from this object.
			mSharedPreferences = (SharedPreferences) method.invoke(appContext, args);

			// findViewById returns null for an id missing from the inflated layout; the casts
			// require each view to be of the stated type.
			antenna_form = (TextView) findViewById(R.id.antenna_form);
			card_quality_confirm = (TextView) findViewById(R.id.card_quality_confirm);
			antenna_location = (TextView) findViewById(R.id.antenna_location);
			antenna_location_noti_text = (TextView) findViewById(R.id.antenna_location_noti_text);

			bottom_notice = (TextView) findViewById(R.id.bottom_notice);

			antenna_location_img = (ImageView) findViewById(R.id.antenna_location_img);

			// 단말기 모델명 표시
			TextView loaction_modelname = (TextView) findViewById(R.id.loaction_modelname);
			// Build.MODEL is passed as the single CharSequence argument to a method looked up by
			// decrypted name on the model label's class.
			String modelName = Build.MODEL;
			Class<?> modelViewClass = loaction_modelname.getClass();
			String modelMethodName = StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189);
			Class<?>[] modelParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
					-1956813849)) > 0 ? 1 : 0];
			modelParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = CharSequence.class;
			modelViewClass.getMethod(modelMethodName, modelParamTypes).invoke(loaction_modelname, modelName);
		} catch (Throwable throwable) {
			// rethrow always throws before returning; its RuntimeException return type only lets
			// this throw statement end the block for the compiler.
			throw rethrow(throwable);
		}
	}

	// 안테나 번호를 못받는다면! 기존정보를 셋팅한다.
	@Override
	public void onReceivedAdminError(int nResultCode, String strMsg) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {

		// Both notice views first get the int value 8 through a one-int method found by the same
		// decrypted name; the parameter and argument arrays use the same size and index
		// expressions, so the value sits in the slot its type occupies.
		Class<?> noticeClass = bottom_notice.getClass();
		String noticeMethodName = StringCipher.decryptBytes5(-1999006959, new byte[]{},
				-1941874068, 978888098);
		Class<?>[] noticeParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		noticeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = int.class;
		Method noticeMethod = noticeClass.getMethod(noticeMethodName, noticeParamTypes);
		Object[] noticeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		noticeArgs[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = 8;
		noticeMethod.invoke(bottom_notice, noticeArgs);

		Class<?> notiTextClass = antenna_location_noti_text.getClass();
		String notiTextMethodName = StringCipher.decryptBytes5(-1999006959, new byte[]{},
				-1941874068, 978888098);
		Class<?>[] notiTextParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		notiTextParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = int.class;
		Method notiTextMethod = notiTextClass.getMethod(notiTextMethodName, notiTextParamTypes);
		Object[] notiTextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		notiTextArgs[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = 8;
		notiTextMethod.invoke(antenna_location_noti_text, notiTextArgs);

		// 기존정보 셋팅.
		String formText = StringCipher.decryptBytes10(464193293, -1262475838, new byte[]{12}, 1207459241, -1111720373);
		// This CharSequence method name is the one used on the model label in onCreate; the text
		// for all three views comes from the identical cipher call that onReceivedAdminResult also
		// uses in its fallback branches.
		Class<?> formClass = antenna_form.getClass();
		String formMethodName = StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497, 846912189);
		Class<?>[] formParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		formParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = CharSequence.class;
		formClass.getMethod(formMethodName, formParamTypes).invoke(antenna_form, formText);

		String qualityText = StringCipher.decryptBytes10(464193293, -1262475838, new byte[]{12}, 1207459241, -1111720373);
		card_quality_confirm.getClass()
				.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
				846912189), CharSequence.class).invoke(card_quality_confirm, qualityText);

		String locationText = StringCipher.decryptBytes10(464193293, -1262475838, new byte[]{12}, 1207459241, -1111720373);
		antenna_location.getClass()
				.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
				846912189), CharSequence.class).invoke(antenna_location, locationText);

		// First lookup of the alert layout; it is needed only in the 403 branch below.
		no_result_alert = (LinearLayout) findViewById(R.id.no_result_alert);

		// Stays null on the 403 path, which returns before the field is assigned; both other paths
		// build a dialog before it is stored.
		ConfirmDialog tmoneyDialog = null;

		// 네트워크 상태.
		if (DeviceInfo5.isNetworkConnected(getApplicationContext())) {
			// errorCode가 403인 경우
			if (nResultCode == 403) {
				// With the network up and code 403, the image gets phone_img and the alert gets 0
				// through int-taking methods; the early return shows no dialog, leaves
				// m_tmoneyDialog as it was and keeps the screen open.
				antenna_location_img.getClass()
						.getMethod(StringCipher.decryptBytes5(2059131372,
						new byte[]{},
						-87424115, -292118125), int.class).invoke(antenna_location_img, R.drawable.phone_img);
				no_result_alert.getClass()
						.getMethod(StringCipher.decryptBytes5(-1999006959,
						new byte[]{}, -1941874068,
						978888098), int.class).invoke(no_result_alert, 0);
				return;
			} else {// 그 외 에러
				// Any other code while online builds a one-button dialog; the message and button
				// text are resolved from resource ids through a Resources method found by
				// decrypted name.
				String message = (String) res.getClass()
						.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
						-103563564), int.class).invoke(res, R.string.msg_err_network_server_failure_callcenter);
				View.OnClickListener listener = singleListener;
				String buttonText = (String) res.getClass()
						.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
						-103563564), int.class).invoke(res, R.string.btn_check);

				tmoneyDialog = new ConfirmDialog(this, message,
						listener, buttonText);

			}
		} else {
			// The network check comes before the result code, so an offline device always gets
			// this message, even when the code is 403.
			String message = (String) res.getClass()
					.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
					-103563564), int.class).invoke(res, R.string.msg_err_network_not_found);
			View.OnClickListener listener = singleListener;
			String buttonText = (String) res.getClass()
					.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
					-103563564), int.class).invoke(res, R.string.btn_check);
			tmoneyDialog = new ConfirmDialog(this, message,
					listener, buttonText);

		}

		// The stored dialog is the one that finish and both listeners dismiss; with the dismiss
		// listener set, leaving it by any way except an outside touch, which is disabled, returns
		// to MainActivity.
		m_tmoneyDialog = tmoneyDialog;
		m_tmoneyDialog.setOnDismissListener(ondismiss);
		m_tmoneyDialog.setCanceledOnTouchOutside(false);
		m_tmoneyDialog.show();
	}

	/**
	 * Button handler of the error dialog: dismisses the held dialog, starts MainActivity with the
	 * back transition and finishes this activity.
	 */
	private View.OnClickListener singleListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (m_tmoneyDialog != null) {
				m_tmoneyDialog.dismiss();
			}

			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		}
	};

	/**
	 * Performs the same steps as the button handler and runs whenever the stored dialog is
	 * dismissed.
	 */
	private DialogInterface.OnDismissListener ondismiss = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			if (m_tmoneyDialog != null) {
				m_tmoneyDialog.dismiss();
			}

			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		}
	};

	/**
	 * The form, quality and location values are handled in turn: each is read from
	 * mSharedPreferences by key and default, then compared through a method taking Object. On true
	 * the view gets the fixed cipher text; otherwise the same key is read again and its value is
	 * shown.
	 */
	@Override
	public void onReceivedAdminResult(AdminResult data) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		String formKey = StringCipher.decryptBytes12(1779949832, 1497503773, -128299059, -1583942180,
				new byte[]{});
		String formDefault = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		Class<?> prefsClass = mSharedPreferences.getClass();
		String lookupName = StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564);
		// The array size is 3 or 2 from a parsed number; the key and default fill the two String
		// slots through the same index expressions used in onCreate.
		Class<?>[] lookupParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-466120063, new byte[]{}, 1127941035, 474631982)) > 3 ? 3
				: 2];
		lookupParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = String.class;
		lookupParamTypes[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364, -1956813849)) > 0 ? 1 : 0] = String.class;
		Method lookupMethod = prefsClass.getMethod(lookupName, lookupParamTypes);
		Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-466120063, new byte[]{}, 1127941035, 474631982)) > 1 ? 2
				: 1];
		lookupArgs[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = formKey;
		lookupArgs[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364, -1956813849)) > 0 ? 1 : 0] = formDefault;
		// tempStr must be non-null, because its class is queried next to find the comparison
		// method.
		String tempStr = (String) lookupMethod.invoke(mSharedPreferences, lookupArgs);

		String compareValue = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		Class<?> tempClass = tempStr.getClass();
		String compareName = StringCipher.decryptBytes11(517122373, -142968037, 1516102876, new byte[]{}, 1586945874);
		Class<?>[] compareParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		compareParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = Object.class;
		Method compareMethod = tempClass.getMethod(compareName, compareParamTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1319681196, 156276887, new byte[]{116}, -2120034364,
				-1956813849)) > 0 ? 1 : 0];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes3(-1054042306, 400140829, new byte[]{117})) > 1 ? 1 : 0] = compareValue;
		// The Boolean returned by the comparison picks the branch; a non-Boolean result would
		// throw ClassCastException.
		if ((Boolean) compareMethod.invoke(tempStr, compareArgs)) {
			String text = StringCipher.decryptBytes10(464193293, -1262475838, new byte[]{12}, 1207459241, -1111720373);
			antenna_form.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), CharSequence.class).invoke(antenna_form, text);
		} else {
			// The same key and default are read again with a directly typed (String, String)
			// lookup instead of reusing tempStr.
			String key = StringCipher.decryptBytes12(1779949832, 1497503773, -128299059, -1583942180,
					new byte[]{});
			String defaultValue = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
			String text = (String) mSharedPreferences.getClass()
					.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
					-103563564), String.class, String.class).invoke(mSharedPreferences, key, defaultValue);
			antenna_form.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), CharSequence.class).invoke(antenna_form, text);
		}

		// Same pattern for the quality view, with its own key and the same default and comparison
		// cipher calls.
		String qualityKey = StringCipher.decryptBytes7(174908802, 101776476, -1411702543,
				new byte[]{});
		String qualityDefault = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		tempStr = (String) mSharedPreferences.getClass()
				.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564),
				String.class, String.class).invoke(mSharedPreferences, qualityKey, qualityDefault);
		compareValue = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		if ((Boolean) tempStr.getClass()
				.getMethod(StringCipher.decryptBytes11(517122373, -142968037, 1516102876, new byte[]{},
				1586945874), Object.class).invoke(tempStr, compareValue)) {
			String text = StringCipher.decryptBytes10(464193293, -1262475838, new byte[]{12}, 1207459241, -1111720373);
			card_quality_confirm.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), CharSequence.class).invoke(card_quality_confirm, text);
		} else {
			String key = StringCipher.decryptBytes7(174908802, 101776476, -1411702543,
					new byte[]{});
			String defaultValue = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
			String text = (String) mSharedPreferences.getClass()
					.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
					-103563564), String.class, String.class).invoke(mSharedPreferences, key, defaultValue);
			card_quality_confirm.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), CharSequence.class).invoke(card_quality_confirm, text);
		}

		// Same pattern for the location view; the same key is read once more below to choose the
		// image.
		String locationKey = StringCipher.decryptBytes4(new byte[]{}, 1670628861, 2077653455, -627787680);
		String locationDefault = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		tempStr = (String) mSharedPreferences.getClass()
				.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564),
				String.class, String.class).invoke(mSharedPreferences, locationKey, locationDefault);
		compareValue = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		if ((Boolean) tempStr.getClass()
				.getMethod(StringCipher.decryptBytes11(517122373, -142968037, 1516102876, new byte[]{},
				1586945874), Object.class).invoke(tempStr, compareValue)) {
			String text = StringCipher.decryptBytes10(464193293, -1262475838, new byte[]{12}, 1207459241, -1111720373);
			antenna_location.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), CharSequence.class).invoke(antenna_location, text);
		} else {
			String key = StringCipher.decryptBytes4(new byte[]{}, 1670628861, 2077653455, -627787680);
			String defaultValue = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
			String text = (String) mSharedPreferences.getClass()
					.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{},
					-103563564), String.class, String.class).invoke(mSharedPreferences, key, defaultValue);
			antenna_location.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), CharSequence.class).invoke(antenna_location, text);
		}

		String valueKey = StringCipher.decryptBytes4(new byte[]{}, 1670628861, 2077653455, -627787680);
		String valueDefault = StringCipher.decryptBytes7(419111047, 1500715361, 1274339802, new byte[0]);
		// The raw stored location value, compared below against the three region resource strings.
		String locationValue = (String) mSharedPreferences.getClass()
				.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564),
				String.class, String.class).invoke(mSharedPreferences, valueKey, valueDefault);

		// The three region labels are resolved from resource ids through the same Resources method
		// used for the dialog texts.
		String region1 = (String) res.getClass()
				.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564),
				int.class).invoke(res, R.string.antenna_locaion_1);
		String region2 = (String) res.getClass()
				.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564),
				int.class).invoke(res, R.string.antenna_locaion_2);
		String region3 = (String) res.getClass()
				.getMethod(StringCipher.decryptBytes6(237072846, -405627917, new byte[]{}, -103563564),
				int.class).invoke(res, R.string.antenna_locaion_3);

		// 상단
		if ((Boolean) region1.getClass()
				.getMethod(StringCipher.decryptBytes11(517122373, -142968037, 1516102876, new byte[]{},
				1586945874), Object.class).invoke(region1, locationValue)) {
			// The comparison is called on each region string with the stored value as argument;
			// the first match among regions 1, 2 and 3 wins, and with no match the image and
			// notice text keep whatever they held before.
			antenna_location_img.getClass()
					.getMethod(StringCipher.decryptBytes5(2059131372,
					new byte[]{},
					-87424115, -292118125), int.class).invoke(antenna_location_img, R.drawable.event_img_01);
			// The notice text gets a string resource id through the CharSequence method's
			// decrypted name looked up with an int parameter instead.
			antenna_location_noti_text.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), int.class).invoke(antenna_location_noti_text, R.string.antenna_locaion_top);
		} else if ((Boolean) region2.getClass()
				.getMethod(StringCipher.decryptBytes11(517122373, -142968037, 1516102876, new byte[]{},
				1586945874), Object.class).invoke(region2, locationValue)) {
			// 중앙
			antenna_location_img.getClass()
					.getMethod(StringCipher.decryptBytes5(2059131372,
					new byte[]{},
					-87424115, -292118125), int.class).invoke(antenna_location_img, R.drawable.event_img_02);
			// Second region: event_img_02 and the center notice string.
			antenna_location_noti_text.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), int.class).invoke(antenna_location_noti_text, R.string.antenna_loacion_center);
		} else if ((Boolean) region3.getClass()
				.getMethod(StringCipher.decryptBytes11(517122373, -142968037, 1516102876, new byte[]{},
				1586945874), Object.class).invoke(region3, locationValue)) {
			// 하단
			antenna_location_img.getClass()
					.getMethod(StringCipher.decryptBytes5(2059131372,
					new byte[]{},
					-87424115, -292118125), int.class).invoke(antenna_location_img, R.drawable.event_img_03);
			// Third region: event_img_03 and the bottom notice string.
			antenna_location_noti_text.getClass()
					.getMethod(StringCipher.decryptBytes9(640419128, new byte[]{}, -496891784, -1525974497,
					846912189), int.class).invoke(antenna_location_noti_text, R.string.antenna_lacaion_bottom);
		}
	}

	// 검사 예외를 선언 없이 다시 던짐
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erases to Throwable, so no cast check runs and the
		// original exception propagates as is; at the call in onCreate T is inferred as
		// RuntimeException, which needs no throws clause.
		throw (T) thrown;
	}
}
