/*
 * Verifies an X.509 user certificate against a CA certificate path in four steps: get the path
 * stored by setCaPubs, build a chain from it and the certificate with X509CertPathBuilder,
 * validate that chain with X509CertPathValidator, and optionally check revocation. The revocation
 * check walks the chain and reads each certificate's CRL distribution point. It fetches the list
 * through download, validates it with X509CRLValidator and looks up the certificate in it. A
 * revoked entry is kept in _certStatus, and verify turns it into a RevokedCertException. setCaPubs
 * must be called before verify, and the other setters must be called before verify to take effect,
 * because every step reads these fields.
 */
package com.soltato.jcaos.x509;

import java.security.InvalidKeyException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.exception.BuildCertPathException;
import com.soltato.jcaos.exception.ObtainCertPathException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.RevocationCheckException;
import com.soltato.jcaos.exception.RevokedCertException;
import com.soltato.jcaos.exception.ValidateCertPathException;
import com.soltato.jcaos.protocol.LDAP;
import com.soltato.jcaos.protocol.URLParser;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Hex;
import java.math.BigInteger;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/** 인증서 검증
 *
 */
public class X509CertVerifier {
	/**
	 * Revocation method flags are distinct powers of two, so setRevocationCheckMethod can take
	 * them combined with bitwise OR, and revocationCheck tests them with masks.
	 */
	public static final int REVOCATION_CHECK_NONE        = 0;
	public static final int REVOCATION_CHECK_BY_ARL      = 1;
	public static final int REVOCATION_CHECK_BY_CRL      = 2;
	public static final int REVOCATION_CHECK_BY_OCSP     = 4;
	/**
	 * Range values for setVerifyRange; RANGE_USER_CERT_ONLY makes verify restrict the validator to
	 * VALIDATE_USER_CERT.
	 */
	public static final int RANGE_FULL_PATH              = 1;
	public static final int RANGE_USER_CERT_ONLY         = 2;
	/**
	 * These reuse the validator's own field constants, so a mask given to setVerifyField passes
	 * straight through to setValidateField.
	 */
	public static final int FIELD_SIGNATURE              = X509CertPathValidator.VALIDATE_FIELD_SIGNATURE;
	public static final int FIELD_VALIDITY               = X509CertPathValidator.VALIDATE_FIELD_VALIDITY;
	/**
	 * Each flag is a separate single bit, so several can be combined with bitwise OR.
	 */
	public static final int DONT_CACHE_CAPUBS           = 0x00000001;
	public static final int DONT_CACHE_CTL              = 0x00000002;
	public static final int DONT_CACHE_ARL              = 0x00000004;
	public static final int DONT_CACHE_CRL              = 0x00000008;

	/**
	 * CA path set by setCaPubs; obtainCertPath returns this same reference and throws
	 * ObtainCertPathException while it is null.
	 */
	X509CertPath _capubs;
	/* only valid verify()*/
	Object _certStatus;
	/**
	 * Passed unchanged to validator.validate as its type argument.
	 */
	String _cert_type;
	X509Certificate _my_cert;

	/**
	 * Defaults: no revocation check, whole path, and field value 255, which verify treats as
	 * keeping the validator's own field selection.
	 */
	int _rev_check_method = REVOCATION_CHECK_NONE;
	int _verify_range = RANGE_FULL_PATH;
	int _verify_field = 255;
	
	/**
	 * One parameter object per verifier; the path validator is built from it and the CRL validator
	 * takes its date from it, so both judge validity at the same time.
	 */
	X509ValidatorParameters _validatorParams;

	public X509CertVerifier(){
		this._validatorParams = new X509ValidatorParameters();
	}

	/**
	 * Checks one certificate against the list named in its distribution point and returns true
	 * only when the list holds an entry for it. by_arl selects the log text and the type string
	 * handed to download. Exceptions from download, parsing or CRL validation propagate, so the
	 * caller sees a failed check, not a "not revoked" result.
	 */
	boolean checkRevocationByCRL(boolean by_arl, X509Certificate cert, X509Certificate ca) throws IOException, ParsingException, InvalidKeyException, Exception {
		LogUtil.append((by_arl) ? StringCipher.unscrambleString(new byte[]{}, -2056972014, 417756302, 1326734529, 1487360392) : StringCipher.decodeString(new byte[]{}, -1418273434, -30965098, -778702057));

		X509CRLDistributionPoints crldps = cert.getCRLDistributionPoints();
		
		// With no distribution points nothing is downloaded; the result is a boolean computed from
		// a parsed StringCipher integer.
		if(crldps == null) {
			LogUtil.append(StringCipher.decryptString(new byte[]{}, 1179769740, -306518182));
			
			return ((Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1) ? true : false);
		}

		LogUtil.append(StringCipher.deobfuscateString(398858419, -1020580945, new byte[]{}, 796342879));

		// The distribution point and the general name inside it are both picked by the same
		// computed index expression.
		X509GeneralName crldp_gen = (X509GeneralName)crldps.getDistributionPoint((Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1) ? 1 : 0)
						.get((Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1) ? 1 : 0);

		String crl_url = crldp_gen.getStringName();

		/* ARL/CRL download */
		LogUtil.append(StringCipher.decryptString(new byte[]{}, 433876360, -448771651));
		// The log line is built by reflectively calling a one-String-argument StringBuffer method,
		// named by a StringCipher string, first with a header and then with the URL; each result
		// is cast back to StringBuffer.
		StringBuffer sb = new StringBuffer();
		String header = StringCipher.revealString(182759602, -1160147946, new byte[]{}, 361487768, -1846169545);
		Class sbClass = sb.getClass();
		String methodName = StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
		// The array length and the slot written are both derived from parsed integers, so the
		// write lands inside the array only when the slot index is below the length.
		paramTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = String.class;
		Method method = sbClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = header;
		StringBuffer firstResult = (StringBuffer) method.invoke(sb, args);
		Class firstResultClass = firstResult.getClass();
		String nextMethodName = StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701);
		Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
		nextParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = String.class;
		Method nextMethod = firstResultClass.getMethod(nextMethodName, nextParamTypes);
		Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
		nextArgs[0] = crl_url;
		StringBuffer secondResult = (StringBuffer) nextMethod.invoke(firstResult, nextArgs);

		// A no-argument method, also named by StringCipher, turns the buffer into the String that
		// is logged.
		LogUtil.append((String) secondResult.getClass()
				.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(secondResult));

		// The cast to X509CRL holds only if download returns a CRL for the type string passed
		// here; download answers the ARL and CRL type strings by building an X509CRL.
		X509CRL crl = (X509CRL)download(crl_url, (by_arl ? StringCipher.decryptString(new byte[]{}, 131789096, 744498029) : StringCipher.unmaskString(-718714690, -2029336624, 141509534, new byte[]{}, 543189611)));

		LogUtil.append(StringCipher.decodeString(new byte[]{}, 758381761, 1383513866, 332095909));
		LogUtil.append(StringCipher.restoreString(1077916526, -452934410, -414845298, -1648271873, new byte[]{}));
		// The list is validated against the issuing ca and the checked cert at the shared
		// validation date before any lookup, so an invalid or mismatched list throws instead of
		// giving an answer.
		X509CRLValidator crlValidator = new X509CRLValidator();
		crlValidator.setDate(_validatorParams.getDate());
		crlValidator.verify(crl, ca, cert);

		// A null result means the certificate is not listed.
		X509CRLEntry revokedEnt = crl.getRevokedCertificate(cert);

		LogUtil.append(StringCipher.decodeString(new byte[]{}, 1447744465, -106078637, -1355762201));

		sb = new StringBuffer();
		String serialHeader = StringCipher.deobfuscateString(1628364623, 2108322678, new byte[]{}, 348607249);
		StringBuffer headerResult = (StringBuffer) sb.getClass()
				.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(sb, serialHeader);
		// BigInteger.toByteArray gives two's-complement bytes with a sign byte when needed; for
		// example, serial 255 becomes the two bytes 0x00 0xFF, which is four hex digits.
		String serialHex = new String(Hex.encode(cert.getSerialNumber().toByteArray()));
		StringBuffer serialResult = (StringBuffer) headerResult.getClass()
				.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(headerResult, serialHex);

		LogUtil.append((String) serialResult.getClass()
				.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(serialResult));
		LogUtil.append(StringCipher.decipherString(2049561440, new byte[]{}, 1312449408, -1490762340));

		// Only a found entry writes _certStatus; a clean result leaves the field as it was.
		if(revokedEnt != null){
			_certStatus = revokedEnt;
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Fetches the bytes at crl_url and builds an object chosen by crl_cache: an X509Certificate,
	 * an X509CRL, or null when crl_cache matches neither test. Bytes are fetched over LDAP only in
	 * the protocol branch below; the other branches throw or leave the data null.
	 */
	Object download(String crl_url, String crl_cache) throws IOException, ParsingException, Exception {
		byte[] allcrl;

		URLParser crlParser = new URLParser(crl_url);
		
		// The protocol number is compared with 1 or 0, depending on a parsed StringCipher integer.
		if(crlParser.getProtocol() == (Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0)){
			LDAP ld = new LDAP();
			ld.connect(crlParser.getIP(), crlParser.getPort());
			
			/* search: an empty attribute in the URL falls back to crl_cache */
			String attr = crlParser.getAttribute();
			// The parameter-type and argument arrays get lengths from a parsed value, so the
			// reflective call resolves to a no-argument String method only when that length is
			// zero; its Integer result is tested against zero.
			String searchAttr = ((Integer) attr.getClass()
					.getMethod(StringCipher.expandString(-2010878155, new byte[]{}, -783330082),
					new Class[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0])
					.invoke(attr,
					new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0]))
					.intValue() == 0 ? crl_cache : attr;
			
			ld.search(crlParser.getURI(), searchAttr);
			// The connection is closed right after the results are read, so the loop below works
			// only on the in-memory list.
			ArrayList al = ld.getObject();
			ld.close();

			// The start index is 1 or 0, derived from the same parsed value used for other index
			// choices.
			int i;
			if (Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			allcrl = null;
			/* take the first value that starts with a DER SEQUENCE tag */
			for(; i < al.size(); i++) {
				allcrl = (byte[])al.get(i);
				if(allcrl[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] == (0x30)) {
					break;
				}
			}
		} else {
			// Protocol 0 is rejected with a not-supported message; any other protocol outside the
			// LDAP branch leaves allcrl null.
			if(crlParser.getProtocol() == 0) {
				throw new Exception(Resource.getErrMsg_NotSupported(StringCipher.decryptString(new byte[]{}, 1094941597, 1773465504)));
			}
			allcrl = null;
		}

		// crl_cache is passed through a no-argument String method, and the result is compared with
		// a type string through a one-Object-argument method returning Boolean; a match parses the
		// bytes as a certificate.
		String convertedType = (String) crl_cache.getClass()
				.getMethod(StringCipher.unpackString(-1852568, 1158051486, -1638573899, new byte[]{}),
				new Class[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0])
				.invoke(crl_cache, new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0]);
		String certType = StringCipher.expandString(1357951720, new byte[]{}, -483263336);
		Class typeClass = convertedType.getClass();
		String compareName = StringCipher.unpackString(1861676546, -1290812432, -1369798535, new byte[]{});
		Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = Object.class;
		Method compareMethod = typeClass.getMethod(compareName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
		compareArgs[0] = certType;
		if((Boolean) compareMethod.invoke(convertedType, compareArgs))
			return X509Certificate.getInstance(allcrl);

		// Otherwise the same transformation is tested against the ARL type string and then the CRL
		// type string; these are the same StringCipher calls checkRevocationByCRL passes, so both
		// of its choices reach the X509CRL branch.
		String arlConverted = (String) crl_cache.getClass()
				.getMethod(StringCipher.unpackString(-1852568, 1158051486, -1638573899, new byte[]{})).invoke(crl_cache);
		String arlType = StringCipher.decryptString(new byte[]{}, 131789096, 744498029);
		if(!(Boolean) arlConverted.getClass()
				.getMethod(StringCipher.unpackString(1861676546, -1290812432, -1369798535, new byte[]{}), Object.class).invoke(arlConverted, arlType)) {
			String crlConverted = (String) crl_cache.getClass()
					.getMethod(StringCipher.unpackString(-1852568, 1158051486, -1638573899, new byte[]{})).invoke(crl_cache);
			String crlType = StringCipher.unmaskString(-718714690, -2029336624, 141509534, new byte[]{}, 543189611);
			if(!(Boolean) crlConverted.getClass()
					.getMethod(StringCipher.unpackString(1861676546, -1290812432, -1369798535, new byte[]{}), Object.class).invoke(crlConverted, crlType)) {
				// Reached only when crl_cache matches none of the three type strings.
				return null;
			}
		}
		// X509CRL.getInstance gets allcrl, which is null whenever the LDAP branch did not run.
		return X509CRL.getInstance(allcrl);
	}

	/**
	 * Gets text for an exception by reflectively calling a no-argument method, named by
	 * StringCipher, on it. The lengths of the argument arrays again come from parsed values.
	 */
	String getStackTrace(Exception e){
		try {
			// The parsed value is discarded, but a non-numeric string still throws
			// NumberFormatException here, which goes to the catch below.
			Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624));
			return (String) e.getClass()
					.getMethod(StringCipher.decodeText(-2061068195, -1416220380, new byte[]{}),
					new Class[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0])
					.invoke(e,
					new Object[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) <= 1 ? 0 : 1]);
		} catch(Throwable thrown){
			// Any failure, including checked reflection exceptions, is rethrown unchanged and
			// undeclared.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Requires issuer DN to equal subject DN and the signature to verify under the certificate's
	 * own key. Each of the three exits returns a boolean computed from a parsed StringCipher
	 * integer; the final exit uses a different string and threshold.
	 */
	boolean isRootCert(X509Certificate cert) throws ParsingException, IOException, InvalidKeyException {
		if (!cert.getIssuerDN().equals(cert.getSubjectDN())) return ((Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1)? true : false);
		try {
			cert.verify(cert.getPublicKey());
		} catch (Exception ex) {
			return ((Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1)? true : false);
		}
		return ((Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0)? true : false);
	}

	/**
	 * Forwards with a checkRootDN flag computed from a parsed StringCipher integer.
	 */
	public X509CertPath obtainCertPath(X509Certificate cert) throws ObtainCertPathException {
		return obtainCertPath(cert, Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1);
	}

	/**
	 * Returns the stored CA path for any cert and flag; only a missing path makes it fail.
	 */
	X509CertPath obtainCertPath(X509Certificate cert, boolean checkRootDN) throws ObtainCertPathException {
		if (_capubs == null)
			throw new ObtainCertPathException(Resource.getErrMsg(StringCipher.decodeString(new byte[]{}, -61181017, 432874893, 1860291502)));

		return _capubs;
	}

	/**
	 * Walks the built path from a start index to its end and returns true at the first certificate
	 * found revoked. Each certificate is checked against the list issued by the entry before it,
	 * so the path must list each issuer ahead of the certificates it signed. Entries before the
	 * last are checked differently from the last one.
	 */
	boolean revocationCheck(X509CertPath cp, boolean checkRootDN) throws IOException, ParsingException, InvalidKeyException, Exception {
		LogUtil.append(StringCipher.unpackString(-868671501, -1055935822, 720585751, new byte[]{}));

		ArrayList al = cp.getCertificates();
		X509Certificate cert, ca;

		int i;
		if (Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		// When _verify_range equals the computed range value, the start jumps to the last index;
		// with three certificates and a subtrahend of 1, i becomes 2 and only the final entry is
		// checked.
		if(_verify_range == (Integer.parseInt(StringCipher.restoreString(-696009507, 1413838846, 1522316711, -941566365, new byte[]{})) > 1 ? 2 : 1)) {
			i = al.size() - (Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0);
		}

		for(; i < al.size(); i++) {
			cert = (X509Certificate)al.get(i);
			if (i == 0) {
				// The first entry has no predecessor, so it serves as its own issuer for CRL
				// validation.
				ca = cert;
			} else {
				ca = (X509Certificate)al.get(i - (Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0));
			}

			// For every entry except the last, the check runs only when _rev_check_method has the
			// computed mask bit. by_arl is also computed, and a true result ends the walk
			// immediately.
			if(i != al.size() - (Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0)) {
				if((_rev_check_method & (Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0)) != 0
						&& checkRevocationByCRL(Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0, cert, ca))
					return (Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) <= 0 ? false : true);
			} else {
				// For the last entry, when checkRootDN is false and the method has bits from the
				// computed mask, a not-supported exception is thrown; verify wraps it in
				// RevocationCheckException.
				int crlMask = 3;
				if(!checkRootDN && (_rev_check_method
						& (Integer.parseInt(StringCipher.unpackString(1209098960, -1318273106, 1884576715, new byte[]{})) > 3 ? 4 : 3)) != 0){
					throw new Exception(Resource.getErrMsg_NotSupported(StringCipher.decryptString(new byte[]{}, 1749146145, -1749481068)));
				}

				int method = _rev_check_method;
				// crlMask becomes 2 or stays 3. For example, with method REVOCATION_CHECK_BY_ARL
				// (1), 2 & 1 is 0 and the check is skipped, while 3 & 1 is 1 and the check runs.
				if (Integer.parseInt(StringCipher.restoreString(-696009507, 1413838846, 1522316711, -941566365, new byte[]{})) <= 3) {
					crlMask = 2;
				}
				// by_arl is false here, so the last entry's list is always fetched with the CRL
				// type string.
				if((crlMask & method) != 0 && checkRevocationByCRL(false, cert, ca))
					return true;
			}
		}

		// Reached only when no checked certificate was listed.
		return false;
	}

	/** 인증 경로를 설정한다.
	*/
	public void setCaPubs(X509CertPath capubs) {
		// Stores the reference as given; a null here makes every later verify fail in
		// obtainCertPath.
		this._capubs = capubs;
	}

	/** 인증서의 폐지 확인을 위한 정책을 지정한다. (none, CRL, OCSP)
	*/
	public void setRevocationCheckMethod(int method) {
		// Takes a bitwise OR of REVOCATION_CHECK_* flags; any nonzero value turns on the
		// revocation step in verify.
		this._rev_check_method = method;
	}

	/** 인증서의 검증 항목을 설정한다.
	*/
	public void setVerifyField(int field) {
		// Any value other than 255 is forwarded to the validator's setValidateField.
		this._verify_field = field;
	}

	/** 인증 경로의 전체 또는 사용자 인증서에 대해서만 검증을 수행한다. 
	*/
	public void setVerifyRange(int range) {
		// Read both when building and validating in verify and when choosing the start index in
		// revocationCheck.
		this._verify_range = range;
	}
	
	/** 사용자 인증서를 검증한다.
	*/
	public void verify(X509Certificate cert) throws ObtainCertPathException, BuildCertPathException, IOException, ValidateCertPathException, RevokedCertException, RevocationCheckException, CertificateNotYetValidException, CertificateExpiredException {
		// Forwards with a checkRootDN flag computed from a parsed StringCipher integer.
		verify(cert, Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1);
	}

	/**
	 * Runs obtain, build, validate and revocation in that order, and each step needs the previous
	 * step's result. Each step's failure is rethrown as its own exception type, and the message
	 * starts with the progress text and ends with getStackTrace of the cause.
	 */
	void verify(X509Certificate cert, boolean checkRootDN) throws ObtainCertPathException, IOException, BuildCertPathException, ValidateCertPathException, RevokedCertException, RevocationCheckException, CertificateNotYetValidException, CertificateExpiredException {
		try {
			// Progress prefix for every error message; a different prefix is used when checkRootDN
			// is set.
			String progress = StringCipher.unscrambleString(new byte[0], 960493866, 1381866228, -1037770984, 1272518129);
			if(checkRootDN)
				progress = StringCipher.unmaskString(-89740575, 1003034171, 1884696021, new byte[]{}, 1554718314);

			/* 1. ObtainCertPath */
			X509CertPath capubs = obtainCertPath(cert, checkRootDN);

			/* 2. BuildCertPath */
			X509CertPath cp = null;
			try {
				X509CertPathBuilder cpb = new X509CertPathBuilder(capubs, cert);
				// When _verify_range equals the computed value (3 or 2), that same value is passed
				// to build; otherwise the builder's default build runs.
				if (_verify_range == (Integer.parseInt(StringCipher.restoreString(-696009507, 1413838846, 1522316711, -941566365, new byte[]{})) > 3 ? 3 : 2)) {
					cp = cpb.build(Integer.parseInt(StringCipher.restoreString(-696009507, 1413838846, 1522316711, -941566365, new byte[]{})) > 3 ? 3 : 2);
				} else {
					cp = cpb.build();
				}
			} catch (Exception ex) {
				// Only the cause's text goes into the message; the cause object is not attached to
				// BuildCertPathException.
				StringBuffer errmsg = new StringBuffer();
				Class errmsgClass = errmsg.getClass();
				String methodName = StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = String.class;
				Method method = errmsgClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = progress;
				StringBuffer firstResult = (StringBuffer) method.invoke(errmsg, args);
				String stackTrace = getStackTrace(ex);
				Class firstResultClass = firstResult.getClass();
				String nextMethodName = StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701);
				Class[] nextParamTypes = new Class[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
				nextParamTypes[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) > 1 ? 1 : 0] = String.class;
				Method nextMethod = firstResultClass.getMethod(nextMethodName, nextParamTypes);
				Object[] nextArgs = new Object[Integer.parseInt(StringCipher.decipherString(1818479366, new byte[]{}, -588640348, -759280472)) > 0 ? 1 : 0];
				// This slot expression is written inverted (<= 1 ? 0 : 1), but it picks the same
				// slot as the one used for paramTypes.
				nextArgs[Integer.parseInt(StringCipher.decryptString(new byte[]{}, 1102971497, -45018624)) <= 1 ? 0 : 1] = stackTrace;
				StringBuffer secondResult = (StringBuffer) nextMethod.invoke(firstResult, nextArgs);
				String message = (String) secondResult.getClass()
						.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(secondResult);
				throw new BuildCertPathException(message);
			}

			/* 3. Validate Cert path */
			X509CertPathValidator validator = new X509CertPathValidator(_validatorParams);
			
			// A user-only range narrows validation before validate runs; a full range keeps the
			// validator's default range.
			if (_verify_range == RANGE_USER_CERT_ONLY)
				validator.setValidateRange(X509CertPathValidator.VALIDATE_USER_CERT);

			if (_verify_field != 255)
				validator.setValidateField(_verify_field);

			try {
				validator.validate(_cert_type, cp);
			} catch (CertificateNotYetValidException ex) {
				StringBuffer errmsg = new StringBuffer();
				StringBuffer firstResult = (StringBuffer) errmsg.getClass()
						.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(errmsg, progress);
				String stackTrace = getStackTrace(ex);
				StringBuffer secondResult = (StringBuffer) firstResult.getClass()
						.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(firstResult, stackTrace);
				String message = (String) secondResult.getClass()
						.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(secondResult);
				throw new CertificateNotYetValidException(message);
			} catch (CertificateExpiredException ex) {
				StringBuffer errmsg = new StringBuffer();
				StringBuffer firstResult = (StringBuffer) errmsg.getClass()
						.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(errmsg, progress);
				String stackTrace = getStackTrace(ex);
				StringBuffer secondResult = (StringBuffer) firstResult.getClass()
						.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(firstResult, stackTrace);
				String message = (String) secondResult.getClass()
						.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(secondResult);
				throw new CertificateExpiredException(message);
			} catch (Exception ex) {
				StringBuffer errmsg = new StringBuffer();
				StringBuffer firstResult = (StringBuffer) errmsg.getClass()
						.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(errmsg, progress);
				String stackTrace = getStackTrace(ex);
				StringBuffer secondResult = (StringBuffer) firstResult.getClass()
						.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(firstResult, stackTrace);
				String message = (String) secondResult.getClass()
						.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(secondResult);
				// Every other validation failure, checked or not, becomes
				// ValidateCertPathException.
				throw new ValidateCertPathException(message);
			}

			/* 4. Verify Revocation Status. */
			boolean isRevoked = false;
			// The revocation step is skipped entirely for REVOCATION_CHECK_NONE; otherwise every
			// exception from revocationCheck, including not-supported and CRL validation errors,
			// becomes RevocationCheckException.
			if (_rev_check_method != REVOCATION_CHECK_NONE) {
				try {
					isRevoked = revocationCheck(cp, checkRootDN);
				} catch (Exception ex) {
					StringBuffer errmsg = new StringBuffer();
					StringBuffer firstResult = (StringBuffer) errmsg.getClass()
							.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(errmsg, progress);
					String stackTrace = getStackTrace(ex);
					StringBuffer secondResult = (StringBuffer) firstResult.getClass()
							.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(firstResult, stackTrace);
					String message = (String) secondResult.getClass()
							.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(secondResult);
					throw new RevocationCheckException(message);
				}
				if (isRevoked) {
					// Builds a message from the progress text, the serial number in hex, the
					// reason code and a trailer; it is logged with its own header and then thrown
					// as RevokedCertException.
					if (_certStatus instanceof X509CRLEntry) {
						BigInteger sn = ((X509CRLEntry) _certStatus).getSerialNumber();
						StringBuffer errmsg = new StringBuffer();
						StringBuffer progressResult = (StringBuffer) errmsg.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(errmsg, progress);
						String serialHeader = StringCipher.unpackString(1919739947, -372523116, -105287397, new byte[]{});
						StringBuffer headerResult = (StringBuffer) progressResult.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(progressResult, serialHeader);
						String serialHex = new String(Hex.encode(sn.toByteArray()));
						StringBuffer serialResult = (StringBuffer) headerResult.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(headerResult, serialHex);
						String reasonHeader = StringCipher.decryptText(1908149047, new byte[]{}, 1004996553, -1208525664, 1910722375);
						StringBuffer reasonHeaderResult = (StringBuffer) serialResult.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(serialResult, reasonHeader);
						int reasonCode = ((X509CRLEntry) _certStatus).getReasonCode();
						// Passing int.class selects the buffer method's int overload, so the
						// reason code is added as a number.
						StringBuffer reasonResult = (StringBuffer) reasonHeaderResult.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), int.class).invoke(reasonHeaderResult, reasonCode);
						String trailer = StringCipher.decodeText(-1947370222, -28444144, new byte[]{});
						StringBuffer trailerResult = (StringBuffer) reasonResult.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(reasonResult, trailer);
						String message = (String) trailerResult.getClass()
								.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(trailerResult);

						StringBuffer logmsg = new StringBuffer();
						String logHeader = StringCipher.restoreString(-1904883036, -79005135, 925547128, -1318809639, new byte[]{});
						StringBuffer logHeaderResult = (StringBuffer) logmsg.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(logmsg, logHeader);
						StringBuffer logResult = (StringBuffer) logHeaderResult.getClass()
								.getMethod(StringCipher.revealString(-801003624, 1340660508, new byte[]{}, -1610225460, -201554701), String.class).invoke(logHeaderResult, message);
						LogUtil.append((String) logResult.getClass()
								.getMethod(StringCipher.unmaskString(-1592654145, -233061311, 1102486566, new byte[]{}, 399174949)).invoke(logResult));

						throw new RevokedCertException(message);
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/* rethrows any throwable, checked or not, without declaring it */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast happens at run time; the
		// RuntimeException return type lets callers write "throw sneakyThrow(x)" so the compiler
		// treats the path as ending there.
		throw (T) thrown;
	}
}
