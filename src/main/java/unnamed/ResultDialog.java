package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

/** The attendance result: the points the stamp earned today (none when empty). */
public class ResultDialog extends Dialog {
    public ResultDialog(Activity activity, Context context, String point, FragmentManager fragmentManager) {
        super(activity);
        TextView text = new TextView(context);
        text.setText(point);
        setContentView(text);
    }
}
