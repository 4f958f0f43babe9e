/*
 * A dimmed dialog that asks for a point password, with rules chosen by whether MemberData reports
 * a T-mileage member. onCreate picks the label, hint, input type and length limits for that member
 * type. onClick checks the minimum length before passing the text to the listener, and forwards
 * cancel and update-password requests unchanged. The dialog never dismisses itself. When no
 * listener is set, every button does nothing.
 */
package com.fenlera.svc.load.prepaid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.preferences.MemberData;
import com.fenlera.view.FontChangeCrawler;

public class LoadPointPasswordInputDialog extends Dialog implements View.OnClickListener {

    /**
     * One callback per button; onLoadPointPasswordCheck gets the entered text only after it passes
     * the length check.
     */
    public interface OnLoadPointPasswordInputListener {
        void onLoadPointPasswordCheck(String password);
        void onLoadPointPasswordCancel();
        void onLoadPointUpdatePassword();
    }

    private Button updatePasswordButton;
    private Button cancelButton;
    private Button checkButton;
    private EditText passwordInput;
    private OnLoadPointPasswordInputListener listener;
    /**
     * Set in onCreate and read in onClick; the maximum needs no field because the input filter
     * enforces it.
     */
    private int minPasswordLength;

    public LoadPointPasswordInputDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }

    public void setOnLoadPointPasswordInputListener(OnLoadPointPasswordInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        setContentView(R.layout.load_point_password_input_dialog);

        passwordInput = (EditText) findViewById(R.id.et_password);

        MemberData memberData = MemberData.getInstance(getContext());
        TextView passwordLabel = (TextView) findViewById(R.id.tv_password);

        int hintStringId;
        int maxPasswordLength;
        // T-mileage members get a fixed-length numeric password. If the length resource were 6,
        // input is capped at 6 characters and anything shorter is refused on check.
        if (memberData.isTMileageJoiner()) {
            ((TextView) findViewById(R.id.tv_update_password)).setText(R.string.web_member_t_mileage_pwd_inpt);
            // The chained assignment gives the minimum and maximum the same value, which is what
            // makes the length exact.
            maxPasswordLength = minPasswordLength = getContext().getResources().getInteger(R.integer.tmileage_pw_length);
            hintStringId = R.string.load_hint_t_mileage_password;
            passwordLabel.setText(R.string.load_t_mileage_password);
            passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            minPasswordLength = getContext().getResources().getInteger(R.integer.password_length_min);
            maxPasswordLength = getContext().getResources().getInteger(R.integer.password_length);
            hintStringId = R.string.password_hint;
            passwordLabel.setText(R.string.load_point_input_password);
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_NORMAL
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        passwordInput.setHint(hintStringId);
        // The length filter caps typed or pasted text at the maximum, and it replaces any filters
        // defined in the layout.
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPasswordLength)});
        // Masks the entered characters regardless of which input type was chosen above.
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

        updatePasswordButton = (Button) findViewById(R.id.btn_update_password);
        updatePasswordButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        checkButton = (Button) findViewById(R.id.btn_check);
        checkButton.setOnClickListener(this);

        // Fonts are swapped last, after every label and hint has been set.
        new FontChangeCrawler(getContext().getAssets(),
                Config.getInstance(getContext()).getAssetsFontFileName())
                .replaceFonts((ViewGroup) findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            if (view.getId() == R.id.btn_cancel) {
                listener.onLoadPointPasswordCancel();
            } else if (view.getId() == R.id.btn_check) {
                // Only the minimum is checked here; a shorter entry shows a toast whose duration
                // comes from an integer resource, and focus returns to the field.
                if (passwordInput.getText().toString().length() < minPasswordLength) {
                    Toast.makeText(getContext(), getContext().getString(R.string.main_point_charge_wrong_password),
                            getContext().getResources().getInteger(R.integer.toastLength)).show();
                    passwordInput.requestFocus();
                } else {
                    // The password is passed as plain text, and the dialog stays open for the
                    // listener to close.
                    listener.onLoadPointPasswordCheck(passwordInput.getText().toString());
                }
            } else if (view.getId() == R.id.btn_update_password) {
                // Forwarded without reading the field, so any text already typed is ignored.
                listener.onLoadPointUpdatePassword();
            }
        }
    }

}
