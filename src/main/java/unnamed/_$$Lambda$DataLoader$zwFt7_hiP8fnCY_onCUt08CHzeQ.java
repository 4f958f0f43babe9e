/*
 * Forwards each String array it receives to a static DataLoader method along with two captured
 * objects, the DataLoader and a LoaderData, in that order, so each call is tied to that one
 * LoaderData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$DataLoader$zwFt7_hiP8fnCY_onCUt08CHzeQ implements Consumer {
    private final DataLoader f$0;
    private final LoaderData f$1;

    public _$$Lambda$DataLoader$zwFt7_hiP8fnCY_onCUt08CHzeQ(DataLoader dataLoader, LoaderData loaderData) {
        this.f$0 = dataLoader;
        this.f$1 = loaderData;
    }

    @Override
    public final void accept(Object obj) {
        DataLoader._lambda$zwFt7_hiP8fnCY_onCUt08CHzeQ(this.f$0, this.f$1, (String[]) obj);
    }
}
