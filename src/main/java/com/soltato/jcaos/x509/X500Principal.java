/*
 * Converts X.500 distinguished names between three forms (a name string, DER bytes and an
 * RDNSequence) and compares two names attribute by attribute. The String constructor goes through
 * str2seq, which splits the text with X500DNTokenizer, maps each attribute keyword to an attribute
 * OID and an ASN.1 string type, and stores one single-entry RDN per attribute in reverse order.
 * The byte[] and RDNSequence constructors store the parsed sequence and run seq2str once, so an
 * attribute type or value encoding that seq2str does not handle makes construction throw. seq2str
 * rebuilds the text by prepending each RDN, which undoes the reversal from str2seq. equals and
 * equalValue compare names RDN by RDN, with a second comparison after whitespace is collapsed.
 * Most string and buffer operations are called through reflection, with method names and keywords
 * that come from StringCipher, and every caught Throwable is rethrown unchanged through rethrow.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERT61String;
import com.soltato.jcaos.asn1.DERUTF8String;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;
import com.soltato.jcaos.asn1.x509.DirectoryString;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.asn1.x509.RelativeDistinguishedName;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDAttribute;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * Holds one distinguished name as an RDNSequence. Every public way in either fills _rdnSeq
 * completely or throws, so a constructed instance always has a sequence for getEncoded and seq2str
 * to read.
 */
public class X500Principal {
    /**
     * Package-private and mutable, and read directly by getEncoded and seq2str. Its order is the
     * stored ASN.1 order, which is the reverse of the order of attributes in a string passed to
     * the String constructor.
     */
    RDNSequence _rdnSeq;

    // RDNSequence형태로 이름을 입력받는 생성자
    X500Principal(RDNSequence rdnSeq) throws ParsingException,IOException {
        // The sequence is kept as given and no copy is made, so later changes to rdnSeq by the
        // caller show up in this principal.
        this._rdnSeq = rdnSeq;
        // The returned text is discarded. The call only serves as a check: an attribute OID or
        // value class that seq2str does not recognise throws ParsingException here, and a null
        // rdnSeq fails when seq2str reads its size.
        seq2str(false);
    }

    // String형태로 이름을 입력받는 생성자
    public X500Principal(String principalName) throws ParsingException {
        // str2seq assigns _rdnSeq only after the whole string has been parsed. A bad token
        // therefore throws before any state is set.
        str2seq(principalName);
    }

    // byte[]형태로 이름을 입력 받는 생성자
    public X500Principal(byte[] encoded) throws IOException,ParsingException {
        // ASN1InputStream.readObject reads only the first ASN.1 object in the array, and
        // RDNSequence.getInstance turns it into the sequence. Bytes after that first object are
        // never looked at.
        _rdnSeq = RDNSequence.getInstance(new ASN1InputStream(encoded).readObject());
        // As in the RDNSequence constructor, the string form is built only to reject names that
        // seq2str cannot render. The result is dropped.
        seq2str(false);
    }

    // two values are equal
    private boolean equalValue(DEREncodable value1, DEREncodable value2) {
        // Values count as equal only when both are the same one of five string classes and their
        // extracted texts match, either as they are or after removeSpace on both. Any other
        // pairing returns false.
        try {
            StringCipher.decrypt3DataSecond(-583978454, new byte[0], -1208288022);
            StringCipher.decrypt3DataSecond(-583978454, new byte[0], -1208288022);
            String sValue1, sValue2;

            // Both sides must have the same concrete class. A T61String is never compared with a
            // PrintableString or UTF8String, even when the two hold the same characters.
            if(value1 instanceof DERT61String && value2 instanceof DERT61String)   {
                DERT61String t61s1 = DERT61String.getInstance(value1);
                // The text is fetched by calling a public method, found by a StringCipher name, on
                // the DERT61String. The parameter-type and argument arrays both get a length of 0
                // or 1, depending on whether a parsed StringCipher value exceeds 1, and the result
                // is cast to String.
                sValue1 = (String) t61s1.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646),
                        new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                        .invoke(t61s1,
                        new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]);
                DERT61String t61s2 = DERT61String.getInstance(value2);
                sValue2 = (String) t61s2.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646),
                        new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                        .invoke(t61s2,
                        new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]);
            } else if(value1 instanceof DERPrintableString && value2 instanceof DERPrintableString)  {
                // This branch first turns the PrintableString into a Java String with toString. It
                // then calls a second method on that String, found by a different StringCipher
                // name than the one the other branches use, so the text compared here can differ
                // from the plain toString output.
                String ps1 = DERPrintableString.getInstance(value1).toString();
                sValue1 = (String) ps1.getClass()
                        .getMethod(StringCipher.decrypt3DataSecond(-1098827616, new byte[]{}, 1670953192),
                        new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                        .invoke(ps1,
                        new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]);
                String ps2 = DERPrintableString.getInstance(value2).toString();
                sValue2 = (String) ps2.getClass()
                        .getMethod(StringCipher.decrypt3DataSecond(-1098827616, new byte[]{}, 1670953192),
                        new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                        .invoke(ps2,
                        new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]);
            } else if(value1 instanceof DERUTF8String && value2 instanceof DERUTF8String)   {
                // Same extraction as the T61 branch, through the same StringCipher method name and
                // 0-or-1-length arrays.
                DERUTF8String utf8s1 = DERUTF8String.getInstance(value1);
                sValue1 = (String) utf8s1.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646),
                        new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                        .invoke(utf8s1,
                        new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]);
                DERUTF8String utf8s2 = DERUTF8String.getInstance(value2);
                // For the second UTF8 value the method is looked up and invoked with no parameter
                // list at all, through the varargs forms of getMethod and invoke, rather than with
                // the sized arrays used for the first value.
                sValue2 = (String) utf8s2.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(utf8s2);
            } else if(value1 instanceof DERBMPString && value2 instanceof DERBMPString)   {
                // The BMPString branch and the IA5String branch below use the no-argument varargs
                // lookup for both values, with the same method name as the T61 and UTF8 branches.
                DERBMPString bmps1 = DERBMPString.getInstance(value1);
                sValue1 = (String) bmps1.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(bmps1);
                DERBMPString bmps2 = DERBMPString.getInstance(value2);
                sValue2 = (String) bmps2.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(bmps2);
            } else if(value1 instanceof DERIA5String && value2 instanceof DERIA5String)   {
                DERIA5String ia5s1 = DERIA5String.getInstance(value1);
                sValue1 = (String) ia5s1.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(ia5s1);
                DERIA5String ia5s2 = DERIA5String.getInstance(value2);
                sValue2 = (String) ia5s2.getClass()
                        .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(ia5s2);
            } else  {
                // This covers mixed classes, any other ASN.1 type (a DirectoryString wrapper
                // included) and null values. None of them raises an error, and the pair simply
                // counts as unequal.
                return false;
            }

            // The comparison method is looked up on String with one Object parameter, and its
            // Boolean result is unboxed. A match at this first step returns at once, so
            // removeSpace runs only for texts that differ as they are.
            if((Boolean) sValue1.getClass()
                    .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                    .invoke(sValue1, sValue2))   return true;

            // 공백 제외
            sValue1 = removeSpace(sValue1);
            sValue2 = removeSpace(sValue2);

            if((Boolean) sValue1.getClass()
                    .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                    .invoke(sValue1, sValue2))   return true;

            // No match even after normalising whitespace.
            return false;
        } catch (Throwable e) {
            // Reflection failures such as NoSuchMethodException, and InvocationTargetException
            // wrapping an error from an invoked method, leave here unchanged and unwrapped, even
            // though the signature declares nothing.
            throw rethrow(e);
        }
    }

    /**************************************************
     * @param o X500Principal, String, byte[], RDNSequence or Name.
     **************************************************/
    public static X500Principal getInstance(Object o) throws IOException,ParsingException {
        // An existing principal is returned as the same object. No copy is made, so the caller
        // shares its _rdnSeq.
        if(o instanceof X500Principal)  return (X500Principal)o;

        // string이 들어왔을때.
        if(o instanceof String) return new X500Principal((String)o);

        // byte[]가들어왔을때.
        if(o instanceof byte[])  return new X500Principal((byte[])o);


        // RDNSequence가 들어왔을 때.
        if(o instanceof RDNSequence)   return new X500Principal((RDNSequence)o);

        // Name이들어왔을때.
        if(o instanceof Name)   return new X500Principal((RDNSequence)((Name)o).getName());

        // Anything else, null included (instanceof is false for null), gets an
        // IllegalArgumentException. Its message comes from Resource.getErrMsg with a StringCipher
        // key.
        throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decrypt3DataLast(-58405105, 1228157019,
                new byte[]{})));
    }

    // 연속된 공백을 하나로 줄이고 앞뒤 공백을 제거한다.
    private static String removeSpace(String name)  {
        // Two passes over the text. The first drops some whitespace characters, depending on a
        // flag. The second removes a space at the very start or very end of what is left. Both
        // passes read characters and append through reflection.
        try {
            Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901));
            // flag says whether the last kept character was whitespace. Its starting value comes
            // from a parsed StringCipher value, and that decides whether leading whitespace can
            // survive the first pass.
            boolean flag = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1;
            StringBuffer sbTemp = new StringBuffer();
            // The loop bound comes from a method, found by a StringCipher name, that is called on
            // the string on every iteration and whose Integer result is unboxed. The start index
            // is 0 or 1, depending on the same parsed value used elsewhere.
            for(int i = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0;
                    i < ((Integer) name.getClass()
                    .getMethod(StringCipher.decrypt5DataFourth(78002044, -1727374668, 365541095, new byte[]{}, -1218878780),
                    new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                    .invoke(name,
                    new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]))
                    .intValue();i++)    {
                // A method that takes one int is looked up by name on the string and called with
                // index i. Its result is unboxed as a char, so it has to return a Character.
                String methodName = StringCipher.decrypt3DataSecond(1313449010, new byte[]{}, -1305064420);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                        new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = int.class;
                Method method = name.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                        new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = i;
                char cTemp = (Character) method.invoke(name, args);
                // Only the space and tab characters count as whitespace here. Newlines and other
                // Unicode spaces are treated as ordinary characters and always kept.
                if(cTemp != ' ' && cTemp != '\t')   {
                    sbTemp.getClass()
                            .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), char.class)
                            .invoke(sbTemp, cTemp);
                    // A kept ordinary character clears the flag, so the next whitespace character
                    // is allowed through once.
                    flag = false;
                } else if(flag == false)    {
                    // The whitespace character is kept as it is, so a tab stays a tab rather than
                    // becoming a space. The flag is then set from a parsed StringCipher value,
                    // which controls whether more whitespace right after it is dropped.
                    flag = Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664, new byte[]{})) > 0;
                    sbTemp.getClass()
                            .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), char.class)
                            .invoke(sbTemp, cTemp);
                }
            }
            // The first pass's buffer becomes the input to the second pass, through a no-argument
            // method on StringBuffer found by a StringCipher name.
            name = (String) sbTemp.getClass()
                    .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(sbTemp);

            // A fresh buffer is needed for the second pass. The first buffer's contents now live
            // only in name.
            sbTemp = new StringBuffer();
            // The length is fetched again on each iteration. Here getMethod and invoke use their
            // varargs no-argument forms instead of sized arrays.
            for(int i = 0;i < ((Integer) name.getClass()
                    .getMethod(StringCipher.decrypt5DataFourth(78002044, -1727374668, 365541095, new byte[]{}, -1218878780))
                    .invoke(name)).intValue();i++)    {
                char cTemp = (Character) name.getClass()
                        .getMethod(StringCipher.decrypt3DataSecond(1313449010, new byte[]{}, -1305064420), int.class).invoke(name, i);
                // Only a space (' ') at index 0 or at the last index is skipped. A tab at either
                // edge is kept. For example, " a b " is copied without its first and last
                // characters and becomes "a b".
                if(cTemp == ' ' && (i == 0 || i == ((Integer) name.getClass()
                        .getMethod(StringCipher.decrypt5DataFourth(78002044, -1727374668, 365541095, new byte[]{}, -1218878780))
                        .invoke(name)).intValue() - 1))  continue;
                sbTemp.getClass()
                        .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), char.class)
                        .invoke(sbTemp, cTemp);
            }

            // The result is a new String taken from the second buffer. The argument string itself
            // is never changed.
            return (String) sbTemp.getClass()
                    .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(sbTemp);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

//=============================== str2seq ======================================//
    // String 형태로 된 사용자의 이름을 RDNSequence의 형태로 변환
    private void str2seq(String name) throws ParsingException    {
        // Builds the RDNs in token order in a local sequence and then assigns _rdnSeq in reverse
        // order. Any failure along the way leaves _rdnSeq unassigned and goes out through rethrow.
        try {
            RDNSequence rdnSeq = new RDNSequence();

            // X500DNTokenizer supplies the type and value parts of each attribute in the text. The
            // loop takes them in pairs until hasMoreTokens reports none left.
            X500DNTokenizer st = new X500DNTokenizer(name);
            // This is a do-while, so at least one type/value pair is requested even before
            // hasMoreTokens has been checked.
            do  {
                // errAttrType is a fixed StringCipher string, reset on each pass, and is the only
                // text given to the unknown-type error at the end of the chain.
                String errAttrType = StringCipher.decrypt3DataSecond(-583978454, new byte[0], -1208288022);
                String tokenType = st.nextTokenType();
                // The raw token type is passed through a method, found by a StringCipher name,
                // before it is matched. Every keyword test below compares against this result, not
                // against the raw token.
                String type = (String) tokenType.getClass()
                        .getMethod(StringCipher.decrypt3DataSecond(-1098827616, new byte[]{}, 1670953192),
                        new Class[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0])
                        .invoke(tokenType,
                        new Object[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0]);
                // The value token is used as it is. No whitespace normalisation is applied when a
                // string is parsed.
                String value = st.nextTokenValue();

                String attributeOID;
                ASN1Encodable attributeValue;

                // The first keyword test is built step by step: a one-Object-parameter method,
                // found by a StringCipher name, is looked up on the type string and called with
                // the keyword ident. Its Boolean result decides the branch.
                String ident = StringCipher.decrypt3DataSecond(1398613571, new byte[]{}, -1569036633);
                String methodName = StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                        new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = Object.class;
                Method testMethod = type.getClass().getMethod(methodName, paramTypes);
                Object[] testArgs = new Object[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                        new byte[]{})) > 0 ? 1 : 0];
                testArgs[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = ident;

                if((Boolean) testMethod.invoke(type, testArgs))  {
                    // A match gives the common name OID. Its value falls through to the
                    // DirectoryString default.
                    attributeOID = OIDAttribute.commonName;
                    attributeValue = null;
                } else  {
                    // The second keyword test is built the same way as the first, with a different
                    // keyword. Every later test does the same work in one chained expression.
                    String ident2 = StringCipher.decrypt3DataSecond(335433853, new byte[]{}, -1468577015);
                    String methodName2 = StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697);
                    Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380,
                            296388664, new byte[]{})) > 0 ? 1 : 0];
                    paramTypes2[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = Object.class;
                    Method testMethod2 = type.getClass().getMethod(methodName2, paramTypes2);
                    Object[] testArgs2 = new Object[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380,
                            296388664, new byte[]{})) > 0 ? 1 : 0];
                    testArgs2[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = ident2;

                    if((Boolean) testMethod2.invoke(type, testArgs2))  {
                        // The surname OID, also with the DirectoryString default.
                        attributeOID = OIDAttribute.surName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataThird(337465024, 391229472, new byte[]{}, -1692650662, 199482898)))  {
                        // Serial number, country and dnQualifier are the only attributes given an
                        // explicit DERPrintableString value. Most other known keywords keep the
                        // DirectoryString default.
                        attributeOID = OIDAttribute.serialNumber;
                        attributeValue = new DERPrintableString(value);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataFourth(269656105, 1695760796, 1777835655, new byte[]{}, 977071561)))  {
                        // The country value goes into a DERPrintableString as it is. Its length
                        // and characters are left to that class to check.
                        attributeOID = OIDAttribute.countryName;
                        attributeValue = new DERPrintableString(value);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataFirst(new byte[]{}, -312629766, -375792487, 1100764375)))  {
                        attributeOID = OIDAttribute.localityName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataThird(1817753057, -986230380, new byte[]{}, -1534294291)))  {
                        attributeOID = OIDAttribute.stateOrProvinceName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataLast(282937084, 61512086, new byte[]{}))
                            || (Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataSecond(-732206664, new byte[]{}, -256340245))) {
                        // Two different keywords lead to the street address OID, so either
                        // spelling is accepted on input. seq2str always writes back one fixed
                        // label for it.
                        attributeOID = OIDAttribute.streetAddress;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataThird(1044041361, 1660369997, new byte[]{}, 528819128, 1747988630)))  {
                        attributeOID = OIDAttribute.organizationName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataFirst(new byte[]{}, 890729433, -1044974816)))  {
                        // The OID constant name is taken as it stands from OIDAttribute.
                        attributeOID = OIDAttribute.organizationlUnitName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataSecond(-1111100719, new byte[]{}, 1200191504, -729287077, -1688134496))
                            || (Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataSecond(511886880, new byte[]{}, 1381652769))) {
                        // Title is the other attribute that accepts two alternative keywords.
                        attributeOID = OIDAttribute.title;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataLast(1201371729, 704634732, new byte[]{}))) {
                        attributeOID = OIDAttribute.businessCategory;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataFourth(740981977, -1868376459, 566130959, new byte[]{}, 410472899)))    {
                        // This branch and the next one both map to the given name OID with the
                        // same default encoding. Two keywords are thus accepted for it.
                        attributeOID = OIDAttribute.givenName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataLast(-122351750, -1762700061, new byte[]{})))    {
                        attributeOID = OIDAttribute.givenName;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataFirst(new byte[]{}, -1194159926, 1847634674))) {
                        // Likewise, two consecutive branches map different keywords to the
                        // initials OID.
                        attributeOID = OIDAttribute.initials;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataThird(-493415921, -592306309, new byte[]{}, 795789179)))  {
                        attributeOID = OIDAttribute.initials;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataLast(-2030151674, -962784150, -1447188011, -53958256, new byte[]{})))  {
                        attributeOID = OIDAttribute.generationQualifier;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataThird(1858583862, 1964221784, new byte[]{}, -700764104, 1396758331))) {
                        // The unique identifier value becomes a DERBitString built from a byte
                        // array that comes from a no-argument method on the value string. The text
                        // is not read as hex or as bits.
                        attributeOID = OIDAttribute.uniqueIdentifier;
                        attributeValue = new DERBitString((byte[]) value.getClass()
                                .getMethod(StringCipher.decrypt3DataSecond(-1564123070, new byte[]{}, -1602278378)).invoke(value));
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataFirst(new byte[]{}, -1589007567, -363288539, -518851209, 373341210)))  {
                    	attributeOID = OIDAttribute.dnQualifier;
                    	attributeValue = new DERPrintableString(value);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataLast(573124298, -808427622, 88048060, new byte[]{})))    {
                        // Pseudonym uses the DirectoryString default.
                        attributeOID = OIDAttribute.pseudonym;
                        attributeValue = null;
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataLast(-1128124435, -1283867293, -1728592695, new byte[]{})))  {
                        // The last three known keywords map to OID strings taken straight from
                        // StringCipher, not from OIDAttribute, and their values are stored as
                        // DERIA5String. seq2str matches the same StringCipher OIDs to print these
                        // attributes again.
                        attributeOID = StringCipher.decrypt5DataThird(-2038194018, -1742636306, new byte[]{}, -1351311223, -1056054403);
                        attributeValue = new DERIA5String(value);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataLast(-994555818, 585125330, 934589426, -738903623, new byte[]{})))  {
                        attributeOID = StringCipher.decrypt4DataSecond(-364832388, new byte[]{}, -948431420, -327717738);
                        attributeValue = new DERIA5String(value);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataSecond(-1567862895, new byte[]{}, -742657400, 848828523)))   {
                        attributeOID = StringCipher.decrypt3DataFirst(new byte[]{}, 634665856, 1549698846);
                        attributeValue = new DERIA5String(value);
                    } else  {
                      // Any keyword matched by no branch stops the whole parse with
                      // ParsingException. The message comes from errAttrType and does not include
                      // the token's text.
                      throw new ParsingException(Resource.getErrMsg_UnknownAttrType(errAttrType));
                    }
                }

                // The default encoding, used by every branch that left attributeValue null.
                if(attributeValue == null)  attributeValue = new DirectoryString(value);

                // Each attribute gets its own RDN with exactly one AttributeTypeAndValue, so
                // strings always produce single-valued RDNs.
                RelativeDistinguishedName rdn = new RelativeDistinguishedName();
                rdn.add(new AttributeTypeAndValue(attributeOID, attributeValue));

                // Appended in the order the tokens appeared, before the reversal below.
                rdnSeq.add(rdn);
            } while(st.hasMoreTokens());

            // revert order.
            _rdnSeq = new RDNSequence();
            // Reverses the order: if the string lists attributes A, B, C in that order, _rdnSeq
            // holds C, B, A. seq2str prepends each RDN, so it prints A, B, C again. An empty local
            // sequence leaves _rdnSeq empty but not null.
            for(int i = rdnSeq.size()-1;i >= 0;i--) // 앞에것이 더맨아래에 있음
                _rdnSeq.add(rdnSeq.get(i));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

//================================ equals ================================//
    public boolean equals(X500Principal principal)
    throws IOException,ParsingException  {
        // Both sides are DER-encoded and parsed again, so the comparison works on freshly decoded
        // ASN.1 objects rather than on the objects held in _rdnSeq. The method overloads equals
        // instead of overriding Object.equals, so collections and Object-typed callers never reach
        // it.
        byte[] encoded1 = getEncoded();
        byte[] encoded2 = principal.getEncoded();

        RDNSequence rdn1 = RDNSequence.getInstance(new ASN1InputStream(encoded1).readObject());
        RDNSequence rdn2 = RDNSequence.getInstance(new ASN1InputStream(encoded2).readObject());

        // A null argument throws NullPointerException when getEncoded is called on it.
        int size1 = rdn1.size();
        int size2 = rdn2.size();

        // check size of sequence
        if(size1 != size2)
            return Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1;

        // check sequence;
        for(int i = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0;
                i < size1;i++)   {
            // limit the number of per RelativeDistinguishedName
            if(rdn1.get(i).size() != (Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                    new byte[]{})) > 0 ? 1 : 0))
                throw new ParsingException(Resource.getErrMsg_NotSupported(StringCipher.decrypt5DataThird(-49040622, 2076273472,
                        new byte[]{}, -1705763883, -1333773944)));

            // The type and value come from the RDN's entry at index 0 or 1, picked by the same
            // parsed StringCipher value used for the loop starts.
            DERObjectIdentifier type1 = rdn1.get(i)
                    .get(Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0)
                    .getType();
            DEREncodable value1 = rdn1.get(i)
                    .get(Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0)
                    .getValue();

            // foundFlag starts from that same parsed value. It becomes true only when a matching
            // entry turns up in the inner loop.
            boolean foundFlag = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1;
            // A linear scan of the other name's RDNs, so comparing two names of n RDNs each takes
            // up to n×n equalValue calls.
            for(int j = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0;
                    j < size2;j++)   {
                // limit the number of per RelativeDistinguishedName
                if(rdn2.get(j).size() != (Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380,
                        296388664, new byte[]{})) > 0 ? 1 : 0))
                    throw new ParsingException(Resource.getErrMsg_NotSupported(StringCipher.decrypt5DataThird(-49040622, 2076273472,
                            new byte[]{}, -1705763883, -1333773944)));

                DERObjectIdentifier type2 = rdn2.get(j)
                        .get(Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0)
                        .getType();
                DEREncodable value2 = rdn2.get(j)
                        .get(Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0)
                        .getValue();

                // check the value
                if(type1.equals(type2) && equalValue(value1, value2)) {
                    foundFlag = true;
                    // The search stops at the first match. An RDN of the other name is not marked
                    // as used, so it can match more than one RDN of this name.
                    break;
                }
            }
            // One RDN without a match is enough to make the names unequal.
            if(foundFlag == false)  return false;
        }

        // Every RDN of this name found a match. The reverse direction is not checked apart from
        // the earlier size check.
        return true;
    }

    public byte[] getEncoded()  {
        // Returns a new DER encoding of the stored sequence each time, so the caller cannot change
        // _rdnSeq through the returned array.
        return _rdnSeq.getDEREncoded();
    }

    // return name
    public String getName() {
        try {
            // The label style is chosen by a parsed StringCipher value compared against 1. Any
            // Exception, unknown attribute types included, turns into a null result rather than an
            // error.
            return seq2str(Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1);
        } catch (Exception e) {
            // Only Exception is caught. An Error thrown inside seq2str still reaches the caller.
            return null;
        }
    }

    /**
     * bReverse picks which of the two label texts seq2str writes for each attribute. It does not
     * change the order of the RDNs.
     */
    public String getName(boolean bReverse) {
        try {
            return seq2str(bReverse);
        } catch (Exception e) {
            // Null means the sequence holds an attribute type or value encoding that seq2str
            // cannot render.
            return null;
        }
    }

//=============================== seq2str ======================================//
    // RDNSequence 형태의 사용자의 이름을 String형태로 변환
    String seq2str(boolean bReverse)  throws IOException,ParsingException    {
        // Builds the text one RDN at a time. Each RDN becomes label, separator and value for each
        // of its entries, and each finished RDN is inserted at the front of the result.
        try {
            byte[] cipherData = new byte[1];
            // insertPoint is never changed, so every insert below goes to position 0.
            Integer insertPoint = 0;
            cipherData[0] = 24;
            Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, cipherData, -431030171, 608440901));

            StringBuffer sbTemp = new StringBuffer();

            // The outer loop starts at index 0 or 1, depending on the parsed StringCipher value
            // that sets other start indexes in this file.
            for(int i = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0;
                    i < _rdnSeq.size();i++)    {
                // sbTemp2 collects the entries of one RDN. Entries of a multi-valued RDN are
                // appended one after another with nothing placed between them.
                StringBuffer sbTemp2 = new StringBuffer();

                RelativeDistinguishedName rdnNames = _rdnSeq.get(i);
                for(int j = Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0;
                        j < rdnNames.size();j++)   {
                    AttributeTypeAndValue rdnName = rdnNames.get(j);

                    // The OID is matched as its dotted string against OIDAttribute constants and
                    // against three StringCipher OIDs. This is the same set that str2seq produces.
                    String type = rdnName.getType().getId();
                    DEREncodable value = rdnName.getValue();

                    String commonName = OIDAttribute.commonName;
                    // The first OID test is built step by step: a one-Object-parameter method,
                    // found by a StringCipher name, is looked up on the OID string and called with
                    // the common name OID. The later tests do the same in one chained expression.
                    String methodName = StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                            new byte[]{})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = Object.class;
                    Method testMethod = type.getClass().getMethod(methodName, paramTypes);
                    Object[] testArgs = new Object[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380, 296388664,
                            new byte[]{})) > 0 ? 1 : 0];
                    testArgs[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1 : 0] = commonName;

                    if((Boolean) testMethod.invoke(type, testArgs))    {
                        // When bReverse is false, the label is the same StringCipher string that
                        // str2seq accepts for this attribute, so the printed text can be parsed
                        // back. When it is true, a different StringCipher string is used.
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataFourth(-1447457227, -1824426247, -1990639246, new byte[]{}, 103164092)
                                : StringCipher.decrypt3DataSecond(1398613571, new byte[]{}, -1569036633);
                        String typeMethodName = StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555,
                                -1228084173, -1041005761);
                        Class[] typeParamTypes = new Class[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380,
                                296388664, new byte[]{})) > 0 ? 1 : 0];
                        typeParamTypes[Integer.parseInt(StringCipher.decrypt4DataSecond(752325910, new byte[]{}, -431030171, 608440901)) > 1 ? 1
                                : 0] = String.class;
                        // The append method is found on StringBuffer by a StringCipher name, with
                        // one String parameter.
                        Method typeMethod = sbTemp2.getClass().getMethod(typeMethodName, typeParamTypes);
                        Object[] typeArgs = new Object[Integer.parseInt(StringCipher.decrypt5DataLast(-1798750421, -354417019, -1693513380,
                                296388664, new byte[]{})) > 0 ? 1 : 0];
                        // Writes index 0 directly, while the array length comes from the
                        // StringCipher-based expression. The array needs at least one slot for
                        // this to succeed.
                        typeArgs[0] = typeText;
                        typeMethod.invoke(sbTemp2, typeArgs);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.surName))    {
                        // Each later branch pairs a second, bReverse-only label with the str2seq
                        // keyword for the same OID and appends it in one reflective call.
                        String typeText = bReverse
                                ? StringCipher.decrypt4DataFirst(new byte[]{}, -2042109481, 451381262, 529372030)
                                : StringCipher.decrypt3DataSecond(335433853, new byte[]{}, -1468577015);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.serialNumber))   {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataFourth(-1861687764, 1621997170, 452463192, new byte[]{}, 2083834948)
                                : StringCipher.decrypt5DataLast(-913595013, 634084688, 571138543, 1928986021, new byte[]{});
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.countryName))    {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataSecond(765145968, new byte[]{}, 801947770, -193468134, 1680023011)
                                : StringCipher.decrypt5DataFourth(269656105, 1695760796, 1777835655, new byte[]{}, 977071561);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.localityName))   {
                        String typeText = bReverse
                                ? StringCipher.decrypt4DataThird(-208881060, -811902926, new byte[]{}, 1498747757)
                                : StringCipher.decrypt4DataFirst(new byte[]{}, -312629766, -375792487, 1100764375);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.stateOrProvinceName)) {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataFirst(new byte[]{}, -1809918169, 1867229880, 1021939021, 1367137705)
                                : StringCipher.decrypt4DataThird(1817753057, -986230380, new byte[]{}, -1534294291);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.streetAddress))  {
                        // The street address has two input keywords in str2seq, but only one of
                        // them is written out when bReverse is false.
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataFirst(new byte[]{}, 1039387159, 142679987, 1190681396, 1964360830)
                                : StringCipher.decrypt3DataLast(282937084, 61512086, new byte[]{});
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.organizationName))   {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataSecond(1535229896, new byte[]{}, -939602868, -483537055, -499628824)
                                : StringCipher.decrypt5DataThird(1044041361, 1660369997, new byte[]{}, 528819128, 1747988630);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.organizationlUnitName))  {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataFourth(561432052, -1962372286, -1627078074, new byte[]{}, 846234839)
                                : StringCipher.decrypt3DataFirst(new byte[]{}, 890729433, -1044974816);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.title))  {
                        String typeText = bReverse
                                ? StringCipher.decrypt4DataSecond(1492681381, new byte[]{}, -1372592921, -477530604)
                                : StringCipher.decrypt5DataSecond(-1111100719, new byte[]{}, 1200191504, -729287077, -1688134496);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.businessCategory))  {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataThird(1708323479, -666745068, new byte[]{}, 1070676386, 1435074968)
                                : StringCipher.decrypt5DataSecond(944928782, new byte[]{}, 1668148655, -871234549, -418283273);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.givenName)) {
                    	// givenName and initials are printed with one label each, though str2seq
                    	// accepts two keywords for each of them.
                    	String typeText = bReverse
                    	        ? StringCipher.decrypt4DataFirst(new byte[]{}, 194089157, 2110114655, -1847179920)
                    	        : StringCipher.decrypt5DataFourth(740981977, -1868376459, 566130959, new byte[]{}, 410472899);
                    	sbTemp2.getClass()
                    	        .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                    	        .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.initials))   {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataLast(1526008676, -138640695, -590156001, -504307738, new byte[]{})
                                : StringCipher.decrypt3DataFirst(new byte[]{}, -1194159926, 1847634674);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.generationQualifier)) {
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataFirst(new byte[]{}, 17951258, -625005159, -640207696, -1030999457)
                                : StringCipher.decrypt4DataSecond(442205049, new byte[]{}, -567595695, -1081965012);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.uniqueIdentifier))   {
                        // The unique identifier label, used on output only. Its value text below
                        // comes from DERBitString.getString, not from the original input string.
                        String typeText = bReverse
                                ? StringCipher.decrypt4DataSecond(1929376274, new byte[]{}, -914082272, 1329728022)
                                : StringCipher.decrypt3DataFirst(new byte[]{}, -739648943, -634152750);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.dnQualifier))	{
                    	String typeText = bReverse
                    	        ? StringCipher.decrypt5DataLast(-1550137752, -103299957, -1855660839, -1243219044, new byte[]{})
                    	        : StringCipher.decrypt3DataSecond(515851496, new byte[]{}, 854711802);
                    	sbTemp2.getClass()
                    	        .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                    	        .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, OIDAttribute.pseudonym))   {
                        String typeText = bReverse
                                ? StringCipher.decrypt3DataLast(694144361, -506314242, new byte[]{})
                                : StringCipher.decrypt4DataLast(573124298, -808427622, 88048060, new byte[]{});
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt5DataThird(-2038194018, -1742636306, new byte[]{}, -1351311223, -1056054403)))  {
                        // The three attributes with StringCipher OIDs are matched again here by
                        // the same OID strings that str2seq stores for them.
                        String typeText = bReverse
                                ? StringCipher.decrypt5DataSecond(-130557799, new byte[]{}, 1902499500, 2030891323, 2071571297)
                                : StringCipher.decrypt4DataLast(-1128124435, -1283867293, -1728592695, new byte[]{});
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt4DataSecond(-364832388, new byte[]{}, -948431420, -327717738)))	{
                        String typeText = bReverse
                                ? StringCipher.decrypt4DataSecond(-878679534, new byte[]{}, -978588279, 435580958)
                                : StringCipher.decrypt5DataLast(-994555818, 585125330, 934589426, -738903623, new byte[]{});
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else if((Boolean) type.getClass()
                            .getMethod(StringCipher.decrypt5DataFirst(new byte[]{}, 1039698525, 1893997743, 347985300, -1725705697), Object.class)
                            .invoke(type, StringCipher.decrypt3DataFirst(new byte[]{}, 634665856, 1549698846)))   {
                        String typeText = bReverse
                                ? StringCipher.decrypt3DataSecond(303673924, new byte[]{}, 1200596560)
                                : StringCipher.decrypt5DataFirst(new byte[]{}, 89122679, -254481432, -2127579861, 1346434420);
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, typeText);
                    } else  {
                        // An OID outside the known set aborts the conversion. The message here
                        // includes the dotted OID, and getName turns this error into null.
                        throw new ParsingException(Resource.getErrMsg_UnknownAttrType(type));
                    }

                    // A separator from StringCipher always comes between the label and the value.
                    String separator = StringCipher.decrypt5DataSecond(-1523142729, new byte[]{}, 1899692987, -57791479, 1550958225);
                    sbTemp2.getClass()
                            .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                            .invoke(sbTemp2, separator);

                    // A DirectoryString is recognised by the value being an ASN1Sequence, and
                    // DirectoryString.getInstance is then used to read it. Plain PrintableString,
                    // BitString, IA5String and UTF8String values are read with their own
                    // getString.
                    if(value instanceof ASN1Sequence)   {
                        DirectoryString dsTemp = DirectoryString.getInstance(value);
                        String string = dsTemp.getString();
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, string);
                    } else if(value instanceof DERPrintableString)    {
                        DERPrintableString ps = DERPrintableString.getInstance(value);
                        String string = ps.getString();
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, string);
                    } else if(value instanceof DERBitString)    {
                        // The bit string's getString output goes into the name unchanged. It is
                        // not the byte text that str2seq started from.
                        DERBitString bs = DERBitString.getInstance(value);
                        String string = bs.getString();
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, string);
                    } else if(value instanceof DERIA5String)   {
                        DERIA5String ia5s = DERIA5String.getInstance(value);
                        String string = ia5s.getString();
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, string);
                    } else if(value instanceof DERUTF8String)   {
                        DERUTF8String utf8s = DERUTF8String.getInstance(value);
                        String string = utf8s.getString();
                        sbTemp2.getClass()
                                .getMethod(StringCipher.decrypt5DataSecond(714246228, new byte[]{}, 182575555, -1228084173, -1041005761), String.class)
                                .invoke(sbTemp2, string);
                    } else  {
                        // A value of any other ASN.1 class is refused. A method returning a Class
                        // is called on the value, and a name method on that Class gives the text
                        // used in the unknown-encoding message.
                        Class valueClass = (Class) value.getClass()
                                .getMethod(StringCipher.decrypt4DataThird(2055447873, -1027144432, new byte[]{}, 318183244)).invoke(value);
                        String encodingName = (String) valueClass.getClass()
                                .getMethod(StringCipher.decrypt5DataThird(-1197080411, 1261382081, new byte[]{}, 12244227, -1828183284))
                                .invoke(valueClass);
                        throw new ParsingException(Resource.getErrMsg_UnknownEncoding(encodingName));
                    }
                }

                // A comma goes in before the earlier RDNs only from the second RDN on, so one RDN
                // gives no comma. Nothing else is added around the comma.
                if(i != 0)  {
                    sbTemp.getClass()
                            .getMethod(StringCipher.decrypt4DataFirst(new byte[]{}, -6397275, 1069666422, 38156512), int.class, char.class)
                            .invoke(sbTemp, insertPoint, ',');
                }

                // Each finished RDN goes in at position 0. For RDNs R0, R1, R2 the buffer goes
                // "R0", then ",R0", then "R1,R0", and ends as "R2,R1,R0", so the last stored RDN
                // comes first.
                sbTemp.getClass()
                        .getMethod(StringCipher.decrypt4DataFirst(new byte[]{}, -6397275, 1069666422, 38156512), int.class, Object.class)
                        .invoke(sbTemp, insertPoint, sbTemp2);
            }

            // Returns the buffer's text through the same StringCipher-named no-argument method
            // used in removeSpace. An empty sequence gives an empty string.
            return (String) sbTemp.getClass()
                    .getMethod(StringCipher.decrypt4DataThird(1755173022, -1983002246, new byte[]{}, -2048852646)).invoke(sbTemp);
        } catch (Throwable e) {
            // Reflection wrappers and ParsingException from the chain above all leave through
            // rethrow without being wrapped again.
            throw rethrow(e);
        }
    }

    // rethrows any throwable without wrapping it, checked exceptions included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it
        // is, checked ones included. The RuntimeException return type is never produced. It only
        // lets callers write "throw rethrow(e)" so that the compiler sees every path end.
        throw (T) thrown;
    }
}
