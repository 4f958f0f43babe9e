/*
 * Runs a screen where the user types a six-character code, with a 180-second countdown, a button
 * that asks for a new code and a button that submits the code. onCreate reads four extras from the
 * launching intent, wires up the views, input filters and listeners, and then calls the timer
 * handler. Each tick the handler processes queues the next one a second later and redraws the
 * remaining time as minutes and seconds. The re-request button starts MBR0027Instance and the OK
 * button starts MBR0028Instance, both with this activity as the OnConnectionListener, so their
 * results come back through onConnectionSuccess or onConnectionError. mTmoneyDialog holds
 * whichever one-button dialog is currently open, and mTmoneyProgress is created once and then
 * shown or hidden around requests.
 */
package com.fenlera.svc.certification.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants.$EAPI_CONST;
import com.fenlera.kscc.sslio.dto.response.MBR0027ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance.OnConnectionListener;
import com.fenlera.kscc.sslio.instance.MBR0027Instance;
import com.fenlera.kscc.sslio.instance.MBR0028Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.LoadingDialog3;
import unnamed.ScreenLogActivity;
import unnamed.StringCipher;
import unnamed.ViewHelper;

/**
 * Acts as the click listener for both buttons and as the connection listener for both request
 * types, so onClick and the two onConnection callbacks all read and write the same fields below.
 */
public class CertificationRequestActivity extends ScreenLogActivity implements OnClickListener, OnConnectionListener
{

    /**
     * Intent extra key for mStrKrn, read in onCreate. The key text comes from StringCipher when
     * the class loads, and the field is public static so a caller building the intent can use the
     * same key.
     */
    public static String EXTRA_KRN = StringCipher.decryptBytes3(1273298895, 268833099, new byte[]{});

    /**
     * Intent extra key for mStrMvno, read in onCreate.
     */
    public static String EXTRA_MVNO = StringCipher.decryptBytes4(new byte[]{}, 1390225147, 1117833568, -191941884);

    /**
     * Intent extra key for mStrName, read in onCreate.
     */
    public static String EXTRA_NAME = StringCipher.decryptBytes1(new byte[]{}, -505203527, 1429776153);

    /**
     * Intent extra key for the first mStrAuthInhrNo value, read in onCreate.
     */
    public static String EXTRA_AUTH_INHR_NO = StringCipher.decryptBytes3(1918355028, -1678961106, new byte[]{});

    /**
     * Countdown length in seconds: 3 * 60 = 180. nMainTime starts at this value and is reset to it
     * after each successful MBR0027 response.
     */
    private final int TIME = 3 * 60;

    /**
     * Code length. It caps input through the LengthFilter set in onCreate, and onClick requires
     * the entered length to equal it before MBR0028 is sent.
     */
    private final int INPUT_LENGTH = 6;

    private Button mBtnRe;

    private Button mBtnOk;

    private EditText mEditTextInput;

    /**
     * Seconds left on the countdown. handleMessage shows this value and then lowers it; for
     * example, 180 is shown as min 3 and sec 0.
     */
    private int nMainTime = TIME;

    /**
     * Set in onBackPressed. While it is true, a tick at zero returns before queuing the next tick,
     * so the countdown chain ends.
     */
    private boolean isBackPress = false;

    /**
     * Together with a null mTmoneyDialog, this flag decides whether the expiry dialog opens at
     * zero. The expiry dialog's button and each MBR0027 success set it from a parsed StringCipher
     * value.
     */
    private boolean isRequestAuthNo = false;

    private Context mContext;

    private String mStrMvno;

    private String mStrName;

    private String mStrKrn;

    private String mStrAuthInhrNo;

    /**
     * The one-button dialog currently open, or null. The dismiss handlers set it back to null,
     * which lets a later zero tick open the expiry dialog again.
     */
    private ConfirmDialog mTmoneyDialog = null;

    /**
     * Input filter that builds its Pattern through reflection on every call. Under the InputFilter
     * contract, returning null keeps the typed text and returning a string replaces it. If dend,
     * the end of the edit within the existing text, is 12 or more, the filter returns the
     * StringCipher value without matching.
     */
    private InputFilter filterNum = new InputFilter()
    {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            try
            {
                // The pattern text, the class name and the method name all come from StringCipher.
                // Each type and argument array has length 1 or 0, and the slot it fills is 1 or 0,
                // depending on parsed values.
                String regex = StringCipher.decryptBytes9(302495475, new byte[]{}, -1982877561, 459398257, 682974762);
                Class<?> patternFactory = Class.forName(StringCipher.decryptBytes9(-2108344217, new byte[]{}, 905359363, 1658765760, -1459107329));
                String factoryName = StringCipher.decryptBytes2(-2105182363, new byte[]{}, -574047897);
                Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1951063713, 1206135335, 2090468008)) > 0 ? 1 : 0];
                factoryTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1518124407, 1053577166, -1219822091, 1031616839)) > 1 ? 1 : 0] = String.class;
                Method factoryMethod = patternFactory.getMethod(factoryName, factoryTypes);
                Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1951063713, 1206135335, 2090468008)) > 0 ? 1 : 0];
                factoryArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1518124407, 1053577166, -1219822091, 1031616839)) > 1 ? 1 : 0] = regex;
                // A null target calls a static method. The cast to Pattern fails with
                // ClassCastException if a different type comes back, and that exception is
                // rethrown below.
                Pattern ps = (Pattern) factoryMethod.invoke(null, factoryArgs);
                // When the edit ends before position 12, only the inserted source text is tested,
                // not the whole field.
                if (dend < 12)
                {
                    Class patternClass = ps.getClass();
                    String matcherName = StringCipher.decryptBytes2(-1587084821, new byte[]{}, 1167100210);
                    Class[] matcherTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1951063713, 1206135335, 2090468008)) > 0 ? 1 : 0];
                    matcherTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1518124407, 1053577166, -1219822091, 1031616839)) > 1 ? 1 : 0] = CharSequence.class;
                    Method matcherMethod = patternClass.getMethod(matcherName, matcherTypes);
                    Object[] matcherArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1951063713, 1206135335, 2090468008)) > 0 ? 1 : 0];
                    matcherArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1518124407, 1053577166, -1219822091, 1031616839)) > 1 ? 1 : 0] = source;
                    Matcher matcher = (Matcher) matcherMethod.invoke(ps, matcherArgs);
                    // The Boolean from the no-argument method decides the outcome: false replaces
                    // the inserted text, and true returns null so the text is accepted unchanged.
                    if (!(Boolean) matcher.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1624259648, -808551576), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1518124407, 1053577166, -1219822091, 1031616839)) > 1 ? 1 : 0]).invoke(matcher, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1518124407, 1053577166, -1219822091, 1031616839)) <= 1 ? 0 : 1]))
                    {
                        return StringCipher.decryptBytes4(new byte[0], 18367836, 780609518, -12007131);
                    }
                    return null;
                }
                // Edits ending at position 12 or later get the same replacement as a failed match.
                return StringCipher.decryptBytes4(new byte[0], 18367836, 780609518, -12007131);
            }
            catch (Throwable throwable)
            {
                // Reflective failures such as InvocationTargetException leave filter as they are,
                // neither unwrapped nor declared.
                throw rethrow(throwable);
            }
        }

    };

    /**
     * Created on the first startTmoneyProgressDialog call and reused by every later call.
     */
    private LoadingDialog3 mTmoneyProgress;

    /**
     * Each callback body is empty, so registering this watcher in onCreate has no effect on input
     * handling.
     */
    TextWatcher watcher = new TextWatcher()
    {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    };

    /**
     * The body is empty, so focus changes on the input do nothing.
     */
    View.OnFocusChangeListener mInputNumberFocusChange = new OnFocusChangeListener()
    {

        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
        }
    };

    /**
     * Label for the remaining time, written on each tick through reflective calls.
     */
    private TextView mTextViewRemainTime;

    /**
     * Drives the countdown. Each message it handles queues another one 1000 ms later on this
     * handler, so ticks repeat once per second. The chain stops when a zero tick finds isBackPress
     * set and returns early, or when a call throws.
     */
    @SuppressLint("HandlerLeak") Handler timerHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                super.handleMessage(msg);

                // Replaces any count at or below zero with a parsed value of 1 or 0, so the zero
                // branch below runs only when that value is 0.
                if (nMainTime <= 0)
                {
                    nMainTime = Integer.parseInt(StringCipher.decryptBytes9(-534452432, new byte[]{}, 1387355332, -20203173, 1751355309)) > 1 ? 1 : 0;
                }
                // Expiry handling runs only when the count is exactly 0.
                if (nMainTime == 0)
                {
                    if (isBackPress)
                    {
                        // Returning here skips the sendEmptyMessageDelayed call below, so no
                        // further ticks are queued.
                        return;
                    }

                    // The dialog opens only when none is recorded and isRequestAuthNo is false, so
                    // repeated zero ticks do not stack dialogs.
                    if (mTmoneyDialog == null && !isRequestAuthNo)
                    {
                        // This value is replaced at the showOneButtonDialog assignment below and
                        // only makes the field non-null in between.
                        mTmoneyDialog = new ConfirmDialog(CertificationRequestActivity.this);
                        TextView remainView = mTextViewRemainTime;
                        // Builds the format arguments for the zero-time label: an array of one or
                        // two slots, filled with ints that are boxed through a static method
                        // looked up by name. The label therefore shows these fixed values rather
                        // than the live count.
                        Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(393631722, -1494181256, 1755840129, new byte[]{-38})) > 1 ? 2 : 1];
                        int firstIndex = Integer.parseInt(StringCipher.decryptBytes9(-534452432, new byte[]{}, 1387355332, -20203173, 1751355309)) > 1 ? 1 : 0;
                        int firstValue = Integer.parseInt(StringCipher.decryptBytes9(-534452432, new byte[]{}, 1387355332, -20203173, 1751355309)) > 1 ? 1 : 0;
                        Class<?> boxClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1508530350, 542082045));
                        String boxName = StringCipher.decryptBytes2(-741165240, new byte[]{}, -1932644323);
                        Class[] boxTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1584623520, 319849849, -434662485, new byte[]{}, 312642197)) > 0 ? 1 : 0];
                        boxTypes[Integer.parseInt(StringCipher.decryptBytes9(-534452432, new byte[]{}, 1387355332, -20203173, 1751355309)) > 1 ? 1 : 0] = int.class;
                        Method boxMethod = boxClass.getMethod(boxName, boxTypes);
                        Object[] boxArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(1584623520, 319849849, -434662485, new byte[]{}, 312642197)) > 0 ? 1 : 0];
                        boxArgs[Integer.parseInt(StringCipher.decryptBytes9(-534452432, new byte[]{}, 1387355332, -20203173, 1751355309)) > 1 ? 1 : 0] = firstValue;
                        formatArgs[firstIndex] = (Integer) boxMethod.invoke(null, boxArgs);
                        int secondIndex = Integer.parseInt(StringCipher.decryptBytes11(1584623520, 319849849, -434662485, new byte[]{}, 312642197)) > 0 ? 1 : 0;
                        int secondValue = Integer.parseInt(StringCipher.decryptBytes9(-534452432, new byte[]{}, 1387355332, -20203173, 1751355309)) > 1 ? 1 : 0;
                        formatArgs[secondIndex] = (Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1508530350, 542082045)).getMethod(StringCipher.decryptBytes2(-741165240, new byte[]{}, -1932644323), int.class).invoke(null, secondValue);
                        String zeroTime = getString(R.string.str_certification_sms_msg_4, formatArgs);
                        // Passes the text to the label through a method with one CharSequence
                        // parameter, then calls a no-argument method on the same view.
                        remainView.getClass().getMethod(StringCipher.decryptBytes2(-1143027181, new byte[]{}, 567898762), CharSequence.class).invoke(remainView, zeroTime);
                        TextView refreshView = mTextViewRemainTime;
                        refreshView.getClass().getMethod(StringCipher.decryptBytes5(-1362257909, new byte[]{}, -1497467910, 1640746047)).invoke(refreshView);
                        // The button sets isRequestAuthNo from a parsed value, passes a
                        // StringCipher string to the input through a one-CharSequence method, then
                        // dismisses the dialog and clears the field so a later zero tick can open
                        // it again.
                        mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(mContext, getString(R.string.str_certification_btn_sms_msg_16), new OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                try
                                {
                                    isRequestAuthNo = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1890484570, 540104483, 1113509814)) > 0;
                                    EditText input = mEditTextInput;
                                    String newText = StringCipher.decryptBytes1(new byte[0], -1296082600, -49096261);
                                    Class inputClass = input.getClass();
                                    String setterName = StringCipher.decryptBytes4(new byte[]{}, -1649945998, -510688599, 1551514159);
                                    Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1890484570, 540104483, 1113509814)) > 0 ? 1 : 0];
                                    setterTypes[Integer.parseInt(StringCipher.decryptBytes3(-570527810, -2011657205, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                                    Method setter = inputClass.getMethod(setterName, setterTypes);
                                    Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1890484570, 540104483, 1113509814)) > 0 ? 1 : 0];
                                    setterArgs[Integer.parseInt(StringCipher.decryptBytes3(-570527810, -2011657205, new byte[]{})) <= 1 ? 0 : 1] = newText;
                                    setter.invoke(input, setterArgs);
                                    if (mTmoneyDialog != null)
                                    {
                                        mTmoneyDialog.dismiss();
                                    }
                                    mTmoneyDialog = null;
                                }
                                catch (Throwable throwable)
                                {
                                    throw rethrow(throwable);
                                }
                            }

                        }, getString(R.string.btn_check), false);
                    }
                }

                // Splits the seconds into minutes and seconds; for example, 125 gives min 2 and
                // sec 5. Both values are boxed reflectively and passed to the same format string
                // the zero branch uses.
                int min = nMainTime / 60;
                int sec = nMainTime % 60;
                String strTime = getString(R.string.str_certification_sms_msg_4, (Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1508530350, 542082045)).getMethod(StringCipher.decryptBytes2(-741165240, new byte[]{}, -1932644323), int.class).invoke(null, Integer.valueOf(min)), (Integer) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1508530350, 542082045)).getMethod(StringCipher.decryptBytes2(-741165240, new byte[]{}, -1932644323), int.class).invoke(null, Integer.valueOf(sec)));
                // Queues the next tick with what 0 after 1000 ms. This happens before the label is
                // updated and before the count is lowered.
                this.sendEmptyMessageDelayed(0, 1000L);
                TextView remainView = mTextViewRemainTime;
                remainView.getClass().getMethod(StringCipher.decryptBytes2(-1143027181, new byte[]{}, 567898762), CharSequence.class).invoke(remainView, strTime);
                TextView refreshView = mTextViewRemainTime;
                refreshView.getClass().getMethod(StringCipher.decryptBytes5(-1362257909, new byte[]{}, -1497467910, 1640746047)).invoke(refreshView);

                // Lowers the count by 1 or 0, depending on a parsed value. Because this runs after
                // the display, the label shows the count before the decrement: 180 is shown and
                // 179 is left for the next tick.
                nMainTime -= (Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) <= 0 ? 0 : 1);
            }
            catch (Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }

    };

    /**
     * Shows the shared loading dialog when bShow is true and dismisses it otherwise. Each caller
     * computes bShow from its own parsed StringCipher comparison.
     */
    private void startTmoneyProgressDialog(boolean bShow)
    {
        if (mTmoneyProgress == null)
        {
            mTmoneyProgress = new LoadingDialog3(CertificationRequestActivity.this, getString(R.string.indicator_loading));
            // The cancelable setting also comes from a parsed value and is applied only once, when
            // the dialog is created.
            mTmoneyProgress.setCancelable(Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1);
        }

        if (bShow)
        {
            mTmoneyProgress.show();
        }
        else
        {
            mTmoneyProgress.dismiss();
        }
    }

    /**
     * Only passes through to the base class. It is reached from onBackPressed and from the MBR0028
     * success dialog's button.
     */
    @Override
    public void finish()
    {
        super.finish();
    }

    /**
     * Gets the field's text through two no-argument reflective calls: one on the EditText, with
     * the result cast to Editable, and one on that Editable, with the result cast to String. The
     * checked reflective exceptions are declared rather than wrapped.
     */
    public String getInputCertificationNo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        EditText input = mEditTextInput;
        Editable editable = (Editable) input.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1204326329, -384188133, 1101252566, -943505768), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]).invoke(input, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]);
        return (String) editable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1656113974, 1217518634, -1011055770), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) <= 1 ? 0 : 1]);
    }

    @Override
    public void onBackPressed()
    {
        // The base handling runs first. The flag is then set so that a zero tick arriving
        // afterwards ends the countdown chain, and finish is called explicitly.
        super.onBackPressed();
        isBackPress = Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0;
        finish();
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // Gets the view id from a no-argument reflective call, cast to Integer. Ids other than
            // the two buttons match neither branch, and nothing happens.
            int viewId = (Integer) v.getClass().getMethod(StringCipher.decryptBytes3(816769741, 791812946, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]);
            if (viewId == R.id.btn_re_request)
            {
                // Re-request: shows progress according to the parsed flag, then sends MBR0027 with
                // mvno, name and krn. The reply reaches onConnectionSuccess, which stores the new
                // authInhrNo and restarts the countdown.
                startTmoneyProgressDialog(Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0);
                new MBR0027Instance(mContext, this).execute(mStrMvno, mStrName, mStrKrn);
            }
            else if (viewId == R.id.btn_ok)
            {
                // OK: reads the text and its length through reflection. Only a length equal to
                // INPUT_LENGTH (6) is sent; five characters, for example, open the msg_5 dialog
                // instead.
                Editable editable = (Editable) mEditTextInput.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1204326329, -384188133, 1101252566, -943505768), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]).invoke(mEditTextInput, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]);
                int nUserInputByteLength = ((Integer) editable.getClass().getMethod(StringCipher.decryptBytes10(1811634498, 1092091179, new byte[]{}, 113489673, 1799505729), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0])).intValue();
                if (nUserInputByteLength == INPUT_LENGTH)
                {
                    startTmoneyProgressDialog(Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0);
                    // Sends the code with the current mStrAuthInhrNo. That value comes from the
                    // intent until an MBR0027 success replaces it.
                    MBR0028Instance instance = new MBR0028Instance(mContext, this);
                    Editable inputEditable = (Editable) mEditTextInput.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1204326329, -384188133, 1101252566, -943505768), new Class[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0]).invoke(mEditTextInput, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) <= 1 ? 0 : 1]);
                    instance.execute(mStrMvno, mStrName, mStrKrn, (String) inputEditable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1656113974, 1217518634, -1011055770)).invoke(inputEditable), mStrAuthInhrNo);
                }
                else
                {
                    // Wrong length: the dialog's button dismisses it and clears the field. The
                    // input then receives the same method name and StringCipher text as in the
                    // MBR0027 branch of onConnectionSuccess.
                    mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(mContext, getString(R.string.str_certification_btn_sms_msg_5), new OnClickListener()
                    {

                        @Override
                        public void onClick(View v)
                        {
                            if (mTmoneyDialog != null)
                            {
                                mTmoneyDialog.dismiss();
                                mTmoneyDialog = null;
                            }
                        }
                    }, getString(R.string.btn_check), false);
                    mEditTextInput.getClass().getMethod(StringCipher.decryptBytes12(-1050819754, 666402368, 1753743417, -145384527, new byte[]{}), CharSequence.class).invoke(mEditTextInput, StringCipher.decryptBytes1(new byte[0], 382054117, 1180752168));
                }
            }
        }
        catch (Throwable throwable)
        {
            // Any failure in either branch is rethrown exactly as it was caught.
            throw rethrow(throwable);
        }
    }

    /**
     * Failure callback for both request types. It sets progress according to a parsed flag, then
     * shows strErrorMsg in a one-button dialog; cmd and strApiCode are never read.
     */
    @Override
    public void onConnectionError($EAPI_CONST cmd, String strApiCode, String strErrorMsg)
    {
        startTmoneyProgressDialog(Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1);
        mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(mContext, strErrorMsg, new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Only when a dialog is recorded does the click dismiss it, clear the field
                    // and pass a StringCipher string to the input through a one-CharSequence
                    // method looked up by name.
                    if (mTmoneyDialog != null)
                    {
                        mTmoneyDialog.dismiss();
                        mTmoneyDialog = null;
                        EditText input = mEditTextInput;
                        String newText = StringCipher.decryptBytes11(929607552, -740703261, 1509773565, new byte[0], -811446236);
                        Class inputClass = input.getClass();
                        String setterName = StringCipher.decryptBytes1(new byte[]{}, -1127536482, -683650001);
                        Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1807419738, 1447373938, new byte[]{})) > 0 ? 1 : 0];
                        setterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1659206866, 2108588497, -935372840)) > 1 ? 1 : 0] = CharSequence.class;
                        Method setter = inputClass.getMethod(setterName, setterTypes);
                        Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1807419738, 1447373938, new byte[]{})) > 0 ? 1 : 0];
                        setterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1659206866, 2108588497, -935372840)) > 1 ? 1 : 0] = newText;
                        setter.invoke(input, setterArgs);
                    }
                }
                catch (Throwable throwable)
                {
                    throw rethrow(throwable);
                }
            }
        }, getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1);
    }

    /**
     * Branches on the response's command; responses for any other command are ignored. The
     * reflective exceptions are declared here rather than wrapped.
     */
    @Override
    public void onConnectionSuccess(String sessionID, ResponseDTO result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        if (result.getCmd() == $EAPI_CONST.EAPI_CONST_001_MBR_0027)
        {
            // The cast is valid because the command matched MBR_0027. The authInhrNo stored here
            // is the one MBR0028 sends later.
            mStrAuthInhrNo = ((MBR0027ResponseDTO) result).getResponse().getAuthInhrNo();
            isRequestAuthNo = Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1;
            // Restarts the countdown at 180 seconds; the handler reads the new value on its next
            // tick.
            nMainTime = TIME;
            // Passes the same StringCipher text through the same method name as the wrong-length
            // branch in onClick, then sets progress according to a parsed flag.
            EditText input = mEditTextInput;
            String newText = StringCipher.decryptBytes1(new byte[0], 382054117, 1180752168);
            Class inputClass = input.getClass();
            String setterName = StringCipher.decryptBytes12(-1050819754, 666402368, 1753743417, -145384527, new byte[]{});
            Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            setterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0] = CharSequence.class;
            Method setter = inputClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0] = newText;
            setter.invoke(input, setterArgs);
            startTmoneyProgressDialog(Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1);
        }
        else if (result.getCmd() == $EAPI_CONST.EAPI_CONST_001_MBR_0028)
        {
            // Success: sets progress according to a parsed flag and shows msg_6. The dialog's
            // button sets result code 10 for the caller and closes the screen.
            startTmoneyProgressDialog(Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1);
            mTmoneyDialog = AppUiHelper.getInstance().showOneButtonDialog(mContext, getString(R.string.str_certification_btn_sms_msg_6), new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    setResult(10);
                    finish();
                }
            }, getString(R.string.btn_check), Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1);
        }
    }

    /**
     * Sets up the window, reads the intent extras, binds views and listeners, and then calls the
     * timer handler. Any failure is rethrown exactly as it was caught.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            mContext = CertificationRequestActivity.this;

            // A new LayoutParams, with flags set to 1 or 2 from a parsed value and a dim amount of
            // 0.2, is passed to a window method looked up by name that takes one LayoutParams
            // parameter.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.flags = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 125046628, 365230872)) > 1 ? 2 : 1;
            params.dimAmount = 0.2f;
            Window window = getWindow();
            Class windowClass = window.getClass();
            String windowMethodName = StringCipher.decryptBytes8(new byte[]{}, -1756355935, -1164874674, -715801832, -1922702579);
            Class[] windowTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            windowTypes[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
            Method windowMethod = windowClass.getMethod(windowMethodName, windowTypes);
            Object[] windowArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0] = params;
            windowMethod.invoke(window, windowArgs);

            // The layout must be set before the findViewById calls below, or they would return
            // null.
            setContentView(R.layout.certification_request_activity);

            // Each of the four extras is read by calling the same String-parameter getter, looked
            // up by name, on the launching intent. The krn read builds its arrays from parsed
            // sizes; the auth read sizes its type array from a parsed value but fills slot 0; the
            // other two pass String.class directly.
            Intent krnIntent = getIntent();
            Class krnIntentClass = krnIntent.getClass();
            String extraGetterName = StringCipher.decryptBytes11(689998991, 235536599, -487198895, new byte[]{}, 582698611);
            Class[] krnTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            krnTypes[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0] = String.class;
            Method krnGetter = krnIntentClass.getMethod(extraGetterName, krnTypes);
            Object[] krnArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            krnArgs[Integer.parseInt(StringCipher.decryptBytes10(-1549170788, 2048049082, new byte[]{}, 364953597, -1031677887)) > 1 ? 1 : 0] = EXTRA_KRN;
            mStrKrn = (String) krnGetter.invoke(krnIntent, krnArgs);
            Intent authIntent = getIntent();
            Class[] authTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1745994753, 443089613, new byte[]{}, -1913070454, -603959209)) > 0 ? 1 : 0];
            authTypes[0] = String.class;
            mStrAuthInhrNo = (String) authIntent.getClass().getMethod(StringCipher.decryptBytes11(689998991, 235536599, -487198895, new byte[]{}, 582698611), authTypes).invoke(authIntent, EXTRA_AUTH_INHR_NO);
            Intent mvnoIntent = getIntent();
            mStrMvno = (String) mvnoIntent.getClass().getMethod(StringCipher.decryptBytes11(689998991, 235536599, -487198895, new byte[]{}, 582698611), String.class).invoke(mvnoIntent, EXTRA_MVNO);
            Intent nameIntent = getIntent();
            mStrName = (String) nameIntent.getClass().getMethod(StringCipher.decryptBytes11(689998991, 235536599, -487198895, new byte[]{}, 582698611), String.class).invoke(nameIntent, EXTRA_NAME);

            mEditTextInput = (EditText) findViewById(R.id.et_certifi_no_input);
            mBtnRe = (Button) findViewById(R.id.btn_re_request);
            mBtnOk = (Button) findViewById(R.id.btn_ok);
            mTextViewRemainTime = (TextView) findViewById(R.id.textview_remain_time);

            // Applies the style to the content root after the layout has been inflated.
            ViewHelper.with(this).applyStyle((ViewGroup) findViewById(android.R.id.content));

            TextView textView = (TextView) findViewById(R.id.text1);
            AppUiHelper.getInstance().setHtmlText(textView, getString(R.string.str_certification_sms_msg_1));
            // Both buttons are routed to this activity's onClick, which tells them apart by view
            // id.
            mBtnRe.getClass().getMethod(StringCipher.decryptBytes5(1942452968, new byte[]{}, -1038686566, -978999318), View.OnClickListener.class).invoke(mBtnRe, this);
            mBtnOk.getClass().getMethod(StringCipher.decryptBytes5(1942452968, new byte[]{}, -1038686566, -978999318), View.OnClickListener.class).invoke(mBtnOk, this);
            // Filters run in array order, so filterNum sees each edit before LengthFilter trims
            // the result to 6 characters.
            InputFilter[] filters = {filterNum, new InputFilter.LengthFilter(INPUT_LENGTH)};
            mEditTextInput.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -421248713, 1610614205, 418258463, -937285025), InputFilter[].class).invoke(mEditTextInput, new Object[]{filters});
            mEditTextInput.getClass().getMethod(StringCipher.decryptBytes5(1779516632, new byte[]{}, -735445643, 739863643), TextWatcher.class).invoke(mEditTextInput, watcher);
            mEditTextInput.getClass().getMethod(StringCipher.decryptBytes12(-620769509, 1904072741, -2028369792, -1729403382, new byte[]{}), OnFocusChangeListener.class).invoke(mEditTextInput, mInputNumberFocusChange);
            // Cleared before the handler call that follows: a method looked up by name, called
            // with the int argument 1, whose Boolean result is discarded.
            isBackPress = false;
            ((Boolean) timerHandler.getClass().getMethod(StringCipher.decryptBytes10(1701813126, -1209877089, new byte[]{}, 54516312, 143010149), int.class).invoke(timerHandler, 1)).booleanValue();
        }
        catch (Throwable throwable)
        {
            // Any failure during setup is rethrown exactly as it was caught.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions from the reflective calls pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, without
        // wrapping. The RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats each catch block as ending there.
        throw (T) thrown;
    }
}
