/*
 * Passes the captured SearchView and boolean, along with each CharSequence it receives, to a
 * static SearchViewBinder method, so the flag fixed at construction applies to every value in the
 * stream.
 */
package unnamed;

import android.widget.SearchView;

import io.reactivex.functions.Consumer;

public final class _$$Lambda$SearchViewBinder$4tcNKXfq215d8AsA_X9Bym2kSOg implements Consumer {
    private final SearchView f$0;
    private final boolean f$1;

    public _$$Lambda$SearchViewBinder$4tcNKXfq215d8AsA_X9Bym2kSOg(SearchView searchView, boolean z) {
        this.f$0 = searchView;
        this.f$1 = z;
    }

    @Override
    public final void accept(Object obj) {
        SearchViewBinder._lambda$4tcNKXfq215d8AsA_X9Bym2kSOg(this.f$0, this.f$1, (CharSequence) obj);
    }
}
