package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.security.cert.CRLException;
import java.text.ParseException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.x509.CertificateList;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Signature;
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
import java.util.Calendar;
import java.util.Date;

import unnamed.StringCipher;

/** X.509 v2 Certificate Revocation List. The X.509 v2 Certificate Revocation List reveals the revoked certificates
 *
 */
public class X509CRL {
    CertificateList _crl = null;
    byte[] _encodedCrl = null;
    private X509CRL(byte[] encodedCrl) throws IOException {
        _crl = CertificateList.getInstance(new ASN1InputStream(encodedCrl).readObject());
        _encodedCrl = encodedCrl;
    }

    private X509CRLEntry findRevokedCertificate(BigInteger serialNumber) {
        int index = (Integer.parseInt(StringCipher.decryptBytes11(2071335779,-1557794057,1059905713,new byte[]{},-240170949))>-2)?-1:-2;

        for (int i = (Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1)?1:0;i<_crl.getTbsCertList().getRevokedCertificatesCnt();i++){
            if (serialNumber.equals(_crl.getTbsCertList().getRevCert_UserCertificate(i).getValue())){
                index = i;
                break;
            }
        }

        if (index==(Integer.parseInt(StringCipher.decryptBytes11(2071335779,-1557794057,1059905713,new byte[]{},-240170949))>0?0:-1)){
            // if the certificate is not revoked
            return null;
        }else{
            return new X509CRLEntry(_crl.getTbsCertList().getRevCert_UserCertificate(index),
                    _crl.getTbsCertList().getRevCert_RevocationDate(index),
                    _crl.getTbsCertList().getRevCert_CrlEntryExtensions(index));
        }
    }

    /** Returns an instance of <code>X509CRL</code>.
     * @param encodedCrl the encoded object in DER-, PEM- or DER-base64 format
     * @throws java.io.IOException if an I/O error occurs
     * @return the instance of <code>X509CRL</code>
     */
    public static X509CRL getInstance(byte[] encodedCrl) throws IOException {
        if (encodedCrl[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] == 0x30) {
            return new X509CRL(encodedCrl);
        }else if (encodedCrl[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] == 0x4D) {
            return new X509CRL(Base64.decode(encodedCrl));
        }else if (encodedCrl[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] == 0x2D) {
            return new X509CRL(PEM.decode(encodedCrl));
        }else{
            throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes10(-53294795,1874024276,new byte[]{},-994408859,2004751398)));
        }
    }

    /** Checks whether the CRL is expired.
     * @throws com.soltato.java.security.cert.CRLException if the CRL is not within the range of valid time is expired
     * @throws com.soltato.java.text.ParseException if an error occurs in the process of interpreting a date
     */
    public void checkValidity() throws CRLException, ParseException {
        try {
            // the current date is obtained through reflective calls
            Calendar calendar = (Calendar) Class.forName(StringCipher.decryptBytes10(928915077,2040009557,new byte[]{},1590008349,926758064))
                    .getMethod(StringCipher.decryptBytes6(-824937585,930846839,new byte[]{},1342228834),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0]);
            checkValidity((Date) calendar.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1924103743,2081186995,-1635003767,new byte[]{},1045463027),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0])
                    .invoke(calendar,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))<=1?0:1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Checks whether the CRL is expired on the given date.
     * @param date
     * @throws com.soltato.java.security.cert.CRLException if the CRL is not within the range of valid time is expired
     * @throws com.soltato.java.text.ParseException if an error occurs in the process of interpreting a date
     */
    public void checkValidity(Date date) throws CRLException, ParseException {
        try {
            LogUtil.append(StringCipher.decryptBytes6(316699875,456896259,new byte[]{},-1400040756));

            Date thisUpdateDate = getThisUpdate();
            Date nextUpdateDate = getNextUpdate();

            // the log message is built through reflective calls
            StringBuffer sb = new StringBuffer();
            String text = StringCipher.decryptBytes7(1098389371,-667527125,222285633,new byte[]{});
            Class sbClass = sb.getClass();
            String methodName = StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = String.class;
            Method method = sbClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = text;
            sb = (StringBuffer) method.invoke(sb, args);

            text = DateUtil.date2str(thisUpdateDate);
            sbClass = sb.getClass();
            methodName = StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = String.class;
            method = sbClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = text;
            sb = (StringBuffer) method.invoke(sb, args);

            text = StringCipher.decryptBytes8(new byte[]{},817099597,-71069086,626436174,224643576);
            sbClass = sb.getClass();
            methodName = StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = String.class;
            sb = (StringBuffer) sbClass.getMethod(methodName, paramTypes).invoke(sb, text);

            text = DateUtil.date2str(date);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);

            text = StringCipher.decryptBytes1(new byte[]{},-142824804,-1651547463);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);

            text = DateUtil.date2str(nextUpdateDate);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);

            LogUtil.append((String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},933662299,1145018841))
                    .invoke(sb));

            if ((Long) date.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1924103743,2081186995,-1635003767,new byte[]{},1045463027)).invoke(date)
                    < (Long) thisUpdateDate.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1924103743,2081186995,-1635003767,new byte[]{},1045463027)).invoke(thisUpdateDate)){
                throw new CRLException(Resource.getErrMsg_NotYetValid(DateUtil.date2str(date),DateUtil.date2str(thisUpdateDate)));
            }else if (nextUpdateDate!=null && (Long) date.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1924103743,2081186995,-1635003767,new byte[]{},1045463027)).invoke(date)
                    > (Long) nextUpdateDate.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1924103743,2081186995,-1635003767,new byte[]{},1045463027)).invoke(nextUpdateDate)){
                throw new CRLException(Resource.getErrMsg_ExpiredCRL(DateUtil.date2str(date),DateUtil.date2str(nextUpdateDate)));
            }

            LogUtil.append(StringCipher.decryptBytes3(2104847804,1721767648,new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Returns the authority key identifier.
     * @throws java.io.IOException
     * @return the authority key identifier
     */
    public X509AuthorityKeyIdentifier getAuthorityKeyIdentifier() throws IOException {
        Extension ext = _crl.getTbsCertList().getCrlExtensions().get(Extensions.AuthoritykeyIdentifier);
        if (ext==null) return null;

        return new X509AuthorityKeyIdentifier(ext.getExtnValue().getOctets());
    }

    /** Returns the CRLNumber extension.
     * @throws java.io.IOException
     * @return the CRL number
     */
    public BigInteger getCRLNumber() throws IOException {
        Extension ext = _crl.getTbsCertList().getCrlExtensions().get(Extensions.CRLNumber);
        if (ext==null) return null;

        return DERInteger.getInstance(new ASN1InputStream(ext.getExtnValue().getOctets()).
                readObject()).getValue();
    }

    /** Returns the encoded binary value.
     * @return the encoded binary value
     */
    public byte[] getEncoded() { return _encodedCrl; }

    /** Returns the issuer alternative names.
     * @throws com.soltato.jcaos.exception.ParsingException
     * @throws java.io.IOException
     * @return the issuer alternative names
     */
    public ArrayList getIssuerAlternativeNames() throws ParsingException, IOException {
        Extension ext = _crl.getTbsCertList().getCrlExtensions().get(Extensions.IssuerAltName);
        if (ext==null) return null;

        ArrayList list = new ArrayList();
        GeneralNames gn = GeneralNames.getInstance(new ASN1InputStream(ext.getExtnValue().getOctets()).
                readObject());
        for (int i = (Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0);i<gn.size();i++){
            list.add(new X509GeneralName(gn.get(i)));
        }

        return list;
    }

    /** Returns the issuer DN.
     * @throws com.soltato.jcaos.exception.ParsingException if there is an error in the parsing
     * @return the issuer DN
     */
    public X500Principal getIssuerDN() throws IOException, ParsingException {
        return X500Principal.getInstance(_crl.getTbsCertList().getIssuer());
    }

    /** Returns the issuing distribution point extension's value.
     * @throws java.io.IOException
     * @return the issuing distribution point extension's value
     */
    public X509IssuingDistributionPoint getIssuingDistributionPoint() throws IOException {
        Extension ext = _crl.getTbsCertList().getCrlExtensions().get(Extensions.IssuingDistributionPoint);
        if (ext==null) return null;

        return new X509IssuingDistributionPoint(ext.getExtnValue().getOctets());
    }

    /** Returns the CRL's nextUpdate.
     * @throws com.soltato.java.text.ParseException
     * @return the CRL's nextUpdate. if no nextUpdate exists, null returned.
     */
    public Date getNextUpdate() throws ParseException {
        if (_crl.getTbsCertList().getNextUpdate()==null) return null;

        DEREncodable time = _crl.getTbsCertList().getNextUpdate().getTime();
        if (time instanceof DERUTCTime) {
            return DERUTCTime.getInstance(time).getAdjustedDate();
        }else{
            return DERGeneralizedTime.getInstance(time).getDate();
        }
    }

    /** Returns X509CRLEntry for the target certificate if the target certificate is revoked. Otherwise returns null.
     *
     * @param cert the target certificate
     * @return X509CRLEntry for the target certificate if the target certificate is revoked. Otherwise returns null.
     */
    public X509CRLEntry getRevokedCertificate(X509Certificate cert) { return findRevokedCertificate(cert.getSerialNumber()); }

    /** Returns X509CRLEntry for the target serial number if the target certificate is revoked. Otherwise returns null.
     *
     * @param serialNumber the target certificate's serial number
     * @return X509CRLEntry for the target certificate if the target certificate is revoked. Otherwise returns null.
     */
    public X509CRLEntry getRevokedCertificate(BigInteger serialNumber) { return findRevokedCertificate(serialNumber); }


    /** Returns all the X509CRLEntry of the CRL.
     * @return an instance of ArrayList which contains X509CRLEntry instances
     */
    public ArrayList getRevokedCertificates() {
        ArrayList list = new ArrayList();
        for (int i = (Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0);i<_crl.getTbsCertList().getRevokedCertificatesCnt();i++){
            list.add(new X509CRLEntry(_crl.getTbsCertList().getRevCert_UserCertificate(i),
                    _crl.getTbsCertList().getRevCert_RevocationDate(i),
                    _crl.getTbsCertList().getRevCert_CrlEntryExtensions(i)));
        }

        return list;
    }

    /** Returns the CRL's signature algorithm.
     * @return the CRL's signature algorithm
     */
    public String getSigAlgName() {
        return _crl.getSignatureAlgorithm().getString();
    }

    /** Returns the CRL's signature
     * @return the CRL's signature
     */
    public byte[] getSignature() {
        return _crl.getSignatureValue().getBytes();
    }

    /** Returns the TBSCertList's encoded data.
     * @return the TBSCertList's encoded data
     */
    public byte[] getTBSCertList() {
        return _crl.getTbsCertList().getDEREncoded();
    }

    /** Returns the CRL's ThisUpdate
     * @return the CRL's ThisUpdate
     */
    public Date getThisUpdate() throws ParseException {
        DEREncodable time = _crl.getTbsCertList().getThisUpdate().getTime();
        if (time instanceof DERUTCTime) {
            return DERUTCTime.getInstance(time).getAdjustedDate();
        }else{
            return DERGeneralizedTime.getInstance(time).getDate();
        }
    }

    /** Returns the CRL's version
     * @return the CRL's version
     */
    public int getVersion() {
        // the encoded version value is zero-based
        return _crl.getTbsCertList().getVersion().getValue().intValue() +
               (Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0);
    }

    /** Verifies the CRL's digital signature on the public key. 
     * @param key the public key to verify. 
     * @throws com.soltato.crypto.AlgorithmException if the CRL's signature algorithm doesn't match
     * @throws com.soltato.jcaos.exception.VerifyException if the signature is not verified
     * @throws com.soltato.jcaos.exception.NoSuchAlgorithmException if the signature algorithm is not supported
     * @throws java.io.IOException
     */
    public void verify(PublicKey key) throws AlgorithmException, VerifyException, NoSuchAlgorithmException, IOException {
        try {
            LogUtil.append(StringCipher.decryptBytes2(-2023666876,new byte[]{},-1189662039));
            String sigAlg = _crl.getSignatureAlgorithm().getString();
            byte[] tbs = _crl.getTbsCertList().getDEREncoded();
            byte[] sig = _crl.getSignatureValue().getBytes();

            // the log messages are built through reflective calls
            StringBuffer sb = new StringBuffer();
            String text = StringCipher.decryptBytes4(new byte[]{},-1349426346,701594227,800733913);
            Class sbClass = sb.getClass();
            String methodName = StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = String.class;
            Method method = sbClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = text;
            sb = (StringBuffer) method.invoke(sb, args);

            sbClass = sb.getClass();
            methodName = StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517);
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = String.class;
            method = sbClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-946700898,53495593,-1346692491,339223151,new byte[]{90}))>0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0] = sigAlg;
            sb = (StringBuffer) method.invoke(sb, args);

            LogUtil.append((String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},933662299,1145018841),
                            new Class[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0])
                    .invoke(sb,
                            new Object[Integer.parseInt(StringCipher.decryptBytes10(-470446354,1660213606,new byte[]{},-16098428,-1597498603))>1?1:0]));

            sb = new StringBuffer();
            text = StringCipher.decryptBytes8(new byte[]{},-1424102239,42874066,-1096923340,-316239242);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);
            int length = tbs.length;
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), int.class)
                    .invoke(sb, length);
            text = StringCipher.decryptBytes1(new byte[]{},1807700198,-26450755);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);
            LogUtil.append((String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},933662299,1145018841))
                    .invoke(sb));
            LogUtil.append(StringCipher.decryptBytes4(new byte[]{},1010834989,965348546,357329906),tbs);

            sb = new StringBuffer();
            text = StringCipher.decryptBytes9(386794055,new byte[]{},-2034978884,97030776,143905159);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);
            length = sig.length;
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), int.class)
                    .invoke(sb, length);
            text = StringCipher.decryptBytes1(new byte[]{},1807700198,-26450755);
            sb = (StringBuffer) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},629125392,-1489582517), String.class)
                    .invoke(sb, text);
            LogUtil.append((String) sb.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{},933662299,1145018841))
                    .invoke(sb));
            LogUtil.append(StringCipher.decryptBytes4(new byte[]{},1010834989,965348546,357329906),sig);

            Signature signature = Signature.getInstance(sigAlg);
            signature.initVerify(key);
            signature.verify(tbs,sig);
            LogUtil.append(StringCipher.decryptBytes3(2104847804,1721767648,new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
