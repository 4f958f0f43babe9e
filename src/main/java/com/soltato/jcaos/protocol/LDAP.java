/*
 * Wraps an LdapSocket: connect creates it and binds to the host, search runs a query under a base
 * DN with a filter, getObject returns the socket's search result list, and close unbinds.
 * _ldapSock stays null until connect has run.
 */
package com.soltato.jcaos.protocol;

import com.soltato.java.util.ArrayList;
import com.soltato.jcaos.protocol.ldap.LdapSocket;

import java.io.IOException;

import unnamed.StringCipher;

public class LDAP
{
	/**
	 * StringCipher decodes these attribute names once, when the class is initialised.
	 */
	public static final String ATTR_CA_CERT			= StringCipher.decryptBytes4(new byte[]{}, 1055581969, 1398483950, 1830272108);
	public static final String ATTR_USER_CERT		= StringCipher.decryptBytes5(-469743956, new byte[]{}, 371849359, 726323653);
	public static final String ATTR_ARL				= StringCipher.decryptBytes10(2101059338, 1018052793, new byte[]{}, 955644938, -2123625822);
	public static final String ATTR_CRL				= StringCipher.decryptBytes10(-1738686636, 1444346386, new byte[]{}, -940960834, -2086826457);
	public static final String ATTR_CTL				= StringCipher.decryptBytes7(548875440, -1611497209, -1736721191, new byte[]{});
	public static final String ATTR_GPKI_SIGN_CERT	= StringCipher.decryptBytes12(-1464798428, -771514477, -304174569, -933299724, new byte[]{});

	LdapSocket _ldapSock = null;

	public void close()
		throws IOException
	{
		_ldapSock.unbind();
	}

	public void connect( String host, int port )
		throws IOException
	{
		_ldapSock = new LdapSocket();
		_ldapSock.bind( host, port );
	}

	public ArrayList getObject()
		throws IOException
	{
		return _ldapSock.getSearchResult();
	}

	public void search( String baseDN, String filter )
		throws Exception
	{
		// 검색 옵션 값은 암호화된 상수 문자열을 정수로 변환하여 결정한다.
		_ldapSock.search( baseDN, (Integer.parseInt(StringCipher.decryptBytes11(-628265718, -1802452932, -1349403454, new byte[]{-9}, 603536189)) > 1 ? 2 : 1), (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1697606767, -93363739, -143696501)) > 4 ? 4 : 3), (Integer.parseInt(StringCipher.decryptBytes12(80902328, -1204019322, 498499108, 1428153889, new byte[]{})) > 1 ? 1 : 0), (Integer.parseInt(StringCipher.decryptBytes12(80902328, -1204019322, 498499108, 1428153889, new byte[]{})) > 1 ? 1 : 0), (Integer.parseInt(StringCipher.decryptBytes12(80902328, -1204019322, 498499108, 1428153889, new byte[]{})) > 1), StringCipher.decryptBytes10(-831799523, 531835877, new byte[]{}, -397513659, 201286127), filter );
	}
}
