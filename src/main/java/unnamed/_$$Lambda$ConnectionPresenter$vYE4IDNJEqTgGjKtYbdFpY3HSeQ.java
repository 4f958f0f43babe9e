/*
 * Click listener that passes the captured ConnectionPresenter and the clicked View to a static
 * ConnectionPresenter method on every click it receives.
 */
package unnamed;

import android.view.View;

public final class _$$Lambda$ConnectionPresenter$vYE4IDNJEqTgGjKtYbdFpY3HSeQ implements View.OnClickListener {
    private final ConnectionPresenter f$0;

    public _$$Lambda$ConnectionPresenter$vYE4IDNJEqTgGjKtYbdFpY3HSeQ(ConnectionPresenter connectionPresenter) {
        this.f$0 = connectionPresenter;
    }

    @Override
    public final void onClick(View view) {
        ConnectionPresenter._lambda$vYE4IDNJEqTgGjKtYbdFpY3HSeQ(this.f$0, view);
    }
}
