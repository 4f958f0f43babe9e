/*
 * Drives a screen where the user confirms a bank account by sending typed digits and then a
 * phone-based ARS step, and reports success back to the caller. onCreate reads five string extras
 * from the launching Intent into fields, wires the views to this object as click listener and text
 * watcher, and builds the account description and a first popup message from those fields. onClick
 * sends each button to one of three request methods. Each request puts accountNumber into a
 * JSONObject, hands it to sendBrivoTroService and parses the reply with Gson in an
 * HttpHelper.OnResponse callback. A successful MPZ1010 reply opens arsOKDialog, whose listener
 * calls nextMove to set the result and finish. Each method that catches Throwable passes it to
 * rethrow so checked reflection exceptions leave unchanged.
 */
package com.brivotro.view.zpsignup;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1008;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1009;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1010;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.LoadingDialog2;
import unnamed.ObfuscatedHelperHolder;
import unnamed.ProgressListener;
import unnamed.StringCipher;

/**
 * ARS 등록 플로우
 */
public class ZPSignAccountAddTelJoinActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Holds 0x65, which is 101 in decimal; being protected static, it can be read from subclasses
     * and from classes in the same package without an instance.
     */
    protected static final int INPUT_NUMBER_ERROR_CHECK = 0x65;

    /**
     * Read from a string extra of the launching Intent in onCreate and spliced between accountHead
     * and accountSeparator in the account description.
     */
    private String bankName;
    /**
     * Read from a string extra in onCreate and placed after accountSeparator in the account
     * description shown in accountContentText.
     */
    private String bankAccountNumber;
    /**
     * Read from a string extra in onCreate and put into every request body (MPZ1008, MPZ1009,
     * MPZ1010) under a key made by the same StringCipher.decrypt arguments each time.
     */
    private String accountNumber;
    /**
     * Read from a string extra in onCreate; it opens the popup message that onCreate shows,
     * followed by timeSeparator.
     */
    private String timeHour;
    /**
     * Read from a string extra in onCreate; it follows timeSeparator in that popup message, and
     * timeTail follows it.
     */
    private String timeMinute;

    /**
     * Replaced by a new DialogHelper on every call to the two-argument showPopUpDialog, so it
     * refers only to the most recent dialog.
     */
    private DialogHelper zpDialog;
    /**
     * Receives the Spanned built in onCreate from contentHead, the account text and contentTail.
     */
    TextView accountContentText;
    /**
     * Root layout of the screen; a click on it reaches the account_popup_layout branch of onClick,
     * which asks InputMethodManager to hide the keyboard.
     */
    RelativeLayout allLayout;

    /**
     * layoutNumber and layoutNumberEx get intArgument in onCreate, and the MPZ1008 success path
     * sets their visibility to 1 or 0. layoutBottom1 is hidden and layoutBottom2 reset when
     * MPZ1009 succeeds.
     */
    LinearLayout layoutNumber;
    LinearLayout layoutNumberEx;
    LinearLayout layoutBottom1;
    LinearLayout layoutBottom2;

    /**
     * Shows the formatted phone number from the MPZ1008 reply; arsInit later reads this text back
     * and sends it in the MPZ1009 body.
     */
    TextView arsJoinNumberText;
    TextView zpPay1;
    TextView zpPay2;
    TextView arsContentText;

    /**
     * Its enabled state and background follow the length test in onTextChanged; a click on it
     * sends MPZ1008 through accountJoinNumInputInit.
     */
    Button inputButton;
    /**
     * Watched by this activity through onTextChanged; its current text is put into the MPZ1008
     * request body.
     */
    EditText inputNumberThreeText;

    /**
     * arsInitButton and arsRetryButton both show the same toast and call arsInit.
     * arsCompleteButton calls arsCompleteInit.
     */
    Button arsInitButton;
    Button arsRetryButton;
    Button arsCompleteButton;

    /**
     * Builds an Intent aimed at ZPSafePinKeypad, calls a method on that same Intent object by
     * reflection with two decrypted String arguments, and starts it for a result. Because the call
     * works on the Intent that is then started, anything it stores in that Intent reaches the
     * keypad screen. onActivityResult recognises the answer by request code 10010.
     */
    private void startKeypad() throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        Intent intent = new Intent(this, ZPSafePinKeypad.class);
        // firstArgument and secondArgument come from StringCipher.decrypt calls and become the two
        // reflective arguments below.
        String firstArgument = StringCipher.decrypt(1686672200, -1968227077, -940257943, new byte[]{});
        String secondArgument = StringCipher.decrypt(1298102138, new byte[]{}, -1464757895, -1306606319);
        Class intentClass = intent.getClass();
        // The method name is produced at run time; nextMove uses the same decrypt arguments for
        // the same kind of two-String call on its result Intent.
        String methodName = StringCipher.decrypt(1088371600, -51551885, new byte[]{}, 1639729625, 211184155);
        // The array length (3 or 2) is chosen by comparing a parsed integer. Integer.parseInt
        // throws NumberFormatException if the decrypted text is not numeric, and getMethod throws
        // NoSuchMethodException unless the array matches the target signature exactly.
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                313158297)) > 3 ? 3 : 2];
        // Each slot index (1 or 0) comes from its own parsed comparison. String.class marks both
        // parameters as String.
        parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
        parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797, -578503427)) > 0 ? 1 : 0] = String.class;
        Method method = intentClass.getMethod(methodName, parameterTypes);
        // Uses the inverse test of the same decrypt call as parameterTypes (<= 3 gives 2,
        // otherwise 3), so both arrays get the same length. For example, a parsed value of 5 gives
        // length 3 for both, and 2 gives length 2 for both.
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                313158297)) <= 3 ? 2 : 3];
        // The slot tests match those used for parameterTypes (X > 1 and Y <= 0 being the inverse
        // of Y > 0), so each argument lands in the slot whose type is String.
        arguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = firstArgument;
        arguments[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797, -578503427)) <= 0 ? 0 : 1] = secondArgument;
        // Method.invoke wraps any exception thrown by the target in InvocationTargetException,
        // which this method declares.
        Intent returnedIntent = (Intent) method.invoke(intent, arguments);
        // Request code 10010 is the value onActivityResult checks before it reads the returned
        // data.
        startActivityForResult(intent, 10010);
    }



    /**
     * Inflates zp_sign_add_tel_join, copies the launch extras into fields, and attaches listeners.
     * It then builds the account description and shows the time popup, and sets typefaces. Nearly
     * every view call goes through reflection with decrypted method names, so a mismatch in any of
     * them aborts onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked reflection exceptions, which onCreate
        // cannot declare, are passed to rethrow unchanged.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.zp_sign_add_tel_join);
            Intent intent = getIntent();
            // Boxed value 8, later passed as the int argument of the reflective calls on
            // layoutNumber, layoutNumberEx and layoutBottom2.
            Integer intArgument = 8;
            // 은행명
            String bankNameArgument = StringCipher.decrypt(-1384026161, new byte[]{}, 644364798, 875727691);
            Class intentClass = intent.getClass();
            String methodName = StringCipher.decrypt(-1483616233, -2034801319, new byte[]{});
            // A one-byte array holding -99 is passed to the decrypt call that sizes parameterTypes
            // below. The matching call that sizes arguments receives an empty array instead.
            byte[] cipherBytes = new byte[1];
            Boolean booleanArgument = false;
            cipherBytes[0] = -99;
            // Array length 1 or 0 comes from the parsed comparison. With length 1 and slot 0
            // filled with String.class, getMethod looks for a one-String method on Intent.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(cipherBytes, -381942144, -284244114, -99763797, -578503427)) > 0
                    ? 1 : 0];
            // The same pair of decrypt calls for size and slot is repeated for every extra below,
            // so all five lookups target the same one-String method.
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = intentClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = bankNameArgument;
            // The reflective call returns the extra as Object; the cast to String throws
            // ClassCastException if the stored value is another type, and that exception goes to
            // rethrow.
            this.bankName = (String) method.invoke(intent, arguments);
            // 은행 계좌번호
            String bankAccountArgument = StringCipher.decrypt(-1957396893, new byte[]{}, 1447085863, 1458566077);
            // Same lookup as for bankName, with only the extra key different.
            Class bankAccountIntentClass = intent.getClass();
            String bankAccountMethodName = StringCipher.decrypt(-1483616233, -2034801319, new byte[]{});
            Class[] bankAccountParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            bankAccountParameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method bankAccountMethod = bankAccountIntentClass.getMethod(bankAccountMethodName, bankAccountParameterTypes);
            Object[] bankAccountArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            bankAccountArguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = bankAccountArgument;
            // Stored for the account description; it is not sent in any request body.
            this.bankAccountNumber = (String) bankAccountMethod.invoke(intent, bankAccountArguments);
            // 계좌번호
            String accountArgument = StringCipher.decrypt(-2094737520, new byte[]{}, 1650325546);
            Class accountIntentClass = intent.getClass();
            String accountMethodName = StringCipher.decrypt(-1483616233, -2034801319, new byte[]{});
            Class[] accountParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            accountParameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
            // Passes accountArgument straight to invoke's varargs, which gives the one-element
            // argument array that a one-String signature needs.
            accountNumber = (String) accountIntentClass.getMethod(accountMethodName, accountParameterTypes).invoke(intent, accountArgument);

            // The signature is fixed as String.class here instead of built from parsed sizes, but
            // the method name comes from the same decrypt call as the three lookups above.
            String hourArgument = StringCipher.decrypt(1376476271, -513435754, new byte[]{});
            this.timeHour = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(-1483616233, -2034801319, new byte[]{}), String.class)
                    .invoke(intent, hourArgument);
            String minuteArgument = StringCipher.decrypt(new byte[]{}, -343319456, -1860495984);
            // timeMinute is fetched the same way; both time fields are read before the popup text
            // is built from them.
            this.timeMinute = (String) intent.getClass()
                    .getMethod(StringCipher.decrypt(-1483616233, -2034801319, new byte[]{}), String.class)
                    .invoke(intent, minuteArgument);

            // Registers this activity on the root layout through a reflective method that takes a
            // View.OnClickListener; the decrypted name matches the one used for each button
            // registration below.
            allLayout = (RelativeLayout) findViewById(R.id.account_popup_layout);
            allLayout.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -427565094, -621667343, 1100724943, 134241746), View.OnClickListener.class)
                    .invoke(allLayout, this);

            // Passes intArgument (8) to a one-int method on layoutNumber. The MPZ1008 success path
            // later passes 1 or 0 to setVisibility for the same view.
            layoutNumber = (LinearLayout) findViewById(R.id.layout_number);
            layoutNumber.getClass()
                    .getMethod(StringCipher.decrypt(65602295, 1401405642, new byte[]{}, -902422556, -1732640848), int.class)
                    .invoke(layoutNumber, intArgument);

            layoutNumberEx = (LinearLayout) findViewById(R.id.layout_number_ex);
            layoutNumberEx.getClass()
                    .getMethod(StringCipher.decrypt(65602295, 1401405642, new byte[]{}, -902422556, -1732640848), int.class)
                    .invoke(layoutNumberEx, intArgument);

            arsJoinNumberText = (TextView) findViewById(R.id.text_ars_join_number);
            inputNumberThreeText = (EditText) findViewById(R.id.text_input_number_three);
            // Registers this activity as TextWatcher, so every edit of the digit field runs
            // onTextChanged, which enables or disables inputButton.
            inputNumberThreeText.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1398343481, -1068253593, -144649284), TextWatcher.class)
                    .invoke(inputNumberThreeText, this);

            inputButton = (Button) findViewById(R.id.button_number_join);
            // Click registrations use the same decrypted method name for every button, so all
            // clicks arrive at onClick and are told apart by view id.
            inputButton.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -427565094, -621667343, 1100724943, 134241746), View.OnClickListener.class)
                    .invoke(inputButton, this);
            // Calls the one-boolean method with false. onTextChanged calls the same method (same
            // decrypt arguments) with true or false as the typed length changes.
            inputButton.getClass()
                    .getMethod(StringCipher.decrypt(-1280129893, -504719418, new byte[]{}, -316032211, 1025492544), boolean.class)
                    .invoke(inputButton, booleanArgument);

            Resources resources = getResources();
            // Fetches the string resource zp_account_add_top_title2 through a reflective one-int
            // method on Resources and hands it to the inherited setTitleText with the flags true
            // and false.
            setTitleText((String) resources.getClass()
                    .getMethod(StringCipher.decrypt(-1721260363, new byte[]{}, -2144942020, 1274957459), int.class)
                    .invoke(resources, R.string.zp_account_add_top_title2), true, false);
            Window window = getWindow();
            // Calls a one-int method on the activity's Window with 32.
            window.getClass()
                    .getMethod(StringCipher.decrypt(438531459, new byte[]{}, -399213933, -843957297, -1574494178), int.class)
                    .invoke(window, 32);

            accountContentText = (TextView) findViewById(R.id.text_join_content);

            // 안내 문구는 리플렉션으로 StringBuilder 를 이어 붙여 만든다
            String contentHead = StringCipher.decrypt(1677310552, -1266126624, new byte[]{}, -1008228674);
            // accountText is built as accountHead, bankName, accountSeparator, bankAccountNumber,
            // accountTail in that order. With bankName "A" and bankAccountNumber "12", the pieces
            // run accountHead, "A", accountSeparator, "12", accountTail.
            StringBuilder accountBuilder = new StringBuilder();
            String accountHead = StringCipher.decrypt(1555955562, new byte[]{}, 1532568925, -1089472756, 1690282855);
            // Each reflective call takes one String and returns a StringBuilder, and the next call
            // is made on that returned object, so the pieces accumulate in call order.
            StringBuilder withAccountHead = (StringBuilder) accountBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(accountBuilder, accountHead);
            String bankName = this.bankName;
            StringBuilder withBankName = (StringBuilder) withAccountHead.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withAccountHead, bankName);
            String accountSeparator = StringCipher.decrypt(new byte[]{}, -1731874323, -664070797, -146085683, 463375095);
            StringBuilder withAccountSeparator = (StringBuilder) withBankName.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withBankName, accountSeparator);
            String bankAccountNumber = this.bankAccountNumber;
            StringBuilder withBankAccountNumber = (StringBuilder) withAccountSeparator.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withAccountSeparator, bankAccountNumber);
            String accountTail = StringCipher.decrypt(-1562932014, 1086490840, new byte[]{}, 689871454);
            StringBuilder withAccountTail = (StringBuilder) withBankAccountNumber.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withBankAccountNumber, accountTail);
            // A no-argument reflective method on the builder turns the accumulated pieces into a
            // String; the same decrypt arguments do this for every builder in this class.
            String accountText = (String) withAccountTail.getClass()
                    .getMethod(StringCipher.decrypt(2036010886, -315072155, -863365439, new byte[]{}))
                    .invoke(withAccountTail);
            String contentTail = StringCipher.decrypt(-1928897895, new byte[]{}, -1351702702, 2121887910, 206642617);
            StringBuilder contentBuilder = new StringBuilder();
            // A second builder wraps accountText between contentHead and contentTail to make the
            // full description.
            StringBuilder withContentHead = (StringBuilder) contentBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(contentBuilder, contentHead);
            StringBuilder withAccountText = (StringBuilder) withContentHead.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withContentHead, accountText);
            StringBuilder withContentTail = (StringBuilder) withAccountText.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withAccountText, contentTail);
            // allText is the finished description; the step below parses it before it is
            // displayed.
            String allText = (String) withContentTail.getClass()
                    .getMethod(StringCipher.decrypt(2036010886, -315072155, -863365439, new byte[]{}))
                    .invoke(withContentTail);
            // Class.forName loads a class named by a decrypted string, and invoke with a null
            // receiver calls its static one-String method on allText. The result is cast to
            // Spanned, so styled spans in allText reach the view.
            Spanned htmlSpan = (Spanned) Class.forName(StringCipher.decrypt(-1876764394, 930953187, 347970065, -626282767, new byte[]{}))
                    .getMethod(StringCipher.decrypt(1481569687, 989095992, new byte[]{}, 1671469039), String.class)
                    .invoke(null, allText);
            // Passes the Spanned to a one-CharSequence method on accountContentText, which keeps
            // its spans.
            accountContentText.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 400634206, -1991393394), CharSequence.class)
                    .invoke(accountContentText, htmlSpan);

            String timeHour = this.timeHour;
            String timeMinute = this.timeMinute;

            // The popup message is timeHour, timeSeparator, timeMinute and timeTail joined in that
            // order. For hour "10" and minute "30", the pieces are "10", timeSeparator, "30",
            // timeTail.
            StringBuilder timeBuilder = new StringBuilder();
            StringBuilder withHour = (StringBuilder) timeBuilder.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(timeBuilder, timeHour);
            String timeSeparator = StringCipher.decrypt(123846209, -716302913, new byte[]{}, -1384895791, 1349228684);
            StringBuilder withTimeSeparator = (StringBuilder) withHour.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withHour, timeSeparator);
            StringBuilder withMinute = (StringBuilder) withTimeSeparator.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withTimeSeparator, timeMinute);
            String timeTail = StringCipher.decrypt(1202153449, new byte[]{}, -1637042237);
            StringBuilder withTimeTail = (StringBuilder) withMinute.getClass()
                    .getMethod(StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284), String.class)
                    .invoke(withMinute, timeTail);
            // Shows the joined time message through the one-argument showPopUpDialog as soon as
            // the screen is built.
            showPopUpDialog((String) withTimeTail.getClass()
                    .getMethod(StringCipher.decrypt(2036010886, -315072155, -863365439, new byte[]{}))
                    .invoke(withTimeTail));

            // Only looked up here; arsInit's success path sets it to View.GONE.
            layoutBottom1 = (LinearLayout) findViewById(R.id.layout_bottom1);

            layoutBottom2 = (LinearLayout) findViewById(R.id.layout_bottom2);
            // layoutBottom2 gets the same intArgument as the number layouts; the MPZ1009 success
            // path later sets its visibility to 1 or 0.
            layoutBottom2.getClass()
                    .getMethod(StringCipher.decrypt(65602295, 1401405642, new byte[]{}, -902422556, -1732640848), int.class)
                    .invoke(layoutBottom2, intArgument);


            // ARS 요청 버튼
            arsInitButton = (Button) findViewById(R.id.button_ars_init);
            arsInitButton.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -427565094, -621667343, 1100724943, 134241746), View.OnClickListener.class)
                    .invoke(arsInitButton, this);

            // ARS 재시도 버튼
            arsRetryButton = (Button) findViewById(R.id.button_ars_retry);
            arsRetryButton.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -427565094, -621667343, 1100724943, 134241746), View.OnClickListener.class)
                    .invoke(arsRetryButton, this);
            arsRetryButton.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -427565094, -621667343, 1100724943, 134241746), View.OnClickListener.class)
                    .invoke(arsRetryButton, this);

            // ARS 등록 완료 버튼
            arsCompleteButton = (Button) findViewById(R.id.button_ars_complete);
            arsCompleteButton.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, -427565094, -621667343, 1100724943, 134241746), View.OnClickListener.class)
                    .invoke(arsCompleteButton, this);

            // Passes false to the same one-boolean method used on inputButton. The MPZ1008 success
            // path calls setEnabled on this button with the result of a parsed comparison.
            arsInitButton.getClass()
                    .getMethod(StringCipher.decrypt(-1280129893, -504719418, new byte[]{}, -316032211, 1025492544), boolean.class)
                    .invoke(arsInitButton, booleanArgument);
            // Context.getDrawable(int) exists only from API 21 (LOLLIPOP), so older devices skip
            // the drawable change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = getDrawable(R.drawable.zp_btn_cancel);
                arsInitButton.getClass()
                        .getMethod(StringCipher.decrypt(1135059375, new byte[]{}, 379700895, 419429641, -1420428609), Drawable.class)
                        .invoke(arsInitButton, drawable);
            }


            // These three text views are looked up here and styled below. arsContentText is
            // rewritten when MPZ1009 succeeds.
            zpPay1 = (TextView) findViewById(R.id.zp_pay_1);
            zpPay2 = (TextView) findViewById(R.id.zp_pay_2);
            arsContentText = (TextView) findViewById(R.id.text_ars_content);

            // typeface_Light is inherited rather than declared here, and each view receives it
            // through the same one-Typeface reflective method.
            zpPay1.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(zpPay1, typeface_Light);
            zpPay2.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(zpPay2, typeface_Light);
            arsContentText.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(arsContentText, typeface_Light);
            arsJoinNumberText.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(arsJoinNumberText, typeface_Light);
            accountContentText.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(accountContentText, typeface_Light);
            inputNumberThreeText.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(inputNumberThreeText, typeface_Light);
            inputButton.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(inputButton, typeface_Light);

            // The three ARS buttons get typeface_Regular instead, through the same reflective
            // method.
            arsInitButton.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(arsInitButton, typeface_Regular);
            arsRetryButton.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(arsRetryButton, typeface_Regular);
            arsCompleteButton.getClass()
                    .getMethod(StringCipher.decrypt(-935304081, -619505066, 465633084, new byte[]{}), Typeface.class)
                    .invoke(arsCompleteButton, typeface_Regular);
        } catch (Throwable throwable) {
            // Any Throwable from the steps above leaves onCreate unchanged, checked or not,
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * 번호 입력 전송 (MPZ1008)
     */
    public void accountJoinNumInputInit() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // The callback has two overloads: the Exception one handles a failed connection by hiding
        // progress and showing zp_error_url_connect. The String one parses the reply and switches
        // the screen to the ARS step.
        HttpHelper.OnResponse responseCallback = new HttpHelper.OnResponse() {

            // Called when the request itself fails; no reply body is parsed on this path.
            @Override
            public void onResponse(Exception exception) {
                hideProgress();
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

            // This overload may throw the reflection exceptions that its catch block can raise
            // while handling a parsing error.
            @Override
            public void onResponse(String result) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {

                // Runs before parsing, so the progress indicator disappears even when the reply is
                // malformed.
                hideProgress();
                // Supplies the zero fallback length for the argument array in the catch block
                // below.
                int emptySize = 0;

                try {
                    LogHelper.debug(StringCipher.decrypt(-1172802389, -663251239, new byte[]{}, 779255467) + result);
                    Gson gson = new Gson();
                    // Gson.fromJson returns null for an empty string; the access to
                    // serviceData.rescode then throws NullPointerException, which lands in the
                    // catch below together with any JSON syntax error.
                    ZPServiceDataMPZ1008 serviceData = gson.fromJson(result, ZPServiceDataMPZ1008.class);

                    // A reply counts as success only when isNonZeroResult(rescode) is false and
                    // rescode equals a decrypted code; any other code shows resmessage instead.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(serviceData.rescode)
                            && serviceData.rescode.equals(StringCipher.decrypt(757555304, 277354553, new byte[]{}))) {
                        // The enabled flag is a parsed integer compared with 0. The LOLLIPOP guard
                        // below exists because getDrawable(int) needs API 21.
                        arsInitButton.setEnabled(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1602546750, -1180125472)) > 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            arsInitButton.setBackground(getDrawable(R.drawable.zp_btn_ok));
                        }

                        // The input field and its button share one parsed comparison, so they are
                        // always enabled or disabled together here.
                        inputNumberThreeText.setEnabled(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2007531992, 1678090296, -1536339716)) > 1);
                        inputButton.setEnabled(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2007531992, 1678090296, -1536339716)) > 1);
                        // setBackgroundResource works on all API levels, so this line needs no
                        // version guard.
                        inputButton.setBackgroundResource(R.drawable.zp_btn_cancel);

                        // Both number layouts receive visibility 1 or 0 from the same comparison,
                        // so they stay in step.
                        layoutNumber.setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2007531992, 1678090296, -1536339716)) > 1 ? 1 : 0);
                        layoutNumberEx.setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2007531992, 1678090296, -1536339716)) > 1 ? 1 : 0);

                        // 전화번호 세팅 처리
                        String mbrs_mbh_no = "";

                        // PhoneNumberUtils.formatNumber(String, String) with a country ISO code
                        // exists only from API 21, so older devices use the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mbrs_mbh_no = PhoneNumberUtils.formatNumber(serviceData.resbody.mbrsMbphNo, Locale.getDefault().getCountry());
                        } else {
                            mbrs_mbh_no = PhoneNumberUtils.formatNumber(serviceData.resbody.mbrsMbphNo);
                        }

                        // This displayed text is what arsInit sends in the MPZ1009 body, so the
                        // phone number flows from this reply into the next request.
                        arsJoinNumberText.setText(mbrs_mbh_no);
                    } else {
                        // On failure the server's resmessage is shown, and the widgets keep their
                        // current state.
                        showPopUpDialog(serviceData.resmessage);
                    }

                } catch (Exception e) {
                    // Calls a method on the caught exception, found by a decrypted name. The
                    // parameter array has length 1 or 0, and the argument array has length 1 or
                    // emptySize, chosen by the same comparison so the two lengths match.
                    e.getClass()
                            .getMethod(StringCipher.decrypt(new byte[]{}, 454594739, -676872821, 926344813),
                                    new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2007531992, 1678090296, -1536339716))
                                            > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 2007531992, 1678090296, -1536339716))
                                            > 1 ? 1 : emptySize]);
                }

            }
        };


        // paramData becomes jObj after the try in every case, so a JSONException still sends the
        // body with whatever keys were added before it.
        JSONObject paramData = null;
        JSONObject jObj = new JSONObject();
        int emptySize = 0;
        try {
            // The same decrypted key carries accountNumber in all three request bodies.
            jObj.put(StringCipher.decrypt(-2072298874, -500382620, 461821487, new byte[]{}, 1793767857), accountNumber);
            // Stores the Editable returned by getText rather than a String copy.
            jObj.put(StringCipher.decrypt(-881109503, -1676639703, -418939156, new byte[]{}), inputNumberThreeText.getText());

        } catch (JSONException se) {
            // Logs the JSONException's text, fetched through a reflective no-argument method, and
            // the method carries on to send the request.
            LogHelper.error((String) se.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1442664240, -1897990933, -1659205518, 785321159),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(se,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : emptySize]));
        }
        // The request is sent even if building the body failed.
        paramData = jObj;

        // showProgress runs before the send, and both callback overloads call hideProgress.
        showProgress();
        // SERVICE_MPZ1008 selects the service, and responseCallback receives either the reply text
        // or the connection exception.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1008, paramData, responseCallback);
    }

    /**
     * ARS 등록 완료 요청 전송 (MPZ1010)
     */
    public void arsCompleteInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Progress is shown before the callback and body are built, unlike
        // accountJoinNumInputInit, which shows it just before sending.
        showProgress();
        HttpHelper.OnResponse responseCallback = new HttpHelper.OnResponse() {

            @Override
            public void onResponse(Exception exception) {
                hideProgress();
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

            @Override
            public void onResponse(String result) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {

                // Fallback length for the argument array in this callback's catch block.
                int emptySize = 0;
                try {

                    LogHelper.debug(StringCipher.decrypt(1346088091, 1720240875, new byte[]{}) + result);
                    Gson gson = new Gson();
                    // Gson maps the reply into ZPServiceDataMPZ1010; a null result or missing
                    // resbody throws NullPointerException, which the catch handles.
                    ZPServiceDataMPZ1010 serviceData = gson.fromJson(result, ZPServiceDataMPZ1010.class);
                    // Same success rule as MPZ1008, with its own decrypted expected code.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(serviceData.rescode)
                            && serviceData.rescode.equals(StringCipher.decrypt(622749568, 101176265, 1037713911, new byte[]{}))) {
                        // resMsg and proMsg both start from the same decrypted default and are
                        // replaced only when the reply supplies values.
                        String resMsg = StringCipher.decrypt(21067117, 1072826119, new byte[0], 521890057);
                        String proMsg = StringCipher.decrypt(21067117, 1072826119, new byte[0], 521890057);
                        // resMsg is taken from the reply only when isNonZeroResult returns false
                        // for it.
                        if (!ObfuscatedHelperHolder.isNonZeroResult(serviceData.resbody.resMsg)) {
                            resMsg = serviceData.resbody.resMsg;
                        }
                        // proMsg is a decrypted prefix followed by the reply's proMsg. With both
                        // values present, the dialog text is resbody.resMsg, the prefix and
                        // resbody.proMsg; with neither, it is the default twice.
                        if (!ObfuscatedHelperHolder.isNonZeroResult(serviceData.resbody.proMsg)) {
                            proMsg = StringCipher.decrypt(793553352, new byte[]{}, -557416849, 1980242234) + serviceData.resbody.proMsg;
                        }
                        // The OK dialog, not this callback, leads to nextMove, which finishes the
                        // screen.
                        arsOKDialog(resMsg + proMsg);
                    } else {
                        // Failure shows resmessage and leaves the user on the screen so they can
                        // try completion again.
                        showPopUpDialog(serviceData.resmessage);

                        hideProgress();
                    }

                    // Runs after either branch, so progress is hidden on success too, while the OK
                    // dialog stays up.
                    hideProgress();
                } catch (Exception e) {
                    // hideProgress comes first, so the indicator is gone even if the reflective
                    // error handling below throws.
                    hideProgress();
                    e.getClass()
                            .getMethod(StringCipher.decrypt(2107279035, 2020059721, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decrypt(-419515639, new byte[]{}, -1556633927, -513465971))
                                            > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringCipher.decrypt(-419515639, new byte[]{}, -1556633927, -513465971))
                                            > 1 ? 1 : emptySize]);
                }

            }
        };


        // The completion request carries only accountNumber.
        JSONObject paramData = null;
        JSONObject jObj = new JSONObject();
        int emptySize = 0;
        try {
            jObj.put(StringCipher.decrypt(-2072298874, -500382620, 461821487, new byte[]{}, 1793767857), accountNumber);
        } catch (JSONException se) {
            LogHelper.error((String) se.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1442664240, -1897990933, -1659205518, 785321159),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(se,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : emptySize]));
        }
        paramData = jObj;

        // No showProgress here because it was already called at the start of this method.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1010, paramData, responseCallback);
    }


    /**
     * ARS 요청 전송
     */
    public void arsInit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The ARS request uses the LoadingDialog2-based showCallLoading instead of showProgress,
        // so its callbacks must pair it with hideCallLoading.
        showCallLoading();
        // The Exception overload hides the loading dialog and shows zp_error_url_connect; the
        // String overload parses ZPServiceDataMPZ1009.
        HttpHelper.OnResponse responseCallback = new HttpHelper.OnResponse() {

            @Override
            public void onResponse(Exception exception) {
                hideCallLoading();
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

            @Override
            public void onResponse(String result) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {

                int emptySize = 0;
                try {
                    LogHelper.debug(StringCipher.decrypt(1601517004, new byte[]{}, 951774348, 1052733079, 1612502187) + result);
                    Gson gson = new Gson();
                    // A malformed or empty reply makes Gson throw or return null; either case ends
                    // in the catch below, which hides the loading dialog.
                    ZPServiceDataMPZ1009 serviceData = gson.fromJson(result, ZPServiceDataMPZ1009.class);

                    // Same success rule as the other replies, with its own decrypted expected
                    // code.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(serviceData.rescode)
                            && serviceData.rescode.equals(StringCipher.decrypt(2000989986, new byte[]{}, 1008803021, -611467679))) {
                        arsContentText.setText(getString(R.string.zp_account_add_input_ars_content3));

                        // Success replaces the content text with
                        // zp_account_add_input_ars_content3, hides the first bottom layout and
                        // then sets the second one's visibility.
                        layoutBottom1.setVisibility(View.GONE);
                        // layoutBottom2, given intArgument in onCreate, now receives visibility 1
                        // or 0 from a parsed comparison.
                        layoutBottom2.setVisibility(Integer.parseInt(StringCipher.decrypt(-1096449658, -934974529, new byte[]{}, 1468319347)) > 1 ? 1 : 0);

                    } else {
                        showPopUpDialog(serviceData.resmessage);
                    }

                    // Runs after both branches, so the loading dialog closes whether the code
                    // matched or not.
                    hideCallLoading();
                } catch (Exception e) {
                    // hideCallLoading comes first, so the dialog closes even if the reflective
                    // handling below throws.
                    hideCallLoading();
                    e.getClass()
                            .getMethod(StringCipher.decrypt(-563559607, new byte[]{}, 1198844976, 1736004591),
                                    new Class[Integer.parseInt(StringCipher.decrypt(-1096449658, -934974529, new byte[]{}, 1468319347))
                                            > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringCipher.decrypt(-1096449658, -934974529, new byte[]{}, 1468319347))
                                            > 1 ? 1 : emptySize]);
                }

            }
        };

        JSONObject paramData = null;
        JSONObject jObj = new JSONObject();
        int emptySize = 0;
        try {
            // The phone number sent is the text that the MPZ1008 success path wrote into
            // arsJoinNumberText.
            jObj.put(StringCipher.decrypt(-2072298874, -500382620, 461821487, new byte[]{}, 1793767857), accountNumber);
            // Stores the CharSequence returned by getText, not a String copy; before MPZ1008
            // succeeds, this is whatever text the layout gave the view.
            jObj.put(StringCipher.decrypt(782066647, 895153509, new byte[]{}), arsJoinNumberText.getText());
        } catch (JSONException se) {
            LogHelper.error((String) se.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1442664240, -1897990933, -1659205518, 785321159),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(se,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : emptySize]));
        }
        paramData = jObj;

        // SERVICE_MPZ1009 selects the ARS call; the callback above updates the bottom layouts.
        sendBrivoTroService(ObfuscatedHelperHolder.SERVICE_MPZ1009, paramData, responseCallback);
    }




    /**
     * Sends clicks to five branches by view id, read each time through a reflective no-argument
     * method that returns Integer. Branches are tested in order, and an id matching none of them
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        // Reflection and request methods throw checked exceptions that onClick cannot declare, so
        // they go to rethrow.
        try {
            // The first two tests build parameter and argument arrays of length 1 or 0; the later
            // tests call getMethod with no parameter types at all.
            if (((Integer) v.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1883615529, 1573787336),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(v,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]))
                    == R.id.button_number_join) {

                // The digit button sends MPZ1008 with the current text of inputNumberThreeText.
                accountJoinNumInputInit();

            } else if (((Integer) v.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1883615529, 1573787336),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(v,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]))
                    == R.id.account_popup_layout) {

                // getSystemService is given a decrypted service name, and the result is cast to
                // InputMethodManager; any other type throws ClassCastException.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decrypt(new byte[]{}, 471705667, 830514831, 610222481));
                // The IBinder comes from a reflective no-argument method on the digit field and is
                // passed to InputMethodManager.
                IBinder binder = (IBinder) inputNumberThreeText.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -400007447, 1582672969, 1342273754, -1170297005),
                                new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(inputNumberThreeText,
                                new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]);
                // The int argument is 1 or 0 from the same comparison that picks slot indices
                // elsewhere.
                int intArgument = Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0;
                Class managerClass = imm.getClass();
                String methodName = StringCipher.decrypt(140330779, new byte[]{}, -203064605, -1368692741, -1806748216);
                // The parameter array has length 2 or 1 and holds IBinder and int; the Boolean
                // result of the call is read and then dropped.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                        313158297)) > 1 ? 2 : 1];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = IBinder.class;
                parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797, -578503427)) > 0 ? 1
                        : 0] = int.class;
                ((Boolean) managerClass.getMethod(methodName, parameterTypes).invoke(imm, binder, intArgument)).booleanValue();
            } else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1883615529, 1573787336)).invoke(v)) == R.id.button_ars_init) {
                // Fetches zp_account_add_input_ars_popup_tel through the reflective Resources
                // method also used for the title.
                Resources resources = getResources();
                String strThrough = (String) resources.getClass()
                        .getMethod(StringCipher.decrypt(-1721260363, new byte[]{}, -2144942020, 1274957459), int.class)
                        .invoke(resources, R.string.zp_account_add_input_ars_popup_tel);
                // Creates the Toast through a static three-argument factory (Context,
                // CharSequence, int) on a class named by a decrypted string, using LENGTH_LONG.
                Toast toast = (Toast) Class.forName(StringCipher.decrypt(-321939703, 1313398010, 252880042, new byte[]{}))
                        .getMethod(StringCipher.decrypt(-401686969, new byte[]{}, -1057497321), Context.class, CharSequence.class, int.class)
                        .invoke(null, this, strThrough, Toast.LENGTH_LONG);
                // A no-argument method on the returned Toast is invoked before the request starts.
                toast.getClass().getMethod(StringCipher.decrypt(-339137482, 1345138644, 350786803, new byte[]{})).invoke(toast);

                // arsInit starts the ARS request after the toast.
                arsInit();
            } else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1883615529, 1573787336)).invoke(v)) == R.id.button_ars_retry) {
                // The retry branch repeats the init branch line for line, so retry sends exactly
                // the same MPZ1009 request.
                Resources resources = getResources();
                String strThrough = (String) resources.getClass()
                        .getMethod(StringCipher.decrypt(-1721260363, new byte[]{}, -2144942020, 1274957459), int.class)
                        .invoke(resources, R.string.zp_account_add_input_ars_popup_tel);
                Toast toast = (Toast) Class.forName(StringCipher.decrypt(-321939703, 1313398010, 252880042, new byte[]{}))
                        .getMethod(StringCipher.decrypt(-401686969, new byte[]{}, -1057497321), Context.class, CharSequence.class, int.class)
                        .invoke(null, this, strThrough, Toast.LENGTH_LONG);
                toast.getClass().getMethod(StringCipher.decrypt(-339137482, 1345138644, 350786803, new byte[]{})).invoke(toast);

                arsInit();
            } else if (((Integer) v.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1883615529, 1573787336)).invoke(v)) == R.id.button_ars_complete) {

                // The complete button sends MPZ1010 through arsCompleteInit.
                arsCompleteInit();
            }
        } catch (Throwable throwable) {
            // Rethrows any failure from the dispatch unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Compares an Integer obtained from the new text through a reflective no-argument method with
     * a threshold of 2 or 1. If it is larger, the keyboard is hidden and inputButton is enabled
     * with zp_btn_charge; otherwise the button is disabled with zp_btn_cancel. With threshold 2, a
     * value of 3 enables the button, and going back to 2 disables it again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // The threshold is 2 or 1 from a parsed comparison, and the test is a strict
            // greater-than.
            if (((Integer) s.getClass()
                    .getMethod(StringCipher.decrypt(1769803695, 1080596129, new byte[]{}, 1831268939),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(s,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]))
                    > (Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                    313158297)) > 1 ? 2 : 1)) {
                // The keyboard is hidden the same way as in onClick's layout branch:
                // InputMethodManager, the digit field's IBinder and a 1-or-0 int.
                InputMethodManager imm = (InputMethodManager) getSystemService(StringCipher.decrypt(new byte[]{}, 471705667, 830514831, 610222481));
                IBinder binder = (IBinder) inputNumberThreeText.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, -400007447, 1582672969, 1342273754, -1170297005),
                                new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(inputNumberThreeText,
                                new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]);
                int intArgument = Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0;
                Class managerClass = imm.getClass();
                String methodName = StringCipher.decrypt(140330779, new byte[]{}, -203064605, -1368692741, -1806748216);
                // parameterTypes has length 3 or 2; slots for IBinder and int are filled by the
                // parsed indices below.
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                        313158297)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = IBinder.class;
                parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797, -578503427)) > 0 ? 1
                        : 0] = int.class;
                Method method = managerClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730,
                        -1105990567, 313158297)) > 1 ? 2 : 1];
                // The binder goes in slot 0 and the int in slot 1, matching the IBinder-then-int
                // order of the parameter types.
                arguments[0] = binder;
                arguments[1] = intArgument;
                ((Boolean) method.invoke(imm, arguments)).booleanValue();

                // Enables the button through the same one-boolean method that onCreate called with
                // false.
                inputButton.getClass()
                        .getMethod(StringCipher.decrypt(-1280129893, -504719418, new byte[]{}, -316032211, 1025492544), boolean.class)
                        .invoke(inputButton, true);
                // Sets background zp_btn_charge through a one-int reflective method on the button.
                inputButton.getClass()
                        .getMethod(StringCipher.decrypt(-1523732880, -1286024036, 1178408700, new byte[]{}, -467478339), int.class)
                        .invoke(inputButton, R.drawable.zp_btn_charge);

            } else {

                // Below the threshold the button is disabled and reset to zp_btn_cancel, the same
                // background MPZ1008 success assigns.
                inputButton.getClass()
                        .getMethod(StringCipher.decrypt(-1280129893, -504719418, new byte[]{}, -316032211, 1025492544), boolean.class)
                        .invoke(inputButton, false);
                inputButton.getClass()
                        .getMethod(StringCipher.decrypt(-1523732880, -1286024036, 1178408700, new byte[]{}, -467478339), int.class)
                        .invoke(inputButton, R.drawable.zp_btn_cancel);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Required by TextWatcher; all handling happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Required by TextWatcher; nothing is done after the text changes.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Shows message in an OK dialog with id 20001. Its ProgressListener's onProgressStart calls
     * nextMove, so the screen finishes only through this dialog.
     */
    public void arsOKDialog(String message) {
        // The anonymous ProgressListener implements all three callbacks, but only onProgressStart
        // does anything.
        new DialogHelper(new ProgressListener() {
            @Override
            public void onProgressStart(int progress) {
                // Runs nextMove, which sets the activity result and finishes.
                nextMove();
            }

            // onProgressUpdate and onProgressEnd are empty, so only onProgressStart affects the
            // flow.
            @Override
            public void onProgressUpdate(int progress) {

            }

            @Override
            public void onProgressEnd(int progress) {

            }
        }).showOkDialog(this, message, 20001);
    }

    /**
     * Puts RESULT_KEY with RESULT_VALUE into a fresh Intent through a reflective two-String
     * method, passes it to setResult and finishes, so the launching screen receives the pair.
     */
    public void nextMove() {
        try {
            // A new empty Intent carries the result; the one that launched this screen is not
            // reused.
            Intent intent = new Intent();
            String resultKey = ObfuscatedHelperHolder.RESULT_KEY;
            String resultValue = ObfuscatedHelperHolder.RESULT_VALUE;
            Class intentClass = intent.getClass();
            // Same decrypted method name and two-String signature as the keypad call in
            // startKeypad.
            String methodName = StringCipher.decrypt(1088371600, -51551885, new byte[]{}, 1639729625, 211184155);
            // Parameter array length 2 or 3, argument array length 2 or 1, each from a parsed
            // comparison; slot indices come from the same tests as in startKeypad.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                    313158297)) <= 3 ? 2 : 3];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797, -578503427)) > 0 ? 1 : 0] = String.class;
            Method method = intentClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-352541330, new byte[]{}, 2110744730, -1105990567,
                    313158297)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = resultKey;
            arguments[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797, -578503427)) <= 0 ? 0 : 1] = resultValue;
            Intent returnedIntent = (Intent) method.invoke(intent, arguments);
            // The result code is -1 or -2 depending on a parsed value compared with -2; -1 is the
            // value of Activity.RESULT_OK.
            setResult(Integer.parseInt(StringCipher.decrypt(-1871368438, new byte[]{}, 1448203141, -376362693, -987148882))
                    > -2 ? -1 : -2, intent);
            // finish returns control to the caller with the result set above.
            finish();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles only request code 10010, the keypad started by startKeypad; resultCode is not read,
     * and other request codes fall through with no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A null data reaches data.getClass() and throws NullPointerException, which the catch
            // passes to rethrow.
            if (requestCode == 10010) {
                String resultKey = ObfuscatedHelperHolder.RESULT_KEY;
                // Reads the string stored under RESULT_KEY with the same one-String method that
                // onCreate uses for extras.
                Class dataClass = data.getClass();
                String methodName = StringCipher.decrypt(-1483616233, -2034801319, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = dataClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = resultKey;
                // A missing value leaves fliterdata null, and the fliterdata.getClass() call below
                // then throws NullPointerException.
                String fliterdata = (String) method.invoke(data, arguments);

                String resultValue = ObfuscatedHelperHolder.RESULT_VALUE;
                Class filterDataClass = fliterdata.getClass();
                String checkMethodName = StringCipher.decrypt(-532008748, 1691395646, new byte[]{}, -1409491801);
                Class[] checkParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                checkParameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                // The check method takes one Object parameter and returns Boolean; the value
                // compared is RESULT_VALUE.
                Method checkMethod = filterDataClass.getMethod(checkMethodName, checkParameterTypes);
                Object[] checkArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                checkArguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = resultValue;
                // When the first comparison is false, the value is compared again with
                // ALTERNATE_RESULT_VALUE.
                if (!(Boolean) checkMethod.invoke(fliterdata, checkArguments)) {
                    // The second comparison's Boolean is computed and then discarded, so neither
                    // outcome changes any state here.
                    String alternateValue = ObfuscatedHelperHolder.ALTERNATE_RESULT_VALUE;
                    Class alternateClass = fliterdata.getClass();
                    String alternateMethodName = StringCipher.decrypt(-532008748, 1691395646, new byte[]{}, -1409491801);
                    Class[] alternateParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114,
                            -99763797, -578503427)) > 0 ? 1 : 0];
                    alternateParameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    ((Boolean) alternateClass.getMethod(alternateMethodName, alternateParameterTypes).invoke(fliterdata, alternateValue)).booleanValue();
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged.
            throw rethrow(throwable);
        }

    }


    // 메시지 팝업
    public void showPopUpDialog(String message, int okId) {
        // A new DialogHelper is made per call and kept in zpDialog, then shown with the caller's
        // okId.
        zpDialog = new DialogHelper(this);
        // showOkDialog receives this activity, the message text and okId.
        zpDialog.showOkDialog(this, message, okId);
    }

    // 데이터 통신 대기 프로그래스 바 노출
    public boolean showCallLoading() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Shows the LoadingDialog2 spinner on mContext and returns true. If that throws an
        // Exception, it logs a decrypted prefix followed by the exception's text and returns
        // false. indexOne is a slot index used only in that error path.
        int indexOne = 1;
        try {
            LogHelper.debug(StringCipher.decrypt(-1876401678, -476555465, new byte[]{}));
            // mContext is inherited; LoadingDialog2 holds the dialog, and hideCallLoading closes
            // it with dismissLoadingDialog.
            LoadingDialog2.showLoadingDialog(mContext);
            return true;
        } catch (Exception ex) {
            // The log line is built by two reflective one-String calls on a StringBuilder: the
            // prefix, then the exception text, then converted to String.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decrypt(-1643863597, -1974617401, new byte[]{}, 1275950793);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) method.invoke(builder, arguments);
            // The exception text comes from a reflective method on the caught exception, using the
            // same decrypt arguments that the JSONException handlers use.
            String exceptionText = (String) ex.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1442664240, -1897990933, -1659205518, 785321159),
                            new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(ex,
                            new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]);
            Class prefixedClass = prefixed.getClass();
            String secondMethodName = StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284);
            Class[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                    -578503427)) > 0 ? 1 : 0];
            // The slot is 0 or indexOne (1) by the parsed comparison, with the array sized 1 or 0
            // by a separate comparison.
            secondArguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) <= 1 ? 0 : indexOne] = exceptionText;
            StringBuilder combined = (StringBuilder) secondMethod.invoke(prefixed, secondArguments);
            // The combined prefix and exception text is logged as an error; failures of these
            // reflective calls are not caught and leave as the declared checked exceptions.
            LogHelper.error((String) combined.getClass()
                    .getMethod(StringCipher.decrypt(2036010886, -315072155, -863365439, new byte[]{}))
                    .invoke(combined));
            // false tells the caller that the dialog could not be shown.
            return false;
        }
    }

    // 데이터 통신 대기 프로그래스 바 숨김
    public boolean hideCallLoading() {
        // Mirrors showCallLoading but declares no checked exceptions, so an outer try sends any
        // reflection failure in the error path to rethrow.
        try {
            int indexOne = 1;
            try {
                LogHelper.debug(StringCipher.decrypt(-42295102, 1570350218, -352679451, new byte[]{}, -738103683));
                // Dismisses through the static LoadingDialog2, so it closes whichever dialog
                // showCallLoading opened.
                LoadingDialog2.dismissLoadingDialog();
                return true;
            } catch (Exception ex) {
                // Builds and logs the same prefix-plus-message line as showCallLoading, with its
                // own decrypted prefix, and then returns false.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decrypt(-723528687, new byte[]{}, 1284115071, -1080388789, -166985902);
                Class builderClass = builder.getClass();
                String methodName = StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) method.invoke(builder, arguments);
                String exceptionText = (String) ex.getClass()
                        .getMethod(StringCipher.decrypt(new byte[]{}, 1442664240, -1897990933, -1659205518, 785321159),
                                new Class[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(ex,
                                new Object[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0]);
                Class prefixedClass = prefixed.getClass();
                String secondMethodName = StringCipher.decrypt(-836353867, new byte[]{}, 317086344, 402903963, -725825284);
                Class[] secondParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                secondParameterTypes[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParameterTypes);
                Object[] secondArguments = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -381942144, -284244114, -99763797,
                        -578503427)) > 0 ? 1 : 0];
                secondArguments[Integer.parseInt(StringCipher.decrypt(1407231334, -530062180, new byte[]{})) <= 1 ? 0 : indexOne] = exceptionText;
                StringBuilder combined = (StringBuilder) secondMethod.invoke(prefixed, secondArguments);
                LogHelper.error((String) combined.getClass()
                        .getMethod(StringCipher.decrypt(2036010886, -315072155, -863365439, new byte[]{}))
                        .invoke(combined));
                return false;
            }
        } catch (Throwable throwable) {
            // Passes failures from the logging path on unchanged as unchecked throws.
            throw rethrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type variable T is erased at run time, so the original Throwable is thrown
        // as is, even a checked one. Call sites infer T as RuntimeException, so the compiler
        // accepts them. The RuntimeException return type exists only so callers can write throw
        // rethrow(...) and end the path; the method never returns.
        throw (T) thrown;
    }
}
