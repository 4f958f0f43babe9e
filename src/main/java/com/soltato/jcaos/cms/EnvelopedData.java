/*
 * Reads and decrypts a CMS EnvelopedData structure. getInstance builds an instance from DER bytes,
 * a stream, a parsed ContentInfo or the parsed structure itself. decrypt then finds the
 * key-transport recipient entry that matches the caller's certificate, recovers the
 * content-encryption key with the private key, and deciphers the content with it. The recovered
 * key is kept in _secretKey, so getSecretKey returns it only after a successful decrypt.
 * getEncoded adds the ContentInfo wrapper back only when the instance was built from a ContentInfo
 * object.
 */
package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.RecipientInfos;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.NotForUserException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StringCipher;

public class EnvelopedData
{
	/**
	 * Parsed structure that every accessor reads; it is set once by a constructor and never
	 * replaced.
	 */
	com.soltato.jcaos.asn1.cms.EnvelopedData _envelopedData = null;
	/**
	 * Stays null until decrypt builds it from the recovered key bytes and the IV taken from the
	 * content algorithm parameters.
	 */
	SecretKey _secretKey = null;
	
	/**
	 * True only for the ContentInfo constructor; the byte-array constructor leaves the default
	 * false even when it unwrapped a ContentInfo, so getEncoded then returns the bare structure.
	 */
	protected boolean _wrapContentInfo;
	
	/**
	 * The content type is checked before the content is parsed, so a ContentInfo of any other kind
	 * fails with IllegalArgumentException.
	 */
	EnvelopedData(ContentInfo ci)
	{
		if(!ci.getContentType().getId().equals(OIDCms.id_envelopedData))
		{
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decodeString(-687706893, 401653967, 29631564, -1923136062, new byte[]{})));
		}

		_wrapContentInfo = true;
		_envelopedData = com.soltato.jcaos.asn1.cms.EnvelopedData.getInstance(ci.getContent());
	}
	
	EnvelopedData(com.soltato.jcaos.asn1.cms.EnvelopedData envelopedData)
	{
		_wrapContentInfo = false;
		_envelopedData = envelopedData;
	}
	
	/**
	 * Input that does not decode to a sequence is rejected; a two-element sequence is unwrapped
	 * and its content type checked before the inner structure is parsed.
	 */
	EnvelopedData(byte[] encoded) throws IOException
	{
		ASN1InputStream ais = new ASN1InputStream(encoded);
		DEREncodable der = ais.readObject();

		if(!(der instanceof ASN1Sequence))
		{
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decodeString(-687706893, 401653967, 29631564, -1923136062, new byte[]{})));
		}
		
		// a sequence of two elements is a ContentInfo wrapper
		if(((ASN1Sequence)der).size() == 2)
		{
			ContentInfo ci = ContentInfo.getInstance(der);

			if(!ci.getContentType().getId().equals(OIDCms.id_envelopedData))
			{
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat(StringCipher.decodeString(-687706893, 401653967, 29631564, -1923136062, new byte[]{})));
			}
			
			der = ci.getContent();
		}
		
		_envelopedData = com.soltato.jcaos.asn1.cms.EnvelopedData.getInstance(der);
	}
	
	// matches the certificate by issuer and serial number or by subject key identifier
	private com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo findRecipientInfo(Certificate cert) throws ParsingException, NotForUserException, IOException
	{
		RecipientInfos ris = _envelopedData.getRecipientInfos();
		X500Principal recIssuer1 = X500Principal.getInstance(cert.getTbsCertificate().getIssuer());
		DERInteger recSerialNumber1 = cert.getTbsCertificate().getSerialNumber();
		// The subject key identifier is decoded only when the extension exists; otherwise ski1
		// stays null and no identifier-based entry can match.
		Extension skiExt = cert.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);
		SubjectKeyIdentifier ski1 = null;
		
		if(skiExt != null)
		{
			DEREncodable der = new ASN1InputStream(skiExt.getExtnValue().getOctets()).readObject();
			ski1 = SubjectKeyIdentifier.getInstance(der);
		}
		
		// Set when any entry is not a key-transport entry; after the loop it decides which
		// exception reports the lack of a match.
		boolean exception = false;

		for(int i = 0; i < ris.size(); i++)
		{
			com.soltato.jcaos.asn1.cms.RecipientInfo ri = ris.get(i);
			DEREncodable der = ri.getRecipientInfo();
			
			if(der instanceof com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo)
			{
				com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo ktri = (com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo)der;
				DEREncodable ri2 = ktri.getRid().getRecipientIdentifier();
				
				if(ri2 instanceof IssuerAndSerialNumber)
				{
					IssuerAndSerialNumber issuerserial = (IssuerAndSerialNumber)ri2;
					X500Principal recIssuer2 = X500Principal.getInstance(issuerserial.getIssuer());
					DERInteger recSerialNum2 = issuerserial.getSerialNumber();
		
					// Issuer name and serial number must both be equal; a mismatch on either one
					// moves on to the next entry.
					if(!recIssuer1.equals(recIssuer2) || !recSerialNumber1.equals(recSerialNum2))
					{
						continue;
					}
				}
				else if(ri2 instanceof SubjectKeyIdentifier)
				{
					ASN1OctetString oct1 = ski1;
					ASN1OctetString oct2 = SubjectKeyIdentifier.getInstance(ri2);
					
					if(oct1 == null || !oct1.equals(oct2))
					{
						continue;
					}
				}
				
				// The first matching entry is returned, so if several entries match the same
				// certificate, the earliest one wins.
				return com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo.getInstance(der);
			}
			
			exception = true;
		}
		
		// With no match, the result depends on the flag: ParsingException if any entry was of
		// another kind, otherwise NotForUserException.
		if(exception)
		{
			throw new ParsingException(Resource.getErrMsg(StringCipher.decryptString(new byte[]{}, -1637774796, -1439566497, -770424525, 1219559342)));
		}
		else
		{
			// no key transport recipient matches this certificate
			throw new NotForUserException(Resource.getErrMsg(StringCipher.decipherString(-1088936239, -314953061, new byte[]{})));
		}
	}
	
	/**
	 * Chooses a constructor by runtime type: byte arrays and streams go through DER parsing, and
	 * the two parsed forms are wrapped directly; null or any other type gives
	 * IllegalArgumentException.
	 */
	public static EnvelopedData getInstance(Object obj) throws IOException
	{
		if(obj instanceof byte[])
		{
			return new EnvelopedData((byte[])obj);
		}
		else if(obj instanceof com.soltato.jcaos.asn1.cms.EnvelopedData)
		{
			return new EnvelopedData((com.soltato.jcaos.asn1.cms.EnvelopedData)obj);
		}
		else if(obj instanceof ContentInfo)
		{
			return new EnvelopedData((ContentInfo)obj);
		}
		else if(obj instanceof InputStream)
		{
			InputStream in = (InputStream)obj;
			// The buffer is sized from available() and filled by a single read before parsing.
			byte[] buf = new byte[in.available()];
			
			in.read(buf);
			
			return new EnvelopedData(buf);
		}
		else
		{
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decodeString(1008301885, -1859640691, 1053484706, 1208280131, new byte[]{})));
		}
	}
	
	/**
	 * Decryption has two stages: unwrapping the content-encryption key, then deciphering the
	 * content. Recipient lookup runs first, so ParsingException or NotForUserException is thrown
	 * before any cipher work.
	 */
	public byte[] decrypt(X509Certificate userCert, PrivateKey key) throws IOException, ParsingException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException, NotForUserException, AlgorithmException
	{
		// The certificate is re-encoded and parsed into its ASN.1 form so that its issuer, serial
		// number and extensions can be compared with the recipient identifiers.
		com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo	ktri = findRecipientInfo(Certificate.getInstance(new ASN1InputStream(userCert.getEncoded()).readObject()));
		
		// recover the content-encryption key with the private key
		Cipher cipher = Cipher.getInstance(ktri.getKeyEncryptionAlgorithm().getString() + StringCipher.unmaskString(new byte[]{}, -636946323, -113971215, 923741006));
	
		cipher.init(2, key);

		byte[] p = ktri.getEncryptedKey().getOctets();
		byte[] encoded = cipher.doFinal(p);
		
		// The content algorithm identifier supplies both the cipher name and, as an OCTET STRING
		// parameter, the IV needed to rebuild the key.
		AlgorithmIdentifier algid = _envelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm();
		String name = algid.getString();
		DEROctetString oct = DEROctetString.getInstance(algid.getParameters());
		byte[] encoded2 = encoded;
		
		// The key algorithm is the part of the name before the first '/'; for "AES/CBC" the slash
		// is at index 3, giving "AES".
		int offset = name.length() - 1;
		
		for(int i = 0; i < name.length(); i++)
		{
			if(name.charAt(i) == '/')
			{
				offset = i;
				break;
			}
		}

		_secretKey = new SecretKey(name.substring(0, offset), encoded2, oct.getOctets());
		// The full name plus a fixed suffix forms the content transformation, and the key carries
		// the recovered bytes and IV.
		cipher = Cipher.getInstance(name + StringCipher.restoreString(1298549033, 1801129238, 1173517420, new byte[]{}, -457439004));
		cipher.init(2, _secretKey);
		
		byte[] content = _envelopedData.getEncryptedContentInfo().getEncryptedContent().getOctets();
		return cipher.doFinal(content);
	}
	
	public String getContentEncryptionAlgorithm()
	{
		return _envelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm().getString();
	}
	
	public String getContentType()
	{
		return _envelopedData.getEncryptedContentInfo().getContentType().getId();
	}
	
	/**
	 * Re-encodes the parsed structure in the form recorded by _wrapContentInfo.
	 */
	public byte[] getEncoded() throws IOException
	{
		if(_wrapContentInfo)
		{
			return new ContentInfo(OIDCms.id_envelopedData, _envelopedData).getEncoded();
		}
		else
		{
			return _envelopedData.getEncoded();
		}
	}
	
	public byte[] getEncryptedContent()
	{
		return _envelopedData.getEncryptedContentInfo().getEncryptedContent().getOctets();
	}
	
	/**
	 * Builds a new list on each call; the first entry that is not key transport throws
	 * ParsingException, so no partial list is returned.
	 */
	public ArrayList getRecipientInfos() throws ParsingException, IOException
	{
		ArrayList ris = new ArrayList();
		
		for(int i = 0; i < _envelopedData.getRecipientInfos().size(); i++)
		{
			com.soltato.jcaos.asn1.cms.RecipientInfo ri = _envelopedData.getRecipientInfos().get(i);
			DEREncodable obj = ri.getRecipientInfo();
			
			if(obj instanceof com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo)
			{
				ris.add(new KeyTransRecipientInfo(((com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo)obj).getDEREncoded()));
				continue;
			}
			
			throw new ParsingException(Resource.getErrMsg(StringCipher.decryptString(new byte[]{}, -1637774796, -1439566497, -770424525, 1219559342)));
		}
		
		return ris;
	}
	
	/**
	 * Null until decrypt has succeeded on this instance.
	 */
	public SecretKey getSecretKey()
	{
		return _secretKey;
	}
	
	/**
	 * Returns the structure's version number as an int.
	 */
	public int getVersion()
	{
		return _envelopedData.getVerion().getValue().intValue();
	}
}
