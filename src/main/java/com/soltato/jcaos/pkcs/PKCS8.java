/*
 * Encrypts and decrypts private keys as EncryptedPrivateKeyInfo structures using a password. An
 * instance holds the password and the scheme settings (_version, _pbkdf, _pbes, _iterationCount).
 * The constructor sets defaults, the setters change them, and decrypt overwrites them from the
 * parsed algorithm identifier, so a later encrypt on the same object reuses the decrypted
 * settings. encrypt derives a key through PKCS5.KDF from a fresh salt, and makeAlgorithmIdentifier
 * records the salt, count and IV. decrypt chooses between the PBES2 path, three PBES1-style
 * identifiers and a PKCS12 derivation before running the cipher.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.pkcs5.PBEParameter;
import com.soltato.jcaos.asn1.pkcs5.PBES2_params;
import com.soltato.jcaos.asn1.pkcs5.PBKDF2_params;
import com.soltato.jcaos.asn1.pkcs8.EncryptedPrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.crypto.Cipher;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDAlgorithm;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * PKCS(Private-Key Information Syntax Standard) #8 구현 클래스<BR>
 * 
 */
public class PKCS8 {
    /**
     * Scheme state shared by encrypt, decrypt and makeAlgorithmIdentifier; _version decides both
     * the PKCS5 branch and the identifier format.
     */
    String _password, _version, _pbkdf, _pbes;
    int _iterationCount;

    /**
     * Defaults to 1024 iterations, with the same version and KDF values that setPBES2Algorithm
     * assigns.
     */
    public PKCS8(String password) {
        _password = password; _iterationCount = 1024;
        _version = StringCipher.decryptBytes11(1055057872, 603527195, -1380846325, new byte[]{}, 904457229);
        _pbkdf = StringCipher.decryptBytes2(489273308, new byte[]{}, -1187837905);
        _pbes = StringCipher.decryptBytes11(184536610, -1282409901, -837721056, new byte[]{},
                1690823376);
    }
    /**
     * 암호화된 PrivateKeyInfo를 복호화하는 메서드<BR>
     * @param encodeKey 암호화된 PrivateKeyInfo 값
     * @return 비밀키(PrivateKey) 정보
     * @throws IOException 입출력 과정에서 발생하는 예외
     * @throws ParsingException 비트열 ASN.1 구조 파싱 과정에서 발생하는 예외
     * @throws NoSuchAlgorithmException 지원하지 않는 암호 알고리즘에 대해 발생하는 예외
     * @throws NoSuchPaddingException 지원하지 않는 패딩 확장 모드에 대해 발생하는 예외
     * @throws NoSuchModeException 지원하지 않는 암호 운용 모드에 대해 발생하는 예외
     * @throws AlgorithmException 암호 알고리즘 연산 과정에서 발생하는 예외
     */
    public PrivateKey decrypt(byte[] encodeKey) throws IOException, ParsingException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException, AlgorithmException {
        EncryptedPrivateKeyInfo epki = EncryptedPrivateKeyInfo.getInstance(new ASN1InputStream(encodeKey).readObject());
        AlgorithmIdentifier algId = epki.getEncryptionAlgorithm();
        byte[] salt;
        byte[] iv = null;
        int keyLen = 0, ivLen = 0;
        boolean pkcs12 = false;
        // Algorithm parameters, later read either as PBES2_params or as PBEParameter depending on
        // the OID.
        ASN1Encodable ae = (ASN1Encodable) algId.getParameters();

        if(algId.getAlgorithm().getId().equals(OIDAlgorithm.id_PBES2)) {
            _version = StringCipher.decryptBytes11(1055057872, 603527195, -1380846325, new byte[]{}, 904457229);
            PBES2_params pbes2 = PBES2_params.getInstance(ae);
            // Only PBKDF2 is accepted as the key derivation function; any other OID raises
            // ParsingException.
            if(pbes2.getKeyDerivationFunc().getAlgorithm().getId().equals(OIDAlgorithm.id_PBKDF2)) {
                PBKDF2_params pbkdf2 = PBKDF2_params.getInstance(pbes2.getKeyDerivationFunc().getParameters());
                salt = pbkdf2.getSalt_specified().getOctets();
                _iterationCount = pbkdf2.getIterationCount().getValue().intValue();
                // The prf name becomes the prf argument of PKCS5.KDF, where PBKDF2 rejects every
                // name except one.
                _pbkdf = pbkdf2.getPrf().getString();

                _pbes = pbes2.getEncryptionScheme().getString();
                // The IV stored in the encryption scheme parameters replaces the derived IV at the
                // end of the key setup.
                iv = DEROctetString.getInstance(pbes2.getEncryptionScheme().getParameters()).getOctets();
            }else
                throw new ParsingException(Resource.getErrMsg(StringCipher.decryptBytes6(1094656578, 2106827075, new byte[]{}, -1825845787)));
        }else {
            // Every non-PBES2 OID uses the same version value as setPBES1Algorithm, so PKCS5.KDF
            // takes its PBKDF1 branch.
            _version = StringCipher.decryptBytes3(-1519207305,-720736138,new byte[]{});
            if(algId.getAlgorithm().getId().equals(StringCipher.decryptBytes12(1403216542, -2062745214, -937341993, -1748091383, new byte[]{}))) {
                _pbes = StringCipher.decryptBytes11(184536610, -1282409901, -837721056, new byte[]{},
                        1690823376);
                _pbkdf = StringCipher.decryptBytes1(new byte[]{},1320944567,-1988744659);
            }else if(algId.getAlgorithm().getId().equals(StringCipher.decryptBytes5(-1205938050, new byte[]{},1111389688,1359745758))) {
                _pbes = StringCipher.decryptBytes11(184536610, -1282409901, -837721056, new byte[]{},
                        1690823376);
                _pbkdf = StringCipher.decryptBytes1(new byte[]{},1320944567,-1988744659);
                // A fixed IV built from a string's bytes, which replaces the IV that KDF derives.
                iv = StringCipher.decryptBytes5(-1674473110, new byte[]{}, 288208951,635923581).getBytes();
            }else if(algId.getAlgorithm().getId().equals(StringCipher.decryptBytes7(262528671,1511145694,-379557474,new byte[]{}))) {
                _pbes = StringCipher.decryptBytes11(184536610, -1282409901, -837721056, new byte[]{},
                        1690823376);
                _pbkdf = StringCipher.decryptBytes1(new byte[]{},1320944567,-1988744659);
                // Marks the PKCS12 derivation path; this OID still uses PBEParameter for its salt
                // and count.
                pkcs12 = true;
            }else
                throw new NoSuchAlgorithmException(algId.getAlgorithm().getId() + StringCipher.decryptBytes11(1189543600, -1999674857, -121837327, new byte[]{},
                        1536283061));

            PBEParameter pbep = PBEParameter.getInstance(ae);
            salt = pbep.getSalt().getOctets();
            _iterationCount = pbep.getIterationCount().getValue().intValue();
        }

        SecretKey key = null;
        // pkcs12 is only set in a branch that has just assigned this _pbes value, so keyLen and
        // ivLen are 16 whenever this path runs.
        if(pkcs12) {
            if(_pbes.equals(StringCipher.decryptBytes11(184536610, -1282409901, -837721056, new byte[]{},
                    1690823376))) {
                keyLen = 16; ivLen = 16;
            }

            // Key and IV are derived separately from the same formatted password, salt and count,
            // differing only in the ID argument.
            byte[] passwd = PKCS12.passwordFormatting(_password.getBytes());
            byte[] keyBytes = PKCS12.keyGenerate(passwd, salt, PKCS12.ID_KEY, _iterationCount, keyLen);
            byte[] ivBytes = PKCS12.keyGenerate(passwd, salt, PKCS12.ID_IV, _iterationCount, ivLen);
            // Unlike PKCS5.KDF, a name without '/' leaves cnt at the full length, so the whole
            // string is used.
            int cnt = 0;
            for(cnt = 0; cnt < _pbes.length(); cnt++)
                if(_pbes.charAt(cnt) == '/')
                    break;
            key = new SecretKey(_pbes.substring(0, cnt), keyBytes, ivBytes);
        }else {
            key = PKCS5.KDF(_version, _password, salt, _iterationCount, _pbes, _pbkdf);
            // Keeps the derived key but swaps in the IV taken from the parameters.
            if(iv != null)
                key = new SecretKey(key.getAlgorithm(), key.getKey(), iv);
        }
        String pad = StringCipher.decryptBytes12(-917504426, 1302601215, -1908295714, 148783438,
                new byte[]{});
        // The cipher is named by the scheme string plus a fixed suffix; the mode value 2 here
        // pairs with 1 in encrypt.
        Cipher cipher = Cipher.getInstance(_pbes+pad);
        cipher.init(2, key);

        // The plaintext is parsed directly as a private key, so a wrong password surfaces as a
        // cipher or parsing failure.
        return PrivateKey.getInstance(cipher.doFinal(epki.getEncryptedData().getOctets()));
    }
    /**
     * PrivateKeyInfo를 패스워드 기반 알고리즘으로 암호화하는 메서드<BR>
     * @param pkey PrivateKey
     * @return 암호화된 PrivateKeyInfo 값
     * @throws IOException 입출력 과정에서 발생하는 예외
     * @throws AlgorithmException 암호 알고리즘 연산 과정에서 발생하는 예외
     * @throws NoSuchAlgorithmException 지원하지 않는 암호 알고리즘에 대해 발생하는 예외
     * @throws NoSuchPaddingException 지원하지 않는 패딩 확장 모드에 대해 발생하는 예외
     * @throws NoSuchModeException 지원하지 않는 암호 운용 모드에 대해 발생하는 예외
     */
    public byte[] encrypt(PrivateKey pkey) throws IOException, AlgorithmException, NoSuchAlgorithmException, NoSuchPaddingException, NoSuchModeException {
        // A fresh 8-byte salt per call makes the output differ across calls; it is written into
        // the algorithm identifier.
        byte[] salt = Random.generate(8);
        SecretKey sk = PKCS5.KDF(_version, _password, salt, _iterationCount, _pbes, _pbkdf);
        String pad = StringCipher.decryptBytes12(-917504426, 1302601215, -1908295714, 148783438,
                new byte[]{});
        Cipher cipher = Cipher.getInstance(_pbes+pad);
        cipher.init(1, sk);
        byte[] enc = cipher.doFinal(pkey.getEncoded());

        // The IV from the derived key is passed along so the PBES2 form can store it.
        return new EncryptedPrivateKeyInfo(makeAlgorithmIdentifier(salt, sk.getIV()), enc).getDEREncoded();
    }

    /**
     * For the PBES1 version, the OID is the default value unless _pbes and _pbkdf match one
     * specific pair, and the parameters hold only salt and count, so keyIv is unused. Otherwise a
     * PBES2 structure is built from PBKDF2 salt and count plus the scheme name with keyIv as its
     * parameter.
     */
    AlgorithmIdentifier makeAlgorithmIdentifier(byte[] salt, byte[] keyIv) throws IOException {
        String algOid = StringCipher.decryptBytes4(new byte[0], -986104721, 1230652592, -1913699876);
        ASN1Encodable algParam = null;
        if(_version.equals(StringCipher.decryptBytes3(-1519207305,-720736138,new byte[]{}))) {
            if(_pbes.equals(StringCipher.decryptBytes11(184536610, -1282409901, -837721056, new byte[]{},
                    1690823376)) && _pbkdf.equals(StringCipher.decryptBytes1(new byte[]{},1320944567,-1988744659)))
                algOid = StringCipher.decryptBytes12(1403216542, -2062745214, -937341993, -1748091383, new byte[]{});

            algParam = new PBEParameter(salt, _iterationCount);
        }else {
            algOid = OIDAlgorithm.id_PBES2;

            // Only salt and count are recorded here; the _pbkdf value is not written into these
            // parameters.
            PBKDF2_params p = new PBKDF2_params(salt, _iterationCount);

            AlgorithmIdentifier keyDeriv = new AlgorithmIdentifier(OIDAlgorithm.id_PBKDF2, p);
            AlgorithmIdentifier encScheme = AlgorithmIdentifier.getInstance(_pbes, new DEROctetString(keyIv));

            algParam = new PBES2_params(keyDeriv, encScheme);
        }
        return new AlgorithmIdentifier(algOid, algParam);
    }

    /**
     * 반복연산횟수를 설정하는 메서드
     * @param count 반복연산횟수
     */
    public void setIterationCount(int count) {
        // Affects later encrypt calls until a decrypt overwrites it with the count read from the
        // input.
        _iterationCount = count;
    }
    /**
     * PBES1 알고리즘 설정 메서드<BR>
     * @param algName PBES1 알고리즘 이름
     */
    public void setPBES1Algorithm(String algName) {
        _version = StringCipher.decryptBytes3(-1519207305,-720736138,
                new byte[]{});
        _pbkdf = StringCipher.decryptBytes1(new byte[]{},1320944567,-1988744659);
        // algName must be a name that PKCS5.setEncAlg accepts, otherwise key derivation throws
        // IllegalArgumentException.
        _pbes = algName;
    }
    /**
     * PBES2 알고리즘 설정 메서드<BR>
     * @param algName PBES2 알고리즘 이름<BR>
     */
    public void setPBES2Algorithm(String algName) {
        _version = StringCipher.decryptBytes11(1055057872, 603527195, -1380846325, new byte[]{}, 904457229);
        _pbkdf = StringCipher.decryptBytes2(489273308, new byte[]{}, -1187837905);
        // The same values the constructor sets, but with the chosen scheme name; the name must
        // also be accepted by PKCS5.setEncAlg.
        _pbes = algName;
    }
}
