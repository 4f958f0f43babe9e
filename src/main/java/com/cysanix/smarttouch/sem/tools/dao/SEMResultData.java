package com.cysanix.smarttouch.sem.tools.dao;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;

/**
 * Result of an asynchronous SEM API, handed to SEManagerConnection.onResultAPI.
 */
public class SEMResultData extends AbstractDao {

	private static SEMResultData instance = null;

	protected APITypeCode type = null;
	protected APIResultCode resultCode = null;
	protected Object data = null;

	public static synchronized SEMResultData getInstance() {
		if (instance == null) {
			instance = new SEMResultData();
		}
		return instance;
	}

	public static synchronized SEMResultData getInstance(APITypeCode type, APIResultCode resultCode, Object data) {
		SEMResultData result = getInstance();
		result.setType(type);
		result.setResultCode(resultCode);
		result.setData(data);
		return result;
	}

	public Object getData() {
		return data;
	}

	public APIResultCode getResultCode() {
		return resultCode;
	}

	public APITypeCode getType() {
		return type;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setResultCode(APIResultCode resultCode) {
		this.resultCode = resultCode;
	}

	public void setType(APITypeCode type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return type + " " + resultCode + " " + data;
	}
}
