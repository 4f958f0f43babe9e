/*
 * Turns the scroll callbacks of one AbsListView into a stream of ListScrollEvent values. Each
 * subscription creates a ScrollDisposable that is both the observer's disposable and the list's
 * scroll listener, and disposing it removes that listener.
 */
package unnamed;

import android.widget.AbsListView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ScrollEventObservable extends Observable<ListScrollEvent> {
  private final AbsListView listView;

  ScrollEventObservable(AbsListView listView) {
    this.listView = listView;
  }

  @Override protected void subscribeActual(Observer<? super ListScrollEvent> observer) {
    if (!MainThreadChecks.checkMainThread(observer)) {
      return;
    }

    final ScrollDisposable disposable = new ScrollDisposable(listView, observer);
    // onSubscribe runs before the listener is installed, so the observer holds the disposable
    // before any event can reach it.
    observer.onSubscribe(disposable);
    // The list keeps one scroll listener, so a newer subscription replaces an older one's
    // listener.
    listView.setOnScrollListener(disposable);
  }

  static final class ScrollDisposable extends MainThreadDisposable
      implements AbsListView.OnScrollListener {
    private final AbsListView             listView;
    private final Observer<? super ListScrollEvent> observer;
    /**
     * Last state reported to onScrollStateChanged, reused by onScroll because its callback does
     * not carry a state.
     */
    private       int                     scrollState;

    ScrollDisposable(AbsListView listView, Observer<? super ListScrollEvent> observer) {
      this.scrollState = SCROLL_STATE_IDLE; // Assume initial state is idle.
      this.listView = listView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      listView.setOnScrollListener(null);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
      if (!isDisposed()) {
        ListScrollEvent event =
            ListScrollEvent.create(listView, scrollState, firstVisibleItem, visibleItemCount,
                totalItemCount);
        observer.onNext(event);
      }
    }

    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
      // Saved even after disposal; only the emission is skipped.
      this.scrollState = scrollState;
      if (!isDisposed()) {
        ListScrollEvent event =
            ListScrollEvent.create(listView, scrollState, listView.getFirstVisiblePosition(),
                listView.getChildCount(), listView.getCount());
        observer.onNext(event);
      }
    }
  }
}
