/*
 * Immutable record of a view together with its current and previous left, top, right and bottom
 * coordinates; create builds instances by handing every value to ViewLayoutChangeEvent2, and the
 * getters read them back.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.auto.value.AutoValue;

/**
 * A view layout change event describing the current bounds of the view and its previous bounds.
 */
@AutoValue
public abstract class ViewLayoutChangeEvent {
  /**
   * Package-private, so subclasses can only be declared inside this package.
   */
  ViewLayoutChangeEvent() {
  }

  @CheckResult @NonNull
  public static ViewLayoutChangeEvent create(@NonNull View view,
                                             int left,
                                             int top,
                                             int right,
                                             int bottom,
                                             int oldLeft,
                                             int oldTop,
                                             int oldRight,
                                             int oldBottom) {
    // Arguments go in the same order as the getters; a view shifted right by ten from left 0 gives
    // getOldLeft 0 and getLeft 10.
    return new ViewLayoutChangeEvent2(
            view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }

  @NonNull public abstract View getView();
  public abstract int getLeft();
  public abstract int getTop();
  public abstract int getRight();
  public abstract int getBottom();
  public abstract int getOldLeft();
  public abstract int getOldTop();
  public abstract int getOldRight();
  public abstract int getOldBottom();
}
