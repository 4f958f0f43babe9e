package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERObjectIdentifier;

/**
 * <pre>
 * PolicyQualifierId ::= OBJECT IDENTIFIER ( id-qt-cps | id-qt-unotice )
 * </pre>
 */
public class PolicyQualifierId extends DERObjectIdentifier {

    private static final String id_qt = "1.3.6.1.5.5.7.2";

    public static final PolicyQualifierId id_qt_cps = new PolicyQualifierId(id_qt + ".1");
    public static final PolicyQualifierId id_qt_unotice = new PolicyQualifierId(id_qt + ".2");

    private PolicyQualifierId(String id) {
        super(id);
    }
}
