/*
 * Holds the common header of USP protocol messages. The constructor sets the package name and
 * component id, picks the client type by whether the device is a tablet, and reads the client id
 * through the given Context. The result code and message stay null until their setters run.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

import unnamed.ClientUtils;
import unnamed.StringCipher;

public class HeaderOfUsp extends AbstractDao {
	
	/**
	 * The two result fields start null and change only through setResultCode and setResultMsg, so
	 * readers must allow for null.
	 */
	protected String result_code = null;
	protected String result_msg = null;
	protected String client_type = null;
	protected String client_id = null;
	protected String package_name = null;
	protected String component_id = null;
	
	
	/**
	 * The two string arguments are stored as given, with no null check.
	 */
	public HeaderOfUsp(Context context, String packageName, String componentId) {
		
		package_name = packageName;
		component_id = componentId;
		
		/**
		 * 클라이언트 타입.
		 * Smart Phone or Tablet
		 */
		client_type = (ClientUtils.isTablet()) ? StringCipher.decryptBytes1(new byte[]{}, -1261769301, 14218084):
											     StringCipher.decryptBytes5(-431990968, new byte[]{}, -1090355357, 15898089);
		
		/**
		 * 클라이언트 아이디.
		 */
		client_id =  ClientUtils.getClientId(context);
		
	}
	
	public String getClientId() {
		return client_id;
	}
	
	public String getClientType() {
		return client_type;
	}
	
	public String getComponentId() {
		return component_id;
	}
	
	public String getPackageName() {
		return package_name;
	}
	
	public String getResultCode() {
		return result_code;
	}
	
	public String getResultMsg() {
		return result_msg;
	}
	
	/**
	 * Setters replace values from the constructor without any check.
	 */
	public void setClientId(String clientId) {
		this.client_id = clientId;
	}
	
	public void setClientType(String clientType) {
		this.client_type = clientType;
	}
	
	public void setComponentId(String componentId) {
		this.component_id = componentId;
	}
	
	public void setPackageName(String packageName) {
		this.package_name = packageName;
	}
	
	public void setResultCode(String resultCode) {
		this.result_code = resultCode;
	}

	public void setResultMsg(String resultMsg) {
		this.result_msg = resultMsg;
	}
}
