package unnamed;

import com.kt.ollehusimmanager.otaclient.UFinConnection;

/** The KT USIM service binding as the KT enable screen takes it: connected, or an error with its reason. */
public abstract class UfinConnectionListener implements UFinConnection {

    public abstract void onConnected();

    public abstract void onError(String error);

    @Override
    public void onServiceConnected() {
        onConnected();
    }

    @Override
    public void onServiceDisconnected() {
        onError("disconnected");
    }
}
