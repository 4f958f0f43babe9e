/*
 * Builds the BER encoding of an LDAP bind operation. The integer, the name and the password are
 * each encoded separately, and their bytes are concatenated in that order. The concatenated bytes
 * become the content of a 0x60 tag. Checked exceptions from the reflective call pass up unchanged
 * through rethrow.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUnknownTag;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.UTF8;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * BindRequest
 */
public class BindRequest
{
    /**
     * BindRequest 객체를 생성한다.
     * 
     * @param messageID 메시지ID
     * @param name 이름
     * @param password 패스워드
     * @return 메시지 객체
     * @throws IOException 처리 중 오류가 발생한 경우
     */
    public static DERObject encode(int messageID,String name,String password)
        throws IOException
    {
        // Each step below replaces buffer with a longer concatenated copy, so the field order in
        // the output follows the order of the statements.
        byte[] buffer;

        // The steps append the messageID integer, then the name as a UTF-8 octet string, then the
        // password inside a DERTaggedObject. A separately built byte array stands in when name or
        // password is null. The password bytes come from a reflective call on the String, cast to
        // byte[].
        try
        {
            // messageID
            buffer=(new DERInteger(messageID)).getEncoded();

            // bind dn
            buffer=ByteUtil.concat(buffer,
                new DEROctetString((name!=null)?UTF8.encode(name):new byte[(Integer.parseInt(StringCipher.decryptBytes12(256759919, -401829205, -844779766, 437183290, new byte[]{-111}))>1)?0x01:0x00]).getDEREncoded());

            // 패스워드
            buffer=ByteUtil.concat(buffer,
                new DERTaggedObject(Integer.parseInt(StringCipher.decryptBytes12(256759919, -401829205, -844779766, 437183290, new byte[]{-111}))>1,(Integer.parseInt(StringCipher.decryptBytes12(256759919, -401829205, -844779766, 437183290, new byte[]{-111}))<=1)?0x00:0x01,
                    new DEROctetString((password!=null)?(byte[])password.getClass().getMethod(
                        StringCipher.decryptBytes11(1662147450, -2118269916, -1965269547, new byte[]{}, -524440568), new Class[(Integer.parseInt(StringCipher.decryptBytes12(256759919, -401829205, -844779766, 437183290, new byte[]{-111}))>1)?0x01:0x00]).invoke(password,
                            new Object[(Integer.parseInt(StringCipher.decryptBytes12(256759919, -401829205, -844779766, 437183290, new byte[]{-111}))>1)?0x01:0x00]):new byte[(Integer.parseInt(StringCipher.decryptBytes12(256759919, -401829205, -844779766, 437183290, new byte[]{-111}))>1)?0x01:0x00])
                    ).getEncoded());

            // 0x60 is the application-class, constructed tag with number 0, which LDAP uses for
            // BindRequest. buffer becomes its content unchanged.
            return new DERUnknownTag(0x60,buffer);
        }
        catch(Throwable t)
        {
            // Any failure, including checked reflection exceptions, leaves through rethrow as is,
            // although only IOException is declared.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked cast lets the compiler accept throwing any Throwable as T. At run time the
        // original object is thrown with its own type and stack trace.
        throw (T)thrown;
    }
}
