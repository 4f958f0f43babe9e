/*
 * Builds DER-encoded OCSP requests from state that accumulates across calls. Each addRequestCert
 * call turns a certificate into a Request, identified by a CertID, and appends it to _requestList,
 * while addAcceptableResposeType appends to _acceptableResponses. Either generate method passes
 * both lists through makeTBSRequest, then returns the TBSRequest unsigned or signed with the
 * caller's key. Nothing in this class clears the lists, so a second generate call repeats every
 * entry added before it. Certificates must therefore be added before generate for them to appear.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.AcceptableResponses;
import com.soltato.jcaos.asn1.ocsp.TBSRequest;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;
import java.math.BigInteger;

import java.io.IOException;
import unnamed.StringCipher;

public class OCSPRequestGenerator {
	/**
	 * The default hash algorithm name, used by addRequestCert both to compute the digest and to
	 * build the AlgorithmIdentifier, so the two always agree.
	 */
	String _requestHashAlg = unnamed.StringCipher.decryptBytes2(-1613300376, new byte[] {}, -919655474);
	ASN1EncodableVector _requestList = new ASN1EncodableVector();
	AcceptableResponses _acceptableResponses = new AcceptableResponses();
	
	public OCSPRequestGenerator() {
		
	}

	/**
	 * The name must be accepted by both MessageDigest.getInstance and
	 * AlgorithmIdentifier.getInstance, or addRequestCert fails.
	 */
	public OCSPRequestGenerator(String requestHashAlg) {
		_requestHashAlg = requestHashAlg;
	}
	
	/**
	 * A null signerCert leaves the requestor name absent, which is how the unsigned generate calls
	 * it.
	 */
	private TBSRequest makeTBSRequest(X509Certificate signerCert) throws IOException, ParsingException {
		GeneralName requestorName = null;
		if(signerCert != null) {
			// The subject DN encoding is parsed back into an RDNSequence so it can be wrapped as a
			// GeneralName holding a Name.
			RDNSequence dnSeq = RDNSequence.getInstance(new ASN1InputStream(signerCert.getSubjectDN().getEncoded()).readObject());
			requestorName = new GeneralName(new Name(dnSeq));
		}
		Extensions extensions = new Extensions();
		// Fresh random bytes on every call, so two requests built from the same state still differ
		// in this non-critical extension.
		byte[] nonce = Random.generate(8);
		extensions.add(new Extension(unnamed.StringCipher.decryptBytes11(1375040849, 1404333131, 1960447219, new byte[] {}), false, nonce));
		// The default type is written into the field itself, so it stays in place for later calls
		// and for any types added afterwards.
		if(_acceptableResponses.size() == 0) {
			_acceptableResponses.add(unnamed.StringCipher.decryptBytes8(new byte[] {}, 2121221742, -1147708166, 761832325, 505987051));
		}
		extensions.add(new Extension(unnamed.StringCipher.decryptBytes12(-1091577385, 185548421, 458910307, -1252884744, new byte[] {}), false, _acceptableResponses));
		// The version is 0, and the request list is passed as it stands at this moment.
		return new TBSRequest(0, requestorName, _requestList, extensions);
	}
	
	public void addAcceptableResposeType(String acceptableResposeType) {
		_acceptableResponses.add(acceptableResposeType);
	}

	/**
	 * Fails with ParsingException when the certificate has no authority key identifier, because
	 * issuerKeyHash is taken from that extension rather than computed.
	 */
	public void addRequestCert(X509Certificate cert) throws NoSuchAlgorithmException, AlgorithmException, ParsingException, IOException {
		if(cert.getAuthorityKeyIdentifier() == null) {
			throw new ParsingException(Resource.getErrMsg(unnamed.StringCipher.decryptBytes2(439277352, new byte[] {}, 556514855)));
		}
		MessageDigest messageDigest = MessageDigest.getInstance(_requestHashAlg);
		AlgorithmIdentifier hashAlgorithm = AlgorithmIdentifier.getInstance(_requestHashAlg);
		// The issuer name hash is the configured digest of the DER-encoded issuer DN.
		byte[] issuerNameHash = messageDigest.digest(cert.getIssuerDN().getEncoded());
		byte[] issuerKeyHash = cert.getAuthorityKeyIdentifier().getKeyIdentifier();
		BigInteger serialNumber = cert.getSerialNumber();
		com.soltato.jcaos.asn1.ocsp.CertID reqCert = new com.soltato.jcaos.asn1.ocsp.CertID(hashAlgorithm, issuerNameHash, issuerKeyHash, serialNumber);
		com.soltato.jcaos.asn1.ocsp.Request request = new com.soltato.jcaos.asn1.ocsp.Request(reqCert);
		_requestList.add(request);
	}
	
	public OCSPRequest generate() throws IOException, ParsingException {
		TBSRequest tbsRequest = makeTBSRequest(null);
		com.soltato.jcaos.asn1.ocsp.OCSPRequest ocspRequest = new com.soltato.jcaos.asn1.ocsp.OCSPRequest(tbsRequest);
		return new OCSPRequest(ocspRequest.getDEREncoded());
	}
	
	public OCSPRequest generate(X509Certificate signerCert, PrivateKey signerKey, String signatureAlg) throws IOException, AlgorithmException, ParsingException, NoSuchAlgorithmException {
		TBSRequest tbsRequest = makeTBSRequest(signerCert);
		// The algorithm name is signatureAlg, then a fixed separator, then the key's own algorithm
		// name; the result is used for both signing and the AlgorithmIdentifier.
		String pure = signatureAlg + unnamed.StringCipher.decryptBytes9(-578978519, new byte[] {}, -502532921, -752274451, -1723451582) + signerKey.getAlgorithm();
		Signature sig = Signature.getInstance(pure);
		// signerCert must be non-null here even though makeTBSRequest accepts null.
		sig.initSign(signerKey, signerCert.getPublicKey());
		// The signature covers the DER encoding of the same TBSRequest that is embedded below, so
		// the two must not diverge.
		byte[] signatureValue = sig.sign(tbsRequest.getDEREncoded());
		AlgorithmIdentifier algId = null;
		// Key parameters, when present, are parsed and placed in the AlgorithmIdentifier;
		// otherwise it is built from the name alone.
		if(signerKey.getParameters() != null) {
			algId = AlgorithmIdentifier.getInstance(pure, new ASN1InputStream(signerKey.getParameters()).readObject());
		}
		else {
			algId = AlgorithmIdentifier.getInstance(pure);
		}
		com.soltato.jcaos.asn1.ocsp.Signature signature = new com.soltato.jcaos.asn1.ocsp.Signature(algId, signatureValue);
		com.soltato.jcaos.asn1.ocsp.OCSPRequest ocspRequest = new com.soltato.jcaos.asn1.ocsp.OCSPRequest(tbsRequest, signature);
		return new OCSPRequest(ocspRequest.getDEREncoded());
	}

}
