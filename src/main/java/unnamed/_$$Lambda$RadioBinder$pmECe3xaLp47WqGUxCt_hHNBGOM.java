/*
 * Passes the captured RadioGroup and each Integer it receives, still boxed, to a static
 * RadioBinder method, which therefore also receives any null handling it needs.
 */
package unnamed;

import android.widget.RadioGroup;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$RadioBinder$pmECe3xaLp47WqGUxCt_hHNBGOM implements Consumer {
    private final RadioGroup f$0;

    public _$$Lambda$RadioBinder$pmECe3xaLp47WqGUxCt_hHNBGOM(RadioGroup radioGroup) {
        this.f$0 = radioGroup;
    }

    @Override
    public final void accept(Object obj) {
        RadioBinder._lambda$pmECe3xaLp47WqGUxCt_hHNBGOM(this.f$0, (Integer) obj);
    }
}
