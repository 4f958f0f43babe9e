/*
 * Success gives the user code and card info; failure gives an error code and message.
 */
package com.fenlera.service.listener;

public interface OnGetKebCardInfoListener {
    public void onGetKebCardInfoSuccess(String userCode, String cardInfo);

    public void onGetKebCardInfoFail(int errorCode, String errorMessage);
}
