/*
 * Runs the push-notification settings screen: consent toggles are loaded from PushSettingStore and
 * TmoneyData, user changes go to the server through MemberInfoInterface and
 * TermsAgreeInfoInterface, and the stores and toggles are updated again when those callbacks
 * return. onCreate finds views and attaches listeners. onResume refreshes the locker status and
 * requests both the service agreement list and the marketing terms check. A push change runs
 * toggle_push, which copies the old content and night values into static fields before saving, so
 * a rejected update can restore them. Most view and string calls go through java.lang.reflect with
 * method names from StringCipher, and their failures are rethrown unchecked.
 */
package com.fenlera.svc.settings.push.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zenvitec.buzzscreen.migration.MigrationHost;
import com.fenlera.R;
import com.fenlera.activity.ServiceJoinTermsDetailActivity;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.TermsAgreeInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.TermsAgreeInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import com.fenlera.content.GetGadidTask;
import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.ConfirmDialog;
import unnamed.DateUtils;
import unnamed.LoadingDialog3;
import unnamed.PreferenceStore2;
import unnamed.PushHandler;
import unnamed.PushSettingStore;
import unnamed.ReflectiveLogger;
import com.fenlera.dialog.TmoneySettingDialog;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Acts as the listener for both network interfaces created in onCreate, so their results arrive at
 * this instance's onReceived methods. The marketing check sent from onResume uses its own
 * anonymous listener instead. Many reflective call sites build Class[] and Object[] arrays whose
 * length and slot index come from parsing StringCipher output and comparing it with a small bound.
 * The signature those calls look up is therefore settled only at run time, and a wrong value makes
 * getMethod throw.
 */
public class PushSettingActivity extends TrackingActivity implements MemberInfoInterface.OnMemberInfoInterfaceListener, TermsAgreeInfoInterface.$OnTermsAgreeInfoInterfaceListener {
    /**
     * Tag passed to every ReflectiveLogger.logPair call here. getSimpleName reads the runtime
     * class, so a subclass would log under its own name.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Content-push value that was stored before the latest toggle_push. It is static, so it is
     * shared by every instance in the process, and it is written back when the server rejects the
     * update that followed.
     */
    private static String beforeContent;
    /**
     * Night-push partner of beforeContent. The two are always captured together in toggle_push and
     * restored together in onReceivedTermsAgreeInfoResult.
     */
    private static String beforeNight;
    /**
     * Starts as a StringCipher value set in the constructor. onReceivedMemberInfoResult replaces
     * it with the server's param whenever a case-1 agreement entry arrives in the list response.
     */
    String urlInsc;
    /**
     * Main push toggle. Its checked state drives toggle_push and updateTPOTerms, and server
     * results set it from the stored content-agree value.
     */
    ToggleButton btn_setting_push_alarm;
    /**
     * Night push toggle. It is set from the stored night-agree value after each update or check
     * result.
     */
    ToggleButton btn_setting_push_night_alarm;
    /**
     * Assigned only in onCreate's balance branch, so radioGrounSetting and any other use of this
     * field need that branch to have run first.
     */
    ToggleButton btn_setting_push_balance;
    /**
     * Reflects the stored value read through memberPrefs.getInscAgree, via inscToggleCheck. It is
     * also read in the update result to decide whether to turn that agreement off on the server.
     */
    ToggleButton btn_toggle_setting_insc;
    /**
     * Reflects memberPrefs.getAttendValue through attendToggleCheck. Its click listener is
     * attached in checkNewAdSetting.
     */
    ToggleButton btn_toggle_setting_attend;
    /**
     * Per-user preference holder from TmoneyData.getInstance. It keeps the attend, new-ad, insc,
     * locker and date values that the callbacks write and the *ToggleCheck methods read.
     */
    TmoneyData memberPrefs;
    /**
     * Holds the marketing, content and night agreement values and the balance settings. It is the
     * source the toggles are rebuilt from after each server response.
     */
    PushSettingStore pushSettingStore;
    /**
     * Set to this activity in onCreate. It is used as the Context for toasts and for resource
     * string lookups in showErrorDialog.
     */
    Context mContext;
    /**
     * Progress dialog built in onCreate with the saving indicator text. The error callbacks
     * dismiss it when non-null, and the modify branch of onReceivedMemberInfoResult dismisses it
     * only while it is showing.
     */
    LoadingDialog3 mTmoneyProgress;
    /**
     * Created in onCreate with this activity as its listener. Its list and modify responses arrive
     * at onReceivedMemberInfoResult, and its errors at onReceivedMemberError.
     */
    MemberInfoInterface mMemberInfoInterface;
    /**
     * Created in onCreate with this activity as its listener. Check and update responses for
     * marketing terms sent through it arrive at onReceivedTermsAgreeInfoResult.
     */
    private TermsAgreeInfoInterface mTermsAgreeInfoInterface;
    /**
     * Terms prompt shown by conformTermsDialog. Each of its three button listeners dismisses it
     * when non-null before doing anything else.
     */
    private TmoneySettingDialog tmoneySettingDialog;
    /**
     * Last dialog from showErrorDialog. onDialogCancelClick and onPushSettingClick dismiss it
     * without a null check, while updateInscState checks first.
     */
    ConfirmDialog tmoneyDialog;
    private TextView tv_push_balance_1000;
    private RadioButton rbtn_limite_balance_1000;
    private TextView tv_push_balance_3000;
    private RadioButton rbtn_limite_balance_3000;
    private TextView tv_push_balance_5000;
    private RadioButton rbtn_limite_balance_5000;
    /**
     * Radio group for the balance threshold. Its change listener writes 5000, 3000 or 1000 into
     * pushSettingStore.
     */
    private RadioGroup rg_setting_limite_balance;
    /**
     * Toggle for the new-ad alarm. Its state is rebuilt from memberPrefs.isNewAdAlarmOn by
     * newAdToggleCheck.
     */
    ToggleButton btn_toggle_new_ad_alarm;
    private Button btn_locker_setting;
    /**
     * Container for the balance section. onCreate shows or hides it depending on the SDK level and
     * the PUSH_BALANCE feature flag.
     */
    private LinearLayout mLinearLayout;
    /**
     * Locker push toggle. onResume sets it from memberPrefs.isLockerAgreed, and toggleHandler sets
     * it from the what field of a Message.
     */
    ToggleButton btn_locker_push_setting;
    /**
     * A single listener instance that is attached to every toggle and to the locker button, so its
     * onClick must work out which view was clicked from its argument.
     */
    View.OnClickListener OnclickPush;
    /**
     * Attached only to the three balance labels. It checks the radio button that matches the
     * tapped label.
     */
    View.OnClickListener OnclickBalance;
    View.OnClickListener DialogCancelListner;
    View.OnClickListener PushSettingListner;
    /**
     * Back-arrow listener bound to onLeftButtonClick. It finishes the screen with the reverse
     * transition.
     */
    View.OnClickListener Onclick;
    private View.OnClickListener SettingDialogAgreeListner;
    private View.OnClickListener SettingDialogAgreeViewListner;
    private View.OnClickListener SettingDialogCancelListner;
    /**
     * Passed to GCMInstance.registerLockerTerms in onResume. Each Message it handles sets the
     * locker toggle from whether what is 0.
     */
    Handler toggleHandler;
    /**
     * View id recorded by the last click that isClickOnTime accepted. It starts at 0, which no
     * generated resource id equals.
     */
    private int mLastClickView;
    /**
     * Clock reading taken at the last accepted click. It starts at 0, so the first click is always
     * outside the 500 ms window.
     */
    private long mLastClickTime;

    /**
     * Runs before onCreate, so all listeners and the handler exist when onCreate attaches them.
     * They reach the activity's view fields through PushSettingActivity.this, and those fields
     * stay null until onCreate assigns them.
     */
    public PushSettingActivity() {
        // Default for urlInsc until a list response supplies the server's param.
        this.urlInsc = StringCipher.decryptBytes10(-609001597, 1607540320, new byte[0], 601945713);
        // PushSettingActivity$3 receives this activity, so its click handling can call back into
        // the methods here.
        this.OnclickPush = new PushSettingActivity$3(this);
        this.OnclickBalance = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Gets the tapped view's id through a no-argument int method, looked up by a
                    // name from StringCipher, on the view's runtime class.
                    Class viewClass = v.getClass();
                    String methodName = StringCipher.decryptBytes2(1541305806, new byte[]{}, -1311335330);
                    int one = 1;
                    // The Class[] and Object[] lengths here come from parsing a StringCipher value
                    // and comparing it with 1, so the looked-up signature only matches when that
                    // comparison produces the expected arity.
                    int viewId = (Integer) viewClass.getMethod(methodName,
                            new Class[Integer.parseInt(StringCipher.decryptBytes7(-782108194, -1489013530, -2088608092, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes7(-782108194, -1489013530, -2088608092, new byte[]{})) > 1 ? 1 : 0]);
                    // Maps each label to its own radio button: the 5000 label to the 5000 radio,
                    // the 3000 label to the 3000 radio, and any other id to the 1000 radio. A
                    // RadioGroup keeps only one child checked, so turning one on clears the others
                    // and fires the group's change listener set in onCreate.
                    if (viewId == R.id.tv_push_balance_5000) {
                        RadioButton button = PushSettingActivity.this.rbtn_limite_balance_5000;
                        // The boolean passed to the setter comes from a parsed value compared with
                        // 0, not from a literal.
                        boolean checked = Integer.parseInt(StringCipher.decryptBytes8(-807657589, -1446583408, new byte[]{}, 1063650914, 1859325567)) > 0;
                        Class buttonClass = button.getClass();
                        String setterName = StringCipher.decryptBytes8(-1722325518, 1442670438, new byte[]{}, -1573362490, -1941784432);
                        // The parameter array is sized by one parsed comparison and filled at a
                        // slot chosen by another. If the two disagree the store throws
                        // ArrayIndexOutOfBoundsException, which sneakyThrow rethrows.
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-807657589, -1446583408, new byte[]{}, 1063650914, 1859325567)) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-782108194, -1489013530, -2088608092, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
                        Method setter = buttonClass.getMethod(setterName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(-807657589, -1446583408, new byte[]{}, 1063650914, 1859325567)) > 0 ? 1 : 0];
                        // Uses the local one as the index when the parsed value is above 1, and 0
                        // otherwise, matching the slot chosen for the parameter type.
                        args[Integer.parseInt(StringCipher.decryptBytes7(-782108194, -1489013530, -2088608092, new byte[]{})) <= 1 ? 0 : one] = checked;
                        setter.invoke(button, args);
                    } else if (viewId == R.id.tv_push_balance_3000) {
                        RadioButton button = PushSettingActivity.this.rbtn_limite_balance_3000;
                        boolean checked = Integer.parseInt(StringCipher.decryptBytes8(-807657589, -1446583408, new byte[]{}, 1063650914, 1859325567)) > 0;
                        Class buttonClass = button.getClass();
                        String setterName = StringCipher.decryptBytes8(-1722325518, 1442670438, new byte[]{}, -1573362490, -1941784432);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-807657589, -1446583408, new byte[]{}, 1063650914, 1859325567)) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-782108194, -1489013530, -2088608092, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
                        // Same setter lookup as the 5000 branch, but the argument goes through
                        // invoke's varargs instead of a prebuilt array.
                        buttonClass.getMethod(setterName, paramTypes).invoke(button, checked);
                    } else {
                        RadioButton button = PushSettingActivity.this.rbtn_limite_balance_1000;
                        // Fallback branch: it passes a literal true and builds the signature
                        // inline with boolean.class, so it does not depend on any parsed count.
                        button.getClass()
                                .getMethod(StringCipher.decryptBytes8(-1722325518, 1442670438, new byte[]{}, -1573362490, -1941784432), boolean.class)
                                .invoke(button, true);
                    }
                } catch (Throwable thrown) {
                    // Any reflective failure, such as NoSuchMethodException or an exception
                    // wrapped in InvocationTargetException, is rethrown as is. It reaches the
                    // click dispatcher unchecked and ends the click with that exception.
                    throw sneakyThrow(thrown);
                }
            }

            // Generic rethrow: the unchecked cast to T lets a checked Throwable leave onClick
            // without a throws clause. The RuntimeException return type only lets call sites write
            // throw sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Used as the single button's listener in showErrorDialog, so that dialog closes through
        // onDialogCancelClick.
        this.DialogCancelListner = this::onDialogCancelClick;
        // Bound to onPushSettingClick, which needs tmoneyDialog to be non-null because it
        // dismisses it directly.
        this.PushSettingListner = this::onPushSettingClick;
        this.Onclick = this::onLeftButtonClick;
        this.SettingDialogAgreeListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before updatekMarketingTermsAgree starts the ad-id task
                // and the toggle_push request, so it never stays open over the network calls.
                if (PushSettingActivity.this.tmoneySettingDialog != null) {
                    PushSettingActivity.this.tmoneySettingDialog.dismiss();
                }
                PushSettingActivity.this.updatekMarketingTermsAgree();
            }
        };
        // Handles the dialog's view-terms button: it closes the dialog and opens
        // ServiceJoinTermsDetailActivity instead of sending any agreement.
        this.SettingDialogAgreeViewListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (PushSettingActivity.this.tmoneySettingDialog != null) {
                        PushSettingActivity.this.tmoneySettingDialog.dismiss();
                    }
                    // Uses the application context for the Intent. startActivity is still called
                    // on the activity, so no new-task flag is needed.
                    Intent intent = new Intent(PushSettingActivity.this.getApplicationContext(), ServiceJoinTermsDetailActivity.class);
                    String extraName = StringCipher.decryptBytes6(new byte[]{}, -1674253197, 1185524951, 2014478158, 1592802884);
                    // The int extra is 5 or 6, chosen by comparing a parsed StringCipher value
                    // with 6.
                    int extraValue = Integer.parseInt(StringCipher.decryptBytes12(1534890221, 256850423, -566316384, 642786632, new byte[]{})) <= 6 ? 5 : 6;
                    Class intentClass = intent.getClass();
                    String methodName = StringCipher.decryptBytes2(-2046406529, new byte[]{}, -746903566);
                    // Builds a two- or three-slot signature for a (String, int) method on Intent.
                    // The String slot index comes from one parsed comparison and the int slot from
                    // another.
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 119971176, -516384484)) <= 3 ? 2 : 3];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes8(2013229179, 1836228531, new byte[]{}, -1421366137, 1190525041)) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes6(new byte[]{}, -937402416, -330079266, -180694893, -1204855748)) > 0 ? 1 : 0] = int.class;
                    Method method = intentClass.getMethod(methodName, paramTypes);
                    // The argument array uses the same slot choices as the parameter types, so the
                    // extra name lines up with String and the value with int.
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 119971176, -516384484)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringCipher.decryptBytes8(2013229179, 1836228531, new byte[]{}, -1421366137, 1190525041)) > 1 ? 1 : 0] = extraName;
                    args[Integer.parseInt(StringCipher.decryptBytes6(new byte[]{}, -937402416, -330079266, -180694893, -1204855748)) <= 0 ? 0 : 1] = extraValue;
                    method.invoke(intent, args);
                    PushSettingActivity.this.startActivity(intent);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.SettingDialogCancelListner = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Only closes the dialog, leaving every stored agreement and toggle as it was.
                if (PushSettingActivity.this.tmoneySettingDialog != null) {
                    PushSettingActivity.this.tmoneySettingDialog.dismiss();
                }
            }
        };
        // The no-argument Handler constructor binds to the Looper of the thread running the
        // constructor, here the thread that creates the activity, so handleMessage can touch
        // views.
        this.toggleHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                try {
                    String tag = PushSettingActivity.this.logTag;
                    // Builds a log line of a StringCipher prefix followed by msg.what, through two
                    // reflective one-argument calls on StringBuilder. The first call takes a
                    // String and the second an int.
                    StringBuilder sb = new StringBuilder();
                    String prefix = StringCipher.decryptBytes10(138487449, 232764146, new byte[]{}, -876066388);
                    Class builderClass = sb.getClass();
                    String prefixMethodName = StringCipher.decryptBytes3(-296469833, -1260672393, new byte[]{});
                    Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-943764354, -117484149, -2005546193, 736516460, new byte[]{})) > 0 ? 1 : 0];
                    prefixTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1643045520, -1683453621)) > 1 ? 1 : 0] = String.class;
                    Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-943764354, -117484149, -2005546193, 736516460, new byte[]{})) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1643045520, -1683453621)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(sb, prefixArgs);
                    int what = msg.what;
                    Class prefixedClass = withPrefix.getClass();
                    String whatMethodName = StringCipher.decryptBytes3(-296469833, -1260672393, new byte[]{});
                    Class[] whatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-943764354, -117484149, -2005546193, 736516460, new byte[]{})) > 0 ? 1 : 0];
                    whatTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1643045520, -1683453621)) > 1 ? 1 : 0] = int.class;
                    Method whatMethod = prefixedClass.getMethod(whatMethodName, whatTypes);
                    Object[] whatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-943764354, -117484149, -2005546193, 736516460, new byte[]{})) > 0 ? 1 : 0];
                    whatArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1643045520, -1683453621)) > 1 ? 1 : 0] = what;
                    StringBuilder withWhat = (StringBuilder) whatMethod.invoke(withPrefix, whatArgs);
                    // A no-argument String method on the builder produces the text passed to
                    // ReflectiveLogger.logPair with logTag.
                    ReflectiveLogger.logPair(tag,
                            (String) withWhat.getClass()
                                    .getMethod(StringCipher.decryptBytes12(129677654, -1639094101, 1833407565, -1528386997, new byte[]{}),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1643045520, -1683453621)) > 1 ? 1 : 0])
                                    .invoke(withWhat,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1643045520, -1683453621)) > 1 ? 1 : 0]));
                    ToggleButton button = PushSettingActivity.this.btn_locker_push_setting;
                    // what == 0 passes true and any other what passes false. For example, a
                    // Message with what 0 sets the locker toggle on, and what 1 sets it off.
                    boolean checked = msg.what == 0;
                    button.getClass()
                            .getMethod(StringCipher.decryptBytes9(1168658303, new byte[]{}, -2111745077, -1901958114, 545973547), boolean.class)
                            .invoke(button, checked);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.mLastClickTime = 0L;
        this.mLastClickView = 0;
    }

    private void SetTmoneyLocker() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Renders the explanation string as HTML through AppUiHelper before the locker button is
        // wired.
        AppUiHelper.getInstance().setHtmlText((TextView) this.findViewById(R.id.tv_locker_setting_explain), this.getString(R.string.str_locker_setting_explain));
        // The field is assigned before its listener is attached. Later code reads the field rather
        // than the local.
        this.btn_locker_setting = (Button) this.findViewById(R.id.btn_locker_setting);
        final Button btn_locker_setting = this.btn_locker_setting;
        final View.OnClickListener listener = this.OnclickPush;
        Class buttonClass = btn_locker_setting.getClass();
        // Same name-based lookup used throughout for attaching a View.OnClickListener. Here it
        // attaches the shared OnclickPush to the locker button.
        String methodName = StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) <= 1 ? 0 : 1] = listener;
        method.invoke(btn_locker_setting, args);
    }

    private void attendToggleCheck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int one = 1;
        // StringCipher value used across the file as the 'agreed' marker. Every toggle check
        // compares a stored value with this one token.
        String agreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
        String attendValue = this.memberPrefs.getAttendValue();
        Class stringClass = agreedValue.getClass();
        String equalsName = StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545);
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = Object.class;
        // Looks up a one-argument method taking Object on the marker's class and calls it on the
        // marker with the stored attend value. The marker is never null, so a null attend value
        // does not throw here.
        Method equalsMethod = stringClass.getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = attendValue;
        if ((Boolean) equalsMethod.invoke(agreedValue, equalsArgs)) {
            final ToggleButton btn_toggle_setting_attend = this.btn_toggle_setting_attend;
            // The matching branch passes a parsed value compared with 0 and the other branch
            // compares with 1, so the two branches can set opposite states from the same
            // StringCipher result.
            boolean checked = Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0;
            Class buttonClass = btn_toggle_setting_attend.getClass();
            String setterName = StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849);
            Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            setterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = boolean.class;
            Method setter = buttonClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) <= 1 ? 0 : one] = checked;
            setter.invoke(btn_toggle_setting_attend, setterArgs);
        } else {
            final ToggleButton btn_toggle_setting_attend = this.btn_toggle_setting_attend;
            // Non-matching branch: this boolean comes from the second parsed comparison and uses
            // the inline boolean.class signature.
            boolean checked = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1;
            btn_toggle_setting_attend.getClass()
                    .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                    .invoke(btn_toggle_setting_attend, checked);
        }
    }

    /**
     * Sends the check through mTermsAgreeInfoInterface, so the answer arrives at this activity's
     * onReceivedTermsAgreeInfoResult, where a positive result re-sends toggle_push and a negative
     * one opens the terms dialog.
     */
    final void checkMarketingTermsAgree() {
        this.mTermsAgreeInfoInterface.requestMarketingTermsAgreeCheck();
    }

    private void checkNewAdSetting() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Called from onCreate after setContentView, so findViewById can resolve both toggles.
        this.btn_toggle_new_ad_alarm = (ToggleButton) this.findViewById(R.id.btn_toggle_setting_new_ad);
        final ToggleButton btn_toggle_new_ad_alarm = this.btn_toggle_new_ad_alarm;
        final View.OnClickListener newAdListener = this.OnclickPush;
        Class newAdClass = btn_toggle_new_ad_alarm.getClass();
        String newAdMethodName = StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{});
        Class[] newAdTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        newAdTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method newAdMethod = newAdClass.getMethod(newAdMethodName, newAdTypes);
        Object[] newAdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        newAdArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = newAdListener;
        newAdMethod.invoke(btn_toggle_new_ad_alarm, newAdArgs);
        // The attend toggle also gets OnclickPush, the same listener as the new-ad toggle.
        this.btn_toggle_setting_attend = (ToggleButton) this.findViewById(R.id.btn_toggle_setting_attend);
        final ToggleButton btn_toggle_setting_attend = this.btn_toggle_setting_attend;
        final View.OnClickListener attendListener = this.OnclickPush;
        Class attendClass = btn_toggle_setting_attend.getClass();
        String attendMethodName = StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{});
        Class[] attendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        attendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method attendMethod = attendClass.getMethod(attendMethodName, attendTypes);
        Object[] attendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        attendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = attendListener;
        attendMethod.invoke(btn_toggle_setting_attend, attendArgs);
        // getLastCheckDate has to return non-null, because its class is read before the comparison
        // runs.
        String lastCheckDate = this.memberPrefs.getLastCheckDate();
        // Formats today's date with a StringCipher pattern. The same pattern is used when dates
        // are stored in onReceivedMemberInfoResult, so the two strings are comparable.
        String today = DateUtils.formatCurrentDate(StringCipher.decryptBytes12(1411809985, -1783746337, 1742216223, -978392014, new byte[]{}));
        Class stringClass = lastCheckDate.getClass();
        String equalsName = StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545);
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = Object.class;
        // attendToggleCheck runs only when the stored check date equals today. On any other day
        // the attend toggle keeps its layout default until a server list response calls
        // attendToggleCheck.
        if ((Boolean) stringClass.getMethod(equalsName, equalsTypes).invoke(lastCheckDate, today)) {
            this.attendToggleCheck();
        }
    }

    /**
     * Builds the three-button prompt with cancel, view and agree text, and keeps it in
     * tmoneySettingDialog so the button listeners and the update result can dismiss it.
     */
    private void conformTermsDialog() {
        (this.tmoneySettingDialog = new TmoneySettingDialog(this, null, this.getString(R.string.msg_setting_alarm_agree_descript), this.SettingDialogCancelListner, this.SettingDialogAgreeViewListner, this.SettingDialogAgreeListner, this.getString(R.string.btn_cancel), this.getString(R.string.btn_agree_view), this.getString(R.string.btn_agree))).setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1);
        // The dialog is shown only after the outside-touch flag is set on the same instance.
        this.tmoneySettingDialog.show();
    }

    private void inscToggleCheck(final String use_agree_yn) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Logs a prefix followed by the incoming value before the toggle is set, so the log
        // records the raw server value even when it is empty.
        String tag = this.logTag;
        StringBuilder sb = new StringBuilder();
        String prefix = StringCipher.decryptBytes2(376891457, new byte[]{}, -1653176505);
        Class builderClass = sb.getClass();
        String prefixMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        byte[] keyBytes = new byte[1];
        Boolean unchecked = false;
        // The one-byte array is passed only to the first length computation. The matching argument
        // array passes an empty array to the same call.
        keyBytes[0] = -120;
        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, keyBytes)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(sb, prefixArgs);
        Class prefixedClass = withPrefix.getClass();
        String valueMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        valueTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        Method valueMethod = prefixedClass.getMethod(valueMethodName, valueTypes);
        Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        valueArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = use_agree_yn;
        StringBuilder withValue = (StringBuilder) valueMethod.invoke(withPrefix, valueArgs);
        ReflectiveLogger.logPair(tag,
                (String) withValue.getClass()
                        .getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                        .invoke(withValue,
                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0]));
        // A static one-argument method, taking CharSequence, on a class loaded by name decides
        // whether the value counts as empty. An empty value goes straight to the unchecked branch
        // below.
        if (!(Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                .getMethod(StringCipher.decryptBytes9(396227210, new byte[]{}, -267863610, -1778306377, 1527953673), CharSequence.class)
                .invoke(null, use_agree_yn)) {
            String agreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
            // A static two-argument comparison of the agreed marker with the value picks the
            // state. For example, a value equal to the marker turns the toggle on, and any other
            // non-empty value turns it off.
            if ((Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), CharSequence.class, CharSequence.class)
                    .invoke(null, agreedValue, use_agree_yn)) {
                final ToggleButton btn_toggle_setting_insc = this.btn_toggle_setting_insc;
                // The agreed branch passes a literal true.
                btn_toggle_setting_insc.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(btn_toggle_setting_insc, true);
            } else {
                final ToggleButton btn_toggle_setting_insc = this.btn_toggle_setting_insc;
                // Passes the Boolean local unchecked, which is false, so a mismatch and an empty
                // value both end with the toggle off.
                btn_toggle_setting_insc.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(btn_toggle_setting_insc, unchecked);
            }
        } else {
            final ToggleButton btn_toggle_setting_insc = this.btn_toggle_setting_insc;
            btn_toggle_setting_insc.getClass()
                    .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                    .invoke(btn_toggle_setting_insc, unchecked);
        }
    }

    // Debounces clicks that come within 500 ms of the previous one.
    final boolean isClickOnTime(final int clickedViewId) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Loads a clock class by name and calls a static no-argument method on it that returns
        // Long. The same lookup is repeated when the click time is saved below.
        Class<?> clockClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 86561695, -1763222964));
        String clockMethodName = StringCipher.decryptBytes10(-1470819982, -1401668666, new byte[]{}, -75918075);
        boolean sameView = true;
        // Worked example: a click at 10,300 after one recorded at 10,000 gives 300, which is below
        // 500, so the window rules apply. A click at 10,600 gives 600 and falls through to record
        // the new time and view.
        if ((Long) clockClass.getMethod(clockMethodName,
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                - this.mLastClickTime < 500L) {
            final int lastClickView = this.mLastClickView;
            if (lastClickView == clickedViewId) {
                // A repeat click on the same view inside the window returns either false or
                // sameView (true), chosen by a parsed comparison, and does not move the stored
                // time.
                return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) <= 1 ? false : sameView;
            }
            // Special case: a tap on the main push toggle right after the night toggle resets the
            // main toggle from the stored content value and rejects the click. The stored time is
            // not updated, so the 500 ms window still runs from the night-toggle click.
            if (lastClickView == R.id.btn_setting_push_alarm_midnight && clickedViewId == R.id.btn_setting_push_alarm) {
                final ToggleButton btn_setting_push_alarm = this.btn_setting_push_alarm;
                String agreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
                String contentAgreeValue = this.pushSettingStore.getContentAgreeValue();
                Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}));
                String equalsName = StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545);
                // Two-slot signature for a static comparison taking two CharSequence arguments.
                // Both slot indices come from separate parsed comparisons.
                Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-956137537, 1515863573, 1067906027, new byte[]{})) > 1 ? 2 : 1];
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = CharSequence.class;
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
                Method equalsMethod = textUtilsClass.getMethod(equalsName, equalsTypes);
                // The argument array is sized 2 or 3 by a comparison with 3, while the parameter
                // array above is sized by a comparison with 1, so the two lengths come from
                // different checks.
                Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-956137537, 1515863573, 1067906027, new byte[]{})) > 3 ? 3 : 2];
                equalsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = agreedValue;
                equalsArgs[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0] = contentAgreeValue;
                // The static comparison returns true only when the stored content value matches
                // the agreed marker. The main toggle is set to that result.
                boolean agreed = (Boolean) equalsMethod.invoke(null, equalsArgs);
                Class buttonClass = btn_setting_push_alarm.getClass();
                String setterName = StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849);
                Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
                setterTypes[0] = boolean.class;
                buttonClass.getMethod(setterName, setterTypes).invoke(btn_setting_push_alarm, agreed);
                return false;
            }
        }
        // Reached for the first click, for clicks after the window, and for a different view
        // inside the window except the special case. The click is accepted and becomes the new
        // reference.
        this.mLastClickTime = (Long) Class.forName(StringCipher.decryptBytes1(new byte[]{}, 86561695, -1763222964))
                .getMethod(StringCipher.decryptBytes10(-1470819982, -1401668666, new byte[]{}, -75918075)).invoke(null);
        this.mLastClickView = clickedViewId;
        return true;
    }

    private void newAdToggleCheck() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Reads the stored new-ad flag once; each branch then sets the toggle from a parsed
        // boolean.
        boolean newAdAlarmOn = this.memberPrefs.isNewAdAlarmOn();
        int zero = 0;
        if (newAdAlarmOn) {
            final ToggleButton btn_toggle_new_ad_alarm = this.btn_toggle_new_ad_alarm;
            boolean checked = Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0;
            Class buttonClass = btn_toggle_new_ad_alarm.getClass();
            String setterName = StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849);
            Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            setterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = boolean.class;
            Method setter = buttonClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            // The local zero is the fallback slot index, so the argument lands where the parameter
            // type was put when the parsed value is not above 1.
            setterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : zero] = checked;
            setter.invoke(btn_toggle_new_ad_alarm, setterArgs);
        } else {
            final ToggleButton btn_toggle_new_ad_alarm = this.btn_toggle_new_ad_alarm;
            // The off branch uses the comparison with 1, the same expression other methods use for
            // their false-side values.
            boolean checked = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1;
            Class buttonClass = btn_toggle_new_ad_alarm.getClass();
            String setterName = StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849);
            Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            setterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = boolean.class;
            Method setter = buttonClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            setterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : zero] = checked;
            setter.invoke(btn_toggle_new_ad_alarm, setterArgs);
        }
    }

    /**
     * Called from onCreate only after the balance toggle, the group and all three radios are
     * assigned.
     */
    final void radioGrounSetting() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final ToggleButton btn_setting_push_balance = this.btn_setting_push_balance;
        Class buttonClass = btn_setting_push_balance.getClass();
        // The branch taken depends on a no-argument Boolean method, looked up by a StringCipher
        // name, on the balance toggle.
        String checkedName = StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324);
        Boolean checked = true;
        if ((Boolean) buttonClass.getMethod(checkedName,
                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                .invoke(btn_setting_push_balance,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])) {
            // Resets a long in PreferenceStore2 to 0 whenever the section is shown, just as the
            // radio-group change listener does on each selection.
            PreferenceStore2.getInstance(this.getApplicationContext()).setLongF(0L);
            final RadioGroup rg_setting_limite_balance = this.rg_setting_limite_balance;
            // The int sent to the group is 1 or 0 from a parsed comparison. The other branch sends
            // the literal 8, which is View.GONE.
            int visibility = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0;
            Class groupClass = rg_setting_limite_balance.getClass();
            String visibilityName = StringCipher.decryptBytes4(new byte[]{}, -234126818, -1054922511, -942650210);
            Class[] visibilityTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = int.class;
            Method visibilityMethod = groupClass.getMethod(visibilityName, visibilityTypes);
            Object[] visibilityArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = visibility;
            visibilityMethod.invoke(rg_setting_limite_balance, visibilityArgs);
            // The stored limit chooses the radio. 5000 and 3000 select their own buttons, and
            // every other value, including 0 or an unexpected number, selects 1000.
            final int balanceLimit = this.pushSettingStore.getBalanceLimit();
            if (balanceLimit == 5000) {
                final RadioButton rbtn_limite_balance_5000 = this.rbtn_limite_balance_5000;
                boolean selected = Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0;
                Class radioClass = rbtn_limite_balance_5000.getClass();
                String setterName = StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849);
                Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
                setterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = boolean.class;
                radioClass.getMethod(setterName, setterTypes).invoke(rbtn_limite_balance_5000, selected);
            } else if (balanceLimit == 3000) {
                final RadioButton rbtn_limite_balance_3000 = this.rbtn_limite_balance_3000;
                // Passes the Boolean local checked, which is true.
                rbtn_limite_balance_3000.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(rbtn_limite_balance_3000, checked);
            } else {
                final RadioButton rbtn_limite_balance_1000 = this.rbtn_limite_balance_1000;
                rbtn_limite_balance_1000.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(rbtn_limite_balance_1000, checked);
            }
        } else {
            final RadioGroup rg_setting_limite_balance = this.rg_setting_limite_balance;
            // With the balance toggle off, the radio group is hidden and the stored limit is left
            // untouched.
            rg_setting_limite_balance.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -234126818, -1054922511, -942650210), int.class)
                    .invoke(rg_setting_limite_balance, 8);
        }
    }

    private void showErrorDialog(final String s) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Chooses the dialog text: an empty or null message, by the same static check used in
        // inscToggleCheck, falls back to the network-failure resource string.
        Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}));
        String isEmptyName = StringCipher.decryptBytes9(396227210, new byte[]{}, -267863610, -1778306377, 1527953673);
        Class[] isEmptyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        isEmptyTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = CharSequence.class;
        Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, isEmptyTypes);
        Object[] isEmptyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        isEmptyArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = s;
        String str;
        if ((Boolean) isEmptyMethod.invoke(null, isEmptyArgs)) {
            final Context mContext = this.mContext;
            int messageId = R.string.msg_err_network_server_failure_callcenter;
            Class contextClass = mContext.getClass();
            // Resource text is read through an int-taking method, looked up by name, on mContext's
            // runtime class, which is this activity.
            String stringGetterName = StringCipher.decryptBytes9(-55474825, new byte[]{}, -1839307692, -1384635986, -1194603062);
            Class[] stringGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            stringGetterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = int.class;
            Method stringGetter = contextClass.getMethod(stringGetterName, stringGetterTypes);
            Object[] stringGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            stringGetterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = messageId;
            str = (String) stringGetter.invoke(mContext, stringGetterArgs);
        } else {
            // A non-empty server message is shown unchanged.
            str = s;
        }
        final AppUiHelper instance = AppUiHelper.getInstance();
        final View.OnClickListener dialogCancelListner = this.DialogCancelListner;
        final Context mContext = this.mContext;
        final int buttonTextId = R.string.btn_check;
        Class contextClass = mContext.getClass();
        String stringGetterName = StringCipher.decryptBytes9(-55474825, new byte[]{}, -1839307692, -1384635986, -1194603062);
        Class[] stringGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        stringGetterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = int.class;
        // Keeps the dialog in tmoneyDialog so the check button, which goes to DialogCancelListner
        // and then onDialogCancelClick, can dismiss it. The final false is passed straight to
        // AppUiHelper.showOneButtonDialog.
        this.tmoneyDialog = instance.showOneButtonDialog(this, str, dialogCancelListner, (String) contextClass.getMethod(stringGetterName, stringGetterTypes).invoke(mContext, buttonTextId), false);
    }

    final void toggle_push(final boolean agree, final boolean nightAgree) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // When agree is false, the marketing value comes from pushSettingStore.getDisagreeValue,
        // while content and night fall back to a separate StringCipher token. For example,
        // agree=true and nightAgree=false stores the marker for marketing and content and that
        // token for night.
        final String marketingValue = agree ? StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{}) : this.pushSettingStore.getDisagreeValue();
        final String contentValue = agree ? StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{}) : StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996);
        final String nightValue = nightAgree ? StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{}) : StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996);
        // The old content and night values must be read before saveAgreeStates overwrites them. A
        // rejected update copies these back into the store, and reversing the order would restore
        // the new values instead.
        beforeContent = this.pushSettingStore.getContentAgreeValue();
        beforeNight = this.pushSettingStore.getNightAgreeValue();
        this.pushSettingStore.saveAgreeStates(marketingValue, contentValue, nightValue);
        // Sends the request right after saving, so updateTPOTerms reads the content and night
        // values just written.
        this.updateTPOTerms();
    }

    /**
     * Precondition: mMemberInfoInterface exists, which means onCreate has run. Its response comes
     * back to onReceivedMemberInfoResult under the modify command.
     */
    final void updateInscState(final String use_agree_yn) {
        final ConfirmDialog tmoneyDialog = this.tmoneyDialog;
        if (tmoneyDialog != null) {
            tmoneyDialog.dismiss();
        }
        final MemberInfoRequestData memberInfoRequestData = new MemberInfoRequestData();
        // The agreement type token is the one that onReceivedMemberInfoResult matches as case 1,
        // so the response updates the insc value and toggle.
        memberInfoRequestData.setAgree_dvs(StringCipher.decryptBytes5(1718529842, new byte[]{}, -542534656, 1584769872));
        memberInfoRequestData.setUse_agree_yn(use_agree_yn);
        this.mMemberInfoInterface.requestServiceAgreeModify(memberInfoRequestData);
    }

    private void updateTPOTerms() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String marketingValue;
        // Marketing follows the main toggle's current state. Content and night are taken from the
        // store, which toggle_push has just updated.
        if ((Boolean) this.btn_setting_push_alarm.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0]).invoke(this.btn_setting_push_alarm, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])) {
            marketingValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
        } else {
            marketingValue = this.pushSettingStore.getDisagreeValue();
        }
        this.mTermsAgreeInfoInterface.requestMarketingTermsAgreeUpdate(marketingValue, this.pushSettingStore.getContentAgreeValue(), this.pushSettingStore.getNightAgreeValue());
    }

    private void updatekMarketingTermsAgree() {
        try {
            // Fetches an id on the AsyncTask thread pool. onPostExecute runs on the main thread
            // and forwards the id to requestCellectUUID. The code below does not wait for it, so
            // the toggle_push request may be sent before the id is.
            new GetGadidTask(this.getApplicationContext()) {
                @Override
                public void onPostExecute(final String adId) {
                    super.onPostExecute(adId);
                    PushSettingActivity.this.mTermsAgreeInfoInterface.requestCellectUUID(adId);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0]);
            final ToggleButton btn_setting_push_alarm = this.btn_setting_push_alarm;
            // The main toggle's state picks between two parsed booleans, one compared with 0 and
            // one with 1, and the result becomes the agree flag for toggle_push.
            final boolean agree = !((Boolean) btn_setting_push_alarm.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                    .invoke(btn_setting_push_alarm,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])).booleanValue()
                    ? Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0
                    : Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1;
            final ToggleButton btn_setting_push_night_alarm = this.btn_setting_push_night_alarm;
            // The night flag comes from the night toggle in the same way, so both request values
            // follow the toggles as they are when the agree button is tapped.
            this.toggle_push(agree,
                    !((Boolean) btn_setting_push_night_alarm.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                            .invoke(btn_setting_push_night_alarm,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])).booleanValue()
                            ? Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0
                            : Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onDialogCancelClick(final View view) {
        // Assumes showErrorDialog has set tmoneyDialog. A null field would throw
        // NullPointerException.
        this.tmoneyDialog.dismiss();
    }

    public void onPushSettingClick(final View view) {
        try {
            final ToggleButton btn_setting_push_alarm = this.btn_setting_push_alarm;
            // Sends the toggle-based push state first, then overwrites content, night and insc
            // with the same StringCipher token. The request therefore carries the values saved by
            // toggle_push, not the ones written after it.
            this.toggle_push(!((Boolean) btn_setting_push_alarm.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                            .invoke(btn_setting_push_alarm,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])).booleanValue()
                            ? Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0
                            : Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1,
                    Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1);
            // Precondition: tmoneyDialog is non-null, because it is dismissed without a check.
            this.tmoneyDialog.dismiss();
            // These writes happen after toggle_push has already recorded beforeContent and
            // beforeNight, so a later rejection restores the values from before toggle_push, not
            // this token.
            this.pushSettingStore.setContentAgreeValue(StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996));
            this.pushSettingStore.setNightAgreeValue(StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996));
            this.memberPrefs.setInscAgree(StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onLeftButtonClick(final View view) {
        // Goes through onBackPressed so the back arrow and the system back key leave with the same
        // animation.
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        this.finish();
        // The reverse transition is applied right after finish so it replaces the default exit
        // animation.
        this.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        try {
            super.onCreate(bundle);
            this.mContext = this;
            // Both stores are fetched before the layout is set, because later steps and the first
            // toggle checks read from them.
            this.pushSettingStore = PushSettingStore.getInstance(this.getApplicationContext());
            this.memberPrefs = TmoneyData.getInstance(this.getApplicationContext());
            (this.mTmoneyProgress = new LoadingDialog3(this, this.getString(R.string.indicator_saving))).setCancelable(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1);
            // Both interfaces get this activity as their listener. mMemberInfoInterface must exist
            // before onResume, which sends the agreement-list request only when it is non-null.
            this.mMemberInfoInterface = new MemberInfoInterface(this, this);
            this.mTermsAgreeInfoInterface = new TermsAgreeInfoInterface(this, this);
            // Every findViewById below depends on this layout being set first.
            this.setContentView(R.layout.push_setting_activity);
            TextView titleView = (TextView) this.findViewById(R.id.tv_title);
            int titleId = R.string.setting_push;
            Class titleClass = titleView.getClass();
            // The title text is set through an int-taking method so the resource id setting_push
            // is resolved by the view.
            String textSetterName = StringCipher.decryptBytes12(-1220773210, 858332386, 1287954662, -1448278743, new byte[]{});
            Class[] textSetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            textSetterTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = int.class;
            Method textSetter = titleClass.getMethod(textSetterName, textSetterTypes);
            Object[] textSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            textSetterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = titleId;
            textSetter.invoke(titleView, textSetterArgs);
            View leftButton = this.findViewById(R.id.btn_left);
            View.OnClickListener leftListener = this.Onclick;
            Class leftClass = leftButton.getClass();
            String leftMethodName = StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{});
            Class[] leftTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            leftTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method leftMethod = leftClass.getMethod(leftMethodName, leftTypes);
            Object[] leftArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            leftArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = leftListener;
            leftMethod.invoke(leftButton, leftArgs);
            // Each toggle is stored in its field first, and the shared OnclickPush is then
            // attached with the same name-based lookup.
            this.btn_setting_push_alarm = (ToggleButton) this.findViewById(R.id.btn_setting_push_alarm);
            final ToggleButton btn_setting_push_alarm = this.btn_setting_push_alarm;
            View.OnClickListener alarmListener = this.OnclickPush;
            Class alarmClass = btn_setting_push_alarm.getClass();
            String alarmMethodName = StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{});
            Class[] alarmTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            // Slot 0 is hard-coded here, so this lookup only works when the parsed length above is
            // at least 1.
            alarmTypes[0] = View.OnClickListener.class;
            alarmClass.getMethod(alarmMethodName, alarmTypes).invoke(btn_setting_push_alarm, alarmListener);
            this.btn_setting_push_night_alarm = (ToggleButton) this.findViewById(R.id.btn_setting_push_alarm_midnight);
            final ToggleButton btn_setting_push_night_alarm = this.btn_setting_push_night_alarm;
            View.OnClickListener nightListener = this.OnclickPush;
            btn_setting_push_night_alarm.getClass()
                    .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                    .invoke(btn_setting_push_night_alarm, nightListener);
            this.btn_toggle_setting_insc = (ToggleButton) this.findViewById(R.id.btn_toggle_setting_insc);
            final ToggleButton btn_toggle_setting_insc = this.btn_toggle_setting_insc;
            View.OnClickListener inscListener = this.OnclickPush;
            btn_toggle_setting_insc.getClass()
                    .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                    .invoke(btn_toggle_setting_insc, inscListener);
            // The missing-contents notice is rendered as HTML through AppUiHelper, the same way as
            // the locker explanation.
            AppUiHelper.getInstance().setHtmlText((TextView) this.findViewById(R.id.txt_missing_notice), this.getString(R.string.str_setting_missing_contents));
            this.mLinearLayout = (LinearLayout) this.findViewById(R.id.linear_setting_push_balance);
            // The balance section appears only below SDK 26 and only when memberPrefs reports
            // PUSH_BALANCE. Otherwise the container gets 8 (View.GONE), and every balance field
            // except mLinearLayout stays null.
            if (Build.VERSION.SDK_INT < 26 && this.memberPrefs.isFeatureSupported(AppConstants3.$Feature.PUSH_BALANCE)) {
                final LinearLayout mLinearLayout = this.mLinearLayout;
                // Sends the int 0 to the container through the same name-looked-up method the else
                // branch calls with 8.
                mLinearLayout.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -234126818, -1054922511, -942650210), int.class)
                        .invoke(mLinearLayout, 0);
                this.btn_setting_push_balance = (ToggleButton) this.findViewById(R.id.btn_setting_push_balance);
                final ToggleButton btn_setting_push_balance = this.btn_setting_push_balance;
                View.OnClickListener balanceListener = this.OnclickPush;
                btn_setting_push_balance.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                        .invoke(btn_setting_push_balance, balanceListener);
                final ToggleButton balanceToggle = this.btn_setting_push_balance;
                // The balance toggle starts from pushSettingStore.isBalanceEnabled before
                // radioGrounSetting reads it, so the group's visibility matches the stored flag.
                final boolean balanceEnabled = this.pushSettingStore.isBalanceEnabled();
                balanceToggle.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(balanceToggle, balanceEnabled);
                // The group, radios and labels must all be assigned before the listeners are
                // attached and before radioGrounSetting runs, since both dereference them.
                this.rg_setting_limite_balance = (RadioGroup) this.findViewById(R.id.rg_setting_push_balance);
                this.rbtn_limite_balance_1000 = (RadioButton) this.findViewById(R.id.rbtn_push_balance_1000);
                this.rbtn_limite_balance_3000 = (RadioButton) this.findViewById(R.id.rbtn_push_balance_3000);
                this.rbtn_limite_balance_5000 = (RadioButton) this.findViewById(R.id.rbtn_push_balance_5000);
                this.tv_push_balance_1000 = (TextView) this.findViewById(R.id.tv_push_balance_1000);
                this.tv_push_balance_3000 = (TextView) this.findViewById(R.id.tv_push_balance_3000);
                this.tv_push_balance_5000 = (TextView) this.findViewById(R.id.tv_push_balance_5000);
                // The three labels share OnclickBalance, which tells them apart by view id.
                final TextView tv_push_balance_1000 = this.tv_push_balance_1000;
                View.OnClickListener balance1000Listener = this.OnclickBalance;
                tv_push_balance_1000.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                        .invoke(tv_push_balance_1000, balance1000Listener);
                final TextView tv_push_balance_3000 = this.tv_push_balance_3000;
                View.OnClickListener balance3000Listener = this.OnclickBalance;
                tv_push_balance_3000.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                        .invoke(tv_push_balance_3000, balance3000Listener);
                final TextView tv_push_balance_5000 = this.tv_push_balance_5000;
                View.OnClickListener balance5000Listener = this.OnclickBalance;
                tv_push_balance_5000.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                        .invoke(tv_push_balance_5000, balance5000Listener);
                final RadioGroup rg_setting_limite_balance = this.rg_setting_limite_balance;
                RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
                        PreferenceStore2.getInstance(PushSettingActivity.this.getApplicationContext()).setLongF(0L);
                        int balanceLimit;
                        if (checkedId == R.id.rbtn_push_balance_5000) {
                            balanceLimit = 5000;
                        } else if (checkedId == R.id.rbtn_push_balance_3000) {
                            balanceLimit = 3000;
                        } else {
                            balanceLimit = 1000;
                        }
                        PushSettingActivity.this.pushSettingStore.setBalanceLimit(balanceLimit);
                    }
                };
                // The change listener is attached before radioGrounSetting checks a radio, so that
                // initial selection also writes the limit and resets the long.
                rg_setting_limite_balance.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1548112204, 312758275, -141437360), RadioGroup.OnCheckedChangeListener.class)
                        .invoke(rg_setting_limite_balance, checkedChangeListener);
                this.radioGrounSetting();
            } else {
                final LinearLayout mLinearLayout = this.mLinearLayout;
                mLinearLayout.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[]{}, -234126818, -1054922511, -942650210), int.class)
                        .invoke(mLinearLayout, 8);
            }
            // The locker toggle is wired here, while its checked state is set later in onResume
            // from memberPrefs.isLockerAgreed.
            this.btn_locker_push_setting = (ToggleButton) this.findViewById(R.id.btn_locker_push_setting);
            final ToggleButton btn_locker_push_setting = this.btn_locker_push_setting;
            View.OnClickListener lockerListener = this.OnclickPush;
            btn_locker_push_setting.getClass()
                    .getMethod(StringCipher.decryptBytes3(-1507427244, 338646028, new byte[]{}), View.OnClickListener.class)
                    .invoke(btn_locker_push_setting, lockerListener);
            // Locker text and button first, then the new-ad and attend toggles. checkNewAdSetting
            // may already set the attend toggle from stored data.
            this.SetTmoneyLocker();
            this.checkNewAdSetting();
            // Applies ViewHelper styles to the whole content root after every view has been
            // configured.
            ViewHelper.getInstance(this).applyStyles((ViewGroup) this.findViewById(android.R.id.content));
        } catch (Throwable thrown) {
            // Any failure during setup, including a reflective lookup that finds no method,
            // propagates unchecked out of onCreate.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onReceivedMemberError(final String errorCode, final String errorMsg) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = this.logTag;
        StringBuilder sb = new StringBuilder();
        // Builds the log line from a prefix, the error code, a separator and the message, each
        // appended through a reflective one-argument call taking a String.
        String prefix = StringCipher.decryptBytes12(-1920146284, 1520194360, -1973177816, 2101340685, new byte[]{});
        Class builderClass = sb.getClass();
        String prefixMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(sb, prefixArgs);
        Class prefixedClass = withPrefix.getClass();
        String codeMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        codeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        Method codeMethod = prefixedClass.getMethod(codeMethodName, codeTypes);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = errorCode;
        StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);
        String separator = StringCipher.decryptBytes2(35548906, new byte[]{}, -403873721);
        Class codeClass = withCode.getClass();
        String separatorMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        separatorTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) codeClass.getMethod(separatorMethodName, separatorTypes).invoke(withCode, separator);
        StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class)
                .invoke(withSeparator, errorMsg);
        ReflectiveLogger.logPair(tag,
                (String) withMessage.getClass()
                        .getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(withMessage));
        final LoadingDialog3 mTmoneyProgress = this.mTmoneyProgress;
        // Null-checked because an error can be reported whether or not the dialog was shown.
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        AppUiHelper.getInstance().showToastFromResId(this.mContext, R.string.msg_setting_realtime_error_descript);
        // Rebuilds the new-ad toggle from memberPrefs, so after a failed request it shows the
        // stored state again rather than the state the user clicked.
        this.newAdToggleCheck();
    }

    @Override
    public void onReceivedMemberInfoResult(final MemberInfoResult memberInfoResult) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final String command = memberInfoResult.getCommand();
        // The list command token is compared with the response command through a two-argument
        // static comparison. A mismatch falls to the modify-command branch.
        String listCommand = StringCipher.decryptBytes7(-1513406800, 509044391, -1092775786, new byte[]{});
        Class<?> textUtilsClass = Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}));
        String equalsName = StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545);
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-956137537, 1515863573, 1067906027, new byte[]{})) > 1 ? 2 : 1];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = CharSequence.class;
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
        Method equalsMethod = textUtilsClass.getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-956137537, 1515863573, 1067906027, new byte[]{})) > 1 ? 2 : 1];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = command;
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0] = listCommand;
        if ((Boolean) equalsMethod.invoke(null, equalsArgs)) {
            final ArrayList resultList = memberInfoResult.getResultList();
            int i;
            // The loop's start index is 1 or 0, chosen by a parsed comparison. The size and get
            // calls are also reached by name on the list's runtime class.
            if (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) resultList.getClass()
                    .getMethod(StringCipher.decryptBytes9(1364230241, new byte[]{}, 1471152048, 150212948, 1333850634),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                    .invoke(resultList,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])).intValue(); i++) {
                Class listClass = resultList.getClass();
                String itemGetterName = StringCipher.decryptBytes4(new byte[]{}, -1903954471, 310447265, 645258112);
                Class[] itemGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
                itemGetterTypes[0] = int.class;
                final MemberInfoResultData memberInfoResultData = (MemberInfoResultData) listClass.getMethod(itemGetterName, itemGetterTypes).invoke(resultList, i);
                final String agree_dvs = memberInfoResultData.getAgree_dvs();

                int agreeType;

                // Maps agree_dvs to a type number in two steps. A switch on an int computed from
                // the string picks one candidate name, and a one-argument Object comparison then
                // confirms it. A matching int with a different string still gives -1, as does any
                // unknown int.
                switch ((Integer) agree_dvs.getClass().getMethod(StringCipher.decryptBytes7(-271619201, 704406728, -996620115, new byte[]{})).invoke(agree_dvs)) {
                    case -2044123368: {
                        String typeName = StringCipher.decryptBytes3(-1250264467, 1213997932, new byte[]{});
                        agreeType = (Boolean) agree_dvs.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class).invoke(agree_dvs, typeName) ? 3 : -1;
                        break;
                    }
                    case 74175907: {
                        String typeName = StringCipher.decryptBytes8(-1932128642, -1259603864, new byte[]{}, 989320376, -1948040610);
                        agreeType = (Boolean) agree_dvs.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class).invoke(agree_dvs, typeName) ? 2 : -1;
                        break;
                    }
                    case 1941041818: {
                        String typeName = StringCipher.decryptBytes1(new byte[]{}, 1513036119, 2123199396);
                        agreeType = (Boolean) agree_dvs.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class).invoke(agree_dvs, typeName) ? 0 : -1;
                        break;
                    }
                    case 2252341: {
                        String typeName = StringCipher.decryptBytes5(1718529842, new byte[]{}, -542534656, 1584769872);
                        agreeType = (Boolean) agree_dvs.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class).invoke(agree_dvs, typeName) ? 1 : -1;
                        break;
                    }
                    default: {
                        agreeType = -1;
                        break;
                    }
                }
                // The type number chooses the handling. continue inside this switch moves straight
                // to the next list entry, and unknown types (-1) are skipped.
                switch (agreeType) {
                    default: {
                        continue;
                    }
                    case 3: {
                        // Type 3 is only logged; nothing is stored or changed on screen.
                        ReflectiveLogger.logPair(this.logTag, StringCipher.decryptBytes1(new byte[]{}, 1908568475, 158453280));
                        continue;
                    }
                    case 2: {
                        final String use_agree_yn = memberInfoResultData.getUse_agree_yn();
                        TmoneyData memberPrefs;
                        String newAdAgree;
                        // For the new-ad entry, an empty server value is replaced by the fallback
                        // token before it is stored, so newAdToggleCheck never reads an empty
                        // value for this field.
                        if ((Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                                .getMethod(StringCipher.decryptBytes9(396227210, new byte[]{}, -267863610, -1778306377, 1527953673), CharSequence.class)
                                .invoke(null, use_agree_yn)) {
                            memberPrefs = this.memberPrefs;
                            newAdAgree = StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996);
                        } else {
                            memberPrefs = this.memberPrefs;
                            newAdAgree = memberInfoResultData.getUse_agree_yn();
                        }
                        memberPrefs.setNewAdAgree(newAdAgree);
                        this.newAdToggleCheck();
                        // Parses lst_upd_dtm with one StringCipher pattern and reformats it with
                        // the date pattern used in checkNewAdSetting, then stores it as the last
                        // update date.
                        final String formatDate = DateUtils.formatDate(DateUtils.parseDateWithPattern(memberInfoResultData.getLst_upd_dtm(), StringCipher.decryptBytes2(1393033508, new byte[]{}, -1059635216)), StringCipher.decryptBytes12(1411809985, -1783746337, 1742216223, -978392014, new byte[]{}));
                        final String logTag = this.logTag;
                        final StringBuilder sb = new StringBuilder();
                        final String prefix = StringCipher.decryptBytes5(73208787, new byte[]{}, -804992191, -929353862);
                        final StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(sb, prefix);
                        final StringBuilder withDate = (StringBuilder) withPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(withPrefix, formatDate);
                        ReflectiveLogger.logPair(logTag, (String) withDate.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(withDate));
                        this.memberPrefs.setLastUpdateDate(formatDate);
                        continue;
                    }
                    case 1: {
                        // The formatted date is computed and not kept; this branch stores only the
                        // agreement value and urlInsc.
                        DateUtils.formatDate(DateUtils.parseDateWithPattern(memberInfoResultData.getLst_upd_dtm(), StringCipher.decryptBytes2(1393033508, new byte[]{}, -1059635216)), StringCipher.decryptBytes12(1411809985, -1783746337, 1742216223, -978392014, new byte[]{}));
                        final String logTag = this.logTag;
                        final StringBuilder sb = new StringBuilder();
                        final String prefix = StringCipher.decryptBytes12(1021018286, -404263897, 1329880706, -1833999450, new byte[]{});
                        final StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(sb, prefix);
                        final String use_agree_yn = memberInfoResultData.getUse_agree_yn();
                        final StringBuilder withValue = (StringBuilder) withPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(withPrefix, use_agree_yn);
                        ReflectiveLogger.logPair(logTag, (String) withValue.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(withValue));
                        // The insc value is stored first, then read back from memberPrefs for
                        // inscToggleCheck, so the toggle shows what was actually saved.
                        this.memberPrefs.setInscAgree(memberInfoResultData.getUse_agree_yn());
                        this.urlInsc = memberInfoResultData.getParam();
                        this.inscToggleCheck(this.memberPrefs.getInscAgree());
                        continue;
                    }
                    case 0: {
                        final String use_agree_yn = memberInfoResultData.getUse_agree_yn();
                        TmoneyData memberPrefs;
                        String attendAgree;
                        // Same empty-value fallback as the new-ad case, here for the attend
                        // agreement.
                        if ((Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                                .getMethod(StringCipher.decryptBytes9(396227210, new byte[]{}, -267863610, -1778306377, 1527953673), CharSequence.class)
                                .invoke(null, use_agree_yn)) {
                            memberPrefs = this.memberPrefs;
                            attendAgree = StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996);
                        } else {
                            memberPrefs = this.memberPrefs;
                            attendAgree = memberInfoResultData.getUse_agree_yn();
                        }
                        memberPrefs.setAttendAgree(attendAgree);
                        // attendToggleCheck reads the attend value through getAttendValue. It runs
                        // right after the store, so the toggle reflects the server entry.
                        this.attendToggleCheck();
                        final String formatDate = DateUtils.formatDate(DateUtils.parseDateWithPattern(memberInfoResultData.getLst_upd_dtm(), StringCipher.decryptBytes2(1393033508, new byte[]{}, -1059635216)), StringCipher.decryptBytes12(1411809985, -1783746337, 1742216223, -978392014, new byte[]{}));
                        final String logTag = this.logTag;
                        final StringBuilder sb = new StringBuilder();
                        final String prefix = StringCipher.decryptBytes5(-443339024, new byte[]{}, -2118659180, -1700514289);
                        final StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(sb, prefix);
                        final StringBuilder withDate = (StringBuilder) withPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(withPrefix, formatDate);
                        ReflectiveLogger.logPair(logTag, (String) withDate.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(withDate));
                        // The attend date uses the same parse-and-format path as the new-ad date.
                        this.memberPrefs.setAttendDate(formatDate);
                        continue;
                    }
                }
            }
        } else {
            final String modifyCommand = memberInfoResult.getCommand();
            String expectedCommand = StringCipher.decryptBytes1(new byte[]{}, 1233505346, -1304217362);
            if ((Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), CharSequence.class, CharSequence.class)
                    .invoke(null, modifyCommand, expectedCommand)) {
                // Dismisses the progress dialog only while it is showing, unlike the error paths,
                // which call dismiss whenever the dialog exists.
                if (this.mTmoneyProgress.isShowing()) {
                    this.mTmoneyProgress.dismiss();
                }
                final MemberInfoResultData resultData = memberInfoResult.getResultData();
                // A modify response without an agreement type changes nothing. With one, the type
                // is tested as insc, then new-ad, then attend, using the same type tokens as the
                // list branch.
                if (resultData.getAgree_dvs() != null) {
                    String inscAgreeDvs = resultData.getAgree_dvs();
                    String inscType = StringCipher.decryptBytes5(1718529842, new byte[]{}, -542534656, 1584769872);
                    if ((Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), CharSequence.class, CharSequence.class)
                            .invoke(null, inscAgreeDvs, inscType)) {
                        // Stores the returned insc value and resyncs the toggle, the same way as
                        // list case 1 but without touching urlInsc.
                        this.memberPrefs.setInscAgree(resultData.getUse_agree_yn());
                        this.inscToggleCheck(this.memberPrefs.getInscAgree());
                    } else {
                        String newAdAgreeDvs = resultData.getAgree_dvs();
                        String newAdType = StringCipher.decryptBytes8(-1932128642, -1259603864, new byte[]{}, 989320376, -1948040610);
                        if ((Boolean) newAdAgreeDvs.getClass()
                                .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class)
                                .invoke(newAdAgreeDvs, newAdType)) {
                            // For new-ad and attend updates, the stored date is today's date
                            // rather than a date from the server.
                            final String formatCurrentDate = DateUtils.formatCurrentDate(StringCipher.decryptBytes12(1411809985, -1783746337, 1742216223, -978392014, new byte[]{}));
                            final String valueTag = this.logTag;
                            final StringBuilder valueSb = new StringBuilder();
                            final String valuePrefix = StringCipher.decryptBytes8(966787621, -1363144832, new byte[]{}, 217963084, -1799084649);
                            final StringBuilder valueWithPrefix = (StringBuilder) valueSb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(valueSb, valuePrefix);
                            final String use_agree_yn = resultData.getUse_agree_yn();
                            final StringBuilder valueMessage = (StringBuilder) valueWithPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(valueWithPrefix, use_agree_yn);
                            ReflectiveLogger.logPair(valueTag, (String) valueMessage.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(valueMessage));
                            final String dateTag = this.logTag;
                            final StringBuilder dateSb = new StringBuilder();
                            final String datePrefix = StringCipher.decryptBytes5(73208787, new byte[]{}, -804992191, -929353862);
                            final StringBuilder dateWithPrefix = (StringBuilder) dateSb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(dateSb, datePrefix);
                            final StringBuilder dateMessage = (StringBuilder) dateWithPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(dateWithPrefix, formatCurrentDate);
                            ReflectiveLogger.logPair(dateTag, (String) dateMessage.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(dateMessage));
                            // The agreement value and date are stored before newAdToggleCheck, so
                            // the toggle reads the new values.
                            this.memberPrefs.setNewAdAgree(resultData.getUse_agree_yn());
                            this.memberPrefs.setLastUpdateDate(formatCurrentDate);
                            this.newAdToggleCheck();
                        } else {
                            String attendAgreeDvs = resultData.getAgree_dvs();
                            String attendType = StringCipher.decryptBytes1(new byte[]{}, 1513036119, 2123199396);
                            if ((Boolean) attendAgreeDvs.getClass()
                                    .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class)
                                    .invoke(attendAgreeDvs, attendType)) {
                                final String formatCurrentDate = DateUtils.formatCurrentDate(StringCipher.decryptBytes12(1411809985, -1783746337, 1742216223, -978392014, new byte[]{}));
                                final String valueTag = this.logTag;
                                final StringBuilder valueSb = new StringBuilder();
                                final String valuePrefix = StringCipher.decryptBytes2(-1181393396, new byte[]{}, -1405347281);
                                final StringBuilder valueWithPrefix = (StringBuilder) valueSb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(valueSb, valuePrefix);
                                final String use_agree_yn = resultData.getUse_agree_yn();
                                final StringBuilder valueMessage = (StringBuilder) valueWithPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(valueWithPrefix, use_agree_yn);
                                ReflectiveLogger.logPair(valueTag, (String) valueMessage.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(valueMessage));
                                final String dateTag = this.logTag;
                                final StringBuilder dateSb = new StringBuilder();
                                final String datePrefix = StringCipher.decryptBytes5(-443339024, new byte[]{}, -2118659180, -1700514289);
                                final StringBuilder dateWithPrefix = (StringBuilder) dateSb.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(dateSb, datePrefix);
                                final StringBuilder dateMessage = (StringBuilder) dateWithPrefix.getClass().getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class).invoke(dateWithPrefix, formatCurrentDate);
                                ReflectiveLogger.logPair(dateTag, (String) dateMessage.getClass().getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(dateMessage));
                                // Same ordering for attend: store the value and today's date, then
                                // resync the toggle.
                                this.memberPrefs.setAttendAgree(resultData.getUse_agree_yn());
                                this.memberPrefs.setAttendDate(formatCurrentDate);
                                this.attendToggleCheck();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onReceivedTermsAgreeInfoError(final int errorCode, final String errorMsg) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Null-checked since the failed request may not have shown the dialog.
        final LoadingDialog3 mTmoneyProgress = this.mTmoneyProgress;
        if (mTmoneyProgress != null) {
            mTmoneyProgress.dismiss();
        }
        String tag = this.logTag;
        StringBuilder sb = new StringBuilder();
        String prefix = StringCipher.decryptBytes12(1758000545, -1184671696, 1912898220, -340658708, new byte[]{});
        Class builderClass = sb.getClass();
        String prefixMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(sb, prefixArgs);
        Class prefixedClass = withPrefix.getClass();
        String codeMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        // The error code is appended through an int-taking overload, while the separator and
        // message use the String overload.
        codeTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = int.class;
        Method codeMethod = prefixedClass.getMethod(codeMethodName, codeTypes);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = errorCode;
        StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);
        String separator = StringCipher.decryptBytes12(-1376066166, 1535911527, 2037296074, 2027577795, new byte[]{});
        Class codeClass = withCode.getClass();
        String separatorMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        separatorTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) codeClass.getMethod(separatorMethodName, separatorTypes).invoke(withCode, separator);
        StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), String.class)
                .invoke(withSeparator, errorMsg);
        ReflectiveLogger.logPair(tag,
                (String) withMessage.getClass()
                        .getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(withMessage));
        // The same toast resource as the member-info error. The toggles are not resynced here.
        AppUiHelper.getInstance().showToastFromResId(this.mContext, R.string.msg_setting_realtime_error_descript);
    }

    @Override
    public void onReceivedTermsAgreeInfoResult(final TermsAgreeInfo termsAgreeInfo) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Check responses, those matching this command token, go to the first branch. Update
        // responses go to the second.
        String checkCommand = StringCipher.decryptBytes12(-1125669584, -750852377, -885571126, -1720873693, new byte[]{});
        String command = termsAgreeInfo.getCommand();
        Class stringClass = checkCommand.getClass();
        String equalsName = StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545);
        byte[] keyBytes = new byte[1];
        int zero = 0;
        keyBytes[0] = -120;
        Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, keyBytes)) > 0 ? 1 : 0];
        equalsTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = Object.class;
        Method equalsMethod = stringClass.getMethod(equalsName, equalsTypes);
        Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = command;
        if ((Boolean) equalsMethod.invoke(checkCommand, equalsArgs)) {
            if (termsAgreeInfo.isSucess()) {
                // A successful check stores all three server flags, then passes marketing and
                // content to PushHandler so the two stay consistent.
                this.pushSettingStore.saveAgreeStates(termsAgreeInfo.getParam().getMrkgAgreeYn(), termsAgreeInfo.getParam().getNotiAgreeYn(), termsAgreeInfo.getParam().getPushNgtRcvAgrmYn());
                PushHandler.updateAgreeState(termsAgreeInfo.getParam().getMrkgAgreeYn(), termsAgreeInfo.getParam().getNotiAgreeYn());
                // If the server reports marketing agreement, the current toggle states are sent
                // again through toggle_push. Otherwise the terms dialog asks the user to agree.
                if (termsAgreeInfo.getParam().isMrkgAgreeYn()) {
                    final ToggleButton btn_setting_push_alarm = this.btn_setting_push_alarm;
                    final boolean agree = !((Boolean) btn_setting_push_alarm.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                            .invoke(btn_setting_push_alarm,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])).booleanValue()
                            ? Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0
                            : Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1;
                    final ToggleButton btn_setting_push_night_alarm = this.btn_setting_push_night_alarm;
                    // The night flag is passed as the negated reading of a no-argument Boolean
                    // method on the night toggle. The argument array slot uses zero as the
                    // fallback index.
                    this.toggle_push(agree,
                            !(Boolean) btn_setting_push_night_alarm.getClass()
                                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                                    .invoke(btn_setting_push_night_alarm,
                                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : zero]));
                } else {
                    this.conformTermsDialog();
                }
            } else {
                // An unsuccessful check shows the server message, or the network-failure text when
                // the message is empty.
                this.showErrorDialog(termsAgreeInfo.getMsg());
            }
        } else {
            String updateCommand = StringCipher.decryptBytes6(new byte[]{}, 1258595996, -2063132752, -1263478984, -1693579676);
            String receivedCommand = termsAgreeInfo.getCommand();
            if ((Boolean) updateCommand.getClass()
                    .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class)
                    .invoke(updateCommand, receivedCommand)) {
                // The terms dialog is dismissed on any update response, success or failure.
                final TmoneySettingDialog tmoneySettingDialog = this.tmoneySettingDialog;
                if (tmoneySettingDialog != null) {
                    tmoneySettingDialog.dismiss();
                }
                // On failure, the content and night values captured by the last toggle_push are
                // written back before the error dialog is shown. Without that step the store would
                // keep values the server refused.
                if (!termsAgreeInfo.isSucess()) {
                    String contentValue = this.pushSettingStore.getContentAgreeValue();
                    String agreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
                    ((Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                            .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), CharSequence.class, CharSequence.class)
                            .invoke(null, contentValue, agreedValue)).booleanValue();
                    this.pushSettingStore.setContentAgreeValue(beforeContent);
                    this.pushSettingStore.setNightAgreeValue(beforeNight);
                    this.showErrorDialog(termsAgreeInfo.getMsg());
                }
                // Both toggles are rebuilt from the store in either case, so after a rejection
                // they show the restored values.
                final ToggleButton btn_setting_push_alarm = this.btn_setting_push_alarm;
                final String contentAgreeValue = this.pushSettingStore.getContentAgreeValue();
                final String contentAgreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
                final boolean contentAgreed = (Boolean) contentAgreeValue.getClass()
                        .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class)
                        .invoke(contentAgreeValue, contentAgreedValue);
                btn_setting_push_alarm.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(btn_setting_push_alarm, contentAgreed);
                final ToggleButton btn_setting_push_night_alarm = this.btn_setting_push_night_alarm;
                final String nightAgreeValue = this.pushSettingStore.getNightAgreeValue();
                final String nightAgreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
                final boolean nightAgreed = (Boolean) nightAgreeValue.getClass()
                        .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), Object.class)
                        .invoke(nightAgreeValue, nightAgreedValue);
                btn_setting_push_night_alarm.getClass()
                        .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                        .invoke(btn_setting_push_night_alarm, nightAgreed);
                String currentContentValue = this.pushSettingStore.getContentAgreeValue();
                String agreedValue = StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{});
                // When content push is no longer agreed and the insc toggle is still on, the insc
                // agreement is also sent off with the StringCipher token through updateInscState.
                if (!(Boolean) Class.forName(StringCipher.decryptBytes12(-327912891, 506054273, 1076969467, -533249976, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes6(new byte[]{}, -1318384978, -1632462603, 267021067, 1022274545), CharSequence.class, CharSequence.class)
                        .invoke(null, currentContentValue, agreedValue)) {
                    final ToggleButton btn_toggle_setting_insc = this.btn_toggle_setting_insc;
                    if ((Boolean) btn_toggle_setting_insc.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1553337457, -248761471, -1030293324)).invoke(btn_toggle_setting_insc)) {
                        this.updateInscState(StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996));
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Only while MigrationHost reports the lock-screen app as active is a locker status
            // written from a local lookup. Otherwise the locker terms are registered through
            // GCMInstance, which reports back through toggleHandler.
            if (MigrationHost.isLockScreenAppActivated()) {
                Context applicationContext = this.getApplicationContext();
                // The PackageManager is obtained through a no-argument method, looked up by a
                // StringCipher name, on the application context's class.
                PackageManager manager = (PackageManager) applicationContext.getClass()
                        .getMethod(StringCipher.decryptBytes8(864977750, -2064944900, new byte[]{}, 280417857, 1964028136),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0])
                        .invoke(applicationContext,
                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0]);
                String packageName = StringCipher.decryptBytes7(1764031942, 1918463468, 1124613175, new byte[]{});
                Class managerClass = manager.getClass();
                String lookupName = StringCipher.decryptBytes7(-1664864415, 1970154166, 198674270, new byte[]{});
                Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
                lookupTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
                Method lookupMethod = managerClass.getMethod(lookupName, lookupTypes);
                Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
                lookupArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = packageName;
                // A non-null Intent from the String-taking lookup stores the agreed marker as
                // locker status, and a null result stores the other token.
                if ((Intent) lookupMethod.invoke(manager, lookupArgs) != null) {
                    this.memberPrefs.setLockerStatus(StringCipher.decryptBytes12(-367317385, -1901153130, -1572906371, 693952613, new byte[]{}));
                } else {
                    this.memberPrefs.setLockerStatus(StringCipher.decryptBytes12(-1907228971, 540164628, -894722063, 190406461, new byte[]{}));
                }
            } else {
                new GCMInstance(this).registerLockerTerms(StringCipher.decryptBytes12(-1907228971, 540164628, -894722063, 190406461, new byte[]{}), Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1, this.toggleHandler);
            }
            // The locker toggle follows memberPrefs.isLockerAgreed as read here, after the status
            // write above when that branch ran.
            final boolean lockerAgreed = this.memberPrefs.isLockerAgreed();
            String tag = this.logTag;
            StringBuilder sb = new StringBuilder();
            String prefix = StringCipher.decryptBytes3(-1729155656, 492714223, new byte[]{});
            Class builderClass = sb.getClass();
            String prefixMethodName = StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589);
            Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 2004525057, -208525524, 850481800)) > 1 ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1041449614, -1566535400, -1194736700, new byte[]{})) > 0 ? 1 : 0];
            prefixArgs[0] = prefix;
            StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(sb, prefixArgs);
            StringBuilder withValue = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decryptBytes2(259980435, new byte[]{}, -1063598589), boolean.class)
                    .invoke(withPrefix, lockerAgreed);
            ReflectiveLogger.logPair(tag,
                    (String) withValue.getClass()
                            .getMethod(StringCipher.decryptBytes5(764162129, new byte[]{}, -288255569, 641969612)).invoke(withValue));
            final ToggleButton btn_locker_push_setting = this.btn_locker_push_setting;
            btn_locker_push_setting.getClass()
                    .getMethod(StringCipher.decryptBytes8(1788032136, -1897588927, new byte[]{}, -1989495438, 1757318849), boolean.class)
                    .invoke(btn_locker_push_setting, lockerAgreed);
            final MemberInfoInterface mMemberInfoInterface = this.mMemberInfoInterface;
            // mMemberInfoInterface is null-checked before the list request. Its answer arrives at
            // onReceivedMemberInfoResult as the list command.
            if (mMemberInfoInterface != null) {
                mMemberInfoInterface.requestServiceAgreeList(new MemberInfoRequestData());
            }
            // A separate TermsAgreeInfoInterface with its own listener, so this check never
            // reaches the activity's onReceivedTermsAgreeInfoResult and never opens the terms
            // dialog.
            new TermsAgreeInfoInterface(this, new TermsAgreeInfoInterface.$OnTermsAgreeInfoInterfaceListener() {
                @Override
                public void onReceivedTermsAgreeInfoError(final int errorCode, final String errorMsg) throws ClassNotFoundException,
                        IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    Context applicationContext = PushSettingActivity.this.getApplicationContext();
                    String message = PushSettingActivity.this.getString(R.string.tapjoy_connect_fail);
                    int one = 1;
                    // The toast duration is 1 or 0, chosen by a parsed comparison.
                    int duration = Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0;
                    Class<?> toastClass = Class.forName(StringCipher.decryptBytes5(1835583183, new byte[]{}, -873927524, -224789095));
                    String factoryName = StringCipher.decryptBytes3(-239604161, -1269194158, new byte[]{});
                    // Builds a three- or four-slot signature (Context, CharSequence, int) for a
                    // static factory on a class loaded by name. The Object[] below uses matching
                    // slot choices.
                    Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-73572083, 1435407862, -1020416035, new byte[]{-114}, -1511686827)) > 4 ? 4 : 3];
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = Context.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
                    factoryTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 880450528, -307183223, -946083283)) > 1 ? 2 : 1] = int.class;
                    Method factory = toastClass.getMethod(factoryName, factoryTypes);
                    Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-73572083, 1435407862, -1020416035, new byte[]{-114}, -1511686827)) > 4 ? 4 : 3];
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = applicationContext;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0] = message;
                    factoryArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 880450528, -307183223, -946083283)) <= 3 ? 2 : 3] = duration;
                    Toast toast = (Toast) factory.invoke(null, factoryArgs);
                    // The toast is displayed through a no-argument method on the Toast that the
                    // factory returned.
                    toast.getClass()
                            .getMethod(StringCipher.decryptBytes12(-901434963, 1478393777, -1330195314, 410805931, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) <= 1 ? 0 : one])
                            .invoke(toast);
                }

                @Override
                public void onReceivedTermsAgreeInfoResult(final TermsAgreeInfo termsAgreeInfo) throws IllegalAccessException,
                        NoSuchMethodException, InvocationTargetException {
                    // Stores the three flags from the check and notifies PushHandler, the same as
                    // the activity's own successful check, but without re-sending an update.
                    PushSettingActivity.this.pushSettingStore.saveAgreeStates(termsAgreeInfo.getParam().getMrkgAgreeYn(), termsAgreeInfo.getParam().getNotiAgreeYn(), termsAgreeInfo.getParam().getPushNgtRcvAgrmYn());
                    PushHandler.updateAgreeState(termsAgreeInfo.getParam().getMrkgAgreeYn(), termsAgreeInfo.getParam().getNotiAgreeYn());
                    final ToggleButton btn_setting_push_alarm = PushSettingActivity.this.btn_setting_push_alarm;
                    final String contentAgreeValue = PushSettingActivity.this.pushSettingStore.getContentAgreeValue();
                    // These comparisons use different StringCipher values and lookup names from
                    // the rest of the file, so a change to the agreed marker there does not carry
                    // over here.
                    String contentAgreedValue = StringCipher.decryptBytes12(-1686492681, 1116496262, 1108536642, 2016159189, new byte[]{});
                    Class contentClass = contentAgreeValue.getClass();
                    String contentEqualsName = StringCipher.decryptBytes3(-814400271, -848132593, new byte[]{});
                    Class[] contentEqualsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0];
                    contentEqualsTypes[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = Object.class;
                    Method contentEquals = contentClass.getMethod(contentEqualsName, contentEqualsTypes);
                    Object[] contentEqualsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0];
                    contentEqualsArgs[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = contentAgreedValue;
                    // The main toggle is set from whether the stored content value matches that
                    // value.
                    final boolean contentAgreed = (Boolean) contentEquals.invoke(contentAgreeValue, contentEqualsArgs);
                    Class alarmClass = btn_setting_push_alarm.getClass();
                    String alarmSetterName = StringCipher.decryptBytes7(-1288192585, -1053038582, -986561796, new byte[]{});
                    Class[] alarmSetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0];
                    alarmSetterTypes[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = boolean.class;
                    Method alarmSetter = alarmClass.getMethod(alarmSetterName, alarmSetterTypes);
                    Object[] alarmSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0];
                    alarmSetterArgs[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = contentAgreed;
                    alarmSetter.invoke(btn_setting_push_alarm, alarmSetterArgs);
                    final ToggleButton btn_setting_push_night_alarm = PushSettingActivity.this.btn_setting_push_night_alarm;
                    final String nightAgreeValue = PushSettingActivity.this.pushSettingStore.getNightAgreeValue();
                    String nightAgreedValue = StringCipher.decryptBytes12(-1686492681, 1116496262, 1108536642, 2016159189, new byte[]{});
                    Class nightClass = nightAgreeValue.getClass();
                    String nightEqualsName = StringCipher.decryptBytes3(-814400271, -848132593, new byte[]{});
                    Class[] nightEqualsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(930868701, -1963185877, new byte[]{})) > 0 ? 1 : 0];
                    nightEqualsTypes[Integer.parseInt(StringCipher.decryptBytes2(415939666, new byte[]{}, 2123978218)) > 1 ? 1 : 0] = Object.class;
                    // The night toggle is rebuilt from the stored night value with the same
                    // comparison.
                    final boolean nightAgreed = (Boolean) nightClass.getMethod(nightEqualsName, nightEqualsTypes).invoke(nightAgreeValue, nightAgreedValue);
                    btn_setting_push_night_alarm.getClass()
                            .getMethod(StringCipher.decryptBytes7(-1288192585, -1053038582, -986561796, new byte[]{}), boolean.class)
                            .invoke(btn_setting_push_night_alarm, nightAgreed);
                }
            }).requestMarketingTermsAgreeCheck();
        } catch (Throwable thrown) {
            // Any reflective failure in onResume, including a lookup that finds no method,
            // propagates unchecked after super.onResume has already run.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both snapshots start as the same StringCipher token, so a rejected update before any
        // toggle_push in this process restores that token.
        PushSettingActivity.beforeContent = StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996);
        PushSettingActivity.beforeNight = StringCipher.decryptBytes2(-553526320, new byte[]{}, 198125996);
    }
}
