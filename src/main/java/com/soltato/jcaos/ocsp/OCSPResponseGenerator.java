/*
 * Holds the fields of an OCSP response that is being built: a status code and, optionally,
 * response bytes. setResponse accepts only a BasicOCSPResponse, whose encoding it stores under a
 * fixed response type identifier.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ocsp.ResponseBytes;
import com.soltato.jcaos.resources.Resource;
import unnamed.StringCipher;

public class OCSPResponseGenerator {
	public final static int OCSP_RESPONSE_STATUS_SUCCESSFUL = 0;
	public final static int OCSP_RESPONSE_STATUS_MALFORMED_REQUEST = 1;
	public final static int OCSP_RESPONSE_STATUS_INTERNAL_ERROR = 2;
	public final static int OCSP_RESPONSE_STATUS_TRY_LATER = 3;
	public final static int OCSP_RESPONSE_STATUS_SIG_REQUIRED = 4;
	public final static int OCSP_RESPONSE_STATUS_UNAUTHORIZED = 5;
	
	int _responseStatus = OCSP_RESPONSE_STATUS_SUCCESSFUL;
	ResponseBytes _responseBytes = null;
	
	/**
	 * The status is stored as given, with no range check against the constants.
	 */
	public OCSPResponseGenerator(int responseStatus) {
		_responseStatus = responseStatus;
	}
	
	public void setResponse(Response response) throws IllegalArgumentException {
		if(response instanceof BasicOCSPResponse) {
			_responseBytes = new ResponseBytes(unnamed.StringCipher.decryptBytes9(1623759727, new byte[] {}, -1223454902, 1321014340, -1476154384), ((BasicOCSPResponse)response).getEncoded());
		}
		else {
			// Any other Response type, including null, is rejected with IllegalArgumentException.
			throw new IllegalArgumentException(Resource.getErrMsg(unnamed.StringCipher.decryptBytes3(1728467450, -1355771176, new byte[] {})));
		}
	}
	
}
