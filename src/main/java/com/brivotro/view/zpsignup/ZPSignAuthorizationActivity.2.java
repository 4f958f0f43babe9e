package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1020;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

public class ZPSignAuthorizationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, TextWatcher {

    String prsnAuthDvsCd = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{});

    EditText joinText;
    CheckBox agreeAllCheck, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;

    CountDownTimer countDownTimer;

    public void joinCompleteInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HttpHelper.$OnResponse sendEndResponse = new HttpHelper.$OnResponse() {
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
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void onResponse(String data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                int argCount = 1;
                try {
                    LogHelper.debug(StringCipher.decryptBytes3(-1552048880, 109431811, new byte[]{}) + data);

                    ZPServiceDataMPZ1020 authReturn = new Gson().fromJson(data, ZPServiceDataMPZ1020.class);

                    if (!ObfuscatedHelperHolder.isNonZeroResult(authReturn.rescode) && authReturn.rescode.equals(StringCipher.decryptBytes10(1254701925, -1227804735, new byte[]{}, -1419383647, -1999967740))) {
                        if (ObfuscatedHelperHolder.isNonZeroResult(authReturn.resbody.scsYn) || authReturn.resbody.scsYn.equals(StringCipher.decryptBytes9(1623774128, new byte[]{-38}, 1827086231, -1903043697, 1359383370))) {
                            hideProgress();
                            joinText.setText(StringCipher.decryptBytes2(-1959738895, new byte[0], -279101196));
                            showPopUpDialog(getString(R.string.zp_auth_dialog_error));
                        } else {
                            if (prsnAuthDvsCd.equals(StringCipher.decryptBytes2(718453370, new byte[]{}, 2057418068))) {
                                Intent intent = new Intent();
                                intent.putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT_TYPE, ObfuscatedHelperHolder.RESULT_TYPE_COMPLETE);
                                intent.putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT_VALUE, ObfuscatedHelperHolder.RESULT_VALUE_DEFAULT);
                                setResult(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-96, 57}, 528968515, 693801167)) > 0 ? 0 : -1, intent);
                                finish();
                            } else if (prsnAuthDvsCd.equals(StringCipher.decryptBytes12(-1218220322, -1148809744, 1719163431, -1251984962, new byte[]{117}))) {
                                Intent intent = new Intent(getApplicationContext(), ZPSafePinKeypad.class);
                                intent.putExtra(StringCipher.decryptBytes4(new byte[]{}, -1574776477, 943595143, 1013949043), StringCipher.decryptBytes3(791119597, 1023122392, new byte[]{}));
                                startActivityForResult(intent, 10010);
                            } else {
                                nextMove();
                            }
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

        JSONObject requestData = new JSONObject();
        int argCount = 0;
        try {
            requestData.put(StringCipher.decryptBytes2(546002022, new byte[]{}, -627019328), joinText.getText());
            requestData.put(StringCipher.decryptBytes6(-742911352, 496483761, new byte[]{}, -416200374), prsnAuthDvsCd);

        } catch (JSONException j) {
            LogHelper.error((String) j.getClass().getMethod(StringCipher.decryptBytes5(-337254706, new byte[]{}, -1057760009, 999411503), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(j, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : argCount]));
        }

        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_CODE_MPZ1020, requestData, sendEndResponse);
    }

    public void nextMove() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(ZPSignAuthorizationActivity.this, ZPSignAgreeActivity.class);
        // Reflective call on the intent with two String arguments
        String key = ObfuscatedHelperHolder.EXTRA_KEY_AUTH_TYPE;
        String value = StringCipher.decryptBytes3(565310198, -1825279413, new byte[]{});
        Class intentClass = intent.getClass();
        String methodName = StringCipher.decryptBytes11(488090688, 1849821179, 460555604, new byte[]{}, -95226096);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) > 0 ? 1 : 0] = String.class;
        Method method = intentClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-527805956, 1256280257, -981483360, -381160013, new byte[]{-14})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1505038028, -1495938896, -738513474, -384442781)) <= 0 ? 0 : 1] = value;
        method.invoke(intent, args);
        startActivityForResult(intent, 10013);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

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
                Class dataClass = data.getClass();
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
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            // The id of the changed button is read reflectively and compared with each agreement box
            Class buttonClass = compoundButton.getClass();
            String idMethodName = StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{});
            if ((int) buttonClass.getMethod(idMethodName, new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(compoundButton, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]) == R.id.checkBox_auth1) {
                if (!(Boolean) checkBox1.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962), new Class[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0]).invoke(checkBox1, new Object[Integer.parseInt(StringCipher.decryptBytes9(-1345778157, new byte[]{120}, -1551517179, 341159161, 2097168713)) > 1 ? 1 : 0])) {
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
            if ((int) compoundButton.getClass().getMethod(StringCipher.decryptBytes3(-1902056550, -43862703, new byte[]{})).invoke(compoundButton) == R.id.checkBox_auth5) {
                if (!(Boolean) checkBox5.getClass().getMethod(StringCipher.decryptBytes2(230791143, new byte[]{}, 1096973962)).invoke(checkBox5)) {
                    agreeAllCheck.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(agreeAllCheck, false);
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox5, false);
                } else {
                    checkBox5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1928186123, -614637895, -2032053670, 376802307), boolean.class).invoke(checkBox5, true);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

}
