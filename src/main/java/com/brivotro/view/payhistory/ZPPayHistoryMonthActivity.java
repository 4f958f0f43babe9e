/*
 * Shows one month of payment history at a time: a month label, a total and a list of payments, for
 * the current month and up to eleven months back. The previous and next controls shift a month
 * offset, rewrite the label and reload. The request reads its month back from the label text, so
 * navigation and loading share the label as state. A good response fills the total and passes the
 * payment list to listSetting, whose stored array lets a tapped row open a receipt screen. A push
 * flag from the launching intent picks the title buttons and sends the back key, close and bottom
 * buttons through a confirmation dialog.
 */
package com.brivotro.view.payhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1017;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.PaymentHistoryAdapter;

public class ZPPayHistoryMonthActivity extends BaseActivity implements View.OnClickListener {
    TextView priceText, monthText, zpPay1Text, zpPay2Text;

    LinearLayout prevButton, nextButton;

    private ListView mListView;

    // Number of months back from the current month
    int calValueNum = Integer.parseInt("0");

    String todayMonth;

    String isZeroPush = "";

    JSONArray jArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zp_pay_history_month);

        Intent intent = getIntent();
        isZeroPush = intent.getStringExtra(ObfuscatedHelperHolder.EXTRA_KEY_PUSH);
        // The flag check runs before equals, so equals is skipped when the check is true. Any
        // value other than "Y" becomes "N". Push mode shows only the close button, and other
        // launches show only the back button.
        if (ObfuscatedHelperHolder.isNonZeroResult(isZeroPush) || !isZeroPush.equals("Y")) {
            isZeroPush = "N";
            setTitleTextHistory(getResources().getString(R.string.zp_history_top_title), true, false);
        } else {
            isZeroPush = "Y";
            setTitleTextHistory(getResources().getString(R.string.zp_history_top_title), false, true);
        }


        // The label starts at the current month. Its pattern must match the one in dayCalInit and
        // the characters stripped in historyInit, because the request month is read back from this
        // text.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy년 MM월");
        todayMonth = sdfNow.format(date);

        prevButton = (LinearLayout) findViewById(R.id.layout_prev_month);
        prevButton.setOnClickListener(this);

        nextButton = (LinearLayout) findViewById(R.id.layout_next_month);
        nextButton.setOnClickListener(this);
        // The offset starts at 0, the current month, so there is no later month to move to.
        nextButton.setEnabled(false);
        nextButton.setVisibility(View.INVISIBLE);

        monthText = (TextView) findViewById(R.id.text_history_month_value);
        monthText.setText(todayMonth);

        priceText = (TextView) findViewById(R.id.text_history_month_price);

        zpPay1Text = (TextView) findViewById(R.id.zp_pay_1);
        zpPay2Text = (TextView) findViewById(R.id.zp_pay_2);

        monthText.setTypeface(typeface_Regular);
        priceText.setTypeface(typeface_Regular);
        zpPay1Text.setTypeface(typeface_Regular);
        zpPay2Text.setTypeface(typeface_Regular);

        mListView = (ListView) findViewById(R.id.listView_pay_history_month);
        // listSetting adds one row per jArray entry in array order, so position is used directly
        // as the index. A missing key throws JSONException, which is only printed, and no receipt
        // screen opens.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position,long arg3){
                try {
                    JSONObject data = jArray.getJSONObject(position);

                    Intent intent = new Intent(ZPPayHistoryMonthActivity.this, ZPPayReceiptActivity.class);

                    intent.putExtra("dutyDvsCtVal", data.getString("dutyDvsCtVal"));
                    intent.putExtra("dutyDvsDgr", data.getString("dutyDvsDgr"));

                    startActivity(intent);

                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        setBottomTextHistory(getString(R.string.zp_dialog_ok));

        // First load, for the current month; monthText is already set above because historyInit
        // reads it.
        historyInit();
    }

    /**
     * Moves the shown month. "plus" steps one month toward the present and any other value steps
     * one month back, since calValueNum counts months back. Button visibility keeps the offset
     * from 0 to 11: next hides at 0 and previous hides at 11.
     */
    public void dayCalInit(String opt) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy년 MM월");
        Calendar cal = Calendar.getInstance();

        if (opt.equals("plus")) {
            calValueNum -= 1;
            prevButton.setEnabled(true);

        } else {
            calValueNum += 1;
            nextButton.setEnabled(true);
        }

        // Example: with an offset of 2 and current month 05, the label shows month 03 of the same
        // year. From month 01 it wraps to month 11 of the year before.
        cal.add(Calendar.MONTH, -calValueNum);

        Date nowTime = cal.getTime();

        String datetime = sdf.format(nowTime);


        monthText.setText(datetime);

        if (calValueNum == 0) {
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }

        cal.add(Calendar.MONTH, -12);

        if (calValueNum == 11) {
            prevButton.setVisibility(View.INVISIBLE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }

        historyInit();
    }

    /**
     * Sends one request for the month in the label. The callback below overwrites the total and
     * the list only on success.
     */
    public void historyInit() {
        HttpHelper.OnResponse response = new HttpHelper.OnResponse() {

            @Override
            public void onResponse(String result) {
                try {
                    LogHelper.debug("response : "+result);
                    ZPServiceDataMPZ1017 serviceData = new Gson().fromJson(result, ZPServiceDataMPZ1017.class);

                    // Only result code "0000" counts as success. Any other code shows the server's
                    // message and leaves the current total and list in place.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(serviceData.rescode) && serviceData.rescode.equals("0000")) {

                        DecimalFormat df = new DecimalFormat("###,###");
                        // Example: "1234567" becomes "1,234,567". Text that is not an int, such as
                        // "1500.0", throws. The catch below then clears the price and list and
                        // shows an error.
                        String number = df.format(Integer.parseInt(serviceData.resbody.totalAmt));

                        priceText.setText(number);
                        listSetting(serviceData.resbody.pymtList);
                    } else {
                        showPopUpDialog(serviceData.resmessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    priceText.setText("");
                    mListView.setAdapter(null);
                    showPopUpDialog(getString(R.string.zp_error_url_connect));
                }
            }

            @Override
            public void onResponse(Exception e) {
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }
        };

        JSONObject reqData = new JSONObject();

        CharSequence dates = monthText.getText();

        String data = dates.toString();

        // Reduces the label to six digits, year then two-digit month. For example, "YYYY년 MM월"
        // becomes "YYYYMM".
        data = data.replace("년","");
        data = data.replace("월","");
        data = data.replace(" ","");

        try { //페이로드 추가
            reqData.put("inqrDt", data);
        } catch (JSONException e) {
            LogHelper.error(e.getMessage());
        }

        // If put failed above, the error is only logged and the request is still sent without
        // inqrDt.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_PAY_HISTORY, reqData, response);
    }



    @Override
    public void onClick(View Source) {

        if (Source.getId() == R.id.layout_prev_month) {
            dayCalInit("minus");
        } else if (Source.getId() == R.id.layout_next_month) {
            dayCalInit("plus");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // In push mode the back key opens the confirmation dialog instead of leaving.
                // Otherwise the screen finishes with result extra Y.
                if (!ObfuscatedHelperHolder.isNonZeroResult(isZeroPush) && isZeroPush.equals("Y")) {
                    payPopUp2btDialog(getString(R.string.zp_push_msg));
                    return false;
                }

                Intent intent = new Intent()
                        .putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.EXTRA_VALUE_Y);
                setResult(RESULT_OK, intent);
                this.mActivity.finish();
                return false;
            }
        }
        return false;
    }

    private void listSetting(ArrayList List) throws JSONException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        // The parsed array is kept in jArray for row clicks and is replaced on every successful
        // load.
        jArray = new JSONArray(List);
        PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(getApplicationContext());

        for (int i = 0; i < jArray.length(); i++) {
            JSONObject data = jArray.getJSONObject(i);

            String trdAmt = data.getString("trdAmt");

            // Example: an amount of "1500.0" is shown as "1500".
            trdAmt = trdAmt.replace(".0", "");

            // Each entry needs all seven keys. A missing key throws, and the catch in historyInit
            // then clears the screen.
            adapter.addPayment(data.getString("trdOcrnDtm"), data.getString("frcNm"), trdAmt, data.getString("pymRyDvsCd"), data.getString("dutyDvsDgr"), data.getString("bankNm"), data.getString("bankAcntNo"));
        }

        mListView.setAdapter(adapter);
    }

    /**
     * isPressed shows a back button that finishes with result Y, and isPush shows a close button.
     * A false flag hides its button with GONE, so the button takes no layout space.
     */
    protected void setTitleTextHistory(String text, boolean isPressed, boolean isPush) {
        TextView view = (TextView) findViewById(R.id.viewTitle);
        view.setText(text);
        view.setTypeface(ZPPayHistoryMonthActivity.typeface_Regular);

        ImageButton backBtn = (ImageButton) findViewById(R.id.backButton);
        ImageButton closeBtn = (ImageButton) findViewById(R.id.closeButton);

        if (!isPressed) {
            backBtn.setVisibility(View.GONE);
        } else {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View parent) {

                    Intent intent = new Intent()
                            .putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.EXTRA_VALUE_Y);
                    setResult(RESULT_OK, intent);
                    mActivity.finish();
                }
            });
        }

        if (!isPush) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View parent) {

                    // The flag is read at click time. When it is not "Y" the screen finishes with
                    // result N, unlike the back and bottom buttons, which return Y.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(isZeroPush) && isZeroPush.equals("Y")) {
                        payPopUp2btDialog(getString(R.string.zp_push_msg));
                    } else {
                        Intent intent = new Intent()
                                .putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.EXTRA_VALUE_N);
                        setResult(RESULT_OK, intent);
                        mActivity.finish();
                    }
                }
            });

        }

    }


    /**
     * Labels and wires the bottom button, which leaves the same way as the back key: through the
     * dialog in push mode, or else with result Y.
     */
    protected void setBottomTextHistory(String text) {

        TextView btn = (TextView) findViewById(R.id.btn_Button);
        btn.setTypeface(typeface_Regular);
        btn.setText(text);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View parent) {

                if (!ObfuscatedHelperHolder.isNonZeroResult(isZeroPush) && isZeroPush.equals("Y")) {
                    payPopUp2btDialog(getString(R.string.zp_push_msg));
                } else {
                    Intent intent = new Intent()
                            .putExtra(ObfuscatedHelperHolder.EXTRA_KEY_RESULT, ObfuscatedHelperHolder.EXTRA_VALUE_Y);
                    setResult(RESULT_OK, intent);
                    mActivity.finish();
                }
            }
        });

    }

    /**
     * The dialog gets a RestartListener bound to this screen. Its callbacks finish the task and
     * end the process, and one of them schedules a relaunch of the app first.
     */
    public void payPopUp2btDialog(String dialogText) {
        new DialogHelper(new RestartListener(this))
                .showPushConfirmDialog(this, dialogText, 20001);
    }
}
