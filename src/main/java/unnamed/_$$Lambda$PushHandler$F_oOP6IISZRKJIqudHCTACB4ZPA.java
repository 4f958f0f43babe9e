/*
 * Passes each String it receives to a static PushHandler method; it holds no state, so the shared
 * INSTANCE serves every caller and the constructor stays private.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$PushHandler$F_oOP6IISZRKJIqudHCTACB4ZPA implements Consumer {
    public static final _$$Lambda$PushHandler$F_oOP6IISZRKJIqudHCTACB4ZPA INSTANCE = new _$$Lambda$PushHandler$F_oOP6IISZRKJIqudHCTACB4ZPA();

    private _$$Lambda$PushHandler$F_oOP6IISZRKJIqudHCTACB4ZPA() {
    }

    @Override
    public final void accept(Object obj) {
        PushHandler._lambda$F_oOP6IISZRKJIqudHCTACB4ZPA((String) obj);
    }
}
