package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import java.text.ParseException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.util.Date;

import unnamed.StringCipher;

/**
 * Basic OCSP Response
 * @see com.soltato.jcaos.ocsp.OCSPResponse
 */
public class BasicOCSPResponse implements Response
{
	protected BasicOCSPResponse(com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse basicOCSPResponse) throws IOException {
		_basicOcspResponse = basicOCSPResponse;
	}
	
	protected BasicOCSPResponse(byte[] EncodedBasicOcsp) throws IOException {
		ASN1InputStream asn1Stream = new ASN1InputStream(EncodedBasicOcsp);
		_basicOcspResponse = com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse.getInstance(asn1Stream.readObject());
	}

	/**
	 * Extracts the certificates within Response
	 * @return the certificates at response, or null if there are none
	 */
	public ArrayList getCerts() throws IOException {
		ASN1EncodableVector asn1EncodableVector = _basicOcspResponse.getCerts();
		if(asn1EncodableVector == null) return null;
		
		ArrayList resultArray = new ArrayList();
		for(int i=0; i<asn1EncodableVector.size(); i++) {
			resultArray.add(X509Certificate.getInstance(Certificate.getInstance(asn1EncodableVector.get(i)).getDEREncoded()));
		}
		
		return resultArray;
	}

	/**
	 * Returns the encoded response
	 * @return the encoded response
	 */
	public byte[] getEncoded() { return _encodedResponse; }

	/**
	 * Extracts the nonce at response
	 * @return If the value of ResponseExtensions field does not include a nonce extension, returns null, Otherwise, returns nonce.
	 */
	public byte[] getNonce() {
		Extensions exts = _basicOcspResponse.getTbsResponseData().getResponseExtensions();
		Extension nonceExt = exts.get(Extensions.OCSP_Nonce);
		if(nonceExt == null) return null;
		return nonceExt.getExtnValue().getOctets(); 
	}

	/**
	 * Extracts the time of response
	 * @return the time information when generate response 
	 */
	public Date getProducedAt() throws ParseException {
		return _basicOcspResponse.getTbsResponseData().getProducedAt().getDate();
	}

	/**
	 * Extracts the key hash of the responder
	 * @return
	 * If the responder ID format is byKey, Returns a value of the responder key hash,
	 * Otherwise, returns null.
	 */
	public byte[] getResponderID_ByKey() {
		if(_basicOcspResponse.getTbsResponseData().getResponderID().getTag() != 2 ) return null;
		return _basicOcspResponse.getTbsResponseData().getResponderID().getByKey().getOctets();
	}

	/**
	 * Extracts the responder's name
	 * @return
	 * If the responder ID format is byName, Returns a value of the responder name field,
	 * Otherwise, returns null.
	 */
	public X500Principal getResponderID_ByName() throws IOException, ParsingException {
		if(_basicOcspResponse.getTbsResponseData().getResponderID().getTag() != 1) return null;
		return X500Principal.getInstance(_basicOcspResponse.getTbsResponseData().getResponderID().getByName());
	}

	
	/**
	 * Returns the responses for certificate status
	 * @return the single responses
	 */
	public ArrayList getResponses() {
		ArrayList list = new ArrayList();
		
		ASN1EncodableVector vector = _basicOcspResponse.getTbsResponseData().getResponses();
		
		for(int i=0; i<vector.size(); i++)
			list.add(new SingleResponse(com.soltato.jcaos.asn1.ocsp.SingleResponse.getInstance(vector.get(i))));
		
		return list;
	}

	/**
	 * Returns the signature
	 * @return the signature bytes
	 */
	public byte[] getSignature() {
		return _basicOcspResponse.getSignature().getBytes();
	}

	/**
	 * Returns the algorithm of signature
	 * @return the algorithm of signature
	 */
	public String getSignatureAlgorithm() {
		return _basicOcspResponse.getSignatureAlgorithm().getString();
	}

	/**
	 * Returns the version of Basic Response
	 * @return the value of version field
	 */
	public int getVersion() {
		return _basicOcspResponse.getTbsResponseData().getVersion().getValue().intValue();
	}

	protected void verify() throws IOException, ParsingException, AlgorithmException, 
		VerifyException, NoSuchAlgorithmException, NotExistSignerCertException {
		ASN1EncodableVector vector = _basicOcspResponse.getCerts();
		if(vector == null) throw new NotExistSignerCertException(Resource.getErrMsg(StringCipher.decrypt(new byte[]{}, 1328586409, 974821361)));
		
		X500Principal respondderName = getResponderID_ByName();
		byte[] responderNameHash = getResponderID_ByKey();
		boolean findResponder = false;
		X509Certificate responderCert = null;
		for(int i=0; i<vector.size(); i++) {
			responderCert = X509Certificate.getInstance(Certificate.getInstance(vector.get(i)).getDEREncoded());
			if(respondderName != null) {
				if(responderCert.getSubjectDN().equals(respondderName)) {
					findResponder=true;
					break;
				}
			} else {
				if(ByteUtil.equals(responderCert.getSubjectKeyIdentifier(), responderNameHash)) {
					findResponder=true;
					break;
				}
			}
		}
		if(findResponder == false) throw new NotExistSignerCertException(Resource.getErrMsg(StringCipher.decrypt(new byte[]{}, 1328586409, 974821361)));
		
		Signature sgi = Signature.getInstance(getSignatureAlgorithm());
		sgi.initVerify(responderCert.getPublicKey());
		sgi.verify(_basicOcspResponse.getTbsResponseData().getDEREncoded(), getSignature());
	}
	
	com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse	_basicOcspResponse		 = null;
	byte[]												_encodedResponse	 = null;
}
