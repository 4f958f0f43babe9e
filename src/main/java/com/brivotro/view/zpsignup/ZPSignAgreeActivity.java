/*
 * Shows the sign-up terms as a checkable list and submits the user's agreement. onCreate starts
 * listInit, whose response passes the server's term list to agreeListInit; that method stores it
 * in jArray and fills mListView. Row taps and the all-agree frame keep checkBoxAll and the bottom
 * button in step. The button runs agreeSubmitInit, which builds its request from the same jArray,
 * so the list response must have arrived first. A successful submit either returns a result at
 * once, when the agree-only extra matches, or opens the PIN keypad, whose result onActivityResult
 * turns into this activity's own result.
 */
package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1004;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1005;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObfuscatedHelperHolder;
import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.PreferenceStore;
import unnamed.SignAgreeAdapter;
import unnamed.StringCipher;

/**
 * 회원가입 약관 : ZPSignAgreeActivity
 */
public class ZPSignAgreeActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Rows of terms; each row holds a CheckBox with id checkbox_agree, which both the item click
     * handler and the submit check read.
     */
    private ListView mListView;

    /**
     * Tapping this frame toggles every term at once; onClick matches on its id.
     */
    FrameLayout frameAllCheckLayout;
    /**
     * Turned off as soon as the item handler finds an unchecked row, and turned on only when its
     * scan finds none.
     */
    CheckBox checkBoxAll;
    /**
     * Submit button; its enabled state and its ok or cancel background are always changed
     * together.
     */
    TextView tBottom;

    TextView zpPay1;
    TextView zpPay2;

    /**
     * Passed to DialogHelper.showOkDialog with every popup this screen shows.
     */
    protected static final int AGREE_CHECK = 101;
    private DialogHelper zpDialog;
    /**
     * Filled from the launching intent, then compared in the submit response to choose between
     * finishing at once and opening the PIN keypad.
     */
    String strAgreeOnly = "";
    /**
     * Written by the item click handler when its scan meets an unchecked row.
     */
    String checkNum = "";

    /**
     * Terms as JSON objects, set by agreeListInit and walked by agreeSubmitInit to build the
     * agreement list it sends; null until the list response has been handled.
     */
    JSONArray jArray;


    /**
     * Wires the views, reads the agree-only extra, requests the terms list and puts the screen in
     * its none-agreed state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zp_sign_agree);

        // All three views send clicks to onClick, which acts only on the btn_Button and
        // frame_checkBox_all ids.
        tBottom = (TextView) findViewById(R.id.btn_Button);
        tBottom.setOnClickListener(this);
        checkBoxAll = (CheckBox) findViewById(R.id.checkBox_all);
        checkBoxAll.setOnClickListener(this);
        frameAllCheckLayout = (FrameLayout) findViewById(R.id.frame_checkBox_all);
        frameAllCheckLayout.setOnClickListener(this);

        setTitleText(getResources().getString(R.string.zp_join_top_title), true, false);
        tBottom.setText(getResources().getString(R.string.zp_join_bottom_title));
        // Disabled until every term is agreed, either by row taps or by the all-agree frame.
        tBottom.setEnabled(false);

        Intent ints = getIntent();
        strAgreeOnly = ints.getStringExtra(ObfuscatedHelperHolder.AGREE_ONLY_EXTRA);
        // When the helper reports the extra as empty, the field becomes an empty string, so the
        // later equals call runs on a String value.
        if (ObfuscatedHelperHolder.isEmpty(strAgreeOnly)) {
            strAgreeOnly = "";
        }

        // Only starts the request; rows appear once its response reaches agreeListInit.
        listInit();

        zpPay1 = (TextView) findViewById(R.id.zp_pay_1);
        zpPay2 = (TextView) findViewById(R.id.zp_pay_2);

        zpPay1.setTypeface(typeface_Light);
        zpPay2.setTypeface(typeface_Light);

        tBottom.setTypeface(typeface_Regular);

        mListView = (ListView) findViewById(R.id.listView_agree);
        // Each tap flips the tapped row's checkbox and then rescans every row. The first unchecked
        // row clears the all-agree box, disables the button with the cancel background and ends
        // the handler; if no row is unchecked, the all-agree box is set and the button is enabled
        // with the ok background.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    LogHelper.error(StringCipher.decode(new byte[]{}, 1148198427, -528686686, -1288576675));

                    // Views are reached through reflection with encoded method names
                    String listMethodName = StringCipher.decode(857735450, new byte[]{}, -1525852812, -1535291716);
                    byte[] firstKey = new byte[1];
                    firstKey[0] = -121;
                    Class[] listParams = new Class[Integer.parseInt(StringCipher.decode(1962874023, 877759402, -1013749126,
                            -1583407158, firstKey)) > 0 ? 1 : 0];
                    listParams[Integer.parseInt(StringCipher.decode(2140340070, -366079560, -41478093, 623534490,
                            new byte[]{})) > 1 ? 1 : 0] = int.class;
                    // A method taking one int is looked up on the list by its decoded name and
                    // called with the tapped position; the result is used as the row's View.
                    Method listMethod = mListView.getClass().getMethod(listMethodName, listParams);
                    Object[] listArgs = new Object[Integer.parseInt(StringCipher.decode(1962874023, 877759402, -1013749126,
                            -1583407158, new byte[]{})) > 0 ? 1 : 0];
                    listArgs[Integer.parseInt(StringCipher.decode(2140340070, -366079560, -41478093, 623534490,
                            new byte[]{})) > 1 ? 1 : 0] = position;
                    View currentView = (View) listMethod.invoke(mListView, listArgs);

                    int checkboxAgree = R.id.checkbox_agree;
                    String viewMethodName = StringCipher.decode(new byte[]{}, -847033596, -1515643833, -521747664,
                            -1912747350);
                    Class[] viewParams = new Class[Integer.parseInt(StringCipher.decode(1962874023, 877759402, -1013749126,
                            -1583407158, new byte[]{})) > 0 ? 1 : 0];
                    viewParams[Integer.parseInt(StringCipher.decode(2140340070, -366079560, -41478093, 623534490,
                            new byte[]{})) > 1 ? 1 : 0] = int.class;
                    // The same kind of one-int lookup on the row view, called with the
                    // checkbox_agree id, yields that row's CheckBox.
                    Method viewMethod = currentView.getClass().getMethod(viewMethodName, viewParams);
                    Object[] viewArgs = new Object[Integer.parseInt(StringCipher.decode(1962874023, 877759402, -1013749126,
                            -1583407158, new byte[]{})) > 0 ? 1 : 0];
                    viewArgs[Integer.parseInt(StringCipher.decode(2140340070, -366079560, -41478093, 623534490,
                            new byte[]{})) > 1 ? 1 : 0] = checkboxAgree;
                    CheckBox checkBox = (CheckBox) viewMethod.invoke(currentView, viewArgs);

                    // A no-argument call returns the checkbox's boolean state, and a boolean
                    // setter found by name is then called with the opposite value, so every tap
                    // inverts the row.
                    if ((Boolean) checkBox.getClass()
                            .getMethod(StringCipher.decode(-889885006, 303107547, new byte[]{}, -490808436, 403778514),
                                    new Class[Integer.parseInt(StringCipher.decode(2140340070, -366079560, -41478093,
                                            623534490, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(checkBox, new Object[Integer.parseInt(StringCipher.decode(2140340070, -366079560,
                                    -41478093, 623534490, new byte[]{})) > 1 ? 1 : 0])) {
                        checkBox.getClass()
                                .getMethod(StringCipher.decode(-1104950314, -718180812, -522187771, 869176901,
                                        new byte[]{}), boolean.class)
                                .invoke(checkBox, false);
                    } else {
                        checkBox.getClass()
                                .getMethod(StringCipher.decode(-1104950314, -718180812, -522187771, 869176901,
                                        new byte[]{}), boolean.class)
                                .invoke(checkBox, true);
                    }

                    // The loop bound is the Integer that a no-argument method on the list returns;
                    // each index is turned into a row view and its checkbox by the same two
                    // lookups used above.
                    for (int i = 0; i < (Integer) mListView.getClass()
                            .getMethod(StringCipher.decode(432160111, -643179248, -1424145517, new byte[]{}, 2131137517))
                            .invoke(mListView); i++) {
                        View currnetView = (View) mListView.getClass()
                                .getMethod(StringCipher.decode(857735450, new byte[]{}, -1525852812, -1535291716),
                                        int.class)
                                .invoke(mListView, i);
                        CheckBox checkBoxes = (CheckBox) currnetView.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -847033596, -1515643833, -521747664,
                                        -1912747350), int.class)
                                .invoke(currnetView, R.id.checkbox_agree);

                        // The state is read with the same no-argument call as for the tapped row,
                        // so a row counts as agreed only while that call returns true.
                        if (!(Boolean) checkBoxes.getClass()
                                .getMethod(StringCipher.decode(-889885006, 303107547, new byte[]{}, -490808436,
                                        403778514))
                                .invoke(checkBoxes)) {
                            checkNum = StringCipher.decode(1962874023, 877759402, -1013749126, -1583407158,
                                    new byte[]{});

                            checkBoxAll.getClass()
                                    .getMethod(StringCipher.decode(-1104950314, -718180812, -522187771, 869176901,
                                            new byte[]{}), boolean.class)
                                    .invoke(checkBoxAll, false);
                            tBottom.getClass()
                                    .getMethod(StringCipher.decode(660373837, 940540240, new byte[]{}, 876191077),
                                            boolean.class)
                                    .invoke(tBottom, false);

                            // Context.getDrawable(int) exists only from API 21, so on older
                            // devices the button keeps its previous background and only its
                            // enabled state changes.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Drawable drawable = getDrawable(R.drawable.zp_btn_cancel);
                                tBottom.getClass()
                                        .getMethod(StringCipher.decode(new byte[]{}, -632460098, 1641800270),
                                                Drawable.class)
                                        .invoke(tBottom, drawable);
                            }

                            return;
                        }
                    }

                    // Reached only after every row in the scan reported true.
                    checkBoxAll.getClass()
                            .getMethod(StringCipher.decode(-1104950314, -718180812, -522187771, 869176901,
                                    new byte[]{}), boolean.class)
                            .invoke(checkBoxAll, true);
                    tBottom.getClass()
                            .getMethod(StringCipher.decode(660373837, 940540240, new byte[]{}, 876191077),
                                    boolean.class)
                            .invoke(tBottom, true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Drawable drawable = getDrawable(R.drawable.zp_btn_ok);
                        tBottom.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -632460098, 1641800270), Drawable.class)
                                .invoke(tBottom, drawable);
                    }
                } catch (Throwable t) {
                    // Passes the caught throwable on unchanged, so reflection failures reach the
                    // caller as the original exception type.
                    throw rethrow(t);
                }
            }
        });

        //전부동의

        checkBoxAll.setChecked(false);
        // Starting state: nothing agreed, so the all-agree box is cleared and submit is blocked.
        tBottom.setEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tBottom.setBackground(getDrawable(R.drawable.zp_btn_cancel));
        }
    }

    /**
     * Handles the submit button and the all-agree frame; any other view id takes neither branch.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_Button) {
            // Every row's checkbox must be checked; the first unchecked one shows the
            // required-terms popup and stops before anything is sent.
            for (int i = 0; i < mListView.getCount(); i++) {
                View currnetView = mListView.getChildAt(i);
                CheckBox checkBox = (CheckBox) currnetView.findViewById(R.id.checkbox_agree);

                if (!checkBox.isChecked()) {
                    showPopUpDialog(getResources().getString(R.string.zp_join_zero_agree_popup_necessary_content));
                    return;
                }
            }
            // Runs only when the loop finds no unchecked row, including when the list has no rows.
            agreeSubmitInit();
        }

        // 전부 동의
        if (v.getId() == R.id.frame_checkBox_all) {
            // b records the new all-agree state so the loop below can apply the same value to
            // every position.
            Boolean b = false;
            if (!checkBoxAll.isChecked()) {
                b = true;
                checkBoxAll.setChecked(true);
                tBottom.setEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tBottom.setBackground(getDrawable(R.drawable.zp_btn_ok));
                }
            } else {
                b = false;
                checkBoxAll.setChecked(false);
                tBottom.setEnabled(false);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tBottom.setBackground(getDrawable(R.drawable.zp_btn_cancel));
                }
            }
            // setItemChecked updates the ListView's own checked state for each position with b.
            for (int i = 0; i < mListView.getCount(); i++) {
                mListView.setItemChecked(i, b);
            }
        }

    }

    /**
     * Wraps the server list in a JSONArray, so each element must be a JSONObject or getJSONObject
     * throws JSONException. Three strings read from each object become one adapter row in list
     * order, and the adapter is attached only after all rows are added. An empty list gives an
     * empty screen but still sets jArray.
     */
    public void agreeListInit(ArrayList stplList) throws JSONException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        jArray = new JSONArray(stplList);
        SignAgreeAdapter myAdapter = new SignAgreeAdapter(getApplicationContext());

        for (int i = 0; i < jArray.length(); i++) {

            JSONObject jObject = jArray.getJSONObject(i);

            String getPcyTypCd = jObject.getString("");
            String getPcyTypNm = jObject.getString("");
            String strAgrmSn = jObject.getString("");

            myAdapter.addItem(getPcyTypCd, getPcyTypNm, strAgrmSn);
        }
        mListView.setAdapter(myAdapter);
    }

    /**
     * Shows progress, builds one agreement entry per stored term, sends them under stplAgrmList
     * and routes the reply to the listener below; both reply paths hide progress first.
     */
    public void agreeSubmitInit() {
        showProgress();
        HttpHelper.OnResponse responseListener = new HttpHelper.OnResponse() {
            @Override
            public void onResponse(Exception e) {
                // Network failure: progress is hidden and a connection-error popup is shown.
                hideProgress();
                showPopUpDialog(getString(R.string.zp_error_url_connect));

            }

            @Override
            public void onResponse(String response)
                    throws IllegalAccessException,
                    NoSuchMethodException,
                    InvocationTargetException {
                hideProgress();
                try {
                    LogHelper.debug(StringCipher.decode(920524056, 472446871, new byte[]{}, 1070369708, -280512987)
                            + response);
                    Gson gson = new Gson();
                    // The response is parsed into ZPServiceDataMPZ1005, and rescode must be
                    // non-empty and equal a decoded constant before resbody is read. A success
                    // flag equal to its decoded constant, combined with an agree-only extra equal
                    // to the same constant, finishes at once with the agree-only result; a
                    // matching flag without that extra opens the PIN keypad. Other outcomes show
                    // the server's message.
                    ZPServiceDataMPZ1005 result = gson.fromJson(response, ZPServiceDataMPZ1005.class);

                    if (!ObfuscatedHelperHolder.isEmpty(result.rescode) && result.rescode.equals(StringCipher.decode(-1053821824,
                            -1825976534, 757305007, new byte[]{}))) {
                        if (result.resbody.scsYn.equals(StringCipher.decode(2096066328, new byte[]{}, 952347343,
                                -1435588205))) {
                            if (strAgreeOnly.equals(StringCipher.decode(2096066328, new byte[]{}, 952347343,
                                    -1435588205))) {
                                Intent data = new Intent();
                                data.putExtra(ObfuscatedHelperHolder.PIN_TYPE_KEY, ObfuscatedHelperHolder.PIN_REG_VALUE);
                                data.putExtra(ObfuscatedHelperHolder.AGREE_RESULT_KEY, ObfuscatedHelperHolder.AGREE_ONLY_DONE_VALUE);
                                // RESULT_OK when the decoded number parses to more than -2,
                                // otherwise -2 itself; a value that does not parse throws
                                // NumberFormatException, which reaches the catch below.
                                setResult(Integer.parseInt(StringCipher.decode(-199541894, 1641704772, -553024733,
                                        new byte[]{}, -1620390806)) > -2 ? RESULT_OK : -2, data);
                                finish();
                                return;
                            } else {
                                nextMove();
                            }
                        } else {
                            // The server accepted the request but reported no success, so its
                            // message is shown and the screen stays open.
                            showPopUpDialog(result.resmessage);
                        }
                    } else {
                        showPopUpDialog(result.resmessage);
                    }
                } catch (Exception e) {
                    // Any exception in parsing or handling is passed to a no-argument method on
                    // the exception, found by its decoded name.
                    e.getClass()
                            .getMethod(StringCipher.decode(2004676500, new byte[]{}, 955481166, -1696717073),
                                    new Class[Integer.parseInt(StringCipher.decode(-688665017, -1582686175,
                                            -765217631, new byte[]{}, 124354909)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decode(-688665017, -1582686175,
                                    -765217631, new byte[]{}, 124354909)) > 1 ? 1 : 0]);
                }
            }
        };

        JSONObject param = new JSONObject();

        try {
            JSONArray jScoresArray = new JSONArray();

            // Builds one entry per stored term, copying two fields from it and adding a third
            // fixed value.
            for (int i=0; i<jArray.length(); i++) {
                final JSONObject j = jArray.getJSONObject(i);

                final JSONObject jScoresObj = new JSONObject();
                jScoresObj.put("", j.getString(""));
                jScoresObj.put("", j.getString(""));
                jScoresObj.put("", "");

                jScoresArray.put(jScoresObj);
            }

            // A JSONException here is only logged, and the request is still sent with whatever
            // param holds.
            param.put("stplAgrmList", jScoresArray);
        } catch (JSONException e) {
            LogHelper.error(e.getMessage());
        }

        sendBrivoTroService(ObfuscatedHelperHolder.AGREE_LIST_PATH, param, responseListener);
    }

    /**
     * Requests the terms list with progress shown; a successful response fills the list through
     * agreeListInit, and a failure shows a popup.
     */
    public void listInit() {
        showProgress();

        HttpHelper.OnResponse responseListener = new HttpHelper.OnResponse() {
            @Override
            public void onResponse(Exception e) {

                hideProgress();
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

            @Override
            public void onResponse(String response)
                    throws IllegalAccessException,
                    NoSuchMethodException,
                    InvocationTargetException {
                hideProgress();

                try {
                    LogHelper.debug(StringCipher.decode(new byte[]{}, 49855888, -1673601291) + response);
                    Gson gson = new Gson();
                    // rescode must be non-empty and equal a decoded constant before
                    // resbody.stplList is used; otherwise the server message is shown.
                    ZPServiceDataMPZ1004 result = gson.fromJson(response, ZPServiceDataMPZ1004.class);

                    if (!ObfuscatedHelperHolder.isEmpty(result.rescode)
                            && result.rescode.equals(StringCipher.decode(1199422339, new byte[]{}, -1400809099))) {
                        // Exceptions thrown while filling the adapter, such as a malformed
                        // element, land in the catch below.
                        agreeListInit(result.resbody.stplList);
                    } else {
                        showPopUpDialog(result.resmessage);
                    }
                } catch (Exception e) {
                    e.getClass()
                            .getMethod(StringCipher.decode(861655873, -1715968086, new byte[]{}, 1481915607),
                                    new Class[Integer.parseInt(StringCipher.decode(1383390148, -837255592,
                                            new byte[]{14})) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decode(1383390148, -837255592,
                                    new byte[]{14})) > 1 ? 1 : 0]);
                }
            }
        };

        JSONObject param = new JSONObject();

        try {
            param.put("", "");
        } catch (JSONException e) {
            LogHelper.error(e.getMessage());
        }

        // The response arrives through responseListener, which fills mListView.
        sendBrivoTroService(ObfuscatedHelperHolder.LIST_PATH, param, responseListener);
    }

    /**
     * Creates a new DialogHelper on every call and keeps it in zpDialog, replacing the one from
     * the previous popup.
     */
    @Override
    public void showPopUpDialog(String content) {
        zpDialog = new DialogHelper(this);
        zpDialog.showOkDialog(this, content, AGREE_CHECK);
    }

    /**
     * Opens the PIN keypad with request code 10010, the value onActivityResult checks to recognise
     * its result.
     */
    public void nextMove() {
        Intent intent = new Intent(this, ZPSafePinKeypad.class);
        intent.putExtra("PIN_TYPE", "PIN_REG");
        startActivityForResult(intent, 10010);
    }

    /**
     * cancel is null when no data is returned, and then nothing happens. For code 10010, only the
     * PIN_REG_VALUE reply clears the stored preference and returns RESULT_OK with the agree-done
     * marker; any other code finishes the screen on the cancel or close value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String cancel = data != null ? data.getStringExtra(ObfuscatedHelperHolder.PIN_TYPE_KEY) : null;
        if (requestCode == 10010) {
            if (cancel != null) {
                if (cancel.equals(ObfuscatedHelperHolder.PIN_REG_VALUE)) {
                    // ********** Preference 초기화 **************

                    try {
                        // Overwrites the PREF_KEY entry with an empty string before the result is
                        // returned; a failure here is rethrown unchanged, and the activity is then
                        // not finished.
                        new PreferenceStore().putString(ObfuscatedHelperHolder.PREF_KEY, "", getApplicationContext());
                    } catch (Exception e) {
                        throw rethrow(e);
                    }

                    // ********** Preference 초기화 완료 **********

                    Intent intent = new Intent();
                    intent.putExtra(ObfuscatedHelperHolder.PIN_TYPE_KEY, ObfuscatedHelperHolder.PIN_REG_VALUE);
                    intent.putExtra(ObfuscatedHelperHolder.AGREE_RESULT_KEY, ObfuscatedHelperHolder.AGREE_DONE_VALUE);
                    // RESULT_OK together with the PIN type and the agree-done marker tells the
                    // caller that both the terms and PIN registration completed.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else {
            if (cancel != null) {
                // A cancel or a close from another screen started for a result ends this screen
                // too.
                if (cancel.equals(ObfuscatedHelperHolder.CANCEL_VALUE)) {
                    finish();
                    return;
                }

                if (cancel.equals(ObfuscatedHelperHolder.CLOSE_VALUE)) {
                    finish();
                }
            }
        }
    }

    /**
     * Empty body, so checked-state callbacks delivered to this activity do nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so the cast does not check anything and the
        // original object is thrown. The declared RuntimeException return type lets callers write
        // throw rethrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
