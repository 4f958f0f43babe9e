/*
 * Sends requests and reads replies over one TCP connection as HTTP-style text messages. connect
 * must run first: it creates the TCP object and records the host that the request builders write
 * into the header text. send(String, byte[]) uses makeSendData to put a header block ending in a
 * length field in front of the body. recv passes one raw TCP read to parseRecvData, which strips
 * the header and returns only the body.
 */
package com.soltato.jcaos.protocol;

import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;

import java.io.IOException;

import unnamed.StringCipher;

/**
 * 이 클래스는 간단한 http 연결을 처리하는 클래스이다.
 */
public class HTTP
{
	/**
	 * http 방식이다.
	 */
	String _type = StringCipher.decryptBytes11(1464105717, 579551519, 1549441061, new byte[0], 1879621810);

	/**
	 * 연결할 ip이다.
	 */
	String _ip = StringCipher.decryptBytes11(1464105717, 579551519, 1549441061, new byte[0], 1879621810);

	/**
	 * socket 클래스
	 */
	TCP _tcp = null;

	public HTTP()
	{
		super();
	}

	/**
	 * Lowercases the type, so the equals check in makeSendData sees a single case; a null type
	 * throws NullPointerException here.
	 */
	public HTTP( String type )
	{
		_type = type.toLowerCase();
	}

	/**
	 * Before connect has run, _tcp is null and this throws NullPointerException.
	 */
	public void close()
		throws IOException
	{
		_tcp.close();
	}

	/**
	 * Each call creates a new TCP object and stores host in _ip, which later headers embed as
	 * text.
	 */
	public void connect( String host, int port )
		throws IOException
	{
		_tcp = new TCP();
		_tcp.connect( host, port );
		_ip	 = host;
	}

	byte[] makeSendData( String path, byte[] data )
	{
		StringBuffer sb  = new StringBuffer();

		// An empty path, or one that does not start with '/', gets one request-line prefix; a path
		// starting with '/' gets another.
		if( path.length() == 0 || path.indexOf( '/' ) != 0 ){
			sb.append( StringCipher.decryptBytes12(665572549, -440429839, 1464147723, -1556589050, new byte[]{}) );
		}
		else{
			sb.append( StringCipher.decryptBytes11(1617254961, 1555153530, -1990722847, new byte[]{}, 2142459190) );
		}

		sb.append( path );
		sb.append( StringCipher.decryptBytes9(-509822273, new byte[]{}, -1143100124, 662233425, 2078518526) );

		// If _type equals this constant, one header line is added; any other type, including the
		// default, adds three lines, the third carrying the connected host.
		if( _type.equals( StringCipher.decryptBytes10(1455891646, 1582530590, new byte[]{}, 672891702, 386190174) ) ){
			sb.append( StringCipher.decryptBytes4(new byte[]{}, 1705977045, 2133419775, 918334478) );
		}
		else{
			sb.append( StringCipher.decryptBytes8(new byte[]{}, -1686215387, 1374203861, -1178711833, -989681507) );
			sb.append( StringCipher.decryptBytes7(-1507026140, 1405030729, -1929396109, new byte[]{}) );
			sb.append( StringCipher.decryptBytes2(1445174250, new byte[]{}, -1153762027) + _ip );
			sb.append( StringCipher.decryptBytes4(new byte[]{}, -140651765, 1772662481, 44420454) );
		}

		sb.append( StringCipher.decryptBytes6(19078498, -1340530159, new byte[]{}, 1713890618) );
		// Writes the body length as decimal text followed by the line terminator; the second
		// terminator on the next line closes the header block. A null data throws
		// NullPointerException.
		sb.append( data.length +StringCipher.decryptBytes12(73844177, 47933590, 1281169912, -2113537198, new byte[]{}) );
		sb.append( StringCipher.decryptBytes12(73844177, 47933590, 1281169912, -2113537198, new byte[]{}) );

		return ByteUtil.concat( sb.toString().getBytes(), data );
	}

	/**
	 * @param resp 수신한 응답 데이터
	 * @throws ParsingException
	 */
	byte[] parseRecvData( byte[] resp )
		throws ParsingException
	{
		boolean found	 = false;
		int headerSize	 = 0;
		byte[] nn		 = new String( StringCipher.decryptBytes10(-428378370, -679774589, new byte[]{}, 1015121318, 919848523) ).getBytes();

		// 헤더 끝을 나타내는 4바이트 구분자의 위치를 찾는다.
		for( int i = 0; !found && i < resp.length; i++ ){
			if( resp[i] == nn[0] && (i + 4 < resp.length) ){
				int j = 1;
				for( ; j < 4; j++ ){
					if( resp[i + j] != nn[j] ) break;
				}
				found = (j == 4);
				headerSize = i;
			}
		}

		if( !found ) throw new ParsingException( Resource.getErrMsg(StringCipher.decryptBytes10(2120434106, 279213436, new byte[]{}, -1394194324, 1905874841)) );

		// Example: a delimiter at 100 gives a 104-character header, and a declared length of 20
		// then requires resp to be exactly 124 bytes, with the body copied from offset 104.
		String tmp = new String( resp, 0, headerSize + 4 );

		int idx = tmp.toLowerCase().indexOf( StringCipher.decryptBytes1(new byte[]{}, -1136585715, -681939254) );

		if( idx == -1 )
			throw new ParsingException( Resource.getErrMsg(StringCipher.decryptBytes2(-1773949111, new byte[]{}, -1279673654)) );

		int endIdx = tmp.indexOf( StringCipher.decryptBytes12(73844177, 47933590, 1281169912, -2113537198, new byte[]{}), idx );

		if( endIdx == -1 )
			throw new ParsingException( Resource.getErrMsg(StringCipher.decryptBytes11(-1271834867, -2072734298, 1723340078, new byte[]{}, -1672788222)) );

		// Reads from 15 characters past the marker's start up to the next terminator; a
		// non-numeric value throws NumberFormatException, not ParsingException.
		int content_len = Integer.parseInt( tmp.substring(idx + 15, endIdx).trim() );
		int totalSize	= tmp.length() + content_len;

		// Because the length must match exactly, the whole reply has to arrive in one read.
		if( resp.length != totalSize )
			throw new ParsingException( Resource.getErrMsg(StringCipher.decryptBytes7(1050855417, 753242843, 877466364, new byte[]{})) );

		byte[] data = new byte[content_len];
		System.arraycopy( resp, tmp.length(), data, 0, content_len );

		return data;

	}

	public byte[] recv()
		throws IOException, ParsingException
	{
		return parseRecvData( _tcp.recv() );
	}

	/**
	 * Puts data inside the request text rather than a body and sends only a header block.
	 */
	public void send( String data )
		throws IOException
	{
		StringBuffer sb = new StringBuffer();

		sb.append( StringCipher.decryptBytes1(new byte[]{}, 1965462642, -826914741) );
		sb.append( data );
		sb.append( StringCipher.decryptBytes4(new byte[]{}, -1819055984, -1264143281, 1359952212) );
		sb.append( StringCipher.decryptBytes2(1445174250, new byte[]{}, -1153762027) + _ip + StringCipher.decryptBytes12(73844177, 47933590, 1281169912, -2113537198, new byte[]{}) );
		sb.append( StringCipher.decryptBytes11(-916533113, -1440869100, 56594473, new byte[]{}, 303090560) );
		sb.append( StringCipher.decryptBytes12(73844177, 47933590, 1281169912, -2113537198, new byte[]{}) );

		_tcp.send( sb.toString().getBytes() );
	}

	public void send( String path, byte[] data )
		throws IOException
	{
		byte[] stream = makeSendData( path, data );

		_tcp.send( stream );
	}

	public byte[] sendAndRecv( String path, byte[] data )
		throws IOException, ParsingException
    {
        send( path, data );
        return recv();
    }
}
