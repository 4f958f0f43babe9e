package com.galterio.push;

import android.content.Context;
import android.content.Intent;

/*
 * FPMS 콜백 메시지를 수신하기 위한 리스너 인터페이스
 */
public interface OnFpmsCallbackMsgListener {
    void onReceive(Context pContext, Intent pIntent);
}
