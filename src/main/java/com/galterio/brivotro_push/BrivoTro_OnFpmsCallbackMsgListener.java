/*
 * Callback contract that delivers a Context and an Intent through onReceive.
 */
package com.galterio.brivotro_push;

import android.content.Context;
import android.content.Intent;

public interface BrivoTro_OnFpmsCallbackMsgListener {
    public void onReceive(Context context, Intent intent);
}
