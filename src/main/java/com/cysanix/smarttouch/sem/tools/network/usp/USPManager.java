package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IAvailable;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IUsimAvailable;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim.IAppletInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim.IApplets;
import com.cysanix.smarttouch.sem.tools.network.Network;

import unnamed.DeviceUtil;
import unnamed.FileLogger;
import unnamed.StringCipher;

/**
 * Client of the USP server: each call sends one request and returns its checked answer.
 */
public class USPManager {

	private static USPManager instance = null;

	private final Context context;
	private String stagingYn = null;

	private USPManager(Context context) {
		this.context = context;
	}

	public static synchronized USPManager getInstance(Context context) {
		if (instance == null) {
			instance = new USPManager(context);
		}
		return instance;
	}

	public String getStagingYn() {
		return stagingYn;
	}

	public void setStagingYn(String stagingYn) {
		this.stagingYn = stagingYn;
	}

	public IAvailable.$Response authNfcYn(String stId, String pkgName, String compId, String callAppId) throws Exception {
		IAvailable.$Request request = new IAvailable.$Request();
		request.setBody(availableBody());
		return send(request, pkgName, compId, IAvailable.$Response.class);
	}

	public IUsimAvailable.$Response checkCarrierApiUsim(String stId, String pkgName, String compId, String callAppId,
			String iccid) throws Exception {
		IUsimAvailable.$Request request = new IUsimAvailable.$Request();
		request.setBody(availableBody());
		return send(request, pkgName, compId, IUsimAvailable.$Response.class);
	}

	public IAppletInfo.$Response getAppletLifeCycle(String stId, String iccid, String pkgName, String compId, String aid)
			throws Exception {
		return getAppletInfo(pkgName, compId, aid);
	}

	public IAppletInfo.$Response getAppletVersion(String stId, String iccid, String pkgName, String compId, String aid)
			throws Exception {
		return getAppletInfo(pkgName, compId, aid);
	}

	public IApplets.$Response requestTransportationList(String stId, String iccid, String pkgName, String compId)
			throws Exception {
		IApplets.$Request request = new IApplets.$Request();
		IApplets.$BodyOfIApplets body = new IApplets.$BodyOfIApplets();
		body.setIccid(iccid);
		request.setBody(body);
		return send(request, pkgName, compId, IApplets.$Response.class);
	}

	private IAvailable.$BodyOfIAvailable availableBody() {
		IAvailable.$BodyOfIAvailable body = new IAvailable.$BodyOfIAvailable();
		body.setMdn(DeviceUtil.getMdn(context));
		return body;
	}

	private IAppletInfo.$Response getAppletInfo(String pkgName, String compId, String aid) throws Exception {
		IAppletInfo.$Request request = new IAppletInfo.$Request();
		IAppletInfo.$BodyOfIAppletInfo body = new IAppletInfo.$BodyOfIAppletInfo();
		body.setAid(aid);
		request.setBody(body);
		return send(request, pkgName, compId, IAppletInfo.$Response.class);
	}

	private <T extends AbstractUspResponse> T send(AbstractUspRequest request, String pkgName, String compId,
			Class<T> responseType) throws Exception {
		request.setUspHeader(context, pkgName, compId);
		Gson gson = new Gson();
		String message = Network.getServerMessage(request.generateUrl(), gson.toJson(request));
		FileLogger.logDebug(message);
		T response = message == null ? null : gson.fromJson(message, responseType);
		if (response == null || response.getHeader() == null) {
			throw new STUspProcException(StringCipher.decryptBytes6(-1939120148, 286902442, new byte[]{}, -1395972919));
		}
		if (!StringCipher.decryptBytes10(-1856681429, -811574260, new byte[]{}, -77748987, 500734022)
				.equals(response.getHeader().getResultCode())) {
			throw new STUspProcException(response.getHeader().getResultMsg(), response.getHeader().getResultCode());
		}
		return response;
	}
}
