/*
 * Checks whether a CRL can be used for a given certificate, by running a fixed chain of tests in
 * verify. The tests are the CRL's validity period at a chosen or default date, its signature under
 * the issuer certificate's public key, issuer name and authority key identifier matching,
 * distribution point matching, and the issuer's key usage. isEqualDP serves the distribution point
 * test. The only shared state is the date set by setDate, which verify reads on each call. Any
 * failure ends verify with an exception, and a normal return means every test passed.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.ValidateCRLException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.LogUtil;
import java.math.BigInteger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;

import unnamed.StringCipher;

/**
 * <pre>
 * 	X509CRL validator 클래스 
 * </pre>
 *
 */
public class X509CRLValidator {
	/**
	 * Date used for the CRL validity check; null makes verify call the no-argument checkValidity
	 * instead. It is set only through setDate and kept across calls to verify.
	 */
	Date _date = null;
	
	/**
	 * Returns true as soon as one name from the CRL's issuing distribution point (ipn) matches one
	 * name from any of the certificate's CRL distribution points (dpn), and false after every pair
	 * has been tried. Names are compared only when their general-name types are equal, and only
	 * URI (type 6) and directory name (type 4) pairs can match. Other equal types are logged but
	 * never match. An empty ipn, dpn or inner list yields false.
	 */
	boolean isEqualDP(X509CRLDistributionPoints dpn, ArrayList ipn) throws ParsingException, IOException {
		try {
		LogUtil.append(StringCipher.decryptBytes4(new byte[]{}, -1078283930, -4120856, 489750302));
		// Each of the three loops starts at 0 or 1, depending on whether the parsed value is
		// greater than 1.
		for (int i = Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0; i < ipn.size(); i++) {
			X509GeneralName igname = (X509GeneralName)ipn.get(i);
			for (int j = Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0; j < dpn.size(); j++) {
				ArrayList pdp = dpn.getDistributionPoint(j);
				for (int k = Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0; k < pdp.size(); k++) {
					X509GeneralName pname = (X509GeneralName)pdp.get(k);
					// Both names are logged before the type-specific comparison, so every
					// same-type pair appears in the log even when it does not match.
					if (igname.getType() == pname.getType()) {
						StringBuffer sb = new StringBuffer();
						String text = StringCipher.decryptBytes8(new byte[]{}, -869094839, 1409706135, -539164259, -730019601);
						Class sbClass = sb.getClass();
						String methodName = StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128);
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = String.class;
						Method method = sbClass.getMethod(methodName, paramTypes);
						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = text;
						StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);
						String igStringName = igname.getStringName();
						Class sb1Class = sb1.getClass();
						String methodName1 = StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128);
						Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
						paramTypes1[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = String.class;
						Method method1 = sb1Class.getMethod(methodName1, paramTypes1);
						Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
						args1[0] = igStringName;
						StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);
						LogUtil.append((String)sb2.getClass().getMethod(StringCipher.decryptBytes11(-1362961309, -1464818514, -1000532874, new byte[]{}, -893790960)).invoke(sb2));
						StringBuffer psb = new StringBuffer();
						String ptext = StringCipher.decryptBytes8(new byte[]{}, -445772959, 1721594523, -1312547671, 456777100);
						StringBuffer psb1 = (StringBuffer)psb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128), String.class).invoke(psb, ptext);
						String pStringName = pname.getStringName();
						StringBuffer psb2 = (StringBuffer)psb1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128), String.class).invoke(psb1, pStringName);
						LogUtil.append((String)psb2.getClass().getMethod(StringCipher.decryptBytes11(-1362961309, -1464818514, -1000532874, new byte[]{}, -893790960)).invoke(psb2));
						// 6: uniform resource identifier
						if (igname.getType() == 6) {
							String uri = igname.getUniformResourceIdentifier();
							String puri = pname.getUniformResourceIdentifier();
							// The URI comparison is a reflective call of a one-Object-argument
							// method on the ipn URI with the dpn URI. Its Boolean result decides
							// the match, and a null result would fail the unboxing.
							if ((Boolean)uri.getClass().getMethod(StringCipher.decryptBytes3(198290237, -1685704618, new byte[]{}), Object.class).invoke(uri, puri)) { LogUtil.append(StringCipher.decryptBytes2(1941202755, new byte[]{}, -1381417596));
								return true;
							} 
						// 4: directory name
						} else if (pname.getType() == 4) {
							if (igname.getDirectoryName().equals(pname.getDirectoryName())) { LogUtil.append(StringCipher.decryptBytes2(1941202755, new byte[]{}, -1381417596));
								return true;
							} 
						} 
					} 
				} 
			} 
		} 
		LogUtil.append(StringCipher.decryptBytes7(1653930720, 933454913, -1599086914, new byte[]{}));
		return false;
		} catch (Throwable th) {
			// Reflection failures and exceptions from the name getters leave unchanged through
			// rethrow. Exceptions thrown inside an invoked method arrive wrapped in
			// InvocationTargetException.
			throw rethrow(th);
		} 
	}
	
	
	/**
	 * Takes effect on the next verify call; passing null restores the default validity check.
	 */
	public void setDate(Date date) {
		_date = date;
	}
	
	/**
	 * Checks run in a fixed order, and the first failure stops the rest. A CRL outside its
	 * validity period is therefore rejected before its signature is checked. cert is used only for
	 * its CRL distribution points, and crlIssuer supplies the key, names, key identifier, serial
	 * number and key usage.
	 */
	public void verify(X509CRL crl, X509Certificate crlIssuer, X509Certificate cert)
			throws ValidateCRLException, NoSuchAlgorithmException, AlgorithmException, VerifyException, ParsingException, IOException {
		try {
		// CRL validity period
		try {
			if (_date != null) { crl.checkValidity(_date); 
			                          } else { crl.checkValidity(); 
			} 
		} catch (Exception e) {
			// Any exception from the validity check is replaced by a ValidateCRLException whose
			// message is the String returned by a reflectively found method of that exception.
			throw new ValidateCRLException((String)e.getClass().getMethod(StringCipher.decryptBytes12(-989701887, -1623649411, 2097545798, 214823061, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0]));
		} 

		// CRL signature
		crl.verify(crlIssuer.getPublicKey());

		// the CRL issuer must be the subject of the CRL issuer certificate
		X500Principal crlIssDN = crl.getIssuerDN();
		// The certificate subject and the CRL issuer are logged before they are compared, so a
		// mismatch can be read from the log.
		LogUtil.append(StringCipher.decryptBytes5(30235504, new byte[]{}, -87979905, 198228570));
		StringBuffer sb = new StringBuffer();
		String text = StringCipher.decryptBytes9(-1588436789, new byte[]{}, -356368989, -107256432, -2099952521);
		Class sbClass = sb.getClass();
		String methodName = StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = String.class;
		Method method = sbClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = text;
		StringBuffer sb1 = (StringBuffer)method.invoke(sb, args);
		String subjectName = crlIssuer.getSubjectDN().getName();
		Class sb1Class = sb1.getClass();
		String methodName1 = StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128);
		Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = String.class;
		Method method1 = sb1Class.getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1487461588, -1121876470, 759013342)) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes11(-1166092842, -578779992, -465248395, new byte[]{}, -379414215)) > 1 ? 1 : 0] = subjectName;
		StringBuffer sb2 = (StringBuffer)method1.invoke(sb1, args1);
		LogUtil.append((String)sb2.getClass().getMethod(StringCipher.decryptBytes11(-1362961309, -1464818514, -1000532874, new byte[]{}, -893790960)).invoke(sb2));
		StringBuffer isb = new StringBuffer();
		String itext = StringCipher.decryptBytes3(-1153393226, -59100404, new byte[]{});
		StringBuffer isb1 = (StringBuffer)isb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128), String.class).invoke(isb, itext);
		String issuerName = crlIssDN.getName();
		StringBuffer isb2 = (StringBuffer)isb1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1142769242, 437981128), String.class).invoke(isb1, issuerName);
		LogUtil.append((String)isb2.getClass().getMethod(StringCipher.decryptBytes11(-1362961309, -1464818514, -1000532874, new byte[]{}, -893790960)).invoke(isb2));
		// The names are compared with X500Principal.equals on the parsed principals, not on the
		// strings logged above.
		if (!crlIssDN.equals(crlIssuer.getSubjectDN())) {
			LogUtil.append(StringCipher.decryptBytes2(-1071286500, new byte[]{}, 1059903787));
			throw new ValidateCRLException(StringCipher.decryptBytes9(620388152, new byte[]{}, -1336990290, -1264766186, 1437245846));
		} 
		LogUtil.append(StringCipher.decryptBytes8(new byte[]{}, 1498844962, -322202334, -1627826186, 1622188885));

		// authority key identifier checks, skipped for indirect CRLs
		X509IssuingDistributionPoint idp = crl.getIssuingDistributionPoint();
		// Key identifier checks run when there is no issuing distribution point or it does not
		// mark the CRL as indirect. Each of the three identifier fields below is checked only when
		// it is present.
		if (idp == null || (idp != null && !idp.getIndirectCRL())) {
			X509AuthorityKeyIdentifier aki = crl.getAuthorityKeyIdentifier();

			
			byte[] keyid = aki.getKeyIdentifier();
			// The key identifier must equal the issuer certificate's subject key identifier byte
			// for byte, as ByteUtil.equals decides.
			if (keyid != null && !ByteUtil.equals(keyid, crlIssuer.getSubjectKeyIdentifier())) {
				throw new ValidateCRLException(StringCipher.decryptBytes3(1373046400, 1827464208, new byte[]{}));
			} 

			
			ArrayList certIssuer = aki.getAuthorityCertIssuer();
			if (certIssuer != null) {
				// Only the first general name is used. If it has no directory name, the check is
				// skipped.
				X509GeneralName pname = (X509GeneralName)certIssuer.get(0);
				X500Principal principal = pname.getDirectoryName();

				
				// The authority cert issuer names whoever issued the CRL issuer's certificate, so
				// it is compared with that certificate's issuer DN, not its subject.
				if (principal != null && !principal.equals(crlIssuer.getIssuerDN())) { throw new ValidateCRLException(StringCipher.decryptBytes5(-1586313105, new byte[]{}, -1243785718, 1833724810)); } 
			} 
			// The serial number, when present, must equal the CRL issuer certificate's own serial
			// number.
			BigInteger certSerialNum = aki.getAuthorityCertSerialNumber();
			if (certSerialNum != null && 
					!certSerialNum.equals(crlIssuer.getSerialNumber())) { throw new ValidateCRLException(StringCipher.decryptBytes3(1775006954, -1811758422, new byte[]{})); } 
		} 



		// the issuing distribution point must match the certificate's CRL distribution points
		if (idp != null) {
			LogUtil.append(StringCipher.decryptBytes8(new byte[]{}, -174015601, -912453710, -1499380227, -2146323226));
			ArrayList cDP = idp.getDistributionPoint();
			if (cDP != null) {
				
				// If the IDP lists names, a certificate without a CRL distribution points
				// extension is rejected outright rather than passed to isEqualDP.
				if (cert.getCRLDistributionPoints() == null) {
					throw new ValidateCRLException(StringCipher.decryptBytes2(1841669473, new byte[]{}, 2102355250));
				}
				if (!isEqualDP(cert.getCRLDistributionPoints(), cDP)) {
					throw new ValidateCRLException(StringCipher.decryptBytes2(-2146162606, new byte[]{}, -2097972018));
				}
			} 
		} 

		// the CRL issuer certificate's key usage must allow cRLSign (bit 6)
		LogUtil.append(StringCipher.decryptBytes5(-150218180, new byte[]{}, -302989501, -923879555));
		// A null array skips the check entirely, so an issuer certificate without key usage is
		// accepted.
		boolean[] ku = crlIssuer.getKeyUsage();

		
		LogUtil.appendKeyUsage(StringCipher.decryptBytes9(194724977, new byte[]{}, 34867328, -2008152743, 373812638), ku);
		if (ku != null && !ku[6]) {
			LogUtil.append(StringCipher.decryptBytes2(-1071286500, new byte[]{}, 1059903787));
			throw new ValidateCRLException(StringCipher.decryptBytes3(-105802401, 570777504, new byte[]{}));
		}
		LogUtil.append(StringCipher.decryptBytes8(new byte[]{}, 1498844962, -322202334, -1627826186, 1622188885));
		} catch (Throwable th) {
			// Every failure, including the checked ones named in the throws clause, leaves verify
			// unchanged through rethrow.
			throw rethrow(th);
		} 
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so checked throwables pass through
		// without wrapping. The method never returns. Its return type exists so that callers can
		// write throw rethrow(th), which lets the compiler see that the branch ends there.
		throw (T) thrown;
	}
}
