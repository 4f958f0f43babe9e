/*
 * Click handler that closes the fragment's confirmation dialog through the AppUiHelper singleton
 * and then passes the hosting activity to DeviceActivityHelper.startWireless3GSettings.
 */
package unnamed;

import com.soldarix.utils.helper.DeviceActivityHelper;
import android.view.View;

class CancelAndOpenListener implements View.OnClickListener {
    final GiftBoxSendFragment fragment;

    CancelAndOpenListener(GiftBoxSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUiHelper.getInstance().dismissDialog(fragment.confirmDialog);
        DeviceActivityHelper.startWireless3GSettings(fragment.getActivity());
    }
}
