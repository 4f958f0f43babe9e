/*
 * Holds algorithm object identifiers as string constants, all computed once when the class is
 * first initialized. Some take their whole value from one StringCipher call. The rest append a
 * StringCipher suffix to a prefix field declared earlier, so prefixes chain: rsadsi feeds id_pkcs,
 * which feeds id_pkcs1, which feeds rsaEncryption. Static initializers run in textual order, so
 * every prefix must stay above the fields that append to it. The class defines no methods; callers
 * only read the fields.
 */
package com.soltato.jcaos.oid;

import unnamed.StringCipher;

/**
 * Algorithms OID class
 *
 * @see StringCipher
 */
public class OIDAlgorithm {
	// Arc prefixes that the OIDs below are built from
	static String rsadsi = StringCipher.decryptBytes10(1234694223, -1966421398, new byte[]{}, -1192250217, -762153668);
	
	/**
	 * Package-private and not final, so code in this package could reassign it. id_dsa and
	 * id_dsa_with_sha1 read it only once, during class initialization, so a later reassignment
	 * would not change them.
	 */
	static String x9cm = StringCipher.decryptBytes12(1347473997, 170376428, -1333899708, -1550889269, new byte[]{});
	
	/**
	 * Root of id_fieldType, id_publicKeyType and id_ecSigType, and it has to be assigned before
	 * all three; the declaration order here ensures that.
	 */
	static String ansi_X9_62 = StringCipher.decryptBytes11(-892618093, 2109245238, -1310753827, new byte[]{}, 519586981);

	/**
	 * Reads rsadsi by simple name, which compiles only because rsadsi is declared above. Moving
	 * this field above it would be rejected as an illegal forward reference.
	 */
	static String id_pkcs = new StringBuffer()
			.append(rsadsi)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();


	/**
	 * Because each initializer is a method call, these public static final fields are not
	 * compile-time constants. Other classes read them at run time rather than having the values
	 * inlined, and the fields cannot serve as switch case labels.
	 */
	public static final String id_sha1 = StringCipher.decryptBytes10(-1104212973, -560892250, new byte[]{}, -1887512026, -1950739468);
	public static final String id_sha256 = StringCipher.decryptBytes5(1675668292, new byte[]{}, 1627962384, -262491750);

	public static final String desCBC = StringCipher.decryptBytes4(new byte[]{}, -1699590162, -1997863647, -1914151730);


	public static final String id_HMAC_SHA1 = StringCipher.decryptBytes1(new byte[]{}, 1152435, 1300054795);
	
	public static final String id_desMAC = StringCipher.decryptBytes7(-339623924, 179697869, 377776976, new byte[]{});

	public static final String id_PasswordBasedMac = StringCipher.decryptBytes1(new byte[]{}, 155002294, -65899268);
	
	public static final String seedCBC = StringCipher.decryptBytes5(-1839176906, new byte[]{}, -296414542, 560965938);

	public static final String seedCBCWithSHA1 = StringCipher.decryptBytes3(-1960489670, 329397326, new byte[]{});
	
	public static final String pbeWithseed_CBC = StringCipher.decryptBytes4(new byte[]{}, 978555644, 1630045222, 674910193);
	
	
	/*
	 * Algorithm parameters
	 */
	static String id_fieldType = new StringBuffer()
			.append(ansi_X9_62)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	/**
	 * id_publicKeyType, characteristic_two_field, digestAlgorithm, rc2CBC, md2 and
	 * md2WithRSAEncryption all append the result of decryptBytes4 called with the same arguments
	 * (436487323, 98253688, 92175161); what separates them is the prefix each starts from.
	 */
	static String id_publicKeyType = new StringBuffer()
			.append(ansi_X9_62)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();

	/**
	 * prime_field and characteristic_two_field extend id_fieldType, which itself extends
	 * ansi_X9_62, giving a three-level chain; id_characteristic_two_basis and its basis fields
	 * below add two more levels.
	 */
	static String prime_field = new StringBuffer()
			.append(id_fieldType)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	static String characteristic_two_field	= new StringBuffer()
			.append(id_fieldType)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();

	/**
	 * ecdsa_with_SHA1 is the only field below that appends to id_ecSigType.
	 */
	static String id_ecSigType = new StringBuffer()
			.append(ansi_X9_62)
			.append(StringCipher.decryptBytes4(new byte[]{}, -97894346, -784137764, -1425519484))
			.toString();

	/**
	 * digestAlgorithm and encryptionAlgorithm start from rsadsi directly rather than from id_pkcs,
	 * so they sit beside the PKCS branch instead of under it.
	 */
	static String digestAlgorithm = new StringBuffer()
			.append(rsadsi)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();

	static String encryptionAlgorithm = new StringBuffer()
			.append(rsadsi)
			.append(StringCipher.decryptBytes3(-88239419, 103933610, new byte[]{}))
			.toString();

	/**
	 * The decryptBytes7 call with arguments (-685766927, -1199719006, 1136882161) supplies the
	 * suffix for id_pkcs, id_fieldType, prime_field, id_pkcs1, rsaEncryption, id_dsa,
	 * ecdsa_with_SHA1, id_ecPublicKey, id_characteristic_two_basis, gnBasis and
	 * pbeWithMD2AndDES_CBC.
	 */
	static String id_pkcs1 = new StringBuffer()
			.append(id_pkcs)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	/**
	 * Prefix for the nine fields at the end of the class, from pbeWithMD2AndDES_CBC through
	 * id_PBMAC1.
	 */
	static String id_pkcs5 = new StringBuffer()
			.append(id_pkcs)
			.append(StringCipher.decryptBytes1(new byte[]{}, -1621925261, -1097526315))
			.toString();

	/**
	 * Taken whole from one call rather than built from another prefix. It is the base for the four
	 * id_kcdsa fields further down.
	 */
	static String id_kisa_npki_alg = StringCipher.decryptBytes8(new byte[]{}, -2070560870, -787990176, -1777075166, -294633039);

	/**
	 * Public constants built on package-private prefixes: the prefix value is copied into the
	 * string when the class initializes, so outside callers depend on neither prefix field.
	 */
	public static final String md2 = new StringBuffer()
			.append(digestAlgorithm)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();

	public static final String md5 = new StringBuffer()
			.append(digestAlgorithm)
			.append(StringCipher.decryptBytes1(new byte[]{}, -1621925261, -1097526315))
			.toString();

	/**
	 * id_hmacWithSHA1, des_EDE3_CBC and id_RSAES_OAEP all pass the same decryptBytes4 arguments.
	 * id_hmacWithSHA256, rc5_CBC_PAD and id_pSpecified likewise share one decryptBytes11 argument
	 * set.
	 */
	public static final String id_hmacWithSHA1 = new StringBuffer()
			.append(digestAlgorithm)
			.append(StringCipher.decryptBytes4(new byte[]{}, -1234779374, -1238793431, -1755316952))
			.toString();

	public static final String id_hmacWithSHA256 = new StringBuffer()
			.append(digestAlgorithm)
			.append(StringCipher.decryptBytes11(772959667, 53847745, -150560384, new byte[]{}, -1228695028))
			.toString();

	public static final String rc2CBC = new StringBuffer()
			.append(encryptionAlgorithm)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();

	public static final String des_EDE3_CBC = new StringBuffer()
			.append(encryptionAlgorithm)
			.append(StringCipher.decryptBytes4(new byte[]{}, -1234779374, -1238793431, -1755316952))
			.toString();

	public static final String rc5_CBC_PAD = new StringBuffer()
			.append(encryptionAlgorithm)
			.append(StringCipher.decryptBytes11(772959667, 53847745, -150560384, new byte[]{}, -1228695028))
			.toString();

	/**
	 * id_pkcs1 is the prefix for ten public fields, from rsaEncryption through id_RSASSA_PSS.
	 */
	public static final String rsaEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	public static final String md2WithRSAEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();    

	public static final String md5WithRSAEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes4(new byte[]{}, -97894346, -784137764, -1425519484))
			.toString();

	public static final String sha1WithRSAEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes1(new byte[]{}, -1621925261, -1097526315))
			.toString();

	public static final String sha256WithRSAEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes4(new byte[]{}, 606104978, 824206910, 1704037984))
			.toString();
	
	/**
	 * Called with the same decryptBytes10 arguments as id_PBKDF2. sha512WithRSAEncryption and
	 * id_PBES2 are paired the same way.
	 */
	public static final String sha384WithRSAEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes10(-1065460537, 1594117192, new byte[]{}, -1272499736, 1220059608))
			.toString();
	
	public static final String sha512WithRSAEncryption = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes10(1655646667, -692962666, new byte[]{}, 1343104472, 1330006672))
			.toString();

	public static final String id_RSAES_OAEP = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes4(new byte[]{}, -1234779374, -1238793431, -1755316952))
			.toString();
	public static final String id_pSpecified = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes11(772959667, 53847745, -150560384, new byte[]{}, -1228695028))
			.toString();

	/**
	 * Shares its decryptBytes8 arguments with pbeWithSHA1AndDES_CBC, which sits under id_pkcs5
	 * instead.
	 */
	public static final String id_RSASSA_PSS = new StringBuffer()
			.append(id_pkcs1)
			.append(StringCipher.decryptBytes8(new byte[]{}, -919789538, 1681645153, 1742376157, 2029547881))
			.toString();


	/**
	 * The four id_kcdsa fields each append a different suffix to id_kisa_npki_alg, so that prefix
	 * must be initialized first.
	 */
	public static final String id_kcdsa1 = new StringBuffer()
			.append(id_kisa_npki_alg)
			.append(StringCipher.decryptBytes2(1624884208, new byte[]{}, -772763350))
			.toString();

	public static final String id_kcdsa1WithHAS160 = new StringBuffer()
			.append(id_kisa_npki_alg)
			.append(StringCipher.decryptBytes5(-1648065043, new byte[]{}, 901433952, -1717635972))
			.toString();

	public static final String id_kcdsa1WithSHA1 = new StringBuffer()
			.append(id_kisa_npki_alg)
			.append(StringCipher.decryptBytes2(1476954048, new byte[]{}, -478227860))
			.toString();

	public static final String id_kcdsa256WithSHA1 = new StringBuffer()
			.append(id_kisa_npki_alg)
			.append(StringCipher.decryptBytes4(new byte[]{}, -1623615094, -1342615317, 1217638258))
			.toString();

	/**
	 * id_dsa and id_dsa_with_sha1 are the only fields built on x9cm.
	 */
	public static final String id_dsa = new StringBuffer()
			.append(x9cm)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();


	public static final String id_dsa_with_sha1 = new StringBuffer()
			.append(x9cm)
			.append(StringCipher.decryptBytes3(-88239419, 103933610, new byte[]{}))
			.toString();

	public static final String ecdsa_with_SHA1 = new StringBuffer()
			.append(id_ecSigType)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	/**
	 * Sits under id_publicKeyType; its suffix call matches the one ecdsa_with_SHA1 appends to
	 * id_ecSigType.
	 */
	public static final String id_ecPublicKey = new StringBuffer()
			.append(id_publicKeyType)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();


	/**
	 * Package-private link between characteristic_two_field and the three basis fields below. It
	 * must follow characteristic_two_field and precede gnBasis, tpBasis and ppBasis.
	 */
	static String id_characteristic_two_basis = new StringBuffer()
			.append(characteristic_two_field)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	public static final String gnBasis = new StringBuffer()
			.append(id_characteristic_two_basis)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	public static final String tpBasis = new StringBuffer()
			.append(id_characteristic_two_basis)
			.append(StringCipher.decryptBytes4(new byte[]{}, 436487323, 98253688, 92175161))
			.toString();

	public static final String ppBasis = new StringBuffer()
			.append(id_characteristic_two_basis)
			.append(StringCipher.decryptBytes3(-88239419, 103933610, new byte[]{}))
			.toString();

	public static final String pbeWithMD2AndDES_CBC = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes7(-685766927, -1199719006, 1136882161, new byte[]{}))
			.toString();

	public static final String pbeWithMD2AndRC2_CBC = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes4(new byte[]{}, -97894346, -784137764, -1425519484))
			.toString();

	public static final String pbeWithMD5AndDES_CBC = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes3(-88239419, 103933610, new byte[]{}))
			.toString();

	/**
	 * The decryptBytes3 arguments here, and the decryptBytes5 arguments in id_PBMAC1, are not
	 * repeated by any other field in the class.
	 */
	public static final String pbeWithMD5AndRC2_CBC = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes3(509425194, -1753642627, new byte[]{}))
			.toString();

	public static final String pbeWithSHA1AndDES_CBC = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes8(new byte[]{}, -919789538, 1681645153, 1742376157, 2029547881))
			.toString();

	public static final String pbeWithSHA1AndRC2_CBC = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes4(new byte[]{}, 606104978, 824206910, 1704037984))
			.toString();

	public static final String id_PBKDF2 = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes10(-1065460537, 1594117192, new byte[]{}, -1272499736, 1220059608))
			.toString();

	public static final String id_PBES2 = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes10(1655646667, -692962666, new byte[]{}, 1343104472, 1330006672))
			.toString();

	public static final String id_PBMAC1 = new StringBuffer()
			.append(id_pkcs5)
			.append(StringCipher.decryptBytes5(-2124442737, new byte[]{}, 1147263101, -1365642883))
			.toString();

}
