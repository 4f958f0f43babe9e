/*
 * Runs a card-recovery screen in one of two modes, chosen in onCreate by the stored sleep flag. In
 * the normal mode the typed ID and password are checked with a login request (command M000020). On
 * success a lost-cancel request follows (EVT10310), and when that succeeds startCancel calls
 * MBR0015 and shows a dialog that leads back to IntroActivity. In sleep mode the stored member ID
 * and the typed password go to requestCancelSleepMember, and an M000490 reply returns RESULT_OK
 * and finishes. The request object, the progress dialog and the single mTmoneyDialog slot are
 * shared by all these paths.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.content.instance.LostStolenReportInterface.OnLostStolenReportInterfaceListener;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.kscc.sslio.instance.MBR0015Instance;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import unnamed.ApiErrors;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import unnamed.SoftKeyboard;
import com.fenlera.component.TString;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;

/**
 * Acts as its own click listener and as the callback target of both the member-info and
 * lost/stolen-report interfaces, so every server reply comes back through the on-Received methods
 * below.
 */
public class LostStolenCancelActivity extends ScreenLogActivity implements OnClickListener, OnMemberInfoInterfaceListener, OnLostStolenReportInterfaceListener {
	private final String TAG = this.getClass().getSimpleName();
	/**
	 * Always equal to this; used as the Context for TmoneyData.getInstance in the click and reply
	 * handlers.
	 */
	private LostStolenCancelActivity mContext;
	MemberInfoInterface mMemberInfoInterface;
	/**
	 * One request object is reused by the login check, sleep cancel and find-password requests,
	 * and fields set earlier stay set; the find-password path only overwrites the member ID.
	 */
	MemberInfoRequestData mMemberInfoRequestData;
	private ImageButton btn_left;
	private TextView tv_title;

	/**
	 * Cannot be cancelled by the user, so every path that shows it must reach a dismiss call,
	 * through dismissProgressDialog or the MBR0015 callbacks.
	 */
	private LoadingDialog3 mTmoneyProgress;

	private Button btnLostStolenApplyYes; //신청하기
	private Button btnLostStolenApplyCancel; //취소하기
	private EditText etLostStolenApplyId;
	private EditText etLostStolenApplyPassword;

	/**
	 * Supplies the request parameters sent with MBR0015 in startCancel.
	 */
	private TmoneyData userInfoStore;
	
	private Button btnSleepCancel;
	private EditText etSleepCancelId;
	private EditText etSleepCancelPassword;

	/**
	 * Holds whichever dialog is current; showing a new dialog overwrites this reference, so the
	 * alert and success helpers dismiss the old one first.
	 */
	private ConfirmDialog mTmoneyDialog;
	private MemberData mMemberData;
	
	private TextView mTvDontRemember; // 간편회원 - 아이디 기억이 안나세요.
	/**
	 * Set to true only when the sleep-cancel reply M000490 arrives; onBackPressed reads it to
	 * decide whether IntroActivity is closed too.
	 */
	private boolean isCancelSleep = false;

	/**
	 * Send button of the email-confirm dialog: closes it, shows progress and sends a find-password
	 * request for the stored member ID, whose reply comes back as command M000030.
	 */
	private OnClickListener DialogEmailSendListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if(mTmoneyDialog != null ) mTmoneyDialog.dismiss();
			
			if(mTmoneyProgress != null ) mTmoneyProgress.show();
			
			mMemberInfoRequestData.setMemberId(mMemberData.getMemberId());
			mMemberInfoInterface.requestCheckMemberFindPassword(mMemberInfoRequestData);
		} };
		
	/**
	 * Only closes the dialog; used for the cancel button of the email confirm and the single
	 * button of the M000030 notice.
	 */
	private OnClickListener DialogCancelListner = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mTmoneyDialog.dismiss();
				
			}
		};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;

		setContentView(R.layout.lost_cancle_activity);

		mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
		mTmoneyProgress.setCanceledOnTouchOutside(false);
		mTmoneyProgress.setCancelable(false);

		userInfoStore = TmoneyData.getInstance(getApplicationContext());
		mMemberData = MemberData.getInstance(getApplicationContext()); 
		// Replies to member requests are delivered to this activity's onReceivedMemberInfoResult
		// and onReceivedMemberError.
		mMemberInfoInterface = new MemberInfoInterface(getApplicationContext(),this);
		mMemberInfoRequestData = new MemberInfoRequestData();
		
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		// The back arrow is hidden, so the screen is left through the cancel button, a result
		// dialog or onBackPressed.
		btn_left.setVisibility(View.GONE);
		
		etLostStolenApplyId = (EditText)findViewById(R.id.etLostStolenApplyId);
		etLostStolenApplyPassword = (EditText)findViewById(R.id.etLostStolenApplyPassword);
		
		btnLostStolenApplyCancel = (Button)findViewById(R.id.btnLostStolenApplyCancel);
		btnLostStolenApplyCancel.setOnClickListener(this);
		
		btnLostStolenApplyYes = (Button)findViewById(R.id.btnLostStolenApplyYes);
		btnLostStolenApplyYes.setOnClickListener(this);
		
		// 간편회원 - 아이디 기억이 안나세요. 
		mTvDontRemember = (TextView)findViewById(R.id.id_tv_dont_remember);
		mTvDontRemember.setOnClickListener(this);
		
		etSleepCancelId = (EditText)findViewById(R.id.etSleepCancelId);
		etSleepCancelPassword = (EditText)findViewById(R.id.etSleepCancelPassword);
		
		btnSleepCancel = (Button)findViewById(R.id.btnSleepCancel);
		btnSleepCancel.setOnClickListener(this);
		
		// sleep cancel view
		String sleepStatus = mMemberData.getSleepYn();

		// Sleep mode is chosen only when the stored flag is exactly "Y"; any other value, null
		// included, shows the normal lost-cancel layout.
		if(TextUtils.equals("Y", sleepStatus)) {
			ReflectiveLogger.debug(LostStolenCancelActivity.class.getSimpleName(),  " ///// Sleep Member Activity Start");
			tv_title = (TextView)findViewById(R.id.tv_title);
			tv_title.setText(R.string.title_service_activation_x2);
			
			// 8자리 값을 4-2-2 로 나누어 '-' 붙이기
			StringBuilder sbPhoneNo = new StringBuilder();
			// Needs a sleep-info string of at least eight characters, or substring throws; for
			// example "12345678" becomes "1234-56-78".
			sbPhoneNo.append(mMemberData.getSleepInfo().substring(0, 4)).append("-")
			.append(mMemberData.getSleepInfo().substring(4, 6)).append("-")
			.append(mMemberData.getSleepInfo().substring(6, 8));
			
			String hpNo = sbPhoneNo.toString();

			TextView textSleepId = (TextView)findViewById(R.id.textSleep);
			textSleepId.setText(getString(R.string.str_sleep_cancel_description, hpNo));
			textSleepId.setVisibility(View.VISIBLE);

			TextView textView6 = (TextView)findViewById(R.id.textView6);
			textView6.setVisibility(View.GONE);
			
			TextView textView7 = (TextView)findViewById(R.id.textView7);
			textView7.setVisibility(View.GONE);
			
			// Swaps the two-button bar for the single sleep-cancel button and hides the
			// password-rule block.
			LinearLayout LinearOneButton = (LinearLayout)findViewById(R.id.linear_one_button);
			LinearOneButton.setVisibility(View.VISIBLE);
			
			LinearLayout linearSleepCancel = (LinearLayout)findViewById(R.id.linearSleepCancel);
			linearSleepCancel.setVisibility(View.VISIBLE);
			
			LinearLayout LinearTwoButton = (LinearLayout)findViewById(R.id.linear_two_button);
			LinearTwoButton.setVisibility(View.GONE);
			
			LinearLayout linearPasswordRule = (LinearLayout)findViewById(R.id.linearPasswordRule);
			linearPasswordRule.setVisibility(View.GONE);
			
			
			// The ID field shows the stored ID and is locked; the sleep-cancel click only checks
			// that it is not empty and sends the stored ID, not this field's text.
			etSleepCancelId.setText(mMemberData.getMemberId());
			etSleepCancelId.setFocusable(false);
			etSleepCancelId.setEnabled(false);
			etSleepCancelId.setTextColor(Color.parseColor("#c2c2c2"));
		} else {

			tv_title = (TextView)findViewById(R.id.tv_title);
			tv_title.setText(R.string.title_service_activation);
		}
		
		ViewHelper.getInstance(this).apply((ViewGroup) findViewById(android.R.id.content));
	}

	/**
	 * Shows progress, then runs MBR0015 with the stored request parameters; success leads to the
	 * success dialog and, from there, to IntroActivity.
	 */
	private void startCancel() {

		if (mTmoneyProgress!= null)
			mTmoneyProgress.show();

		MBR0015Instance mbr0015Instance = new MBR0015Instance(this);
		mbr0015Instance.execute(userInfoStore.getRequestParam())
				.subscribe(
						dto -> {
							if(mTmoneyProgress != null)
								mTmoneyProgress.dismiss();
							showSuccessDialog(getString(R.string.lost_cancle_ok));
						},
						e -> {
							if(mTmoneyProgress != null)
								mTmoneyProgress.dismiss();
							// The error is cast to ApiErrors.ApiError to read its message, so the
							// error callback expects that type.
							ApiErrors.ApiError errors = (ApiErrors.ApiError) e;
							showAlertDialog(errors.errorMessage);
						}
				);
	}

	private void dismissProgressDialog() {
		if (mTmoneyProgress != null) {
			mTmoneyProgress.dismiss();
		}
	}

	/**
	 * The button only closes the dialog, so the user stays on the screen and can try again; an
	 * empty message falls back to the generic login error text.
	 */
	private void showLoginFailDialog(String errorMessage) {
		dismissProgressDialog();
		OnClickListener listner = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mTmoneyDialog != null) mTmoneyDialog.dismiss();
			}
		};
		
		if(TextUtils.isEmpty(errorMessage)){
			errorMessage = getString(R.string.lost_cancle_err_login);
		}
		
		mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(LostStolenCancelActivity.this,
				errorMessage, listner, getString(R.string.btn_check), false);		
	}	

	/**
	 * Confirming closes the dialog and calls onBackPressed, which may also finish IntroActivity;
	 * an empty message falls back to msg_err_83_01.
	 */
	private void showApplyFailDialog(String errorMessage) {
		dismissProgressDialog();
		OnClickListener listner = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
				onBackPressed();
			}
		};

		if (TextUtils.isEmpty(errorMessage)) {
			errorMessage = getString(R.string.msg_err_83_01);
		}

		mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(LostStolenCancelActivity.this,
				errorMessage, listner, getString(R.string.btn_check), false);
	}



	/**
	 * Confirming finishes only this activity and does not open IntroActivity, unlike the success
	 * dialog.
	 */
	private void showAlertDialog(String errorMessage) {
		OnClickListener listner = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
				finish();
			}
		};

		mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(
				mTmoneyDialog);
		mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(this, errorMessage, listner, getString(R.string.btn_check), false);
	}


	/**
	 * Confirming starts IntroActivity before finishing, so the user lands on a fresh intro screen.
	 */
	private void showSuccessDialog(String successMessage) {
		OnClickListener listner = new OnClickListener() {
			@Override
			public void onClick(View v) {
				mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(mTmoneyDialog);
				startActivity(new Intent(getApplicationContext(), IntroActivity.class));
				finish();
			}
		};

		mTmoneyDialog = (ConfirmDialog) AppUiHelper.getInstance().dismissDialog(
				mTmoneyDialog);
		mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(this, successMessage, listner, getString(R.string.btn_check), false);
	}



	@Override
	public void onClick(View v) {
		// When SoftKeyboard.isClickAllowed returns false, the whole click is dropped.
		if (!SoftKeyboard.isClickAllowed()) {
			return;
		}
		switch (v.getId()) {
			case R.id.btnLostStolenApplyYes:
				// An empty ID or password shows a toast and breaks out of the switch before any
				// request is sent.
				if (etLostStolenApplyId.length() == 0) {
					AppUiHelper.getInstance().showToastFromResId(getApplicationContext(), R.string.msg_input_id);
					break;
				}
				if (etLostStolenApplyPassword.length() == 0) {
					AppUiHelper.getInstance().showToastFromResId(getApplicationContext(), R.string.msg_input_pwd);
					break;
				}

				mMemberInfoRequestData.setMemberId(etLostStolenApplyId.getText().toString());
				mMemberInfoRequestData.setLoginPassword(etLostStolenApplyPassword.getText().toString());
				// The phone number stored in TmoneyData is sent along with the typed ID and
				// password.
				mMemberInfoRequestData.setTelNo(TmoneyData.getInstance(mContext).getTelNo());
				// The reply arrives in onReceivedMemberInfoResult as command M000020.
				mMemberInfoInterface.requestCheckMemberLogin(mMemberInfoRequestData);
				break;
			case R.id.btnLostStolenApplyCancel:
				// IntroActivity.IntroContext is a static reference; when it is set, cancelling
				// closes the intro screen as well as this one.
				if (IntroActivity.IntroContext != null)
					((IntroActivity) IntroActivity.IntroContext).finish();
				finish();
				break;	
			case R.id.btnSleepCancel:
				if (etSleepCancelId.length() == 0) {
					AppUiHelper.getInstance().showToastFromResId(getApplicationContext(), R.string.msg_input_id);
					break;
				}
				if (etSleepCancelPassword.length() == 0) {
					AppUiHelper.getInstance().showToastFromResId(getApplicationContext(), R.string.msg_input_pwd);
					break;
				}
				ReflectiveLogger.debug(TAG, " ///// Sleep Member Cancel Start >> to Server");
				// The stored member ID and the typed password are set on this shared request
				// object.
				mMemberInfoRequestData.setMemberId(mMemberData.getMemberId());
				mMemberInfoRequestData.setLoginPassword(etSleepCancelPassword.getText().toString());
				// Success comes back as M000490 and a failure goes through onReceivedMemberError.
				mMemberInfoInterface.requestCancelSleepMember(mMemberInfoRequestData);
				break;
			case R.id.id_tv_dont_remember:
				if(mTmoneyDialog != null ) mTmoneyDialog.dismiss();
				
				// Simple members are sent to WebMemberActivity with REQ_TYPE 2. Other members get
				// a confirm dialog whose text wraps the stored email between two string resources.
				if(mMemberData.isSimpleMember()) { // true 간편회원
					Intent intent = new Intent(getApplicationContext(), WebMemberActivity.class);
					intent.putExtra("REQ_TYPE", 2);
					intent.putExtra("WebmemberReturnMain", false);
					startActivity(intent);		
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				} else { // 이메일발송 확인 다이얼로그
					String 	messageStr = new StringBuilder()
					.append(getString(R.string.msg_setting_id_reg_descript_3))
					.append(mMemberData.getEmail())
					.append(getString(R.string.msg_setting_id_reg_descript_4))
					.toString();
	
					mTmoneyDialog = new ConfirmDialog(
									LostStolenCancelActivity.this,
									messageStr,
									DialogCancelListner, DialogEmailSendListner,
									getString(R.string.btn_cancel), getString(R.string.send));
					mTmoneyDialog.setCanceledOnTouchOutside(false);
					mTmoneyDialog.show();
				}
				break;	
			// Any other clicked view id closes this activity and IntroActivity the same way the
			// cancel button does.
			default:
				if (IntroActivity.IntroContext != null)
					((IntroActivity) IntroActivity.IntroContext).finish();
				finish();
				break;
		}
	}

	/**
	 * Dispatches on the command string of the reply; each request sent from this screen has its
	 * own branch.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult reulst) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {

		MemberInfoResultData resultData = reulst.getResultData();
		String command = reulst.getCommand();
		if (command.equals("M000030")) { // 회원정보 문의(ID/PW 찾기)
			dismissProgressDialog();
			mTmoneyDialog = new ConfirmDialog(this, getString(R.string.service_join_id_lost_idpassword_to_email), DialogCancelListner, getString(R.string.btn_check));
			mTmoneyDialog.setCanceledOnTouchOutside(false);
			mTmoneyDialog.show();
		} else if(command.equals("M000020")){ // 회원정보 문의(로그인 확인)
			// Login success depends only on getLgnScsYN being "Y". The card number and the
			// management number from this result form the lost-cancel request, answered in
			// onReceivedLostStolenReportResult.
			if(resultData.getLgnScsYN().equals("Y")){ //로그인 성공
				LostStolenReportRequestData lostStolenReportRequestData = new LostStolenReportRequestData();
				lostStolenReportRequestData.setCardNo(TmoneyData.getInstance(mContext).getCardNo());
				lostStolenReportRequestData.setMemberManageNo(resultData.getManageNumber());
				LostStolenReportInterface lostStolenReportInterface = new LostStolenReportInterface(getApplicationContext(), this);
				lostStolenReportInterface.requestLostCancel(lostStolenReportRequestData);
			}else{ // 로그인 실패
				// The server result code and message are turned into display text by TString with
				// the "KR" key.
				showLoginFailDialog(TString.getInstance().GetServerMessage("KR", reulst.getResultCode(), reulst.getResultMessage())); 
			}
		} else if(command.equals("M000490")) {
			// Success Close
			ReflectiveLogger.debug(TAG, " ///// Sleep Member Cancel Success !! >> to Intro");

			isCancelSleep = true;

			// Gives the caller RESULT_OK with an empty Intent when this screen was started for a
			// result.
			setResult(RESULT_OK, new Intent());
			finish();
		}
		else{
			// Any unrecognised command only dismisses the progress dialog.
			dismissProgressDialog();
		}
	}

	@Override
	public void onReceivedMemberError(String errCode, String errResStr) {
		// Member errors from every request here, including sleep cancel and find password, are
		// shown as a login-failure dialog.
		showLoginFailDialog(TString.getInstance().GetServerMessage("KR", errCode, errResStr));
	}
	
	@Override
	public void onBackPressed() {
		
		// Closes IntroActivity as well unless the sleep cancel succeeded.
		if (IntroActivity.IntroContext != null && (!isCancelSleep)){
				((IntroActivity) IntroActivity.IntroContext).finish();
		}
		
		finish();
	}

	@Override
	public void onReceivedLostStolenReportResult(LostStolenReportResult result) {
		// Only EVT10310 is handled; other commands are ignored and the progress dialog is left as
		// it is.
		if(result.getCommand().equals("EVT10310")){
			if(result.getResultData().getSuccessYn().equals("Y"))//신청성공
			{
				// A successful lost-cancel reply chains straight into the MBR0015 call.
				startCancel();
			}else{ // 신청실패
				showApplyFailDialog(TString.getInstance().GetServerMessage("KR", result.getResultCode(), result.getResultMessage()));
			}
		}
	}

	@Override
	public void onReceivedLostStolenReportError(int errCode, String errResStr) {
		// Uses the GetServerMessage overload that takes an int error code.
		showApplyFailDialog(TString.getInstance().GetServerMessage("KR", errCode, errResStr));
	}

}
