package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenlera.R;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The app's one- and two-button dialog: TmoneyDialog, under the name most screens use, with the
 * short names some of them call.
 */
public class ConfirmDialog extends TmoneyDialog {

    public ConfirmDialog(Context context) {
        super(context, "", null, "");
    }

    public ConfirmDialog(Context context, String message, View.OnClickListener confirmListener, String confirmText) {
        super(context, message, confirmListener, confirmText);
    }

    public ConfirmDialog(Context context, String message, View.OnClickListener confirmListener, String confirmText, int gravity) {
        super(context, message, confirmListener, confirmText, gravity);
    }

    public ConfirmDialog(Context context, String message, View.OnClickListener cancelListener,
                         View.OnClickListener confirmListener, String cancelText, String confirmText) {
        super(context, message, cancelListener, confirmListener, cancelText, confirmText);
    }

    /** Two buttons, given as (cancel listener, cancel text, confirm listener). */
    public ConfirmDialog(Context context, String message, View.OnClickListener cancelListener, String cancelText,
                         View.OnClickListener confirmListener) {
        super(context, message, cancelListener, confirmListener, cancelText, null);
    }

    public ConfirmDialog(Context context, String message, int contentIcon, View.OnClickListener cancelListener,
                         View.OnClickListener confirmListener, String cancelText, String confirmText) {
        super(context, message, contentIcon, cancelListener, confirmListener, cancelText, confirmText);
    }

    private View.OnClickListener contentListener;

    /** Two buttons and a content icon; a tap on the content (the icon's text) runs contentListener. */
    public ConfirmDialog(Context context, String message, int contentIcon, View.OnClickListener cancelListener,
                         View.OnClickListener confirmListener, View.OnClickListener contentListener,
                         String cancelText, String confirmText) {
        super(context, message, contentIcon, cancelListener, confirmListener, cancelText, confirmText);
        this.contentListener = contentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentListener != null) {
            findViewById(R.id.dialog_content).setOnClickListener(contentListener);
        }
    }

    public ConfirmDialog(Context context, String message, int noMoreOption, boolean twoButtonMode,
                         View.OnClickListener cancelListener, View.OnClickListener confirmListener,
                         String cancelText, String confirmText) {
        super(context, message, noMoreOption, twoButtonMode, cancelListener, confirmListener, cancelText, confirmText);
    }

    /** Sets where the message sits (a Gravity value). */
    public void setMessageColor(int gravity) {
        setContentGravity(gravity);
    }

    /** Closes the dialog and the activity that shows it. */
    public void finishOwner() {
        finishActivity();
    }
}
