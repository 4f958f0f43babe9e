package com.soltato.jcaos.oid;

/**
 * PKCS#12 Object Identifiers (RFC 7292): PBE algorithms, bag types and the X.509 certificate type.
 */
public class OIDPkcs12 {

    static final String pkcs_12PbeIds = "1.2.840.113549.1.12.1";

    public static final String pbeWithSHAAnd128BitRC4 = pkcs_12PbeIds + ".1";
    public static final String pbeWithSHAAnd40BitRC4 = pkcs_12PbeIds + ".2";
    public static final String pbeWithSHAAnd3_KeyTripleDES_CBC = pkcs_12PbeIds + ".3";
    public static final String pbeWithSHAAnd128BitRC2_CBC = pkcs_12PbeIds + ".5";
    public static final String pbeWithSHAAnd40BitRC2_CBC = pkcs_12PbeIds + ".6";

    static final String bagtypes = "1.2.840.113549.1.12.10.1";

    public static final String keyBag = bagtypes + ".1";
    public static final String PKCS8ShroudedKeyBag = bagtypes + ".2";
    public static final String certBag = bagtypes + ".3";

    /** certTypes of PKCS#9: x509Certificate. */
    public static final String x509Certificate = "1.2.840.113549.1.9.22.1";
}
