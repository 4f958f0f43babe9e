/*
 * Holds CMS content-type and attribute identifiers as strings built in a chain: rsadsi, then
 * id_pkcs, then id_pkcs7 and id_pkcs9. Each public constant appends one StringCipher suffix to
 * id_pkcs7 or id_pkcs9. The class declares its own rsadsi and id_pkcs instead of reading the
 * same-named fields in OIDAlgorithm, so each class initializes independently. Prefixes must stay
 * above their dependents, since static initializers run in textual order.
 */
package com.soltato.jcaos.oid;

import unnamed.StringCipher;

/**
 * Algorithms CMS Object Identifier class
 * 
 * @see StringCipher
 */
public class OIDCms {

	// Arc prefixes that the OIDs below are built from
	static String rsadsi = StringCipher.decryptBytes6(867615449, -1557781280, new byte[]{}, -2095995579);

	/**
	 * The suffix call here uses the same arguments as the one in id_data, one level further down.
	 */
	static String id_pkcs = new StringBuffer().append(rsadsi).append(
			StringCipher.decryptBytes8(new byte[]{}, 2097514367, -309477114, 937570835, -1925115637)).toString();

	static String id_pkcs7 = new StringBuffer().append(id_pkcs).append(
			StringCipher.decryptBytes5(-1917830331, new byte[]{}, 1968189607, 942270846)).toString();
	static String id_pkcs9 = new StringBuffer().append(id_pkcs).append(
			StringCipher.decryptBytes10(1094641352, -2012588057, new byte[]{}, 1717032195, -1007968266)).toString();

	public static final String id_data = new StringBuffer().append(id_pkcs7).append(
			StringCipher.decryptBytes8(new byte[]{}, 2097514367, -309477114, 937570835, -1925115637)).toString();

	public static final String id_signedData = new StringBuffer().append(id_pkcs7).append(
			StringCipher.decryptBytes5(-1888840703, new byte[]{}, 1449060240, 1452723068)).toString();

	/**
	 * id_envelopedData and id_contentType pass identical suffix arguments and differ only in
	 * prefix (id_pkcs7 versus id_pkcs9). id_signedAndEnvelopedData with id_messageDigest,
	 * id_digestedData with id_signingTime, and id_encryptedData with id_countersignature are
	 * paired the same way.
	 */
	public static final String id_envelopedData = new StringBuffer().append(id_pkcs7).append(
			StringCipher.decryptBytes3(-1061065589, -639117611, new byte[]{-68, 81})).toString();

	public static final String id_signedAndEnvelopedData = new StringBuffer().append(id_pkcs7).append(
			StringCipher.decryptBytes6(1577495816, 611264747, new byte[]{}, -1270460200)).toString();

	public static final String id_digestedData = new StringBuffer().append(id_pkcs7).append(
			StringCipher.decryptBytes9(-1605559005, new byte[]{}, 910186232, 1510320065, 762121431)).toString();
  
	public static final String id_encryptedData = new StringBuffer().append(id_pkcs7).append(
			StringCipher.decryptBytes2(1102682081, new byte[]{}, -244062478)).toString();
  
	/**
	 * The four constants from here down all extend id_pkcs9, so id_pkcs9 must be initialized above
	 * them.
	 */
	public static final String id_contentType = new StringBuffer().append(id_pkcs9).append(
			StringCipher.decryptBytes3(-1061065589, -639117611, new byte[]{-68, 81})).toString();

	public static final String id_messageDigest = new StringBuffer().append(id_pkcs9).append(
			StringCipher.decryptBytes6(1577495816, 611264747, new byte[]{}, -1270460200)).toString();

	public static final String id_signingTime = new StringBuffer().append(id_pkcs9).append(
			StringCipher.decryptBytes9(-1605559005, new byte[]{}, 910186232, 1510320065, 762121431)).toString();

	public static final String id_countersignature = new StringBuffer().append(id_pkcs9).append(
			StringCipher.decryptBytes2(1102682081, new byte[]{}, -244062478)).toString();
}
