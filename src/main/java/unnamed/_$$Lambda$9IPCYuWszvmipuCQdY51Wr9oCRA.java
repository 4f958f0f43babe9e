/*
 * Sets the captured MenuItem's title to each CharSequence it receives, so the item's label follows
 * the most recent value the stream delivers.
 */
package unnamed;

import android.view.MenuItem;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$9IPCYuWszvmipuCQdY51Wr9oCRA implements Consumer {
    private final MenuItem f$0;

    public _$$Lambda$9IPCYuWszvmipuCQdY51Wr9oCRA(MenuItem menuItem) {
        this.f$0 = menuItem;
    }

    @Override
    public final void accept(Object obj) {
        this.f$0.setTitle((CharSequence) obj);
    }
}
