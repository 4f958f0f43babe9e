package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;

/**
 * Stand-in for the attendance reward ad dialog of the ad SDK: it shows the day's earned points
 * where the SDK would show its native ad.
 */
public class BuzzAdDialog extends Dialog {
    private final NativeAd ad;

    public BuzzAdDialog(Activity activity, NativeAd ad, String point) {
        super(activity);
        this.ad = ad;
        TextView text = new TextView(activity);
        text.setText(point);
        setContentView(text);
    }
}
