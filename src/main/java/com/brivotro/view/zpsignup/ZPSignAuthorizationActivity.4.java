package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

public class ZPSignAuthorizationActivity extends BaseActivity implements
		View.OnClickListener,  CompoundButton.OnCheckedChangeListener,
		View.OnTouchListener,  TextWatcher {


	ImageView button_auth_check_all;
	Button detailButton1, detailButton2, detailButton3, detailButton4, detailButton5;

	CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;
	CheckBox agreeAllCheck;
	EditText nameText, birthText1, birthText2, phoneText, joinText;

	ToggleButton phoneChooseButton;

	LinearLayout layoutSMSAuth1, layoutSMSAuth2;
	LinearLayout layoutSMSCheckAuth1, layoutSMSCheckAuth2, layoutSMSCheckAuth3, layoutSMSCheckAuth4, layoutSMSCheckAuth5;
	LinearLayout layoutJoinNumber, stplAgrm, layoutScroll;
	LinearLayout allCheckLayout;
	String prsnAuthDvsCd = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{});
	TextView authText5;
	TextView tBottom;
	TextView zpPay1, zpPay2, zpPay3, zpPay4, zpPay5, zpPay6, zpPay7;
	TextView zpAuth1, zpAuth2, zpAuth3,zpAuth4,zpAuth5,zpAuth6,zpAuth7,zpAuth8,zpAuth9,zpAuth10;
	Button joinButton;

	TextView timerText;
	Button reTimerButton;

	LinearLayout layoutPhoneCompany;
	String phoneCompanyCheckNum = StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713);

	public InputFilter filterKor;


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
			prsnAuthDvsCd = (String)method.invoke(intent, args);
			if(ObfuscatedHelperHolder.isNonZeroResult( prsnAuthDvsCd)) {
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
			setTitleText(title, Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0);

			this.tBottom = (TextView)this.findViewById(R.id.btn_Button);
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

			agreeAllCheck = (CheckBox) findViewById(R.id.agree_all_checkbox);
			CheckBox checkBox = agreeAllCheck;
			Class cls8 = checkBox.getClass();
			Method method8 = cls8.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method8.invoke(checkBox, this);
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
			method4.invoke(linearLayout, 8);
			button_auth_check_all = (ImageView) findViewById(R.id.button_auth_check_all);
			ImageView im = button_auth_check_all;
			cls4 = im.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes5(1525560231, -745326633, 1167223615, new byte[]{}), View.OnClickListener.class);
			method4.invoke(im, this);

			nameText = (EditText) findViewById(R.id.text_name);
			EditText e1 = nameText;
			InputFilter[] filters = {filterKor};
			cls4 = e1.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes8(new byte[]{}, 228181630, -218065661, -2009497770, -944167374), InputFilter[].class);
			method4.invoke(e1, new Object[]{filters});
			birthText1 = (EditText)findViewById(R.id.text_birth1);
			EditText e2 = birthText1;
			cls5 = e2.getClass();
			method5 = cls5.getMethod(StringCipher.decryptBytes5(567381706, 1272975394, 1007109650, new byte[]{}), TextWatcher.class);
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
			String phoneNumber = ObfuscatedHelperHolder.diService.phoneNumber;
			cls4 = e5.getClass();
			method4 = cls4.getMethod(StringCipher.decryptBytes9(832122366, new byte[]{}, -1712273603, -462586132, -1119923637), CharSequence.class);
			method4.invoke(e5, phoneNumber);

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
			throw rethrow$(undeclared$);
		}
	}
}
