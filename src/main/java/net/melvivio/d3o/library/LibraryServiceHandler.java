/*
 * Handler that acts on messages for a weakly held service. A message with what 0 starts a scan
 * whose type and flag depend on the detail scan option. What 5 ends an update in progress, stores
 * update result 8 and reports it to the listener. Other values, or a collected service, do
 * nothing.
 */
package net.melvivio.d3o.library;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

import unnamed.StringCipher;

public class LibraryServiceHandler extends Handler {
    public WeakReference<DroidXLibraryService> serviceRef;

    public LibraryServiceHandler(DroidXLibraryService service) {
        this.serviceRef = new WeakReference(service);
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        DroidXLibraryService service = serviceRef.get();
        if (service != null) {
            int action = msg.what;

            switch (action) {
                case 0:
                    // Options map as 1 to (17, false), 2 to (17, true), 3 and 4 both to (18,
                    // true); any other option starts no scan.
                    switch (GlobalValues.getDetailScanOption()) {
                        case 1:
                            DroidXLibraryService.getScanEngine(service).startScan(17, null, false);
                            return;
                        case 2:
                            DroidXLibraryService.getScanEngine(service).startScan(17, null, true);
                            return;
                        case 3:
                            DroidXLibraryService.getScanEngine(service).startScan(18, null, true);
                            return;
                        case 4:
                            DroidXLibraryService.getScanEngine(service).startScan(18, null, true);
                            return;
                    }
                    break;
                case 5:
                    // Acts only while an update is flagged; otherwise the message is ignored.
                    if (DroidXLibraryService.isUpdating(service)) {
                        DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes9(-1861011456, new byte[0], 1298803557, 771599694, 2114300872)));
                        if (DroidXLibraryService.getCallbackListener(service) != null) {
                            // Stored globally first, then read back through the getter for the
                            // callback.
                            GlobalValues.setUpdateResult(8);
                            DroidXLibraryService.getCallbackListener(service).callbackUpdate(GlobalValues.getUpdateResult());
                        }
                        // The flag is cleared whether or not a listener exists.
                        DroidXLibraryService.setUpdating(service, false);
                        return;
                    }
            }
        }

    }
}
