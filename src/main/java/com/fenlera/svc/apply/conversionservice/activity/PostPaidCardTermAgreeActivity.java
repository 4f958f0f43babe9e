/*
 * Shows a terms-agreement screen with one checkbox, then forwards the user to
 * LoadPostpaidCardInputActivity. onCreate reads a CardGroup, an int and a boolean from the
 * launching Intent into fields, logs the int and wires the title, the left button, the agree
 * button and the agree text to this listener. onClick and onBackPressed both build a new Intent
 * from mCardGroup and mServiceJoinFrom, start the input activity and finish this one. The agree
 * path adds one more boolean call and runs only while the checkbox reads true; otherwise it shows
 * an error dialog. Most framework calls go through reflection with method names produced by
 * StringCipher, and every Throwable is passed on unchanged through rethrow.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import java.io.Serializable;
import java.lang.reflect.Method;

import unnamed.ConfirmDialog;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * @desc 이용약관 동의
 */
public class PostPaidCardTermAgreeActivity extends TrackingActivity implements View.OnClickListener {
    /**
     * Tag handed to ReflectiveLogger.logPair in onCreate and onActivityResult; it is the runtime
     * simple class name, so a subclass would log under its own name.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Set only in onCreate from the launching Intent and read back in onBackPressed and on the
     * agree path, so those paths forward whatever onCreate stored.
     */
    private CardGroup mCardGroup = null;

    /**
     * The widget fields below stay null until onCreate assigns them with findViewById; onClick
     * reads cb_agree2, so clicks are only expected after onCreate.
     */
    TextView tv_title = null;
    ImageButton btn_left = null;
    Button btn_agree = null;
    CheckBox cb_agree2 = null;
    TextView tv_agree2 = null;

    /**
     * Read in onCreate through a (String, int) Intent method whose default is computed at
     * onCreate's own step, then logged and passed on to the next activity by both exit paths.
     */
    private int mServiceJoinFrom;

    /**
     * Read in onCreate with a default of false and used once there to preset cb_agree2.
     */
    private boolean m_bBeforeJoinAgree = false;

    /**
     * Generic rethrow: the unchecked cast to T is erased at runtime, so t is thrown as itself,
     * checked or not, without wrapping. The RuntimeException return type exists only so callers
     * can write throw rethrow(t) and the compiler treats the catch block as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds the dialog most recently built by showErrorDialog; each call replaces it, and the
     * button listener dismisses whatever this field holds when tapped.
     */
    private ConfirmDialog errorDialog;

    /**
     * Builds a ConfirmDialog with msg and a button labelled R.string.btn_check whose listener
     * dismisses it, then shows it. Called only from the agree path when the checkbox reads false.
     */
    private void showErrorDialog(String msg) {
        String btnText = getString(R.string.btn_check);
        View.OnClickListener btnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PostPaidCardTermAgreeActivity.this.errorDialog != null)
                    PostPaidCardTermAgreeActivity.this.errorDialog.dismiss();
            }
        };
        errorDialog = new ConfirmDialog(this, msg, btnListener, btnText);
        // The cancel-on-outside flag comes from parsing StringCipher output and comparing it with
        // 1; Integer.parseInt throws NumberFormatException on non-numeric text, and that exception
        // leaves the method.
        errorDialog.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1);
        errorDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            StringBuilder builder = new StringBuilder();
            String s = StringCipher.decryptBytes7(-551780106, 1524140673, -364043548, new byte[]{});
            String appendName = StringCipher.decryptBytes2(-723592304, new byte[]{}, 1684817936);
            // The array length and slot index come from comparing parsed StringCipher output with
            // constants; getMethod at the next lookup only succeeds if the types placed here match
            // a real StringBuilder signature.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = s;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            String appendName1 = StringCipher.decryptBytes2(-723592304, new byte[]{}, 1684817936);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = int.class;
            Method method1 = builder1.getClass().getMethod(appendName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = requestCode;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            String s3 = StringCipher.decryptBytes11(-641874883, -1381644052, 505572718, new byte[]{}, 1019707590);
            String appendName2 = StringCipher.decryptBytes2(-723592304, new byte[]{}, 1684817936);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(appendName2, paramTypes2).invoke(builder2, s3);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringCipher.decryptBytes2(-723592304, new byte[]{}, 1684817936), int.class)
                    .invoke(builder3, resultCode);
            ReflectiveLogger.logPair(logTag,
                    (String) builder4.getClass()
                            .getMethod(StringCipher.decryptBytes5(-1923932847, new byte[]{}, -858797583, 539198947))
                            .invoke(builder4));
            // Only requestCode 1 paired with resultCode 2 does anything: this activity sets 2 as
            // its own result and finishes, so its caller receives the same code. Any other pair
            // leaves the screen open.
            if (requestCode == 1) {
                if (resultCode == 2) {
                    setResult(2);
                    finish();
                }
            }
        }
        catch (Throwable t) {
            // Failures such as NoSuchMethodException, IllegalAccessException or
            // InvocationTargetException from the reflective calls leave the method as they are,
            // not wrapped in another exception.
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
            String s = StringCipher.decryptBytes1(new byte[]{}, 1380715393, 1446535831);
            CardGroup cardGroup = mCardGroup;
            String s2 = StringCipher.decryptBytes10(1188208689, 593515473, new byte[]{}, -630720256, 1241909557);
            // Length and slots here are chosen by comparisons on parsed StringCipher output; they
            // must line up with the args array built next, in String then Serializable order, or
            // getMethod or invoke fails and the error is rethrown.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{69}, 543511347, -2094680854, 1700326295)) > 3 ? 3: 2];
            Class stringType = String.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1:0] = stringType;
            Class serializableType = Serializable.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1:0] = serializableType;
            Method method = intent.getClass().getMethod(s2, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{69}, 543511347, -2094680854, 1700326295)) > 3 ? 3: 2];
            String s3 = s;
            args[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1:0] = s3;
            CardGroup cardGroup2 = cardGroup;
            args[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1:0] = cardGroup2;
            // invoke runs on intent itself, so the Intent passed to startActivity below is the one
            // these reflected calls acted on.
            Intent intent2 = (Intent)method.invoke(intent, args);
            String s4 = StringCipher.decryptBytes8(new byte[]{}, 125956587, -813397209, -365395997, -512953194);
            int i = mServiceJoinFrom;
            String s5 = StringCipher.decryptBytes10(1188208689, 593515473, new byte[]{}, -630720256, 1241909557);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{69}, 543511347, -2094680854, 1700326295)) > 1 ? 2: 1];
            Class stringType2 = String.class;
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1:0] = stringType2;
            Class intType = Integer.TYPE;
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1:0] = intType;
            // The same StringCipher method name is looked up again, now with a (String, int)
            // signature, to pass the key from s4 with mServiceJoinFrom.
            Method method2 = intent.getClass().getMethod(s5, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{69}, 543511347, -2094680854, 1700326295)) > 1 ? 2: 1];
            String s6 = s4;
            // Unlike the steps above, these slots are fixed at 0 and 1, so the array built at the
            // step before must have at least two entries.
            args2[0] = s6;
            int n = i;
            args2[1] = n;
            Intent intent3 = (Intent)method2.invoke(intent, args2);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            finish();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int i = (Integer) view.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 821757083, 328577666, 325901330, -327229019), new Class[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ?
                    1:0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ?
                    1:0]);
            int leftId = R.id.btn_left;
            if (i == leftId) {
                onBackPressed();
            }
            else {
                int agreeTextId = R.id.tv_agree2;
                if (i == agreeTextId) {
                    CheckBox checkBox = cb_agree2;
                    String s = StringCipher.decryptBytes7(-1325469874, 964832406, -663310298, new byte[]{});
                    Class[] bClass = new Class[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ?
                            1:0];
                    // The condition is the Boolean returned by a no-argument CheckBox method whose
                    // name StringCipher yields; the same name is used below on the agree path.
                    if ((Boolean) checkBox.getClass().getMethod(s, bClass).invoke(checkBox, new Object[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ?
                            1:0])) {
                        CheckBox checkBox1 = cb_agree2;
                        // Each branch computes its boolean from a separate StringCipher comparison
                        // and passes it to the same reflected one-boolean CheckBox method.
                        boolean checked = Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1;
                        String setterName = StringCipher.decryptBytes8(new byte[]{}, 1181974700, -1254640789, -1179013259, -709610905);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ?
                                1:0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ?
                                1:0] = boolean.class;
                        Method method = checkBox1.getClass().getMethod(setterName, paramTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ?
                                1:0];
                        args[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ?
                                1:0] = checked;
                        method.invoke(checkBox1, args);
                    } else {
                        CheckBox checkBox1 = cb_agree2;
                        boolean checked = Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0;
                        checkBox1.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1181974700, -1254640789, -1179013259, -709610905), boolean.class).invoke(checkBox1, checked);
                    }
                }
            }
            // This check runs after the if/else above rather than inside it, so every click
            // reaches it; only a btn_agree id enters the block.
            int agreeButtonId = R.id.btn_agree;
            if (i == agreeButtonId) {
                CheckBox checkBox = this.cb_agree2;
                boolean bool = (Boolean) checkBox.getClass().getMethod(StringCipher.decryptBytes7(-1325469874, 964832406, -663310298, new byte[]{})).invoke(checkBox);
                boolean checked = bool;
                // With the checkbox reading true, the Intent is built exactly as in onBackPressed,
                // but with fixed two-slot arrays. With it reading false, the error dialog appears
                // and the user stays on this screen.
                if (checked) {
                    Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
                    String s = StringCipher.decryptBytes1(new byte[]{}, 1380715393, 1446535831);
                    CardGroup cardGroup = mCardGroup;
                    String s2 = StringCipher.decryptBytes10(1188208689, 593515473, new byte[]{}, -630720256, 1241909557);
                    Class[] paramTypes = new Class[2];
                    Class stringType = String.class;
                    paramTypes[0] = stringType;
                    Class serializableType = Serializable.class;
                    paramTypes[1] = serializableType;
                    Method method = intent.getClass().getMethod(s2, paramTypes);
                    Object[] args = new Object[2];
                    String s3 = s;
                    args[0] = s3;
                    CardGroup cardGroup2 = cardGroup;
                    args[1] = cardGroup2;
                    method.invoke(intent, args);
                    String s4 = StringCipher.decryptBytes8(new byte[]{}, 125956587, -813397209, -365395997, -512953194);
                    int joinFrom = mServiceJoinFrom;
                    String s5 = StringCipher.decryptBytes10(1188208689, 593515473, new byte[]{}, -630720256, 1241909557);
                    Class[] paramTypes2 = new Class[2];
                    Class stringType2 = String.class;
                    paramTypes2[0] = stringType2;
                    Class intType = Integer.TYPE;
                    paramTypes2[1] = intType;
                    Method method2 = intent.getClass().getMethod(s5, paramTypes2);
                    Object[] args2 = new Object[2];
                    String s6 = s4;
                    args2[0] = s6;
                    int n = joinFrom;
                    args2[1] = n;
                    method2.invoke(intent, args2);
                    CheckBox checkBox2 = cb_agree2;
                    // The checkbox is read a second time; when it returns true, a (String,
                    // boolean) Intent method is called with a StringCipher name and true. That is
                    // the only step the back path does not perform.
                    Boolean checked1 = (Boolean) checkBox2.getClass().getMethod(StringCipher.decryptBytes7(-1325469874, 964832406, -663310298, new byte[]{})).invoke(checkBox2);
                    if (checked1) {
                        String extraName = StringCipher.decryptBytes7(161303472, -1138279701, -1754287464, new byte[]{});
                        intent.getClass().getMethod(StringCipher.decryptBytes10(1188208689, 593515473, new byte[]{}, -630720256, 1241909557), String.class, Boolean.TYPE).invoke(intent, extraName, true);
                    }
                    // The same anim_prev transition is used as on the back path, and finish
                    // removes this screen from the back stack.
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
                    finish();
                } else {
                    showErrorDialog(getString(R.string.postpaid_service_use_common_msg_2));
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.postpaid_service_use_activity);
            Intent intent = getIntent();
            String key = StringCipher.decryptBytes1(new byte[]{}, 1380715393, 1446535831);
            String getterName = StringCipher.decryptBytes2(-2137411235, new byte[] {}, 284508971);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1:0] = String.class;
            Method m = intent.getClass().getMethod(getterName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1:0];
            args[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1:0] = key;
            // The value is cast through Serializable to CardGroup; a stored object of another type
            // throws ClassCastException, which rethrow then passes on.
            mCardGroup = (CardGroup) (Serializable) m.invoke(intent, args);

            Object intent2 = getIntent();
            String s8 = StringCipher.decryptBytes8(new byte[]{}, 125956587, -813397209, -365395997, -512953194);
            // Default for the (String, int) lookup, chosen as 0 or -1 by a comparison on parsed
            // StringCipher output; it is returned when the Intent does not supply the value.
            int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 926686339, 1096326907, 1201048430, -1416279716)) > 0 ? 0 : -1;
            String intGetterName = StringCipher.decryptBytes5(1324958997, new byte[]{}, -1069014460, 2086254714);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{69}, 543511347, -2094680854, 1700326295)) > 1 ? 2 : 1];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = String.class;
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes2(1784592159, new byte[]{}, -384600926)) > 0 ? 1 : 0] = int.class;
            Method m2 = intent2.getClass().getMethod(intGetterName, paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{69}, 543511347, -2094680854, 1700326295)) > 1 ? 2 : 1];
            args2[Integer.parseInt(StringCipher.decryptBytes3(341878382, -125671309, new byte[]{86})) > 1 ? 1 : 0] = s8;
            args2[1] = i;
            // The reflected result is unboxed from Integer into the int field, so a null return
            // would throw NullPointerException here.
            mServiceJoinFrom = (Integer) m2.invoke(intent2, args2);
            Object intent3 = getIntent();
            String s9 = StringCipher.decryptBytes11(197490958, -1908034669, -1879590194, new byte[]{}, -325563535);
            // Reads a boolean through a (String, boolean) Intent method with default false; the
            // result later presets cb_agree2.
            m_bBeforeJoinAgree = (Boolean) intent3.getClass().getMethod(StringCipher.decryptBytes12(80937110, 919021864, 666810499, -861297732, new byte[]{}), String.class, Boolean.TYPE).invoke(intent3, s9, false);
            StringBuilder builder = new StringBuilder();
            String s = StringCipher.decryptBytes6(1947524178, 1835074987, new byte[]{}, 2089220309);
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes2(-723592304, new byte[]{}, 1684817936), String.class)
                    .invoke(builder, s);
            int n = mServiceJoinFrom;
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringCipher.decryptBytes2(-723592304, new byte[]{}, 1684817936), int.class)
                    .invoke(builder1, n);
            ReflectiveLogger.logPair(logTag,
                    (String) builder2.getClass()
                            .getMethod(StringCipher.decryptBytes5(-1923932847, new byte[]{}, -858797583, 539198947))
                            .invoke(builder2));
            tv_title = (TextView) this.findViewById(R.id.tv_title);
            TextView tv_title = this.tv_title;
            int titleRes = R.string.category_conversion_service_use;
            // The title text is set by passing the resource id
            // R.string.category_conversion_service_use to a one-int TextView method found by name.
            tv_title.getClass().getMethod(StringCipher.decryptBytes10(-409741889, 814223300, new byte[]{}, -1149987644, -1410633776), Integer.TYPE).invoke(tv_title, titleRes);
            this.btn_left = (ImageButton) findViewById(R.id.btn_left);
            ImageButton imageButton = this.btn_left;
            View.OnClickListener listener = this;
            // Every listener registration uses the same StringCipher method name with a
            // View.OnClickListener parameter. cb_agree2 is never registered, so taps on the box
            // itself go only through the widget's own toggling and never reach onClick.
            imageButton.getClass().getMethod(StringCipher.decryptBytes7(-2033473718, -581830044, 130213093, new byte[]{}), View.OnClickListener.class).invoke(imageButton, listener);
            ViewHelper.getInstance(this).applyTo((ViewGroup)this.findViewById(android.R.id.content));
            this.btn_agree = (Button) this.findViewById(R.id.btn_agree);
            this.cb_agree2 = (CheckBox) this.findViewById(R.id.cb_agree2);
            this.tv_agree2 = (TextView) this.findViewById(R.id.tv_agree2);
            Button button = this.btn_agree;
            View.OnClickListener listener2 = this;
            button.getClass().getMethod(StringCipher.decryptBytes7(-2033473718, -581830044, 130213093, new byte[]{}), View.OnClickListener.class).invoke(button, listener2);
            TextView textView = this.tv_agree2;
            View.OnClickListener listener3 = this;
            textView.getClass().getMethod(StringCipher.decryptBytes7(-2033473718, -581830044, 130213093, new byte[]{}), View.OnClickListener.class).invoke(textView, listener3);
            CheckBox checkBox = this.cb_agree2;
            boolean b = this.m_bBeforeJoinAgree;
            // Runs after the views are found, so the box starts in the state carried by the
            // launching Intent, or false by default.
            checkBox.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1181974700, -1254640789, -1179013259, -709610905), Boolean.TYPE).invoke(checkBox, b);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
