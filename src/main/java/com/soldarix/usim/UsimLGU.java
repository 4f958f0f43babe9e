/*
 * Connects to a secure element through a SmartMXUICC instance behind the Usim lifecycle. create
 * obtains the instance and reports the outcome through notifyCreateResult. open opens a connection
 * for the fixed UICC id and keeps the returned handle in mChannel, where -1 means no connection.
 * transmit exchanges APDUs over that handle, close releases it, and destroy drops the instance, so
 * create must succeed before open, and open before transmit.
 */
package com.soldarix.usim;

import android.content.Context;

import com.priralio.se.SmartMXUICC;
import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.log.LogHelper;

public class UsimLGU extends Usim {
    private final String TAG = UsimLGU.class.getSimpleName();
    private final String UICC_ID = "android.nfc.uicc.ID";

    private SmartMXUICC mSmartMXUICC;
    /**
     * Connection handle returned by openSecureElementConnection; -1 while nothing is open.
     */
    private int mChannel = -1;

    public UsimLGU(Context context) {
        super(context);
        mChannel = -1;
    }

    @Override
    public void create() {
        try {
            mSmartMXUICC = SmartMXUICC.createSmartMXUICC();

            if(mSmartMXUICC!=null){
                notifyCreateResult(true);
            } else{
                notifyCreateResult(false);
            }

        }catch(Exception e){
            LogHelper.e(TAG, "SmartMXUICC create exception:"+e.toString());
            notifyCreateResult(false);
        } catch (NoClassDefFoundError e ){
            LogHelper.e(TAG, "SmartMXUICC create exception:"+e.toString());
            notifyCreateResult(false);
        }
    }

    @Override
    public int open() {
        // Any existing connection is closed first, so repeated open calls never hold two handles.
        if(mChannel != -1){
            close();
        }

        try{
            LogHelper.e(TAG, "open channel");
            mChannel = mSmartMXUICC.openSecureElementConnection(UICC_ID);
            LogHelper.e(TAG, "handle:" + mChannel);

        }catch(Exception e){
            LogHelper.e(TAG, "open : "+e.toString());
            // On failure close resets mChannel to -1, which is what open then returns.
            close();
        }

        return mChannel;
    }

    @Override
    public int getChannel(){
    	int channel = -2;
    	try{
    		// Only a positive handle counts as open, so a handle of 0 is reported as -1, as close
    		// also treats it.
    		if(mSmartMXUICC != null && mChannel > 0){
        		channel = mChannel;
        	}else{
        		channel = -1;
        	}
    	}catch(Exception e){}
    	
    	return channel;
    }

    @Override
    public void close(){
        try{
            LogHelper.e(TAG, "close channel:" + mChannel);
            if(mChannel > 0){
                mSmartMXUICC.closeSecureElementConnection(mChannel);
            }
            // Reset even when no connection was closed, so later calls see the -1 state.
            mChannel = -1;
          }catch(Exception e){
              LogHelper.e(TAG, "close "+e.toString());
          }
    }

    @Override
    public void destroy() {
        close();
        mSmartMXUICC = null;
        notifyDestroyResult(true);
    }

    @Override
    public boolean isCreated() {
        return mSmartMXUICC != null;
    }

    @Override
    public byte[] transmit(byte[] commandApdu) {
        byte[] response = null;

        try {
            LogHelper.e(TAG, "reqAPDU :" + byteArrayToHexString(commandApdu));
            response = mSmartMXUICC.exchangeAPDU(mChannel, commandApdu);
            LogHelper.e(TAG, "revAPDU :" + byteArrayToHexString(response));

            // SW1 0x61: more response data available, fetch it with a follow-up command
            if(response.length == 2 && response[0]==0x61){
                byte[] reqAPDU = TmoneyApduCmd.getApduCmd(20, (byte)0, (byte)0, (byte)0, 0, response[1]) ;
                LogHelper.e(TAG, "reqAPDU2 :" + byteArrayToHexString(reqAPDU));
                response = mSmartMXUICC.exchangeAPDU(mChannel, reqAPDU);
            }
        } catch (Exception e) {
            LogHelper.e(TAG, "sendAPDU " + e.toString());
      	    // Any failure, including one in the follow-up exchange, drops the connection and makes
      	    // the caller get null.
      	    close();
      	    response = null;
        }

        return response;
    }


}
