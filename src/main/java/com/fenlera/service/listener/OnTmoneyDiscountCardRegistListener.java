/*
 * Success gives the card number, user code and balance; failure gives an error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyDiscountCardRegistListener {
    public void onTmoneyDiscountCardRegistSuccess(String cardNO, String userCode, int balance);

    public void onTmoneyDiscountCardRegistFail(int errorCode, String errorMessage);
}
