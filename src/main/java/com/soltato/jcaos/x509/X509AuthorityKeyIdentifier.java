/*
 * Parses DER bytes into an AuthorityKeyIdentifier and exposes its issuer names, issuer serial
 * number and key identifier, each getter returning null when that field is absent.
 */
package com.soltato.jcaos.x509;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.AuthorityKeyIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import java.math.BigInteger;

import java.io.IOException;

import unnamed.StringCipher;

public class X509AuthorityKeyIdentifier{
	AuthorityKeyIdentifier _authKeyId = null;

	protected X509AuthorityKeyIdentifier(byte[] b) throws IOException{
		ASN1InputStream cis = new ASN1InputStream(b);
		// The first object read must be an ASN1Sequence, or the cast throws ClassCastException.
		_authKeyId = new AuthorityKeyIdentifier((ASN1Sequence) cis.readObject());
	}

	public ArrayList getAuthorityCertIssuer() throws IOException{
		if(_authKeyId.getAuthorityCertIssuer() != null){
			ArrayList alt = new ArrayList();
			// Re-encodes the issuer field and reads it again to obtain a GeneralNames list.
			GeneralNames gns = GeneralNames.getInstance(new ASN1InputStream(_authKeyId.getAuthorityCertIssuer().getDEREncoded()).readObject());
			// Starting index depends on a parsed decoded number; each name from there on is
			// wrapped in X509GeneralName.
			for(int i = Integer.parseInt(StringCipher.decryptBytes2(1539147333, new byte[]{-79}, 556283635)) > 1 ? 1 : 0; i < gns.size(); i++)
				alt.add(new X509GeneralName(gns.get(i)));

			return alt;
		}
		else
			return null;
	}

	public BigInteger getAuthorityCertSerialNumber(){
		if(_authKeyId.getAuthorityCertSerialNumber() != null){
			return _authKeyId.getAuthorityCertSerialNumber().getValue();
		}
		else
			return null;
	}

	public byte[] getKeyIdentifier(){
		if(_authKeyId.getKeyIdentifier() != null)
			return _authKeyId.getKeyIdentifier().getOctets();
		else
			return null;
	}

}
