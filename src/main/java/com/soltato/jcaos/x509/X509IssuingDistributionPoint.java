package com.soltato.jcaos.x509;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.DistributionPointName;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.IssuingDistributionPoint;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * The issuing distribution point extension of a CRL (RFC 5280 5.2.5).
 */
public class X509IssuingDistributionPoint {

    IssuingDistributionPoint _idp = null;

    protected X509IssuingDistributionPoint(byte[] encoded) throws IOException {
        _idp = new IssuingDistributionPoint((ASN1Sequence) new ASN1InputStream(encoded).readObject());
    }

    public boolean getIndirectCRL() {
        return _idp.getIndirectCRL().isTrue();
    }

    /**
     * @return the full names of the distribution point as X509GeneralName items, or null when none is given
     * @throws ParsingException when the point is named relative to the CRL issuer
     */
    public ArrayList getDistributionPoint() throws ParsingException, IOException {
        DistributionPointName dpn = _idp.getDistributionPoint();
        if (dpn == null) {
            return null;
        }
        if (!(dpn.getDistributionPointName() instanceof GeneralNames)) {
            throw new ParsingException(Resource.ERR_IS_NOT_SUPPORTED);
        }
        GeneralNames names = (GeneralNames) dpn.getDistributionPointName();
        ArrayList list = new ArrayList();
        for (int i = 0; i < names.size(); i++) {
            list.add(new X509GeneralName(names.get(i)));
        }
        return list;
    }
}
