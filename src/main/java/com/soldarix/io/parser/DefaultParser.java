/*
 * Base for fixed-width reply parsers: subclasses implement execute, and most call getBody to copy
 * the body that follows a 4-byte header.
 */
package com.soldarix.io.parser;

import android.content.Context;

public abstract class DefaultParser {
	
	protected Context	context;
	private final int HEADER_LEN = 4;
	
	public DefaultParser(Context context){
		this.context = context;
	}
	
	public int getHeaderLen(){
		return HEADER_LEN;
	}
	
	/**
	 * arraycopy throws unless data holds at least 4 + bodyLen bytes.
	 */
	public byte[] getBody(byte[] data, int bodyLen) {
		byte[] body = new byte[bodyLen];
		System.arraycopy(data, getHeaderLen(), body, 0, bodyLen);

		return body;
	}
	
	public abstract Object execute(byte[] data) throws Exception;

}
