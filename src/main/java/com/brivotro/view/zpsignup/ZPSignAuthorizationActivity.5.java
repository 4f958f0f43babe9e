package com.brivotro.view.zpsignup;

import android.os.Build;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1022;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtil;
import unnamed.LogHelper;
import unnamed.StringCipher;

public class ZPSignAuthorizationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, TextWatcher {

	EditText nameText, phoneText, joinText, birthText1, birthText2;
	LinearLayout layoutSMSAuth1, layoutSMSAuth2, layoutSMSCheckAuth5, layoutJoinNumber;
	Button joinButton;
	TextView authText5;

	String phoneChooseCheckNum = StringCipher.decryptBytes8(new byte[] { }, 1505038028, -1495938896, -738513474, -384442781);
	String phoneCompanyCheckNum = StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713);
	String prsnAuthDvsCd = StringCipher.decryptBytes3(565310198, -1825279413, new byte[] { });

	/**
	 * 문자 인증 뷰 상태 변경
	 */
	public void smsAuthLayoutChange() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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
		String companyNum = getCompanyNum(phoneChooseCheckNum, phoneCompanyCheckNum);
		if ((Boolean) companyNum.getClass().getMethod(StringCipher.decryptBytes10(-1714182689, -1024180794, new byte[] { }, -500408017, -1969226494), Object.class).invoke(companyNum, StringCipher.decryptBytes6(-1182762667, 1871723219, new byte[] { -73 }, 314679394))) {
			authText5.getClass().getMethod(StringCipher.decryptBytes9(832122366, new byte[] { }, -1712273603, -462586132, -1119923637), int.class).invoke(authText5, R.string.zp_auth_join_smartphone9);
		} else {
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
		HttpHelper.$OnResponse listener = new HttpHelper.$OnResponse() {
			@Override
			public void onResponse(String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				try {
					LogHelper.debug(StringCipher.decryptBytes9(-1554292076, new byte[] { }, -1932444190, -1160724744, 404815569) + data);
					ZPServiceDataMPZ1022 response = new Gson().fromJson(data, ZPServiceDataMPZ1022.class);
					if (CommonUtil.isEmpty(response.rescode) || !response.rescode.equals(StringCipher.decryptBytes3(939958135, -165045014, new byte[] { }))) {
						showPopUpDialog(response.resmessage);
					} else {
						LogHelper.debug(StringCipher.decryptBytes10(-448292660, 1622540875, new byte[] { }, 1620257517, -279627594) + response.resbody.scsYn);
						if (response.resbody.scsYn.equals(StringCipher.decryptBytes3(572167413, -1471815664, new byte[] { }))) {
							layoutJoinNumber.setVisibility(Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? 1 : 0);
							joinButton.setClickable(Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? true : false);
							if (Build.VERSION.SDK_INT >= 21) {
								joinButton.setBackground(getDrawable(R.drawable.brivotro_charge_password_pre));
							}
							joinText.requestFocus();
							countDownTimerStart(); // SMS 타이머
						} else {
							showPopUpDialog(response.resmessage);
						}
					}
				} catch (Exception e) {
					e.getClass().getMethod(StringCipher.decryptBytes9(-940832171, new byte[] { }, 647192402, -660243387, 1977325111), new Class[Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(1737009429, 1583359808, 1246270716, new byte[] { })) > 1 ? 1 : 0]);
				}
			}

			@Override
			public void onResponse(Exception e) {
				showPopUpDialog(getString(R.string.zp_error_url_connect));
			}
		};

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
			LogHelper.error((String) e.getClass().getMethod(StringCipher.decryptBytes5(-337254706, new byte[] { }, -1057760009, 999411503), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[] { }, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]));
		}
		sendBrivoTroService(CommonUtil.SERVICE_MPZ1022, jsonObject, listener);
	}

	/** Throws any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
