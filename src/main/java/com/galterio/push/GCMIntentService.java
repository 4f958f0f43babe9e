package com.galterio.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes incoming pushes: those with a non-empty "_T" extra go to FAS handling, and all others are
 * rebroadcast within this app.
 */
public class GCMIntentService extends GCMBaseIntentService {

    String LOG_TAG = getClass().getSimpleName();

    Context mContext;
    String msg;
    public static String ID;
    /**
     * Static pending request. onRegistered sends it as a subscribe and onError reports "con_err".
     * Both clear it, so it is used at most once.
     */
    public static FpmsMsg mFpnsMsg = null;
    
    
    public GCMIntentService() {
        Logger.v(LOG_TAG, "GCMIntentService started");
    }

    @Override
    protected void onError(Context context, String errorId) {
        Logger.d(LOG_TAG, "onError arg1 ==> " + errorId);
        Logger.d(LOG_TAG, "Error occured during get registrationId!!!");
        
        if(mFpnsMsg != null) {
            mFpnsMsg.setResult("con_err");
            FpmsController.sendCallback(mFpnsMsg);
        }
        mFpnsMsg = null;
    }

    @Override
    protected void onMessage(Context mcontext, Intent intent) {
        /*
         * 
         * T-money GCM PUSH 랑 FAS GCM PUSH 구분해서 처리
         * 
         */
        Logger.d(LOG_TAG, "onMessage intent ==> " + intent);
        // Keeps the first context received.
        if(mContext == null) mContext = mcontext; 
        
        Bundle b = intent.getExtras();
        
        if(b.getString("_T") != null && !"".equals(b.getString("_T"))) {    //FAS PUSH 일때..
            Logger.d(LOG_TAG, "onMessage : is FAS GCM PUSH ------------------");
            // FAS messages are dropped unless the notify setting is exactly the string "true".
            if (FpmsCommander.getNotify(mcontext).equals("true")) {
                
                FasPushMessageController mPushMessageController = FasPushMessageController.getInstance(mcontext);
                try {
                    mPushMessageController.messageReceive(b);
                } catch (Exception e) {
                    throw rethrow(e);
                }
                
            }
        }  else {                                                            //FAS PUSH 아닐때 브로드케스팅..
            Logger.d(LOG_TAG, "onMessage : is T-monet GCM PUSH ------------------");
            Intent brIntent = new Intent("com.fenlera.action.PUSH");
            // setPackage limits delivery to receivers in this app's package.
            brIntent.setPackage(getPackageName());
            brIntent.putExtras(b);
            sendBroadcast(brIntent);
            Logger.d(LOG_TAG, "onMessage : is T-monet GCM PUSH - bypass ------------------");
        }

    }
    
    @Override
    protected boolean onRecoverableError(Context context, String errorID) {
        Logger.d(LOG_TAG, "onRecoverableError errorID ==> " + errorID);
        // Returning false tells the base service not to retry.
        return false;
    }
    
    @Override
    protected void onRegistered(Context mContext, String regID) {
        Logger.d(LOG_TAG, "onRegistered arg1 ==> " + regID);

        if(this.mContext == null) this.mContext = mContext; 
        
        try {
            String id = GCMRegistrar.getRegistrationId(this.mContext);
            Logger.d(LOG_TAG, "id = " + id);
            if (mFpnsMsg != null) {
                HashMap<String, String> mHasMap = FpmsCommander.getDeviceInfo(this.mContext);
                        
                        Iterator<String> iterator = mHasMap.keySet().iterator();

                        while (iterator.hasNext()) {
                            String tmp = iterator.next();
                            mFpnsMsg.setArg(tmp, mHasMap.get(tmp));
                        }

                        // These are set after the device info entries, so they are written last.
                        mFpnsMsg.setArg("overwrite_user", "true");
                        mFpnsMsg.setArg("push_token", id);
                        mFpnsMsg.setArg("CMD", "subscribe");

                        HttpHelper http = new HttpHelper(this.mContext);
                        http.sendHttpRequest(mFpnsMsg);
                    }
                    // Cleared after sending so a later registration does not resend it. An
                    // exception before this line is reported and cleared in the catch block.
                    mFpnsMsg = null;
        } catch(Exception e) {
            e.printStackTrace();
            if(mFpnsMsg != null) {
                mFpnsMsg.setResult("con_err");
                FpmsController.sendCallback(mFpnsMsg);
            }
            mFpnsMsg = null;
        }
        
        
        msg = "푸시 서비스가 등록되었습니다";
        showMessage();

    }
    
    @Override
    protected void onUnregistered(Context mcontext, String regID) {
        if(this.mContext == null) this.mContext = mcontext; 
        Logger.d(LOG_TAG, "onUnregistered pushToken = " + regID);
    }
    
    
    
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg_) {
        }
    };

    // posts an empty message to the handler from a background thread
    public void showMessage() {

        new Thread(new Runnable() {

            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }).start();

    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
