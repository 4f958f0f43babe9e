/*
 * Emits SeekBar progress values as an Observable of Integer. On subscribe, it installs a
 * SeekBarChangeDisposable as the bar's change listener and hands it to the observer as its
 * disposable. Each progress change that passes the optional fromUser filter is forwarded with
 * onNext. getCurrentValue reads the current progress directly, and disposing clears the listener.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.SeekBar;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.lang.reflect.InvocationTargetException;

final class SeekBarProgressObservable extends Observable<Integer> {
  private final SeekBar seekBar;
  /**
   * Null means no filtering; TRUE keeps only user changes, and FALSE keeps only programmatic ones.
   */
  @Nullable private final Boolean fromUserFilter;

  SeekBarProgressObservable(SeekBar seekBar, @Nullable Boolean fromUserFilter) {
    this.seekBar = seekBar;
    this.fromUserFilter = fromUserFilter;
  }

  @Override protected void subscribeListener(Observer<? super Integer> observer) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // If checkMainThread returns false, no listener is installed and onSubscribe is not called
    // here.
    if (Preconditions.checkMainThread(observer)) {
        SeekBarChangeDisposable listener = new SeekBarChangeDisposable(seekBar, fromUserFilter, observer);
        // The bar holds a single change listener, so a second subscription replaces the first, and
        // the first stops receiving events.
        seekBar.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
    }
  }

  @Override protected Integer getCurrentValue() {
    return seekBar.getProgress();
  }

  static final class SeekBarChangeDisposable
      extends MainThreadDisposable
      implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar seekBar;
    private final Boolean fromUserFilter;
    private final Observer<? super Integer> observer;

    SeekBarChangeDisposable(SeekBar seekBar, Boolean fromUserFilter,
        Observer<? super Integer> observer) {
      this.seekBar = seekBar;
      this.fromUserFilter = fromUserFilter;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      seekBar.setOnSeekBarChangeListener(null);
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (!isDisposed()) {
        // Example: with the filter set to TRUE, a setProgress call reporting fromUser false emits
        // nothing.
        if (fromUserFilter == null || fromUserFilter.booleanValue() == fromUser) {
          observer.onNext(progress);
        }
      }
    }

    @Override public void onStartTrackingTouch(SeekBar arg) {
    }

    @Override public void onStopTrackingTouch(SeekBar arg) {
    }
  }
}
