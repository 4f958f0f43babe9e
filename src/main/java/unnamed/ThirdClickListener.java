package unnamed;

import android.view.View;

/** The point-ad-down dialog's third button: closes that dialog and follows the ad. */
class ThirdClickListener implements View.OnClickListener {
    final AdLinkHandler handler;

    ThirdClickListener(AdLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.showDialog(true);
        handler.handleAdClick();
    }
}
