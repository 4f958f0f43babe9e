package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.ResponderID;
import com.soltato.jcaos.asn1.ocsp.ResponseData;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import unnamed.StringCipher;

/**
 * The Builder of basic ocsp response 
 */
public class BasicOCSPResponseGenerator
{
	/**
	 * Constant that specifies that the ResponderId field at response will be use the Name
	 */
	public static final int RESPONDER_ID_BY_NAME = 0;
	/**
	 * Constant that specifies that the ResponderId field at response will be use the Key-Hash
	 */
	public static final int RESPONDER_ID_BY_KEY = 1;
	
	/**
	 * Add the Response for Certificate status (SingleResponse)
	 * @param certStatus - The Response for a Certificate status
	 */
	public void addSingleResponse(SingleResponse certStatus) {
		if(_responses == null) _responses = new ASN1EncodableVector();
		_responses.add(certStatus.getASN1Object());
	}
	
	/**
	 * Generates and Returns a basic ocsp response
	 * @param signerCert - certificate of the signer, contained in the BasicOCSPResponse
	 * @param signerKey - key by which the signature will be generated
	 * @param sigAlg - algorithm part of the signature algorithm name
	 * @return the basic ocsp response that was generated
	 */
	public BasicOCSPResponse generate(X509Certificate signerCert
			, PrivateKey signerKey 
			, String sigAlg) throws IOException, ParsingException, AlgorithmException, NoSuchAlgorithmException {
		//
		//Fill the value of TBSResponseData
		ResponderID responderID = null;
		if(_responderId == RESPONDER_ID_BY_NAME) {
			ASN1InputStream asn1Stream = new ASN1InputStream(signerCert.getSubjectDN().getEncoded());
			RDNSequence subjectDN = RDNSequence.getInstance(asn1Stream.readObject());
			responderID = new ResponderID(new Name(subjectDN));
		} else {
			byte[] subjectKeyHash = signerCert.getSubjectKeyIdentifier();
			responderID = new ResponderID(subjectKeyHash);
		}

		if(_producedAt == null) _producedAt = Calendar.getInstance().getTime();

		Extensions exts = new Extensions();
		Extension nonceExt = new Extension(StringCipher.unscramble(-139868392, 1995098232, new byte[]{}, 1270929041),false,_nonce);
		exts.add(nonceExt);

		ResponseData tbsResponseData = new ResponseData(responderID,_producedAt,_responses,exts);
		
		//
		//Fill the fields of BasicOCSPResponse
		String sigalg;
		sigalg = sigAlg+StringCipher.decipher(807196545, new byte[]{}, -1019703507, 810589339)+signerKey.getAlgorithm();
		Signature sgi = Signature.getInstance(sigalg);
		sgi.initSign(signerKey,signerCert.getPublicKey());
		byte[] signature = sgi.sign(tbsResponseData.getDEREncoded());
		AlgorithmIdentifier sigAlgID = null;
		if(signerKey.getParameters() == null) {
			sigAlgID = AlgorithmIdentifier.getInstance(sigalg);
		} else {
			ASN1InputStream asn1Stream = new ASN1InputStream(signerKey.getParameters());
			sigAlgID = AlgorithmIdentifier.getInstance(sigalg,asn1Stream.readObject());
		}
		ASN1EncodableVector certs = new ASN1EncodableVector();
		ASN1InputStream asn1Stream = new ASN1InputStream(signerCert.getEncoded());
		certs.add(Certificate.getInstance(asn1Stream.readObject()));
		
		
		//
		//make the BasicOCSPResponse
		com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse BasicOCSPResp = 
			new com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse(
				tbsResponseData
				,sigAlgID
				,signature
				,certs);
		
		return new BasicOCSPResponse(BasicOCSPResp);
	}
	
	/**
	 * Set the ResponderId type of the response to make.
	 * @param responderIdType - ResponderId type of response. Set as constant values of this class 
	 * (ex RESPONDER_ID_BY_NAME)
	 */
	public BasicOCSPResponseGenerator(int responderIdType) {
		_responderId = responderIdType;
	}

	/**
	 * set a value of nonce to extension of TBSResponseData
	 * @param nonce - through nonce field of extension
	 */
	public void setNonce(byte[] nonce) {
		_nonce = nonce;	
	}
	
	/**
	 * Set the value of produceAt filed of TBSResponseData
	 * @param producedAt time the response was signed
	 */
	public void setProducedAt(Date producedAt) {
		_producedAt = producedAt;
	}
	
	public BasicOCSPResponseGenerator() {
		
	}
	
	int							_responderId = RESPONDER_ID_BY_NAME;
	Date						_producedAt = null;
	ASN1EncodableVector		_responses = null;
	byte[]						_nonce = null;
}
