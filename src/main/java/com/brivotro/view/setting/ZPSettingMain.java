/*
 * Shows the PIN settings screen with a button to change the payment PIN and one to reset it.
 * Changing first asks the server for the current PIN failure count through an asynchronous service
 * call. Only when that count is under a limit does it open the secure keypad in change mode;
 * otherwise a failure dialog is shown. Resetting goes straight to the authorization screen.
 * Pressing back finishes the screen with an OK result carrying a back marker extra.
 */
package com.brivotro.view.setting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.view.zpsignup.ZPSignAuthorizationActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1002;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

import unnamed.StringCipher;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;

public class ZPSettingMain extends BaseActivity implements View.OnClickListener {
    /**
     * Both buttons are looked up in onCreate and stay null until then, so click handling relies on
     * onCreate having run.
     */
    Button zp_pin_setting_change;
    Button zp_pin_setting_init;
    // Basic OnCreate 설정 부
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.zp_setting_main);
        setTitleText(getString(R.string.zp_setting_pin),true,false);

        //Button
        zp_pin_setting_change = findViewById(R.id.zp_pin_setting_change);
        zp_pin_setting_init = findViewById(R.id.zp_pin_setting_init);

        zp_pin_setting_change.setOnClickListener(this);
        zp_pin_setting_init.setOnClickListener(this);

        //Font
        zp_pin_setting_change.setTypeface(typeface_Light);
        zp_pin_setting_init.setTypeface(typeface_Light);
        ((TextView)findViewById(R.id.zp_pay_1)).setTypeface(typeface_Regular);
        ((TextView)findViewById(R.id.zp_pay_2)).setTypeface(typeface_Regular);
        ((TextView)findViewById(R.id.zp_pay_3)).setTypeface(typeface_Regular);
        ((TextView)findViewById(R.id.zp_pay_4)).setTypeface(typeface_Regular);
    }

    private void startKeypad() {
        Intent intent = new Intent(ZPSettingMain.this, ZPSafePinKeypad.class);
        intent.putExtra("PIN_TYPE", "PIN_PAY");
        startActivityForResult(intent, 10009);
    }
    private void passWordChange() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LogHelper.error("passWordChange");
        Intent intent = new Intent(ZPSettingMain.this, ZPSafePinKeypad.class);
        intent.putExtra("PIN_TYPE", "PIN_CHANGE");
        // Uses the same request code as startKeypad, so only the PIN_TYPE extra tells the keypad
        // which flow to run.
        startActivityForResult(intent, 10009);
    }

    private void passWordInit() {
        LogHelper.error("passWordInit");
        Intent intent = new Intent(ZPSettingMain.this, ZPSignAuthorizationActivity.class);
        intent.putExtra(ObfuscatedHelperHolder.EXTRA_AUTH_KEY, "");
        // Reset skips both the failure-count check and the keypad.
        startActivityForResult(intent, 10005);
    }

    public void checkPassWordCount() {
        //비밀번호 변경 전 비번 실패 카운트 확인.
        HttpHelper.OnResponse listener = new HttpHelper.OnResponse() {

            @Override
            public void onResponse(String v) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // The progress indicator is hidden before parsing, so it is gone whichever dialog
                // or screen follows.
                hideProgress();
                try {

                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    ZPServiceDataMPZ1002 response = gson.fromJson(v, ZPServiceDataMPZ1002.class);

                    // A result the helper flags as non-zero, or a code that differs from the
                    // expected one, shows the server's message and skips the count check.
                    if (ObfuscatedHelperHolder.isNonZeroResult(response.rescode) || !response.rescode.equals(StringCipher.decodeLeading(new byte[]{}, 1853225217, -522723121, 1192033019, -330936010))){
                        showPopUpFinishDialog(response.resmessage);
                    }
                    else {
                        // The limit is 5 when the decoded number parses above 4, and 4 otherwise.
                        // A count at or above the limit blocks the change. For example, with a
                        // limit of 4, a count of 4 shows the failure dialog while a count of 3
                        // opens the keypad in change mode.
                        if (response.resbody.pymPwdFailCnt >= (Integer.parseInt(StringCipher.decodeMiddle(1853460543, 199497821, new byte[]{86}, 1538354068, -1066272033)) > 4 ? 5 : 4)) {
                            showPopUpDialog(getString(R.string.zp_join_pwd_fail));
                        } else {
                            passWordChange();
                        }
                    }

                } catch (Exception e) {
                    // no-argument method of the exception, looked up by name
                    e.getClass()
                            .getMethod(StringCipher.decodeLeading(new byte[]{}, -1693852989, 1793171624, -1109962346, 1918230784),
                                    new Class[Integer.parseInt(StringCipher.decodeTrailing(-836077075, 1382465312, 2122986088, -826165397, new byte[]{-107})) > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringCipher.decodeTrailing(-836077075, 1382465312, 2122986088, -826165397, new byte[]{-107})) > 1 ? 1 : 0]);
                }
            }

            @Override
            public void onResponse(Exception e) {
                // Transport failures only hide the progress indicator and show the connection
                // error dialog; nothing is retried.
                hideProgress();
                showPopUpFinishDialog(getString(R.string.zp_error_url_connect)); // Notice of wrong URL
            }
        };
        JSONObject request = new JSONObject();
        // Shown before sending; both callbacks above hide it again.
        showProgress();
        // The reply arrives later on the listener above, so this method returns before any dialog
        // or keypad appears.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1002, request, listener); // Sending 1002s
    }

    // 화면 처리부
    @Override
    public void onClick(View v) {
                if (v.getId() == R.id.zp_pin_setting_change) {
                    // Change goes through the server count check rather than opening the keypad
                    // directly.
                    checkPassWordCount();
                } else if (v.getId() == R.id.zp_pin_setting_init) {
                    passWordInit();
                }
        }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the keypad and authorization screens are not examined here; only the base
        // class receives them.
        super.onActivityResult(requestCode, resultCode, data);
    }
    // Exit Button Processing Unit
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) { // back key
            Intent intent = new Intent();
            intent.putExtra(ObfuscatedHelperHolder.BACK_RESULT_KEY, ObfuscatedHelperHolder.BACK_RESULT_VALUE);
            setResult(-1 /*RESULT_OK*/, intent);
            // The screen closes with an OK result that carries the back marker extra.
            finish();
        }
        // The event is still passed to the base class after finish(), including for the back key.
        return super.onKeyDown(keyCode, event);
    }
}
