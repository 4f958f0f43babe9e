/*
 * Requests a transaction ID from the OTA server and reports it to a listener. getCert builds a
 * packet from the device's issue request serial number and posts it as the HTTP body to the URL
 * from OtaUtility, using its timeout. InitCallback then parses the byte response. On result code
 * "9000", the trimmed transaction ID is stored through setServerCert and then passed to
 * onTmoneyOtaCertSuccess; any other outcome calls onTmoneyOtaCertFail.
 */
package com.fenlera.ota.executer;

import android.content.Context;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.ota.dto.OTAData13;
import com.fenlera.ota.parser.OTAParser13;
import com.fenlera.ota.utility.OtaUtility;
import com.fenlera.ota.utility.PacketMaker;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

public  class TmoneyOtaCert {
	private final String TAG = TmoneyOtaCert.class.getSimpleName();
	private Context mContext = null;
    private AQuery mAQuery = null;
    private OtaUtility mOtaUtility = null;
    private PacketMaker mPacketMaker = null;
    
    /**
     * Optional: every callback path checks it for null, so with no listener set, results are only
     * logged.
     */
    private OnTmoneyOtaCertListener mOnTmoneyOtaCertListener = null;
	
	public interface OnTmoneyOtaCertListener
    {
    	public void onTmoneyOtaCertSuccess(String transactionID);
    	public void onTmoneyOtaCertFail(int errCode, String errMsg);
    }
	
	public TmoneyOtaCert(Context context)
	{
		mContext = context;
		mAQuery = new AQuery(mContext);
		mOtaUtility = OtaUtility.getInstance(mContext);
		mPacketMaker = new PacketMaker(mContext);
	}
	
	public void setOnTmoneyOtaCertListener(OnTmoneyOtaCertListener eventListener)
    {
		mOnTmoneyOtaCertListener = eventListener;
    }
	
	/**
	 * Returns at once and delivers the result later through InitCallback. A null or empty packet,
	 * or an encoding failure, returns without telling the listener.
	 */
	public void getCert()
	{
		Map<String, Object> paramMap = new HashMap<String, Object>();

        String sendData = mPacketMaker.getOTAPacket13(DeviceInfoHelper.getOtaIssuReqSno(mContext)).makePacket();
        
		if (sendData == null || "".equals(sendData))
		{
			LogHelper.d(TAG, "Packet is null");
			return;
		}
		
		HttpEntity HttpData;
		try {
			HttpData = new StringEntity(sendData);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		
        // AQuery sends the value under "%entity" as the raw request body rather than as form
        // fields.
        paramMap.put("%entity", HttpData);

        InitCallback cb = new InitCallback();
        cb.timeout(mOtaUtility.getTimeOut());
        cb.setTimeout(mOtaUtility.getTimeOut());    
        mAQuery.ajax(mOtaUtility.getUrl(), paramMap, byte[].class, cb);
	}
	
	class InitCallback extends AjaxCallback<byte[]> 
	{
		@Override
		public void callback(String url, byte[] json, AjaxStatus status) 
		{
			// A null body only skips this log line; the status code alone decides the branch
			// below.
			if(json != null)
			{
                LogHelper.d(TAG, "status:"+status.getCode());		
			}
			
			if(status.getCode() == 200)
			{
				try 
				{
					OTAParser13 parser = new OTAParser13(json);
					OTAData13 data13 = (OTAData13) parser.execute();							
					data13.print();
					// Any result code but "9000" is the server's failure: no ID is stored.
					if (!"9000".equals(data13.getTL_PRRS_CD())) {
						// The server code is trimmed and parsed as an int, so a non-numeric code
						// throws here and is reported as -2000 by the catch below.
						if (mOnTmoneyOtaCertListener != null)  mOnTmoneyOtaCertListener.onTmoneyOtaCertFail(Integer.parseInt(data13.getTL_PRRS_CD().trim()), data13.getRST_MSG().trim());
						return;
					}
				
					//조회 성공
		            LogHelper.d(TAG, "암복호화:[" + data13.getTL_PRRS_CD()+"]"+data13.getRST_MSG());
		            LogHelper.d(TAG, "TransactionID:[" + data13.getTransactionID().trim()+"]");
		            
		            // The ID is stored before the success callback fires.
		            mOtaUtility.setServerCert(data13.getTransactionID().trim());		            
		            if (mOnTmoneyOtaCertListener != null)  mOnTmoneyOtaCertListener.onTmoneyOtaCertSuccess(data13.getTransactionID().trim());
				}
				catch(Exception e) 
		        {
					e.printStackTrace();
		            LogHelper.d(TAG, "PARSING ERROR");		
		            // Covers any exception in parsing or field access, and reports it with the
		            // local code -2000.
		            if (mOnTmoneyOtaCertListener != null)  mOnTmoneyOtaCertListener.onTmoneyOtaCertFail(-2000, "예시머니 카드 발급확인 중 오류가 발생 하였습니다.[B2002]"+"\n\n(예시머니 고객센터(1500-0000)로 연락 바랍니다.)");
		        }				
			}
			else
			{
				LogHelper.d(TAG, "ERROR");				
				{
					 // Every HTTP status other than 200 is reported with the local code -3000.
					 if (mOnTmoneyOtaCertListener != null)  mOnTmoneyOtaCertListener.onTmoneyOtaCertFail(-3000, "예시머니 카드 발급확인 중 오류가 발생 하였습니다.[B2002]"+"\n\n(예시머니 고객센터(1500-0000)로 연락 바랍니다.)");
				}
			}
			
		}
	}
}
