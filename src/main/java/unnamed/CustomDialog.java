/*
 * A title-less dialog with a fully transparent window background, whose content is the layout
 * resource passed in.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class CustomDialog extends Dialog {
    public CustomDialog(Context con, int resourceId) {
        super(con);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(resourceId);
    }
}
