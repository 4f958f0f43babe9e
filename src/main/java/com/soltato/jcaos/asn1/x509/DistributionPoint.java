/*
 * Represents a sequence of up to three optional, context-tagged fields: a distribution point name,
 * reason flags and an issuer name set. The sequence constructor consumes them strictly in that
 * order by tag number, and the other constructors accept any partial set of fields. toASN1Object
 * writes the fields that are present back in the same order as DERTaggedObject wrappers. Getters
 * return null for an absent field.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class DistributionPoint extends ASN1Encodable
{
    DistributionPointName distributionPoint = null;
    ReasonFlags reasons = null;
    GeneralNames cRLIssuer = null;
    
    /**
     * Every element must be a DERTaggedObject, or the casts throw ClassCastException. Each check
     * advances only when its tag matches, so fields must appear in the order 0, 1, 2. For [tag 0,
     * tag 2], index 0 is consumed, index 1 fails the tag-1 test and passes the tag-2 test, and
     * seqCnt ends at 0. For [tag 2, tag 0], index 0 is tested three times and matches only the
     * last test, leaving seqCnt at 1.
     */
    public DistributionPoint(ASN1Sequence seq)
    {
        int seqCnt = seq.size();
        int i = 0;
        
        if (seqCnt > 0)
        {
            if (((DERTaggedObject)seq.getObjectAt(0)).getTagNo() == 0)
            {
                // The false flag asks for implicit tagging, so the content under the tag is read
                // directly as the name.
                distributionPoint =
                    DistributionPointName.getInstance((DERTaggedObject)seq.getObjectAt(0), false);
                seqCnt--;
                i++;
            }
        }
        
        if (seqCnt > 0)
        {
            if (((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 1)
            {
                reasons =
                    (ReasonFlags)DERBitString.getInstance((DERTaggedObject)seq.getObjectAt(i), false);
                seqCnt--;
                i++;
            }
        }
        
        if (seqCnt > 0)
        {
            if (((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 2)
            {
                cRLIssuer =
                    GeneralNames.getInstance((DERTaggedObject)seq.getObjectAt(i), false);
                seqCnt--;
            }
        }
        
        // Leftover elements mean an unknown tag, a duplicate or a field out of order, and the
        // whole sequence is rejected.
        if (seqCnt != 0)
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg_InvalidFormat(StringCipher.restoreString(new byte[]{}, -1577101087, -2026817025)));
        }
    }
    
    public DistributionPoint(DistributionPointName distributionPoint)
    {
        this.distributionPoint = distributionPoint;
    }
    
    public DistributionPoint(DistributionPointName distributionPoint,
                             ReasonFlags reasons,
                             GeneralNames cRLIssuer)
    {
        this.distributionPoint = distributionPoint;
        this.reasons = reasons;
        this.cRLIssuer = cRLIssuer;
    }
    
    public DistributionPoint(GeneralNames cRLIssuer)
    {
        this.cRLIssuer = cRLIssuer;
    }
    
    public DistributionPoint(ReasonFlags reasons)
    {
        this.reasons = reasons;
    }
    
    public static DistributionPoint getInstance(ASN1TaggedObject obj, boolean explicit)
    {
        return DistributionPoint.getInstance(ASN1Sequence.getInstance(obj, explicit));
    }
    
    /**
     * Returns the same instance for a DistributionPoint and a fresh parse for a sequence. Null or
     * any other type throws.
     */
    public static DistributionPoint getInstance(Object o)
    {
        if (o instanceof DistributionPoint)
        {
            return (DistributionPoint)o;
        }
        else if (o instanceof ASN1Sequence)
        {
            return new DistributionPoint((ASN1Sequence)o);
        }
        else
        {
            throw new IllegalArgumentException(
                Resource.getErrMsg(StringCipher.decryptString(-1404760631,
                    new byte[]{},
                    1039158525, -1414370259)));
        }
    }
    
    public GeneralNames getCRLIssuer()
    {
        return this.cRLIssuer;
    }
    
    public DistributionPointName getDistributionPoint()
    {
        return this.distributionPoint;
    }
    
    public ReasonFlags getReasons()
    {
        return this.reasons;
    }
    
    @Override
    public DERObject toASN1Object()
    {
        // Present fields are added in the order the sequence constructor reads them, and absent
        // ones are skipped. An object with all fields null therefore encodes as an empty sequence.
        ASN1EncodableVector vec = new ASN1EncodableVector();
        
        if (distributionPoint != null)
        {
            // Each wrapper's explicit flag and tag number come from integers parsed out of
            // StringCipher results and compared against fixed bounds, so no literal here sets
            // them. parseInt throws NumberFormatException if a result is not a decimal integer.
            vec.add(new DERTaggedObject(Integer.parseInt(StringCipher.revealString(-1145749631, -1441642653, new byte[]{-86},
                                            537455100, -1496248052)) > 1,
                                        Integer.parseInt(StringCipher.revealString(-1145749631, -1441642653, new byte[]{-86},
                                            537455100, -1496248052)) > 1 ? 1 : 0,
                                        distributionPoint));
        }
        
        if (reasons != null)
        {
            vec.add(new DERTaggedObject(Integer.parseInt(StringCipher.revealString(-1145749631, -1441642653, new byte[]{-86},
                                            537455100, -1496248052)) > 1,
                                        Integer.parseInt(StringCipher.unscrambleString(new byte[]{-119}, 199865313, 816912014,
                                            102898322)) > 0 ? 1 : 0,
                                        reasons));
        }
        
        if (cRLIssuer != null)
        {
            vec.add(new DERTaggedObject(Integer.parseInt(StringCipher.revealString(-1145749631, -1441642653, new byte[]{-86},
                                            537455100, -1496248052)) > 1,
                                        Integer.parseInt(StringCipher.unmaskString(723977125, new byte[]{39}, -751934148,
                                            1423968061, 857932171)) <= 3 ? 2 : 3,
                                        cRLIssuer));
        }
        
        return new DERSequence(vec);
    }
}
