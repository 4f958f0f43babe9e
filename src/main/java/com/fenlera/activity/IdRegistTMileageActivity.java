/*
 * Shows a screen that takes a member ID from the launching intent, fills it into the ID field and
 * at once sends requestCheckAppMemberID for that ID through MemberInfoInterface. When the user
 * taps login, it sends either a new-registration request or an existing-member request with the
 * entered password, chosen by new_id_reg. Server replies come back through the listener methods
 * onReceivedMemberInfoResult and onReceivedMemberError, because this activity passes itself to
 * MemberInfoInterface. Many framework calls go through java.lang.reflect, using method names, keys
 * and array sizes produced by StringCipher. One dialog field is shared by the password, back-press
 * and error dialogs.
 */
package com.fenlera.activity;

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
import com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.svc.apply.webmember.activity.WebMemberActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.MemberData;
import unnamed.TrackingActivity;
import unnamed.ReflectiveLogger;
import unnamed.AppUiHelper;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;

/**
 * 고객 - TMileage 신규 아이디 등록 화면
 */
public class IdRegistTMileageActivity extends TrackingActivity implements OnMemberInfoInterfaceListener {
	
	/**
	 * Log tag passed to ReflectiveLogger.logPair by the login handler and the result handler.
	 */
	private final String tag = getClass().getSimpleName();
	private ImageButton btn_left;
	private Button btn_login, btn_other_login; 
	private EditText edit_member_id, // 아이디
					 edit_password; // 비밀번호
	/**
	 * mTmileageId is read from the intent in onCreate and reused as member ID and mail address.
	 * mPassword is captured on each login click and reused later by the modify-info request.
	 */
	private String mTmileageId, mPassword;
	private TextView tv_title;
	/**
	 * Starts as a copy of the launch intent and is replaced when the find-ID link opens
	 * WebMemberActivity.
	 */
	private Intent intent;
	private Resources res;
	/**
	 * mTransitionAnimation is overwritten in onCreate from the launch intent. It decides whether
	 * "other login" starts IdRegistActivity or returns a result, and whether back plays the
	 * reverse animation. new_id_reg starts true and switches to false on one server reply.
	 */
	private boolean mTransitionAnimation = true, // next 화면 전환 애니메이션 유무
					new_id_reg;
	private MainData loginSession;
	private MemberData mMemberData;
	/**
	 * Shown after a login request is sent. The only place in this class that dismisses it is
	 * onReceivedMemberError.
	 */
	private LoadingDialog3 mTmoneyProgress;
	private MemberInfoInterface mMemberInfoInterface;
	/**
	 * A single request object reused for every call, so fields set earlier (member ID in onCreate,
	 * password on login) stay in later requests.
	 */
	private MemberInfoRequestData mMemberInfoRequestData;
	private TmoneyData memberInfoSource;
	/**
	 * Holds whichever dialog was shown last, so the cancel listeners dismiss only that one.
	 */
	private ConfirmDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The whole setup runs inside try so checked reflection exceptions leave through rethrow
		// unchanged.
		try {
			super.onCreate(savedInstanceState);
			
			res = getResources();
			setContentView(R.layout.id_regist_tmileage_activity);
			
			// Looks up a (String, boolean) method on the launch intent by a cipher-produced name
			// and calls it with a cipher-produced key and default. The boxed Boolean result
			// becomes mTransitionAnimation.
			Intent launchIntent = getIntent();
			String transitionKey = StringCipher.decryptBytes4(new byte[]{}, 1846980335, 1488223651, -2060993784);
			boolean transitionDefault = Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0;
			// The paramTypes and args slots are chosen by the same parsed comparisons, so the
			// types and values stay in the same order for getMethod and invoke.
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(35074246, 1051589667, new byte[]{}, -1521967425, -929502914)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0] = boolean.class;
			Method method = launchIntent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1180820385, -4574133, 548968699, 315481678), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(35074246, 1051589667, new byte[]{}, -1521967425, -929502914)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = transitionKey;
			args[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0] = transitionDefault;
			mTransitionAnimation = (Boolean) method.invoke(launchIntent, args);
			
			// Passing this registers the activity as the listener for every reply to the requests
			// sent below.
			mMemberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
			mMemberInfoRequestData = new MemberInfoRequestData();
			
			loginSession = MainData.getInstance(getApplicationContext());
			memberInfoSource = TmoneyData.getInstance(getApplicationContext());
			mMemberData = MemberData.getInstance(getApplicationContext());
			
			// Reads the member ID with a one-argument String method on a copy of the launch
			// intent.
			intent = new Intent(getIntent());
			String idKey = StringCipher.decryptBytes4(new byte[]{}, -440474710, 1173739797, 90384212);
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
			method = intent.getClass().getMethod(StringCipher.decryptBytes2(1125420215, new byte[]{}, 772191371), paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			args[0] = idKey;
			mTmileageId = (String) method.invoke(intent, args);
			
			tv_title = (TextView)findViewById(R.id.tv_title);
			// Sets the title by calling an int-parameter method on the TextView with a string
			// resource id.
			tv_title.getClass().getMethod(StringCipher.decryptBytes11(1729929379, 346641026, -191174415, new byte[]{}, 1565916547), int.class).invoke(tv_title, R.string.tmileage_login_title);
			
			btn_left = (ImageButton)findViewById(R.id.btn_left);
			// Onclick is a field initializer, so it already exists when onCreate registers it on
			// each clickable view.
			btn_left.getClass().getMethod(StringCipher.decryptBytes10(-1593797296, -24115909, new byte[]{}, 331418284, -1725194005), View.OnClickListener.class).invoke(btn_left, Onclick);
			// Passes the constant 8 to an int-parameter method on the back button.
			btn_left.getClass().getMethod(StringCipher.decryptBytes11(-129994609, -758789682, -294551461, new byte[]{}, -271313888), int.class).invoke(btn_left, 8);
			
			btn_login = (Button)findViewById(R.id.btn_login);
			btn_login.getClass().getMethod(StringCipher.decryptBytes10(-1593797296, -24115909, new byte[]{}, 331418284, -1725194005), View.OnClickListener.class).invoke(btn_login, Onclick);
			
			btn_other_login = (Button)findViewById(R.id.btn_other_login);
			btn_other_login.getClass().getMethod(StringCipher.decryptBytes10(-1593797296, -24115909, new byte[]{}, 331418284, -1725194005), View.OnClickListener.class).invoke(btn_other_login, Onclick);
			
			TextView tv_dont_remember = (TextView)findViewById(R.id.id_tv_dont_remember);
			tv_dont_remember.getClass().getMethod(StringCipher.decryptBytes10(-1593797296, -24115909, new byte[]{}, 331418284, -1725194005), View.OnClickListener.class).invoke(tv_dont_remember, Onclick);
			
			edit_member_id = (EditText)findViewById(R.id.edit_member_id);
			edit_password = (EditText)findViewById(R.id.edit_password);
			InputFilter[] filters = {filterAlphaNum};
			// The filter array is wrapped in Object[] so invoke passes it as one argument instead
			// of spreading it as varargs.
			edit_password.getClass().getMethod(StringCipher.decryptBytes2(-366532124, new byte[]{}, -1323326998), InputFilter[].class).invoke(edit_password, new Object[]{filters});
			
			edit_member_id = (EditText)findViewById(R.id.edit_member_id);
			// mTmileageId must be non-null here, because getClass is called on it. A missing ID
			// ends onCreate with a NullPointerException that is rethrown.
			String memberIdText = (String) mTmileageId.getClass().getMethod(StringCipher.decryptBytes6(2115388643, 1926083396, new byte[]{}, 2102830750)).invoke(mTmileageId);
			edit_member_id.getClass().getMethod(StringCipher.decryptBytes2(1273899266, new byte[]{}, -464741628), CharSequence.class).invoke(edit_member_id, memberIdText);
			
			// 인디케이터
			mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
			// A non-cancelable progress dialog cannot be dismissed with back while a request is in
			// flight.
			mTmoneyProgress.setCancelable(false);
			ViewHelper.getInstance(IdRegistTMileageActivity.this).applyToLayout((ViewGroup) findViewById(android.R.id.content));
			
			// new_id_reg is true until a reply changes it. The ID is stored in MemberData and the
			// request before the startup check is sent, and that check's reply may clear
			// new_id_reg before the user taps login.
			new_id_reg = true;
			mMemberData.setMemberId(mTmileageId);
			
			mMemberInfoRequestData.setMemberId(mTmileageId);
			mMemberInfoInterface.requestCheckAppMemberID(mMemberInfoRequestData);
		} catch (Throwable e) {
			throw rethrow(e);
		}
 	}
	
	/**
	 * Ignores start, end, dest and dstart and lets ViewHelper decide from the typed source and
	 * dend. Under the InputFilter contract, a null return keeps the input and any other value
	 * replaces it.
	 */
	private InputFilter filterAlphaNum = new InputFilter() {

		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			return ViewHelper.getInstance(getApplicationContext()).filterAlphaNum(source, dend);
		}
	};
	
	/**
	 * Gets the clicked view's id through a reflective no-argument call and dispatches on it. The
	 * empty-or-single-slot arrays come from a parsed comparison.
	 */
	View.OnClickListener Onclick = new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			try {
				int viewId = (Integer) view.getClass().getMethod(StringCipher.decryptBytes7(-815049179, 21443742, -1693430319, new byte[]{}),
						new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(1599938420, new byte[]{}, 721576698)) > 1 ? 1 : 0])
						.invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes2(1599938420, new byte[]{}, 721576698)) > 1 ? 1 : 0]);
				
				// The back button goes through onBackPressed, so it shows the confirm dialog
				// instead of closing at once.
				if(viewId == R.id.btn_left){
					onBackPressed();
					clickLogEvent(view);
					
				} else if(viewId == R.id.id_tv_dont_remember){
					// 아이디 찾기 웹 페이지 호출
					clickLogEvent(view);					
					// Replaces the intent field, so the copy of the launch intent is no longer
					// held after this link is used.
					intent = new Intent(getApplicationContext(), WebMemberActivity.class);
					String extraKey = StringCipher.decryptBytes11(-1108557034, 1706306720, -799250546, new byte[]{}, -1372384448);
					// The int extra is 3 when the parsed value exceeds 3, otherwise 2.
					int extraValue = Integer.parseInt(StringCipher.decryptBytes3(-352449698, 2089142383, new byte[]{})) > 3 ? 3 : 2;
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-352449698, 2089142383, new byte[]{})) > 1 ? 2 : 1];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1599938420, new byte[]{}, 721576698)) > 1 ? 1 : 0] = String.class;
					paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-493809616, -496519839, new byte[]{}, -1533449564, 1552818117)) > 0 ? 1 : 0] = int.class;
					Method putMethod = intent.getClass().getMethod(StringCipher.decryptBytes7(-924732359, 371098252, 376284394, new byte[]{}), paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-352449698, 2089142383, new byte[]{})) > 1 ? 2 : 1];
					args[Integer.parseInt(StringCipher.decryptBytes2(1599938420, new byte[]{}, 721576698)) > 1 ? 1 : 0] = extraKey;
					args[Integer.parseInt(StringCipher.decryptBytes10(-493809616, -496519839, new byte[]{}, -1533449564, 1552818117)) > 0 ? 1 : 0] = extraValue;
					putMethod.invoke(intent, args);
					// Adds a second, boolean extra, which is true only when the parsed value
					// exceeds 1.
					intent.getClass().getMethod(StringCipher.decryptBytes7(-924732359,371098252,376284394,new byte[]{}), String.class,boolean.class).invoke(intent,StringCipher.decryptBytes9(1697957350,new byte[]{},954218753,-892252052,1924598703),Integer.parseInt(StringCipher.decryptBytes2(1599938420,new byte[]{},721576698)) > 1?true:false);
					startActivity(intent);
					overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
					
				} else if(viewId == R.id.btn_other_login){
					// 다른 계정으로 로그인
					clickLogEvent(view);
					// When the transition flag is set, the screen finishes and starts
					// IdRegistActivity, passing a String extra and the same flag. Otherwise it
					// hands that String extra back to the caller with result code 4.
					if(mTransitionAnimation) {
						
		    			finish();
    					
						Intent intent = new Intent(getApplicationContext(), IdRegistActivity.class);
						intent.getClass().getMethod(StringCipher.decryptBytes7(-924732359,371098252,376284394,new byte[]{}), String.class,String.class).invoke(intent,StringCipher.decryptBytes3(-1292986679,442173196,new byte[]{}),StringCipher.decryptBytes8(new byte[]{},805448607,-6463991,-1660821512,-1888273923));
						intent.getClass().getMethod(StringCipher.decryptBytes7(-924732359,371098252,376284394,new byte[]{}), String.class,boolean.class).invoke(intent,StringCipher.decryptBytes6(376504887,754270021,new byte[]{},1503377762),mTransitionAnimation);
						startActivity(intent);
						
					}else {
			    		Intent intent = new Intent();
						intent.getClass().getMethod(StringCipher.decryptBytes7(-924732359,371098252,376284394,new byte[]{}), String.class,String.class).invoke(intent,StringCipher.decryptBytes3(-1292986679,442173196,new byte[]{}),StringCipher.decryptBytes8(new byte[]{},805448607,-6463991,-1660821512,-1888273923));
			    		setResult(4, intent);
			    		finish();
					}
				} else if(viewId == R.id.btn_login){
					// Reads the password field's text reflectively and converts it to a String for
					// the check below.
					Editable passwordText = (Editable) edit_password.getClass().getMethod(StringCipher.decryptBytes6(-733703015, -1313863852, new byte[]{}, -171750724)).invoke(edit_password);
					mPassword = (String) passwordText.getClass().getMethod(StringCipher.decryptBytes5(880159462, new byte[]{}, 860333231, -293109050)).invoke(passwordText);
					
					// A no-argument int result of 5 or less from the password string stops here
					// and shows a one-button dialog. For example, 5 shows the dialog and 6
					// continues.
					if((Integer) mPassword.getClass().getMethod(StringCipher.decryptBytes2(1998621740, new byte[]{}, 209683225)).invoke(mPassword) <= 5) {
						AppUiHelper uiHelper = AppUiHelper.getInstance();
						// The dialog's context comes from the clicked view, and its message and
						// button labels are resolved from res by int resource id.
						Context context = (Context) view.getClass().getMethod(StringCipher.decryptBytes2(-1836638739, new byte[]{}, -1523877277)).invoke(view);
						String message = (String) res.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},-980741751,-75018069,-1512282243), int.class).invoke(res,R.string.service_join_id_lost_password_blank1);
						dialog = uiHelper.showOneButtonDialog(context, message, DialogCancelListner, (String) res.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{},-980741751,-75018069,-1512282243), int.class).invoke(res,R.string.btn_check), false);
					} else {
						// The click is logged only when the password check passes.
						clickLogEvent(view);
						// New registration sends the password as both the login and point-use
						// password and the ID as mail address. Gender and area codes are converted
						// from memberInfoSource values by mMemberInfoInterface.
						if(new_id_reg) {
							// 신규 회원 가입
							mMemberInfoRequestData.setLoginPassword(mPassword);
							mMemberInfoRequestData.setPointUsePassword(mPassword);
							mMemberInfoRequestData.setMailAddress(mTmileageId);
							mMemberInfoRequestData.setGenderCode(mMemberInfoInterface.getSexCode(memberInfoSource.getSex()));
							mMemberInfoRequestData.setAreaCode(mMemberInfoInterface.getAreaCode(memberInfoSource.getArea()));
							mMemberInfoRequestData.setBirthDay(memberInfoSource.getBirthDay());
							
							// Builds a debug line from a prefix, gender code, separator, area
							// code, separator and birthday, then logs it under tag.
							StringBuilder builder = new StringBuilder();
							String prefix = StringCipher.decryptBytes5(-877760133, new byte[]{}, -985118731, -503955489);
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1592611123,-1985963099,new byte[]{},-2075972236,-178982851), String.class).invoke(builder, prefix);
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1592611123,-1985963099,new byte[]{},-2075972236,-178982851), String.class).invoke(builder, mMemberInfoRequestData.getGenderCode());
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1592611123,-1985963099,new byte[]{},-2075972236,-178982851), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{},1341049382,1362099260,1283717066,1260420188));
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1592611123,-1985963099,new byte[]{},-2075972236,-178982851), String.class).invoke(builder, mMemberInfoRequestData.getAreaCode());
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1592611123,-1985963099,new byte[]{},-2075972236,-178982851), String.class).invoke(builder, StringCipher.decryptBytes8(new byte[]{},-1633444697,909662172,1086722096,-1185518497));
							builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(1592611123,-1985963099,new byte[]{},-2075972236,-178982851), String.class).invoke(builder, mMemberInfoRequestData.getBirthDay());
							ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes5(880159462, new byte[]{}, 860333231, -293109050)).invoke(builder));
							
							// Both branches pass mTmileageId along with the shared request object.
							mMemberInfoInterface.requestCheckMemberNewReg(mMemberInfoRequestData, mTmileageId);
						}else {
							// 기존 회원 가입
							mMemberInfoRequestData.setMailAddress(mTmileageId);
							mMemberInfoRequestData.setLoginPassword(mPassword);
							mMemberInfoInterface.requestCheckMemberRegCalender(mMemberInfoRequestData,  mTmileageId);
						}	
		    
		    			// The progress dialog appears after either request, with a null guard.
		    			if(mTmoneyProgress != null) mTmoneyProgress.show();
					}
				}
			} catch (Throwable e) {
				throw rethrow(e);
			}
			
		}
	};
	
	/**
	 * 취소
	 */
    private View.OnClickListener DialogCancelListner = new View.OnClickListener() {

		// Guards against null because dialog may not have been assigned yet.
		@Override
		public void onClick(View v) {
			
			if(dialog != null) 
				dialog.dismiss();
		}
	};

	/**
	 * Supplies the title string as this screen's name for TrackingActivity.
	 */
	@Override
	public String getScreenName() {
		return getString(R.string.tmileage_login_title);
	}
	
	/**
	 * super is not called, so back never closes the screen directly. It shows a two-button confirm
	 * dialog instead.
	 */
	@Override
    public void onBackPressed() {
		
		try {
			// The left button dismisses the dialog, sets result 3 when the parsed value is 4 or
			// less (otherwise 4), finishes, and plays the reverse animation only when
			// mTransitionAnimation is true.
			View.OnClickListener listenerLeft = new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					if(dialog != null) 
						dialog.dismiss();
					
					setResult(Integer.parseInt(StringCipher.decryptBytes10(530747018, 2127225515, new byte[]{}, -1156778413, 1802930128)) <= 4 ? 3 : 4);
					finish();
					if(mTransitionAnimation) {
						overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
					}
				}
			};
		
	    	View.OnClickListener listenerRight = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// No null check is needed here because dialog is assigned at creation, before
					// this button can be clicked.
					dialog.dismiss();
				}
			};
			
			// The message is recommand, then a cipher-produced middle part, then recommand2, each
			// appended through a reflectively found method.
			StringBuilder builder = new StringBuilder();
			String recommand = getString(R.string.service_join_id_recommand);
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = recommand;
			builder = (StringBuilder) appendMethod.invoke(builder, args);
			
			String middle = StringCipher.decryptBytes2(-420837676, new byte[]{}, 1984531972);
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
			appendMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), paramTypes);
			args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = middle;
			builder = (StringBuilder) appendMethod.invoke(builder, args);
			
			String recommand2 = getString(R.string.service_join_id_recommand2);
			paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), paramTypes).invoke(builder, recommand2);
			String message = (String) builder.getClass().getMethod(StringCipher.decryptBytes6(2115388643, 1926083396, new byte[]{}, 2102830750)).invoke(builder);
			
	        // btn_finish goes to the left listener, which closes the screen, and btn_regist goes
	        // to the right listener, which only dismisses. false is passed as the final flag.
	        dialog = AppUiHelper.getInstance().showTwoButtonDialog(this, message, listenerLeft, listenerRight, getString(R.string.btn_finish), getString(R.string.btn_regist), false);
	        
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
    

	/**
	 * Logs the command and three result fields joined by a divider, then branches on which
	 * cipher-produced command string the command equals. result.getResultData() must be non-null
	 * for the log step.
	 */
	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes5(1284755862, new byte[]{}, -1002277750, -1515382665);
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = prefix;
		builder = (StringBuilder) appendMethod.invoke(builder, args);
		
		String command = result.getCommand();
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
		appendMethod = builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), paramTypes);
		args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = command;
		builder = (StringBuilder) appendMethod.invoke(builder, args);
		
		String divider = StringCipher.decryptBytes1(new byte[]{30}, 1923053847, 1888387610);
		paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = String.class;
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), paramTypes).invoke(builder, divider);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), String.class).invoke(builder, result.getResultData().getExsnYN());
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{30}, 1923053847, 1888387610));
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), String.class).invoke(builder, result.getResultData().getManageNumber());
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), String.class).invoke(builder, StringCipher.decryptBytes1(new byte[]{30}, 1923053847, 1888387610));
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes7(-580290686, -2030392686, 907683993, new byte[]{}), String.class).invoke(builder, result.getResultData().getId());
		ReflectiveLogger.logPair(tag, (String) builder.getClass().getMethod(StringCipher.decryptBytes6(2115388643, 1926083396, new byte[]{}, 2102830750)).invoke(builder));
		
		command = result.getCommand();
		// On the first command match, new_id_reg is cleared so the next login sends the
		// existing-member request. No further request is made.
		if((Boolean) command.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},112488184,-755819685,-1527523776,-52881584), Object.class).invoke(command, StringCipher.decryptBytes8(new byte[]{},-1060292560,1181479354,1583639570,-1499018719))) {
			new_id_reg = false;
		} else {
			command = result.getCommand();
			// The second match sends a modify-info request, filling gender, area and birthday from
			// memberInfoSource and using the password captured at the last login click.
			if((Boolean) command.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},112488184,-755819685,-1527523776,-52881584), Object.class).invoke(command, StringCipher.decryptBytes11(682010305,1652761171,-497590313,new byte[]{},-1988108645))) {
				// 회원 정보 수정
				mMemberInfoRequestData.setGenderCode(mMemberInfoInterface.getSexCode(memberInfoSource.getSex()));
				mMemberInfoRequestData.setAreaCode(mMemberInfoInterface.getAreaCode(memberInfoSource.getArea()));
				mMemberInfoRequestData.setBirthDay(memberInfoSource.getBirthDay());
				mMemberInfoRequestData.setLoginPassword(mPassword);
				
				mMemberInfoInterface.requestCheckMemberModifyInfo(mMemberInfoRequestData);
			} else {
				command = result.getCommand();
				// A command matching neither of these two strings goes through to the completion
				// check and then returns. Any other command is ignored.
				if(!(Boolean) command.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},112488184,-755819685,-1527523776,-52881584), Object.class).invoke(command, StringCipher.decryptBytes6(18375582,910167937,new byte[]{},-1078687328))) {
					command = result.getCommand();
					if(!(Boolean) command.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},112488184,-755819685,-1527523776,-52881584), Object.class).invoke(command, StringCipher.decryptBytes7(1864490372,-2030026266,1176418023,new byte[]{}))) {
						command = result.getCommand();
						// Completion dismisses the last dialog, shows a toast and finishes. It
						// sets result 2 only when the transition flag is off.
						if((Boolean) command.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},112488184,-755819685,-1527523776,-52881584), Object.class).invoke(command, StringCipher.decryptBytes12(233789569,93102342,-94897968,1392657616,new byte[]{}))) {
							if(dialog != null) dialog.dismiss();
							
							AppUiHelper.getInstance().showToast(getApplicationContext(), getString(R.string.service_join_id_complete));
							
							if(!mTransitionAnimation) {
								setResult(2);
							}
							
							finish();
						}
						return;
					}
				}
				
				// Reached only when the command matches one of the two strings above: it sets
				// session state 1, clears MemberData, then queries the member with the same
				// request object.
				loginSession.setSessionState(1);
				mMemberData.clear();
				
				mMemberInfoInterface.requestCheckMemberQueryMember(mMemberInfoRequestData);
			}
		}
		
	}

	/**
	 * Dismisses the progress dialog, then shows the server message in a one-button dialog. The
	 * button label comes from a reflective int-parameter call on res, and the final flag is true
	 * only when the parsed value exceeds 1.
	 */
	@Override
	public void onReceivedMemberError(String result, String message) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		if(mTmoneyProgress != null) mTmoneyProgress.dismiss();
		
		AppUiHelper uiHelper = AppUiHelper.getInstance();
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = int.class;
		Method method = res.getClass().getMethod(StringCipher.decryptBytes7(-1123730070, 1200078872, 1900374498, new byte[]{}), paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1436729539, -1473388235, new byte[]{}, 274057845, -1307057387)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1 ? 1 : 0] = R.string.btn_check;
		dialog = uiHelper.showOneButtonDialog(this, message, DialogCancelListner, (String) method.invoke(res, args), Integer.parseInt(StringCipher.decryptBytes9(120168792, new byte[]{}, 1207549452, -1836191970, 1119961111)) > 1);
	}
	
	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so "throw rethrow(e)" compiles
		// without declaring checked exceptions. The erased cast lets the original throwable
		// propagate unchanged and unwrapped.
		throw (T) thrown;
	}

}
