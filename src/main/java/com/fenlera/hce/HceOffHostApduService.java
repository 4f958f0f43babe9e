/*
 * Off-host card emulation service whose only behavior is in onBind, which logs the action of the
 * binding intent and returns null, so a bind request gets no binder back; the intent must be
 * non-null because getAction is called on it.
 */
package com.fenlera.hce;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.cardemulation.OffHostApduService;
import android.os.IBinder;

import com.zenvitec.buzzscreen.sdk.security.UnLockKeyInstance;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.ServerCertResponse;

@SuppressLint("NewApi")
public class HceOffHostApduService extends OffHostApduService {
    private final String logTag = HceOffHostApduService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        LogHelper.d(logTag, logTag + ServerCertResponse.decodeString("") + intent.getAction() + UnLockKeyInstance.decryptString(""));

        return null;
    }
}
