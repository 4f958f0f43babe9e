/*
 * Holds named String constants whose names follow X.509, PKIX and OCSP identifier names; the class
 * has no methods, only static final fields. Each value is produced once, when the class is
 * initialized, by its own StringCipher call, and the fields are assigned in the order they appear.
 * No field is built from another, so the package-private arc fields near the top are not combined
 * with suffixes anywhere in this class. Because every initializer is a method call rather than a
 * literal, none of these fields is a compile-time constant, and other classes read them at run
 * time instead of copying them in.
 */
package com.soltato.jcaos.oid;

import unnamed.StringCipher;

/**
 * Reading any field triggers class initialization, which runs every StringCipher call in this
 * class; if one of them throws, initialization fails with ExceptionInInitializerError and later
 * accesses fail with NoClassDefFoundError.
 */
public class OIDX509 {
    // PKIX arc
    static final String id_pkix = StringCipher.decryptBytes5(-1914807626, new byte[]{}, -2074825466, -31745966);

    // id-pe (Private Extensions)
    static final String id_pe = StringCipher.decryptBytes2(919199499, new byte[]{}, 1557449222);

    // id-qt (Policy Qualifier Types)
    static final String id_qt = StringCipher.decryptBytes9(-1685285925, new byte[]{}, -434360018, 1436691729,
            110995951);

    // id-kp (Extended Key Purpose)
    static final String id_kp = StringCipher.decryptBytes6(-1318620708, -2121358488, new byte[]{}, 821404643);

    // id-ad (Access Descriptors)
    static final String id_ad = StringCipher.decryptBytes11(1723545735, 370498812, -496277601, new byte[]{}, -1576933792);

    // id-ce (Certificate Extensions)
    static final String id_ce = StringCipher.decryptBytes9(954860267, new byte[]{}, 1677064229, 1165578535, 347629787);

    // Policy Qualifier type identifiers
    public static final String id_qt_cps = StringCipher.decryptBytes2(-170678024, new byte[]{}, -98365994);
    /**
     * Replacing a call like this with a string literal would turn the field into a compile-time
     * constant that dependent classes copy when they are compiled, so a later change here would
     * not reach them without recompiling them too.
     */
    public static final String id_qt_unotice = StringCipher.decryptBytes4(new byte[]{}, -241082588, 2004704973, 1905110402);

    // AccessDescriptor Types
    public static final String id_ad_ocsp = StringCipher.decryptBytes2(-1563204669, new byte[]{}, -1631541374);
    public static final String id_ad_caIssuers = StringCipher.decryptBytes5(1607152798, new byte[]{}, -2083373011, -649142961);
    public static final String id_ad_timeStamping = StringCipher.decryptBytes3(-1799960952, -794046991, new byte[]{});
    public static final String id_ad_caRepository = StringCipher.decryptBytes2(-65486699, new byte[]{}, 846723694);

    // certificate extension OIDS
    public static final String id_ce_authorityKeyIdentifier = StringCipher.decryptBytes6(-891193136, 674342376, new byte[]{}, 1147685181);
    public static final String id_ce_subjectKeyIdentifier = StringCipher.decryptBytes11(790772497, 415498851, -1016287672,
            new byte[]{}, 337257382);
    public static final String id_ce_keyUsage = StringCipher.decryptBytes3(-1724287877, 1256840356, new byte[]{});
    public static final String id_ce_privateKeyUsagePeriod = StringCipher.decryptBytes4(new byte[]{}, -1596630165, 127527032, -214567502);
    public static final String id_ce_certificatePolicies = StringCipher.decryptBytes7(1166833904, 1015217936, 861312252, new byte[]{});
    /**
     * Although it lacks the id_ce_ prefix, this field is computed the same way as its neighbours,
     * and nothing in this class ties its value to id_ce_certificatePolicies.
     */
    public static final String anyPolicy = StringCipher.decryptBytes1(new byte[]{}, 1687811233, -1579369902);
    public static final String id_ce_policyMappings = StringCipher.decryptBytes7(856586093, 913886432, 1949406405, new byte[]{});
    public static final String id_ce_subjectAltName = StringCipher.decryptBytes2(675761771, new byte[]{}, 986138495);
    public static final String id_ce_issuerAltName = StringCipher.decryptBytes1(new byte[]{}, 1337077550, -726730232);
    public static final String id_ce_subjectDirectoryAttributes = StringCipher.decryptBytes2(-97468836, new byte[]{}, 263739813);
    public static final String id_ce_basicConstraints = StringCipher.decryptBytes1(new byte[]{}, -1798380090, -2121233225);
    public static final String id_ce_nameConstraints = StringCipher.decryptBytes8(new byte[]{}, 169262557, 1188351954, 1706839739, -1805412839);
    public static final String id_ce_policyConstraints = StringCipher.decryptBytes9(1343380651, new byte[]{}, 2085425967, -1392593505, 1737040802);
    public static final String id_ce_cRLDistributionPoints = StringCipher.decryptBytes7(-961936532, -1498106683, -275947395, new byte[]{});
    public static final String id_ce_extKeyUsage = StringCipher.decryptBytes4(new byte[]{}, -139898301, -1413600026, 1540604303);
    /**
     * Like anyPolicy, this is an independent call; its value is not derived from id_ce_extKeyUsage
     * even though the two sit next to each other.
     */
    public static final String anyExtendedKeyUsage = StringCipher.decryptBytes3(387364126, 266725517, new byte[]{});
    public static final String id_ce_inhibitAnyPolicy = StringCipher.decryptBytes5(-2083872411, new byte[]{}, -758789275, 1718796546);
    public static final String id_ce_freshestCRL = StringCipher.decryptBytes5(-1328222989, new byte[]{}, -161933278, -1587986136);
    public static final String id_ce_cRLNumber = StringCipher.decryptBytes5(-1540828826, new byte[]{}, 1514959335, 392438150);
    public static final String id_ce_issuingDistributionPoint = StringCipher.decryptBytes2(-140977728, new byte[]{}, -631501585);
    public static final String id_ce_deltaCRLIndicator = StringCipher.decryptBytes2(2095113657, new byte[]{}, 857121632);
    public static final String id_ce_cRLReasons = StringCipher.decryptBytes6(-1706589547, 1536721855, new byte[]{}, 1704221883);
    public static final String id_ce_certificateIssuer = StringCipher.decryptBytes12(204728028, -1218611958, 1827863371, -654642989, new byte[]{});
    public static final String id_ce_holdInstructionCode = StringCipher.decryptBytes2(-383716263, new byte[]{}, -725001018);
    public static final String id_ce_invalidityDate = StringCipher.decryptBytes8(new byte[]{}, 2048765447, 835668814, 1742718867, -1327868455);

    // private extensions
    public static final String id_pe_authorityInfoAccess = StringCipher.decryptBytes7(-847088523, -1375830407, -1635251391, new byte[]{});
    /**
     * Both private-extension fields are public while id_pe is package-private, so code outside
     * com.soltato.jcaos.oid can read these two but not id_pe.
     */
    public static final String id_pe_subjectInfoAccess = StringCipher.decryptBytes11(-1196533372, -26911847, 1068860025, new byte[]{}, 1799751603);

    /**
     * Package-private like the arc fields at the top; the three public hold-instruction fields
     * that follow are computed by their own calls and do not read this one.
     */
    static final String holdInstruction = StringCipher.decryptBytes7(707634846, -545914850, -1362649176, new byte[]{});
    public static final String id_holdinstruction_none = StringCipher.decryptBytes1(new byte[]{}, 406231602, -2092592390);
    public static final String id_holdinstruction_callissuer = StringCipher.decryptBytes7(-1497262212, -1051702093, 1951391917, new byte[]{});
    public static final String id_holdinstruction_reject = StringCipher.decryptBytes1(new byte[]{}, 1364278808, -2040532954);

    // extended key purpose identifiers
    public static final String id_kp_serverAuth = StringCipher.decryptBytes10(-1076144965, -398759532, new byte[]{}, -965501589,
            -884625218);
    /**
     * Each extended key purpose field has its own call, so adding a new purpose means adding a new
     * field with its own initializer; nothing here builds it from id_kp.
     */
    public static final String id_kp_clientAuth = StringCipher.decryptBytes10(-894869433, 1198202546, new byte[]{}, -761671241, 898671500);
    public static final String id_kp_codeSigning = StringCipher.decryptBytes3(-2076283603, 2106561474, new byte[]{});
    public static final String id_kp_emailProtection = StringCipher.decryptBytes11(1855728397, 1329714695, 1604612854, new byte[]{},
            -1770929632);
    public static final String id_kp_timeStamping = StringCipher.decryptBytes6(-1470956908, 718052688, new byte[]{}, -705977198);
    public static final String id_kp_OCSPSigning = StringCipher.decryptBytes11(-572973112, -622395617, 245109566, new byte[]{}, 80243615);

    // OCSP identifiers
    static final String id_pkix_ocsp = StringCipher.decryptBytes2(-1563204669, new byte[]{}, -1631541374); // same value as id_ad_ocsp
    /**
     * These OCSP fields are public, but id_pkix_ocsp is not, so code outside this package gets
     * that value through id_ad_ocsp, which is computed with the same call.
     */
    public static final String id_pkix_ocsp_basic = StringCipher.decryptBytes3(1178284450, 2073144212, new byte[]{});
    public static final String id_pkix_ocsp_nonce = StringCipher.decryptBytes11(116365712, -1315622930, -1826475841, new byte[]{},
            1648426761);
    public static final String id_pkix_ocsp_crl = StringCipher.decryptBytes3(23918101, 2062788085, new byte[]{});
    public static final String id_pkix_ocsp_response = StringCipher.decryptBytes10(1281916778, -943296892, new byte[]{},
            -1345570287, -1220585234);
    public static final String id_pkix_ocsp_nocheck = StringCipher.decryptBytes12(-1839705683, -1673734050, -38468479, 336430679,
            new byte[]{});
    public static final String id_pkix_ocsp_archive_cutoff = StringCipher.decryptBytes3(1445163700, -233099969, new byte[]{});
    /**
     * Last field of the OCSP group; the single field under the next heading is initialized in the
     * same way and is the final value set during class initialization.
     */
    public static final String id_pkix_ocsp_service_locator = StringCipher.decryptBytes1(new byte[]{}, 753499534, -1791010615);

    // KISA HSM 연동규격 OID
    public static final String id_kisa_HSM = StringCipher.decryptBytes4(new byte[]{}, 1354860236, -25106056, 769863872);
}
