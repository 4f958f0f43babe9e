/*
 * Exposes a static factory that passes the given AbsListView through MainThreadChecks.checkNotNull
 * and wraps it in a ScrollEventObservable of ListScrollEvent values.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AbsListView;

import io.reactivex.Observable;

public final class AbsListViewObservables {
    private AbsListViewObservables() {
        // Always throws, so the class can never be instantiated, even through reflection.
        throw new AssertionError(StringCipher.decryptBytes2(1401867948, new byte[]{}, 1618724964));
    }

    @CheckResult
    @NonNull
    public static Observable<ListScrollEvent> scrollEvents(@NonNull AbsListView view) {
        MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes5(-538229358, new byte[]{}, -1749763891, -389602371));
        return new ScrollEventObservable(view);
    }
}
