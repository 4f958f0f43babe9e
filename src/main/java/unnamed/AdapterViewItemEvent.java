/*
 * Describes one item event on an AdapterView as an immutable value; the static of factory builds
 * it, and the AdapterViewItemEventValue subclass holds the four fields and supplies equality,
 * hashing and text.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.google.auto.value.AutoValue;

/**
 * Child view event on an {@link AdapterView}.
 */
@AutoValue public abstract class AdapterViewItemEvent {
  AdapterViewItemEvent() {
  }

  /**
   * A null adapterView or clickedView makes the subclass constructor throw NullPointerException,
   * so no event is ever built with either missing.
   */
  @CheckResult @NonNull public static AdapterViewItemEvent of(@NonNull AdapterView<?> adapterView,
      @NonNull View clickedView, int position, long id) {
    return new AdapterViewItemEventValue(adapterView, clickedView, position, id);
  }

  @NonNull public abstract AdapterView<?> adapterView();

  @NonNull public abstract View view();

  public abstract int position();

  public abstract long id();
}
