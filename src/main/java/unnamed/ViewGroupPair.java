/*
 * Holds a parent ViewGroup and a child View as a value-type pair whose implementation is generated
 * by AutoValue.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupPair extends ViewGroupPairBase {
    /**
     * Package-private, so subclasses come only from this package, such as the generated
     * AutoValue_ViewGroupPair.
     */
    ViewGroupPair() {}

    @CheckResult @NonNull
    public static ViewGroupPair of(@NonNull ViewGroup parent, @NonNull View child) {
        return new AutoValue_ViewGroupPair(parent, child);
    }
}
