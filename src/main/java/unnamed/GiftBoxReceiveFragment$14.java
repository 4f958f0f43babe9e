/*
 * Click listener that closes the fragment's confirmDialog if present and then passes the
 * fragment's activity to DeviceActivityHelper.startWireless3GSettings, which opens a settings
 * screen.
 */
package unnamed;

import com.soldarix.utils.helper.DeviceActivityHelper;
import android.view.View;

class GiftBoxReceiveFragment$14 implements View.OnClickListener {
    final GiftBoxReceiveFragment this$0;

    GiftBoxReceiveFragment$14(GiftBoxReceiveFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        if(this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.dismiss();
        }

        DeviceActivityHelper.startWireless3GSettings(this.this$0.getActivity());
    }
}
