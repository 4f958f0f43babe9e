/*
 * Host card emulation service that answers no NFC command itself: processCommandApdu logs each
 * incoming APDU as hex, and onDeactivated logs the deactivation reason and stops the service.
 */
package com.fenlera.hce;

import android.annotation.SuppressLint;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.ByteHelper;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.content.instance.PostpaidLimitIncrementInstance;

@SuppressLint("NewApi")
public class HceHostApduService extends HostApduService {
    private final String logTag = HceHostApduService.class.getSimpleName();

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        LogHelper.d(logTag, logTag + PostpaidLimitIncrementInstance.decodeText("") + ByteHelper.toHexString(commandApdu) + GisInterface.decodeString(""));
        // Under the HostApduService contract, returning null sends no response from this call.
        return null;
    }

    @Override
    public void onDeactivated(int reason) {
        LogHelper.d(logTag, logTag + PostpaidLimitIncrementInstance.decodeText("") + reason);

        stopSelf();
    }
}
