/*
 * An activity shown as a dimmed dialog in which the member pays a fee from points by entering a
 * payment password. onCreate shows usable points, the fee and the resulting balance, and prepares
 * a non-cancelable progress dialog. Confirm validates the password and then starts a
 * GspopPaymentInstance payment whose PointFeePaymentListener gets this activity. Listener and
 * handler objects built with this activity reach its private state and later steps (affiliate card
 * check, OTA, message and confirm dialogs) through the static methods at the end. The single
 * dialog field stops a second message dialog from opening while one is held.
 */
package com.fenlera.svc.gspop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import appiron.PointFeeAffiliateCardListener;
import appiron.PointFeeOtaListener;
import appiron.PointFeeConfirmClickListener;
import appiron.PointFeeResultHandler;
import appiron.PointFeeMessageClickListener;
import appiron.PointFeeMessageHandler;
import appiron.PointFeePaymentListener;

import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.content.instance.GspopPaymentInstance;
import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.view.FontChangeCrawler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GspopPointFeePaymentDialog extends Activity implements View.OnClickListener {
	private MemberData memberData = null;
	private TmoneyProgressDialog progressDialog = null;
	private PointData pointData = null;
	private ImageButton closeButton;
	private TextView usableText;
	private TextView deductionText;
	private EditText passwordInput;
	private TextView balanceText;
	private Button resetPasswordButton;
	private TmoneyDialog dialog;
	
	/**
	 * Both handlers are public and built with this activity when the fields initialize, before
	 * onCreate runs.
	 */
	@SuppressLint("HandlerLeak")
	public Handler resultHandler = new PointFeeResultHandler(this);
	
	@SuppressLint("HandlerLeak")
	public Handler messageHandler = new PointFeeMessageHandler(this);
	private Button cancelButton;
	private Button confirmButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount = 0.8f;
		
		getWindow().setAttributes(layoutParams);
		
		setContentView(R.layout.gspop_point_fee_payment_dialog);
		
		memberData = MemberData.getInstance(getApplicationContext());
		
		closeButton = (ImageButton) findViewById(R.id.dialog_close);
		closeButton.setOnClickListener(this);
		
		usableText = (TextView) findViewById(R.id.tv_useable);
		deductionText = (TextView) findViewById(R.id.tv_deduction);
		balanceText = (TextView) findViewById(R.id.tv_balance);
		
		passwordInput = (EditText) findViewById(R.id.et_password);
		resetPasswordButton = (Button) findViewById(R.id.btn_reset_password);
		resetPasswordButton.setOnClickListener(this);
		
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this);
		
		// This has to come after memberData and the three text views are bound, since it reads and
		// writes both.
		updatePointInfo();
		
		// Shown by startPayment and requestAffiliateCard and not cancelable by the user. Any
		// dismissal has to come through getProgressDialog.
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));
	}
	
	@Override 
	public void onClick(View v) {
		switch(v.getId()) {
			// 종료버튼
			case R.id.dialog_close:
				finish();
				break;
			
			case R.id.btn_confirm:
				
				String password = passwordInput.getText().toString();
				
				// Payment starts only when both password checks pass; the option id is sent empty.
				if(validatePassword(password)) {
					startPayment(memberData.getAfltProductId(), "", password);
				}				
				break;
			
			case R.id.btn_cancel:
				finish();
				break;
				
			// Sends the user to IntroActivity with the forward transition and closes this dialog.
			case R.id.btn_reset_password:
				startActivity(new Intent(getApplicationContext(), IntroActivity.class));
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				finish();
				break;
		}
	}
	
	/**
	 * Runs two checks in order. Fewer than 6 characters shows the first error, for example
	 * "12345". Otherwise the whole input must match the pattern compiled from the decoded string,
	 * since matches() is anchored at both ends. Either failure shows a toast, refocuses the field
	 * and returns false; true comes only when both checks pass.
	 */
	private boolean validatePassword(String password) {
		boolean result = false;
		
		if(password.length() < 6) {
			Toast.makeText(this, getString(R.string.gspop_error_input_password), getResources().getInteger(R.integer.toastLength)).show();
			passwordInput.requestFocus();
		} else {
			Pattern pwPatternDecrypted = Pattern.compile(GspopOtaInstance.decodeString(""));
			Matcher matcher = pwPatternDecrypted.matcher(password);
			
			if(matcher.matches() == false) {
				Toast.makeText(this, getString(R.string.gspop_error_input_password2), getResources().getInteger(R.integer.toastLength)).show();
				passwordInput.requestFocus();
			} else {
				result = true;
			}
		}
		
		return result;
	}
	
	private void updatePointInfo() {
		pointData = PointData.getInstance(getApplicationContext());
		
		String availablePoint = pointData.getPtuPoint();
		
		usableText.setText(MoneyHelper.getPointStr(availablePoint));
		deductionText.setText(MoneyHelper.getKor(memberData.getGspopFee()));
		// Balance is the integer value of the point string minus the fee, so 5000 points and a
		// 3000 fee show 2000. If the fee exceeds the points, the value goes negative.
		balanceText.setText(MoneyHelper.getKor(MoneyHelper.getPointInt(availablePoint) - memberData.getGspopFee()));
	}
	
	/**
	 * Each call builds a new payment instance; the outcome arrives only through the listener, not
	 * as a return value.
	 */
	private void startPayment(String affiliateProductId, String optId, String paymentPassword) {
		if(progressDialog != null) {
			progressDialog.show();
		}
		
		GspopPaymentInstance gspopPaymentInstance = new GspopPaymentInstance(getApplicationContext());
		gspopPaymentInstance.setOnGspopPaymentListener(new PointFeePaymentListener(this));
		gspopPaymentInstance.payment(affiliateProductId, optId, paymentPassword);
	}
	
	/**
	 * Unlike payment, this shows no progress dialog itself and passes an empty third argument.
	 */
	private void startOta(String productId, String productGubunCode) {
		GspopOtaInstance gspopOtaInstance = new GspopOtaInstance(getApplicationContext());
		gspopOtaInstance.setOnGspopOtaListener(new PointFeeOtaListener(this));
		gspopOtaInstance.execute(productId, productGubunCode, "");
	}
	
	/**
	 * Sends the request with a newly constructed AffiliateCardInfoRequestData and sets no fields
	 * on it here.
	 */
	private void requestAffiliateCard() {
		if(progressDialog != null) {
			progressDialog.show();
		}
		
		AffiliateCardInfoRequestData affiliateCardInfoRequestData = new AffiliateCardInfoRequestData();
		AffiliateCardInfoInterface affiliateCardInfoInterface = new AffiliateCardInfoInterface(getApplicationContext(), new PointFeeAffiliateCardListener(this));
		affiliateCardInfoInterface.requestCheckAffiliateCard(affiliateCardInfoRequestData);
	}
	
	/**
	 * Does nothing while dialog is non-null. This file never clears the field, so a later dialog
	 * needs setDialog(ctx, null) first. The confirm dialog cannot be closed by the back key or by
	 * touches outside it.
	 */
	private void showConfirmDialog() {
		PointFeeConfirmClickListener confirmDialogClicklistener = new PointFeeConfirmClickListener(this);
		
		if(dialog == null) {
			dialog = new TmoneyDialog(this, PostpaidCancelInstance.xorDecode(""), confirmDialogClicklistener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	/**
	 * Follows the same null guard as the confirm dialog, but only outside touches are blocked
	 * here, so the back key can still cancel it.
	 */
	private void showMessageDialog(String message) {
		PointFeeMessageClickListener dialogClickListener = new PointFeeMessageClickListener(this);
		
		if(dialog == null) {
			dialog = new TmoneyDialog(this, message, dialogClickListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	/**
	 * These static methods let other classes holding the instance read or replace dialog and read
	 * progressDialog and memberData.
	 */
	public static TmoneyDialog getDialog(GspopPointFeePaymentDialog ctx) {
		return ctx.dialog;
	}
	
	/**
	 * Returns the value just assigned; passing null lets the next show call create a new dialog.
	 */
	public static TmoneyDialog setDialog(GspopPointFeePaymentDialog ctx, TmoneyDialog val) {
		return ctx.dialog = val;
	}
	
	public static TmoneyProgressDialog getProgressDialog(GspopPointFeePaymentDialog ctx) {
		return ctx.progressDialog;
	}
	
	public static MemberData getMemberData(GspopPointFeePaymentDialog ctx) {
		return ctx.memberData;
	}
	
	/**
	 * The trigger methods forward to private steps so that callback classes can drive the flow on
	 * this instance.
	 */
	public static void triggerAffiliateCheck(GspopPointFeePaymentDialog ctx) {
		ctx.requestAffiliateCard();
		return;
	}
	
	public static void triggerMessageDialog(GspopPointFeePaymentDialog ctx, String s) {
		ctx.showMessageDialog(s);
		return;
	}
	
	public static void triggerOta(GspopPointFeePaymentDialog ctx, String s, String g) {
		ctx.startOta(s, g);
		return;
	}
	
	public static void triggerConfirmDialog(GspopPointFeePaymentDialog ctx) {
		ctx.showConfirmDialog();
		return;
	}
}
