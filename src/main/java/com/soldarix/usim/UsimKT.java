package com.soldarix.usim;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.log.LogHelper;

import com.fenlera.preferences.TmoneyData;

import unnamed.DeviceInfo5;
import unnamed.UsimFinManager;

/**
 * Usim of the KT carrier, reached through its USIM finance library: a session handle, then one
 * logical channel whose number goes into each command's CLA.
 */
public class UsimKT extends Usim {
    private final String TAG = UsimKT.class.getSimpleName();

    private UsimFinManager mUsimFinManager = null;
    private byte[] ucaHandle = new byte[57];
    private int[] handleLen = new int[1];
    private byte[] channel = new byte[] { -1 };
    private int[] channelLen = new int[1];

    public UsimKT(Context context) {
        super(context);
    }

    @Override
    void create() {
        mUsimFinManager = new UsimFinManager();
        notifyCreateResult(true);
    }

    @Override
    int open() {
        if (channel[0] != -1) {
            close();
        }
        long ret = mUsimFinManager.openSession(new byte[0], getContext(), ucaHandle, handleLen);
        LogHelper.e(TAG, "openSession:" + ret);
        if (ret != 0L) {
            return -1;
        }
        // From Android 10 the phone service withholds the SIM serial: it is read from the USIM, as the
        // com.fenlera.usim twin reads it, and kept for DeviceInfo5.getIccid.
        if (DeviceInfo5.isSerialReadRequired()) {
            byte[] serial = new byte[64];
            int[] serialLen = new int[1];
            if (mUsimFinManager.readSerial(ucaHandle, serial, serialLen) == 0L) {
                TmoneyData.getInstance(getContext()).setSerial(new String(serial, 0, serialLen[0]));
            }
        }
        ret = mUsimFinManager.selectChannel(ucaHandle, channel, channelLen);
        LogHelper.e(TAG, "selectChannel:" + ret + " channel:" + channel[0]);
        if (ret != 0L) {
            channel[0] = -1;
        }
        return channel[0];
    }

    @Override
    int getChannel() {
        return (mUsimFinManager != null && channel[0] > 0) ? channel[0] : -1;
    }

    @Override
    byte[] transmit(byte[] apdu) {
        byte[] response = null;
        try {
            apdu[0] |= channel[0];
            byte[] rcv = new byte[1024];
            int[] rcvLen = new int[1];
            LogHelper.e(TAG, "reqAPDU :" + byteArrayToHexString(apdu));
            if (mUsimFinManager.transmitApdu(ucaHandle, apdu, apdu.length, rcv, rcvLen) != 0L) {
                return null;
            }
            response = new byte[rcvLen[0]];
            System.arraycopy(rcv, 0, response, 0, rcvLen[0]);

            // SW1 0x61: more response data available, fetch it with a follow-up command
            if (response.length == 2 && response[0] == (byte) 0x61) {
                byte[] gr = TmoneyApduCmd.getApduCmd(0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, 0, response[1]);
                gr[0] |= channel[0];
                if (mUsimFinManager.transmitApdu(ucaHandle, gr, gr.length, rcv, rcvLen) != 0L) {
                    return null;
                }
                response = new byte[rcvLen[0]];
                System.arraycopy(rcv, 0, response, 0, rcvLen[0]);
            }
            LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(response));
        } catch (Exception e) {
            LogHelper.e(TAG, "transmit " + e.toString());
            close();
            response = null;
        }
        return response;
    }

    @Override
    void close() {
        try {
            if (mUsimFinManager != null && channel[0] != -1) {
                LogHelper.e(TAG, "closeChannel:" + mUsimFinManager.closeChannel(ucaHandle, channel[0]));
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "close " + e.toString());
        } finally {
            channel[0] = -1;
        }
    }

    @Override
    void destroy() {
        mUsimFinManager = null;
        channel[0] = -1;
        notifyDestroyResult(true);
    }

    @Override
    boolean isCreated() {
        return mUsimFinManager != null;
    }
}
