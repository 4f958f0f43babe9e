/*
 * Static factories that bind an AutoCompleteTextView to RxJava types. Each factory null-checks the
 * view first. itemClickEvents wraps the view in an ItemClickObservable. The two deprecated
 * factories return Consumers that forward each received value to the view's setText or
 * setListSelection.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AutoCompleteTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class RxAutoCompleteTextView {
    /**
     * The constructor always throws, so the class cannot be instantiated, even through reflection.
     */
    private RxAutoCompleteTextView() {
        throw new AssertionError(StringCipher.decryptBytes6(-1625656255, 1382296866, new byte[0], -1829752380));
    }

    @CheckResult
    @NonNull
    public static Observable<AdapterViewItemEvent> itemClickEvents(@NonNull AutoCompleteTextView view) {
        MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes12(1972685276, -977956692, 1041983794, -443696026, new byte[0]));
        // A new observable is built per call; nothing is cached or shared between callers.
        return new ItemClickObservable(view);
    }

    @Deprecated
    @CheckResult
    @NonNull
    public static Consumer<? super CharSequence> text(@NonNull AutoCompleteTextView view) {
        MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes12(1972685276, -977956692, 1041983794, -443696026, new byte[0]));
        // The method reference keeps the view alive for as long as the Consumer is held.
        return view::setText;
    }

    @Deprecated
    @CheckResult
    @NonNull
    public static Consumer<? super Integer> listSelection(@NonNull AutoCompleteTextView view) {
        MainThreadChecks.checkNotNull(view, StringCipher.decryptBytes12(1972685276, -977956692, 1041983794, -443696026, new byte[0]));
        return view::setListSelection;
    }
}
