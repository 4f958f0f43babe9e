/*
 * Reaches the UICC through the Open Mobile API SEService. create starts the service, and its
 * callback sets mIsSEServiceConnected and reports success; that flag gates open, transmit and
 * getChannel. A session on the first reader and a logical channel to the fixed aid are opened by
 * open, or lazily by transmit when no channel exists. On failure the session is closed and the
 * text after "error:" in the exception message is turned into bytes that take the place of the
 * response.
 */
package com.soldarix.usim;

import android.content.Context;

import com.soldarix.log.LogHelper;

import java.util.NoSuchElementException;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

public class UsimLGUSEService extends Usim {

    private final String TAG = UsimLGUSEService.class.getSimpleName();
    private final byte[] CLFAID = { (byte)0xD4, 0x10, 0x00, 0x00, 0x03, 0x00, 0x01 };
    final byte[] aid = CLFAID;
    private SEService mSEService;
    private boolean mIsSEServiceConnected = false;
    /**
     * Session and channel are set and cleared together by openLogicalChannel and close.
     */
    Session mSession = null;
    Channel mChannel = null;


    public UsimLGUSEService(Context context) {
        super(context);
    }

    @Override
    public void create() {
        // The service connects asynchronously, so create returns before serviceConnected runs, and
        // isCreated stays false until then.
        mSEService = new SEService(getContext(), new SEService.CallBack() {
            @Override
            public void serviceConnected(SEService service) {
                mIsSEServiceConnected = true;
                notifyCreateResult(true);
            }
        });
    }

    @Override
    public int open() {
        int result = -1;
        LogHelper.e(TAG, "open");

        close();

        if (mIsSEServiceConnected) {
            openLogicalChannel();
            // The flag is not changed by openLogicalChannel, so open returns 0 whenever the
            // service is connected, even if the channel failed to open; transmit then retries.
            if (mIsSEServiceConnected) {
                result = 0;
            }
        }

        return result;
    }

    @Override
    public int getChannel(){
    	// Returns 0 or -1 as a connection state, not a real channel number.
    	return (mIsSEServiceConnected ? 0 : -1);
    }

    @Override
    public void close(){
        LogHelper.e(TAG, "close");
        // Closing the session also closes the channels opened on it, so mChannel is cleared with
        // it.
        if (mSession != null) {
            mSession.close();
            mSession = null;
            mChannel = null;
        }
    }

    @Override
    public void destroy() {
        LogHelper.e(TAG, "destroy");

        close();

        // The flag is cleared before shutdown so isCreated reports false from here on.
        mIsSEServiceConnected = false;
        mSEService.shutdown();

        notifyDestroyResult(true);
    }

    @Override
    public boolean isCreated() {
        return mIsSEServiceConnected;
    }

    @Override
    public byte[] transmit(byte[] commandApdu) {
        LogHelper.e(TAG, "transmit");

        String str_apdu = byteArrayToHexString(commandApdu);

        LogHelper.e(TAG, "reqAPDU :" + str_apdu);
        byte[] rev = null;

        if (!mIsSEServiceConnected) {
            return null;
        }

        rev = new byte[1];

        if(mChannel == null){
            // When the channel cannot be opened, the caller gets what openLogicalChannel returns:
            // null, or the error bytes.
            rev = openLogicalChannel();
        }
        String str_aid = byteArrayToHexString(aid);

        try {

            if(mChannel != null) {
                // The channel was already opened with this aid, so a command whose hex text
                // contains the aid, such as a select, is not sent; the stored select response is
                // returned instead.
                if (str_apdu.contains(str_aid)) {
                    rev = mChannel.getSelectResponse();
                } else {
                    byte[] cmd = new byte[commandApdu.length];
                    // A copy is sent, so the channel never gets the caller's array.
                    System.arraycopy(commandApdu, 0, cmd, 0, commandApdu.length);
                    rev = mChannel.transmit(cmd);
                }

                LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(rev));
            }else{
                LogHelper.e(TAG, "opening channel failed");
            }

        } catch (Exception e) {
            LogHelper.e(TAG, e.getMessage());
            if (e instanceof  NoSuchElementException) {
                LogHelper.e(TAG, e.toString());
            }
            e.printStackTrace();
            close();

            //##################### 이상 발생 시 APDU 프로토콜 정제 ###################
            String errCode = getErrorCode(e.getMessage());
            rev = (errCode == null) ? null : hexToBytes(errCode);
        }


        return rev;
    }

    private byte[] openLogicalChannel() {

        // Stays null on success and when no reader exists; only a failure yields bytes.
        byte[] rev = null;
        Reader[] readers = mSEService.getReaders();

        if (readers.length < 1) {
            return null;
        }

        try {
            mSession = readers[0].openSession();
            mChannel =  mSession.openLogicalChannel(aid);

        } catch(Exception e){
            LogHelper.e(TAG, e.getMessage());
            if (e instanceof NoSuchElementException) {
                LogHelper.e(TAG, e.toString());
            }
            e.printStackTrace();
            close();
            String errCode = getErrorCode(e.getMessage());
            rev = (errCode == null) ? null : hexToBytes(errCode);
        }

        return rev;
    }

    private String getErrorCode(String str){
        String errCode;
        // For example "open failed error: 6A82" splits into two parts, and the trimmed "6A82" is
        // returned; a null message, or one without "error:", gives null. Only the text between the
        // first and a second "error:" is kept.
        String[] SubStr = (str == null) ? new String[0] : str.split("error:");

        if(SubStr.length > 1 && SubStr[1] != null){
            errCode = SubStr[1].trim();
        }else{
            errCode = null;
        }

        return errCode;
    }
}
