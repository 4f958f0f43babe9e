/*
 * Checks or unchecks the captured CheckedTextView from each Boolean it receives; the value is cast
 * and unboxed, so anything other than a Boolean fails with ClassCastException.
 */
package unnamed;

import android.widget.CheckedTextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$7oFX7YZZ0g5nkYxEz3FX8Xui2tc implements Consumer {
    private final CheckedTextView f$0;

    public _$$Lambda$7oFX7YZZ0g5nkYxEz3FX8Xui2tc(CheckedTextView checkedTextView) {
        this.f$0 = checkedTextView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setChecked(((Boolean) obj).booleanValue());
    }
}
