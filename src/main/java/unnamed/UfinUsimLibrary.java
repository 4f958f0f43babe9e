package unnamed;

import android.content.Context;
import android.os.Handler;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;

/** The KT USIM library (UsimLib) under the names the KT enable screen calls it by. */
public class UfinUsimLibrary extends UsimLib {

    public void bindService(Context context, String key, boolean autoCreate, UFinConnection connection) {
        UFIN_Initialize(context, key, autoCreate, connection);
    }

    public void unbindService() {
        UFIN_Finalize();
    }

    // the library version; 0 when read, else the error code (7004 and up)
    public long readFinInfo(StringBuilder version) {
        return UFIN_GetVersion(version);
    }

    public long getHandle(byte[] handle, int[] handleLength) {
        return UFIN_GetHandle(handle, handleLength);
    }

    // activates the transit applet; the answer comes on the handler
    public void unlockApplet(byte[] handle, String first, String second, Handler handler) {
        UFIN_RequestActivateTransport(handle, first, second, handler);
    }

    // reads the transit card information; the answer comes on the handler
    public void requestUsimInfo(byte[] handle, String first, String second, Handler handler) {
        UFIN_GetTransportInfo(handle, first, second, handler);
    }
}
