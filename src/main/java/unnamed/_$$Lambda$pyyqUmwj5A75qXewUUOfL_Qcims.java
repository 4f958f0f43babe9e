/*
 * Sets the hint shown at the bottom of the captured AutoCompleteTextView's suggestion list to each
 * CharSequence it receives, replacing the earlier hint.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$pyyqUmwj5A75qXewUUOfL_Qcims implements Consumer {
    private final AutoCompleteTextView f$0;

    public _$$Lambda$pyyqUmwj5A75qXewUUOfL_Qcims(AutoCompleteTextView autoCompleteTextView) {
        this.f$0 = autoCompleteTextView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setCompletionHint((CharSequence) obj);
    }
}
