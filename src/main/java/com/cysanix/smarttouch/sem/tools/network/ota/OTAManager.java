package com.cysanix.smarttouch.sem.tools.network.ota;

import android.content.Context;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.dao.ConfigDFParamData;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.BodyOfOta;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.HeaderOfOta;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.IOTAProtocol;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim.IApplets;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.Network;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import unnamed.FileLogger;
import unnamed.StringCipher;

/**
 * Asks the OTA server to run a job (issue, enable, lock, delete, config DF) on an applet of
 * the USIM. The job is named after the API of the worker that set its listeners; the server's
 * transaction id goes to the worker's tid listener and the progress to its listener.
 */
public class OTAManager {

	private static OTAManager instance = null;

	private String stagingYn = null;
	private APITypeCode apiType = null;
	private AbstractWorker.$OnWorkerListener listener = null;
	private AbstractWorker.$TidListener tidListener = null;

	private OTAManager() {
	}

	public static synchronized OTAManager getInstance(Context context) {
		if (instance == null) {
			instance = new OTAManager();
		}
		return instance;
	}

	public String getStagingYn() {
		return stagingYn;
	}

	public void setStagingYn(String stagingYn) {
		this.stagingYn = stagingYn;
	}

	public void setOnWorkerListener(APITypeCode apiType, AbstractWorker.$OnWorkerListener listener,
			AbstractWorker.$TidListener tidListener) {
		this.apiType = apiType;
		this.listener = listener;
		this.tidListener = tidListener;
	}

	public OtaResult blockingApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String aid,
			String extraAid) throws STOtaProcException {
		return run(iccid, stId, compId, new BodyOfOta(aid, null, extraAid, null));
	}

	public OtaResult enableApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String aid,
			String appletVersion) throws STOtaProcException {
		return run(iccid, stId, compId, new BodyOfOta(aid, appletVersion, null, null));
	}

	public OtaResult lockApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId, String aid,
			String appletVersion) throws STOtaProcException {
		return run(iccid, stId, compId, new BodyOfOta(aid, appletVersion, null, null));
	}

	public OtaResult lockTrans(AbstractSmartcard smartcard, String iccid, String stId, String compId, String aid,
			String appletVersion) throws STOtaProcException {
		return run(iccid, stId, compId, new BodyOfOta(aid, appletVersion, null, null));
	}

	public OtaResult requestIssueApplet(AbstractSmartcard smartcard, String iccid, String stId, String compId,
			String aid, String instanceAid) throws STOtaProcException {
		return run(iccid, stId, compId, new BodyOfOta(aid, null, instanceAid, null));
	}

	public OtaResult requestSetConfigDF(AbstractSmartcard smartcard, String iccid, String stId, String compId,
			String aid, String instanceAid, ConfigDFParamData configParam) throws STOtaProcException {
		return run(iccid, stId, compId, new BodyOfOta(aid, null, instanceAid,
				configParam == null ? null : configParam.getADFAID()));
	}

	private OtaResult run(String iccid, String stId, String compId, BodyOfOta body) throws STOtaProcException {
		String command = apiType == null ? null : apiType.name();
		IOTAProtocol.$Request request = new IOTAProtocol.$Request();
		request.setHeader(new HeaderOfOta(command, iccid, stId, compId, stagingYn));
		request.setBody(body);
		OtaResult result = new OtaResult();
		try {
			Gson gson = new Gson();
			String message = Network.getServerMessage(new IApplets.$Request().generateUrl(),
					gson.toJson(request));
			IOTAProtocol.$Response response = message == null ? null : gson.fromJson(message, IOTAProtocol.$Response.class);
			if (response == null || response.getHeader() == null) {
				throw new STOtaProcException(StringCipher.decryptBytes6(-1939120148, 286902442, new byte[]{}, -1395972919));
			}
			HeaderOfOta header = response.getHeader();
			result.setTid(header.getTid());
			if (tidListener != null) {
				tidListener.setTid(header.getTid());
			}
			if (listener != null) {
				listener.onDispatchFromWorker(apiType, header.getResultCode(), header.getResultMsg());
			}
			if (!StringCipher.decryptBytes10(-1856681429, -811574260, new byte[]{}, -77748987, 500734022)
					.equals(header.getResultCode())) {
				throw new STOtaProcException(header.getResultMsg(), header.getResultCode());
			}
		} catch (STOtaProcException e) {
			throw e;
		} catch (Exception e) {
			FileLogger.logException(e);
			result.setSuccess(false);
		}
		return result;
	}
}
