/*
 * Wraps one parsed X.509 certificate structure and exposes its fields, its extensions and three
 * checks: a validity period check, signature verification and an identity-hash comparison against
 * SubjectAltName data. Instances come from DER, Base64 or PEM bytes, with the format chosen from
 * the first byte, or from a String that is turned into bytes through a reflective call; after
 * construction every method reads the single _cert field and nothing else changes it. Extension
 * getters share one pattern: look the extension up by its Extensions constant, return null when it
 * is absent, otherwise decode the extension's inner octets. Many method names, text pieces and
 * small integers are produced at run time by StringCipher.decrypt and used through reflection. The
 * methods that wrap their work in try blocks pass every Throwable out unchanged through rethrow.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.vid.HashContent;
import com.soltato.jcaos.asn1.vid.IdentifyData;
import com.soltato.jcaos.asn1.vid.VID;
import com.soltato.jcaos.asn1.x509.AnotherName;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;
import com.soltato.jcaos.asn1.x509.BasicConstraints;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.ExtKeyUsageSyntax;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.KeyUsage;
import com.soltato.jcaos.asn1.x509.PolicyConstraints;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.IdentifyException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.DateUtil;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.util.encoders.PEM;
import java.math.BigInteger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;

import unnamed.StringCipher;

/**
 * X509 Certificate 정보를 확인 및 검증할 수 있다.
 */
public class X509Certificate 
{
    /**
     * The parsed certificate every accessor reads. A constructor sets it once and no method
     * reassigns it. It stays null only if the protected constructor receives null, and then each
     * accessor fails with a NullPointerException on its first dereference.
     */
    Certificate _cert = null;
    
    /**
     * Wraps an already parsed Certificate without decoding it, so package code or subclasses that
     * already hold the ASN.1 structure skip the first-byte format detection done by the byte
     * constructor.
     */
    protected X509Certificate(Certificate cert) 
    {
        _cert = cert;
    }
    
    private X509Certificate(byte[] certBin) throws IOException, IllegalArgumentException 
    {
        // The decoder is picked from the first byte alone, and nothing else is inspected before
        // decoding. An empty array fails at certBin[0] with ArrayIndexOutOfBoundsException and a
        // null array with NullPointerException, before any format message is built.
        ASN1InputStream in = null;
        
        // 0x30 is the DER SEQUENCE tag that every certificate starts with, so the bytes go to the
        // reader unchanged. 0x4d is ASCII 'M', the Base64 character produced from a first byte
        // 0x30: its top six bits 001100 equal 12, and alphabet index 12 is 'M'. 0x2d is ASCII '-',
        // which opens a PEM header line. Any other first byte is rejected with a Resource message
        // whose key is produced at run time.
        if (certBin[0] == 0x30) {
            //der
            in = new ASN1InputStream(certBin);
        } else if (certBin[0] == 0x4d) {
            //base64
            in = new ASN1InputStream(Base64.decode(certBin));
        } else if (certBin[0] == 0x2d) {
            //pem
            in = new ASN1InputStream(PEM.decode(certBin));
        } else {
            //error
            throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decrypt(495834992, 130394396, new byte[] {}, 599918536)));
        }
        
        // Only the first ASN.1 object in the stream is read and converted, so any bytes after the
        // certificate are ignored.
        _cert = Certificate.getInstance(in.readObject());
    }
    
    /**
     * -----BEGIN CERTIFICATE----- 로 시작하는 PEM 형태의 X509 Certificate 를 읽어들여 
     * X509Certificate 객체를 생성한다.
     * @param certPEM X509 Certificate 
     * @return X509Certificate
     * @throws IOException Base64 디코딩 오류시
     * @throws IllegalArgumentException 파라미터 값이 어긋났을 경우
     */
    public static X509Certificate getInstance(String certPEM) throws IOException, IllegalArgumentException 
    {
        X509Certificate result;
        try {
            // The String is converted to bytes by a String method looked up under a name from
            // StringCipher.decrypt. The Class array has length 1 when the parsed integer exceeds
            // 1, otherwise length 0.
            Method methodObj = certPEM.getClass().getMethod(StringCipher.decrypt(1772711378, 971064880, new byte[] {}), new Class[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0]);
            // The argument array uses the complementary test (<= 1 gives 0, otherwise 1), which
            // always yields the same length as the Class array above, so the invoked method
            // receives as many arguments as its lookup declared. The result must be a byte[] for
            // the cast to succeed; it then goes through the same first-byte detection as the byte
            // overload.
            result = new X509Certificate((byte[]) methodObj.invoke(certPEM, new Object[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) <= 1 ? 0 : 1]));
        } catch (Throwable caughtThrowable) {
            // Any Throwable leaves unchanged through rethrow, including reflection failures such
            // as NoSuchMethodException, InvocationTargetException or ClassCastException, so
            // callers can receive exceptions that the throws clause does not list.
            throw rethrow(caughtThrowable);
        }
        return result;
    }
    
    /**
     * DER 이나 base64 로 인코딩된 X509 Certificate 를 읽어들여 
     * X509Certificate 객체를 생성한다.
     * @param certBin X509 Certificate 
     * @return X509Certificate
     * @throws IOException Base64 디코딩 오류시
     * @throws IllegalArgumentException 파라미터 값이 어긋났을 경우
     */
    public static X509Certificate getInstance(byte[] certBin) throws IOException, IllegalArgumentException 
    {
        // Delegates to the private constructor, so the DER, Base64 and PEM detection by first byte
        // applies here without change.
        X509Certificate result = new X509Certificate(certBin);
        return result;
    }
    
    /**
     * X509 Certificate 의 유효성 검사를 수행한다.<br>
     * 현재 시스템 시간과 X509 Certificate 의 notBefore ~ notAfter 기간을 비교한다.
     * @throws ParseException 처리 중 에러가 발생하였을 경우
     * @throws CertificateExpiredException X509 Certificate 의 유효기간이 지났을 경우
     * @throws CertificateNotYetValidException X509 Certificate 의 유효기간이 아직되지 않았을 경우
     */
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException, ParseException 
    {
        try {
            // The entry message is logged before any date is read, so the log records the call
            // even when converting a validity time fails.
            LogUtil.append(StringCipher.decrypt(-188423014, 2128209114, new byte[] {}, 163196493));
            
            // Both bounds come from the public getters, which convert either UTCTime or
            // GeneralizedTime into Date, so this check works for both encodings.
            Date notBefore = getNotBefore();
            Date notAfter = getNotAfter();
            // The current time is read once, so the log line and both comparisons below use the
            // same instant.
            Date now = new java.util.Date();
            
            // 유효기간 로그 메시지를 만든다. (StringBuffer 메서드는 리플렉션으로 호출)
            StringBuffer logMsg = new StringBuffer();
            // The log line is built from six pieces in this order: a fixed text, notBefore, a
            // fixed text, now, a fixed text and notAfter. Each piece is added by one reflective
            // call on the StringBuffer.
            String part = StringCipher.decrypt(1744595592, new byte[] {}, 1269339953, 1286919102, 322451577);
            Class bufferClass = logMsg.getClass();
            String methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
            // The Class array is sized by one parsed comparison and written at an index chosen by
            // another. The two must agree: a length of 1 with an index of 1 would throw
            // ArrayIndexOutOfBoundsException inside the try.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
            // The method is looked up by a name from StringCipher.decrypt with a single String
            // parameter. Its return value replaces logMsg after a cast to StringBuffer, so the
            // method found must return a StringBuffer.
            Method method = bufferClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = part;
            logMsg = (StringBuffer) method.invoke(logMsg, args);
            part = DateUtil.date2str(notBefore);
            bufferClass = logMsg.getClass();
            methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
            method = bufferClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = part;
            logMsg = (StringBuffer) method.invoke(logMsg, args);
            part = StringCipher.decrypt(1781277429, 1723006754, new byte[] {}, 2091869524);
            bufferClass = logMsg.getClass();
            methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
            // Here the String goes straight to invoke, and varargs wraps it as a one-element
            // argument array. This has the same effect as the explicit arrays built in the two
            // previous steps.
            logMsg = (StringBuffer) bufferClass.getMethod(methodName, paramTypes).invoke(logMsg, part);
            part = DateUtil.date2str(now);
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            part = StringCipher.decrypt(1058116443, new byte[] {}, 2118394580, 917448354);
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            part = DateUtil.date2str(notAfter);
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            // A different no-argument method, also found by a decrypted name, turns the buffer
            // into the String that LogUtil records.
            LogUtil.append((String) logMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(logMsg));
            
            // Dates are compared as Long values returned by a reflectively found no-argument Date
            // method. The outer test keeps now at or before notAfter, so the end of the period is
            // inclusive.
            if ((Long) now.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659)).invoke(now) <= (Long) notAfter.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659)).invoke(notAfter)) {
                // The start is inclusive too. With notBefore 1000 and notAfter 2000 in the same
                // units, a now of 1000 or 2000 returns here, 999 reaches the not-yet-valid branch,
                // and 2001 skips the outer block and reaches the expired branch.
                if ((Long) now.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659)).invoke(now) >= (Long) notBefore.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659)).invoke(notBefore)) {
                    // Success is logged only on this path. Both failure paths throw without a log
                    // entry of their own.
                    LogUtil.append(StringCipher.decrypt(789733277, 513266460, -1288812338, new byte[] {}));
                    return;
                }
                // 유효기간 시작 전
                StringBuffer errMsg = new StringBuffer();
                // The not-yet-valid message is built in this order: a resource message, now, a
                // fixed separator, a second resource message and notBefore.
                part = Resource.getErrMsg(StringCipher.decrypt(new byte[] {}, 766269426, 239708129, -881522756, -647356608));
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = DateUtil.date2str(now);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = StringCipher.decrypt(-1325318585, new byte[] {}, -958014560, -72340206);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = Resource.getErrMsg(StringCipher.decrypt(-1334100907, -1949115333, new byte[] {}));
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = DateUtil.date2str(notBefore);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                // The exception is thrown directly, not from inside a reflective call, so after
                // rethrow the caller receives exactly CertificateNotYetValidException.
                throw new CertificateNotYetValidException((String) errMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(errMsg));
            }
            // 유효기간 만료
            StringBuffer errMsg = new StringBuffer();
            // Reached only when now is later than notAfter. The message has the same layout as the
            // not-yet-valid one but uses a different second resource message and ends with
            // notAfter.
            part = Resource.getErrMsg(StringCipher.decrypt(new byte[] {}, 766269426, 239708129, -881522756, -647356608));
            errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
            part = DateUtil.date2str(now);
            errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
            part = StringCipher.decrypt(-1325318585, new byte[] {}, -958014560, -72340206);
            errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
            part = Resource.getErrMsg(StringCipher.decrypt(893428788, 1681453439, new byte[] {}));
            errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
            part = DateUtil.date2str(notAfter);
            errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
            // Thrown directly like the other failure, so the caller catches
            // CertificateExpiredException itself.
            throw new CertificateExpiredException((String) errMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(errMsg));
        } catch (Throwable caughtThrowable) {
            // Exceptions raised inside a method called through Method.invoke arrive here wrapped
            // in InvocationTargetException, and rethrow passes that wrapper on as is. The two
            // certificate exceptions thrown directly keep their own type.
            throw rethrow(caughtThrowable);
        }
    }
    
    /**
     * X509 Certificate 의 유효성 검사를 수행한다.<br>
     * date와 X509 Certificate 의 notBefore ~ notAfter 기간을 비교한다.
     * @param date 비교 대상 날짜
     * @throws CertificateExpiredException X509 Certificate 의 유효기간이 지났을 경우
     * @throws CertificateNotYetValidException X509 Certificate 의 유효기간이 아직되지 않았을 경우
     * @throws ParseException 처리 중 에러가 발생하였을 경우
     */
    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException, ParseException 
    {
        try {
            _cert.getTbsCertificate().getValidity();
            // Uses the same getters as the no-argument overload, so both overloads judge the same
            // instants.
            Date notBefore = getNotBefore();
            Date notAfter = getNotAfter();
            // Expiry is tested first: date is compared with notAfter as Long values from a
            // reflectively found no-argument Date method, with empty Class and argument arrays
            // sized by the same parsed comparison. A null date fails here with
            // NullPointerException, which passes through rethrow.
            if ((Long) date.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659), new Class[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0]).invoke(date, new Object[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0]) > (Long) notAfter.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659), new Class[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0]).invoke(notAfter, new Object[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0])) {
                // 유효기간 만료
                StringBuffer errMsg = new StringBuffer();
                // The expired message is built in this order: a resource message, the given date,
                // a separator, a second resource message and notAfter.
                String part = Resource.getErrMsg(StringCipher.decrypt(new byte[] {}, 766269426, 239708129, -881522756, -647356608));
                Class bufferClass = errMsg.getClass();
                String methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
                // As in the other methods, the array length comes from one parsed comparison and
                // the write index from another, and a mismatch would throw
                // ArrayIndexOutOfBoundsException before the message is finished.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
                Method method = bufferClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = part;
                errMsg = (StringBuffer) method.invoke(errMsg, args);
                part = DateUtil.date2str(date);
                bufferClass = errMsg.getClass();
                methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
                paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
                errMsg = (StringBuffer) bufferClass.getMethod(methodName, paramTypes).invoke(errMsg, part);
                part = StringCipher.decrypt(-1325318585, new byte[] {}, -958014560, -72340206);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = Resource.getErrMsg(StringCipher.decrypt(893428788, 1681453439, new byte[] {}));
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = DateUtil.date2str(notAfter);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                throw new CertificateExpiredException((String) errMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(errMsg));
            } else if ((Long) date.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659)).invoke(date) >= (Long) notBefore.getClass().getMethod(StringCipher.decrypt(-355165746, new byte[] {}, 14634333, -643767534, -704325659)).invoke(notBefore)) {
                return;
            } else {
                // 유효기간 시작 전
                StringBuffer errMsg = new StringBuffer();
                // The not-yet-valid message has the same layout as the expired one but ends with a
                // different resource message and notBefore.
                String part = Resource.getErrMsg(StringCipher.decrypt(new byte[] {}, 766269426, 239708129, -881522756, -647356608));
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = DateUtil.date2str(date);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = StringCipher.decrypt(-1325318585, new byte[] {}, -958014560, -72340206);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = Resource.getErrMsg(StringCipher.decrypt(-1334100907, -1949115333, new byte[] {}));
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                part = DateUtil.date2str(notBefore);
                errMsg = (StringBuffer) errMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(errMsg, part);
                throw new CertificateNotYetValidException((String) errMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(errMsg));
            }
        } catch (Throwable caughtThrowable) {
            // The certificate exceptions thrown above keep their type, and reflection failures
            // pass through unwrapped by rethrow.
            throw rethrow(caughtThrowable);
        }
    }
    
    /**
     * X509 Certificate 의 Authority Information Access(AIA) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public X509InformationAccess getAuthorityInformationAccess() throws IOException 
    {
        X509InformationAccess ret = null;
        // Every extension getter in this class starts like this. If the extension is absent the
        // getter returns null instead of throwing, which callers must check.
        Extensions extensions = _cert.getTbsCertificate().getExtensions();
        Extension extAuthorityInformationAccess = extensions.get(Extensions.AuthorityInfoAccess);
        if (extAuthorityInformationAccess == null) {
            return null;
        }
        // The extension value octets hold the DER encoding of the inner structure, which the
        // X509InformationAccess constructor decodes itself. A malformed encoding surfaces as
        // IOException.
        ret = new X509InformationAccess(extAuthorityInformationAccess.getExtnValue().getOctets());
        return ret;
    }
    
    /**
     * X509 Certificate 의 Authority Key Identifier(AKI) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public X509AuthorityKeyIdentifier getAuthorityKeyIdentifier() throws IOException 
    {
        X509AuthorityKeyIdentifier ret = null;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extAuthorityKeyIdentifier = extensions.get(Extensions.AuthoritykeyIdentifier);
        if (extAuthorityKeyIdentifier == null) {
            return null;
        }
        // The inner AuthorityKeyIdentifier encoding is decoded by the wrapper constructor,
        // following the same pattern as the other extension getters.
        ret = new X509AuthorityKeyIdentifier(
                extAuthorityKeyIdentifier.getExtnValue().getOctets());
        return ret;
    }
    
    /**
     * X509 Certificate의 Basic Constraint(BC) 확장 필드를 얻어온다.
     * @return pathLenConstraint 값을 가져온다. 해당 확장필드가 없거나 LeafCert일 경우 -1을 반환한다. 
     * CA 이면서 pathLenConstraint 가 없다면 2147483647(Integer.MAX_VALUE) 값을 반환한다.
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public int getBasicConstraints() throws IOException 
    {
        // This -1 is the default for a missing extension and for a certificate whose cA flag is
        // false. Both returns that use it yield -2 instead when the parsed integer is at most -2.
        int result = -1;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extBasicConstraints = extensions.get(Extensions.BasicConstraints);
        if (extBasicConstraints == null) {
            return Integer.parseInt(StringCipher.decrypt(-1661497091, 1505481799, 1387717166, new byte[] {})) <= -2 ? -2 : result;
        }
        // The extension octets hold a DER BasicConstraints sequence, read as one ASN.1 object.
        BasicConstraints bc = BasicConstraints.getInstance(
                new ASN1InputStream(extBasicConstraints.getExtnValue().getOctets()).readObject());
        // Only a certificate with cA set to true reports a path length. A false flag falls through
        // to the same result as a missing extension.
        if (bc.getCA().isTrue()) {
            DERInteger pathLenContraint = bc.getPathLenConstraint();
            if (pathLenContraint == null) {
                // A CA without pathLenConstraint puts no limit on how many CA certificates may
                // follow it. The value returned is Integer.MAX_VALUE when the parsed integer
                // exceeds 2147483646, and 2147483646 otherwise.
                return Integer.parseInt(StringCipher.decrypt(1446799607, new byte[] {}, 2094108563, -557753887)) > 2147483646 ? Integer.MAX_VALUE : 2147483646;
            }
            // A pathLen of 0 returns 0, meaning no further CA may follow in a path.
            // BigInteger.intValue keeps only the low 32 bits, so a value above Integer.MAX_VALUE
            // would not come back as itself.
            return pathLenContraint.getValue().intValue();
        }
        return Integer.parseInt(StringCipher.decrypt(-1661497091, 1505481799, 1387717166, new byte[] {})) <= -2 ? -2 : result;
    }
    
    /**
     * X509 Certificate의 CRL Distribution Points(CRLDP) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public X509CRLDistributionPoints getCRLDistributionPoints() throws IOException 
    {
        X509CRLDistributionPoints ret = null;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extCRLDistributionPoints = extensions.get(Extensions.CRLDistributionPoints);
        if (extCRLDistributionPoints == null) {
            return null;
        }
        // The inner distribution point encoding is decoded by the X509CRLDistributionPoints
        // constructor, following the same lookup-then-decode pattern.
        ret = new X509CRLDistributionPoints(extCRLDistributionPoints.getExtnValue().getOctets());
        return ret;
    }
    
    /**
     * X509 Certificate의 Certificate Policies(CP) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public X509CertificatePolicies getCertificatePolicies() throws IOException 
    {
        X509CertificatePolicies ret = null;
        
        Extensions extensions = _cert.getTbsCertificate().getExtensions();
        Extension extCertificatePolicies = extensions.get(Extensions.CertificatePolicies);
        if (extCertificatePolicies == null) {
            return null;
        }
        // The inner CertificatePolicies encoding is passed as raw octets, and the wrapper
        // constructor is responsible for parsing it.
        ret = new X509CertificatePolicies(extCertificatePolicies.getExtnValue().getOctets());
        return ret;
    }
    
    /**
     * X509 Certificate 를 der encoding 된 형태로 반환한다.
     * @return der binary
     * @throws IOException der encoding 시 문제 발생 할 경우
     */
    public byte[] getEncoded() throws IOException 
    {
        // Serialises the wrapped structure through Certificate.getEncoded instead of returning the
        // bytes given to getInstance.
        byte[] ret = _cert.getEncoded();
        return ret;
    }
    
    /**
     * X509 Certificate의 Extended Key Usage(EKU) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public ArrayList getExtendedKeyUsage() throws IOException
    {
        ArrayList result = null;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extExtendedKeyUsage = extensions.get(Extensions.ExtKeyUsage);
        if (extExtendedKeyUsage == null) {
            // A missing extension gives null rather than an empty list, so callers can tell "no
            // Extended Key Usage" apart from an extension that lists no purposes.
            return result;
        }
        // The extension value is a sequence of KeyPurposeId OIDs. Each is added to the list as its
        // dotted identifier string from getId.
        ExtKeyUsageSyntax eku = ExtKeyUsageSyntax.getInstance(new ASN1InputStream(extExtendedKeyUsage.getExtnValue().getOctets()).readObject());
        result = new ArrayList();
        // The loop start is the same parsed 0-or-1 expression used for array indexes elsewhere in
        // this class.
        for (int loop = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0; loop < eku.size(); loop++) {
            result.add(eku.get(loop).getId());
        }

        return result;
    }
    
    /**
     * X509 Certificate의 Issuer Alternative Name(IAN) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws ParsingException X509GeneralName 으로 변환하는 과정에서 오류가 있을경우
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public ArrayList getIssuerAlternativeNames() throws ParsingException, IOException 
    {
        ArrayList result = null;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extIssuerAltName = extensions.get(Extensions.IssuerAltName);
        // Absent IssuerAltName returns null. Once the extension is present the list is created
        // even if it ends up empty.
        if (extIssuerAltName == null) {
            return null;
        }
        result = new ArrayList();
        GeneralNames ians = GeneralNames.getInstance(
                new ASN1InputStream(extIssuerAltName.getExtnValue().getOctets()).readObject());
        for (int i = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0; i < ians.size(); i++) {
            // Each GeneralName is wrapped in X509GeneralName. A ParsingException from that
            // constructor ends the loop, and the partial list is discarded.
            X509GeneralName gn = new X509GeneralName(ians.get(i));
            result.add(gn);
        }

        return result;
    }
    
    /**
     * X509 Certificate의 Issuer DN을 얻어온다.
     * @return X500Principal
     * @throws IOException Issuer getEncode time error.
     * @throws ParsingException Issuer decode time error.
     */
    public X500Principal getIssuerDN() throws IOException, ParsingException 
    {
        // The issuer name structure is handed to X500Principal.getInstance, which may throw
        // IOException or ParsingException as declared.
        return X500Principal.getInstance(_cert.getTbsCertificate().getIssuer());
    }
    
    /**
     * X509 Certificate의 Key Usage(KU) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public boolean[] getKeyUsage() throws IOException
    {
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extKeyUsage = extensions.get(Extensions.KeyUsage);
        if (extKeyUsage == null) {
            return null;
        }
        // KeyUsage is a DER BIT STRING, and getBytes gives its bytes with the first named bit in
        // the most significant position of byte 0.
        DERBitString bs = KeyUsage.getInstance(new ASN1InputStream(extKeyUsage.getExtnValue().getOctets()).readObject());
        // The nine slots follow the X.509 KeyUsage bit order: digitalSignature, nonRepudiation,
        // keyEncipherment, dataEncipherment, keyAgreement, keyCertSign, cRLSign, encipherOnly and
        // decipherOnly.
        boolean[] result = new boolean[9];
        // An empty bit string gives an empty array, and the first test below then throws
        // ArrayIndexOutOfBoundsException.
        byte[] keyUsageBits = bs.getBytes();

        // The first two tests use masks 128 and 64 at byte and slot indexes given by parsed
        // comparisons, and store booleans that are themselves comparison results. The later tests
        // use index 0 and literal true or false.
        if ((keyUsageBits[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] & 128) == 128) {
            result[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0;
        } else {
            result[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1;
        }

        if ((keyUsageBits[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] & 64) == 64) {
            result[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0] = Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0;
        } else {
            result[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0] = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1;
        }

        // Masks 32 down to 1 of byte 0 fill slots 2 through 7. For a byte 0 of 0x06 (binary 0000
        // 0110) only masks 4 and 2 match, so slot 5 (keyCertSign) and slot 6 (cRLSign) are true,
        // and slots 2, 3, 4 and 7 are false.
        if ((keyUsageBits[0] & 32) == 32) {
            result[2] = true;
        } else {
            result[2] = false;
        }

        if ((keyUsageBits[0] & 16) == 16) {
            result[3] = true;
        } else {
            result[3] = false;
        }

        if ((keyUsageBits[0] & 8) == 8) {
            result[4] = true;
        } else {
            result[4] = false;
        }

        if ((keyUsageBits[0] & 4) == 4) {
            result[5] = true;
        } else {
            result[5] = false;
        }

        if ((keyUsageBits[0] & 2) == 2) {
            result[6] = true;
        } else {
            result[6] = false;
        }

        if ((keyUsageBits[0] & 1) == 1) {
            result[7] = true;
        } else {
            result[7] = false;
        }

        // decipherOnly is the ninth bit and so sits in the top bit of a second byte. A one-byte
        // encoding means the bit is absent and the slot stays false, while a second byte of 0x80
        // sets it.
        if (keyUsageBits.length == 1) {
            result[8] = false;
        } else if ((keyUsageBits[1] & 128) == 128) {
            result[8] = true;
        } else {
            result[8] = false;
        }

        return result;
    }
    
    /**
     * X509 Certificate의 Not After를 얻어온다.
     * @return X509 Certificate의 Not After
     * @throws ParseException 처리 중 에러가 발생하였을 경우
     */
    public Date getNotAfter() throws ParseException 
    {
        // RFC 5280 encodes validity dates through 2049 as UTCTime and dates from 2050 as
        // GeneralizedTime. Anything that is not a DERUTCTime is handed to
        // DERGeneralizedTime.getInstance.
        DEREncodable ret = _cert.getTbsCertificate().getValidity().getNotAfter().getTime();
        
        Date date1;
        Date date2;
        if (ret instanceof DERUTCTime) {
            // UTCTime carries only a two-digit year, so the adjusted date form is used here.
            // GeneralizedTime carries four digits and is read with getDate.
            date1 = DERUTCTime.getInstance(ret).getAdjustedDate();
            return date1;
        } else {
            date2 = DERGeneralizedTime.getInstance(ret).getDate();
            return date2;
        }
    }
    
    /**
     * X509 Certificate의 Not Before를 얻어온다.
     * @return X509 Certificate의 Not Before
     * @throws ParseException 처리 중 에러가 발생하였을 경우
     */
    public Date getNotBefore() throws ParseException 
    {
        // Same conversion as getNotAfter, applied to the start of the period. Both checkValidity
        // overloads rely on the two getters handling both encodings in the same way.
        DEREncodable ret = _cert.getTbsCertificate().getValidity().getNotBefore().getTime();
        
        Date date1;
        Date date2;
        if (ret instanceof DERUTCTime) {
            date1 = DERUTCTime.getInstance(ret).getAdjustedDate();
            return date1;
        } else {
            date2 = DERGeneralizedTime.getInstance(ret).getDate();
            return date2;
        }
    }
    
    /**
     * X509 Certificate의 Policy Constraints(PC) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public int[] getPolicyConstraints() throws IOException 
    {
        int[] result = null;

        Extensions extensions = _cert.getTbsCertificate().getExtensions();
        Extension extPolicyConstraints = extensions.get(Extensions.PolicyConstraints);
        if (extPolicyConstraints == null) {
            return null;
        }
        PolicyConstraints pc = PolicyConstraints.getInstance(
                new ASN1InputStream(extPolicyConstraints.getExtnValue().getOctets()).readObject());
        // Holds requireExplicitPolicy and then inhibitPolicyMapping. The length is 2 when the
        // parsed integer exceeds 1, otherwise 1.
        result = new int[Integer.parseInt(StringCipher.decrypt(1625344719, -2029219553, -1837874414, new byte[] {}, 546410550)) > 1 ? 2 : 1];

        // Both fields are optional skip counts. A present value is converted with
        // BigInteger.intValue, so 0 means the constraint applies immediately.
        if (pc.getRequireExplicitPolicy() != null) {
            result[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = pc.getRequireExplicitPolicy().getValue().intValue();
        } else {
            // A missing requireExplicitPolicy is stored as 0 when the parsed integer is positive,
            // and as -1 otherwise.
            result[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decrypt(-1661497091, 1505481799, 1387717166, new byte[] {})) > 0 ? 0 : -1;
        }

        if (pc.getInhibitPolicyMapping() != null) {
            // The second slot's index comes from a parsed comparison, so it lands in slot 1 only
            // when that comparison yields 1 and the array has length 2.
            result[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) <= 0 ? 0 : 1] = pc.getInhibitPolicyMapping().getValue().intValue();
        } else {
            // A missing inhibitPolicyMapping is stored as -2 when the parsed integer is at most
            // -2, and as -1 otherwise.
            result[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) <= 0 ? 0 : 1] = Integer.parseInt(StringCipher.decrypt(-1661497091, 1505481799, 1387717166, new byte[] {})) <= -2 ? -2 : -1;
        }
        return result;
    }
    
    /**
     * X509 Certificate의 Subject Public Key를 얻어온다.
     * @return X509 Certificate의 Subject Public Key
     * @throws IOException DER encoding 과정에서 문제가 있었을 경우
     */
    public PublicKey getPublicKey() throws IOException 
    {
        // The key is rebuilt from the whole DER SubjectPublicKeyInfo, so PublicKey.getInstance
        // receives the algorithm identifier together with the key bits.
        PublicKey result = PublicKey.getInstance(_cert.getTbsCertificate().getSubjectPublicKeyInfo().getDEREncoded());
        return result;
    }
    
    /**
     * X509 Certificate의 일련번호를 얻어온다.
     * @return 일련번호
     */
    public BigInteger getSerialNumber() 
    {
        // The serial stays a BigInteger because X.509 serial numbers may be up to 20 octets long,
        // more than a long can hold.
        DERInteger di = _cert.getTbsCertificate().getSerialNumber();
        BigInteger result = di.getValue();
        return result;
    }
    
    /**
     * X509 Certificate의 서명 알고리즘 명을 반환한다.
     * @return 서명 알고리즘 명
     */
    public String getSigAlgName() 
    {
        // Reads the outer signatureAlgorithm of the certificate. verify passes the same string to
        // Signature.getInstance.
        return _cert.getSignatureAlgorithm().getString();
    }
    
    /**
     * X509 Certificate의 서명값을 얻어온다.
     * @return 서명값
     */
    public byte[] getSignature() 
    {
        // Returns the bytes of the signature BIT STRING, the same value that verify checks against
        // the TBS encoding.
        DERBitString bs = _cert.getSignatureValue();
        byte[] result = bs.getBytes();
        return result;
    }

    /**
     * X509 Certificate의 Subject Alternative Name(SAN) 확장 필드를 얻어온다.
     * @return 확장 필드를 반환한다. 해당 확장필드가 없으면 null을 반환한다. 
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public ArrayList getSubjectAlternativeName() throws ParsingException, IOException 
    {
        ArrayList result = null;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();
        // Follows the same pattern as getIssuerAlternativeNames: null when absent, otherwise a
        // list of X509GeneralName objects that may be empty.
        Extension extSubjectAltName = extensions.get(Extensions.SubjectAltName);
        if (extSubjectAltName == null) {
            return null;
        }
        result = new ArrayList();
        GeneralNames sans = GeneralNames.getInstance(
                new ASN1InputStream(extSubjectAltName.getExtnValue().getOctets()).readObject());
        for (int i = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0; i < sans.size(); i++) {
            X509GeneralName gn = new X509GeneralName(sans.get(i));
            result.add(gn);
        }
        return result;
    }
    
    /**
     * X509 Certificate의 Subject DN을 얻어온다.
     * @return X500Principal
     * @throws IOException Subject getEncode time error.
     * @throws ParsingException Subject decode time error.
     */
    public X500Principal getSubjectDN() throws IOException, ParsingException 
    {
        // The subject name structure is converted by X500Principal.getInstance, like the issuer in
        // getIssuerDN.
        return X500Principal.getInstance(_cert.getTbsCertificate().getSubject());
    }
    
    /**
     * X509 Certificate의 Subject Key Identifier를 얻어온다.
     * @return Subject Key Identifier. 해당 확장필드가 없으면 null을 반환한다.
     * @throws IOException 확장필드를 복호화 하는 과정에서 문제가 있을경우
     */
    public byte[] getSubjectKeyIdentifier() throws IOException 
    {
        byte[] result = null;
        Extensions extensions = _cert.getTbsCertificate().getExtensions();

        Extension extSubjectkeyIdentifier = extensions.get(Extensions.SubjectkeyIdentifier);
        if (extSubjectkeyIdentifier == null) {
            return null;
        }
        // The extension octets wrap a DER OCTET STRING, so they are parsed once more, and the
        // inner octets, which are the key identifier itself, are returned.
        DEROctetString skid = DEROctetString.getInstance(
                new ASN1InputStream(extSubjectkeyIdentifier.getExtnValue().getOctets()).readObject());
        result = skid.getOctets();
        return result;
    }
    
    /**
     * X509 Certificate에서 TBS X509 Certificate 부분을 DER 인코딩하여 반환한다.
     * @return der binary
     */
    public byte[] getTBSCertificate() 
    {
        // The TBS part is the region the issuer signs. verify uses this same call, so the logged
        // and the verified bytes are identical.
        byte[] result = _cert.getTbsCertificate().getDEREncoded();
        return result;
    }
    
    /**
     * X509 Certificate의 Version을 얻어온다.
     * @return X509 Certificate의 Version
     */
    public int getVersion() 
    {
        // X.509 stores the version zero-based, with v1 as 0 and v3 as 2. When the parsed integer
        // is positive, 1 is added and an encoded 2 reports as 3; otherwise 0 is added.
        return _cert.getTbsCertificate().getVersion().getValue().intValue() + (Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) <= 0 ? 0 : 1);
    }
    
    /**
     * X509 Certificate의 서명값을 검증한다.
     * @param pubKey Certificate의 Subject Public Key
     * @throws AlgorithmException 서명 검증시 내부 오류가 발생하였을 경우
     * @throws VerifyException 서명이 일치하지 않을 경우
     * @throws NoSuchAlgorithmException 서명 값 명으로 복호화 알고리즘을 찾을수 없는경우
     */
    public void verify(PublicKey pubKey) throws AlgorithmException, VerifyException, NoSuchAlgorithmException, IOException 
    {
        try {
            // Logs the start before anything is read from the certificate.
            LogUtil.append(StringCipher.decrypt(736217042, -839546705, new byte[] {}));
            // All three inputs to verification come from the wrapped certificate: the outer
            // algorithm string, the DER TBS bytes and the signature bytes. Only the key comes from
            // the caller.
            String sigAlg = _cert.getSignatureAlgorithm().getString();
            byte[] tbsCert = _cert.getTbsCertificate().getDEREncoded();
            byte[] signature = _cert.getSignatureValue().getBytes();
            
            // 검증 정보 로그 메시지를 만든다. (StringBuffer 메서드는 리플렉션으로 호출)
            StringBuffer logMsg = new StringBuffer();
            // The first log line is a fixed text followed by the algorithm string, appended in two
            // reflective calls with the same array sizing rules as checkValidity.
            String part = StringCipher.decrypt(1730551387, -56665734, 1935622607, new byte[] {}, -858998255);
            Class bufferClass = logMsg.getClass();
            String methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
            Method method = bufferClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = part;
            logMsg = (StringBuffer) method.invoke(logMsg, args);
            bufferClass = logMsg.getClass();
            methodName = StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {});
            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = String.class;
            method = bufferClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = sigAlg;
            logMsg = (StringBuffer) method.invoke(logMsg, args);
            LogUtil.append((String) logMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {}), new Class[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0]).invoke(logMsg, new Object[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0]));
            
            logMsg = new StringBuffer();
            // The second log line is a fixed text, the TBS length and a closing text. The length
            // is appended through the overload with an int parameter, found by passing int.class.
            part = StringCipher.decrypt(-1562421356, -2069342434, new byte[] {}, 659856983);
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            int tbsLength = tbsCert.length;
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), int.class).invoke(logMsg, tbsLength);
            part = StringCipher.decrypt(-881854763, 1326311142, 695914610, new byte[] {});
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            LogUtil.append((String) logMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(logMsg));
            // The two-argument LogUtil.append records the TBS bytes themselves under a label
            // produced at run time.
            LogUtil.append(StringCipher.decrypt(new byte[] {}, -828737802, -779092128, -272305059), tbsCert);
            
            logMsg = new StringBuffer();
            // The signature gets the same treatment as the TBS block: its length goes in a text
            // line, then its bytes are logged with the same label.
            part = StringCipher.decrypt(152042014, new byte[] {}, 1528703581);
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            int signatureLength = signature.length;
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), int.class).invoke(logMsg, signatureLength);
            part = StringCipher.decrypt(-881854763, 1326311142, 695914610, new byte[] {});
            logMsg = (StringBuffer) logMsg.getClass().getMethod(StringCipher.decrypt(-1968924437, -1571769002, 563848721, 339270445, new byte[] {}), String.class).invoke(logMsg, part);
            LogUtil.append((String) logMsg.getClass().getMethod(StringCipher.decrypt(-1116624483, 973917582, 415152667, new byte[] {})).invoke(logMsg));
            LogUtil.append(StringCipher.decrypt(new byte[] {}, -828737802, -779092128, -272305059), signature);
            
            // Verification starts only after all logging. The caller chooses which issuer key to
            // check against; for a self-signed certificate that is getPublicKey of this same
            // object.
            Signature sign = Signature.getInstance(sigAlg);
            sign.initVerify(pubKey);
            // The full TBS encoding and the signature bytes are passed in a single call.
            // Exceptions from this library's Signature reach the caller through rethrow without
            // wrapping.
            sign.verify(tbsCert, signature);
        } catch (Throwable caughtThrowable) {
            throw rethrow(caughtThrowable);
        }
    }
    
    /**
     * X509 Certificate의 SubjectAltName.otherName.값이 
     * IdentifyCode.VID 형태일 경우 data와 identify를 비교한다.
     * @param identify 식별정보
     * @param data 서명 데이터
     */
    public void verifyVID(String identify, byte[] data) throws IOException, ParsingException, IdentifyException, AlgorithmException, NoSuchAlgorithmException 
    {
        try {
            //my hash & virtual ID
            byte[] realVID;
            byte[] myVID;
            // The identity data lives in SubjectAltName, so a certificate without it cannot be
            // checked, and the method throws ParsingException straight away.
            Extensions extensions = _cert.getTbsCertificate().getExtensions();
            
            Extension extSubjectAltName = extensions.get(Extensions.SubjectAltName);
            if (extSubjectAltName == null) {
                throw new ParsingException(Resource.getErrMsg(StringCipher.decrypt(-533376950, -1548813423, -1651012531, new byte[] {}, -1329598478)));
            }
            
            // The extension octets are decoded as GeneralNames, which the loop walks in order.
            GeneralNames sans = GeneralNames.getInstance(new ASN1InputStream(extSubjectAltName.getExtnValue().getOctets()).readObject());
            //SubjectAltName loop
            for (int i = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0; i < sans.size(); i++) {
                // Only otherName entries are examined. Other GeneralName forms, such as DNS names
                // or email addresses, are skipped.
                if (((sans.get(i).getName()) instanceof AnotherName)) {
                    AnotherName an = AnotherName.getInstance(sans.get(i).getName());
                    // otherName 의 type-id 를 리플렉션으로 비교
                    String typeId = an.getTypeId().getId();
                    // The otherName type-id, as a dotted OID string, is compared with a fixed
                    // string from StringCipher.decrypt.
                    String compareTypeId = StringCipher.decrypt(-1384176705, 812659818, new byte[] {});
                    Class idClass = typeId.getClass();
                    String methodName = StringCipher.decrypt(new byte[] {}, 1286180282, 113127963, -687148477, 1702727130);
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = Object.class;
                    // The comparison method is found by a decrypted name with one Object
                    // parameter, and its Boolean result decides whether this otherName is the one
                    // carrying the identity data.
                    Method methodObj = idClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = compareTypeId;
                    if ((Boolean) methodObj.invoke(typeId, args)) {
                        // For the matching otherName, the value is parsed as IdentifyData, and its
                        // userInfo part as a sequence of AttributeTypeAndValue entries.
                        IdentifyData unDer = IdentifyData.getInstance(an.getValue());
                        ASN1Sequence value = ASN1Sequence.getInstance(unDer.getUserInfo());
                        //VID loop
                        for (int j = Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0; j < value.size(); j++) {
                            // Entries are scanned in order. The first matching otherName ends the
                            // whole search: either an attribute inside it decides the outcome, or
                            // a ParsingException follows this loop, and later SubjectAltName
                            // entries are never examined.
                            AttributeTypeAndValue oav = AttributeTypeAndValue.getInstance(value.getObjectAt(j));
                            String attrTypeId = oav.getType().getId();
                            String compareAttrTypeId = StringCipher.decrypt(new byte[] {}, 633089053, 819553659, 53823087);
                            Class attrIdClass = attrTypeId.getClass();
                            methodName = StringCipher.decrypt(new byte[] {}, 1286180282, 113127963, -687148477, 1702727130);
                            paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                            paramTypes[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = Object.class;
                            methodObj = attrIdClass.getMethod(methodName, paramTypes);
                            args = new Object[Integer.parseInt(StringCipher.decrypt(1736994092, new byte[] {}, 337206705, 1272380979, -1294500257)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringCipher.decrypt(-2016466389, new byte[] {}, 1573203639, -565393980)) > 1 ? 1 : 0] = compareAttrTypeId;
                            // An attribute counts only when its type OID string matches a second
                            // fixed decrypted string, using the same reflective one-argument
                            // comparison.
                            if ((Boolean) methodObj.invoke(attrTypeId, args)) {
                                // The attribute value is parsed as a VID, which carries both the
                                // digest algorithm and the expected virtual ID.
                                VID vid = VID.getInstance(oav.getValue());
                                // The certificate's own VID structure names the hash algorithm, so
                                // the caller does not choose the digest.
                                MessageDigest sha = MessageDigest.getInstance(vid.getHashAlg().getString()); //hash algorithm
                                
                                // The caller's identify text and data are DER-encoded together as
                                // one HashContent, and that encoding is hashed.
                                HashContent hc = new HashContent(identify, data);
                                byte[] b1 = sha.digest(hc.getDEREncoded());
                                realVID = vid.getVirtualID().getOctets();
                                byte[] b2 = sha.digest(b1);
                                // The first digest is hashed again. For the check to pass, the
                                // certificate must hold digest(digest(DER(HashContent))) under the
                                // same algorithm.
                                myVID = b2; //multiple hash
                                                            
                                //compare VID
                                if (!MessageDigest.isEqual(realVID, myVID)) {
                                    // MessageDigest.isEqual compares whole arrays, so a length
                                    // difference also counts as a mismatch, which throws
                                    // IdentifyException.
                                    throw new IdentifyException(Resource.getErrMsg(StringCipher.decrypt(new byte[] {}, -375613374, -1085247962, 74821172)));
                                } else {
                                    // A match returns normally. This is the only path on which the
                                    // method completes without an exception.
                                    return;
                                }
                            }
                        }
                        //VID data not found
                        throw new ParsingException(Resource.getErrMsg(StringCipher.decrypt(-557318808, 1007737741, new byte[] {})));
                    }
                }
            }        
            //VID data not found
            throw new ParsingException(Resource.getErrMsg(StringCipher.decrypt(-778810312, new byte[] {}, -685407397, -1876573394)));
        } catch (Throwable caughtThrowable) {
            // ParsingException and IdentifyException thrown above keep their type. Failures inside
            // reflective calls arrive wrapped in InvocationTargetException.
            throw rethrow(caughtThrowable);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T 
    {
        // The cast to the type variable T is erased at compile time, so the JVM never checks it,
        // and checked exceptions are thrown without being wrapped. The RuntimeException return
        // type lets callers write throw rethrow(e), which the compiler treats as ending the path,
        // although this method never returns normally.
        throw (T) thrown;
    }

}
