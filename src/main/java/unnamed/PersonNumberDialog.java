/*
 * Shows a styled dialog with two text fields, whose contents are joined into one string, and a
 * save button that turns on only when the int values read from the two fields add up to 13.
 * onCreate sets the window attributes, inflates the layout, looks up the views in initViews and
 * then attaches the caller's listeners. The fields stay null until that has run, so
 * getCombinedNumber and the watcher depend on it. One shared TextWatcher checks both fields after
 * every edit and switches the save button between two states and drawables. Most view calls go
 * through reflection with method names from StringCipher, and any exception they raise is rethrown
 * unchanged by sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;

/**
 * T-money 카드 소지자 주민번호(6)+(7) 입력 다이얼로그
 */
public class PersonNumberDialog extends Dialog {
    /**
     * Kept for show, which reads it as the owning Activity; the superclass gets the same context.
     */
    private Context context;

    private Button closeButton;

    private Button saveButton;

    /**
     * Both listeners are held from the constructor until onCreate passes them to
     * bindButtonListeners.
     */
    private View.OnClickListener closeListener;

    private View.OnClickListener saveListener;

    private EditText firstNumberField;

    private EditText secondNumberField;

    /**
     * Combining numbers for PersonNumberDialog object
     */
    public String getCombinedNumber() {
        // Must run after onCreate, since both fields are null until initViews assigns them.
        try {
            StringBuilder builder = new StringBuilder();
            // Calls a no-argument method on the field, named by StringCipher, and uses its result
            // as the field's Editable; the second field is read with the same key set.
            Editable firstText = (Editable) firstNumberField.getClass().getMethod(StringCipher.decryptBytes10(-960763881, -1093681812, new byte[]{}, -1035809293, 1559910565)).invoke(firstNumberField);
            String firstNumber = (String) firstText.getClass().getMethod(StringCipher.decryptBytes3(-1947794066, 1711273747, new byte[]{})).invoke(firstText);
            // The String-argument call on builder returns the StringBuilder that the second part
            // is added to, so the first field's text always comes before the second's.
            StringBuilder firstBuilder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -91300314, -1990693235, 340650133, 1896358903), String.class).invoke(builder, firstNumber);

            Editable secondText = (Editable) secondNumberField.getClass().getMethod(StringCipher.decryptBytes10(-960763881, -1093681812, new byte[]{}, -1035809293, 1559910565)).invoke(secondNumberField);
            String secondNumber = (String) secondText.getClass().getMethod(StringCipher.decryptBytes3(-1947794066, 1711273747, new byte[]{})).invoke(secondText);
            StringBuilder secondBuilder = (StringBuilder) firstBuilder.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -91300314, -1990693235, 340650133, 1896358903), String.class).invoke(firstBuilder, secondNumber);

            // return format: personNumber(6) + personNumber(7)
            return (String) secondBuilder.getClass().getMethod(StringCipher.decryptBytes3(-1947794066, 1711273747, new byte[]{})).invoke(secondBuilder);
        } catch (Throwable thrown) {
            // Rethrows the failure unchanged, so callers see the reflection exception itself, for
            // example an InvocationTargetException that wraps the view's own error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor of dialog window
     *
     * @param context Context object for current instance
     * @param closeListener Listener object about closing current instance
     * @param saveListener Listener object for the save button
     */
    public PersonNumberDialog(Context context, View.OnClickListener closeListener, View.OnClickListener saveListener) {
        // Both constructors apply the same dialog style; the listeners are only stored here and
        // attached later in onCreate.
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.closeListener = closeListener;
        this.saveListener = saveListener;
    }

    /**
     * Constructor of dialog window with Context object
     *
     * @param context Context object for current instance
     */
    public PersonNumberDialog(Context context) {
        // Leaves both listeners null, so onCreate attaches no click handler to either button.
        super(context, R.style.TmoneyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Window attributes for the dialog
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();

            // Choose the window flags
            int windowFlags = Integer.parseInt(StringCipher.decryptBytes2(1913568132, new byte[]{}, -1281889959)) <= 3 ? 2 : 3;

            // The flag value is 2 when the parsed StringCipher value is at most 3 and 3 otherwise;
            // the assignment replaces the default flags of the new LayoutParams rather than adding
            // to them.
            params.flags = windowFlags;

            // Dim the content behind the dialog
            params.dimAmount = 0.8f;
            Window currentWindow = getWindow();
            // Hands the params to the window through a one-argument reflective call; only flags
            // and dimAmount differ from the LayoutParams defaults.
            currentWindow.getClass().getMethod(StringCipher.decryptBytes3(-1490017644, 91911727, new byte[]{}), WindowManager.LayoutParams.class).invoke(currentWindow, params);

            // Set the dialog view
            setContentView(R.layout.dialog_tmoneycard_person_number);
            // initViews must follow setContentView, because its findViewById lookups need the
            // inflated layout, and must come before bindButtonListeners, which uses the buttons it
            // assigns.
            initViews();

            bindButtonListeners(saveListener, closeListener);
            // ViewHelper is applied to the ViewGroup with id android.R.id.content when the parsed
            // value is at most 16908291, and with id android.R.id.edit otherwise.
            ViewHelper.getInstance(getContext()).applyTo((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 130387974, -520580385, 324193825, -1357627660)) <= 16908291 ? android.R.id.content : android.R.id.edit));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Shows the dialog only when the owning activity's check returns false
    @Override
    public void show() {
        try {
            // With a null context nothing is shown; otherwise the context must be an Activity,
            // since the cast throws for any other Context.
            if(context != null) {
                Activity activity = (Activity) context;
                // The no-argument method named by StringCipher must return a Boolean, because the
                // next line casts its result.
                Object result = activity.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -2047217007, -807777862)).invoke(activity);
                if (!((Boolean) result)) {
                    super.show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // If current dialog is displayed on the screen then dismiss current object
    @Override
    public void dismiss() {
        try {
            if(isShowing()) {
                super.dismiss();
            }
        } catch(Exception e) {
            // Only Exception is caught here, and it is logged instead of rethrown, so a failed
            // dismiss does not reach the caller; an Error still propagates.
            ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-1096702152, new byte[]{}, -1223118415, -1868577039, -1920042174),
                    StringCipher.decryptBytes10(1943568209, -53007076, new byte[]{}, -806493836, 1096456461));
        }
    }

    /**
     * To bind button listener
     *
     * @param saveListener listener for save button
     * @param closeListener listener for close button
     */
    private void bindButtonListeners(View.OnClickListener saveListener, View.OnClickListener closeListener)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each listener is attached only when it is non-null, so a missing one leaves that button
        // without a click handler from this class.
        if(saveListener != null) {
            saveButton.getClass().getMethod(StringCipher.decryptBytes9(1286913534, new byte[]{}, -1695628786, -1000218565, -51313973), View.OnClickListener.class).invoke(saveButton, saveListener);
        }

        if(closeListener != null) {
            closeButton.getClass().getMethod(StringCipher.decryptBytes9(1286913534, new byte[]{}, -1695628786, -1000218565, -51313973), View.OnClickListener.class).invoke(closeButton, closeListener);
        }
    }

    /**
     * Initialize views on the dialog window
     */
    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        closeButton = findViewById(R.id.dialog_close);
        saveButton = findViewById(R.id.dialog_save);
        firstNumberField = findViewById(R.id.edt_number_1st);
        secondNumberField = findViewById(R.id.edt_number_2st);

        // Both fields share one watcher, so an edit in either field re-evaluates the save button
        // from the two fields together.
        firstNumberField.getClass().getMethod(StringCipher.decryptBytes10(-1868050379, 949408341, new byte[]{}, -1534420203, -1601805617), TextWatcher.class).invoke(firstNumberField, numberWatcher);
        secondNumberField.getClass().getMethod(StringCipher.decryptBytes10(-1868050379, 949408341, new byte[]{}, -1534420203, -1601805617), TextWatcher.class).invoke(secondNumberField, numberWatcher);

        // Before any text is checked, the save button gets false through two boolean methods.
        saveButton.getClass().getMethod(StringCipher.decryptBytes12(1152062799, -94223672, 796115364, 411319015, new byte[]{}), boolean.class).invoke(saveButton, false);
        saveButton.getClass().getMethod(StringCipher.decryptBytes9(367309414, new byte[]{}, -231279040, -1207425391, 11652679), boolean.class).invoke(saveButton, false);

        Editable firstText = (Editable) firstNumberField.getClass().getMethod(StringCipher.decryptBytes10(-960763881, -1093681812, new byte[]{}, -1035809293, 1559910565)).invoke(firstNumberField);
        Editable secondText = (Editable) secondNumberField.getClass().getMethod(StringCipher.decryptBytes10(-960763881, -1093681812, new byte[]{}, -1035809293, 1559910565)).invoke(secondNumberField);
        // total adds one int result from each field's Editable; for instance, results of 0 and 0
        // give 0, so the drawable below is applied, while a total of 13 or more keeps the layout's
        // drawable.
        int total = (int) firstText.getClass().getMethod(StringCipher.decryptBytes10(-332209540, 1390014865, new byte[]{}, -362351392, -1394832117)).invoke(firstText)
                + (int) secondText.getClass().getMethod(StringCipher.decryptBytes10(-332209540, 1390014865, new byte[]{}, -362351392, -1394832117)).invoke(secondText);

        if(total < 13) {
            int btn_popup_right_complete = R.drawable.btn_popup_right_complete;
            saveButton.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -837588088, 1119634006, -1793471786, -1467024040), int.class).invoke(saveButton, btn_popup_right_complete);
        }
    }

    /**
     * Implement the TextWatcher interface for text input
     * When the values read from both EditText objects add up to 13,
     * the save button is updated with true and the gray selector drawable.
     * In other cases it is updated with false and the complete drawable.
     */
    private TextWatcher numberWatcher = new TextWatcher() {

        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The second field is changed only when the first field's boolean query is true
                // and its int result is exactly 6.
                if ((Boolean) firstNumberField.getClass().getMethod(StringCipher.decryptBytes11(-1689038611, -1480365012, 53375535, new byte[]{}, 1252261228)).invoke(firstNumberField)) {
                    Editable editable = (Editable) firstNumberField.getClass().getMethod(StringCipher.decryptBytes11(575802432, 162799226, -886112530, new byte[]{}, 978023722)).invoke(firstNumberField);
                    if ((int) editable.getClass().getMethod(StringCipher.decryptBytes2(-606630647, new byte[]{}, 210434058)).invoke(editable) == 6) {
                        // value is true only when the parsed StringCipher value is positive.
                        boolean value = Integer.parseInt(StringCipher.decryptBytes7(1563270215, 1767123289, 214159145, new byte[]{123})) > 0;
                        secondNumberField.getClass().getMethod(StringCipher.decryptBytes11(-630449664, 1103769356, 517081049, new byte[]{}, -1003742955), boolean.class).invoke(secondNumberField, value);
                    }
                }

                // Both values are read fresh from the fields rather than from s, because the same
                // watcher serves either field and s is only the one just edited.
                Editable firstNumberText = (Editable) firstNumberField.getClass().getMethod(StringCipher.decryptBytes11(575802432, 162799226, -886112530, new byte[]{}, 978023722)).invoke(firstNumberField);
                int firstValue = (int) firstNumberText.getClass().getMethod(StringCipher.decryptBytes2(-606630647, new byte[]{}, 210434058)).invoke(firstNumberText);

                Editable secondNumberText = (Editable) secondNumberField.getClass().getMethod(StringCipher.decryptBytes11(575802432, 162799226, -886112530, new byte[]{}, 978023722)).invoke(secondNumberField);
                int secondValue = (int) secondNumberText.getClass().getMethod(StringCipher.decryptBytes2(-606630647, new byte[]{}, 210434058)).invoke(secondNumberText);

                // Only an exact sum of 13 turns the button on: 6 and 7, or 7 and 6, give 13, while
                // 6 and 6 give 12 and 7 and 7 give 14, and both of those fall to the branch below.
                if ((firstValue + secondValue) == 13) {
                    boolean worked = true;
                    saveButton.getClass().getMethod(StringCipher.decryptBytes12(1270606986, -387248538, 707481598, -1537927851, new byte[]{}), boolean.class).invoke(saveButton, worked);
                    saveButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1224787753, -585638782), boolean.class).invoke(saveButton, worked);

                    int common_btn_gray_right_selector = R.drawable.common_btn_gray_right_selector;
                    saveButton.getClass().getMethod(StringCipher.decryptBytes10(708186189, 1298293534, new byte[]{}, -1112209140, -476802587), int.class).invoke(saveButton, common_btn_gray_right_selector);
                    // Returning here skips the branch below, so only one of the two button states
                    // is applied per edit.
                    return;
                }

                // Reached for every sum other than 13, so any edit that breaks the total resets
                // the button, even after it was turned on.
                boolean worked = false;
                saveButton.getClass().getMethod(StringCipher.decryptBytes12(1270606986, -387248538, 707481598, -1537927851, new byte[]{}), boolean.class).invoke(saveButton, worked);
                saveButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1224787753, -585638782), boolean.class).invoke(saveButton, worked);

                int btn_popup_right_complete = R.drawable.btn_popup_right_complete;
                saveButton.getClass().getMethod(StringCipher.decryptBytes10(708186189, 1298293534, new byte[]{}, -1112209140, -476802587), int.class).invoke(saveButton, btn_popup_right_complete);
            } catch (Throwable thrown) {
                // An exception thrown here leaves the TextWatcher callback and goes to whatever
                // delivered the text change.
                throw sneakyThrow(thrown);
            }
        }
    };

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast does nothing
        // at run time, so the original Throwable leaves as it is; the RuntimeException return type
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
