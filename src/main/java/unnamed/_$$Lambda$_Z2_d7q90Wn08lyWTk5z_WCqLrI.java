/*
 * Sets how many characters the captured AutoCompleteTextView needs before it suggests completions;
 * AutoCompleteTextView treats 0 or less as 1, so an emitted 0 behaves like 1.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$_Z2_d7q90Wn08lyWTk5z_WCqLrI implements Consumer {
    private final AutoCompleteTextView f$0;

    public _$$Lambda$_Z2_d7q90Wn08lyWTk5z_WCqLrI(AutoCompleteTextView autoCompleteTextView) {
        this.f$0 = autoCompleteTextView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setThreshold(((Integer) obj).intValue());
    }
}
