package com.fenlera.ota.service;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.usim.content.UsimTaskManager;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.ota.constants.TmoneyOtaConstants;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.dto.OTAData;
import com.fenlera.ota.dto.OTAData04;
import com.fenlera.ota.dto.OTAData09;
import com.fenlera.ota.dto.Product;
import com.fenlera.ota.packet.OTAPacket;
import com.fenlera.ota.packet.OTAPacket04;
import com.fenlera.ota.packet.OTAPacket09;
import com.fenlera.ota.parser.OTAParser04;
import com.fenlera.ota.parser.OTAParser09;
import com.fenlera.ota.utility.OtaUtility;
import com.fenlera.ota.utility.PacketMaker;
import com.fenlera.utils.MagicSEUtil;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * The T-money card's OTA jobs on the USIM: issue of a product, re-issue of the card and its alias
 * (the card's entry in the telecom's e-money information, message 09). Issue and re-issue run the
 * issue request (message 04) in rounds: the server's APDUs run on the card, their answers go back,
 * until the server asks for no further round. Messages are encrypted with the server certificate
 * that the caller got (TmoneyOtaCert); the answer reaches the listener.
 */
public class TmoneyOta {

	private final String TAG = TmoneyOta.class.getSimpleName();

	/** The OTA server's code for a processed request. */
	private static final String OK = "9000";

	public interface OnTmoneyOtaListener {
		void onTmoneyOtaSuccess(String cardNo);

		void onTmoneyOtaFail(int errCode, String errMsg);
	}

	private final Context mContext;

	public TmoneyOta(Context context) {
		mContext = context;
	}

	public boolean issue(String serverCert, Product product, OnTmoneyOtaListener listener) {
		OTAData04 data = newIssueRequest();
		data.setPBCM_CD(product.getPBCM_CD());
		data.setCARD_PRD_ID(product.getCARD_PRD_ID());
		data.setCAPP_SVC_ID(product.getCAPP_SVC_ID());
		data.setCARD_STA_CD(product.getCARD_STA_CD());
		return UsimTaskManager.getInstance().offerTask(mContext, new IssueExecuter(serverCert, data, listener));
	}

	public boolean reIssue(String serverCert, String cardNo, OnTmoneyOtaListener listener) {
		OTAData04 data = newIssueRequest();
		data.setCARD_NO(cardNo);
		return UsimTaskManager.getInstance().offerTask(mContext, new IssueExecuter(serverCert, data, listener));
	}

	public boolean alias(String serverCert, String cardNo, OnTmoneyOtaListener listener) {
		OTAData09 data = new OTAData09(mContext);
		common(data);
		data.setUSER_ID(cardNo);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OTAData answer = new OTAParser09(request(serverCert, new OTAPacket09(data))).execute();
					result(listener, answer, cardNo);
				} catch (Exception e) {
					LogHelper.d(TAG, "alias: " + e);
					listener.onTmoneyOtaFail(TmoneyOtaConstants.TMONEY_OTA_NETWORK_ERROR, e.getMessage());
				}
			}
		}).start();
		return true;
	}

	private OTAData04 newIssueRequest() {
		OTAData04 data = new OTAData04();
		common(data);
		data.setUNIC_CARD_NO(DeviceInfoHelper.getSimSerialNumber(mContext));
		data.setHNDH_TEL_NO(DeviceInfoHelper.getLine1NumberLocaleRemove(mContext));
		data.setTLCM_CD(DeviceInfoHelper.getOtaTelecom(mContext));
		return data;
	}

	/** The fields every first request carries, as PacketMaker sets them. */
	private void common(OTAData data) {
		new PacketMaker(mContext).common(data, DeviceInfoHelper.getOtaIssuReqSno(mContext));
	}

	private static void result(OnTmoneyOtaListener listener, OTAData answer, String cardNo) {
		String code = answer.getTL_PRRS_CD() == null ? "" : answer.getTL_PRRS_CD().trim();
		if (OK.equals(code)) {
			listener.onTmoneyOtaSuccess(cardNo == null ? "" : cardNo.trim());
		} else {
			int errCode;
			try {
				errCode = Integer.parseInt(code);
			} catch (NumberFormatException e) {
				errCode = TmoneyOtaConstants.TMONEY_OTA_EXCEPTION;
			}
			listener.onTmoneyOtaFail(errCode, answer.getRST_MSG());
		}
	}

	/** Sends one encrypted message to the OTA server and gives its decrypted answer. */
	private byte[] request(String serverCert, OTAPacket packet) throws Exception {
		MagicSEUtil magic = new MagicSEUtil(mContext, serverCert);
		OtaUtility ota = OtaUtility.getInstance(mContext);
		HttpClient client = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(client.getParams(), ota.getTimeOut());
		HttpConnectionParams.setSoTimeout(client.getParams(), ota.getTimeOut());
		HttpPost post = new HttpPost(ota.getUrl());
		post.setEntity(new StringEntity(magic.getMagicEnc(packet.makePacket())));
		HttpResponse response = client.execute(post);
		try {
			if (response == null || response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				throw new java.io.IOException("OTA server: " + (response == null ? "no answer" : response.getStatusLine()));
			}
			return magic.getMagicDec(new String(EntityUtils.toByteArray(response.getEntity())));
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	/** Issue rounds on the card: each round's APDUs are answered by the card and sent back. */
	private class IssueExecuter extends Executer {
		private final String serverCert;
		private final OTAData04 first;
		private final OnTmoneyOtaListener listener;

		IssueExecuter(String serverCert, OTAData04 first, OnTmoneyOtaListener listener) {
			super(mContext);
			this.serverCert = serverCert;
			this.first = first;
			this.listener = listener;
		}

		@Override
		public int execute(UsimInstance usim) {
			if (usim == null) {
				listener.onTmoneyOtaFail(TmoneyOtaConstants.TMONEY_OTA_USIM_ERROR, "");
				return -1;
			}
			try {
				OTAData04 answer = (OTAData04) new OTAParser04(request(serverCert, new OTAPacket04(first))).execute();
				while ("Y".equals(answer.getRTRM_YN()) && OK.equals(answer.getTL_PRRS_CD().trim())) {
					for (APDU apdu : answer.getTRM_APDU_VAL()) {
						if ("Reset".equals(apdu.getCMD())) {
							// a "Reset" entry opens the channel, as GspopOtaExecuter answers it on the same server
							usim.open();
							boolean opened = usim.getChannel() >= 0;
							apdu.setCMD(opened ? "9000" : "");
							apdu.setSW(new String[]{opened ? "9000" : ""});
							continue;
						}
						byte[] reply = usim.transmitAPDU(hexToBytes(apdu.getCMD()));
						apdu.setCMD(ByteHelper.toHexString(reply));
					}
					// OTAPacket04 sends the SIM serial's last 16 characters; the answer echoes only those 16.
					answer.setUNIC_CARD_NO(first.getUNIC_CARD_NO());
					// each round is a new request, as GspopOtaPacketMaker builds it: the answer's serial, a request's header
					new PacketMaker(mContext).common(answer, answer.getISSU_REQ_SNO());
					answer = (OTAData04) new OTAParser04(request(serverCert, new OTAPacket04(answer))).execute();
				}
				result(listener, answer, answer.getCARD_NO());
				return 0;
			} catch (Exception e) {
				LogHelper.d(TAG, "issue: " + e);
				listener.onTmoneyOtaFail(TmoneyOtaConstants.TMONEY_OTA_EXCEPTION, e.getMessage());
				return -1;
			}
		}
	}

	private static byte[] hexToBytes(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
