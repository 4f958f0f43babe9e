/*
 * Sets the captured TextView's text to each CharSequence it receives, so the view always shows the
 * latest emitted value.
 */
package unnamed;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$Z0WOApe9t_GI_Nl7rWS_T4ChqkU implements Consumer {
    private final TextView f$0;

    public _$$Lambda$Z0WOApe9t_GI_Nl7rWS_T4ChqkU(TextView textView) {
        this.f$0 = textView;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setText((CharSequence) obj);
    }
}
