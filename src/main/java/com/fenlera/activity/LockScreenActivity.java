/*
 * Runs a lock screen built around an EditText given a DigitsKeyListener and a row of indicator
 * ImageViews. After each edit, a TextWatcher lights one image for each position below an int read
 * from the entered text; when that int equals the number of images, passwordCheck compares the
 * entry with the password held in MemberData. A match stores the entry, records a lock-pass
 * setting and returns a result; a mismatch resets the indicators, sets the field text, vibrates
 * and closes the keyboard. The find-password link and the send button lead to dialogs whose send
 * button asks MemberInfoInterface for a lock password reset, and the replies come back through
 * onReceivedMemberInfoResult and onReceivedMemberError. Most framework calls go through Methods
 * looked up by names from StringDecoder, and their failures are passed on unchanged by rethrow.
 */
package com.fenlera.activity;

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
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import com.fenlera.preferences.SettingsData;
import unnamed.StringDecoder;
import unnamed.ViewHelper;

/**
 *
 * Desc    : 잠금화면에서 사용되는 Activity
 *
 */
public class LockScreenActivity extends ScreenLogActivity  implements MemberInfoInterface.OnMemberInfoInterfaceListener
{
	/**
	 * Used as the screen name set in onStart and as the log tag in every ReflectiveLogger call
	 * here.
	 */
	private final String TAG = getClass().getSimpleName();
	
	/**
	 * Kept so CloseKeyBoard and OpenKeyBoard can look up the system service on this activity.
	 */
	private Context mContext;
	/**
	 * Used for every string lookup that builds dialog and toast text.
	 */
	private Resources res;

	private TextView tv_find_password; //비밀번호 재설정 TextView
	private Button btn_send; //보내기 버튼
	
	/**
	 * This layout and the two below are switched together by passing 8 or 0 through a method
	 * looked up by decoded name, in onCreate, after a failed check and after a failed server
	 * result.
	 */
	private LinearLayout linear_pwd_no;
	private LinearLayout linear_pwd_yes;
	private LinearLayout linear_send;
	
	/**
	 * Shared by the TextWatcher, passwordCheck, both keyboard methods and the success path of
	 * onReceivedMemberInfoResult, which saves its text as the new password.
	 */
	private EditText et_password0; // [ 입력 / 확인 ] 체크 EditText
	/**
	 * Its length is the number of digits expected; afterTextChanged calls passwordCheck once the
	 * count read from the text reaches this length.
	 */
	private ImageView[] img_password; //비밀번호 [ 입력 / 확인 ] 체크 ImageView
	
	/**
	 * Built with this activity as listener, so server replies arrive in onReceivedMemberInfoResult
	 * or onReceivedMemberError.
	 */
	private MemberInfoInterface mInfo;
	private MainData mMainData;
	private MemberData mMemberData;
	private SettingsData mSettingsData;
	/**
	 * A fresh instance from onCreate; no fields are set on it here before it goes to either
	 * request.
	 */
	private MemberInfoRequestData memberInfoRequestData;
	/**
	 * Holds the dialog shown last, so the dialog listeners can dismiss it; each new dialog
	 * overwrites it.
	 */
	private ConfirmDialog tmoneyDialog;

	/**
	 * Request code used when FindLockActivity is started from the find-password link.
	 */
	public  final static int REQ_FIND_LOCK_PASS = 1;
	/**
	 * Result code from FindLockActivity that makes onActivityResult open the email reset dialog.
	 */
	public  final static int RESULT_FIND_EMAIL = 10;
	/**
	 * Chooses which error dialog onReceivedMemberError shows: with it set, the dialog's button
	 * reruns the member query instead of only closing.
	 */
	private boolean  isCmdQueryMember;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Any Throwable in setup, including the checked reflection exceptions, leaves through
		// rethrow without wrapping.
		try
		{
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.lock_screen_activity);
			
			mContext = this;
			res = getResources();
			
			// Each shared store is fetched with the application context, not the activity itself.
			mMainData 			= MainData.getInstance(getApplicationContext());
			mMemberData 		= MemberData.getInstance(getApplicationContext());
			mSettingsData		= SettingsData.getInstance(getApplicationContext());
			mInfo 				= new MemberInfoInterface(getApplicationContext(), this);
			memberInfoRequestData 	= new MemberInfoRequestData();

			// The root passed to applyLayout is either android.R.id.content or
			// android.R.id.checkbox, picked by comparing a decoded integer against 16908289.
			ViewHelper.getInstance(this).applyLayout((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 668602907, 1866620924, -1319190747)) > 16908289 ? android.R.id.content : android.R.id.checkbox));
			
			btn_send = (Button)findViewById(R.id.btn_send);
			
			linear_pwd_yes = (LinearLayout)findViewById(R.id.linear_pwd_yes); //비밀번호 잠금설정 / 잠금 설정된 경우
			linear_pwd_no = (LinearLayout)findViewById(R.id.linear_pwd_no); //비밀번호 잠금설정 / 잠금 설정안된 경우 
			linear_send = (LinearLayout)findViewById(R.id.linear_send); //보내기 버튼

			et_password0 = (EditText) findViewById(R.id.et_password0); // [ 입력 / 확인 ] 비밀번호 Edit Text
			// The array is sized 4 or 3 by comparing a decoded integer with 3, and the four
			// lookups below fill slots chosen the same way.
			img_password = new ImageView[Integer.parseInt(StringDecoder.decode(-178818776, -662903002, new byte[]{}, -1356787685)) > 3 ? 4 : 3]; //비밀번호 [ 입력 / 확인 ] 이미지

			img_password[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = (ImageView) findViewById(R.id.img_password1);
			img_password[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0] = (ImageView) findViewById(R.id.img_password2);
			img_password[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 1 ? 2 : 1] = (ImageView) findViewById(R.id.img_password3);
			img_password[Integer.parseInt(StringDecoder.decode(-2104715992, new byte[]{}, -28385906, 1647417925)) > 2 ? 3 : 2] = (ImageView) findViewById(R.id.img_password4);
			
			// Every indicator image gets the shared Onclick listener, so tapping any of them falls
			// into the last branch of onClick and opens the keyboard.
			for (int i = Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0; i < img_password.length; i++)
			{
				String methodName = StringDecoder.decode(new byte[]{}, 1032936255, 825369883);
				// The parameter and argument arrays are sized by decoded comparisons; a one-slot
				// array is needed for the store into slot 0 just below.
				Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
				params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = View.OnClickListener.class;
				// Looked up on the runtime class of the image and called with the single
				// OnClickListener in args.
				Method method = img_password[i].getClass().getMethod(methodName, params);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
				args[0] = Onclick;
				method.invoke(img_password[i], args);
			}
			
			// The send button and, below, the find-password link share the same Onclick listener,
			// which tells them apart by view id.
			btn_send.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1032936255, 825369883), View.OnClickListener.class).invoke(btn_send, Onclick);
			
			// A new DigitsKeyListener goes to et_password0 through a method that takes a
			// KeyListener.
			et_password0.getClass().getMethod(StringDecoder.decode(-919873277, new byte[]{}, -811331824), KeyListener.class).invoke(et_password0, new DigitsKeyListener());
			// Attaches textWatcher so that every edit of the field runs the indicator and length
			// check.
			et_password0.getClass().getMethod(StringDecoder.decode(-189457381, 1845502998, -1862786312, new byte[]{}, 1841980489), TextWatcher.class).invoke(et_password0, textWatcher);
			
			tv_find_password = (TextView) findViewById(R.id.tv_find_password);
			tv_find_password.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1032936255, 825369883), View.OnClickListener.class).invoke(tv_find_password, Onclick);
			
			// Start state: linear_pwd_yes and linear_send receive 8 and linear_pwd_no receives 0;
			// passwordCheck repeats exactly this after a failed entry.
			linear_pwd_yes.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_pwd_yes, 8);
			linear_pwd_no.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_pwd_no, 0);
			linear_send.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_send, 8);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * Redraws the indicators after each change and starts the password check once enough
	 * characters are in.
	 */
	TextWatcher textWatcher = new TextWatcher()
	{
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)	{}

		@Override
		public void afterTextChanged(Editable s)
		{
			// Errors from the reflective calls leave through this listener's own rethrow,
			// unwrapped.
			try
			{
				// Reads the entered text as a String through a no-argument method on the Editable;
				// the empty arrays come from decoded comparisons.
				String text = (String) s.getClass().getMethod(StringDecoder.decode(1010191276, new byte[]{}, 640346774, 251605033),
						new Class[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0])
						.invoke(s, new Object[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0]);
				
				// Each image is first set to img_setting_number_nor, so shortening the entry
				// switches earlier lights off again.
				for (int i = Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0; i < img_password.length; i++)
				{
					String methodName = StringDecoder.decode(266834024, new byte[]{}, 810316151);
					Class[] params = new Class[Integer.parseInt(StringDecoder.decode(822967458, -126670237, new byte[]{})) > 0 ? 1 : 0];
					params[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0] = int.class;
					Method method = img_password[i].getClass().getMethod(methodName, params);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(822967458, -126670237, new byte[]{})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
					method.invoke(img_password[i], args);
					
					// An image gets lockscreen_pass_on only when the int read from the text is not
					// zero and its own index is below that int; for example, with a value of 2 and
					// four images, images 0 and 1 light up and images 2 and 3 stay plain.
					if(((Integer) text.getClass().getMethod(StringDecoder.decode(-2032891008, new byte[]{}, 2115552861, -1285758023, 1060169188),
							new Class[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0])
							.invoke(text, new Object[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0])).intValue() != 0
							&& i < ((Integer) text.getClass().getMethod(StringDecoder.decode(-2032891008, new byte[]{}, 2115552861, -1285758023, 1060169188),
							new Class[Integer.parseInt(StringDecoder.decode(-1558651588, new byte[]{}, 232769856)) > 1 ? 1 : 0])
							.invoke(text)).intValue())
						img_password[i].getClass().getMethod(StringDecoder.decode(266834024, new byte[]{}, 810316151), int.class).invoke(img_password[i], R.drawable.lockscreen_pass_on);
				}
				
				// The check runs only when that int exactly equals the number of images, so a
				// shorter entry just updates the lights.
				if(((Integer) text.getClass().getMethod(StringDecoder.decode(-2032891008, new byte[]{}, 2115552861, -1285758023, 1060169188)).invoke(text)).intValue() == img_password.length)
				{
					// The text handed to passwordCheck is read again from et_password0, not taken
					// from the Editable passed in.
					Editable editable = (Editable) et_password0.getClass().getMethod(StringDecoder.decode(1479097544, new byte[]{}, -1378985330)).invoke(et_password0);
					passwordCheck((String) editable.getClass().getMethod(StringDecoder.decode(1010191276, new byte[]{}, 640346774, 251605033)).invoke(editable));
				}
			}
			catch (Throwable e)
			{
				throw rethrow(e);
			}
		}

		// A generic cast that is erased at runtime, so checked exceptions pass through this
		// anonymous class untouched.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	};
	
	/**
	 * Shared click handler for the send button, the find-password link and all indicator images,
	 * told apart by view id.
	 */
	View.OnClickListener Onclick = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				// The view id comes from a no-argument method on the clicked view and is unboxed
				// from Integer.
				int id = (Integer) v.getClass().getMethod(StringDecoder.decode(-801817572, new byte[]{}, 1714674573),
						new Class[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0])
						.invoke(v, new Object[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0]);

				// The send button builds a prompt from the member's email followed by
				// msg_lock_find_email and shows it in a two-button dialog.
				if (id == R.id.btn_send)
				{
					AppUiHelper appUiHelper = AppUiHelper.getInstance();
					
					// The dialog is shown on the Context obtained from the clicked view.
					Context context = (Context) v.getClass().getMethod(StringDecoder.decode(1008217506, -1570961230, 70163006, -1657569147, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0])
							.invoke(v, new Object[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0]);
					
					StringBuilder builder = new StringBuilder();
					// This path uses MemberData.getEmail, while onActivityResult uses
					// getEmailAddress for the same message.
					String email = mMemberData.getEmail();
					String methodName = StringDecoder.decode(new byte[]{}, -1859316273, 1480889521);
					Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-1971730030, -1551657295, -306326387, new byte[]{})) > 0 ? 1 : 0];
					params[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0] = String.class;
					// The append-style method is found on StringBuilder by a decoded name with one
					// String parameter, and its return value is used for the next step.
					Method method = builder.getClass().getMethod(methodName, params);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1971730030, -1551657295, -306326387, new byte[]{})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0] = email;
					StringBuilder withEmail = (StringBuilder) method.invoke(builder, args);
					
					String resMethodName = StringDecoder.decode(-245272744, -45087144, 604489629, new byte[]{}, -564170472);
					Class[] resParams = new Class[Integer.parseInt(StringDecoder.decode(-1971730030, -1551657295, -306326387, new byte[]{})) > 0 ? 1 : 0];
					resParams[Integer.parseInt(StringDecoder.decode(1775615144, -457482141, new byte[]{}, -850164628, 2032488003)) > 1 ? 1 : 0] = int.class;
					// The string lookup is a Resources method taking one int resource id.
					String findEmailMessage = (String) res.getClass().getMethod(resMethodName, resParams).invoke(res, R.string.msg_lock_find_email);
					
					StringBuilder withMessage = (StringBuilder) withEmail.getClass().getMethod(StringDecoder.decode(new byte[]{}, -1859316273, 1480889521), String.class).invoke(withEmail, findEmailMessage);
					// The finished message is taken from the builder through a no-argument method
					// returning String.
					String message = (String) withMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, -1378363479, 1605984198, -624480003, -1136705673)).invoke(withMessage);
					
					String cancelText = (String) res.getClass().getMethod(StringDecoder.decode(-245272744, -45087144, 604489629, new byte[]{}, -564170472), int.class).invoke(res, R.string.btn_cancel);
					
					// The cancel button closes the dialog; the send button runs
					// DialogEmailSendListner, which asks the server for a lock password reset. The
					// final false goes to showTwoButtonDialog as it stands.
					tmoneyDialog = appUiHelper.showTwoButtonDialog ( context , message ,
							 DialogCancelListner , DialogEmailSendListner , cancelText ,
							 (String)res.getClass().getMethod(StringDecoder.decode(-245272744, -45087144, 604489629, new byte[]{}, -564170472), int.class).invoke(res, R.string.send) , false );
				}
				else if (id == R.id.tv_find_password)
				{
					Intent intent = new Intent(LockScreenActivity.this, FindLockActivity.class);
					// The reply comes back in onActivityResult under REQ_FIND_LOCK_PASS.
					startActivityForResult(intent, REQ_FIND_LOCK_PASS);
				}
				else
				{
					// 위에 비밀번호 표시하는 EditText 처리
					et_password0.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1540149392, 943461232), boolean.class).invoke(et_password0, true);
					
					// Reached for any other view with this listener, in practice the indicator
					// images: a boolean method is called on et_password0 with true, and then the
					// keyboard is opened for it.
					OpenKeyBoard();
				}
			}
			catch (Throwable e)
			{
				throw rethrow(e);
			}
		}

		// A separate copy of the same unchecked rethrow, used by this listener.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	};


	/**
	 * Used as the button of the error dialog in onReceivedMemberError while isCmdQueryMember is
	 * set, so each press sends the member query again.
	 */
	private View.OnClickListener DialogQueryMemberListner = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Dismissed without a null check; this listener is attached only to a dialog that was
			// just stored in tmoneyDialog.
			tmoneyDialog.dismiss();
			// The flag comes from comparing a decoded integer with 0 before the query is sent, so
			// it decides which error dialog a failed reply shows.
			isCmdQueryMember = Integer.parseInt(StringDecoder.decode(2099138660, 1340474267, new byte[]{}, 363299852)) > 0;
			mInfo.requestCheckMemberQueryMember(memberInfoRequestData);
		}
	};

	private View.OnClickListener DialogCancelListner = new View.OnClickListener()
	{ 
		@Override
		public void onClick(View v)
		{
			// Null-checked because this listener also serves dialogs that may be closed before a
			// new one is stored.
			if( tmoneyDialog != null) tmoneyDialog.dismiss();
		}
	};

	private View.OnClickListener DialogEmailSendListner = new View.OnClickListener()
	{ 
		@Override
		public void onClick(View v)
		{
			if( tmoneyDialog != null) tmoneyDialog.dismiss();
			
			// The flag is set from comparing a decoded integer with 1 before the reset request,
			// which controls the error handling of its reply.
			isCmdQueryMember = Integer.parseInt(StringDecoder.decode(-1186190922, -14604328, new byte[]{}, 84295403)) > 1;
			// Sends the reset request with the shared, otherwise empty request object; the outcome
			// arrives in onReceivedMemberInfoResult or onReceivedMemberError.
			mInfo.requestMemberLockPasswordReset(memberInfoRequestData);
		}
	};
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Recorded on each start so MainData reflects that this screen is in front.
		mMainData.setScreenName(TAG);
	}
	
	//--------------------------------------------------------------------------------------------
	@Override
	public void onBackPressed()
	{
		// Each step in its own try so one failure is logged and the remaining steps still run.
		try{
			// Finishes the main and intro activities through their static context fields when they
			// are set; a failing cast or finish is only logged.
			try{ if(MainActivity.MainContext != null) ((MainActivity)MainActivity.MainContext).finish(); } catch (Exception e) { ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));}
			try{ if(IntroActivity.IntroContext != null) ((IntroActivity)IntroActivity.IntroContext).finish(); } catch (Exception e) { ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));}
			
			// The boolean for moveTaskToBack comes from comparing a decoded integer with 0.
			try{ moveTaskToBack(Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0); } catch (Exception e) { ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));}
			
			// finish is called after the other activities are closed and the task is moved back.
			finish();
			
			// Calls a no-argument static method on a class whose name is decoded, and unboxes its
			// result to an int.
			int value = (Integer) Class.forName(StringDecoder.decode(-1551480220, 781302881, 1802848433, new byte[]{}))
					.getMethod(StringDecoder.decode(2091425627, -1648722142, -1545410409, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0])
					.invoke(null, new Object[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0]);
			
			// On the same decoded class, a static method taking one int is then called with that
			// value.
			Class<?> targetClass = Class.forName(StringDecoder.decode(-1551480220, 781302881, 1802848433, new byte[]{}));
			String methodName = StringDecoder.decode(637869865, 358865495, 955970020, new byte[]{}, 295880591);
			Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
			params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = int.class;
			Method method = targetClass.getMethod(methodName, params);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = value;
			method.invoke(null, args);
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	//--------------------------------------------------------------------------------------------
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try
		{
			// The request code is compared with 1 or 0, chosen by a decoded comparison.
			if(requestCode == (Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0))
			{
				// The result code is compared with -1 or -2, chosen by a decoded comparison.
				if (resultCode == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -761075487, 1730811797, 1708893073)) > -2 ? -1 : -2))
				{
					// Returns 100 to the caller only while the intro activity's static context is
					// set; in both cases this screen closes.
					if(IntroActivity.IntroContext != null)
						setResult(100);
					finish();
				}
				else if(resultCode == RESULT_FIND_EMAIL)
				{
					AppUiHelper appUiHelper = AppUiHelper.getInstance();
					
					StringBuilder builder = new StringBuilder();
					String email = mMemberData.getEmailAddress();
					// The method name and the Resources lookup here use different decoder
					// arguments from the send-button path, but the same one-String and one-int
					// signatures.
					String methodName = StringDecoder.decode(new byte[]{}, 2114792109, 1362997034);
					Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
					params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = String.class;
					Method method = builder.getClass().getMethod(methodName, params);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = email;
					StringBuilder withEmail = (StringBuilder) method.invoke(builder, args);
					
					String resMethodName = StringDecoder.decode(1622579970, new byte[]{}, -1723025485);
					Class[] resParams = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
					resParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = int.class;
					Method resMethod = res.getClass().getMethod(resMethodName, resParams);
					Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
					resArgs[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = R.string.msg_lock_find_email;
					String findEmailMessage = (String) resMethod.invoke(res, resArgs);
					
					StringBuilder withMessage = (StringBuilder) withEmail.getClass().getMethod(StringDecoder.decode(new byte[]{}, 2114792109, 1362997034), String.class).invoke(withEmail, findEmailMessage);
					String message = (String) withMessage.getClass().getMethod(StringDecoder.decode(-1466601742, -437104032, 21323992, -602681153, new byte[]{})).invoke(withMessage);
					
					String cancelText = (String) res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.btn_cancel);

					// Shown on this activity; the cancel and send buttons behave as in the
					// send-button dialog.
					tmoneyDialog = appUiHelper.showTwoButtonDialog ( this,
							message ,	 DialogCancelListner , DialogEmailSendListner ,
											   cancelText ,
											   (String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.send) , false );
				}
			}
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}
	
	/**
	 * Compares a full entry with the stored password and closes the screen on success or when no
	 * password is stored; on failure it resets the screen and stays open.
	 */
	public void passwordCheck(String _num) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// The stored password from MemberData, used both for the comparison and, through an
		// int-returning method, to decide whether any check is made.
		String Keyvalue = mMemberData.getPassword();
		
		// When the int read from the stored password is 0 or less, no comparison is made: the
		// result is set to 1 and the activity finishes.
		if(((Integer)Keyvalue.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1213290166, 1208058808, 662018853, -19937020),
				new Class[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0])
				.invoke(Keyvalue, new Object[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0])).intValue() > 0)
		{
			String methodName = StringDecoder.decode(1020829104, 1209831890, -852303157, new byte[]{});
			Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
			params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = Object.class;
			// A one-Object method on the entry's String class, with the stored password as its
			// argument, returns the Boolean that decides match or mismatch.
			Method method = _num.getClass().getMethod(methodName, params);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = Keyvalue;
			
			if(!(Boolean)method.invoke(_num, args))
			{
				// On a mismatch every indicator image is reset to img_setting_number_nor.
				for (int i = Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0; i < img_password.length; i++)
				{
					String imageMethodName = StringDecoder.decode(2137764231, new byte[]{}, -1922295542);
					Class[] imageParams = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
					imageParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = int.class;
					img_password[i].getClass().getMethod(imageMethodName, imageParams).invoke(img_password[i], R.drawable.img_setting_number_nor);
				}

				// A method taking a CharSequence is called on et_password0 with a decoded value.
				et_password0.getClass().getMethod(StringDecoder.decode(new byte[]{}, -478792401, 1802021609), CharSequence.class).invoke(et_password0, StringDecoder.decode(-1744150136, 317548068, new byte[0], -1698700341));
				
				// The system service named by a decoded string is cast to Vibrator and called with
				// 500L through a method taking a long.
				Vibrator vibrator = (Vibrator) getSystemService(StringDecoder.decode(1232334342, -1071062491, -1534379436, new byte[]{}));
				vibrator.getClass().getMethod(StringDecoder.decode(2055875557, 73359703, new byte[]{}, -706235672), long.class).invoke(vibrator, 500L);
				
				// A decoded value is stored with setLockPass; the match path stores a different
				// one.
				mSettingsData.setLockPass(StringDecoder.decode(new byte[]{}, 1686429943, 740220669, 892341280));
				
				// Puts the three layouts back to the start state from onCreate: 8, 0 and 8.
				linear_pwd_yes.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_pwd_yes, 8);
				linear_pwd_no.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_pwd_no, 0);
				linear_send.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_send, 8);
				
				CloseKeyBoard();
				// Returns early so that the finish at the end of the method is skipped and the
				// user can try again.
				return;
			}
			else
			{
				// On a match the entry is written back as the password and setLockPass gets the
				// value decoded with the same arguments used in onReceivedMemberInfoResult.
				mMemberData.setPassword(_num);
				mSettingsData.setLockPass(StringDecoder.decode(1320480774, 296324491, new byte[]{}));
				
				// The result is -1 or -2, chosen by a decoded comparison.
				setResult(Integer.parseInt(StringDecoder.decode(new byte[]{}, -761075487, 1730811797, 1708893073)) > -2 ? -1 : -2);
			}
		}
		else
			setResult(1);
			
		// Reached after a match or when nothing is stored, not after a mismatch.
		finish();
	}
	
	/**
	 * KeyBoard 닫기
	 */
	public void CloseKeyBoard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// The service name and the lookup method name come from StringDecoder; the method is
		// called on mContext with that one String.
		String service = StringDecoder.decode(new byte[]{}, 240701898, 60570402);
		String serviceMethodName = StringDecoder.decode(1524695589, new byte[]{}, 2076366376, -746811805, -2005718098);
		Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = String.class;
		Method serviceMethod = mContext.getClass().getMethod(serviceMethodName, params);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = service;
		InputMethodManager Keyboard = (InputMethodManager) serviceMethod.invoke(mContext, args);
		
		// Both int arguments are 1 or 0 from decoded comparisons and go to a two-int method on the
		// InputMethodManager.
		int firstArg = Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0;
		int secondArg = Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0;
		String keyboardMethodName = StringDecoder.decode(-1686878824, -1401277970, new byte[]{});
		// The parameter array is sized 2 or 1 and the argument array below 3 or 2, both by decoded
		// comparisons; the call needs two of each.
		Class[] keyboardParams = new Class[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 1 ? 2 : 1];
		keyboardParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = int.class;
		keyboardParams[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0] = int.class;
		Method keyboardMethod = Keyboard.getClass().getMethod(keyboardMethodName, keyboardParams);
		Object[] keyboardArgs = new Object[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 3 ? 3 : 2];
		keyboardArgs[0] = firstArg;
		keyboardArgs[1] = secondArg;
		keyboardMethod.invoke(Keyboard, keyboardArgs);
		
		// A no-argument method on et_password0 returns the IBinder passed, with 0, to a second
		// InputMethodManager method; its Boolean result is unboxed but not used.
		IBinder btn = (IBinder)et_password0.getClass().getMethod(StringDecoder.decode(-391641996, 1520460262, -1448098628, new byte[]{}, -452515928)).invoke(et_password0);
		
		((Boolean)Keyboard.getClass().getMethod(StringDecoder.decode(965249948, new byte[]{}, -1127433480, 760353506), IBinder.class, int.class).invoke(Keyboard, btn, 0)).booleanValue();
	}
	
	/**
	 * KeyBoard 열기
	 */
	public void OpenKeyBoard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Gets the InputMethodManager the same way as CloseKeyBoard.
		String service = StringDecoder.decode(new byte[]{}, 240701898, 60570402);
		String serviceMethodName = StringDecoder.decode(1524695589, new byte[]{}, 2076366376, -746811805, -2005718098);
		Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{23}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = String.class;
		Method serviceMethod = mContext.getClass().getMethod(serviceMethodName, params);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = service;
		InputMethodManager Keyboard = (InputMethodManager) serviceMethod.invoke(mContext, args);
		
		// The int flag for the show call is 1 or 0, by a decoded comparison.
		int flags = Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0;
		String keyboardMethodName = StringDecoder.decode(new byte[]{}, 1077135276, 806532854, 1953542111);
		Class[] keyboardParams = new Class[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 1 ? 2 : 1];
		keyboardParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = View.class;
		keyboardParams[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0] = int.class;
		Method keyboardMethod = Keyboard.getClass().getMethod(keyboardMethodName, keyboardParams);
		Object[] keyboardArgs = new Object[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 3 ? 3 : 2];
		// et_password0 is the View argument, so the keyboard is requested for the password field.
		keyboardArgs[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = et_password0;
		keyboardArgs[1] = flags;
		
		((Boolean)keyboardMethod.invoke(Keyboard, keyboardArgs)).booleanValue();
	}

	/**
	 * Handles a server reply: a static two-CharSequence method on a decoded class first checks the
	 * result code, then the command decides between saving the password and finishing, retrying
	 * the member query, or showing a toast.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		String command = memberInfoResult.getCommand();
		String result = memberInfoResult.getResultCode();
		
		// The expected result-code value and the class name both come from StringDecoder.
		String value = StringDecoder.decode(-178127666, new byte[]{}, -1046172377, 843100347, -856727351);
		Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, 1133557986, -219577830));
		String methodName = StringDecoder.decode(1020829104, 1209831890, -852303157, new byte[]{});
		Class[] params = new Class[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 1 ? 2 : 1];
		params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = CharSequence.class;
		params[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0] = CharSequence.class;
		Method method = targetClass.getMethod(methodName, params);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = result;
		args[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0] = value;

		// Only when the result code matches is the command examined; any other code shows the
		// server-failure dialog.
		if ((Boolean) method.invoke(null, args))
		{
			String commandValue = StringDecoder.decode(-211505244, 1866640764, -18064492, new byte[]{}, 524595439);
			Class<?> commandClass = Class.forName(StringDecoder.decode(new byte[]{}, 1133557986, -219577830));
			String commandMethodName = StringDecoder.decode(1020829104, 1209831890, -852303157, new byte[]{});
			Class[] commandParams = new Class[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) > 3 ? 3 : 2];
			commandParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = CharSequence.class;
			commandParams[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0] = CharSequence.class;
			Method commandMethod = commandClass.getMethod(commandMethodName, commandParams);
			Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decode(1157777171, new byte[]{}, 1778251295)) <= 3 ? 2 : 3];
			commandArgs[0] = command;
			commandArgs[1] = commandValue;
			
			// When the command matches the first decoded value, the screen closes whatever the
			// login flag says.
			if ((Boolean) commandMethod.invoke(null, commandArgs))
			{
				String pestFault = memberInfoResult.getResultData().getLgnScsYN();

				// The flag from getLgnScsYN is compared with the value decoded with the same
				// arguments that passwordCheck stores with setLockPass on a match.
				if ((Boolean)(Class.forName(StringDecoder.decode(new byte[]{}, 1133557986, -219577830))).getMethod(StringDecoder.decode(1020829104, 1209831890, -852303157, new byte[]{}), CharSequence.class,  CharSequence.class) .invoke(null, pestFault, StringDecoder.decode(1320480774, 296324491, new byte[]{})))
				{
					Editable editable = (Editable) et_password0.getClass().getMethod(StringDecoder.decode(-897807237, -1506240213, new byte[]{}, -1082056846)).invoke(et_password0);
					// The current text of et_password0 becomes the stored password before the
					// screen finishes.
					mMemberData.setPassword((String) editable.getClass().getMethod(StringDecoder.decode(-1466601742, -437104032, 21323992, -602681153, new byte[]{})).invoke(editable));
				}
				finish();
			}
			else if ((Boolean) command.getClass().getMethod(StringDecoder.decode(1020829104, 1209831890, -852303157, new byte[]{}), Object.class) .invoke(command, StringDecoder.decode(1992616917, -2044944966, -2078408517, 756926937, new byte[]{})) )
			{
				ReflectiveLogger.logPair(TAG, StringDecoder.decode(-705081385, 2021540912, new byte[]{}, 618877392, 1818893645));
				isCmdQueryMember = true;
				// The same shared request object is sent again.
				mInfo.requestCheckMemberQueryMember(memberInfoRequestData);
			}
			else if ((Boolean) command.getClass().getMethod(StringDecoder.decode(1020829104, 1209831890, -852303157, new byte[]{}), Object.class) .invoke(command, StringDecoder.decode(new byte[]{}, 1976099104, 165204982, -465981819))  )
			{
				ReflectiveLogger.logPair(TAG, StringDecoder.decode(-835005085, -730073674, 696874350, -1311162065, new byte[]{}));
				
				AppUiHelper appUiHelper = AppUiHelper.getInstance();
				appUiHelper.showToast(this, (String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.service_join_id_lost_password_to_email));
			}
		}
		else
		{
			AppUiHelper appUiHelper = AppUiHelper.getInstance();
			// The one-button server-failure dialog closes through DialogCancelListner.
			tmoneyDialog = appUiHelper.showOneButtonDialog(this, (String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.msg_err_network_server_failure_callcenter), DialogCancelListner, (String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.btn_check) , false);
			// Passes 8 to linear_pwd_yes and 0 to linear_pwd_no; linear_send is not changed on
			// this path.
			linear_pwd_yes.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_pwd_yes, 8);
			linear_pwd_no.getClass().getMethod(StringDecoder.decode(869529758, -50687887, -815438733, new byte[]{}), int.class).invoke(linear_pwd_no, 0);
		}
	}

	/**
	 * Handles a failed request: logs the command and result, then shows one of two one-button
	 * dialogs depending on isCmdQueryMember.
	 */
	@Override
	public void onReceivedMemberError(String command, String result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// The log line is built as head, command, middle and result through the same append
		// method, each call chained on the builder returned by the previous one.
		StringBuilder builder = new StringBuilder();
		String head = StringDecoder.decode(2111492705, 768999306, -457944778, new byte[]{});
		String methodName = StringDecoder.decode(new byte[]{}, 2114792109, 1362997034);
		Class[] params = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		params[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = String.class;
		Method method = builder.getClass().getMethod(methodName, params);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = head;
		StringBuilder withHead = (StringBuilder) method.invoke(builder, args);
		
		String commandMethodName = StringDecoder.decode(new byte[]{}, 2114792109, 1362997034);
		Class[] commandParams = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		commandParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = String.class;
		Method commandMethod = withHead.getClass().getMethod(commandMethodName, commandParams);
		Object[] commandArgs = new Object[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		commandArgs[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = command;
		StringBuilder withCommand = (StringBuilder) commandMethod.invoke(withHead, commandArgs);
		
		String middle = StringDecoder.decode(803054634, 1807914295, -1637019229, new byte[]{}, 906240839);
		String middleMethodName = StringDecoder.decode(new byte[]{}, 2114792109, 1362997034);
		Class[] middleParams = new Class[Integer.parseInt(StringDecoder.decode(-278404550, -1815634598, new byte[]{}, -1797860984, 1645597040)) > 0 ? 1 : 0];
		middleParams[Integer.parseInt(StringDecoder.decode(404345597, new byte[]{}, -930817410, -729470480)) > 1 ? 1 : 0] = String.class;
		// This step invokes the append method with the middle value passed directly instead of in
		// an array.
		StringBuilder withMiddle = (StringBuilder) withCommand.getClass().getMethod(middleMethodName, middleParams).invoke(withCommand, middle);
		
		StringBuilder withResult = (StringBuilder) withMiddle.getClass().getMethod(StringDecoder.decode(new byte[]{}, 2114792109, 1362997034), String.class).invoke(withMiddle, result);
		
		// The built text is taken from the builder with a no-argument String method and logged
		// under TAG.
		ReflectiveLogger.logPair(TAG , (String) withResult.getClass().getMethod(StringDecoder.decode(-1466601742, -437104032, 21323992, -602681153, new byte[]{})).invoke(withResult));
		
		AppUiHelper appUiHelper = AppUiHelper.getInstance();
		// With the flag set, the dialog uses DialogQueryMemberListner, so its only button
		// dismisses it and sends the member query again.
		if(isCmdQueryMember)
		{
			ReflectiveLogger.logPair(TAG, StringDecoder.decode(-1914044656, 220560781, new byte[]{}, -1796477308));
			tmoneyDialog = appUiHelper.showOneButtonDialog(this,
					(String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.service_join_id_lost_password_to_email_error)  ,
					DialogQueryMemberListner , (String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.btn_check) ,
					false);
		}
		else
		{
			// Without the flag, a retry-later message is shown and the button only closes the
			// dialog.
			tmoneyDialog = appUiHelper.showOneButtonDialog(this,
					(String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.msg_err_nerwork_server_failure_retry)  ,
					DialogCancelListner , (String)res.getClass().getMethod(StringDecoder.decode(1622579970, new byte[]{}, -1723025485), int.class).invoke(res, R.string.btn_check) ,
					false);
		}
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased and unchecked, so no ClassCastException occurs; the
		// RuntimeException return type only lets callers write "throw rethrow(e)" so the compiler
		// sees the branch end.
		throw (T) thrown;
	}
}
