/*
 * Selects an item of the captured AdapterView from each Integer it receives, using the value as
 * the item's position in the adapter.
 */
package unnamed;

import android.widget.AdapterView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$tV15yTqx3X5BUESDUN1xmzCL5p4 implements Consumer {
    private final AdapterView f$0;

    public _$$Lambda$tV15yTqx3X5BUESDUN1xmzCL5p4(AdapterView adapterView) {
        this.f$0 = adapterView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setSelection(((Integer) obj).intValue());
    }
}
