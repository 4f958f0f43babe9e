/*
 * Screen where a member confirms cancelling a service. onCreate reads the member ID from the
 * launching Intent and keeps the confirm button disabled until the consent checkbox is ticked.
 * Pressing confirm opens a confirmation dialog, and only when that dialog starts does
 * startServiceCancle send the MPZ1003 request with the Base64-encoded ID. Gson parses the
 * response, and popups report the outcome. The cancel button returns result -1 with an extra and
 * closes the screen.
 */
package com.brivotro.view.zpservicecancle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1003;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.ProgressListener;
import unnamed.StringCipher;
import unnamed.ObfuscatedHelperHolder;
import unnamed.BrivoTroHelper;

public class ZPServiceCancle extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Button mBtnok = null;
    private Button mBtncancle = null;
    private TextView zp_service_cancle_title, zp_service_cancle_info_list1, zp_service_cancle_info_list2, zp_service_cancle_info_list3, zp_service_cancle_check_title;
    /**
     * Filled in onCreate from the Intent extra, and read only when the request body is built.
     * getStringExtra returns null if the extra is absent.
     */
    private String mStrIntgMbrsID = "";
    private CheckBox zp_service_cancle_check;
    /**
     * Builds the response handler, then the JSON body, then shows progress before sending. Both
     * callbacks hide that progress indicator again.
     */
    private void startServiceCancle() {
        HttpHelper.OnResponse responseListener = new HttpHelper.OnResponse() {
            @Override
            public void onResponse(Exception e) {
                // A transport failure ends in the popup that finishes the screen, so there is no
                // retry from here.
                hideProgress();
                showPopUpFinishDialog(getString(R.string.zp_error_url_connect));
            }
            @Override
            public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                int i = 0;
                try {
                    // Hides progress first, so that no later exception can leave the spinner
                    // showing.
                    hideProgress();
                    Gson gson = new Gson();
                    ZPServiceDataMPZ1003 zpServiceData = gson.fromJson(response,
                            ZPServiceDataMPZ1003.class);
                    // A result code that isNonZeroResult flags, or that differs from the expected
                    // code, shows the server's message. Execution still falls through to the scsYn
                    // check below.
                    if (ObfuscatedHelperHolder.isNonZeroResult(zpServiceData.rescode)
                            || !zpServiceData.rescode.equals(StringCipher.decode(new byte[]{}, -37032300, -1991465292))) {
                        showPopUpDialog(zpServiceData.resmessage);
                    }
                    // Success needs scsYn to be present and equal to the expected flag. In that
                    // case the finishing popup closes the screen. Any other value shows the
                    // failure popup and keeps the screen open.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(zpServiceData.resbody.scsYn) && zpServiceData.resbody.scsYn.equals(
                            StringCipher.decodeKeyed(1898560365, -794971081, 1870591354, new byte[]{17}, 503682258))) {
                        showPopUpFinishDialog(getString(R.string.zp_service_cancle_ok));
                    } else {
                        showPopUpDialog(getString(R.string.zp_service_cancle_fail));
                    }
                } catch (NullPointerException npe) {
                    // invokes a no-argument method, named by an encoded string, on the caught exception
                    npe.getClass()
                            .getMethod(StringCipher.decodeIndexed(-1188307846, new byte[]{}, 264226439, 1381028944, -1840451071),
                                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1798076967, 408096056)) > 1 ? 1 : 0])
                            .invoke(npe,
                                    new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1798076967, 408096056)) > 1 ? 1 : i]);
                } catch (RuntimeException e) {
                    // Handles every other RuntimeException the same way as the
                    // NullPointerException branch above. That branch is listed first because the
                    // more specific catch must come before its superclass.
                    e.getClass()
                            .getMethod(StringCipher.decodeIndexed(-1188307846, new byte[]{}, 264226439, 1381028944, -1840451071),
                                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1798076967, 408096056)) > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1798076967, 408096056)) > 1 ? 1 : i]);
                }
            }
        };
        // The body carries one field holding the member ID in Base64. A JSONException is only
        // logged, so the request is still sent with whatever the object holds.
        JSONObject json = new JSONObject();
        try {
            json.put("", BrivoTroHelper.base64Encode(mStrIntgMbrsID));
        } catch (JSONException e) {
            LogHelper.error(e.getMessage());
        }
        showProgress();
        // The handler built above receives the outcome of this call through one of its two
        // onResponse overloads.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1003, json, responseListener);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zp_service_cancle);
        setTitleText(getString(R.string.zp_service_cancle_title), false, true);
        Intent intent = getIntent();
        mStrIntgMbrsID = intent.getStringExtra(ObfuscatedHelperHolder.memberIdExtra);
        zp_service_cancle_title = (TextView) findViewById(R.id.zp_service_cancle_title);
        zp_service_cancle_info_list1 = (TextView) findViewById(R.id.zp_service_cancle_info_list1);
        zp_service_cancle_info_list2 = (TextView) findViewById(R.id.zp_service_cancle_info_list2);
        zp_service_cancle_info_list3 = (TextView) findViewById(R.id.zp_service_cancle_info_list3);
        zp_service_cancle_check_title = (TextView) findViewById(R.id.zp_service_cancle_check_title);
        zp_service_cancle_check = (CheckBox) findViewById(R.id.zp_service_cancle_check);
        // Registers this activity so that ticking the checkbox drives the confirm button's state.
        zp_service_cancle_check.setOnCheckedChangeListener(this);
        mBtnok = (Button) findViewById(R.id.ok_num);
        mBtnok.setText(R.string.zp_service_cancle_btn);
        mBtnok.setBackgroundResource(R.drawable.zp_btn_cancel);
        // Confirm starts unclickable, disabled and styled as inactive. onCheckedChanged is the
        // only place that turns it on.
        mBtnok.setClickable(false);
        mBtnok.setOnClickListener(this);
        mBtnok.setEnabled(false);
        mBtncancle = (Button) findViewById(R.id.cancel_num);
        mBtncancle.setOnClickListener(this);
        zp_service_cancle_title.setTypeface(typeface_Regular);
        zp_service_cancle_info_list1.setTypeface(typeface_Regular);
        zp_service_cancle_info_list2.setTypeface(typeface_Regular);
        zp_service_cancle_info_list3.setTypeface(typeface_Regular);
        zp_service_cancle_check_title.setTypeface(typeface_Regular);
        mBtnok.setTypeface(typeface_Regular);
        mBtncancle.setTypeface(typeface_Regular);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the field's state rather than the isChecked argument. Only this checkbox is
        // registered, so both give the same value.
        if (zp_service_cancle_check.isChecked()) {
            // Background, clickable and enabled are always switched together, so the look matches
            // whether the button can be pressed.
            mBtnok.setBackgroundResource(R.drawable.zp_btn_ok);
            mBtnok.setClickable(true);
            mBtnok.setEnabled(true);
        } else {
            mBtnok.setBackgroundResource(R.drawable.zp_btn_cancel);
            mBtnok.setClickable(false);
            mBtnok.setEnabled(false);
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_num) {
            // Confirm does not send anything by itself. It only opens the dialog, and the request
            // follows through that dialog's listener.
            payPopUp2btDialog(getString(R.string.zp_service_cancle_popup_title));
        } else if (v.getId() == R.id.cancel_num) {
            Intent sendIntent = new Intent();
            sendIntent.putExtra(ObfuscatedHelperHolder.extraKey, ObfuscatedHelperHolder.extraValue);
            // -1 is the value of Activity.RESULT_OK. The caller therefore sees a normal result
            // together with the fixed extra.
            setResult(-1, sendIntent);
            finish();
        }
    }
    public void payPopUp2btDialog(String message) {
        // Only onProgressStart acts: it starts the cancellation request. The update and end
        // callbacks do nothing.
        DialogHelper alertDialog = new DialogHelper(new ProgressListener() {
            @Override
            public void onProgressStart(int requestServiceCode) {
                startServiceCancle();
            }
            @Override
            public void onProgressUpdate(int requestServiceCode) { }
            @Override
            public void onProgressEnd(int requestServiceCode) { }
        });
        alertDialog.showHtmlConfirmDialog(this, message, 20001);
    }
}
