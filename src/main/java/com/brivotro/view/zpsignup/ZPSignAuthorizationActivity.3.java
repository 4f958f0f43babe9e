package com.brivotro.view.zpsignup;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import unnamed.StringCipher;

public class ZPSignAuthorizationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, TextWatcher {

    ToggleButton phoneChooseButton;
    TextView authText5;

    EditText nameText, birthText1, birthText2, phoneText;

    String phoneCompanyCheckNum = StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713);

    String phoneChooseCheckNum = StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781);

    LinearLayout stplAgrm;

    /* 이용약관 동의 관련 변수 선언 */
    ImageView button_auth_check_all;
    CheckBox agreeAllCheck, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;
    TextView zpPay2, zpPay3, zpPay4, zpPay5;

    // Dispatches clicks by view id; every view call goes through reflection.
    @Override
    public void onClick(View v) {
        try {
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{'x'}, -1551517179, 341159161, 2097168713)) > 1 ? 1:0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{}, -1551517179, 341159161, 2097168713)) > 1 ? 1:0])).intValue() == R.id.layout_agree_all_checkbox) {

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

                smsAuthLayoutChange();

            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.layout_scrollView) {
                InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decryptBytes11(1895244125, -832983615, -2021674771, new byte[]{}, -543988381));
                IBinder binder = (IBinder) nameText.getClass().getMethod(StringCipher.decryptBytes5(1449362161, new byte[]{}, 2093763530, 1866364723)).invoke(nameText);
                imm.getClass().getMethod(StringCipher.decryptBytes5(-17651092, new byte[]{}, -1295089874, -368212828), IBinder.class, int.class).invoke(imm, binder, 0);
            } else if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(v)).intValue() == R.id.button_auth_detail1) {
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
                smsInit();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
