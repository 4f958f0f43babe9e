/*
 * Derives a secret key and IV from a password and salt for password-based encryption. KDF first
 * calls setEncAlg, which sets the shared static lengths _keyLen and _ivLen for the named cipher.
 * It then takes the PBKDF1 or PBKDF2 path depending on the version string and splits the derived
 * bytes into key and IV. PBKDF2 builds its output from 20-byte blocks produced by F, which chains
 * MAC calls. The lengths are static, so each KDF call depends on the setEncAlg assignment made at
 * its own start.
 */
package com.soltato.jcaos.pkcs;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.crypto.Mac;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * PKCS(Password Based Cryptography Standard) #5 구현 클래스<BR>
 * 
 */
public class PKCS5 {
    /**
     * Key and IV lengths in bytes, written only by setEncAlg and read by KDF when it sizes and
     * splits the derived material.
     */
    static int _keyLen = 0, _ivLen = 0;

    /**
     * Computes one PBKDF2 block: U1 = MAC(salt || counter), then U_i = MAC(U_{i-1}), with v
     * holding the XOR of every U. The MAC key is the password bytes in the platform default
     * charset. If iterCount is zero or less the loop never runs and null is returned.
     */
    private static byte[] F(int count, String passwd, byte[] salt, int iterCount, String prf) throws AlgorithmException, NoSuchAlgorithmException {
        byte[] u = new byte[20];
        byte[] calc_count = new byte[4];
        for(int i = 0; i < calc_count.length; i++)
            calc_count[i] = 0;
        // Only the low byte of the big-endian counter is set, so block 2 gives 00 00 00 02, and
        // block 256 would wrap to 00.
        calc_count[3] = new Integer(count).byteValue();
        byte[] v = null;
        for(int i = 0; i < iterCount; i++) {
            if(i == 0) {
                byte[] tmp = new byte[salt.length + calc_count.length];
                System.arraycopy(salt, 0, tmp, 0, salt.length);
                System.arraycopy(calc_count, 0, tmp, salt.length, calc_count.length);
                Mac mac = Mac.getInstance(prf);
                mac.init(passwd.getBytes());
                v = mac.doFinal(tmp);
                // u is 20 bytes, so this copy needs a MAC output of at most 20 bytes.
                System.arraycopy(v, 0, u, 0, v.length);
            }else {
                Mac mac = Mac.getInstance(prf);
                mac.init(passwd.getBytes());
                // Each round MACs only the previous U, not the salt, and XORs the result into the
                // running block.
                u = mac.doFinal(u);
                for(int j = 0; j < v.length; j++)
                    v[j] ^= u[j];
            }
        }
        return v;
    }
    /**
     * PKCS#5 사양의 키 유도 함수를 통해 사용자 비밀번호(password)와 salt 값으로부터 
     * password-base 암호화 알고리즘 사용을 위한 비밀키(SecretKey)를 생성하는 메서드<BR>
     * @param version PBES1/PBES2 구분
     * @param password 사용자 비밀번호
     * @param salt PRF(Pseudorandom Function, id-PBKDF2)의 파라메터
     * @param count PRF의 반복횟수
     * @param encAlg 암호화 알고리즘
     * @param prf id-PBKDF2 or id-PBKDF1 속성의 prf (pseudorandom function) 값<BR>
     * 	※주의 : pkcs #5 ver. 1.5 에서는 digest알고리즘 이름, pkcs #5 ver. 2에서는 mac 알고리즘 이름을 prf로 사용<BR>
     * @return password-base 암호화 알고리즘에서 사용할 비밀키(SecretKey)
     * @throws AlgorithmException 암호 알고리즘 연산 과정에서 발생하는 예외
     * @throws NoSuchAlgorithmException 지원하지 않는 알고리즘에 대해 발생하는 예외
     */
    public static SecretKey KDF(String version, String password, byte[] salt, int count, String encAlg, String prf) throws AlgorithmException, NoSuchAlgorithmException {
        // Must run first, because the arrays below are sized from the lengths it sets.
        setEncAlg(encAlg);
        byte[] secretKey = new byte[_keyLen];
        byte[] iv = new byte[_ivLen];
        if(version.equals(StringCipher.decryptBytes2(1720860025, new byte[]{},-249330522))) {
            // For the cipher set to 16/16, PBKDF1 yields only 20 bytes. The first 16 become the
            // key, and the remaining 4 are hashed with prf to fill the 16-byte IV, so that digest
            // must be at least 16 bytes long.
            if(encAlg.equals(StringCipher.decryptBytes11(399667688, 1430655976, 949054539, new byte[]{},	-1320130627))) {
                byte[] des = PBKDF1(password, salt, count, 20, prf);
                System.arraycopy(des, 0, secretKey, 0, _keyLen);
                byte[] tmp = new byte[20-_keyLen];
                System.arraycopy(des, _keyLen, tmp, 0, 20-_keyLen);
                byte[] t = MessageDigest.getInstance(prf).digest(tmp);
                System.arraycopy(t, 0, iv, 0, _ivLen);

            }else {
                // Requests _keyLen + _ivLen bytes, while PBKDF1 accepts at most 20.
                byte[] des = PBKDF1(password, salt, count, _keyLen + _ivLen, prf);
                System.arraycopy(des, 0, secretKey, 0, _keyLen);
                System.arraycopy(des, _keyLen, iv, 0, _ivLen);
            }
        }else {	// PBKDF2
            // Example for 16/16: 32 bytes are derived, bytes 0-15 become the key and bytes 16-31
            // the IV.
            byte[] des = PBKDF2(password, salt, count, _keyLen + _ivLen, prf);
            System.arraycopy(des, 0, secretKey, 0, _keyLen);
            System.arraycopy(des, _keyLen, iv, 0, _ivLen);
        }

        int idx = 0;
        for(idx = 0; idx < encAlg.length(); idx++)
            if(encAlg.charAt(idx) == '/')
                break;
        // '/'가 없으면 알고리즘 이름은 빈 문자열
        if(idx == encAlg.length())
            idx = 0;

        // Example: "NAME/MODE" produces the algorithm name "NAME".
        return new SecretKey(encAlg.substring(0,idx), secretKey, iv);
    }

    /**
     * T1 = Hash(password || salt), then T is rehashed count-1 times, and the first dkLen bytes are
     * returned. A count of 1 or less gives a single hash.
     */
    private static byte[] PBKDF1(String password, byte[] salt, int count, int dkLen, String prf) throws NoSuchAlgorithmException, AlgorithmException {
        byte[] key = new byte[dkLen];
        // Only one digest name is accepted as prf; any other name raises NoSuchAlgorithmException.
        if(!prf.equals(StringCipher.decryptBytes12(61096391, 748942891, -777006020, 1396643924, new byte[]{})))
            throw new NoSuchAlgorithmException(prf + StringCipher.decryptBytes7(1489694485, 1930158276, 2082248266, new byte[]{}));
        if(dkLen > 20)
            throw new IllegalArgumentException(StringCipher.decryptBytes5(316343192, new byte[]{}, 669580487, -879292497));

        byte[] tmp = new byte[password.getBytes().length+salt.length];
        byte[] T, tmpT = new byte[20];
        MessageDigest digest = MessageDigest.getInstance(prf);
        System.arraycopy(password.getBytes(),0,tmp,0,password.getBytes().length);
        System.arraycopy(salt, 0, tmp, password.getBytes().length, salt.length);

        T = digest.digest(tmp);
        for(int i = 0; i < count-1; i++) {
            // tmpT is 20 bytes, so the digest output must fit in 20 bytes; if it is shorter, the
            // tail of tmpT keeps earlier bytes.
            System.arraycopy(T,0,tmpT,0,T.length);
            T = digest.digest(tmpT);
        }
        System.arraycopy(T, 0, key, 0, dkLen);

        return key;
    }
    private static byte[] PBKDF2(String password, byte[] salt, int count, int dkLen, String prf) throws AlgorithmException, NoSuchAlgorithmException {
        byte[] key = new byte[dkLen];
        if(!prf.equals(StringCipher.decryptBytes6(-1631533764, -1295036271, new byte[]{}, -1796384210)))
            throw new NoSuchAlgorithmException(prf + StringCipher.decryptBytes7(1489694485, 1930158276, 2082248266, new byte[]{}));

        // Assumes 20-byte blocks and always adds one block. For example, dkLen 32 gives m = 2 and
        // 40 bytes, and dkLen 20 also gives m = 2, so the second block is discarded.
        int m = (dkLen/20) + 1;
        byte[] result = new byte[m*20];
        for(int i = 0; i < m; i++) {
            // The offset p.length*i only lines up with result if every block is 20 bytes.
            byte[] p = F((i+1), password, salt, count, prf);	// block index start with "1"
            System.arraycopy(p, 0, result, p.length*i, p.length);
        }
        System.arraycopy(result, 0, key, 0, key.length);
        return key;
    }

    /**
     * Maps the cipher name to lengths: one name gives 16/16, two others give 24/8. An unknown name
     * throws and leaves the previous values in place.
     */
    private static void setEncAlg(String encAlg) {
        if(encAlg.equals(StringCipher.decryptBytes11(399667688, 1430655976, 949054539, new byte[]{},
                -1320130627))) {
            _keyLen = 16;
            _ivLen = 16;
        }else if(encAlg.equals(StringCipher.decryptBytes3(553035745,-1591641127,new byte[]{})) ||
                encAlg.equals(StringCipher.decryptBytes8(new byte[]{}, -1083123892,-351748232,-335376087,-346151710))) {
            _keyLen = 24;
            _ivLen = 8;
        }else
            throw new IllegalArgumentException(Resource.getErrMsg_NotSupported(encAlg));
    }
}
