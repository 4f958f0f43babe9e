package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * Receives the phone identifiers the TSM agent reads for the application, or the error
 * that stopped the read.
 */
public interface CommonApiRequestListener {

    void onRequestDeviceId(String deviceId);

    void onRequestImei(String imei);

    void onRequestMeid(String meid);

    void onRequestSimSerialNumber(String simSerialNumber);

    void onRequestSubscriberId(String subscriberId);

    void onRequestSerial(String serial);

    void onError(JSONObject error);
}
