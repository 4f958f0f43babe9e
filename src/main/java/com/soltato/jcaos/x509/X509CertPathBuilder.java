/*
 * Assembles a certificate path from a pool of certificates by repeatedly searching the pool for
 * the issuer of the current certificate. The constructors append the target certificate to the
 * pool, and build takes the pool's last entry as the first child. isIssuer decides each link by
 * checking the subject's authority key identifier fields, or its issuer name, and then verifying
 * the signature, while isSelfSignCert decides when a root has been reached. Each link is collected
 * leaf first, and the list is reversed before it is wrapped in an X509CertPath.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.exception.BuildCertPathException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Hex;
import java.math.BigInteger;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class X509CertPathBuilder {
    /**
     * The pool searched by build; it is the caller's list itself, so the constructor's append is
     * visible to whoever passed it in.
     */
    ArrayList _certs = null;

    public static final int BUILD_TO_ROOT = 1;
    public static final int BUILD_TO_ISSUER = 2;

    public X509CertPathBuilder(X509CertPath cp, X509Certificate cert) {
        this(cp.getCertificates(), cert);
    }

    /**
     * Appends cert after the candidates, which makes it the last element that build reads as the
     * starting child.
     */
    public X509CertPathBuilder(ArrayList certs, X509Certificate cert) {
        _certs = certs;
        _certs.add(cert);
    }

    /**
     * Returns whether issuer signed subject. Every identifier present in the subject's authority
     * key identifier must match, checked in order: issuer name, serial, then key identifier. The
     * first mismatch returns false before any signature work. Without that extension, only the
     * names are compared before verification.
     */
    private boolean isIssuer(X509Certificate issuer, X509Certificate subject) throws IOException, ParsingException, NoSuchAlgorithmException {
        try {

            LogUtil.append(StringCipher.decrypt(530092713, 1114218881, -2036272924, new byte[]{}, 1630030959));

            X509AuthorityKeyIdentifier akid = subject.getAuthorityKeyIdentifier();

            if (akid != null) {

                ArrayList gns = akid.getAuthorityCertIssuer();

                if (gns != null) {

                    LogUtil.append(StringCipher.decrypt(1864649224, 936373766, new byte[]{}, 387144422, 387150938));

                    // The directory name comes from element 0 or 1 of the general names, chosen by
                    // a ternary on a parsed string.
                    X500Principal dn = ((X509GeneralName)gns.get(Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0)).getDirectoryName();

                    // log messages are assembled through reflective StringBuffer calls
                    StringBuffer akidIssuerMsg = new StringBuffer();
                    String akidIssuerLabel = StringCipher.decrypt(-1159065770, new byte[]{}, -2023397920, 521115530, -547124815);
                    // The array length and the slot written below both come from ternaries on
                    // parsed strings. Integer.parseInt throws NumberFormatException on non-numeric
                    // text, and that exception leaves through the outer catch.
                    Class[] labelTypes = new Class[Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0 ? 1 : 0];
                    labelTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0] = String.class;
                    // The method is looked up by name on StringBuffer with a single String
                    // parameter. Its result is cast back to StringBuffer, so each call replaces
                    // akidIssuerMsg with the buffer it returns.
                    Method appendLabel = akidIssuerMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), labelTypes);
                    Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0 ? 1 : 0];
                    labelArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0] = akidIssuerLabel;
                    akidIssuerMsg = (StringBuffer)appendLabel.invoke(akidIssuerMsg, labelArgs);

                    String dnName = dn.getName();
                    Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0 ? 1 : 0];
                    nameTypes[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0] = String.class;
                    Method appendName = akidIssuerMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), nameTypes);
                    Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0 ? 1 : 0];
                    nameArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0] = dnName;
                    akidIssuerMsg = (StringBuffer)appendName.invoke(akidIssuerMsg, nameArgs);
                    // The final reflective call on the buffer takes a parameter-type array whose
                    // length again comes from a parsed string. The String it returns is what
                    // reaches the log.
                    LogUtil.append((String)akidIssuerMsg.getClass().getMethod(StringCipher.decrypt(-49863238, -1764336602, new byte[]{}, -1123185429), new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0]).invoke(akidIssuerMsg));

                    StringBuffer issuerDnMsg = new StringBuffer();
                    String issuerDnLabel = StringCipher.decrypt(-1046751573, 1458131248, new byte[]{});
                    issuerDnMsg = (StringBuffer)issuerDnMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(issuerDnMsg, issuerDnLabel);
                    String issuerDnName = issuer.getIssuerDN().getName();
                    issuerDnMsg = (StringBuffer)issuerDnMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(issuerDnMsg, issuerDnName);
                    LogUtil.append((String)issuerDnMsg.getClass().getMethod(StringCipher.decrypt(-49863238, -1764336602, new byte[]{}, -1123185429)).invoke(issuerDnMsg));

                    // A name mismatch rejects the candidate at once, without checking the serial,
                    // key identifier or signature.
                    if (! dn.equals(issuer.getIssuerDN())) {

                        LogUtil.append(StringCipher.decrypt(1929370620, new byte[]{}, -1072150777));

                        return false;

                    } else {

                        LogUtil.append(StringCipher.decrypt(868443572, new byte[]{}, 736156926, 463159146));

                    }
                }

                // The serial check is skipped when the extension carries no authority serial
                // number.
                BigInteger serial = akid.getAuthorityCertSerialNumber();

                if (serial != null) {

                    LogUtil.append(StringCipher.decrypt(-1343728255, new byte[]{}, 1712546742));

                    StringBuffer akidSerialMsg = new StringBuffer();
                    String akidSerialLabel = StringCipher.decrypt(-1683039209, 1561320367, -1797665192, new byte[]{}, 418802424);
                    akidSerialMsg = (StringBuffer)akidSerialMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(akidSerialMsg, akidSerialLabel);
                    // toByteArray is two's complement, so a serial of 255 encodes as the bytes 00
                    // ff and is logged as "00ff".
                    String akidSerialHex = new String(Hex.encode(serial.toByteArray()));
                    akidSerialMsg = (StringBuffer)akidSerialMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(akidSerialMsg, akidSerialHex);
                    LogUtil.append((String)akidSerialMsg.getClass().getMethod(StringCipher.decrypt(-49863238, -1764336602, new byte[]{}, -1123185429)).invoke(akidSerialMsg));

                    StringBuffer issuerSerialMsg = new StringBuffer();
                    String issuerSerialLabel = StringCipher.decrypt(-524615737, new byte[]{}, -156415012, -2028604749, 45631055);
                    issuerSerialMsg = (StringBuffer)issuerSerialMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(issuerSerialMsg, issuerSerialLabel);
                    String issuerSerialHex = new String(Hex.encode(issuer.getSerialNumber().toByteArray()));
                    issuerSerialMsg = (StringBuffer)issuerSerialMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(issuerSerialMsg, issuerSerialHex);
                    LogUtil.append((String)issuerSerialMsg.getClass().getMethod(StringCipher.decrypt(-49863238, -1764336602, new byte[]{}, -1123185429)).invoke(issuerSerialMsg));

                    // compareTo compares numeric values, so encodings with different leading zero
                    // bytes still count as equal.
                    if (serial.compareTo(issuer.getSerialNumber()) != 0) {

                        LogUtil.append(StringCipher.decrypt(1929370620, new byte[]{}, -1072150777));

                        return false;

                    } else {

                        LogUtil.append(StringCipher.decrypt(868443572, new byte[]{}, 736156926, 463159146));

                    }

                }

                byte[] authorityKeyID = akid.getKeyIdentifier();
                byte[] subjectKeyID = issuer.getSubjectKeyIdentifier();

                // Both identifiers must be present. If either is missing, the decision falls
                // through to signature verification alone.
                if ((subjectKeyID != null) && (authorityKeyID != null)) {

                    LogUtil.append(StringCipher.decrypt(-813918371, new byte[]{}, -675758886, -554412882));

                    StringBuffer akidKeyMsg = new StringBuffer();
                    String akidKeyLabel = StringCipher.decrypt(-859138909, 879579448, new byte[]{});
                    akidKeyMsg = (StringBuffer)akidKeyMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(akidKeyMsg, akidKeyLabel);
                    String akidKeyHex = new String(Hex.encode(authorityKeyID));
                    akidKeyMsg = (StringBuffer)akidKeyMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(akidKeyMsg, akidKeyHex);
                    LogUtil.append((String)akidKeyMsg.getClass().getMethod(StringCipher.decrypt(-49863238, -1764336602, new byte[]{}, -1123185429)).invoke(akidKeyMsg));

                    StringBuffer skidMsg = new StringBuffer();
                    String skidLabel = StringCipher.decrypt(-163627790, -1119772162, 486283734, new byte[]{}, 1630142262);
                    skidMsg = (StringBuffer)skidMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(skidMsg, skidLabel);
                    String skidHex = new String(Hex.encode(subjectKeyID));
                    skidMsg = (StringBuffer)skidMsg.getClass().getMethod(StringCipher.decrypt(1240726014, 2143599690, new byte[]{}, 1639403337), String.class).invoke(skidMsg, skidHex);
                    LogUtil.append((String)skidMsg.getClass().getMethod(StringCipher.decrypt(-49863238, -1764336602, new byte[]{}, -1123185429)).invoke(skidMsg));

                    if (! ByteUtil.equals(authorityKeyID, subjectKeyID)) {

                        LogUtil.append(StringCipher.decrypt(1929370620, new byte[]{}, -1072150777));

                        return false;

                    } else {

                        LogUtil.append(StringCipher.decrypt(868443572, new byte[]{}, 736156926, 463159146));

                    }

                }

                // Passing the earlier checks is not enough: the subject's signature must verify
                // under the issuer's public key. Algorithm and verification failures both mean
                // "not the issuer" rather than an error.
                try {

                    subject.verify(issuer.getPublicKey());
                    return true;

                } catch (AlgorithmException ex) {

                    return false;

                } catch (VerifyException ex) {

                    return false;
                }

            } else {

                // Without an authority key identifier, the subject's issuer name must equal the
                // candidate's subject name before the signature is tried.
                if (! subject.getIssuerDN().equals(issuer.getSubjectDN())) {

                    return false;

                } else {

                    try {

                        subject.verify(issuer.getPublicKey());
                        return true;

                    } catch (AlgorithmException ex) {

                        return false;

                    } catch (VerifyException ex) {

                        return false;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows everything else unchanged, including IOException, ParsingException and the
            // reflective exceptions, even those the signature does not declare.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A certificate is treated as self-signed when its issuer and subject names are equal and its
     * signature verifies with its own public key. The name mismatch and both verification failures
     * take one set of returns, and full success takes the last. Each returned boolean is produced
     * by a comparison on a parsed string.
     */
    private boolean isSelfSignCert(X509Certificate cert) throws ParsingException, IOException, NoSuchAlgorithmException {
        if (! cert.getIssuerDN().equals(cert.getSubjectDN())) {
            return Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1;
        }

        try {
            cert.verify(cert.getPublicKey());
        } catch (AlgorithmException ex) {
            return Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1;
        } catch (VerifyException ex) {
            return Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1;
        }
        return Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0;
    }

    /**
     * The build type passed on is 0 or 1, chosen by a ternary on a parsed string; BUILD_TO_ROOT
     * has the value 1.
     */
    public X509CertPath build() throws BuildCertPathException, ParsingException, IOException, NoSuchAlgorithmException {
        return build(Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) <= 0 ? 0 : 1);
    }

    public X509CertPath build(int type) throws BuildCertPathException, ParsingException, IOException, NoSuchAlgorithmException {
        Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225));
        int certSize = _certs.size();
        // Stays at this initial value unless a break below sets it, so a search that runs out of
        // candidates keeps it.
        boolean normal = Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1;
        ArrayList certChain = new ArrayList();

        LogUtil.append(StringCipher.decrypt(new byte[]{}, -2043038187, 1221523102));

        // The index is certSize minus 0 or 1. Only certSize - 1 is in range, and that is the
        // certificate the constructor appended.
        X509Certificate child = (X509Certificate)_certs.get(certSize - (Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0 ? 1 : 0));

        certChain.add(child);

        int i = Integer.parseInt(StringCipher.decrypt(new byte[]{-97}, 1385835024, 284174368, -420218786, -1978383225)) > 1 ? 1 : 0;

        // The scan bound uses the same subtraction as the child index, so the appended target is
        // never tested as a parent.
        while (i < certSize - (Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0 ? 1 : 0)) {

            X509Certificate parent = (X509Certificate)_certs.get(i);

            // The matched parent is added to the chain before the stop conditions are checked, so
            // the chain always ends with the last issuer found.
            if (isIssuer(parent, child)) {

                certChain.add(parent);

                // The constant compared with type is BUILD_TO_ISSUER or BUILD_TO_ROOT, selected by
                // a parsed string. On a match the search stops after a single link, without
                // looking for a root.
                if (type == (Integer.parseInt(StringCipher.decrypt(1745638825, new byte[]{}, -1348999518)) > 1 ? BUILD_TO_ISSUER : BUILD_TO_ROOT)) {
                    normal = Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0;
                    break;

                } else {
                    // Reaching a self-signed issuer ends the climb; otherwise that issuer becomes
                    // the next certificate whose parent is searched for.
                    if (isSelfSignCert(parent)) {
                        normal = Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) > 0;
                        break;

                    } else {
                        // restart the search from the beginning with the found issuer as the new child
                        child = parent;
                        // The reset value is 0 or -1. A value of -1 becomes 0 after the i++ below,
                        // so the rescan then begins at the pool's first element.
                        i = Integer.parseInt(StringCipher.decrypt(-1626146336, new byte[]{}, 80234609, -914429312, 1660129998)) > 0 ? 0 : -1;
                    }
                }
            }

            i++;
        }

        // Reached with normal unchanged whenever the loop exits without a break. That happens when
        // no issuer is found for the current child, or when the climb never hits a self-signed
        // certificate.
        if (! normal) {
            throw new BuildCertPathException(Resource.getErrMsg(StringCipher.decrypt(399287904, -2127793899, new byte[]{}, -1094749426)));

        } else {
            int size = certChain.size();
            ArrayList certList = new ArrayList();

            // certChain runs leaf to root. Starting j at size - 1 reverses it, so [leaf,
            // intermediate, root] becomes [root, intermediate, leaf].
            for (int j=size-(Integer.parseInt(StringCipher.decrypt(2048498639, -1506991006, 2143204313, new byte[]{}, 982340804)) <= 0 ? 0 : 1); j>=0; j--) {
                certList.add(certChain.get(j));
            }

            return new X509CertPath(certList);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the erased cast lets a checked
        // throwable leave without wrapping. The RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
