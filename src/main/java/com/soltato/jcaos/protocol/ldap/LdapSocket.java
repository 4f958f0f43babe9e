/*
 * Runs an LDAP exchange over one TCP connection. bind opens the socket and sends a bind with null
 * credentials. search sends one search request and keeps the attribute list from the reply, and
 * getSearchResult then picks the first value of the attribute that matches the stored key. unbind
 * sends a hand-built message and closes the socket. The calls must come in that order: _socket is
 * created only in bind, and _attributes and _attribute are set only by search. sendAndRecv reads
 * each reply as one BER element.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERApplicationSpecific;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.protocol.TCP;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.encoders.UTF8;
import java.math.BigInteger;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * LDAP 소켓
 */
public class LdapSocket
{
    int _timeout;
    /**
     * Null until bind runs. search, sendAndRecv and unbind dereference it, so calling any of them
     * first throws NullPointerException.
     */
    TCP _socket;
    /**
     * Attribute list from the last search reply. While it is null, getSearchResult skips its loop
     * and throws its not-found IOException.
     */
    ASN1Sequence _attributes;
    /**
     * The attrKey of the last search, compared against each attribute name in getSearchResult.
     */
    String _attribute;

    /**
     * LDAP 소켓 객체를 생성한다.
     */
    public LdapSocket()
    {
        _timeout=30000;
    }

    /**
     * 지정된 주소로 접속한다.
     * 
     * @param address 주소
     * @param port 포트
     * @throws IOException I/O에서 문제가 발생한 경우
     */
    public void bind(String address,int port)
        throws IOException
    {
        byte[] results;
        ASN1Sequence resp;
        DERSequence msg;
        ASN1InputStream is;
        DERApplicationSpecific resb; 
        DEREnumerated rc;

        // A null name and password make BindRequest encode its substitute byte arrays for both
        // fields.
        msg=(DERSequence)LdapMessage.getBindRequest((Integer.parseInt(StringCipher.decryptBytes7(27207464, 1143892236, 1294870279, new byte[]{}))>1)?0x02:0x01,null,null);

        // Each bind creates a new TCP object and replaces the reference held in _socket.
        _socket=new TCP();
        _socket.connect(address,port);
        results=sendAndRecv(msg.getEncoded());

        is=new ASN1InputStream(results);
        // The reply's message ID is checked first. A mismatch ends bind with an IOException before
        // the operation is examined.
        resp=(ASN1Sequence)is.readObject();

        if(DERInteger.getInstance(resp.getObjectAt((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00)).getValue().intValue()!=((Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00))
        {
            throw new IOException(Resource.getErrMsg_MsgIDNot((Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))<=0)?0x00:0x01));
        }
    
        // The element after the ID must be application-tagged. Its tag number is compared before
        // any of its content is read.
        resb=(DERApplicationSpecific)resp.getObjectAt(((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00)+0x01);
        if(resb.getApplicationTag()!=((Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00))
        {
            throw new IOException(Resource.getErrMsg(StringCipher.decryptBytes7(1602275651, 1230976831, -1833361666, new byte[]{})));
        }
        results=resb.getEncoded();
        // One byte of the re-encoded element is overwritten with 0x30, the universal SEQUENCE tag.
        // This lets the same bytes be parsed again as a plain DERSequence of the response fields.
        results[(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00]=0x30;

        is=new ASN1InputStream(results);
        resp=DERSequence.getInstance(is.readObject());

        rc=DEREnumerated.getInstance(resp.getObjectAt((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))<=1)?0x00:0x01));
        // LDAP reports success as result code 0. Any other value, for example 49, becomes a
        // binding-failed IOException that carries the code.
        if(rc.getValue().intValue()!=0x00)
        {
            throw new IOException(Resource.getErrMsg_BindingFailed(rc.getValue().intValue()));
        }
    }

    /**
     * 검색결과를 반환한다.
     * 
     * @return 검색결과
     * @throws IOException I/O에서 문제가 발생한 경우
     */
    public ArrayList getSearchResult()
        throws IOException
    {
        ASN1Sequence attr;
        ASN1OctetString oct;
        ASN1Set values;
        ArrayList ret;
        String name,normalizedName,normalizedKey;
        Method method;
        Class[] paramTypes;
        Object[] args;
        int pos;

        try
        {
            // Without a prior search this block is skipped, and the method ends in the not-found
            // IOException.
            if(_attributes!=null)
            {
                for(int i=(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00;i<_attributes.size();i++)
                {
                    // Each entry is a sequence of attribute-name octets followed by a set of
                    // values, which is read at index 1 below.
                    attr=DERSequence.getInstance(_attributes.getObjectAt(i));

                    // attribute type
                    oct=DEROctetString.getInstance(attr.getObjectAt((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00));
                    name=UTF8.decode(oct.getOctets());

                    // The next lines build a one-element String parameter list and call a method
                    // with that signature on the stored key by reflection, passing a decoded
                    // string. The Integer it returns decides whether the name is cut.
                    paramTypes=new Class[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00];
                    paramTypes[(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00]=String.class;
                    method=_attribute.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1360694881, 766840815, -1754384752),paramTypes);
                    args=new Object[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00];
                    args[(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00]=StringCipher.decryptBytes2(1888495135, new byte[]{}, -254651437);

                    if(((Integer)method.invoke(_attribute,args)).intValue()==((Integer.parseInt(StringCipher.decryptBytes7(-764544254, -853920660, -1327150462, new byte[]{}))>0)?0x00:0xFFFFFFFF))
                    {
                        paramTypes=new Class[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00];
                        paramTypes[(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00]=String.class;
                        // pos comes from the same reflective lookup run on the name. A value of -1
                        // leaves the name whole. Otherwise the name becomes the String returned by
                        // the (int,int) method called with 0 and pos.
                        pos=((Integer)name.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1360694881, 766840815, -1754384752),paramTypes).invoke(name,StringCipher.decryptBytes2(1888495135, new byte[]{}, -254651437))).intValue();
                        if(pos!=-1)
                        {
                            name=(String)name.getClass().getMethod(StringCipher.decryptBytes3(874477653, -2077186577, new byte[]{}),new Class[]{Integer.TYPE,Integer.TYPE}).invoke(name,0,pos);
                        }
                    }

                    // The name and the key pass through the same no-argument String method. The
                    // Object-taking Boolean method on the next step then compares them, so both
                    // sides get the same treatment.
                    normalizedName=(String)name.getClass().getMethod(StringCipher.decryptBytes9(-1884425904, new byte[]{}, -1236975692, -1771479196, 1570453434)).invoke(name);
                    normalizedKey=(String)_attribute.getClass().getMethod(StringCipher.decryptBytes9(-1884425904, new byte[]{}, -1236975692, -1771479196, 1570453434)).invoke(_attribute);

                    if(((Boolean)normalizedName.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 955660182, 1485926974),new Class[]{Object.class}).invoke(normalizedName,normalizedKey)).booleanValue())
                    {
                        // attribute values
                        values=DERSet.getInstance(attr.getObjectAt(0x01));
                        ret=new ArrayList();

                        // Only the first value of a matching attribute is returned, as raw octets
                        // in a one-element list. An empty value set is not returned, and the loop
                        // goes on to later attributes.
                        if(values.size()>0x00)
                        {
                            ret.add(DEROctetString.getInstance(values.getObjectAt(0x00)).getOctets());
                            return ret;
                        }
                    }
                }
            }
            // Reached when _attributes is null, when no attribute matches, or when every match has
            // an empty value set.
            throw new IOException(Resource.getErrMsg(StringCipher.decryptBytes4(new byte[]{}, 2069640119, 523059473, -252797013)));
        }
        catch(Throwable t)
        {
            // Checked exceptions from the reflective calls, such as InvocationTargetException, are
            // rethrown unchanged rather than wrapped.
            throw rethrow(t);
        }
    }

    /**
     * 검색을 수행한다.
     * 
     * @param baseDN Base DN
     * @param scope 검색 범위
     * @param derefAliases Deref Aliases
     * @param sizeLimit 크기 제한
     * @param timeLimit 시간 제한
     * @param typesOnly 종류
     * @param filter 필터
     * @param attrKey 찾을 속성 키
     * @throws Exception 처리 중 오류가 발생한 경우
     */
    public void search(
        String baseDN,int scope,int derefAliases,int sizeLimit,int timeLimit,
        boolean typesOnly,String filter,String attrKey)
        throws Exception
    {
        byte[] results;
        ASN1Sequence resp;
        ASN1Sequence msg;
        ASN1InputStream is;
        DERApplicationSpecific resb;

        // Set before the request is sent, so it holds the new key even if the exchange below
        // fails.
        _attribute=attrKey;
        msg=(ASN1Sequence)LdapMessage.getSearchRequest(baseDN,scope,derefAliases,sizeLimit,timeLimit,typesOnly,filter,attrKey);
        // sendAndRecv returns only the first BER element the server sends, so only the first reply
        // message is examined here.
        results=sendAndRecv(msg.getEncoded());

        is=new ASN1InputStream(results);
        resp=(ASN1Sequence)is.readObject();

        // As in bind, the message ID is checked first. Next the operation's application tag is
        // checked, and then the operation is retagged as a SEQUENCE and parsed.
        if(DERInteger.getInstance(resp.getObjectAt((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00)).getValue().intValue()!=((Integer.parseInt(StringCipher.decryptBytes7(27207464, 1143892236, 1294870279, new byte[]{}))>3)?0x03:0x02))
        {
            throw new IOException(Resource.getErrMsg_MsgIDNot((Integer.parseInt(StringCipher.decryptBytes7(27207464, 1143892236, 1294870279, new byte[]{}))>1)?0x02:0x01));
        }
    
        resb=(DERApplicationSpecific)resp.getObjectAt(((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00)+0x01);
        if(resb.getApplicationTag()!=((Integer.parseInt(StringCipher.decryptBytes5(-64852014, new byte[]{31}, 7451683, -1652523003))>3)?0x04:0x03))
        {
            throw new IOException(Resource.getErrMsg(StringCipher.decryptBytes3(-813303306, -2130372477, new byte[]{})));
        }

        results=resb.getEncoded();
        results[(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00]=0x30;

        is=new ASN1InputStream(results);
        resp=DERSequence.getInstance(is.readObject());

        // One element of the reparsed reply is cast to ASN1Sequence and kept as the list that
        // getSearchResult walks. A reply of a different shape fails here with ClassCastException.
        _attributes=(ASN1Sequence)resp.getObjectAt((Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))<=0)?0x00:0x01);
    }

    /**
     * 서버로 전송하고 응답을 수신한다.
     * 
     * @param buffer 버퍼
     * @return 응답 데이터
     * @throws IOException I/O에서 문제가 발생한 경우
     */
    byte[] sendAndRecv(byte[] buffer) 
        throws IOException
    {
        int len,llen,pos;
        // lbuf's initial length is how many header bytes are requested before the length form is
        // known.
        byte[] ret,chunk,lbuf=new byte[(Integer.parseInt(StringCipher.decryptBytes7(27207464, 1143892236, 1294870279, new byte[]{-57}))>1)?0x02:0x01];

        try
        {
            _socket.send(buffer);

            // chunk holds the leading header bytes. The byte tested below is the first length
            // byte, and its top bit selects the BER length form.
            chunk=_socket.recv(lbuf.length);

            llen=(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00;

            // In long form, the low seven bits give the number of length bytes that follow. For
            // example, 0x82 gives llen 2, and the bytes 0x01 0x00 then mean a 256-byte body.
            if((chunk[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00]&0x80)!=0x00)
            {
                llen=chunk[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00]&0x7F;
                // A count above the bound is refused before anything more is read. A count of
                // zero, the 0x80 that BER uses for indefinite length, is refused as well, since no
                // body size can be known from it.
                if(llen>((Integer.parseInt(StringCipher.decryptBytes5(-64852014, new byte[]{31}, 7451683, -1652523003))>5)?0x05:0x04))
                {
                    throw new IOException(Resource.getErrMsg(StringCipher.decryptBytes6(793785394, 1501723503, new byte[]{}, -1038086211)));
                }
                else if(llen==0x00)
                {
                    throw new IOException(Resource.getErrMsg(StringCipher.decryptBytes8(new byte[]{}, -1627366780, -880356941, -65077960, -53087877)));
                }

                lbuf=_socket.recv(llen);
                // The length bytes are read as a big-endian magnitude through BigInteger and then
                // narrowed by intValue, which keeps only the low 32 bits.
                len=new BigInteger((Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00,lbuf).intValue();
                // A negative length, or one that would push chunk.length+llen+len past
                // Integer.MAX_VALUE, is refused before ret is sized, so the array size cannot
                // overflow.
                if(len<0x00||len>Integer.MAX_VALUE-chunk.length-llen)
                {
                    throw new IOException(Resource.getErrMsg(StringCipher.decryptBytes6(793785394, 1501723503, new byte[]{}, -1038086211)));
                }
            }
            else
            {
                // In short form the byte itself, 0 to 127 because its top bit is clear, is the
                // body length. lbuf is set to null so that no length bytes are copied.
                len=chunk[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00];
                lbuf=null;
            }

            // The buffer parameter is reused for the body; the request bytes were already sent.
            buffer=_socket.recv(len);
            // ret rebuilds the whole element in wire order: header, long-form length bytes, then
            // body. For the example above that is chunk.length + 2 + 256 bytes.
            ret=new byte[chunk.length+llen+len];

            pos=(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00;
            // Each of these reflective static calls with the (Object,int,Object,int,int) signature
            // receives a source array, its offset, ret, the destination offset pos and a count,
            // once for each piece.
            Class.forName(StringCipher.decryptBytes9(1131000326, new byte[]{}, -813133772, 814189907, -1125301055)).getMethod(StringCipher.decryptBytes4(new byte[]{}, 1290713448, 557642758, -1526333888),new Class[]{Object.class,Integer.TYPE,Object.class,Integer.TYPE,Integer.TYPE}).invoke(null,chunk,pos,ret,((Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00),chunk.length);
            pos=chunk.length;
            if(lbuf!=null)
            {
                Class.forName(StringCipher.decryptBytes9(1131000326, new byte[]{}, -813133772, 814189907, -1125301055)).getMethod(StringCipher.decryptBytes4(new byte[]{}, 1290713448, 557642758, -1526333888),new Class[]{Object.class,Integer.TYPE,Object.class,Integer.TYPE,Integer.TYPE}).invoke(null,lbuf,0x00,ret,pos,llen);
            }
            // pos moves past the length bytes in both forms. In short form it advances by llen's
            // starting value.
            pos+=llen;

            Class.forName(StringCipher.decryptBytes9(1131000326, new byte[]{}, -813133772, 814189907, -1125301055)).getMethod(StringCipher.decryptBytes4(new byte[]{}, 1290713448, 557642758, -1526333888),new Class[]{Object.class,Integer.TYPE,Object.class,Integer.TYPE,Integer.TYPE}).invoke(null,buffer,0x00,ret,pos,buffer.length);

            return ret;
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * 응답 타임아웃 시간을 설정한다.
     * 
     * @param timeout 타임아웃 시간
     */
    public void setTimeout(int timeout)
    {
        _timeout=timeout;
    }

    /**
     * 접속해제한다.
     * 
     * @throws IOException I/O 처리에서 오류가 발생한 경우
     */
    public void unbind()
        throws IOException
    {
        // The whole message is built by hand instead of through LdapMessage. It opens with 0x30,
        // the SEQUENCE tag.
        byte[] unbindReq=new byte[7];

        unbindReq[(Integer.parseInt(StringCipher.decryptBytes7(1064910435, 1429289502, -1089178202, new byte[]{}))>1)?0x01:0x00]=(byte)0x30;
        unbindReq[(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?0x01:0x00]=(Integer.parseInt(StringCipher.decryptBytes9(-1359226098, new byte[]{}, 1750423968, 921686281, 1569748846))>4)?(byte)0x05:(byte)0x04;
        unbindReq[(Integer.parseInt(StringCipher.decryptBytes7(27207464, 1143892236, 1294870279, new byte[]{}))>3)?0x03:0x02]=(Integer.parseInt(StringCipher.decryptBytes7(27207464, 1143892236, 1294870279, new byte[]{}))>3)?(byte)0x03:(byte)0x02;
        unbindReq[(Integer.parseInt(StringCipher.decryptBytes5(1288672550, new byte[]{-127}, -1433918569, -650285215))>2)?0x03:0x02]=(Integer.parseInt(StringCipher.decryptBytes7(-446505142, -1489470253, 1996276428, new byte[]{}))>0)?(byte)0x01:(byte)0x00;
        unbindReq[(Integer.parseInt(StringCipher.decryptBytes5(-64852014, new byte[]{31}, 7451683, -1652523003))>3)?0x04:0x03]=(Integer.parseInt(StringCipher.decryptBytes5(1288672550, new byte[]{-127}, -1433918569, -650285215))<=2)?(byte)0x02:(byte)0x03;
        // 0x42 is the application-class, primitive tag number 2, the LDAP UnbindRequest, which
        // carries no content. The final byte is set to zero.
        unbindReq[(Integer.parseInt(StringCipher.decryptBytes9(-1359226098, new byte[]{}, 1750423968, 921686281, 1569748846))>4)?0x05:0x04]=(byte)0x42;
        unbindReq[6]=(byte)0x00;

        // No reply is read; the socket is closed right after the send.
        _socket.send(unbindReq);
        _socket.close();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The unchecked cast lets any Throwable be thrown as T. The caller receives the original
        // object.
        throw (T)thrown;
    }
}
