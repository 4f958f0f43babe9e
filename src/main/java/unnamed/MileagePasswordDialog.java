/*
 * Shows a themed dialog with two password fields and save and close buttons, and keeps the save
 * button's drawable and two boolean states in step with whether the entries pass isInputValid.
 * onCreate sets up the window, inflates the layout, and then runs initViews before bindListeners,
 * because bindListeners uses the buttons that initViews finds. One shared textWatcher checks both
 * fields again after every edit. Many view calls go through reflection on method names produced at
 * runtime by StringCipher, and their checked exceptions are rethrown unchecked through
 * sneakyThrow. Callers read the entered text through getPassword.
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
import java.lang.reflect.Method;

public class MileagePasswordDialog extends Dialog {

    /**
     * Kept so that show can refuse to display when it is null and can cast it to Activity.
     */
    private Context context;
    private EditText passwordEdit;
    private EditText confirmEdit;
    /**
     * Both listeners stay null unless the three-argument constructor is used, and bindListeners
     * skips a null one.
     */
    private View.OnClickListener closeListener;
    private View.OnClickListener saveListener;
    private Button closeButton;
    private Button saveButton;

    /**
     * With this constructor neither button gets a click listener attached.
     */
    public MileagePasswordDialog(Context context) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
    }

    public MileagePasswordDialog(Context context, View.OnClickListener closeListener, View.OnClickListener saveListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.closeListener = closeListener;
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            // The flags value is 2 or 3, chosen by whether the parsed runtime string is at most 3.
            if (Integer.parseInt(StringCipher.decryptBytes2(365635281, new byte[]{}, 788178252)) <= 3)
                lpWindow.flags = 2;
            else
                lpWindow.flags = 3;
            lpWindow.dimAmount = 0.8f;

            Window window = getWindow();
            // Hands lpWindow to the window through a method found by a runtime name that takes
            // WindowManager.LayoutParams.
            window.getClass().getMethod(StringCipher.decryptBytes2(986121572, new byte[]{}, 1681371138), WindowManager.LayoutParams.class).invoke(window, lpWindow);

            setContentView(R.layout.dialog_tmoneycard_mileage_pw);

            // initViews must run before bindListeners: it assigns saveButton and closeButton,
            // which bindListeners dereferences.
            initViews();
            bindListeners(saveListener, closeListener);

            // The root passed to ViewHelper is android.R.id.edit or android.R.id.content,
            // depending on whether the parsed value exceeds 16908291.
            ViewGroup v = (ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytes9(-109924331, new byte[]{}, 1279127460, -548664540, 1316505306)) > 16908291 ? android.R.id.edit : android.R.id.content);
            ViewHelper.getInstance(getContext()).applyTo(v);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves onCreate as an undeclared throw.
            throw sneakyThrow(e);
        }
    }

    private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        passwordEdit = (EditText) findViewById(R.id.edt_mileage_pw);
        confirmEdit = (EditText) findViewById(R.id.edt_mileage_pw_confirm);
        // Both fields get the same textWatcher through the same runtime method name, so an edit to
        // either one runs the same check.
        Method method = passwordEdit.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1867076421, 749334023, 2104066735), TextWatcher.class);
        method.invoke(passwordEdit, textWatcher);
        Method method1 = confirmEdit.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1867076421, 749334023, 2104066735), TextWatcher.class);
        method1.invoke(confirmEdit, textWatcher);
        closeButton = (Button) findViewById(R.id.dialog_close);
        saveButton = (Button) findViewById(R.id.dialog_save);
        // The boolean passed here comes from the same parsed comparison that isInputValid returns
        // as its fallback.
        saveButton.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -638427975, 1062324186, 1666800425), boolean.class)
                .invoke(saveButton, Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1181684350, -1837696590, -2083930092)) > 1);
        saveButton.getClass().getMethod(StringCipher.decryptBytes3(-1018923287, -1894838809, -386060001, new byte[]{}), boolean.class)
                .invoke(saveButton, false);
        // On an invalid start the button gets the same drawable that afterTextChanged sets for
        // invalid input.
        if (!isInputValid()) {
            saveButton.getClass().getMethod(StringCipher.decryptBytes3(-34759009, 516790302, -1635204344, new byte[]{}), int.class)
                    .invoke(saveButton, R.drawable.btn_popup_right_complete);
        }
    }

    private void bindListeners(View.OnClickListener saveListener, View.OnClickListener closeListener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both names come from identical arguments, so each button receives the same
        // listener-setting call.
        String name_1 = StringCipher.decryptBytes8(1786725276, 1468960106, new byte[]{}, 1166015582, -1322536213);
        String name_2 = StringCipher.decryptBytes8(1786725276, 1468960106, new byte[]{}, 1166015582, -1322536213);
        if (saveListener != null) {
            Method method = saveButton.getClass().getMethod(name_1, View.OnClickListener.class);
            method.invoke(saveButton, saveListener);
        }

        if (closeListener != null) {
            Method method = closeButton.getClass().getMethod(name_2, View.OnClickListener.class);
            method.invoke(closeButton, closeListener);
        }
    }

    /**
     * Created at construction, before onCreate, so it is already non-null when initViews attaches
     * it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Both branches call the same three methods on saveButton and differ only in the
                // drawable and the boolean they pass.
                if (isInputValid()) {
                    Method method = saveButton.getClass().getMethod(StringCipher.decryptBytes5(221427744, new byte[]{}, 2039297307, -217135389), int.class);
                    method.invoke(saveButton, R.drawable.common_btn_gray_right_selector);
                    // The valid branch's boolean still depends on a parsed value being greater
                    // than 0, so it is not always true.
                    boolean enabled = Integer.parseInt(StringCipher.decryptBytes2(-772898141, new byte[]{}, -1104506078)) > 0;
                    method = saveButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 599482519, 1684791610), boolean.class);
                    method.invoke(saveButton, enabled);
                    method = saveButton.getClass().getMethod(StringCipher.decryptBytes6(548054241, -394651627, new byte[]{}, 16135968), boolean.class);
                    method.invoke(saveButton, enabled);
                } else {
                    Method method = saveButton.getClass().getMethod(StringCipher.decryptBytes5(221427744, new byte[]{}, 2039297307, -217135389), int.class);
                    method.invoke(saveButton, R.drawable.btn_popup_right_complete);
                    method = saveButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 599482519, 1684791610), boolean.class);
                    // Invalid input always passes false to both boolean methods.
                    method.invoke(saveButton, false);
                    method = saveButton.getClass().getMethod(StringCipher.decryptBytes6(548054241, -394651627, new byte[]{}, 16135968), boolean.class);
                    method.invoke(saveButton, false);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    @Override
    public void dismiss() {
        try {
            // Calling dismiss on a dialog that is not showing does nothing, and exceptions from
            // super.dismiss are logged instead of thrown.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(StringCipher.decryptBytes9(-1569048996, new byte[]{}, 761787218, -1124838573, -230307096), StringCipher.decryptBytes7(new byte[]{}, 1875606750, -1341571336, 677247605, -135446654));
        }
    }

    @Override
    public void show() {
        // A null context silently skips showing.
        if (null == context)
            return;

        // The cast happens outside the try, so a non-Activity context throws ClassCastException
        // directly rather than through sneakyThrow.
        Activity activity = (Activity) context;
        try {
            Method method = activity.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -493569632, -1693505093, -1838460767));
            boolean isFinish = (Boolean) method.invoke(activity);
            // The dialog appears only when the activity's reflective no-argument call returns
            // false.
            if (!isFinish) {
                super.show();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private boolean isInputValid() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Text is read in two steps: a no-argument call returns the Editable, and a second call on
        // it yields the String.
        Editable pwEditable = (Editable) passwordEdit.getClass().getMethod(StringCipher.decryptBytes9(-210552343, new byte[]{}, 1065829117, -1252385171, 598689634)).invoke(passwordEdit);
        String pwText = (String) pwEditable.getClass().getMethod(StringCipher.decryptBytes2(-617957192, new byte[]{}, 7874801)).invoke(pwEditable);
        // The password passes this test only when its Integer result equals 5 or 4, whichever the
        // parsed-value check (greater than 5) selects.
        if (null != pwText && ((Integer) pwText.getClass().getMethod(StringCipher.decryptBytes6(909314191, -2010151844, new byte[]{}, 473251003)).invoke(pwText)).intValue() == (Integer.parseInt(StringCipher.decryptBytes2(1729210275, new byte[]{}, -997342040)) > 5 ? 5 : 4)) {
            Editable confirmEditable = (Editable) confirmEdit.getClass().getMethod(StringCipher.decryptBytes9(-210552343, new byte[]{}, 1065829117, -1252385171, 598689634)).invoke(confirmEdit);
            String confirmText = (String) confirmEditable.getClass().getMethod(StringCipher.decryptBytes2(-617957192, new byte[]{}, 7874801)).invoke(confirmEditable);
            // The confirm text must give an Integer result of exactly 4, and the Object-argument
            // call on pwText with confirmText must return true.
            return null != confirmText
                    && ((Integer) confirmText.getClass().getMethod(StringCipher.decryptBytes6(909314191, -2010151844, new byte[]{}, 473251003)).invoke(confirmText)).intValue() == 4
                    && (Boolean) pwText.getClass().getMethod(StringCipher.decryptBytes9(-1999522321, new byte[]{}, 657904398, -897790535, -1684146483), Object.class).invoke(pwText, confirmText);
        }

        // When the password test fails, the result is not simply false but the same parsed
        // comparison used in initViews.
        return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1181684350, -1837696590, -2083930092)) > 1;
    }

    public String getPassword() {
        try {
            // Before onCreate passwordEdit is null, and the resulting NullPointerException leaves
            // through sneakyThrow.
            Editable editable = (Editable) passwordEdit.getClass().getMethod(StringCipher.decryptBytes9(-210552343, new byte[]{}, 1065829117, -1252385171, 598689634)).invoke(passwordEdit);
            return (String) editable.getClass().getMethod(StringCipher.decryptBytes2(-617957192, new byte[]{}, 7874801)).invoke(editable);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the compiler needs no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
