/*
 * Shows the introduction screen for applying to the postpaid service and routes the user onward
 * from it. onCreate reads the ServiceJoinData passed under "ServiceJoinItem", fills the title and
 * HTML body, applies the configured font and wires the buttons. The back button, the cancel button
 * and the system back key all return to the service-select screen with the same data. The next
 * button calls Tmoney.info with a PostPaidInfoListener built on this activity's handler. Static
 * access methods let classes outside the activity open the cancel, error and notice dialogs, read
 * the join data or the current dialog, and move to the refund-for-conversion screen.
 */
package com.fenlera.svc.apply.postpaid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CancelClickListener;
import appiron.CancelDialogListener;
import appiron.PostPaidInfoListener;
import appiron.ErrorDialogListener;
import appiron.NoticeDialogListener;
import appiron.ServiceActivityHandler;

import com.kakao.util.helper.ConstantFuture;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.refund.activity.RefundForConversionServiceActivity;
import com.fenlera.service.Tmoney;
import com.fenlera.view.FontChangeCrawler;

/**
 * 후불 서비스 신청 : 이용안내
 */
public class PostPaidServiceActivity extends TmoneyActivity implements View.OnClickListener {
	private final String logTag = this.getClass().getSimpleName();
	
	/**
	 * Stays null when the intent has no "ServiceJoinItem" extra; it is forwarded as-is to
	 * whichever screen comes next.
	 */
	private ServiceJoinData serviceJoinData;
	
	private Tmoney tmoney;
	
	public ImageButton btnLeft;
	private ImageButton btnRight;
	public TextView tvTitle;
	public Button btnCancel;
	public Button btnConversion;
	public Button extraButton;	// 사용하지 않음
	
	/**
	 * Each show method replaces this reference, so it always points at the most recently built
	 * dialog and accessDialog returns null until one is shown.
	 */
	private TmoneyDialog dialog4;
	private TmoneyProgressDialog progressDialog;
	
	public SharedPreferences preferences;
	
	/**
	 * Given to PostPaidInfoListener when the next button is pressed.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new ServiceActivityHandler(this);
	
	// 외부 리스너/핸들러에서 사용하는 접근 메서드
	public static void accessShowCancelDialog(PostPaidServiceActivity activity) {
		activity.showCancelDialog();
	}
	
	public static TmoneyDialog accessDialog(PostPaidServiceActivity activity) {
		return activity.dialog4;
	}
	
	public static ServiceJoinData accessServiceJoinData(PostPaidServiceActivity activity) {
		return activity.serviceJoinData;
	}
	
	public static void accessGoToRefundForConversion(PostPaidServiceActivity activity) {
		activity.goToRefundForConversion();
	}
	
	public static void accessShowErrorDialog(PostPaidServiceActivity activity, String content) {
		activity.showErrorDialog(content);
	}
	
	public static void accessShowNoticeDialog(PostPaidServiceActivity activity) {
		activity.showNoticeDialog();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.postpaid_card_introduce_activity);
		
		// getSerializableExtra returns null when the key is absent, and no default object is built
		// here.
		serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
		
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.postpaid_card_introduce_title);
		
		TextView tvBlock1Content1 = (TextView) findViewById(R.id.block_content_1);
		// Html.fromHtml turns the markup in the string resource into styled text.
		tvBlock1Content1.setText(Html.fromHtml(getString(R.string.postpaid_new_block1_content_2)));
		
		btnLeft = (ImageButton) findViewById(R.id.btn_left);
		btnLeft.setOnClickListener(this);
		
		btnRight = (ImageButton) findViewById(R.id.btn_right);
		// INVISIBLE hides the button but keeps its space, so the title bar layout does not shift.
		btnRight.setVisibility(View.INVISIBLE);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		// Runs after setContentView so the content root exists and its views can be walked.
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		// 취소
		btnCancel = (Button) findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(this);
		
		// 다음
		btnConversion = (Button) findViewById(R.id.btn_conversion);
		// The layout's conversion button is relabelled and used as the Next button.
		btnConversion.setText(R.string.btn_next);
		btnConversion.setOnClickListener(this);
		
		tmoney = new Tmoney(getApplicationContext());
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_left:
				// 이용안내 -> 서비스 선택
				goToServiceSelect();
				break;
			case R.id.btn_cancel:
				goToServiceSelect();
				break;
			case R.id.btn_conversion:
				// 정보조회
				tmoney.info(new PostPaidInfoListener(getApplicationContext(), handler));
				break;
		}			

	}
	
	@Override
	public void onBackPressed() {
		goToServiceSelect();
	}
	
	private void goToServiceSelect(){
		// 서비스 선택으로 이동
		Intent intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
		intent.putExtra("ServiceJoinItem", serviceJoinData);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		// finish removes this screen, so going back does not return here.
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		LogHelper.d(logTag, logTag + GisResult.decrypt("") + requestCode);
		LogHelper.d(logTag, logTag + ConstantFuture.iIIIiiiiiIIi("") + resultCode);
		
		// A child that finishes with result 2 under request code 1 makes this screen also return 2
		// and close, unwinding the whole chain in one step.
		if(requestCode == 1) {
			if(resultCode == 2) {
				setResult(2);
				finish();
			}
		}
	}
	
	private void showCancelDialog() {
		// Despite the helper's name, the dialog gets two buttons: a Cancel button on the left and
		// a confirm button driven by this listener.
		View.OnClickListener rightListener = new CancelDialogListener(this);
		
		String content = getString(R.string.postpaid_common_msg_3);
		String btnText = getString(R.string.btn_check);
		showSingleButtonDialog(content, rightListener, btnText);
	}
	
	private void showErrorDialog(String content) {
		// The loading spinner is closed first so the error dialog is not shown behind or alongside
		// it.
		if(progressDialog != null)
			progressDialog.dismiss();
		
		View.OnClickListener rightListener = new ErrorDialogListener(this);
		
		String rightBtnText = getString(R.string.btn_check);
		dialog4 = new TmoneyDialog(this, content, rightListener, rightBtnText);
		dialog4.setCanceledOnTouchOutside(false);
		dialog4.show();
	}
	
	private void showNoticeDialog() {
		View.OnClickListener rightListener = new NoticeDialogListener(this);
		
		String content = getString(R.string.postpaid_common_msg_2);
		String btnText = getString(R.string.btn_check);
		
		dialog4 = new TmoneyDialog(this, content, rightListener, btnText);
		dialog4.setCanceledOnTouchOutside(false);
		// Both cancel paths are turned off, so the dialog closes only through its button.
		dialog4.setCancelable(false);
		dialog4.show();
	}
	
	/**
	 * Adds a fixed Cancel button backed by CancelClickListener and passes everything on to
	 * showTwoButtonDialog.
	 */
	private void showSingleButtonDialog(String content, View.OnClickListener rightListener, String rightBtnText) {
		View.OnClickListener leftListener = new CancelClickListener(this);
		
		String leftBtnText = getString(R.string.btn_cancel);
		
		showTwoButtonDialog(content, leftListener, rightListener, leftBtnText, rightBtnText);
	}
	
	private void showTwoButtonDialog(String content, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftBtnText, String rightBtnText) {
		dialog4 = new TmoneyDialog(this, content, leftListener, rightListener, leftBtnText, rightBtnText);
		dialog4.setCanceledOnTouchOutside(false);
		dialog4.show();
	}
	
	private void goToRefundForConversion() {
		Intent intent = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
		intent.putExtra("ServiceJoinItem", serviceJoinData);
		// The refund screen receives the join data plus a RefundFrom value of 2.
		intent.putExtra("RefundFrom", 2);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		finish();
	}
}
