/*
 * Base class for request and response data objects that renders them as JSON with Gson. dump logs
 * two warning entries: first a header entry holding the object itself, then its JSON text.
 * toString(Object) returns the same JSON without logging.
 */
package com.cysanix.smarttouch.sem.tools.dao;

import com.google.gson.Gson;

import unnamed.FileLogger;
import unnamed.StringCipher;

abstract public class AbstractDao {
	
	public void dump(Object dto) {
		
		// The array size and the slot for each element come from parsing decrypted numeric strings
		// and comparing them with thresholds, so which slot holds the header text and which holds
		// the dto depends on those values.
		Object[] dumpHeader = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{41},24458452,256655241,-1645517484,-1059426655)) > 1 ? 2 : 1];
		dumpHeader[Integer.parseInt(StringCipher.decodeStringWithKeys(313408625,997762840,new byte[]{-42},2055103448)) > 1 ? 1 : 0] = StringCipher.decryptBytes5(1919370389,new byte[]{},-397060645,-439881836);
		dumpHeader[Integer.parseInt(StringCipher.decryptBytes9(1325633107,new byte[]{-118},1691182490,-975537426,788019205)) > 0 ? 1 : 0] = dto;
		FileLogger.logWarn(dumpHeader);
		// A new Gson instance is built on every call, and the JSON is logged as a separate entry
		// after the raw object.
		String strDumpJson =  new Gson().toJson(dto);
		Object[] dumpJson = new Object[Integer.parseInt(StringCipher.decryptBytes9(1325633107,new byte[]{-118},1691182490,-975537426,788019205)) > 0 ? 1 : 0];
		dumpJson[Integer.parseInt(StringCipher.decodeStringWithKeys(313408625,997762840,new byte[]{-42},2055103448)) <= 1 ? 0 : 1] = strDumpJson;
		FileLogger.logWarn(dumpJson);
		
	}
	
	/**
	 * This takes the object to render as a parameter instead of using this, so it overloads
	 * Object.toString rather than overriding it.
	 */
	public String toString(Object dto) {
		return  new Gson().toJson(dto);
	}
	
}
