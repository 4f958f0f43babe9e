/*
 * Lets a member turn available points into a load amount and hands the confirmed request to
 * LoadActivity. onCreate wires the views and then calls requestPoint. The PointInterface callback
 * then fills mPtuPoint, mSmartPoint and mAllUsePoint, and the amount field, checkbox and
 * validation all read these fields. A load follows a fixed chain: btn_load runs isValidation,
 * which sets mLoadAmount; showLoadConfirmDialog shows that amount; the dialog's confirm button
 * calls onButtonClick, which calls load(). Most view, intent and StringBuilder calls go through
 * reflection with names from StringCipher, and each failure leaves its method through rethrow
 * without being wrapped.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.svc.apply.webmember.activity.WebMemberTmileagePwdSetActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ConfirmLoadDialog;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * 스마트 포인트 충전 입력 화면
 */

public class LoadPointInputActivity extends TrackingActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ConfirmLoadDialog.OnConfirmActionListener, PointInterface.OnPointInterfaceListener {
    /**
     * Simple class name, used as the log tag and also sent as an extra to
     * WebMemberTmileagePwdSetActivity in onReceivedPointResult.
     */
    private final String tag = LoadPointInputActivity.class.getSimpleName();

    private TextView tvTitle;            // 액션바 타이틀

    private TextView tvUsePossibilityPoint; // 사용가능 스마트포인트
    private EditText etApplyPoint;          // 적용 스마트포인트
    private CheckBox cbUseAll;              // 전액 스마트포인트 전환
    private TextView tvUseAll;              // 전액 스마트포인트 전환
    private EditText etPassword;            // 비밀번호
    /**
     * Set in onCreate from a different integer resource for each member type, and passed to
     * validatePasswordInput as the minimum length.
     */
    private int passwordMinLen;             // 비밀번호 자리수

    private Button btnUpdatePassword;       // 비밀번호 재설정
    private Button btnGoPoint;              // 스마트 포인트 적립 가기
    private Button btnCancel;               // 취소
    private Button btnLoad;                 // 적립

    /**
     * Created once in onCreate with this activity as listener; its button clicks come back through
     * onButtonClick.
     */
    private ConfirmLoadDialog mLoadConfirmDialog;   // 스마트포인트 적립 확인 화면
    /**
     * Shown by requestPoint and dismissed by both PointInterface callbacks, so it must exist
     * before requestPoint runs.
     */
    private LoadingDialog3 mTmoneyProgressDialog; // 프로그래스 다이얼로그

    /**
     * Shared member state, read for member type, ID registration, T-mileage password setup and the
     * pay method value built from the password.
     */
    private MemberData mMemberData;

    /**
     * Created anew on each requestPoint call and given this activity as listener for the two point
     * callbacks.
     */
    private PointInterface mPointInterface;     // 포인트 조회 API
    /**
     * Stays 0 until onReceivedPointResult copies a positive mPtuPoint into it. Every rounding path
     * checks it against 10 before it touches the amount field.
     */
    private int mSmartPoint = 0;                // 사용가능 스마트 포인트 1원단위
    /**
     * Written only in isValidation, by parsing the amount field after it has been rewritten. Both
     * the confirm dialog and the LoadActivity intent then use this value.
     */
    private int mLoadAmount = 0;                // 입력 필드에 보여지는 값(10원단위 포인트로 적립 가능, 원포맷)
    /**
     * Balance parsed from the point result; isValidation rejects any mLoadAmount above it.
     */
    private int mPtuPoint = 0;                  // 마일리지 포인트
    /**
     * Full-use amount: -1 when fewer than 10 points are available, load_max_amount when the
     * balance is above it, otherwise the balance rounded down to a multiple of 10. The focus
     * listener compares it with the typed amount to decide whether to untick cbUseAll.
     */
    private int mAllUsePoint = 0;               // 포인트 전액 사용


    /**
     * Finishes before setting the reverse transition. onCreate also calls this when the screen is
     * blocked.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }


    /**
     * Builds the screen in a fixed order: block check, window feature, content, title bar,
     * listeners, password setup by member type, dialogs, and finally the point request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any Throwable from the reflective calls, Integer.parseInt or the views reaches the catch
        // and leaves unchanged through rethrow.
        try {
            super.onCreate(savedInstanceState);
            // The second argument to isScreenBlocked is a boolean from comparing a parsed
            // StringCipher value with zero. A NumberFormatException from that parse would leave
            // onCreate through rethrow.
            if (ViewHelper.getInstance(getApplicationContext()).isScreenBlocked(getApplicationContext(),
                    Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0)) {
                // super.onCreate has already run, so the activity finishes with no content view;
                // the return skips every later step, including requestPoint.
                onBackPressed();
                return;
            }

            // Fetched before the member-type branch and before requestPoint, both of which read
            // it.
            mMemberData = MemberData.getInstance(getApplicationContext());

            // 액션바 나타나게
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            // Comes after requestWindowFeature because Android rejects feature requests once
            // content has been set.
            setContentView(R.layout.load_point_input_activity);
            // A Window method with two int parameters is found by a StringCipher name and invoked
            // with the title_bar layout and the literal 7.
            Window window = getWindow();
            int titleBar = R.layout.title_bar;
            Class<?> windowClass = window.getClass();
            String windowMethodName = StringCipher.unscrambleText(1233856935, -961506824,
                    new byte[]{}, -1303320466, 1845208416);
            // The array length and the slot each int.class goes into depend on comparisons of
            // parsed StringCipher values, so the signature searched for follows from those values.
            Class<?>[] windowParamTypes = new Class<?>[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 3 ? 3 : 2];
            windowParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = int.class;
            windowParamTypes[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = int.class;
            // getMethod throws NoSuchMethodException if the resolved name and parameter types
            // match no public Window method; the exception leaves through rethrow.
            Method windowMethod = windowClass.getMethod(windowMethodName, windowParamTypes);
            // The argument array is sized and filled by the same kind of comparisons; invoke
            // throws IllegalArgumentException if its length differs from the method's parameter
            // count.
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) <= 3 ? 2 : 3];
            windowArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = 7;
            windowArgs[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = titleBar;
            windowMethod.invoke(window, windowArgs);

            //액션바 좌우버튼 엑티비티와 연결
            tvTitle = (TextView) findViewById(R.id.tv_title);
            // The left title-bar button gets this activity as its click listener, so its clicks
            // reach onClick and end in the btn_left branch.
            View btnLeft = findViewById(R.id.btn_left);
            Class<?> btnLeftClass = btnLeft.getClass();
            String leftMethodName = StringCipher.decryptString(new byte[]{}, 1222565729, -788693070);
            // The length of the one-element parameter array also comes from a parsed comparison.
            Class<?>[] leftParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            leftParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method leftMethod = btnLeftClass.getMethod(leftMethodName, leftParamTypes);
            Object[] leftArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            // Unlike the other slots, the index here is fixed at 0.
            leftArgs[0] = this;
            leftMethod.invoke(btnLeft, leftArgs);
            // The same StringCipher name and OnClickListener signature are used for the right
            // button, written as a single chain. The same lookup is repeated later for tv_use_all
            // and the four bottom buttons.
            View btnRight = findViewById(R.id.btn_right);
            btnRight.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, 1222565729, -788693070), View.OnClickListener.class).invoke(btnRight, this);

            tvUsePossibilityPoint = (TextView) findViewById(R.id.tv_use_possibility_point);
            etApplyPoint = (EditText) findViewById(R.id.et_apply_point);
            // Attaches mSendAmtFocusChange through a method that takes a
            // View.OnFocusChangeListener, so leaving the amount field rounds and rewrites it.
            etApplyPoint.getClass()
                    .getMethod(StringCipher.decipherText(1346147181,
                    new byte[]{}, 1562120777, -1151151247, 364759595), View.OnFocusChangeListener.class)
                    .invoke(etApplyPoint, mSendAmtFocusChange);

            cbUseAll = (CheckBox) findViewById(R.id.cb_use_all);
            // Passes this activity to a checkbox method that takes an OnCheckedChangeListener, so
            // ticking cbUseAll reaches onCheckedChanged.
            cbUseAll.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, -41793770, -665333062),
                    CompoundButton.OnCheckedChangeListener.class).invoke(cbUseAll, this);
            tvUseAll = (TextView) findViewById(R.id.tv_use_all);
            // tv_use_all gets this activity as click listener; onClick flips cbUseAll for it, so
            // tapping the label acts like tapping the box.
            tvUseAll.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, 1222565729, -788693070), View.OnClickListener.class).invoke(tvUseAll, this);
            etPassword = (EditText) findViewById(R.id.et_password);

            // Assigned in both branches below before it is used for the password field, so every
            // path leaves it initialised.
            int passwordHint;
            TextView tvPassword = (TextView) findViewById(R.id.tv_password);

            // T-mileage members get their own title, password label, reset-button text, minimum
            // length resource and hint. Everyone else gets the smart-point set.
            if (mMemberData.isTMileageMember()) {
                tvTitle.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), int.class).invoke(tvTitle, R.string.title_load_t_mileage);
                // Exists only in the T-mileage branch; in the other branch the reset button keeps
                // its layout text.
                TextView tvUpdatePassword = (TextView) findViewById(R.id.tv_update_password);
                // 비밀번호 재설정 버튼 텍스트
                tvUpdatePassword.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), int.class).invoke(tvUpdatePassword, R.string.web_member_t_mileage_pwd_inpt);
                Resources resources = getResources();
                // The reflective result is an Object that is cast to Integer and unboxed; a null
                // result would throw NullPointerException.
                passwordMinLen = (Integer) resources.getClass()
                        .getMethod(StringCipher.unscrambleString(new byte[]{}, 1257601320,
                        1018435936, -755652279), int.class).invoke(resources, R.integer.tmileage_pw_length);
                passwordHint = R.string.load_hint_t_mileage_password;
                tvPassword.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), int.class).invoke(tvPassword, R.string.load_t_mileage_password);
                // Passes the literal 130 to a password-field method with one int parameter; the
                // other branch passes 129 to the same method.
                etPassword.getClass()
                        .getMethod(StringCipher.decryptText(1206080771, 1330462892, 1690144485,
                        new byte[]{}), int.class)
                        .invoke(etPassword, 130);
            } else {
                tvTitle.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), int.class).invoke(tvTitle, R.string.title_load_point);
                Resources resources = getResources();
                // Reads the minimum length from password_length_min instead of the T-mileage
                // resource.
                passwordMinLen = (Integer) resources.getClass()
                        .getMethod(StringCipher.unscrambleString(new byte[]{}, 1257601320,
                        1018435936, -755652279), int.class).invoke(resources, R.integer.password_length_min);
                Resources maxLenResources = getResources();
                maxLenResources.getClass()
                        .getMethod(StringCipher.unscrambleString(new byte[]{}, 1257601320,
                        1018435936, -755652279), int.class).invoke(maxLenResources, R.integer.password_length);
                passwordHint = R.string.password_hint_empty;
                tvPassword.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), int.class).invoke(tvPassword, R.string.load_smart_point_password_input);
                etPassword.getClass()
                        .getMethod(StringCipher.decryptText(1206080771, 1330462892, 1690144485,
                        new byte[]{}), int.class)
                        .invoke(etPassword, 129);
            }

            // Applies the branch-specific hint resource to the password field through a method
            // that takes an int.
            etPassword.getClass()
                    .getMethod(StringCipher.decodeString(-77415703, new byte[]{}, -383909117),
                    int.class).invoke(etPassword, passwordHint);
            // A single-element filter array taken from ViewHelper for this context.
            InputFilter[] filters = { // 비밀번호 입력제한
                    ViewHelper.getInstance(getApplicationContext()).getPasswordFilter(getApplicationContext())
            };
            // The filter array is wrapped in an Object[] so invoke receives it as one argument.
            // Passed bare, an InputFilter[] would be spread across the varargs and bound as the
            // filters themselves.
            etPassword.getClass()
                    .getMethod(StringCipher.decipherText(-870206703, new byte[]{},
                    -1767414541, 651781374, 2014220038), InputFilter[].class).invoke(etPassword, new Object[]{filters});
            // A static no-argument method on a class loaded by name is invoked with a null
            // receiver, and the result is cast to PasswordTransformationMethod. ClassCastException
            // would follow if it returned another type.
            PasswordTransformationMethod transformation = (PasswordTransformationMethod) Class.forName(StringCipher.restoreString(290994936,
                    1696971046,
                    new byte[]{}, 416701589))
                    .getMethod(StringCipher.decryptText(-765778112, 1852827795, -321246833,
                    new byte[]{})).invoke(null);
            // The transformation goes to a password-field method that takes a
            // TransformationMethod.
            etPassword.getClass()
                    .getMethod(StringCipher.decodeText(new byte[]{}, -1002634628, -1508367914, -700366830, 1684609761),
                    TransformationMethod.class).invoke(etPassword, transformation);

            // All four bottom buttons get this activity as click listener; onClick tells them
            // apart by comparing ids.
            btnUpdatePassword = (Button) findViewById(R.id.btn_update_password);
            btnUpdatePassword.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, 1222565729, -788693070), View.OnClickListener.class).invoke(btnUpdatePassword, this);

            btnGoPoint = (Button) findViewById(R.id.btn_go_point);
            btnGoPoint.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, 1222565729, -788693070), View.OnClickListener.class).invoke(btnGoPoint, this);

            btnCancel = (Button) findViewById(R.id.btn_cancel);
            btnCancel.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, 1222565729, -788693070), View.OnClickListener.class).invoke(btnCancel, this);
            btnLoad = (Button) findViewById(R.id.btn_load);
            btnLoad.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, 1222565729, -788693070), View.OnClickListener.class).invoke(btnLoad, this);

            // Runs after every view is found, so ViewHelper works on the finished content tree and
            // the title view.
            ViewHelper.getInstance(this).applyToViewGroup((ViewGroup) findViewById(android.R.id.content));
            ViewHelper.getInstance(this).applyToTitle(tvTitle);

            // Touching outside the confirm dialog does not close it; it closes through
            // onButtonClick.
            mLoadConfirmDialog = new ConfirmLoadDialog(this);
            mLoadConfirmDialog.setListener(this);
            mLoadConfirmDialog.setCanceledOnTouchOutside(false);

            // The progress dialog cannot be cancelled in any way, so the screen stays blocked
            // until a point callback dismisses it.
            mTmoneyProgressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
            mTmoneyProgressDialog.setCancelable(false);
            mTmoneyProgressDialog.setCanceledOnTouchOutside(false);

            // Last, because it shows mTmoneyProgressDialog and its callbacks write to views that
            // must already be found.
            requestPoint();
        } catch (Throwable undeclared) {
            // rethrow's type parameter is inferred as RuntimeException, so a checked exception can
            // be thrown here without a throws clause on onCreate.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs only when the amount field loses focus. It rounds the typed value down to a multiple of
     * 10, rewrites the field, and reconciles cbUseAll with the result.
     */
    View.OnFocusChangeListener mSendAmtFocusChange = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                if (!hasFocus) {
                    // With fewer than 10 points available nothing can be loaded, so the field is
                    // overwritten with a StringCipher text and the checkbox is left alone.
                    if (mSmartPoint < 10) {
                        String emptyText = StringCipher.decodeString(687040782, new byte[0], -2012871400);
                        etApplyPoint.getClass()
                                .getMethod(StringCipher.unscrambleString(new byte[]{}, -689837890, -1801594349,
                                82671063), CharSequence.class).invoke(etApplyPoint, emptyText);
                    } else {
                        // The 1-or-0 starting value stays only if Utils.getParseInt throws; a
                        // successful parse replaces it.
                        int loadPoint;
                        if (Integer.parseInt(StringCipher.decryptText(898577641, 549198618, 801964247, new byte[]{})) > 1) {
                            loadPoint = 1;
                        } else {
                            loadPoint = 0;
                        }
                        try {
                            loadPoint = Utils.getParseInt(etApplyPoint.getText().toString());
                        } catch (Exception e) {
                            // A parse failure is logged and not rethrown, so the rounding below
                            // runs on the starting value.
                            ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                        }

                        // Rounds down to a multiple of 10. For example 1,237 gives 1,237 - 7 =
                        // 1,230, and 7 gives 0.
                        int roundedPoint = loadPoint - loadPoint % 10;

                        // Anything under 10 after rounding is replaced by pointMessage, which
                        // shows a toast and writes the formatted minimum 10 into the field.
                        if (roundedPoint < 10) {
                            pointMessage();
                        } else {
                            // A format string and a one-element values array go to a static
                            // String-and-Object[] method on a class loaded by name; its String
                            // result replaces the field text.
                            String text = StringCipher.decodeText(new byte[]{}, -1117352767, -1333297388, -689280722, -147757564);
                            Object[] values = new Object[Integer.parseInt(StringCipher.decryptText(-113284170, 319441014, -35200225,
                                    new byte[]{})) > 0 ? 1 : 0];
                            int valueIndex = Integer.parseInt(StringCipher.decryptText(898577641, 549198618, 801964247, new byte[]{})) > 1
                                    ? 1 : 0;
                            Class<?> valueClass = Class.forName(StringCipher.decipherText(-828055369,
                                    new byte[]{}, 752907166, -176071393, -1700947769));
                            String valueMethodName = StringCipher.revealString(-1727813543, new byte[]{},
                                    156349343, 1649968722);
                            Class<?>[] valueParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptText(-113284170, 319441014, -35200225,
                                    new byte[]{})) > 0 ? 1 : 0];
                            valueParamTypes[Integer.parseInt(StringCipher.decryptText(898577641, 549198618, 801964247, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            Method valueMethod = valueClass.getMethod(valueMethodName, valueParamTypes);
                            Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptText(-113284170, 319441014, -35200225,
                                    new byte[]{})) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringCipher.decryptText(898577641, 549198618, 801964247, new byte[]{})) > 1 ? 1
                                    : 0] = roundedPoint;
                            // The rounded amount is first passed through a static int method on
                            // another loaded class, and its Integer result is stored as the single
                            // format value.
                            values[valueIndex] = (Integer) valueMethod.invoke(null, valueArgs);
                            Class<?> textClass = Class.forName(StringCipher.restoreString(1562659891, -1691783875,
                                    new byte[]{}, 1239265805));
                            String textMethodName = StringCipher.restoreText(1023903973, -81182886, -985926077, 197613110,
                                    new byte[]{});
                            Class<?>[] textParamTypes = new Class<?>[Integer.parseInt(StringCipher.revealString(-1299591650, new byte[]{}, 542491139,
                                    1838095419)) > 1 ? 2 : 1];
                            textParamTypes[Integer.parseInt(StringCipher.decryptText(898577641, 549198618, 801964247, new byte[]{})) > 1 ? 1
                                    : 0] = String.class;
                            textParamTypes[Integer.parseInt(StringCipher.decryptText(-113284170, 319441014, -35200225, new byte[]{})) > 0 ? 1
                                    : 0] = Object[].class;
                            // The format arguments are passed as text and values, so values
                            // arrives as the Object[] parameter and is not spread.
                            final String message = (String) textClass.getMethod(textMethodName, textParamTypes).invoke(null, text, values);
                            etApplyPoint.getClass()
                                    .getMethod(StringCipher.unscrambleString(new byte[]{}, -689837890,
                                    -1801594349, 82671063), CharSequence.class).invoke(etApplyPoint, message);
                        }

                        // Passes a single null to the checkbox's listener-taking method, wrapped
                        // in an Object[] so invoke sees one null argument and not an absent
                        // argument list. The call with this below brackets the unchecking call
                        // between them.
                        cbUseAll.getClass()
                                .getMethod(StringCipher.revealString(-1713519103,
                                new byte[]{}, 1546302756, -695594699),
                                CompoundButton.OnCheckedChangeListener.class).invoke(cbUseAll, new Object[]{null});
                        // Builds a log line from two StringCipher labels, mAllUsePoint and the
                        // rounded amount, by reflective appends, and writes it with
                        // ReflectiveLogger.logPair.
                        StringBuilder builder = new StringBuilder();
                        String firstLabel = StringCipher.decryptText(-1769011969, 707192647, 1951379854,
                                new byte[]{});
                        StringBuilder withFirstLabel = (StringBuilder) builder.getClass()
                                .getMethod(StringCipher.unscrambleText(-508201428, 1175998623,
                                new byte[]{}, -1264530995, -1729365562), String.class)
                                .invoke(builder, firstLabel);
                        StringBuilder withAllUsePoint = (StringBuilder) withFirstLabel.getClass()
                                .getMethod(StringCipher.unscrambleText(-508201428, 1175998623,
                                new byte[]{}, -1264530995, -1729365562), int.class)
                                .invoke(withFirstLabel, mAllUsePoint);
                        String secondLabel = StringCipher.decipherString(2027881304, 845716853, new byte[]{});
                        StringBuilder withSecondLabel = (StringBuilder) withAllUsePoint.getClass()
                                .getMethod(StringCipher.unscrambleText(-508201428, 1175998623,
                                new byte[]{}, -1264530995, -1729365562), String.class)
                                .invoke(withAllUsePoint, secondLabel);
                        StringBuilder withLoadPoint = (StringBuilder) withSecondLabel.getClass()
                                .getMethod(StringCipher.unscrambleText(-508201428, 1175998623,
                                new byte[]{}, -1264530995, -1729365562), int.class)
                                .invoke(withSecondLabel, roundedPoint);
                        ReflectiveLogger.logPair(tag,
                                (String) withLoadPoint.getClass()
                                .getMethod(StringCipher.decipherString(1865201511, 1390941399,
                                new byte[]{})).invoke(withLoadPoint));
                        // cbUseAll is unticked with false only when the typed amount no longer
                        // equals the full-use amount. For example, with mAllUsePoint 1,230, typing
                        // 1,230 keeps it ticked and typing 1,000 unticks it.
                        if (mAllUsePoint != roundedPoint) {
                            cbUseAll.getClass()
                                    .getMethod(StringCipher.decodeString(2065560293,
                                    new byte[]{}, 1569272760), boolean.class)
                                    .invoke(cbUseAll, false);
                        }
                        // Hands this activity back to the same listener-taking method, so later
                        // taps on cbUseAll reach onCheckedChanged again.
                        cbUseAll.getClass()
                                .getMethod(StringCipher.revealString(-1713519103,
                                new byte[]{}, 1546302756, -695594699),
                                CompoundButton.OnCheckedChangeListener.class).invoke(cbUseAll, LoadPointInputActivity.this);
                    }
                }
            } catch (Throwable undeclared) {
                // This rethrow is the anonymous listener's own copy, because the activity's static
                // one is private to the outer class's own call sites only in name.
                throw rethrow(undeclared);
            }
        }

        // 검사 예외를 감싸지 않고 그대로 다시 던진다
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so the original Throwable object is thrown with
            // its type and stack unchanged.
            throw (T) thrown;
        }
    };

    /**
     * Fills the amount field when cbUseAll is ticked and resets it when unticked. It also fires
     * when onClick flips the box for tv_use_all.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // Logs a StringCipher label followed by isChecked, built by reflective appends on a
            // StringBuilder.
            StringBuilder builder = new StringBuilder();
            String label = StringCipher.revealText(1320032523, 1300010941, 82269377, new byte[]{}, -145904771);
            Class<?> builderClass = builder.getClass();
            String labelMethodName = StringCipher.decodeString(-1905200115, new byte[]{}, -371776161);
            Class<?>[] labelParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1
                    : 0];
            labelParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = builderClass.getMethod(labelMethodName, labelParamTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            labelArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) labelMethod.invoke(builder, labelArgs);
            Class<?> withLabelClass = withLabel.getClass();
            String checkedMethodName = StringCipher.decodeString(-1905200115, new byte[]{}, -371776161);
            Class<?>[] checkedParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            checkedParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = boolean.class;
            Method checkedMethod = withLabelClass.getMethod(checkedMethodName, checkedParamTypes);
            Object[] checkedArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            checkedArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = isChecked;
            StringBuilder withChecked = (StringBuilder) checkedMethod.invoke(withLabel, checkedArgs);
            ReflectiveLogger.logPair(tag,
                    (String) withChecked.getClass()
                    .getMethod(StringCipher.decodeString(483761890, new byte[]{}, 1137940144),
                    new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                    .invoke(withChecked,
                    new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0]));
            // Unticking always resets the field to the same StringCipher text, whatever was typed.
            if (isChecked) {
                // Below 10 points, ticking also resets the field; no toast is shown.
                if (mSmartPoint >= 10) {
                    Resources resources = getResources();
                    // Balances above load_max_amount are capped. The field gets the maximum
                    // converted to a String by a static int method, and a toast shows the limit
                    // formatted by NumberFormatHelper.fetchRoundedSuffixed.
                    if (mSmartPoint > ((Integer) resources.getClass()
                            .getMethod(StringCipher.unscrambleString(new byte[]{}, 1257601320,
                            1018435936, -755652279), int.class).invoke(resources, R.integer.load_max_amount)).intValue()) {
                        Resources maxResources = getResources();
                        int maxAmount = (Integer) maxResources.getClass()
                                .getMethod(StringCipher.unscrambleString(new byte[]{},
                                1257601320, 1018435936, -755652279), int.class).invoke(maxResources, R.integer.load_max_amount);
                        String maxText = (String) Class.forName(StringCipher.decryptString(new byte[]{}, -1776342705, -556696960))
                                .getMethod(StringCipher.decryptString(new byte[]{}, 1465041887, 1277816382),
                                int.class).invoke(null, maxAmount);
                        etApplyPoint.getClass()
                                .getMethod(StringCipher.restoreString(-1035867761, 1997213713,
                                new byte[]{}, 1162200732), CharSequence.class)
                                .invoke(etApplyPoint, maxText);
                        Resources limitResources = getResources();
                        // The toast reads load_max_amount a third time instead of reusing
                        // maxAmount; each read goes to the same resource.
                        AppUiHelper.getInstance().showToast(this, getString(R.string.msg_laod_amt_one_limit,
                                NumberFormatHelper.fetchRoundedSuffixed((Integer) limitResources.getClass()
                                .getMethod(StringCipher.unscrambleString(new byte[]{},
                                1257601320, 1018435936, -755652279), int.class).invoke(limitResources, R.integer.load_max_amount))));

                    } else {
                        // Same rounding as the focus listener, applied to the whole balance. For
                        // example 1,237 points fill the field with the formatted 1,230.
                        int loadPoint = mSmartPoint - mSmartPoint % 10;
                        if (loadPoint < 10) {
                            pointMessage();
                        } else {
                            // The formatted text uses the same format class and method pattern as
                            // pointMessage and isValidation.
                            String text = StringCipher.restoreString(-2038427112, -1807259803, new byte[]{}, -270222552);
                            Object[] values = {(Integer) Class.forName(StringCipher.decryptText(-715060094, 2071953812, 108359275,
                                    new byte[]{}))
                                    .getMethod(StringCipher.decryptString(new byte[]{}, 1465041887,
                                    1277816382), int.class).invoke(null, loadPoint)};
                            final String message = (String) Class.forName(StringCipher.decryptString(new byte[]{}, -1776342705, -556696960))
                                    .getMethod(StringCipher.decipherString(110045324, -1685743609, new byte[]{}),
                                    String.class, Object[].class).invoke(null, text, values);
                            etApplyPoint.getClass()
                                    .getMethod(StringCipher.restoreString(-1035867761, 1997213713,
                                    new byte[]{}, 1162200732), CharSequence.class)
                                    .invoke(etApplyPoint, message);
                        }
                    }

                } else {
                    // Same StringCipher text and field method as the unticked branch below.
                    String emptyText = StringCipher.decipherText(328302069, new byte[0], -1484890408, -140514632, 1966746707);
                    etApplyPoint.getClass()
                            .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                            1162200732), CharSequence.class).invoke(etApplyPoint, emptyText);
                }
            } else {
                String emptyText = StringCipher.decipherText(328302069, new byte[0], -1484890408, -140514632, 1966746707);
                etApplyPoint.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), CharSequence.class).invoke(etApplyPoint, emptyText);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /*
    *  액션바 좌우 버튼 연결
    */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, read through a reflective no-argument method and
        // compared with R.id constants. Every failure leaves through rethrow.
        try {
            // A false result from SoftKeyboard.isClickAllowed drops the click before any id is
            // read.
            if (!SoftKeyboard.isClickAllowed()) return;

            // Set only on the paths that reach the final overridePendingTransition: update
            // password, cancel and left.
            int enterAnim;
            int exitAnim;
            // The parameter and argument arrays are sized from the same parsed comparison, so the
            // id getter is called with no arguments when that size is 0.
            if (((Integer) v.getClass()
                    .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831, -68790478),
                    new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                    .invoke(v,
                    new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0]))
                    .intValue() != R.id.btn_left) {
                // The right button shows the description dialog and returns, with no finish and no
                // animation.
                if (((Integer) v.getClass()
                        .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831, -68790478),
                        new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                        .invoke(v,
                        new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0]))
                        .intValue() == R.id.btn_right) {    //우측 액션바 버튼 클릭 시
                    showDescription();
                    return;
                }
                // The id is read again for each comparison instead of being stored once.
                if (((Integer) v.getClass()
                        .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831, -68790478),
                        new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                        .invoke(v,
                        new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0]))
                        .intValue() == R.id.btn_update_password) {      // 비밀번호 재설정
                    // Opens SettingMainActivity on top of this screen without finishing it, so
                    // going back returns here.
                    Intent addValueIntent = new Intent(getApplicationContext(), SettingMainActivity.class);
                    String name = StringCipher.restoreText(-901842559, -1395570424, -844243964, 299550386,
                            new byte[]{});
                    // The boolean extra comes from comparing a parsed StringCipher value with
                    // zero; the key is another StringCipher string.
                    boolean flag = Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0;
                    Class<?> intentClass = addValueIntent.getClass();
                    String methodName = StringCipher.decipherString(-974290871, 924651191, new byte[]{});
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 3 ? 3
                            : 2];
                    paramTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = boolean.class;
                    // A two-parameter intent method, with parameter types placed by parsed
                    // indexes, is invoked with the key and flag.
                    intentClass.getMethod(methodName, paramTypes).invoke(addValueIntent, name, flag);
                    startActivity(addValueIntent);
                    enterAnim = R.anim.anim_next_in;
                    exitAnim = R.anim.anim_next_out;
                } else {
                    // Switches MainActivity to tab 2 through the static MainContext, which must
                    // hold a live MainActivity or the cast throws. It then opens FromLifeActivity
                    // with one String extra and finishes this screen.
                    if (((Integer) v.getClass()
                            .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831, -68790478))
                            .invoke(v)).intValue() == R.id.btn_go_point) {             // 스마트 포인트 적립
                        ((MainActivity) MainActivity.MainContext).moveToTAB(2);
                        Intent fromLifeActivity = new Intent(getApplicationContext(), FromLifeActivity.class);
                        String name = StringCipher.restoreString(-1040136371, 1877989162, new byte[]{}, 641674177);
                        String value = StringCipher.decodeText(new byte[]{}, -1352803595, 337024269, -1480588216, 1225491589);
                        fromLifeActivity.getClass()
                                .getMethod(StringCipher.decipherString(-974290871, 924651191,
                                new byte[]{}), String.class, String.class)
                                .invoke(fromLifeActivity, name, value);
                        // The forward animation is applied here, before finish and return, because
                        // this path skips the shared overridePendingTransition at the end.
                        startActivity(fromLifeActivity);
                        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                        finish();
                        return;
                    }
                    // Any id other than cancel goes into this block, and each path in it returns
                    // without animating.
                    if (((Integer) v.getClass()
                            .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831, -68790478))
                            .invoke(v)).intValue() != R.id.btn_cancel) {
                        if (((Integer) v.getClass()
                                .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831,
                                -68790478)).invoke(v)).intValue() == R.id.btn_load) {
                            // showLoadConfirmDialog runs only when every check passes.
                            // isValidation has already shown a toast or dialog for any failure.
                            if (isValidation()) {   // 입력값 Validation 체크 후 적립하기
                                showLoadConfirmDialog();
                            }
                            return;
                        }
                        // Reads cbUseAll's boolean state through one no-argument method and writes
                        // the negation through a boolean method, so onCheckedChanged runs with the
                        // new state.
                        if (((Integer) v.getClass()
                                .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831,
                                -68790478)).invoke(v)).intValue() == R.id.tv_use_all) {
                            boolean toggled = !(Boolean) cbUseAll.getClass()
                                    .getMethod(StringCipher.revealText(-434647491, 755061205, 1745235821,
                                    new byte[]{}, -774671591)).invoke(cbUseAll);
                            cbUseAll.getClass()
                                    .getMethod(StringCipher.restoreString(746918216, -1298178976,
                                    new byte[]{}, 97574672),
                                    boolean.class).invoke(cbUseAll, toggled);
                        }
                        // Reached for tv_use_all and for any other id not handled above.
                        return;
                    }
                    // Cancel finishes with the reverse animation, the same as the left button.
                    finish();
                    enterAnim = R.anim.anim_prev_in;
                    exitAnim = R.anim.anim_prev_out;
                }
            } else {     //좌측 액션바 버튼 클릭 시
                // Left title-bar button; matches onBackPressed.
                finish();
                enterAnim = R.anim.anim_prev_in;
                exitAnim = R.anim.anim_prev_out;
            }
            // Uses the pair chosen by the branch taken.
            overridePendingTransition(enterAnim, exitAnim);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 스마트 포인트 설명 다이어로그 출력
     */
    private void showDescription() {
        // The completable is subscribed with no handlers, so closing the dialog triggers nothing
        // further.
        AppUiHelper.getInstance().createOneButtonCompletable(
                this,
                getString(R.string.load_msg_point_input_detail_2),
                getString(R.string.btn_check)).subscribe();
    }

    /**
     * 스마트 포인트 적립하기 버튼
     */

    private void load() {
        // Builds the LoadActivity intent from StringCipher keys and values plus three live values:
        // the pay method value twice and mLoadAmount. It does not finish this screen.
        try {
            Intent intent = new Intent(getApplicationContext(), LoadActivity.class);
            String firstText = StringCipher.revealString(-1795626904,
                    new byte[]{}, -870351224, -433405461);
            Class<?> intentClass = intent.getClass();
            // The first call passes a single String to an intent method whose name comes from
            // StringCipher; later calls use a two-argument method.
            String firstMethodName = StringCipher.decryptText(1679047126, 190072834, 1808175641, new byte[]{});
            Class<?>[] firstParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1
                    : 0];
            firstParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            Method firstMethod = intentClass.getMethod(firstMethodName, firstParamTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            firstArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = firstText;
            firstMethod.invoke(intent, firstArgs);

            // The second pair's value is the same StringCipher string that several index
            // comparisons in this class parse as a number.
            String secondName = StringCipher.decryptString(new byte[]{}, 2078026612, -1033194709);
            String secondValue = StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694);
            Class<?> pairClass = intent.getClass();
            String pairMethodName = StringCipher.decipherString(-974290871, 924651191, new byte[]{});
            Class<?>[] pairParamTypes = new Class<?>[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 1 ? 2 : 1];
            pairParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            pairParamTypes[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = String.class;
            Method pairMethod = pairClass.getMethod(pairMethodName, pairParamTypes);
            Object[] pairArgs = new Object[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 3 ? 3 : 2];
            pairArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = secondName;
            pairArgs[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = secondValue;
            pairMethod.invoke(intent, pairArgs);

            String thirdName = StringCipher.revealText(-400982012, -1720349134, -2087312545, new byte[]{}, -706522188);
            String thirdValue = StringCipher.restoreText(-1513380757, 2109376658, -298314392, 119547773, new byte[]{});
            // Each further pair uses the same two-argument method name, first with String values
            // and below with int values.
            intent.getClass()
                    .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                    String.class, String.class).invoke(intent, thirdName, thirdValue);

            String fourthName = StringCipher.unscrambleText(73419139, 154161801, new byte[]{},
                    -324413938, 642113329);
            String fourthValue = StringCipher.revealString(-2105179737, new byte[]{}, 45042062, -886452363);
            intent.getClass()
                    .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                    String.class, String.class).invoke(intent, fourthName, fourthValue);

            String fifthName = StringCipher.revealText(413722722, -1254780631, 1647351019,
                    new byte[]{},
                    2020994414);
            // Reads the password field now, so it must still hold what isValidation checked.
            String payMethodVal = getPayMethodVal();
            intent.getClass()
                    .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                    String.class, String.class).invoke(intent, fifthName, payMethodVal);

            String amountName = StringCipher.revealText(823919457, 1564942281, -1540787251, new byte[]{},
                    395235886);
            // Sends mLoadAmount as set by the last isValidation call; load is only reached after
            // that call succeeds and the dialog is confirmed.
            intent.getClass()
                    .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                    String.class, int.class).invoke(intent, amountName, mLoadAmount);

            // This key always carries the int 0.
            String zeroName = StringCipher.decipherText(414158983, new byte[]{}, 1894391338, -2035424, -1579150924);
            intent.getClass()
                    .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                    String.class, int.class).invoke(intent, zeroName, 0);

            String lastName = StringCipher.decipherString(-382017459, -1979846530,
                    new byte[]{});
            // getPayMethodVal runs a second time and reads the password field again, instead of
            // reusing payMethodVal.
            String lastPayMethodVal = getPayMethodVal();
            intent.getClass()
                    .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                    String.class, String.class).invoke(intent, lastName, lastPayMethodVal);

            // Only the intent is started; this activity stays underneath it.
            startActivity(intent);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 적립 진행에 필요한 조건 체크
     *
     * @return 유효성 체크가 통과되면 true, 통과 실패시 false(toast가 팝업되며 어떤 에러인지 보여줌, 버튼 동작시 체크)
     */
    private boolean isValidation() {
        // First normalises the amount field the same way the focus listener does, then parses it
        // into mLoadAmount. It then checks, in order: ID registration, minimum 10, balance, and
        // password.
        try {
            // With fewer than 10 points the field is reset to a StringCipher text, so the parse
            // below sees that text.
            if (mSmartPoint < 10) {
                String emptyText = StringCipher.decipherText(328302069, new byte[0], -1484890408, -140514632, 1966746707);
                etApplyPoint.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), CharSequence.class).invoke(etApplyPoint, emptyText);
            } else {
                int loadPoint;
                // The starting value stays only if parsing throws.
                if (Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1) {
                    loadPoint = 1;
                } else {
                    loadPoint = 0;
                }
                try {
                    loadPoint = Utils.getParseInt(etApplyPoint.getText().toString());
                } catch (Exception e) {
                    ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                }
                // For example a typed 55 becomes 50 before it is written back; a typed 9 becomes 0
                // and triggers pointMessage.
                int roundedPoint = loadPoint - loadPoint % 10;

                if (roundedPoint < 10) {
                    pointMessage();
                } else {
                    // Writes the formatted rounded amount back, so the field shows exactly what
                    // will be parsed into mLoadAmount.
                    String text = StringCipher.restoreString(-2038427112, -1807259803, new byte[]{}, -270222552);
                    Object[] values = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863,
                            -318290694)) > 0 ? 1 : 0];
                    int valueIndex = Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0;
                    Class<?> valueClass = Class.forName(StringCipher.decryptText(-715060094, 2071953812, 108359275,
                            new byte[]{}));
                    String valueMethodName = StringCipher.decryptString(new byte[]{}, 1465041887, 1277816382);
                    Class<?>[] valueParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694))
                            > 0 ? 1 : 0];
                    valueParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = int.class;
                    Method valueMethod = valueClass.getMethod(valueMethodName, valueParamTypes);
                    Object[] valueArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863,
                            -318290694)) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = roundedPoint;
                    values[valueIndex] = (Integer) valueMethod.invoke(null, valueArgs);
                    Class<?> textClass = Class.forName(StringCipher.decryptString(new byte[]{}, -1776342705, -556696960));
                    String textMethodName = StringCipher.decipherString(110045324, -1685743609, new byte[]{});
                    Class<?>[] textParamTypes = new Class<?>[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 3 ? 3
                            : 2];
                    textParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
                    textParamTypes[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = Object[].class;
                    final String message = (String) textClass.getMethod(textMethodName, textParamTypes).invoke(null, text, values);
                    etApplyPoint.getClass()
                            .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                            1162200732), CharSequence.class).invoke(etApplyPoint, message);
                }
            }

            try {
                // Parses the rewritten field text. A parse failure sets 0, which fails the minimum
                // check below.
                mLoadAmount = Utils.getParseInt(etApplyPoint.getText().toString());
            } catch (Exception e) {
                ReflectiveLogger.writeLog(tag, ReflectiveLogger.getStackTraceString(e));
                mLoadAmount = 0;
            }

            // Unregistered members get a two-button dialog and the method returns false at once.
            // Only a result whose boolean getter yields true opens IdRegistActivity.
            if (!mMemberData.isIdRegistered()) {
                AppUiHelper.getInstance().createTwoButtonSingle(this,
                        getString(R.string.msg_point_condition),
                        getString(R.string.btn_cancel),
                        getString(R.string.btn_check)
                ).filter(b -> (Boolean) b.getClass()
                        .getMethod(StringCipher.revealString(-38883497, new byte[]{}, 1487274186,
                        860757318), new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                        .invoke(b, new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) <= 1 ? 0 : 1])
                ).subscribe(b -> {
                    // Runs later, when the dialog emits a result, so it does not affect the false
                    // already returned.
                    startActivity(new Intent(getApplicationContext(),
                            IdRegistActivity.class));
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                });
                return false;
            } else if (mLoadAmount < 10) {
                // Catches amounts under 10, including 0 left by a failed parse.
                AppUiHelper.getInstance().showToast(this, getString(R.string.msg_input_point));
                return false;
            } else if (mLoadAmount > mPtuPoint) {
                // Compares with mPtuPoint, the raw parsed balance, not mAllUsePoint.
                AppUiHelper.getInstance().showToast(this, getString(R.string.msg_point_limit));
                return false;
            } else {
                // The two true flags and passwordMinLen go to AppUiHelper, which decides whether
                // the password passes.
                if (!AppUiHelper.getInstance().validatePasswordInput(this, etPassword, passwordMinLen, true, true))
                    return false;
            }

            // Reached only when registration, amount range and password all pass.
            return true;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 적립하기 버튼 클릭 동작 전 확인 팝업
     */
    private void showLoadConfirmDialog() {
        // Shown before updateAmounts, so the amounts are set on a dialog that is already visible.
        mLoadConfirmDialog.show();
        // mLoadAmount is passed as the first and third amounts, with a 0-or-1 middle value from a
        // parsed comparison.
        mLoadConfirmDialog.updateAmounts(mLoadAmount,
                Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) <= 1 ? 0 : 1, mLoadAmount);
    }

    /**
     * 포인트 메시지 Toast 출력
     */
    private void pointMessage() {
        try {
            // Shows the minimum toast and then writes the formatted minimum 10 into the field, so
            // the field never keeps an amount under 10.
            AppUiHelper.getInstance().showToast(this, getString(R.string.msg_load_point_min));
            String text = StringCipher.restoreString(-2038427112, -1807259803, new byte[]{}, -270222552);
            Object[] values = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            int valueIndex = Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0;
            Class<?> valueClass = Class.forName(StringCipher.decryptText(-715060094, 2071953812, 108359275,
                    new byte[]{}));
            String valueMethodName = StringCipher.decryptString(new byte[]{}, 1465041887, 1277816382);
            Class<?>[] valueParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1
                    : 0];
            valueParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = int.class;
            Method valueMethod = valueClass.getMethod(valueMethodName, valueParamTypes);
            Object[] valueArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            // The literal 10 goes through the same static int method used for rounded amounts
            // before formatting.
            valueArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = 10;
            values[valueIndex] = (Integer) valueMethod.invoke(null, valueArgs);
            Class<?> textClass = Class.forName(StringCipher.decryptString(new byte[]{}, -1776342705, -556696960));
            String textMethodName = StringCipher.decipherString(110045324, -1685743609, new byte[]{});
            Class<?>[] textParamTypes = new Class<?>[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 1 ? 2 : 1];
            textParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            textParamTypes[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1 : 0] = Object[].class;
            Method textMethod = textClass.getMethod(textMethodName, textParamTypes);
            // The argument array may be longer than two, but slots 0 and 1 are set directly to the
            // format text and the values array.
            Object[] textArgs = new Object[Integer.parseInt(StringCipher.decodeString(-512728613, new byte[]{}, 822439847)) > 3 ? 3 : 2];
            textArgs[0] = text;
            textArgs[1] = values;
            // The values array fills the Object[] parameter as a single element of textArgs, so it
            // is not spread.
            final String message = (String) textMethod.invoke(null, textArgs);
            etApplyPoint.getClass()
                    .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                    1162200732), CharSequence.class).invoke(etApplyPoint, message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onButtonClick(View view) {
        try {
            // Dismissing first means any button closes the dialog, whether or not it leads to a
            // load.
            ConfirmLoadDialog dialog = mLoadConfirmDialog;
            if (dialog != null) dialog.dismiss();

            // Only btn_confirm_load continues to load(); every other button just closes the
            // dialog.
            if (((Integer) view.getClass()
                    .getMethod(StringCipher.revealString(547440422, new byte[]{}, -294103831, -68790478),
                    new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                    .invoke(view,
                    new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) <= 1 ? 0 : 1]))
                    .intValue() == R.id.btn_confirm_load) load();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 비밀번호 조회
    private String getPayMethodVal() {
        try {
            MemberData memberData = mMemberData;
            // Reads the password as an Editable through a reflective no-argument method; the cast
            // fails if the method returns another type.
            Editable password = (Editable) etPassword.getClass()
                    .getMethod(StringCipher.decryptString(new byte[]{}, -2059164878, -669542605),
                    new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                    .invoke(etPassword,
                    new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0]);
            // Converts the Editable to a String through a no-argument method and lets MemberData
            // turn it into the pay method value.
            return memberData.toPayMethodValue((String) password.getClass()
                    .getMethod(StringCipher.decodeString(483761890, new byte[]{}, 1137940144),
                    new Class<?>[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0])
                    .invoke(password,
                    new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) <= 1 ? 0 : 1]));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * 포인트 조회 요청
     */
    private void requestPoint() {

        // The progress dialog stays up until onReceivedPointResult or onReceivedPointError
        // dismisses it.
        mTmoneyProgressDialog.show();
        // A new interface is built for each request, using the member type, so T-mileage members
        // are queried that way.
        mPointInterface = new PointInterface(getApplicationContext(), this, mMemberData.isTMileageMember());
        PointRequestData pointRequestData = new PointRequestData();
        // An empty PointRequestData is sent; the answer arrives asynchronously through the
        // listener methods below.
        mPointInterface.requestPointInfo(pointRequestData);
    }

    @Override
    public void onReceivedPointResult(PointResult result) {
        try {
            // Dismissed first, so the screen unblocks even if a later step throws.
            mTmoneyProgressDialog.dismiss();
            // Logs the result code and message between two StringCipher labels, built by chained
            // reflective appends.
            StringBuilder builder = new StringBuilder();
            String codeLabel = StringCipher.unscrambleText(-972392948, 313237012,
                    new byte[]{}, 1409039286, 69964899);
            Class<?> builderClass = builder.getClass();
            String codeLabelMethodName = StringCipher.decodeString(-1905200115, new byte[]{}, -371776161);
            Class<?>[] codeLabelParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1
                    : 0];
            codeLabelParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            Method codeLabelMethod = builderClass.getMethod(codeLabelMethodName, codeLabelParamTypes);
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder withCodeLabel = (StringBuilder) codeLabelMethod.invoke(builder, codeLabelArgs);
            String resultCode = result.getResultCode();
            Class<?> withCodeLabelClass = withCodeLabel.getClass();
            String codeMethodName = StringCipher.decodeString(-1905200115, new byte[]{}, -371776161);
            Class<?>[] codeParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            codeParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            Method codeMethod = withCodeLabelClass.getMethod(codeMethodName, codeParamTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = resultCode;
            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withCodeLabel, codeArgs);
            String messageLabel = StringCipher.revealText(2052902128, 663538185, -1077952878,
                    new byte[]{}, 2038405359);
            Class<?> withCodeClass = withCode.getClass();
            String messageLabelMethodName = StringCipher.decodeString(-1905200115, new byte[]{}, -371776161);
            Class<?>[] messageLabelParamTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            messageLabelParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = String.class;
            StringBuilder withMessageLabel = (StringBuilder) withCodeClass.getMethod(messageLabelMethodName, messageLabelParamTypes).invoke(withCode, messageLabel);
            String resultMessage = result.getResultMessage();
            StringBuilder withMessage = (StringBuilder) withMessageLabel.getClass()
                    .getMethod(StringCipher.decodeString(-1905200115, new byte[]{}, -371776161),
                    String.class).invoke(withMessageLabel, resultMessage);
            ReflectiveLogger.logPair(tag,
                    (String) withMessage.getClass()
                    .getMethod(StringCipher.decodeString(483761890, new byte[]{}, 1137940144))
                    .invoke(withMessage));

            // getResultData must be non-null here, or the NullPointerException leaves through
            // rethrow.
            mPtuPoint = NumberFormatHelper.parseFloorInt(result.getResultData().getPtuPoint());
            StringBuilder pointBuilder = new StringBuilder();
            String pointLabel = StringCipher.decipherString(1207901406, -1140864039,
                    new byte[]{});
            StringBuilder withPointLabel = (StringBuilder) pointBuilder.getClass()
                    .getMethod(StringCipher.decodeString(-1905200115, new byte[]{}, -371776161),
                    String.class).invoke(pointBuilder, pointLabel);
            StringBuilder withPoint = (StringBuilder) withPointLabel.getClass()
                    .getMethod(StringCipher.decodeString(-1905200115, new byte[]{}, -371776161), int.class)
                    .invoke(withPointLabel, mPtuPoint);
            ReflectiveLogger.logPair(tag,
                    (String) withPoint.getClass()
                    .getMethod(StringCipher.decodeString(483761890, new byte[]{}, 1137940144))
                    .invoke(withPoint));
            // A positive balance becomes mSmartPoint and is shown with
            // NumberFormatHelper.fetchRounded. Zero or less sets mSmartPoint to 0 and shows a
            // StringCipher text.
            if (mPtuPoint > 0) {
                mSmartPoint = mPtuPoint;
                String pointText = NumberFormatHelper.fetchRounded(mPtuPoint);
                tvUsePossibilityPoint.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), CharSequence.class).invoke(tvUsePossibilityPoint, pointText);
            } else {
                mSmartPoint = 0;
                String emptyText = StringCipher.decryptString(new byte[]{}, 583597051, 1817582818);
                tvUsePossibilityPoint.getClass()
                        .getMethod(StringCipher.restoreString(-1035867761, 1997213713, new byte[]{},
                        1162200732), CharSequence.class).invoke(tvUsePossibilityPoint, emptyText);
            }

            int allUsePoint;
            // Derives mAllUsePoint from mSmartPoint. For example 1,237 gives 1,230 when within
            // load_max_amount, anything above the maximum gives the maximum, and 5 gives -1.
            if (mSmartPoint >= 10) {
                Resources resources = getResources();
                if (mSmartPoint > ((Integer) resources.getClass()
                        .getMethod(StringCipher.unscrambleString(new byte[]{}, 1257601320,
                        1018435936, -755652279), int.class).invoke(resources, R.integer.load_max_amount)).intValue()) {
                    Resources maxResources = getResources();
                    allUsePoint = (Integer) maxResources.getClass()
                            .getMethod(StringCipher.unscrambleString(new byte[]{}, 1257601320,
                            1018435936, -755652279), int.class).invoke(maxResources, R.integer.load_max_amount);
                } else {
                    // Same rounding as onCheckedChanged, so the focus listener's comparison lines
                    // up with what ticking the box writes.
                    allUsePoint = mSmartPoint - mSmartPoint % 10;
                }
            } else {
                allUsePoint = -1;
            }
            // Set once per result; the focus listener reads it on every focus loss.
            mAllUsePoint = allUsePoint;

            // When MemberData requires T-mileage password setup, this screen is replaced by
            // WebMemberTmileagePwdSetActivity after the balance has been stored.
            if (mMemberData.needsTMileagePasswordSetup()) {
                Intent instalmentErrorIntent = new Intent(this, WebMemberTmileagePwdSetActivity.class);
                String firstName = StringCipher.restoreString(619437355, -27189581,
                        new byte[]{}, -1691655311);
                String firstValue = StringCipher.decodeString(-512728613, new byte[]{}, 822439847);
                instalmentErrorIntent.getClass()
                        .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                        String.class, String.class).invoke(instalmentErrorIntent, firstName, firstValue);
                // The second extra carries tag, the simple class name of this activity.
                String secondName = StringCipher.decodeText(new byte[]{}, -654394339, 477051970, 1758046248, -1863602265);
                instalmentErrorIntent.getClass()
                        .getMethod(StringCipher.decipherString(-974290871, 924651191, new byte[]{}),
                        String.class, String.class).invoke(instalmentErrorIntent, secondName, tag);

                startActivity(instalmentErrorIntent);
                // Finishes right after starting the setup screen, so back does not return to this
                // input screen.
                finish();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onReceivedPointError(String resultCode, String resultMessage, String SwingResult) {
        try {
            // Dismissed first, as in the success callback.
            mTmoneyProgressDialog.dismiss();
            // The available-points text is reset to a StringCipher string; mSmartPoint is left at
            // its previous value.
            String emptyText = StringCipher.decryptString(new byte[]{}, 583597051, 1817582818);
            Class<?> pointViewClass = tvUsePossibilityPoint.getClass();
            String methodName = StringCipher.restoreString(-1035867761, 1997213713, new byte[]{}, 1162200732);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = pointViewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, 685711635, -58246863, -318290694)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 583597051, 1817582818)) <= 1 ? 0 : 1] = emptyText;
            method.invoke(tvUsePossibilityPoint, args);
            // mAllUsePoint becomes -1 or 0 depending on a parsed StringCipher value.
            mAllUsePoint = Integer.parseInt(StringCipher.decipherText(-451394794, new byte[]{}, -1674054300, -1686564606,
                    2146887314)) <= 0 ? -1 : 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The static version used by the activity's own methods; the cast to the inferred T is
        // erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }

}
