/*
 * Lets a user pick a bank from a list fetched from the server, enter an account number, and
 * register that account with the server. onCreate wires the views and immediately requests the
 * bank list; that request's callback passes the list to bankInit, which fills jArray and the grid
 * adapter in the same order. Tapping a grid item sets accountPositionNum and shows the bank name.
 * The confirm button or the keyboard's done action checks that a bank is chosen and a number is
 * entered, then calls accountAddInit. A successful response goes through nextMove to the next
 * screen, and onActivityResult passes that screen's success back to this activity's caller.
 */
package com.brivotro.view.zpsignup;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvinix.product.keypadsuit.view.KeyPad;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1006;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1007;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BankListAdapter;
import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.ObfuscatedHelperHolder;
import unnamed.StringCipher;

/**
 * Screen state is kept in package-visible fields shared by the network callbacks, the click
 * handlers and the grid listener; all of these run on the activity instance.
 */
public class ZPSignAccountAddActivity extends BaseActivity implements View.OnClickListener, View.OnKeyListener {
    /**
     * Bank entries in the order the server sent them; grid positions and accountPositionNum index
     * into this array, so it must be filled by bankInit before a bank can be picked or registered.
     */
    JSONArray jArray;
    /**
     * -1 means no bank has been chosen yet; both confirm paths refuse to send the registration
     * while it is below zero.
     */
    Integer accountPositionNum = -1;
    FrameLayout popupFrame;
    FrameLayout bankListFrame;
    GridView gridView;
    BankListAdapter adapter;
    TextView popupTopText;
    TextView popupBottomText;
    ImageView text_choose_bank_name_img;

    /**
     * Codes passed with the validation dialogs so DialogHelper can tell a missing bank (101) from
     * a missing account number (102).
     */
    protected static final int BANK_ERROR_CHECK = 101;
    protected static final int ACCOUNT_ERROR_CHECK = 102;

    EditText accountNumberText;
    TextView chooseBankName;
    TextView accountJoinButton;
    TextView zpPay1;
    TextView zpPay2;

    RelativeLayout relativeLayout;
    KeyPad keyPad;
    private DialogHelper zpDialog;

    /**
     * Fourteen bytes that are referenced only in onDestroy, where they are zeroed.
     */
    byte[] bnkAcntNoByte = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * 계좌 등록 요청
     */
    public void accountAddInit() {
        // 계좌 등록 결과 콜백
        HttpHelper.OnResponse accountAddResponseListener = new HttpHelper.OnResponse() {
            // Runs when the registration request returns a body; progress is hidden first so the
            // spinner goes away on every outcome, including parse failures.
            @Override
            public void onResponse(String res) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                hideProgress();

                try {
                    // 계좌 등록 결과 데이터 파싱
                    Gson gson = new Gson();
                    // A malformed or empty body can leave resdata or its fields null; the
                    // resulting NullPointerException falls into the catch below.
                    ZPServiceDataMPZ1007 resdata = gson.fromJson(res, ZPServiceDataMPZ1007.class);

                    // 응답코드가 있고 성공 코드와 같으면
                    if (!ObfuscatedHelperHolder.isNonZeroResult(resdata.rescode) && resdata.rescode.equals(StringCipher.decryptBytes11(-686137347, -1395233347, 69908829, new byte[]{},
                            -2037425509))) {
                        // Four values from the response body are passed to nextMove in this order:
                        // bank name, account number, account serial and verification time.
                        String tempBnkNm = resdata.resbody.bnkNm;
                        String tempBankCode = resdata.resbody.bnkAcntNo;
                        String tempAcntSno = resdata.resbody.acntSno;
                        String tempacntVrfcDtm = resdata.resbody.acntVrfcDtm;

                        nextMove(tempBnkNm, tempBankCode, tempAcntSno, tempacntVrfcDtm);

                    } else {
                        // Any response code that is missing or does not match shows the server's
                        // own message, and the user stays on this screen.
                        showPopUpDialog(resdata.resmessage);

                    }

                } catch (NullPointerException e) {
                    // Both catch blocks look up a method on the caught exception by a name and
                    // parameter-array size that come from StringCipher, and invoke it by
                    // reflection.
                    e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1015400963, -414396558, 107326455),
                            new Class[Integer.parseInt(StringCipher.decryptBytes5(492979978, new byte[]{76}, 604538530, -1392348810)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes5(492979978, new byte[]{76}, 604538530, -1392348810)) > 1 ? 1 : 0]);
                } catch (RuntimeException e) {
                    e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1015400963, -414396558, 107326455),
                            new Class[Integer.parseInt(StringCipher.decryptBytes5(492979978, new byte[]{76}, 604538530, -1392348810)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes5(492979978, new byte[]{76}, 604538530, -1392348810)) > 1 ? 1 : 0]);
                }
            }

            // A transport failure has no body, so a fixed connection-error string is shown instead
            // of a server message.
            @Override
            public void onResponse(Exception ex) {
                hideProgress();
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

        };

        // 계좌 등록 요청
        JSONObject bodyJson = new JSONObject();
        try {

            // The selected bank is read from jArray at accountPositionNum, so the callers must
            // have checked that the index is not negative; a JSONException is only logged, and the
            // request is still sent with whatever fields were put.
            bodyJson.put("", jArray.getJSONObject(accountPositionNum).getString(""));
            // The typed account number is sent Base64-encoded. getBytes uses the platform default
            // charset, so "1234" becomes "MTIzNA==" followed by the newline that Base64.DEFAULT
            // appends.
            bodyJson.put("", getEncode(accountNumberText.getText().toString().getBytes()));
            bodyJson.put("mainAcntYn", "");
            bodyJson.put("acntNm","");

        } catch (JSONException e) {
            LogHelper.error(e.getMessage());
        }
        // The caller must call showProgress before this method, because the callbacks above hide
        // the progress indicator but this method never shows it.
        sendBrivoTroService(ObfuscatedHelperHolder.accountAddService, bodyJson, accountAddResponseListener);
    }

    /**
     * byte Array 를 받아서 Base64 인코딩
     *
     * @return Base64 EncodeString
     */
    private String getEncode(byte[] keyInfo2Enc) {
        // Base64 인코딩
        String encodeKeyInfo = "";
        // Encoding errors are swallowed: the stack trace is printed and the initial value is
        // returned, so the caller always receives a String.
        try {
            encodeKeyInfo = Base64.encodeToString(keyInfo2Enc, Base64.DEFAULT);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return encodeKeyInfo;
    }

    /**
     * 은행 리스트 초기화
     *
     * @param bankList 은행 데이터 리스트
     * @throws JSONException
     */
    public void bankInit(ArrayList bankList) throws JSONException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            // Replaces both jArray and the adapter on each call, so a repeated response rebuilds
            // the list rather than appending to it.
            jArray = new JSONArray(bankList);
            adapter = new BankListAdapter(this);

            // Items are added in array order, so grid position N shows jArray entry N, which the
            // item-click handler relies on when it reads jArray at position.
            for (int idx = 0; idx < jArray.length(); idx++) {
                JSONObject bank_data = jArray.getJSONObject(idx);
                adapter.addItem(bank_data.getString(""));
            }

            // gridView must already have been looked up in onCreate by the time a bank-list
            // response is handled.
            gridView.setAdapter(adapter);

    }

    /**
     * 은행 리스트 요청
     *
     */
    public void bankListInit() {
        // Unlike accountAddInit, this request shows its own progress indicator, and both callbacks
        // hide it.
        showProgress();
        // 은행 리스트 받아오기 콜백
        HttpHelper.OnResponse bankListResponseListener = new HttpHelper.OnResponse() {
            @Override
            public void onResponse(String res) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                hideProgress();
                try {
                    // 은행리스트 데이터 파싱
                    LogHelper.debug(StringCipher.decryptBytes9(-1949601424, new byte[]{},
                            -280006631, -1070795562, 1963174062) + res);
                    // The raw response is logged before it is parsed; fields that fail to parse
                    // surface as exceptions that the catch below handles.
                    Gson gson = new Gson();
                    ZPServiceDataMPZ1006 resdata = gson.fromJson(res, ZPServiceDataMPZ1006.class);

                    // 응답코드가 있고 성공 코드와 같으면
                    if (!ObfuscatedHelperHolder.isNonZeroResult(resdata.rescode)&& resdata.rescode.equals(StringCipher.decryptBytes4(new byte[]{},
                            2101351677, 200780120, -1639596084))) {
                        // Only a response whose code matches fills the grid; on any other code the
                        // grid stays empty and accountPositionNum stays -1.
                        bankInit(resdata.resbody.bnkList);
                    } else {
                        showPopUpDialog(resdata.resmessage);

                    }
                } catch (Exception e) {
                    // Every failure here, including a JSONException from bankInit, goes to a
                    // method resolved by reflection with a StringCipher-supplied name.
                    e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 83728700, 362748756, 291666917),
                            new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1593624257, -526799298)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1593624257, -526799298)) > 1 ? 1 : 0]);
                }
            }

            @Override
            public void onResponse(Exception ex) {
                hideProgress();
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

        };

        // 은행 리스트 요청
        JSONObject bodyJson = new JSONObject();
        try {
            // The request body holds a single placeholder entry; the server needs nothing from
            // this screen to return the list.
            bodyJson.put("", "");
        } catch (JSONException e) {
            LogHelper.error(e.getMessage());
        }
        // The response is handled on the listener above and not here, so this method returns
        // before the bank list exists.
        sendBrivoTroService(ObfuscatedHelperHolder.bankListService, bodyJson, bankListResponseListener);

    }

    /**
     * 계좌 정보 화면 호출
     *
     * @param bankCode   은행 이름
     * @param bankName   계좌 번호
     * @param bankAmount 계좌 일련번호
     * @param bankCount  계좌 검증 일시 (시, 분을 잘라서 전달)
     */
    public void nextMove(String bankCode, String bankName, String bankAmount, String bankCount) {

        // Parameters are used in position order: bankCode is stored as "bankName", bankName as
        // "bankAccountNo", bankAmount as "accountNo", and bankCount supplies the time.
        Intent intent = new Intent(ZPSignAccountAddActivity.this, ZPSignAccountAddTelJoinActivity.class);
        intent.putExtra("bankName", bankCode);
        intent.putExtra("bankAccountNo", bankName);
        intent.putExtra("accountNo", bankAmount);
        // Hour and minute are taken from fixed character offsets. For a 14-character value whose
        // characters at indexes 8–11 are "0930", timeHour is "09" and timeMinute is "30"; a value
        // shorter than 12 characters throws StringIndexOutOfBoundsException.
        intent.putExtra("timeHour", bankCount.substring(8, 10));
        intent.putExtra("timeMinute", bankCount.substring(10, 12));
        // Request code 10015 is what onActivityResult matches to recognise this screen's return.
        startActivityForResult(intent, 10015);

    }


    // 계좌 다음단 계좌AddTelJoin 을 Result 코드로 실행한 결과를 받는 부분
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the next screen's request code is handled; any other code is ignored after the
        // superclass call.
        switch (requestCode) {
            case 10015:
                String resultPushReceived = data.getStringExtra(ObfuscatedHelperHolder.resultKey);
                // Only the agreed result value closes this screen; any other returned value leaves
                // the user here to try again.
                if (resultPushReceived.equals(ObfuscatedHelperHolder.resultValue)) {
                    Intent intent = new Intent();
                    intent.putExtra(ObfuscatedHelperHolder.resultKey, ObfuscatedHelperHolder.resultValue);
                    intent.putExtra(ObfuscatedHelperHolder.extraKey, ObfuscatedHelperHolder.extraValue);
                    // The success value and an extra entry are forwarded, so this activity's
                    // caller sees the same result the next screen reported.
                    setResult(RESULT_OK, intent);
                    finish();

                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zp_sign_add);
        // Stores this activity in a static field of the keypad class before any views are wired.
        ZPSafePinKeypad.mMainContext = this;

        accountNumberText = (EditText) findViewById(R.id.text_account_number);

        text_choose_bank_name_img = (ImageView)findViewById(R.id.text_choose_bank_name_img);
        text_choose_bank_name_img.setOnClickListener(this);

        // 계좌번호 EditText 완료 버튼 리스너
        accountNumberText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // Proceeds only for the done action when a method looked up by reflection on v
                    // returns the account field's id.
                    if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes6(-45412975, 241869530, new byte[]{}, -1450591037),
                            new Class[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0])
                            .invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0]))
                            .intValue() == R.id.text_account_number && actionId == EditorInfo.IME_ACTION_DONE) {

                        // 데이터가 입력되어 있지 않을 때
                        if (((Integer) accountPositionNum.getClass().getMethod(StringCipher.decryptBytes10(731142728, -1739636971, new byte[]{}, 603055684, -63954091),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0])
                                .invoke(accountPositionNum, new Object[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0]))
                                .intValue() < 0) {
                            // No bank chosen: the bank-missing message is loaded through a
                            // Resources method found by reflection and shown with
                            // BANK_ERROR_CHECK, and the event result comes from a parsed
                            // StringCipher comparison.
                            Resources resources = getResources();
                            String getterName = StringCipher.decryptBytes9(72714296, new byte[]{}, 1917547139, 625785225, -582057322);
                            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-954535683, -387849688, -885005748, new byte[]{}, -474839423)) > 0 ? 1 : 0];
                            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0] = int.class;
                            Method getter = resources.getClass().getMethod(getterName, parameterTypes);
                            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes11(-954535683, -387849688, -885005748, new byte[]{}, -474839423)) > 0 ? 1 : 0];
                            arguments[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0] = R.string.zp_account_add_dialog_bank_fail;
                            showPopUpDialog((String) getter.invoke(resources, arguments), BANK_ERROR_CHECK);
                            return Integer.parseInt(StringCipher.decryptBytes11(-954535683, -387849688, -885005748, new byte[]{}, -474839423)) > 0;
                        }
                        // The same empty-number check as the confirm button, but the length-like
                        // value is read through a reflectively resolved method on the EditText.
                        if (((Integer) accountNumberText.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1798744650, -468520800, 1594040085),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(2030567664, 1332735974, new byte[]{}, 2009067608)) > 1 ? 1 : 0])
                                .invoke(accountNumberText)).intValue() == 0) {
                            Resources resources = getResources();
                            showPopUpDialog((String) resources.getClass().getMethod(StringCipher.decryptBytes9(72714296, new byte[]{}, 1917547139, 625785225, -582057322), int.class)
                                    .invoke(resources, R.string.zp_account_add_dialog_number_fail), ACCOUNT_ERROR_CHECK);
                            return true;
                        }
                        // Progress is shown here because accountAddInit itself does not show it.
                        showProgress();
                        accountAddInit();
                    }

                    // Returning false lets the default handling for the editor action still run,
                    // even after a request has been started.
                    return false;
                } catch (Throwable thrown) {
                    // Any Throwable, checked ones included, leaves the listener unchanged through
                    // rethrow.
                    throw rethrow(thrown);
                }
            }
        });
        // Registers onKey so the Enter key also closes the soft keyboard.
        accountNumberText.setOnKeyListener(this);

        // 확인 버튼
        accountJoinButton = (TextView) findViewById(R.id.btn_Button);
        accountJoinButton.setOnClickListener(this);
        accountJoinButton.setText(getString(R.string.zp_confirmBtn));

        zpPay1 = (TextView) findViewById(R.id.zp_pay_1);
        zpPay2 = (TextView) findViewById(R.id.zp_pay_2);
        chooseBankName = (TextView) findViewById(R.id.text_choose_bank_name);
        chooseBankName.setOnClickListener(this);

        zpPay1.setTypeface(typeface_Regular);
        zpPay2.setTypeface(typeface_Regular);
        chooseBankName.setTypeface(typeface_Regular);
        accountNumberText.setTypeface(typeface_Light);
        accountJoinButton.setTypeface(typeface_Light);

        popupTopText = (TextView) findViewById(R.id.text_top_title);
        popupTopText.setTypeface(typeface_Light);
        popupBottomText = (TextView) findViewById(R.id.text_bottom_title);
        popupBottomText.setTypeface(typeface_Light);
        // 레이아웃을 눌렀을 때
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_accountAdd);
        relativeLayout.setOnClickListener(this);
        // Sets the title through the BaseActivity helper, passing two fixed flags.
        setTitleText(getResources().getString(R.string.zp_account_add_top_title2), true, false);

        // ADJUST_PAN moves the window so the focused field stays visible, instead of resizing the
        // layout when the keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 은행 리스트 초기화
        bankListInit();

        // The popup and bank-list frames start hidden; only the bank-name view or its image makes
        // them visible.
        popupFrame = (FrameLayout) findViewById(R.id.frame_popup);
        popupFrame.setVisibility(View.GONE);

        bankListFrame = (FrameLayout) findViewById(R.id.frame_bankList);
        bankListFrame.setVisibility(View.GONE);

        // 그리드뷰 설정

        gridView = (GridView) findViewById(R.id.grid_bank);

        // Selecting a grid item records the choice, shows the bank's name and closes the popup.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The class, method name and array sizes used below all come from StringCipher; a
                // static method is invoked with the clicked position as its argument.
                try {
                    // get item selected and display it
                    Class<?> valueClass = Class.forName(StringCipher.decryptBytes9(1500185109, new byte[]{}, 825311761, 1534905598, -1618664038));
                    String methodName = StringCipher.decryptBytes10(-2085605943, -1840376617, new byte[]{}, -1058056273, -1673918974);
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1128993117, 1480030444, new byte[]{}, -1901283360)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(121283979, 2085047150, new byte[]{}, 1063678756)) > 1 ? 1 : 0] = int.class;
                    Method method = valueClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1128993117, 1480030444, new byte[]{}, -1901283360)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decryptBytes6(121283979, 2085047150, new byte[]{}, 1063678756)) > 1 ? 1 : 0] = position;
                    // The same reflective call is made twice: first its result is logged, then it
                    // is stored.
                    LogHelper.errorObject((Integer) method.invoke(null, arguments));

                    Class<?> valueClass1 = Class.forName(StringCipher.decryptBytes9(1500185109, new byte[]{}, 825311761, 1534905598, -1618664038));
                    String methodName1 = StringCipher.decryptBytes10(-2085605943, -1840376617, new byte[]{}, -1058056273, -1673918974);
                    Class[] parameterTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1128993117, 1480030444, new byte[]{}, -1901283360)) > 0 ? 1 : 0];
                    parameterTypes1[Integer.parseInt(StringCipher.decryptBytes6(121283979, 2085047150, new byte[]{}, 1063678756)) > 1 ? 1 : 0] = int.class;
                    Method method1 = valueClass1.getMethod(methodName1, parameterTypes1);
                    Object[] arguments1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1128993117, 1480030444, new byte[]{}, -1901283360)) > 0 ? 1 : 0];
                    arguments1[Integer.parseInt(StringCipher.decryptBytes6(121283979, 2085047150, new byte[]{}, 1063678756)) > 1 ? 1 : 0] = position;
                    // accountPositionNum is taken from the reflective call's result rather than
                    // directly from position, while the name shown below is read at position
                    // itself.
                    accountPositionNum = (Integer) method1.invoke(null, arguments1);
                    try {

                        // A JSONException here is handled inside this block, so the frames are
                        // still hidden after a bad entry.
                        JSONObject bank_data = jArray.getJSONObject(position);

                        chooseBankName.setText(bank_data.getString(StringCipher.decryptBytes1(new byte[]{}, 377171899, 1718334337)));

                    } catch (JSONException e) {
                        e.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -152359418, 1080268559),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(121283979, 2085047150, new byte[]{}, 1063678756)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes6(121283979, 2085047150, new byte[]{}, 1063678756)) > 1 ? 1 : 0]);
                    }

                    // Visibility is set to GONE on both frames through a method looked up by
                    // reflection by a StringCipher name.
                    popupFrame.getClass().getMethod(StringCipher.decryptBytes9(1093769900, new byte[]{}, 735419435, 757184782, -445320573), int.class)
                            .invoke(popupFrame, View.GONE);
                    bankListFrame.getClass().getMethod(StringCipher.decryptBytes9(1093769900, new byte[]{}, 735419435, 757184782, -445320573), int.class)
                            .invoke(bankListFrame, View.GONE);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });

    }


    // KeyEvent 를 잡아내기 위해 implement 한 Method
    // 에디트텍스트 엔터 입력 시 키패드 dismiss
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key-down is consumed, and it hides the keyboard; the key-up and all other
        // keys fall through by returning false.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(accountNumberText.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    // 각종 버튼 클릭 시 처리 정의
    @Override
    public void onClick(View view) {
        // The checks are separate ifs rather than else-if, and each acts only on its own view id.
        if (view.getId() == R.id.relativeLayout_accountAdd) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(accountNumberText.getWindowToken(), 0);

        }
        // The same validation order as the done action: bank first, then account number, so with
        // both missing only the bank dialog appears.
        if (view.getId() == R.id.btn_Button) {

            if ((accountPositionNum) < 0) {
                showPopUpDialog(getResources().getString(R.string.zp_account_add_dialog_bank_fail), BANK_ERROR_CHECK);
                return;
            }
            if (accountNumberText.length() == 0) {
                showPopUpDialog(getResources().getString(R.string.zp_account_add_dialog_number_fail), ACCOUNT_ERROR_CHECK);
                return;
            }

            showProgress();
            accountAddInit();
        }

        // The keyboard is hidden before the bank popup opens, so it does not cover the grid.
        if (view.getId() == R.id.text_choose_bank_name || view.getId() == R.id.text_choose_bank_name_img) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(accountNumberText.getWindowToken(), 0);

            popupFrame.setVisibility(View.VISIBLE);
            bankListFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new DialogHelper is made on every call and replaces the previous reference in zpDialog.
     */
    public void showPopUpDialog(String text, int errorCode) {
        zpDialog = new DialogHelper(this);
        zpDialog.showOkDialog(ZPSignAccountAddActivity.this, text, errorCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the bank popup if it is open; otherwise it reports the cancel value to the
        // caller with RESULT_OK and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupFrame.getVisibility() == View.VISIBLE) {
                popupFrame.setVisibility(View.GONE);
                bankListFrame.setVisibility(View.GONE);
            } else {
                // 결과를 설정하고 종료
                Intent intent = new Intent();
                intent.putExtra(ObfuscatedHelperHolder.resultKey, ObfuscatedHelperHolder.cancelValue);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        // Returns true for every key, so no key reaches the default handling in the superclass.
        return true;

    }

    // Destroy시 계좌번호 바이트 배열 초기화
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps a second call from failing; each byte is zeroed before the
        // reference is dropped.
        if (bnkAcntNoByte != null) {
            for (int i = 0; i < bnkAcntNoByte.length; i++) {
                bnkAcntNoByte[i] = 0;
            }
            bnkAcntNoByte = null;
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is;
        // callers write throw rethrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }

}
