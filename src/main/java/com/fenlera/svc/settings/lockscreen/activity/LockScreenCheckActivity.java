/*
 * Checks a four-digit lock-screen PIN typed into a digits-only field against the lock password
 * kept in MemberData. A TextWatcher lights one dot image per digit. When the fourth digit arrives
 * it calls passwordCheck, which either saves and finishes, or clears the entry, vibrates, swaps
 * layouts and hides the keyboard. Member-info callbacks handle server results: they finish the
 * activity, show dialogs or send a follow-up member query. Two fields carry state into those
 * callbacks: pendingPassword holds the last full entry, and memberQueryPending decides which error
 * dialog appears.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.component.TEtc;
import com.fenlera.component.TTab;
import com.fenlera.config.Config;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.view.FontChangeCrawler;

public class LockScreenCheckActivity extends Activity implements MemberInfoInterface.OnMemberInfoInterfaceListener {

	private final String activityName = this.getClass().getSimpleName();

	private Context context;
	private Resources resources;

	private SettingsData settingsData;
	private MainData mainData;
	private MemberData memberData;
	private MemberInfoInterface memberInfoInterface;
	private MemberInfoRequestData memberInfoRequest;
	private TmoneyDialog dialog;

	private ImageView introBackground;
	private TextView titleView;
	private Button sendButton;

	private LinearLayout yesPasswordLayout;
	private LinearLayout noPasswordLayout;

	private EditText passwordInput;
	private ImageView passwordDot1;
	private ImageView passwordDot2;
	private ImageView passwordDot3;
	private ImageView passwordDot4;

	private String confirmedPassword;
	private String enteredPassword;

	/**
	 * Holds the last four-digit entry. It is written just before passwordCheck so that a later
	 * member-info result branch can store it as the lock password.
	 */
	private String pendingPassword;
	/**
	 * Set to true just before the member query request is sent; onReceivedMemberError reads it to
	 * choose which dialog and button listener to show.
	 */
	private boolean memberQueryPending;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lock_screen_activity);
		context = this;
		resources = getResources();

		mainData = MainData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());
		settingsData = SettingsData.getInstance(getApplicationContext());

		memberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
		memberInfoRequest = new MemberInfoRequestData();

		introBackground = (ImageView) findViewById(R.id.intro_bg);
		TEtc.getInstance().SetBackgroundImage(introBackground, mainData.getMainBackground());

		titleView = (TextView) findViewById(R.id.tv_title);
		sendButton = (Button) findViewById(R.id.btn_send);

		yesPasswordLayout = (LinearLayout) findViewById(R.id.linear_pwd_yes);
		noPasswordLayout = (LinearLayout) findViewById(R.id.linear_pwd_no);

		passwordInput = (EditText) findViewById(R.id.et_password0);
		passwordDot1 = (ImageView) findViewById(R.id.img_password1);
		passwordDot2 = (ImageView) findViewById(R.id.img_password2);
		passwordDot3 = (ImageView) findViewById(R.id.img_password3);
		passwordDot4 = (ImageView) findViewById(R.id.img_password4);

		passwordDot1.setOnClickListener(passwordClickListener);
		passwordDot2.setOnClickListener(passwordClickListener);
		passwordDot3.setOnClickListener(passwordClickListener);
		passwordDot4.setOnClickListener(passwordClickListener);
		sendButton.setOnClickListener(passwordClickListener);

		// The key listener limits keyboard input to digits; the TextWatcher still strips
		// non-digits from text that arrives by other means.
		DigitsKeyListener digits = new DigitsKeyListener();
		passwordInput.setKeyListener(digits);
		passwordInput.addTextChangedListener(passwordTextWatcher);
		titleView.setText(R.string.lockscreen_password_reg);

		// Starts in entry mode, with the entry layout shown and the other layout hidden.
		// passwordClickListener opens the keyboard only while the entry layout is visible.
		yesPasswordLayout.setVisibility(View.VISIBLE);
		noPasswordLayout.setVisibility(View.GONE);
		enteredPassword = "";

		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext())
				.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	}

	/**
	 * Compares pass with the stored lock password. If none is stored, it finishes without
	 * checking. On a match it writes pass back, clears the settings lock pass and finishes. On a
	 * mismatch it resets all four dots, clears the field, vibrates for 500 ms, swaps layouts and
	 * closes the keyboard.
	 */
	public void passwordCheck(String pass) {

		String memPass = memberData.getLockPassword().toString();
		if (memPass.length() > 0) {
			if (pass.equals(memPass)) {
				LogHelper.d(activityName, MessageManager.decode(""));
				confirmedPassword = passwordInput.getText().toString();
				memberData.setLockPassword(pass);
				settingsData.setLockPass("");
				finish();
			} else {
				LogHelper.d(activityName, TTab.decode(""));
				passwordDot1.setBackgroundResource(R.drawable.lockscreen_pass_off);
				passwordDot2.setBackgroundResource(R.drawable.lockscreen_pass_off);
				passwordDot3.setBackgroundResource(R.drawable.lockscreen_pass_off);
				passwordDot4.setBackgroundResource(R.drawable.lockscreen_pass_off);

				// Clearing the field fires afterTextChanged again with empty text, which the
				// watcher skips, so the check does not run again.
				passwordInput.setText("");
				Vibrator vibrator = (Vibrator) getSystemService(MessageManager.decode(""));
				vibrator.vibrate(500);
				settingsData.setLockPass("");
				// Hiding the entry layout also stops dot taps from reopening the keyboard until
				// the layout is shown again.
				yesPasswordLayout.setVisibility(View.GONE);
				noPasswordLayout.setVisibility(View.VISIBLE);
				CloseKeyBoard();

			}
		} else {
			finish();
			LogHelper.d(activityName, TTab.decode(""));
		}
	}

	public void OpenKeyBoard() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(MessageManager.decode(""));
		imm.showSoftInput(passwordInput, 0);
	}

	/**
	 * Calls both toggleSoftInput with HIDE_IMPLICIT_ONLY and hideSoftInputFromWindow on the
	 * field's window token.
	 */
	public void CloseKeyBoard() {
		LogHelper.d("", MessageManager.decode(""));
		InputMethodManager imm = (InputMethodManager) context.getSystemService(TTab.decode(""));
		imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
		imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
	}

	@Override
	public void onBackPressed() {
		// Clears the settings lock pass before leaving, as passwordCheck does on its match and
		// mismatch paths.
		settingsData.setLockPass("");
		finish();
	}

	public TextWatcher passwordTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		// Each length case lights its own dot and turns off the next one, so deleting from three
		// digits to two turns dot 3 back off. For example, typing 7 lights dot 1, and typing 74
		// then lights dot 2. Empty text is skipped, so the dots are not touched when the field
		// becomes empty.
		@Override
		public void afterTextChanged(Editable s) {

			String pass = passwordInput.getText().toString();

			if (!pass.equals(""))
				if (TextUtils.isDigitsOnly(pass)) {

					switch (pass.length()) {
						case 1:
							passwordDot1.setBackgroundResource(R.drawable.lockscreen_pass_on);
							passwordDot2.setBackgroundResource(R.drawable.lockscreen_pass_off);
							break;
						case 2:
							passwordDot2.setBackgroundResource(R.drawable.lockscreen_pass_on);
							passwordDot3.setBackgroundResource(R.drawable.lockscreen_pass_off);
							break;
						case 3:
							passwordDot3.setBackgroundResource(R.drawable.lockscreen_pass_on);
							passwordDot4.setBackgroundResource(R.drawable.lockscreen_pass_off);
							break;
						case 4:
							passwordDot4.setBackgroundResource(R.drawable.lockscreen_pass_on);
							break;
						default:
							break;
					}
					// Only exactly four digits runs the check; any longer text falls to the
					// default case and is not checked.
					if (pass.length() == 4) {
						pendingPassword = pass;
						passwordCheck(pass);
					}
				} else {
					// keep only the digits of the entered text
					pass = pass.replaceAll("[^0-9]", "");
					// setText fires this watcher again with the digits-only text. A value such as
					// 1a2 becomes 12 and is then handled as a two-digit entry. setSelection moves
					// the cursor back to the end after setText.
					passwordInput.setText(pass);
					passwordInput.setSelection(pass.length());
				}
		}
	};

	public View.OnClickListener passwordClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// A tap on any dot opens the keyboard, but only while the entry layout is visible; a
			// tap on the send button does nothing here.
			if (!v.equals(sendButton)) {
				if (yesPasswordLayout.getVisibility() == View.VISIBLE) {
					OpenKeyBoard();
				}
			}
		}
	};

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		LogHelper.d(activityName,
				activityName + MessageManager.decode("") + result);

		String command = result.getCommand();

		// Only result code 0000 counts as success. Any other code shows the server's message in a
		// dialog that only dismisses, and switches to the no-password layout. On success, the
		// command checks run in order and only the first match acts.
		if (result.getResultCode().equals("0000")) {

			if (command.equals("")) {
				// If getLgnScsYN matches, it records the entered text and finishes. Otherwise it
				// repeats the mismatch handling from passwordCheck but leaves the settings lock
				// pass unchanged.
				if (result.getResultData().getLgnScsYN().equals("")) {
					confirmedPassword = passwordInput.getText().toString();
					finish();
				} else {
					passwordDot1.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordDot2.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordDot3.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordDot4.setBackgroundResource(R.drawable.lockscreen_pass_off);
					passwordInput.setText("");
					Vibrator vibrator = (Vibrator) this
							.getSystemService(TTab.decode(""));
					vibrator.vibrate(500);
					yesPasswordLayout.setVisibility(View.GONE);
					noPasswordLayout.setVisibility(View.VISIBLE);
					CloseKeyBoard();

				}

			}
			else if (command.equals("")) {
				LogHelper.d(activityName,
						activityName
								+ MessageManager.decode(""));
				// The flag is set before the request so that a failure reported to
				// onReceivedMemberError shows the member-query error dialog, whose button finishes
				// the activity.
				memberQueryPending = true;
				memberInfoInterface.requestCheckMemberQueryMember(memberInfoRequest);
			}
			else if (command.equals("")) {
				LogHelper.d(activityName,
						activityName
								+ TTab.decode(""));
				dialog = new TmoneyDialog(this, resources.getString(R.string.service_join_id_lost_password_to_email),
						emailDialogListener, resources.getString(R.string.btn_check));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
			else if (command.equals("")) {
				// Saves the four digits kept by the watcher as the lock password, then closes.
				memberData.setLockPassword(pendingPassword);
				finish();
			}
		} else {
			dialog = new TmoneyDialog(this, result.getResultMessage(), emailDialogListener,
					resources.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			yesPasswordLayout.setVisibility(View.GONE);
			noPasswordLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedMemberError(String operationType, String message) {
		LogHelper.d(activityName,
				activityName + TTab.decode("") + message);

		// After a member query, the dialog's button dismisses it and finishes the activity.
		// Otherwise the server message is shown in a dialog that only dismisses.
		if (memberQueryPending) {
			LogHelper.d(activityName, activityName
					+ MessageManager.decode(""));
			dialog = new TmoneyDialog(this,
					resources.getString(R.string.service_join_id_lost_password_to_email_error),
					memberQueryErrorListener, resources.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		} else {
			dialog = new TmoneyDialog(this, message, emailDialogListener, resources.getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

	}

	/**
	 * Dismisses the dialog if it is showing, then finishes the activity whether or not it was.
	 */
	private View.OnClickListener memberQueryErrorListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
			finish();
		}
	};

	/**
	 * Only dismisses the shared dialog; the activity stays open so the user can try again.
	 */
	private View.OnClickListener dialogConfirmListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
		}
	};

	private View.OnClickListener emailDialogListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
		}
	};

	/**
	 * Resets the dots, the field and the entered text, and sets the new-password title. It hides
	 * both layouts, so dot taps stop opening the keyboard.
	 */
	public void newPasswordInput() {
		enteredPassword = "";
		passwordDot1.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordDot2.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordDot3.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordDot4.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordInput.setText("");
		titleView.setText(R.string.lockscreen_password_reg_new);
		yesPasswordLayout.setVisibility(View.GONE);
		noPasswordLayout.setVisibility(View.GONE);
	}

	/**
	 * Same reset as newPasswordInput, but with the re-entry title.
	 */
	public void reNewPasswordInput() {
		enteredPassword = "";
		passwordDot1.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordDot2.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordDot3.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordDot4.setBackgroundResource(R.drawable.lockscreen_pass_off);
		passwordInput.setText("");
		titleView.setText(R.string.lockscreen_password_rereg);
		yesPasswordLayout.setVisibility(View.GONE);
		noPasswordLayout.setVisibility(View.GONE);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Records this activity's name so that onRestart can tell whether another activity started
		// in between.
		mainData.setActivityName(activityName);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// A matching name means no other activity took over since onStart; every branch here only
		// logs.
		boolean isSame = mainData.getActivityName().equals(activityName);
		if (isSame) {
			if (settingsData.getLockApp()) {
				LogHelper.d(activityName, TTab.decode(""));
			} else {
				LogHelper.d(activityName, MessageManager.decode(""));
			}
		} else {
			LogHelper.d(activityName, TTab.decode(""));
		}

	}

}
