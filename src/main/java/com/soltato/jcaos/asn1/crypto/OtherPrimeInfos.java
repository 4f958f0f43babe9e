package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * OtherPrimeInfos 클래스@n
 * RSA 개인 키를 위한 표준적인 형식.@n
 * ASN.1 Standard 에 나와있는 Definitions은 아래와 같다.
 *@n@n
 * <pre>
 *OtherPrimeInfos ::= SEQUENCE SIZE(1..MAX) OF OtherPrimeInfo
 *
 * OtherPrimeInfo ::= SEQUENCE {
 *     prime integer,
 *     exponent integer,
 *     coefficient integer
 * }
 * </pre>
 */
public class OtherPrimeInfos extends ASN1Encodable {
    ASN1EncodableVector otherPrimeInfos = new ASN1EncodableVector();
    
    public OtherPrimeInfos() {
    }
    
    public OtherPrimeInfos(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            this.otherPrimeInfos.add(seq.getObjectAt(i));
        }
    }
    
    public static OtherPrimeInfos getInstance(Object obj) {
        if ((obj instanceof OtherPrimeInfos)) {
            return (OtherPrimeInfos) obj;
        } else if ((obj instanceof ASN1Sequence)) {
            return new OtherPrimeInfos((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException(Resource.getErrMsg(
            StringCipher.decryptBytes5(-1087836872, -213123796, -331315400, new byte[]{})));
    }
    
    public void add(OtherPrimeInfo other) {
        this.otherPrimeInfos.add(other);
    }
    
    /**
     * Returns the other prime info(OtherPrimeInfo) of OtherPrimeInfo Vector.
     * @param index
     * @return
     */
    public OtherPrimeInfo get(int index) {
        return OtherPrimeInfo.getInstance(this.otherPrimeInfos.get(index));
    }
    
    /**
     * Returns the other Index size (otherPrimeInfos) of OtherPrimeInfos data.
     * @return
     */
    public int size() {
        return this.otherPrimeInfos.size();
    }
    
    @Override
    public DERObject toASN1Object() {
        return new DERSequence(this.otherPrimeInfos);
    }
}
