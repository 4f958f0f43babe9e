package unnamed;

import android.view.View;

/** The point question dialog's cancel button: closes the dialog. */
class PointConfirmAction implements View.OnClickListener {
    final AdLinkHandler handler;

    PointConfirmAction(AdLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.showDialog(false);
    }
}
