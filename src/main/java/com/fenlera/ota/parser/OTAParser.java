/*
 * Cuts the body out of a raw response whose fixed 414-byte header ends with an 8-byte body-length
 * field at offset 406. The constructor runs this once and stores the result in mBody, which the
 * subclasses' execute methods then decode into OTAData.
 */
package com.fenlera.ota.parser;

import com.soldarix.log.LogHelper;
import com.fenlera.ota.constants.OTAPacketConstants;
import com.fenlera.ota.dto.OTAData;

public abstract class OTAParser implements OTAPacketConstants {
	private final String TAG = OTAParser.class.getSimpleName(); 
	
	protected byte[] mBody;
	
	public OTAParser(byte[] recvData) {
		this.mBody = getBody(recvData);
	}
	
	private byte[] getBody(byte[] recvData) {	
		LogHelper.d(TAG, "RESPONSE:" + new String(recvData));
		
		int bodyLen = getBodyLength(recvData);
		LogHelper.d(TAG, "bodyLen:" + bodyLen);

		// A declared length of 391, for example, needs at least 805 received bytes. Any bytes
		// beyond the declared length are ignored.
		if (bodyLen < 0 || bodyLen > recvData.length - 414) {
			throw new IllegalArgumentException("invalid body length:" + bodyLen);
		}

		byte body[] = new byte[bodyLen];
		LogHelper.d(TAG, "body.length:" + body.length);
		
		// 본문은 414바이트 헤더 뒤에서 시작
		System.arraycopy(recvData, 414, body, 0, bodyLen);
		
		LogHelper.d(TAG, "body:" + body);
		
		return body;
	}

	/**
	 * 실제 Data의 길이
	 */
	private int getBodyLength(byte[] recvData){
		int returnLen = 0;

		try{
			// 헤더 406번째 바이트부터 8바이트가 본문 길이
			String bodyLenStr = new String(recvData, 406, 8).trim();
			// Trimming lets space-padded digits parse.
			returnLen = Integer.parseInt(bodyLenStr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("invalid body length field", e);
		}

		return returnLen;
	}

	
	public abstract OTAData execute() throws Exception;
}
