package com.soltato.jcaos.protocol;

import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

/**
 * URL을 분석하여 그 정보를 제공하는 클래스
 * 
 * <blockquote><pre>
 * try {
 *     URLParser p = new URLParser("http://ca.example:80/caos");
 *     System.out.println("IP Address = " + p.getIP());
 *     System.out.println("Port       = " + p.getPort());
 * } catch(IllegalArgumentException e) {
 * }
 * </pre></blockquote>
 */
public class URLParser {
	/**
	 * HTTP 프로토콜
	 */
	public static final int PROTOCOL_HTTP = 0;
	
	/**
	 * LDAP 프로토콜
	 */
	public static final int PROTOCOL_LDAP = 1;

	int _protocol;
	String _ip;
	int _port;
	String _uri;
	String _attribute;
	
	/**
	 * URL 문자열을 지정해서 URL을 분석한다.
	 * 
	 * @param            url  지정하는 URL 문자열
	 * @exception     IllegalArgumentException  URL이 잘못 작성되었거나 알 수 없는 프로토콜입니다.
	 */
	public URLParser(String url) throws IllegalArgumentException {
		_protocol = -1;
		_ip = StringCipher.decryptBytes12(634025374, 533935224, -1194709418, 1134256438, new byte[0]);
		_port = 0;
		_uri = StringCipher.decryptBytes12(634025374, 533935224, -1194709418, 1134256438, new byte[0]);
		_attribute = StringCipher.decryptBytes12(634025374, 533935224, -1194709418, 1134256438, new byte[0]);
		int idx = 0;
		
		idx = url.indexOf(StringCipher.decryptBytes11(760267675, -1972334735, -290034060, new byte[]{}, 483699997));
		if(idx == -1) {
			throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes12(-1175344622, 1279043445, 1130776792, 998184089, new byte[]{})));
		}
		
		String protocol = url.substring(0, idx);
		
		// protocol checking
		if(protocol.toLowerCase().equals(StringCipher.decryptBytes3(1085020523, 1794456191, new byte[]{}))) {
			_protocol = PROTOCOL_HTTP;
		} else if(protocol.toLowerCase().equals(StringCipher.decryptBytes5(1924536636, new byte[]{}, 1448910038, -481641008))) {
			_protocol = PROTOCOL_LDAP;
		} else {
			throw new IllegalArgumentException(Resource.getErrMsg_UnknownProtocol(protocol));
		}
		
		idx += 3;
		int idx2 = url.indexOf(StringCipher.decryptBytes6(-743078323, -317042099, new byte[]{-84}, -1717571416), idx);
		int idx3 = url.indexOf(StringCipher.decryptBytes4(new byte[]{-74}, -1609438758, 1164224381, -1734046282), idx);
		
		if(idx2 != -1) {
			_ip = url.substring(idx, idx2);
			idx = idx2 + 1;
			
			idx2 = url.indexOf(StringCipher.decryptBytes4(new byte[]{-74}, -1609438758, 1164224381, -1734046282), idx);
			if(idx2 == -1) idx2 = url.length();
			
			_port = Integer.parseInt(url.substring(idx, idx2));
		} else {
			idx2 = idx3;
			if(idx2 == -1) idx2 = url.length();
			
			_ip = url.substring(idx, idx2);
			
			// 포트가 없으면 프로토콜의 기본 포트를 사용한다.
			if(_protocol == PROTOCOL_HTTP) {
				_port = 80;
			} else if(_protocol == PROTOCOL_LDAP) {
				_port = 389;
			}
		}
		
		idx = idx2;
		idx2 = 0;
		if(idx == url.length()) {
			return;
		}
		
		idx++;
		idx2 = url.length();
		if(_protocol == PROTOCOL_HTTP) {
			_uri = StringCipher.decryptBytes4(new byte[]{-74}, -1609438758, 1164224381, -1734046282);
		}
		_uri = new StringBuffer().append(_uri).append(url.substring(idx, idx2)).toString();
		
		if(_protocol == PROTOCOL_LDAP) {

			idx2 = _uri.indexOf(StringCipher.decryptBytes6(597504764, 1529489522, new byte[]{120}, -886432143));
			
			if(idx2 != -1) {
				String uri = _uri;
				_uri = uri.substring(0, idx2);
				_attribute = uri.substring(idx2+1, uri.length());
			}
		}

	}

	
	/**
	 * 속성 이름을 반환.
	 * 
	 * @return             속성 이름
	 */	
	public String getAttribute() {
		return _attribute;
	}
	
	/**
	 * IP 주소를 반환.
	 * 
	 * @return             IP 주소
	 */	
	public String getIP() {
		return _ip;
	}
	
	/**
	 * 포트 번호를 반환.
	 * 
	 * @return             포트 번호
	 */	
	public int getPort() {
		return _port;
	}
	
	/**
	 * 프로토콜을 반환.
	 * 
	 * @return             프로토콜
	 */	
	public int getProtocol() {
		return _protocol;
	}
	
	/**
	 * URI 문자열을 반환.
	 * 
	 * @return             URI 문자열
	 */	
	public String getURI() {
		return _uri;
	}
	

}
