package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;

/**
 * One request MsgSender sends: its code (the message's what), its data, and the listener that
 * hears the reply or the reason it failed.
 */
public class Request {
    public enum FailReason {
        REQUEST_TIMEOUT, SERVICE_NOT_CONNECTED, TEMPORARILY_DISCONNECTED, UNKNOWN_REQUEST, NOT_ACCEPTABLE
    }

    public interface OnResponseListener {
        void onResponse(Bundle data);

        void onFail(FailReason reason);
    }

    private final int code;
    private final Bundle data;
    private final OnResponseListener listener;

    public Request(int code, Bundle data, OnResponseListener listener) {
        this.code = code;
        this.data = data;
        this.listener = listener;
    }

    public int getCode() {
        return code;
    }

    public Bundle getData() {
        return data;
    }

    public OnResponseListener getListener() {
        return listener;
    }
}
