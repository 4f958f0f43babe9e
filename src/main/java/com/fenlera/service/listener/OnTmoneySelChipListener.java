/*
 * Success returns chip data as a byte array; failure returns an error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneySelChipListener {
    public void onTmoneySelChipSuccess(byte[] chip);

    public void onTmoneySelChipFail(int errorCode, String errorMessage);
}
