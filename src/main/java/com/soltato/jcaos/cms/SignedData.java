/*
 * Wraps a CMS SignedData structure for reading and verification. Each constructor, reached through
 * getInstance from raw bytes, a stream, a ContentInfo or a parsed SignedData, records whether the
 * input came inside a ContentInfo and then calls setSignedDataType, whose result getTBHData later
 * reads. Accessors turn the parsed ASN.1 into lists of certificates, digest algorithm names and
 * SignerInfo objects. verify takes the content and derives the bytes to hash. It checks each
 * signer's content-type and message-digest attributes, finds the signer's certificate among the
 * embedded ones, and checks the signature with that certificate's public key.
 */
package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.SignedAttributes;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Hex;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StringCipher;

public class SignedData {
	/**
	 * Parsed structure that every accessor and verify read; a constructor sets it once.
	 */
	com.soltato.jcaos.asn1.cms.SignedData _signedData = null;
	byte[] _encodedSignedData = null;
	/**
	 * Placeholder only: every constructor calls setSignedDataType, which replaces it with one of
	 * two constants depending on whether an EncapsulatedContentInfo is present.
	 */
	String _signedDataType = StringCipher.decryptBytes3(101726982, 1949464616, new byte[] {});
	/**
	 * True when the input was a ContentInfo wrapping the SignedData; getEncoded uses it to return
	 * the same outer shape.
	 */
	boolean _wrapContentInfo;

	/**
	 * Rejects any ContentInfo whose content type is not id-signedData before unwrapping its
	 * content.
	 */
	SignedData(ContentInfo ci) throws IOException
	{
		if (ci.getContentType().getId().equals(OIDCms.id_signedData) == false)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes7(-61492579, 929584637, -440491707, new byte[] {})));

		_wrapContentInfo = true;
		_signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(ci.getContent());

		setSignedDataType();
	}
	
	SignedData(com.soltato.jcaos.asn1.cms.SignedData sd)
	{
		_wrapContentInfo = false;
		_signedData = sd;
		
		setSignedDataType();
	}
	
	/**
	 * Accepts either a ContentInfo-wrapped or a bare SignedData encoding; only the first ASN.1
	 * object in the array is read.
	 */
	SignedData (byte[] encoded) throws IOException
	{
		ASN1InputStream ain = new ASN1InputStream(encoded);
		DEREncodable dec = ain.readObject();
		
		if (!(dec instanceof ASN1Sequence))
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes7(-61492579, 929584637, -440491707, new byte[] {})));
		
		// A ContentInfo SEQUENCE has two elements (contentType and content), while a CMS
		// SignedData SEQUENCE has at least four, so a size of 2 selects the wrapped form and any
		// other size is parsed directly as SignedData.
		if (((ASN1Sequence)dec).size() == 2)
		{
			ContentInfo ci = ContentInfo.getInstance(dec);
			if (ci.getContentType().getId().equals(OIDCms.id_signedData) == false)
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decryptBytes7(-61492579, 929584637, -440491707, new byte[] {})));
	
			_wrapContentInfo = true;
			dec = ci.getContent();
		}
		else
		{
			_wrapContentInfo = false;
		}

		_signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(dec);

		setSignedDataType();
	}
	
	/**
	 * Looks up the signer's certificate in the embedded certificate set, either by issuer and
	 * serial number or by subject key identifier. It returns the first match and throws
	 * NotExistSignerCertException when the set is absent or nothing matches.
	 */
	private X509Certificate findSignerCert(com.soltato.jcaos.asn1.cms.SignerIdentifier id) throws IOException, ParsingException, NotExistSignerCertException
	{
		X500Principal issuer = null;
		DERInteger serial = null;
		ASN1OctetString skid = null;
		
		if (id.getSignerId() instanceof IssuerAndSerialNumber)
		{
			IssuerAndSerialNumber ias = IssuerAndSerialNumber.getInstance(id.getSignerId());

			issuer = X500Principal.getInstance(ias.getIssuer());
			serial = ias.getSerialNumber();
		}
		else
		{
			SubjectKeyIdentifier ski = SubjectKeyIdentifier.getInstance(id.getSignerId());
			skid = ski;
		}
		
		if (_signedData.getCertificates() == null)
			throw new NotExistSignerCertException(Resource.getErrMsg(StringCipher.decryptBytes12(-1311002860, -1947069273, 1495358014, 395869394, new byte[] {})));
		
		for (int x = 0; x < _signedData.getCertificates().size(); x++)
		{
			Certificate cert = Certificate.getInstance(_signedData.getCertificates().get(x).getCert());
			
			if (issuer != null)
			{
				// The name test passes if the certificate's issuer equals the signer's issuer, or
				// if the certificate's subject name string equals it; only then is the serial
				// number compared.
				if (X500Principal.getInstance(cert.getTbsCertificate().getIssuer()).equals(issuer) ||
					X500Principal.getInstance(cert.getTbsCertificate().getSubject()).getName().equals(issuer.getName()))
				{
					if (serial.equals(cert.getTbsCertificate().getSerialNumber()))
					{
						return X509Certificate.getInstance(cert.getDEREncoded());
					}
				}
			}
			else
			{
				// In this branch skid is set and issuer is null, so matching uses only the subject
				// key identifier extension, and certificates without that extension are skipped.
				Extensions exts = cert.getTbsCertificate().getExtensions();
				Extension skext = exts.get(Extensions.SubjectkeyIdentifier);
				SubjectKeyIdentifier csid = null;
				
				if (skext != null)
				{
					// The extension value is an OCTET STRING wrapping the DER-encoded identifier,
					// so it is parsed again before the comparison.
					ASN1InputStream ain = new ASN1InputStream(skext.getExtnValue().getOctets());
					csid = SubjectKeyIdentifier.getInstance(ain.readObject());
					
					if (csid.equals(skid))
					{
						return X509Certificate.getInstance(cert.getDEREncoded());
					}
				}
			}
		}
		
		throw new NotExistSignerCertException(Resource.getErrMsg(StringCipher.decryptBytes12(-1311002860, -1947069273, 1495358014, 395869394, new byte[] {})));
	}

	/**
	 * Dispatches on the runtime type of obj; any other type, including null, ends in
	 * IllegalArgumentException.
	 */
	public static SignedData getInstance(Object obj) throws IOException
	{
		if (obj instanceof byte[])
			return new SignedData((byte[])obj);
		else if (obj instanceof com.soltato.jcaos.asn1.cms.SignedData)
			return new SignedData((com.soltato.jcaos.asn1.cms.SignedData)obj);
		else if (obj instanceof ContentInfo)
			return new SignedData((ContentInfo)obj);
		else if (obj instanceof InputStream)
		{
			InputStream in = (InputStream)obj;
			// The buffer is sized from available() and filled by one read call, so only the bytes
			// the stream reports as available at this point are parsed.
			byte[] encoded = new byte[in.available()];

			in.read(encoded);

			return new SignedData(encoded);
		}
		else
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes1(new byte[] {}, 2124417016, 1959639602)));
	}

	/**
	 * Returns the bytes hashed for the message-digest attribute. The outer tag and length are
	 * stripped only when the type set by setSignedDataType is the one chosen for a SignedData
	 * without EncapsulatedContentInfo and the content is not id-data. In every other case content
	 * is returned unchanged.
	 */
	private byte[] getTBHData(String type, byte[] content) throws IOException
	{
		if (_signedDataType.equals(StringCipher.decryptBytes6(372169501, -476826865, new byte[] {}, 231099471)) &&
			type.equals(OIDCms.id_data) == false)
		{
			// Re-tag the encoded content as an OCTET STRING to extract its value octets
			content[0] = 0x04;
			DEROctetString octet = null;

			// Overwriting the first byte changes the caller's array in place. With the tag now
			// 0x04, the reader yields only the value octets: content encoded as 30 03 02 01 05
			// becomes 04 03 02 01 05, so the hashed data is 02 01 05.
			ASN1InputStream in = new ASN1InputStream(content);
			DEREncodable value = in.readObject();
			
			octet = DEROctetString.getInstance(value);

			return octet.getOctets();
		}
		else
		{
			return content;
		}
	}

	/**
	 * Re-encodes each embedded certificate and parses it as an X509Certificate, keeping the set's
	 * order.
	 */
	public ArrayList getCertificates() throws IOException
	{
		ArrayList list = new ArrayList();

		for (int x = 0; x < _signedData.getCertificates().size(); x++)
		{
			X509Certificate certificate = X509Certificate.getInstance(_signedData.getCertificates().get(x).getCert().getDERObject().getEncoded());

			list.add(certificate);
		}

		return list;
	}

	/**
	 * With an EncapsulatedContentInfo, returns the eContent octets, or null when none are carried.
	 * Without one, id-data content yields its octets, while any other type yields its full DER
	 * encoding including tag and length, which getTBHData later strips.
	 */
	public byte[] getContent()
	{
		ASN1OctetString octet = null;

		if (_signedData.getEncapContentInfo() != null)
		{
			if (_signedData.getEncapContentInfo().getEContent() == null)
				return null;

			octet = _signedData.getEncapContentInfo().getEContent(); 
		}
		else
		{
			if (_signedData.getContentInfo().getContent() == null)
				return null;

			if (_signedData.getContentInfo().getContentType().getId().equals(OIDCms.id_data))
				octet = DEROctetString.getInstance(_signedData.getContentInfo().getContent());
			else
				return _signedData.getContentInfo().getContent().getDERObject().getDEREncoded();
		}

		return octet.getOctets();
	}

	/**
	 * Prefers eContentType and falls back to the legacy ContentInfo's type, the same choice verify
	 * makes.
	 */
	public String getContentType()
	{
		DERObjectIdentifier oid;

		if (_signedData.getEncapContentInfo() != null)
			oid = _signedData.getEncapContentInfo().getEContentType();
		else
			oid = _signedData.getContentInfo().getContentType();

		return oid.getId();
	}

	public ArrayList getDigestAlgorithms()
	{
		ArrayList list = new ArrayList();
		
		for (int x = 0; x < _signedData.getDigestAlgorithms().size(); x++)
			list.add(_signedData.getDigestAlgorithms().get(x).getString());
		
		return list;
	}

	/**
	 * The output keeps the input's shape: wrapped in a new id-signedData ContentInfo when the
	 * instance was built from one, bare otherwise.
	 */
	public byte[] getEncoded() throws IOException
	{
		if (_wrapContentInfo)
			return new ContentInfo(OIDCms.id_signedData, _signedData).getEncoded();
		else
			return _signedData.getEncoded();
	}
	
	/**
	 * Converts the given SignerIdentifier to its ASN.1 form by encoding and reparsing it, then
	 * delegates to findSignerCert.
	 */
	public X509Certificate getSignerCert(SignerIdentifier id) throws NotExistSignerCertException, ParsingException, IOException
	{
		ASN1InputStream ain = new ASN1InputStream(id.getEncoded());
		return findSignerCert(com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(ain.readObject()));
	}

	public ArrayList getSignerInfos() throws IOException
	{
		ArrayList list = new ArrayList();

		for (int x = 0; x < _signedData.getSignerInfos().size(); x++)
		{
			// Each entry is DER-encoded and parsed again into a separate SignerInfo object.
			SignerInfo si = new SignerInfo(_signedData.getSignerInfos().get(x).getDEREncoded());

			list.add(si);
		}

		return list;
	}

	public String getType()
	{
		return _signedDataType;
	}

	public int getVersion()
	{
		return _signedData.getVersion().getValue().intValue();
	}

	void setSignedDataType()
	{
		// The result depends only on whether the parsed SignedData has an EncapsulatedContentInfo;
		// getTBHData compares against the second constant.
		_signedDataType = _signedData.getEncapContentInfo() != null ? StringCipher.decryptBytes4(new byte[] {}, -770436897, 651278158, -2052872620) :
								StringCipher.decryptBytes6(372169501, -476826865, new byte[] {}, 231099471);
	}

	/**
	 * Verifies against the embedded content and throws ParsingException when there is none;
	 * content held outside the structure must be passed to verify(byte[]).
	 */
	public void verify() throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, AlgorithmException, IOException
	{
		byte[] content = getContent();
		
		if (content == null)
			throw new ParsingException(Resource.getErrMsg(StringCipher.decryptBytes6(-2098254287, 1851906357, new byte[] {}, -448841756)));

		verify(content);
	}
	
	/**
	 * Checks every SignerInfo in order and stops at the first failure by throwing, so a normal
	 * return means all signers passed.
	 */
	public void verify(byte[] content) throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, AlgorithmException, IOException
	{
		DERObjectIdentifier oid;
		
		if (_signedData.getEncapContentInfo() != null)
			oid = _signedData.getEncapContentInfo().getEContentType();
		else
			oid = _signedData.getContentInfo().getContentType();

		// Computed once before the loop and shared by all signers.
		byte[] tbhData = getTBHData(oid.getId(), content);

		for (int x = 0; x < _signedData.getSignerInfos().size(); x++)
		{
			LogUtil.append(StringCipher.decryptBytes2(1485100408, new byte[] {}, -1514727733) + x + StringCipher.decryptBytes10(1036553338, -1344105399, new byte[] {}, 1774541309, 492571663));

			byte[] toBeSigned = null;
	
			com.soltato.jcaos.asn1.cms.SignerInfo _si = _signedData.getSignerInfos().get(x);
			// With signed attributes, the signature covers their DER encoding, and the content is
			// tied in through the message-digest attribute; without them, the signature covers
			// tbhData directly.
			if (_si.getSignedAttrs() != null)
			{
				LogUtil.append(StringCipher.decryptBytes8(new byte[] {}, -1188175855, 160699030, -137230371, -1374251138));

				Attribute contentType = _si.getSignedAttrs().get(SignedAttributes.ContentType);
				
				if (contentType != null)
				{
					// Only the first attribute value is checked, and it must equal the content
					// type chosen above.
					DERObjectIdentifier autOid = DERObjectIdentifier.getInstance(contentType.getAttrValues().get(0));
					
					LogUtil.append(StringCipher.decryptBytes5(1709715732, new byte[] {}, 206158210, 1779640746) + autOid.getId());
					
					if (autOid.equals(oid) == false)
						throw new ParsingException(Resource.getErrMsg_VeifySignAttr(x, StringCipher.decryptBytes1(new byte[] {}, -264188033, 1696727544)));
				}
	
				Attribute auMD = _si.getSignedAttrs().get(SignedAttributes.MessageDigest);
				
				if (auMD != null)
				{
					DEROctetString en = DEROctetString.getInstance(auMD.getAttrValues().get(0));
					byte[] autEncoded = en.getOctets();

					// The digest algorithm comes from each SignerInfo, so signers may hash the
					// same tbhData with different algorithms.
					MessageDigest md = MessageDigest.getInstance(_si.getDigestAlgorithm().getString());
					byte[] messageDigest = md.digest(tbhData);

					LogUtil.append(StringCipher.decryptBytes7(-1594319969, 2084223163, -1447307280, new byte[] {}) + new String(Hex.encode(autEncoded)));
					
					if (MessageDigest.isEqual(autEncoded, messageDigest) == false)
						throw new ParsingException(Resource.getErrMsg_VeifySignAttr(x, StringCipher.decryptBytes9(1407853310, new byte[] {}, 1691652380, -110852399, -64156564)));
				}
				
				toBeSigned = _si.getSignedAttrs().getDEREncoded();
			}
			else
			{
				toBeSigned = tbhData;
			}
	
			X509Certificate cert = findSignerCert(_si.getSid());

			String algorithm = _si.getSignatureAlgorithm().getString();
			
			// When the signature algorithm name lacks the separator constant, the name becomes
			// digest name, separator, then signature name, so Signature.getInstance receives a
			// combined name.
			if (algorithm.indexOf(StringCipher.decryptBytes8(new byte[] {}, 376730687, 318134783, -1728933467, -1724248569)) == -1)
			{
				algorithm = _si.getDigestAlgorithm().getString() + StringCipher.decryptBytes8(new byte[] {}, 376730687, 318134783, -1728933467, -1724248569) + algorithm;
			}
	
			try
			{
				LogUtil.append(StringCipher.decryptBytes8(new byte[] {}, -1581107104, 1392267464, 1865541979, 1051583814));
				LogUtil.append(StringCipher.decryptBytes2(804328777, new byte[] {}, 7385915) + algorithm);
				LogUtil.append(StringCipher.decryptBytes11(1358123682, -1809307169, 1204244776, new byte[] {}, -677739962) + toBeSigned.length + StringCipher.decryptBytes10(-1892007561, 720415661, new byte[] {}, -27734736, -1603311591));
				LogUtil.append(StringCipher.decryptBytes2(757346429, new byte[] {}, -56951541), toBeSigned);
				LogUtil.append(StringCipher.decryptBytes9(-1857751309, new byte[] {}, -1018441001, -1282763643, -64475574) + _si.getSignature().getOctets().length + StringCipher.decryptBytes10(-1892007561, 720415661, new byte[] {}, -27734736, -1603311591));
				LogUtil.append(StringCipher.decryptBytes2(757346429, new byte[] {}, -56951541), _si.getSignature().getOctets());
	
				// Any exception from algorithm lookup, key setup or verification is rethrown as an
				// AlgorithmException carrying the signer certificate's subject name.
				Signature sig = Signature.getInstance(algorithm);
				sig.initVerify(cert.getPublicKey());
				sig.verify(toBeSigned, _si.getSignature().getOctets());
			}
			catch (Exception e)
			{
				throw new AlgorithmException(Resource.getErrMsg_VeifySignWithDN(cert.getSubjectDN().getName(), e.getMessage()));
			}
		}
	}
}
