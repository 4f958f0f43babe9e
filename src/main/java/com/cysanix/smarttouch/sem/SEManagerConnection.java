package com.cysanix.smarttouch.sem;

import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;

/**
 * Events of an SEM component to the application: binding of the secure element service,
 * progress and results of the asynchronous APIs.
 */
public interface SEManagerConnection {

	void onServiceConnected(String compId);

	void onServiceDisconnected(String compId, int state);

	void onDispatchAPI(SEMDispatchData dispatchData);

	void onResultAPI(SEMResultData resultData);
}
