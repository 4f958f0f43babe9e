/*
 * Runs a three-step lock-password change: the user types the current four-digit code, then a new
 * code, then the new code again, into a digit-only EditText whose length drives four dot images.
 * The shared textWatcher acts when the length reaches four and uses strPasswordCode as the step
 * marker, which passwordCheck, newPasswordInput and reNewPasswordInput set or act on. When the
 * third entry passes its comparison against the second, MemberInfoInterface is asked to change the
 * password, and onReceivedMemberInfoResult stores the new value and closes the screen when the
 * final reply arrives. Failures reset the dots, vibrate, and show a retry layout or a dialog,
 * while a find-password path leads to FindLockActivity or an e-mail reset request. Almost every
 * framework call goes through a reflective method lookup under a name decoded by
 * StringCipher.decrypt, and the reflection exceptions are passed on unchanged by rethrow.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.FindLockActivity;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.MainData;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import unnamed.StringCipher;
import unnamed.ViewHelper;
import unnamed.AppUiHelper;
import com.fenlera.preferences.SettingsData;

/**
 * 클래스 : LockScreenChangeActivity <br>
 * 설명 : 잠금비밀번호(간편비밀번호) 변경 Activity
 */
public class LockScreenChangeActivity extends ScreenLogActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
	/**
	 * Simple class name, used both as the log tag and as the screen key that onStart writes into
	 * MainData and onRestart compares against.
	 */
	private final String TAG 			= this.getClass().getSimpleName();

	/**
	 * Same object as this; OpenKeyBoard and CloseKeyBoard fetch the input method service through
	 * it.
	 */
	private Context mContext;
	/**
	 * Every dialog string and button label is read from these Resources through a looked-up method
	 * that takes a string id.
	 */
	private Resources res;
	/**
	 * MainData holds the current-screen key that links onStart to onRestart.
	 */
	private MainData mMainData;
	/**
	 * MemberData supplies the stored lock password and the two e-mail values, and it receives the
	 * new password once the server accepts the change.
	 */
	private MemberData mMemberData;
	/**
	 * SettingsData.getLockApp decides whether onRestart reopens the lock screen.
	 */
	private SettingsData mSettingsData;
	/**
	 * Because this activity is passed in as the listener, replies to the edit, reset and
	 * member-query requests come back through onReceivedMemberInfoResult or onReceivedMemberError.
	 */
	private MemberInfoInterface mInfo;
	/**
	 * A single request object, created once and passed to every request that mInfo sends from this
	 * screen.
	 */
	private MemberInfoRequestData memberInfoRequestData;

	private TextView tv_title;
	private Button btn_send;
	/**
	 * In the code here this layout is only ever given View.GONE, at start and at every step
	 * change.
	 */
	private LinearLayout linear_pwd_yes;
	/**
	 * Retry layout: made VISIBLE after a wrong current code or a failed server reply, and hidden
	 * again when a new step begins.
	 */
	private LinearLayout linear_pwd_no;
	/**
	 * Like linear_pwd_yes, this layout is only ever given View.GONE here.
	 */
	private LinearLayout linear_send;
	/**
	 * The real input. The four dots only mirror its length, and every step reads the entered code
	 * back from this field.
	 */
	private EditText et_password0;
	/**
	 * Dot indicators 1 to 4. textWatcher fills the first N of them for N entered digits, and every
	 * reset path returns all four to img_setting_number_nor.
	 */
	private ImageView img_password1;
	private ImageView img_password2;
	private ImageView img_password3;
	private ImageView img_password4;
	private TextView tv_find_password;

	/**
	 * Step marker. When four digits are entered, textWatcher compares it with three decoded values
	 * to decide whether the entry is checked, saved as the new code, or confirmed.
	 */
	private String strPasswordCode;
	/**
	 * The current code the user has just proved. It is sent as the old password together with
	 * strPassword_new in the edit request.
	 */
	private String strPassword_old;
	/**
	 * The second entry. The third entry must match it, and it is written to MemberData only after
	 * the server confirms the change.
	 */
	private String strPassword_new;

	/**
	 * The dialog currently on screen. Every dialog listener dismisses through this field, so it
	 * must point at the dialog that owns the clicked button.
	 */
	private ConfirmDialog tmoneyDialog;

	/**
	 * Request code 1, passed to startActivityForResult when the find-password link is tapped.
	 */
	public static final int REQ_FIND_LOCK_PASS 		= 0x01;
	/**
	 * Result code 10 from the find screen. It makes onActivityResult offer the e-mail reset
	 * dialog.
	 */
	public static final int RESULT_FIND_EMAIL 		= 0x0A;

	/**
	 * Selects which error dialog onReceivedMemberError builds. It is set false before the edit
	 * request, true when a member-query command arrives, and from decoded comparisons in the two
	 * dialog listeners.
	 */
	private boolean isCmdQueryMember;

	////////////////////////////////////////////////////////// start - override method

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every reflective call below throws checked exceptions, so the whole setup is wrapped and
		// any failure is passed on unchanged by rethrow.
		try {
			super.onCreate(savedInstanceState);

			// The layout must be set before any findViewById call, or those lookups return null.
			setContentView(R.layout.lock_screen_activity);

			mContext = this;
			res= this.getResources();
			mMemberData = MemberData.getInstance(getApplicationContext());
			mMainData = MainData.getInstance(getApplicationContext());
			mSettingsData = SettingsData.getInstance(getApplicationContext());
			// Passing this registers the activity as the receiver of every reply and error from
			// mInfo.
			mInfo = new MemberInfoInterface(getApplicationContext(),this); // 회원관련 정보 조회
			memberInfoRequestData = new MemberInfoRequestData();

			tv_title = (TextView)findViewById(R.id.tv_title);
			btn_send = (Button)findViewById(R.id.btn_send);
			linear_pwd_yes = (LinearLayout)findViewById(R.id.linear_pwd_yes);
			linear_pwd_no = (LinearLayout)findViewById(R.id.linear_pwd_no);
			linear_send = (LinearLayout)findViewById(R.id.linear_send);
			// Applies ViewHelper to one of two framework container views, chosen by comparing a
			// decoded number with a constant.
			ViewHelper.getInstance(this).applyTo((ViewGroup)findViewById(Integer.parseInt(StringCipher.decrypt(-1254833473, -1860050251, 972608042,
					new byte[]{})) > 16908291 ? android.R.id.edit : android.R.id.content));
			et_password0 = (EditText)findViewById(R.id.et_password0);
			img_password1 = (ImageView)findViewById(R.id.img_password1);
			img_password2 = (ImageView)findViewById(R.id.img_password2);
			img_password3 = (ImageView)findViewById(R.id.img_password3);
			img_password4 = (ImageView)findViewById(R.id.img_password4);

			// Working variables reused for each reflective call in this method.
			Class<?>[] paramTypes;
			Object[] args;
			Method method;

			tv_find_password = (TextView)findViewById(R.id.tv_find_password);
			// The array has length 1 or 0 depending on a decoded value, and the next line writes
			// at index 1 or 0. The pair only works when the size is 1 and the index is 0; any
			// other outcome throws ArrayIndexOutOfBoundsException.
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = View.OnClickListener.class;
			// Looks up a method that takes a View.OnClickListener and invokes it with Onclick. The
			// same is done for the four dots and the send button, so one listener serves all six
			// views and tells them apart by id.
			method = tv_find_password.getClass().getMethod(StringCipher.decrypt(1236741765, 1246543900, -957458742, -1965670738, new byte[]{}), paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Onclick;
			method.invoke(tv_find_password, args);

			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = View.OnClickListener.class;
			method = img_password1.getClass().getMethod(StringCipher.decrypt(1236741765, 1246543900, -957458742, -1965670738, new byte[]{}), paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Onclick;
			method.invoke(img_password1, args);
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			// Index 0 is written directly here, so the array above must still have length 1.
			paramTypes[0] = View.OnClickListener.class;
			// getMethod and invoke are varargs, so the array is passed as the parameter list and
			// Onclick is wrapped as the single argument.
			img_password2.getClass().getMethod(StringCipher.decrypt(1236741765, 1246543900, -957458742, -1965670738, new byte[]{}), paramTypes)
					.invoke(img_password2, Onclick);
			img_password3.getClass().getMethod(StringCipher.decrypt(1236741765, 1246543900, -957458742, -1965670738, new byte[]{}),
					View.OnClickListener.class).invoke(img_password3, Onclick);
			img_password4.getClass().getMethod(StringCipher.decrypt(1236741765, 1246543900, -957458742, -1965670738, new byte[]{}),
					View.OnClickListener.class).invoke(img_password4, Onclick);
			btn_send.getClass().getMethod(StringCipher.decrypt(1236741765, 1246543900, -957458742, -1965670738, new byte[]{}),
					View.OnClickListener.class).invoke(btn_send, Onclick);

			// Passes a DigitsKeyListener to a method that takes a KeyListener, limiting the
			// field's key input to digits.
			et_password0.getClass().getMethod(StringCipher.decrypt(-5401413, new byte[]{}, 315301716, -342507739),
					KeyListener.class).invoke(et_password0, new DigitsKeyListener());
			// Attaches textWatcher; every step of the change flow starts from its
			// afterTextChanged.
			et_password0.getClass().getMethod(StringCipher.decrypt(78652839, 1755226275, new byte[]{}, 1567418912),
					TextWatcher.class).invoke(et_password0, textWatcher);

			// Step one asks for the current code, so the title shows the old-password prompt
			// resource.
			tv_title.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756),
					int.class).invoke(tv_title, R.string.lockscreen_password_reg_old);

			// All three layouts begin hidden; the later steps only ever reveal linear_pwd_no.
			linear_pwd_yes.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528),
					int.class).invoke(linear_pwd_yes, View.GONE);
			linear_pwd_no.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528),
					int.class).invoke(linear_pwd_no, View.GONE);
			linear_send.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528),
					int.class).invoke(linear_send, View.GONE);

			// Sets the first step marker before any input arrives. textWatcher reads it when the
			// fourth digit is typed.
			strPasswordCode = StringCipher.decrypt(new byte[]{}, -518553817, -1489112699, 1138565856, 611053144);
		} catch (Throwable e) {
			// Passes the original throwable on unchanged; see rethrow.
			throw rethrow(e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// The request code is compared with 1 or 0 depending on a decoded value.
			// REQ_FIND_LOCK_PASS is 1, the code the find screen is started with.
			if(requestCode == (Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0)) {
				// The result code is compared with -1 or -2 depending on a decoded value; -1 is
				// Activity.RESULT_OK.
				if(resultCode == (Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1815897943, -646030196, 55379000)) > -2 ? -1 : -2)) {
					// Result 100 is set only when IntroActivity.IntroContext is non-null, but the
					// screen finishes in both cases.
					if(IntroActivity.IntroContext != null) {
						setResult(100); // 간편비밀번호 찾기 결과 100
					}
					finish();
				}else if(resultCode == RESULT_FIND_EMAIL) { // 이메일 전송
					AppUiHelper uiHelper = AppUiHelper.getInstance();
					Class<?>[] paramTypes;
					Object[] args;
					Method method;

					// The message is the e-mail followed by the msg_lock_find_email text. It is
					// built with two reflective calls to a StringBuilder method that takes a
					// String and returns the builder, then turned into a String.
					StringBuilder builder = new StringBuilder();
					// This path reads getUserEmail, while the send-button path in Onclick reads
					// getEmail.
					String email = mMemberData.getUserEmail();
					paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = String.class;
					method = builder.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -2033926913, -519994428, -1606191443), paramTypes);
					args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = email;
					StringBuilder emailBuilder = (StringBuilder) method.invoke(builder, args);

					paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
					// Resources method that takes an int id, used here to read msg_lock_find_email
					// as a String.
					method = res.getClass().getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), paramTypes);
					args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = R.string.msg_lock_find_email;
					String findEmailText = (String) method.invoke(res, args);

					StringBuilder msgBuilder = (StringBuilder) emailBuilder.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -2033926913, -519994428, -1606191443), String.class)
							.invoke(emailBuilder, findEmailText);
					String msg = (String) msgBuilder.getClass()
							.getMethod(StringCipher.decrypt(-1275944072, 1519898262, 881704660, 42678743, new byte[]{}))
							.invoke(msgBuilder);
					String cancelText = (String) res.getClass()
							.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), int.class)
							.invoke(res, R.string.btn_cancel);

					// Two buttons: cancel only dismisses, while send dismisses and asks mInfo to
					// reset the lock password by e-mail.
					tmoneyDialog = uiHelper.showTwoButtonDialog(LockScreenChangeActivity.this,
							msg,
							DialogCancelListner,
							DialogEmailSendListner,
							cancelText,
							(String) res.getClass()
									.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), int.class)
									.invoke(res, R.string.send),
							false);
				}
			}
		} catch (Throwable e) {
			// Passes the original throwable on unchanged.
			throw rethrow(e);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Records this screen as current. onRestart later checks whether the record still holds
		// this TAG.
		mMainData.setCurrentScreen(TAG);
	}

	@Override
	protected void onRestart() {
		try {
			super.onRestart();
			// Android calls onRestart before onStart, so this still holds the last key written by
			// any screen's onStart.
			String state = mMainData.getCurrentScreen();
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Object.class;
			Method method = state.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = TAG;
			// The lock screen opens only when no other screen has recorded itself since this one,
			// and only if app locking is turned on in SettingsData.
			if((Boolean) method.invoke(state, args) == true) {
				if(mSettingsData.getLockApp()) {
					startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
				}
			}
		} catch (Throwable e) {
			// Passes the original throwable on unchanged.
			throw rethrow(e);
		}
	}

	////////////////////////////////////////////////////////// start - 기능

	public void passwordCheck(String code)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Reads the stored lock password from MemberData. The code below calls methods on it, so a
		// null value would throw NullPointerException.
		String storedPassword = mMemberData.getLockPassword();
		// Converts the stored value with a no-argument method that returns a String before
		// comparing.
		String lockPasswd = (String) storedPassword.getClass()
				.getMethod(StringCipher.decrypt(-1275944072, 1519898262, 881704660, 42678743, new byte[]{}),
						new Class<?>[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0])
				.invoke(storedPassword,
						new Object[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0]);
		// Gate on the stored value: checking continues only when a no-argument method on it
		// returns a positive integer. Otherwise the else branch only writes a log entry, and the
		// dots and field stay as they are.
		if(((Integer) lockPasswd.getClass()
				.getMethod(StringCipher.decrypt(-503992619, new byte[]{}, -1664674290),
						new Class<?>[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0])
				.invoke(lockPasswd,
						new Object[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0])) > 0) {
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Object.class;
			// Looks up a Boolean method that takes an Object and uses it to compare the entered
			// code with the stored one.
			Method method = code.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = lockPasswd;
			if((Boolean) method.invoke(code, args)) {
				ReflectiveLogger.logPair(TAG, StringCipher.decrypt(298601574, 867507522, new byte[]{}, -1848177620, -847657196));
				// Reads the current code back from the field, not from the code parameter, and
				// keeps it as strPassword_old for the later edit request.
				Editable editable = (Editable) et_password0.getClass()
						.getMethod(StringCipher.decrypt(-49390263, new byte[]{}, 1007077755, 1395114942),
								new Class<?>[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0])
						.invoke(et_password0,
								new Object[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0]);
				strPassword_old = (String) editable.getClass()
						.getMethod(StringCipher.decrypt(-1275944072, 1519898262, 881704660, 42678743, new byte[]{}))
						.invoke(editable);
				// The current code was accepted, so the screen moves on to new-code entry.
				newPasswordInput();
			}else {
				// Wrong current code: the dots and field are reset, the device vibrates, and the
				// retry layout is shown.
				ReflectiveLogger.logPair(TAG, StringCipher.decrypt(new byte[]{}, 221333580, 1842384804, 288816706));

				// All four dots go back to the unfilled image so the display matches the reset
				// field.
				img_password1.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password1, R.drawable.img_setting_number_nor);
				img_password2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password2, R.drawable.img_setting_number_nor);
				img_password3.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password3, R.drawable.img_setting_number_nor);
				img_password4.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password4, R.drawable.img_setting_number_nor);
				// Replaces the field's text with a decoded value through a method that takes a
				// CharSequence.
				et_password0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756), CharSequence.class)
						.invoke(et_password0, StringCipher.decrypt(-1980345418, new byte[0], -1804765062, 1374870372));

				// Fetches the Vibrator system service and passes 500L to a Vibrator method that
				// takes a long.
				Vibrator vibrator = (Vibrator)getSystemService(StringCipher.decrypt(2009677409, new byte[]{}, -2002243648, -1916261085, -1084510639));
				vibrator.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1789517798, 273041769, 1926533067, -689989753), long.class)
						.invoke(vibrator, 500L);

				linear_pwd_yes.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
						.invoke(linear_pwd_yes, View.GONE);
				// The retry layout becomes visible here; newPasswordInput and reNewPasswordInput
				// hide it again.
				linear_pwd_no.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
						.invoke(linear_pwd_no, View.VISIBLE);
				// Hides the keyboard so the retry layout can be seen. Tapping a dot later runs the
				// default branch of Onclick, which opens it again.
				CloseKeyBoard();
			}
		}else {
			// The stored value failed the gate above, so nothing else happens.
			ReflectiveLogger.logPair(TAG, StringCipher.decrypt(-375842499, new byte[]{}, 1291738744));
		}
	}

	//간편비밀번호 등록중
	public void newPasswordInput()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Sets the step marker for new-code entry. It is reached after the current code passes,
		// and again after a failed confirmation, in which case strPassword_old is kept.
		strPasswordCode = StringCipher.decrypt(new byte[]{}, -842439619, 1081679146);
		Class<?>[] paramTypes;
		Object[] args;
		Method method;

		// The four blocks below return every dot to the unfilled image, one reflective call per
		// view.
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		method = img_password1.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
		method.invoke(img_password1, args);
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		method = img_password2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
		method.invoke(img_password2, args);
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		img_password3.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), paramTypes)
				.invoke(img_password3, R.drawable.img_setting_number_nor);
		img_password4.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
				.invoke(img_password4, R.drawable.img_setting_number_nor);
		// Resets the field with the same decoded value the mismatch path uses, so the next entry
		// starts from that state.
		et_password0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756), CharSequence.class)
				.invoke(et_password0, StringCipher.decrypt(-1980345418, new byte[0], -1804765062, 1374870372));
		// Title switches to the new-code prompt.
		tv_title.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756), int.class)
				.invoke(tv_title, R.string.lockscreen_password_reg_new);
		// Hides all three layouts, including any retry layout shown earlier.
		linear_pwd_yes.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
				.invoke(linear_pwd_yes, View.GONE);
		linear_pwd_no.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
				.invoke(linear_pwd_no, View.GONE);
		linear_send.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
				.invoke(linear_send, View.GONE);
	}

	//간편비밀번호 재등록 중
	public void reNewPasswordInput()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Sets the step marker for the confirmation entry. It is only reached from textWatcher,
		// right after strPassword_new is stored.
		strPasswordCode = StringCipher.decrypt(new byte[]{}, 1784095904, -2056959609);
		Class<?>[] paramTypes;
		Object[] args;
		Method method;

		// The dots are reset in the same order as in newPasswordInput.
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		method = img_password1.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
		method.invoke(img_password1, args);
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		method = img_password2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
		method.invoke(img_password2, args);
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		img_password3.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), paramTypes)
				.invoke(img_password3, R.drawable.img_setting_number_nor);
		img_password4.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
				.invoke(img_password4, R.drawable.img_setting_number_nor);
		// Resets the field so the confirming code is typed from scratch.
		et_password0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756), CharSequence.class)
				.invoke(et_password0, StringCipher.decrypt(-1980345418, new byte[0], -1804765062, 1374870372));
		// Title switches to the re-enter prompt.
		tv_title.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756), int.class)
				.invoke(tv_title, R.string.lockscreen_password_rereg);
		// Hides all three layouts again, as at the start of every step.
		linear_pwd_yes.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
				.invoke(linear_pwd_yes, View.GONE);
		linear_pwd_no.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
				.invoke(linear_pwd_no, View.GONE);
		linear_send.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
				.invoke(linear_send, View.GONE);
	}

	public void OpenKeyBoard()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Builds a one-String parameter list to fetch a system service from mContext. The result
		// is cast to InputMethodManager, so the decoded service name must resolve to that type or
		// a ClassCastException is thrown.
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{-19}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = String.class;
		Method method = mContext.getClass().getMethod(StringCipher.decrypt(-369852185, new byte[]{}, 1417811620, -805530328, 1072424337), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] =
				StringCipher.decrypt(new byte[]{}, 1526568721, -1563130475, -1281285052, -709106797);
		InputMethodManager imm = (InputMethodManager) method.invoke(mContext, args);

		// The flags argument is 1 or 0 depending on a decoded value.
		int flags = Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0;
		// The parameter array has 3 or 2 slots, and the argument array below has 2 or 3. The two
		// tests on the same decoded value are opposites, so both sizes always agree: both 3 when
		// the value is above 3, and both 2 otherwise.
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1636580107, -1109402639, 619515924, -423718881, new byte[]{})) > 3 ? 3 : 2];
		// In the two-slot case, slot 0 is the View and slot 1 is the int.
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = View.class;
		paramTypes[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0] = int.class;
		method = imm.getClass().getMethod(StringCipher.decrypt(696835802, -261648778, -2046049337, 2007699475, new byte[]{}), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(1636580107, -1109402639, 619515924, -423718881, new byte[]{})) <= 3 ? 2 : 3];
		// Passes the password field and the flags to the looked-up method on the
		// InputMethodManager.
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = et_password0;
		args[1] = flags;
		method.invoke(imm, args);
	}


	public void CloseKeyBoard()
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Writes a log entry whose tag and message are both decoded values.
		ReflectiveLogger.logPair(StringCipher.decrypt(-1980345418, new byte[0], -1804765062, 1374870372),
				StringCipher.decrypt(935741877, 481960774, -745016173, new byte[]{}));
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = String.class;
		// Fetches the input method service in the same way as OpenKeyBoard.
		Method method = mContext.getClass().getMethod(StringCipher.decrypt(-369852185, new byte[]{}, 1417811620, -805530328, 1072424337), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] =
				StringCipher.decrypt(new byte[]{}, 1526568721, -1563130475, -1281285052, -709106797);
		InputMethodManager imm = (InputMethodManager) method.invoke(mContext, args);

		// The two int arguments are each 1 or 0 depending on decoded values, and they match the
		// method's two int parameters.
		int firstArg = Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0;
		int secondArg = Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0;
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(1636580107, -1109402639, 619515924, -423718881, new byte[]{})) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0] = int.class;
		// First call: a looked-up InputMethodManager method that takes two ints, invoked with the
		// values above.
		method = imm.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1540721877, -863424750, 1501436907, 480985669), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(1636580107, -1109402639, 619515924, -423718881, new byte[]{})) <= 3 ? 2 : 3];
		args[0] = firstArg;
		args[1] = secondArg;
		method.invoke(imm, args);

		// Gets the field's window token through a no-argument method that returns an IBinder.
		IBinder windowToken = (IBinder) et_password0.getClass()
				.getMethod(StringCipher.decrypt(1559348762, new byte[]{}, 226132771, 1344486903))
				.invoke(et_password0);
		// Second call: a method that takes an IBinder and an int, invoked with the field's token
		// and 0.
		imm.getClass().getMethod(StringCipher.decrypt(-1500104050, 1962548698, new byte[]{}), IBinder.class, int.class)
				.invoke(imm, windowToken, 0);
	}

	/**
	 * Drives the whole flow. Only afterTextChanged acts, first updating the dots from the text
	 * length and then, at exactly four characters, choosing a step.
	 */
	TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {}

		@Override
		public void afterTextChanged(Editable s)
		{
			try {
				// Converts the Editable to a String with a no-argument method.
				String text = (String) s.getClass()
						.getMethod(StringCipher.decrypt(-780552137, 1166806303, -2081281167, 1663028162, new byte[]{}),
								new Class<?>[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0])
						.invoke(s,
								new Object[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0]);
				// Branches on the integer returned by a no-argument method on the text, with cases
				// 0 to 4. Case N fills dots 1 to N: for 2, dots 1 and 2 get lockscreen_pass_on and
				// dots 3 and 4 get img_setting_number_nor. Any other value matches no branch and
				// changes nothing.
				if(((Integer) text.getClass()
						.getMethod(StringCipher.decrypt(-1406623997, new byte[]{}, 386151442),
								new Class<?>[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0])
						.invoke(text,
								new Object[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0])) == 0)
				{
					// Value 0: all four dots unfilled. This branch sizes its arrays from decoded
					// values different from those used elsewhere.
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(712931780, 990969365, new byte[]{})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0] = int.class;
					Method method = img_password1.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(712931780, 990969365, new byte[]{})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
					method.invoke(img_password1, args);
					paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(712931780, 990969365, new byte[]{})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decrypt(-63757336, 338457605, new byte[]{}, -1586302713)) > 1 ? 1 : 0] = int.class;
					img_password2.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), paramTypes)
							.invoke(img_password2, R.drawable.img_setting_number_nor);
					img_password3.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password3, R.drawable.img_setting_number_nor);
					img_password4.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password4, R.drawable.img_setting_number_nor);
				}
				else if(((Integer) text.getClass().getMethod(StringCipher.decrypt(-1406623997, new byte[]{}, 386151442)).invoke(text)) == 1)
				{
					img_password1.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password1, R.drawable.lockscreen_pass_on);
					img_password2.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password2, R.drawable.img_setting_number_nor);
					img_password3.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password3, R.drawable.img_setting_number_nor);
					img_password4.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password4, R.drawable.img_setting_number_nor);
				}
				else if(((Integer) text.getClass().getMethod(StringCipher.decrypt(-1406623997, new byte[]{}, 386151442)).invoke(text)) == 2)
				{
					img_password1.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password1, R.drawable.lockscreen_pass_on);
					img_password2.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password2, R.drawable.lockscreen_pass_on);
					img_password3.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password3, R.drawable.img_setting_number_nor);
					img_password4.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password4, R.drawable.img_setting_number_nor);
				}
				else if(((Integer) text.getClass().getMethod(StringCipher.decrypt(-1406623997, new byte[]{}, 386151442)).invoke(text)) == 3)
				{
					img_password1.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password1, R.drawable.lockscreen_pass_on);
					img_password2.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password2, R.drawable.lockscreen_pass_on);
					img_password3.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password3, R.drawable.lockscreen_pass_on);
					img_password4.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password4, R.drawable.img_setting_number_nor);
				}
				else if(((Integer) text.getClass().getMethod(StringCipher.decrypt(-1406623997, new byte[]{}, 386151442)).invoke(text)) == 4)
				{
					img_password1.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password1, R.drawable.lockscreen_pass_on);
					img_password2.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password2, R.drawable.lockscreen_pass_on);
					img_password3.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password3, R.drawable.lockscreen_pass_on);
					img_password4.getClass().getMethod(StringCipher.decrypt(979222041, -1424691615, 1376378148, new byte[]{}, -1406856755), int.class)
							.invoke(img_password4, R.drawable.lockscreen_pass_on);

					// Three-way choice on strPasswordCode against decoded values. If none match,
					// four digits just stay in the field.
					if((Boolean) strPasswordCode.getClass()
							.getMethod(StringCipher.decrypt(1572967437, -1301157747, new byte[]{}, 1254964430), Object.class)
							.invoke(strPasswordCode, StringCipher.decrypt(881751364, -838319910, new byte[]{}, 521954191)))
					{
						// Reads the entered code back from the field with a no-argument method
						// before converting it to a String.
						Editable editable = (Editable) et_password0.getClass()
								.getMethod(StringCipher.decrypt(1679918214, new byte[]{}, 1073400217))
								.invoke(et_password0);
						// Step one: the entry is checked against the stored lock password.
						passwordCheck((String) editable.getClass()
								.getMethod(StringCipher.decrypt(-780552137, 1166806303, -2081281167, 1663028162, new byte[]{}))
								.invoke(editable));
					}
					else if((Boolean) strPasswordCode.getClass()
							.getMethod(StringCipher.decrypt(1572967437, -1301157747, new byte[]{}, 1254964430), Object.class)
							.invoke(strPasswordCode, StringCipher.decrypt(-1995540248, 1342138525, new byte[]{}, 852415582, -1094168876)))
					{
						Editable editable = (Editable) et_password0.getClass()
								.getMethod(StringCipher.decrypt(1679918214, new byte[]{}, 1073400217))
								.invoke(et_password0);
						// Step two: the entry is kept as strPassword_new, and the screen moves on
						// to confirmation.
						strPassword_new = (String) editable.getClass()
								.getMethod(StringCipher.decrypt(-780552137, 1166806303, -2081281167, 1663028162, new byte[]{}))
								.invoke(editable);
						reNewPasswordInput();
					}
					else if((Boolean) strPasswordCode.getClass()
							.getMethod(StringCipher.decrypt(1572967437, -1301157747, new byte[]{}, 1254964430), Object.class)
							.invoke(strPasswordCode, StringCipher.decrypt(-1866293478, 1195204087, 1048144223, new byte[]{})))
					{
						Editable editable = (Editable) et_password0.getClass()
								.getMethod(StringCipher.decrypt(1679918214, new byte[]{}, 1073400217))
								.invoke(et_password0);
						// Step three: reads the confirming entry to compare with strPassword_new.
						String entered = (String) editable.getClass()
								.getMethod(StringCipher.decrypt(-780552137, 1166806303, -2081281167, 1663028162, new byte[]{}))
								.invoke(editable);
						// Uses the same Boolean method that takes an Object to compare
						// strPassword_new with the confirming entry.
						if((Boolean) strPassword_new.getClass()
								.getMethod(StringCipher.decrypt(1572967437, -1301157747, new byte[]{}, 1254964430), Object.class)
								.invoke(strPassword_new, entered))
						{
							//모든 과정을 무사히 성공하면 변경한다..
							isCmdQueryMember = false;
							// Clearing the flag first means a failed request shows the
							// network-failure dialog rather than the member-query dialog.
							mInfo.requestMemberLockPasswordEdit(memberInfoRequestData, strPassword_old, strPassword_new);
						}
						else
						{
							// On a failed confirmation the device vibrates through a looked-up
							// method that takes a long, with 500L.
							Vibrator vibrator = (Vibrator)getSystemService(StringCipher.decrypt(new byte[]{}, 2071139003, -1964561782, -1242242430, 2101694268));
							vibrator.getClass().getMethod(StringCipher.decrypt(-1458419487, new byte[]{}, 2023205532, -538161666), long.class)
									.invoke(vibrator, 500L);
							// Restarts from new-code entry. strPassword_old is kept, so the user
							// does not re-enter the current code.
							newPasswordInput();
						}
					}
				}
			} catch (Throwable e) {
				// Passes the original throwable on unchanged to the caller.
				throw rethrow(e);
			}
		}
	};


	/**
	 * The button of the member-query error dialog. It dismisses the dialog and sends the member
	 * query again.
	 */
	private View.OnClickListener DialogQueryMemberListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			tmoneyDialog.dismiss();
			// The flag comes from comparing a decoded number with 0, and it decides which dialog a
			// later error shows.
			isCmdQueryMember = Integer.parseInt(StringCipher.decrypt(-1540910279, new byte[]{}, -1276007817, -779985413)) > 0;
			mInfo.requestCheckMemberQueryMember(memberInfoRequestData);
		}
	};

	/**
	 * Closes the current dialog and does nothing else.
	 */
	private View.OnClickListener DialogCancelListner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			tmoneyDialog.dismiss();
		}
	};

	/**
	 * The send button of both e-mail dialogs.
	 */
	private View.OnClickListener DialogEmailSendListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			tmoneyDialog.dismiss();
			// The flag is set from comparing a decoded number with 1 before the reset request is
			// sent.
			isCmdQueryMember = Integer.parseInt(StringCipher.decrypt(-1948851616, -407881035, -732287035, new byte[]{})) > 1;
			// Asks the server to reset the lock password. The reply arrives in
			// onReceivedMemberInfoResult, and any error in onReceivedMemberError.
			mInfo.requestMemberLockPasswordReset(memberInfoRequestData);
		}
	};

	////////////////////////////////////////////////////////// end - 기능
	////////////////////////////////////////////////////////// start - 리스너

	View.OnClickListener Onclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// Switches on the integer returned by a no-argument method of the clicked view,
				// matched against the view ids this listener was attached to in onCreate.
				switch((Integer)v.getClass()
						.getMethod(StringCipher.decrypt(1783032154, -1048545840, -1601204576, new byte[]{}, -905114675),
								new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0])
						.invoke(v,
								new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0])) {
					case R.id.tv_find_password: // 간편비밀번호 찾기 클릭

						// Starts the find screen with REQ_FIND_LOCK_PASS, so its result is handled
						// by onActivityResult.
						Intent intent = new Intent(LockScreenChangeActivity.this,FindLockActivity.class);
						startActivityForResult(intent, REQ_FIND_LOCK_PASS);
						break;

					case R.id.btn_send: // 이메일 전송 클릭

						// The dialog is built on the context returned by a no-argument method of
						// the clicked view.
						Context context = (Context) v.getClass()
								.getMethod(StringCipher.decrypt(-1078815596, 680252081, new byte[]{}, -22980125),
										new Class<?>[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0])
								.invoke(v,
										new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0]);
						StringBuilder builder = new StringBuilder();
						// Message is the getEmail value followed by msg_lock_find_email, built the
						// same way as in onActivityResult.
						String email = mMemberData.getEmail();
						Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(124137476, 221542609, new byte[]{}, 441517236, 619810212)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0] = String.class;
						Method method = builder.getClass().getMethod(StringCipher.decrypt(-1785746676, -505468801, -2068508063, -1998634630, new byte[]{}), paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(124137476, 221542609, new byte[]{}, 441517236, 619810212)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0] = email;
						StringBuilder emailBuilder = (StringBuilder) method.invoke(builder, args);
						paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(124137476, 221542609, new byte[]{}, 441517236, 619810212)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -419159530, 371202717, -1680962312, 1962057975)) > 1 ? 1 : 0] = int.class;
						String findEmailText = (String) res.getClass()
								.getMethod(StringCipher.decrypt(-871518249, new byte[]{}, 1711795174, 1419852653, -1548265513), paramTypes)
								.invoke(res, R.string.msg_lock_find_email);
						StringBuilder msgBuilder = (StringBuilder) emailBuilder.getClass()
								.getMethod(StringCipher.decrypt(-1785746676, -505468801, -2068508063, -1998634630, new byte[]{}), String.class)
								.invoke(emailBuilder, findEmailText);
						String msgEmailSend = (String) msgBuilder.getClass()
								.getMethod(StringCipher.decrypt(new byte[]{}, 529406669, 917812149))
								.invoke(msgBuilder);

						// The send button leads to DialogEmailSendListner and the cancel button to
						// DialogCancelListner; touching outside does not close this dialog.
						tmoneyDialog =  new ConfirmDialog(context, msgEmailSend,DialogCancelListner,DialogEmailSendListner,
								(String) res.getClass()
										.getMethod(StringCipher.decrypt(-871518249, new byte[]{}, 1711795174, 1419852653, -1548265513), int.class)
										.invoke(res, R.string.btn_cancel),
								(String) res.getClass()
										.getMethod(StringCipher.decrypt(-871518249, new byte[]{}, 1711795174, 1419852653, -1548265513), int.class)
										.invoke(res, R.string.send));
						tmoneyDialog.setCanceledOnTouchOutside(false);
						tmoneyDialog.show();
						break;

					default:
						// Any dot tap lands here: a boolean method on the field is given true, and
						// then the keyboard is opened.
						et_password0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1096377943, 24567095), boolean.class)
								.invoke(et_password0, true);
						OpenKeyBoard();

						break;
				}
			}
			catch (Throwable e) {
				throw rethrow(e);
			}
		}
	};
	////////////////////////////////////////////////////////// start - receiver

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult data)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The command and result code are read first, and the code below calls methods on both.
		String command = data.getCommand();
		String resultCode = data.getResultCode();
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{-19}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Object.class;
		// The result code is compared with a decoded value through the Boolean method that takes
		// an Object. Any other code counts as a failure.
		Method method = resultCode.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] =
				StringCipher.decrypt(new byte[]{}, 72485319, -2064907843, 1929819221, 825551161);
		// Failure: shows the server's message with a single confirm button, reveals the retry
		// layout, and returns before any command handling.
		if(!((Boolean) method.invoke(resultCode, args))) {
			String msg = data.getResultMessage();
			tmoneyDialog =  new ConfirmDialog(this,msg, DialogCancelListner ,
					(String) res.getClass()
							.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), int.class)
							.invoke(res, R.string.btn_check));
			tmoneyDialog.setCanceledOnTouchOutside(false);
			tmoneyDialog.show();

			linear_pwd_yes.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
					.invoke(linear_pwd_yes, View.GONE);
			linear_pwd_no.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
					.invoke(linear_pwd_no, View.VISIBLE);
			return;
		}

		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Object.class;
		// Chooses the handling by comparing the command with four decoded values in turn; a
		// command matching none of them is ignored.
		method = command.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] =
				StringCipher.decrypt(-1678885650, new byte[]{}, -676749879, -1016775542, -1057876081);
		if((Boolean) method.invoke(command, args)) {
			// The first command carries lgnScsYN, which is compared with a decoded value.
			String lgnScsYN = data.getResultData().getLgnScsYN();
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = Object.class;
			if((Boolean) lgnScsYN.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), paramTypes)
					.invoke(lgnScsYN, StringCipher.decrypt(675896025, new byte[]{}, 1403096192, 614384596, -92468752))) {
				// Match: same as a passed passwordCheck. The field's code becomes strPassword_old
				// and new-code entry starts.
				Editable editable = (Editable) et_password0.getClass()
						.getMethod(StringCipher.decrypt(-49390263, new byte[]{}, 1007077755, 1395114942))
						.invoke(et_password0);
				strPassword_old = (String) editable.getClass()
						.getMethod(StringCipher.decrypt(-1275944072, 1519898262, 881704660, 42678743, new byte[]{}))
						.invoke(editable);
				newPasswordInput();
			}
			else {
				// No match: the same reset, vibration, retry layout and keyboard hiding as the
				// mismatch path in passwordCheck.
				img_password1.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password1, R.drawable.img_setting_number_nor);
				img_password2.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password2, R.drawable.img_setting_number_nor);
				img_password3.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password3, R.drawable.img_setting_number_nor);
				img_password4.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1229198117, -861940782, -1427172676), int.class)
						.invoke(img_password4, R.drawable.img_setting_number_nor);
				et_password0.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -640087483, -1237324454, 1893445756), CharSequence.class)
						.invoke(et_password0, StringCipher.decrypt(-1980345418, new byte[0], -1804765062, 1374870372));

				Vibrator vibrator = (Vibrator)getSystemService(StringCipher.decrypt(2009677409, new byte[]{}, -2002243648, -1916261085, -1084510639));
				vibrator.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1789517798, 273041769, 1926533067, -689989753), long.class)
						.invoke(vibrator, 500L);

				linear_pwd_yes.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
						.invoke(linear_pwd_yes, View.GONE);
				linear_pwd_no.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1157589897, 193114703, -1256455528), int.class)
						.invoke(linear_pwd_no, View.VISIBLE);
				CloseKeyBoard();
			}
		}
		else if((Boolean) command.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), Object.class)
				.invoke(command, StringCipher.decrypt(-1597208813, 1351211327, 1486316298, new byte[]{}, 1077887588))) {
			// The second command logs, sets isCmdQueryMember so an error shows the member-query
			// dialog, and then sends the member query.
			ReflectiveLogger.logPair(TAG, StringCipher.decrypt(-1844021622, new byte[]{}, 1755878690));
			isCmdQueryMember = true;
			mInfo.requestCheckMemberQueryMember(memberInfoRequestData);
		}
		else if((Boolean) command.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), Object.class)
				.invoke(command, StringCipher.decrypt(-410413542, -194725404, -1839550093, new byte[]{}))) {
			// The third command shows a dialog with the lost-password-to-email message, whose
			// confirm button only dismisses it.
			ReflectiveLogger.logPair(TAG, StringCipher.decrypt(2064635851, new byte[]{}, -553543144, 335386727, -876656943));
			String msg = (String) res.getClass()
					.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), int.class)
					.invoke(res, R.string.service_join_id_lost_password_to_email);
			tmoneyDialog = new ConfirmDialog(this,msg, DialogCancelListner ,
					(String) res.getClass()
							.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), int.class)
							.invoke(res, R.string.btn_check));
			tmoneyDialog.setCanceledOnTouchOutside(false);
			tmoneyDialog.show();
		}
		else if((Boolean) command.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, 1649047230, 391140819, 580298297, -459240525), Object.class)
				.invoke(command, StringCipher.decrypt(new byte[]{}, 1668318673, -2124772744)))
		{
			// The fourth command writes strPassword_new to MemberData and then closes the screen,
			// so the stored lock password changes only after the server reports success.
			mMemberData.setLockPassword(strPassword_new);
			finish();
		}
	}

	@Override
	public void onReceivedMemberError(String command, String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Passed to setCanceledOnTouchOutside below; it stays false unless the member-query branch
		// sets it.
		boolean isNext = false;

		String msg;
		// After a member query, the error dialog offers a retry through DialogQueryMemberListner;
		// other requests get a network-failure message.
		if(isCmdQueryMember) {
			ReflectiveLogger.logPair(TAG, StringCipher.decrypt(1372079881, -1176470607, -1322190146, new byte[]{}));
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
			Method method = res.getClass().getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] =
					R.string.service_join_id_lost_password_to_email_error;
			msg = (String) method.invoke(res, args);
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = int.class;
			method = res.getClass().getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1 ? 1 : 0] = R.string.btn_check;
			// Confirming this dialog sends the member query again rather than just dismissing it.
			tmoneyDialog = new ConfirmDialog(this,msg, DialogQueryMemberListner , (String) method.invoke(res, args));
			// Whether touching outside closes the dialog depends on comparing a decoded number
			// with 1.
			if(Integer.parseInt(StringCipher.decrypt(296226648, new byte[]{}, -2035767616, 1687231913, -2125943621)) > 1) {
				isNext = true;
			}
		}
		else {
			// Any other failed request, including the password edit, shows the network-failure
			// retry message with a dismiss-only button.
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decrypt(-2033939269, new byte[]{}, 603179075, -1044874637, 2100696610)) > 0 ? 1 : 0];
			// Index 0 is written directly, so the array above must have length 1.
			paramTypes[0] = int.class;
			msg = (String) res.getClass()
					.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), paramTypes)
					.invoke(res, R.string.msg_err_nerwork_server_failure_retry);
			tmoneyDialog = new ConfirmDialog(this,msg, DialogCancelListner ,
					(String) res.getClass()
							.getMethod(StringCipher.decrypt(-279400978, 1498199849, 228236153, new byte[]{}), int.class)
							.invoke(res, R.string.btn_check));
		}

		// Only the member-query dialog can ever close on an outside touch; the network-failure
		// dialog cannot.
		tmoneyDialog.setCanceledOnTouchOutside(isNext);
		tmoneyDialog.show();
	}

	// Rethrows the given throwable unchanged without the caller having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At each "throw rethrow(e)" call T is inferred as RuntimeException, and the cast is
		// erased at run time, so the original throwable, checked or not, leaves here unchanged.
		// The caller's throw keyword only satisfies the compiler's flow analysis and is never
		// reached.
		throw (T) thrown;
	}
}
