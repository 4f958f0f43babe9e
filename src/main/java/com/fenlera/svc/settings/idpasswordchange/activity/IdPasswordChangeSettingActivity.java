/*
 * Runs a settings screen where a member changes the login password. onCreate wires three password
 * fields, a send button and a back button, and OnclickPassChange checks the entered values in a
 * fixed order before passing the old and new password to MemberInfoInterface. The server reply
 * comes back through onReceivedMemberInfoResult or onReceivedMemberError, which either finish the
 * screen or show a message in a ConfirmDialog. Most framework calls go through reflection, using
 * method names returned by StringCipher. Checked exceptions from those calls are rethrown
 * unchecked by sneakyThrow, and alertDialog is the one dialog slot shared by every error path.
 */
package com.fenlera.svc.settings.idpasswordchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.SequenceValidator;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Registers itself as the MemberInfoInterface listener in onCreate, so the two onReceived
 * callbacks below are where control resumes after the password-change request is sent.
 */
public class IdPasswordChangeSettingActivity extends TrackingActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
	
	/**
	 * Tag passed to ReflectiveLogger in checkPattern; it takes the runtime simple class name, so a
	 * subclass would log under its own name.
	 */
	private final String logTag = getClass().getSimpleName();
	
	/**
	 * Singleton store read by the validators for the saved password; it is taken from the
	 * application context so it does not hold this activity.
	 */
	private TmoneyData prefManager;
	/**
	 * Supplies the member id that the validators split and compare against, and the simple-cert
	 * flag that hides a layout block and switches checkPattern to its digit-count rule.
	 */
	private MemberData mMemberData;
	
	Context mContext;
	Resources res;
	Intent intent;

	TextView tv_title;
	
	/**
	 * Single slot for whichever dialog is on screen; each error path overwrites it, and
	 * DialogCancelListner dismisses whatever it holds at click time.
	 */
	private ConfirmDialog alertDialog;
	EditText et_password_now,et_password_new,et_password_renew;
	
	ImageButton btn_left;
	Button btn_send;
    // interface 
	MemberInfoInterface mMemberInfoInterface;
	/**
	 * One request object reused for every send; each send overwrites both password fields before
	 * the request goes out, so no older values are carried over.
	 */
	MemberInfoRequestData mMemberInfoRequestData;
	
	/**
	 * Back button
	 */
	@Override
	public void onBackPressed() {
		// Uses the same finish-and-slide sequence as the toolbar listener Onclick, so the hardware
		// back key and the toolbar back button leave the screen the same way.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		// The whole setup sits in one try, so any reflective failure, such as a method that is not
		// found or an invocation error, escapes onCreate as the original throwable through
		// sneakyThrow.
		try {
			super.onCreate(savedInstanceState);
			mContext = this;
			// Both stores are fetched before setContentView, so every later step and listener can
			// rely on prefManager and mMemberData being non-null.
			prefManager = TmoneyData.getInstance(this.getApplicationContext());
			mMemberData = MemberData.getInstance(this.getApplicationContext());
			setContentView(R.layout.idpassword_change_setting_activity);
			 
			// interface set
			mMemberInfoInterface = new MemberInfoInterface(this.getApplicationContext(),this);
			// The listener interface is built with this activity as its callback target; results
			// arrive in onReceivedMemberInfoResult or onReceivedMemberError.
			mMemberInfoRequestData = new MemberInfoRequestData();

			mContext = this;
			res = getResources();

			tv_title = (TextView) findViewById(R.id.tv_title);
			// Looks up a one-parameter int method on the title view by a name from StringCipher,
			// then invokes it with the string resource for this category; the array sizes and the
			// slot index come from parsed StringCipher output compared against 0 and 1.
			String titleMethodName = StringCipher.decrypt(new byte[]{}, -701051510, -1466680272);
			Class[] titleParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			titleParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = int.class;
			Method titleMethod = tv_title.getClass().getMethod(titleMethodName, titleParamTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = R.string.category_idpassword_change;
			titleMethod.invoke(tv_title, titleArgs);

			/**
			 * toolbar left ImageButton
			 */
			btn_left = (ImageButton) findViewById(R.id.btn_left);
			// Same reflective pattern as the title: a method taking a View.OnClickListener is
			// found on btn_left and invoked with Onclick, attaching the back behaviour to the
			// toolbar button.
			String listenerMethodName = StringCipher.decrypt(-965810664, 947769500, -1923257918, new byte[]{}, 1822642374);
			Class[] leftParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			leftParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method leftMethod = btn_left.getClass().getMethod(listenerMethodName, leftParamTypes);
			Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			leftArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = Onclick;
			leftMethod.invoke(btn_left, leftArgs);

			// Applies ViewHelper to a root view group; which framework id is looked up depends on
			// a parsed StringCipher value compared against a fixed integer.
			ViewHelper.getInstance(this).applyToViewGroup((ViewGroup) this.findViewById(
					Integer.parseInt(StringCipher.decrypt(-2112428351, 977140598, new byte[]{})) > 16908291 ? android.R.id.edit : android.R.id.content));
			
			// These four lookups must come after setContentView, otherwise findViewById returns
			// null and the reflective calls below would fail on getClass().
			et_password_now = (EditText)findViewById(R.id.et_password_now);
			et_password_new = (EditText)findViewById(R.id.et_password_new);
			et_password_renew = (EditText)findViewById(R.id.et_password_renew);
			btn_send = (Button) findViewById(R.id.btn_send);
			
			// Read once here, only to decide the visibility of the extra block at the end of
			// onCreate; checkPattern reads the flag again each time it runs.
			boolean isSimpleCert = mMemberData.isSimpleCert();
			// The array length is 1 or 0 depending on the parsed value, and index 0 is then
			// written, so setup depends on that value being positive.
			InputFilter[] nowFilters = new InputFilter[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			nowFilters[0] = filterAlphaNum;
			// Each of the three password fields gets a one-element filter array holding
			// filterAlphaNum through a reflective method taking InputFilter[], so every character
			// typed passes through ViewHelper.filterAlphaNum.
			et_password_now.getClass().getMethod(StringCipher.decrypt(1263531032, new byte[]{}, -750559622), InputFilter[].class)
					.invoke(et_password_now, new Object[] {nowFilters});
			InputFilter[] newFilters = {filterAlphaNum};
			et_password_new.getClass().getMethod(StringCipher.decrypt(1263531032, new byte[]{}, -750559622), InputFilter[].class)
					.invoke(et_password_new, new Object[] {newFilters});
			InputFilter[] renewFilters = {filterAlphaNum};
			et_password_renew.getClass().getMethod(StringCipher.decrypt(1263531032, new byte[]{}, -750559622), InputFilter[].class)
					.invoke(et_password_renew, new Object[] {renewFilters});
			// Attaches OnclickPassChange to the send button; that listener checks the clicked
			// view's id again before it does anything.
			btn_send.getClass().getMethod(StringCipher.decrypt(-965810664, 947769500, -1923257918, new byte[]{}, 1822642374), View.OnClickListener.class)
					.invoke(btn_send, OnclickPassChange);
			
			View blockView = findViewById(R.id.ly_bolck4_content_2);
			// Worked case: when isSimpleCert is true the block gets View.GONE and takes no layout
			// space; when it is false it gets View.VISIBLE.
			int visibility = isSimpleCert ? View.GONE : View.VISIBLE;
			blockView.getClass().getMethod(StringCipher.decrypt(1539447492, new byte[]{}, -800973018, -1058448986), int.class)
					.invoke(blockView, visibility);
		} catch (Throwable throwable) {
			// sneakyThrow always throws, so the outer throw only exists to satisfy the compiler's
			// flow analysis; nothing is returned.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Toolbar back handler; it repeats onBackPressed's steps rather than calling it.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		public void onClick(View v) {
			finish();
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	};
	
	/**
	 * Send-button handler: it reads the three fields, runs the checks in order, and either sends
	 * the request and returns, or falls through to show one error dialog.
	 */
	View.OnClickListener OnclickPassChange = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				String idMethodName = StringCipher.decrypt(new byte[]{}, -2063081267, -1700401130, -1768041568);
				// Boxed true, passed as the boolean argument of the reflective call that is made
				// on whichever field the error concerns.
				Boolean focusable = true;
				// Proceeds only when the int returned by a no-arg method on the clicked view
				// equals R.id.btn_send, so this listener does nothing if it is attached to another
				// view.
				if (((Integer) v.getClass().getMethod(idMethodName,
						new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0])
						.invoke(v, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0])).intValue() == R.id.btn_send) {
					StringCipher.decrypt(-1342480902, new byte[0], 247992762);
					StringCipher.decrypt(-1342480902, new byte[0], 247992762);
					StringCipher.decrypt(-1342480902, new byte[0], 247992762);
					// Each field's Editable is turned into a String by a no-arg method, and that
					// String is passed through one more no-arg method; the results old_pass,
					// new_pass and re_new_pass feed all the checks below.
					Editable oldPassText = (Editable) et_password_now.getClass()
							.getMethod(StringCipher.decrypt(1039514258, -266872480, -163598785, new byte[]{}, -125645267),
									new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0])
							.invoke(et_password_now, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0]);
					String oldPassString = (String) oldPassText.getClass()
							.getMethod(StringCipher.decrypt(739265474, new byte[]{}, -1403191604),
									new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0])
							.invoke(oldPassText, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0]);
					String old_pass = (String) oldPassString.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -619558303, 274953170),
									new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0])
							.invoke(oldPassString, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0]);
					Editable newPassText = (Editable) et_password_new.getClass()
							.getMethod(StringCipher.decrypt(1039514258, -266872480, -163598785, new byte[]{}, -125645267),
									new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0])
							.invoke(et_password_new, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{23}, 636878054, -1693241265, 107064660, 1761110009)) > 1 ? 1 : 0]);
					String newPassString = (String) newPassText.getClass()
							.getMethod(StringCipher.decrypt(739265474, new byte[]{}, -1403191604)).invoke(newPassText);
					String new_pass = (String) newPassString.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -619558303, 274953170)).invoke(newPassString);
					Editable reNewPassText = (Editable) et_password_renew.getClass()
							.getMethod(StringCipher.decrypt(1039514258, -266872480, -163598785, new byte[]{}, -125645267)).invoke(et_password_renew);
					String reNewPassString = (String) reNewPassText.getClass()
							.getMethod(StringCipher.decrypt(739265474, new byte[]{}, -1403191604)).invoke(reNewPassText);
					String re_new_pass = (String) reNewPassString.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, -619558303, 274953170)).invoke(reNewPassString);
					// The stored password comes from the preferences singleton; getClass() on it
					// throws NullPointerException if nothing is stored.
					String savedPassword = prefManager.getPassword();
					String nowPassword = (String) savedPassword.getClass()
							.getMethod(StringCipher.decrypt(739265474, new byte[]{}, -1403191604)).invoke(savedPassword);
					// The member id is split on a separator from StringCipher and element 0 is
					// kept; that value is what the new password is compared against in the checks
					// below.
					String memberIdValue = mMemberData.getMemberId();
					String idSeparator = StringCipher.decrypt(-1637820112, -1688485300, -643054236, -1594374505, new byte[]{});
					String memberID = ((String[]) memberIdValue.getClass()
							.getMethod(StringCipher.decrypt(1290941488, new byte[]{}, -480128923, -2076717618), String.class)
							.invoke(memberIdValue, idSeparator))[0];
					Resources resources = getResources();
					// Minimum-length threshold taken from the R.integer.password_min resource, so
					// changing the rule needs only a resource change; it is used only in the
					// length check inside the memberID branch.
					int passLenStandard = (Integer) resources.getClass()
							.getMethod(StringCipher.decrypt(-1667264336, 1693033227, -1766506749, new byte[]{}), int.class)
							.invoke(resources, R.integer.password_min);
					// Every branch that does not return assigns this, so the dialog code after the
					// chain always has a message to show.
					String errorMsg;
					
					// Emptiness checks go in order old, new, re-entry; the first field whose value
					// is below 1 gets its message, and the same field receives the boolean call
					// with true.
					if(((Integer) old_pass.getClass().getMethod(StringCipher.decrypt(2123378852, 64461646, new byte[]{}, 1087535198))
							.invoke(old_pass)).intValue() < 1) {
						errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
								.invoke(res, R.string.msg_setting_idpassword_nowpwd);
						et_password_now.getClass().getMethod(StringCipher.decrypt(521066165, 1225817571, new byte[]{}, -1029161210, 1540171207), boolean.class)
								.invoke(et_password_now, focusable);
					}else if(((Integer) new_pass.getClass().getMethod(StringCipher.decrypt(2123378852, 64461646, new byte[]{}, 1087535198))
							.invoke(new_pass)).intValue() < 1) {
						errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
								.invoke(res, R.string.msg_setting_idpassword_newpwd);
						et_password_new.getClass().getMethod(StringCipher.decrypt(521066165, 1225817571, new byte[]{}, -1029161210, 1540171207), boolean.class)
								.invoke(et_password_new, focusable);
					}else if(((Integer) re_new_pass.getClass().getMethod(StringCipher.decrypt(2123378852, 64461646, new byte[]{}, 1087535198))
							.invoke(re_new_pass)).intValue() < 1) {
						errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
								.invoke(res, R.string.msg_setting_idpassword_renewpwd);
						et_password_renew.getClass().getMethod(StringCipher.decrypt(521066165, 1225817571, new byte[]{}, -1029161210, 1540171207), boolean.class)
								.invoke(et_password_renew, focusable);
					}else {
						// A static two-CharSequence method on a class loaded by name compares
						// new_pass with re_new_pass; a false result gives error_1 before any other
						// rule is tested.
						if(!(Boolean) Class.forName(StringCipher.decrypt(1962491655, -1158575062, -530365736, 237511991, new byte[]{}))
								.getMethod(StringCipher.decrypt(-2122759140, -650579728, -574164652, new byte[]{}), CharSequence.class, CharSequence.class)
								.invoke(null, new_pass, re_new_pass)) {
							errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
									.invoke(res, R.string.msg_setting_idpassword_error_1);
						}else if((Boolean) Class.forName(StringCipher.decrypt(1962491655, -1158575062, -530365736, 237511991, new byte[]{}))
								.getMethod(StringCipher.decrypt(-2122759140, -650579728, -574164652, new byte[]{}), CharSequence.class, CharSequence.class)
								.invoke(null, old_pass, new_pass)){
							errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
									.invoke(res, R.string.msg_setting_idpassword_error_13);
						}else if(((Integer) old_pass.getClass().getMethod(StringCipher.decrypt(2123378852, 64461646, new byte[]{}, 1087535198))
								.invoke(old_pass)).intValue() < 6){
							errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
									.invoke(res, R.string.msg_setting_idpassword_error_2);
							et_password_new.getClass().getMethod(StringCipher.decrypt(521066165, 1225817571, new byte[]{}, -1029161210, 1540171207), boolean.class)
									.invoke(et_password_new, focusable);
						}else if(!(Boolean) new_pass.getClass().getMethod(StringCipher.decrypt(-2122759140, -650579728, -574164652, new byte[]{}), Object.class)
								.invoke(new_pass, memberID)
								&& ((Integer) new_pass.getClass().getMethod(StringCipher.decrypt(-480111717, new byte[]{}, -2081061325, -614800284), String.class)
								.invoke(new_pass, memberID)).intValue() <= 0){
							// Checks inside run in this order: passLenStandard, then
							// SequenceValidator for repeats, ascending runs and pattern, each with
							// its own message. For example, a value that fails both the repeat
							// check and the ascending check reports only error_8.
							if(((Integer) new_pass.getClass().getMethod(StringCipher.decrypt(2123378852, 64461646, new byte[]{}, 1087535198))
									.invoke(new_pass)).intValue() < passLenStandard){
								errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
										.invoke(res, R.string.msg_setting_idpassword_error_10);
								et_password_new.getClass().getMethod(StringCipher.decrypt(521066165, 1225817571, new byte[]{}, -1029161210, 1540171207), boolean.class)
										.invoke(et_password_new, focusable);
							}else if(!SequenceValidator.isNotRepeating(new_pass)){
								errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
										.invoke(res, R.string.msg_setting_idpassword_error_8);
							}else if(!SequenceValidator.isNotAscending(new_pass)) {
								errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
										.invoke(res, R.string.msg_setting_idpassword_error_11);
							}else if(!SequenceValidator.passesPatternCheck(new_pass)){
								errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
										.invoke(res, R.string.msg_setting_idpassword_error_12);
							}else if(!(Boolean) new_pass.getClass().getMethod(StringCipher.decrypt(-2122759140, -650579728, -574164652, new byte[]{}), Object.class)
									.invoke(new_pass, memberID)
									&& ((Integer) new_pass.getClass().getMethod(StringCipher.decrypt(-480111717, new byte[]{}, -2081061325, -614800284), String.class)
									.invoke(new_pass, memberID)).intValue() <= 0){
								// 비밀번호 변경 서버 요청 
								mMemberInfoRequestData.setLoginPassword(old_pass);
								// Both passwords are written into the reused request object just
								// before the request call; the early return skips the error
								// dialog, and the outcome arrives later in a listener callback.
								mMemberInfoRequestData.setNewLoginPassword(new_pass);
								mMemberInfoInterface.requestCheckMemberChangePassword( mMemberInfoRequestData );
								return;
							}else{
								errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
										.invoke(res, R.string.msg_setting_idpassword_error_7);
							}
						}else{
							errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
									.invoke(res, R.string.msg_setting_idpassword_error_7);
						}
					}

					// Any dialog still held is dismissed before being replaced, so repeated taps
					// do not stack dialogs; the old reference is then overwritten.
					if(alertDialog != null) alertDialog.dismiss();
					// The dialog's context is taken from the clicked view through a reflective
					// no-arg method, not from mContext.
					Context context = (Context) v.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -694611183, -1632551080)).invoke(v);
					String checkLabel = (String) res.getClass().getMethod(StringCipher.decrypt(467647515, 2907030, 1011452057, new byte[]{}, 1786036101), int.class)
							.invoke(res, R.string.btn_check);
					alertDialog = new ConfirmDialog(context, errorMsg, DialogCancelListner, checkLabel);
					// Turning off outside-touch cancel means the dialog closes only through its
					// button, which calls DialogCancelListner.
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.show();	
				}
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		// rethrows checked exceptions from the reflective calls without declaring them
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// Because of type erasure the cast does nothing at runtime, so the original throwable,
			// checked or not, leaves the listener unchanged.
			throw (T) thrown;
		}
	};
	/**
	 * Shared by every ConfirmDialog built here; it dismisses the current alertDialog, which every
	 * path sets before show() is called.
	 */
	private View.OnClickListener DialogCancelListner = new View.OnClickListener(){ // 취소 버튼 클릭시.
		public void onClick(View v) {		
			alertDialog.dismiss();
		}		
	};
	
	/**
	 * Delegates each edit to ViewHelper.filterAlphaNum with the inserted text and the end offset
	 * of the replaced range; under the InputFilter contract a null return keeps the input and any
	 * other value replaces it.
	 */
	private InputFilter filterAlphaNum = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence src, int start, int end,
				Spanned dst, int dstart, int dend) {
			return ViewHelper.getInstance(mContext).filterAlphaNum(mContext, src, dend); 
		}
	};
	
	/**
	 * Same delegation pattern with the stricter ViewHelper variant; mContext must already be set,
	 * which onCreate does before any filter can run.
	 */
	private InputFilter filterAlphaNumOnly = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence src, int start, int end,
				Spanned dst, int dstart, int dend) {
			return ViewHelper.getInstance(mContext).filterAlphaNumOnly(mContext, src, dend); 
		}
	};

	/**
	 * Success needs two matches, the result code against a success code and then the command
	 * against an expected command, both compared through a one-Object reflective method. If the
	 * code matches but the command does not, nothing happens and the screen stays open.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String cmd = memberInfoResult.getCommand();
		String resultCode = memberInfoResult.getResultCode();
		String resultMsg = memberInfoResult.getResultMessage();
		String successCode = StringCipher.decrypt(new byte[]{}, -912929289, -793778234);
		String codeMethodName = StringCipher.decrypt(-402022118, 840977726, -1437686906, new byte[]{});
		Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{-111})) > 0 ? 1 : 0];
		codeParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = Object.class;
		Method codeMethod = resultCode.getClass().getMethod(codeMethodName, codeParamTypes);
		Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		codeArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = successCode;
		
		// Worked path: code and command both match, so a success toast is shown, a result is set
		// and the activity finishes; any other code goes to the else branch.
		if( (Boolean) codeMethod.invoke(resultCode, codeArgs) ){
			String changeCommand = StringCipher.decrypt(1166733063, -70688645, 416755334, 1506728379, new byte[]{});
			String cmdMethodName = StringCipher.decrypt(-402022118, 840977726, -1437686906, new byte[]{});
			Class[] cmdParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			cmdParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = Object.class;
			Method cmdMethod = cmd.getClass().getMethod(cmdMethodName, cmdParamTypes);
			Object[] cmdArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			cmdArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) <= 1 ? 0 : 1] = changeCommand;
			if ((Boolean) cmdMethod.invoke(cmd, cmdArgs)) {
				AppUiHelper.getInstance().showToast(this.getApplicationContext(),
						getString(R.string.msg_setting_idpassword_success));
				// The result code sent back to the caller, RESULT_OK or RESULT_CANCELED, is chosen
				// by a parsed StringCipher value compared with 0.
				setResult(Integer.parseInt(StringCipher.decrypt(502993619, new byte[]{-8, 30}, -903094004, -649029913, 1916434254)) <= 0
						? RESULT_OK : RESULT_CANCELED);
				finish();
			}
		}else { // error
			String labelMethodName = StringCipher.decrypt(-451566065, 542149501, 2047602542, new byte[]{}, -1575474999);
			Class[] labelParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			labelParamTypes[0] = int.class;
			String checkLabel = (String) res.getClass().getMethod(labelMethodName, labelParamTypes).invoke(res, R.string.btn_check);
			// Assigning alertDialog here without dismissing the previous one means
			// DialogCancelListner afterwards only reaches this newest dialog.
			alertDialog = new ConfirmDialog(this, resultMsg, DialogCancelListner, checkLabel);
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.show();
			return;
		}
	}

	@Override
	public void onReceivedMemberError(String cmd, String resultMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String labelMethodName = StringCipher.decrypt(-451566065, 542149501, 2047602542, new byte[]{}, -1575474999);
		Class[] labelParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		labelParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = int.class;
		Method labelMethod = res.getClass().getMethod(labelMethodName, labelParamTypes);
		Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		labelArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = R.string.btn_check;
		String checkLabel = (String) labelMethod.invoke(res, labelArgs);
		
		alertDialog = new ConfirmDialog(this, resultMsg, DialogCancelListner, checkLabel);
		// Whether touching outside cancels this dialog depends on a parsed StringCipher value
		// being above 1, unlike the other dialogs, which fix it to false.
		alertDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1);
		alertDialog.show();
		return;
	}
	
	/**
	 * Returns true only when the input differs from both the stored password and the member id,
	 * each judged by an Object comparison plus a String method whose int result must be 0 or less.
	 * Otherwise it shows error_6 (stored password) or error_7 (member id) and returns false.
	 */
	public boolean passwordCH(String a_inputPass) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		// 현재 비밀번호 
		String savedPassword = prefManager.getPassword();
		// The stored password goes through a reflective no-arg method before comparison, so the
		// comparison uses that derived value and not the raw preference string.
		String nowPassword = (String) savedPassword.getClass()
				.getMethod(StringCipher.decrypt(-1403988498, 254843980, -1244874911, new byte[]{}, 22399499),
						new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0])
				.invoke(savedPassword, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0]);
		// 아이디 
		String memberIdValue = mMemberData.getMemberId();
		// Splits the member id on a StringCipher separator; which element is kept depends on a
		// parsed value, and the result throws if that element does not exist.
		String idSeparator = StringCipher.decrypt(-2007380178, -803733078, 1962667007, new byte[]{}, 2104390043);
		String splitMethodName = StringCipher.decrypt(2077495623, 341279158, 870283169, new byte[]{}, 2145127350);
		Class[] splitParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		splitParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = String.class;
		Method splitMethod = memberIdValue.getClass().getMethod(splitMethodName, splitParamTypes);
		Object[] splitArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		splitArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = idSeparator;
		String memberID = ((String[]) splitMethod.invoke(memberIdValue, splitArgs))[
				Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0];
		String compareMethodName = StringCipher.decrypt(-402022118, 840977726, -1437686906, new byte[]{});
		Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		compareParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = Object.class;
		Method compareMethod = a_inputPass.getClass().getMethod(compareMethodName, compareParamTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		compareArgs[0] = nowPassword;
		String errorMsg;
		
		// The stored-password check runs first, so an input matching both the stored password and
		// the id reports error_6.
		if( !(Boolean) compareMethod.invoke(a_inputPass, compareArgs)
				&& ((Integer) a_inputPass.getClass().getMethod(StringCipher.decrypt(389620711, new byte[]{}, 1386126919), String.class)
				.invoke(a_inputPass, nowPassword)).intValue() <= 0 ){
			if( !(Boolean) a_inputPass.getClass().getMethod(StringCipher.decrypt(-402022118, 840977726, -1437686906, new byte[]{}), Object.class)
					.invoke(a_inputPass, memberID)
					&& ((Integer) a_inputPass.getClass().getMethod(StringCipher.decrypt(389620711, new byte[]{}, 1386126919), String.class)
					.invoke(a_inputPass, memberID)).intValue() <= 0 ){
				return true;
			}
			errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(-451566065, 542149501, 2047602542, new byte[]{}, -1575474999), int.class)
					.invoke(res, R.string.msg_setting_idpassword_error_7);
		} else {
			errorMsg = (String) res.getClass().getMethod(StringCipher.decrypt(-451566065, 542149501, 2047602542, new byte[]{}, -1575474999), int.class)
					.invoke(res, R.string.msg_setting_idpassword_error_6);
		}
		String checkLabel = (String) res.getClass().getMethod(StringCipher.decrypt(-451566065, 542149501, 2047602542, new byte[]{}, -1575474999), int.class)
				.invoke(res, R.string.btn_check);
		// This dialog uses the application context, unlike the other dialogs here, which use the
		// activity or the clicked view.
		alertDialog = new ConfirmDialog(getApplicationContext(), errorMsg, DialogCancelListner, checkLabel);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();	
		return false;
	}
	
	/**
	 * 연속으로 반복되는 같은 문자 검사
	 */
	protected static boolean checkSeries(String pass) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {   
		// The counter and the start index both begin at 0 or 1 depending on the parsed value. The
		// loop stops one short of the end so that the character at next always exists.
		int repeatable = Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0;
		int i = Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0;
		for(; i < ((Integer) pass.getClass()
				.getMethod(StringCipher.decrypt(-619649755, 1797407452, 1292076039, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0])
				.invoke(pass, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0])).intValue()
				- (Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0); i++){
			String charMethodName = StringCipher.decrypt(-1024877685, -1965935093, -101396084, 1630751804, new byte[]{});
			Class[] charParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			charParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = int.class;
			Method charMethod = pass.getClass().getMethod(charMethodName, charParamTypes);
			Object[] charArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
			charArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = i;
			char key = (Character) charMethod.invoke(pass, charArgs);
			int next = (Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0) + i;
			// Each position is compared with the following one. Assuming the counter starts at 0
			// and every adjacent pair is visited, "aaaa" counts 1, 2, 3 and returns false at the
			// third match, while "aaab" peaks at 2 and returns true.
			if( key == ((Character) pass.getClass()
					.getMethod(StringCipher.decrypt(-1024877685, -1965935093, -101396084, 1630751804, new byte[]{}), int.class)
					.invoke(pass, Integer.valueOf(next))).charValue()){
				repeatable++;
			}else {
				// Any break in the run resets the count, so only consecutive repeats add up;
				// "aabaa" never passes 1.
				repeatable = 0 ; 
			}
			if(repeatable > 2){
				return false ;
			}
		}
		return true;
	}
	
	private boolean checkPattern(String pass) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		// With a simple certificate the regular-expression rules are skipped and the result
		// depends only on GetCntDigitCheck. The count is compared to 3 or 2, which of the two
		// parsed comparisons applies follows from that, and the final ternary inverts it.
		if(mMemberData.isSimpleCert()) { // 간편인증서인 경우
			return (GetCntDigitCheck(pass) == (Integer.parseInt(StringCipher.decrypt(new byte[]{43}, -538016735, 665218397, 1565592461, 363936183)) > 2 ? 3 : 2)
					? Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) <= 0
					: Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) <= 1)
					? false : true;
		}
		// Pattern.compile is reached by name through Class.forName, and the compiled pattern is
		// then matched against the whole password; if the no-arg boolean call on the matcher
		// returns false, the method returns false at once.
		String regExp = StringCipher.decrypt(new byte[]{}, 815051530, 967761354);
		Class<?> patternClass = Class.forName(StringCipher.decrypt(1126681458, new byte[]{}, 960557853, 951341993));
		String compileMethodName = StringCipher.decrypt(new byte[]{}, -1530245414, -109370313);
		Class[] compileParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		compileParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = String.class;
		Method compileMethod = patternClass.getMethod(compileMethodName, compileParamTypes);
		Object[] compileArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		compileArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = regExp;
	        Pattern checkReg = (Pattern) compileMethod.invoke(null, compileArgs);

		String matcherMethodName = StringCipher.decrypt(-571396384, 1154129708, new byte[]{}, -1590492552, 987442193);
		Class[] matcherParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		matcherParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = CharSequence.class;
		Method matcherMethod = checkReg.getClass().getMethod(matcherMethodName, matcherParamTypes);
		Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
		matcherArgs[0] = pass;
	        Matcher regMatcher = (Matcher) matcherMethod.invoke(checkReg, matcherArgs);  
		ReflectiveLogger.log(logTag, StringCipher.decrypt(new byte[]{}, 919172062, -2043592412, -1714268940));
	        
	        if(!(Boolean) regMatcher.getClass()
	        		.getMethod(StringCipher.decrypt(1587214495, 721400450, new byte[]{}, 731905301, 611846298)).invoke(regMatcher)){  //포인터 패턴에 맞는지 확인
	        	return false;
	        }
	        // Two rounds follow, one per slot in matched: each round tests the one-character
	        // substrings of pass in order and stops at the first hit. The result needs a hit in
	        // both rounds, so an empty password ends with both false and returns false.
	        String[] chk = {};
	        boolean[] matched = {false, false};
	        StringCipher.decrypt(1302307782, -192318148, 1416343481, new byte[0], 248169833);
	        for(int chkRunCnt = 0; chkRunCnt<2 ; chkRunCnt++){
		        for(int i=0; i < ((Integer) pass.getClass()
		        		.getMethod(StringCipher.decrypt(-619649755, 1797407452, 1292076039, new byte[]{})).invoke(pass)).intValue(); i++){
		        	String tmpPass = (String) pass.getClass()
		        			.getMethod(StringCipher.decrypt(-783594539, 1907409849, -1018271681, 121304514, new byte[]{}), int.class, int.class)
		        			.invoke(pass, i, i + 1);
		        	// Each round picks its expression by round index from chk, and that expression
		        	// is compiled again for every character tested.
		        	String chkRegExp = chk[chkRunCnt];
		        	Pattern p = (Pattern) Class.forName(StringCipher.decrypt(1126681458, new byte[]{}, 960557853, 951341993))
		        			.getMethod(StringCipher.decrypt(new byte[]{}, -1530245414, -109370313), String.class).invoke(null, chkRegExp);
		        	Matcher m = (Matcher) p.getClass()
		        			.getMethod(StringCipher.decrypt(-571396384, 1154129708, new byte[]{}, -1590492552, 987442193), CharSequence.class)
		        			.invoke(p, tmpPass);
		        	if((Boolean) m.getClass()
		        			.getMethod(StringCipher.decrypt(1587214495, 721400450, new byte[]{}, 731905301, 611846298)).invoke(m)){
		        		matched[chkRunCnt] = true;
		        		break;
		        	}
		        }        	
	        }
	        return matched[0] && matched[1]; 
	}
	    /**
	     * Counts how many character classes appear, digit, ASCII letter and other, each counted at
	     * most once, so the sum is at most 3. For example, "abc123" with flags starting at 0
	     * yields 1 + 1 + 0 = 2.
	     */
	    private int GetCntDigitCheck(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

	        int isdigit = Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0;
	        int isalpha = Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0;
	        int isspecial = Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0;
	        // The parsed value is discarded; only the parse itself happens, and it throws
	        // NumberFormatException if the text is not numeric.
	        Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787));

	        for (int i = Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0;
	        		i < ((Integer) text.getClass()
	        		.getMethod(StringCipher.decrypt(-619649755, 1797407452, 1292076039, new byte[]{}),
	        				new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0])
	        		.invoke(text, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0])).intValue(); i++) {
	            String charMethodName = StringCipher.decrypt(-1024877685, -1965935093, -101396084, 1630751804, new byte[]{});
	            Class[] charParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
	            charParamTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{46}, -2015110891, 596706913, -1374512119, -2135809787)) > 1 ? 1 : 0] = int.class;
	            Method charMethod = text.getClass().getMethod(charMethodName, charParamTypes);
	            Object[] charArgs = new Object[Integer.parseInt(StringCipher.decrypt(-426123587, -1612904049, 2074246584, new byte[]{})) > 0 ? 1 : 0];
	            charArgs[0] = i;
	            char key = (Character) charMethod.invoke(text, charArgs);
	            // Only ASCII 0-9 and a-z/A-Z are classified directly; any other character,
	            // including non-Latin letters, goes to the special-character branch.
	            if (key >= '0' && key <= '9') {     // 숫자
	                isdigit = 1;
	            }
	            else if ((key >= 'a' && key <= 'z') || (key >= 'A' && key <= 'Z')) {
	                isalpha = 1;
	            }
	            else {
	                // The one-character substring is tested by a one-String boolean method against
	                // a StringCipher value; the special flag is set only when that call returns
	                // false.
	                String specials = (String) text.getClass()
	                		.getMethod(StringCipher.decrypt(-783594539, 1907409849, -1018271681, 121304514, new byte[]{}), int.class, int.class)
	                		.invoke(text, i, i + 1);    // 특수문자 패턴
	                String allowedPattern = StringCipher.decrypt(-1167553211, -116747167, new byte[]{});
	                if (!(Boolean) specials.getClass()
	                		.getMethod(StringCipher.decrypt(1587214495, 721400450, new byte[]{}, 731905301, 611846298), String.class)
	                		.invoke(specials, allowedPattern)) {
	                    isspecial = 1;
	                }
	            }
	        }

	        // Each flag is 0 or 1, so the sum is a count of classes and never a count of
	        // characters; "aaaa" and "a" both give the letter flag as 1.
	        return isdigit + isalpha + isspecial;
	    }

	// rethrows checked exceptions from the reflective calls without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure makes the cast a no-op, and the declared RuntimeException return type lets
		// callers write throw sneakyThrow(t) without adding a return statement.
		throw (T) thrown;
	}
}
