/*
 * Checks or unchecks the captured CompoundButton from each Boolean it receives; when the state
 * actually changes, CompoundButton also notifies its own OnCheckedChangeListener.
 */
package unnamed;

import android.widget.CompoundButton;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$QNOSR1jvBNYMtXo8K1SS_H1C83M implements Consumer {
    private final CompoundButton f$0;

    public _$$Lambda$QNOSR1jvBNYMtXo8K1SS_H1C83M(CompoundButton compoundButton) {
        this.f$0 = compoundButton;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setChecked(((Boolean) obj).booleanValue());
    }
}
