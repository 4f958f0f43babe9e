/*
 * Runs a four-digit PIN entry screen that checks an existing lock password, takes a new PIN twice
 * and registers it with the member service. Each edit of et_password0 reaches textWatcher, which
 * lights one indicator per digit and, at the fourth digit, branches on strPasswordCode. Depending
 * on that code it hands the entry to passwordCheck, stores it as strPassword_new and calls
 * reNewPasswordInput, or compares it with strPassword_new and sends a lock-password insert
 * request. newPasswordInput and reNewPasswordInput reset the indicators, field and title and
 * assign strPasswordCode, which is the state shared across these calls. Server replies return
 * through onReceivedMemberInfoResult and onReceivedMemberError, which advance the entry, show
 * failure feedback or a ConfirmDialog, or save the new PIN and finish. Most view, string and
 * service calls go through reflection with method names from StringCipher, and checked exceptions
 * are rethrown unchecked through sneakyThrow.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.FindLockActivity;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.ScreenLogActivity;
import com.fenlera.preferences.SettingsData;
import unnamed.StringCipher;
import unnamed.ViewHelper;

/**
 * Implements OnMemberInfoInterfaceListener so that the MemberInfoInterface built with this
 * instance in onCreate delivers its replies to onReceivedMemberInfoResult and
 * onReceivedMemberError; those two methods declare the reflective checked exceptions instead of
 * catching them.
 */
public class LockScreenInsertActivity extends ScreenLogActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener {
    /**
     * Log tag and also the screen key that onStart writes to MainData and onRestart compares
     * against; getSimpleName() uses the runtime class, so a subclass would record its own simple
     * name instead.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Request code given to startActivityForResult when the find-password link opens
     * FindLockActivity; onActivityResult compares its requestCode against a value that is either 1
     * or 0.
     */
    public static final int REQ_FIND_LOCK_PASS = 0x01;
    /**
     * Result code 10; onActivityResult answers it with the two-button email dialog instead of the
     * branch that finishes this screen.
     */
    public static final int RESULT_FIND_EMAIL = 0x0a;

    /**
     * Set to this activity in onCreate; CloseKeyBoard and OpenKeyBoard look up their service
     * through it, so neither may run before onCreate has assigned it.
     */
    Context mContext;
    /**
     * Cached in onCreate and used for every dialog message and button label built in this class.
     */
    Resources res;
    /**
     * Preference singletons fetched from the application context in onCreate; MemberData supplies
     * the stored lock password, member and account ids and the account email, and receives the new
     * lock password once it is accepted.
     */
    private MemberData mMemberData;
    /**
     * Holds the current-screen key that onStart writes and onRestart reads.
     */
    private MainData mMainData;
    /**
     * Read only in onRestart, to decide whether to reopen LockScreenActivity.
     */
    private SettingsData mSettingsData;

    /**
     * Sends every member request; it is built with this activity as listener, so replies land in
     * the two listener methods below.
     */
    MemberInfoInterface mMemberInfoInterface;
    /**
     * One request object created in onCreate and passed to every request; each send path sets only
     * the fields it needs on this shared instance just before sending.
     */
    MemberInfoRequestData mMemberInfoRequestData;

    /**
     * Reference to the most recently built dialog; each new dialog replaces it, and both dialog
     * listeners dismiss only the instance it holds at click time.
     */
    private ConfirmDialog mTmoneyDialog;

    /**
     * Title whose string resource depends on the entry step: onCreate, newPasswordInput and
     * reNewPasswordInput each pass a different string id.
     */
    TextView tv_title;
    TextView tv_find_password;
    Button btn_send;
    /**
     * Holds the typed PIN; onCreate limits it to digits and attaches textWatcher, and clicking an
     * indicator opens the soft keyboard on it.
     */
    EditText et_password0;
    /**
     * First of four indicator views that receive either lockscreen_pass_on or
     * img_setting_number_nor according to the digit count; each is also wired to Onclick so
     * tapping it brings up the keyboard.
     */
    ImageView img_password1;
    ImageView img_password2;
    ImageView img_password3;
    ImageView img_password4;
    /**
     * Feedback layouts toggled with 8 (View.GONE) and 0 (View.VISIBLE); most failure paths show
     * linear_pwd_no and hide linear_pwd_yes, and each step change hides both.
     */
    LinearLayout linear_pwd_yes;
    LinearLayout linear_pwd_no;
    /**
     * These two layouts are only ever set to 8 (View.GONE) in this class, on each failure path.
     */
    LinearLayout linear_fail_contnent_4;
    LinearLayout linear_send;

    /**
     * Typed PIN recorded once the existing password is accepted, either by the local match in
     * passwordCheck or by a successful reply in onReceivedMemberInfoResult.
     */
    String strPassword_old;
    /**
     * First entry of the new PIN; the confirmation branch compares the next entry with it, and
     * onReceivedMemberInfoResult writes it to MemberData. It must be set before that comparison
     * runs, because the comparison calls a method on it.
     */
    String strPassword_new;
    /**
     * Marker for the current entry step; onCreate and newPasswordInput assign it through the same
     * StringCipher call, reNewPasswordInput through a different one, and afterTextChanged compares
     * it with three StringCipher values to pick a branch.
     */
    String strPasswordCode;

    /**
     * Obtains the InputMethodManager from mContext, invokes a two-int method on it with showFlags
     * and hideFlags, then invokes its (IBinder, int) method with et_password0's window token and
     * 0. Every method name is resolved at call time, so a name missing from the runtime class
     * throws NoSuchMethodException out of this method, and a failure inside an invoked method
     * arrives as InvocationTargetException.
     */
    public void CloseKeyBoard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Logs before any lookup, so the entry is written even when a later reflective step
        // throws.
        ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(-1361970808, 1154056504, 289468711, new byte[]{}));
        // Same StringCipher call OpenKeyBoard uses for its service name; the string is the sole
        // argument of the reflected context method below.
        String serviceName = StringCipher.decryptBytes7(-1129851413, 934066205, -181067929, new byte[]{});
        // Array lengths and slot indices here each come from parsing a StringCipher result and
        // comparing it with a constant, giving 0 or 1 (or 1 or 2); Integer.parseInt throws
        // NumberFormatException on non-numeric text, and an index at or past the chosen length
        // throws ArrayIndexOutOfBoundsException.
        Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = String.class;
        // getMethod searches only public members of mContext's runtime class and its superclasses,
        // so the named method must be public there.
        Method method = mContext.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -571257304, 1829424904, -1114667436), cs);
        Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = serviceName;
        // invoke returns Object; the cast throws ClassCastException if the service is not an
        // InputMethodManager, and a null result fails later at imm.getClass() with
        // NullPointerException.
        InputMethodManager imm = (InputMethodManager) method.invoke(mContext, os);
        // Each flag is 1 or 0 from its own parsed comparison; os1 below puts showFlags in slot 0
        // and hideFlags in slot 1, the order the two-int method receives them.
        int showFlags = Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0;
        int hideFlags = Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0;
        Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 289204338, -1451610038, -1983345020)) > 1 ? 2 : 1];
        cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        cs1[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0] = Integer.TYPE;
        // Resolves the two-int method on the manager's runtime class using the parameter types
        // placed in cs1 just above.
        Method method1 = imm.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -912136936, -400447153, 369903973, -1103755720), cs1);
        Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 289204338, -1451610038, -1983345020)) > 3 ? 3 : 2];
        os1[0] = showFlags;
        os1[1] = hideFlags;
        method1.invoke(imm, os1);
        // Reads et_password0's window token through a reflected no-argument method; the final call
        // passes that token with a flag of 0.
        IBinder windowToken = (IBinder) et_password0.getClass().getMethod(StringCipher.decryptBytes2(1677333978, new byte[]{}, -717338791)).invoke(et_password0);
        imm.getClass().getMethod(StringCipher.decryptBytes3(1137507810, 690377353, new byte[]{}), new Class[]{IBinder.class, Integer.TYPE}).invoke(imm, new Object[]{windowToken, 0});
    }

    /**
     * Obtains the InputMethodManager exactly as CloseKeyBoard does, then invokes a (View, int)
     * method on it with et_password0 and a flag of 1 or 0. Onclick calls this right after its
     * reflected boolean call on the field, so that call has already run when the manager receives
     * the field.
     */
    public void OpenKeyBoard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String serviceName = StringCipher.decryptBytes7(-1129851413, 934066205, -181067929, new byte[]{});
        byte[] bs = new byte[]{-34};
        Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, bs, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = String.class;
        Method method = mContext.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -571257304, 1829424904, -1114667436), cs);
        Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = serviceName;
        InputMethodManager imm = (InputMethodManager) method.invoke(mContext, os);
        int flags = Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0;
        Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 289204338, -1451610038, -1983345020)) > 1 ? 2 : 1];
        cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = View.class;
        cs1[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0] = Integer.TYPE;
        Method method1 = imm.getClass().getMethod(StringCipher.decryptBytes11(647675871, 2023068829, 1975352241, new byte[]{}, 2049210358), cs1);
        Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 289204338, -1451610038, -1983345020)) > 1 ? 2 : 1];
        // os1 puts et_password0 at the computed slot and flags at slot 1; the arguments line up
        // with the (View, int) order in cs1 when the computed slot is 0.
        os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = et_password0;
        os1[1] = flags;
        method1.invoke(imm, os1);
    }

    // Updates the four PIN indicators as digits are typed; the fourth digit completes the current stage.
    TextWatcher textWatcher = new TextWatcher() {
        // Left empty: only the text after the edit matters, so all handling sits in
        // afterTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Any failure in the reflective calls is rethrown unchecked through sneakyThrow, so it
            // escapes the watcher instead of being swallowed.
            try {
                // 8 equals View.GONE; only the confirmation-mismatch path below uses it, to hide
                // the four feedback layouts.
                Integer visibilityGone = 8;
                // Reads the Editable's text as a String through a reflected no-argument method;
                // each branch then asks strLen for an Integer count that sets how many indicators
                // get lockscreen_pass_on. For example, after typing 12 the count is 2, so
                // indicators 1 and 2 get lockscreen_pass_on and indicators 3 and 4 get
                // img_setting_number_nor.
                String strLen = (String) s.getClass().getMethod(StringCipher.decryptBytes3(430292140, 118419253, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0]);

                // A count of 0 resets all four indicators; a count above 4 matches no branch and
                // leaves the indicators as they were.
                if (((Integer) strLen.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 474446566, -1756939634, -1415944228), new Class[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0]).invoke(strLen, new Object[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0])).intValue() == 0) {
                    Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes11(1682820799, 1216973692, 1964925996, new byte[]{}, -1095394946)) > 0 ? 1 : 0];
                    cs[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0] = Integer.TYPE;
                    Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes11(1682820799, 1216973692, 1964925996, new byte[]{}, -1095394946)) > 0 ? 1 : 0];
                    // Integer.TYPE in cs lets getMethod find an int-parameter method, and invoke
                    // unboxes the Integer placed in os to match it.
                    os[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
                    img_password1.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), cs).invoke(img_password1, os);
                    Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes11(1682820799, 1216973692, 1964925996, new byte[]{}, -1095394946)) > 0 ? 1 : 0];
                    cs1[Integer.parseInt(StringCipher.decryptBytes2(-962187857, new byte[]{}, -573563460)) > 1 ? 1 : 0] = Integer.TYPE;
                    // invoke takes varargs, so the bare drawable id is boxed into a one-element
                    // argument array, the same as the explicit new Object[] form on the following
                    // lines.
                    img_password2.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), cs1).invoke(img_password2, R.drawable.img_setting_number_nor);
                    img_password3.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password4.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                } else if (((Integer) strLen.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 474446566, -1756939634, -1415944228)).invoke(strLen)).intValue() == 1) {
                    img_password1.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password2.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password3.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password4.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                } else if (((Integer) strLen.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 474446566, -1756939634, -1415944228)).invoke(strLen)).intValue() == 2) {
                    img_password1.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password2.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password3.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password4.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                } else if (((Integer) strLen.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 474446566, -1756939634, -1415944228)).invoke(strLen)).intValue() == 3) {
                    img_password1.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password2.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password3.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password4.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                } else if (((Integer) strLen.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 474446566, -1756939634, -1415944228)).invoke(strLen)).intValue() == 4) {
                    // At four digits every indicator is lit before the stage logic runs; a branch
                    // that resets the entry then puts them back to img_setting_number_nor.
                    img_password1.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password2.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password3.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    img_password4.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.lockscreen_pass_on)});
                    // Chooses the branch by comparing strPasswordCode with a StringCipher value
                    // through a static two-CharSequence method of a class loaded by name; only the
                    // first match runs, Boolean.TRUE.equals makes a null result count as no match,
                    // and a code matching none of the three leaves the lit row in place.
                    if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes5(125181174, new byte[]{}, -216798908, 2082011773)).getMethod(StringCipher.decryptBytes7(-383068540, 448874225, -1960976361, new byte[]{}), new Class[]{CharSequence.class, CharSequence.class}).invoke(null, new Object[]{strPasswordCode, StringCipher.decryptBytes10(-448189744, -716632497, new byte[]{}, -23982137, 2002194087)}))) {
                        // Reads the text again from et_password0 rather than using s; here both
                        // are the field's current content, and passwordCheck receives it as a
                        // String.
                        Editable editable = (Editable) et_password0.getClass().getMethod(StringCipher.decryptBytes9(1465008380, new byte[]{}, 1040059819, -566440360, -136683041)).invoke(et_password0);
                        LockScreenInsertActivity.this.passwordCheck((String) editable.getClass().getMethod(StringCipher.decryptBytes3(430292140, 118419253, new byte[]{})).invoke(editable));
                    } else if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes5(125181174, new byte[]{}, -216798908, 2082011773)).getMethod(StringCipher.decryptBytes7(-383068540, 448874225, -1960976361, new byte[]{}), new Class[]{CharSequence.class, CharSequence.class}).invoke(null, new Object[]{strPasswordCode, StringCipher.decryptBytes10(2014296836, -584798001, new byte[]{}, 1979879494, 1101482721)}))) {
                        Editable editable = (Editable) et_password0.getClass().getMethod(StringCipher.decryptBytes9(1465008380, new byte[]{}, 1040059819, -566440360, -136683041)).invoke(et_password0);
                        // Keeps the first new entry, then reNewPasswordInput resets the
                        // indicators, field and title and assigns its own strPasswordCode value.
                        strPassword_new = (String) editable.getClass().getMethod(StringCipher.decryptBytes3(430292140, 118419253, new byte[]{})).invoke(editable);
                        reNewPasswordInput();
                    } else if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes5(125181174, new byte[]{}, -216798908, 2082011773)).getMethod(StringCipher.decryptBytes7(-383068540, 448874225, -1960976361, new byte[]{}), new Class[]{CharSequence.class, CharSequence.class}).invoke(null, new Object[]{strPasswordCode, StringCipher.decryptBytes12(-719780292, 105199369, -1349216145, -237183718, new byte[]{})}))) {
                        Editable editable = (Editable) et_password0.getClass().getMethod(StringCipher.decryptBytes9(1465008380, new byte[]{}, 1040059819, -566440360, -136683041)).invoke(et_password0);
                        String strConfirm = (String) editable.getClass().getMethod(StringCipher.decryptBytes3(430292140, 118419253, new byte[]{})).invoke(editable);
                        // Equality test through a reflected one-Object method on strPassword_new
                        // with the new entry as argument; strPassword_new must already hold the
                        // first entry, or getClass() on null throws NullPointerException, rethrown
                        // through sneakyThrow.
                        if (Boolean.TRUE.equals(strPassword_new.getClass().getMethod(StringCipher.decryptBytes7(-383068540, 448874225, -1960976361, new byte[]{}), new Class[]{Object.class}).invoke(strPassword_new, new Object[]{strConfirm}))) {
                            // On a match the new PIN goes onto the shared request and is sent;
                            // onReceivedMemberInfoResult later writes strPassword_new to
                            // MemberData and finishes when the reply's command matches.
                            mMemberInfoRequestData.setLockPwd(strPassword_new);
                            mMemberInfoInterface.requestMemberLockPasswordInsert(mMemberInfoRequestData);
                        } else {
                            // On a mismatch the row is reset, the field text replaced, the system
                            // service cast to Vibrator invoked with 500, and all four feedback
                            // layouts hidden; strPasswordCode is left unchanged, so the next four
                            // digits are compared with the same strPassword_new.
                            img_password1.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                            img_password2.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                            img_password3.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                            img_password4.getClass().getMethod(StringCipher.decryptBytes7(-523424478, -1837022198, 1636308577, new byte[]{}), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                            et_password0.getClass().getMethod(StringCipher.decryptBytes12(1776860002, -1337396651, -1743484380, 166894441, new byte[]{}), new Class[]{CharSequence.class}).invoke(et_password0, new Object[]{StringCipher.decryptBytes6(2130612427, -1010984530, new byte[0], 1944362362)});
                            // The service name comes from StringCipher; the cast throws
                            // ClassCastException if the returned service is not a Vibrator.
                            Vibrator vibrator = (Vibrator) LockScreenInsertActivity.this.getSystemService(StringCipher.decryptBytes2(1056708943, new byte[]{}, 1434870880));
                            vibrator.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1476642139, -2137215517), new Class[]{Long.TYPE}).invoke(vibrator, new Object[]{500L});
                            linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes7(-259706212, -362417090, -282100972, new byte[]{}), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{visibilityGone});
                            linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes7(-259706212, -362417090, -282100972, new byte[]{}), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{visibilityGone});
                            linear_fail_contnent_4.getClass().getMethod(StringCipher.decryptBytes7(-259706212, -362417090, -282100972, new byte[]{}), new Class[]{Integer.TYPE}).invoke(linear_fail_contnent_4, new Object[]{visibilityGone});
                            linear_send.getClass().getMethod(StringCipher.decryptBytes7(-259706212, -362417090, -282100972, new byte[]{}), new Class[]{Integer.TYPE}).invoke(linear_send, new Object[]{visibilityGone});
                        }
                    }
                }
            } catch (Throwable e) {
                // sneakyThrow never returns normally; writing throw in front only lets the
                // compiler treat this as the end of the path.
                throw sneakyThrow(e);
            }
        }
    };

    /**
     * Moves to the entry of a new PIN: assigns strPasswordCode through the same StringCipher call
     * onCreate uses, passes img_setting_number_nor to all four indicators, replaces the field
     * text, sets the title to lockscreen_password_reg_new and hides both feedback layouts. It is
     * called after the existing password is accepted, from passwordCheck's local match or from a
     * successful reply in onReceivedMemberInfoResult.
     */
    public void newPasswordInput() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        strPasswordCode = StringCipher.decryptBytes3(1313951657, 454684903, new byte[]{});
        Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
        img_password1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), cs).invoke(img_password1, os);
        Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
        img_password2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), cs1).invoke(img_password2, os1);
        Class[] cs2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs2[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        // The bare drawable id is boxed into the varargs array by invoke, matching the int
        // parameter set in cs2.
        img_password3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), cs2).invoke(img_password3, R.drawable.img_setting_number_nor);
        img_password4.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
        // One reflected method name serves the field with a CharSequence here and the title with
        // an int resource id on the next line; getMethod picks the overload from the parameter
        // type given.
        et_password0.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{CharSequence.class}).invoke(et_password0, new Object[]{StringCipher.decryptBytes9(1424863607, new byte[0], -1015824535, -1151158104, 117534234)});
        tv_title.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{Integer.TYPE}).invoke(tv_title, new Object[]{Integer.valueOf(R.string.lockscreen_password_reg_new)});
        // Hiding both layouts removes any failure feedback left from the previous entry before the
        // next one starts.
        linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{8});
        linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{8});
    }

    /**
     * Same reset as newPasswordInput, but it assigns a different StringCipher value to
     * strPasswordCode and sets the title to lockscreen_password_rereg. Its only caller is
     * afterTextChanged, right after strPassword_new is stored, so the first entry survives this
     * reset.
     */
    public void reNewPasswordInput() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        strPasswordCode = StringCipher.decryptBytes12(1085573683, 1684934311, 1134247834, 1347434890, new byte[]{});
        Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
        img_password1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), cs).invoke(img_password1, os);
        Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = R.drawable.img_setting_number_nor;
        img_password2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), cs1).invoke(img_password2, os1);
        Class[] cs2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs2[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
        img_password3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), cs2).invoke(img_password3, R.drawable.img_setting_number_nor);
        img_password4.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
        et_password0.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{CharSequence.class}).invoke(et_password0, new Object[]{StringCipher.decryptBytes9(1424863607, new byte[0], -1015824535, -1151158104, 117534234)});
        tv_title.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{Integer.TYPE}).invoke(tv_title, new Object[]{Integer.valueOf(R.string.lockscreen_password_rereg)});
        linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{8});
        linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{8});
    }

    /**
     * Checks an entered PIN, strData, against the stored lock password. When a reflected
     * no-argument call on the stored password returns a positive Integer the check is local: a
     * match records strPassword_old and calls newPasswordInput, a mismatch shows failure feedback
     * and closes the keyboard. Otherwise the typed text is sent as a login check and the outcome
     * arrives in onReceivedMemberInfoResult.
     */
    public void passwordCheck(String strData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getClass() on the next line needs a non-null value, so MemberData must return a string
        // here rather than null.
        String strOldPass = mMemberData.getLockPassword();
        Class<?> k = strOldPass.getClass();
        if (((Integer) k.getMethod(StringCipher.decryptBytes5(-1643782534, new byte[]{}, -140071126, -534998897), new Class[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]).invoke(strOldPass, new Object[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0])).intValue() > 0) {
            Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Object.class;
            Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = strOldPass;
            // Equality test through a reflected one-Object method on strData with strOldPass as
            // argument; comparing the result with Boolean.TRUE makes a null return count as a
            // mismatch.
            if (Boolean.TRUE.equals(strData.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), cs).invoke(strData, os))) {
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes6(-722687959, -263706545, new byte[]{}, 1446856867));
                // strPassword_old is read again from et_password0 instead of reusing strData; both
                // come from the field's current text at this point.
                Editable editable = (Editable) et_password0.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 489803132, 1060356729, -560783557, -581867402), new Class[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]).invoke(et_password0, new Object[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]);
                strPassword_old = (String) editable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1901653160, 591039279, 954975784), new Class[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]).invoke(editable, new Object[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]);
                newPasswordInput();
            } else {
                // Mismatch path: the row and field are reset, the Vibrator is invoked with 500,
                // linear_pwd_no is the only one of the four layouts shown (0 is View.VISIBLE), and
                // the keyboard is closed; strPasswordCode stays the same, so the next four digits
                // are checked again.
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes12(-484023887, 1653854626, 1719444114, 1750691394, new byte[]{}));
                img_password1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                img_password2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                img_password3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                img_password4.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                et_password0.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{CharSequence.class}).invoke(et_password0, new Object[]{StringCipher.decryptBytes9(1424863607, new byte[0], -1015824535, -1151158104, 117534234)});
                Vibrator vibrator = (Vibrator) getSystemService(StringCipher.decryptBytes2(-1591473215, new byte[]{}, 828126267));
                vibrator.getClass().getMethod(StringCipher.decryptBytes9(519417393, new byte[]{}, 91440936, 1080434237, -1853446570), new Class[]{Long.TYPE}).invoke(vibrator, new Object[]{500L});
                linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{8});
                linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{0});
                linear_fail_contnent_4.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_fail_contnent_4, new Object[]{8});
                linear_send.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_send, new Object[]{8});
                CloseKeyBoard();
            }
        } else {
            // Non-positive result: the member id from MemberData and the typed text go onto the
            // shared request as a login check, and the decision waits for
            // onReceivedMemberInfoResult.
            ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes8(new byte[]{}, 1355888919, 1003557367, -759642825, 618102838));
            mMemberInfoRequestData.setMemberId(mMemberData.getMemberId());
            Editable editable = (Editable) et_password0.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 489803132, 1060356729, -560783557, -581867402)).invoke(et_password0);
            mMemberInfoRequestData.setLoginPassword((String) editable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1901653160, 591039279, 954975784)).invoke(editable));
            mMemberInfoInterface.requestCheckMemberLogin(mMemberInfoRequestData);
        }
    }

    /**
     * Loads the layout, caches resources and preference singletons, creates the member interface
     * and its request object, binds the views, attaches listeners, and sets the first title and
     * strPasswordCode. Everything runs inside one try, so any failing reflective call aborts
     * creation by rethrowing through sneakyThrow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // setContentView must come before the findViewById calls below, which would otherwise
            // return null.
            setContentView(R.layout.lock_screen_activity);
            // Assigned before any listener is attached, since a click reaches OpenKeyBoard, which
            // reads mContext.
            mContext = this;
            res = getResources();
            mMemberData = MemberData.getInstance(getApplicationContext());
            mMainData = MainData.getInstance(getApplicationContext());
            mSettingsData = SettingsData.getInstance(getApplicationContext());
            // Passing this makes the activity the receiver of every request result and error.
            mMemberInfoInterface = new MemberInfoInterface(getApplicationContext(), this);
            mMemberInfoRequestData = new MemberInfoRequestData();
            tv_title = (TextView) findViewById(R.id.tv_title);
            tv_find_password = (TextView) findViewById(R.id.tv_find_password);
            btn_send = (Button) findViewById(R.id.btn_send);
            linear_pwd_yes = (LinearLayout) findViewById(R.id.linear_pwd_yes);
            linear_pwd_no = (LinearLayout) findViewById(R.id.linear_pwd_no);
            linear_fail_contnent_4 = (LinearLayout) findViewById(R.id.linear_fail_contnent_4);
            linear_send = (LinearLayout) findViewById(R.id.linear_send);
            et_password0 = (EditText) findViewById(R.id.et_password0);
            img_password1 = (ImageView) findViewById(R.id.img_password1);
            img_password2 = (ImageView) findViewById(R.id.img_password2);
            img_password3 = (ImageView) findViewById(R.id.img_password3);
            img_password4 = (ImageView) findViewById(R.id.img_password4);
            // The four indicators, btn_send and tv_find_password all share the one Onclick
            // listener, which branches on view id; Onclick and textWatcher are field initializers,
            // so both exist before onCreate runs.
            Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Onclick;
            img_password1.getClass().getMethod(StringCipher.decryptBytes3(1946512622, 538653826, new byte[]{}), cs).invoke(img_password1, os);
            Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Onclick;
            img_password2.getClass().getMethod(StringCipher.decryptBytes3(1946512622, 538653826, new byte[]{}), cs1).invoke(img_password2, os1);
            Class[] cs2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            cs2[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = View.OnClickListener.class;
            img_password3.getClass().getMethod(StringCipher.decryptBytes3(1946512622, 538653826, new byte[]{}), cs2).invoke(img_password3, Onclick);
            img_password4.getClass().getMethod(StringCipher.decryptBytes3(1946512622, 538653826, new byte[]{}), new Class[]{View.OnClickListener.class}).invoke(img_password4, new Object[]{Onclick});
            btn_send.getClass().getMethod(StringCipher.decryptBytes3(1946512622, 538653826, new byte[]{}), new Class[]{View.OnClickListener.class}).invoke(btn_send, new Object[]{Onclick});
            tv_find_password.getClass().getMethod(StringCipher.decryptBytes3(1946512622, 538653826, new byte[]{}), new Class[]{View.OnClickListener.class}).invoke(tv_find_password, new Object[]{Onclick});
            // A new DigitsKeyListener goes to a reflected KeyListener-parameter method on the
            // field; the no-argument constructor accepts digits only, with no sign or decimal
            // point.
            et_password0.getClass().getMethod(StringCipher.decryptBytes11(1869041364, 2124042600, 1399810475, new byte[]{}, 855560361), new Class[]{KeyListener.class}).invoke(et_password0, new Object[]{new DigitsKeyListener()});
            // textWatcher goes to a reflected TextWatcher-parameter method on the field; the step
            // logic in afterTextChanged depends on this being attached.
            et_password0.getClass().getMethod(StringCipher.decryptBytes11(1162112586, -232842668, -444197113, new byte[]{}, 533627936), new Class[]{TextWatcher.class}).invoke(et_password0, new Object[]{textWatcher});
            tv_title.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{Integer.TYPE}).invoke(tv_title, new Object[]{Integer.valueOf(R.string.lockscreen_password_reg_insert)});
            linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{8});
            linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{8});
            // Same StringCipher call and arguments that newPasswordInput uses to assign
            // strPasswordCode.
            strPasswordCode = StringCipher.decryptBytes3(1313951657, 454684903, new byte[]{});
            // Runs after every view is bound, passing the root content ViewGroup to ViewHelper.
            ViewHelper.from(this).applyStyle((ViewGroup) findViewById(android.R.id.content));
        } catch (Throwable e) {
            // Rethrows unchecked; a failure inside a reflected call propagates as the
            // InvocationTargetException wrapper, with the real exception in getCause().
            throw sneakyThrow(e);
        }
    }

    /**
     * Shared click handler for btn_send, tv_find_password and the four indicator views,
     * dispatching on the Integer id returned by a reflected no-argument call on the clicked view.
     */
    View.OnClickListener Onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int id = ((Integer) v.getClass().getMethod(StringCipher.decryptBytes3(-95729067, -360456817, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0])).intValue();
                // btn_send builds the dialog text as the account id followed by the
                // msg_lock_find_email string with nothing between them; with id abc and string X
                // the message is abcX. The buttons are cancel and send, wired to
                // DialogCancelListner and DialogEmailSendListner.
                if (id == R.id.btn_send) {
                    // The dialog's Context comes from a reflected no-argument call on the clicked
                    // view rather than from this activity.
                    Context context = (Context) v.getClass().getMethod(StringCipher.decryptBytes11(-1833776177, -1767119816, 1079615622, new byte[]{}, -459372453), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0]);
                    StringBuilder builder = new StringBuilder();
                    String strAccountId = mMemberData.getAccountId();
                    Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes2(1130222971, new byte[]{}, -262685735)) > 0 ? 1 : 0];
                    cs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0] = String.class;
                    Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes2(1130222971, new byte[]{}, -262685735)) > 0 ? 1 : 0];
                    os[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0] = strAccountId;
                    StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes2(1113510992, new byte[]{}, 736840519), cs).invoke(builder, os);
                    Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(1130222971, new byte[]{}, -262685735)) > 0 ? 1 : 0];
                    cs1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1403639167, 1952938127, 1143343858)) > 1 ? 1 : 0] = Integer.TYPE;
                    String strFindEmail = (String) res.getClass().getMethod(StringCipher.decryptBytes3(-376639916, 582481920, new byte[]{}), cs1).invoke(res, R.string.msg_lock_find_email);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes2(1113510992, new byte[]{}, 736840519), new Class[]{String.class}).invoke(builder1, new Object[]{strFindEmail});
                    String strMessage = (String) builder2.getClass().getMethod(StringCipher.decryptBytes3(1887790226, 2132986488, new byte[]{})).invoke(builder2);
                    String strCancel = (String) res.getClass().getMethod(StringCipher.decryptBytes3(-376639916, 582481920, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.btn_cancel)});
                    String strSend = (String) res.getClass().getMethod(StringCipher.decryptBytes3(-376639916, 582481920, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.send)});
                    // The new dialog replaces mTmoneyDialog, the instance both dialog listeners
                    // dismiss.
                    mTmoneyDialog = new ConfirmDialog(context, strMessage, DialogCancelListner, DialogEmailSendListner, strCancel, strSend);
                    // Touches outside the dialog do not cancel it, leaving its buttons to close
                    // it.
                    mTmoneyDialog.setCanceledOnTouchOutside(false);
                    mTmoneyDialog.show();
                    // Logs a StringCipher prefix followed by the account id, read again from
                    // MemberData.
                    StringBuilder logBuilder = new StringBuilder();
                    StringBuilder logBuilder1 = (StringBuilder) logBuilder.getClass().getMethod(StringCipher.decryptBytes2(1113510992, new byte[]{}, 736840519), new Class[]{String.class}).invoke(logBuilder, new Object[]{StringCipher.decryptBytes7(1490989650, -1362664624, -401191250, new byte[]{})});
                    StringBuilder logBuilder2 = (StringBuilder) logBuilder1.getClass().getMethod(StringCipher.decryptBytes2(1113510992, new byte[]{}, 736840519), new Class[]{String.class}).invoke(logBuilder1, new Object[]{mMemberData.getAccountId()});
                    ReflectiveLogger.logPair(TAG, (String) logBuilder2.getClass().getMethod(StringCipher.decryptBytes3(1887790226, 2132986488, new byte[]{})).invoke(logBuilder2));
                } else if (id == R.id.tv_find_password) {
                    // Opens FindLockActivity under REQ_FIND_LOCK_PASS; its outcome comes back
                    // through onActivityResult.
                    startActivityForResult(new Intent(LockScreenInsertActivity.this, FindLockActivity.class), REQ_FIND_LOCK_PASS);
                } else {
                    // Any other id is one of the four indicators, the only other views given this
                    // listener; a boolean method on the field is invoked with true before
                    // OpenKeyBoard runs.
                    et_password0.getClass().getMethod(StringCipher.decryptBytes10(58186795, -1837723092, new byte[]{}, -2083515117, 1125489925), new Class[]{Boolean.TYPE}).invoke(et_password0, new Object[]{Boolean.TRUE});
                    LockScreenInsertActivity.this.OpenKeyBoard();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    /**
     * Dismisses mTmoneyDialog and does nothing else; every dialog built in this class uses it for
     * its cancel or confirm button.
     */
    private View.OnClickListener DialogCancelListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mTmoneyDialog.dismiss();
        }
    };

    /**
     * Send button of the email dialogs: dismisses first, then puts the account id on the shared
     * request as member id and sends a find-password check, whose reply comes back through the
     * listener methods.
     */
    private View.OnClickListener DialogEmailSendListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mTmoneyDialog.dismiss();
            mMemberInfoRequestData.setMemberId(mMemberData.getAccountId());
            mMemberInfoInterface.requestCheckMemberFindPassword(mMemberInfoRequestData);
        }
    };

    /**
     * Handles the return from FindLockActivity when requestCode matches the parsed value. A
     * matching result code finishes this screen, first setting result 100 if
     * IntroActivity.IntroContext is non-null; RESULT_FIND_EMAIL shows the same two-button email
     * dialog as btn_send, built through AppUiHelper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // REQ_FIND_LOCK_PASS is 1, so results from that request pass this test only when the
            // comparison yields 1; any other request code is ignored.
            if (requestCode == (Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0)) {
                // The expected code is 0 or -1 depending on the parsed value, the values of
                // Activity.RESULT_CANCELED and Activity.RESULT_OK.
                if (resultCode == (Integer.parseInt(StringCipher.decryptBytes3(1646078258, -928592296, new byte[]{})) > 0 ? 0 : -1)) {
                    // finish runs either way, so the caller receives 100 when IntroContext is set
                    // and otherwise RESULT_CANCELED, the default when setResult was never called.
                    if (IntroActivity.IntroContext != null) {
                        setResult(100);
                    }
                    finish();
                } else if (resultCode == RESULT_FIND_EMAIL) {
                    // Message is the account email followed by the msg_lock_find_email string,
                    // whereas btn_send puts the account id first.
                    AppUiHelper uiHelper = AppUiHelper.getInstance();
                    StringBuilder builder = new StringBuilder();
                    String strEmail = mMemberData.getAccountEmail();
                    Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
                    cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = String.class;
                    Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
                    os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = strEmail;
                    StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-410939768, 374846842, new byte[]{}), cs).invoke(builder, os);
                    Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
                    cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Integer.TYPE;
                    Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
                    os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = R.string.msg_lock_find_email;
                    String strFindEmail = (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), cs1).invoke(res, os1);
                    StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes3(-410939768, 374846842, new byte[]{}), new Class[]{String.class}).invoke(builder1, new Object[]{strFindEmail});
                    String strMessage = (String) builder2.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1901653160, 591039279, 954975784)).invoke(builder2);
                    String strCancel = (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.btn_cancel)});
                    String strSend = (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.send)});
                    // The returned dialog becomes mTmoneyDialog, so the shared listeners dismiss
                    // this one.
                    mTmoneyDialog = uiHelper.showTwoButtonDialog(this, strMessage, DialogCancelListner, DialogEmailSendListner, strCancel, strSend, false);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Handles every reply delivered as a MemberInfoResult. After logging, it branches on the
     * result code and then the command: for the first matched command a success flag in
     * getResultData() either advances to newPasswordInput or shows failure feedback; two other
     * commands show an information dialog or save strPassword_new and finish; an unmatched result
     * code shows the server message in a dialog.
     */
    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult mMemberInfoResult) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The log line is a StringCipher prefix plus the result appended as an Object, which
        // StringBuilder renders with its toString().
        StringBuilder builder = new StringBuilder();
        String strPrefix = StringCipher.decryptBytes6(-1580885670, -1147360012, new byte[]{}, 1985953962);
        byte[] bs = new byte[]{-34};
        Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, bs, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = String.class;
        Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = strPrefix;
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-410939768, 374846842, new byte[]{}), cs).invoke(builder, os);
        Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Object.class;
        Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = mMemberInfoResult;
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes3(-410939768, 374846842, new byte[]{}), cs1).invoke(builder1, os1);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1901653160, 591039279, 954975784), new Class[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]));
        String strCommand = mMemberInfoResult.getCommand();
        String strResultCode = mMemberInfoResult.getResultCode();
        String strResultMessage = mMemberInfoResult.getResultMessage();
        // Compares the result code with a StringCipher value through the static two-CharSequence
        // method of a class loaded by name; Boolean.TRUE.equals makes a null return count as no
        // match.
        if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1247879458, 2003866663, 785370320)).getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), new Class[]{CharSequence.class, CharSequence.class}).invoke(null, new Object[]{strResultCode, StringCipher.decryptBytes4(new byte[]{}, -1815417986, 2010421570, -1415465492)}))) {
            if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1247879458, 2003866663, 785370320)).getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), new Class[]{CharSequence.class, CharSequence.class}).invoke(null, new Object[]{strCommand, StringCipher.decryptBytes5(282891130, new byte[]{}, -783629439, -1134549701)}))) {
                // getResultData() must be non-null for this command, because getLgnScsYN() is
                // called on it directly.
                if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1247879458, 2003866663, 785370320)).getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), new Class[]{CharSequence.class, CharSequence.class}).invoke(null, new Object[]{mMemberInfoResult.getResultData().getLgnScsYN(), StringCipher.decryptBytes3(1301104000, 887045781, new byte[]{})}))) {
                    // On success the typed text becomes strPassword_old and newPasswordInput
                    // resets for the next entry, the same outcome as the local match in
                    // passwordCheck.
                    Editable editable = (Editable) et_password0.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 489803132, 1060356729, -560783557, -581867402)).invoke(et_password0);
                    strPassword_old = (String) editable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1901653160, 591039279, 954975784)).invoke(editable);
                    newPasswordInput();
                } else {
                    // Failure steps match passwordCheck's mismatch path: row reset, field
                    // replaced, Vibrator invoked with 500, only linear_pwd_no shown, keyboard
                    // closed, strPasswordCode unchanged.
                    img_password1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password1, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password2, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password3, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    img_password4.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 325663516, -1985673632), new Class[]{Integer.TYPE}).invoke(img_password4, new Object[]{Integer.valueOf(R.drawable.img_setting_number_nor)});
                    et_password0.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1743627015, -1500539087), new Class[]{CharSequence.class}).invoke(et_password0, new Object[]{StringCipher.decryptBytes9(1424863607, new byte[0], -1015824535, -1151158104, 117534234)});
                    Vibrator vibrator = (Vibrator) getSystemService(StringCipher.decryptBytes2(-1591473215, new byte[]{}, 828126267));
                    vibrator.getClass().getMethod(StringCipher.decryptBytes9(519417393, new byte[]{}, 91440936, 1080434237, -1853446570), new Class[]{Long.TYPE}).invoke(vibrator, new Object[]{500L});
                    linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{8});
                    linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{0});
                    linear_fail_contnent_4.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_fail_contnent_4, new Object[]{8});
                    linear_send.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_send, new Object[]{8});
                    CloseKeyBoard();
                }
            } else {
                // Reached when the result code matched but the command did not; strCommand must be
                // non-null here, since the equality method is invoked on it.
                if (Boolean.TRUE.equals(strCommand.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), new Class[]{Object.class}).invoke(strCommand, new Object[]{StringCipher.decryptBytes4(new byte[]{}, 110964962, -909849537, 590420540)}))) {
                    // Single-button dialog from the four-argument ConfirmDialog constructor:
                    // message service_join_id_lost_password_to_email and a btn_check button wired
                    // to DialogCancelListner.
                    mTmoneyDialog = new ConfirmDialog(this, (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.service_join_id_lost_password_to_email)}), DialogCancelListner, (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.btn_check)}));
                    mTmoneyDialog.setCanceledOnTouchOutside(false);
                    mTmoneyDialog.show();
                } else if (Boolean.TRUE.equals(strCommand.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), new Class[]{Object.class}).invoke(strCommand, new Object[]{StringCipher.decryptBytes3(-284893924, -489911191, new byte[]{})}))) {
                    // This is the only place in the class that writes the lock password to
                    // MemberData, and it happens only after this reply arrives; the screen then
                    // finishes.
                    ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes3(893263221, -185619127, new byte[]{}));
                    mMemberData.setLockPassword(strPassword_new);
                    finish();
                }
            }
        } else {
            // Unmatched result code: the server's own message is shown, linear_pwd_no becomes
            // visible and linear_pwd_yes hidden; strPasswordCode, the field and the indicators
            // stay as they were.
            mTmoneyDialog = new ConfirmDialog(this, strResultMessage, DialogCancelListner, (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.btn_check)}));
            mTmoneyDialog.setCanceledOnTouchOutside(false);
            mTmoneyDialog.show();
            linear_pwd_yes.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_yes, new Object[]{8});
            linear_pwd_no.getClass().getMethod(StringCipher.decryptBytes6(-525336559, -341243739, new byte[]{}, -1015859573), new Class[]{Integer.TYPE}).invoke(linear_pwd_no, new Object[]{0});
        }
    }

    /**
     * Handles request failures: logs the message behind a StringCipher prefix, substitutes
     * msg_err_nerwork_server_failure_retry when a static one-CharSequence check on the message
     * returns true, and shows the text in a single-button dialog. strPasswordCode, the field and
     * the layouts are left unchanged.
     */
    @Override
    public void onReceivedMemberError(String strCommand, String strMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String strPrefix = StringCipher.decryptBytes2(-1348186703, new byte[]{}, 1959808791);
        Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = String.class;
        Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = strPrefix;
        StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes3(-410939768, 374846842, new byte[]{}), cs).invoke(builder, os);
        Class[] cs1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        cs1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = String.class;
        Object[] os1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
        os1[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = strMessage;
        StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes3(-410939768, 374846842, new byte[]{}), cs1).invoke(builder1, os1);
        ReflectiveLogger.logPair(TAG, (String) builder2.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1901653160, 591039279, 954975784), new Class[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0]));
        // Only an explicit true from the check triggers the substitution; false or null keeps the
        // message that arrived.
        if (Boolean.TRUE.equals(Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1247879458, 2003866663, 785370320)).getMethod(StringCipher.decryptBytes2(-151570952, new byte[]{}, -476777566), new Class[]{CharSequence.class}).invoke(null, new Object[]{strMessage}))) {
            strMessage = (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.msg_err_nerwork_server_failure_retry)});
        }
        mTmoneyDialog = new ConfirmDialog(this, strMessage, DialogCancelListner, (String) res.getClass().getMethod(StringCipher.decryptBytes7(1208390518, -246040207, -116774734, new byte[]{}), new Class[]{Integer.TYPE}).invoke(res, new Object[]{Integer.valueOf(R.string.btn_check)}));
        mTmoneyDialog.setCanceledOnTouchOutside(false);
        mTmoneyDialog.show();
    }

    /**
     * On return from the stopped state, opens LockScreenActivity when MainData still records this
     * screen and the lock setting is on; the return skips the log line written on the other paths.
     */
    @Override
    protected void onRestart() {
        try {
            super.onRestart();
            // Android calls onRestart before onStart, so this reads the key left by the last
            // setCurrentScreen call, which equals TAG only if nothing has overwritten it since
            // this activity's last onStart; it must be non-null for the getClass() call below.
            String strCurrentScreen = mMainData.getCurrentScreen();
            Class[] cs = new Class[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            cs[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = Object.class;
            Object[] os = new Object[Integer.parseInt(StringCipher.decryptBytes9(2143113361, new byte[]{}, -1327988319, -623053133, 876434020)) > 0 ? 1 : 0];
            os[Integer.parseInt(StringCipher.decryptBytes2(1254851138, new byte[]{}, 832436752)) > 1 ? 1 : 0] = TAG;
            if (Boolean.TRUE.equals(strCurrentScreen.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1808501828, -624236443, 77449439, -1242738688), cs).invoke(strCurrentScreen, os))) {
                if (mSettingsData.getLockApp()) {
                    ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes9(1500978898, new byte[]{}, -1206660099, 496060667, 1312279807));
                    // This screen is not finished here, so it stays below LockScreenActivity in
                    // the task.
                    startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
                    return;
                }
                // Same StringCipher log call as the outer else, so both paths that skip the lock
                // screen write the same entry.
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(1656466889, -529875997, 1835806609, new byte[]{}));
            } else {
                ReflectiveLogger.logPair(TAG, StringCipher.decryptBytes7(1656466889, -529875997, 1835806609, new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Records TAG as the current screen on every start; onRestart compares against this value.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mMainData.setCurrentScreen(TAG);
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so thrown leaves unchanged whatever
        // its type; the method never returns, and the RuntimeException return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
