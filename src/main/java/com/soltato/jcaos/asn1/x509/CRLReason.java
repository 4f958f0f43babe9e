package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * <pre>
 *      id-ce-cRLReasons OBJECT IDENTIFIER ::= { id-ce 21 }
 *      CRLReason ::= ENUMERATED {
 *           unspecified             (0),
 *           keyCompromise           (1),
 *           cACompromise            (2),
 *           affiliationChanged      (3),
 *           superseded              (4),
 *           cessationOfOperation    (5),
 *           certificateHold         (6),
 *           removeFromCRL           (8),
 *           privilegeWithdrawn      (9),
 *           aACompromise           (10) }
 * </pre>
 */
public class CRLReason extends DEREnumerated
{
    /**
     * CRLReason {0~10}
     * @param reason
     */
    public CRLReason(int reason)
    {
        super(reason);
        if(reason < 0 || reason > 10 || reason == 7)
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.unmaskString(1448500823,
                    new byte[]{}, -984900055, 1779302457, 975958738)));
    }
}
