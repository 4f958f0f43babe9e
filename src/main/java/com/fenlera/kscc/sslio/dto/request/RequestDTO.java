package com.fenlera.kscc.sslio.dto.request;

/**
 * SSL_IO 전문공통 요청부분: the common head of every request, with the API's own part in request.
 */
public class RequestDTO {

	/** The API's own part of a request. */
	public interface $Request {
	}

	public interface Request extends $Request {
	}

	private String txId;		// 메세지 전송 Id
	private String bsnCd;		// 업무 코드
	private String locale;
	private String token;
	private String partnerCd;
	private String partnerKey;
	private $Request request;

	public void setTxId(String txId) {
		this.txId = txId;
	}

	public void setBsnCd(String bsnCd) {
		this.bsnCd = bsnCd;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setPartnerCd(String partnerCd) {
		this.partnerCd = partnerCd;
	}

	public void setPartnerKey(String partnerKey) {
		this.partnerKey = partnerKey;
	}

	public void setRequest($Request request) {
		this.request = request;
	}
}
