/*
 * Models a sequence holding an optional boolean followed by an optional integer. It is built from
 * a parsed ASN1Sequence or from plain Java values, and toASN1Object turns it back into a
 * DERSequence. Both fields stay null when their element is absent; getCA hides that by reporting
 * DERBoolean.FALSE, while getPathLenConstraint returns null.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class BasicConstraints extends ASN1Encodable
{
    /**
     * Null means the boolean was absent from the parsed sequence.
     */
    DERBoolean cA = null;
    DERInteger pathLenConstraint = null;
    
    /**
     * seqCnt counts elements not yet consumed and i points at the next one. For [BOOLEAN, INTEGER
     * 3], cA is set and seqCnt and i both become 1; then pathLenConstraint is set and seqCnt
     * reaches 0. [INTEGER 0] skips cA and reads index 0. [BOOLEAN, BOOLEAN] leaves seqCnt at 1 and
     * throws.
     */
    public BasicConstraints(ASN1Sequence seq)
    {
        int seqCnt = seq.size();
        int i = 0;
        if (seqCnt > 0)
        {
            if (seq.getObjectAt(0) instanceof DERBoolean)
            {
                cA = DERBoolean.getInstance(seq.getObjectAt(0));
                seqCnt--;
                i = 1;
            }
        }
        if (seqCnt > 0)
        {
            if (seq.getObjectAt(i) instanceof DERInteger)
            {
                pathLenConstraint = DERInteger.getInstance(seq.getObjectAt(i));
                seqCnt--;
            }
        }
        if (seqCnt != 0)
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.decryptString(1237432416,
                    new byte[]{}, -1348577677,
                    -762778516)));
        }
        
    }
    
    public BasicConstraints(boolean cA)
    {
        this.cA = new DERBoolean(cA);
    }
    
    public BasicConstraints(boolean cA, int pathLenConstraint)
    {
        this.cA = new DERBoolean(cA);
        this.pathLenConstraint = new DERInteger(pathLenConstraint);
    }
    
    public static BasicConstraints getInstance(Object o)
    {
        if (o instanceof BasicConstraints)
        {
            return (BasicConstraints)o;
        }
        else if (o instanceof ASN1Sequence)
        {
            return new BasicConstraints((ASN1Sequence)o);
        }
        else
        {
            throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decodeString(1768079779, -382735020, -1642373610,
                    813572900,
                    new byte[]{})));
        }
    }
    
    public DERBoolean getCA()
    {
        return (cA == null ? DERBoolean.FALSE : cA);
    }
    
    public DERInteger getPathLenConstraint()
    {
        return this.pathLenConstraint;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        ASN1EncodableVector vec = new ASN1EncodableVector();
        // A false value is left out, so new BasicConstraints(false) encodes as an empty sequence.
        // It parses back with cA null, which getCA still reports as FALSE.
        if ((cA != null) && (cA.equals(DERBoolean.TRUE)))
        {
            vec.add(cA);
        }
        if (pathLenConstraint != null)
        {
            vec.add(pathLenConstraint);
        }
        return (DERObject)(new DERSequence(vec));
    }
}
