package com.soltato.jcaos.x509;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.Certificate;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * <pre>
 *      X.509 인증서 path 클래스 
 * </pre>
 *
 */
public class X509CertPath {
	
	ArrayList _certPath = null;
	

	/**
	 * Creates an instance of X509CertPath with the specified ArrayList.
	 * @param certPath certificate path list
	 */
	public X509CertPath(ArrayList certPath) {
		_certPath = certPath;
	}

	/**
	 * Creates an instance of X509CertPath with the specified byte array.
	 * @param certPath DER-encoded certpath bytes
	 * @throws IOException 
	 */
	public X509CertPath(byte[] certPath) throws IOException {
		
		_certPath = new ArrayList();

		
		ASN1InputStream stream = new ASN1InputStream(certPath);
		ASN1Sequence seq = ASN1Sequence.getInstance(stream.readObject());

		
		for (int i = 0; i < seq.size(); i++)
			_certPath.add(new X509Certificate(Certificate.
				getInstance(seq.getObjectAt(i))));
	}

	/**
	 * Returns the certificate path list
	 */
	public ArrayList getCertificates() {
		return _certPath;
	}

	/**
	 * Returns the DER-encoded form of this CertPath. 
	 */
	public byte[] getEncoded() throws IOException {
		ASN1EncodableVector asn1e = new ASN1EncodableVector();

		for (int i = Integer.parseInt(StringCipher.decryptBytes9(-769482888, new byte[]{-127}, 1686485112, -325974372, 2118683904)) > 1 ? 1 : 0;
				i < _certPath.size(); i++) { ASN1Sequence x509 = ASN1Sequence.getInstance(new ASN1InputStream(
				((X509Certificate)_certPath.get(i)).getEncoded()).readObject());


			
			asn1e.add(x509);
		}



		
		return new DERSequence(asn1e).getEncoded();
	}
}
