/*
 * Runs a dialog-styled screen where a member enters an account password (when that area is shown)
 * and a new mileage password twice, checks the entries, and sends them in a PRCG0007Instance
 * request. onCreate reads two string extras into mGubun and mNextActivity, builds the progress
 * dialog, registers this activity on three buttons and lays out the screen according to
 * MemberData.needsPasswordSet(). The check button runs isValidation and then reqSetTmileagePwd,
 * and the result comes back through onConnectionListener. That listener dismisses the progress
 * dialog and shows either an error ConfirmDialog or a success dialog whose OK button calls
 * gotoNextActivity. Many framework calls are made through reflection with method and class names
 * produced by StringCipher, and rethrow passes any resulting Throwable on unchanged.
 */
package com.fenlera.svc.apply.webmember.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.PRCG0007Instance;
import com.fenlera.svc.load.postpaid.activity.LoadPointDiscountActivity;
import com.fenlera.svc.load.prepaid.activity.LoadPointInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Implements View.OnClickListener itself so onCreate can register this one instance on all three
 * buttons; onClick then tells them apart by view id.
 */
public class WebMemberTmileagePwdSetActivity extends TrackingActivity implements View.OnClickListener {

    /**
     * Log tag passed to ReflectiveLogger in gotoNextActivity.
     */
    private final String TAG = WebMemberTmileagePwdSetActivity.class.getSimpleName();

    private EditText etPassword;
    private EditText etTpassword;
    private EditText etReTpassword;

    private Button btnUpdatePassword;
    private Button btnCancel;
    private Button btnCheck;

    private TextView tvTitle;
    private LinearLayout lyPassword;
    private TextView tvPwdResetTitle;

    /**
     * Assigned in onCreate from the application context; supplies the member id sent in
     * reqSetTmileagePwd and the needsPasswordSet flag that chooses the layout.
     */
    private MemberData mMemberData;

    // progress dialog
    private LoadingDialog3 mTmoneyProgressDialog;

    /**
     * Shared by showAlertDialog and showSuccessPasswordSettingDialog. Each OK listener dismisses
     * it and sets it back to null, and both methods do nothing while it is non-null, so at most
     * one ConfirmDialog from this class is open at a time.
     */
    private ConfirmDialog alertDialog;

    /** 구분 코드 */
    private String mGubun;

    /** 이동할 Activity */
    private String mNextActivity;

    /**
     * Reads the clicked view's id through a reflective call, then branches on the three button
     * ids. Any Throwable from the reflection or from the branches is rethrown unchecked through
     * rethrow, so onClick can keep the listener's signature without a throws clause.
     */
    @Override
    public void onClick(View v) {
    	try {
    		// The parameter-type and argument arrays take their length from a deciphered number
    		// compared with 1. getMethod only resolves a no-argument method when that length is
    		// zero, and invoke then needs an empty argument array to match it.
    		int resId = (Integer) v.getClass()
    				.getMethod(StringCipher.decryptBytes1Of4(new byte[]{}, -1296953949, 102573177, 300333711),
    				new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
    				.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);

    		// Cancel closes the screen without sending a request or setting a result.
    		if (resId == R.id.btn_cancel) {
    			finish();
    		} else if (resId == R.id.btn_update_password) {
    			// Opens WebMemberActivity. Before starting it, two values are attached through a
    			// reflectively found Intent method: first a String name with an int value, then a
    			// String name with a boolean value.
    			Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);

    			String extraName = StringCipher.decryptBytes2(-1666911442, new byte[]{}, 1623874428);
    			// extraValue is 3 when the deciphered number is greater than 3 and 2 otherwise.
    			// The same comparison sizes the parameter array on the next line, so the int value
    			// and the array length always agree.
    			int extraValue = Integer.parseInt(StringCipher.decryptBytes3Of5(-823416281, -1181019673, new byte[]{}, 12820095, -684827284)) > 3 ? 3 : 2;
    			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3Of5(-823416281, -1181019673, new byte[]{}, 12820095, -684827284)) > 3 ? 3 : 2];
    			// The String and int slots get their indices from two separate deciphered
    			// comparisons. They have to land on different slots, 0 and 1, for the lookup to
    			// see a (String, int) signature.
    			parameterTypes[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = String.class;
    			parameterTypes[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0] = int.class;
    			Method method = intent.getClass().getMethod(StringCipher.decryptBytes4Of5(699831414, 1855968685, 570567855, new byte[]{}, -1737661181), parameterTypes);
    			// Uses the reversed test (<= 3 gives 2, otherwise 3), which gives the same length
    			// as the parameter array built two lines above. The name and the value fill the
    			// same slot indices as String and int.
    			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3Of5(-823416281, -1181019673, new byte[]{}, 12820095, -684827284)) <= 3 ? 2 : 3];
    			args[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = extraName;
    			args[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0] = extraValue;
    			method.invoke(intent, args);

    			// The second value is a boolean that is true only when the deciphered number
    			// exceeds 1. It is set through the same method name, found by the fixed signature
    			// (String, boolean).
    			String flagName = StringCipher.decryptBytes1(new byte[]{}, 6305858, -1489610647);
    			boolean flagValue = Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1;
    			intent.getClass()
    					.getMethod(StringCipher.decryptBytes4Of5(699831414, 1855968685, 570567855, new byte[]{}, -1737661181), String.class, boolean.class)
    					.invoke(intent, flagName, flagValue);

    			// Starts WebMemberActivity without finishing this screen. In this class only
    			// cancel, back and gotoNextActivity call finish.
    			startActivity(intent);
    		} else if (resId == R.id.btn_check) {
    			// The request goes out only when every check in isValidation passes. A failing
    			// check has already shown its toast and reset the field there, so nothing more is
    			// done here.
    			SoftKeyboard.hideKeyboard(this, v);

    			if (isValidation())
    				reqSetTmileagePwd();
    		}
    	} catch (Throwable throwable) {
    		throw rethrow(throwable);
    	}
    }

    /**
     * Back behaves like the cancel button: it finishes with no request and no result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Checks the entries in a fixed order and stops at the first failure: the account password
     * (only when a gate on etPassword is true), then the mileage password length, then the
     * confirmation length, then whether the two mileage entries are equal. Each failure shows a
     * toast, replaces the field's text with a deciphered value, calls a further no-argument method
     * on that field and returns false. The method returns true only when both mileage entries are
     * equal.
     */
    private boolean isValidation() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    	Object invocation;

    	// The account-password checks run only when a no-argument reflective method on etPassword
    	// returns Boolean true. When it returns false, validation goes straight to the mileage
    	// fields.
    	if ((Boolean) etPassword.getClass()
    			.getMethod(StringCipher.decryptBytes2Of5(2094296275, new byte[]{}, -371361455, 966526669, 548732035),
    			new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
    			.invoke(etPassword, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])) {
    		// msg starts from a deciphered default. It is replaced with the empty-input message
    		// when the field has no characters, or with the too-short message when the field has
    		// fewer characters than the configured minimum.
    		String msg = StringCipher.decryptBytes4Of4(748811586, 2092730673, 1464399963, new byte[0]);

    		Editable editable = (Editable) etPassword.getClass()
    				.getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453),
    				new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
    				.invoke(etPassword, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);

    		// The field's Editable is fetched, and its length is read through a reflective
    		// no-argument method. A length of exactly zero selects the empty-input message; any
    		// other length is compared with the minimum.
    		if ((Integer) editable.getClass()
    				.getMethod(StringCipher.decryptBytes2(649356857, new byte[]{}, -192742620),
    				new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
    				.invoke(editable, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]) == 0) {
    			msg = getString(R.string.web_member_pwd_wrong_empty);
    		} else {
    			Editable passwordEditable = (Editable) etPassword.getClass()
    					.getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453),
    					new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
    					.invoke(etPassword, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);
    			int inputLength = (Integer) passwordEditable.getClass()
    					.getMethod(StringCipher.decryptBytes2(649356857, new byte[]{}, -192742620),
    					new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
    					.invoke(passwordEditable, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);

    			Resources resources = getResources();
    			// Reads the R.integer.password_webmember_length_min resource through a reflective
    			// Resources method that takes an int id. For example, with a minimum of 8, a
    			// 6-character entry sets msg to web_member_pwd_wrong.
    			int minLength = (Integer) resources.getClass()
    					.getMethod(StringCipher.decryptBytes5Of5(-2089261234, 770440177, -970691614, 179619215, new byte[]{}), int.class)
    					.invoke(resources, R.integer.password_webmember_length_min);

    			if (inputLength < minLength) {
    				msg = getString(R.string.web_member_pwd_wrong);
    			}
    		}

    		// Calls a static method with one CharSequence parameter on msg; both the class and the
    		// method are named by deciphered strings. The failure path (toast, reset, return
    		// false) runs only when that call returns false; otherwise the mileage checks follow.
    		if (!(Boolean) Class.forName(StringCipher.decryptBytes2Of5(858979412, new byte[]{}, 1180962624, 1951484446, 611952568))
    				.getMethod(StringCipher.decryptBytes3Of5(535213369, 1518350332, new byte[]{}, -1759618880, 856617758), CharSequence.class)
    				.invoke(null, msg)) {
    			AppUiHelper.getInstance().showToast(this, msg);

    			// Resets the account password field to the same deciphered value used as msg's
    			// default, then calls another no-argument method on it. That method's Boolean
    			// result is read and then dropped.
    			etPassword.getClass()
    					.getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), CharSequence.class)
    					.invoke(etPassword, StringCipher.decryptBytes4Of4(748811586, 2092730673, 1464399963, new byte[0]));
    			invocation = etPassword.getClass()
    					.getMethod(StringCipher.decryptBytes4Of4(-152246049, -1028943327, -201273599, new byte[]{}))
    					.invoke(etPassword);
    			((Boolean) invocation).booleanValue();
    			// A failing account-password check returns here, so the mileage fields are not
    			// examined.
    			return false;
    		}
    	}

    	// These lookups pass no parameter array, so they resolve no-argument methods directly. The
    	// mileage entry needs at least R.integer.tmileage_pw_length characters; for example, with
    	// a value of 4, a 3-character entry fails here.
    	Editable tpasswordEditable = (Editable) etTpassword.getClass()
    			.getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453))
    			.invoke(etTpassword);
    	int tpasswordLength = (Integer) tpasswordEditable.getClass()
    			.getMethod(StringCipher.decryptBytes2(649356857, new byte[]{}, -192742620))
    			.invoke(tpasswordEditable);
    	Resources resources = getResources();

    	if (tpasswordLength < (Integer) resources.getClass()
    			.getMethod(StringCipher.decryptBytes5Of5(-2089261234, 770440177, -970691614, 179619215, new byte[]{}), int.class)
    			.invoke(resources, R.integer.tmileage_pw_length)) {
    		// Reports msg_input_tmileage_pwd, then resets and calls the follow-up method on the
    		// first mileage field only. invocation is set so the shared return path at the end has
    		// a value to read.
    		AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_input_tmileage_pwd);
    		etTpassword.getClass()
    				.getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), CharSequence.class)
    				.invoke(etTpassword, StringCipher.decryptBytes4Of4(748811586, 2092730673, 1464399963, new byte[0]));
    		invocation = etTpassword.getClass()
    				.getMethod(StringCipher.decryptBytes4Of4(-152246049, -1028943327, -201273599, new byte[]{}))
    				.invoke(etTpassword);
    	} else {
    		// The confirmation field is checked only after the first mileage entry has met the
    		// length requirement, and it is compared with the same R.integer.tmileage_pw_length
    		// resource.
    		Editable reTpasswordEditable = (Editable) etReTpassword.getClass()
    				.getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453))
    				.invoke(etReTpassword);
    		int reTpasswordLength = (Integer) reTpasswordEditable.getClass()
    				.getMethod(StringCipher.decryptBytes2(649356857, new byte[]{}, -192742620))
    				.invoke(reTpasswordEditable);
    		Resources reResources = getResources();

    		if (reTpasswordLength < (Integer) reResources.getClass()
    				.getMethod(StringCipher.decryptBytes5Of5(-2089261234, 770440177, -970691614, 179619215, new byte[]{}), int.class)
    				.invoke(reResources, R.integer.tmileage_pw_length)) {
    			AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_input_tmileage_repwd);
    			etReTpassword.getClass()
    					.getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), CharSequence.class)
    					.invoke(etReTpassword, StringCipher.decryptBytes4Of4(748811586, 2092730673, 1464399963, new byte[0]));
    			invocation = etReTpassword.getClass()
    					.getMethod(StringCipher.decryptBytes4Of4(-152246049, -1028943327, -201273599, new byte[]{}))
    					.invoke(etReTpassword);
    		} else {
    			// Both Editables are turned into Strings through the same reflective no-argument
    			// method. The two Strings are then compared with a method that takes an Object,
    			// called on the first entry.
    			Editable tpasswordText = (Editable) etTpassword.getClass()
    					.getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453))
    					.invoke(etTpassword);
    			String tpassword = (String) tpasswordText.getClass()
    					.getMethod(StringCipher.decryptBytes4Of4(-1092681233, 1502928122, -1325898544, new byte[]{}))
    					.invoke(tpasswordText);
    			Editable reTpasswordText = (Editable) etReTpassword.getClass()
    					.getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453))
    					.invoke(etReTpassword);
    			String reTpassword = (String) reTpasswordText.getClass()
    					.getMethod(StringCipher.decryptBytes4Of4(-1092681233, 1502928122, -1325898544, new byte[]{}))
    					.invoke(reTpasswordText);

    			if ((Boolean) tpassword.getClass()
    					.getMethod(StringCipher.decryptBytes3Of5(-152046068, 42107658, new byte[]{}, -278971763, 1448372483), Object.class)
    					.invoke(tpassword, reTpassword)) {
    				// Equal entries are the only path in this method that returns true.
    				return true;
    			}

    			// On a mismatch only the confirmation field is reset and gets the follow-up call;
    			// the first mileage entry keeps its text.
    			AppUiHelper.getInstance().showToastFromResId(this, R.string.msg_diff_tmileage_pwd);
    			etReTpassword.getClass()
    					.getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), CharSequence.class)
    					.invoke(etReTpassword, StringCipher.decryptBytes4Of4(748811586, 2092730673, 1464399963, new byte[0]));
    			invocation = etReTpassword.getClass()
    					.getMethod(StringCipher.decryptBytes4Of4(-152246049, -1028943327, -201273599, new byte[]{}))
    					.invoke(etReTpassword);
    		}
    	}

    	((Boolean) invocation).booleanValue();
    	// Each failing mileage branch arrives here with invocation set. Its Boolean is read and
    	// discarded, and the method returns false.
    	return false;
    }

    /**
     * Shows the progress dialog before sending; only the listener callbacks dismiss it. Arguments
     * go out in this order: the DEFAULT service-type code, the member id, the account password
     * text and the mileage password text. The confirmation entry is not sent, because isValidation
     * has already checked that it equals the mileage entry. The account password is read even when
     * its area is hidden.
     */
    private void reqSetTmileagePwd() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        mTmoneyProgressDialog.show();

        // Passing onConnectionListener makes the request report back through the anonymous
        // listener field below, which dismisses the progress dialog and then shows the result.
        PRCG0007Instance prcg0007Instance = new PRCG0007Instance(this, onConnectionListener);
        String code = AppConstants3.$ServiceType.DEFAULT.getCode();
        String memberId = mMemberData.getMemberId();

        Editable passwordEditable = (Editable) etPassword.getClass()
                .getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453),
                new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
                .invoke(etPassword, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);
        String password = (String) passwordEditable.getClass()
                .getMethod(StringCipher.decryptBytes4Of4(-1092681233, 1502928122, -1325898544, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
                .invoke(passwordEditable, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);

        Editable tpasswordEditable = (Editable) etTpassword.getClass()
                .getMethod(StringCipher.decryptBytes2Of5(-1922788324, new byte[]{}, -819896533, 718125418, -567944453),
                new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
                .invoke(etTpassword, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]);

        prcg0007Instance.execute(
                code,
                memberId,
                password,
                (String) tpasswordEditable.getClass()
                        .getMethod(StringCipher.decryptBytes4Of4(-1092681233, 1502928122, -1325898544, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
                        .invoke(tpasswordEditable, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
                );
    }

    /**
     * Shows the server message in a ConfirmDialog with a single confirm button. If alertDialog is
     * still set, the call does nothing and that message is never displayed.
     */
    private void showAlertDialog(String msg) {

        View.OnClickListener clickOkListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        };

        if (alertDialog == null) {
            alertDialog = new ConfirmDialog(this, msg, clickOkListener, getString(R.string.btn_check));
            // Both cancel flags come from the same deciphered comparison with 1, so tapping
            // outside and pressing back are either both allowed or both blocked.
            alertDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1);
            alertDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1);
            alertDialog.show();
        }
    }

    // 웹회원 비밀번호 설정 성공 후 다이얼로그 표시
    private void showSuccessPasswordSettingDialog() {

        // The success OK handler clears the shared dialog first and then calls gotoNextActivity,
        // which finishes this screen. This handler is the only way the success flow moves on.
        View.OnClickListener clickOkListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog = null;

                gotoNextActivity();
            }
        };

        // Skipped while alertDialog is still set, so the success dialog and the gotoNextActivity
        // call appear only when no other ConfirmDialog is open.
        if (alertDialog == null) {
            alertDialog = new ConfirmDialog(this, getString(R.string.web_member_t_mileage_pwd_set), clickOkListener, getString(R.string.btn_check));
            alertDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1);
            alertDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1);
            alertDialog.show();
        }
    }

    /**
     * When mNextActivity is non-null, appends a deciphered prefix and mNextActivity to a
     * StringBuilder through a reflective one-String method and logs the result. It then compares
     * mNextActivity with four deciphered names. The first match opens PointToTmoneyDialog,
     * LoadTMileageInputActivity, LoadPointDiscountActivity or LoadPointInputActivity; if nothing
     * matches, no activity is started.
     */
    private void gotoNextActivity() {
    	Intent intent = null;

    	try {
	        if (mNextActivity != null) {
	        	StringBuilder builder = new StringBuilder();
	        	String prefix = StringCipher.decryptBytes3(809205774, 616755068, new byte[]{});
	        	Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
	        	parameterTypes[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = String.class;
	        	Method method = builder.getClass().getMethod(StringCipher.decryptBytes3(-1679020796, 1897247183, new byte[]{}), parameterTypes);
	        	Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
	        	args[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = prefix;
	        	// The append-style call returns the builder, and that returned builder is used for
	        	// the second append.
	        	StringBuilder prefixBuilder = (StringBuilder) method.invoke(builder, args);

	        	Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
	        	nextParameterTypes[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = String.class;
	        	Method nextMethod = prefixBuilder.getClass().getMethod(StringCipher.decryptBytes3(-1679020796, 1897247183, new byte[]{}), nextParameterTypes);
	        	Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
	        	nextArgs[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = mNextActivity;
	        	StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(prefixBuilder, nextArgs);

        		ReflectiveLogger.logObject(this.TAG, (String) messageBuilder.getClass()
        				.getMethod(StringCipher.decryptBytes4Of4(-1092681233, 1502928122, -1325898544, new byte[]{}),
        				new Class[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0])
        				.invoke(messageBuilder, new Object[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0]));

        		// These are the four names mNextActivity is compared with. They are tested in this
        		// order, so when two names would both match, the earlier one wins.
        		String pointToTmoneyName = StringCipher.decryptBytes3Of4(-32001643, -1867621553, new byte[]{}, -14255368);
        		String tMileageInputName = StringCipher.decryptBytes1(new byte[]{}, -1971365159, -1452072531);
        		String pointDiscountName = StringCipher.decryptBytes2Of4(1206541028, new byte[]{}, -335217979, 985070512);
        		String pointInputName = StringCipher.decryptBytes3Of5(599334759, -1145571795, new byte[]{}, 1961837780, 1486068740);

	            // Calls the comparison method on the deciphered name, passing mNextActivity as the
	            // argument. The null check above keeps a null mNextActivity from reaching this
	            // point.
	            if ((Boolean) pointToTmoneyName.getClass()
	            		.getMethod(StringCipher.decryptBytes3Of5(-152046068, 42107658, new byte[]{}, -278971763, 1448372483), Object.class)
	            		.invoke(pointToTmoneyName, mNextActivity)) {
	                intent = new Intent(this, PointToTmoneyDialog.class);

	            } else if ((Boolean) tMileageInputName.getClass()
	            		.getMethod(StringCipher.decryptBytes3Of5(-152046068, 42107658, new byte[]{}, -278971763, 1448372483), Object.class)
	            		.invoke(tMileageInputName, mNextActivity)) {
	                intent = new Intent(this, LoadTMileageInputActivity.class);

	            } else if ((Boolean) pointDiscountName.getClass()
	            		.getMethod(StringCipher.decryptBytes3Of5(-152046068, 42107658, new byte[]{}, -278971763, 1448372483), Object.class)
	            		.invoke(pointDiscountName, mNextActivity)) {
	                //포인트 충전
	                intent = new Intent(this, LoadPointDiscountActivity.class);
	            } else if ((Boolean) pointInputName.getClass()
	            		.getMethod(StringCipher.decryptBytes3Of5(-152046068, 42107658, new byte[]{}, -278971763, 1448372483), Object.class)
	            		.invoke(pointInputName, mNextActivity)) {
	                //포인트 충전
	            	intent = new Intent(this, LoadPointInputActivity.class);
	            }

	            // intent stays null when no name matched, and in that case only finish runs.
	            if(intent != null)
	                startActivity(intent);
	        }

	        // Runs whenever no exception is thrown, whether mNextActivity was null, matched a name
	        // or matched nothing, so this screen always closes after the success dialog.
	        finish();
    	} catch (Throwable throwable) {
    		throw rethrow(throwable);
    	}
    }

    /**
     * Assigned when the activity object is constructed, before onCreate creates
     * mTmoneyProgressDialog; the null checks in both callbacks cover that order.
     */
    APIInstance.$OnConnectionListener onConnectionListener = new APIInstance.$OnConnectionListener() {

        @Override
    	public void onConnectionSuccess(String itemName, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.dismiss();
            }

            // Gets the PointData store through this activity's context; it is written only when
            // the check below returns true.
            PointData pointResultStore = PointData.getInstance(WebMemberTmileagePwdSetActivity.this);

            boolean flagValue = true;
            String code = StringCipher.decryptBytes1Of4(new byte[]{}, -1146901762, 1613947071, 991305485);
            // Calls a static method with two CharSequence parameters on a class named by a
            // deciphered string, passing a deciphered code and mGubun. mGubun comes from an intent
            // extra, so it is null if the launcher did not supply it.
            Class<?> utilClass = Class.forName(StringCipher.decryptBytes4Of5(1566377676, -783977185, 1739508366, new byte[]{}, 1829079230));
            String methodName = StringCipher.decryptBytes4Of4(-727066596, 1591740040, -247732425, new byte[]{});
            // The array length is 2 or 1 depending on a deciphered comparison. The two slot
            // indices come from two other comparisons and have to be 0 and 1 for the lookup to see
            // the two-CharSequence signature.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1Of4(new byte[]{}, -1146901762, 1613947071, 991305485)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes4Of4(-613038193, -1589045153, -1277946803, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes3Of5(-907280487, 2017555386, new byte[]{}, 850920373, 303693058)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = utilClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1Of4(new byte[]{}, -1146901762, 1613947071, 991305485)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes4Of4(-613038193, -1589045153, -1277946803, new byte[]{})) > 1 ? 1 : 0] = code;
            args[Integer.parseInt(StringCipher.decryptBytes3Of5(-907280487, 2017555386, new byte[]{}, 850920373, 303693058)) > 0 ? 1 : 0] = mGubun;

            boolean flag = (Boolean) method.invoke(null, args);

            if (flag) {
                // Writes false when the deciphered number is at most 1 and flagValue (true)
                // otherwise.
                pointResultStore.setPointDataPassWord(Integer.parseInt(StringCipher.decryptBytes4Of4(-613038193, -1589045153, -1277946803, new byte[]{})) <= 1 ? false : flagValue);
            }

            // The success dialog is shown whatever the check returned; only the PointData write
            // depends on it.
            showSuccessPasswordSettingDialog();
    	}

        @Override
    	public void onConnectionError(APIConstants.$EAPI_CONST eapi_const, String resCode, String resMsg) {
    		// Dismisses the progress dialog, then shows the server's resMsg in the shared alert
    		// dialog. The screen stays open so the user can correct the entries and try again.
    		if (mTmoneyProgressDialog != null) {
                mTmoneyProgressDialog.dismiss();
            }

            showAlertDialog(resMsg);
    	}
    };

    /**
     * Sets up the window, loads the layout, reads the two extras, creates the progress dialog and
     * member data, binds the views and the three click handlers, and then shows one of two layouts
     * depending on needsPasswordSet. Any Throwable is rethrown unchanged through rethrow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	try {
    		super.onCreate(savedInstanceState);

    		// requestWindowFeature has to be called before setContentView further down, because
    		// Android rejects window feature requests once content has been added. The feature id
    		// is 1 or 0, chosen by a deciphered comparison.
    		requestWindowFeature(Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{-102})) > 0 ? 1 : 0);

    		// Builds fresh LayoutParams with flags 3 or 2 and a dimAmount of 0.8, then passes them
    		// to a reflectively found Window method that takes one LayoutParams argument.
    		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    		layoutParams.flags = Integer.parseInt(StringCipher.decryptBytes3Of5(-823416281, -1181019673, new byte[]{}, 12820095, -684827284)) > 3 ? 3 : 2;
    		layoutParams.dimAmount = 0.8F;
    		Window window = getWindow();
    		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
    		parameterTypes[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
    		Method method = window.getClass().getMethod(StringCipher.decryptBytes4Of4(-1149653623, -179658287, 1337622143, new byte[]{}), parameterTypes);
    		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
    		args[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = layoutParams;
    		method.invoke(window, args);

    		setContentView(R.layout.load_t_mileage_password_set_dialog);

    		Intent intent = getIntent();
    		// mGubun is read with a reflective one-String method on the launching intent, using a
    		// deciphered extra name. mNextActivity is read the same way just below with another
    		// deciphered name, so either one is null when its extra is absent.
    		String gubunExtraName = StringCipher.decryptBytes5Of5(-1085032713, 713785543, 1359998864, -596436652, new byte[]{});
    		Class[] extraParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
    		extraParameterTypes[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = String.class;
    		Method extraMethod = intent.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2063298448, 129499138), extraParameterTypes);
    		Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5Of5(1600617672, -1065788263, -1770614909, 2050661585, new byte[]{})) > 0 ? 1 : 0];
    		extraArgs[Integer.parseInt(StringCipher.decryptBytes2Of5(1024111088, new byte[]{}, 1617347590, -2025513995, 1719331407)) > 1 ? 1 : 0] = gubunExtraName;
            mGubun = (String) extraMethod.invoke(intent, extraArgs);

            Intent nextIntent = getIntent();
            mNextActivity = (String) nextIntent.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -2063298448, 129499138), String.class)
                    .invoke(nextIntent, StringCipher.decryptBytes4Of4(-1667342174, -1131519241, -978352286, new byte[]{}));

            // Uses the application context, so the member data is not bound to this activity's
            // lifetime.
            mMemberData = MemberData.getInstance(this.getApplicationContext());

            // 처리중 다이얼로그
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            // The progress dialog ignores back presses and outside taps, so it closes only through
            // dismiss in onConnectionSuccess or onConnectionError.
            mTmoneyProgressDialog.setCancelable(false);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

            // 비밀번호
            etPassword = (EditText) findViewById(R.id.et_password);
            // T머니 T마일리지 비밀번호
            etTpassword = (EditText) findViewById(R.id.et_t_mileage_password);
            // T머니 T마일리지 비밀번호 확인
            etReTpassword = (EditText) findViewById(R.id.et_t_mileage_repassword);

            // 비밀번호 재설정
            btnUpdatePassword = (Button) findViewById(R.id.btn_update_password);
            // Registers this activity as the click handler through a reflective method that takes
            // a View.OnClickListener. The same call is repeated for the cancel and check buttons.
            btnUpdatePassword.getClass()
                    .getMethod(StringCipher.decryptBytes4Of4(-1336207554, -510976724, 1874257377, new byte[]{}), View.OnClickListener.class)
                    .invoke(btnUpdatePassword, this);

            // 취소
            btnCancel = (Button) findViewById(R.id.btn_cancel);
            btnCancel.getClass()
                    .getMethod(StringCipher.decryptBytes4Of4(-1336207554, -510976724, 1874257377, new byte[]{}), View.OnClickListener.class)
                    .invoke(btnCancel, this);

            // 확인
            btnCheck = (Button) findViewById(R.id.btn_check);
            btnCheck.getClass()
                    .getMethod(StringCipher.decryptBytes4Of4(-1336207554, -510976724, 1874257377, new byte[]{}), View.OnClickListener.class)
                    .invoke(btnCheck, this);

            // 타이틀
            tvTitle = (TextView) findViewById(R.id.tv_title);

            // 비밀번호 영역 전체
            lyPassword = (LinearLayout) findViewById(R.id.ly_password);

            // 비밀번호 초기화 메뉴 옆에 있는 타이틀
            tvPwdResetTitle = (TextView) findViewById(R.id.tv_pwd_reset_title);

            // Resets the account password field's text to a deciphered value before the layout is
            // chosen, so both layouts start from the same field content.
            etPassword.getClass()
                    .getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), CharSequence.class)
                    .invoke(etPassword, StringCipher.decryptBytes4Of4(748811586, 2092730673, 1464399963, new byte[0]));

            // When needsPasswordSet is true: shows the set-password title, passes 8 to the same
            // int method on the password area, the password field and the reset title, and passes
            // false to a boolean method of etPassword. Otherwise: shows the change-password title
            // and passes 0 and true instead.
            if (mMemberData.needsPasswordSet()) {
            	// 타이틀
            	tvTitle.getClass().getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), new Class[] { int.class }).invoke(tvTitle, new Object[] { R.string.msg_web_member_pwd_set_title});

            	// 비밀번호 영역 전체
            	lyPassword.getClass().getMethod(StringCipher.decryptBytes2(758991838, new byte[]{}, -1307177318), new Class[] { int.class }).invoke(lyPassword, new Object[] {
            		8
            	});

            	// 비밀번호
            	etPassword.getClass().getMethod(StringCipher.decryptBytes2(758991838, new byte[]{}, -1307177318), new Class[] { int.class }).invoke(etPassword, new Object[] {
            		8
            	});

            	// This boolean call uses its own deciphered method name, separate from the int
            	// calls around it, and is made only on etPassword.
            	etPassword.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2059846606, 105357762), new Class[] { boolean.class }).invoke(etPassword, new Object[] {
            		false
            	});

            	// 비밀번호 초기화 메뉴 옆에 있는 타이틀
            	tvPwdResetTitle.getClass().getMethod(StringCipher.decryptBytes2(758991838, new byte[]{}, -1307177318), new Class[] { int.class }).invoke(tvPwdResetTitle, new Object[] {
            		8
            	});

            } else {
            	// 기존 회원 사용자 비밀번호 타이틀
            	tvTitle.getClass().getMethod(StringCipher.decryptBytes3Of4(620475761, 186790715, new byte[]{}, 45445070), new Class[] { int.class }).invoke(tvTitle, new Object[] {
            		R.string.msg_web_member_pwd_change_title
            	});

            	// 비밀번호 영역 전체
            	lyPassword.getClass().getMethod(StringCipher.decryptBytes2(758991838, new byte[]{}, -1307177318), new Class[] { int.class }).invoke(lyPassword, new Object[] {
            		0
            	});

            	// 비밀번호
            	etPassword.getClass().getMethod(StringCipher.decryptBytes2(758991838, new byte[]{}, -1307177318), new Class[] { int.class }).invoke(etPassword, new Object[] {
            		0
            	});

            	// The existing-member branch passes true where the first-time-setup branch passes
            	// false.
            	etPassword.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2059846606, 105357762), new Class[] { boolean.class }).invoke(etPassword, new Object[] {
            		true
            	});

            	// 타이틀 옆에 비밀번호 초기화 메뉴
                tvPwdResetTitle.getClass().getMethod(StringCipher.decryptBytes2(758991838, new byte[]{}, -1307177318), new Class[] { int.class }).invoke(tvPwdResetTitle, new Object[] {
                	0
                });
            }

            // Runs only after every view has been found and configured, applying ViewHelper to the
            // whole content root.
            ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));

    	} catch (Throwable throwable) {
    		throw rethrow(throwable);
    	}
    }

    // Rethrows any throwable without wrapping it in a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown exactly as it was. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler treats that branch as ending.
        throw (T) throwable;
    }
}
