package com.fenlera.ota.executer;

import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.ota.dto.OTAData09;
import com.fenlera.ota.packet.OTAPacket09;
import com.fenlera.ota.parser.OTAParser09;
import com.fenlera.ota.utility.PacketMaker;
import com.fenlera.ota.utility.OtaUtility;
import com.fenlera.utils.MagicSEUtil;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;

import org.apache.http.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the OTA server for the issue status of this phone's card (message 09), encrypted with the
 * server certificate, and reports the card status code.
 */
public class TmoneyOtaStatusCheck {
	private final String TAG = TmoneyOtaStatusCheck.class.getSimpleName();

	private Context mContext;
	private AQuery mAQuery;
	private OtaUtility mOtaUtility;
	private MagicSEUtil mMagicSEUtil;
	private OnTmoneyOtaStatusCheckListener mOnTmoneyOtaStatusCheckListener;

	public interface OnTmoneyOtaStatusCheckListener {
		public void onTmoneyOtaStatusCheckSuccess(String cardStaCd);

		public void onTmoneyOtaStatusCheckFail(int errCode, String errMsg);
	}

	public TmoneyOtaStatusCheck(Context context, String serverCert) {
		mContext = context;
		mAQuery = new AQuery(context);
		mOtaUtility = OtaUtility.getInstance(mContext);
		// A failure here is only printed; the check then reports a failure.
		try {
			mMagicSEUtil = new MagicSEUtil(mContext, serverCert);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setOnTmoneyOtaStatusCheckListener(OnTmoneyOtaStatusCheckListener listener) {
		mOnTmoneyOtaStatusCheckListener = listener;
	}

	/** Sends the status request of the given user. */
	public void issueStatusCheck(String userId) {
		OTAData09 data = new PacketMaker(mContext).common(new OTAData09(mContext), DeviceInfoHelper.getOtaIssuReqSno(mContext));
		data.setUSER_ID(userId == null ? "" : userId);

		String cpacket = mMagicSEUtil == null ? null : mMagicSEUtil.getMagicEnc(new OTAPacket09(data).makePacket());
		if (cpacket == null || "".equals(cpacket)) {
			onFail(-2000, "B2003");
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("%entity", new StringEntity(cpacket));
		} catch (UnsupportedEncodingException e) {
			onFail(-2000, "B2003");
			return;
		}
		ResultCallback callback = new ResultCallback();
		callback.timeout(mOtaUtility.getTimeOut());
		mAQuery.ajax(mOtaUtility.getUrl(), map, byte[].class, callback);
	}

	private void onFail(int errCode, String errMsg) {
		if (mOnTmoneyOtaStatusCheckListener != null) {
			mOnTmoneyOtaStatusCheckListener.onTmoneyOtaStatusCheckFail(errCode, errMsg);
		}
	}

	class ResultCallback extends AjaxCallback<byte[]> {
		@Override
		public void callback(String url, byte[] json, AjaxStatus status) {
			if (status.getCode() != HttpURLConnection.HTTP_OK) {
				onFail(status.getCode(), status.getMessage());
				return;
			}
			try {
				OTAData09 ota09 = (OTAData09) new OTAParser09(mMagicSEUtil.getMagicDec(new String(json))).execute();
				ota09.print();
				// Only result code "9000" carries a status; any other code is the failure.
				if ("9000".equals(ota09.getTL_PRRS_CD())) {
					if (mOnTmoneyOtaStatusCheckListener != null) {
						mOnTmoneyOtaStatusCheckListener.onTmoneyOtaStatusCheckSuccess(ota09.getCARD_STA_CD().trim());
					}
				} else {
					onFail(Integer.parseInt(ota09.getTL_PRRS_CD().trim()), ota09.getRST_MSG().trim());
				}
			} catch (Exception e) {
				LogHelper.d(TAG, "PARSING ERROR");
				onFail(-2000, "B2005");
			}
		}
	}
}
