/*
 * Wraps one dynamically registered BroadcastReceiver that forwards broadcasts for a single action
 * to a BrivoTro_OnFpmsCallback. The action name comes from StringCipher. getInstance lazily
 * creates one shared instance, and setReceiver must register before removeReceiver can unregister.
 */
package com.galterio.brivotro_push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galterio.brivotro_push.interfaces.BrivoTro_OnFpmsCallback;

import unnamed.StringCipher;

/**
 * @INFO : 콜백이벤트를 객체화한다.
 */
public class BrivoTro_FpmsCallbackMsgBroadcastReceiver {

    private static BrivoTro_FpmsCallbackMsgBroadcastReceiver fpmsCallbackMsgBroadcastReceiver;
    private Context mContext;
    private BroadcastReceiver broadcastReceiver;

    public BrivoTro_FpmsCallbackMsgBroadcastReceiver(Context context) {
        mContext = context;
    }

    /**
     * Later calls ignore their context and return the instance built with the first context
     * passed.
     */
    public static BrivoTro_FpmsCallbackMsgBroadcastReceiver getInstance(Context context) {
        if (fpmsCallbackMsgBroadcastReceiver == null)
            fpmsCallbackMsgBroadcastReceiver = new BrivoTro_FpmsCallbackMsgBroadcastReceiver(context);
        return fpmsCallbackMsgBroadcastReceiver;
    }

    public void removeReceiver() {
        // Unregisters whichever receiver the most recent setReceiver stored.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    public void setReceiver(final BrivoTro_OnFpmsCallback onFpnsCallback) {
        // Each call builds a new receiver and overwrites the field, so removeReceiver reaches only
        // the newest one.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onFpnsCallback.onReceive(context, intent);
            }
        };

        mContext.registerReceiver( broadcastReceiver, new IntentFilter(StringCipher.decrypt(635687552, 1151661984, new byte[]{}, -1060754637, -1998254156)) );
    }
}
