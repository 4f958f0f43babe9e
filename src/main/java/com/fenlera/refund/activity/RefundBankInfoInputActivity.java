/*
 * Collects the bank account a refund is paid into. The screen shows the balance, the fee and their
 * difference, then loads the bank list over the network. The user picks a bank, types the account
 * number on a secure keypad and enters the holder name, and everything goes to
 * RefundBankInfoConfirmActivity. The bank request's callback fills two index-aligned arrays of
 * codes and names, which the chooser and its item listener read later, so tapping the bank button
 * before the list arrives closes the screen. mRefundFrom and mServiceJoinFrom pick the next screen
 * both in onActivityResult and in onBackPressed.
 */
package com.fenlera.refund.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ACRY0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultACRY0004RowDTO;
import com.fenlera.kscc.sslio.instance.ACRY0004Instance;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.refund.activity.RefundForPrepaidUserActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringCipher;
import unnamed.PackageChecker;
import unnamed.AppUiHelper;
import unnamed.NumberFormatHelper;
import unnamed.TrackingActivity;
import unnamed.SingleChoiceDialog;
import unnamed.PostpaidCardIntroduceActivity;
import unnamed.SimpleLogger;
import unnamed.StoreLauncher;
import com.fenlera.preferences.MainData;
import unnamed.ViewHelper;
import unnamed.CardInputPresenter;
import unnamed.CreditCardValidator;
import unnamed.ConfirmDialog;

/**
 * Activity that is its own click listener for the title back button, cancel, next and the account
 * field; the bank button uses the separate OnclickChoice listener instead, so its taps never reach
 * onClick.
 */
public class RefundBankInfoInputActivity extends unnamed.TrackingActivity implements View.OnClickListener {

    /**
     * Simple class name, used as the tag when onActivityResult writes its error-level log line.
     */
    private final String tag = this.getClass().getSimpleName();

    /**
     * Same object as this, set in onCreate; onActivityResult and the external-app launcher use it
     * for toasts, string lookups and the store intent.
     */
    Context mContext;
    /**
     * Captured in onCreate; the validation alerts in onClick and the package lookup before
     * launching another app read strings through it, so it must be set before any click can
     * arrive.
     */
    Resources res;
    /**
     * Read from the launching intent in onCreate, shown formatted and forwarded unchanged to the
     * confirm screen; the refund shown is this minus mRefundFee.
     */
    int mBalance;						// 잔액
    /**
     * Fee subtracted from the balance, so a balance of 10000 and a fee of 500 show 9500 in
     * etRefundMoney; it is also forwarded unchanged to the confirm screen.
     */
    int mRefundFee;
    /**
     * Values 1 to 7 are tested; they pick the target screen in onActivityResult and onBackPressed,
     * and the value is passed on to whichever refund screen onBackPressed starts.
     */
    private int mRefundFrom;					// 환불 시작한곳
    /**
     * Equal to 1 sends the user to ServiceSelectFromIntroActivity, any other value to
     * ServiceSelectFromMainActivity; it is also forwarded under the join key to the next screens.
     */
    private int mServiceJoinFrom;				// 서비스 가입 시작점

    /**
     * Drives the secure keypad: its key is refreshed in requestPublicKey, onClick opens it for the
     * account field, and onActivityResult formats what comes back.
     */
    private CardInputPresenter mNFilterHelper;
    /**
     * Set true by onActivityResult so the onResume that follows does not reset the keypad state
     * and lose the account number just entered.
     */
    private boolean mIsNFilter = false;

    /**
     * Read from the launch intent; passed on to the confirm screen and compared in
     * onActivityResult to choose between the service selection screen and MainActivity.
     */
    private String mStrGoNext = null;
    EditText etBalance;
    EditText etRefundFee;
    EditText etRefundMoney;

    Button btn_choice_bank;
    EditText etBankAccount;
    EditText etAccountHolder;

    Button btn_next;
    Button btn_cancle;

    ImageButton btn_left;
    TextView tv_title;

    /**
     * Intent for the confirm screen, built only when every check in onClick passes.
     */
    Intent intent;
    /**
     * Result of a static check, set in onCreate and again each time a bank is picked; the next
     * button shows the choose-a-bank alert while a method called on it returns false. It is
     * unboxed, so it must be set before next is tapped.
     */
    Boolean bankNameCheck;

    /**
     * The single alert dialog reference, reused by every validation alert in onClick and by the
     * keypad key-error dialog; DialogCancelListner dismisses whatever it holds.
     */
    ConfirmDialog tmoneyDialog;

    /**
     * Bank chooser; created by OnclickChoice and dismissed by OnItem once a row is picked.
     */
    private SingleChoiceDialog dialogsinglechoice;

    /**
     * Assigned only by OnItem, from mArStrBnkCd at the picked position, and sent to the confirm
     * screen; it stays null until a bank is picked.
     */
    String mBankCode; //보내야하는 코드


    /**
     * Reads the values passed in, wires the listeners, fills the three amount fields and starts
     * the bank list request last. Any Throwable, checked or not, is rethrown unchanged through
     * rethrow, so a failure reaches the framework instead of leaving a half-built screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before any findViewById call below, or those lookups return
            // null.
            setContentView(R.layout.refund_bank_info_input_activity);

            // mContext and res must be set before anything reads them; onClick's alerts and the
            // keypad result toast depend on both.
            mContext = this;
            res = getResources();
            // checkFlag is a decoded number compared with 1 and becomes the only boolean argument
            // of the static check below; the one-byte array feeds that decode.
            byte[] flagBytes = new byte[1];
            // Boxed 0 passed as the second argument of the three reflective integer reads for the
            // fee, the starting point and the join point.
            Integer defaultValue = 0;
            flagBytes[0] = -108;
            boolean checkFlag = Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, flagBytes)) > 1;
            // Loads a class and a method name from decoded strings; the method is looked up with a
            // single boolean parameter and called statically.
            Class<?> checkClass = Class.forName(StringCipher.decode(1223839813, 854966383,
                    new byte[]{},
                    991318679, -137801012));
            String checkMethodName = StringCipher.decode(-1031712221, 2030573578, new byte[]{}, -1596289733,
                    200421577);
            // The array length and the slot index each come from comparing a decoded number with a
            // threshold, so they must agree: a slot at index 1 in a one-element array would throw,
            // and getMethod needs the array to match the parameter list exactly.
            Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
            Method checkMethod = checkClass.getMethod(checkMethodName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = checkFlag;
            // invoke gets null as the receiver because the method is static; its Boolean result
            // seeds the bank check that the next button reads.
            bankNameCheck = (Boolean) checkMethod.invoke(null, checkArgs);

            // The balance comes from a decoded method of the launch intent taking a String and an
            // int, called with a decoded key and a default chosen by a decoded comparison; the
            // Integer result is unboxed into mBalance.
            Intent balanceIntent = getIntent();
            String balanceKey = StringCipher.decode(-1476544658,
                    new byte[]{}, 1058350870, 284858283,
                    1124649437);
            int balanceDefault = Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0;
            Class balanceIntentClass = balanceIntent.getClass();
            String getIntExtraName = StringCipher.decode(-1569471384, -1425064494,
                    new byte[]{}, -1829514348);
            // The two parameter slots are filled String then int, at positions chosen by decoded
            // comparisons; getMethod matches types by position, so the order must come out String,
            // int.
            Class[] getIntExtraTypes = new Class[Integer.parseInt(StringCipher.decode(159910787, -889252716, 650014923,
                    new byte[]{}, -1101720260)) > 1 ? 2 : 1];
            getIntExtraTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = String.class;
            getIntExtraTypes[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813, new byte[]{}, -2103071555)) > 0 ? 1 : 0] = int.class;
            Method getIntExtraMethod = balanceIntentClass.getMethod(getIntExtraName, getIntExtraTypes);
            // Sized by a decoded comparison as 3 or 2, but only slots 0 and 1 are filled; the
            // length must equal the method's parameter count or invoke throws
            // IllegalArgumentException.
            Object[] getIntExtraArgs = new Object[Integer.parseInt(StringCipher.decode(159910787, -889252716, 650014923,
                    new byte[]{}, -1101720260)) > 3 ? 3 : 2];
            getIntExtraArgs[0] = balanceKey;
            getIntExtraArgs[1] = balanceDefault;
            // The Integer result is unboxed here, so a null return would throw
            // NullPointerException.
            mBalance = (Integer) getIntExtraMethod.invoke(balanceIntent, getIntExtraArgs);

            // Same reflective (String, int) read as for the balance, using the boxed 0 as the
            // second argument, for the fee.
            Intent feeIntent = getIntent();
            String feeKey = StringCipher.decode(1574996639, -1933683602, 1368140974,
                    new byte[]{});
            mRefundFee = (Integer) feeIntent.getClass()
                    .getMethod(StringCipher.decode(-1569471384, -1425064494,
                    new byte[]{}, -1829514348), String.class,
                    int.class).invoke(feeIntent, feeKey, defaultValue);

            // Same read for the starting point; a value outside 1, 2, 3, 5, 6 and 7, such as 0,
            // makes onActivityResult's success path return without finishing.
            Intent fromIntent = getIntent();
            String fromKey = StringCipher.decode(-2041051737, new byte[]{}, 1965508940,
                    -1935318305);
            mRefundFrom = (Integer) fromIntent.getClass()
                    .getMethod(StringCipher.decode(-1569471384, -1425064494,
                    new byte[]{}, -1829514348), String.class,
                    int.class).invoke(fromIntent, fromKey, defaultValue);

            // Same read for the join point; its key is also the one under which onActivityResult
            // and onBackPressed pass mServiceJoinFrom on.
            Intent joinIntent = getIntent();
            String joinKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                    new byte[]{});
            mServiceJoinFrom = (Integer) joinIntent.getClass()
                    .getMethod(StringCipher.decode(-1569471384, -1425064494,
                    new byte[]{}, -1829514348), String.class,
                    int.class).invoke(joinIntent, joinKey, defaultValue);

            // Builds a debug line from a decoded prefix, mServiceJoinFrom, a decoded separator and
            // mRefundFrom, each added by a decoded StringBuilder method taking a String or an int
            // that returns the builder for the next call.
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decode(-1695835401, -37047634, -1402596004, -284819048,
                    new byte[]{});
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329),
                    String.class).invoke(builder, logPrefix);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329),
                    int.class).invoke(builder1, mServiceJoinFrom);
            String logMiddle = StringCipher.decode(new byte[]{}, -602206679,
                    -269481071, -1096426752, -1024701075);
            StringBuilder builder3 = (StringBuilder) builder2.getClass()
                    .getMethod(StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329),
                    String.class).invoke(builder2, logMiddle);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329),
                    int.class).invoke(builder3, mRefundFrom);
            // A final decoded no-argument call on the builder yields the String that
            // SimpleLogger.d records.
            SimpleLogger.d((String) builder4.getClass()
                    .getMethod(StringCipher.decode(63048332, 735051241, new byte[]{}))
                    .invoke(builder4));

            // 타이틀바
            tv_title = (TextView) findViewById(R.id.tv_title);
            // Sets the title from R.string.category_refund through a decoded TextView method that
            // takes an int resource id.
            tv_title.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1348866852, -142361149,
                    -1619127397, 1291398704), int.class).invoke(tv_title, R.string.category_refund);

            btn_left = (ImageButton) findViewById(R.id.btn_left);
            // Registers this activity as the back button's listener; onClick treats that id the
            // same as cancel.
            btn_left.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -418665754, -957221579, 879796075, -798250427), View.OnClickListener.class)
                    .invoke(btn_left, this);

            // Read through a decoded one-String method of the launch intent with a decoded key and
            // cast to String.
            Intent goNextIntent = getIntent();
            String goNextKey = StringCipher.decode(new byte[]{}, 2008523881, 1980528221);
            mStrGoNext = (String) goNextIntent.getClass()
                    .getMethod(StringCipher.decode(340213580, -1038682696,
                    new byte[]{}), String.class)
                    .invoke(goNextIntent, goNextKey);

            //백그라운드 이미지를 설정한다.
            ViewHelper.getInstance(this).applyBackground((ViewGroup) findViewById(android.R.id.content));

            // Created here once; the first onResume calls requestPublicKey, which calls reset on
            // it, so it must exist before that.
            mNFilterHelper = new CardInputPresenter(this);

            btn_cancle = (Button)findViewById(R.id.btn_cancle);
            btn_next = (Button)findViewById(R.id.btn_next);

            // Cancel and next both go to onClick; cancel behaves like the back button.
            btn_cancle.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -418665754, -957221579, 879796075, -798250427), View.OnClickListener.class)
                    .invoke(btn_cancle, this);
            btn_next.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -418665754, -957221579, 879796075, -798250427), View.OnClickListener.class)
                    .invoke(btn_next, this);

            // The bank button gets OnclickChoice rather than this, so a tap opens the chooser
            // instead of running onClick.
            btn_choice_bank = (Button)findViewById(R.id.btn_choice_bank);
            View.OnClickListener choiceListener = OnclickChoice;
            btn_choice_bank.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -418665754, -957221579, 879796075, -798250427), View.OnClickListener.class)
                    .invoke(btn_choice_bank, choiceListener);

            // The three amount fields are only written in this method; onClick later reads
            // etRefundMoney back through a decoded method when checking the form.
            etBalance = (EditText)findViewById(R.id.etBalance);
            etRefundFee = (EditText)findViewById(R.id.etRefundFee);
            etRefundMoney = (EditText)findViewById(R.id.etRefundMoney);

            etBankAccount =(EditText)findViewById(R.id.etBankAccount);
            etAccountHolder =(EditText)findViewById(R.id.etAccountHolder);

            // The account field takes clicks: onClick opens the secure keypad for it, and
            // onActivityResult fills it in when request code 109 returns.
            etBankAccount.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -418665754, -957221579, 879796075, -798250427), View.OnClickListener.class)
                    .invoke(etBankAccount, this);

            // Each amount goes through NumberFormatHelper.fetchRounded before being set as the
            // field text by a decoded CharSequence method.
            String balanceText = unnamed.NumberFormatHelper.fetchRounded(mBalance);
            etBalance.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1348866852, -142361149,
                    -1619127397, 1291398704), CharSequence.class).invoke(etBalance, balanceText);
            String feeText = unnamed.NumberFormatHelper.fetchRounded(mRefundFee);
            etRefundFee.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1348866852, -142361149,
                    -1619127397, 1291398704), CharSequence.class).invoke(etRefundFee, feeText);
            // The refund is balance minus fee in int arithmetic: 10000 minus 500 gives 9500, and
            // 300 minus 500 gives minus 200.
            String refundMoneyText = unnamed.NumberFormatHelper.fetchRounded(mBalance - mRefundFee);
            etRefundMoney.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1348866852, -142361149,
                    -1619127397, 1291398704), CharSequence.class).invoke(etRefundMoney, refundMoneyText);

            // Started last, after every view exists, because its callback may fill the bank arrays
            // or call onBackPressed, and both touch fields set above.
            new ACRY0004Instance(this, onConnectionListener).execute();
        } catch (Throwable thrown) {
            // throw rethrow(...) lets the compiler see that the block ends here; rethrow itself
            // throws the original Throwable without wrapping it.
            throw rethrow(thrown);
        }
    }

    //은행 정보를 넣는다.
    APIInstance.$OnConnectionListener onConnectionListener = new APIInstance.$OnConnectionListener(){

        // Leaves the screen first through onBackPressed, which starts the previous refund screen
        // and finishes this one, then shows errMsg as a toast whose duration comes from a decoded
        // comparison. The success callback also calls this when the list is empty.
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST api, String errCode, String errMsg) {

            onBackPressed();
            AppUiHelper.getInstance().showToastWithDuration(RefundBankInfoInputActivity.this, errMsg,
                    Integer.parseInt(StringCipher.decode(-1200830389, 1558873202, new byte[]{})) <= 0 ? 0 : 1);
        }

        // Turns the response into two arrays, codes and names, with one index per bank: three rows
        // give arrays of length 3, and the name at index 2 belongs to the code at index 2. OnItem
        // relies on this pairing to find the code from the chooser's position.
        @Override
        public void onConnectionSuccess(String fxCd, ResponseDTO data) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {

            // The cast holds only for the ACRY0004 response type; any other ResponseDTO subclass
            // throws ClassCastException.
            ACRY0004ResponseDTO dto = (ACRY0004ResponseDTO) data;
            ArrayList<ResultACRY0004RowDTO> bankList = dto.getResponse().getAcntBnkList();
            // The row count comes from a decoded no-argument method of the list, called with
            // parameter and argument arrays sized by decoded comparisons, and is unboxed to int.
            int bankListSize = (Integer) bankList.getClass()
                    .getMethod(StringCipher.decode(-1006271332, new byte[]{}, 1664542328),
                    new Class[Integer.parseInt(StringCipher.decode(905799791, -1765703734, 2042995515, 1961031173,
                    new byte[]{})) > 1 ? 1 : 0])
                    .invoke(bankList,
                    new Object[Integer.parseInt(StringCipher.decode(905799791, -1765703734, 2042995515, 1961031173,
                    new byte[]{})) > 1 ? 1 : 0]);

            // With zero rows both arrays stay null, and the else branch reports an error that
            // leaves the screen.
            if ( bankListSize > 0 ){
                // New arrays replace any earlier ones, so a repeated response overwrites the list
                // rather than appending to it.
                mArStrBnkCd = new String[bankListSize];
                mArStrBnkNm = new String[bankListSize];

                // The loop's first index comes from a decoded comparison; any index it skips stays
                // null in both arrays.
                int i = Integer.parseInt(StringCipher.decode(905799791, -1765703734, 2042995515, 1961031173,
                        new byte[]{})) > 1 ? 1 : 0;
                for( ; i < bankListSize ; i++){
                    // Each pass fetches the list again and reads row i through a decoded one-int
                    // method, cast to ResultACRY0004RowDTO, keeping its bank code.
                    ArrayList<ResultACRY0004RowDTO> codeList = dto.getResponse().getAcntBnkList();
                    String getName = StringCipher.decode(new byte[]{}, 728148834, -924988970, -1450782612, 1501875507);
                    Class[] getTypes = new Class[Integer.parseInt(StringCipher.decode(-1200830389, 1558873202,
                            new byte[]{})) > 0 ? 1 : 0];
                    getTypes[Integer.parseInt(StringCipher.decode(905799791, -1765703734, 2042995515, 1961031173,
                            new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method getMethod = codeList.getClass().getMethod(getName, getTypes);
                    Object[] getArgs = new Object[Integer.parseInt(StringCipher.decode(-1200830389, 1558873202,
                            new byte[]{})) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringCipher.decode(905799791, -1765703734, 2042995515, 1961031173,
                            new byte[]{})) > 1 ? 1 : 0] = i;
                    // Stores the code at index i, the same index the name gets below.
                    mArStrBnkCd[i] = ((ResultACRY0004RowDTO) getMethod.invoke(codeList, getArgs)).getBnkCd();

                    // Second lookup of the same row, for the name; using the same i keeps code and
                    // name paired.
                    ArrayList<ResultACRY0004RowDTO> nameList = dto.getResponse().getAcntBnkList();
                    String getName1 = StringCipher.decode(new byte[]{}, 728148834, -924988970, -1450782612, 1501875507);
                    Class[] getTypes1 = new Class[Integer.parseInt(StringCipher.decode(-1200830389, 1558873202,
                            new byte[]{})) > 0 ? 1 : 0];
                    getTypes1[Integer.parseInt(StringCipher.decode(905799791, -1765703734, 2042995515, 1961031173,
                            new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method getMethod1 = nameList.getClass().getMethod(getName1, getTypes1);
                    Object[] getArgs1 = new Object[Integer.parseInt(StringCipher.decode(-1200830389, 1558873202,
                            new byte[]{})) > 0 ? 1 : 0];
                    // Index 0 is written directly here, so the argument array needs at least one
                    // slot; its length comes from the decoded comparison above.
                    getArgs1[0] = i;
                    mArStrBnkNm[i] = ((ResultACRY0004RowDTO) getMethod1.invoke(nameList, getArgs1)).getBnkNm();
                }
            } else {
                //은행리스트가 없을경우에 에러 처리
                onConnectionError(APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0004,
                        StringCipher.decode(-665470042, 1338714615, new byte[0], -2034997473, 2123388366),
                        getString(R.string.msg_str_not_refund_account));
            }
        }
    };


    /**
     * Filled only by onConnectionSuccess and read by OnItem; it stays null until the bank list
     * arrives.
     */
    private String mArStrBnkCd[] = null;		// 환불처리기관코드
    /**
     * Passed directly to SingleChoiceDialog, so the chooser's row positions are indices into both
     * arrays.
     */
    private String mArStrBnkNm[] = null;		// 환불처리기관명


    /**
     * Only delegates; keypad state is kept by the flag that onResume checks, not by anything here.
     */
    @Override
    protected void onPause() {

        super.onPause();
    }

    /**
     * Requests a fresh keypad key unless an activity result has just set the flag, then reassigns
     * the flag from a decoded comparison.
     */
    @Override
    protected void onResume(){
        super.onResume();

        // 다른 키패드로 변경시 onPause 와 onResume 이 반복되므로, nFilter 입력값이 초기화되지 않도록 플래그 처리함.
        if (!mIsNFilter) {

            // Also runs on the first resume after onCreate, since the flag starts false, so a key
            // is requested before the account field can be used.
            requestPublicKey();
        }
        // Written after the check, so it only affects the next resume.
        mIsNFilter = Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1;
    }

    //보안 키패드 카드,계좌,금액입력할때 사용합니다.
    private void requestPublicKey(){
        // nFilter 시작하는 부분
        CreditCardValidator.getInstance().clearValues();

        // Runs after the validator's clearValues and before the key request, so the request starts
        // from the presenter's reset state.
        mNFilterHelper.reset();
        // 공개키 갱신
        mNFilterHelper.requestPublicKey(new CardInputPresenter.InputCallback() {

            // Nothing to do on success; the keypad is opened later from onClick.
            @Override
            public void onComplete() {
            }

            // Shows msg in a confirm dialog whose button dismisses it, clears tmoneyDialog and
            // leaves through onBackPressed; the null check keeps a second error from stacking
            // another dialog.
            @Override
            public void onError(String msg) {

                final View.OnClickListener listener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        tmoneyDialog.dismiss();
                        // Cleared so that a later key error can open its dialog again.
                        tmoneyDialog = null;

                        onBackPressed();
                    }
                };

                if(tmoneyDialog == null) {
                    tmoneyDialog = new ConfirmDialog(RefundBankInfoInputActivity.this, msg, listener, getString(R.string.btn_check));
                    // Whether a touch outside cancels the dialog comes from a decoded comparison.
                    tmoneyDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decode(-2008586437,
                            new byte[]{-26}, -926696206, 1893994038, -1920062487)) > 1);
                    tmoneyDialog.show();
                }
            }

        });
    }

    /**
     * Handles two callers. Request code 1 comes back from the confirm screen, where the result
     * code and mRefundFrom pick the next screen. Request code 109 comes back from the secure
     * keypad and fills the account field. An error-level log line of both codes is written first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // The log line is a decoded prefix, requestCode, a decoded separator and resultCode,
            // each added by a decoded StringBuilder method looked up for a String or an int.
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringCipher.decode(-1568356474, 164081129, 1764345466, -279186573,
                    new byte[]{});
            String appendName = StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builder.getClass().getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String appendName1 = StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329);
            Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method appendMethod1 = builder1.getClass().getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = requestCode;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
            String logMiddle = StringCipher.decode(-889362958, 1379001435, 1059823058,
                    new byte[]{});
            String appendName2 = StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329);
            Class[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(appendName2, appendTypes2)
                    .invoke(builder2, logMiddle);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decode(1194445331, new byte[]{}, 547853901, 2098580329),
                    int.class).invoke(builder3, resultCode);
            // Logged at error level under this class's tag, using the String from a decoded
            // no-argument call on the builder.
            SimpleLogger.e(tag,
                    (String) builder4.getClass()
                    .getMethod(StringCipher.decode(63048332, 735051241, new byte[]{}))
                    .invoke(builder4));

            // Set before any branch so the onResume that follows this callback leaves the keypad
            // state alone, even when the result is unrelated.
            mIsNFilter = true;
            // Only result codes 2 and 3 are handled; any other result code for request 1 changes
            // nothing else.
            if(requestCode == 1){
                // Routes by mRefundFrom: 1 goes to the service selection screen or MainActivity
                // depending on mStrGoNext, 2 to a service selection screen picked by
                // mServiceJoinFrom, 3 or 5 to the external app or the store, and 6 or 7 only
                // closes.
                if(resultCode == 2 ){

                    if (mRefundFrom == 1) {

                        String mainListValue = StringCipher.decode(-456649916,
                                new byte[]{}, 412706513, 1343630355, 828956736);
                        // mStrGoNext is compared with a decoded value through a decoded static
                        // method of a decoded class that takes two CharSequence arguments; a true
                        // result picks ServiceSelectFromMainActivity.
                        if ((Boolean) Class.forName(StringCipher.decode(new byte[]{}, 12080895, 545909819))
                                .getMethod(StringCipher.decode(1458879119, new byte[]{}, 1484421748,
                                -84981311), CharSequence.class, CharSequence.class).invoke(null, mStrGoNext, mainListValue)) {

                            Intent i1 = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                            String goNextKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                                    new byte[]{});
                            // The join key gets the fixed value 2 here, not mServiceJoinFrom.
                            i1.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class, int.class)
                                    .invoke(i1, goNextKey, 2);
                            // Started through ActivityStackCleaner, while the MainActivity branch
                            // uses startActivity with the back animation.
                            LeftAllMenuActivity.ActivityStackCleaner.getInstance().startNextActivity(this, i1);

                        } else {

                            Intent i1 = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(i1);
                            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                        }

                    } else if (mRefundFrom == 2) {

                        Intent i1;

                        // mServiceJoinFrom 1 picks ServiceSelectFromIntroActivity; any other
                        // value, including 0, picks ServiceSelectFromMainActivity. The value
                        // itself is then passed on under the join key.
                        if (mServiceJoinFrom == 1) {
                            i1 = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
                        } else {
                            i1 = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                        }

                        String joinKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                                new byte[]{});
                        i1.getClass()
                                .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                new byte[]{}), String.class, int.class)
                                .invoke(i1, joinKey, mServiceJoinFrom);
                        startActivity(i1);
                        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

                    } else if (mRefundFrom == 3 || mRefundFrom == 5) {

                        // finish only schedules the close, so the external app can still be
                        // started right after; the return skips the shared finish below.
                        finish();

                        gotoTsmartpay();
                        return;

                    } else if (mRefundFrom != 6 && mRefundFrom != 7) {
                        // Starting points outside 1, 2, 3, 5, 6 and 7 stop here and leave this
                        // screen open.
                        return;
                    }
                    // Reached only for starting points 1, 2, 6 and 7.
                    finish();

                }else if(resultCode == 3){

                    // Under result code 3, starting points 2, 3 and 4 get their own screens, and
                    // this screen closes whatever the starting point.
                    if (mRefundFrom == 2) {

                        Intent i1;

                        if (mServiceJoinFrom == 1) {
                            i1 = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
                        } else {
                            i1 = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                        }

                        String joinKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                                new byte[]{});
                        i1.getClass()
                                .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                new byte[]{}), String.class, int.class)
                                .invoke(i1, joinKey, mServiceJoinFrom);
                        startActivity(i1);
                        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

                    } else if (mRefundFrom == 3) {

                        // Starting point 3 goes to PostPaidPhoneBillIntroduceActivity with the
                        // join point attached.
                        Intent i1 = new Intent(getApplicationContext(), PostPaidPhoneBillIntroduceActivity.class);
                        String joinKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                                new byte[]{});
                        i1.getClass()
                                .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                new byte[]{}), String.class, int.class)
                                .invoke(i1, joinKey, mServiceJoinFrom);
                        startActivity(i1);
                        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);

                    } else if (mRefundFrom == 4) {

                        // Starting point 4 goes to PostpaidCardIntroduceActivity; a decoded action
                        // is set through a decoded one-String method before the join point is
                        // added.
                        Intent i1 = new Intent(getApplicationContext(), PostpaidCardIntroduceActivity.class);
                        String action = StringCipher.decode(new byte[]{}, 875437617, 1704580058);
                        i1.getClass()
                                .getMethod(StringCipher.decode(-2093769946, new byte[]{},
                                -2018278808), String.class).invoke(i1, action);
                        String joinKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                                new byte[]{});
                        i1.getClass()
                                .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                new byte[]{}), String.class, int.class)
                                .invoke(i1, joinKey, mServiceJoinFrom);
                        startActivity(i1);
                        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                    }
                    // Runs for every starting point under result code 3, including those with no
                    // target screen.
                    finish();

                }
            } else if (resultCode == RESULT_OK && requestCode == 109) {
                // Keypad result: formatCardInput gets the field, the request code, the data, the
                // minimum-length resource and the alert string, and its returned text is tested by
                // a decoded static predicate of a decoded class.
                String pText = mNFilterHelper.formatCardInput(etBankAccount, requestCode, data, R.integer.result_id_refund_bank_account_min_length, R.string.refund_reg_common_alert_3);
                if (!(Boolean) Class.forName(StringCipher.decode(new byte[]{}, 12080895, 545909819))
                        .getMethod(StringCipher.decode(-1906122359, 898648849, 2120695370, 228795176,
                        new byte[]{}), CharSequence.class).invoke(null, pText)) {
                    // When the predicate is false, the text is loaded into the validator, which
                    // the next button later reads back as its index 0 and index 1 account forms.
                    CreditCardValidator.getInstance().loadBankAccountValues(pText);
                } else {
                    // Otherwise refund_reg_common_alert_3 is fetched through a decoded int method
                    // of mContext, turned into a String and shown as a toast.
                    CharSequence alertText = (CharSequence) mContext.getClass()
                            .getMethod(StringCipher.decode(2055216644, 724521127, new byte[]{},
                            1470355845), int.class).invoke(mContext, R.string.refund_reg_common_alert_3);
                    AppUiHelper.getInstance().showToast(mContext,
                            (String) alertText.getClass()
                            .getMethod(StringCipher.decode(63048332, 735051241, new byte[]{}))
                            .invoke(alertText));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always starts a refund screen chosen by mRefundFrom, passes mRefundFrom on, plays the back
     * animation and finishes; the superclass behaviour is never called. The back and cancel
     * buttons, onConnectionError and the key-error dialog all end here.
     */
    @Override
    public void onBackPressed() {
        try {
            Intent i;
            // The first test compares mRefundFrom with two values, each set to 3 or 2 by a decoded
            // comparison; a match goes to RefundForConversionServiceActivity with the join point
            // attached.
            if (mRefundFrom != (Integer.parseInt(StringCipher.decode(159910787, -889252716, 650014923, new byte[]{},
                    -1101720260)) > 3 ? 3 : 2) && mRefundFrom
                    != (Integer.parseInt(StringCipher.decode(new byte[]{}, -1500159977, 200100556, -1047704707)) > 2 ? 3 : 2)) {
                // The next test uses a value set to 5 or 4 the same way; a match also goes to
                // RefundForConversionServiceActivity and may carry an action over.
                if (mRefundFrom != (Integer.parseInt(StringCipher.decode(new byte[]{}, -403527557, -1455083901,
                        -2141202764)) > 5 ? 5 : 4)) {
                    // For the remaining starting points, 5 and 7 go to
                    // RefundForConversionServiceActivity and all others, including 0, go to
                    // RefundForPrepaidUserActivity.
                    if (mRefundFrom != 5 && mRefundFrom != 7) {
                        i = new Intent(getApplicationContext(), RefundForPrepaidUserActivity.class);
                    } else {
                        i = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
                    }
                } else {
                    i = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
                    String postpaidAction = StringCipher.decode(new byte[]{},
                            875437617, 1704580058);
                    // The launch intent's value from a decoded no-argument method is compared with
                    // a decoded string through a decoded one-Object method of String; only on a
                    // match is a decoded action set on the new intent.
                    Intent startIntent = getIntent();
                    String startAction = (String) startIntent.getClass()
                            .getMethod(StringCipher.decode(627552860, new byte[]{},
                            -1772569687),
                            new Class[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{}))
                            > 1 ? 1 : 0]).invoke(startIntent);
                    if ((Boolean) postpaidAction.getClass()
                            .getMethod(StringCipher.decode(1458879119, new byte[]{}, 1484421748,
                            -84981311), Object.class).invoke(postpaidAction, startAction)) {
                        String action = StringCipher.decode(new byte[]{}, 875437617, 1704580058);
                        i.getClass()
                                .getMethod(StringCipher.decode(-2093769946, new byte[]{},
                                -2018278808), String.class).invoke(i, action);
                    }
                }
            } else {
                i = new Intent(getApplicationContext(), RefundForConversionServiceActivity.class);
                String joinKey = StringCipher.decode(1534101333, 1097639418, -260011508, -108111172,
                        new byte[]{});
                String putExtraName = StringCipher.decode(-272865756, 1037999195, -657480674, new byte[]{});
                // The parameter and argument arrays are sized and indexed by decoded comparisons;
                // the String slot must come before the int slot to match the method found by
                // getMethod.
                Class[] putExtraTypes = new Class[Integer.parseInt(StringCipher.decode(159910787, -889252716, 650014923,
                        new byte[]{}, -1101720260)) <= 3 ? 2 : 3];
                putExtraTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = String.class;
                putExtraTypes[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813, new byte[]{}, -2103071555)) > 0 ? 1
                        : 0] = int.class;
                Method putExtraMethod = i.getClass().getMethod(putExtraName, putExtraTypes);
                Object[] putExtraArgs = new Object[Integer.parseInt(StringCipher.decode(159910787, -889252716, 650014923,
                        new byte[]{}, -1101720260)) > 1 ? 2 : 1];
                putExtraArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = joinKey;
                putExtraArgs[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813, new byte[]{}, -2103071555)) > 0 ? 1
                        : 0] = mServiceJoinFrom;
                putExtraMethod.invoke(i, putExtraArgs);
            }

            // Every branch reaches this point, so the chosen screen always gets mRefundFrom under
            // the starting-point key.
            String fromKey = StringCipher.decode(-2041051737, new byte[]{}, 1965508940,
                    -1935318305);
            i.getClass()
                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                    new byte[]{}), String.class, int.class)
                    .invoke(i, fromKey, mRefundFrom);
            startActivity(i);
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            // Finishing after the start keeps this screen out of the back stack.
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on a view id read by a decoded no-argument method of the view: back and cancel
     * leave, the account field opens the keypad, and next checks the form. Ids of other views do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int switchViewId = (Integer) v.getClass().getMethod(StringCipher.decode(2013465993, new byte[]{}, -481815717, -977720865, -1096086690),
                    new Class[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1
                    : 0])
                    .invoke(v,
                    new Object[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1
                    : 0]);
            if (switchViewId == R.id.btn_left || switchViewId == R.id.btn_cancle) {
                onBackPressed();

            }
            else if(switchViewId == R.id.etBankAccount){
                //보안키패드 입력후 아래 onActivityResult로 이동
                MainData.getInstance(getApplicationContext()).refresh();
                // The field is set to a decoded text before the keypad opens; a cancelled keypad
                // returns no RESULT_OK, so the field keeps that text instead of the earlier
                // number.
                String emptyText = StringCipher.decode(-1334251341, new byte[0], -1869993328, 1550221084, 883695295);
                String setTextName = StringCipher.decode(new byte[]{}, 1348866852, -142361149,
                        -1619127397, 1291398704);
                Class[] setTextTypes = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                        new byte[]{}, -2103071555)) > 0 ? 1 : 0];
                setTextTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                Method setTextMethod = etBankAccount.getClass().getMethod(setTextName, setTextTypes);
                Object[] setTextArgs = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                        new byte[]{}, -2103071555)) > 0 ? 1 : 0];
                setTextArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = emptyText;
                setTextMethod.invoke(etBankAccount, setTextArgs);

                // The maximum length is read from
                // R.integer.result_id_refund_bank_account_max_length through a decoded int method
                // of Resources.
                Resources resources = getResources();
                String getIntegerName = StringCipher.decode(-1675338139, 375311229,
                        new byte[]{}, -432244065, 1088939413);
                Class[] getIntegerTypes = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                        new byte[]{}, -2103071555)) > 0 ? 1 : 0];
                getIntegerTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method getIntegerMethod = resources.getClass().getMethod(getIntegerName, getIntegerTypes);
                Object[] getIntegerArgs = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                        new byte[]{}, -2103071555)) > 0 ? 1 : 0];
                getIntegerArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) <= 1 ? 0 : 1] = R.integer.result_id_refund_bank_account_max_length;
                // Request code 109 is the value onActivityResult matches to format and store the
                // keypad input; the hint shown is R.string.bank_number.
                mNFilterHelper.openKeypad(v, (Integer) getIntegerMethod.invoke(resources, getIntegerArgs), getString(R.string.bank_number),
                        StringCipher.decode(-1334251341, new byte[0], -1869993328, 1550221084, 883695295), 109);
            }else if(switchViewId == R.id.btn_next){

                // Checks run in order and the first failure wins: refund field, bank check,
                // account field, holder field, then the stored account forms. Each field test
                // calls a decoded no-argument method returning Integer and fails below 1, putting
                // a new ConfirmDialog in tmoneyDialog.
                if(((Integer) etRefundMoney.getClass()
                        .getMethod(StringCipher.decode(239496689, new byte[]{}, -1467675125,
                        -1707830452)).invoke(etRefundMoney)).intValue() < 1){
                    // The dialog context comes from the tapped view through a decoded no-argument
                    // method; message and button text are read from res by a decoded int method.
                    Context context = (Context) v.getClass()
                            .getMethod(StringCipher.decode(1742685802,
                            new byte[]{}, -1063756747, -284758417))
                            .invoke(v);
                    String message = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.msg_err_82_00);
                    String cancelText = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.btn_cancel);
                    // The dialog's button uses DialogCancelListner, which only dismisses, so the
                    // user stays on this screen to correct the field.
                    tmoneyDialog = new ConfirmDialog(context, message, DialogCancelListner, cancelText);
                }
                else if(!(Boolean) bankNameCheck.getClass()
                        .getMethod(StringCipher.decode(2054267404, 991314497,
                        new byte[]{}, -1043514535, 802003695))
                        .invoke(bankNameCheck)){
                    //"환불가능한 은행을 선택해 주세요."
                    Context context = (Context) v.getClass()
                            .getMethod(StringCipher.decode(1742685802,
                            new byte[]{}, -1063756747, -284758417))
                            .invoke(v);
                    String message = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.refund_reg_common_alert_2);
                    String cancelText = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.btn_cancel);
                    tmoneyDialog = new ConfirmDialog(context, message, DialogCancelListner, cancelText);
                }
                else if(((Integer) etBankAccount.getClass()
                        .getMethod(StringCipher.decode(239496689, new byte[]{}, -1467675125,
                        -1707830452)).invoke(etBankAccount)).intValue() < 1 ){
                    //"계좌번호를 입력해주세요."
                    Context context = (Context) v.getClass()
                            .getMethod(StringCipher.decode(1742685802,
                            new byte[]{}, -1063756747, -284758417))
                            .invoke(v);
                    String message = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.refund_reg_common_alert_3);
                    String cancelText = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.btn_cancel);
                    tmoneyDialog = new ConfirmDialog(context, message, DialogCancelListner, cancelText);
                }
                else if(((Integer) etAccountHolder.getClass()
                        .getMethod(StringCipher.decode(239496689, new byte[]{},
                        -1467675125, -1707830452)).invoke(etAccountHolder)).intValue() < 1 ){
                    //"예금주명을 입력해주세요."
                    Context context = (Context) v.getClass()
                            .getMethod(StringCipher.decode(1742685802,
                            new byte[]{}, -1063756747, -284758417))
                            .invoke(v);
                    String message = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.refund_reg_common_alert_4);
                    String cancelText = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587, new byte[]{},
                            -1898033051, -49275636, 646112009), int.class).invoke(res, R.string.btn_cancel);
                    tmoneyDialog = new ConfirmDialog(context, message, DialogCancelListner, cancelText);
                }else{
                    // Both stored forms, index 0 and then index 1, must make the decoded predicate
                    // false; if either fails, control falls through to the
                    // refund_req_common_alert_5 dialog below.
                    String rawAccNum = CreditCardValidator.getInstance().getBankAccount(0);
                    if(!(Boolean) Class.forName(StringCipher.decode(new byte[]{}, 12080895,
                            545909819))
                            .getMethod(StringCipher.decode(-1906122359, 898648849, 2120695370, 228795176,
                            new byte[]{}), CharSequence.class)
                            .invoke(null, rawAccNum)){
                        String encryptedAccNum = CreditCardValidator.getInstance().getBankAccount(1);
                        if(!(Boolean) Class.forName(StringCipher.decode(new byte[]{},
                                12080895, 545909819))
                                .getMethod(StringCipher.decode(-1906122359, 898648849, 2120695370, 228795176,
                                new byte[]{}), CharSequence.class)
                                .invoke(null, encryptedAccNum)){

                            // The confirm screen gets the launch intent's action, the balance, the
                            // fee, the bank name from the button text, mBankCode, both account
                            // forms, the holder text, mRefundFrom and mStrGoNext, each under a
                            // decoded key.
                            intent = new Intent(getApplicationContext(), RefundBankInfoConfirmActivity.class);

                            Intent startIntent = getIntent();
                            String startAction = (String) startIntent.getClass()
                                    .getMethod(StringCipher.decode(627552860,
                                    new byte[]{}, -1772569687))
                                    .invoke(startIntent);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-2093769946,
                                    new byte[]{}, -2018278808),
                                    String.class).invoke(intent, startAction);

                            String balanceKey = StringCipher.decode(-1476544658,
                                    new byte[]{}, 1058350870, 284858283, 1124649437);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class, int.class)
                                    .invoke(intent, balanceKey, mBalance);

                            String feeKey = StringCipher.decode(1574996639, -1933683602, 1368140974,
                                    new byte[]{});
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class, int.class)
                                    .invoke(intent, feeKey, mRefundFee);

                            String bankNameKey = StringCipher.decode(new byte[]{}, -349268827, -1118107408, -1950655021);
                            // The bank name comes from the button's text, which OnItem set when a
                            // bank was picked.
                            CharSequence bankNameText = (CharSequence) btn_choice_bank.getClass()
                                    .getMethod(StringCipher.decode(2055216644, 724521127,
                                    new byte[]{}, 1470355845))
                                    .invoke(btn_choice_bank);
                            String bankName = (String) bankNameText.getClass()
                                    .getMethod(StringCipher.decode(63048332, 735051241,
                                    new byte[]{})).invoke(bankNameText);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class,
                                    String.class).invoke(intent, bankNameKey, bankName);

                            //코드 전송
                            String bankCodeKey = StringCipher.decode(1046787228, 396246282,
                                    new byte[]{}, 1973046115, -561095030);
                            // mBankCode is passed as it is, so the code and the name sent are the
                            // pair matched by index when the bank was picked.
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class,
                                    String.class).invoke(intent, bankCodeKey, mBankCode);

                            String accNumKey = StringCipher.decode(new byte[]{}, -2045428541, 1286044818);
                            String accNum = CreditCardValidator.getInstance().getBankAccount(0);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class,
                                    String.class).invoke(intent, accNumKey, accNum);

                            String eaAccNumKey = StringCipher.decode(-1111247179, -1394372567, 356957742,
                                    new byte[]{}, -1035975747);
                            String eaAccNum = CreditCardValidator.getInstance().getBankAccount(1);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class,
                                    String.class).invoke(intent, eaAccNumKey, eaAccNum);

                            String accHolderKey = StringCipher.decode(526330654,
                                    new byte[]{}, -177305458, -1600398733);
                            // The holder name is read from the field's Editable and turned into a
                            // String through a decoded no-argument method.
                            Editable accHolderText = (Editable) etAccountHolder.getClass()
                                    .getMethod(StringCipher.decode(2055216644, 724521127,
                                    new byte[]{}, 1470355845))
                                    .invoke(etAccountHolder);
                            String accHolder = (String) accHolderText.getClass()
                                    .getMethod(StringCipher.decode(63048332, 735051241,
                                    new byte[]{})).invoke(accHolderText);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class,
                                    String.class).invoke(intent, accHolderKey, accHolder);

                            String fromKey = StringCipher.decode(-2041051737,
                                    new byte[]{}, 1965508940,
                                    -1935318305);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class, int.class)
                                    .invoke(intent, fromKey, mRefundFrom);

                            String goNextKey = StringCipher.decode(new byte[]{}, 2008523881,
                                    1980528221);
                            intent.getClass()
                                    .getMethod(StringCipher.decode(-272865756, 1037999195, -657480674,
                                    new byte[]{}), String.class,
                                    String.class).invoke(intent, goNextKey, mStrGoNext);

                            // Request code 1 sends the confirm screen's result into
                            // onActivityResult's routing; return skips the dialog steps below.
                            startActivityForResult(intent, 1);
                            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                            return;
                        }
                    }
                    //"정확한 계좌번호를 입력해 주세요."
                    Context context = (Context) v.getClass()
                            .getMethod(StringCipher.decode(1742685802,
                            new byte[]{}, -1063756747,
                            -284758417)).invoke(v);
                    String message = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587,
                            new byte[]{}, -1898033051, -49275636,
                            646112009), int.class).invoke(res, R.string.refund_req_common_alert_5);
                    String cancelText = (String) res.getClass()
                            .getMethod(StringCipher.decode(2096142587,
                            new byte[]{}, -1898033051, -49275636,
                            646112009), int.class).invoke(res, R.string.btn_cancel);
                    // Reached when either stored account form fails the predicate.
                    tmoneyDialog = new ConfirmDialog(context, message, DialogCancelListner, cancelText);
                }
                // Every branch above that does not return assigns tmoneyDialog, so it is set here;
                // touches outside cannot cancel these alerts.
                tmoneyDialog.setCanceledOnTouchOutside(false);
                tmoneyDialog.show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the bank chooser only once names are loaded; with no names, whether still loading or
     * empty, it shows msg_str_list_empty and closes the screen.
     */
    View.OnClickListener OnclickChoice = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                if (mArStrBnkNm != null && mArStrBnkNm.length != 0) {
                    // The dialog context comes from the tapped view through a decoded method,
                    // called with arrays sized by decoded comparisons; OnItem receives the pick.
                    dialogsinglechoice = new SingleChoiceDialog((Context) v.getClass()
                            .getMethod(StringCipher.decode(-222995031, -464583854,
                            new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decode(-1809038628, 1348703298, -1071715672,
                            new byte[]{}, -1549667448)) > 1 ? 1 : 0])
                            .invoke(v,
                            new Object[Integer.parseInt(StringCipher.decode(-1809038628, 1348703298, -1071715672,
                            new byte[]{}, -1549667448)) <= 1 ? 0 : 1]), mArStrBnkNm, OnItem);
                    dialogsinglechoice.show();
                } else {
                    AppUiHelper.getInstance().showToast(RefundBankInfoInputActivity.this, getString(R.string.msg_str_list_empty));
                    finish();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Local copy of the outer rethrow: the cast to T is erased, so a checked Throwable leaves
        // onClick unwrapped.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Handles a pick: recomputes bankNameCheck, shows the chosen name on the bank button, stores
     * the code at the same position and closes the chooser.
     */
    private AdapterView.OnItemClickListener OnItem = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            try {
                // Same kind of static check as in onCreate, with its own decoded class, method and
                // flag; the result replaces bankNameCheck.
                boolean checkFlag = Integer.parseInt(StringCipher.decode(-1472034756, -721517759, -201822991,
                        412079358, new byte[]{})) > 0;
                Class<?> checkClass = Class.forName(StringCipher.decode(new byte[]{}, -874284304, 1311270933, -773616006));
                String checkMethodName = StringCipher.decode(1379533695, -573219350, 1992944278, 1609300332,
                        new byte[]{});
                Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decode(-1472034756, -721517759,
                        -201822991, 412079358, new byte[]{})) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(StringCipher.decode(-1816733368, new byte[]{}, -1935394907)) > 1 ? 1 : 0] = boolean.class;
                Method checkMethod = checkClass.getMethod(checkMethodName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decode(-1472034756, -721517759,
                        -201822991, 412079358, new byte[]{})) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringCipher.decode(-1816733368, new byte[]{}, -1935394907)) > 1 ? 1 : 0] = checkFlag;
                bankNameCheck = (Boolean) checkMethod.invoke(null, checkArgs);

                // The name is read back from the list's adapter at position through decoded
                // methods rather than from mArStrBnkNm, and cast to String.
                Adapter adapter = (Adapter) parent.getClass()
                        .getMethod(StringCipher.decode(-817729144, new byte[]{},
                        1794262438),
                        new Class[Integer.parseInt(StringCipher.decode(-1816733368, new byte[]{}, -1935394907)) > 1 ? 1 : 0])
                        .invoke(parent,
                        new Object[Integer.parseInt(StringCipher.decode(-1816733368, new byte[]{}, -1935394907)) > 1 ? 1 : 0]);
                String getItemName = StringCipher.decode(1185318535, -999746452, -1348505379, new byte[]{});
                Class[] getItemTypes = new Class[Integer.parseInt(StringCipher.decode(-1472034756, -721517759,
                        -201822991, 412079358, new byte[]{})) > 0 ? 1 : 0];
                getItemTypes[Integer.parseInt(StringCipher.decode(-1816733368, new byte[]{}, -1935394907)) > 1 ? 1 : 0] = int.class;
                Method getItemMethod = adapter.getClass().getMethod(getItemName, getItemTypes);
                Object[] getItemArgs = new Object[Integer.parseInt(StringCipher.decode(-1472034756, -721517759,
                        -201822991, 412079358, new byte[]{})) > 0 ? 1 : 0];
                // Slot 0 is written directly; position is the chooser row, so the third row gives
                // 2.
                getItemArgs[0] = position;
                String bankName = (String) getItemMethod.invoke(adapter, getItemArgs);
                btn_choice_bank.getClass()
                        .getMethod(StringCipher.decode(202286155, new byte[]{}, -1796124437),
                        CharSequence.class).invoke(btn_choice_bank, bankName); // 은행이름

                // Position indexes mArStrBnkCd, relying on the chooser listing mArStrBnkNm in
                // array order: with names A, B, C and codes x, y, z, picking B stores y.
                mBankCode = mArStrBnkCd[position];

                // Dismissed last, after both the name and the code are set.
                dialogsinglechoice.dismiss();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Same unchecked rethrow as in OnclickChoice, so checked exceptions from the reflective
        // calls leave onItemClick as they are.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Button listener for the validation alerts: it only dismisses and keeps the reference in
     * tmoneyDialog.
     */
    private View.OnClickListener DialogCancelListner = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            tmoneyDialog.dismiss();
        }
    };

    /**
     * Opens another app when its package, named by a string resource, is installed according to
     * PackageChecker; otherwise it starts the intent from StoreLauncher.getStoreIntent. Called
     * from onActivityResult for starting points 3 and 5, right after finish.
     */
    private void gotoTsmartpay() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // Application context, used only for the install check.
        Context context = getApplicationContext();

        // The package name is read from res through a decoded int method; the same resource is
        // read again with getString when the component is built.
        String getStringName = StringCipher.decode(2096142587, new byte[]{}, -1898033051, -49275636,
                646112009);
        Class[] getStringTypes = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                new byte[]{}, -2103071555)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = int.class;
        Method getStringMethod = res.getClass().getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                new byte[]{}, -2103071555)) > 0 ? 1 : 0];
        getStringArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = R.string.tsmartpay_package;

        Intent intent;

        if(PackageChecker.isInstalled(context, (String) getStringMethod.invoke(res, getStringArgs))) {
            // 실행되어 있을 경우
            intent = new Intent(StringCipher.decode(new byte[]{}, -967259224, 1398511212, 2063508546));

            String firstValue = StringCipher.decode(1274948744, 2083892497, -258455313,
                    new byte[]{});
            String stringSetterName = StringCipher.decode(925512898, -2138385245, 254190909,
                    new byte[]{}, 1241209055);
            Class[] stringSetterTypes = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            stringSetterTypes[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method stringSetter = intent.getClass().getMethod(stringSetterName, stringSetterTypes);
            Object[] stringSetterArgs = new Object[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            stringSetterArgs[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = firstValue;
            stringSetter.invoke(intent, stringSetterArgs);

            String secondValue = StringCipher.decode(-928279066, -918380892, -1757449933,
                    new byte[]{}, 502952202);
            String stringSetterName1 = StringCipher.decode(925512898, -2138385245, 254190909,
                    new byte[]{}, 1241209055);
            Class[] stringSetterTypes1 = new Class[Integer.parseInt(StringCipher.decode(2120711441, 649406752, -484735813,
                    new byte[]{}, -2103071555)) > 0 ? 1 : 0];
            stringSetterTypes1[Integer.parseInt(StringCipher.decode(522952560, -87982788, -1331092067, new byte[]{})) > 1 ? 1 : 0] = String.class;
            intent.getClass().getMethod(stringSetterName1, stringSetterTypes1).invoke(intent, secondValue);

            // The component is the package and launcher class named by two string resources, so
            // the intent targets that app directly.
            ComponentName componentName = new ComponentName(getString(R.string.tsmartpay_package)
                    , getString(R.string.tsmartpay_package_launcher));
            intent.getClass()
                    .getMethod(StringCipher.decode(new byte[]{},
                    154363652, -1528076658, -1092312241), ComponentName.class).invoke(intent, componentName);
            // FLAG_ACTIVITY_NEW_TASK is added through a decoded int method so the other app starts
            // in its own task.
            intent.getClass()
                    .getMethod(StringCipher.decode(1132475589, -1785132530, 1423028898,
                    new byte[]{}, 1223450204), int.class).invoke(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // 실행되어 있지 않은 경우
            intent = unnamed.StoreLauncher.getStoreIntent(mContext);
        }

        // Starts whichever intent was chosen; if nothing can handle it, startActivity throws and
        // the exception reaches onActivityResult's rethrow.
        startActivity(intent);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as itself
     * without a throws clause. The method never returns, and callers write throw rethrow(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
