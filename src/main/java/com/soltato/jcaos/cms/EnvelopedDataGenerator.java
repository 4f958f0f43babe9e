/*
 * Builds a CMS EnvelopedData for one or more certificate holders. Setter calls choose the content,
 * the cipher, the recipient-identifier style and the output form. Each addRecipient encrypts one
 * shared content-encryption key under that recipient's public key and appends the entry to _ris.
 * generate then encrypts the content with the same key and encodes the result, optionally wrapped
 * in a ContentInfo. The identifier style and setSecretKey affect only recipients added after they
 * are set, so they should be called before addRecipient.
 */
package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.RecipientInfo;
import com.soltato.jcaos.asn1.cms.RecipientInfos;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.KeyGenerator;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

import unnamed.StringCipher;

public class EnvelopedDataGenerator
{
	/**
	 * Output options: with or without a ContentInfo wrapper
	 */
	public static final int	ENVELOPED_NO_CONTENTINFO			= 1;
	public static final int	ENVELOPED_WITH_CONTENTINFO		= 0;
	
	/**
	 * RecipientIdentifier constants
	 */
	public static final int RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM = 1;
	public static final int RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER = 2;

	/**
	 * Null until setContent is called; generate refuses to run while it is null.
	 */
	byte[] _content;
	String _contentType;
	int _option;
	int _recipientIdentifier;
	/**
	 * Holds one entry per addRecipient call and is reset only by init.
	 */
	RecipientInfos _ris;
	/**
	 * Created on the first addRecipient unless setSecretKey ran earlier, then reused for every
	 * later recipient and for content encryption.
	 */
	SecretKey _secretKey;
	/**
	 * Full transformation string; the part before its first '/' names the key generator, and the
	 * part before its last '/' names the content algorithm identifier.
	 */
	String _cipherAlg;
	
	public EnvelopedDataGenerator()
	{
		init();
	}
	
	/**
	 * The caller's name gets the same fixed suffix that setSecretKey appends.
	 */
	public EnvelopedDataGenerator(String cipherAlg)
	{
		init();
		
		_cipherAlg = cipherAlg + StringCipher.revealString(2031884164, -1590229961, 1284825713, new byte[]{});
	}
	
	/**
	 * For "AES/CBC/PKCS5Padding" the first '/' is at index 3, so the key generator is "AES"; an
	 * existing key is kept, which keeps every recipient on one key.
	 */
	private void generateSecretKey() throws NoSuchAlgorithmException
	{
		if(_secretKey != null)
		{
			return;
		}
		
		int offset = _cipherAlg.length() - 1;
		
		for(int i = 0; i < _cipherAlg.length(); i++)
		{
			if(_cipherAlg.charAt(i) == '/')
			{
				offset = i;
				break;
			}
		}

		_secretKey = KeyGenerator.getInstance(_cipherAlg.substring(0, offset)).generate();
	}
	
	/**
	 * Derived from the identifier style at generate time: 2 for subject key identifier, 0
	 * otherwise.
	 */
	private int setVersion()
	{
		if(_recipientIdentifier == RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER)
		{
			return	2;
		}

		return 0;
	}
	
	/**
	 * @param option    ENVELOPED_WITH_CONTENTINFO or 
	 *                  ENVELOPED_NO_CONTENTINFO   
	 */
	public void addOption(int option)
	{
		// Any value other than ENVELOPED_WITH_CONTENTINFO makes generate return the bare
		// structure.
		_option = option;
	}
	
	/**
	 * @param recipient
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchPaddingException
	 * @throws NoSuchModeException
	 * @throws AlgorithmException 
	 */
	public void addRecipient(X509Certificate recipient) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException, AlgorithmException
	{
		ASN1Encodable obj 	= null;
		// Each recipient's version is fixed from the identifier style in effect when it is added.
		int version 		= ((_recipientIdentifier == RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) ? 2 : 0);
		com.soltato.jcaos.asn1.cms.RecipientIdentifier rid;
		Certificate cert = Certificate.getInstance(new ASN1InputStream(recipient.getEncoded()).readObject());
		
		// Every identifier value other than ISSUER_AND_SERIALNUM takes the subject-key-identifier
		// branch.
		if(_recipientIdentifier == RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM)
		{
			obj = new IssuerAndSerialNumber(cert.getTbsCertificate().getIssuer(), cert.getTbsCertificate().getSerialNumber().getValue());
		}
		else
		{
			// the subject key identifier is taken from the certificate's extension
			Extension skiExt = cert.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);
			// This branch needs the certificate to carry a subject key identifier extension.
			DEREncodable der = new ASN1InputStream(skiExt.getExtnValue().getOctets()).readObject();
		
			obj = DEROctetString.getInstance(der);
		}
		
		rid = com.soltato.jcaos.asn1.cms.RecipientIdentifier.getInstance(obj);

		// key encryption algorithm of the recipient's public key
		AlgorithmIdentifier ai;
		ai = AlgorithmIdentifier.getInstance(cert.getTbsCertificate().getSubjectPublicKeyInfo().getAlgorithm());
		
		// encrypt the content-encryption key for the recipient
		generateSecretKey();
		
		com.soltato.jcaos.crypto.Cipher cipher;
		byte[] encryptedKey;
		
		// The key-wrap transformation is the recipient's public-key algorithm name followed by a
		// fixed suffix.
		cipher = Cipher.getInstance(ai.getString() + StringCipher.unscrambleString(553972496, 2070876294, new byte[]{}, 1945992048));
		cipher.init(1, recipient.getPublicKey());
		// The same key bytes are encrypted for each recipient, so any one of them can recover the
		// content.
		encryptedKey = cipher.doFinal(_secretKey.getKey());
		
		com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo ri;
		ri = new com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo(version, rid, ai, encryptedKey);

		RecipientInfo tmp = new RecipientInfo(ri);
		_ris.add(tmp);
	}
	
	public byte[] generate() throws UseOrderException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchModeException, AlgorithmException, IOException
	{
		int version = setVersion();
		
		// At least one addRecipient must come before generate; that also guarantees _secretKey
		// exists from here on.
		if(_ris.size() == 0)
		{
			throw new UseOrderException(Resource.getErrMsg(StringCipher.deobfuscateString(1105547286, new byte[]{}, -827464108)));
		}
		
		if(_content == null)
		{
			throw new UseOrderException(Resource.getErrMsg(StringCipher.unmaskString(new byte[]{}, -377493518, -211063983, 136219548)));
		}
		
		AlgorithmIdentifier contentAlgId;
		
		// position of the last '/', or 0 if there is none
		int offset = 0;
		
		// For "AES/CBC/PKCS5Padding" the last '/' is at index 7, giving the identifier name
		// "AES/CBC", which decrypt splits at its first '/' to get "AES".
		for(int i = _cipherAlg.length() - 1; i >= 0; i--)
		{
			if(_cipherAlg.charAt(i) == '/')
			{
				offset = i;
				break;
			}
		}
		
		// The IV is stored as the identifier's parameters so that the reader can rebuild the key.
		contentAlgId = AlgorithmIdentifier.getInstance(_cipherAlg.substring(0, offset), new DEROctetString(_secretKey.getIV()));

		Cipher cipher = Cipher.getInstance(_cipherAlg);
		cipher.init(1, _secretKey);
		byte[] encryptedContent = cipher.doFinal(_content);
		
		EncryptedContentInfo eci = new EncryptedContentInfo(_contentType, contentAlgId, encryptedContent);
		com.soltato.jcaos.asn1.cms.EnvelopedData ed =
		    new com.soltato.jcaos.asn1.cms.EnvelopedData(version, _ris, eci);

		if(_option == ENVELOPED_WITH_CONTENTINFO)
		{
			ContentInfo ci = new ContentInfo(OIDCms.id_envelopedData, ed);
			return ci.getDEREncoded();
		}
		else
		{
			return ed.getDEREncoded();
		}
	}
	
	public SecretKey getSecretKey()
	{
		return _secretKey;
	}
	
	/**
	 * Restores all defaults; both constructors call it before applying any argument.
	 */
	void init()
	{
		_cipherAlg 			= StringCipher.decryptString(new byte[]{}, 458115566, 1567316075, 2101137762, 452207);
		_recipientIdentifier = RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM;
		_ris 				= new RecipientInfos();
		_secretKey 			= null;
		_content 			= null;
		_contentType 		= OIDCms.id_data;
		_option 			= ENVELOPED_WITH_CONTENTINFO;
	}
	
	public void setContent(byte[] content)
	{
		_content = content;
	}
	
	public void setContent(byte[] content, String contentType)
	{
		_contentType = contentType;
		_content = content;
	}
	
	public void setRecipientIdentifier(int ri)
	{
		_recipientIdentifier = ri;
	}
	
	/**
	 * Replaces both the key and the cipher name for later addRecipient and generate calls;
	 * recipients added earlier keep the key that was wrapped for them.
	 */
	public void setSecretKey(SecretKey key)
	{
		_secretKey = key;
		_cipherAlg = key.getAlgorithm() + StringCipher.revealString(2031884164, -1590229961, 1284825713, new byte[]{});
	}
}
