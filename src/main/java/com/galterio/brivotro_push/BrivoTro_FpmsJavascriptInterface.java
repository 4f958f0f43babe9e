/*
 * Bridge object that BrivoTro_FasWebView exposes to page scripts. It lets the page read and write
 * shared state in BrivoTro_FpmsConstants (selected category, unique id and open tab), query the
 * customer number and notification settings through BrivoTro_FpmsCommander, and pass messages to a
 * BrivoTro_FpmsMsgManager. The category code set here is what the WebView's link rewriting reads
 * later.
 */
package com.galterio.brivotro_push;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;

/**
 * @INFO : WebView 내부에서 액티비티와 통신하는 로직이다.
 */
public class BrivoTro_FpmsJavascriptInterface {

    private Context context;
    /**
     * Static, so every bridge shares the manager passed to the most recently constructed instance.
     */
    static  BrivoTro_FpmsMsgManager mFpnsMsgManager;

    public BrivoTro_FpmsJavascriptInterface(Context context, BrivoTro_FpmsMsgManager fpmsMsgManager) {
        this.context = context;
        mFpnsMsgManager = fpmsMsgManager;
    }

    public String getCno(String str){
        return BrivoTro_FpmsCommander.getCno(context, str );
    }

    public BrivoTro_FpmsMsgManager getManager() {
        if (mFpnsMsgManager == null) {
            throw new NullPointerException();
        }
        return mFpnsMsgManager;
    }

    /**
     * Returns the current notification setting as JSON. The checked exceptions in the signature
     * are passed on to the caller rather than caught here.
     */
    public String getNotificationSetting() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting( context );
        return notificationSetting.toJson();
    }

    public String getTab(){
        return BrivoTro_FpmsConstants.OPEN_TAB;
    }

    public String getUniqueId() {
        return BrivoTro_FpmsConstants.SELECTED_UNIQUE_ID;
    }

    /**
     * Logs the raw message and hands it to the manager's translate. Any exception, including one
     * from a null manager, is printed and swallowed, so the page gets no error back.
     */
    public void sendMsg(String messages){

        BrivoTro_Logger.d( StringCipher.decrypt(-1875766295, 432002376, new byte[]{}) + messages );
        try {
            mFpnsMsgManager.translate( messages );
        } catch( Exception e ){
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the shared category and id that the WebView's link rewriting and getUniqueId
     * read.
     */
    public void setCategoryCode(String code, String id) {
        BrivoTro_FpmsConstants.SELECTED_CATEGORY_CODE = code;
        BrivoTro_FpmsConstants.SELECTED_UNIQUE_ID = id;
    }

    public void setTab(String str){
        BrivoTro_FpmsConstants.OPEN_TAB = str;
    }

    /**
     * Shows the manager's dialog only when a manager exists. It then copies the four strings onto
     * the current notification setting, logs it, and passes it to
     * BrivoTro_FpmsController.setNotificationSetting.
     */
    public void subscribeTpo( String info, String event, String sound, String vibrate ){

        if( mFpnsMsgManager != null ){
            mFpnsMsgManager.showDialog( null );
        }

        BrivoTro_NotificationSetting notificationSetting = BrivoTro_FpmsCommander.getNotificationSetting( context );
        notificationSetting.setAlarmInfo( info );
        notificationSetting.setAlarmEvent( event );
        notificationSetting.setAlarmSound( sound );
        notificationSetting.setAlarmVibrate( vibrate );

        BrivoTro_Logger.i(StringCipher.decrypt(new byte[]{}, 1610621092, 1527732944) + notificationSetting.toString() );

        BrivoTro_FpmsController.setNotificationSetting( notificationSetting );

    }

}
