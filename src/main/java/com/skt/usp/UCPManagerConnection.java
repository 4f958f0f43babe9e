package com.skt.usp;

import com.skt.usp.tools.dao.UCPResultData;

/**
 * Events of a UCP component to the application: binding of the UCP service and the results of
 * the asynchronous APIs.
 */
public abstract class UCPManagerConnection {

	public abstract void onServiceConnected(String compId);

	public abstract void onServiceDisconnected(String compId, int state);

	public abstract void onResultAPI(UCPResultData resultData);
}
