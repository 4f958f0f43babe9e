/*
 * Holds attribute object identifiers as string constants computed once at class initialization.
 * Three of them come whole from single StringCipher calls. Each naming attribute appends its own
 * StringCipher suffix to the package-private prefix id_at, so id_at must stay declared above them.
 * The class has no methods; readers use the fields directly.
 */
package com.soltato.jcaos.oid;

import unnamed.StringCipher;

/**
 * Attribute OID
 * 
 * @see StringCipher
 */
public class OIDAttribute {

	/**
	 * The initializer is a method call, so this is not a compile-time constant. Other classes read
	 * it at run time, and it cannot be used as a switch case label.
	 */
	public static final String domainComponent = StringCipher.decryptBytes12(1116757090, -1929794777, -696992785, -241236283, new byte[]{});
	public static final String emailAddress = StringCipher.decryptBytes6(1443485679, -1192630863, new byte[]{}, -2093455784);
	public static final String rfc822MailBox = StringCipher.decryptBytes1(new byte[]{}, 306188871, -354189568);

	// Arc prefix of the naming attributes below
	static String id_at = StringCipher.decryptBytes12(277260109, -674254267, -1832769743, 1598749787, new byte[]{});

	/**
	 * id_at is copied into each naming attribute when the class initializes. Reassigning the
	 * non-final id_at from elsewhere in the package afterwards leaves these fields unchanged.
	 */
	public static final String commonName				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes4(new byte[]{}, 112451136, 1521852966, 862016110)).toString();
	/**
	 * surName and streetAddress are the only calls in this class that pass a non-empty byte array
	 * to StringCipher; every other call passes an empty one.
	 */
	public static final String surName					= new StringBuffer().append(id_at).append(StringCipher.decryptBytes9(-130891045, new byte[]{13, 123}, 731859463, -1748914661, 404547794)).toString();
	public static final String serialNumber				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes1(new byte[]{}, -717395918, -695163495)).toString();
	public static final String countryName				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes11(1237991857, 83798383, -4292787, new byte[]{}, 1053141382)).toString();
	public static final String localityName				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes11(1193025896, -2027625944, -1363792002, new byte[]{}, 1759951309)).toString();
	public static final String stateOrProvinceName		= new StringBuffer().append(id_at).append(StringCipher.decryptBytes4(new byte[]{}, -1775982516, -481081702, 181631850)).toString();
	public static final String streetAddress				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes9(2021373941, new byte[]{-98, -38}, -1637472167, -924850760, 1482760418)).toString();
	/**
	 * Each naming attribute uses a distinct set of suffix arguments, so no two of them share a
	 * suffix call.
	 */
	public static final String organizationName			= new StringBuffer().append(id_at).append(StringCipher.decryptBytes12(1134092164, -1032933692, -2074074967, -1668076990, new byte[]{})).toString();
	public static final String organizationlUnitName		= new StringBuffer().append(id_at).append(StringCipher.decryptBytes1(new byte[]{}, -443442176, 1270217958)).toString();
	public static final String title					= new StringBuffer().append(id_at).append(StringCipher.decryptBytes11(-731090295, -1403180917, 25422081, new byte[]{}, 894638131)).toString();
	public static final String businessCategory			= new StringBuffer().append(id_at).append(StringCipher.decryptBytes1(new byte[]{}, -371602508, -1587817875)).toString();
	public static final String givenName				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes4(new byte[]{}, -888380602, 1776591808, 537210398)).toString();
	public static final String initials					= new StringBuffer().append(id_at).append(StringCipher.decryptBytes8(new byte[]{}, 1714830724, 1680443627, 213690680, 1158262719)).toString();
	public static final String generationQualifier		= new StringBuffer().append(id_at).append(StringCipher.decryptBytes10(209505452, -202264312, new byte[]{}, -796634621, -1685326769)).toString();
	public static final String uniqueIdentifier			= new StringBuffer().append(id_at).append(StringCipher.decryptBytes3(222299703, 810504817, new byte[]{})).toString();
	public static final String dnQualifier				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes1(new byte[]{}, 1002087770, -544026820)).toString();
	public static final String pseudonym				= new StringBuffer().append(id_at).append(StringCipher.decryptBytes4(new byte[]{}, 1851989934, -415272888, 1128390162)).toString();
	
}
