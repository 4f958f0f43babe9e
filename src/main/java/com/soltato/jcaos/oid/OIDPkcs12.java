package com.soltato.jcaos.oid;

import unnamed.HiddenToken;

/**
 * PKCS#12 Object Identifiers: PBE algorithms, bag types and the X.509 certificate type. Their values
 * are hidden like those of the other OID classes (OIDAlgorithm, OIDCms): each is an opaque token.
 */
public class OIDPkcs12 {

    public static final String pbeWithSHAAnd128BitRC4 = HiddenToken.of("OIDPkcs12.pbeWithSHAAnd128BitRC4");
    public static final String pbeWithSHAAnd40BitRC4 = HiddenToken.of("OIDPkcs12.pbeWithSHAAnd40BitRC4");
    public static final String pbeWithSHAAnd3_KeyTripleDES_CBC = HiddenToken.of("OIDPkcs12.pbeWithSHAAnd3_KeyTripleDES_CBC");
    public static final String pbeWithSHAAnd128BitRC2_CBC = HiddenToken.of("OIDPkcs12.pbeWithSHAAnd128BitRC2_CBC");
    public static final String pbeWithSHAAnd40BitRC2_CBC = HiddenToken.of("OIDPkcs12.pbeWithSHAAnd40BitRC2_CBC");

    public static final String keyBag = HiddenToken.of("OIDPkcs12.keyBag");
    public static final String PKCS8ShroudedKeyBag = HiddenToken.of("OIDPkcs12.PKCS8ShroudedKeyBag");
    public static final String certBag = HiddenToken.of("OIDPkcs12.certBag");

    /** certTypes of PKCS#9: x509Certificate. */
    public static final String x509Certificate = HiddenToken.of("OIDPkcs12.x509Certificate");
}
