/*
 * Emits a SearchView's query text as it changes. Subscribing installs a listener that forwards
 * each text change to the observer, and disposing removes that listener again. initialValue
 * supplies the view's current query to the Observable2 base.
 */
package unnamed;

import android.widget.SearchView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

final class SearchQueryObservable extends Observable2<CharSequence> {

    private final SearchView searchView;

    SearchQueryObservable(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected void subscribeActual(final Observer<? super CharSequence> observer) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Nothing is installed or signalled when MainThreadChecks.checkMainThread returns false.
        if (MainThreadChecks.checkMainThread(observer)) {
            final SearchQueryListener listener = new SearchQueryListener(searchView, observer);

            // SearchView holds a single query listener, so a newer subscription replaces the
            // listener of an older one and takes over its change events.
            searchView.setOnQueryTextListener(listener);
            observer.onSubscribe(listener);
        }
    }

    @Override
    protected CharSequence initialValue() {
        return searchView.getQuery();
    }

    static final class SearchQueryListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {

        private final SearchView searchView;

        private final Observer<? super CharSequence> observer;

        SearchQueryListener(final SearchView searchView, final Observer<? super CharSequence> observer) {
            this.searchView = searchView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            searchView.setOnQueryTextListener(null);
        }

        @Override
        public boolean onQueryTextChange(final String text) {
            // Once disposed, no further text reaches the observer and false is returned.
            if (isDisposed()) {
                return false;
            }
            observer.onNext(text);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(final String query) {
            // Submissions are not emitted; returning false leaves the submit to SearchView's own
            // handling.
            return false;
        }

    }

}
