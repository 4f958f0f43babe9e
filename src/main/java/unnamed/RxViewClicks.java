package unnamed;

import android.view.View;

import io.reactivex.Observable;

/**
 * Static factories of view event observables: clicks, and the first layout of a view shown on
 * screen.
 */
public final class RxViewClicks {
    private RxViewClicks() {
    }

    public static Observable<Object> clicks(View view) {
        return new ViewClickObservable(view);
    }

    // each layout change of the view; its first one is the screen's entry
    public static Observable<Object> observe(View view) {
        return new ViewLayoutChangeObservable2(view);
    }

    // the visibility action: true shows the view, false sets the given visibility
    static void _lambda$oT4Cu8x4w3soVQ_MdMJZxatx08Y(View view, int visibilityWhenFalse, Boolean value) {
        view.setVisibility(value ? View.VISIBLE : visibilityWhenFalse);
    }
}
