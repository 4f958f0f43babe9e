/*
 * Click listener that passes the captured ConnectionPresenterClick and the clicked View to a
 * static ConnectionPresenterClick method each time the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

public final class _$$Lambda$ConnectionPresenterClick$QKZg_VqJEoU94jvurYXWpQugugU implements View.OnClickListener {
    private final ConnectionPresenterClick f$0;

    public _$$Lambda$ConnectionPresenterClick$QKZg_VqJEoU94jvurYXWpQugugU(ConnectionPresenterClick connectionPresenterClick) {
        this.f$0 = connectionPresenterClick;
    }

    @Override
    public final void onClick(View view) {
        ConnectionPresenterClick._lambda$QKZg_VqJEoU94jvurYXWpQugugU(this.f$0, view);
    }
}
