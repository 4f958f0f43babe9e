/*
 * Requests a product list over OTA and reports the result to a listener. getTmoneyProdList builds
 * a request packet, encrypts it with the certificate-based helper and posts it asynchronously to
 * the configured URL. The nested callback decrypts the byte response, parses it, and reports
 * success only when the result code is "9000" and the product list is non-empty. Failures go to
 * the fail callback with a numeric code and a message key, so the listener should be set before
 * requesting.
 */
package com.fenlera.ota.executer;

import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.soldarix.log.LogHelper;
import com.fenlera.ota.dto.OTAData02;
import com.fenlera.ota.packet.OTAPacket;
import com.fenlera.ota.parser.OTAParser02;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.ota.utility.OtaUtility;
import com.fenlera.ota.utility.PacketMaker;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 
 * OTA 상품리스트요청(02)
 *
 */
public class TmoneyProdList {	

	private final String TAG = TmoneyProdList.class.getSimpleName();

	private Context mContext;
	private AQuery mAQuery;

	private OtaUtility mOtaUtility;

	private MagicSEUtil mMagicSEUtil;

	private PacketMaker mPacketMaker;

	private OnTmoneyProdListListener mOnTmoneyProdListListener;

	public interface OnTmoneyProdListListener {
		public void onTmoneyProdListResultSuccess(OTAData02 data);
		public void onTmoneyProdListResultFail(int errCode, String resultMessage);
	}
	
	public void setOnTmoneyProdListListener(OnTmoneyProdListListener listener) {
		mOnTmoneyProdListListener = listener;
	}

	public TmoneyProdList(Context context, String serverCert) {
		mContext = context;
		mAQuery = new AQuery(context);
		mOtaUtility = OtaUtility.getInstance(mContext);
		try {
			// If this throws, mMagicSEUtil stays null, and each later request is reported as
			// failure -2000/"B2005" without sending anything.
			mMagicSEUtil = new MagicSEUtil(mContext, serverCert);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPacketMaker = new PacketMaker(mContext);
	}

	public void getTmoneyProdList(
			String straPlayrId, String straDvcId, String straOtStrSno) {
		mOtaUtility.setOtaInfo("");
		// Index 2 selects the product-list branch in ResultCallback.
		request(2, mPacketMaker
				.getOTAPacket2(straOtStrSno, straDvcId, straPlayrId));
	}

	// Fail Process
	private void onTmoneyProdListResultFail(int errCode, String resultMessage) {
		// With no listener registered, failures are dropped silently.
		if (mOnTmoneyProdListListener != null) {
			mOnTmoneyProdListListener.onTmoneyProdListResultFail(errCode, resultMessage);
		}
	}

	private void request(int reqIndex, OTAPacket otaPacket) {
		HttpEntity httpEntity = null;
		Map<String, Object> map = new HashMap<String, Object>();

		String cpacket = mMagicSEUtil == null ? null : mMagicSEUtil.getMagicEnc(otaPacket.makePacket());
		// A null or empty encrypted packet (no session key from the server certificate) sends
		// nothing and is reported as a failure.
		if (cpacket != null && !"".equals(cpacket)) {
			try {
				httpEntity = new StringEntity(cpacket);
				map.put("%entity", httpEntity);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
				// An encoding failure ends the request here without any listener callback.
				return;
			}
			ResultCallback callback = new ResultCallback(reqIndex);
			// Sets both the per-call timeout and the class-wide default from the same configured
			// value.
			callback.timeout(mOtaUtility.getTimeOut());
			ResultCallback.setTimeout(mOtaUtility.getTimeOut());

			// Asks for the raw response bytes; the result arrives later in
			// ResultCallback.callback.
			mAQuery.ajax(mOtaUtility.getUrl(), map, byte[].class, callback);
		} else {
			LogHelper.d(TAG, "Packet is null");
			onTmoneyProdListResultFail(-2000, "B2005");
		}
	}

	class ResultCallback extends AjaxCallback<byte[]> {
		/**
		 * Only index 2 is handled in callback; any other index produces no callback at all.
		 */
		private int mReqIndex = -1;

		public ResultCallback(int reqIndex) {
			mReqIndex = reqIndex;
		}

		public void callback(String url, byte[] json, AjaxStatus status) {
			if (status.getCode() == 200) {
				try {
					// The body is turned into a String before decryption; any decryption or
					// parsing exception falls to the catch below as -2000/"B2005".
					byte[] otapacket = mMagicSEUtil.getMagicDec(new String(json));

					switch (mReqIndex) {
					// 02 상품리스트요청
					case 2:
						OTAData02 ota02 = (OTAData02) new OTAParser02(otapacket)
								.execute();
						ota02.print();

						LogHelper.d(TAG, "모바일상품리스트요청:["
								+ ota02.getTL_PRRS_CD() + "]"
								+ ota02.getRST_MSG());
						// For example, "9000" with three products gives success, "9000" with an
						// empty or null list gives fail(9000, "B2004"), and "1234" gives
						// fail(1234, "B2004"). A non-numeric code makes parseInt throw, which ends
						// in -2000/"B2005".
						if ("9000".equals(ota02.getTL_PRRS_CD())) {
							if (ota02.getProdList() != null
									&& ota02.getProdList().size() > 0) {
								if(mOnTmoneyProdListListener != null) {
									mOnTmoneyProdListListener
									.onTmoneyProdListResultSuccess(ota02);
								}
							} else {
								onTmoneyProdListResultFail(
										Integer.parseInt(ota02.getTL_PRRS_CD()),
										"B2004");
							}
						} else {
							onTmoneyProdListResultFail(
									Integer.parseInt(ota02.getTL_PRRS_CD()),
									"B2004");
						}
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					LogHelper.d(TAG, "PARSING ERROR");
					onTmoneyProdListResultFail(
							-2000,
							"B2005");
				}
			} else {
				LogHelper.d(TAG, "ERROR");
				// A non-200 status passes its own code and message straight to the listener.
				onTmoneyProdListResultFail(status.getCode(), status.getMessage());
			}
		}
	}
}
