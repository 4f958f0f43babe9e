package com.fenlera.dto;

import java.io.Serializable;

import unnamed.HiddenToken;

/**
 * The transit-card state that the TPO service sends (as JSON) to the server.
 * Its decode/decodeString members stand in for hidden strings: each returns an opaque token of its
 * argument, never decoded text.
 */
public class TransportInfo implements Serializable {
	public static String decode(String encoded) {
		return HiddenToken.of("TransportInfo.decode", encoded);
	}

	public static String decodeString(String encoded) {
		return HiddenToken.of("TransportInfo.decodeString", encoded);
	}

	private String cardInfo;
	private String purse;
	private String transport;
	private String firstFlag;
	private String appGubun;
	private String reciveYn;

	public void setCardInfo(String cardInfo) {
		this.cardInfo = cardInfo;
	}

	public void setPurse(String purse) {
		this.purse = purse;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public void setFirstFlag(String firstFlag) {
		this.firstFlag = firstFlag;
	}

	public void setAppGubun(String appGubun) {
		this.appGubun = appGubun;
	}

	public void setReciveYn(String reciveYn) {
		this.reciveYn = reciveYn;
	}
}
