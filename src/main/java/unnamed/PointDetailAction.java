package unnamed;

import android.view.View;

/** The point question dialog's check button: closes the dialog and opens the product's detail link. */
class PointDetailAction implements View.OnClickListener {
    final AdLinkHandler handler;
    final String link;

    PointDetailAction(AdLinkHandler handler, String link) {
        this.handler = handler;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        handler.showDialog(false);
        handler.openUrl(link);
    }
}
