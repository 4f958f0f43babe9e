/*
 * Shows the terms-agreement step of the postpaid application and starts the service join. Both
 * agreement boxes, which can also be toggled by tapping their labels, must be checked before the
 * agree button proceeds. With an app card already set, it shows a progress dialog and calls
 * ServiceJoinInstance.serviceJoin with the POSTPAID join code, receiving the outcome through the
 * OnServiceJoinListener methods. Success switches the progress text and starts a tag update, while
 * failure or an exception shows an error dialog. Without an app card, a Cancel / Register card
 * dialog appears instead. Back navigation picks the intro screen or PostPaidActivity from the
 * stored platform, and static accessors let listener classes reach dialog5, the progress dialog,
 * the log tag and several private actions.
 */
package com.fenlera.svc.apply.postpaid.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.AppcardLeftListener;
import appiron.AppcardRightListener;
import appiron.ServiceUseErrorListener;
import appiron.TagUpdateCallback;

import com.kakao.kakaolink.internal.LinkObject;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;
import com.fenlera.view.FontChangeCrawler;

import unnamed.AppConstants3;

/**
 * 후불 서비스 신청 : 서비스 이용약관 동의
 */
public class PostPaidServiceUseActivity extends TmoneyActivity implements View.OnClickListener, ServiceJoinInstance.$OnServiceJoinListener {
	private final String logTag = this.getClass().getSimpleName();
	
	private MainData mainData;
	/**
	 * Never null after onCreate, since a default object is built when the intent carries none.
	 */
	private ServiceJoinData serviceJoinData;
	/**
	 * Recreated on every join request, with this activity registered as its listener.
	 */
	private ServiceJoinInstance serviceJoinInstance;
	private TmoneyData tmoneyData;
	private Config config;
	
	public ImageButton btnLeft;
	public TextView tvTitle;
	public Button btnAgree;
	public CheckBox checkAgree1;
	public CheckBox checkAgree2;
	public TextView tvAgree1;
	public TextView tvAgree2;
	
	private TmoneyProgressDialog progressDialog;
	
	public SharedPreferences preferences;
	public Intent intent;
	
	/**
	 * Replaced by every dialog this screen builds, so accessDialog returns the latest one or null
	 * before any is shown.
	 */
	private TmoneyDialog dialog5;
	
	// 외부 리스너/콜백에서 사용하는 접근 메서드
	public static TmoneyDialog accessDialog(PostPaidServiceUseActivity activity) {
		return activity.dialog5;
	}
	
	public static TmoneyProgressDialog accessProgressDialog(PostPaidServiceUseActivity activity) {
		return activity.progressDialog;
	}
	
	public static String accessLogTag(PostPaidServiceUseActivity activity) {
		return activity.logTag;
	}
	
	public static void accessGoToLoadCard(PostPaidServiceUseActivity activity) {
		activity.goToLoadCard();
	}
	
	public static void accessShowErrorDialog(PostPaidServiceUseActivity activity, String content) {
		activity.showErrorDialog(content);
	}
	
	public static void accessRequestServiceJoin(PostPaidServiceUseActivity activity) {
		activity.requestServiceJoin();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.postpaid_service_use_activity);
		
		config = Config.getInstance(getApplicationContext());
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		mainData = MainData.getInstance(getApplicationContext());
		
		serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
		// Without an incoming extra, every text field is set to an empty string, the card number
		// comes from TmoneyData and the telecom value comes from Config.
		if(serviceJoinData == null) {
			serviceJoinData = new ServiceJoinData();
			
			serviceJoinData.setBirth("");
			serviceJoinData.setPushAgree("");
			serviceJoinData.setRegionCode("");
			serviceJoinData.setSex("");
			serviceJoinData.setEcAgree("");
			serviceJoinData.setGubun("");
			serviceJoinData.setPlatform("");
			serviceJoinData.setCardNumber(tmoneyData.getCardNumber());
			serviceJoinData.setTelecom(config.getTelecom());
		}
		
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.category_conversion_service_use);
		
		btnLeft = (ImageButton) findViewById(R.id.btn_left);
		btnLeft.setOnClickListener(this);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
		
		btnAgree = (Button) findViewById(R.id.btn_agree);
		checkAgree1 = (CheckBox) findViewById(R.id.cb_agree1);
		checkAgree2 = (CheckBox) findViewById(R.id.cb_agree2);
		tvAgree1 = (TextView) findViewById(R.id.tv_agree1);
		tvAgree2 = (TextView) findViewById(R.id.tv_agree2);
		
		btnAgree.setOnClickListener(this);
		tvAgree1.setOnClickListener(this);
		tvAgree2.setOnClickListener(this);
		
		progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
	}

	@Override
	public void onClick(View v) {
		
		switch(v.getId()) {
		case R.id.btn_left:
			goBackToPrevious();
			break;
		case R.id.tv_agree1:
			// Tapping the label flips its checkbox, so text and box act as one control.
			if(checkAgree1.isChecked()) {
				checkAgree1.setChecked(false);
			}else {
				checkAgree1.setChecked(true);
			}
			break;
		case R.id.tv_agree2:
			if(checkAgree2.isChecked()) {
				checkAgree2.setChecked(false);
			}else {
				checkAgree2.setChecked(true);
			}
			break;
		case R.id.btn_agree:
			// Both boxes must be ticked. If only one is checked, the user gets the
			// postpaid_service_use_common_msg_2 error and no join starts.
			if(checkAgree1.isChecked() && checkAgree2.isChecked()) {
				checkAppcardAndJoin();
			}else {
				showErrorDialog(getString(R.string.postpaid_service_use_common_msg_2));
			}
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		goBackToPrevious();
	}

	private void goBackToPrevious() {
		// The result is set before finishing, so a caller waiting for a result receives 2
		// whichever branch runs.
		this.setResult(2);
		
		// An empty platform or the PERSO_ISSUE_INSTANT postpaid platform goes back to the intro
		// screen with the join data. Any other platform opens PostPaidActivity without extras; for
		// example, platform "" leads to PostPaidServiceActivity.
		if("".equals(tmoneyData.getPlatform()) || tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.PLATFORM_POSTPAID_PERSO_ISSUE_INSTANT)) {
			Intent intent = new Intent(getApplicationContext(), PostPaidServiceActivity.class);
			intent.putExtra("ServiceJoinItem", serviceJoinData);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		}else {
			startActivity(new Intent(getApplicationContext(), PostPaidActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
			finish();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		LogHelper.d(logTag, logTag + LinkObject.decryptString("") + requestCode);
		LogHelper.d(logTag, logTag + LoadFeeManager.decrypt("") + resultCode);
		
		// Same unwinding rule as the intro screen: result 2 under request code 1 is passed up and
		// this screen closes.
		if(requestCode == 1) {
			if(resultCode == 2) {
				setResult(2);
				finish();
			}
		}
	}
	
	private void requestServiceJoin() {
		if(progressDialog != null) {
			// The spinner stays up across the join. The error paths close it through
			// showErrorDialog.
			progressDialog.show();
		}
		
		serviceJoinInstance = new ServiceJoinInstance(getApplicationContext());
		serviceJoinInstance.setOnServiceJoinListener(this);
		
		// Lombok.sneakyThrow rethrows any Throwable, including checked ones, without a throws
		// clause, so failures from serviceJoin reach the caller unchanged.
		try {
			serviceJoinInstance.serviceJoin(AppConstants3.JoinType.POSTPAID.getCode());
		} catch (Throwable t) {
			throw lombok.Lombok.sneakyThrow(t);
		}
	}
	
	@Override
	public void onServiceJoinSuccess(String resultCode, String resultMsg) {
		// The result code and message are not inspected. Any success moves straight on to the tag
		// update.
		updateTagsAndBanner();
	}

	@Override
	public void onServiceJoinFail(String errCode, String errMsg, String alertMsg) {
		// Only the alert message is shown to the user.
		showErrorDialog(alertMsg);
	}

	@Override
	public void onServiceJoinException(String errMsg) {
		// A fixed network-failure message is shown instead of errMsg.
		showErrorDialog(getString(R.string.msg_err_nerwork_server_failure_retry));
	}
	
	private void updateTagsAndBanner(){
		if(progressDialog != null) {
			// The progress dialog stays open with new text while the tags are downloaded.
			progressDialog.setText(getString(R.string.indicator_tagdown));
		}
		
		TagManagerInstance tagManagerInstance = new TagManagerInstance(getApplicationContext());
		// TagUpdateCallback holds this activity and reaches its members through the static
		// accessors.
		tagManagerInstance.updateTag(new TagUpdateCallback(this));

		// The banner is cleared right after updateTag is called.
		mainData.setMainBanner("");
	}
	private void checkAppcardAndJoin() {
		LogHelper.d(logTag, LinkObject.decryptString(""));
		
		// 앱카드 정보가 들어있을 경우 바로 서비스 가입 진행!!
		if(tmoneyData.isAppcardSet()) {
			requestServiceJoin();
			
		// 앱카드 정보가 없을 경우 '앱카드 등록' dialog
		}else {
			View.OnClickListener leftListener = new AppcardLeftListener(this);
			View.OnClickListener rightListener = new AppcardRightListener(this);
			
			String content = getString(R.string.postpaid_service_use_common_msg_1);
			String leftBtnText = getString(R.string.btn_cancel);
			String rightBtnText = getString(R.string.btn_regi_card);
			
			// Cancel and Register card are handled by outside listener classes that hold this
			// activity.
			dialog5 = new TmoneyDialog(this, content, leftListener, rightListener, leftBtnText, rightBtnText);
			dialog5.setCanceledOnTouchOutside(false);
			dialog5.show();
		}
	}
	
	private void showErrorDialog(String content) {
		// The spinner is dismissed first so the error dialog is the only thing on screen.
		if(progressDialog != null)
			progressDialog.dismiss();
		
		View.OnClickListener rightListener = new ServiceUseErrorListener(this);
		
		String rightBtnText = getString(R.string.btn_check);
		dialog5 = new TmoneyDialog(this, content, rightListener, rightBtnText);
		dialog5.setCanceledOnTouchOutside(false);
		dialog5.show();
	}
	
	private void goToLoadCard(){
		LogHelper.d(logTag, LoadFeeManager.decrypt(""));
		
		Intent intent;
		// 앱카드 등록된 경우 카드 입력 화면으로 이동
		if(tmoneyData.isAppcardSet()) {
			intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
		// 앱카드 등록이 안될 경우 카드 선택 화면으로 이동
		}else {
			intent = new Intent(getApplicationContext(), LoadPostpaidCardChoiceActivity.class);
		}
		
		intent.putExtra("ServiceJoinItem", serviceJoinData);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		
		// Result 2 is set after the next screen starts, so a parent waiting for the result also
		// closes when this screen finishes.
		this.setResult(2);
		finish();
	}
}
