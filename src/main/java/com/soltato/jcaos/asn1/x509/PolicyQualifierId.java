package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.oid.OIDX509;

/**
 * <pre>
 * PolicyQualifierId ::= OBJECT IDENTIFIER ( id-qt-cps | id-qt-unotice )
 * </pre>
 */
public class PolicyQualifierId extends DERObjectIdentifier {

    public static final PolicyQualifierId id_qt_cps = new PolicyQualifierId(OIDX509.id_qt_cps);
    public static final PolicyQualifierId id_qt_unotice = new PolicyQualifierId(OIDX509.id_qt_unotice);

    private PolicyQualifierId(String id) {
        super(id);
    }
}
