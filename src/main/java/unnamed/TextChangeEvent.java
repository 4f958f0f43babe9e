/*
 * Abstract value type for one TextView text change. Its create factory returns the
 * AutoValue_TextChangeEvent implementation, which requires a non-null view and text and bases
 * equality on all five values.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextChangeEvent {
  @CheckResult @NonNull
  public static TextChangeEvent create(@NonNull TextView view, @NonNull CharSequence text,
      int start, int before, int count) {
    return new AutoValue_TextChangeEvent(view, text, start, before, count);
  }

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  TextChangeEvent() {
  }

  @NonNull public abstract TextView view();
  @NonNull public abstract CharSequence text();
  public abstract int start();
  public abstract int before();
  public abstract int count();
}
