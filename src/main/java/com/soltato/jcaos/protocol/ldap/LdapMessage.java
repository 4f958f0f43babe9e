/*
 * Wraps operation encodings in LDAP message envelopes. Each method builds a DERSequence holding an
 * integer message ID followed by the operation encoded by BindRequest or SearchRequest.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.io.IOException;

import unnamed.StringCipher;

public class LdapMessage
{
    public static DERObject getBindRequest(int messageID,String name,String password)
        throws IOException
    {
        // The envelope's message ID is chosen by the conditional below, not taken from messageID.
        // That argument goes to BindRequest.encode as its leading integer.
        ASN1EncodableVector msg=new ASN1EncodableVector();

        // messageID
        msg.add(new DERInteger((Integer.parseInt(StringCipher.decryptBytes7(-1012319141, 1927824072, 2005336219, new byte[]{52}))<=0)?0x00:0x01));

        // bind request
        msg.add(BindRequest.encode(messageID,name,password));

        return (new DERSequence(msg));
    }

    public static DERObject getSearchRequest(
        String baseDN,int scope,int derefAliases,int sizeLimit,int timeLimit,
        boolean typesOnly,String filter,String attrKey)
        throws Exception,IOException
    {
        // The ID comes before the operation because LdapSocket reads the replies back by element
        // position.
        ASN1EncodableVector msg=new ASN1EncodableVector();

        // messageID
        msg.add(new DERInteger((Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-42}, -1487748701, -1028170175, -2028833339))>1)?0x02:0x01));

        // search request
        msg.add(SearchRequest.encode(baseDN,scope,derefAliases,sizeLimit,timeLimit,typesOnly,filter,attrKey));

        return (new DERSequence(msg));
    }
}
