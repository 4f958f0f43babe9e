/*
 * Carries one url string. toString renders the inherited message and code, labelled msg and
 * replCd, followed by the url, for logging.
 */
package com.soldarix.io.dto;

public class Result1BDTO extends ResultDTO {
	
	private final String TAG = Result1BDTO.class.getSimpleName();
	private String  url;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String  url) {
		this.url = url;
	}
	
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		
		buff.append(TAG);
		buff.append(" [msg=");
		buff.append(getMessage());
		buff.append(", replCd=");
		buff.append(getCode());
		buff.append(", url=");
		buff.append(url);
		buff.append("]");
		return buff.toString();
	}
	
}
