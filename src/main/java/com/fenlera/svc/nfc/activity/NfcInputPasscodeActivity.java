/*
 * Shows a screen for entering a four-digit passcode and, on confirmation, hands the entry to
 * NfcTransferBalanceActivity. Keystrokes go into one hidden EditText. A TextWatcher on it copies
 * each new character into one of four visible boxes and moves the highlighted box along. Touching
 * any box clears the boxes and the hidden field and re-targets input at the hidden field. The OK
 * button starts the transfer screen only when an integer read from the hidden text equals 4, while
 * back, the left title button and cancel simply close the screen. Most view calls are made by
 * reflection with method names produced by StringCipher.decode, and every failure is passed out
 * unchecked through rethrow.
 */
package com.fenlera.svc.nfc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;

import unnamed.AppUiHelper;
import unnamed.StringCipher;
import unnamed.TrackingActivity;
import unnamed.ViewHelper;

/**
 * Activity that owns the passcode screen and is itself the click listener for the title button,
 * the four digit boxes, OK and cancel, so onClick tells them apart by the view's id.
 */
public class NfcInputPasscodeActivity extends TrackingActivity implements View.OnClickListener {

    /**
     * Title bar text view, looked up in onCreate once the custom title layout is installed, and
     * later passed to ViewHelper for styling.
     */
    private TextView tvTitle;

    /**
     * The four visible digit boxes; slot i shows the (i+1)th character of the hidden field's text.
     * They are filled in onCreate, so they stay null until then.
     */
    private EditText[] etNfcInputPasscode = new EditText[4];
    /**
     * Hidden field holding the whole entry; its watcher drives the visible boxes, and the OK
     * branch of onClick reads its content.
     */
    private EditText etNfcInputHide;

    @Override
    public void onBackPressed() {
        // The screen is finished before the transition is overridden, because
        // overridePendingTransition only affects a transition that has already been requested by
        // finish or startActivity.
        finish();
        // 좌 -> 우로 애니메이션 변경
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    /**
     * Only defers to the superclass; no intent data is read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id, which is read from v by a reflective no-argument call
     * whose result is cast to Integer and unboxed before each comparison. Ids that match no branch
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            // The parameter-type and argument arrays are sized by comparing a parsed decoded
            // number. getMethod must find an exact match for that parameter list, or it throws
            // NoSuchMethodException, which the catch below turns into an unchecked throw.
            if (((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832),
                            new Class<?>[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0]))
                    .intValue() == R.id.btn_left) {
                // Left title button: same close-with-reverse-animation path as onBackPressed.
                finish();

                // 좌 -> 우로 애니메이션 변경
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            } else if (((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832),
                            new Class<?>[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0]))
                    .intValue() == R.id.btnNfcInputPasscodeOk) {
                // OK button: the hidden field's content is fetched in two reflective steps, first
                // an Editable and then a String produced from it.
                Editable hideText = (Editable) etNfcInputHide.getClass()
                        .getMethod(StringCipher.decode(-809729841, new byte[]{}, -1924354413, 1036499825),
                                new Class<?>[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0])
                        .invoke(etNfcInputHide,
                                new Object[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0]);
                // The Editable result is cast straight to String, so the decoded method must
                // return a String or a ClassCastException is raised and rethrown.
                String hideValue = (String) hideText.getClass()
                        .getMethod(StringCipher.decode(-1709362658, new byte[]{}, 2043049717),
                                new Class<?>[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0])
                        .invoke(hideText,
                                new Object[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0]);
                // Proceeds only when an integer taken from the hidden text equals 4. Any other
                // value leaves the screen open with no message.
                if (((Integer) hideValue.getClass()
                        .getMethod(StringCipher.decode(-1962256820, -2084661252, new byte[]{}, 1176613106, 350464970),
                                new Class<?>[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0])
                        .invoke(hideValue,
                                new Object[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0]))
                        .intValue() == 4) {
                    // The screen is finished here and again after startActivity below. The intent
                    // is still built and started after this first call.
                    finish();

                    // Built from the application context rather than the activity. Extras are
                    // added below through reflective Intent methods that take a String key.
                    Intent intent = new Intent(getApplicationContext(), NfcTransferBalanceActivity.class);
                    // Key for a boolean extra set to false, through an Intent method looked up
                    // with String and boolean parameters.
                    String flagKey = StringCipher.decode(new byte[]{}, 1546390203, -1020163929, 1147099483, 520570377);
                    intent.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 2068698268, 1650573513, -932160331),
                                    String.class, boolean.class)
                            .invoke(intent, flagKey, false);
                    // Key under which the hidden field's text is attached, through an Intent
                    // method looked up with two String parameters.
                    String valueKey = StringCipher.decode(new byte[]{}, -203544026, -140484793, -1242985954, -1479508112);
                    // Re-reads the hidden field instead of reusing hideValue. It uses the
                    // no-argument overload of getMethod and invoke, so no parameter arrays are
                    // involved.
                    Editable hideText1 = (Editable) etNfcInputHide.getClass()
                            .getMethod(StringCipher.decode(-809729841, new byte[]{}, -1924354413, 1036499825))
                            .invoke(etNfcInputHide);
                    String hideValue1 = (String) hideText1.getClass()
                            .getMethod(StringCipher.decode(-1709362658, new byte[]{}, 2043049717))
                            .invoke(hideText1);
                    intent.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 2068698268, 1650573513, -932160331),
                                    String.class, String.class)
                            .invoke(intent, valueKey, hideValue1);

                    // Starts the transfer screen, then closes this one. The forward animation pair
                    // is applied right after, so it affects this transition.
                    startActivity(intent);

                    finish();

                    // 우 -> 좌로 애니메이션 변경
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                }
            } else if (((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832))
                    .invoke(v)).intValue() == R.id.btnNfcInputPasscodeCancel) {
                // Cancel button: closes with the same reverse animation as back and the left
                // button.
                finish();

                // 좌 -> 우로 애니메이션 변경
                overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            } else if (((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832))
                    .invoke(v)).intValue() == R.id.etNfcInputPasscode1
                    || ((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832))
                    .invoke(v)).intValue() == R.id.etNfcInputPasscode2
                    || ((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832))
                    .invoke(v)).intValue() == R.id.etNfcInputPasscode3
                    || ((Integer) v.getClass()
                    .getMethod(StringCipher.decode(-934911435, new byte[]{}, 1810333686, -1861771832))
                    .invoke(v)).intValue() == R.id.etNfcInputPasscode4) {
                // 비밀번호 텍스트 입력 터치시
                etNfcInputPasscode[0].getClass()
                        .getMethod(StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842),
                                CharSequence.class)
                        .invoke(etNfcInputPasscode[0],
                                StringCipher.decode(1832788938, -140771708, -410737578, 2086357240, new byte[0]));
                // Every box and the hidden field get the same decoded CharSequence through one
                // decoded single-argument method, so a touch on any box resets the whole entry,
                // not just the touched box.
                etNfcInputPasscode[1].getClass()
                        .getMethod(StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842),
                                CharSequence.class)
                        .invoke(etNfcInputPasscode[1],
                                StringCipher.decode(1832788938, -140771708, -410737578, 2086357240, new byte[0]));
                etNfcInputPasscode[2].getClass()
                        .getMethod(StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842),
                                CharSequence.class)
                        .invoke(etNfcInputPasscode[2],
                                StringCipher.decode(1832788938, -140771708, -410737578, 2086357240, new byte[0]));
                etNfcInputPasscode[3].getClass()
                        .getMethod(StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842),
                                CharSequence.class)
                        .invoke(etNfcInputPasscode[3],
                                StringCipher.decode(1832788938, -140771708, -410737578, 2086357240, new byte[0]));

                // The hidden field is reset along with the boxes. Its watcher then sees the new
                // text, and when the integer it reads is 0 it highlights the first box again.
                etNfcInputHide.getClass()
                        .getMethod(StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842),
                                CharSequence.class)
                        .invoke(etNfcInputHide,
                                StringCipher.decode(1832788938, -140771708, -410737578, 2086357240, new byte[0]));

                ((Boolean) etNfcInputHide.getClass()
                        .getMethod(StringCipher.decode(1958577399, -662603607, new byte[]{}))
                        .invoke(etNfcInputHide)).booleanValue();

                // The system service name is decoded and the result is cast to InputMethodManager;
                // a name resolving to another service would fail that cast. The call below passes
                // the hidden field and the int 1 to a method taking a View and an int, so input is
                // directed at the hidden field and not at the box that was touched.
                InputMethodManager inputMgr = (InputMethodManager) getSystemService(
                        StringCipher.decode(-867690193, 628311694, 912262546, new byte[]{}, -901312659));
                ((Boolean) inputMgr.getClass()
                        .getMethod(StringCipher.decode(1625649, new byte[]{}, -1721017337, 1768174305),
                                View.class, int.class)
                        .invoke(inputMgr, etNfcInputHide, 1)).booleanValue();
            }
        } catch (Throwable thrown) {
            // rethrow's declared return type lets this line be written as a throw, so the compiler
            // sees the catch block end; rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every reflective step can throw checked exceptions, so the whole setup sits in one try,
        // and a failure at any step aborts onCreate through rethrow.
        try {
            super.onCreate(savedInstanceState);

            // Window features must be requested before content is added, so this call has to stay
            // ahead of setContentView.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            setContentView(R.layout.nfc_input_passcode_activity);

            // Installs the title bar layout through a reflective window method that takes two int
            // parameters: the custom-title feature and R.layout.title_bar.
            Window window = getWindow();
            String windowMethodName = StringCipher.decode(1800797072, new byte[]{}, -217366891, 1677817988);
            // The type and argument arrays are sized, and their slots picked, by comparing parsed
            // decoded numbers. The ints land in the slots those comparisons choose, so the two
            // index expressions must pick different slots, or one value overwrites the other and
            // the array keeps a null.
            Class<?>[] featureTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-177995425, 182089804, new byte[]{})) > 3 ? 3 : 2];
            featureTypes[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0] = int.class;
            featureTypes[Integer.parseInt(StringCipher.decode(1556724393, 33347299, new byte[]{}, 479921261)) > 0 ? 1 : 0] = int.class;
            Method windowMethod = window.getClass().getMethod(windowMethodName, featureTypes);
            Object[] featureArgs = new Object[Integer.parseInt(StringCipher.decode(-177995425, 182089804, new byte[]{})) > 1 ? 2 : 1];
            featureArgs[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0] = Window.FEATURE_CUSTOM_TITLE;
            featureArgs[Integer.parseInt(StringCipher.decode(1556724393, 33347299, new byte[]{}, 479921261)) > 0 ? 1 : 0] = R.layout.title_bar;
            windowMethod.invoke(window, featureArgs);

            // The title view lives in the title bar layout, so it can be found only after the
            // window call above has installed that layout.
            tvTitle = ((TextView) this.findViewById(R.id.tv_title));
            String titleMethodName = StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842);
            // One-element type and argument arrays, indexed the same way as above, pass the title
            // string resource id as an int to a decoded TextView method.
            Class<?>[] titleTypes = new Class<?>[Integer.parseInt(StringCipher.decode(1556724393, 33347299, new byte[]{}, 479921261)) > 0 ? 1 : 0];
            titleTypes[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0] = int.class;
            Method titleMethod = tvTitle.getClass().getMethod(titleMethodName, titleTypes);
            Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decode(1556724393, 33347299, new byte[]{}, 479921261)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringCipher.decode(-1321989541, -270803450, new byte[]{}, -2036070835)) > 1 ? 1 : 0] = R.string.nfc_input_passcode_title;
            titleMethod.invoke(tvTitle, titleArgs);

            // The first instruction line is shown as HTML-formatted text through the app's helper,
            // not set as plain text.
            AppUiHelper.getInstance().setHtmlText(
                    (TextView) findViewById(R.id.tvNfcInput4DigitText1),
                    getString(R.string.nfc_input_4digit_tv_text1));

            // Routes the left title button's clicks to onClick, where its id sends it down the
            // close path.
            View btnLeft = findViewById(R.id.btn_left);
            btnLeft.getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(btnLeft, this);

            // The right title button is hidden by passing View.GONE to a decoded single-int
            // method; GONE also frees its layout space.
            View btnRight = findViewById(R.id.btn_right);
            btnRight.getClass()
                    .getMethod(StringCipher.decode(-999594712, new byte[]{}, -1507073671), int.class)
                    .invoke(btnRight, View.GONE);

            // The boxes must be looked up before the watcher is registered, because the watcher
            // writes into these slots on its first callback.
            etNfcInputPasscode[0] = (EditText) findViewById(R.id.etNfcInputPasscode1);
            etNfcInputPasscode[1] = (EditText) findViewById(R.id.etNfcInputPasscode2);
            etNfcInputPasscode[2] = (EditText) findViewById(R.id.etNfcInputPasscode3);
            etNfcInputPasscode[3] = (EditText) findViewById(R.id.etNfcInputPasscode4);

            // Each box forwards its clicks to onClick, whose box branch clears the entry and
            // re-targets input at the hidden field.
            etNfcInputPasscode[0].getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(etNfcInputPasscode[0], this);
            etNfcInputPasscode[1].getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(etNfcInputPasscode[1], this);
            etNfcInputPasscode[2].getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(etNfcInputPasscode[2], this);
            etNfcInputPasscode[3].getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(etNfcInputPasscode[3], this);

            // Starts the hidden field from the decoded CharSequence value and then makes a
            // no-argument boolean call on it. That call's result is unboxed and discarded.
            etNfcInputHide = ((EditText) this.findViewById(R.id.etNfcInputHide));
            etNfcInputHide.getClass()
                    .getMethod(StringCipher.decode(-353079734, 873819268, 1319777565, new byte[]{}, -1662781842),
                            CharSequence.class)
                    .invoke(etNfcInputHide,
                            StringCipher.decode(1832788938, -140771708, -410737578, 2086357240, new byte[0]));
            ((Boolean) (etNfcInputHide.getClass()
                    .getMethod(StringCipher.decode(1958577399, -662603607, new byte[]{}))
                    .invoke(etNfcInputHide))).booleanValue();

            // Mirrors the hidden text into the four boxes and manages the keyboard once the entry
            // is long enough; every reflective failure inside is rethrown unchecked.
            TextWatcher passcodeWatcher = new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        String value = (String) s.getClass()
                                .getMethod(StringCipher.decode(1806710086, -174071855, new byte[]{}),
                                        new Class<?>[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0])
                                .invoke(s,
                                        new Object[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0]);
                        // The branch value. Values above 4 match no branch and leave the boxes as
                        // they are.
                        int position = (Integer) value.getClass()
                                .getMethod(StringCipher.decode(-579422353, new byte[]{}, 748682779, 1716381836, -1469891097),
                                        new Class<?>[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0])
                                .invoke(value,
                                        new Object[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0]);

                        // Empty case: all four boxes are reset and only the first box gets the
                        // selected background, marking where the next digit goes.
                        if (position == 0) {
                            // The first two boxes are chosen by index expressions from parsed
                            // decoded numbers, while the last two use literal indices 2 and 3.
                            EditText firstBox = etNfcInputPasscode[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0];
                            String boxValue = StringCipher.decode(new byte[0], 1903531141, -101046191);
                            String boxMethodName = StringCipher.decode(new byte[]{}, -572633620, -2108574247);
                            // Type and argument arrays for the single-CharSequence call, sized and
                            // indexed by parsed decoded numbers as in onCreate.
                            Class<?>[] boxTypes = new Class<?>[Integer.parseInt(StringCipher.decode(469157100, -827330884, 1055621815, -1998912456, new byte[]{7})) > 0 ? 1 : 0];
                            boxTypes[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0] = CharSequence.class;
                            Method boxMethod = firstBox.getClass().getMethod(boxMethodName, boxTypes);
                            Object[] boxArgs = new Object[Integer.parseInt(StringCipher.decode(469157100, -827330884, 1055621815, -1998912456, new byte[]{7})) > 0 ? 1 : 0];
                            boxArgs[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0] = boxValue;
                            boxMethod.invoke(firstBox, boxArgs);
                            EditText secondBox = etNfcInputPasscode[Integer.parseInt(StringCipher.decode(469157100, -827330884, 1055621815, -1998912456, new byte[]{7})) > 0 ? 1 : 0];
                            secondBox.getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(secondBox, StringCipher.decode(new byte[0], 1903531141, -101046191));
                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[2], StringCipher.decode(new byte[0], 1903531141, -101046191));
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[3], StringCipher.decode(new byte[0], 1903531141, -101046191));

                            // Background ids are passed as ints to a decoded single-int method:
                            // img_number_box_sel marks the active box and img_number_box_nor marks
                            // the others.
                            etNfcInputPasscode[0].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[0], R.drawable.img_number_box_sel);
                            etNfcInputPasscode[1].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[1], R.drawable.img_number_box_nor);
                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[2], R.drawable.img_number_box_nor);
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[3], R.drawable.img_number_box_nor);
                        } else if (position == 1) {
                            // For position n the reflective call gets (n - 1, n), taking the
                            // newest character. For example, after typing "7", n = 1 gives
                            // arguments (0, 1), box 0 shows that character, and box 1 becomes the
                            // highlighted one.
                            String part =
                                    (String) value.getClass()
                                            .getMethod(StringCipher.decode(-1841178454, -59073388, new byte[]{}, -1216727237), int.class, int.class)
                                            .invoke(value, position - 1, position);
                            // Boxes after the current one are cleared, so deleting back to this
                            // length also blanks any digits shown further right.
                            etNfcInputPasscode[0].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[0], part);
                            etNfcInputPasscode[1].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[1], StringCipher.decode(new byte[0], 1903531141, -101046191));
                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[2], StringCipher.decode(new byte[0], 1903531141, -101046191));
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[3], StringCipher.decode(new byte[0], 1903531141, -101046191));

                            // Only boxes 0 and 1 get new backgrounds here; boxes 2 and 3 keep
                            // whatever background they had.
                            etNfcInputPasscode[0].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[0], R.drawable.img_number_box_nor);
                            etNfcInputPasscode[1].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[1], R.drawable.img_number_box_sel);

                        } else if (position == 2) {
                            // Entry of two characters, for example "73": arguments (1, 2) take the
                            // second character into box 1, box 3 is cleared and box 2 is
                            // highlighted.
                            String part =
                                    (String) value.getClass()
                                            .getMethod(StringCipher.decode(-1841178454, -59073388, new byte[]{}, -1216727237), int.class, int.class)
                                            .invoke(value, position - 1, position);
                            etNfcInputPasscode[1].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[1], part);
                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[2], StringCipher.decode(new byte[0], 1903531141, -101046191));
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[3], StringCipher.decode(new byte[0], 1903531141, -101046191));

                            // Box 1 turns normal and box 2 becomes the selected box for the third
                            // digit.
                            etNfcInputPasscode[1].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[1], R.drawable.img_number_box_nor);
                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[2], R.drawable.img_number_box_sel);
                        } else if (position == 3) {
                            // Third character: arguments (2, 3) put it in box 2, box 3 is cleared
                            // and highlighted for the last digit.
                            String part =
                                    (String) value.getClass()
                                            .getMethod(StringCipher.decode(-1841178454, -59073388, new byte[]{}, -1216727237), int.class, int.class)
                                            .invoke(value, position - 1, position);
                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[2], part);
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[3], StringCipher.decode(new byte[0], 1903531141, -101046191));

                            etNfcInputPasscode[2].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[2], R.drawable.img_number_box_nor);
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[3], R.drawable.img_number_box_sel);

                        } else if (position == 4) {
                            // Fourth character: arguments (3, 4) fill the last box. No box stays
                            // selected afterwards, since box 3 goes back to the normal background.
                            String part =
                                    (String) value.getClass()
                                            .getMethod(StringCipher.decode(-1841178454, -59073388, new byte[]{}, -1216727237), int.class, int.class)
                                            .invoke(value, position - 1, position);
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, -572633620, -2108574247), CharSequence.class)
                                    .invoke(etNfcInputPasscode[3], part);

                            // Box 3 is reset to normal because no further digit is expected after
                            // the fourth.
                            etNfcInputPasscode[3].getClass()
                                    .getMethod(StringCipher.decode(new byte[]{}, 1641678155, -248809797, -1929476835, 841636210), int.class)
                                    .invoke(etNfcInputPasscode[3], R.drawable.img_number_box_nor);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Left empty; all handling happens in onTextChanged and afterTextChanged.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Watches the hidden field's length-like value and, once it reaches a threshold,
                // makes an InputMethodManager call for the hidden field's window.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // The threshold is 4 or 5 depending on a parsed decoded number. Below it
                        // nothing happens here.
                        if (((Integer) s.getClass()
                                .getMethod(StringCipher.decode(-579422353, new byte[]{}, 748682779, 1716381836, -1469891097),
                                        new Class<?>[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0])
                                .invoke(s,
                                        new Object[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0]))
                                .intValue()
                                >= (Integer.parseInt(StringCipher.decode(699890151, new byte[]{}, 1642308251, -400107076, 87584762)) <= 5 ? 4 : 5)) {
                            // The InputMethodManager is again obtained from a decoded service name
                            // and cast, so a mismatched name fails with ClassCastException.
                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                    StringCipher.decode(-1295800544, 258836311, new byte[]{}, 1649086274));
                            // The IBinder comes from a no-argument reflective call on the hidden
                            // field, and is passed as the first argument below.
                            IBinder binder = (IBinder) etNfcInputHide.getClass()
                                    .getMethod(StringCipher.decode(664524523, -1599190234, 1704163019, new byte[]{}),
                                            new Class<?>[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0])
                                    .invoke(etNfcInputHide,
                                            new Object[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0]);
                            // The int flag is 1 or 0, chosen by the same decoded comparison used
                            // for array sizes in this class.
                            int flags = Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0;
                            String immMethodName = StringCipher.decode(new byte[]{}, 1805437626, 1294991184, 223694540, -1762113040);
                            // The type array's length (2 or 3) and its slots come from decoded
                            // comparisons, and getMethod needs the result to match the target's
                            // parameter list exactly.
                            Class<?>[] immTypes = new Class<?>[Integer.parseInt(StringCipher.decode(141174941, -1577007709, 259548057, new byte[]{})) <= 3 ? 2 : 3];
                            immTypes[Integer.parseInt(StringCipher.decode(1774390960, -63078479, 1741985785, new byte[]{}, 1301238730)) > 1 ? 1 : 0] = IBinder.class;
                            immTypes[Integer.parseInt(StringCipher.decode(469157100, -827330884, 1055621815, -1998912456, new byte[]{7})) > 0 ? 1 : 0] = int.class;
                            // Looked up on the manager's runtime class by the decoded name and the
                            // types built above.
                            Method immMethod = imm.getClass().getMethod(immMethodName, immTypes);
                            // The argument array's length also comes from a decoded comparison,
                            // while slots 0 and 1 are filled literally. It must hold at least two
                            // elements and match the looked-up method's parameter count, or invoke
                            // throws.
                            Object[] immArgs = new Object[Integer.parseInt(StringCipher.decode(141174941, -1577007709, 259548057, new byte[]{})) > 1 ? 2 : 1];
                            // Slot order is fixed: IBinder first, then the int flag. It must line
                            // up with the parameter types at the indices chosen above.
                            immArgs[0] = binder;
                            immArgs[1] = flags;
                            ((Boolean) immMethod.invoke(imm, immArgs)).booleanValue();
                        }
                    } catch (Throwable thrown) {
                        // Exceptions from inside the watcher leave the callback unchecked and
                        // reach the framework code that made the text-change call.
                        throw rethrow(thrown);
                    }
                }
            };

            // The watcher is attached only after the hidden field's initial setup above, so
            // changes made during that setup produce no callbacks.
            etNfcInputHide.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -643523082, -1471452246, -1844353326), TextWatcher.class)
                    .invoke(etNfcInputHide, passcodeWatcher);

            // OK is wired to this activity, where the branch for its id checks the entry and
            // starts the transfer screen.
            View btnNfcInputPasscodeOk = findViewById(R.id.btnNfcInputPasscodeOk);
            btnNfcInputPasscodeOk.getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(btnNfcInputPasscodeOk, this);

            // Cancel is wired the same way and closes the screen through onClick.
            View btnNfcInputPasscodeCancel = findViewById(R.id.btnNfcInputPasscodeCancel);
            btnNfcInputPasscodeCancel.getClass()
                    .getMethod(StringCipher.decode(-1974692263, new byte[]{}, 1068901651, -1258347719, 496651901),
                            View.OnClickListener.class)
                    .invoke(btnNfcInputPasscodeCancel, this);

            // Gives ViewHelper the activity's content root. This runs last, after setContentView
            // and all lookups, so the whole view tree is in place.
            ViewHelper.forActivity(this).setRootView((ViewGroup) findViewById(android.R.id.content));
            // tvTitle must already be assigned at this point; moving this call above the title
            // lookup would pass null.
            ViewHelper.forActivity(this).applyTitleStyle(tvTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
        // At call sites T is inferred as RuntimeException, so no checked exception needs
        // declaring.
        throw (T) thrown;
    }
}
