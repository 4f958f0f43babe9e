/*
 * Sets the captured TextView's text from each Integer it receives, which TextView.setText(int)
 * treats as a string resource ID rather than a number to print.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$3T9Oy5tHRPCurAB0D_kpi2DumeI implements Consumer {
    private final TextView f$0;

    public _$$Lambda$3T9Oy5tHRPCurAB0D_kpi2DumeI(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setText(((Integer) obj).intValue());
    }
}
