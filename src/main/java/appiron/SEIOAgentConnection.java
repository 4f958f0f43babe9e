package appiron;

import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.fenlera.telecom.skt.SEIOAgent;
import com.soldarix.log.LogHelper;

/**
 * SEIOAgent's connection to the SE framework: hands each event on to the screen's handler,
 * unless the agent was finalized.
 */
public class SEIOAgentConnection implements SEManagerConnection {
	private final SEIOAgent agent;

	public SEIOAgentConnection(SEIOAgent agent) {
		this.agent = agent;
	}

	@Override
	public void onServiceConnected(String seid) {
		LogHelper.d(SEIOAgent.getClassName(agent), "onServiceConnected:" + seid);
		if (!SEIOAgent.isFinalized()) {
			SEIOAgent.sendHandlerMsg(SEIOAgent.MSG_CODE_0);
		}
	}

	@Override
	public void onServiceDisconnected(String seid, int errorCode) {
		LogHelper.d(SEIOAgent.getClassName(agent), "onServiceDisconnected:" + seid + " " + errorCode);
		if (!SEIOAgent.isFinalized()) {
			SEIOAgent.sendHandlerMsg(SEIOAgent.MSG_CODE_MINUS_1);
		}
	}

	@Override
	public void onDispatchAPI(SEMDispatchData dispatchData) {
	}

	@Override
	public void onResultAPI(SEMResultData resultData) {
		if (!SEIOAgent.isFinalized()) {
			SEIOAgent.sendHandlerMsg(SEIOAgent.MSG_CODE_1, resultData);
		}
	}
}
