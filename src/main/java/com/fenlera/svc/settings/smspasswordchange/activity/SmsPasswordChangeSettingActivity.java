/*
 * Runs the screen that asks the server to send a new password by SMS. onCreate builds the view,
 * shows the device's normalized phone number and wires the back, cancel and next buttons. Next
 * shows a loading dialog and passes the member id and phone number to MemberInfoInterface. The
 * reply comes back through onReceivedMemberInfoResult or onReceivedMemberError, because the
 * interface was built with this activity as its listener. Both callbacks log, dismiss the loading
 * dialog and may open a ConfirmDialog kept in messageDialog, so onCreate must have set res,
 * mMemberData and the loading dialog before any reply arrives. Many calls go through reflection
 * with method names returned by StringCipher, and checked exceptions leave through rethrow.
 */
package com.fenlera.svc.settings.smspasswordchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.MemberData;
import unnamed.TrackingActivity;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import unnamed.ViewHelper;
import unnamed.SoftKeyboard;
import unnamed.ConfirmDialog;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;

/**
 * SMS를 이용해서 비밀번호를 변경하기 위한 액티비티
 * 패스워드 재발행 요청을 보내고 유저에게 SMS발송 완료를 보여주도록한다. 
 *
 */
public class SmsPasswordChangeSettingActivity extends TrackingActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

	/**
	 * Simple class name, passed as the first argument to every ReflectiveLogger.logPair call in
	 * the two callbacks.
	 */
	private final String logTag = getClass().getSimpleName();
	
	/**
	 * Assigned twice in onCreate, both times to this activity.
	 */
	Context mContext;
	/**
	 * Set in onCreate and used by both callbacks and showErrorDialog to look up dialog texts by
	 * resource id.
	 */
	Resources res;
	
	/**
	 * Created in onCreate, shown when next is clicked and dismissed at the start of each result
	 * callback.
	 */
	private LoadingDialog3 mTmoneyProgressDialog;
	/**
	 * Singleton from the application context that supplies the member id for the SMS request.
	 */
	private MemberData mMemberData;
	
	// View
	ImageButton btn_left;
	TextView tv_title;
	TextView tv_mobile_num;
	Button btn_cancle;
	Button btn_next;
	
	/**
	 * Holds the latest ConfirmDialog so the two dialog listeners below can dismiss it. It stays
	 * null until the first reply or error.
	 */
	private ConfirmDialog messageDialog = null;
	
	// Intent
	Intent intent;
	
	// api 
	MemberInfoInterface mMemberInfoInterface;
	/**
	 * Created empty in onCreate and passed unchanged to requestNewPasswordBySMS. Nothing in this
	 * activity fills it.
	 */
	MemberInfoRequestData mMemberInfoRequestData;
	
	/**
	 * Listener for the top-left back button. It does the same finish and reverse animation as
	 * onBackPressed.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);		
		}
	};	
	
	/**
	 * One listener shared by the cancel and next buttons, which it tells apart by an integer read
	 * from the clicked view.
	 */
	View.OnClickListener OnclickPassChange = new View.OnClickListener() {
	     
        @Override
        public void onClick(View v) {

            try {

                // Drops the click entirely when SoftKeyboard reports that clicks are not allowed.
                if (!SoftKeyboard.isClickAllowed())
                    return;

                // Calls a method named by a StringCipher result on the clicked view with no
                // declared parameters. The parameter-type and argument arrays each get length 1 or
                // 0 from a number parsed out of another StringCipher result. The returned Integer
                // is compared with the layout's button ids below.
                int i = (Integer) v.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1438269257, new byte[] {}, -310436574),
                                new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 216588044,
                                        1459106075, -45970395, 1975372305)) > 1 ? 1 : 0])
                        .invoke(v,
                                new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 216588044,
                                        1459106075, -45970395, 1975372305)) <= 1 ? 0 : 1]);

                // Any id other than the two buttons does nothing.
                if (i == R.id.btn_next) {

                    // The null check covers a click before onCreate has created the dialog. The
                    // isShowing check avoids showing it twice.
                    if (mTmoneyProgressDialog != null && !mTmoneyProgressDialog.isShowing()) {
                        mTmoneyProgressDialog.show();
                    }

                    // Reads the phone number again at request time through the same helper that
                    // filled tv_mobile_num. The server's answer reaches onReceivedMemberInfoResult
                    // or onReceivedMemberError.
                    mMemberInfoInterface.requestNewPasswordBySMS(mMemberInfoRequestData, mMemberData.getMemberId(),
                            DeviceInfo5.getNormalizedPhoneNumber(getApplicationContext()));

                } else if (i == R.id.btn_cancle) {

                    // Cancel goes through onBackPressed so it uses the same reverse transition as
                    // the back button.
                    onBackPressed();
                }

            } catch (Throwable undeclared) {
                // onClick cannot declare checked exceptions, so reflection failures are passed on
                // unchanged through rethrow.
                throw rethrow(undeclared);
            }
        }
	};	

	/**
	 * Used for error dialogs. It closes only the dialog and keeps the screen open so the user can
	 * try again.
	 */
	private View.OnClickListener DialogCancelListner = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			messageDialog.dismiss();
		}
	};
	
	/**
	 * Used for the success dialog. It closes the dialog and then leaves the screen through
	 * onBackPressed.
	 */
	private View.OnClickListener DialogFinishListner = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			messageDialog.dismiss();
			onBackPressed();
		}
	};

	/*
	 * 이전화면으로 이동
	 */
	@Override
	public void onBackPressed() {
		
		// super.onBackPressed is not called. Finishing here plus the custom animation replaces the
		// default back behaviour.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// The surrounding try sends every failure in onCreate, reflective ones included,
			// through rethrow.
			super.onCreate(savedInstanceState);

			mContext = this;
			
			// Must run before any click, since the next button reads the member id from this
			// object.
			mMemberData = MemberData.getInstance(getApplicationContext());
			
			// The layout must be set before the findViewById calls below.
			setContentView(R.layout.sms_password_change_setting_activity);
			
			// 요청정보 객체 생성
			mMemberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
			mMemberInfoRequestData = new MemberInfoRequestData();

			// 초기화
			mContext = this;
			// Needed by the callbacks and showErrorDialog for every string they load.
			res = getResources();
			
			// The loading dialog's text comes from a StringCipher result.
			mTmoneyProgressDialog = new LoadingDialog3(this,
					StringCipher.decryptBytes2(714117664, new byte[] {}, 412162056));
			// Cancel on outside touch and cancel with back are set from the same comparison, so
			// both are enabled or both are disabled.
			mTmoneyProgressDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
	                1842872482, 1292217110, -1091735226, -1353996831)) > 1);
			mTmoneyProgressDialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482,
	                1292217110, -1091735226, -1353996831)) > 1);
			
			// View Object
			tv_title  = (TextView)findViewById(R.id.tv_title);
			// The method name comes from StringCipher. Paired with an int parameter here and a
			// CharSequence parameter at the mobile-number view, this one name selects two
			// overloads.
			String titleMethodName = StringCipher.decryptBytes3(-732891630, 1078538985, new byte[] {});
			// Array length is 1 when the parsed number is positive, otherwise 0.
			Class<?>[] titleParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
					-617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
			// The slot index comes from a second parsed number. With a one-element array it has to
			// come out as 0 for the store to succeed.
			titleParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
					-1091735226, -1353996831)) > 1 ? 1 : 0] = int.class;
			// getMethod looks only at public methods, so the named method must be public on the
			// runtime TextView class or one of its superclasses.
			Method titleMethod = tv_title.getClass().getMethod(titleMethodName, titleParams);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
					-617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
					-1091735226, -1353996831)) > 1 ? 1 : 0] = R.string.setting_sms_send;
			// Passes R.string.setting_sms_send as the single int argument.
			titleMethod.invoke(tv_title, titleArgs);

			tv_mobile_num = (TextView)findViewById(R.id.tv_my_mobile_num);
			// This is the number shown to the user. The next button fetches it again before
			// sending the request.
			String phoneNumber = DeviceInfo5.getNormalizedPhoneNumber(getApplicationContext());
			String mobileMethodName = StringCipher.decryptBytes3(-732891630, 1078538985, new byte[] {});
			Class<?>[] mobileParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
					-617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
			mobileParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
					-1091735226, -1353996831)) > 1 ? 1 : 0] = CharSequence.class;
			Method mobileMethod = tv_mobile_num.getClass().getMethod(mobileMethodName, mobileParams);
			Object[] mobileArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
					-617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
			mobileArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
					-1091735226, -1353996831)) > 1 ? 1 : 0] = phoneNumber;
			// Invokes the CharSequence overload with the phone number.
			mobileMethod.invoke(tv_mobile_num, mobileArgs);

			TextView tv_hint = (TextView)findViewById(R.id.tv_sms_hint);
			// The hint string is passed through AppUiHelper's HTML setter instead of being set as
			// plain text.
			AppUiHelper.getInstance().setHtmlText(tv_hint, getString(R.string.sms_check_hint));
			
			btn_left = (ImageButton)findViewById(R.id.btn_left);
	        // Attaches Onclick through a method named by a StringCipher result that takes a
	        // View.OnClickListener.
	        btn_left.getClass()
	                .getMethod(StringCipher.decryptBytes7(1643026290, -463546539, -1679928038, new byte[] {}),
	                        View.OnClickListener.class).invoke(btn_left, Onclick);

			// Runs ViewHelper over the whole content root after the layout is inflated.
			ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));
			
			btn_cancle = (Button)findViewById(R.id.btn_cancle);
			btn_next = (Button)findViewById(R.id.btn_next);
			
			// 묶어서 처리
	        btn_cancle.getClass()
	                .getMethod(StringCipher.decryptBytes7(1643026290, -463546539, -1679928038, new byte[] {}),
	                        View.OnClickListener.class).invoke(btn_cancle, OnclickPassChange);
	        btn_next.getClass()
	                .getMethod(StringCipher.decryptBytes7(1643026290, -463546539, -1679928038, new byte[] {}),
	                        View.OnClickListener.class).invoke(btn_next, OnclickPassChange);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    /**
     * Builds the log line prefix + command + infix + resultMessage with four reflective
     * StringBuilder calls that all use the same method name taking a String. It then turns the
     * builder into a String with a no-argument reflective call, logs it, closes the loading dialog
     * and shows the error.
     */
    @Override
	public void onReceivedMemberError(String command, String resultMessage) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
        StringBuilder builder = new StringBuilder();
        String logPrefix = StringCipher.decryptBytes6(692016407, 975783195, new byte[] {}, 978303929);
        String builderMethodName = StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                1265434972);
        Class<?>[] params = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        params[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(builderMethodName, params);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676, -617852161,
                new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = logPrefix;
        // Each call returns a StringBuilder that becomes the receiver of the next step.
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

        String builderMethodName1 = StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                1265434972);
        Class<?>[] params1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        params1[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = String.class;
        Method method1 = builder1.getClass().getMethod(builderMethodName1, params1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676, -617852161,
                new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = command;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

        String logInfix = StringCipher.decryptBytes4(new byte[] {}, 1157844607, 1948497896, -1759577726);
        String builderMethodName2 = StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                1265434972);
        Class<?>[] params2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        params2[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = String.class;
        // Here the argument is passed straight through invoke's varargs instead of through a built
        // array.
        StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(builderMethodName2, params2)
                .invoke(builder2, logInfix);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                        1265434972), String.class).invoke(builder3, resultMessage);

        // The no-argument method named by this StringCipher result must return a String for the
        // cast to succeed.
        ReflectiveLogger.logPair(logTag, (String) builder4.getClass()
                .getMethod(StringCipher.decryptBytes(new byte[] {}, 1636992561, -164232039))
                .invoke(builder4));
		
		// No null check. This relies on onCreate having created the dialog.
		mTmoneyProgressDialog.dismiss();
		
		showErrorDialog(resultMessage);
	}

    /**
     * Logs two lines, closes the loading dialog, then acts only when the command equals an
     * expected value. A matching command with the expected scsYN opens the success dialog, and any
     * other scsYN goes to showErrorDialog. A non-matching command shows nothing more.
     */
    @Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		String command = result.getCommand();
		String resultMessage = result.getResultMessage();
		// Read before any check, so getResultData must not return null for any reply, even one
		// whose command does not match.
		String scsYN = result.getResultData().getScsYN();
		
        StringBuilder builder = new StringBuilder();
        String logPrefix = StringCipher.decryptBytes8(new byte[] {}, -133016863, 2005201561, -838627140, -1875775843);
        String builderMethodName = StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                1265434972);
        Class<?>[] params = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        params[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = String.class;
        Method method = builder.getClass().getMethod(builderMethodName, params);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676, -617852161,
                new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = logPrefix;
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

        // the login password is not written to the log
        ReflectiveLogger.logPair(logTag, (String) builder1.getClass()
                .getMethod(StringCipher.decryptBytes(new byte[] {}, 1636992561, -164232039),
                        new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482,
                                1292217110, -1091735226, -1353996831)) > 1 ? 1 : 0])
                .invoke(builder1,
                        new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482,
                                1292217110, -1091735226, -1353996831)) > 1 ? 1 : 0]));
		
        // Second log line: a fixed prefix followed by the reqCnt value from the result data.
        StringBuilder builder3 = new StringBuilder();
        String reqCntPrefix = StringCipher.decryptBytes8(new byte[] {}, -332421666, 1775934822, -360791349, 348378910);
        StringBuilder builder4 = (StringBuilder) builder3.getClass()
                .getMethod(StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                        1265434972), String.class).invoke(builder3, reqCntPrefix);
        String reqCnt = result.getResultData().getReqCnt();
        StringBuilder builder5 = (StringBuilder) builder4.getClass()
                .getMethod(StringCipher.decryptBytes11(1907806794, -2092820140, -202561763, new byte[] {},
                        1265434972), String.class).invoke(builder4, reqCnt);
        ReflectiveLogger.logPair(logTag, (String) builder5.getClass()
                .getMethod(StringCipher.decryptBytes(new byte[] {}, 1636992561, -164232039))
                .invoke(builder5));
		
		// Dismissed before branching, so the loading dialog closes whatever the outcome.
		mTmoneyProgressDialog.dismiss();
		
		String expectedCommand = StringCipher.decryptBytes5(-755647608, new byte[] {}, -121836666, -1508087357);
		
		// The method looked up here takes an Object and is called on command with the expected
		// value. Its Boolean result is unboxed, so a null return would throw.
		if((Boolean) command.getClass().getMethod(StringCipher.decryptBytes9(-944581776, new byte[] {}, -150383314,
                -602750761, 1540689617), Object.class).invoke(command, (Object) expectedCommand))
		{
			String expectedScsYN = StringCipher.decryptBytes4(new byte[] {}, -459467670, -934781684, 624674265);
			// scsYN is the receiver here, so it must not be null when the command matches.
			if((Boolean) scsYN.getClass().getMethod(StringCipher.decryptBytes9(-944581776, new byte[] {}, -150383314,
                    -602750761, 1540689617), Object.class).invoke(scsYN, (Object) expectedScsYN))
			{		
                // Both texts are loaded through the same reflective Resources method with an int
                // parameter.
                String message = (String) res.getClass()
                        .getMethod(StringCipher.decryptBytes9(-1733012419, new byte[] {}, 1312408687, 1143847216,
                                164852048), int.class)
                        .invoke(res, R.string.msg_setting_sms_sent_new_password);
                String buttonText = (String) res.getClass()
                        .getMethod(StringCipher.decryptBytes9(-1733012419, new byte[] {}, 1312408687, 1143847216,
                                164852048), int.class)
                        .invoke(res, R.string.btn_check);
                // The success dialog gets DialogFinishListner, so its button closes the screen. It
                // is stored in messageDialog so that listener can dismiss it.
                messageDialog = new ConfirmDialog(this, message, DialogFinishListner, buttonText);

                // Touching outside cannot close it, so the user has to press the button.
                messageDialog.setCanceledOnTouchOutside(false);
				messageDialog.show();
				
			} else {
				showErrorDialog(resultMessage);
				
			}
		}
	}

    /**
     * Calls a static check, on a class named by a StringCipher result, with the server message.
     * When the check returns true, a fixed resource text replaces the server message. Otherwise
     * the server message is shown as is. Both dialogs use DialogCancelListner and the btn_check
     * label.
     */
    private void showErrorDialog(String resultMessage) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException
    {
        // Class.forName throws ClassNotFoundException, one of the declared checked exceptions.
        Class<?> c = Class.forName(StringCipher.decryptBytes3(7776572, -2125033536, new byte[] {}));
        
        String checkMethodName = StringCipher.decryptBytes6(488115425, -1602211744, new byte[] {}, -736779846);
        Class<?>[] checkParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        checkParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = CharSequence.class;
        Method m = c.getMethod(checkMethodName, checkParams);
        Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110, -1091735226,
                -1353996831)) > 1 ? 1 : 0] = resultMessage;
        
        // A null receiver works only because the looked-up method is static. The Boolean is
        // unboxed on the next test, so a null result would throw.
        Boolean isSpecialMessage = (Boolean) m.invoke(null, checkArgs);
        
        ConfirmDialog dialog = null;
        
        if (isSpecialMessage)
        {
            String resMethodName = StringCipher.decryptBytes9(-1733012419, new byte[] {}, 1312408687, 1143847216,
                    164852048);
            Class<?>[] resParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                    -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
            resParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
                    -1091735226, -1353996831)) > 1 ? 1 : 0] = int.class;
            Method resMethod = res.getClass().getMethod(resMethodName, resParams);
            Object[] resArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1308825455, 504226676,
                    -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
            resArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
                    -1091735226, -1353996831)) > 1 ? 1 : 0] = R.string.msg_setting_realtime_error_descript;
            String message = (String) resMethod.invoke(res, resArgs);

            String buttonMethodName = StringCipher.decryptBytes9(-1733012419, new byte[] {}, 1312408687, 1143847216,
                    164852048);
            Class<?>[] buttonParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-1308825455,
                    504226676, -617852161, new byte[] {}, -1696353768)) > 0 ? 1 : 0];
            buttonParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1842872482, 1292217110,
                    -1091735226, -1353996831)) > 1 ? 1 : 0] = int.class;
            String buttonText = (String) res.getClass().getMethod(buttonMethodName, buttonParams)
                    .invoke(res, R.string.btn_check);

            // The generic description resource is shown instead of the server text.
            dialog = new ConfirmDialog(this, message, DialogCancelListner, buttonText);
        }
        else
        {
            String buttonText = (String) res.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1733012419, new byte[] {}, 1312408687, 1143847216,
                            164852048), int.class).invoke(res, R.string.btn_check);
            // The server's resultMessage is shown directly.
            dialog = new ConfirmDialog(this, resultMessage, DialogCancelListner, buttonText);
        }
 
        // Assigned before show so DialogCancelListner dismisses this dialog and not an earlier
        // one.
        messageDialog = dialog;

        // Touching outside cannot close it, so the user has to press the button.
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged. The method never returns. Its RuntimeException return type only lets callers
        // write throw rethrow(...) so the compiler sees the branch ending.
        throw (T) thrown;
    }
}
