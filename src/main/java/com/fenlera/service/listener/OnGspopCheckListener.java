/*
 * Success gives the card number, user code, check code and check message; failure gives an error
 * code and message.
 */
package com.fenlera.service.listener;

public interface OnGspopCheckListener {
    public void onGspopCheckSuccess(String cardNO, String userCode, String checkCode, String checkMessage);

    public void onGspopCheckFail(int errorCode, String errorMessage);
}
