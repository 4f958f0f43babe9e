/*
 * Builds and reads PKCS#12 PFX structures that hold X.509 certificates, their private keys and CA
 * certificates. Callers fill the lists through add or importPFX. exportPFX then wraps key bags and
 * an encrypted cert-bag set into an AuthenticatedSafe and seals it with a password-derived HMAC.
 * importPFX checks that MAC, decrypts each part and pairs certificates with keys through their
 * localKeyId attribute. Every cipher key, IV and MAC key comes from keyGenerate over the formatted
 * password in _password, with the salt and iteration count stored in the encoded structure.
 * useEncryptedKeyFormat must be called before add(cert, byte[]), import or export, because it
 * decides whether _priKeys holds PrivateKey objects or encoded EncryptedPrivateKeyInfo bytes.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.crypto.AlgorithmException;
import java.security.InvalidKeyException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CMSVersion;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.DigestInfo;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.EncryptedData;
import com.soltato.jcaos.asn1.pkcs12.AuthenticatedSafe;
import com.soltato.jcaos.asn1.pkcs12.CertBag;
import com.soltato.jcaos.asn1.pkcs12.MacData;
import com.soltato.jcaos.asn1.pkcs12.PFX;
import com.soltato.jcaos.asn1.pkcs12.SafeBag;
import com.soltato.jcaos.asn1.pkcs12.SafeContents;
import com.soltato.jcaos.asn1.pkcs5.PBEParameter;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.Mac;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.oid.OIDPkcs12;
import com.soltato.jcaos.oid.OIDPkcs9;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X509Certificate;
import java.math.BigInteger;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * 개인키와 인증서를 PKCS#12 형식으로 저장하기 위한클래스
 */
public class PKCS12 {
	/**
	 * Digest name handed to MessageDigest.getInstance for every block keyGenerate produces;
	 * makeMacData builds its digest AlgorithmIdentifier from the same string.
	 */
	static String _hashAlg = StringCipher.decryptBytes7(1965316994,1593405621,-293153057, new byte [] {});
	
	/**
	 * Each ID value fills the 64-byte D prefix in keyGenerate, so the same password and salt yield
	 * unrelated bytes for the key (1), the IV (2) and the MAC key (3).
	 */
	protected static int ID_KEY = 1;
	protected static int ID_IV = 2;
	protected static int ID_KEY_FOR_MAC = 3;
	
	/**
	 * Chooses between the 40-bit and 128-bit OID variants (key size 5 or 16) when bags are
	 * encrypted; it is assigned only inside getEncAlg, so both PBE setters share it and the last
	 * setter called decides it for both bag types.
	 */
	String _PBEParam;
	/**
	 * Set only by useEncryptedKeyFormat; when true, keys are kept and written as already-encrypted
	 * EncryptedPrivateKeyInfo bytes and are never decrypted or re-encrypted here.
	 */
	boolean _bPkcs8ShroudedKeyDirectly;
	/**
	 * Holds the output of passwordFormatting rather than the caller's bytes, and is the password
	 * input of every keyGenerate call.
	 */
	byte [] _password;		//암호
	int _iterationCountForEnc;	//암호화 반복회수
	int _iterationCountForMac;	//해쉬 반복회수
	/**
	 * Cipher transformation for the encrypted cert SafeContents; the text before the first '/'
	 * becomes the SecretKey algorithm name.
	 */
	String _certBagPBE;
	String _pkcs8ShroudedKeyBagPBE;

	/**
	 * Filled during import with localKeyId values in the order of whichever bag type (key or cert)
	 * is read first; index j then links _certs entry j with _priKeys entry j.
	 */
	ArrayList _localKeyIds;
	ArrayList _certs;	//X509Certificate array
	ArrayList _priKeys;	//PrivateKey array or encoded EncryptedPrivateKeyInfo array
	ArrayList _caCerts;	//X509Certificate array
	
	/**
	 * 생성자
	 * @param password	암호
	 */
	public PKCS12(String password) {
		// String.getBytes uses the platform default charset, so a non-ASCII password can give
		// different key material on differently configured systems.
		this(password.getBytes());
	}

	/**
	 * 생성자
	 * @param password	암호
	 */
	public PKCS12(byte [] password) {
		// The raw array is not kept; only its formatted form is used from here on.
		_password = passwordFormatting(password);
		_iterationCountForEnc = 2000;
		_iterationCountForMac = 1024;
		// Cert bags and key bags start with the same transformation string; getEncAlg is the only
		// way to change either.
		_certBagPBE = StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071);
		_pkcs8ShroudedKeyBagPBE = StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071);

		_localKeyIds = new ArrayList();
		_certs = new ArrayList();
		_priKeys = new ArrayList();
		_caCerts = new ArrayList();
	}

	/**
	 * Adds two big-endian two's-complement numbers and keeps value1's length when the sum gains a
	 * byte: for {0x7F}+{0x01}, BigInteger gives 128 as {0x00,0x80}, which is two bytes, so the
	 * leading byte is dropped and {0x80} is returned.
	 */
	static byte[] add(byte [] value1, byte [] value2) {
		byte [] ret =
			new BigInteger(value1).add(new BigInteger(value2)).toByteArray();

		if(ret.length > value1.length) {
			byte [] temp = new byte [value1.length];
			System.arraycopy(ret, 1, temp, 0, value1.length);
			ret = temp;
		}

		return ret;
	}

	protected static byte[] keyGenerate(byte [] password, byte [] salt, int id, int iterations, int n)
		throws AlgorithmException, NoSuchAlgorithmException {
		// u is counted as the length of each hash output when working out how many blocks are
		// needed; v is the block length used for D, S, P and B.
		int u = 20;
		int v = 64;

		byte[] D = new byte[v];
		for (int i = 0; i != D.length; i++)
			D[i] = (byte) id;

		// Rounds the salt up to a multiple of 64 by repeating it; an 8-byte salt becomes 64 bytes,
		// and an empty salt gives an empty S with no modulo taken.
		byte[] S = new byte[((salt.length + v - 1) / v) * v];
		for (int i = 0; i != S.length; i++)
			S[i] = salt[i % salt.length];

		// passwordFormatting always returns at least two bytes, so password.length is never zero
		// on this class's call paths.
		byte[] P = new byte[((password.length + v - 1) / v) * v];
		for (int i = 0; i != P.length; i++)
			P[i] = password[i % password.length];

		byte[] I = ByteUtil.concat(S, P);

		// Ceiling division: a 24-byte key needs (24+19)/20 = 2 blocks, giving 40 bytes, of which
		// the first 24 are returned.
		int reps = (n + u - 1) / u;
		byte[] A = null;

		for (int i=0; i != reps; i++) {
			MessageDigest sha = MessageDigest.getInstance(_hashAlg);

			byte[] ret = ByteUtil.concat(D, I);

			for (int j = 0; j != iterations; j++)
				ret = sha.digest(ret);

			A = ByteUtil.concat(A, ret);

			if (i == reps - 1)
				break;

			// Spreads the block output over 64 bytes by repeating it, e.g. 20 digest bytes cycled
			// 3.2 times.
			byte[] B = new byte[v];
			for (int j = 0; j != B.length; j++)
				B[j] = ret[j % ret.length];

			int k = I.length / v;

			byte [] val = new byte [v];
			byte[] tmp = add(B, new byte[]{ (byte) 1 });
			
			for (int j = 0; j != k; j++) {
				System.arraycopy(I, j * v, val, 0, v);
				System.arraycopy(add(val, tmp), 0, I, j * v, v);
			}
		}

		// Truncates the concatenated blocks to exactly n bytes.
		byte[] ret = new byte[n];
		System.arraycopy(A, 0, ret, 0, n);
		return ret;
	}

	/**
	 * Expands each byte into two (high byte b[i]>>8, then b[i]) and appends two zero bytes; "ab"
	 * becomes {0x00,0x61,0x00,0x62,0x00,0x00}.
	 */
	protected static byte[] passwordFormatting(byte [] b) {
		byte [] bytes = new byte[(b.length * 2) + 2];

		for (int i = 0; i != bytes.length; i++) {
			bytes[i] = (byte) 0x00;
		}

		for (int i = 0; i != b.length; i++) {
			bytes[i * 2] = (byte) (b[i] >> 8);
			bytes[(i * 2) + 1] = b[i];
		}

		return bytes;
	}
	
	/**
	 * 상위인증서 추가
	 * @param boCaCert 상위인증서
	 */
	public void add(X509Certificate boCaCert) {
		// CA certificates are kept apart from _certs and are written without a localKeyId.
		_caCerts.add(boCaCert);
	}
	
	/**
	 * 인증서와 개인키 추가
	 * @param boCert 인증서
	 * @param prikey 개인키
	 */
	public void add(X509Certificate boCert, PrivateKey prikey){
		// Keeps _certs and _priKeys parallel: the key at index i belongs to the cert at index i,
		// and export tags both with the same localKeyId.
		_certs.add(boCert);
		_priKeys.add(prikey);
	}

	/**
	 * 인증서와 개인키 추가
	 * @param boCert 인증서
	 * @param priKey 개인키(PKCS#8 PrivateKeyInfo or EncryptedPrivateKeyInfo)
	 */
	public void add(X509Certificate boCert, byte [] priKey) throws InvalidKeyException {
		// The cert is appended before the key is checked, so it is already in _certs when
		// InvalidKeyException is thrown.
		_certs.add(boCert);
		
		// Without direct mode the bytes must parse as a plain PrivateKey; with it they must parse
		// as EncryptedPrivateKeyInfo and are stored undecoded, as makePkcs8ShroudedKeyBags
		// expects.
		if (!_bPkcs8ShroudedKeyDirectly) {
			try {
				_priKeys.add(PrivateKey.getInstance(priKey));
			} catch (Exception e) {
				throw new InvalidKeyException(Resource.getErrMsg(StringCipher.decryptBytes1(new byte [] {}, 410931345,-2098034527)));
			}
		} else {
			try {
				EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(priKey).readObject());
				_priKeys.add(priKey);
			} catch (Exception e) {
				throw new InvalidKeyException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte [] {}, -475943341,904031580,-167857022,1229692465)));
			}
		}
	}
	
	/**
	 * Decrypts one EncryptedData part of an AuthenticatedSafe: maps the PBE OID to a
	 * transformation and key size, derives key and IV from _password with the stored salt and
	 * iteration count, and returns the plaintext SafeContents encoding.
	 */
	byte [] decryt(EncryptedData enc) 
		throws IOException, AlgorithmException, ParsingException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {
		EncryptedContentInfo encryptedContentInfo = enc.getEncryptedContentInfo();
		AlgorithmIdentifier encryptionAlgId = encryptedContentInfo.getContentEncryptionAlgorithm();
		int keySize;
		String decAlg = StringCipher.decryptBytes6(68176666,789702418,new byte [] {},1597775827);
		boolean bSetIV = true;

		// The 40-bit and 128-bit OIDs of a family share a transformation and differ only in key
		// length (5 or 16 bytes); the two stream-cipher OIDs skip the IV. Any other OID raises
		// ParsingException.
		if (encryptionAlgId.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC)) {
			decAlg = StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071);
			keySize = 24;
		} else if (encryptionAlgId.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC)) {
			decAlg = StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136);
			keySize = 5;
		} else if (encryptionAlgId.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC)) {
			decAlg = StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136);
			keySize = 16;
		} else if (encryptionAlgId.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC4)) {
			decAlg = StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125);
			keySize = 5;
			bSetIV = false;
		} else if (encryptionAlgId.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC4)) {
			decAlg = StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125);
			keySize = 16;
			bSetIV = false;
		} else {
			throw new ParsingException(Resource.getErrMsg_NotSupported(encryptionAlgId.getAlgorithm().getId()));
		}
		
		// Salt and iteration count come from the encoded structure, not from this object's
		// settings, so files written with other counts still decrypt.
		PBEParameter pbeParam = PBEParameter.getInstance(encryptionAlgId.getParameters());
		int iterationCount = pbeParam.getIterationCount().getValue().intValue();
		byte [] salt = pbeParam.getSalt().getOctets();

		byte encryptedData[] = encryptedContentInfo.getEncryptedContent().getOctets();
		
		byte [] keyData = keyGenerate(_password, salt, ID_KEY, iterationCount, keySize);
		
		byte [] ivData = null;
		if (bSetIV) {
			ivData = keyGenerate(_password, salt, ID_IV, iterationCount, 8);
		}
		
		int i;
		// Finds the first '/'; the text before it, or the whole string if none, names the
		// SecretKey algorithm.
		for (i = 0; i < decAlg.length(); i++) {
			if (decAlg.charAt(i) == '/')
				break;
		}
		String algName = decAlg.substring(0, i);		
		
		SecretKey key = 
			new SecretKey(algName, keyData, ivData);
		Cipher cipher = Cipher.getInstance(decAlg + StringCipher.decryptBytes12(1976754856,-1475227165,-296518046,1471678479, new byte [] {}));

		cipher.init(2, key);
		return cipher.doFinal(encryptedData);
	}
	
	/**
	 * Encrypts the DER form of the cert SafeContents under _certBagPBE with a fresh 8-byte salt
	 * and _iterationCountForEnc, and records the matching PBE OID and parameters so that decryt
	 * can reverse it.
	 */
	EncryptedData encryptCertBags(SafeContents contents) 
		throws AlgorithmException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {		
		byte salt[] = new byte [8];
		Random.nextBytes(salt);
		
		int keySize, ivSize;

		// Key and IV sizes here must match those decryt picks for the same OID, or the file will
		// not read back.
		if (_certBagPBE.equals(StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071))) {
			ivSize = 8;
			keySize = 24;
		} else if (_certBagPBE.equals(StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136))) {
			if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
				keySize = 5;				
			} else {
				keySize = 16;
			}	
			
			ivSize = 8;
		} else if (_certBagPBE.equals(StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125))) {
			if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
				keySize = 5;
			} else {
				keySize = 16;
			}	
			
			ivSize = 0;
		} else {
			ivSize = keySize = 0;
		}

		byte [] key = keyGenerate(_password, salt, ID_KEY, _iterationCountForEnc, keySize);
		byte []	iv = null;

		if (ivSize > 0) {
			iv = keyGenerate(_password, salt, ID_IV, _iterationCountForEnc, ivSize);
		}
		
		int i;
		for (i = 0; i < _certBagPBE.length(); i++) {
			if (_certBagPBE.charAt(i) == '/')
				break;
		}
		
		String algName = _certBagPBE.substring(0, i);
		SecretKey sKey = new SecretKey(algName, key, iv);
		
		Cipher encryptCipher = Cipher.getInstance(_certBagPBE + StringCipher.decryptBytes12(1976754856,-1475227165,-296518046,1471678479, new byte [] {}));
		encryptCipher.init(1, sKey);
		byte [] encryptedData = encryptCipher.doFinal(contents.getDEREncoded());
		
		AlgorithmIdentifier encAlgId = null;
		// The same salt and count used to derive the key are stored in the AlgorithmIdentifier;
		// changing either side alone breaks decryption.
		PBEParameter pbeParam = new PBEParameter(salt, _iterationCountForEnc);
		if (_certBagPBE.equals(StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071))) {
			encAlgId = new AlgorithmIdentifier(
				OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC, 
				pbeParam
			);
		} else if (_certBagPBE.equals(StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136))) {
			if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
				// 40-bits
				encAlgId = new AlgorithmIdentifier(
					OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC, 
					pbeParam
				);
			} else {
				encAlgId = new AlgorithmIdentifier(
					OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC, 
					pbeParam
				);
			}				
		} else if (_certBagPBE.equals(StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125))) {
			if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
				// 40-bits
				encAlgId = new AlgorithmIdentifier(
					OIDPkcs12.pbeWithSHAAnd40BitRC4, 
					pbeParam
				);
			} else {
				encAlgId = new AlgorithmIdentifier(
					OIDPkcs12.pbeWithSHAAnd128BitRC4, 
					pbeParam
				);
			}
		}
		
		EncryptedContentInfo encContentInfo = new EncryptedContentInfo(
			OIDCms.id_data,
			encAlgId,
			encryptedData 
		);

		return new EncryptedData(new CMSVersion(0), encContentInfo);
	}

	/**
	 * 인증서들 pkcs#12 형식으로 export 하기
	 * @return PFX의 DER인코딩 값
	 */
	public byte [] exportPFX() throws IOException, AlgorithmException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {
		// The MAC is computed over exactly the bytes embedded in the ContentInfo, which is what
		// importPFX verifies against.
		byte [] authData = makeAuthenticatedSafe().getDEREncoded();
		
		ContentInfo contentInfo = 
			new ContentInfo(OIDCms.id_data, new DEROctetString(authData));
				
		MacData macData = makeMacData(authData);
		
		// importPFX rejects any version other than 3.
		PFX pfx = new PFX(3, contentInfo, macData);
		return pfx.getDEREncoded();
	}
	
	/**
	 * 상위 인증서 획득
	 * @return X509Certificate가 요소인 ArrayList
	 */
	public ArrayList getCaCerts() {
		// Returns the internal list itself, so a caller's changes affect later exports.
		return _caCerts;
	}	
	
	/**
	 * 인증서 획득
	 * @return X509Certificate가 요소인 ArrayList
	 */
	public ArrayList getCerts() {
		return _certs;
	}

	/**
	 * Turns a caller's algorithm name into a cipher transformation; the name must begin with a
	 * fixed prefix, whose six characters are dropped before matching. Some branches also set
	 * _PBEParam. A name that matches no case and differs from the constructor's default string
	 * raises IllegalArgumentException.
	 */
	String getEncAlg(String pbeType) {
		if (pbeType.indexOf(StringCipher.decryptBytes6(360289401,-278222629, new byte [] {}, -120569762)) == 0) {
			String alg = pbeType.substring(6);
			if (alg.equals(StringCipher.decryptBytes12(522485657,-376468652,-1796519927,187742648, new byte [] {}))) {
				alg = StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071);
			} else if (alg.equals(StringCipher.decryptBytes2(576121520, new byte [] {}, -823697809))) {
				alg = StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125);
				_PBEParam = StringCipher.decryptBytes12(1973362482,360588409,1889684115,-837619028, new byte [] {});
			} else if (alg.equals(StringCipher.decryptBytes8(new byte [] {}, -149120072, -671563334,-1305448237, 534099552))) {
				alg = StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125);
				_PBEParam = StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {});
			} else if (alg.equals(StringCipher.decryptBytes2(-1675713260, new byte [] {}, -1817002990))) {
				alg = StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136);
				_PBEParam = StringCipher.decryptBytes12(1973362482,360588409,1889684115,-837619028, new byte [] {});
			} else if (alg.equals(StringCipher.decryptBytes9(-1005267506, new byte [] {}, 1185871251, 515569784,-490648080))) {
				alg = StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136);
				_PBEParam = StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {});
			} else {
				if (!alg.equals(StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071))) {
					throw new IllegalArgumentException(Resource.getErrMsg_NotSupported(pbeType));
				}
			}

			return alg;
		}

		// Reached only when the prefix is missing or not at position 0.
		throw new IllegalArgumentException(Resource.getErrMsg_InvalidAlgFormat(pbeType, StringCipher.decryptBytes5(704112440,new byte [] {},-145595818,-693668684)));
	}

	/**
	 * 개인키획득
	 * @return prikey가 요소인 ArrayList
	 */
	public ArrayList getPriKeys() {
		return _priKeys;
	}
	
	/**
	 * PFX에서 인증서와 개인키를 읽기
	 * @param pfx pkcs#12 형식의 PFX
	 */
	public void importPFX(byte [] pfx) throws IOException, VerifyException, AlgorithmException, ParsingException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {
		// Clearing all four lists first makes a second import replace, rather than add to, the
		// previous contents.
		_certs.clear();
		_priKeys.clear();
		_caCerts.clear();

		_localKeyIds.clear();

		PFX bo = 
			PFX.getInstance(new ASN1InputStream(pfx).readObject());
		
		if ( bo.getVersion().getValue().intValue() != 3)
			throw new ParsingException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte [] {}, -1619276845,378479935,-1852493200,-1626351084)));
		
		if ( !bo.getAuthSafe().getContentType().getId().equals( OIDCms.id_data ) )
			throw new ParsingException(Resource.getErrMsg(StringCipher.decryptBytes6(-205073948,374777397,new byte [] {},1736177387)));
		
		byte [] authData = DEROctetString.getInstance(bo.getAuthSafe().getContent()).getOctets();
		
		MacData macData = bo.getMacData();
		// When the PFX carries no MacData, no integrity check is made before decrypting.
		if (macData != null) {
			if (!verifyMacData(authData, macData))
				throw new VerifyException(Resource.getErrMsg(StringCipher.decryptBytes2(1865510076, new byte [] {}, -677963105)));
		}
		
		AuthenticatedSafe authSafe = 
			AuthenticatedSafe.getInstance(
				new ASN1InputStream(authData).readObject()
			);
		
		// The same authData bytes that were MAC-checked are the ones parsed and processed.
		processAuthenticatedSafe(authSafe);
	}
		
	/**
	 * Builds the AuthenticatedSafe: in direct mode, key bags join the cert bags in the single
	 * encrypted part; otherwise they go first, in their own id_data part, each key already
	 * encrypted on its own.
	 */
	AuthenticatedSafe makeAuthenticatedSafe()
		throws IOException, AlgorithmException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {
		AuthenticatedSafe authSafe = new AuthenticatedSafe();
		SafeContents contents = new SafeContents();
		
		if (_bPkcs8ShroudedKeyDirectly) {
			makePkcs8ShroudedKeyBags(contents);
		} else {
			SafeContents ssContents = new SafeContents();
			makePkcs8ShroudedKeyBags(ssContents);
			// Unencrypted wrapper: the keys inside are individually PBE-encrypted by
			// makePkcs8ShroudedKeyBags.
			authSafe.add(new ContentInfo( OIDCms.id_data, new DEROctetString(ssContents.getDEREncoded())));			
		}

		// Cert bags are always added after any direct-mode key bags, so those keys precede certs
		// when reading.
		makeCertBags(contents);

		EncryptedData encryptedBag = 
			encryptCertBags(contents); 
		authSafe.add(
			new ContentInfo(
				OIDCms.id_encryptedData, 
				encryptedBag
			)
		);

		return authSafe;
	}
	
	/**
	 * Re-encodes each certificate as a CertBag. End-entity certs get localKeyId index+1 to match
	 * the key at the same index; CA certs get no attributes, which is how processCertBag tells
	 * them apart on import.
	 */
	void makeCertBags(SafeContents contents) throws IOException {
		//인증서 기록
		for (int i = 0; i < _certs.size(); i++) {
			Certificate certObject =
				Certificate.getInstance(
					new ASN1InputStream(
						((X509Certificate)_certs.get(i)).getEncoded()
					).readObject()
				);
			
			CertBag certBag = 
				new CertBag(OIDPkcs12.x509Certificate, certObject);
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(makeLocalKeyId(i));

			contents.add(new SafeBag(OIDPkcs12.certBag, certBag, v));
		}
		
		//상위인증서 기록
		for (int i = 0; i < _caCerts.size(); i++) {
			Certificate certObject =
				Certificate.getInstance(
					new ASN1InputStream(
						((X509Certificate)_caCerts.get(i)).getEncoded()
					).readObject()
				);
			
			CertBag certBag = 
				new CertBag(OIDPkcs12.x509Certificate, certObject);

			contents.add(
				new SafeBag(OIDPkcs12.certBag, certBag));
		}
	}
	
	/**
	 * Builds a 4-byte localKeyId whose first byte is index+1 and whose remaining bytes are zero:
	 * index 0 gives {01,00,00,00}. The cast wraps, so index 255 gives {00,00,00,00} and ids repeat
	 * every 256 entries.
	 */
	Attribute makeLocalKeyId(int localKeyId) {
		byte [] ID = new byte [4];

		for (int i = 0; i < ID.length; i++) {
			if (i == 0) {
				ID[i] = (byte)(localKeyId + 1);
			} else {
				ID[i] = (byte)0;
			}
		}

		ASN1EncodableVector vector = new ASN1EncodableVector();
		vector.add(new DEROctetString(ID));

		return
			new Attribute(
				OIDPkcs9.pkcs_9_at_localKeyId, 
				vector
			);
	}
	
	/**
	 * Derives a 20-byte MAC key from _password, a fresh 20-byte salt and _iterationCountForMac,
	 * HMACs the AuthenticatedSafe bytes and stores the result with the salt and count so
	 * verifyMacData can recompute it.
	 */
	MacData makeMacData(byte [] authSafeBytes) throws NoSuchAlgorithmException, AlgorithmException {
		MacData macData = null;

		byte[] salt = new byte[20];
		byte [] macData1 = null;

		Random.nextBytes(salt);

		macData1 = keyGenerate(_password, salt, ID_KEY_FOR_MAC, _iterationCountForMac, 20);
		Mac hMac = Mac.getInstance(StringCipher.decryptBytes1(new byte [] {}, 807801003,-358847194));
		hMac.init(macData1);
		byte [] macData2 = hMac.doFinal(authSafeBytes);
		
		AlgorithmIdentifier digAlgId =
			AlgorithmIdentifier.getInstance(StringCipher.decryptBytes7(1965316994,1593405621,-293153057, new byte [] {}));

		DigestInfo digInfo = new DigestInfo(digAlgId, macData2);
		
		macData = 
			new MacData(digInfo, salt, _iterationCountForMac);
		
		return macData;
	}
	
	/**
	 * Writes one PKCS8ShroudedKeyBag per entry of _priKeys, tagged with localKeyId index+1 so it
	 * pairs with the cert at the same index.
	 */
	void makePkcs8ShroudedKeyBags(SafeContents contents) 
		throws IOException, AlgorithmException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {
		if (_bPkcs8ShroudedKeyDirectly) {
			for (int i = 0; i < _priKeys.size(); i++) {
				// Direct mode requires every entry to be byte[]; keys added through add(cert,
				// PrivateKey) would fail this cast.
				EncryptedPrivateKeyInfo pkey = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(((byte [])_priKeys.get(i))).readObject());
				
				ASN1EncodableVector v = new ASN1EncodableVector();
				v.add(makeLocalKeyId(i));
				
				contents.add(
					new SafeBag(
						OIDPkcs12.PKCS8ShroudedKeyBag, 
						pkey,
						v
					)
				);
			}

			return;
		}

		int keySize, ivSize;
		// This first salt, with the key and IV derived from it, serves key 0; later keys replace
		// it inside the loop.
		byte salt[] = new byte [8];

		Random.nextBytes(salt);
		
		if (_pkcs8ShroudedKeyBagPBE.equals(StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071))) {
			ivSize = 8;
			keySize = 24;
		} else if (_pkcs8ShroudedKeyBagPBE.equals(StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136))) {
			if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
				keySize = 5;
			} else {
				keySize = 16;
			}	
			
			ivSize = 8;
		} else if (_pkcs8ShroudedKeyBagPBE.equals(StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125))) {
			if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
				keySize = 5;
			} else {
				keySize = 16;
			}	
			
			ivSize = 0;
		} else {
			ivSize = keySize = 0;
		}

		byte [] key = 
			keyGenerate(_password, salt, ID_KEY, _iterationCountForEnc, keySize);
		byte []	iv = null;

		if (ivSize > 0) {
			iv = keyGenerate(_password, salt, ID_IV, _iterationCountForEnc, ivSize);
		}
		
		int i;
		for (i = 0; i < _pkcs8ShroudedKeyBagPBE.length(); i++) {
			if (_pkcs8ShroudedKeyBagPBE.charAt(i) == '/')
				break;
		}
		
		String algName = _pkcs8ShroudedKeyBagPBE.substring(0, i);
		SecretKey sKey = new SecretKey(algName, key, iv);

		for (i = 0; i < _priKeys.size(); i++) {
			// each key bag gets its own salt, and so its own key and IV
			if (i > 0) {
				salt = new byte [8];
				Random.nextBytes(salt);
				key = keyGenerate(_password, salt, ID_KEY, _iterationCountForEnc, keySize);
				if (ivSize > 0) {
					iv = keyGenerate(_password, salt, ID_IV, _iterationCountForEnc, ivSize);
				}
				sKey = new SecretKey(algName, key, iv);
			}
			// Built per key from that key's own salt, so each bag carries what is needed to derive
			// its key.
			PBEParameter pbeParam = new PBEParameter(salt, _iterationCountForEnc);
			AlgorithmIdentifier encAlgId = null;
			
			if (_pkcs8ShroudedKeyBagPBE.equals(StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071))) {
				encAlgId = new AlgorithmIdentifier(
					OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC, 
					pbeParam
				);
			} else if (_pkcs8ShroudedKeyBagPBE.equals(StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136))) {
				if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
					encAlgId = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC, 
						pbeParam
					);
				} else {
					encAlgId = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC, 
						pbeParam
					);
				}				
			} else if (_pkcs8ShroudedKeyBagPBE.equals(StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125))) {
				if (_PBEParam.equals(StringCipher.decryptBytes3(-901742738,-312797738, new byte [] {}))) {
					encAlgId = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd40BitRC4, 
						pbeParam
					);
				} else {
					encAlgId = new AlgorithmIdentifier(
						OIDPkcs12.pbeWithSHAAnd128BitRC4, 
						pbeParam
					);
				}				
			}
			
			Cipher encryptCipher = Cipher.getInstance(_pkcs8ShroudedKeyBagPBE + StringCipher.decryptBytes12(1976754856,-1475227165,-296518046,1471678479, new byte [] {}));
			encryptCipher.init(
				1, 
				sKey
			);

			// Encrypts the key's encoded form; processPkcs8ShroudedKeyBag decrypts it and rebuilds
			// the key with PrivateKey.getInstance.
			byte [] encData = 
				encryptCipher.doFinal(((PrivateKey)_priKeys.get(i)).getEncoded());
			
			EncryptedPrivateKeyInfo pkcs8 = 
				new EncryptedPrivateKeyInfo(
					encAlgId, 
					encData
				);
			
			ASN1EncodableVector v = new ASN1EncodableVector();
			v.add(makeLocalKeyId(i));
			contents.add(
				new SafeBag(
					OIDPkcs12.PKCS8ShroudedKeyBag, 
					pkcs8,
					v
				)
			);
		}
	}
	
	/**
	 * Walks the AuthenticatedSafe in order: id_data parts are parsed directly, id_encryptedData
	 * parts are first decrypted by decryt, and other content types are skipped. Bag order across
	 * parts decides how certs and keys are paired.
	 */
	void processAuthenticatedSafe(AuthenticatedSafe authSafe) throws IOException, AlgorithmException, ParsingException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {		
		SafeContents ssContents = null;
		ASN1InputStream is = null;				
		
		for ( int i = 0; i < authSafe.size(); i++ ) {
			ContentInfo content = authSafe.get(i);
			
			if ( content.getContentType().getId().equals( OIDCms.id_data ) ) {
				byte [] ssBytes = DEROctetString.getInstance(content.getContent()).getOctets();
				is = new ASN1InputStream(ssBytes);
			} else if ( content.getContentType().getId().equals( OIDCms.id_encryptedData) ) {
				EncryptedData encData = 
					EncryptedData.getInstance(
						content.getContent()
					);
				
				is = new ASN1InputStream(decryt(encData));
			} else continue;
			
			ssContents = 
				SafeContents.getInstance(is.readObject());
			
			processSafeContents(ssContents);
		}
	}
	
	/**
	 * Stores one certificate: without attributes it goes to _caCerts; with attributes its
	 * localKeyId is paired against keys already read, or recorded in _localKeyIds if no key has
	 * been seen yet.
	 */
	void processCertBag(SafeBag sBag) throws IOException, ParsingException {
		CertBag certBag = 
			CertBag.getInstance(
				sBag.getBagValue()
			);
		
		// Only X.509 cert bags are accepted; any other cert type raises ParsingException.
		if ( !certBag.getCertId().getId().equals( OIDPkcs12.x509Certificate ) )
			throw new ParsingException(Resource.getErrMsg(StringCipher.decryptBytes5(-1570194214, new byte [] {}, -1753564511, -244252836)));

		X509Certificate cert = 
			X509Certificate.getInstance(Certificate.getInstance(certBag.getCertValue()).getDEREncoded());
		
		ASN1EncodableVector v = sBag.getAttributes();
		ASN1OctetString localKeyId = null;
		ArrayList localkeyIdSet = null;
		
		if (v != null) {
			for (int j = 0; j < v.size(); j++) {
				Attribute attr = Attribute.getInstance(v.get(j));

				// If several localKeyId attributes occur, the last one wins.
				if ( attr.getAttrType().getId().equals( OIDPkcs9.pkcs_9_at_localKeyId ) ) {
					localKeyId = DEROctetString.getInstance( attr.getAttrValues().get(0) );
				}
			}
			
			localkeyIdSet = _localKeyIds;

			// Keys came first, so _localKeyIds already lists their ids; the cert is inserted at
			// the index of the matching id, and a cert matching no id is not stored.
			if (_priKeys.size() > 0) {
				for (int j = 0; j < localkeyIdSet.size(); j++) {
					if (((ASN1OctetString)localkeyIdSet.get(j)).equals(localKeyId)) {
						_certs.add(j, cert);
					}
				}

				return;
			} else {
				// No keys yet: this cert fixes the order, and its id at this position is later
				// matched by setPrivateKey.
				localkeyIdSet.add(localKeyId);
			}

			localkeyIdSet = _certs;
		} else {
			localkeyIdSet = _caCerts;
		}
		
		localkeyIdSet.add(cert);
	}

	/**
	 * A plain keyBag holds an unencrypted key and is parsed straight to a PrivateKey.
	 */
	void processKeyBag(SafeBag sBag) throws IOException, NoSuchAlgorithmException {
		setPrivateKey(sBag, PrivateKey.getInstance(sBag.getBagValue().getDERObject().getDEREncoded()));
	}

	/**
	 * Parsing EncryptedPrivateKeyInfo first rejects malformed bags in both modes.
	 */
	void processPkcs8ShroudedKeyBag(SafeBag sBag) throws IOException, AlgorithmException, ParsingException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {		
		EncryptedPrivateKeyInfo pkcs8Key = 
			EncryptedPrivateKeyInfo.getInstance(
				sBag.getBagValue()
			);
		
		// Direct mode stores the bag's encoded bytes without decrypting them, matching the byte[]
		// entries that export expects.
		if (_bPkcs8ShroudedKeyDirectly) {
			setPrivateKey(sBag, sBag.getBagValue().getDERObject().getEncoded());
			return;
		}
		
		AlgorithmIdentifier encryptionAlgorithm = pkcs8Key.getEncryptionAlgorithm();
		int keySize;
		String decAlg = StringCipher.decryptBytes6(68176666,789702418,new byte [] {},1597775827);
		boolean bSetIV = true;

		if (encryptionAlgorithm.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC)) {
			decAlg = StringCipher.decryptBytes11(278660691,647435538,2006805953, new byte [] {}, 2024955071);
			keySize = 24;
		} else if (encryptionAlgorithm.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC)) {
			decAlg = StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136);
			keySize = 5;
		} else if (encryptionAlgorithm.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC)) {
			decAlg = StringCipher.decryptBytes2(-610523802, new byte [] {}, -1803704136);
			keySize = 16;
		} else if (encryptionAlgorithm.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd40BitRC4)) {
			decAlg = StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125);
			keySize = 5;
			bSetIV = false;
		} else if (encryptionAlgorithm.getAlgorithm().getId().equals(OIDPkcs12.pbeWithSHAAnd128BitRC4)) {
			decAlg = StringCipher.decryptBytes10(656086281,-444098970, new byte [] {}, 836974940, 2134298125);
			keySize = 16;
			bSetIV = false;
		} else {
			throw new ParsingException(Resource.getErrMsg_NotSupported(encryptionAlgorithm.getAlgorithm().getId()));
		}
		
		PBEParameter pbeParam = PBEParameter.getInstance(encryptionAlgorithm.getParameters());
		int iterationCount = pbeParam.getIterationCount().getValue().intValue();
		byte [] salt = pbeParam.getSalt().getOctets();
		
		byte encryptedData[] = pkcs8Key.getEncryptedData().getOctets();

		byte [] keyData = keyGenerate(_password, salt, ID_KEY, iterationCount, keySize);
		byte [] ivData = null;
		
		if (bSetIV) {
			// The IV is always 8 bytes here, as in decryt; the stream-cipher OIDs skip it.
			ivData = keyGenerate(_password, salt, ID_IV, iterationCount, 8);
		}
		
		int i;
		for (i = 0; i < decAlg.length(); i++) {
			if (decAlg.charAt(i) == '/')
				break;
		}

		String algName = decAlg.substring(0, i);		
		SecretKey key = new SecretKey(algName, keyData, ivData);
		Cipher cipher = Cipher.getInstance(decAlg + StringCipher.decryptBytes12(1976754856,-1475227165,-296518046,1471678479, new byte [] {}));

		cipher.init(2, key);
		byte [] prikey = cipher.doFinal(encryptedData);

		// The password check is indirect: a wrong password makes the decryption or the key parsing
		// fail.
		setPrivateKey(sBag, PrivateKey.getInstance(prikey));
	}
	
	/**
	 * Bag types other than key, shrouded-key or cert bags are ignored.
	 */
	void processSafeContents(SafeContents ssContents) throws IOException, AlgorithmException, ParsingException, NoSuchModeException, NoSuchPaddingException, NoSuchAlgorithmException {
		for (int i = 0; i < ssContents.size(); i++) {
			SafeBag sBag = ssContents.get(i);
			
			if (sBag.getBagId().getId().equals(OIDPkcs12.PKCS8ShroudedKeyBag)) {
				processPkcs8ShroudedKeyBag(sBag);
			} else if (sBag.getBagId().getId().equals(OIDPkcs12.keyBag)) {
				processKeyBag(sBag);
			} else if (sBag.getBagId().getId().equals(OIDPkcs12.certBag)) {
				processCertBag(sBag);
			}
		}
	}

	/**
	 * 저장할 인증서 암호화방법
	 * @param algName 알고리즘
	 */
	public void setCertBagPBEAlg(String algName) {
		// Also may set _PBEParam, which key-bag encryption reads as well.
		_certBagPBE = getEncAlg(algName);
	}

	/**
	 * 암호화 반복회수
	 * @param iterationCountForEnc 반복회수
	 */
	public void setIterationCountForEnc(int iterationCountForEnc) {
		// Read at export time for both cert-bag and key-bag encryption; it does not affect import,
		// which uses counts stored in the file.
		_iterationCountForEnc = iterationCountForEnc;
	}
	
	/**
	 * 해쉬 반복회수
	 * @param iterationCountForMac 반복회수
	 */
	public void setIterationCountForMac(int iterationCountForMac) {
		_iterationCountForMac = iterationCountForMac;
	}
	
	/**
	 * 저장할 PKCS#8의 보호된 개인키 암호화방법
	 * @param algName 알고리즘
	 */
	public void setPKCS8ShroudedKeyBagPBEAlg(String algName) {
		_pkcs8ShroudedKeyBagPBE = getEncAlg(algName);
	}
	
	/**
	 * Counterpart of processCertBag's pairing: if certs were read first, the key is inserted at
	 * the index of the matching localKeyId; otherwise the key's id is recorded and the key
	 * appended, fixing the order certs will follow.
	 */
	void setPrivateKey(SafeBag sBag, Object priKey) {
		ASN1EncodableVector v = sBag.getAttributes();
		ASN1OctetString localKeyId = null;
		ArrayList localkeyIdSet = null;
		
		for (int j = 0; j < v.size(); j++) {
			Attribute attr = Attribute.getInstance(v.get(j));

			if ( attr.getAttrType().getId().equals( OIDPkcs9.pkcs_9_at_localKeyId ) ) {
				localKeyId = DEROctetString.getInstance( attr.getAttrValues().get(0) );
			}
		}
		
		if (_certs.size() > 0) {
			localkeyIdSet = _localKeyIds;
			
			for (int j = 0; j < localkeyIdSet.size(); j++) {
				if (((ASN1OctetString)localkeyIdSet.get(j)).equals(localKeyId)) {
					_priKeys.add(j, priKey);
				}
			}
		} else {
			_localKeyIds.add(localKeyId);
			_priKeys.add(priKey);
		}
	}
	
	/**
	 * 저장할 때 PKCS#8의 EncryptedPrivateKeyInfo형식으로 저장
	 */
	public void useEncryptedKeyFormat() {
		// Switches both the expected content of add(cert, byte[]) and how key bags are written and
		// read; it cannot be switched back.
		_bPkcs8ShroudedKeyDirectly = true;
	}
	
	/**
	 * Recomputes the HMAC with the salt and iteration count stored in the PFX and compares it with
	 * the stored digest; the MAC key length is fixed at 20 bytes, as in makeMacData.
	 */
	boolean verifyMacData(byte [] authSafeBytes, MacData macData) throws NoSuchAlgorithmException, AlgorithmException {
		String digestAlgorithm = new StringBuffer().append(StringCipher.decryptBytes6(664061982,-1307498345, new byte [] {}, -852007303))
			.append(macData.getMac().getDigestAlgorithm().getString()).toString();
		byte [] macData2 = macData.getMac().getDigest().getOctets();

		int iterations = macData.getIterations().getValue().intValue();
		byte [] salt = macData.getMacSalt().getOctets();

		byte [] macData1 = keyGenerate(_password, salt, ID_KEY_FOR_MAC, iterations, 20);
		Mac hMac = Mac.getInstance(StringCipher.decryptBytes1(new byte [] {}, 807801003,-358847194));		
		hMac.init(macData1);

		// A false result makes importPFX throw VerifyException before any part is decrypted.
		return ByteUtil.equals(macData2, hMac.doFinal(authSafeBytes));
	}
}
