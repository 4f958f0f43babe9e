/*
 * Drives a member ID registration screen: it lists the device's accounts whose names match a
 * pattern, lets the user pick one as selectEmail, and collects one or two password fields. Taps go
 * through the shared Onclick listener, which validates input and sends requests through
 * MemberInfoInterface, and every reply comes back to onReceivedMemberInfoResult or
 * onReceivedMemberError, which branch on the reply's command string. At start-up, depending on two
 * extras of the launching intent, the screen may walk listResult one index at a time through
 * requestSearchTMileageId, sending one ID check per entry and advancing on each reply, then fall
 * back to a phone-number lookup when the list runs out. NewIdChangeView and UsedIdChangeView swap
 * the visible panels and set new_id_reg, which picks the validation path btn_id_using takes. Most
 * framework calls are made through reflection with method names produced by StringCipher.decrypt,
 * and checked exceptions are rethrown unchanged through rethrowUnchecked.
 */
package com.fenlera.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TmoneySettingDialog;
import com.fenlera.preferences.MemberData;
import unnamed.TrackingActivity;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.SequenceValidator;

/**
 * Passes itself to MemberInfoInterface as the listener in onCreate, so every request this screen
 * sends reports back to onReceivedMemberInfoResult or onReceivedMemberError on this same instance.
 */
public class IdRegistActivity extends TrackingActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener{
	
	/**
	 * Tag passed to every ReflectiveLogger.logPair call here and to preferenceStore.trackScreen in
	 * onStart.
	 */
	private final String 					logTag = getClass().getSimpleName();
	private MemberInfoInterface 			mMemberInfoInterface;
	/**
	 * One request object, created in onCreate, is reused for all requests; values set for one
	 * request (member ID, passwords, app id, codes) stay in it for later requests unless
	 * overwritten, so requestCheckMemberQueryMember sends whatever was last set.
	 */
	private MemberInfoRequestData			mMemberInfoRequestData;
	private MainData 						preferenceStore;
	private MemberData 						mMemberData;
	private TmoneyData						userProfile;
	private EditText 						password_check;
	private EditText 						password_confirm;
	private Button 							btn_id_using;
	private Button 							btn_password_find;
	/**
	 * Int read from the first password field on every tap and compared only with
	 * R.integer.password_min.
	 */
	private int 							PWcheck;
	/**
	 * Kept as a field, not a local, because the modify-info reply branch of
	 * onReceivedMemberInfoResult sends it again as the login password after the tap has finished.
	 */
	private String 							PWcheckText;
	private LoadingDialog3 					mTmoneyProgress;
	/**
	 * Shared by several branches; the final else of Onclick starts whatever Intent this field last
	 * held.
	 */
	private Intent 							intent;
	private LinearLayout 					reged_view;
	private RelativeLayout 					search_password_view;
	private LinearLayout 					password_view;
	private LinearLayout 					password_check_view;
	private TextView 						tv_title;
	private ImageButton 					btn_left;
	/**
	 * True after NewIdChangeView and false after UsedIdChangeView; btn_id_using reads it to choose
	 * between full two-field validation and the single-field path.
	 */
	private boolean							new_id_reg;
	private ArrayAdapter<String> 			adapter;
	/**
	 * Raw account names that matched the pattern, in account order and possibly repeated.
	 */
	private ArrayList<String> 				list = new ArrayList<String>();
	/**
	 * Deduplicated names; backs the list adapter, is indexed by the ID walk, and supplies
	 * selectEmail for both taps and walk steps.
	 */
	private ArrayList<String> 				listResult = new ArrayList<String>();
	private ListView 						e_mail_listview;
	/**
	 * Currently chosen account name; sent as member ID and mail address and shown inside the
	 * password-find dialog text.
	 */
	private String 							selectEmail;
	private Resources 						res;
	/**
	 * Settings dialog from the password-find branch; DialogCancelListner and the send listener
	 * dismiss it when it is not null.
	 */
	private TmoneySettingDialog 					mTmoneySettingDialog;
	/**
	 * Most recently shown one-button or two-button dialog; reassigned each time a new one is
	 * shown, so dismiss calls act on the latest.
	 */
	private ConfirmDialog					currentDialog;
	/**
	 * Position in listResult whose ID check is awaiting a reply; -1 or the value set by
	 * finishSearcTMileageId when no walk step is pending, and onReceivedMemberInfoResult compares
	 * it against both.
	 */
	private int 							mTMileageCheckIndex;
	/**
	 * ID handed to IdRegistTMileageActivity; reset at the start of a walk and set either on a
	 * matching walk entry or from the newest-joined row of the find-member reply.
	 */
	private String 							mTMileageId;
	/**
	 * Read from the launching intent in onCreate; when true the mileage screen replaces this one
	 * and cancel opens MainActivity, when false the mileage screen is awaited for a result and
	 * cancel behaves like back.
	 */
	private boolean							mTransitionAnimation = true;
	
	/**
	 * Single listener for btn_left, btn_id_using and btn_password_find, wired in onCreate; it
	 * reads both password fields, then branches on the tapped view's id.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		@SuppressWarnings({ "static-access", "unchecked" })
		@Override
		public void onClick(View view) {
			int id = 0;
			
			try {
				// The tapped view's identifier is read through a reflective call and matched
				// against R.id constants below; the argument array lengths in these calls come
				// from comparing decoded numbers.
				id = (Integer)view.getClass().getMethod(StringCipher.decrypt(1509942739, -960558033, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0])
						.invoke(view, new Object[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0]);
				// Both password fields are read on every tap, whichever button fired, so PWcheck
				// and PWcheckText always hold the field contents as of this tap before any branch
				// runs.
				Editable checkEditable = (Editable)password_check.getClass().getMethod(StringCipher.decrypt(-231339929, new byte[]{}, -2040189701),
						new Class[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0])
						.invoke(password_check, new Object[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0]);
				// PWcheck and confirmPW are ints taken from each field's Editable through
				// reflective calls and serve only the length-style comparison with password_min
				// further down.
				PWcheck = (Integer)checkEditable.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1275182999, -203211493, 905375210),
						new Class[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0])
						.invoke(checkEditable, new Object[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0]);
				Editable confirmEditable = (Editable)password_confirm.getClass().getMethod(StringCipher.decrypt(-231339929, new byte[]{}, -2040189701),
						new Class[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0])
						.invoke(password_confirm, new Object[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0]);
				int confirmPW = (Integer)confirmEditable.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1275182999, -203211493, 905375210),
						new Class[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0])
						.invoke(confirmEditable, new Object[Integer.parseInt(StringCipher.decrypt(-539143836, -518985134, new byte[]{}, 1650144150)) > 1 ? 1 : 0]);
				// Each field is fetched again and its text produced as a String; these strings,
				// not the ints above, go through the remaining checks and into the request.
				Editable checkTextEditable = (Editable)password_check.getClass().getMethod(StringCipher.decrypt(-231339929, new byte[]{}, -2040189701)).invoke(password_check);
				PWcheckText = (String)checkTextEditable.getClass().getMethod(StringCipher.decrypt(559341674, new byte[]{}, -833321528, -1057621867, -985793663)).invoke(checkTextEditable);
				Editable confirmTextEditable = (Editable)password_confirm.getClass().getMethod(StringCipher.decrypt(-231339929, new byte[]{}, -2040189701)).invoke(password_confirm);
				String confirmPwText = (String)confirmTextEditable.getClass().getMethod(StringCipher.decrypt(559341674, new byte[]{}, -833321528, -1057621867, -985793663)).invoke(confirmTextEditable);
				
				// The toolbar back arrow shows the same leave-confirmation dialog as the hardware
				// back key.
				if(id == R.id.btn_left){
					onBackPressed();
					
				} else if(id == R.id.btn_cancle){
					// With transition animation turned off by the launcher, cancel acts like back
					// and asks for confirmation; otherwise the screen closes at once and
					// MainActivity opens with the backward animation.
					if(!mTransitionAnimation) {
						onBackPressed();
					} else {
						finish();
						intent = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
					}
					
				} else if(id == R.id.btn_password_find){
					// A registered member goes to WebMemberActivity; two extras are added under
					// decoded keys, the int 2 and a false boolean, and the forward animation is
					// applied.
					if(mMemberData.isMemberRegistered()) {
						intent = new Intent(getApplicationContext(), WebMemberActivity.class);
						String memberValueKey = StringCipher.decrypt(-1957914491, new byte[]{}, -1223043278, -41859642);
						intent.getClass().getMethod(StringCipher.decrypt(-1052757780, new byte[]{}, -1487316906), String.class, int.class).invoke(intent, memberValueKey, 2);
						String animationKey = StringCipher.decrypt(-3326110, 600907025, -1159574818, new byte[]{});
						intent.getClass().getMethod(StringCipher.decrypt(-1052757780, new byte[]{}, -1487316906), String.class, boolean.class).invoke(intent, animationKey, false);
						startActivity(intent);
						overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
						
					} else {
						// Otherwise the dialog text is message 3, then selectEmail, then message
						// 4, appended in that order to one StringBuilder through reflective calls;
						// cancel closes it and send runs DialogLockEmailSendListner.
						StringBuilder dialogMessage = new StringBuilder();
						dialogMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(dialogMessage, ((String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_id_reg_descript_3)));
						dialogMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(dialogMessage, selectEmail);
						dialogMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(dialogMessage, ((String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_id_reg_descript_4)));
						String dialogText = (String)dialogMessage.getClass().getMethod(StringCipher.decrypt(559341674, new byte[]{}, -833321528, -1057621867, -985793663)).invoke(dialogMessage);
						mTmoneySettingDialog = new TmoneySettingDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view), 
								dialogText, 
								DialogCancelListner, DialogLockEmailSendListner, (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_cancel), (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.send));
						// Touching outside cannot close the dialog, so the user must choose cancel
						// or send.
						mTmoneySettingDialog.setCanceledOnTouchOutside(false);
						mTmoneySettingDialog.show();
					}
					
				} else if(id == R.id.btn_id_using){
					// When a reflective static Boolean check on selectEmail returns true, only the
					// msg_id_regist_01_00 notice is shown and the method returns, so no request is
					// sent and no click is logged.
					if((Boolean)Class.forName(StringCipher.decrypt(517208653, new byte[]{}, 1792411927, -386745177)).getMethod(StringCipher.decrypt(1272421265, 833205630, -1594840439, 1338483659, new byte[]{}), CharSequence.class).invoke(null, selectEmail)){
						currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view), 
								getString(R.string.msg_id_regist_01_00), DialogCancelListner,(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
						
						return;
					}

					String limitMessage = "";
					Resources resources = getResources();
					// The minimum length comes from R.integer.password_min through a reflective
					// int-argument call on a fresh Resources object.
					int min_password_length = (Integer)resources.getClass().getMethod(StringCipher.decrypt(457696438, new byte[]{}, 1966712352), int.class).invoke(resources, R.integer.password_min);

					// New-ID mode runs its checks in a fixed order and stops at the first failure;
					// each failure shows its own one-button dialog closed by DialogCancelListner
					// and returns before clickLogEvent.
					if(new_id_reg){

						// The first field is judged before the second: with a minimum of 6,
						// PWcheck 4 and confirmPW 8 give error_10, while PWcheck 8 and confirmPW 4
						// give blank2.
						if (PWcheck < min_password_length || confirmPW < min_password_length) {

							if(PWcheck < min_password_length){
								limitMessage = (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_idpassword_error_10);
							} else {
								if(confirmPW < min_password_length){
									limitMessage = (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.service_join_id_lost_password_blank2);
								} else {
									limitMessage = (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.service_join_id_lost_password_blank3);
								}
							}

							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									limitMessage, DialogCancelListner, (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}
						
						// Runs only once both values reach the minimum; the pair is refused when a
						// reflective static Boolean check on the two texts returns false, showing
						// blank3.
						if(!(Boolean)Class.forName(StringCipher.decrypt(517208653, new byte[]{}, 1792411927, -386745177)).getMethod(StringCipher.decrypt(new byte[]{}, -1530139848, 258726339, -1355980252, -1895863730), CharSequence.class, CharSequence.class).invoke(null, PWcheckText, confirmPwText)) {
							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.service_join_id_lost_password_blank3), DialogCancelListner,(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}
						
						// The stored phone number and the first element of the String array that a
						// reflective call on the stored login id returns for a decoded argument
						// are the two values the password is tested against next.
						String phoneNumber = userProfile.getPhoneNumber();
						String phoneNum = (String)phoneNumber.getClass().getMethod(StringCipher.decrypt(559341674, new byte[]{}, -833321528, -1057621867, -985793663)).invoke(phoneNumber);
						String memberLoginId = mMemberData.getLoginId();
						String loginId = ((String[])memberLoginId.getClass().getMethod(StringCipher.decrypt(1273512060, 550484318, new byte[]{}, 1234380007), String.class).invoke(memberLoginId, StringCipher.decrypt(-539052350, -915312203, -84021470, new byte[]{}, 1667855852)))[0];
						// The password is refused with error_6 if either reflective test against
						// phoneNum passes: a Boolean comparison with it, or an int result greater
						// than 0 from a String-argument call.
						if((Boolean)PWcheckText.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1530139848, 258726339, -1355980252, -1895863730), Object.class).invoke(PWcheckText, phoneNum) || 0 < (Integer)PWcheckText.getClass().getMethod(StringCipher.decrypt(1868359952, new byte[]{}, 1763397456, 2046919396), String.class).invoke(PWcheckText, phoneNum)){
							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_idpassword_error_6), DialogCancelListner,(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}
						
						// The same pair of tests, this time against loginId, gives error_7.
						if((Boolean)PWcheckText.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1530139848, 258726339, -1355980252, -1895863730), Object.class).invoke(PWcheckText, loginId) || 0 < (Integer)PWcheckText.getClass().getMethod(StringCipher.decrypt(1868359952, new byte[]{}, 1763397456, 2046919396), String.class).invoke(PWcheckText, loginId)) {
							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_idpassword_error_7), DialogCancelListner,(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}

						// SequenceValidator gates run last, in the order repeating, ascending,
						// pattern, each with its own message id; reordering them changes which
						// message the user sees for a password that fails several.
						if(!SequenceValidator.isNotRepeating(PWcheckText)) {
							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_idpassword_error_8), DialogCancelListner,(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}
						
						if(!SequenceValidator.isNotAscending(PWcheckText)) {
							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_idpassword_error_11), DialogCancelListner, (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}
						
						if(!SequenceValidator.passesPatternCheck(PWcheckText)) {
							currentDialog = AppUiHelper.getInstance().showOneButtonDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.msg_setting_idpassword_error_12), DialogCancelListner, (String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check), false);
							return;
						}
						
						// Every check passed: the first field becomes the login password and the
						// second field's text the point-use password, alongside selectEmail and
						// the profile's gender and area mapped to codes by MemberInfoInterface and
						// its birth date.
						mMemberInfoRequestData.setLoginPassword(PWcheckText);
						mMemberInfoRequestData.setPointUsePassword(confirmPwText);
						mMemberInfoRequestData.setMailAddress(selectEmail);
						mMemberInfoRequestData.setGenderCode(mMemberInfoInterface.getSexCode(userProfile.getSexType()));
						mMemberInfoRequestData.setAreaCode(mMemberInfoInterface.getAreaCode(userProfile.getAreaType()));
						mMemberInfoRequestData.setBirthDay(userProfile.getBirthDate());
						// The gender code, area code and birth date are logged with decoded labels
						// between them before the request goes out.
						StringBuilder logMessage = new StringBuilder();
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(logMessage, StringCipher.decrypt(363564442, new byte[]{}, -1813522934, -935218335, 1442081513));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(logMessage, mMemberInfoRequestData.getGenderCode());
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(logMessage, StringCipher.decrypt(-1002884999, new byte[]{}, -371859751));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(logMessage, mMemberInfoRequestData.getAreaCode());
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(logMessage, StringCipher.decrypt(308247724, new byte[]{}, -664372298, 1009490573, 1244527816));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1314499376, -1768293866, new byte[]{}, -822884956), String.class).invoke(logMessage, mMemberInfoRequestData.getBirthDay());
						ReflectiveLogger.logPair(logTag, (String)logMessage.getClass().getMethod(StringCipher.decrypt(559341674, new byte[]{}, -833321528, -1057621867, -985793663)).invoke(logMessage));
						// The reply arrives later in onReceivedMemberInfoResult; the loading
						// dialog is shown after the request is issued, and this path then falls
						// through to clickLogEvent at the end of onClick.
						mMemberInfoInterface.requestCheckMemberNewReg(mMemberInfoRequestData,selectEmail); 

						if(mTmoneyProgress != null) {
							mTmoneyProgress.show();
						}
						
					} else {

						// Used-ID mode checks only the first field against the minimum; its dialog
						// is built directly as a ConfirmDialog and made non-cancellable from
						// outside by hand instead of going through AppUiHelper.
						if(PWcheck < min_password_length) {
							currentDialog = new ConfirmDialog((Context)view.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1301013694, -484366136, -667491169, -376533949)).invoke(view),								
									(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.service_join_id_lost_password_blank1), DialogCancelListner,(String)res.getClass().getMethod(StringCipher.decrypt(1670222126, new byte[]{}, 1807263151), int.class).invoke(res, R.string.btn_check));
							currentDialog.setCanceledOnTouchOutside(false);
							currentDialog.show();
							return;
						}
						
						// Sends selectEmail with the typed password, logs the click itself and
						// returns early, so the clickLogEvent at the end of onClick does not run a
						// second time for this tap.
						mMemberInfoRequestData.setMailAddress(selectEmail);
						mMemberInfoRequestData.setLoginPassword(PWcheckText);
						mMemberInfoInterface.requestCheckMemberRegCalender(mMemberInfoRequestData, selectEmail);
						clickLogEvent(view);
						
						if(mTmoneyProgress != null) {
							mTmoneyProgress.show();
						}
						return;
					}
					
				} else if(id == R.id.btn_next){
					// Opens a fresh instance of this same activity with the forward animation.
					intent = new Intent(getApplicationContext(), IdRegistActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				} else {
					// Any other id restarts the Intent held by the intent field as last assigned
					// by an earlier branch.
					startActivity(intent);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				}
				
				// Reached after btn_left, cancel, password-find, btn_next, the fallback branch and
				// the successful new-ID request; every early return above skips it.
				clickLogEvent(view);
				
			} catch(Throwable re){
				// Any Throwable, including InvocationTargetException from the reflective calls,
				// leaves the listener unchanged through rethrowUnchecked.
				throw rethrowUnchecked(re);
			}
		}
	};


	/**
	 * Renders each name into R.layout.id_regist_listview_row; items keeps the reference passed in,
	 * which onCreate supplies as listResult, so rows and index lookups read the same list.
	 */
	private class EmailListAdapter extends ArrayAdapter<String> {
		private ArrayList<String> items;
		private int itemLayoutId;
		/**
		 * Overwritten on every getView call, so it refers only to the row bound most recently.
		 */
		TextView emailText;
		
		
		public EmailListAdapter(Context context,
				int itemLayoutResourceId, int textViewResourceId,
				ArrayList<String> objects) {
			// onCreate passes 0 as textViewResourceId; getView below finds R.id.id_e_mail and sets
			// the text itself.
			super(context, itemLayoutResourceId, textViewResourceId, objects);
			this.items = objects;
			this.itemLayoutId = itemLayoutResourceId;
		}

		@SuppressWarnings("unchecked")
		@Override
		public View getView(int pos, View view, ViewGroup parent) {
			try {
				View targetView = view;
				Method method = null;
				// A row is inflated only when no recycled view is given; the inflate call receives
				// itemLayoutId and a null parent, so the new row is not attached to the list on
				// inflation.
				if (targetView == null) {
					LayoutInflater inflater = (LayoutInflater)IdRegistActivity.this.getSystemService(StringCipher.decrypt(-301187197, 1308179379, new byte[]{}));
					Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1683447183, 1351641911, -24089294, -1927537247)) > 3 ? 3 : 2];
					inflateTypes[Integer.parseInt(StringCipher.decrypt(1330332791, new byte[]{}, 1717174795, -1344527128, -1798937372)) > 1 ? 1 : 0] = int.class;
					inflateTypes[Integer.parseInt(StringCipher.decrypt(1876728153, -1303750085, 1251548744, 1934119176, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
					method = inflater.getClass().getMethod(StringCipher.decrypt(-1487434, -706328305, 898533475, 1944755881, new byte[]{}), inflateTypes);
					Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1683447183, 1351641911, -24089294, -1927537247)) > 1 ? 2 : 1];
					inflateArgs[Integer.parseInt(StringCipher.decrypt(1330332791, new byte[]{}, 1717174795, -1344527128, -1798937372)) > 1 ? 1 : 0] = itemLayoutId;
					inflateArgs[Integer.parseInt(StringCipher.decrypt(1876728153, -1303750085, 1251548744, 1934119176, new byte[]{})) > 0 ? 1 : 0] = null;
					targetView = (View)method.invoke(inflater, inflateArgs);
				}
				
				Class[] getTypes = new Class[Integer.parseInt(StringCipher.decrypt(1876728153, -1303750085, 1251548744, 1934119176, new byte[]{})) > 0 ? 1 : 0];
				getTypes[Integer.parseInt(StringCipher.decrypt(1330332791, new byte[]{}, 1717174795, -1344527128, -1798937372)) > 1 ? 1 : 0] = int.class;
				// Reads the entry at pos from items through a reflective int-argument call; a null
				// entry leaves the text view untouched, which on a recycled row keeps the previous
				// row's text.
				method = this.items.getClass().getMethod(StringCipher.decrypt(1755443574, new byte[]{}, -208386574, 1192764976, -1838564875), getTypes);
				Object[] getArgs = new Object[Integer.parseInt(StringCipher.decrypt(1876728153, -1303750085, 1251548744, 1934119176, new byte[]{})) > 0 ? 1 : 0];
				getArgs[Integer.parseInt(StringCipher.decrypt(1330332791, new byte[]{}, 1717174795, -1344527128, -1798937372)) > 1 ? 1 : 0] = pos;
				String item = (String)method.invoke(this.items, getArgs);
				emailText = (TextView)targetView.getClass().getMethod(StringCipher.decrypt(621238711, -1794822626, new byte[]{}), int.class).invoke(targetView, R.id.id_e_mail);
				if (item != null) {
					String itemValue = (String)this.items.getClass().getMethod(StringCipher.decrypt(1755443574, new byte[]{}, -208386574, 1192764976, -1838564875), int.class).invoke(this.items, pos);
					// The entry is fetched a second time and the displayed string comes from a
					// no-argument reflective call on it.
					String displayText = (String)itemValue.getClass().getMethod(StringCipher.decrypt(1062885810, -575363534, new byte[]{})).invoke(itemValue);
					emailText.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 293824788, -1688373870, 1585613440), CharSequence.class).invoke(emailText, displayText);
				}
				
				return targetView;
			} catch(Throwable re){
				throw rethrowUnchecked(re);
			}
		}
	}
	
	/**
	 * Shared close action for nearly every dialog here; it dismisses the settings dialog and
	 * currentDialog whenever each is not null, so one listener serves whichever was shown.
	 */
	private View.OnClickListener DialogCancelListner = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if(mTmoneySettingDialog != null)
				mTmoneySettingDialog.dismiss();
			
			if(currentDialog != null)
				currentDialog.dismiss();
		}
	};

	/**
	 * Send button of the password-find dialog: closes it, puts selectEmail into the shared request
	 * as member ID and asks MemberInfoInterface for the password-find step, whose reply comes back
	 * to onReceivedMemberInfoResult.
	 */
	private View.OnClickListener DialogLockEmailSendListner = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			if(mTmoneySettingDialog != null) {
				mTmoneySettingDialog.dismiss();
			}
			
			mMemberInfoRequestData.setMemberId(selectEmail);
			mMemberInfoInterface.requestCheckMemberFindPassword(mMemberInfoRequestData);
			
			if(mTmoneyProgress != null) {
				mTmoneyProgress.show();
			}
		}
	};

	/**
	 * Replaces each inserted chunk with what ViewHelper.filterAlphaNumeric returns for source and
	 * dend; start, end, dest and dstart are not passed on. onCreate installs it as the only filter
	 * on both password fields.
	 */
	private InputFilter filterAlphaNum = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			return ViewHelper.getInstance(getApplicationContext()).filterAlphaNumeric(getApplicationContext(), source, dend);
		}
	};

	/**
	 * Handles the return from IdRegistTMileageActivity, which startIdRegistTMileageActivity opens
	 * with request code 1 when transition animation is off; request and result codes are logged
	 * first with decoded labels.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			StringBuilder requestLog = new StringBuilder();
			String requestLabel = StringCipher.decrypt(new byte[]{}, -247928208, -518374229);
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = requestLog.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = requestLabel;
			requestLog = (StringBuilder)appendMethod.invoke(requestLog, appendArgs);
			Class[] appendIntTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendIntTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
			Method appendIntMethod = requestLog.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), appendIntTypes);
			Object[] appendIntArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendIntArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = requestCode;
			requestLog = (StringBuilder)appendIntMethod.invoke(requestLog, appendIntArgs);
			ReflectiveLogger.logPair(logTag, (String)requestLog.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0])
					.invoke(requestLog, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0]));
			StringBuilder resultLog = new StringBuilder();
			resultLog = (StringBuilder)resultLog.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(resultLog, StringCipher.decrypt(187126925, new byte[]{}, 55672753));
			resultLog = (StringBuilder)resultLog.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), int.class).invoke(resultLog, resultCode);
			ReflectiveLogger.logPair(logTag, (String)resultLog.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(resultLog));
			
			// Only request code 1 is acted on; any other request code is logged and ignored.
			if(requestCode == 1) {
				// Result code 4 decides the ID search from two values read from data by decoded
				// keys: both null restarts the walk, only the second present ends it, and a
				// present first value does nothing.
				if(resultCode == 4) {
					String auth = (String)data.getClass().getMethod(StringCipher.decrypt(1123995844, 1807274263, new byte[]{}, 816779568), String.class).invoke(data, StringCipher.decrypt(new byte[]{}, -1671569898, 1708975119, -390453764, -1610772544));
					String result = (String)data.getClass().getMethod(StringCipher.decrypt(1123995844, 1807274263, new byte[]{}, 816779568), String.class).invoke(data, StringCipher.decrypt(6017721, new byte[]{}, -1769865834, -2064971977, 458703592));
					if(auth == null) {
						if(result == null) {
							startSearchTMileageId();
						} else {
							finishSearcTMileageId();
						}
					} 
				} else {
					// Any other result is passed through to this screen's caller before closing; a
					// child returning 2, for example, makes this screen finish with 2 as well.
					setResult(resultCode);
					finish();
				}
			}
			
		} catch(Throwable re) {
			throw rethrowUnchecked(re);
		}
	}
	
	/**
	 * Begins a fresh walk over listResult: mTMileageId is reset to a decoded value, the first
	 * index (0 or 1, from a decoded comparison) is requested, and the loading dialog is shown; it
	 * stays up through the walk because onReceivedMemberInfoResult dismisses it only at a negative
	 * index.
	 */
	@SuppressWarnings("unchecked")
	private void startSearchTMileageId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mTMileageId = StringCipher.decrypt(new byte[0], -391362283, -502058965, 1143215034);
		requestSearchTMileageId(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0);
		if(mTmoneyProgress != null) {
			mTmoneyProgress.show();
		}
	}

	@SuppressWarnings("unchecked")
	private void requestSearchTMileageId(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		mTMileageCheckIndex = index;
		// The upper bound is the Integer returned by a no-argument reflective call on listResult;
		// a negative index also takes the fallback branch.
		if(0 <= mTMileageCheckIndex && mTMileageCheckIndex < (Integer)listResult.getClass().getMethod(StringCipher.decrypt(858811532, new byte[]{}, 518861441, 1367736494),
				new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0])
				.invoke(listResult, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0])) {
			
			// The current entry and its index are logged, joined by a decoded separator, before
			// the request.
			StringBuilder logMessage = new StringBuilder();
			Class[] getTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			getTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
			Method listGet = listResult.getClass().getMethod(StringCipher.decrypt(1883751000, 47925288, new byte[]{}), getTypes);
			Object[] getArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			getArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = mTMileageCheckIndex;
			String item = (String)listGet.invoke(listResult, getArgs);
			String itemText = (String)item.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0])
					.invoke(item, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0]);
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
			logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), appendTypes).invoke(logMessage, itemText);
			logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, StringCipher.decrypt(new byte[]{}, 677487450, 1268309118));
			logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), int.class).invoke(logMessage, mTMileageCheckIndex);
			ReflectiveLogger.logPair(logTag, (String)logMessage.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(logMessage));
			
			// selectEmail and the request's member ID both become the current entry, so a
			// registration after the walk uses the last entry that was checked.
			String selected = (String)listResult.getClass().getMethod(StringCipher.decrypt(1883751000, 47925288, new byte[]{}), int.class).invoke(listResult, mTMileageCheckIndex);
			selectEmail = (String)selected.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(selected);
			String memberId = (String)listResult.getClass().getMethod(StringCipher.decrypt(1883751000, 47925288, new byte[]{}), int.class).invoke(listResult, mTMileageCheckIndex);
			mMemberInfoRequestData.setMemberId((String)memberId.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(memberId));
			mMemberInfoInterface.requestCheckMemberID(mMemberInfoRequestData);
			
		} else {
			// -1 marks that no walk entry is awaiting a reply while the phone-number lookup runs.
			mTMileageCheckIndex = -1;
			requestSearchFromPhoneNumber();
		}
	}
	
	// 동일 ID가 모두 검색되지 않는 경우 단말번호로 검색을 한다.
	private void requestSearchFromPhoneNumber() {
		// Swaps a decoded app id and the stored phone number into the shared request before the
		// find-member request; revertAppId puts the app id back when that reply or an error
		// arrives.
		mMemberInfoRequestData.setAppId(StringCipher.decrypt(-382088442, new byte[]{}, 1151190907, -498556682));
		mMemberInfoRequestData.setTelNo(userProfile.getPhoneNumber());
		mMemberInfoInterface.requestFindMemberId(mMemberInfoRequestData);
	}
	
	
	/**
	 * Ends the walk by parking the index at 0 or -1, chosen by a decoded comparison;
	 * onReceivedMemberInfoResult compares the index against this same expression, so the next
	 * ID-check reply takes its non-walk branch.
	 */
	private void finishSearcTMileageId() {
		mTMileageCheckIndex = Integer.parseInt(StringCipher.decrypt(194765595, 1213910699, new byte[]{})) > 0 ? 0 : -1;
	}
	
	@SuppressWarnings({ "static-access", "unchecked" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			res = getResources();
			setContentView(R.layout.id_regist_activity);
			
			// Transition animation flag from the launching intent
			Intent intent = getIntent();
			// The launching intent's flag is read through a reflective (String, boolean) call with
			// defaultAnimation as the fallback argument, and the outcome drives later navigation
			// through mTransitionAnimation.
			String animationKey = StringCipher.decrypt(-922669837, -310781403, 550748706, new byte[]{});
			// The value 1 passed to two int-argument calls on the list view further down.
			Integer enabledValue = 1;
			boolean defaultAnimation = Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0;
			Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1085203320, new byte[]{}, 1262744153, 1241127311)) > 1 ? 2 : 1];
			extraTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
			extraTypes[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
			Method extraMethod = intent.getClass().getMethod(StringCipher.decrypt(1413182386, new byte[]{}, -783508850, 729866005, 1041743384), extraTypes);
			Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1085203320, new byte[]{}, 1262744153, 1241127311)) > 3 ? 3 : 2];
			extraArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = animationKey;
			extraArgs[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0] = defaultAnimation;
			mTransitionAnimation = (Boolean)extraMethod.invoke(intent, extraArgs);
			
			// Initialize member variables
			mMemberInfoInterface = new MemberInfoInterface(this.getApplicationContext(), this);
			// Created once here and shared by every later request on this screen.
			mMemberInfoRequestData = new MemberInfoRequestData();
			preferenceStore = MainData.getInstance(getApplicationContext());
			mMemberData = MemberData.getInstance(getApplicationContext());
			userProfile = TmoneyData.getInstance(getApplicationContext());			
			// Accounts come from AccountManager through a reflective no-argument call; each
			// account name is kept only when it matches a regex built from a decoded string.
			AccountManager accountManager = (AccountManager) getSystemService(StringCipher.decrypt(-761369420, new byte[]{}, 263322474));
			Account accounts[] = (Account[])accountManager.getClass().getMethod(StringCipher.decrypt(-155209153, new byte[]{}, -818587757),
					new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0])
					.invoke(accountManager, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0]);
			
			// The loop starts at index 0 or 1, depending on a decoded comparison.
			int counter = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0;
			for (int i = counter; i < accounts.length; i++) {
				Account account = accounts[i];
				String emailPattern = StringCipher.decrypt(-514265269, 1667278292, 233177211, new byte[]{});
				// The pattern is compiled again on every pass through a reflective static call,
				// then matched against the account name.
				Pattern emailPatterns = (Pattern)Class.forName(StringCipher.decrypt(new byte[]{}, 2076221306, 1895793622, -1498266313)).getMethod(StringCipher.decrypt(160956710, 2022042004, -1298896174, new byte[]{}, -601402783), String.class).invoke(null, emailPattern);
				Matcher matcher = (Matcher)emailPatterns.getClass().getMethod(StringCipher.decrypt(-231876693, new byte[]{}, -2137240536), CharSequence.class).invoke(emailPatterns, account.name);
				if((Boolean)matcher.getClass().getMethod(StringCipher.decrypt(115563095, 1888809131, new byte[]{})).invoke(matcher)) {
					list.getClass().getMethod(StringCipher.decrypt(-358521248, new byte[]{}, -1738114348, 1903328762, 422222528), Object.class).invoke(list, account.name);
				}
			}

			// Remove duplicated
			HashSet<String> set = new HashSet<String>(list);
			// HashSet drops duplicate names but does not keep account order; afterwards a static
			// method of a decoded class is invoked with listResult as its only argument.
			listResult = new ArrayList<String>(set);
			Class.forName(StringCipher.decrypt(-1714913822, -1733402888, -1399410813, -970110481, new byte[]{})).getMethod(StringCipher.decrypt(-170572188, 1452799213, -695304832, new byte[]{}, 161812605), new Class[] {List.class}).invoke(null, new Object[] {listResult});
			
			tv_title = (TextView)findViewById(R.id.tv_title);
			tv_title.getClass().getMethod(StringCipher.decrypt(-1755115175, -648117075, new byte[]{}), int.class).invoke(tv_title, R.string.service_join_id_regist);
			btn_left = (ImageButton)findViewById(R.id.btn_left);
			// btn_left, btn_id_using and btn_password_find all share Onclick; the id comparison
			// inside it tells them apart.
			btn_left.getClass().getMethod(StringCipher.decrypt(-1219426196, 1306546864, new byte[]{}, 98735826), View.OnClickListener.class).invoke(btn_left, Onclick);
			btn_id_using = (Button)findViewById(R.id.btn_id_using);
			btn_id_using.getClass().getMethod(StringCipher.decrypt(-1219426196, 1306546864, new byte[]{}, 98735826), View.OnClickListener.class).invoke(btn_id_using, Onclick);
			btn_password_find = (Button)findViewById(R.id.btn_password_find);
			btn_password_find.getClass().getMethod(StringCipher.decrypt(-1219426196, 1306546864, new byte[]{}, 98735826), View.OnClickListener.class).invoke(btn_password_find, Onclick);
			password_check = (EditText)findViewById(R.id.password_check);
			password_confirm = (EditText)findViewById(R.id.password_confirm);
			InputFilter[] checkFilters = {filterAlphaNum};
			// Each password field gets its own one-element filter array holding filterAlphaNum.
			password_check.getClass().getMethod(StringCipher.decrypt(-1340315296, -1503062603, new byte[]{}), InputFilter[].class).invoke(password_check, new Object[] {checkFilters});
			InputFilter[] confirmFilters = {filterAlphaNum};
			password_confirm.getClass().getMethod(StringCipher.decrypt(-1340315296, -1503062603, new byte[]{}), InputFilter[].class).invoke(password_confirm, new Object[] {confirmFilters});
			password_view = (LinearLayout)findViewById(R.id.password_view);
			reged_view = (LinearLayout)findViewById(R.id.reged_view);
			search_password_view = (RelativeLayout)findViewById(R.id.search_password_view);
			password_check_view =(LinearLayout)findViewById(R.id.password_check_view);
			// Back cannot cancel the loading dialog, so it closes only when code dismisses it.
			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
			mTmoneyProgress.setCancelable(false);
			
			// Built after listResult was replaced by the deduplicated list, so the adapter reads
			// the same list object the walk and row taps index.
			adapter = new EmailListAdapter(this, R.layout.id_regist_listview_row, 0, listResult);
			e_mail_listview = (ListView)findViewById(R.id.e_mail_listview);
			e_mail_listview.getClass().getMethod(StringCipher.decrypt(122133910, -284214277, 220450463, -1338383623, new byte[]{}), ListAdapter.class).invoke(e_mail_listview, adapter);
			Drawable background = (Drawable)res.getClass().getMethod(StringCipher.decrypt(1420719980, -1296070937, new byte[]{}, -1531969912, -1768224315), int.class).invoke(res, R.color.common_bgcolor);
			e_mail_listview.getClass().getMethod(StringCipher.decrypt(487122019, -793710865, -208687137, new byte[]{}, -559767154), Drawable.class).invoke(e_mail_listview, background);
			e_mail_listview.getClass().getMethod(StringCipher.decrypt(-1588151626, -496900123, 431193153, new byte[]{}, -1145569477), int.class).invoke(e_mail_listview, enabledValue);
			e_mail_listview.getClass().getMethod(StringCipher.decrypt(-484280466, new byte[]{}, -500160296, 1480402737, -3563208), int.class).invoke(e_mail_listview, enabledValue);
			// On every touch the list view receives a decoded boolean through a reflective
			// one-argument call, and the listener reports a decoded comparison as its consumed
			// result.
			e_mail_listview.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -653404356, -850765704, -1684662082, -1108498774), View.OnTouchListener.class).invoke(e_mail_listview, new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					try {
						boolean touchFlag = Integer.parseInt(StringCipher.decrypt(-898925412, 1277855879, -2010433096, 1212607621, new byte[]{})) > 0;
						Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decrypt(-898925412, 1277855879, -2010433096, 1212607621, new byte[]{})) > 0 ? 1 : 0];
						flagTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 927508364, -995903462)) > 1 ? 1 : 0] = boolean.class;
						Method flagMethod = e_mail_listview.getClass().getMethod(StringCipher.decrypt(549352411, new byte[]{}, -2055255649, 994633383, -1298136119), flagTypes);
						Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decrypt(-898925412, 1277855879, -2010433096, 1212607621, new byte[]{})) > 0 ? 1 : 0];
						flagArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 927508364, -995903462)) > 1 ? 1 : 0] = touchFlag;
						flagMethod.invoke(e_mail_listview, flagArgs);
						return Integer.parseInt(StringCipher.decrypt(new byte[]{}, 927508364, -995903462)) > 1;
						
					}catch(Throwable re) {
						throw rethrowUnchecked(re);
					}
				}
			});
				
			// 등록된 email이 4개 이하일시 스크롤 구현 
			int pixels;
			// With fewer than 5 entries, a static two-int method of a decoded class is called with
			// Integer.MAX_VALUE >> 2 (536870911) and Integer.MIN_VALUE, its result goes to a (0,
			// pixels) call on the list view, and the list's layout height is then set to an
			// Integer the list view returns from a no-argument call.
			if((Integer)listResult.getClass().getMethod(StringCipher.decrypt(858811532, new byte[]{}, 518861441, 1367736494)).invoke(listResult) < 5) {
				pixels = (Integer)Class.forName(StringCipher.decrypt(1590044159, -557763427, -1003204351, 821053538, new byte[]{})).getMethod(StringCipher.decrypt(931208776, -746278187, 1317360573, new byte[]{}), int.class, int.class).invoke(null, Integer.MAX_VALUE >> 2, Integer.MIN_VALUE);
				e_mail_listview.getClass().getMethod(StringCipher.decrypt(3192152, new byte[]{}, 1812647192), int.class, int.class).invoke(e_mail_listview, 0, pixels);
				ViewGroup.LayoutParams params = (ViewGroup.LayoutParams)e_mail_listview.getClass().getMethod(StringCipher.decrypt(1523793228, -894081016, new byte[]{}, 899943143, 751496030)).invoke(e_mail_listview);
				params.height = (Integer)e_mail_listview.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1704392966, 381708100, 548137580)).invoke(e_mail_listview);
			}
			
			// Tapping a row makes it selectEmail and sends a member-ID check for it, as one walk
			// step does, but mTMileageCheckIndex is left alone, so the reply is handled according
			// to whatever index the walk left behind.
			e_mail_listview.getClass().getMethod(StringCipher.decrypt(1267702656, -1631600635, 998174927, new byte[]{}), AdapterView.OnItemClickListener.class).invoke(e_mail_listview, new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					try {
						StringBuilder logMessage = new StringBuilder();
						Class[] getTypes = new Class[Integer.parseInt(StringCipher.decrypt(1252371111, -1009044200, -1025975982, -1486579962, new byte[]{})) > 0 ? 1 : 0];
						getTypes[Integer.parseInt(StringCipher.decrypt(1750439149, new byte[]{}, 1253877305, -1038697811, -2072319761)) > 1 ? 1 : 0] = int.class;
						Method listGet = listResult.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1554601090, 374985202), getTypes);
						Object[] getArgs = new Object[Integer.parseInt(StringCipher.decrypt(1252371111, -1009044200, -1025975982, -1486579962, new byte[]{})) > 0 ? 1 : 0];
						getArgs[Integer.parseInt(StringCipher.decrypt(1750439149, new byte[]{}, 1253877305, -1038697811, -2072319761)) > 1 ? 1 : 0] = position;
						String item = (String)listGet.invoke(listResult, getArgs);
						String itemText = (String)item.getClass().getMethod(StringCipher.decrypt(-956028307, -1786868217, new byte[]{}, -2013992535, 540381026),
								new Class[Integer.parseInt(StringCipher.decrypt(1750439149, new byte[]{}, 1253877305, -1038697811, -2072319761)) > 1 ? 1 : 0])
								.invoke(item, new Object[Integer.parseInt(StringCipher.decrypt(1750439149, new byte[]{}, 1253877305, -1038697811, -2072319761)) > 1 ? 1 : 0]);
						Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(1252371111, -1009044200, -1025975982, -1486579962, new byte[]{})) > 0 ? 1 : 0];
						appendTypes[Integer.parseInt(StringCipher.decrypt(1750439149, new byte[]{}, 1253877305, -1038697811, -2072319761)) > 1 ? 1 : 0] = String.class;
						Method appendMethod = logMessage.getClass().getMethod(StringCipher.decrypt(-1867978674, 914200558, new byte[]{}, 133951953, -329137165), appendTypes);
						Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(1252371111, -1009044200, -1025975982, -1486579962, new byte[]{})) > 0 ? 1 : 0];
						appendArgs[Integer.parseInt(StringCipher.decrypt(1750439149, new byte[]{}, 1253877305, -1038697811, -2072319761)) > 1 ? 1 : 0] = itemText;
						logMessage = (StringBuilder)appendMethod.invoke(logMessage, appendArgs);
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1867978674, 914200558, new byte[]{}, 133951953, -329137165), String.class).invoke(logMessage, StringCipher.decrypt(new byte[]{}, 2043366311, 139344478, -1368829106, -18802116));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1867978674, 914200558, new byte[]{}, 133951953, -329137165), long.class).invoke(logMessage, id);
						ReflectiveLogger.logPair(logTag, (String)logMessage.getClass().getMethod(StringCipher.decrypt(-956028307, -1786868217, new byte[]{}, -2013992535, 540381026)).invoke(logMessage));
						String selected = (String)listResult.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1554601090, 374985202), int.class).invoke(listResult, position);
						selectEmail = (String)selected.getClass().getMethod(StringCipher.decrypt(-956028307, -1786868217, new byte[]{}, -2013992535, 540381026)).invoke(selected);
						String memberId = (String)listResult.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1554601090, 374985202), int.class).invoke(listResult, position);
						mMemberInfoRequestData.setMemberId((String)memberId.getClass().getMethod(StringCipher.decrypt(-956028307, -1786868217, new byte[]{}, -2013992535, 540381026)).invoke(memberId));
						mMemberInfoInterface.requestCheckMemberID(mMemberInfoRequestData);
						if(mTmoneyProgress != null) {
							mTmoneyProgress.show();
						}
					} catch(Throwable re){
						throw rethrowUnchecked(re);
					}
				}					        
			});
			
			// The screen opens in new-ID layout; a later reply with the used-ID command switches
			// to UsedIdChangeView.
			NewIdChangeView();
			// The same two extras that onActivityResult reads decide whether the walk starts here:
			// both missing starts it, only the second present ends it at once, and a present first
			// value skips both.
			Intent mIntent = new Intent(getIntent());
			String auth = (String)mIntent.getClass().getMethod(StringCipher.decrypt(1123995844, 1807274263, new byte[]{}, 816779568), String.class).invoke(mIntent, StringCipher.decrypt(new byte[]{}, -1671569898, 1708975119, -390453764, -1610772544));
			String result = (String)mIntent.getClass().getMethod(StringCipher.decrypt(1123995844, 1807274263, new byte[]{}, 816779568), String.class).invoke(mIntent, StringCipher.decrypt(6017721, new byte[]{}, -1769865834, -2064971977, 458703592));
			
			if(auth == null) {
				if(result == null) {
					startSearchTMileageId();
				} else {
					finishSearcTMileageId();
				}
			}
			
			// ViewHelper is applied to the content root once all views above have been set up.
			ViewHelper.getInstance(this).applyToRoot((ViewGroup) this.findViewById(android.R.id.content));						
			// Closing the no-account dialog also finishes the screen.
			View.OnClickListener dismissListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					currentDialog.dismiss();
					finish();
				}
			};
			
			// Show popup when there is no account on the device
			if (accounts.length == 0) {
				// Tested on the raw account count, so a device whose accounts exist but none match
				// the pattern gets no dialog and an empty list instead.
				currentDialog = AppUiHelper.getInstance().showOneButtonDialogByResId(this, R.string.str_id_regist_email_cnt_0, dismissListener, R.string.btn_check, false);							
			}
		} catch(Throwable re) {
			throw rethrowUnchecked(re);
		}
	}
	
	/**
	 * Back never leaves directly; it shows a two-button dialog whose text is two strings joined by
	 * a decoded separator. The finish button sets a decoded session state, returns 3 or 4
	 * depending on a decoded comparison, and closes; the other button only dismisses and keeps the
	 * user here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onBackPressed() {
		
		try {
			View.OnClickListener closeListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					currentDialog.dismiss();
					mMemberData.setSessionState(StringCipher.decrypt(new byte[0], 1118695104, -828891345, -1228215309, 2075204574));
					setResult(Integer.parseInt(StringCipher.decrypt(579078992, 1836568384, new byte[]{}, -1615356881)) <= 4 ? 3 : 4);
					finish();
					// The backward animation plays only when transitions are enabled.
					if(mTransitionAnimation)
						overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
				}
			};
			
			View.OnClickListener cancleListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					currentDialog.dismiss();
				}
			};
		
			StringBuilder confirmMessage = new StringBuilder();
			String memberJoinRecommended = getString(R.string.service_join_id_recommand);		
			Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = confirmMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = memberJoinRecommended;
			confirmMessage = (StringBuilder)appendMethod.invoke(confirmMessage, appendArgs);
			String separator = StringCipher.decrypt(-1412901617, new byte[]{}, 583384360);
			Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			separatorTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
			Method separatorMethod = confirmMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), separatorTypes);
			Object[] separatorArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = separator;
			confirmMessage = (StringBuilder)separatorMethod.invoke(confirmMessage, separatorArgs);
			String memberJoinRecommended2 = getString(R.string.service_join_id_recommand2);
			Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			secondTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
			confirmMessage = (StringBuilder)confirmMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), secondTypes).invoke(confirmMessage, memberJoinRecommended2);
			String message = (String)confirmMessage.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(confirmMessage);
			
			currentDialog =  AppUiHelper.getInstance().showTwoButtonDialog(this, message, closeListener, cancleListener,
					getString(R.string.btn_finish), getString(R.string.btn_regist), false);
			
		} catch(Throwable re){
			throw rethrowUnchecked(re);
		}
	}
	
	/**
	 * Shows the new-ID panels through one decoded int-argument method: password_view gets 0 or 1
	 * from a decoded comparison, reged_view and search_password_view get 8, and
	 * password_check_view and btn_id_using get 0. Setting new_id_reg makes btn_id_using run the
	 * full two-field validation.
	 */
	private void NewIdChangeView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		byte[] seed = new byte[1];
		Integer visible = 0;
		seed[0] = -19;
		int passwordVisibility = Integer.parseInt(StringCipher.decrypt(seed, 1848994160, -105541383)) > 1 ? 1 : 0;
		Class[] passwordTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		passwordTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
		Method passwordMethod = password_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), passwordTypes);
		Object[] passwordArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		passwordArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = passwordVisibility;
		passwordMethod.invoke(password_view, passwordArgs);
		Class[] regedTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		regedTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
		Method regedMethod = reged_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), regedTypes);
		Object[] regedArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		regedArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = 8;
		regedMethod.invoke(reged_view, regedArgs);
		Class[] searchTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		// This slot index is fixed at 0 instead of being computed.
		searchTypes[0] = int.class;
		search_password_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), searchTypes).invoke(search_password_view, 8);
		password_check_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), int.class).invoke(password_check_view, visible);
		btn_id_using.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), int.class).invoke(btn_id_using, visible);
		new_id_reg = true;
	}
	
	
	/**
	 * Counterpart for an ID that already exists: password_view and reged_view get 0 or 1 from
	 * decoded comparisons, search_password_view and btn_id_using get 0, and password_check_view
	 * gets 8; new_id_reg false routes btn_id_using to the single-field path.
	 */
	private void UsedIdChangeView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		byte[] seed = new byte[1];
		Integer visible = 0;
		seed[0] = -19;
		int passwordVisibility = Integer.parseInt(StringCipher.decrypt(seed, 1848994160, -105541383)) > 1 ? 1 : 0;
		Class[] passwordTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		passwordTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
		Method passwordMethod = password_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), passwordTypes);
		Object[] passwordArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		passwordArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = passwordVisibility;
		passwordMethod.invoke(password_view, passwordArgs);
		int regedVisibility = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0;
		Class[] regedTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		regedTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
		Method regedMethod = reged_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), regedTypes);
		Object[] regedArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		regedArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = regedVisibility;
		regedMethod.invoke(reged_view, regedArgs);
		search_password_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), int.class).invoke(search_password_view, visible);
		password_check_view.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), int.class).invoke(password_check_view, 8);
		btn_id_using.getClass().getMethod(StringCipher.decrypt(742540836, -472650788, 466072722, new byte[]{}, 1141878708), int.class).invoke(btn_id_using, visible);
		new_id_reg = false;
	}
	
	@Override
	public String getScreenName() {
		// Returns the same title string that onCreate puts on tv_title.
		return getString(R.string.service_join_id_regist);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Reports the screen under logTag each time the activity starts, including after a
		// restart.
		preferenceStore.trackScreen(logTag);
	}

	@Override
	protected void onResume() {
		super.onResume();		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	/**
	 * Single callback for successful replies; the reply's command is compared with a chain of
	 * decoded strings through reflective Object-argument Boolean calls, and at most one branch
	 * runs since they are chained with else-if.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult memberResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		// Dismisses the loading dialog only when mTMileageCheckIndex equals -1 or -2, picked by a
		// decoded comparison; walk indexes are never negative, so during a walk the dialog stays
		// up across replies.
		if(mTmoneyProgress != null && mTMileageCheckIndex == (Integer.parseInt(StringCipher.decrypt(194765595, 1213910699, new byte[]{})) > -2 ? -1 : -2)) {
			mTmoneyProgress.dismiss();
		}
		
		String command = memberResult.getCommand();
		String checkIdCommand = StringCipher.decrypt(-284134847, new byte[]{}, -1604826655, -1033257815, -1738085790);
		Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = Object.class;
		Method equalsMethod = command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), equalsTypes);
		Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = checkIdCommand;
		
		if((Boolean)equalsMethod.invoke(command, equalsArgs)) {
			final MemberInfoResultData data = memberResult.getResultData();
			
			// A walk reply, meaning the index differs from where finishSearcTMileageId parks it;
			// the entry matches when its integration code equals either of two decoded codes.
			if(mTMileageCheckIndex != (Integer.parseInt(StringCipher.decrypt(194765595, 1213910699, new byte[]{})) > 0 ? 0 : -1)) {
				if(data.getMbrIntgCd() != null) {
					String mbrIntgCd = data.getMbrIntgCd();
					String firstCode = StringCipher.decrypt(new byte[]{}, 663861482, 1979270182, 714170588, 2066197823);
					Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
					codeTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = Object.class;
					Method codeEquals = mbrIntgCd.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), codeTypes);
					Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
					codeArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = firstCode;
					boolean matchedCode = (Boolean)codeEquals.invoke(mbrIntgCd, codeArgs);
					if(!matchedCode) {
						String otherCode = data.getMbrIntgCd();
						matchedCode = (Boolean)otherCode.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(otherCode, StringCipher.decrypt(243313255, 1916109479, -509307740, new byte[]{}, 1644640438));
					}
					// On a match the current walk entry becomes mTMileageId and is logged with its
					// code, the walk ends at -1, the dialog is dismissed and the mileage screen
					// opens.
					if(matchedCode) {
						
						String selected = (String)listResult.getClass().getMethod(StringCipher.decrypt(1883751000, 47925288, new byte[]{}), int.class).invoke(listResult, mTMileageCheckIndex);
						mTMileageId = (String)selected.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(selected);
						
						StringBuilder logMessage = new StringBuilder();
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, StringCipher.decrypt(-346900608, 1644159976, 724523854, -495211866, new byte[]{}));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, mTMileageId);
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, StringCipher.decrypt(-509601639, 20525497, new byte[]{}, -548858977));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, data.getMbrIntgCd());
						ReflectiveLogger.logPair(logTag, (String)logMessage.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(logMessage));
						
						mTMileageCheckIndex = -1;
						if(mTmoneyProgress != null) {
							mTmoneyProgress.dismiss();
						}
						startIdRegistTMileageActivity();
						
					} else {
						// No match moves to the next entry: after index 1 fails on a three-entry
						// list index 2 is checked, and after index 2 fails, index 3 falls into the
						// phone-number lookup.
						requestSearchTMileageId(mTMileageCheckIndex + 1);
					}
				} else {
					// A null integration code counts as no match and also advances.
					requestSearchTMileageId(mTMileageCheckIndex + 1);
				}
			} else {
				// Outside a walk the reply's existence flag picks the follow-up: one decoded value
				// shows the new-ID panels, another sends an app member-ID check for selectEmail,
				// and any other value changes nothing.
				String exsnYN = data.getExsnYN();
				if((Boolean)exsnYN.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(exsnYN, StringCipher.decrypt(new byte[]{}, -1234346488, -615092878, 1014388618, 1876768810))) {
					NewIdChangeView();
					
				} else {
					String exsnYNValue = data.getExsnYN();
					if ((Boolean)exsnYNValue.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(exsnYNValue, StringCipher.decrypt(243313255, 1916109479, -509307740, new byte[]{}, 1644640438))) { 
						mMemberInfoRequestData.setMemberId(selectEmail);
						mMemberInfoInterface.requestCheckAppMemberID(mMemberInfoRequestData);
						if(mTmoneyProgress != null) {
							mTmoneyProgress.show();
						}
					}
				}
			}
		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(-187394120, 1295723473, new byte[]{}))) {
			
			// Puts the app id swapped in by requestSearchFromPhoneNumber back first, before the
			// result code is looked at.
			revertAppId();
			
			String resultCode = memberResult.getResultCode();
			if((Boolean)resultCode.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(resultCode, StringCipher.decrypt(-2109814387, -63241598, new byte[]{}, -1859297433))) {
				
				final int mResultListCount = memberResult.getResultListCount();
				
				if(mResultListCount > 0) {					
					final ArrayList<MemberInfoResultData> mResultList = memberResult.getResultList();
					
					// Among rows whose integration code equals either decoded code, the one whose
					// join date parses to the largest long supplies mTMileageId: for rows parsing
					// to 100 and 250, maxValue ends at 250 and the second row's id is kept. Rows
					// with a null code are skipped, and because maxValue starts at 0, a row
					// parsing to 0 or less never wins.
					long maxValue = 0;
					for(int row=0; row<memberResult.getResultListCount(); row++) {
						
						MemberInfoResultData memberResultData = (MemberInfoResultData)mResultList.getClass().getMethod(StringCipher.decrypt(1883751000, 47925288, new byte[]{}), int.class).invoke(mResultList, row);
						
						StringBuilder logMessage = new StringBuilder();
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, StringCipher.decrypt(-190002049, new byte[]{}, 648172719, -261208859));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, memberResultData.getId());
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, StringCipher.decrypt(261076779, 981214593, -1891493131, new byte[]{}, 1114270396));
						logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, memberResultData.getJoinDate());
						ReflectiveLogger.logPair(logTag, (String)logMessage.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(logMessage));
						
						if(memberResultData.getMbrIntgCd() != null) {
							String mbrIntgCd = memberResultData.getMbrIntgCd();
							if(!(Boolean)mbrIntgCd.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(mbrIntgCd, StringCipher.decrypt(new byte[]{}, 663861482, 1979270182, 714170588, 2066197823))) {
								String otherCode = memberResultData.getMbrIntgCd();
								if(!(Boolean)otherCode.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(otherCode, StringCipher.decrypt(243313255, 1916109479, -509307740, new byte[]{}, 1644640438))) {
									// Skips a row whose code matches neither decoded value.
									continue;
								}
							}
							String dateString = memberResultData.getJoinDate();
							// The join date is turned into a long by a static String-argument
							// method of a decoded class, called again for the winning row.
							if(maxValue < (Long)Class.forName(StringCipher.decrypt(-42706100, 2013992691, 316946341, new byte[]{})).getMethod(StringCipher.decrypt(360530282, new byte[]{}, 504886736, -827109338), String.class).invoke(null, dateString)) {
								String joinDate = memberResultData.getJoinDate();
								maxValue = (Long)Class.forName(StringCipher.decrypt(-42706100, 2013992691, 316946341, new byte[]{})).getMethod(StringCipher.decrypt(360530282, new byte[]{}, 504886736, -827109338), String.class).invoke(null, joinDate);
								mTMileageId = memberResultData.getId();
							}
						}
					}
					
					StringBuilder logMessage = new StringBuilder();
					logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, StringCipher.decrypt(new byte[]{}, -1464694415, -1739573446, -519640863));
					logMessage = (StringBuilder)logMessage.getClass().getMethod(StringCipher.decrypt(-1403844458, 37221028, -494123155, new byte[]{}, -1965717284), String.class).invoke(logMessage, mTMileageId);
					ReflectiveLogger.logPair(logTag, (String)logMessage.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 2115918529, -1047878799, -1892887861, 1254131422)).invoke(logMessage));
					
					// When a static CharSequence check on mTMileageId returns true the search
					// ends; otherwise the mileage screen opens. If no row won, mTMileageId still
					// holds the value left by startSearchTMileageId or an earlier match.
					if((Boolean)Class.forName(StringCipher.decrypt(-1714508889, new byte[]{}, 1455843065, 11046107)).getMethod(StringCipher.decrypt(-1699652939, -1814357860, new byte[]{}, -47801778, -404579436), CharSequence.class).invoke(null, mTMileageId)) {		
						finishSearcTMileageId();
					} else {
						startIdRegistTMileageActivity();
					}
				} else {
					// Zero rows end the search; a non-matching result code leaves everything as it
					// is.
					finishSearcTMileageId();
				}
				
			}
			
		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(1327593812, new byte[]{}, 594098366))) {
			// Switches to the existing-ID layout, which routes the next btn_id_using tap to the
			// single-field path.
			UsedIdChangeView();
			
		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(1933339364, -673145825, new byte[]{}, -900195255, -1932063388))) {
			
			// Sends the profile codes again with the stored PWcheckText as the login password in a
			// modify-info request; its reply comes back through this method.
			mMemberInfoRequestData.setGenderCode(mMemberInfoInterface.getSexCode(userProfile.getSexType()));
			mMemberInfoRequestData.setAreaCode(mMemberInfoInterface.getAreaCode(userProfile.getAreaType()));
			mMemberInfoRequestData.setBirthDay(userProfile.getBirthDate());
			mMemberInfoRequestData.setLoginPassword(PWcheckText);
			mMemberInfoInterface.requestCheckMemberModifyInfo(mMemberInfoRequestData);
			if(mTmoneyProgress != null) {
				mTmoneyProgress.show();
			}
			
		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(-853875672, new byte[]{}, -876041661))) {
			
			// Sets login state 1, clears the session, publishes selectEmail in
			// MainActivity.PUSH_MEMBER_ID and queries the member with whatever the shared request
			// object currently holds.
			preferenceStore.setLoginState(1);
			mMemberData.clearSession();
			MainActivity.PUSH_MEMBER_ID = selectEmail;
			mMemberInfoInterface.requestCheckMemberQueryMember(mMemberInfoRequestData);
			if(mTmoneyProgress != null) {
				mTmoneyProgress.show();
			}
			
		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(-1627469701, -1548275347, new byte[]{}))) {
			
			String lgnScsYN = memberResult.getResultData().getLgnScsYN();
			// Shows the blank4 dialog only when the login success flag equals a decoded value; any
			// other value shows nothing.
			if ((Boolean)lgnScsYN.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(lgnScsYN, StringCipher.decrypt(new byte[]{}, -1234346488, -615092878, 1014388618, 1876768810))) { 
				
				currentDialog =  AppUiHelper.getInstance().showOneButtonDialog(this, 
						(String)res.getClass().getMethod(StringCipher.decrypt(-1048110135, new byte[]{}, -2004094996), int.class).invoke(res, R.string.service_join_id_lost_password_blank4), DialogCancelListner, 
						(String)res.getClass().getMethod(StringCipher.decrypt(-1048110135, new byte[]{}, -2004094996), int.class).invoke(res, R.string.btn_check), false);
				
			}

		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(-115854091, -729237179, new byte[]{}, 464721709))) {
			
			// Registration finished: a toast, result code 2 to the caller and the screen closes.
			AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.service_join_id_complete));			
			setResult(2);
			finish();
			
		} else if ((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(-109028101, 358057613, 128232013, new byte[]{}, -1555660462))) {
			
			// A toast confirms the password-find step; the screen stays open.
			AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.service_join_id_lost_idpassword_to_email));
			
		} else if((Boolean)command.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), Object.class).invoke(command, StringCipher.decrypt(-181778595, new byte[]{}, 608535136, 782289992, -2039412339))) {
			
			// Same as the earlier login-state branch except that MainActivity.PUSH_MEMBER_ID is
			// not set.
			preferenceStore.setLoginState(1);
			mMemberData.clearSession();
			mMemberInfoInterface.requestCheckMemberQueryMember(mMemberInfoRequestData);
			if(mTmoneyProgress != null) {
				mTmoneyProgress.show();
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onReceivedMemberError(String command, String messsage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {		
		
		// Every failed request lands here: the app id is put back, the server's message is shown
		// with a check button closed by DialogCancelListner, and the loading dialog is dismissed.
		// No further walk step is requested and mTMileageCheckIndex keeps its value.
		revertAppId();
		
		Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		stringTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = int.class;
		Method stringMethod = res.getClass().getMethod(StringCipher.decrypt(-1048110135, new byte[]{}, -2004094996), stringTypes);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = R.string.btn_check;
		String checkLabel = (String)stringMethod.invoke(res, stringArgs);
		currentDialog = new ConfirmDialog(this, messsage, DialogCancelListner, checkLabel);
		// Whether an outside touch closes the error dialog depends on a decoded comparison.
		currentDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1);
		currentDialog.show();
		
		if(mTmoneyProgress != null) {
			mTmoneyProgress.dismiss();
		}
	}
	
	/**
	 * Opens IdRegistTMileageActivity carrying mTransitionAnimation and mTMileageId under decoded
	 * keys, added by reflective (String, boolean) and (String, String) calls. With transitions on,
	 * this screen is replaced; with them off it waits for the child's result, which returns to
	 * onActivityResult as request code 1.
	 */
	private void startIdRegistTMileageActivity() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		intent = new Intent(getApplicationContext(), IdRegistTMileageActivity.class);
		String animationKey = StringCipher.decrypt(-922669837, -310781403, 550748706, new byte[]{});
		Class[] animationTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1085203320, new byte[]{}, 1262744153, 1241127311)) > 3 ? 3 : 2];
		animationTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
		animationTypes[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
		Method animationMethod = intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1533778446, 1453526937), animationTypes);
		Object[] animationArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1085203320, new byte[]{}, 1262744153, 1241127311)) <= 3 ? 2 : 3];
		animationArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = animationKey;
		animationArgs[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0] = mTransitionAnimation;
		animationMethod.invoke(intent, animationArgs);
		String mileageIdKey = StringCipher.decrypt(-273778075, new byte[]{}, 1668572637, 449624443, 499421014);
		Class[] mileageTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1085203320, new byte[]{}, 1262744153, 1241127311)) > 1 ? 2 : 1];
		mileageTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = String.class;
		mileageTypes[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0] = String.class;
		Method mileageMethod = intent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, -1533778446, 1453526937), mileageTypes);
		Object[] mileageArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1085203320, new byte[]{}, 1262744153, 1241127311)) > 1 ? 2 : 1];
		// The key and the id go in fixed slots 0 and 1.
		mileageArgs[0] = mileageIdKey;
		mileageArgs[1] = mTMileageId;
		mileageMethod.invoke(intent, mileageArgs);
		if(mTransitionAnimation) {
			startActivity(intent);
			finish();
		} else {
			startActivityForResult(intent, 1);
		}
	}
	
	/**
	 * Resets the shared request's app id to a decoded default whenever the current value is not
	 * equal to it, so the value requestSearchFromPhoneNumber sets does not carry into later
	 * requests; a null request object is left alone.
	 */
	@SuppressWarnings("unchecked")
	private void revertAppId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(mMemberInfoRequestData != null) {
			String appId = StringCipher.decrypt(653959010, 1904132148, new byte[]{});
			String requestAppId = mMemberInfoRequestData.getAppId();
			Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			equalsTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = appId.getClass().getMethod(StringCipher.decrypt(1596095068, new byte[]{}, 1312015036), equalsTypes);
			Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1374980589, 323329915, 1569430626, -913758277, new byte[]{})) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1848994160, -105541383)) <= 1 ? 0 : 1] = requestAppId;
			if(!(Boolean)equalsMethod.invoke(appId, equalsArgs)) {
				mMemberInfoRequestData.setAppId(StringCipher.decrypt(653959010, 1904132148, new byte[]{}));
			}
		}
	}
	
	/**
	 * Throws its argument as-is while declaring an unchecked type T, so checked exceptions from
	 * reflection leave the overrides without wrapping; an InvocationTargetException propagates as
	 * itself, not as its cause. It never returns, and callers write throw rethrowUnchecked(...)
	 * only so the compiler sees the path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	    throw (T)thrown;
	}
}
