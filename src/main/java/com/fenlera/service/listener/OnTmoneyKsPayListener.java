/*
 * Success passes the card number plus terminal code and pay data as byte arrays; failure passes an
 * error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyKsPayListener {
    public void onTmoneyKsPaySuccess(String cardNO, byte[] terminalCode, byte[] ksPayData);

    public void onTmoneyKsPayFail(int errorCode, String errorMessage);
}
