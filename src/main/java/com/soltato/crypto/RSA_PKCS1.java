/*
 * Implements RSA encryption, decryption, signing and verification with PKCS#1 v1.5 style block
 * padding, using keys given as DER-encoded byte arrays. init picks encrypt mode (public key) or
 * decrypt mode (private key) and parses the key into the BigInteger fields; doFinal then pads and
 * exponentiates, or exponentiates and unpads, and rewrites the init and key flags afterwards.
 * Signing runs initSign or initVerify, then update one or more times, then sign or verify;
 * getInstance can switch the digest between SHA1 and SHA256 before that sequence starts.
 * Private-key operations go through modPowCRT when the CRT exponent is present. Byte copies use a
 * static method looked up by reflection, and many indices, sizes and flags come from strings
 * parsed at run time.
 */
package com.soltato.crypto;

import java.math.BigInteger;
import com.soltato.util.Convert;
import com.soltato.util.Copyright;
import com.soltato.util.Util;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Random;

import unnamed.StringCipher;

/**
 * Instances hold mutable key and mode state, so one object serves one caller at a time; each key
 * setter overwrites the fields that an earlier key left behind.
 */
public class RSA_PKCS1 {

    /**
     * DER tag values: 2 marks an INTEGER and 48 (0x30) marks a SEQUENCE. getAsn1Data compares them
     * against the tag byte of each element it reads.
     */
    private static final int ASN1_INTEGER = 2;
    private static final int ASN1_SEQUENCE = 48;

    /**
     * Mode values for init. init treats 0 as decrypt with a private key and the other branch as
     * encrypt with a public key.
     */
    public static final int DECRYPT_MODE = 0;
    public static final int ENCRYPT_MODE = 1;

    /**
     * Prefix written in front of a SHA1 digest by sign and expected at the start of the recovered
     * block by verify; its length becomes digestInfoLen, which is the offset where the digest
     * bytes begin.
     */
    static byte[] SHA1_DIGEST_INFO = {};

    /**
     * Same role as SHA1_DIGEST_INFO, used when md is a SHA256 instance.
     */
    static byte[] SHA256_DIGEST_INFO = {};

    /**
     * RSA key components, filled by setPrivateKey in RSAPrivateKey field order. bnExponent1,
     * bnExponent2 and bnCoefficient are the CRT values that modPowCRT uses; bnExponent1 being
     * non-null selects the CRT path.
     */
    protected BigInteger bnCoefficient;
    protected BigInteger bnExponent1;
    protected BigInteger bnExponent2;
    protected BigInteger bnModulus;
    protected BigInteger bnPrime1;
    protected BigInteger bnPrime2;
    protected BigInteger bnPrivateExponent;
    protected BigInteger bnPublicExponent;

    /**
     * Modulus size in bytes, computed as (bitLength + 7) / 8. A 1024-bit modulus gives 128 and a
     * 1025-bit one gives 129. Every padded block and every output block has this length.
     */
    protected int nModLength;
    /**
     * Side output of getAsn1Data holding the header size of the element just read. Callers add it
     * to the element offset right after each call, because the next call overwrites it.
     */
    private int nPos;

    /**
     * Offset of the digest inside the signature block. sign sets it when it builds the block and
     * verify sets it before it compares.
     */
    private int digestInfoLen = 0;
    /**
     * Digest that update feeds and that sign and verify finish. The no-argument constructor uses
     * SHA1 and getInstance can replace it.
     */
    protected Digest md = null;

    /**
     * isInitED gates doFinal and isInitSV gates update. isEncrypt selects which key init parses
     * and which path doFinal takes; it starts true.
     */
    protected boolean isInitED = false;
    protected boolean isInitSV = false;
    protected boolean isEncrypt = true;
    protected boolean isSetPrivateKey = false;
    protected boolean isSetPublicKey = false;
    /**
     * prng supplies the random padding for block type 2. rand only replaces padding bytes that
     * came out as zero.
     */
    protected PRNG prng;
    protected Random rand;

    /**
     * Uses SHA1 for signatures. The Random is seeded with the current time in milliseconds, so two
     * instances created in the same millisecond draw the same replacement bytes.
     */
    public RSA_PKCS1() {
        md = new SHA1();
        prng = new PRNG();
        rand = new java.util.Random(System.currentTimeMillis());
    }

    /**
     * Uses the caller's digest for sign and verify, until getInstance replaces it.
     */
    public RSA_PKCS1(Digest digest) {
        md = digest;
        prng = new PRNG();
        rand = new java.util.Random(System.currentTimeMillis());
    }

    /**
     * Checks a block recovered from modPow and returns the data after the zero separator. The
     * input is BigInteger.toByteArray output, so a block whose top byte is zero arrives one byte
     * shorter than the modulus; the length check and the type-byte index both depend on the parsed
     * tests. Any mismatch throws AlgorithmException.
     */
    private byte[] checkPkcs1pad(byte[] block, byte blockType) throws AlgorithmException {
        try {
            if (block.length != nModLength - (Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                    new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0) || block[Integer.parseInt(StringCipher
                    .decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1 ? 1 : 0] != blockType) {
                throw new AlgorithmException(StringCipher.decryptBytes1(new byte[]{}, -775033033, -885109539,
                        1868828351, -433555344));
            }
            // Start of the padding scan, chosen between 2 and 3 by a parsed test.
            int index;
            if (Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899, 1534059749,
                    998967081)) > 3) {
                index = 3;
            } else {
                index = 2;
            }
            // Skip the padding bytes up to the zero separator
            for (; index < block.length && block[index] != 0; index++) {
                // For block type 1 every padding byte before the separator must be 0xff. Type 2
                // padding is random and only its end is looked for.
                if (blockType == 1 && block[index] != (byte) 0xff) {
                    throw new AlgorithmException(StringCipher.decryptBytes1(new byte[]{}, -775033033, -885109539,
                            1868828351, -433555344));
                }
            }
            // The data starts just after the zero separator. If the scan ran off the end with no
            // zero, index equals block.length and the check below throws.
            int dataStart = index + 1;
            // Rejects a block with no separator, and one whose separator is its last byte.
            // Example: a 127-byte block with its first zero at 126 gives dataStart 127, which is
            // not below 127, so it throws.
            if (dataStart >= block.length) {
                throw new AlgorithmException(StringCipher.decryptBytes7(-1732955044, -214248431, -1219833781,
                        new byte[]{}));
            }
            // The recovered data is everything after the separator. For a 127-byte block with the
            // separator at 123, length is 127 - 124 = 3.
            int length = block.length - dataStart;
            byte[] data = new byte[length];
            int destPos = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0;
            // Looks up a static five-argument copy method (Object, int, Object, int, int) by
            // reflection. The slots of parameterTypes are filled using indices chosen by the
            // parsed tests.
            Class<?> copyClass = Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}));
            String copyMethodName = StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                    358072402);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 4 ? 5 : 4];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                    -55579908, -554090410)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 1 ? 2 : 1] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968, -2137318993,
                    -1628406398, -265055786)) > 4 ? 4 : 3] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1919034466, 546503219,
                    -1218461027, 1691298059)) > 3 ? 4 : 3] = int.class;
            // Copies length bytes starting at block[dataStart] into data at destPos. Reflection
            // failures and errors from the target come out through sneakyThrow.
            copyClass.getMethod(copyMethodName, parameterTypes).invoke(null, block, dataStart, data, destPos, length);
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String copyright() {
        return Copyright.notice();
    }

    /**
     * Finishes the running hash of everything fed through update since md was last initialised.
     */
    private byte[] doFinalDigest() {
        return this.md.doFinal();
    }

    // Checks the tag at the given offset and returns the encoded length; nPos receives the header size
    private final int getAsn1Data(byte[] bArr, int offset, int tag) throws AlgorithmException {
        int count = 1;
        int value;
        // The starting value of the accumulated length and the tag position each come from a
        // parsed test.
        if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
            value = 1;
        } else {
            value = 0;
        }
        int tagPos;
        if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
            tagPos = 1;
        } else {
            tagPos = 0;
        }
        int lengthPos = tagPos + 1;
        // The tag byte must match the expected DER tag, for example 48 for the outer SEQUENCE and
        // 2 for each INTEGER.
        if (bArr[tagPos + offset] != (byte) tag) {
            throw new AlgorithmException(StringCipher.decryptBytes11(-1393667715, -1199044650, -1465009631,
                    458269844, new byte[]{}));
        }
        int lengthIndex = offset + lengthPos;
        int headerSize;
        // High bit set means long form: the low seven bits count the length bytes that follow, and
        // these are shifted in big-endian. Example with the tag at offset and a count from zero:
        // 30 82 01 00 reads two length bytes, returns 0x0100 = 256, and leaves a header size of 4.
        if ((bArr[lengthIndex] & ~0x7f) != 0) {
            headerSize = lengthPos + 1;
            int lengthBytes = bArr[lengthIndex] & 0x7f;
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) <= 1) {
                count = 0;
            }
            // Each pass appends one length byte and widens the header by one. Four or more length
            // bytes can overflow the int, since nothing limits lengthBytes here.
            while (count < lengthBytes) {
                value = value << 8 | bArr[headerSize + offset] & 0xff;
                count++;
                headerSize++;
            }
        } else {
            headerSize = lengthPos + 1;
            // Short form: the byte is the length itself. Example: 02 45 returns 69 with a header
            // size of 2.
            value = bArr[lengthIndex] & 0x7f;
        }
        this.nPos = headerSize;
        return value;
    }

    /**
     * Raw private-key operation for decrypting. Input longer than the modulus is rejected, and the
     * bytes are read as an unsigned big-endian number. The CRT path runs when bnExponent1 is set,
     * otherwise a plain modPow with the private exponent, and checkPkcs1pad then strips the
     * padding of the expected type.
     */
    private final byte[] privateDecrypt(byte[] bArr) throws AlgorithmException {
        if (bArr.length > this.nModLength) {
            throw new AlgorithmException(StringCipher.decryptBytes7(625087012, -26839656, 227344725, new byte[]{}));
        }
        BigInteger bigInteger = new BigInteger(Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0, bArr);
        return checkPkcs1pad((this.bnExponent1 != null ? modPowCRT(bigInteger)
                : bigInteger.modPow(this.bnPrivateExponent, this.bnModulus)).toByteArray(),
                Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899, 1534059749,
                        998967081)) > 1 ? (byte) 2 : (byte) 1);
    }

    /**
     * Raw private-key operation for signing. It pads the input with the block type chosen by the
     * parsed test and raises the padded value to the private exponent, by CRT when available. The
     * result is right-aligned in an nModLength-byte array so the signature has a fixed length.
     */
    private final byte[] privateEncrypt(byte[] bArr) throws AlgorithmException {
        try {
            int blockType = Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                    -55579908, -554090410)) > 0 ? 1 : 0;
            BigInteger bigInteger = new BigInteger(Integer.parseInt(StringCipher.decryptBytes8(-1368036310,
                    869887152, new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0, setPkcs1pad(bArr, (byte) blockType));
            byte[] output = new byte[this.nModLength];
            byte[] byteArray = (this.bnExponent1 != null ? modPowCRT(bigInteger)
                    : bigInteger.modPow(this.bnPrivateExponent, this.bnModulus)).toByteArray();
            int srcPos;
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
                srcPos = 1;
            } else {
                srcPos = 0;
            }
            int length = byteArray.length;
            // Skips the leading zero bytes that toByteArray adds as a sign byte or that a small
            // result carries. Example: a 129-byte result 00 9f ... for a 128-byte modulus keeps
            // 128 bytes from index 1. A result that is all zero bytes would run past the end of
            // the array.
            while (byteArray[srcPos] == 0) {
                srcPos++;
                length--;
            }
            int nModLength = this.nModLength;
            // A result wider than the modulus cannot fit the output block and is reported as an
            // error.
            if (nModLength - length < 0) {
                throw new AlgorithmException(StringCipher.decryptBytes2(-345505095, new byte[]{}, 1685110070));
            }
            // Right alignment: a 126-byte result in a 128-byte block goes to index 2, and indices
            // 0 and 1 stay zero from the new array.
            int destPos = nModLength - length;
            Class<?> copyClass = Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}));
            String copyMethodName = StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                    358072402);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 4 ? 5 : 4];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                    -55579908, -554090410)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 1 ? 2 : 1] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968, -2137318993,
                    -1628406398, -265055786)) > 4 ? 4 : 3] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1919034466, 546503219,
                    -1218461027, 1691298059)) > 5 ? 5 : 4] = int.class;
            // Same reflective copy as in checkPkcs1pad. It moves length bytes from
            // byteArray[srcPos] to output[destPos], with the array sizes and slots taken from the
            // parsed tests.
            Method method = copyClass.getMethod(copyMethodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) <= 4 ? 4 : 5];
            args[0] = byteArray;
            args[1] = srcPos;
            args[2] = output;
            args[3] = destPos;
            args[4] = length;
            method.invoke(null, args);
            return output;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Raw public-key operation used by verify. It rejects input longer than the modulus, raises it
     * to the public exponent, and checks the padding with the block type chosen by the parsed
     * test.
     */
    private final byte[] publicDecrypt(byte[] bArr) throws AlgorithmException {
        if (bArr.length > this.nModLength) {
            throw new AlgorithmException(StringCipher.decryptBytes7(625087012, -26839656, 227344725, new byte[]{}));
        }
        return checkPkcs1pad(new BigInteger(Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0, bArr).modPow(this.bnPublicExponent, this.bnModulus)
                .toByteArray(), Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                -55579908, -554090410)) <= 0 ? (byte) 0 : (byte) 1);
    }

    /**
     * Encrypts one block: it pads with the random-padding type, raises the value to the public
     * exponent, and right-aligns the result into nModLength bytes. The input length limit is
     * enforced by setPkcs1pad.
     */
    private byte[] publicEncrypt(byte[] bArr) throws AlgorithmException {
        try {
            int blockType = Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 3 ? 3 : 2;
            byte[] byteArray = new BigInteger(Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                    new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0, setPkcs1pad(bArr, (byte) blockType))
                    .modPow(this.bnPublicExponent, this.bnModulus).toByteArray();
            byte[] output = new byte[this.nModLength];
            int srcPos;
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
                srcPos = 1;
            } else {
                srcPos = 0;
            }
            int length = byteArray.length;
            // Strips leading zero bytes so the copy below holds only significant bytes, as in
            // privateEncrypt.
            while (byteArray[srcPos] == 0) {
                srcPos++;
                length--;
            }
            int nModLength = this.nModLength;
            if (nModLength - length < 0) {
                throw new AlgorithmException(StringCipher.decryptBytes2(-345505095, new byte[]{}, 1685110070));
            }
            // destPos puts the significant bytes at the end of the output. For example, 127 bytes
            // in a 128-byte block start at index 1.
            int destPos = nModLength - length;
            Class<?> copyClass = Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}));
            String copyMethodName = StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                    358072402);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 4 ? 5 : 4];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                    -55579908, -554090410)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 1 ? 2 : 1] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968, -2137318993,
                    -1628406398, -265055786)) > 4 ? 4 : 3] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1919034466, 546503219,
                    -1218461027, 1691298059)) > 5 ? 5 : 4] = int.class;
            // Copies the exponentiated value into the fixed-size output through the reflective
            // copy method.
            Method method = copyClass.getMethod(copyMethodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 6 ? 6 : 5];
            args[0] = byteArray;
            args[1] = srcPos;
            args[2] = output;
            args[3] = destPos;
            args[4] = length;
            method.invoke(null, args);
            return output;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Exercises the class end to end. It encrypts a three-byte message 97, 98, 99 with a built-in
     * public key, decrypts it with the matching private key and compares, then signs the message
     * and verifies the signature. Progress, timings and byte dumps go to standard output.
     */
    public static void selfTest() {
        try {
            RSA_PKCS1 rsa = new RSA_PKCS1();
            byte[] message = new byte[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968,
                    -2137318993, -1628406398, -265055786)) > 4 ? 4 : 3];
            message[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = 97;
            message[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                    -554090410)) > 0 ? 1 : 0] = 98;
            message[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899, 1534059749,
                    998967081)) > 3 ? 3 : 2] = 99;
            // Both keys come from strings converted to bytes by Convert.toByteArray and are parsed
            // later by init, initSign and initVerify.
            byte[] publicKey = Convert.toByteArray(StringCipher.decryptBytes9(656606040, new byte[]{}, 1771922170,
                    -1510468946, 1879274319));
            byte[] privateKey = Convert.toByteArray(StringCipher.decryptBytes11(-474843958, 1369223626, -859644657,
                    2064377774, new byte[]{}));
            Util.dumpByteArray(StringCipher.decryptBytes11(533110277, 88496751, 2107376523, -172373867,
                    new byte[]{}), message);
            try {
                // Hex strings parsed into BigIntegers only for display. exponent2 is derived here
                // as the private exponent mod (prime2 - 1) and dumped.
                BigInteger prime1 = new BigInteger(StringCipher.decryptBytes12(-1969994202, 1202412488, 974403971,
                        new byte[]{}, 974793405), 16);
                BigInteger prime2 = new BigInteger(StringCipher.decryptBytes5(new byte[]{}, -7778043, -1390138401),
                        16);
                new BigInteger(StringCipher.decryptBytes2(841410398, new byte[]{}, 1894270875), 16);
                new BigInteger(StringCipher.decryptBytes3(-903647327, 718234926, new byte[]{}), 16);
                BigInteger privateExponent = new BigInteger(StringCipher.decryptBytes7(1859836946, -1377509800,
                        -616102177, new byte[]{}), 16);
                privateExponent.mod(prime1.subtract(BigInteger.ONE));
                BigInteger exponent2 = privateExponent.mod(prime2.subtract(BigInteger.ONE));
                Util.dumpByteArray(StringCipher.decryptBytes6(427920373, new byte[]{}, -2117589344, 1514410177),
                        exponent2.toByteArray());
                // Encrypt mode with the public key, timed in milliseconds around doFinal.
                rsa.init(Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                        -554090410)) > 0 ? 1 : 0, publicKey);
                long currentTimeMillis = System.currentTimeMillis();
                System.out.println(StringCipher.decryptBytes1(new byte[]{}, -174989558, 1999315531, 1967237736,
                        2082874966));
                byte[] encrypted = rsa.doFinal(message);
                long currentTimeMillis2 = System.currentTimeMillis();
                System.out.println(new StringBuffer()
                        .append(StringCipher.decryptBytes3(-1016410805, 1360677242, new byte[]{}))
                        .append(currentTimeMillis2 - currentTimeMillis)
                        .append(StringCipher.decryptBytes11(40181143, 388177306, 1247638985, 1441529532,
                                new byte[]{})).toString());
                Util.dumpByteArray(StringCipher.decryptBytes1(new byte[]{}, 1371141465, -1372243293, -1363618407,
                        151932414), encrypted);
                // Switches to decrypt mode with the private key. This needs a fresh init because
                // doFinal rewrote the init and key flags.
                rsa.init(Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1 ? 1 : 0, privateKey);
                byte[] decrypted = rsa.doFinal(encrypted);
                Util.dumpByteArray(StringCipher.decryptBytes12(-1390356119, -555769128, -1103435416, new byte[]{},
                        -555145948), decrypted);
                PrintStream printStream;
                String text;
                // The round trip counts as passing only when the decrypted array has the original
                // length and the original three bytes in order.
                if (decrypted.length == (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968,
                        -2137318993, -1628406398, -265055786)) > 2 ? 3 : 2)
                        && decrypted[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{},
                        1646269845, 1429311080)) > 1 ? 1 : 0] == 97
                        && decrypted[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                        new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0] == 98
                        && decrypted[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{},
                        -1783825899, 1534059749, 998967081)) > 3 ? 3 : 2] == 99) {
                    printStream = System.out;
                    text = StringCipher.decryptBytes1(new byte[]{}, -1855873730, 1140698744, -1990958835, 499093696);
                } else {
                    printStream = System.out;
                    text = StringCipher.decryptBytes2(-1266843283, new byte[]{}, -923449302);
                }
                printStream.println(text);
                System.out.println(StringCipher.decryptBytes3(-489696128, 467636146, new byte[]{}));
                // Selects the digest before initSign, so the digest that initSign initialises is
                // the one that update and sign use.
                rsa.getInstance(StringCipher.decryptBytes3(1756740645, 1357504794, new byte[]{}));
                rsa.initSign(privateKey);
                long currentTimeMillis3 = System.currentTimeMillis();
                rsa.update(message);
                byte[] sign = rsa.sign();
                long currentTimeMillis4 = System.currentTimeMillis();
                System.out.println(new StringBuffer()
                        .append(StringCipher.decryptBytes7(-414617378, -20411303, 1077111706, new byte[]{}))
                        .append(currentTimeMillis4 - currentTimeMillis3)
                        .append(StringCipher.decryptBytes11(40181143, 388177306, 1247638985, 1441529532,
                                new byte[]{})).toString());
                Util.dumpByteArray(StringCipher.decryptBytes3(-1263377369, 156506014, new byte[]{}), sign);
                // Verification needs its own initVerify and its own update with the same message,
                // because sign finished the digest and cleared isInitSV.
                rsa.initVerify(publicKey);
                rsa.update(message);
                PrintStream printStream2;
                String verifyText;
                if (rsa.verify(sign)) {
                    printStream2 = System.out;
                    verifyText = StringCipher.decryptBytes12(-1832098271, -848001309, 1715770205, new byte[]{},
                            1420253947);
                } else {
                    printStream2 = System.out;
                    verifyText = StringCipher.decryptBytes10(-1704104423, 274554779, new byte[]{}, 1191404122);
                }
                printStream2.println(verifyText);
            } catch (Exception e) {
                e.getClass().getMethod(StringCipher.decryptBytes9(-451115388, new byte[]{}, 1543172691, 764878159,
                        2145287972)).invoke(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an nModLength-byte PKCS#1 block: a type byte, non-zero padding from index 2, a zero
     * separator left from the new array, then the data. With a 128-byte modulus, a subtrahend of 3
     * and 3 data bytes, the padding fills 2..123, the separator is at 124 and the data is at
     * 125..127.
     */
    private byte[] setPkcs1pad(byte[] bArr, byte b) throws AlgorithmException {
        try {
            int nModLength = this.nModLength;
            byte[] block = new byte[nModLength];
            // The 11 bytes of overhead are three fixed bytes plus the eight-byte minimum of
            // padding, so a 128-byte modulus accepts at most 117 bytes of data.
            if (bArr.length > nModLength - 11) {
                throw new AlgorithmException(StringCipher.decryptBytes6(1598626234, new byte[]{}, 1337238423,
                        -890528340));
            }
            block[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                    -554090410)) > 0 ? 1 : 0] = b;
            // The padding length is the modulus length minus the fixed bytes and the data, so the
            // data ends exactly at the last byte of the block.
            int length = this.nModLength - (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968,
                    -2137318993, -1628406398, -265055786)) > 4 ? 4 : 3) - bArr.length;
            byte[] padding;
            // Type 2 gets random padding, type 1 gets 0xff padding, and any other type byte is
            // rejected.
            if (b != (Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 3 ? 3 : 2)) {
                if (b != (Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                        -55579908, -554090410)) > 0 ? 1 : 0)) {
                    throw new AlgorithmException(StringCipher.decryptBytes1(new byte[]{}, -775033033, -885109539,
                            1868828351, -433555344));
                }
                padding = new byte[length];
                int i;
                if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                // Fills the type 1 padding with 0xff (-1 as a signed byte), starting at the index
                // given by the parsed test.
                for (; i < length; i++) {
                    padding[i] = -1;
                }
            } else {
                // Random padding comes from prng.getRand, fed bytes from a string through a
                // no-argument method looked up by reflection, and asked for length bytes.
                PRNG prng = this.prng;
                String seed = StringCipher.decryptBytes12(-1091401393, 934672971, -653960125, new byte[]{},
                        -2007505504);
                padding = prng.getRand((byte[]) seed.getClass()
                        .getMethod(StringCipher.decryptBytes6(1810240009, new byte[]{}, -1823137805, 19167143),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{},
                                        1646269845, 1429311080)) > 1 ? 1 : 0])
                        .invoke(seed, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1492968838,
                                new byte[]{}, 1646269845, 1429311080)) > 1 ? 1 : 0]), length);
                for (int i = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1 ? 1 : 0; i < length; i++) {
                    // Padding bytes must be non-zero
                    while (padding[i] == 0) {
                        // A zero in the padding would be read as the separator by checkPkcs1pad
                        // and cut the block short, so each zero is redrawn from rand until it is
                        // non-zero. The value comes from a no-argument method looked up on the
                        // Random and is masked to one byte.
                        Random random = this.rand;
                        padding[i] = (byte) (((Integer) random.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 2064537513, -770843338,
                                        -624824245, -591287544),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes6(-1492968838,
                                                new byte[]{}, 1646269845, 1429311080)) > 1 ? 1 : 0])
                                .invoke(random, new Object[Integer.parseInt(StringCipher.decryptBytes6(-1492968838,
                                        new byte[]{}, 1646269845, 1429311080)) > 1 ? 1 : 0])).intValue() & 0xff);
                    }
                }
            }
            // Puts the padding at index 2 of the block, after the two header positions.
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, padding, 0, block, 2, length);
            int dataLength = bArr.length;
            // Copies the data to length + 3, which skips the two header bytes, the padding and the
            // one zero separator.
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, 0, block, length + 3, dataLength);
            return block;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Parses the DER-encoded RSA private key sequence
    private void setPrivateKey(byte[] bArr) throws AlgorithmException {
        try {
            byte[] marker = new byte[1];
            Integer zero = 0;
            marker[0] = -87;
            int start;
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, marker, 1646269845, 1429311080)) > 1) {
                start = 1;
            } else {
                start = 0;
            }
            int sequenceLength = getAsn1Data(bArr, start, ASN1_SEQUENCE);
            int versionOffset = start + this.nPos;
            // The outer SEQUENCE length plus its header must equal the whole array, which rejects
            // both trailing bytes and truncation. Example: 30 82 02 5c declares 604 content bytes,
            // so the array must be 608 bytes long.
            if (sequenceLength + versionOffset != bArr.length) {
                throw new AlgorithmException(StringCipher.decryptBytes4(new byte[]{}, -1485591979, 501313802,
                        -558019103));
            }
            int versionLength = getAsn1Data(bArr, versionOffset,
                    Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899, 1534059749,
                            998967081)) > 1 ? 2 : 1);
            // The version INTEGER is passed over by offset arithmetic; its value is not read.
            int modulusOffset = versionOffset + this.nPos + versionLength;
            int modulusLength = getAsn1Data(bArr, modulusOffset,
                    Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899, 1534059749,
                            998967081)) > 3 ? 3 : 2);
            int modulusStart = modulusOffset + this.nPos;
            byte[] modulus = new byte[modulusLength];
            int destPos = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0;
            Class<?> copyClass = Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}));
            String copyMethodName = StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                    358072402);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 4 ? 5 : 4];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                    -55579908, -554090410)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 3 ? 3 : 2] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968, -2137318993,
                    -1628406398, -265055786)) > 4 ? 4 : 3] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1919034466, 546503219,
                    -1218461027, 1691298059)) > 3 ? 4 : 3] = int.class;
            copyClass.getMethod(copyMethodName, parameterTypes).invoke(null, bArr, modulusStart, modulus, destPos,
                    modulusLength);
            // Signum 1 reads the bytes as unsigned, so the 00 sign byte that DER puts before a
            // high-bit modulus does no harm. nModLength comes from bitLength, not from the encoded
            // length: a 129-byte DER integer holding a 1024-bit modulus gives 128.
            this.bnModulus = new BigInteger(1, modulus);
            this.nModLength = (this.bnModulus.bitLength() + 7) / 8;
            int publicExponentOffset = modulusStart + modulusLength;
            // The literal tag 2 is the INTEGER tag, the same value as ASN1_INTEGER.
            int publicExponentLength = getAsn1Data(bArr, publicExponentOffset, 2);
            int publicExponentStart = publicExponentOffset + this.nPos;
            byte[] publicExponent = new byte[publicExponentLength];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, publicExponentStart, publicExponent, zero, publicExponentLength);
            this.bnPublicExponent = new BigInteger(1, publicExponent);
            // Each following field starts where the previous field's content ends.
            int privateExponentOffset = publicExponentStart + publicExponentLength;
            int privateExponentLength = getAsn1Data(bArr, privateExponentOffset, 2);
            int privateExponentStart = privateExponentOffset + this.nPos;
            byte[] privateExponent = new byte[privateExponentLength];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, privateExponentStart, privateExponent, zero, privateExponentLength);
            this.bnPrivateExponent = new BigInteger(1, privateExponent);
            int prime1Offset = privateExponentStart + privateExponentLength;
            int prime1Length = getAsn1Data(bArr, prime1Offset, 2);
            int prime1Start = prime1Offset + this.nPos;
            byte[] prime1 = new byte[prime1Length];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, prime1Start, prime1, zero, prime1Length);
            this.bnPrime1 = new BigInteger(1, prime1);
            int prime2Offset = prime1Start + prime1Length;
            int prime2Length = getAsn1Data(bArr, prime2Offset, 2);
            int prime2Start = prime2Offset + this.nPos;
            byte[] prime2 = new byte[prime2Length];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, prime2Start, prime2, zero, prime2Length);
            this.bnPrime2 = new BigInteger(1, prime2);
            int exponent1Offset = prime2Start + prime2Length;
            int exponent1Length = getAsn1Data(bArr, exponent1Offset, 2);
            int exponent1Start = exponent1Offset + this.nPos;
            byte[] exponent1 = new byte[exponent1Length];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, exponent1Start, exponent1, zero, exponent1Length);
            // A non-null bnExponent1 switches private operations to modPowCRT. The CRT fields are
            // therefore read from every private key, and the DER must carry them.
            this.bnExponent1 = new BigInteger(1, exponent1);
            int exponent2Offset = exponent1Start + exponent1Length;
            int exponent2Length = getAsn1Data(bArr, exponent2Offset, 2);
            int exponent2Start = exponent2Offset + this.nPos;
            byte[] exponent2 = new byte[exponent2Length];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, exponent2Start, exponent2, zero, exponent2Length);
            this.bnExponent2 = new BigInteger(1, exponent2);
            int coefficientOffset = exponent2Start + exponent2Length;
            int coefficientLength = getAsn1Data(bArr, coefficientOffset, 2);
            int coefficientStart = coefficientOffset + this.nPos;
            byte[] coefficient = new byte[coefficientLength];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, coefficientStart, coefficient, zero, coefficientLength);
            this.bnCoefficient = new BigInteger(1, coefficient);
            // The flag is set only after all nine fields are read. An exception partway leaves it
            // as it was, although the fields read before the failure have already been
            // overwritten.
            this.isSetPrivateKey = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Parses the DER-encoded RSA public key sequence
    private void setPublicKey(byte[] bArr) throws AlgorithmException {
        try {
            int start;
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
                start = 1;
            } else {
                start = 0;
            }
            int sequenceLength = getAsn1Data(bArr, start, ASN1_SEQUENCE);
            int modulusOffset = start + this.nPos;
            // As with the private key, the declared SEQUENCE length must cover the array exactly.
            if (sequenceLength + modulusOffset != bArr.length) {
                throw new AlgorithmException(StringCipher.decryptBytes4(new byte[]{}, -1485591979, 501313802,
                        -558019103));
            }
            int modulusLength = getAsn1Data(bArr, modulusOffset,
                    Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899, 1534059749,
                            998967081)) > 3 ? 3 : 2);
            int modulusStart = modulusOffset + this.nPos;
            byte[] modulus = new byte[modulusLength];
            int destPos = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0;
            Class<?> copyClass = Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}));
            String copyMethodName = StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                    358072402);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 6 ? 6 : 5];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                    -55579908, -554090410)) > 0 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                    1534059749, 998967081)) > 1 ? 2 : 1] = Object.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968, -2137318993,
                    -1628406398, -265055786)) > 4 ? 4 : 3] = int.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1919034466, 546503219,
                    -1218461027, 1691298059)) > 5 ? 5 : 4] = int.class;
            Method method = copyClass.getMethod(copyMethodName, parameterTypes);
            // The copy arguments are the source array, source offset, destination, destination
            // offset and length, passed in slots 0 to 4.
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                    -31442535, 1417222838)) > 4 ? 5 : 4];
            objArr[0] = bArr;
            objArr[1] = modulusStart;
            objArr[2] = modulus;
            objArr[3] = destPos;
            objArr[4] = modulusLength;
            method.invoke(null, objArr);
            this.bnModulus = new BigInteger(1, modulus);
            // nModLength comes from the value's bit length, so a leading DER zero byte does not
            // make it one byte too large.
            this.nModLength = (this.bnModulus.bitLength() + 7) / 8;
            int exponentOffset = modulusStart + modulusLength;
            int exponentLength = getAsn1Data(bArr, exponentOffset, 2);
            int exponentStart = exponentOffset + this.nPos;
            byte[] exponent = new byte[exponentLength];
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, bArr, exponentStart, exponent, 0, exponentLength);
            this.bnPublicExponent = new BigInteger(1, exponent);
            // Marks the public key as present, which doFinal checks in encrypt mode.
            this.isSetPublicKey = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Processes a single block only. Encrypt input is limited to nModLength - 11 bytes by
     * setPkcs1pad. Decrypt input must be a multiple of nModLength and also no longer than it
     * (checked in privateDecrypt), so only a full block or an empty array gets through.
     */
    public byte[] doFinal(byte[] bArr) throws AlgorithmException {
        if (!this.isInitED) {
            throw new AlgorithmException(StringCipher.decryptBytes4(new byte[]{}, 1005399217, -273661188, 61692828));
        }
        // The key check matches the mode: encrypt needs the public key from setPublicKey, and
        // decrypt needs the private key from setPrivateKey.
        if (this.isEncrypt && !this.isSetPublicKey) {
            throw new AlgorithmException(StringCipher.decryptBytes3(113494123, -1518819995, new byte[]{}));
        }
        if (!this.isEncrypt && !this.isSetPrivateKey) {
            throw new AlgorithmException(StringCipher.decryptBytes1(new byte[]{}, -1964325354, 2082937945,
                    1602763787, 863508976));
        }
        byte[] bArr2;
        if (this.isEncrypt) {
            bArr2 = publicEncrypt(bArr);
        } else {
            if (bArr.length % this.nModLength != 0) {
                throw new AlgorithmException(StringCipher.decryptBytes6(-746987868, new byte[]{}, 573130760,
                        -903504242));
            }
            bArr2 = privateDecrypt(bArr);
        }
        // After each operation the key flags and isInitED are rewritten from the parsed test; when
        // it yields false, init must be called again before the next doFinal.
        boolean initValue = true;
        boolean keyValue;
        if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
            keyValue = true;
        } else {
            keyValue = false;
        }
        this.isSetPrivateKey = keyValue;
        this.isSetPublicKey = keyValue;
        this.isInitED = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                1429311080)) <= 1 ? false : initValue;
        return bArr2;
    }

    /**
     * Compares str with two names using a one-argument method looked up on the String class. The
     * first name selects a new SHA1, the second a new SHA256, and any other name throws
     * AlgorithmException. Call it before initSign or initVerify, which initialise whatever digest
     * md then holds.
     */
    public final void getInstance(String str) throws AlgorithmException {
        try {
            String sha1Name = StringCipher.decryptBytes1(new byte[]{}, -1490273319, -794883701, -1854137487,
                    -162771774);
            Class stringClass = str.getClass();
            String compareMethodName = StringCipher.decryptBytes2(-1150862729, new byte[]{}, 1578347436);
            int one = 1;
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                    new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = Object.class;
            Method method = stringClass.getMethod(compareMethodName, parameterTypes);
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                    new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) > 1 ? 1 : 0] = sha1Name;
            Digest digest;
            // The reflective call returns a Boolean that is unboxed here; true installs a new SHA1
            // digest.
            if ((Boolean) method.invoke(str, objArr)) {
                digest = new SHA1();
            } else {
                String sha256Name = StringCipher.decryptBytes3(1756740645, 1357504794, new byte[]{});
                Class otherStringClass = str.getClass();
                String otherCompareMethodName = StringCipher.decryptBytes2(-1150862729, new byte[]{}, 1578347436);
                Class[] otherParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(-1368036310,
                        869887152, new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0];
                otherParameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{},
                        1646269845, 1429311080)) > 1 ? 1 : 0] = Object.class;
                Method method2 = otherStringClass.getMethod(otherCompareMethodName, otherParameterTypes);
                Object[] objArr2 = new Object[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152,
                        new byte[]{}, -55579908, -554090410)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) <= 1 ? 0 : one] = sha256Name;
                // No match for either name means the digest is unsupported, and md keeps its
                // previous value.
                if (!(Boolean) method2.invoke(str, objArr2)) {
                    throw new AlgorithmException(StringCipher.decryptBytes11(1483891134, -1855776931, -1194542237,
                            -1811656541, new byte[]{}));
                }
                digest = new SHA256();
            }
            this.md = digest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the mode from i, then parses the key for that mode. A value of i that matches neither
     * branch leaves isEncrypt as it was, starting at true. Any parse failure becomes one
     * AlgorithmException and drops the original cause.
     */
    public final void init(int i, byte[] bArr) throws AlgorithmException {
        boolean initValue = true;
        boolean z;
        if (i == (Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                -554090410)) > 0 ? 1 : 0)) {
            if (Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                    -554090410)) <= 0) {
                z = false;
            } else {
                z = true;
            }
            this.isEncrypt = z;
        } else if (i == 0) {
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) <= 1) {
                z = false;
            } else {
                z = true;
            }
            this.isEncrypt = z;
        }
        // The key type follows the mode: public key for encrypt, private key for decrypt.
        try {
            if (this.isEncrypt) {
                setPublicKey(bArr);
            } else {
                setPrivateKey(bArr);
            }
        } catch (Exception e) {
            throw new AlgorithmException(StringCipher.decryptBytes4(new byte[]{}, 698265536, -1468812929,
                    -1887586516));
        }
        // isInitED is set only after the key parsed without error, so a failed init leaves doFinal
        // rejecting calls until a later init succeeds.
        this.isInitED = Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                -554090410)) <= 0 ? false : initValue;
    }

    /**
     * Parses the private key, restarts the digest so that earlier update data is dropped, and
     * enables update. A parse failure is wrapped in AlgorithmException and update stays blocked.
     */
    public final void initSign(byte[] bArr) throws AlgorithmException {
        try {
            setPrivateKey(bArr);
        } catch (Exception e) {
            throw new AlgorithmException(StringCipher.decryptBytes9(1375823116, new byte[]{}, 1100682369, 592949551,
                    -96100282));
        }
        this.md.init();
        this.isInitSV = Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                -554090410)) > 0;
    }

    /**
     * Same as initSign, but with the public key, for a later verify.
     */
    public final void initVerify(byte[] bArr) throws AlgorithmException {
        try {
            setPublicKey(bArr);
        } catch (Exception e) {
            throw new AlgorithmException(StringCipher.decryptBytes8(2079859498, -1867624268, new byte[]{},
                    1980204092, 1998227670));
        }
        this.md.init();
        this.isInitSV = Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                -554090410)) > 0;
    }

    /**
     * CRT exponentiation with coefficient = prime2^-1 mod prime1. It computes m1 = x^dP mod p and
     * m2 = x^dQ mod q, then h = coefficient * (m1 + p - m2) mod p, and returns m2 + h * q.
     * Example: p=5, q=3, x=7, d=3 gives dP=3, dQ=1, m1=3, m2=1, coefficient=2, h=14 mod 5=4, and a
     * result of 4*3+1=13, which equals 7^3 mod 15.
     */
    protected BigInteger modPowCRT(BigInteger bigInteger) {
        BigInteger modPrime1 = bigInteger.modPow(this.bnExponent1, this.bnPrime1);
        BigInteger modPrime2 = bigInteger.modPow(this.bnExponent2, this.bnPrime2);
        // Adding prime1 before subtracting keeps the value non-negative when m2 is below p, and
        // BigInteger.mod returns a non-negative result in any case.
        return modPrime1.add(this.bnPrime1).subtract(modPrime2).multiply(this.bnCoefficient).mod(this.bnPrime1)
                .multiply(this.bnPrime2).add(modPrime2);
    }

    /**
     * Builds the digest-info prefix followed by the finished digest and encrypts it with the
     * private key, which gives an nModLength-byte signature. The digest covers every update since
     * initSign. The prefix is chosen by the digest's class, and only SHA1 and SHA256 get one.
     */
    public byte[] sign() throws AlgorithmException {
        try {
            Digest md = this.md;
            boolean isSha1 = md instanceof SHA1;
            Integer zero = 0;
            byte[] bArr;
            if (isSha1) {
                // The buffer is sized as the prefix plus md.getLength(), so the digest copy below
                // fills it exactly.
                bArr = new byte[SHA1_DIGEST_INFO.length + md.getLength()];
                byte[] digestInfo = SHA1_DIGEST_INFO;
                int srcPos = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1 ? 1 : 0;
                int destPos = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1 ? 1 : 0;
                int length = SHA1_DIGEST_INFO.length;
                Class<?> copyClass = Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}));
                String copyMethodName = StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                        358072402);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1431587861,
                        new byte[]{}, -31442535, 1417222838)) > 4 ? 5 : 4];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1 ? 1 : 0] = Object.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{},
                        -55579908, -554090410)) > 0 ? 1 : 0] = int.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1017687678, new byte[]{}, -1783825899,
                        1534059749, 998967081)) > 3 ? 3 : 2] = Object.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 856173968, -2137318993,
                        -1628406398, -265055786)) > 2 ? 3 : 2] = int.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1919034466, 546503219,
                        -1218461027, 1691298059)) > 3 ? 4 : 3] = int.class;
                Method method = copyClass.getMethod(copyMethodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1431587861, new byte[]{},
                        -31442535, 1417222838)) > 4 ? 5 : 4];
                args[Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                        1429311080)) > 1 ? 1 : 0] = digestInfo;
                args[1] = srcPos;
                args[2] = bArr;
                args[3] = destPos;
                args[4] = length;
                method.invoke(null, args);
                // Records where the digest goes: right after the prefix.
                this.digestInfoLen = SHA1_DIGEST_INFO.length;
            } else if (md instanceof SHA256) {
                bArr = new byte[SHA256_DIGEST_INFO.length + md.getLength()];
                byte[] digestInfo = SHA256_DIGEST_INFO;
                int length = digestInfo.length;
                Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                        .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657,
                                358072402), Object.class, int.class, Object.class, int.class, int.class)
                        .invoke(null, digestInfo, zero, bArr, zero, length);
                this.digestInfoLen = SHA256_DIGEST_INFO.length;
            } else {
                bArr = null;
            }
            // Finishing the digest here ends the hash; another signature needs initSign again.
            byte[] doFinalDigest = doFinalDigest();
            int digestInfoLen = this.digestInfoLen;
            int digestLength = this.md.getLength();
            // Copies the digest in after the prefix at offset digestInfoLen.
            Class.forName(StringCipher.decryptBytes3(1817843123, 466582108, new byte[]{}))
                    .getMethod(StringCipher.decryptBytes9(-944881375, new byte[]{}, -839974593, 4832657, 358072402),
                            Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, doFinalDigest, zero, bArr, digestInfoLen, digestLength);
            // Blocks further update calls until initSign or initVerify runs again.
            this.isInitSV = false;
            return privateEncrypt(bArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Feeds bytes into the running digest. It is allowed only between initSign or initVerify and
     * the next sign or verify.
     */
    public final void update(byte[] bArr) throws AlgorithmException {
        if (!this.isInitSV) {
            throw new AlgorithmException(StringCipher.decryptBytes11(390065247, 1551550532, -980704618, -1107194992,
                    new byte[]{}));
        }
        this.md.update(bArr);
    }

    /**
     * Recovers the signed block with the public key, finishes the digest, and checks the prefix,
     * then the length, then the digest bytes after the prefix. A missing prefix returns false at
     * once. The exit paths also rewrite isInitSV from the parsed test, so a new initVerify may be
     * needed before verifying again.
     */
    public boolean verify(byte[] bArr) throws AlgorithmException {
        byte[] publicDecrypt = publicDecrypt(bArr);
        byte[] doFinalDigest = doFinalDigest();
        // digestInfoLen is set here too, because verify can run on an instance that never signed.
        if (this.md instanceof SHA1) {
            this.digestInfoLen = SHA1_DIGEST_INFO.length;
        } else if (this.md instanceof SHA256) {
            this.digestInfoLen = SHA256_DIGEST_INFO.length;
        }
        if (!hasDigestInfoPrefix(publicDecrypt)) {
            this.isInitSV = false;
            return false;
        }
        boolean initValue = true;
        boolean z = Integer.parseInt(StringCipher.decryptBytes8(-1368036310, 869887152, new byte[]{}, -55579908,
                -554090410)) > 0;
        // The recovered block must be exactly prefix plus digest long. For a SHA1 digest of 20
        // bytes, that is digestInfoLen + 20.
        if (doFinalDigest.length == publicDecrypt.length - this.digestInfoLen) {
            int i;
            if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845, 1429311080)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            while (true) {
                if (i >= this.md.getLength()) {
                    this.isInitSV = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{},
                            1646269845, 1429311080)) <= 1 ? false : initValue;
                    return z;
                }
                // Compares one recovered digest byte at index digestInfoLen + i with the freshly
                // computed digest byte at i.
                if (publicDecrypt[this.digestInfoLen + i] != doFinalDigest[i]) {
                    if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                            1429311080)) > 1) {
                        break;
                    }
                    boolean mismatch = false;
                    this.isInitSV = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{},
                            1646269845, 1429311080)) <= 1 ? false : initValue;
                    return mismatch;
                }
                i++;
            }
        } else if (Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                1429311080)) <= 1) {
            boolean mismatch = false;
            this.isInitSV = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                    1429311080)) <= 1 ? false : initValue;
            return mismatch;
        }
        z = true;
        this.isInitSV = Integer.parseInt(StringCipher.decryptBytes6(-1492968838, new byte[]{}, 1646269845,
                1429311080)) <= 1 ? false : initValue;
        return z;
    }

    /**
     * Returns true when md is neither SHA1 nor SHA256, because no prefix is defined for it.
     * Otherwise it returns false for data shorter than the prefix and compares byte by byte from
     * index 0.
     */
    private boolean hasDigestInfoPrefix(byte[] data) {
        byte[] digestInfo = this.md instanceof SHA1 ? SHA1_DIGEST_INFO
                : this.md instanceof SHA256 ? SHA256_DIGEST_INFO : null;
        if (digestInfo == null) {
            return true;
        }
        if (data.length < digestInfo.length) {
            return false;
        }
        for (int i = 0; i < digestInfo.length; i++) {
            if (data[i] != digestInfo[i]) {
                return false;
            }
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
