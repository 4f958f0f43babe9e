package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.AcceptableResponses;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * OCSP request
 */
public class OCSPRequest {

	OCSPRequest(byte[] encodedOCSPRequest) throws IOException {
		_encodedOcspRequest = encodedOCSPRequest;
		ASN1InputStream asn1Stream = new ASN1InputStream(_encodedOcspRequest);
		_ocspRequest = com.soltato.jcaos.asn1.ocsp.OCSPRequest.getInstance(asn1Stream.readObject());
	}

	/**
	 * Creates an OCSPRequest from its encoded form
	 * @return the parsed request
	 */
	public static OCSPRequest getInstance(byte[] encodedOCSPRequest) throws IOException {
		return new OCSPRequest(encodedOCSPRequest);
	}

	/**
	 * Returns the AcceptableResponses Extension of BasicOCSP request
	 * @return String array of AcceptableResoponses OIDs
	 */
	public String[] getAcceptableResponseTypes() throws IOException {
		Extensions exts = _ocspRequest.getTbsRequest().getRequestExtensions();
		if(exts == null) return null;

		Extension ocspResponse = exts.get(Extensions.OCSP_Response);
		if(ocspResponse == null) return null;
		byte[] encodedResponse = ocspResponse.getExtnValue().getOctets();

		ASN1InputStream asn1Stream = new ASN1InputStream(encodedResponse);
		AcceptableResponses acceptableResponses = AcceptableResponses.getInstance(asn1Stream.readObject());

		String[] result = new String[acceptableResponses.size()];
		for(int i=0; i<acceptableResponses.size(); i++) {
			result[i] = acceptableResponses.get(i).getId();
		}

		return result;
	}

	/**
	 * Extracts the certificates within OCSPRequest
	 * @return the certificates at request, or null if there are none
	 */
	public ArrayList getCerts() throws IOException {
		if(_ocspRequest.getOptionalSignature() == null) return null;

		ASN1EncodableVector asn1EncodableVector = _ocspRequest.getOptionalSignature().getCerts();
		if(asn1EncodableVector == null) return null;

		ArrayList resultArray = new ArrayList();
		for(int i=0; i<asn1EncodableVector.size(); i++) {
			resultArray.add(X509Certificate.getInstance(Certificate.getInstance(asn1EncodableVector.get(i)).getDEREncoded()));
		}

		return resultArray;
	}

	/**
	 * Get the encoded value of the request
	 * @return the encoded request
	 */
	public byte[] getEncoded() { return _encodedOcspRequest; }
	
	/**
	 * Extracts the nonce at request
	 * @return the nonce at request
	 */
	public byte[] getNonce(){
		Extensions exts = _ocspRequest.getTbsRequest().getRequestExtensions();
		if(exts == null) return null;
		
		Extension nonceExt = exts.get(Extensions.OCSP_Nonce);
		if(nonceExt == null) return null;
		return nonceExt.getExtnValue().getOctets();
	}
	
	/**
	 * Extracts the requests for certificate status
	 * 
	 * @return the reqeusts at request
	 */
	public ArrayList getRequestList() {
		ArrayList resultArray = new ArrayList();
		ASN1EncodableVector asn1EncodableVector = _ocspRequest.getTbsRequest().getRequestList();
		
		for(int i=0; i<asn1EncodableVector.size(); i++) 
			resultArray.add(new Request(com.soltato.jcaos.asn1.ocsp.Request.getInstance(asn1EncodableVector.get(i))));
		
		return resultArray;
	}

	/**
	 * Extracts the requestor's name from request
	 * @return the requestor's name at request
	 */
	public X500Principal getRequestorName() throws ParsingException, IOException {
		if(_ocspRequest.getTbsRequest().getRequestorName() == null) return null;
		if(_ocspRequest.getTbsRequest().getRequestorName().getTag() == 4) {
			return X500Principal.getInstance((Name)(_ocspRequest.getTbsRequest().getRequestorName().getName()));
		} else throw new ParsingException(Resource.getErrMsg_OnlySupported(StringCipher.unscramble(766209621, -1740897761, new byte[]{}, 246529035)));
	}

	/**
	 * Returns the optional signature of certification
	 * @return the optional signature of certification
	 */
	public byte[] getSignature() {
		if(_ocspRequest.getOptionalSignature() == null) return null;
		else return _ocspRequest.getOptionalSignature().getSignature().getBytes();
	}
	
	/**
	 * Returns the algorithm of optional signature
	 * @return the algorithm of optional signature from signature
	 */
	public String getSignatureAlgorithm() {
		if(_ocspRequest.getOptionalSignature() == null) return null;
		else return _ocspRequest.getOptionalSignature().getSignatureAlgorithm().getString();
	}

	/**
	 * Returns the version of Basic request
	 * @return the value of version field
	 */
	public int getVersion() {
		return _ocspRequest.getTbsRequest().getVersion().getValue().intValue();
	}

	/**
	 * Verify the value of Optional Signature included
	 */
	public void verify() throws ParsingException, IOException, NoSuchAlgorithmException, AlgorithmException, VerifyException, NotExistSignerCertException {
		if(getVersion() != 0) throw new ParsingException(Resource.getErrMsg(StringCipher.decode(317427344, new byte[]{}, -1190560122)));
		
		//check the AcceptableResponse extension
		String[] acceptResponseOIDs = getAcceptableResponseTypes();
		if(acceptResponseOIDs != null) {
			for(int i=0; i<acceptResponseOIDs.length; i++) {
				if(!acceptResponseOIDs[i].equals(StringCipher.unscramble(-407223032, -1533590299, new byte[]{}, 74528510))) {
					throw new ParsingException(Resource.getErrMsg(StringCipher.decipher(859927605, new byte[]{}, 448249185, 119388241)));
				}
			}
		}
		
		//check the Signarue
		if(_ocspRequest.getOptionalSignature() != null) {
			ASN1EncodableVector vector = _ocspRequest.getOptionalSignature().getCerts();
			if(vector == null) throw new ParsingException(Resource.getErrMsg(StringCipher.decode(424512447, new byte[]{}, 1033417571)));
			
			X500Principal requestorName = getRequestorName();
			boolean findRequestor = false;
			X509Certificate requestorCert = null;
			for(int i=0; i<vector.size(); i++) {
				requestorCert = X509Certificate.getInstance(Certificate.getInstance(vector.get(i)).getEncoded());
				if(requestorCert.getSubjectDN().equals(requestorName)) {
					findRequestor = true;
					break;
				}
			}
			
			if(findRequestor == false) 
				throw new NotExistSignerCertException(Resource.getErrMsg(StringCipher.decode(424512447, new byte[]{}, 1033417571)));
			
			Signature sgi = Signature.getInstance(getSignatureAlgorithm());
			sgi.initVerify(requestorCert.getPublicKey());
			sgi.verify(_ocspRequest.getTbsRequest().getDEREncoded(), getSignature());
		}
	}
	
	com.soltato.jcaos.asn1.ocsp.OCSPRequest _ocspRequest = null;
	byte[] _encodedOcspRequest = null;
}
