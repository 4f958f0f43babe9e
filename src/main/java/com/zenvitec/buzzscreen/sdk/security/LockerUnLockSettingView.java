/*
 * Provides a lock-screen settings panel where the user enters an unlock key and a new four-digit
 * lock password, or asks the server to send an unlock key. Every click goes through one shared
 * listener. The password button checks the key locally against the phone number and today's date,
 * then saves the password in SettingsData and reports it to the OnSecurityInterface listener. The
 * send-key button opens a confirm overlay, and confirming calls UnLockKeyInstance and fills the
 * key field from the decoded reply. Every message goes through showMessage, which shows inline
 * text and schedules a handler message that hides it and, for positive durations, clears inputs
 * and closes the panel.
 */
package com.zenvitec.buzzscreen.sdk.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.view.FixedFocusScrollView;
import com.fenlera.view.Utils;

import java.util.Calendar;

public class LockerUnLockSettingView extends LinearLayout {

	// UI
	private Button closeButton;
	private Button sendUnlockKeyButton;
	private Button changePwButton;

	private EditText newPasswordInput;
	private EditText unlockKeyInput;
	private EditText confirmPasswordInput;

	private TextView emailText;

	private TextView descriptionText;

	private RelativeLayout unlockSendDialogLayout;
	private TextView dialogEmailText;
	private Button dialogConfirmButton;
	private Button dialogCancelButton;

	private TextView toastText;

	private FixedFocusScrollView scrollView;

	/**
	 * The same what code is used to post and to cancel the delayed hide message, so a new message
	 * replaces a pending one instead of stacking.
	 */
	public final int messageWhat = 1;
	/**
	 * Delay before the inline message is hidden; it is also the delay before the panel closes
	 * after a successful password change.
	 */
	public final int messageDelayMillis = 3000;

	public static final String EMPTY_TEXT = "";
	/**
	 * A key equal to this value is accepted by validateUnlockKey as it is, without the date and
	 * phone check.
	 */
	private final String defaultUnlockKey = "11111111";
	/**
	 * Stays null until setOnSecurityInterface is called; the close button and a positive-duration
	 * hide message call it without a null check, so it must be set before either can fire.
	 */
	private OnSecurityInterface securityListener = null;

	// data
	private SettingsData settingsData;
	private MemberData memberData;
	private Context context;

	public LockerUnLockSettingView(Context context) {
		super(context);
		initView(context);
	}

	public LockerUnLockSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	@SuppressLint("NewApi")
	public LockerUnLockSettingView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Shared by all three constructors: keeps the given context for later resource and phone
	 * lookups, takes the singletons from the application context, inflates the layout into this
	 * view at full size and wires the buttons to onClickListener. Both email texts are read once
	 * here, so a later change in MemberData shows only in a newly built view.
	 */
	private void initView(Context context) {
		this.context = context;

		Context applicationContext = context.getApplicationContext();

		settingsData = SettingsData.getInstance(applicationContext);
		memberData = MemberData.getInstance(applicationContext);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(MemberInfoResultData.decodeString(""));
		View view = inflater.inflate(R.layout.locker_unlock_setting_layout, null);

		addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		scrollView = (FixedFocusScrollView) view.findViewById(R.id.scrollview);

		closeButton = (Button) view.findViewById(R.id.btn_close);
		closeButton.setOnClickListener(onClickListener);

		emailText = (TextView) view.findViewById(R.id.tv_email);
		sendUnlockKeyButton = (Button) view.findViewById(R.id.btn_unlockkey_send);
		sendUnlockKeyButton.setOnClickListener(onClickListener);

		unlockKeyInput = (EditText) view.findViewById(R.id.et_unlockkey);
		newPasswordInput = (EditText) view.findViewById(R.id.et_change_pw);
		confirmPasswordInput = (EditText) view.findViewById(R.id.et_change_pw_confirm);
		changePwButton = (Button) view.findViewById(R.id.btn_change_pw);
		changePwButton.setOnClickListener(onClickListener);

		String email = memberData.geteMail();
		emailText.setText(email);

		descriptionText = (TextView) view.findViewById(R.id.tv_locker_unlockkey_description);

		String description = getResources().getString(
				R.string.str_locker_unlockkey_description);

		// Parsed with Html.fromHtml so markup in the string resource is shown as formatting.
		descriptionText.setText(Html.fromHtml(description));

		toastText = (TextView) view.findViewById(R.id.tv_toast);

		unlockSendDialogLayout = (RelativeLayout) view
				.findViewById(R.id.ll_unlock_send_dialog);
		// The send-key confirmation overlay starts hidden; only the send-key button shows it.
		unlockSendDialogLayout.setVisibility(View.GONE);

		dialogEmailText = (TextView) view.findViewById(R.id.tv_unlock_send_dialog_email);
		dialogEmailText.setText(memberData.geteMail());

		dialogConfirmButton = (Button) view.findViewById(R.id.btn_unlock_send_dialog_confirm);
		dialogCancelButton = (Button) view.findViewById(R.id.btn_unlock_send_dialog_cancel);

		dialogConfirmButton.setOnClickListener(onClickListener);
		dialogCancelButton.setOnClickListener(onClickListener);
	}

	public void setOnSecurityInterface(OnSecurityInterface listener) {
		securityListener = listener;
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView registers it on the buttons.
	 */
	public OnClickListener onClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.btn_close:
				// A null stored password and one equal to the decoded comparison string take the
				// same path.
				if (SettingsData.getInstance(context).getLockerLockPw()== null || MemberInfoResultData.decodeString("").equals(SettingsData.getInstance(context).getLockerLockPw())){
					// 비밀번호가 없으면 입력값을 지우지 않고 닫는다
					securityListener.showUnLockSetting(false);
				}else{
					// Clearing also resets focus and scroll, so the panel reopens at the top with
					// empty fields.
					clearInputs();
					securityListener.showUnLockSetting(false);
				}
				break;
			case R.id.btn_change_pw:
				onChangePasswordClicked();
				break;
			case R.id.btn_unlockkey_send:
				// Only opens the confirmation overlay; nothing is sent until its confirm button is
				// pressed.
				unlockSendDialogLayout.setVisibility(View.VISIBLE);
				break;
			case R.id.btn_unlock_send_dialog_confirm:
				unlockSendDialogLayout.setVisibility(View.GONE);
				// The overlay is hidden before the asynchronous request starts, so the reply is
				// reported through the inline message area.
				requestUnlockKey();
				break;
			case R.id.btn_unlock_send_dialog_cancel:
				unlockSendDialogLayout.setVisibility(View.GONE);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Checks run in order: unlock key, new password length, confirm length, then match. The first
	 * failure shows a message, moves focus to the failing password field and saves nothing.
	 * Passwords must be exactly four characters, and length 0 gets a different message from other
	 * lengths. For example, new "1234" and confirm "1243" pass both length checks and stop at the
	 * comparison.
	 */
	private void onChangePasswordClicked() {
		LogHelper.d(EMPTY_TEXT,LostStolenReportRequestData.decodeString(""));
		String unlockKey 			= unlockKeyInput.getText().toString();
		String newPassword 			= newPasswordInput.getText().toString();
		String confirmPassword 		= confirmPasswordInput.getText().toString();

		if(validateUnlockKey(unlockKey)){
			// check Password
			if(newPassword.length() != 4){
				if (newPassword.length() == 0)
					showMessage(MemberInfoResultData.decodeString(""), 0);
				else
					showMessage(LostStolenReportRequestData.decodeString(""), 0);
				newPasswordInput.requestFocus();
			} else {
				if(confirmPassword.length() != 4){
					if (confirmPassword.length() == 0)
						showMessage(MemberInfoResultData.decodeString(""), 0);
					else
						showMessage(LostStolenReportRequestData.decodeString(""), 0);
					confirmPasswordInput.requestFocus();
				} else {
					// compare new password and confirm Password
					if(!newPassword.equals(confirmPassword)){
						showMessage(MemberInfoResultData.decodeString(""), 0);
						confirmPasswordInput.requestFocus();
					} else {

						// Saved before the listener is notified. The duration 10 is positive, so
						// the delayed handler message clears inputs and closes the panel 3 seconds
						// later.
						settingsData.setLockerLockPw(newPassword);
						if(securityListener != null) {
							securityListener.onPwdUpdated(newPassword);
						}
						showMessage(LostStolenReportRequestData.decodeString(""), 10);
					}
				}
			}

		}
	}

	/**
	 * Returns true only for the default key or for a numeric key that matches the date and phone
	 * formula; every false return has already shown a message.
	 */
	private boolean validateUnlockKey(String unlockKey){
		boolean result = false;

		if(TextUtils.isEmpty(unlockKey)){
			showMessage(LostStolenReportRequestData.decodeString(""), 0);
		} else {

			if(defaultUnlockKey.equals(unlockKey)){
				result = true;
			} else {

				// Non-digits are stripped first, so "12-34" is checked as 1234, and input with no
				// digits fails here.
				unlockKey = Utils.removeCharExceptNumber(unlockKey);
				if(TextUtils.isEmpty(unlockKey)){
					showMessage(MemberInfoResultData.decodeString(""), 0);
				} else {

					try {
						int baseValue = 2901;
						int userInput = Integer.parseInt(unlockKey);

						String reverseDate = getReversedDate();

						// The key must equal 2901 plus the reversed date plus the phone number
						// after its first three characters. For example, a reversed date parsing
						// to 100 and a phone suffix of 5000 need the key 8001, since 8001 - 2901 -
						// 100 = 5000.
						userInput = userInput - baseValue - Integer.parseInt(reverseDate);

						String phone = DeviceInfoHelper.getLine1NumberLocaleRemove(context);
						// A number too large for int, a phone shorter than three characters or a
						// null phone throws here, and the catch below treats it as a failed check.
						int endInPhone = Integer.parseInt(phone.substring(3, phone.length()));
						LogHelper.d(EMPTY_TEXT,LostStolenReportRequestData.decodeString("")+endInPhone+MemberInfoResultData.decodeString("")+userInput);
						if(userInput != endInPhone){
							showMessage(LostStolenReportRequestData.decodeString(""), 0);
						} else {

							result = true;
						}
					} catch (Exception e) {
						LogHelper.e(EMPTY_TEXT, e.getMessage());
						showMessage(MemberInfoResultData.decodeString(""), 0);
					}

				}

			}
		}

		return result;
	}

	/**
	 * Reverses the formatted date character by character, so one day always gives the same string
	 * for the key check.
	 */
	private String getReversedDate(){
		String date = getFormattedDate();
		return new StringBuffer(date).reverse().toString();
	}

	/**
	 * Month is incremented because Calendar months start at 0. The same formatted date is sent by
	 * requestUnlockKey and used in validateUnlockKey, so a key is tied to the device-clock day on
	 * which it is requested and checked.
	 */
	private String getFormattedDate(){
		Calendar c = Calendar.getInstance();
		String date = String.format(LostStolenReportRequestData.decodeString("")
				, c.get(Calendar.YEAR)
				, c.get(Calendar.MONTH) + 1
				, c.get(Calendar.DAY_OF_MONTH));
		return date;
	}

	/**
	 * Sends the phone number, today's formatted date and the member id through UnLockKeyInstance;
	 * the reply arrives later through the anonymous listener.
	 */
	private void requestUnlockKey(){
		LogHelper.e(EMPTY_TEXT, MemberInfoResultData.decodeString(""));
		if(context == null || context.getApplicationContext() == null){
			showMessage(context.getString(R.string.msg_err_network_server_failure_callcenter), 0);
			return;
		}
		String phone = DeviceInfoHelper.getLine1NumberLocaleRemove(context);
		String date = getFormattedDate();
		String mbrId = memberData.getMemberId();

		UnLockKeyInstance instance = new UnLockKeyInstance(context.getApplicationContext(), phone, date, mbrId);
		instance.requestUnLockKey(new UnLockKeyInstance.OnUnLockKeyListener(){

			@Override
			public void onUnLockKeySuccess(String result) {

				UnLockKeyResult unlockKeyData = null;
				try{
					// The reply body is XOR-encoded text and is decoded before JSON parsing with
					// the custom deserializer.
					String decodedResult = UnLockKeyInstance.xorDecode(result);

					Gson gson = new GsonBuilder().registerTypeAdapter(UnLockKeyResult.class, new UnLockKeyResultDeserializer())
							.create();

					unlockKeyData = gson.fromJson(decodedResult, UnLockKeyResult.class);
					
					// Reply code "0000" marks success, and the returned key is put into the key
					// field. Toast.LENGTH_LONG is positive, so the hide message also clears inputs
					// and closes the panel.
					if("0000".equals(unlockKeyData.getReplyCode())){
						Editable unlockKey = Editable.Factory.getInstance().newEditable(unlockKeyData.getUnlockKey());
						unlockKeyInput.setText(unlockKey);
						showMessage(unlockKeyData.getReplyMessage(), Toast.LENGTH_LONG);
					}
					else{
						showMessage(unlockKeyData.getReplyMessage(), 0);
					}
					
				} catch (Exception e){
					// Any failure in decoding or parsing, or a null result, ends here with one
					// generic message.
					LogHelper.e(EMPTY_TEXT, e.getMessage());
					showMessage(MemberInfoResultData.decodeString(""), 0);
				}
				
			}

			@Override
			public void onUnLockKeyError(int errorCode, String message) {
				// Only a network-not-available error that carries a message shows that message;
				// every other error shows the standard network error string.
				if(errorCode == ServerConfig.HTTP_NETWORK_NOT_AVAILABLE && !TextUtils.isEmpty(message)){
					showMessage(message, 0);
				} else {
					showMessage(context.getResources().getString(R.string.network_error_message), 0);
				}
			}
			
		});
	}

	/**
	 * toastDuration is not used as a real Toast length: the handler only tests whether it is above
	 * zero. Removing pending messages first restarts the 3-second timer, so the newest message
	 * stays its full time and an earlier pending close is dropped.
	 */
	private void showMessage(String message, int toastDuration){
		try {
			handler.removeMessages(messageWhat);

			Message msg = Message.obtain(handler);
			msg.what = messageWhat;
			msg.obj = toastText;
			msg.arg1 = toastDuration;
			handler.sendMessageDelayed(msg, messageDelayMillis);

			toastText.setText(message);
			toastText.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			LogHelper.e(EMPTY_TEXT, e.getMessage());
		}
	}

	@SuppressLint("NewApi")
	private void clearInputs(){
		// Does nothing when scrollView is null, and exceptions are swallowed so clearing never
		// interrupts the caller.
		try {
			if(scrollView != null){
				scrollView
						.clearFocus();
				scrollView.setScrollY(0);
				unlockKeyInput.setText(EMPTY_TEXT);
				newPasswordInput.setText(EMPTY_TEXT);
				confirmPasswordInput.setText(EMPTY_TEXT);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
	 * builds the view; msg.obj carries the inline text view to hide.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case messageWhat:
					((TextView) msg.obj).setVisibility(View.GONE);
					((TextView) msg.obj).setText(EMPTY_TEXT);

					if(msg.arg1 > 0) {
						clearInputs();
						securityListener.showUnLockSetting(false);
					}

					break;

				default:
					break;
			}
		}
	};
}
