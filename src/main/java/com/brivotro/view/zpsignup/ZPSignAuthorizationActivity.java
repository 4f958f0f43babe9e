package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.os.CountDownTimer;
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

public class ZPSignAuthorizationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, TextWatcher{

	LinearLayout stplAgrm, layoutPhoneCompany, layoutJoinNumber, layoutScroll, allCheckLayout;
	ImageView button_auth_check_all;
	ToggleButton phoneChooseButton;
	EditText nameText, birthText1, birthText2, phoneText, joinText;
	CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, agreeAllCheck;
	Button detailButton1, detailButton2, detailButton3, detailButton4, detailButton5, joinButton;
	
	LinearLayout layoutSMSCheckAuth1,layoutSMSCheckAuth2,layoutSMSCheckAuth3,layoutSMSCheckAuth4,layoutSMSCheckAuth5;
	LinearLayout layoutSMSAuth1, layoutSMSAuth2;
	TextView timerText;
	TextView authText5;
	Button reTimerButton;
	private DialogHelper zpDialog;
	Spinner phoneCompanySpinner;
	StringSpinnerAdapter ZPAdapterSpinner;
	TextView tBottom;
	TextView zpAuth1, zpAuth2, zpAuth3, zpAuth4, zpAuth5, zpAuth6, zpAuth7, zpAuth8, zpAuth9, zpAuth10;
	TextView zpPay1, zpPay2, zpPay3, zpPay4, zpPay5, zpPay6, zpPay7;
	String phoneCompanyCheckNum = StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713);
	String phoneChooseCheckNum = StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781);
	protected static final int NAME_ERROR_CHECK = 101;
	protected static final int BIRTH1_ERROR_CHECK = 102;
	protected static final int BIRTH2_ERROR_CHECK = 103;
	protected static final int PHONE_ERROR_CHECK = 104;
	protected static final int PHONE_NUMBER_ERROR_CHECK = 105;
	protected static final int JOIN_NUMBER_ERROR_CHECK = 106;
	
	String prsnAuthDvsCd = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{  });
	final int MILLISINFUTURE = 2*60*1000; // 유효시간(120초)
	final int COUNT_DOWN_INTERVAL = 1000; // 카운트다운 간격 (1초)
	boolean vaildTime = false;
	
	CountDownTimer countDownTimer;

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
		
		String agency = checkNum;
		String phoneCompanyValue = StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713);
		String methodName = StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494);
		Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = Object.class;
		Method method = checkNum.getClass().getMethod(methodName, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = phoneCompanyValue;
		if((Boolean) method.invoke(checkNum, args))
		{
			showPopUpDialog(getString(R.string.zp_auth_dialog_phone));
			return;
		}
		
		String phoneChooseValue = StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781);
		String methodName1 = StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494);
		Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		types1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = Object.class;
		Method method1 = checkNum.getClass().getMethod(methodName1, types1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = phoneChooseValue;
		if((Boolean) method1.invoke(checkNum, args1))
		{
			agency = StringCipher.decryptBytes2(2067656188, new byte[]{  }, 388595704);
		}
		else
		{
			String thirdValue = StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{  (byte) 0xF2 });
			String methodName2 = StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[]{  }, -500408017, -1969226494);
			Class[] types2 = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
			types2[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{  }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = Object.class;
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
						agency = StringCipher.decryptBytes3(1703659566, -972163488, new byte[]{  });
					}
				}
			}
		}
	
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
		startActivity(intent);
	}
	
	/** 세부 약관이 모두 체크되어 있으면 전체 동의 체크 */
	public void allCheckInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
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
		boolean checked = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0;
		String methodName = StringCipher.decryptBytes8(new byte[]{  }, -1928186123, -614637895, -2032053670, 376802307);
		Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{  }, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0];
		types[0] = boolean.class;
		agreeAllCheck.getClass().getMethod(methodName, types).invoke(agreeAllCheck, checked);
	}
	
	/** 이름 문자열만 체크 */
	public InputFilter filterKor = new InputFilter() {
		
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
				int dend) {
			try 
			{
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
				
				Pattern pattern = (Pattern) Class.forName(StringCipher.decryptBytes5(-931519971, new byte[]{  }, 500764839, 946761396))
						.getMethod(StringCipher.decryptBytes3(813887429, 809968520, new byte[]{  }), String.class)
						.invoke(null, regex);
				
				Matcher matcher = (Matcher) pattern.getClass()
						.getMethod(StringCipher.decryptBytes3(899611373, 148284360, new byte[]{  }), CharSequence.class)
						.invoke(pattern, source);
				
				boolean result = (Boolean) matcher.getClass().getMethod(StringCipher.decryptBytes9(-1686740144, new byte[]{  }, -1082445488, -572296884, -181170384)).invoke(matcher);
				if (!result) 
				{
					return StringCipher.decryptBytes9(-276814506, new byte[]{  }, 173705556, -274850353, 1947564019);
				}
				return null;
			} 
			catch (Throwable undeclared)
			{
				throw rethrow$(undeclared);
	    	}
		}

		// 검사 예외를 감싸지 않고 그대로 다시 던짐
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};	
}
