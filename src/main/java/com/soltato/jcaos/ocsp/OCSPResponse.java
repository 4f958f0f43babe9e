/*
 * Wraps a DER-encoded OCSP response, keeping both the raw bytes and the parsed ASN.1 structure.
 * getResponse pulls out the inner response bytes and returns a BasicOCSPResponse only when the
 * response type matches one fixed identifier. verify delegates to that object.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import unnamed.StringCipher;

public class OCSPResponse {
	com.soltato.jcaos.asn1.ocsp.OCSPResponse _ocspResponse = null;
	byte[] _encodedOcspResponse = null;
	
	/**
	 * Parsing happens here, so malformed input fails with IOException from getInstance rather than
	 * later.
	 */
	OCSPResponse(byte[] encoded) throws IOException {
		_encodedOcspResponse = encoded;
		_ocspResponse = com.soltato.jcaos.asn1.ocsp.OCSPResponse.getInstance(new ASN1InputStream(encoded).readObject());
	}

	public static OCSPResponse getInstance(byte[] encoded) throws IOException {
		return new OCSPResponse(encoded);
	}
	
	/**
	 * Returns the array given to the constructor, not a copy.
	 */
	public byte[] getEncoded() {
		return _encodedOcspResponse;
	}
	
	/**
	 * Returns null when the response carries no response bytes.
	 */
	public Response getResponse() throws ParsingException, IOException { 
		if(_ocspResponse.getResponseBytes() == null) {
			return null;
		}
		byte[] encoded = _ocspResponse.getResponseBytes().getResonse().getOctets();
		if(_ocspResponse.getResponseBytes().getResponseType().getId().equals(unnamed.StringCipher.decryptBytes12(-1342324639, -58096315, 1559864682, 1002710686, new byte[] {}))) {
			return new BasicOCSPResponse(encoded);
		}
		else {
			// Every other response type is rejected.
			throw new ParsingException(Resource.getErrMsg(unnamed.StringCipher.decryptBytes10(-544198259, 804698451, new byte[] {}, 1335051073, -114728480)));
		}
	}
	
	public int getResponseStatus() {
		return _ocspResponse.getResponseStatus().getValue().intValue();
	}
	
	/**
	 * When getResponse returns null, instanceof is false, so verification silently does nothing.
	 */
	public void verify() throws ParsingException, IOException, AlgorithmException, VerifyException, NoSuchAlgorithmException, NotExistSignerCertException {
		Response response = getResponse();
		if(response instanceof BasicOCSPResponse) {
			((BasicOCSPResponse)response).verify();
		}
	}
}
