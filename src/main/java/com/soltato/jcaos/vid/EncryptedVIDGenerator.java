/*
 * Builds an encrypted virtual ID from a certificate and an identification number. The caller sets
 * the IDN and the hash algorithm, may set the random value, and then calls generate. generate
 * double-hashes the DER of the IDN and random into a VID and encrypts the VID and random under the
 * certificate's public key. It packages the result with algorithm identifiers and the issuer and
 * serial number. If no random value was set, 20 bytes are generated and kept, so getRandom returns
 * them afterwards and later generate calls reuse them.
 */
package com.soltato.jcaos.vid;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.vid.EncryptContent;
import com.soltato.jcaos.asn1.vid.HashContent;
import com.soltato.jcaos.asn1.vid.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.vid.VID;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

import unnamed.StringCipher;

public class EncryptedVIDGenerator {
	/**
	 * Used both for the identifier and for the digest in generate, so it must be set before
	 * generate is called.
	 */
	String _hashAlg;
	X509Certificate _cert;
	/**
	 * Shared between the hash input and the encrypted content; filled on the first generate call
	 * when unset.
	 */
	byte[] _random;
	String _idn;

	public EncryptedVIDGenerator(X509Certificate cert) {
		this._cert = cert;
		this._random = null;
		this._idn = null;
	}

	/**
	 * Precondition: setIDN must have been called, or a NullPointerException is thrown with a
	 * message from Resource.
	 */
	public EncryptedVID generate() throws IOException, ParsingException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException, AlgorithmException, NullPointerException {
		if (this._idn == null) {
			throw new NullPointerException(Resource.getErrMsg(StringCipher.decryptBytes11(264796897, 864997374, -1984417971, new byte[] {}, -1154804191)));
		}

		PublicKey pubkey = this._cert.getPublicKey();
		AlgorithmIdentifier algIdent = AlgorithmIdentifier.getInstance(this._hashAlg);
		AlgorithmIdentifier pubkeyAlgIdent = AlgorithmIdentifier.getInstance(pubkey.getAlgorithm());
		// The issuer DN is parsed back from its encoding into a Name for IssuerAndSerialNumber.
		ASN1InputStream ais = new ASN1InputStream(this._cert.getIssuerDN().getEncoded());
		Name issuer = Name.getInstance(ais.readObject());
		IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber(issuer, this._cert.getSerialNumber());
		if (this._random == null) {
			this._random = Random.generate(20);
		}

		HashContent hashContent = new HashContent(this._idn, this._random);
		MessageDigest md = MessageDigest.getInstance(this._hashAlg);
		// The second digest runs over the output of the first.
		byte[] hmid = md.digest(md.digest(hashContent.getDEREncoded()));
		VID idn = new VID(algIdent, hmid);
		EncryptContent enContent = new EncryptContent(idn, this._random);
		// The cipher transformation is the public key's algorithm name followed by a suffix from
		// StringCipher.
		Cipher cipher = Cipher.getInstance(pubkey.getAlgorithm() + StringCipher.decryptBytes8(new byte[] {}, -1329518087, 1982947809, -1325209756, 2121451740));
		cipher.init(1, pubkey);
		byte[] encdata = cipher.doFinal(enContent.getDEREncoded());
		// The fully qualified name tells the ASN.1 structure apart from this package's
		// EncryptedVID wrapper.
		com.soltato.jcaos.asn1.vid.EncryptedVID evid = new com.soltato.jcaos.asn1.vid.EncryptedVID(algIdent, pubkeyAlgIdent, issuerAndSerialNumber, encdata);
		return new EncryptedVID(evid);
	}

	public byte[] getRandom() {
		return this._random;
	}

	public void setHashAlg(String algName) {
		this._hashAlg = algName;
	}

	public void setIDN(String idn) {
		this._idn = idn;
	}

	public void setRandom(byte[] random) {
		this._random = random;
	}
}
