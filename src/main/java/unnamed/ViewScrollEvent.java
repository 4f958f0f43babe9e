/*
 * Describes a view scroll change as the view plus its new and previous scroll offsets. create
 * returns a ViewEventImpl that supplies the accessors.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewScrollEvent {

    /**
     * The package-private constructor limits subclasses to this package.
     */
    ViewScrollEvent() {
    }

    @CheckResult
    @NonNull
    public static ViewScrollEvent create(@NonNull final View view, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        return new ViewEventImpl(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @NonNull
    public abstract View view();

    public abstract int scrollX();

    public abstract int scrollY();

    public abstract int oldScrollX();

    public abstract int oldScrollY();
}
