/*
 * Passes the Activity captured at construction, together with each Boolean it receives, to a
 * static AdLinkHandler method, so that method sees both the emitted value and its Activity.
 */
package unnamed;

import android.app.Activity;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$AdLinkHandler$ej5UlKQikyoEZUQ11A1SC90kJxk implements Consumer {
    private final Activity f$0;

    public _$$Lambda$AdLinkHandler$ej5UlKQikyoEZUQ11A1SC90kJxk(Activity activity) {
        this.f$0 = activity;
    }

    @Override
    public final void accept(Object obj) {
        AdLinkHandler._lambda$ej5UlKQikyoEZUQ11A1SC90kJxk(this.f$0, (Boolean) obj);
    }
}
