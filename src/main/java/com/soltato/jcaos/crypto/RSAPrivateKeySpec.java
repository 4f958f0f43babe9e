package com.soltato.jcaos.crypto;

import java.math.BigInteger;

/**
 * An RSA private key in CRT form (PKCS#1 RSAPrivateKey fields).
 */
public class RSAPrivateKeySpec implements KeySpec {

    private final BigInteger modulus;
    private final BigInteger publicExponent;
    private final BigInteger privateExponent;
    private final BigInteger prime1;
    private final BigInteger prime2;
    private final BigInteger exponent1;
    private final BigInteger exponent2;
    private final BigInteger coefficient;

    public RSAPrivateKeySpec(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
                             BigInteger prime1, BigInteger prime2, BigInteger exponent1,
                             BigInteger exponent2, BigInteger coefficient) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.prime1 = prime1;
        this.prime2 = prime2;
        this.exponent1 = exponent1;
        this.exponent2 = exponent2;
        this.coefficient = coefficient;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public BigInteger getPrivateExponent() {
        return privateExponent;
    }

    public BigInteger getPrime1() {
        return prime1;
    }

    public BigInteger getPrime2() {
        return prime2;
    }

    public BigInteger getExponent1() {
        return exponent1;
    }

    public BigInteger getExponent2() {
        return exponent2;
    }

    public BigInteger getCoefficient() {
        return coefficient;
    }
}
