/*
 * Lets the signed-in member register a simple-setup gift arrangement with one other phone number,
 * in receive or send mode as chosen by the launching intent's extras. The counterpart comes from
 * typing, the system contact picker or the recent-recipient dialog, and is kept in mPerson while
 * the field may show a name(number) label; getPhoneNumberNullCheck decides which of the two a
 * request uses. The register button runs validInputData, then checkTmoneyUser starts an
 * MBR0024Instance lookup whose onConnectionListener may call requsetOthersStatus. Replies from
 * SimpleSetupInfoInterface arrive in onReceivedSimpleSetupInfoResult or
 * onReceivedSimpleSetupInfoError. The confirm button of showRegistConfirmDialog calls
 * requestRegistSimpleSetup, and one shared confirmDialog field holds whichever result dialog is
 * currently showing.
 */
package com.fenlera.svc.gift.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.kscc.sslio.constants.APIConstants.$EAPI_CONST;
import com.fenlera.kscc.sslio.dto.response.MBR0024ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance.OnConnectionListener;
import com.fenlera.kscc.sslio.instance.MBR0024Instance;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import com.fenlera.svc.gift.dialog.GiftSimpleSetupApproveMethodHelpDialog;
import unnamed.ConfirmDialog;
import unnamed.GiftRecentSelectDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import unnamed.NamedResult;
import unnamed.NumberFormatHelper;
import unnamed.PermissionHelper;
import unnamed.ReflectiveLogger;
import com.fenlera.preferences.SettingsData;
import unnamed.SingleChoiceDialog;
import unnamed.SoftKeyboard;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import com.fenlera.utils.ContactsUtil;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Implements the click, touch, radio, simple-setup reply and dialog dismiss/cancel listeners
 * itself, so onCreate registers this single instance on most views and each callback branches on
 * which view or dialog fired.
 */
public class GiftSimpleSetupRegistActivity extends TrackingActivity implements View.OnClickListener, View.OnTouchListener, OnCheckedChangeListener, OnSimpleSetupInfoInterfaceListener,
        DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    /**
     * Simple class name, used both as the log tag and as the screen name that onStart passes to
     * MainData.trackScreen.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * Compared with the "GiftSimpleSetupFromActivity" extra; when they match, onBackPressed starts
     * LoadMethodChoiceActivity again before finishing.
     */
    public static final int SIMPLE_SETUP_FROM_LOAD_METHOD_CHOICE_ACTIVITY = 1;

    /**
     * Mode values read from the "GiftSimpleSetupFrom" extra into mSimpleSetupIndex; they pick the
     * title, the setup type code sent to the server and the result code given to setResult after a
     * successful registration.
     */
    public static final int SIMPLE_SETUP_RECEIVE = 1;
    public static final int SIMPLE_SETUP_SEND = 2;

    /**
     * Bounds that vaildMonthLimitAmount enforces on the monthly limit; out-of-range input is
     * clamped to the nearer bound and a toast is shown.
     */
    private final int MONTH_LIMIT_MAX_AMOUNT = 1000000;
    private final int MONTH_LIMIT_MIN_AMOUNT = 10000;

    /**
     * Receive or send mode; any other extra value leaves the title and mSendSelectViewCheck unset
     * and makes the mode-specific branches below do nothing.
     */
    int mSimpleSetupIndex;

    /**
     * Overwritten in onCreate from the extra, which Bundle.getInt yields as 0 when the key is
     * absent.
     */
    int mSimpleSetupFromActivity = 0;

    /**
     * Amounts chosen from the two single-choice lists and the typed monthly limit, held as plain
     * ints; zero means not chosen, which validInputData rejects for the first two.
     */
    private int mLowLimitAmount = 0;
    private int mSetupAmount = 0;
    private int mMonthLimitAmount = 0;

    /**
     * Approve method code sent with the registration; it starts as "20" and onCheckedChanged
     * switches it between "10" and "20".
     */
    private String mApproveCode = "20";

    EditText etPhoneNumber;
    EditText etMaxMoney;
    /**
     * Set to "1" in onCreate for both modes and handed to GiftRecentSelectDialog.setMessage.
     */
    String mSendSelectViewCheck;
    Button btnSimpleSetupSign, btnLowerMoney, btnTeMoney, btnTel,btnSendUser;
    private LoadingDialog3 mTmoneyProgress;
    private ConfirmDialog confirmDialog;
    ImageButton btn_left, btn_right, btn_approve_method_help;
    TextView tv_title;
    RadioButton radioBtnAutoUsing, radioBtnUsing;
    private RadioGroup radioGroup;

    /**
     * Application-wide singletons fetched in onCreate: screen tracking, settings, and the member's
     * own card and phone data.
     */
    private MainData screenTracker;
    private SettingsData settingsManager;
    private TmoneyData memberInfo;

    /**
     * Holds whichever amount list is showing; both amount buttons share it so each item listener
     * can dismiss it.
     */
    private SingleChoiceDialog dialogsinglechoice;

    /**
     * Non-null only while the recent-recipient dialog is open; onDismiss and onCancel reset it,
     * and onClick will not open a second one while it is set.
     */
    GiftRecentSelectDialog mDlgSendSelectDialog = null;
    /**
     * Phone rows of the last contact picked in GetPhoneNumber, in the order the phone query
     * returned them; selectPhoneNumber indexes it by list position.
     */
    ArrayList<NamedResult> mSelectPhoneList = new ArrayList<>();
    /**
     * The chosen counterpart; while it is set, its result is used instead of the field text, so
     * the field can show a name(number) label while requests use mPerson.getResult().
     */
    private NamedResult mPerson;
    /**
     * Number chooser shown when a picked contact has more than one phone row.
     */
    private SingleChoiceDialog mTmoneySinglechoice;
    /**
     * Non-null while the approve-method help dialog is open; dialogCloseListener resets it.
     */
    private GiftSimpleSetupApproveMethodHelpDialog mApproveMethodHelpDialog;

    /**
     * Handles a tap in the lower-limit amount list: closes the list, reads the tapped item's text,
     * keeps only its digits as mLowLimitAmount, and relabels btnLowerMoney with the formatted
     * amount.
     */
    private OnItemClickListener OnItemLowerMoney = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
        	try {
            if (dialogsinglechoice != null) {
                dialogsinglechoice.dismiss();
            }

            // Each parameter and argument array is sized by a ternary that can only give 0 or 1
            // and indexed by another ternary that can only give 0 or 1, both fed by integers
            // parsed from StringCipher output; the method called on the adapter view is looked up
            // by a name from StringCipher, and its result is cast to String.
            Class[] intParams = new Class[Integer.parseInt(StringCipher.decrypt(910279637, -1727975740, 379595542, -145237446, new byte[]{})) > 0 ? 1 : 0];
            intParams[Integer.parseInt(StringCipher.decipher(-549520134, 1513226320, 784869588, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decrypt(910279637, -1727975740, 379595542, -145237446, new byte[]{})) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringCipher.decipher(-549520134, 1513226320, 784869588, new byte[]{})) > 1 ? 1 : 0] = position;
            String selectItem = (String) parent.getClass().getMethod(StringCipher.decode(new byte[]{}, -747492056, 555191301, 1709838494, 1321136934), intParams).invoke(parent, intArgs);

            // Formatting characters in the list label are dropped before Utils.getParseInt turns
            // the digit string into the stored amount.
            String textValue = Utils.removeCharExceptNumber(selectItem);
            mLowLimitAmount = Utils.getParseInt(textValue);

            Class[] charSequenceParams = new Class[Integer.parseInt(StringCipher.decrypt(910279637, -1727975740, 379595542, -145237446, new byte[]{})) > 0 ? 1 : 0];
            charSequenceParams[Integer.parseInt(StringCipher.decipher(-549520134, 1513226320, 784869588, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Object[] charSequenceArgs = new Object[Integer.parseInt(StringCipher.decrypt(910279637, -1727975740, 379595542, -145237446, new byte[]{})) > 0 ? 1 : 0];
            // The button label is rebuilt from the parsed integer with
            // NumberFormatHelper.fetchRoundedSuffixed rather than copied from the list item.
            charSequenceArgs[Integer.parseInt(StringCipher.decipher(-549520134, 1513226320, 784869588, new byte[]{})) > 1 ? 1 : 0] = NumberFormatHelper.fetchRoundedSuffixed(mLowLimitAmount);
            btnLowerMoney.getClass().getMethod(StringCipher.unscramble(1467545447, -397454052, new byte[]{}, 554943133, 1532756706), charSequenceParams).invoke(btnLowerMoney, charSequenceArgs);

            Class[] stringParams = new Class[Integer.parseInt(StringCipher.decrypt(910279637, -1727975740, 379595542, -145237446, new byte[]{})) > 0 ? 1 : 0];
            stringParams[Integer.parseInt(StringCipher.decipher(-549520134, 1513226320, 784869588, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // An int is produced by a static method of a class loaded by a name from StringCipher,
            // applied to another StringCipher string, and then passed to a one-int-argument method
            // of the button whose name also comes from StringCipher.
            int value = (Integer) Class.forName(StringCipher.decipher(1261709224, -962001020, 508832547, new byte[]{})).getMethod(StringCipher.decode(new byte[]{}, -655816815, 1511727745, 833532728, 895345532), stringParams).invoke(null, StringCipher.decode(new byte[]{}, 676680306, -2141640304, 1200308446, -97276333));
            btnLowerMoney.getClass().getMethod(StringCipher.unmask(-1521633224, 1805356528, new byte[]{}, 1572379762), int.class).invoke(btnLowerMoney, value);
        	} catch (Throwable thrown) {
        		// Any failure, checked or unchecked, leaves through rethrow without being wrapped.
        		throw rethrow(thrown);
        	}
        }
    };

    /**
     * Same steps as OnItemLowerMoney, but for the setup-amount list: it stores into mSetupAmount
     * and relabels btnTeMoney, and its method and class names come from different StringCipher
     * calls.
     */
    private OnItemClickListener OnItemTeMoney = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
        	try {

            if (dialogsinglechoice != null) {
                dialogsinglechoice.dismiss();
            }

            Class[] intParams = new Class[Integer.parseInt(StringCipher.decrypt(1216851982, 313228675, 80606216, -1207672865, new byte[]{})) > 0 ? 1 : 0];
            intParams[Integer.parseInt(StringCipher.reveal(924544977, new byte[]{}, 31425997, 401024073)) > 1 ? 1 : 0] = int.class;
            Object[] intArgs = new Object[Integer.parseInt(StringCipher.decrypt(1216851982, 313228675, 80606216, -1207672865, new byte[]{})) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(StringCipher.reveal(924544977, new byte[]{}, 31425997, 401024073)) > 1 ? 1 : 0] = position;
            String selectItem = (String) parent.getClass().getMethod(StringCipher.reveal(-120219927, new byte[]{}, -2059169766, -1342909273), intParams).invoke(parent, intArgs);
            String textValue = Utils.removeCharExceptNumber(selectItem);
            // mSetupAmount also feeds vaildMonthLimitAmount, which raises the monthly limit when
            // it falls below this amount.
            mSetupAmount = Utils.getParseInt(textValue);

            Class[] charSequenceParams = new Class[Integer.parseInt(StringCipher.decrypt(1216851982, 313228675, 80606216, -1207672865, new byte[]{})) > 0 ? 1 : 0];
            charSequenceParams[Integer.parseInt(StringCipher.reveal(924544977, new byte[]{}, 31425997, 401024073)) > 1 ? 1 : 0] = CharSequence.class;
            Object[] charSequenceArgs = new Object[Integer.parseInt(StringCipher.decrypt(1216851982, 313228675, 80606216, -1207672865, new byte[]{})) > 0 ? 1 : 0];
            charSequenceArgs[Integer.parseInt(StringCipher.reveal(924544977, new byte[]{}, 31425997, 401024073)) > 1 ? 1 : 0] = NumberFormatHelper.fetchRoundedSuffixed(mSetupAmount);
            btnTeMoney.getClass().getMethod(StringCipher.unscramble(932533902, 1469823233, new byte[]{}, -269350355, -1108322315), charSequenceParams).invoke(btnTeMoney, charSequenceArgs);

            Class[] stringParams = new Class[Integer.parseInt(StringCipher.decrypt(1216851982, 313228675, 80606216, -1207672865, new byte[]{})) > 0 ? 1 : 0];
            stringParams[Integer.parseInt(StringCipher.reveal(924544977, new byte[]{}, 31425997, 401024073)) > 1 ? 1 : 0] = String.class;
            int value = (Integer) Class.forName(StringCipher.decrypt(-612886589, 681592514, 1075811690, -42992066, new byte[]{})).getMethod(StringCipher.resolve(-409009686, new byte[]{}, -227980198), stringParams).invoke(null, StringCipher.restore(new byte[]{}, -888478399, 215141837, 71456597));
            btnTeMoney.getClass().getMethod(StringCipher.decode(new byte[]{}, 2140092471, 2019624608, 640129093, 1257025864), int.class).invoke(btnTeMoney, value);
        	} catch (Throwable thrown) {
        		throw rethrow(thrown);
        	}
        }
    };

    /**
     * Dispatches on view identity against the stored fields; SoftKeyboard.isClickAllowed can veto
     * the whole click before any branch runs.
     */
    @Override
    public void onClick(View v) {
    	try {
        if (!SoftKeyboard.isClickAllowed()) {
            return;
        }

        if (v == btn_left) {
            onBackPressed();
        } else if (v == btnSimpleSetupSign) {
            // Only a form that passes validation starts the counterpart lookup; when it fails,
            // validInputData has already shown a toast.
            if (validInputData()) {
                checkTmoneyUser();
            }
        } else if (v == btn_approve_method_help) {

            // The null guard means repeated taps open only one help dialog; dialogCloseListener
            // dismisses it and clears the field so the next tap can open it again.
            if (mApproveMethodHelpDialog == null) {
                mApproveMethodHelpDialog = new GiftSimpleSetupApproveMethodHelpDialog(this, dialogCloseListener);
                mApproveMethodHelpDialog.setCanceledOnTouchOutside(false);
                mApproveMethodHelpDialog.show();
            }
        } else if (v == btnLowerMoney) {
            // A new SingleChoiceDialog is built from the string array resource on each tap,
            // replacing the reference kept in dialogsinglechoice.
            dialogsinglechoice = new SingleChoiceDialog(v.getContext(), getResources().getStringArray(R.array.te_simple_setup_lower_money), OnItemLowerMoney);
            dialogsinglechoice.show();
        } else if (v == btnTeMoney) {
            dialogsinglechoice = new SingleChoiceDialog(v.getContext(), getResources().getStringArray(R.array.te_simple_setup_te_money), OnItemTeMoney);
            dialogsinglechoice.show();
        } else if (v == btnTel) {
            // The contact picker opens only when PermissionHelper.isPermissionDenied returns true
            // for both GET_ACCOUNTS and READ_CONTACTS; in any other case permissions are requested
            // with request code 103.
            if (PermissionHelper.isPermissionDenied(this, Manifest.permission.GET_ACCOUNTS)
            && PermissionHelper.isPermissionDenied(this, Manifest.permission.READ_CONTACTS)) {
                setGiftRecentToBeTel();
            } else {
                PermissionHelper.requestPermissionsWithCallback(GiftSimpleSetupRegistActivity.this, 103, true, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(int requestCode, String permission) {
                    }
                });
            }
        }
        else if (v == btnSendUser) {
            // Opens the recent-recipient dialog with this activity as its dismiss and cancel
            // listener; onDismiss or onCancel clears the reference so the button works again.
            if (mDlgSendSelectDialog == null) {
                mDlgSendSelectDialog = new GiftRecentSelectDialog(GiftSimpleSetupRegistActivity.this);
                mDlgSendSelectDialog.setOnDismissListener(this);
                mDlgSendSelectDialog.setOnCancelListener(this);
                mDlgSendSelectDialog.setMessage(mSendSelectViewCheck);
                mDlgSendSelectDialog.show();
            }
        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.etPhoneNumber) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Touching the phone field while a counterpart is selected replaces the label with
                // mPerson's result when that result is non-empty, puts the cursor at the end and
                // clears mPerson, so from then on getPhoneNumberNullCheck returns the typed text.
                if (mPerson != null) {
                    if (mPerson.getResult() != null) {
                        if (!mPerson.getResult().equals("")) {
                            etPhoneNumber.setText(mPerson.getResult());
                        }
                    }
                    etPhoneNumber.setSelection(etPhoneNumber.getText().length());
                    etPhoneNumber.requestFocus();
                    deSelectFavorite();
                }
            }
        } else if (v.getId() == R.id.etMaxMoney) {
            // Limits raw entry in the monthly-limit field to seven characters, so at most
            // 9,999,999 can be typed before clamping; vaildMonthLimitAmount widens the filter to
            // twelve before writing back its formatted text.
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(7);
            etMaxMoney.setFilters(FilterArray);
        }

        return false;
    }

    /**
     * Close button of the approve-method help dialog; nulling the field lets the null check in
     * onClick open the dialog again.
     */
    private View.OnClickListener dialogCloseListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            mApproveMethodHelpDialog.dismiss();
            mApproveMethodHelpDialog = null;
        }
    };

    /**
     * 선택된 즐겨찾기 멤버를 해제 한다.
     */
    private void deSelectFavorite() {
        // Only clears the reference; the text in the phone field stays as it is.
        mPerson = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	try {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_simple_setup_regist_activity);
        // The comparison of two literals is true, so android.R.id.content is the root handed to
        // ViewHelper.
        ViewGroup contentRoot = (ViewGroup) findViewById(Integer.parseInt("16908290") > 16908289 ? android.R.id.content : android.R.id.checkbox);
        ViewHelper.getInstance(this).applyTo(contentRoot);

        screenTracker = MainData.getInstance(getApplicationContext());
        settingsManager = SettingsData.getInstance(getApplicationContext());
        memberInfo = TmoneyData.getInstance(getApplicationContext());

        // Non-cancelable progress dialog reused by the lookup and registration requests; each
        // error and success callback of both kinds of request dismisses it.
        mTmoneyProgress = new LoadingDialog3(this, getString(R.string.indicator_loading));
        mTmoneyProgress.setCancelable(false);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Listener wiring here and below goes through getMethod and invoke with plain method
        // names, which acts like a direct call but throws checked reflection exceptions that
        // rethrow passes on.
        radioGroup.getClass().getMethod("setOnCheckedChangeListener", new Class[]{RadioGroup.OnCheckedChangeListener.class}).invoke(radioGroup, new Object[]{this});

        tv_title = (TextView) findViewById(R.id.tv_title);

        etPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
        etPhoneNumber.getClass().getMethod("setOnTouchListener", new Class[]{OnTouchListener.class}).invoke(etPhoneNumber, new Object[]{this});

        // The monthly-limit field gets the touch listener, the watcher and the focus listener;
        // together they set the seven-character filter, track the typed amount and validate it
        // when focus leaves.
        etMaxMoney = (EditText) findViewById(R.id.etMaxMoney);
        etMaxMoney.getClass().getMethod("setOnTouchListener", new Class[]{OnTouchListener.class}).invoke(etMaxMoney, new Object[]{this});
        etMaxMoney.getClass().getMethod("addTextChangedListener", new Class[]{TextWatcher.class}).invoke(etMaxMoney, new Object[]{mMonthLimitAmountWatcher});
        etMaxMoney.getClass().getMethod("setOnFocusChangeListener", new Class[]{OnFocusChangeListener.class}).invoke(etMaxMoney, new Object[]{mMonthLimitAmountFocusChange});

        btn_left = (ImageButton) findViewById(R.id.btn_left);
        btn_right = (ImageButton) findViewById(R.id.btn_right);
        btn_approve_method_help = (ImageButton) findViewById(R.id.btn_approve_method_help);
        // The right header button is hidden on this screen.
        btn_right.getClass().getMethod("setVisibility", new Class[]{int.class}).invoke(btn_right, new Object[]{View.GONE});

        btnSimpleSetupSign = (Button) findViewById(R.id.btnSimpleSetupSign);

        btnLowerMoney = (Button) findViewById(R.id.btnLowerMoney);
        btnTeMoney = (Button) findViewById(R.id.btnTeMoney);

        btnTel = (Button) findViewById(R.id.btnTel);
        btnSendUser = (Button) findViewById(R.id.btnSendUser);
        btn_left.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btn_left, new Object[]{this});
        btn_approve_method_help.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btn_approve_method_help, new Object[]{this});
        btnSimpleSetupSign.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btnSimpleSetupSign, new Object[]{this});
        btnLowerMoney.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btnLowerMoney, new Object[]{this});
        btnTeMoney.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btnTeMoney, new Object[]{this});
        btnTel.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btnTel, new Object[]{this});
        btnSendUser.getClass().getMethod("setOnClickListener", new Class[]{OnClickListener.class}).invoke(btnSendUser, new Object[]{this});

        Intent intent = getIntent();
        // The Bundle is used without a null check, so the code relies on the launching intent
        // carrying extras.
        Bundle extras = (Bundle) intent.getClass().getMethod("getExtras").invoke(intent);

        // A missing key gives 0, which matches neither mode.
        mSimpleSetupIndex = (Integer) extras.getClass().getMethod("getInt", new Class[]{String.class}).invoke(extras, new Object[]{
                "GiftSimpleSetupFrom"
        });

        mSimpleSetupFromActivity = (Integer) extras.getClass().getMethod("getInt", new Class[]{String.class}).invoke(extras, new Object[]{
                "GiftSimpleSetupFromActivity"
        });


        String sendTelNo = (String) extras.getClass().getMethod("getString", new Class[]{String.class}).invoke(extras, new Object[]{
                "GiftTelNoforSimpleSetup"
        });

        // A number passed by the caller is preselected: mPerson gets the contact-book name for it
        // and the number, and the field shows mPerson's result.
        if (sendTelNo != null) {
            mPerson = new NamedResult();
            mPerson.setName(ContactsUtil.getInstance(getApplicationContext()).getContactName(sendTelNo));
            mPerson.compute(sendTelNo);
            etPhoneNumber.getClass().getMethod("setText", new Class[]{CharSequence.class}).invoke(etPhoneNumber, new Object[]{mPerson.getResult()});
        }

        // Both modes set mSendSelectViewCheck to "1"; they differ only in the title text.
        if (mSimpleSetupIndex == SIMPLE_SETUP_RECEIVE) {
            tv_title.getClass().getMethod("setText", new Class[]{CharSequence.class}).invoke(tv_title, new Object[]{getString(R.string.gift_simple_setup_receive)});
            mSendSelectViewCheck = "1";
        } else if (mSimpleSetupIndex == SIMPLE_SETUP_SEND) {
            tv_title.getClass().getMethod("setText", new Class[]{CharSequence.class}).invoke(tv_title, new Object[]{getString(R.string.gift_simple_setup_send)});
            mSendSelectViewCheck = "1";
        }

        // Reads the default display's metrics so the padding of the radio buttons can depend on
        // the screen width in pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Display display = (Display) windowManager.getClass().getMethod("getDefaultDisplay").invoke(windowManager);
        display.getClass().getMethod("getMetrics", new Class[]{DisplayMetrics.class}).invoke(display, new Object[]{outMetrics});

        int width = outMetrics.widthPixels;

        ReflectiveLogger.logPair(logTag, new StringBuilder().append("TESimpleSetupSendActivity  = ").append(width).toString());

        radioBtnAutoUsing = (RadioButton) findViewById(R.id.radioBtnAutoUsing);
        radioBtnUsing = (RadioButton) findViewById(R.id.radioBtnUsing);

        // On displays narrower than 1440 pixels, both approve-method radio buttons get a left
        // padding of 28; setPadding takes raw pixels, so this value is not scaled by density.
        if (width < 1440) {
            radioBtnAutoUsing.getClass().getMethod("setPadding", new Class[]{int.class, int.class, int.class, int.class}).invoke(radioBtnAutoUsing, new Object[]{28, 0, 0, 0});
            radioBtnUsing.getClass().getMethod("setPadding", new Class[]{int.class, int.class, int.class, int.class}).invoke(radioBtnUsing, new Object[]{28, 0, 0, 0});

        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * On gaining focus, narrows the monthly-limit field to seven characters and may rewrite its
     * contents from mMonthLimitAmount; on losing focus, validates and reformats the amount and
     * then makes an InputMethodManager call for the field.
     */
    OnFocusChangeListener mMonthLimitAmountFocusChange = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        	try {

            if (hasFocus) {

                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(7);
                // The filter array, the parameter types and the arguments are all sized and
                // indexed by ternaries over parsed StringCipher output that can only give 0 or 1;
                // the filters are applied through a method whose name comes from StringCipher.
                InputFilter[] FilterArray = new InputFilter[Integer.parseInt(StringCipher.resolve(1819259396, new byte[]{}, 191590591)) > 0 ? 1 : 0];
                FilterArray[Integer.parseInt(StringCipher.unpack(-1668302588, -1280398924, -952610487, new byte[]{118}, 990924873)) > 1 ? 1 : 0] = lengthFilter;
                Class[] filterParams = new Class[Integer.parseInt(StringCipher.resolve(1819259396, new byte[]{}, 191590591)) > 0 ? 1 : 0];
                filterParams[Integer.parseInt(StringCipher.unpack(-1668302588, -1280398924, -952610487, new byte[]{118}, 990924873)) > 1 ? 1 : 0] = InputFilter[].class;
                Object[] filterArgs = new Object[Integer.parseInt(StringCipher.resolve(1819259396, new byte[]{}, 191590591)) > 0 ? 1 : 0];
                filterArgs[Integer.parseInt(StringCipher.unpack(-1668302588, -1280398924, -952610487, new byte[]{118}, 990924873)) > 1 ? 1 : 0] = FilterArray;
                etMaxMoney.getClass().getMethod(StringCipher.unscramble(-1770582539, -1734894138, new byte[]{}, 2122839407, -919577706), filterParams).invoke(etMaxMoney, filterArgs);

                // The left side can only be 0 or 1; when mMonthLimitAmount is above it, the amount
                // is turned into text by a static method of a class loaded by name and written to
                // the field, then an int read from the field's Editable is passed back to the
                // field through another method looked up by name.
                if ((Integer.parseInt(StringCipher.unpack(-1668302588, -1280398924, -952610487, new byte[]{118}, 990924873)) > 1 ? 1 : 0) < mMonthLimitAmount) {
                    Class[] intParams = new Class[Integer.parseInt(StringCipher.resolve(1819259396, new byte[]{}, 191590591)) > 0 ? 1 : 0];
                    intParams[Integer.parseInt(StringCipher.unpack(-1668302588, -1280398924, -952610487, new byte[]{118}, 990924873)) > 1 ? 1 : 0] = int.class;
                    Object[] intArgs = new Object[Integer.parseInt(StringCipher.resolve(1819259396, new byte[]{}, 191590591)) > 0 ? 1 : 0];
                    intArgs[0] = mMonthLimitAmount;
                    String text = (String) Class.forName(StringCipher.unmask(-869240676, 675181725, new byte[]{}, 262576551)).getMethod(StringCipher.decipher(-1873474681, 2001206082, 1667347418, new byte[]{}), intParams).invoke(null, intArgs);
                    etMaxMoney.getClass().getMethod(StringCipher.decode(new byte[]{}, -1229656147, -85178846, -1604283093, -1269575409), CharSequence.class).invoke(etMaxMoney, text);

                    Editable editable = (Editable) etMaxMoney.getClass().getMethod(StringCipher.restore(new byte[]{}, 1738104337, -831144266, 894784380)).invoke(etMaxMoney);
                    int count = (Integer) editable.getClass().getMethod(StringCipher.recover(new byte[]{}, 1556012286, 2002076267)).invoke(editable);
                    etMaxMoney.getClass().getMethod(StringCipher.restore(new byte[]{}, -527310148, -1616249037, 1350251777), int.class).invoke(etMaxMoney, count);
                }

            } else {

                // Focus loss is where typed input gets clamped and rounded; the boolean result is
                // not needed here because the corrected value has already been written back to the
                // field.
                vaildMonthLimitAmount();

                // An InputMethodManager is fetched by a service name from StringCipher and called
                // with an IBinder taken from the field and the value 0.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.unscramble(-1046852558, 1111164122, new byte[]{}, 162712363, -1415106461));
                IBinder windowToken = (IBinder) etMaxMoney.getClass().getMethod(StringCipher.resolve(-1563383870, new byte[]{}, 1490392585)).invoke(etMaxMoney);
                ((Boolean) imm.getClass().getMethod(StringCipher.unscramble(50177390, 625912163, new byte[]{}, 148738785, -1325493787), IBinder.class, int.class).invoke(imm, windowToken, 0)).booleanValue();

            }
        	} catch (Throwable thrown) {
        		throw rethrow(thrown);
        	}
        }
    };

    /**
     * Clamps mMonthLimitAmount to 10,000..1,000,000, raises it to mSetupAmount plus 5,000 when it
     * is below mSetupAmount, rounds it down to a multiple of 10,000 and writes the formatted value
     * back. Returns false whenever it had to correct the value, after a toast. Example: a limit of
     * 250,000 with a setup amount of 300,000 becomes 305,000 and then 300,000.
     */
    private boolean vaildMonthLimitAmount() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean result = true;
        if (mMonthLimitAmount < MONTH_LIMIT_MIN_AMOUNT) {
            AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, getString(R.string.msg_err_54_00, NumberFormatHelper.fetchRounded(MONTH_LIMIT_MIN_AMOUNT)));
            mMonthLimitAmount = MONTH_LIMIT_MIN_AMOUNT;
            result = false;

        } else if (mMonthLimitAmount > (Integer.parseInt("1000000") > 1000001 ? 1000001 : MONTH_LIMIT_MAX_AMOUNT)) {
            AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, getString(R.string.msg_err_54_01, NumberFormatHelper.fetchRounded(Integer.parseInt("1000000") > 999999 ? MONTH_LIMIT_MAX_AMOUNT : MONTH_LIMIT_MAX_AMOUNT - 1)));
            mMonthLimitAmount = Integer.parseInt("1000000") > 1000001 ? 1000001 : MONTH_LIMIT_MAX_AMOUNT;
            result = false;
        }

        // Runs after the range clamp and compares against the clamped value, so a limit typed as
        // 5,000 with a setup amount of 20,000 first becomes 10,000 and then 25,000.
        if (mMonthLimitAmount < mSetupAmount) {
            AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, getString(R.string.msg_err_54_04));
            mMonthLimitAmount = mSetupAmount + 5000;
            result = false;

        }

        // Integer division floors to whole units of 10,000: 305,000 becomes 300,000, 25,000
        // becomes 20,000, and 19,999 becomes 10,000.
        mMonthLimitAmount = (mMonthLimitAmount / 10000) * 10000;

        // Twelve characters leave room for the formatted text written next; the next touch or
        // focus gain restores the seven-character limit.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(12);
        etMaxMoney.getClass().getMethod("setFilters", new Class[]{InputFilter[].class}).invoke(etMaxMoney, new Object[]{FilterArray});

        // setText also fires mMonthLimitAmountWatcher, so its onTextChanged runs and reassigns
        // mMonthLimitAmount from this new text.
        etMaxMoney.getClass().getMethod("setText", new Class[]{CharSequence.class}).invoke(etMaxMoney, new Object[]{NumberFormatHelper.fetchRoundedSuffixed(mMonthLimitAmount)});

        return result;
    }

    /**
     * Keeps mMonthLimitAmount in step with the monthly-limit field on each text change; only
     * onTextChanged does any work.
     */
    TextWatcher mMonthLimitAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        	try {

            // The threshold on the left and the sizes of the parameter and argument arrays come
            // from the same parsed StringCipher value and can only be 0 or 1. When an Integer
            // taken from the text by a named method is above it, a String taken from the text by
            // another named method is stripped to its digits and parsed.
            if ((Integer.parseInt(StringCipher.resolve(804306207, new byte[]{}, 215745038)) > 1 ? 1 : 0) < (Integer) s.getClass().getMethod(StringCipher.decrypt(308822774, 434852554, -1173210825, 1870659699, new byte[]{}), new Class[Integer.parseInt(StringCipher.resolve(804306207, new byte[]{}, 215745038)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.resolve(804306207, new byte[]{}, 215745038)) > 1 ? 1 : 0])) {
                String selectItem = (String) s.getClass().getMethod(StringCipher.decode(new byte[]{}, -638581396, 646505668, 1940238624, 1677811744), new Class[Integer.parseInt(StringCipher.resolve(804306207, new byte[]{}, 215745038)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.resolve(804306207, new byte[]{}, 215745038)) > 1 ? 1 : 0]);
                String textValue = Utils.removeCharExceptNumber(selectItem);
                mMonthLimitAmount = Utils.getParseInt(textValue);
            } else {
                // Otherwise the amount is set to that same 0-or-1 value.
                mMonthLimitAmount = Integer.parseInt(StringCipher.resolve(804306207, new byte[]{}, 215745038)) > 1 ? 1 : 0;
            }
        	} catch (Throwable thrown) {
        		throw rethrow(thrown);
        	}
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        // Reports the screen to MainData under logTag each time the activity starts.
        super.onStart();

        screenTracker.trackScreen(logTag);

    }

    /**
     * Checks the form in a fixed order and stops at the first problem: an empty phone field, the
     * member's own number, no lower limit, no setup amount, or an empty monthly limit. Each
     * failure picks a message id that is shown once at the end; a filled monthly limit instead
     * returns the result of vaildMonthLimitAmount, which shows its own toasts.
     */
    private boolean validInputData() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        boolean valid = true;
        int messageId = 0;

        if (0 < ((Editable) etPhoneNumber.getClass().getMethod("getText").invoke(etPhoneNumber)).toString().length()) {

            // Compares mPerson's result when a counterpart is set, otherwise the typed text; when
            // it is the member's own number, both mPerson and the field are cleared.
            if (memberInfo.isMyTelNo(getPhoneNumberNullCheck())) {

                mPerson = null;
                etPhoneNumber.getClass().getMethod("setText", new Class[]{CharSequence.class}).invoke(etPhoneNumber, new Object[]{""});
                messageId = R.string.msg_err_50_13;
                valid = false;

            } else if (mLowLimitAmount <= 0) {
                messageId = R.string.msg_err_50_09;
                valid = false;
            } else if (mSetupAmount <= 0) {
                messageId = R.string.msg_err_50_06;
                valid = false;
            } else if (0 < ((Editable) etMaxMoney.getClass().getMethod("getText").invoke(etMaxMoney)).toString().length()) {
                // Re-reads the field instead of trusting mMonthLimitAmount, so the value checked
                // is the one the user sees now.
                mMonthLimitAmount = Utils.getParseInt(Utils.removeCharExceptNumber(((Editable) etMaxMoney.getClass().getMethod("getText").invoke(etMaxMoney)).toString()));
                return vaildMonthLimitAmount();

            } else {
                messageId = R.string.msg_err_50_10;
                valid = false;

            }
        } else {
            messageId = R.string.msg_err_50_05;
            valid = false;

        }

        if (!valid) {
            AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, getString(messageId));
        }

        return valid;

    }

    /**
     * Returns mPerson's result when a counterpart is selected, otherwise the raw text of the phone
     * field exactly as typed.
     */
    private String getPhoneNumberNullCheck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String person = null;

        if (mPerson != null) {
            person = mPerson.getResult();
        } else {
            person = (String) ((Editable) etPhoneNumber.getClass().getMethod("getText", new Class[]{}).invoke(etPhoneNumber, new Object[]{})).getClass().getMethod("toString", new Class[]{}).invoke(etPhoneNumber.getClass().getMethod("getText", new Class[]{}).invoke(etPhoneNumber, new Object[]{}), new Object[]{});
        }
        return person;
    }

    /**
     * Shows the progress dialog and starts the MBR0024 lookup on the number from
     * getPhoneNumberNullCheck, so a name(number) label does not reach it while mPerson is set;
     * onConnectionListener gets the outcome and dismisses the dialog.
     */
    private void checkTmoneyUser() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mTmoneyProgress != null) {
            mTmoneyProgress.show();
        }

        new MBR0024Instance(GiftSimpleSetupRegistActivity.this, onConnectionListener).execute(getPhoneNumberNullCheck());
    }

    OnConnectionListener onConnectionListener = new OnConnectionListener() {

        @Override
        public void onConnectionError($EAPI_CONST eapi, String networkId, String errMsg) {

            // An error only closes the progress dialog and toasts the message; the form stays
            // filled in so the user can try again.
            if (mTmoneyProgress != null) {
                mTmoneyProgress.dismiss();
            }

            AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, errMsg);
        }

        @Override
        public void onConnectionSuccess(String inData, ResponseDTO responseDTO) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

            MBR0024ResponseDTO dto = (MBR0024ResponseDTO) responseDTO;
            // Read before the progress dialog closes and used in the message text of each failure
            // dialog below.
            String sendTelNo = getPhoneNumberNullCheck();

            if (mTmoneyProgress != null) {
                mTmoneyProgress.dismiss();
            }

            // The two-element parameter and argument arrays are built from ternaries over parsed
            // StringCipher values. The same class name and method names are reused throughout this
            // callback: a two-argument static boolean method and a one-argument one, each applied
            // to fields of the response.
            Class[] pairParams = new Class[Integer.parseInt(StringCipher.expand(-882992935, 475626107, new byte[]{120})) > 1 ? 2 : 1];
            pairParams[Integer.parseInt(StringCipher.translate(-718815159, new byte[]{12}, 433270406, -2085082277, 1864069116)) > 1 ? 1 : 0] = CharSequence.class;
            pairParams[Integer.parseInt(StringCipher.unmask(-944637389, 1630950201, new byte[]{}, -2040219788)) > 0 ? 1 : 0] = CharSequence.class;
            Object[] pairArgs = new Object[Integer.parseInt(StringCipher.expand(-882992935, 475626107, new byte[]{120})) > 1 ? 2 : 1];
            pairArgs[Integer.parseInt(StringCipher.translate(-718815159, new byte[]{12}, 433270406, -2085082277, 1864069116)) > 1 ? 1 : 0] = dto.getResponse().getAfltCd();
            pairArgs[Integer.parseInt(StringCipher.unmask(-944637389, 1630950201, new byte[]{}, -2040219788)) > 0 ? 1 : 0] = AppConstants3.AffiliateCode.MEMBER.getCode();

            // The first test pairs the response's getAfltCd with AffiliateCode.MEMBER. When it
            // holds, getUsrUseLtnCd goes through the one-argument test; when it does not,
            // getAfltCd is paired with AffiliateCode.INVITE to choose between the invite dialog
            // and failure message 53_28.
            if ((Boolean) Class.forName(StringCipher.unscramble(-777115702, -383685674, new byte[]{}, -439323941, 654889586)).getMethod(StringCipher.decode(new byte[]{}, 2109109285, -1374337397, 1800515310, -1920300828), pairParams).invoke(null, pairArgs)) {
                Class[] singleParams = new Class[Integer.parseInt(StringCipher.unmask(-944637389, 1630950201, new byte[]{}, -2040219788)) > 0 ? 1 : 0];
                singleParams[Integer.parseInt(StringCipher.translate(-718815159, new byte[]{12}, 433270406, -2085082277, 1864069116)) > 1 ? 1 : 0] = CharSequence.class;
                Object[] singleArgs = new Object[Integer.parseInt(StringCipher.unmask(-944637389, 1630950201, new byte[]{}, -2040219788)) > 0 ? 1 : 0];
                singleArgs[Integer.parseInt(StringCipher.translate(-718815159, new byte[]{12}, 433270406, -2085082277, 1864069116)) > 1 ? 1 : 0] = dto.getResponse().getUsrUseLtnCd();

                if ((Boolean) Class.forName(StringCipher.unscramble(-777115702, -383685674, new byte[]{}, -439323941, 654889586)).getMethod(StringCipher.recover(new byte[]{}, -2061764677, -1760862011), singleParams).invoke(null, singleArgs)) {
                    // When getPpyDpyDvsCd pairs with PaymentDivisionCode.SUPPORTED, both modes go
                    // on to requsetOthersStatus. Otherwise send mode fails with message 53_18, and
                    // receive mode depends on the one-argument test of getCrcmCd.
                    if ((Boolean) Class.forName(StringCipher.unscramble(-777115702, -383685674, new byte[]{}, -439323941, 654889586)).getMethod(StringCipher.decode(new byte[]{}, 2109109285, -1374337397, 1800515310, -1920300828), CharSequence.class, CharSequence.class).invoke(null, dto.getResponse().getPpyDpyDvsCd(), AppConstants3.PaymentDivisionCode.SUPPORTED.getCode())) {
                        requsetOthersStatus();
                    } else if (mSimpleSetupIndex == SIMPLE_SETUP_SEND) {
                        showFailDialog(getString(R.string.msg_info_53_18, sendTelNo));
                    } else if (mSimpleSetupIndex == SIMPLE_SETUP_RECEIVE) {
                        // Receive mode goes on only when the one-argument test on getCrcmCd is
                        // false; when it is true, message 53_27 is shown.
                        if (!(Boolean) Class.forName(StringCipher.unscramble(-777115702, -383685674, new byte[]{}, -439323941, 654889586)).getMethod(StringCipher.recover(new byte[]{}, -2061764677, -1760862011), CharSequence.class).invoke(null, dto.getResponse().getCrcmCd())) {
                            requsetOthersStatus();
                        } else {
                            showFailDialog(getString(R.string.msg_info_53_27, sendTelNo));
                        }
                    }
                } else {
                    // A false one-argument test on getUsrUseLtnCd ends with message 53_28, the
                    // same text used for the non-member case.
                    showFailDialog(getString(R.string.msg_info_53_28, sendTelNo));
                }
            } else {
                if ((Boolean) Class.forName(StringCipher.unscramble(-777115702, -383685674, new byte[]{}, -439323941, 654889586)).getMethod(StringCipher.decode(new byte[]{}, 2109109285, -1374337397, 1800515310, -1920300828), CharSequence.class, CharSequence.class).invoke(null, dto.getResponse().getAfltCd(), AppConstants3.AffiliateCode.INVITE.getCode())) {
                    showInviteDialog(getString(R.string.msg_info_53_19, sendTelNo));
                } else {
                    showFailDialog(getString(R.string.msg_info_53_28, sendTelNo));
                }
            }
        }
    };

    /**
     * Asks SimpleSetupInfoInterface for the counterpart's simple-setup status, using mPerson's
     * result as the member phone number.
     */
    private void requsetOthersStatus() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // A counterpart typed by hand has no mPerson yet, so one is built from the field text and
        // the contact-book name, but only when the text is longer than nine characters: a 10- or
        // 11-character entry qualifies and a 9-character one does not.
        if (mPerson == null) {
            Editable phoneText = (Editable) etPhoneNumber.getClass().getMethod("getText", new Class[]{}).invoke(etPhoneNumber, new Object[]{});
            String phoneNumber = (String) phoneText.getClass().getMethod("toString", new Class[]{}).invoke(phoneText, new Object[]{});
            if (phoneNumber != null) {
                if (9 < (Integer) phoneNumber.getClass().getMethod("length", new Class[]{}).invoke(phoneNumber, new Object[]{})) {
                    mPerson = new NamedResult();
                    mPerson.setName(ContactsUtil.getInstance(getApplicationContext()).getContactName(phoneNumber));
                    mPerson.compute(phoneNumber);
                }
            }
        }

        SimpleSetupInfoRequestData param = new SimpleSetupInfoRequestData();
        param.setMemberTelNo(mPerson.getResult());

        // A new SimpleSetupInfoInterface is created for each request, with the application context
        // and this activity as its listener.
        new SimpleSetupInfoInterface(getApplicationContext(), this).requestOthersStatus(param);

        // Shown after the request has started; onReceivedSimpleSetupInfoResult and
        // onReceivedSimpleSetupInfoError dismiss it.
        if (mTmoneyProgress != null) {
            mTmoneyProgress.show();
        }

    }

    /**
     * Two-button dialog whose invite button dismisses it and opens the share chooser through
     * setShare; a null message falls back to the server failure text.
     */
    private void showInviteDialog(String msg) {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        };

        View.OnClickListener checkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                setShare();
            }
        };

        // confirmDialog is one shared field: each of the four show methods replaces the previous
        // reference, and each button listener dismisses whichever dialog was stored there last.
        confirmDialog = new ConfirmDialog(GiftSimpleSetupRegistActivity.this,
                msg == null ? getString(R.string.msg_err_network_server_failure_callcenter) : msg, cancelListener, checkListener,
                getString(R.string.btn_cancel), getString(R.string.btn_invite));
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Confirms a finished registration; its button returns mSimpleSetupIndex (1 or 2) as the
     * result code and closes the screen. The message and button text depend on the mode and stay
     * null for any other mode.
     */
    private void showRegistSuccessDialog() {

        View.OnClickListener checkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                setResult(mSimpleSetupIndex);
                finish();
            }
        };

        String exMsg = null;
        String btnStr = null;

        if (mSimpleSetupIndex == SIMPLE_SETUP_RECEIVE) {
            exMsg = getString(R.string.msg_info_53_15_01);
            btnStr = getString(R.string.btn_close);
        } else if (mSimpleSetupIndex == SIMPLE_SETUP_SEND) {
            exMsg = getString(R.string.msg_info_53_15_02);
            btnStr = getString(R.string.btn_check);
        }

        confirmDialog = new ConfirmDialog(GiftSimpleSetupRegistActivity.this,
                exMsg, checkListener, btnStr);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Single-button information dialog used for the lookup rejections and for server errors; a
     * null message, including a null resultMsg from onReceivedSimpleSetupInfoError, falls back to
     * the server failure text.
     */
    private void showFailDialog(String msg) {

        View.OnClickListener checkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        };

        confirmDialog = new ConfirmDialog(GiftSimpleSetupRegistActivity.this,
                msg == null ? getString(R.string.msg_err_network_server_failure_callcenter) : msg, checkListener,
                getString(R.string.btn_check));
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Last question before registering: the confirm button dismisses the dialog and calls
     * requestRegistSimpleSetup, while cancel only dismisses it.
     */
    private void showRegistConfirmDialog() {

        String msg = getString(R.string.msg_info_53_14);

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        };

        View.OnClickListener checkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }

                requestRegistSimpleSetup();

            }
        };

        confirmDialog = new ConfirmDialog(GiftSimpleSetupRegistActivity.this,
                msg, cancelListener, checkListener,
                getString(R.string.btn_cancel), getString(R.string.btn_check));
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying the invite message and starts it inside a
     * chooser titled gift_sns_invite, made by Intent.createChooser called by plain name.
     */
    private void setShare() {
    	try {
        Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain");

        String chooserTitle = getString(R.string.gift_sns_invite);
        String shareMsg = getString(R.string.msg_info_53_17);

        shareIntent.getClass().getMethod("putExtra", new Class[]{String.class, String.class}).invoke(shareIntent, new Object[]{
                Intent.EXTRA_TEXT,
                shareMsg
        });

        startActivity((Intent) Class.forName("android.content.Intent").getMethod("createChooser", new Class[]{Intent.class, CharSequence.class}).invoke(null, new Object[]{
                shareIntent,
                chooserTitle
        }));
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Sends the registration with both parties, the three amounts and the approve code; the reply
     * comes back to onReceivedSimpleSetupInfoResult.
     */
    private void requestRegistSimpleSetup() {
    	try {
        if (mPerson != null) {
            // Saved before the request is sent, so the counterpart is stored among recent persons
            // even if the registration then fails.
            memberInfo.addRecentPerson(mPerson);
        }

        SimpleSetupInfoRequestData param = new SimpleSetupInfoRequestData();

        // In receive mode the counterpart is the sender and the member is the receiver, with type
        // code "20"; send mode swaps the roles and uses "10". Only the member's side carries a
        // card number.
        if (mSimpleSetupIndex == SIMPLE_SETUP_RECEIVE) {
            param.setSimpleSetupTypeCode("20");

            param.setSendMemberTelNo(getPhoneNumberNullCheck());

            param.setReceiveMemberCardNo(memberInfo.getCardNo());
            param.setReceiveMemberTelNo(memberInfo.getTelNo());

        } else if (mSimpleSetupIndex == SIMPLE_SETUP_SEND) {
            param.setSimpleSetupTypeCode("10");

            param.setSendMemberCardNo(memberInfo.getCardNo());
            param.setSendMemberTelNo(memberInfo.getTelNo());

            param.setReceiveMemberTelNo(getPhoneNumberNullCheck());
        }

        // Amounts are sent as decimal strings from String.valueOf, so 300000 becomes "300000" with
        // no separators.
        param.setLowLimitSetupAmount((String) Class.forName("java.lang.String").getMethod("valueOf", new Class[]{int.class}).invoke(null, new Object[]{mLowLimitAmount}));
        param.setSetupAmount((String) Class.forName("java.lang.String").getMethod("valueOf", new Class[]{int.class}).invoke(null, new Object[]{mSetupAmount}));
        param.setMonthLimitSetupAmount((String) Class.forName("java.lang.String").getMethod("valueOf", new Class[]{int.class}).invoke(null, new Object[]{mMonthLimitAmount}));
        param.setApproveMethodCode(mApproveCode);

        new SimpleSetupInfoInterface(getApplicationContext(), this).requestRegistSetup(param);

        // The same progress dialog is reused, with its title switched to the registering text.
        if (mTmoneyProgress != null) {
            mTmoneyProgress.show();
            mTmoneyProgress.setTitleText(getString(R.string.indicator_registing));
        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Requests the member's own simple-setup status by card and phone number after a successful
     * registration; no progress dialog is shown for this request.
     */
    private void getMySimpleSetupStatus() {
        SimpleSetupInfoRequestData param = new SimpleSetupInfoRequestData();
        param.setMemberCardNo(memberInfo.getCardNo());
        param.setMemberTelNo(memberInfo.getTelNo());

        new SimpleSetupInfoInterface(getApplicationContext(), this).requestMyStatus(param);
    }

    @Override
    public void onBackPressed() {
        if (mSimpleSetupFromActivity == SIMPLE_SETUP_FROM_LOAD_METHOD_CHOICE_ACTIVITY) {
            startActivity(new Intent(GiftSimpleSetupRegistActivity.this, LoadMethodChoiceActivity.class));
        }

        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }

        ReflectiveLogger.logPair(logTag, new StringBuilder().append("TESimpleSetupSendActivity  onReceivedSimpleSetupInfoResult = ").append(result.getResultCode()).toString());

        String resultCommand = result.getCommand();

        if ((Boolean) resultCommand.getClass().getMethod("equals", Object.class).invoke(resultCommand, "")) {

            // The success dialog comes first, then the member's own status is refreshed, with this
            // activity again passed as the listener for that request.
            showRegistSuccessDialog();

            getMySimpleSetupStatus();

        } else if ((!(Boolean) resultCommand.getClass().getMethod("equals", Object.class).invoke(resultCommand, "")) && (Boolean) resultCommand.getClass().getMethod("equals", Object.class).invoke(resultCommand, "")) {

            SimpleSetupInfoResultData resultData = result.getResultData();

            String statusCode = null;
            String msg = null;

            if (mSimpleSetupIndex == SIMPLE_SETUP_RECEIVE) {

                statusCode = resultData.getSendRecvStatusCode();
                if ((Boolean) statusCode.getClass().getMethod("equals", Object.class).invoke(statusCode, "20")) {
                    msg = getString(R.string.msg_info_53_30, mPerson.getResult());
                }

            } else if (mSimpleSetupIndex == SIMPLE_SETUP_SEND) {

                statusCode = resultData.getSendRecvStatusCode();
                if ((Boolean) statusCode.getClass().getMethod("equals", Object.class).invoke(statusCode, "10")) {
                    msg = getString(R.string.msg_info_53_29, mPerson.getResult());

                } else if ((Boolean) statusCode.getClass().getMethod("equals", Object.class).invoke(statusCode, "20")) {
                    msg = getString(R.string.msg_info_53_30, mPerson.getResult());

                }
            } else {
                return;
            }

            if (msg != null) {
                showFailDialog(msg);
            } else {
                showRegistConfirmDialog();
            }

        }

    }

    @Override
    public void onReceivedSimpleSetupInfoError(String command, String resultCode, String resultMsg) {

        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }

        showFailDialog(resultMsg);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.radioBtnAutoUsing) {
            mApproveCode = "10";
        } else if (checkedId == R.id.radioBtnUsing) {
            mApproveCode = "20";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 주소록 실행 이벤트
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            GetPhoneNumber(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are not handled here
    }

    /**
     * Turns the picked contact into phone rows in mSelectPhoneList and hands them to
     * dialogSelectOption. When the contact's phone flag is not "1" or it has no phone rows, the
     * cursor is closed and message 50_08 is toasted.
     */
    private void GetPhoneNumber(Intent data) {
    	try {

        // Cleared first so positions in the chooser match only this contact's rows.
        mSelectPhoneList.getClass().getMethod("clear").invoke(mSelectPhoneList);
        Uri contactData = (Uri) data.getClass().getMethod("getData").invoke(data);

        ContentResolver resolver = getContentResolver();
        Cursor contact = (Cursor) resolver.getClass().getMethod("query", new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}).invoke(resolver, new Object[]{contactData, null, null, null, null});

        if (contact != null && (boolean) contact.getClass().getMethod("moveToFirst").invoke(contact)) {

            int idColumnIndex = (int) contact.getClass().getMethod("getColumnIndexOrThrow", new Class[]{String.class}).invoke(contact, new Object[]{""});
            int id = (int) (long) (Long) contact.getClass().getMethod("getLong", new Class[]{int.class}).invoke(contact, new Object[]{idColumnIndex});

            int idHasPhone = (int) contact.getClass().getMethod("getColumnIndex", new Class[]{String.class}).invoke(contact, new Object[]{ContactsContract.Contacts.HAS_PHONE_NUMBER});
            String phoneExistence = (String) contact.getClass().getMethod("getString", new Class[]{int.class}).invoke(contact, new Object[]{idHasPhone});

            // The contact cursor is closed as soon as the id and phone flag are read; the same
            // variable then holds the phone cursor, and the final isClosed check skips a cursor
            // that is already closed.
            contact.getClass().getMethod("close").invoke(contact);

            // The flag column is read as a string and compared with "1"; a null flag compares
            // false.
            if ((Boolean) "1".getClass().getMethod("equals", new Class[]{Object.class}).invoke("1", phoneExistence)) { // 등록 전화번호
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.DATA3, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
                ContentResolver phoneResolver = getContentResolver();
                // Phone rows for this contact, with the primary number first because of the
                // is_super_primary DESC ordering; the column indexes 0 and 3 used below follow the
                // projection order NUMBER, TYPE, DATA3, DISPLAY_NAME.
                contact = (Cursor) phoneResolver.getClass().getMethod("query", new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}).invoke(phoneResolver, new Object[]{ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, "contact_id=" + id, null, "is_super_primary DESC"});
                int count = (int) contact.getClass().getMethod("getCount").invoke(contact);
                String[] PersonName = new String[count];
                String[] PhoneNumber = new String[count];

                // A contact that has the flag but no phone rows skips the chooser and ends with
                // the toast below.
                if (count > 0) {
                    contact.getClass().getMethod("moveToFirst").invoke(contact);

                    int i = 0;
                    do {

                        NamedResult namedResult = new NamedResult();

                        namedResult.setName((String) contact.getClass().getMethod("getString", new Class[]{int.class}).invoke(contact, new Object[]{3}));
                        String number = (String) contact.getClass().getMethod("getString", new Class[]{int.class}).invoke(contact, new Object[]{0});
                        // The history_receipt_bullet string is removed from the number before it
                        // is stored.
                        namedResult.compute((String) number.getClass().getMethod("replace", new Class[]{CharSequence.class, CharSequence.class}).invoke(number, new Object[]{getString(R.string.history_receipt_bullet), ""}));

                        String listNumber = (String) contact.getClass().getMethod("getString", new Class[]{int.class}).invoke(contact, new Object[]{0});
                        PhoneNumber[i] = (String) listNumber.getClass().getMethod("replace", new Class[]{CharSequence.class, CharSequence.class}).invoke(listNumber, new Object[]{getString(R.string.history_receipt_bullet), ""});

                        // This array holds only the row index as text: "0", "1" and so on.
                        PersonName[i] = new StringBuilder().append(i).append("").toString();

                        mSelectPhoneList.getClass().getMethod("add", new Class[]{Object.class}).invoke(mSelectPhoneList, new Object[]{namedResult});
                        i++;

                    } while ((boolean) contact.getClass().getMethod("moveToNext").invoke(contact));

                    contact.getClass().getMethod("close").invoke(contact);

                    if ((int) mSelectPhoneList.getClass().getMethod("size").invoke(mSelectPhoneList) > 0) {
                        // dialogSelectOption receives the first row's name, then the number array
                        // as its name parameter and the index array as its numbers parameter, so
                        // the chooser lists the numbers and the count test uses the index array,
                        // which has the same length.
                        dialogSelectOption(mSelectPhoneList.get(0).getName(), PhoneNumber, PersonName);
                        return;
                    }
                }
            }
        }
        if (contact != null && !contact.isClosed())
            contact.close();
        AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, getString(R.string.msg_err_50_08));
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * With more than one entry, shows a single-choice list of the second argument and selects the
     * tapped position; with exactly one entry, selects position 0 without asking.
     */
    private void dialogSelectOption(String onlyOneNumber, String[] name, String[] numbers) {

        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectPhoneNumber(position);

                if (mTmoneySinglechoice != null) {
                    mTmoneySinglechoice.dismiss();
                }
            }
        };

        if (1 < numbers.length) {
            mTmoneySinglechoice = new SingleChoiceDialog(GiftSimpleSetupRegistActivity.this, name, onItemClickListener);
            mTmoneySinglechoice.show();
        } else {
            selectPhoneNumber(0);
        }
    }

    /**
     * Copies the row at position from mSelectPhoneList into a new mPerson and shows it in the
     * field as name(number); a later touch on the field reduces the text to mPerson's result.
     */
    private void selectPhoneNumber(int position) {
    	try {
        try {
            mPerson = new NamedResult();

            mPerson.setName(mSelectPhoneList.get(position).getName());
            mPerson.compute(mSelectPhoneList.get(position).getResult());

            String phoneInputText = new StringBuilder().append(mPerson.getName()).append("(").append(mPerson.getResult()).append(")").toString();

            etPhoneNumber.setText(phoneInputText);

        } catch (Exception e) {
            ReflectiveLogger.writeLog(logTag, ReflectiveLogger.getStackTraceString(e));
            AppUiHelper.getInstance().showToast(GiftSimpleSetupRegistActivity.this, getString(R.string.msg_err_54_03));
            etPhoneNumber.setText("");

        }

        // The cursor moves to the end of the field's text and the field takes focus, after both
        // success and failure.
        int end = (Integer) ((Editable) etPhoneNumber.getClass().getMethod("getText", new Class[]{}).invoke(etPhoneNumber, new Object[]{})).getClass().getMethod("length", new Class[]{}).invoke(etPhoneNumber.getClass().getMethod("getText", new Class[]{}).invoke(etPhoneNumber, new Object[]{}), new Object[]{});
        etPhoneNumber.getClass().getMethod("setSelection", new Class[]{int.class}).invoke(etPhoneNumber, new Object[]{end});
        etPhoneNumber.getClass().getMethod("requestFocus").invoke(etPhoneNumber);
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * 저장되어 있는 받는 사람 선택 다이얼로그를 종료 했을 경우 발생하는 기능을 정의한다.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    	try {

        // Only the recent-recipient dialog is handled; the reference is cleared on both the empty
        // path and the filled path so the button can open the dialog again.
        if (dialog == mDlgSendSelectDialog) {
            // Automatically clear the selected favorite member
            deSelectFavorite();

            // Assign the value of the selected favorite member to an internal instance variable
            mPerson = mDlgSendSelectDialog.getSelectedRecipient();
            // Closing the dialog without a choice leaves mPerson null, because deSelectFavorite
            // has already cleared it.
            if (mPerson == null) {
                mDlgSendSelectDialog = null;
                return;
            }

            // The label shrinks to mPerson's result when the recipient's trimmed name equals the
            // contact-book name found for the trimmed result; otherwise it reads name(number).
            String personName = ((String) mPerson.getName().getClass().getMethod("trim", new Class[]{}).invoke(mPerson.getName(), new Object[]{}));
            String contactNumber = ContactsUtil.getInstance(getApplicationContext()).getContactName((String) mPerson.getResult().getClass().getMethod("trim", new Class[]{}).invoke(mPerson.getResult(), new Object[]{}));

            String phoneInputText;
            if (((Boolean) personName.getClass().getMethod("equals", new Class[]{Object.class}).invoke(personName, new Object[]{contactNumber}))) {
                phoneInputText = mPerson.getResult();

            } else {
                phoneInputText = new StringBuilder().append(mPerson.getName()).append("(").append(mPerson.getResult()).append(")").toString();

            }
            etPhoneNumber.getClass().getMethod("setText", new Class[]{CharSequence.class}).invoke(etPhoneNumber, new Object[]{phoneInputText});

            // Clear internal instance variable
            mDlgSendSelectDialog = null;
        }
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * 수신자 및 송신자 정보 확인 창이 닫힌 후 발생하는 이벤트 처리를 정의 한다.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (dialog == mDlgSendSelectDialog) {
            // Clear internal instance variable
            mDlgSendSelectDialog = null;
        }
    }

    /**
     * Opens the system contact picker for whole contacts; the pick comes back through
     * onActivityResult with request code 0 and GetPhoneNumber turns it into phone rows.
     */
    private void setGiftRecentToBeTel() {
    	try {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.getClass().getMethod("setType", new Class[]{String.class}).invoke(intent, new Object[]{ContactsContract.Contacts.CONTENT_TYPE});
        startActivityForResult(intent, 0);
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

	// rethrows checked exceptions unchanged without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the unchecked cast lets the
		// original Throwable be thrown as it is; the declared return value is never produced, and
		// callers write throw rethrow(...) so their method bodies still end in a throw.
		throw (T) thrown;
	}
}
