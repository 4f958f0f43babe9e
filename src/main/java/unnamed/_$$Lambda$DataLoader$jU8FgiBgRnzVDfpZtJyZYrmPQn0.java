/*
 * Hands each Disposable it receives, together with the DataLoader captured at construction, to a
 * static DataLoader method; a non-Disposable value fails the cast.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class _$$Lambda$DataLoader$jU8FgiBgRnzVDfpZtJyZYrmPQn0 implements Consumer {
    private final DataLoader f$0;

    public _$$Lambda$DataLoader$jU8FgiBgRnzVDfpZtJyZYrmPQn0(DataLoader dataLoader) {
        this.f$0 = dataLoader;
    }

    @Override
    public final void accept(Object obj) {
        DataLoader._lambda$jU8FgiBgRnzVDfpZtJyZYrmPQn0(this.f$0, (Disposable) obj);
    }
}
