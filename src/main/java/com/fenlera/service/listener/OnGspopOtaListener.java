/*
 * Success carries no data; failure carries an error code and message.
 */
package com.fenlera.service.listener;

public interface OnGspopOtaListener {
    public void onGspopOtaSuccess();

    public void onGspopOtaFail(int errorCode, String errorMessage);
}
