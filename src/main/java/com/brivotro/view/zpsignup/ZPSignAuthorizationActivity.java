package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import unnamed.ProgressListener;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DialogHelper;
import unnamed.StringCipher;
import unnamed.StringSpinnerAdapter;
import com.google.gson.Gson;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1020;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import java.util.ArrayList;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1022;

/**
 * The activity is its own click, checked-change, touch and text listener: onCreate registers this
 * object on its views, so onClick, onCheckedChanged, onTouch and the TextWatcher callbacks all
 * receive events from several views and tell them apart by view id where they act at all.
 */
public class ZPSignAuthorizationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, TextWatcher{

	/**
	 * stplAgrm is set to visibility 8 in onCreate and flipped between 8 and 0 by the
	 * button_auth_check_all click; layoutJoinNumber starts at 8 and is changed only after a
	 * successful SMS response; layoutPhoneCompany is set to 8 in onCreate; layoutScroll gets this
	 * activity as click listener.
	 */
	LinearLayout stplAgrm, layoutPhoneCompany, layoutJoinNumber, layoutScroll, allCheckLayout;
	/**
	 * Its image is swapped between the arrow-up and arrow-down drawables in step with the stplAgrm
	 * visibility change in onClick.
	 */
	ImageView button_auth_check_all;
	/**
	 * Each click on this toggle reads its state and sets phoneChooseCheckNum to one of two
	 * StringCipher values, which getCompanyNum later turns into a +3 offset or none.
	 */
	ToggleButton phoneChooseButton;
	/**
	 * nameText carries filterKor as its input filter; birthText1 must report exactly 6 from the
	 * reflected length query before any request is sent; joinText holds the SMS code posted by
	 * joinCompleteInit and is reset after a failed check.
	 */
	EditText nameText, birthText1, birthText2, phoneText, joinText;
	/**
	 * checkBox1 to checkBox4 are the boxes the submit validation and allCheckInit require;
	 * checkBox5 is switched with the others by the all-agree controls but is never required.
	 */
	CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, agreeAllCheck;
	/**
	 * Each detail button opens the terms detail screen through agreeDetailMove; joinButton
	 * requests the SMS code and is made clickable or not after the SMS response.
	 */
	Button detailButton1, detailButton2, detailButton3, detailButton4, detailButton5, joinButton;
	
	/**
	 * All five rows get this activity as touch listener in onCreate; layoutSMSCheckAuth5 is also
	 * shown or hidden by smsAuthLayoutChange depending on the carrier code.
	 */
	LinearLayout layoutSMSCheckAuth1,layoutSMSCheckAuth2,layoutSMSCheckAuth3,layoutSMSCheckAuth4,layoutSMSCheckAuth5;
	/**
	 * smsAuthLayoutChange sets both layouts from a parsed StringCipher value first and then, when
	 * the carrier code matches neither of its two values, sets them to 8.
	 */
	LinearLayout layoutSMSAuth1, layoutSMSAuth2;
	/**
	 * Shows the remaining SMS-code time as mm:ss, written by the countdown's onTick and set to
	 * 00:00 by onFinish.
	 */
	TextView timerText;
	/**
	 * Its text is chosen in smsAuthLayoutChange from two string resources, and onClick passes that
	 * text as the title when button_auth_detail5 opens the detail screen.
	 */
	TextView authText5;
	/**
	 * A click on this button calls smsInit again, which on success restarts the countdown.
	 */
	Button reTimerButton;
	/**
	 * Replaced by a new DialogHelper on every call of the two-argument showPopUpDialog; only the
	 * newest instance is kept.
	 */
	private DialogHelper zpDialog;
	Spinner phoneCompanySpinner;
	StringSpinnerAdapter ZPAdapterSpinner;
	/**
	 * Bound to R.id.btn_Button in onCreate; its click runs the same input checks as button_join
	 * and then submits the SMS code.
	 */
	TextView tBottom;
	TextView zpAuth1, zpAuth2, zpAuth3, zpAuth4, zpAuth5, zpAuth6, zpAuth7, zpAuth8, zpAuth9, zpAuth10;
	TextView zpPay1, zpPay2, zpPay3, zpPay4, zpPay5, zpPay6, zpPay7;
	/**
	 * Starts from a StringCipher value that onClick and agreeDetailMove treat as the
	 * missing-carrier case (popup code 104); onCreate replaces it when the network operator name
	 * matches one of three StringCipher strings. getCompanyNum parses it with Integer.parseInt, so
	 * it has to hold digits by the time a request is built.
	 */
	String phoneCompanyCheckNum = StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713);
	/**
	 * The phone-choose toggle switches this between its starting value and the value getCompanyNum
	 * compares against to add 3 to the carrier code.
	 */
	String phoneChooseCheckNum = StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781);
	/**
	 * These codes reach DialogHelper.showOkDialog through showPopUpDialog(message, errorCheck);
	 * onClick passes the literals 101 to 105 rather than these names, so the two must be changed
	 * together.
	 */
	protected static final int NAME_ERROR_CHECK = 101;
	protected static final int BIRTH1_ERROR_CHECK = 102;
	protected static final int BIRTH2_ERROR_CHECK = 103;
	protected static final int PHONE_ERROR_CHECK = 104;
	protected static final int PHONE_NUMBER_ERROR_CHECK = 105;
	protected static final int JOIN_NUMBER_ERROR_CHECK = 106;
	
	/**
	 * Starts from a StringCipher default; onCreate overwrites it with the launching intent's extra
	 * and falls back to the same default when isNonZeroResult reports true for the extra. It is
	 * sent in both service requests, picks the branch taken after a successful code check, and
	 * decides in onCreate whether the device-change dialog opens.
	 */
	String prsnAuthDvsCd = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{  });
	/**
	 * Passed as the CountDownTimer duration, 2 * 60 * 1000 = 120000 ms; with the 1000 ms interval
	 * below, onTick is called roughly once per second from about 02:00 down.
	 */
	final int MILLISINFUTURE = 2*60*1000; // 유효시간(120초)
	final int COUNT_DOWN_INTERVAL = 1000; // 카운트다운 간격 (1초)
	/**
	 * Set true when countDownTimerStart begins a countdown and false in onFinish when the 120
	 * seconds run out.
	 */
	boolean vaildTime = false;
	
	/**
	 * Created only in countDownTimerStart; cancelled there before a new one replaces it and again
	 * after a successful code check in joinCompleteInit.
	 */
	CountDownTimer countDownTimer;

	/**
	 * Empty: this activity is registered as TextWatcher on birthText1, birthText2, phoneText and
	 * joinText, but none of the three TextWatcher callbacks reacts to edits.
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	/** 약관 상세 이동하기 */
	public void agreeDetailMove(String agreeTitle, String agreeText, final String checkNum, String agreeBtnName)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		
		// agency starts as the passed checkNum and is overwritten by the first branch below whose
		// value matches; when none matches, checkNum itself is sent as the agency extra.
		String agency = checkNum;
		// First test: a reflected one-Object-argument call on checkNum with the same StringCipher
		// value phoneCompanyCheckNum starts with; onClick passes phoneCompanyCheckNum as checkNum,
		// so a true result means no carrier was set and the popup replaces the detail screen.
		String phoneCompanyValue = StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713);
		String methodName = StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494);
		// The array length and the slot index are both computed from parsed StringCipher strings;
		// the resulting Class[] must match the reflected method's parameter list exactly, or
		// getMethod throws NoSuchMethodException, which this method declares and passes to
		// onClick.
		Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = Object.class;
		Method method = checkNum.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = phoneCompanyValue;
		// The invoked method's result is cast to Boolean, so the reflected method must return a
		// boolean; any other return type ends in ClassCastException.
		if((Boolean) method.invoke(checkNum, args))
		{
			showPopUpDialog(getString(R.string.zp_auth_dialog_phone));
			return;
		}
		
		// The remaining tests form an else-if chain over four StringCipher values, so agency gets
		// the string paired with the first value that matches and later tests are skipped.
		String phoneChooseValue = StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781);
		String methodName1 = StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494);
		Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		types1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = Object.class;
		Method method1 = checkNum.getClass().getMethod(methodName1, types1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = phoneChooseValue;
		if((Boolean) method1.invoke(checkNum, args1))
		{
			// This branch and the fourth-value branch map a carrier value back to the same
			// StringCipher string onCreate compared the network operator name against before
			// storing that value in phoneCompanyCheckNum.
			agency = StringCipher.decryptBytes2(2067656188, new byte[]{  }, 388595704);
		}
		else
		{
			String thirdValue = StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{  (byte) 0xF2 });
			String methodName2 = StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494);
			Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
			types2[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = Object.class;
			// Unlike the two tests above, the argument is passed straight to invoke rather than
			// wrapped in an Object[]; invoke's varargs parameter wraps it the same way.
			if((Boolean) checkNum.getClass().getMethod(methodName2, types2).invoke(checkNum, thirdValue))
			{
				agency = StringCipher.decryptBytes2(45590319, new byte[]{  }, -1818660710);
			}
			else
			{
				String fourthValue = StringCipher.decryptBytes9(-1218404593, new byte[]{  }, -1680562823, -542173691, -1088438406);
				if((Boolean) checkNum.getClass()
						.getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494), Object.class)
						.invoke(checkNum, fourthValue))
				{
					agency = StringCipher.decryptBytes2(-852154448, new byte[]{  }, 997654005);
				}
				else
				{
					String fifthValue = StringCipher.decryptBytes4(224535028, 702272699, -593226599, new byte[]{  });
					if((Boolean) checkNum.getClass()
							.getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494), Object.class)
							.invoke(checkNum, fifthValue))
					{
						// The agency chosen here comes from the same StringCipher call that
						// smsInit sends as its fixed request value.
						agency = StringCipher.decryptBytes3(1703659566, -972163488, new byte[]{  });
					}
				}
			}
		}
	
		// Four String extras are added through the same reflected two-String method that nextMove
		// and onActivityResult use on their intents; the agency key is the same StringCipher
		// string smsInit uses as the key for the getCompanyNum value.
		Intent intent = new Intent(ZPSignAuthorizationActivity.this, ZPSignAuthorizationDetailActivity.class);
		String titleKey = StringCipher.decryptBytes8(new byte[]{  }, -899725937, -590756920, 2146982142, -1238604594);
		intent.getClass().getMethod(StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{  }, -95226096), String.class, String.class)
				.invoke(intent, titleKey, agreeTitle);
		String agencyKey = StringCipher.decryptBytes2(1608628988, new byte[]{  }, -1019199567);
		intent.getClass().getMethod(StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{  }, -95226096), String.class, String.class)
				.invoke(intent, agencyKey, agency);
		String textKey = StringCipher.decryptBytes2(-615773340, new byte[]{  }, 332368172);
		intent.getClass().getMethod(StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{  }, -95226096), String.class, String.class)
				.invoke(intent, textKey, agreeText);
		String btnNameKey = StringCipher.decryptBytes5(-1148432335, new byte[]{  }, -1897439589, -326835765);
		intent.getClass().getMethod(StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{  }, -95226096), String.class, String.class)
				.invoke(intent, btnNameKey, agreeBtnName);
		// Started without a request code, so nothing the detail screen returns comes back to
		// onActivityResult.
		startActivity(intent);
	}
	
	/** 세부 약관이 모두 체크되어 있으면 전체 동의 체크 */
	public void allCheckInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Each of checkBox1 to checkBox4 is queried with the same no-argument reflected call that
		// onCheckedChanged and onClick use on the boxes; the first false result returns before
		// agreeAllCheck is touched. checkBox5 is not queried, so its state never blocks the
		// all-agree update.
		if(!(Boolean) checkBox1.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{  }, 1096973962),
				new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])
				.invoke(checkBox1, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])) return;
		if(!(Boolean) checkBox2.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{  }, 1096973962),
				new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])
				.invoke(checkBox2, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])) return;
		if(!(Boolean) checkBox3.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{  }, 1096973962),
				new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])
				.invoke(checkBox3, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])) return;
		if(!(Boolean) checkBox4.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{  }, 1096973962),
				new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])
				.invoke(checkBox4, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])) return;
		// The value written to agreeAllCheck is parsed from a StringCipher string rather than
		// written as a literal, and it is passed through a one-boolean reflected setter, the same
		// one the click handlers use on every box.
		boolean checked = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0;
		String methodName = StringCipher.decryptBytes8(new byte[]{  }, -1928186123, -614637895, -2032053670, 376802307);
		Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		// Slot 0 is written directly here, unlike the computed indices elsewhere, so this line
		// depends on the array built just above having at least one slot.
		types[0] = boolean.class;
		agreeAllCheck.getClass().getMethod(methodName, types).invoke(agreeAllCheck, checked);
	}
	
	/** 이름 문자열만 체크 */
	public InputFilter filterKor = new InputFilter() {
		
		// Runs on every edit of nameText: the regex is rebuilt and recompiled from the
		// zp_auth_join_checkname resource plus a StringCipher suffix on each call, then matched
		// against the whole source sequence, not just start to end.
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
				int dend) {
			try 
			{
				// The regex is assembled by two reflected one-String calls on a StringBuilder,
				// each returning the builder it was called on, followed by a no-argument call that
				// produces the String.
				StringBuilder builder = new StringBuilder();
				String getString = getString(R.string.zp_auth_join_checkname);
				String methodName = StringCipher.decryptBytes1(new byte[]{  }, 869513231, 310841682);
				Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-848198270, new byte[]{  }, 1394899337, -924102943)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1338553828, -47517985)) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(methodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-848198270, new byte[]{  }, 1394899337, -924102943)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1338553828, -47517985)) > 1 ? 1 : 0] = getString;
				StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
				
				String secondPart = StringCipher.decryptBytes4(-1410257964, 2053218, 1326733200, new byte[]{  });
				String methodName2 = StringCipher.decryptBytes1(new byte[]{  }, 869513231, 310841682);
				Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-848198270, new byte[]{  }, 1394899337, -924102943)) > 0 ? 1 : 0];
				types2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1338553828, -47517985)) > 1 ? 1 : 0] = String.class;
				Method method2 = builder1.getClass().getMethod(methodName2, types2);
				Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-848198270, new byte[]{  }, 1394899337, -924102943)) > 0 ? 1 : 0];
				args2[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1338553828, -47517985)) > 1 ? 1 : 0] = secondPart;
				StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, args2);
				
				String regex = (String) builder2.getClass().getMethod(StringCipher.decryptBytes2(-967282766, new byte[]{  }, -230295861), 
						new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1338553828, -47517985)) > 1 ? 1 : 0])
						.invoke(builder2,
						new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{  }, 1338553828, -47517985)) > 1 ? 1 : 0]);
				
				// The Pattern comes from a static method on a class loaded by name, which is why
				// invoke receives null as the target.
				Pattern pattern = (Pattern) Class.forName(StringCipher.decryptBytes5(-931519971, new byte[]{  }, 500764839, 946761396))
						.getMethod(StringCipher.decryptBytes3(813887429, 809968520, new byte[]{  }), String.class)
						.invoke(null, regex);
				
				Matcher matcher = (Matcher) pattern.getClass()
						.getMethod(StringCipher.decryptBytes3(899611373, 148284360, new byte[]{  }), CharSequence.class)
						.invoke(pattern, source);
				
				// A false result from the no-argument matcher call rejects the input: the
				// StringCipher string returned in its place replaces the typed text, while
				// returning null keeps the input as typed under the InputFilter contract.
				boolean result = (Boolean) matcher.getClass().getMethod(StringCipher.decryptBytes9(-1686740144, new byte[]{  }, -1082445488, -572296884, -181170384)).invoke(matcher);
				if (!result) 
				{
					return StringCipher.decryptBytes9(-276814506, new byte[]{  }, 173705556, -274850353, 1947564019);
				}
				return null;
			} 
			catch (Throwable undeclared)
			{
				// filter cannot declare checked exceptions, so everything the reflective chain
				// throws, including InvocationTargetException, leaves through rethrow$ rather than
				// being wrapped.
				throw rethrow$(undeclared);
	    	}
		}

		// 검사 예외를 감싸지 않고 그대로 다시 던짐
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

    /**
     * Posts joinText and prsnAuthDvsCd to the MPZ1020 service and handles the reply in the
     * OnResponse built below; onClick calls it from the btn_Button branch right after
     * showProgress, so each reply path that ends the check calls hideProgress.
     */
    public void joinCompleteInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HttpHelper.OnResponse sendEndResponse = new HttpHelper.OnResponse() {
            @Override
            public void onResponse(Exception exception) {
                try {
                    hideProgress();

                    // Reflective call on joinText taking one CharSequence argument
                    String text = StringCipher.decryptBytes2(-1959738895, new byte[0], -279101196);
                    Class textClass = joinText.getClass();
                    String methodName = StringCipher.decryptBytes2(-619550857, new byte[]{}, 1459546524);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(315927715, 53280224, new byte[]{}, 2133141336, 1874375415)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-630342747, -322973645, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                    Method method = textClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(315927715, 53280224, new byte[]{}, 2133141336, 1874375415)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes3(-630342747, -322973645, new byte[]{})) > 1 ? 1 : 0] = text;
                    method.invoke(joinText, args);
                    showPopUpDialog(getString(R.string.zp_error_url_connect));

                } catch (Throwable throwable) {
                    // onResponse(Exception) declares no checked exceptions, so reflective failures
                    // are thrown through sneakyThrow without wrapping.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onResponse(String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // argCount only sizes the argument array in the catch block below, and only when
                // the parsed StringCipher value there is greater than 1.
                int argCount = 1;
                try {
                    LogHelper.debug(StringCipher.decryptBytes3(-1552048880, 109431811, new byte[]{}) + data);

                    // A reply Gson cannot map, or one without resbody when rescode passes, throws
                    // here or in the tests below and ends in the catch block rather than in a
                    // dialog.
                    ZPServiceDataMPZ1020 authReturn = new Gson().fromJson(data, ZPServiceDataMPZ1020.class);

                    // The code check counts as answered only when isNonZeroResult(rescode) is
                    // false and rescode equals a StringCipher value; any other reply falls to the
                    // outer else, which resets joinText and shows the server's resmessage.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(authReturn.rescode) && authReturn.rescode.equals(StringCipher.decryptBytes10(1254701925, -1227804735, new byte[]{}, -1419383647, -1999967740))) {
                        // Within an answered reply, the code is rejected when
                        // isNonZeroResult(scsYn) is true or scsYn equals a StringCipher value;
                        // only the other case goes on to the prsnAuthDvsCd branches.
                        if (ObfuscatedHelperHolder.isNonZeroResult(authReturn.resbody.scsYn) || authReturn.resbody.scsYn.equals(StringCipher.decryptBytes9(1623774128, new byte[]{-38}, 1827086231, -1903043697, 1359383370))) {
                            hideProgress();
                            joinText.setText(StringCipher.decryptBytes2(-1959738895, new byte[0], -279101196));
                            showPopUpDialog(getString(R.string.zp_auth_dialog_error));
                        } else {
                            // prsnAuthDvsCd picks one of three outcomes: one value finishes at
                            // once with a completion result, a second opens the PIN keypad for
                            // request 10010, and any other value continues to ZPSignAgreeActivity
                            // through nextMove (request 10013).
                            if (prsnAuthDvsCd.equals(StringCipher.decryptBytes2(718453370, new byte[]{}, 2057418068))) {
                                Intent intent = new Intent();
                                intent.putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT_TYPE, ObfuscatedHelperHolder.RESULT_TYPE_COMPLETE);
                                intent.putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT_VALUE, ObfuscatedHelperHolder.RESULT_VALUE_DEFAULT);
                                // The result code is 0 or -1 depending on a parsed StringCipher
                                // string; in Android terms 0 is RESULT_CANCELED and -1 is
                                // RESULT_OK.
                                setResult(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-96, 57}, 528968515, 693801167)) > 0 ? 0 : -1, intent);
                                finish();
                            } else if (prsnAuthDvsCd.equals(StringCipher.decryptBytes12(-1218220322, -1148809744, 1719163431, -1251984962, new byte[]{117}))) {
                                Intent intent = new Intent(getApplicationContext(), ZPSafePinKeypad.class);
                                intent.putExtra(StringCipher.decryptBytes4(new byte[]{}, -1574776477, 943595143, 1013949043), StringCipher.decryptBytes3(791119597, 1023122392, new byte[]{}));
                                // The keypad's return is not matched by request code:
                                // onActivityResult's else branch answers every code other than
                                // 10013 with RESULT_TYPE_OTHER and RESULT_OK.
                                startActivityForResult(intent, 10010);
                            } else {
                                nextMove();
                            }
                            // Runs after all three outcomes, after finish() or after a child
                            // activity has been started; it assumes countDownTimer was created by
                            // a countdown started on an earlier SMS success.
                            countDownTimer.cancel();
                        }
                    } else {
                        hideProgress();
                        joinText.setText(StringCipher.decryptBytes2(-1959738895, new byte[0], -279101196));
                        showPopUpDialog(authReturn.resmessage);
                    }
                } catch (Exception e) {
                    // Reflective call on the caught exception
                    e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 141362043, 1093549828, 394927489), new Class[Integer.parseInt(StringCipher.decryptBytes3(-630342747, -322973645, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(-630342747, -322973645, new byte[]{})) <= 1 ? 0 : argCount]);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        // Both fields are put as the objects they are: joinText.getText() stores the Editable,
        // which JSONObject turns into text only when the object is serialized.
        JSONObject requestData = new JSONObject();
        int argCount = 0;
        try {
            requestData.put(StringCipher.decryptBytes2(546002022, new byte[]{}, -627019328), joinText.getText());
            requestData.put(StringCipher.decryptBytes6(-742911352, 496483761, new byte[]{}, -416200374), prsnAuthDvsCd);

        } catch (JSONException j) {
            // A JSONException here is only logged, so the request is still sent with whatever
            // fields were put before the failure.
            LogHelper.error((String) j.getClass().getMethod(StringCipher.decryptBytes5(-337254706, new byte[]{}, -1057760009, 999411503), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(j, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : argCount]));
        }

        // Sends the request with the activity's inherited service method and the MPZ1020 service
        // code; the reply arrives in sendEndResponse.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_CODE_MPZ1020, requestData, sendEndResponse);
    }

    /**
     * Opens ZPSignAgreeActivity for request 10013 and passes one String extra under
     * EXTRA_KEY_AUTH_TYPE; its value comes from the same StringCipher call as prsnAuthDvsCd's
     * default, not from the field's current value.
     */
    public void nextMove() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(ZPSignAuthorizationActivity.this, ZPSignAgreeActivity.class);
        // Reflective call on the intent with two String arguments
        String key = ObfuscatedHelperHolder.EXTRA_KEY_AUTH_TYPE;
        String value = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{});
        Class intentClass = intent.getClass();
        String methodName = StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{}, -95226096);
        // The array length (2 or 3) and both slot indices are computed from parsed StringCipher
        // strings; getMethod succeeds only when the length equals the reflected method's parameter
        // count and both filled slots hold String.class.
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0] = String.class;
        Method method = intentClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) <= 0 ? 0 : 1] = value;
        method.invoke(intent, args);
        // 10013 is the one request code onActivityResult handles separately; its result is
        // forwarded as this screen's own result.
        startActivityForResult(intent, 10013);
    }

    /**
     * Both branches build a fresh result intent, set RESULT_OK (-1) and reach finish(), so any
     * child screen's return ends this screen unless a reflected call throws first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // For the agreement screen, RESULT_TYPE_COMPLETE is reported and the child's
            // EXTRA_KEY_RESULT_VALUE string is copied across under the same key.
            if (requestCode == 10013) {
                Intent intent = new Intent();
                // Reflective call on the new intent with two String arguments
                String resultKey = ObfuscatedHelperHolder.EXTRA_KEY_RESULT_TYPE;
                String resultType = ObfuscatedHelperHolder.RESULT_TYPE_COMPLETE;
                Class intentClass = intent.getClass();
                String putMethodName = StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{}, -95226096);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0] = String.class;
                Method method = intentClass.getMethod(putMethodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = resultKey;
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0] = resultType;
                method.invoke(intent, args);

                // Reflective call on the returned data with one String argument
                String valueKey = ObfuscatedHelperHolder.EXTRA_KEY_RESULT_VALUE;
                // data is dereferenced without a check: when the child finishes without an intent,
                // data.getClass() throws NullPointerException, which rethrow$ passes on.
                Class dataClass = data.getClass();
                // The lookup name comes from the same StringCipher call onCreate uses to read
                // prsnAuthDvsCd from its own intent, and the result is cast to String.
                String getMethodName = StringCipher.decryptBytes8(new byte[]{}, -1611347113, -1106758296, -1971153611, 611696289);
                Class[] getParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
                getParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = String.class;
                Method getMethod = dataClass.getMethod(getMethodName, getParamTypes);
                Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = valueKey;
                String isSuccess = (String) getMethod.invoke(data, getArgs);
                intent.getClass().getMethod(StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{}, -95226096), String.class, String.class).invoke(intent, valueKey, isSuccess);
                setResult(-1, intent);

            } else {
                Intent intent = new Intent();
                intent.getClass().getMethod(StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{}, -95226096), String.class, String.class).invoke(intent, ObfuscatedHelperHolder.EXTRA_KEY_RESULT_TYPE, ObfuscatedHelperHolder.RESULT_TYPE_OTHER);
                setResult(-1, intent);
            }

            finish();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Registered on checkBox1 to checkBox5 only; agreeAllCheck uses the click listener instead.
     * Each block compares the changed button's id with one box id, so at most one block acts per
     * call, although the id is fetched again for every comparison.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            // The id of the changed button is read reflectively and compared with each agreement box
            Class buttonClass = compoundButton.getClass();
            String idMethodName = StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{});
            if ((int) buttonClass.getMethod(idMethodName, new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(compoundButton, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]) == R.id.checkBox_auth1) {
                // For box 1, a false state from the box query clears agreeAllCheck and writes the
                // box's state again; a true state writes true back and lets allCheckInit decide
                // whether agreeAllCheck should be set.
                if (!(Boolean) checkBox1.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(checkBox1, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])) {
                    // Box 1's branch writes booleans parsed from StringCipher strings, while the
                    // blocks for boxes 2 to 5 pass literal false and true to the same setter.
                    boolean allValue = Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1;
                    Class allCheckClass = agreeAllCheck.getClass();
                    String setterName = StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = boolean.class;
                    Method method = allCheckClass.getMethod(setterName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = allValue;
                    method.invoke(agreeAllCheck, args);
                    boolean boxValue = Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1;
                    checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox1, boxValue);
                } else {
                    checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox1, true);
                    allCheckInit();
                }
            }
            // Boxes 2 to 4 repeat box 1's rule: false clears agreeAllCheck, true calls
            // allCheckInit.
            if ((int) compoundButton.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(compoundButton) == R.id.checkBox_auth2) {
                if (!(Boolean) checkBox2.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox2)) {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(agreeAllCheck, false);
                    checkBox2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox2, false);
                } else {
                    checkBox2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox2, true);
                    allCheckInit();
                }
            }
            if ((int) compoundButton.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(compoundButton) == R.id.checkBox_auth3) {
                if (!(Boolean) checkBox3.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox3)) {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(agreeAllCheck, false);
                    checkBox3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox3, false);
                } else {
                    checkBox3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox3, true);
                    allCheckInit();
                }
            }
            if ((int) compoundButton.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(compoundButton) == R.id.checkBox_auth4) {
                if (!(Boolean) checkBox4.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox4)) {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(agreeAllCheck, false);
                    checkBox4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox4, false);
                } else {
                    checkBox4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox4, true);
                    allCheckInit();
                }
            }
            // Box 5 clears agreeAllCheck when it turns false but never calls allCheckInit when it
            // turns true, matching allCheckInit's own check of boxes 1 to 4 only.
            if ((int) compoundButton.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(compoundButton) == R.id.checkBox_auth5) {
                if (!(Boolean) checkBox5.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox5)) {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(agreeAllCheck, false);
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox5, false);
                } else {
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox5, true);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }



    // Dispatches clicks by view id; every view call goes through reflection.
    @Override
    public void onClick(View v) {
        try {
            // The first two tests are separate ifs, the rest one if/else-if chain starting at
            // button_join; the view id comes from the same no-argument reflected call used in
            // onCheckedChanged.
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{'x'}, -1551517179, 341159161, 2097168713)) > 1 ? 1:0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1 ? 1:0])).intValue() == R.id.layout_agree_all_checkbox) {

                // The all-agree row works as a toggle: when agreeAllCheck's state equals a parsed
                // StringCipher boolean, agreeAllCheck gets another parsed boolean and the five
                // boxes get false; otherwise all six get true.
                if (((Boolean) agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1 ? 1:0]).invoke(agreeAllCheck, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1 ? 1:0])).booleanValue() == Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0) {
                    boolean checked = Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1;
                    Class checkBoxClass = agreeAllCheck.getClass();
                    String methodName = StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307);
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = boolean.class;
                    Method method = checkBoxClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = checked;
                    method.invoke(agreeAllCheck, arguments);
                    checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox1, false);
                    checkBox2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox2, false);
                    checkBox3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox3, false);
                    checkBox4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox4, false);
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox5, false);
                } else {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(agreeAllCheck, true);
                    checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox1, true);
                    checkBox2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox2, true);
                    checkBox3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox3, true);
                    checkBox4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox4, true);
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox5, true);
                }
            }

            // A click on the all-agree box itself copies the box's queried state to all five
            // boxes: false clears them, true sets them.
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.agree_all_checkbox) {
                if (!((Boolean) agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(agreeAllCheck)).booleanValue()) {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(agreeAllCheck, false);
                    checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox1, false);
                    checkBox2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox2, false);
                    checkBox3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox3, false);
                    checkBox4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox4, false);
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox5, false);
                } else {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(agreeAllCheck, true);
                    checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox1, true);
                    checkBox2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox2, true);
                    checkBox3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox3, true);
                    checkBox4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox4, true);
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), new Class[]{boolean.class}).invoke(checkBox5, true);
                }
            }

            // Submit validation stops at the first failure and shows that field's popup code; for
            // example a birthText1 query result of 5 skips the name check, fails the != 6 test and
            // shows code 102 without reaching the phone checks.
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_join) {
                if (((Integer) nameText.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(nameText)).intValue() == 0) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_name)}), 101);
                } else if (((Integer) birthText1.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(birthText1)).intValue() != 6) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_birth1)}), 102);
                } else if (((Integer) birthText2.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(birthText2)).intValue() == 0) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_birth2)}), 103);
                } else if (((Boolean) phoneCompanyCheckNum.getClass().getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{}, -500408017, -1969226494), new Class[]{Object.class}).invoke(phoneCompanyCheckNum, new Object[]{StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)})).booleanValue()) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_phone)}), 104);
                } else if (((Integer) phoneText.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(phoneText)).intValue() == 0) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_phone_number)}), 105);
                } else if ((!((Boolean) agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(agreeAllCheck)).booleanValue()) && ((!((Boolean) checkBox1.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox1)).booleanValue()) || (!((Boolean) checkBox2.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox2)).booleanValue()) || (!((Boolean) checkBox3.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox3)).booleanValue()) || (!((Boolean) checkBox4.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox4)).booleanValue()))) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_join_agree_popup_necessary_content)}));
                } else {
                    // After all checks pass, the SMS request is sent first, then an
                    // InputMethodManager method is invoked with an IBinder read from phoneText and
                    // flags 0.
                    smsInit();
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decryptBytes11(1895244125, -832983615, -2021674771, new byte[]{}, -543988381));
                    IBinder binder = (IBinder) phoneText.getClass().getMethod(StringCipher.decryptBytes5(1449362161, new byte[]{}, 2093763530, 1866364723)).invoke(phoneText);
                    imm.getClass().getMethod(StringCipher.decryptBytes5(-17651092, new byte[]{}, -1295089874, -368212828), IBinder.class, int.class).invoke(imm, binder, 0);
                }
            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.btn_Button) {
                if (((Integer) nameText.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(nameText)).intValue() == 0) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_name)}), 101);
                } else if (((Integer) birthText1.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(birthText1)).intValue() != 6) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_birth1)}), 102);
                } else if (((Integer) birthText2.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(birthText2)).intValue() == 0) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_birth2)}), 103);
                } else if (((Boolean) phoneCompanyCheckNum.getClass().getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{}, -500408017, -1969226494), new Class[]{Object.class}).invoke(phoneCompanyCheckNum, new Object[]{StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)})).booleanValue()) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_phone)}), 104);
                } else if (((Integer) phoneText.getClass().getMethod(StringCipher.decryptBytes11(-632312525, 1759657544, -1252136108, new byte[]{}, 292795529)).invoke(phoneText)).intValue() == 0) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_phone_number)}), 105);
                } else if ((!((Boolean) agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(agreeAllCheck)).booleanValue()) && ((!((Boolean) checkBox1.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox1)).booleanValue()) || (!((Boolean) checkBox2.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox2)).booleanValue()) || (!((Boolean) checkBox3.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox3)).booleanValue()) || (!((Boolean) checkBox4.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox4)).booleanValue()))) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_join_agree_popup_necessary_content)}));
                } else {
                    showProgress();

                    joinCompleteInit();
                }
            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_check_all) {
                // Expanding the terms block first requires a carrier, with the same 104 check as
                // the submit buttons.
                if (((Boolean) phoneCompanyCheckNum.getClass().getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{}, -500408017, -1969226494), new Class[]{Object.class}).invoke(phoneCompanyCheckNum, new Object[]{StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)})).booleanValue()) {
                    Resources resources = getResources();
                    showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), new Class[]{int.class}).invoke(resources, new Object[]{Integer.valueOf(R.string.zp_auth_dialog_phone)}), 104);
                } else if (((Integer) stplAgrm.getClass().getMethod(StringCipher.decryptBytes11(18508601, -155419360, -1338210646, new byte[]{}, 2038693972)).invoke(stplAgrm)).intValue() == 8) {
                    smsAuthLayoutChange();
                    stplAgrm.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[]{}), new Class[]{int.class}).invoke(stplAgrm, 0);
                    button_auth_check_all.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -263442001, -1315636313, -1185727738, 1325287440), new Class[]{int.class}).invoke(button_auth_check_all, Integer.valueOf(R.drawable.zp_dropdown_arrow_up));
                } else {
                    stplAgrm.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[]{}), new Class[]{int.class}).invoke(stplAgrm, 8);
                    button_auth_check_all.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -263442001, -1315636313, -1185727738, 1325287440), new Class[]{int.class}).invoke(button_auth_check_all, Integer.valueOf(R.drawable.zp_dropdown_arrow_down));
                }
            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_phone_choose) {
                // The toggle's state chooses both the background drawable and phoneChooseCheckNum;
                // the checked branch stores the value getCompanyNum tests for the +3 offset, the
                // other branch restores the field's starting value.
                if (((Boolean) phoneChooseButton.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(phoneChooseButton)).booleanValue()) {
                    Resources resources = getResources();
                    Drawable drawable = (Drawable) resources.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -942283211, -1682695873, -1516495877, 2142277190), new Class[]{int.class}).invoke(resources, Integer.valueOf(R.drawable.zp_btn_toggle_yes_no_01));
                    phoneChooseButton.getClass().getMethod(StringCipher.decryptBytes2(799649833, new byte[]{}, 1911408641), new Class[]{Drawable.class}).invoke(phoneChooseButton, drawable);
                    phoneChooseCheckNum = StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14});
                } else {
                    Resources resources = getResources();
                    Drawable drawable = (Drawable) resources.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -942283211, -1682695873, -1516495877, 2142277190), new Class[]{int.class}).invoke(resources, Integer.valueOf(R.drawable.zp_btn_toggle_yes_no_02));
                    phoneChooseButton.getClass().getMethod(StringCipher.decryptBytes2(799649833, new byte[]{}, 1911408641), new Class[]{Drawable.class}).invoke(phoneChooseButton, drawable);
                    phoneChooseCheckNum = StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781);
                }

                // Called in both branches so the SMS layouts and authText5 are recomputed from the
                // new carrier code.
                smsAuthLayoutChange();

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.layout_scrollView) {
                // A tap on the scroll area invokes the same InputMethodManager method as the
                // submit path, with an IBinder read from nameText.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decryptBytes11(1895244125, -832983615, -2021674771, new byte[]{}, -543988381));
                IBinder binder = (IBinder) nameText.getClass().getMethod(StringCipher.decryptBytes5(1449362161, new byte[]{}, 2093763530, 1866364723)).invoke(nameText);
                imm.getClass().getMethod(StringCipher.decryptBytes5(-17651092, new byte[]{}, -1295089874, -368212828), IBinder.class, int.class).invoke(imm, binder, 0);
            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_detail1) {
                // The title text is read from the view and turned into a String by two no-argument
                // reflected calls; the second and third arguments are phoneChooseCheckNum and
                // phoneCompanyCheckNum, and the last is a per-button StringCipher value.
                CharSequence text = (CharSequence) zpPay2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1870500283, -619065001, 978235923, 30139356)).invoke(zpPay2);
                agreeDetailMove((String) text.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565)).invoke(text), phoneChooseCheckNum, phoneCompanyCheckNum, StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781));

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_detail2) {
                CharSequence text = (CharSequence) zpPay3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1870500283, -619065001, 978235923, 30139356)).invoke(zpPay3);
                agreeDetailMove((String) text.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565)).invoke(text), phoneChooseCheckNum, phoneCompanyCheckNum, StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14}));

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_detail3) {
                CharSequence text = (CharSequence) zpPay4.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1870500283, -619065001, 978235923, 30139356)).invoke(zpPay4);
                agreeDetailMove((String) text.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565)).invoke(text), phoneChooseCheckNum, phoneCompanyCheckNum, StringCipher.decryptBytes9(-1218404593, new byte[]{}, -1680562823, -542173691, -1088438406));

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_detail4) {
                CharSequence text = (CharSequence) zpPay5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1870500283, -619065001, 978235923, 30139356)).invoke(zpPay5);
                agreeDetailMove((String) text.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565)).invoke(text), phoneChooseCheckNum, phoneCompanyCheckNum, StringCipher.decryptBytes4(224535028, 702272699, -593226599, new byte[]{-106}));

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_detail5) {
                CharSequence text = (CharSequence) authText5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1870500283, -619065001, 978235923, 30139356)).invoke(authText5);
                agreeDetailMove((String) text.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565)).invoke(text), phoneChooseCheckNum, phoneCompanyCheckNum, StringCipher.decryptBytes5(-1748307654, new byte[]{}, 821380737, 346003696));

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_re_timer) {
                // Resending the code calls smsInit without the submit checks, so the request
                // carries whatever the fields hold at that moment.
                smsInit();
            }
        } catch (Throwable thrown) {
            // onClick declares no checked exceptions, so reflective failures from any branch,
            // including those agreeDetailMove declares, leave through rethrow$.
            throw rethrow$(thrown);
        }
    }



	// Sets up the sign-up authorization screen: reads the auth type from the intent, binds the views
	// with their listeners and fonts, fills in the phone number and carrier, and opens the
	// device-change dialog for the matching auth type. Most calls go through reflection.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.zp_sign_authorization);
			Intent intent =  getIntent() ;

			String key = ObfuscatedHelperHolder.prsnAuthDvsCdKey;
			Class cls = intent.getClass();
			String methodName = StringCipher.decryptBytes8(new byte[]{}, -1611347113, -1106758296, -1971153611, 611696289);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0?1:0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1?1:0] = String.class;
			Method method = cls.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0?1:0];
			args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1?1:0] = key;
			// The extra is read with a reflected one-String call; the result is kept only when
			// isNonZeroResult reports false for it.
			prsnAuthDvsCd = (String)method.invoke(intent, args);
			if(ObfuscatedHelperHolder.isNonZeroResult( prsnAuthDvsCd)) {
				// The fallback is the same StringCipher call as the field initializer, so
				// prsnAuthDvsCd ends up either the intent's value or the default.
				prsnAuthDvsCd = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{});
			}



			Resources resources = getResources();
			int id = R.string.zp_auth_top_title;
			Class cls1 = resources.getClass();
			String methodName1 = StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894);
			Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0?1:0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1?1:0] = int.class;
			Method method1 = cls1.getMethod(methodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0?1:0];
			args1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1?1:0] = id;
			String title = (String)method1.invoke(resources, args1);
			// Both setTitleText flags are parsed from StringCipher strings rather than written as
			// literals.
			setTitleText(title, Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0);

			this.tBottom = (TextView)this.findViewById(R.id.btn_Button);
			// Context.getDrawable(int) exists from API 21, so on older devices tBottom keeps the
			// background from the layout.
			if(Build.VERSION.SDK_INT >= 21) {
				Drawable drawable = getDrawable(R.drawable.zp_btn_cancel);
				Class backgroundCls = tBottom.getClass();
				Method backgroundMethod = backgroundCls.getMethod(StringCipher.decryptBytes5(362860999, 1007846666, -1690287884, new byte[]{}), Drawable.class);
				backgroundMethod.invoke(tBottom, drawable);
			}




			Class cls2 = tBottom.getClass();
			Method method2 = cls2.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method2.invoke(tBottom, this);
			Resources resources1 = getResources();
			int id1 = R.string.zp_dialog_ok;
			Class cls3 = resources1.getClass();
			Method method3 = cls3.getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), int.class);
			String okString = (String)method3.invoke(resources1, id1);
			TextView tBottom1 = tBottom;
			Class cls4 = tBottom1.getClass();
			Method method4 = cls4.getMethod(StringCipher.decryptBytes9(832122366, new byte[]{}, -1712273603, -462586132, -1119923637), CharSequence.class);
			method4.invoke(tBottom1, okString);
			TextView tBottom2 = tBottom;
			Class cls5 = tBottom2.getClass();
			Method method5 = cls5.getMethod(StringCipher.decryptBytes2(1681170365, new byte[]{}, 1830777368), Boolean.TYPE);
			// A one-boolean reflected call with false is made on tBottom after its text is set to
			// the zp_dialog_ok string.
			method5.invoke(tBottom2, false);

			joinButton = (Button) findViewById(R.id.button_join);
			Button button = joinButton;
			Class cls6 = button.getClass();
			Method method6 = cls6.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method6.invoke(button, this);

			phoneChooseButton = (ToggleButton) findViewById(R.id.button_phone_choose);
			ToggleButton toggleButton = phoneChooseButton;
			Class cls7 = toggleButton.getClass();
			Method method7 = cls7.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method7.invoke(toggleButton, this);

			// agreeAllCheck gets a click listener, not a checked-change listener, so only user
			// clicks reach onClick; setting it from code does not call back into this activity.
			agreeAllCheck = (CheckBox) findViewById(R.id.agree_all_checkbox);
			CheckBox checkBox = agreeAllCheck;
			Class cls8 = checkBox.getClass();
			Method method8 = cls8.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method8.invoke(checkBox, this);
			// Each of checkBox1 to checkBox5 gets this activity as checked-change listener, which
			// is what routes box changes into onCheckedChanged.
			checkBox1 = (CheckBox) findViewById(R.id.checkBox_auth1);
			CheckBox box1 = checkBox1;
			Class cls9 = box1.getClass();
			Method method9 = cls9.getMethod(StringCipher.decryptBytes3(202947933, -711269697, new byte[]{}), CompoundButton.OnCheckedChangeListener.class);
			method9.invoke(box1, this);
			checkBox2 = (CheckBox) findViewById(R.id.checkBox_auth2);
			CheckBox box2 = checkBox2;
			Class cls10 = box2.getClass();
			Method method10 = cls10.getMethod(StringCipher.decryptBytes3(202947933, -711269697, new byte[]{}), CompoundButton.OnCheckedChangeListener.class);
			method10.invoke(box2, this);
			checkBox3 = (CheckBox) findViewById(R.id.checkBox_auth3);
			CheckBox box3 = checkBox3;
			Class cls11 = box3.getClass();
			Method method11 = cls11.getMethod(StringCipher.decryptBytes3(202947933, -711269697, new byte[]{}), CompoundButton.OnCheckedChangeListener.class);
			method11.invoke(box3, this);
			checkBox4 = (CheckBox) findViewById(R.id.checkBox_auth4);
			CheckBox box4 = checkBox4;
			Class cls12 = box4.getClass();
			Method method12 = cls12.getMethod(StringCipher.decryptBytes3(202947933, -711269697, new byte[]{}), CompoundButton.OnCheckedChangeListener.class);
			method12.invoke(box4, this);
			checkBox5 = (CheckBox) findViewById(R.id.checkBox_auth5);
			checkBox = checkBox5;
			cls = checkBox.getClass();
			method = cls.getMethod(StringCipher.decryptBytes3(202947933, -711269697, new byte[]{}), CompoundButton.OnCheckedChangeListener.class);
			method.invoke(checkBox, this);
			allCheckLayout = (LinearLayout) findViewById(R.id.layout_agree_all_checkbox);
			LinearLayout vg0 = allCheckLayout;
			cls2 = vg0.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method2.invoke(vg0, this);


			// The five rows get this activity as touch listener; onTouch returns false, so the
			// touches still reach the rows' normal handling.
			layoutSMSCheckAuth1 = (LinearLayout) findViewById(R.id.layout_sms_check_auth1);
			LinearLayout vg1 = layoutSMSCheckAuth1;
			cls4 = vg1.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes10(-727392909, -1808581833, new byte[]{}, -214817102, -42375064), View.OnTouchListener.class);
			method4.invoke(vg1, this);
			layoutSMSCheckAuth2 = (LinearLayout) findViewById(R.id.layout_sms_check_auth2);
			LinearLayout vg2 = layoutSMSCheckAuth2;
			cls5 = vg2.getClass();
			method5 = cls5.getMethod(StringCipher.decryptBytes10(-727392909, -1808581833, new byte[]{}, -214817102, -42375064), View.OnTouchListener.class);
			method5.invoke(vg2, this);
			layoutSMSCheckAuth3 = (LinearLayout) findViewById(R.id.layout_sms_check_auth3);
			LinearLayout vg3 = layoutSMSCheckAuth3;
			cls7 = vg3.getClass();
			method7 = cls7.getMethod(StringCipher.decryptBytes10(-727392909, -1808581833, new byte[]{}, -214817102, -42375064), View.OnTouchListener.class);
			method7.invoke(vg3, this);
			layoutSMSCheckAuth4 = (LinearLayout) findViewById(R.id.layout_sms_check_auth4);
			LinearLayout vg4 = layoutSMSCheckAuth4;
			cls9 = vg4.getClass();
			method9 = cls9.getMethod(StringCipher.decryptBytes10(-727392909, -1808581833, new byte[]{}, -214817102, -42375064), View.OnTouchListener.class);
			method9.invoke(vg4, this);
			layoutSMSCheckAuth5 = (LinearLayout) findViewById(R.id.layout_sms_check_auth5);
			LinearLayout vg5 = layoutSMSCheckAuth5;
			cls11 = vg5.getClass();
			method11 = cls11.getMethod(StringCipher.decryptBytes10(-727392909, -1808581833, new byte[]{}, -214817102, -42375064), View.OnTouchListener.class);
			method11.invoke(vg5, this);



			detailButton1 = (Button) findViewById(R.id.button_auth_detail1);
			Button b5 = detailButton1;
			cls = b5.getClass();
			method = cls.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method.invoke(b5, this);
			detailButton2 = (Button) findViewById(R.id.button_auth_detail2);
			b5 = detailButton2;
			cls = b5.getClass();
			method = cls.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method.invoke(b5, this);
			detailButton3 = (Button) findViewById(R.id.button_auth_detail3);
			b5 = detailButton3;
			cls = b5.getClass();
			method = cls.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method.invoke(b5, this);
			detailButton4 = (Button) findViewById(R.id.button_auth_detail4);
			b5 = detailButton4;
			cls = b5.getClass();
			method = cls.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method.invoke(b5, this);
			detailButton5 = (Button) findViewById(R.id.button_auth_detail5);
			b5 = detailButton5;
			cls = b5.getClass();
			method = cls.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method.invoke(b5, this);

			// Detail buttons and authText5 are given the Light typeface inherited from the base
			// class; typeface_Light and typeface_Regular must be set before onCreate reaches this
			// point.
			Button b6 = detailButton1;
			cls2 = b6.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method2.invoke(b6, typeface_Light);
			Button b7 = detailButton2;
			cls2 = b7.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method2.invoke(b7, typeface_Light);
			Button b8 = detailButton3;
			cls2 = b8.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method2.invoke(b8, typeface_Light);
			Button b9 = detailButton4;
			cls2 = b9.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method2.invoke(b9, typeface_Light);
			Button b10 = detailButton5;
			cls2 = b10.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method2.invoke(b10, typeface_Light);
			authText5 = (TextView) findViewById(R.id.text_auth5);
			TextView authText51 = authText5;
			cls2 = authText51.getClass();
			method2 = cls2.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method2.invoke(authText51, typeface_Light);
			layoutSMSAuth1 = (LinearLayout) findViewById(R.id.layout_sms_auth1);
			layoutSMSAuth2 = (LinearLayout)findViewById(R.id.layout_sms_auth2);
			stplAgrm = (LinearLayout)findViewById(R.id.stplagrm);
			LinearLayout linearLayout = stplAgrm;
			cls4 = linearLayout.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[]{}), Integer.TYPE);
			// stplAgrm starts at 8, so the first button_auth_check_all click takes the branch that
			// shows it.
			method4.invoke(linearLayout, 8);
			button_auth_check_all = (ImageView) findViewById(R.id.button_auth_check_all);
			ImageView im = button_auth_check_all;
			cls4 = im.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method4.invoke(im, this);

			nameText = (EditText) findViewById(R.id.text_name);
			EditText e1 = nameText;
			// filterKor is the only entry in the filter array handed to nameText.
			InputFilter[] filters = {filterKor};
			cls4 = e1.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes8(new byte[]{}, 228181630, -218065661, -2009497770, -944167374), InputFilter[].class);
			method4.invoke(e1, new Object[]{filters});
			birthText1 = (EditText)findViewById(R.id.text_birth1);
			EditText e2 = birthText1;
			cls5 = e2.getClass();
			method5 = cls5.getMethod(StringCipher.decryptBytes5(567381706, 1272975394, 1007109650, new byte[]{}), TextWatcher.class);
			// The same watcher is attached to birthText1, birthText2, phoneText and joinText; its
			// callbacks are empty.
			method5.invoke(e2, this);
			birthText2 = (EditText)findViewById(R.id.text_birth2);
			EditText e3 = birthText2;
			cls5 = e3.getClass();
			method5 = cls5.getMethod(StringCipher.decryptBytes5(567381706, 1272975394, 1007109650, new byte[]{}), TextWatcher.class);
			method5.invoke(e3, this);
			phoneText = (EditText)this.findViewById(R.id.text_phone);
			EditText phoneText1 = phoneText;
			cls5 = phoneText1.getClass();
			method5 = cls5.getMethod(StringCipher.decryptBytes5(567381706, 1272975394, 1007109650, new byte[]{}), TextWatcher.class);
			method5.invoke(phoneText1, this);
			joinText = (EditText) findViewById(R.id.text_join_number);
			EditText e4 = joinText;
			cls5 = e4.getClass();
			method5 = cls5.getMethod(StringCipher.decryptBytes5(567381706, 1272975394, 1007109650, new byte[]{}), TextWatcher.class);
			method5.invoke(e4, this);
			EditText phoneText2 = phoneText;
			// The phone hint is built from a StringCipher prefix, the zp_account_add_number_hint
			// resource and a StringCipher suffix, then passed to a static method on a class loaded
			// by name that returns a Spanned, which is what the EditText receives.
			StringBuilder sb = new StringBuilder();
			String hintStart = StringCipher.decryptBytes12(732160319, 1231541301, -1620697824, -684486711, new byte[]{});
			Class cls13 = sb.getClass();
			Method method13 = cls13.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
			StringBuilder sb1 = (StringBuilder) method13.invoke(sb, hintStart);
			String hint = getString(R.string.zp_account_add_number_hint);
			Class cls14 = sb1.getClass();
			Method method14 = cls14.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
			StringBuilder sb2 = (StringBuilder) method14.invoke(sb1, hint);
			String hintEnd = StringCipher.decryptBytes4(new byte[]{}, 1469135870, -702609977, 1133808725);
			Class cls15 = sb2.getClass();
			Method method15 = cls15.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
			StringBuilder sb3 = (StringBuilder) method15.invoke(sb2, hintEnd);
			Class cls16 = sb3.getClass();
			Method method16 = cls16.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565));
			String hintText = (String) method16.invoke(sb3);
			Class cls18 = Class.forName(StringCipher.decryptBytes9(191586413, new byte[]{}, 18054069, 1959350734, -1224546231));
			Method method18 = cls18.getMethod(StringCipher.decryptBytes6(1234905657, 267331386, new byte[]{}, -622682661), String.class);
			Spanned spanned = (Spanned)method18.invoke(null, hintText);
			EditText editText = phoneText2;
			Class cls19 = editText.getClass();
			Method method19 = cls19.getMethod(StringCipher.decryptBytes1(new byte[]{}, -159029735, 1111551492), CharSequence.class);
			method19.invoke(editText, spanned);
			EditText nameText1 = nameText;
			Class cls20 = nameText1.getClass();
			Method method20 = cls20.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method20.invoke(nameText1, typeface_Light);
			EditText birthText11 = birthText1;
			cls20 = birthText11.getClass();
			method20 = cls20.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method20.invoke(birthText11, typeface_Light);
			EditText birthText21 = birthText2;
			cls20 = birthText21.getClass();
			method20 = cls20.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method20.invoke(birthText21, typeface_Light);
			EditText phoneText3 = phoneText;
			cls20 = phoneText3.getClass();
			method20 = cls20.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method20.invoke(phoneText3, typeface_Light);
			EditText joinText1 = joinText;
			cls20 = joinText1.getClass();
			method20 = cls20.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method20.invoke(joinText1, typeface_Light);
			// The code-entry row stays at 8 until smsInit's success handler changes it.
			layoutJoinNumber = (LinearLayout) findViewById(R.id.layout_join_number);
			LinearLayout ne1 = layoutJoinNumber;
			cls4 = ne1.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[]{}), Integer.TYPE);
			method4.invoke(ne1, 8);
			layoutScroll = (LinearLayout) findViewById(R.id.layout_scrollView);
			LinearLayout linearLayout1 = layoutScroll;
			cls4 = linearLayout1.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method4.invoke(linearLayout1, this);
			Window window = getWindow();
			Class cls21 = window.getClass();
			Method method21 = cls21.getMethod(StringCipher.decryptBytes9(-876039270, new byte[]{}, -254343703, -1999442216, -428948315), Integer.TYPE);
			method21.invoke(window, new Object[]{32});

			// zpPay1, zpPay6, zpAuth8, tBottom, joinButton, timerText and reTimerButton get the
			// Regular typeface; the other text views get Light.
			zpPay1 = (TextView) findViewById(R.id.zp_pay_1);
			TextView fontView = zpPay1;
			Class cls22 = fontView.getClass();
			Method method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Regular);
			zpPay2 = (TextView) findViewById(R.id.zp_pay_2);
			fontView = zpPay2;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpPay3 = (TextView) findViewById(R.id.zp_pay_3);
			fontView = zpPay3;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpPay4 = (TextView) findViewById(R.id.zp_pay_4);
			fontView = zpPay4;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpPay5 = (TextView) findViewById(R.id.zp_pay_5);
			fontView = zpPay5;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpPay6 = (TextView) findViewById(R.id.zp_pay_6);
			fontView = zpPay6;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Regular);
			zpPay7 = (TextView) findViewById(R.id.zp_pay_7);
			fontView = zpPay7;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth1 = (TextView) findViewById(R.id.zp_auth_font1);
			fontView = zpAuth1;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth2 = (TextView) findViewById(R.id.zp_auth_font2);
			fontView = zpAuth2;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth3 = (TextView) findViewById(R.id.zp_auth_font3);
			fontView = zpAuth3;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth4 = (TextView) findViewById(R.id.zp_auth_font4);
			fontView = zpAuth4;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth5 = (TextView) findViewById(R.id.zp_auth_font5);
			fontView = zpAuth5;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth6 = (TextView) findViewById(R.id.zp_auth_font6);
			fontView = zpAuth6;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth7 = (TextView) findViewById(R.id.zp_auth_font7);
			fontView = zpAuth7;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth8 = (TextView) findViewById(R.id.zp_auth_font8);
			fontView = zpAuth8;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Regular);
			zpAuth9 = (TextView) findViewById(R.id.zp_auth_font9);
			fontView = zpAuth9;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);
			zpAuth10 = (TextView) findViewById(R.id.zp_auth_font10);
			fontView = zpAuth10;
			cls22 = fontView.getClass();
			method22 = cls22.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method22.invoke(fontView, typeface_Light);


			TextView textView = tBottom;
			cls4 = textView.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method4.invoke(textView, typeface_Regular);
			Button button1 = joinButton;
			cls4 = button1.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method4.invoke(button1, typeface_Regular);
			timerText = (TextView) findViewById(R.id.text_count_timer);
			TextView t5 = timerText;
			cls4 = t5.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method4.invoke(t5, typeface_Regular);
			reTimerButton = (Button) findViewById(R.id.button_re_timer);
			Button b11 = reTimerButton;
			cls4 = b11.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes2(-1132263721, new byte[]{}, -67857033), Typeface.class);
			method4.invoke(b11, typeface_Regular);
			Button b12 = reTimerButton;
			cls4 = b12.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method4.invoke(b12, this);
			ArrayList arrayList = new ArrayList<String>();
			Resources resources2 = getResources();
			int id2 = R.string.zp_account_add_top_title;
			Class cls23 = resources2.getClass();
			Method method23 = cls23.getMethod(StringCipher.decryptBytes9(1436708668, new byte[]{}, -2069374956, -86757032, -1615604894), int.class);
			String title1 = (String)method23.invoke(resources2, id2);
			Class cls24 = arrayList.getClass();
			Method method24 = cls24.getMethod(StringCipher.decryptBytes11(-2101422938, -317484395, -1884084413, new byte[]{}, -1943527037), Object.class);
			boolean check1 = (Boolean)method24.invoke(arrayList, title1);
			String stk = this.getString(R.string.zp_account_communication_stk);
			cls24 = arrayList.getClass();
			method24 = cls24.getMethod(StringCipher.decryptBytes11(-2101422938, -317484395, -1884084413, new byte[]{}, -1943527037), Object.class);
			check1 = (Boolean)method24.invoke(arrayList, stk);
			String kt = this.getString(R.string.zp_account_communication_kt);
			cls24 = arrayList.getClass();
			method24 = cls24.getMethod(StringCipher.decryptBytes11(-2101422938, -317484395, -1884084413, new byte[]{}, -1943527037), Object.class);
			check1 = (Boolean)method24.invoke(arrayList, kt);
			String lgt = this.getString(R.string.zp_account_communication_lgt);
			cls24 = arrayList.getClass();
			method24 = cls24.getMethod(StringCipher.decryptBytes11(-2101422938, -317484395, -1884084413, new byte[]{}, -1943527037), Object.class);
			check1 = (Boolean)method24.invoke(arrayList, lgt);
			layoutPhoneCompany = (LinearLayout) findViewById(R.id.layout_phone_company);
			LinearLayout l5 = layoutPhoneCompany;
			cls4 = l5.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[]{}), Integer.TYPE);
			method4.invoke(l5, 8);
			EditText e5 = phoneText;
			// phoneText is prefilled with diService.phoneNumber; the user can still edit it before
			// submitting.
			String phoneNumber = ObfuscatedHelperHolder.diService.phoneNumber;
			cls4 = e5.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes9(832122366, new byte[]{}, -1712273603, -462586132, -1119923637), CharSequence.class);
			method4.invoke(e5, phoneNumber);

			// The operator name is compared in turn with three StringCipher strings through a
			// one-String reflected call; the first match sets phoneCompanyCheckNum and stops the
			// chain, and no match leaves the starting value that later triggers popup 104. A null
			// operator name fails at getClass() and is rethrown.
			String networkOperatorName = ObfuscatedHelperHolder.diService.networkOperatorName;
			String operatorName = StringCipher.decryptBytes2(2067656188, new byte[]{}, 388595704);
			cls4 = networkOperatorName.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes9(1129441563, new byte[]{}, 1354552483, -1760207954, 1717428174), String.class);
			boolean result1 = (Boolean)method4.invoke(networkOperatorName, operatorName);
			if(result1) {
				phoneCompanyCheckNum = StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781);
			}
			else {
				String networkOperatorName1 = ObfuscatedHelperHolder.diService.networkOperatorName;
				String operatorName1 = StringCipher.decryptBytes2(45590319, new byte[]{}, -1818660710);
				cls4 = networkOperatorName1.getClass();
				method4 = cls4.getMethod(StringCipher.decryptBytes9(1129441563, new byte[]{}, 1354552483, -1760207954, 1717428174), String.class);
				result1 = (Boolean)method4.invoke(networkOperatorName1, operatorName1);
				if(result1) {
					phoneCompanyCheckNum = StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{});
				}
				else {
					String networkOperatorName2 = ObfuscatedHelperHolder.diService.networkOperatorName;
					String operatorName2 = StringCipher.decryptBytes2(-852154448, new byte[]{}, 997654005);
					cls4 = networkOperatorName2.getClass();
					method4 = cls4.getMethod(StringCipher.decryptBytes9(1129441563, new byte[]{}, 1354552483, -1760207954, 1717428174), String.class);
					result1 = (Boolean)method4.invoke(networkOperatorName2, operatorName2);
					if(result1) {
						phoneCompanyCheckNum = StringCipher.decryptBytes9(-1218404593, new byte[]{}, -1680562823, -542173691, -1088438406);
					}
				}
			}
			// When prsnAuthDvsCd matches a StringCipher value, three message resources joined by a
			// StringCipher separator are shown in deviceChangePopUp2btDialog before the user can
			// act.
			String authDvsCd = prsnAuthDvsCd;
			String deviceChangeStr = StringCipher.decryptBytes2(1240738291, new byte[]{}, 1241056919);
			Class cls25 = authDvsCd.getClass();
			Method method25 = cls25.getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{}, -500408017, -1969226494), Object.class);
			if((Boolean) method25.invoke(authDvsCd, deviceChangeStr)) {
				StringBuilder sb4 = new StringBuilder();
				String deviceChangeMsg1 = getString(R.string.zp_auth_join_devicechange_msg1);
				Class cls26 = sb4.getClass();
				Method method26 = cls26.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
				sb4 = (StringBuilder) method26.invoke(sb4, deviceChangeMsg1);
				String separator = StringCipher.decryptBytes5(1252526109, -438886221, -826550917, new byte[]{});
				cls26 = sb4.getClass();
				method26 = cls26.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
				sb4 = (StringBuilder) method26.invoke(sb4, separator);
				String deviceChangeMsg2 = getString(R.string.zp_auth_join_devicechange_msg2);
				cls26 = sb4.getClass();
				method26 = cls26.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
				sb4 = (StringBuilder) method26.invoke(sb4, deviceChangeMsg2);
				String separator1 = StringCipher.decryptBytes5(1252526109, -438886221, -826550917, new byte[]{});
				cls26 = sb4.getClass();
				method26 = cls26.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
				sb4 = (StringBuilder) method26.invoke(sb4, separator1);
				String deviceChangeJoinMsg3 = getString(R.string.zp_auth_join_devicechange_msg3);
				cls26 = sb4.getClass();
				method26 = cls26.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1506593512, -728811266), String.class);
				sb4 = (StringBuilder) method26.invoke(sb4, deviceChangeJoinMsg3);
				Class cls27 = sb4.getClass();
				Method method27 = cls27.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1377425044, -1681568565));
				deviceChangePopUp2btDialog((String)method27.invoke(sb4));
			}
		} catch (Throwable undeclared$) {
			// onCreate declares no checked exceptions, so a failure in any reflective step during
			// setup is rethrown unwrapped and onCreate ends at that step.
			throw rethrow$(undeclared$);
		}
	}


	/**
	 * 문자 인증 뷰 상태 변경
	 */
	public void smsAuthLayoutChange() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Both SMS layouts first get a value parsed from StringCipher strings and
		// layoutSMSCheckAuth5 is set to 0; the carrier tests below may then set all three to 8.
		int value1 = Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0;
		Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = int.class;
		Method auth1Method = layoutSMSAuth1.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[] { }), paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = value1;
		auth1Method.invoke(layoutSMSAuth1, args1);

		int value2 = Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0;
		Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		paramTypes2[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = int.class;
		Method auth2Method = layoutSMSAuth2.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[] { }), paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		args2[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = value2;
		auth2Method.invoke(layoutSMSAuth2, args2);

		layoutSMSCheckAuth5.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[] { }), int.class).invoke(layoutSMSCheckAuth5, 0);
		// The carrier code is compared with two StringCipher strings; either match selects the
		// zp_auth_join_smartphone9 text, and only when neither matches is the smartphone7 text
		// shown and the three layouts set to 8.
		String companyNum = getCompanyNum(phoneChooseCheckNum, phoneCompanyCheckNum);
		if ((Boolean) companyNum.getClass().getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[] { }, -500408017, -1969226494), Object.class).invoke(companyNum, StringCipher.decryptBytes6(-1182762667, 1871723219, new byte[] { -73 }, 314679394))) {
			authText5.getClass().getMethod(StringCipher.decryptBytes9(832122366, new byte[] { }, -1712273603, -462586132, -1119923637), int.class).invoke(authText5, R.string.zp_auth_join_smartphone9);
		} else {
			// getCompanyNum is called again with the same two fields, so it yields the same code
			// as the first call; both calls throw NumberFormatException if phoneCompanyCheckNum is
			// not numeric.
			String companyNum1 = getCompanyNum(phoneChooseCheckNum, phoneCompanyCheckNum);
			if ((Boolean) companyNum1.getClass().getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[] { }, -500408017, -1969226494), Object.class).invoke(companyNum1, StringCipher.decryptBytes4(new byte[] { 57 }, -1451032111, -1498853554, 1126672521))) {
				authText5.getClass().getMethod(StringCipher.decryptBytes9(832122366, new byte[] { }, -1712273603, -462586132, -1119923637), int.class).invoke(authText5, R.string.zp_auth_join_smartphone9);
			} else {
				authText5.getClass().getMethod(StringCipher.decryptBytes9(832122366, new byte[] { }, -1712273603, -462586132, -1119923637), int.class).invoke(authText5, R.string.zp_auth_join_smartphone7);
				layoutSMSAuth1.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[] { }), int.class).invoke(layoutSMSAuth1, 8);
				layoutSMSAuth2.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[] { }), int.class).invoke(layoutSMSAuth2, 8);
				layoutSMSCheckAuth5.getClass().getMethod(StringCipher.decryptBytes3(1296756895, -2088457282, new byte[] { }), int.class).invoke(layoutSMSCheckAuth5, 8);
			}
		}
	}

	/**
	 * SMS 발송 서비스 연결
	 */
	public void smsInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Requests an SMS code from the MPZ1022 service; the handler shows the code-entry row,
		// changes joinButton and starts the 120-second countdown only when both rescode and scsYn
		// match their StringCipher values.
		HttpHelper.OnResponse listener = new HttpHelper.OnResponse() {
			@Override
			public void onResponse(String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				try {
					LogHelper.debug(StringCipher.decryptBytes9(-1554292076, new byte[] { }, -1932444190, -1160724744, 404815569) + data);
					ZPServiceDataMPZ1022 response = new Gson().fromJson(data, ZPServiceDataMPZ1022.class);
					// A missing rescode (isEmpty) or one different from the expected value shows
					// the server's resmessage; resbody is read only after this test passes.
					if (ObfuscatedHelperHolder.isEmpty(response.rescode) || !response.rescode.equals(StringCipher.decryptBytes3(939958135, -165045014, new byte[] { }))) {
						showPopUpDialog(response.resmessage);
					} else {
						LogHelper.debug(StringCipher.decryptBytes10(-448292660, 1622540875, new byte[] { }, 1620257517, -279627594) + response.resbody.scsYn);
						if (response.resbody.scsYn.equals(StringCipher.decryptBytes3(572167413, -1471815664, new byte[] { }))) {
							// The visibility and clickable values are parsed from the same
							// StringCipher call; joinButton's background is swapped only on API 21
							// and later, where Context.getDrawable(int) is available.
							layoutJoinNumber.setVisibility(Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? 1 : 0);
							joinButton.setClickable(Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? true : false);
							if (Build.VERSION.SDK_INT >= 21) {
								joinButton.setBackground(getDrawable(R.drawable.brivotro_charge_password_pre));
							}
							joinText.requestFocus();
							// Focus moves to joinText before the countdown starts, and
							// countDownTimerStart cancels any countdown still running from an
							// earlier request.
							countDownTimerStart(); // SMS 타이머
						} else {
							showPopUpDialog(response.resmessage);
						}
					}
				} catch (Exception e) {
					// Parse or field errors in the reply are not shown to the user; only a
					// no-argument reflected call is made on the caught exception.
					e.getClass().getMethod(StringCipher.decryptBytes9(-940832171, new byte[] { }, 647192402, -660243387, 1977325111), new Class[Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? 1 : 0]);
				}
			}

			@Override
			public void onResponse(Exception e) {
				// A transport failure only shows the connection-error message; layouts and the
				// timer stay as they were.
				showPopUpDialog(getString(R.string.zp_error_url_connect));
			}
		};

		// Seven fields are sent: nameText, phoneText, birthText1, prsnAuthDvsCd, birthText2, a
		// fixed StringCipher value and the carrier code from getCompanyNum; the EditText fields
		// are put as their Editable objects.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(StringCipher.decryptBytes8(new byte[] { }, -223575510, 4608911, 782458464, 1384645035), nameText.getText());
			jsonObject.put(StringCipher.decryptBytes1(new byte[] { }, 1510149527, -880145902), phoneText.getText());
			jsonObject.put(StringCipher.decryptBytes3(-1678346039, 110392820, new byte[] { }), birthText1.getText());
			jsonObject.put(StringCipher.decryptBytes7(1625092278, -1906123752, -237328881, new byte[] { }), prsnAuthDvsCd);
			jsonObject.put(StringCipher.decryptBytes5(-303174040, new byte[] { }, 1599108733, 381590020), birthText2.getText());
			jsonObject.put(StringCipher.decryptBytes2(-593978879, new byte[] { }, 2007439632), StringCipher.decryptBytes3(1703659566, -972163488, new byte[0]));
			jsonObject.put(StringCipher.decryptBytes2(1608628988, new byte[] { }, -1019199567), getCompanyNum(phoneChooseCheckNum, phoneCompanyCheckNum));
		} catch (JSONException e) {
			// A JSONException is only logged, so the request goes out with the fields put before
			// it.
			LogHelper.error((String) e.getClass().getMethod(StringCipher.decryptBytes5(-337254706, new byte[] { }, -1057760009, 999411503), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]));
		}
		sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1022, jsonObject, listener);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so the SMS check rows keep their normal
		// touch and click behaviour.
		return false;
	}

	// 입력 오류 팝업: 확인을 누르면 오류 코드(NAME_ERROR_CHECK …)가 화면으로 돌아온다
	public void showPopUpDialog(String message, int errorCheck) {
		// The error code travels with the dialog so the OK press can report which field failed;
		// each call builds a new DialogHelper with this activity as its argument.
		zpDialog = new DialogHelper(this);
		zpDialog.showOkDialog(this, message, errorCheck);
	}

	// 다른 기기에서 가입한 회원: 확인이면 이 기기로 인증을 이어가고, 취소면 화면을 닫는다
	public void deviceChangePopUp2btDialog(String message) {
		// Of the three listener callbacks only onProgressUpdate acts, by finishing the activity;
		// 20001 is the id passed to showHtmlConfirmDialog with the HTML message.
		new DialogHelper(new ProgressListener() {
			@Override
			public void onProgressStart(int id) {
			}

			@Override
			public void onProgressUpdate(int id) {
				finish();
			}

			@Override
			public void onProgressEnd(int id) {
			}
		}).showHtmlConfirmDialog(this, message, 20001);
	}

	// 본인인증 통신사 코드: 통신사(01 SKT, 02 KT, 03 LGU+), 알뜰폰이면 3을 더한다
	// (the budget-carrier toggle's checked value is the one its click sets apart from the field's start value)
	String getCompanyNum(String mvno, String company) {
		// company must parse as an int or NumberFormatException is thrown; for example company "2"
		// with mvno equal to the toggle's checked value gives 2 + 3 = 5, returned as "05".
		int code = Integer.parseInt(company) + (mvno.equals(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) ? 3 : 0);
		// Codes below 10 get one leading zero so the result is always at least two digits; 12
		// would be returned as "12" unchanged.
		return (code < 10 ? "0" : "") + code;
	}

	// SMS 인증번호 유효시간(MILLISINFUTURE) 카운트다운
	public void countDownTimerStart() {
		// Cancelling first keeps an earlier countdown from writing to timerText alongside the new
		// one when the code is requested again.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		vaildTime = true;
		// A new timer is created on every start because a finished or cancelled CountDownTimer is
		// not restarted here.
		countDownTimer = new CountDownTimer(MILLISINFUTURE, COUNT_DOWN_INTERVAL) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Remaining time is truncated to whole seconds and split into minutes and seconds;
				// 95000 ms gives 95 s, shown as 01:35.
				long seconds = millisUntilFinished / 1000;
				timerText.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
			}

			@Override
			public void onFinish() {
				vaildTime = false;
				// onTick is not guaranteed to report zero, so the final 00:00 is written here when
				// the time runs out.
				timerText.setText("00:00");
			}
		};
		countDownTimer.start();
	}

	/** Throws any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The declared RuntimeException return lets callers write throw rethrow$(t) so the
		// compiler sees the branch end, while the unchecked cast to T means the original
		// throwable, checked or not, is what actually propagates.
		throw (T) thrown;
	}	
}
