/*
 * Confirmation screen for a refund to a bank account. onCreate reads the amounts, bank fields and
 * routing values from the launching Intent, shows them with the account number masked, and wires
 * the buttons to this activity. The refund button calls refund(), which shows a progress dialog,
 * picks a branch and hands the request to UsimExecuterManager with this activity as listener. The
 * two listener callbacks pack a Bundle into a Message for handler, which opens a success or error
 * ConfirmDialog. Every dialog is stored in the shared dialog field, whose button listeners set the
 * activity result and close the screen.
 */
package com.fenlera.refund.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ErrorMessageResolver;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.ReflectiveLogger;
import unnamed.ViewHelper;
import unnamed.AppConstants3;
import com.fenlera.component.TString;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.TmoneyRefundListener;

/**
 * 환급 계좌 정보 확인 화면
 */
public class RefundBankInfoConfirmActivity extends TrackingActivity implements OnClickListener, TmoneyRefundListener {

	/**
	 * Tag passed to ReflectiveLogger.logPair in onCreate and onTmoneyRefundFail, so both log lines
	 * share the runtime class's simple name.
	 */
	private final String logTag = getClass().getSimpleName();
	private MemberData mMemberData;
	/**
	 * Read from an int Intent extra with default 0. It picks the success message in
	 * showSuccessDialog, whether and how refund() sends the request, and whether
	 * RefundSuccessListner opens the follow-up dialog for values 3 and 5.
	 */
	private int mRefundFrom;

	/**
	 * Set to this in onCreate, so it is null until then; used as the owner of the error and
	 * success dialogs and to build UsimExecuterManager.
	 */
	Context mContext;
	
	ImageButton btn_left;
	TextView tv_title;
	
	TextView tvBankName;
	TextView tvBankAccount;
	/**
	 * The field initializer is replaced in onCreate by a String Intent extra. The value is handed
	 * unchanged to executeRequestD, while mBankAccount is only used in masked form for the screen
	 * and the log.
	 */
	String mBankAccountNfilter = StringCipher.decryptBytes4(new byte[]{}, 922947523, 915607182, -1685746655);
	TextView tvAccountHolder;
	TextView tvRefundMoney;
	
	/**
	 * Both buttons use this activity as click listener; onClick tells them apart by view id.
	 */
	Button btnRefundConfirmCancel;
	Button btnRefundConfirmRefund;
	
	/**
	 * Refund balance from the Intent; the shown amount is mBalance minus mRefundFee, while
	 * refund(String) converts each one to text separately.
	 */
	int mBalance;
	/**
	 * Fee read from the Intent like mBalance; no check here keeps it at or below mBalance, so the
	 * shown difference can be negative.
	 */
	int mRefundFee;
	/**
	 * The four bank strings come from Intent extras in onCreate; mBankCode and mAccountHolder go
	 * into the request, mBankName and mAccountHolder are shown as they are.
	 */
	String mBankCode;
	String mBankName;
	String mBankAccount;
	String mAccountHolder;
	
	Intent intent;
	/**
	 * Assigned in onCreate; each reflective string lookup in the dialog methods goes through it,
	 * so those methods need onCreate to have run.
	 */
	Resources res;
	/**
	 * Built non-cancelable in onCreate, shown at the start of refund(), and dismissed only by
	 * showErrorDialog and showSuccessDialog.
	 */
	private LoadingDialog3 mTmoneyProgress;

	/**
	 * Replaced in onCreate by a String Intent extra; refund() compares it with a StringCipher
	 * value, and a match takes the first branch ahead of every mRefundFrom check.
	 */
	private String mStrGoNext = StringCipher.decryptBytes4(new byte[]{}, 922947523, 915607182, -1685746655);

    /**
     * 환불 오류창의 Confirm 버튼을 누르면 결과를 설정하고 화면을 닫는다.
     */
    private OnClickListener RefundErrorListner = new OnClickListener() { // 버튼 클릭에 따른 리스너 등록
        // Runs for the single button of the error dialog built in showErrorDialog, reading the
        // dialog field that method just assigned.
        @Override
        public void onClick(View v) {
            // The dialog is dismissed before its owner is finished, so its window is not left
            // attached to a closing activity.
            dialog.dismiss();
            // The result code is 3 or 4, chosen by comparing a parsed StringCipher value with 4 at
            // run time.
            setResult(
                    Integer.parseInt(StringCipher.decryptBytes7(247810129, 1135542856, -1869801631, new byte[]{})) <= 4 ? 3
                            : 4
            );
            // setResult runs before finishOwner, so if the activity finishes there, the caller
            // receives the code set above.
            dialog.finishOwner();
            // Same backward transition as the back key and the cancel buttons, applied after
            // finishing.
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    };

    /**
     * 리스너 종류 : 환불 성공 창이 뜬 후 확인 버튼 클릭시
     */
    private OnClickListener RefundSuccessListner = new OnClickListener() { // 버튼 클릭에 따른 리스너 등록
        // Second button of the success dialog; it logs mRefundFrom, then either opens the
        // follow-up dialog or returns result 2.
        @Override
        public void onClick(View v) {
            try {
                // Dismissed first because showPostpaidPhoneBillUseDialog below replaces the dialog
                // field, and the old dialog could no longer be reached after that.
                dialog.dismiss();

                // Builds the log text by invoking, on the builder, methods found by StringCipher
                // names; each call returns the StringBuilder that becomes the next receiver.
                StringBuilder logBuilder = new StringBuilder();
                String logPrefix = StringCipher.decryptBytes12(-1694588808, 1439725544, 1409123385, -1964813608, new byte[]{});
                // The array length and the slot index both come from comparisons on parsed
                // StringCipher values; the index must fall inside the length or an
                // ArrayIndexOutOfBoundsException is raised and rethrown by the catch.
                Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1609311439, -1159999929, new byte[]{})) > 0 ? 1 : 0];
                stringParamTypes[Integer.parseInt(StringCipher.decryptBytes3(453874037, 1873478456, new byte[]{})) > 1 ? 1 : 0] = String.class;
                // The method is looked up on the runtime class of the builder with a single String
                // parameter, so the prefix below is passed as that argument.
                Method stringMethod = logBuilder.getClass().getMethod(StringCipher.decryptBytes11(2084994586, 885585963, 606861255, new byte[]{}, -2144125086), stringParamTypes);
                Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1609311439, -1159999929, new byte[]{})) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringCipher.decryptBytes3(453874037, 1873478456, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
                logBuilder = (StringBuilder) stringMethod.invoke(logBuilder, stringArgs);

                // The int is boxed into the Object array; reflection unboxes it to match the
                // int.class parameter type set just below.
                int refundFrom = mRefundFrom;
                Class[] intParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1609311439, -1159999929, new byte[]{})) > 0 ? 1 : 0];
                intParamTypes[Integer.parseInt(StringCipher.decryptBytes3(453874037, 1873478456, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method intMethod = logBuilder.getClass().getMethod(StringCipher.decryptBytes11(2084994586, 885585963, 606861255, new byte[]{}, -2144125086), intParamTypes);
                Object[] intArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1609311439, -1159999929, new byte[]{})) > 0 ? 1 : 0];
                intArgs[Integer.parseInt(StringCipher.decryptBytes3(453874037, 1873478456, new byte[]{})) > 1 ? 1 : 0] = refundFrom;
                logBuilder = (StringBuilder) intMethod.invoke(logBuilder, intArgs);

                // The log text is the String returned by a method whose name and parameter count
                // both come from StringCipher values, invoked on the builder.
                ReflectiveLogger.logMessage((String) logBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1724105170, -67116053, -2006861088, -1397806667),
                                new Class[Integer.parseInt(StringCipher.decryptBytes3(453874037, 1873478456, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(logBuilder,
                                new Object[Integer.parseInt(StringCipher.decryptBytes3(453874037, 1873478456, new byte[]{})) <= 1 ? 0 : 1]));

                // 환급 기관에 따라 안내 팝업 표시
                if(mRefundFrom == 3 || mRefundFrom == 5){
                    // For mRefundFrom 3 or 5 the activity stays open, and the buttons of the next
                    // dialog set the result and close it.
                    showPostpaidPhoneBillUseDialog();
                }else{
                    // Any other mRefundFrom returns result 2 right away.
                    setResult(2);
                    dialog.finishOwner();
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                }
            } catch (Throwable t) {
                // Reflection throws checked exceptions that onClick cannot declare, so they are
                // rethrown unchanged through sneakyThrow.
                throw sneakyThrow(t);
            }
        }
    };
	
	// 환불 요청 실행
	private void refund(String aBrno) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A fresh manager is built for each request from mContext, so onCreate must have run
		// first.
		UsimExecuterManager usimExecuterManager = new UsimExecuterManager(mContext);

		// Turns the balance into the String the request needs by calling a static one-int method
		// on a class named by StringCipher; null is the receiver, so that method must be static.
		int balance = mBalance;
		Class<?> balanceClass = Class.forName(StringCipher.decryptBytes2(85474215, new byte[]{}, 1564327108));
		String balanceMethodName = StringCipher.decryptBytes6(1511954887, -65706915, new byte[]{}, -1852011470);
		Class[] balanceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		balanceParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = int.class;
		Method balanceMethod = balanceClass.getMethod(balanceMethodName, balanceParamTypes);
		Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		balanceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = balance;
		// The result is cast to String, so the looked-up method must return a String or the cast
		// throws ClassCastException.
		String acntBalAmt = (String) balanceMethod.invoke(null, balanceArgs);

		// The fee goes through the same class, method and slot layout as the balance above.
		int refundFee = mRefundFee;
		Class<?> feeClass = Class.forName(StringCipher.decryptBytes2(85474215, new byte[]{}, 1564327108));
		String feeMethodName = StringCipher.decryptBytes6(1511954887, -65706915, new byte[]{}, -1852011470);
		Class[] feeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		feeParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = int.class;
		Method feeMethod = feeClass.getMethod(feeMethodName, feeParamTypes);
		Object[] feeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		feeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = refundFee;
		String atrFee = (String) feeMethod.invoke(null, feeArgs);

		// Sends both amount strings, the bank code, the holder, the unmasked account value and
		// aBrno, with this activity as TmoneyRefundListener. Its onTmoneyRefundSuccess and
		// onTmoneyRefundFail methods both route any reply through handler.
		usimExecuterManager.executeRequestD(acntBalAmt, atrFee, mBankCode, mAccountHolder, mBankAccountNfilter, aBrno, this);
	}

	/*
		응답 Callback 시 호출되는 Handler
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		
		// The no-argument Handler binds to the Looper of the thread that builds this field, the
		// one constructing the activity. The dialogs shown here are therefore created on that
		// thread, whichever thread posted the Message.
		@Override
		public void handleMessage(Message msg) {
			try {
				// Both listener callbacks put a Bundle in msg.obj; any other object fails this
				// cast and the error is rethrown.
				Bundle bundle = (Bundle) msg.obj;

				// Reads the result value from the Bundle through a one-String method named by
				// StringCipher, using a StringCipher key.
				String resValueKey = StringCipher.decryptBytes8(new byte[]{}, 786391409, -2004684672, 1320938964, -1721261145);
				Class[] resValueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -818865167, -1726842438)) > 0 ? 1 : 0];
				resValueParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1162969407, 2128510632, new byte[]{}, -1447515809)) > 1 ? 1 : 0] = String.class;
				Method resValueMethod = bundle.getClass().getMethod(StringCipher.decryptBytes11(1316475244, 1631597196, 789702935, new byte[]{}, -2004597706), resValueParamTypes);
				Object[] resValueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -818865167, -1726842438)) > 0 ? 1 : 0];
				resValueArgs[Integer.parseInt(StringCipher.decryptBytes6(-1162969407, 2128510632, new byte[]{}, -1447515809)) > 1 ? 1 : 0] = resValueKey;
				String resValue = (String) resValueMethod.invoke(bundle, resValueArgs);

				// Reads a second entry, the error text for showErrorDialog, through the same
				// method with another key.
				String errMsgKey = StringCipher.decryptBytes10(861229475, 1585582486, new byte[]{}, -625963527, 901304615);
				Class[] errMsgParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -818865167, -1726842438)) > 0 ? 1 : 0];
				errMsgParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1162969407, 2128510632, new byte[]{}, -1447515809)) > 1 ? 1 : 0] = String.class;
				Method errMsgMethod = bundle.getClass().getMethod(StringCipher.decryptBytes11(1316475244, 1631597196, 789702935, new byte[]{}, -2004597706), errMsgParamTypes);
				Object[] errMsgArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -818865167, -1726842438)) > 0 ? 1 : 0];
				errMsgArgs[Integer.parseInt(StringCipher.decryptBytes6(-1162969407, 2128510632, new byte[]{}, -1447515809)) > 1 ? 1 : 0] = errMsgKey;
				String err_msg = (String) errMsgMethod.invoke(bundle, errMsgArgs);

				// The value the result must equal for success; the comparison is a static
				// two-CharSequence method on a class named by StringCipher.
				String successValue = StringCipher.decryptBytes6(-1162969407, 2128510632, new byte[]{}, -1447515809);
				Class<?> compareClass = Class.forName(StringCipher.decryptBytes7(-1809611047, 947705729, 2027894568, new byte[]{}));
				String compareMethodName = StringCipher.decryptBytes7(116441083, 1406911003, -1076961580, new byte[]{});
				// The length of this array comes from a parsed value, yet slot 1 is set directly,
				// so the array needs length 2 for this to run.
				Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1583911268, 428246647, new byte[]{})) > 1 ? 2 : 1];
				compareParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1162969407, 2128510632, new byte[]{}, -1447515809)) > 1 ? 1 : 0] = CharSequence.class;
				compareParamTypes[1] = CharSequence.class;

	            // 환급 성공
	            if((Boolean) compareClass.getMethod(compareMethodName, compareParamTypes).invoke(null, resValue, successValue)){
	                // Success closes the progress dialog and offers a details search or plain
	                // confirmation.
	                showSuccessDialog();
	            }
	            // 환급 실패
	            else{
	                // Failure shows err_msg, so whatever the fail path stored under the error key
	                // is what the user sees.
	                showErrorDialog(err_msg);
	            }
			} catch (Throwable t) {
				// Checked reflection exceptions leave handleMessage unchanged through sneakyThrow.
				throw sneakyThrow(t);
			}
		}
	};
	
	/**
     * 환불 오류창 생성
     * 버튼이 참조하는 함수 : RefundErrorListner
     *
     * @param message 오류 창에 보여줄 메세지
     */
	private ConfirmDialog dialog;
    /**
     * Every dialog method stores its ConfirmDialog in the shared dialog field, and the button
     * listeners dismiss and finish through that field, so each assignment must come before show().
     * The error variant has one button whose text is the btn_check string, fetched through res.
     */
    private void showErrorDialog(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Closes the progress dialog opened by refund(); the null check covers a call made before
        // onCreate built it.
        if (mTmoneyProgress != null) { mTmoneyProgress.dismiss(); }

        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = int.class;
        // The resource text is fetched by invoking on res a one-int method named by StringCipher,
        // here with R.string.btn_check.
        Method method = res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = R.string.btn_check;
        String confirmText = (String) method.invoke(res, args);

        // The single-button constructor is used, so RefundErrorListner is the only way out other
        // than the cancel settings below.
        dialog = new ConfirmDialog(
                mContext,        // 해당 Dialog를 담은 Activity 담기
                message,        // 안내 메시지
                RefundErrorListner,    // 오류 창의 Confirm 버튼 클릭시
                confirmText // Confirm 버튼 텍스트
        );

        // 바깥 영역 터치로 Dialog 닫기 가능 여부
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1);
        dialog.show();    // Dialog 출력
    }

    /**
     * 환급 성공 후 안내 팝업 생성
     */
    private void showPostpaidPhoneBillUseDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cancel button returns result 3 or 2, chosen by a parsed StringCipher comparison, and
        // plays the backward transition.
        View.OnClickListener a_clkCancel = new OnClickListener() { // 버튼 클릭에 따른 리스너 등록
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(Integer.parseInt(StringCipher.decryptBytes6(-367140636, 2120322030, new byte[]{}, 580651394)) > 2 ? 3 : 2);
                dialog.finishOwner();
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            }
        };

        // The run button returns result 2 or 3, chosen by a different comparison, and closes
        // without a transition.
        View.OnClickListener a_clkConfirm = new OnClickListener() { // 버튼 클릭에 따른 리스너 등록
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(Integer.parseInt(StringCipher.decryptBytes6(797864455, -737538033, new byte[]{}, -895652717)) <= 3 ? 2 : 3);
                dialog.finishOwner();
            }
        };

        // tsmartpay_package 확인 결과에 따른 알림 메시지 설정
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
        // The R.string.tsmartpay_package text is fetched through res like the other resource
        // strings and passed to PackageHelper.isExistApp.
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = int.class;
        Method method = res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = R.string.tsmartpay_package;
        // If isExistApp reports the package, the message is msg_info_83_13; otherwise it is
        // msg_info_83_14.
        String _cardNm = getString(PackageHelper.isExistApp(getApplicationContext(), (String) method.invoke(res, args)) ? R.string.msg_info_83_13 : R.string.msg_info_83_14);

        // The two-button form; the Activity itself rather than mContext is the owner here.
        dialog = new ConfirmDialog(
                this,        // 해당 Dialog를 담은 Activity 담기
                _cardNm,        // 안내 메시지
                a_clkCancel,    // 첫 번째 버튼 클릭시
                a_clkConfirm,    // 두 번째 버튼 클릭시
                getString(R.string.btn_cancel),    // 첫 번째 버튼 텍스트
                getString(R.string.btn_run)        // 두 번째 버튼 텍스트
        );

        // Outside touch and the back key both follow the same parsed comparison, so they are
        // either both allowed or both blocked.
        dialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1);
        dialog.setCancelable(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1);
        dialog.show(); // Dialog 출력
    }

    /**
     * 환불 성공 창 생성
     * 버튼이 참조하는 함수 : RefundDetailSearchListener, RefundSuccessListner
     *
     */
    private void showSuccessDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The progress dialog opened by refund() is closed before the success message replaces it.
        if (mTmoneyProgress != null) { mTmoneyProgress.dismiss(); }
        // 환급 기관에 따른 관련 메시지 설정
        String _strCa;

        // The mRefundFrom values tested are worked out at run time: 2 or 1, then 5 or 4, from
        // parsed StringCipher values. A match picks msg_info_82_04.
        if (mRefundFrom == (Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1)
                || mRefundFrom == (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 277369839, 336149575, -632922115, -1872272336)) > 5 ? 5 : 4)) {
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = int.class;
            Method method = res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = R.string.msg_info_82_04;
            _strCa = (String) method.invoke(res, args);
        } else if (mRefundFrom == (Integer.parseInt(StringCipher.decryptBytes9(-1369221232, new byte[]{}, -994043424, 221377581, -1421684524)) <= 4 ? 3 : 4)
                || mRefundFrom == (Integer.parseInt(StringCipher.decryptBytes11(385292428, -1578275266, -283348443, new byte[]{}, -1513466369)) > 6 ? 6 : 5)) {
            // The second pair, 3 or 4 and 6 or 5 from parsed values, picks msg_info_82_05.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = int.class;
            // Unlike the branch above, the int argument is passed straight to invoke as a vararg
            // instead of in an Object array.
            _strCa = (String) res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), paramTypes).invoke(res, R.string.msg_info_82_05);
        } else {
            // Any other mRefundFrom, including the Intent default 0, falls back to msg_info_82_01.
            _strCa = (String) res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), int.class).invoke(res, R.string.msg_info_82_01);
        }

        // The two button labels: the details search text for the first button and btn_check for
        // the second.
        String BrnoRefund = (String) res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), int.class).invoke(res, R.string.str_refund_detail_search);
        String BrnoOK = (String) res.getClass().getMethod(StringCipher.decryptBytes5(926444286, new byte[]{}, 400271869, 1340036767), int.class).invoke(res, R.string.btn_check);

		// The first button goes to RefundDetailSearchListener and the second to
		// RefundSuccessListner, matching the label order above.
		dialog = new ConfirmDialog(
				mContext, // 해당 Dialog를 담은 Activity 담기
				_strCa, // 안내 메시지
				RefundDetailSearchListener, // 환급 성공 창이 뜬 후 Confirm 버튼 클릭시
				RefundSuccessListner, // 환급 성공 창이 뜬 후 Cancel 버튼 클릭시
				BrnoRefund, // Confirm 버튼 텍스트
				BrnoOK // Cancel 버튼 텍스트
		);
		
		dialog.setCanceledOnTouchOutside(false); // Dialog를 Cancel 가능 여부 - Cancel 불가능
		dialog.setCancelable(false); // 폰에 back 키에 의한 dialog closed 불가능
		dialog.show(); // Dialog 출력
	}
	
    /**
     * Opens RefundDetailSearchActivity and finishes without calling setResult, so the caller gets
     * the default canceled result unless one was set earlier.
     */
    private OnClickListener RefundDetailSearchListener = new OnClickListener() { // 버튼 클릭에 따른 리스너 등록
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RefundBankInfoConfirmActivity.this, RefundDetailSearchActivity.class);
            startActivity(intent);
            finish();
        }
    };

	/**
	 * Only delegates to the superclass; every close path in this screen ends here.
	 */
	@Override
	public void finish() {
		super.finish();
	}
	
	/**
	 * Back finishes without a result code, so the caller gets the default canceled result, then
	 * plays the backward transition.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}

	/**
	 * The view id comes from a no-argument method named by StringCipher, invoked on the clicked
	 * view and cast to int for the switch.
	 */
	@Override
	public void onClick(View v) {
		try {
			switch((int)v.getClass().getMethod(StringCipher.decryptBytes3(-1873618327, 575118489, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) <= 1 ? 0 : 1])) {
			
			// The top-left button and the cancel button behave the same: they finish with no
			// result and play the backward transition.
			case R.id.btn_left:
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				break;
			
			case R.id.btnRefundConfirmCancel:
				finish();
				overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				break;
				
			case R.id.btnRefundConfirmRefund:
				// Starts the request flow; the result is only reported later through the dialogs.
				refund();
				break;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.refund_bank_info_confirm_activity);

		try {
			// mContext and res are filled first because the dialogs and requests read them later.
			mContext = this;
			res = getResources();
			mMemberData = MemberData.getInstance(this);
			
			// The balance is read through a (String, int) method named by StringCipher, found on
			// the Intent's runtime class. The default argument is 0 or 1, chosen by a parsed
			// comparison.
			String balanceKey = StringCipher.decryptBytes5(1456601945, new byte[]{}, 857658130, 1264558642);
			int balanceDefault = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0;
			Class[] balanceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1];
			balanceParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = String.class;
			// The second slot is int.class, so the default is boxed and then unboxed when the
			// method is invoked.
			balanceParamTypes[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0] = int.class;
			Method balanceMethod = getIntent().getClass().getMethod(StringCipher.decryptBytes6(1322923511, 12271972, new byte[]{}, -2119281036), balanceParamTypes);
			Object[] balanceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 3 ? 3 : 2];
			balanceArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = balanceKey;
			balanceArgs[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0] = balanceDefault;
			// The returned Object is cast to int, which unboxes it; a non-Integer return would
			// throw here.
			mBalance = (int) balanceMethod.invoke(getIntent(), balanceArgs); // 환불가능 금액

			String feeKey = StringCipher.decryptBytes9(1244161691, new byte[]{}, 526561559, 1976813538, 1668779350);
			int feeDefault = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0;
			Class[] feeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1];
			feeParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = String.class;
			feeParamTypes[1] = int.class;
			// Same lookup as the balance, with the fee key and the argument list passed directly
			// as varargs.
			mRefundFee = (int) getIntent().getClass().getMethod(StringCipher.decryptBytes6(1322923511, 12271972, new byte[]{}, -2119281036), feeParamTypes).invoke(getIntent(), feeKey, feeDefault); // 수수료

			// The four bank fields and the value for mBankAccountNfilter are read through
			// one-String methods, each with its own StringCipher key.
			mBankName = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes7(-2124102577, 813665614, -1069268890, new byte[]{}), String.class).invoke(getIntent(), StringCipher.decryptBytes8(new byte[]{}, -1869406733, 992558439, -1294718162, -1428512630));
			mBankCode = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes7(-2124102577, 813665614, -1069268890, new byte[]{}), String.class).invoke(getIntent(), StringCipher.decryptBytes12(-139765147, -298594116, 176626767, -1250213195, new byte[]{}));
			mBankAccount = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes7(-2124102577, 813665614, -1069268890, new byte[]{}), String.class).invoke(getIntent(), StringCipher.decryptBytes10(-915240506, 497458649, new byte[]{}, -1881862664, -2042011955));
			mAccountHolder = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes7(-2124102577, 813665614, -1069268890, new byte[]{}), String.class).invoke(getIntent(), StringCipher.decryptBytes10(-537490858, 287763158, new byte[]{}, -2145446887, 714859862));
            mBankAccountNfilter = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes7(-2124102577, 813665614, -1069268890, new byte[]{}), String.class).invoke(getIntent(), StringCipher.decryptBytes10(-416788243, 694007982, new byte[]{}, -351463590, 2022219999));
			// Unlike the amounts, this default is the literal 0, which reaches the fallback
			// message in showSuccessDialog.
			mRefundFrom = (int) getIntent().getClass().getMethod(StringCipher.decryptBytes6(1322923511, 12271972, new byte[]{}, -2119281036), String.class, int.class).invoke(getIntent(), StringCipher.decryptBytes12(1695888435, 1741451643, -789214794, 1615047565, new byte[]{}), 0);
			// mStrGoNext is read last; refund() consults it before any mRefundFrom check.
			mStrGoNext = (String) getIntent().getClass().getMethod(StringCipher.decryptBytes7(-2124102577, 813665614, -1069268890, new byte[]{}), String.class).invoke(getIntent(), StringCipher.decryptBytes2(1391767937, new byte[]{}, 458719870));
			
			// Builds one log line from the amounts, bank fields and mRefundFrom, separated by
			// StringCipher strings, through the same reflective builder pattern.
			StringBuilder logBuilder = new StringBuilder();
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes1(new byte[]{}, -1343007226, 534505235));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), int.class).invoke(logBuilder, mBalance);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes2(-1440350895, new byte[]{}, -1263472923));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), int.class).invoke(logBuilder, mRefundFee);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes10(-1932506870, 2085588677, new byte[]{}, 1275961804, 1227023853));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, mBankName);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes2(-558503605, new byte[]{}, 1007794711));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, mBankCode);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes6(-331208627, -676024148, new byte[]{}, -84730784));
			// The log gets the account masked with the same length and positions as the on-screen
			// text, not the raw mBankAccount.
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, TString.getInstance().GetStrMasking(mBankAccount, 10, new int[]{ 2, 3, 5, 7, 8 }));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes10(407215173, -92238054, new byte[]{}, -1547752778, -1617094183));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, mAccountHolder);
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, StringCipher.decryptBytes1(new byte[]{}, -1768493983, -2089517628));
			logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), int.class).invoke(logBuilder, mRefundFrom);
			// The builder's text is produced by a no-argument method named by StringCipher and
			// passed with logTag to logPair.
			ReflectiveLogger.logPair(logTag, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes6(1511954887, -65706915, new byte[]{}, -1852011470)).invoke(logBuilder));
			
			// Created here but shown only when refund() runs, and made non-cancelable so the user
			// cannot dismiss it while a request is pending.
			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.msg_info_82_00));
			mTmoneyProgress.setCancelable(false);
			
			tv_title = (TextView) findViewById(R.id.tv_title);
			// The title is set through a one-int method named by StringCipher with
			// R.string.category_refund_result.
			tv_title.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1561418375, -1032998740, -1194466230, 1923628286), int.class).invoke(tv_title, R.string.category_refund_result);
			
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			// Registers this activity as click listener through a one-OnClickListener method named
			// by StringCipher; onClick then switches on the id.
			btn_left.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 352450979, 518380510, 748782106, -580008351), OnClickListener.class).invoke(btn_left, this);

			// Applied to the content root after setContentView, so it reaches the inflated layout.
			ViewHelper.getInstance(RefundBankInfoConfirmActivity.this).applyTo((ViewGroup)findViewById(android.R.id.content));

			tvBankName = (TextView) findViewById(R.id.tvBankName);
			tvBankAccount = (TextView) findViewById(R.id.tvBankAccount);
			tvAccountHolder = (TextView) findViewById(R.id.tvAccountHolder);
			tvRefundMoney = (TextView) findViewById(R.id.tvRefundMoney);
			
			// These text setters use the CharSequence overload of the same method name used for
			// the title.
			tvBankName.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1561418375, -1032998740, -1194466230, 1923628286), CharSequence.class).invoke(tvBankName, mBankName);
			tvBankAccount.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1561418375, -1032998740, -1194466230, 1923628286), CharSequence.class).invoke(tvBankAccount, TString.getInstance().GetStrMasking(mBankAccount, 10, new int[]{ 2, 3, 5, 7, 8 }));
			tvAccountHolder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1561418375, -1032998740, -1194466230, 1923628286), CharSequence.class).invoke(tvAccountHolder, mAccountHolder);

			// Amount text: for example, mBalance 10000 and mRefundFee 500 pass 9500 to
			// NumberFormatHelper.fetchRounded, and the R.string.won text is placed after its
			// result.
			StringBuilder moneyBuilder = new StringBuilder();
			moneyBuilder = (StringBuilder) moneyBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(moneyBuilder, NumberFormatHelper.fetchRounded(mBalance - mRefundFee));
			moneyBuilder = (StringBuilder) moneyBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(moneyBuilder, getString(R.string.won));
			String refundMoneyText = (String) moneyBuilder.getClass().getMethod(StringCipher.decryptBytes6(1511954887, -65706915, new byte[]{}, -1852011470)).invoke(moneyBuilder);
			tvRefundMoney.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1561418375, -1032998740, -1194466230, 1923628286), CharSequence.class).invoke(tvRefundMoney, refundMoneyText);
			
			btnRefundConfirmCancel = (Button) findViewById(R.id.btnRefundConfirmCancel);
            btnRefundConfirmRefund = (Button) findViewById(R.id.btnRefundConfirmRefund);
			
			// Both bottom buttons route to onClick, which tells them apart by id.
			btnRefundConfirmCancel.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 352450979, 518380510, 748782106, -580008351), OnClickListener.class).invoke(btnRefundConfirmCancel, this);
			btnRefundConfirmRefund.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 352450979, 518380510, 748782106, -580008351), OnClickListener.class).invoke(btnRefundConfirmRefund, this);
		} catch (Throwable t) {
			// Reflection failures in setup are rethrown unchanged through sneakyThrow.
			throw sneakyThrow(t);
		}
	}
	
	public void refund() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Shown before any branch, and dismissed only when handler opens a success or error
		// dialog.
		mTmoneyProgress.show();

        // Config flag read from TmoneyData; when set, the second branch is taken for any
        // mRefundFrom.
        boolean useBankRefund = TmoneyData.getInstance(mContext).isEnabled(AppConstants3.ConfigGroup.REFUND, AppConstants3.ConfigKey.BANK_REFUND);

		String goNext = mStrGoNext;
		String compareValue = StringCipher.decryptBytes3(1301734642, -1414094476, new byte[]{});
		// Compares mStrGoNext with a StringCipher value using a static two-CharSequence method on
		// a class named by StringCipher.
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes2(2035990404, new byte[]{}, -134131812));
		String compareMethodName = StringCipher.decryptBytes2(-2118003581, new byte[]{}, 60620685);
		Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 3 ? 3 : 2];
		compareParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = CharSequence.class;
		compareParamTypes[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, compareParamTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = goNext;
		compareArgs[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0] = compareValue;

		// Branches are tried in order and the first match wins. When none matches, no request is
		// sent.
		if((Boolean) compareMethod.invoke(null, compareArgs)) {
			refund(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246));
		}
		else if(useBankRefund || mRefundFrom==(Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0)) {
			// Taken when the config flag is set or mRefundFrom equals 1 or 0, depending on a
			// parsed value; it passes a different StringCipher argument than the other two
			// branches.
			refund(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{}));
		}
		else if(mRefundFrom==(Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1)
				|| mRefundFrom==(Integer.parseInt(StringCipher.decryptBytes9(-1369221232, new byte[]{}, -994043424, 221377581, -1421684524)) > 4 ? 4 : 3)
				|| mRefundFrom==(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 277369839, 336149575, -632922115, -1872272336)) <= 3 ? 3 : 4)
				|| mRefundFrom==6 || mRefundFrom==7 || mRefundFrom==5) {
			// The remaining listed codes, some worked out from parsed values and some literal (5,
			// 6, 7), send the same argument as the first branch.
			refund(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246));
		}

	}

	//응답결과 처리
	@Override
	public void onTmoneyRefundSuccess(String serviceKey, String resValue, int resCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
	    //서버 응답 결과 handler
        Message message = (Message) Class.forName(StringCipher.decryptBytes7(-752770843, -562849468, -1646209656, new byte[]{})).getMethod(StringCipher.decryptBytes2(-1022894518, new byte[]{}, 948690373), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0]);
		// The Bundle gets one String entry, a StringCipher key with a StringCipher value; none of
		// the three callback parameters is stored.
		Bundle bundle = new Bundle();
		String key = StringCipher.decryptBytes3(495043842, 127786689, new byte[]{});
		String value = StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0] = String.class;
		// The put method is looked up with two String parameters, so the key and value are passed
		// in that slot order.
		Method method = bundle.getClass().getMethod(StringCipher.decryptBytes12(1662710197, 1662612726, 116863228, 562601819, new byte[]{}), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-445141653, -1960999112, -159256909, new byte[]{}, -661148246)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = key;
		args[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0] = value;
		method.invoke(bundle, args);
		// msg.obj must be this Bundle, because handleMessage casts obj to Bundle.
		message.obj = bundle;
		Class[] messageParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		messageParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = Message.class;
		// The Message is passed to handler through a one-Message method named by StringCipher, so
		// handleMessage runs on the handler's thread.
		handler.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -470265356, -1197103950, -1122501548, 1298043726), messageParamTypes).invoke(handler, message);
	}

	/**
	 * 로그 출력 후 handler로 전달
	 */
	@Override
	public void onTmoneyRefundFail(String agent, String log) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Writes the failure to the log first: a prefix, the agent, a separator and the log text,
		// joined by the reflective builder calls.
		StringBuilder logBuilder = new StringBuilder();

		String logPrefix = StringCipher.decryptBytes1(new byte[]{}, -177910349, -1435443518);
		Class[] prefixParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		prefixParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), prefixParamTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = logPrefix;
		logBuilder = (StringBuilder) prefixMethod.invoke(logBuilder, prefixArgs);

		Class[] agentParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		agentParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = String.class;
		Method agentMethod = logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), agentParamTypes);
		Object[] agentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		agentArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = agent;
		logBuilder = (StringBuilder) agentMethod.invoke(logBuilder, agentArgs);

		String separator = StringCipher.decryptBytes10(116262968, 1780294716, new byte[]{}, -1236041158, 2098146702);
		Class[] separatorParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(885044380, -1547948423, new byte[]{})) > 0 ? 1 : 0];
		separatorParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1742012520, 523951287, 562738643, 1988960454)) > 1 ? 1 : 0] = String.class;
		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), separatorParamTypes).invoke(logBuilder, separator);

		logBuilder = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes9(2036773638, new byte[]{}, -170054759, 1008536410, -571378535), String.class).invoke(logBuilder, log);
		// Uses the same no-argument method name and logPair call as the log line in onCreate.
		ReflectiveLogger.logPair(logTag, (String) logBuilder.getClass().getMethod(StringCipher.decryptBytes6(1511954887, -65706915, new byte[]{}, -1852011470)).invoke(logBuilder));

		// The Message comes from a no-argument static method on a class named by StringCipher.
		Message message = (Message) Class.forName(StringCipher.decryptBytes7(-752770843, -562849468, -1646209656, new byte[]{})).getMethod(StringCipher.decryptBytes2(-1022894518, new byte[]{}, 948690373)).invoke(null);
		Bundle bundle = new Bundle();
		// The agent and the log text go under two keys, so the handler can read an error message
		// even when no success value is present.
		bundle.getClass().getMethod(StringCipher.decryptBytes12(1662710197, 1662612726, 116863228, 562601819, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes3(495043842, 127786689, new byte[]{}), agent);
		bundle.getClass().getMethod(StringCipher.decryptBytes12(1662710197, 1662612726, 116863228, 562601819, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes9(-1864837492, new byte[]{}, 541966424, 1394530058, -1745193666), log);

		// A static one-CharSequence boolean check on a class named by StringCipher is applied to
		// log. When it is true, the entry under the log key is overwritten with the text from
		// ErrorMessageResolver.resolveErrorMessage for this agent.
		if((boolean)Class.forName(StringCipher.decryptBytes2(2035990404, new byte[]{}, -134131812)).getMethod(StringCipher.decryptBytes4(new byte[]{}, -731578106, 850682535, 66024321), CharSequence.class).invoke(null, log)) {
			bundle.getClass().getMethod(StringCipher.decryptBytes12(1662710197, 1662612726, 116863228, 562601819, new byte[]{}), String.class, String.class).invoke(bundle, StringCipher.decryptBytes9(-1864837492, new byte[]{}, 541966424, 1394530058, -1745193666), ErrorMessageResolver.resolveErrorMessage(getApplicationContext(), agent));
		}

		message.obj = bundle;
		// Sent to handler the same way as the success path.
		handler.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -470265356, -1197103950, -1122501548, 1298043726), Message.class).invoke(handler, message);
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast unchecked, so the original Throwable propagates without
		// wrapping. The RuntimeException return type lets callers write throw sneakyThrow(t) where
		// a statement must end in a throw.
		throw (T) thrown;
	}
}
