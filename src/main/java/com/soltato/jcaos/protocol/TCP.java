/*
 * Opens a TCP connection to a host and port, then exchanges raw byte arrays over buffered streams
 * wrapped around the socket's own streams. connect must run first: it resolves the host through a
 * static method loaded by name, builds the Socket, hands _timeout to a socket method, and fills
 * _in and _out. Both recv variants, send and close then share those fields. Nearly every call goes
 * through reflection, with class names, method names, array sizes and slot indices taken from
 * StringCipher results, and every public method passes any Throwable through sneakyThrow.
 */
package com.soltato.jcaos.protocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;

import unnamed.StringCipher;

/**
 * TCP 패킷 클래스(가변 길이의 Byte 배열 송수신을 담당함).
 */ 
public class TCP {
	/**
	 * Set by connect and read by both recv methods and close. It stays null until connect gets
	 * that far, so calling recv on a fresh instance fails with NullPointerException at getClass.
	 */
	protected BufferedInputStream    _in;
	/**
	 * Set at the end of connect and written only by send, which also fails with
	 * NullPointerException if connect has not run.
	 */
	protected BufferedOutputStream   _out;
	protected Socket                 _socket;
	/**
	 * Only read in connect, where it is the int argument of a socket method. A change after
	 * connecting has no effect until the next connect.
	 */
	int                              _timeout;
	
	/** Default Constructor. */
	public TCP() {
		_timeout = 60000;
	}
	/** 
	 * Constructor. 
	 * 
	 * @param    timeout      네트워크 타임아웃
	 * */
	public TCP(int timeout) {
		// Stored unchecked, so zero or a negative value reaches the socket call in connect as is.
		_timeout = timeout;
	}
	
	/**
	 * 소켓 및 스트림을 닫는다.
	 * 
	 * @exception     IOException  실패시
	 */	
	public void close() throws IOException {
		// Looks up one method name from StringCipher and invokes it on _in, _out and _socket in
		// turn, each through its runtime class. The same argument array is reused for all three,
		// and its length (0 or 1) comes from a parsed StringCipher comparison.
		try {
			Object[] invokeParams = new Object[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0];
			Class[] paramTypes = new Class[invokeParams.length];
			String methodName = StringCipher.decryptBytes12(1508019286, -1623134307, -1426760352, -1145529859, new byte[]{});
			Class instanceClass = null;
			Method method = null;
	        
			// Each target is skipped while null, so close can run before connect or after connect
			// stopped partway. An exception on one target means the later ones are not reached.
			if(_in != null) {
				instanceClass = _in.getClass();
				method = instanceClass.getMethod(methodName, paramTypes);
				method.invoke(_in, invokeParams);
			}
			
			if(_out != null) {
				instanceClass = _out.getClass();
				method = instanceClass.getMethod(methodName, paramTypes);
				method.invoke(_out, invokeParams);
			}
			
			if(_socket != null) {
				instanceClass = _socket.getClass();
				method = instanceClass.getMethod(methodName, paramTypes);
				method.invoke(_socket, invokeParams);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * TCP 접속을 시도한다.
	 * 
	 * @param    serv         서버 IP 주소
	 * @param    port         포트 번호
	 * @exception     IOException  실패시
	 */
	public void connect(String serv,int port) throws IOException {
		try {
			// Loads a class by name and resolves a method with one String parameter. The array
			// length and slot index come from parsed StringCipher values, so the lookup works only
			// when those give length 1 and index 0.
			Class ipClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1694131805, 1245360229, -477693086));
			String methodName = StringCipher.decryptBytes9(1088263593, new byte[]{}, -973398387, -849822479, 1857036124);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = String.class;
			Method m = ipClass.getMethod(methodName, paramTypes);
			Object[] invParams = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0];
			invParams[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = serv;
			// Invoked statically with serv, and the result is cast to InetAddress for the Socket
			// constructor below.
			java.net.InetAddress ia = (java.net.InetAddress) m.invoke(null, invParams);
			
					
			// The socket is stored before the remaining setup, so if a later reflective step
			// throws, close can still reach it.
			_socket = new Socket(ia, port);
			
			Socket tmpSock = _socket;
			int timeout = _timeout;
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = int.class;
			Class sockClass = tmpSock.getClass();
			// A socket method with one int parameter, named by StringCipher, receives the timeout
			// copied from _timeout.
			m = sockClass.getMethod(StringCipher.decryptBytes2(-936841187, new byte[]{}, 528187953), paramTypes);
			Object[] setTimeoutParams = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0];
			setTimeoutParams[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = timeout;
			m.invoke(tmpSock, setTimeoutParams);
			
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0];
			methodName = StringCipher.decryptBytes2(378664989, new byte[]{}, -802904289);
			Object[] invokeParams = new Object[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) <= 1 ? 0 : 1];
			tmpSock = _socket;
			m = tmpSock.getClass().getMethod(methodName, paramTypes);
			// The stream returned by a socket method is wrapped in DataInputStream and then in
			// BufferedInputStream. Both recv methods read only through this outer buffer.
			DataInputStream tmpIn = new DataInputStream((InputStream)m.invoke(tmpSock, invokeParams));
			_in = new BufferedInputStream(tmpIn);
			
			paramTypes = new Class[0];
			methodName = StringCipher.decryptBytes3(-1230082800, 2066936145, new byte[]{});
			invokeParams = new Object[0];
			tmpSock = _socket;
			m = tmpSock.getClass().getMethod(methodName, paramTypes);
			// The returned output stream is wrapped the same way, and send writes only through the
			// outer BufferedOutputStream.
			DataOutputStream tmpOut = new DataOutputStream((OutputStream)m.invoke(tmpSock, invokeParams));
			_out = new BufferedOutputStream(tmpOut);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * 패킷을 수신한다.
	 * @return   수신한 패킷
	 * @exception     IOException  실패시
	 */	
	public byte[] recv() throws IOException {
		try {
			Object obj;
			Method method;
		
			// Each read takes at most 2048 bytes, but the result grows by concatenation, so its
			// total size has no bound here.
			byte[] buf = new byte[2048];
			byte[] tmp1 = null;
			int cnt = 0;
			
			BufferedInputStream tmpIn = _in;
			int offset = Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0;
			int len = buf.length;
			Class inputStream = tmpIn.getClass();
			String methodName = StringCipher.decryptBytes4(new byte[]{}, -224866080, -1782911341, 1279866243);
			Class[] readTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1262811590, 1148345196, new byte[]{})) > 2 ? 3 : 2];
			readTypes[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = byte[].class;
			readTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0] = int.class;
			readTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 516704463, -209509044, 818861348, -73887107)) > 1 ? 2 : 1] = int.class;
			method = inputStream.getMethod(methodName, readTypes);
			Object[] readParams = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1262811590, 1148345196, new byte[]{})) > 2 ? 3 : 2];
			readParams[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = buf;
			readParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0] = new Integer(offset);
			readParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 516704463, -209509044, 818861348, -73887107)) > 3 ? 3 : 2] = new Integer(len);
			// The first read fills buf at the offset and length computed above. The returned count
			// is the number of bytes placed.
			cnt = ((Integer)(method.invoke(tmpIn, readParams))).intValue();				
			// The count is compared with a sentinel chosen from a parsed StringCipher value (-1 or
			// -2). A match aborts with an IOException whose message also comes from StringCipher.
			if(cnt == (Integer.parseInt(StringCipher.decryptBytes5(-1268121054, new byte[]{64, 81}, 1655117935, 658528357)) > -2 ? -1 : -2)) {
				throw new IOException(StringCipher.decryptBytes12(1238694223, -1956608233, 1040713811, 1059950511, new byte[]{}));
			}
			
			// 스트림이 끝날 때까지 읽은 데이터를 이어 붙인다.
			while(true) {
				// The first pass copies cnt bytes of buf into a new array of exactly that size. It
				// passes buf as source and tmp1 as destination to a static five-argument method
				// resolved by name.
				if(tmp1 == null) {
					tmp1 = new byte[cnt];
					Class system = Class.forName(StringCipher.decryptBytes6(95402785, 1748901476, new byte[]{}, -919370179));
					methodName = StringCipher.decryptBytes8(new byte[]{}, 1311549486, -1746572141, 756735005, -1963713906);
					Object srcObj = buf;
					int srcPos = 0;
					Object destObj = tmp1;
					int destPos = 0;
					int length = cnt;
					method = system.getMethod(methodName, new Class[]{
							Object.class, int.class, Object.class, int.class,
							int.class});
					Object[] invokeParams = new Object[]{srcObj, new Integer(srcPos), destObj, new Integer(destPos), new Integer(length)};
					method.invoke(null, invokeParams);
				} else {
					// Later passes allocate tmp1.length+cnt bytes and call the same method twice:
					// the old contents go to position 0 and the new cnt bytes to position
					// tmp1.length. Example: after reads of 2048 and 500 bytes, tmp1 grows from
					// 2048 to 2548.
					byte[] tmp2 = new byte[tmp1.length+cnt];		
					
					Class system = Class.forName(StringCipher.decryptBytes6(95402785, 1748901476, new byte[]{}, -919370179));
					methodName = StringCipher.decryptBytes8(new byte[]{}, 1311549486, -1746572141, 756735005, -1963713906);
					Object srcObj = tmp1;
					int srcPos = 0;
					Object destObj = tmp2;
					int destPos = 0;
					int length = tmp1.length;
					method = system.getMethod(methodName, new Class[]{
							Object.class, int.class, Object.class, int.class,
							int.class});
					Object[] invokeParams = new Object[]{srcObj, new Integer(srcPos), destObj, new Integer(destPos), new Integer(length)};
					method.invoke(null, invokeParams);
					
					system = Class.forName(StringCipher.decryptBytes6(95402785, 1748901476, new byte[]{}, -919370179));
					methodName = StringCipher.decryptBytes8(new byte[]{}, 1311549486, -1746572141, 756735005, -1963713906);
					srcObj = buf;
					srcPos = 0;
					destObj = tmp2;
					destPos = tmp1.length;
					length = cnt;
					method = system.getMethod(methodName, new Class[]{
							Object.class, int.class, Object.class, int.class,
							int.class});
					invokeParams = new Object[]{srcObj, new Integer(srcPos), destObj, new Integer(destPos), new Integer(length)};
					method.invoke(null, invokeParams);
					
					tmp1 = tmp2;	
				}
				
				obj = _in;
				methodName = StringCipher.decryptBytes4(new byte[]{}, -224866080, -1782911341, 1279866243);
				Object obj2 = buf;
				int i = 0;
				int v = buf.length;
				method = obj.getClass().getMethod(methodName, new Class[]{byte[].class, int.class, int.class});
				Object[] invokeParams = new Object[]{obj2, new Integer(i), new Integer(v)};
				// Reads again into the whole buffer from position 0. The next pass appends the
				// count returned here, so a count of 0 adds nothing.
				cnt = ((Integer)(method.invoke(obj, invokeParams))).intValue();
				
				// Only end of stream ends the loop. The method therefore returns only after the
				// peer stops sending, and -1 itself is never appended.
				if(cnt == -1) {
					break;
				}
			}
			// Everything received since the call began, as one array.
			return tmp1;		
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * 패킷을 수신한다.
	 * 
	 * @param    length       패킷 크기
	 * @return   패킷
	 * @exception     IOException  실패시
	 */
	public byte[] recv(int length) throws IOException{
		try {
			int cnt = 0;
			int offset = Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0;
			Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096));
			int tot = length;
			// The buffer has exactly the requested size. From here on, length counts the bytes
			// still missing and offset marks where the next read lands. Example: for length 100,
			// reads of 60 and 40 leave offset 60 and length 0, and buf is returned.
			byte[] buf = new byte[length];
			while(true) {
				BufferedInputStream tmpIn = _in;
				Class inputStream = tmpIn.getClass();
				String methodName = StringCipher.decryptBytes4(new byte[]{}, -224866080, -1782911341, 1279866243);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1262811590, 1148345196, new byte[]{})) > 4 ? 4 : 3];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = byte[].class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0] = int.class;
				paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 516704463, -209509044, 818861348, -73887107)) > 1 ? 2 : 1] = int.class;
				Method m = inputStream.getMethod(methodName, paramTypes);
				Object[] invParams = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1262811590, 1148345196, new byte[]{})) > 4 ? 4 : 3];
				invParams[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = buf;
				invParams[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0] = new Integer(offset);
				invParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 516704463, -209509044, 818861348, -73887107)) > 1 ? 2 : 1] = new Integer(length);
				// Reads into buf at offset, asking for at most the remaining length, so the buffer
				// is never overrun.
				cnt = ((Integer)(m.invoke(tmpIn, invParams))).intValue();
				
				length -= cnt;
				// Checked before the end-of-stream test, so a full buffer returns at once. A short
				// read loops back for the rest.
				if(length == 0){
					return buf;
				}
				
				offset += cnt;
				
				// End of stream before the buffer fills raises IOException. The message is built
				// on a StringBuffer by repeatedly calling a method named by StringCipher,
				// appending two StringCipher texts with offset and tot, the original request size.
				// A no-argument method then yields the String.
				if(cnt == -1) {
					StringBuffer sb = new StringBuffer();
					String text = StringCipher.decryptBytes3(1196429202, 325647741, new byte[]{});
					methodName = StringCipher.decryptBytes9(1641891853, new byte[]{}, 1119116510, 752571325, -705737230);
					sb = (StringBuffer) sb.getClass().getMethod(methodName, String.class).invoke(sb, text);
					sb = (StringBuffer) sb.getClass().getMethod(methodName, int.class).invoke(sb, offset);
					text = StringCipher.decryptBytes4(new byte[]{}, -2032525811, 786890800, -324374043);
					sb = (StringBuffer) sb.getClass().getMethod(methodName, String.class).invoke(sb, text);
					sb = (StringBuffer) sb.getClass().getMethod(methodName, int.class).invoke(sb, tot);
					String message = (String) sb.getClass().getMethod(StringCipher.decryptBytes10(-1844466326, 875757346, new byte[]{}, 2128635277, -1986414374)).invoke(sb);
					
					throw new IOException(message);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * 패킷을 송신한다.
	 * 
	 * @param    obj          송신 정보
	 * @exception     IOException  실패시
	 */		
	public void send(byte[] obj) throws IOException {
		try {
			BufferedOutputStream tmpOut = _out;
			Class outputStream = tmpOut.getClass();
			// The whole array is passed in one call to a method of the output stream that takes
			// one byte[].
			String methodName = StringCipher.decryptBytes1(new byte[]{}, -345369846, -1995061908);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = byte[].class;
			Object[] invokeParams = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 569090170, 1576015313)) > 0 ? 1 : 0];
			invokeParams[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0] = obj;
			Method m = outputStream.getMethod(methodName, paramTypes);
			m.invoke(tmpOut, invokeParams);
			
			tmpOut = _out;
			// A second method named by StringCipher is then invoked on the same stream. Its
			// argument list length comes from a parsed StringCipher comparison.
			methodName = StringCipher.decryptBytes6(1391520709, 1620250137, new byte[]{}, 607816109);
			paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) > 1 ? 1 : 0];
			invokeParams = new Object[Integer.parseInt(StringCipher.decryptBytes11(1448792428, -1481406435, -1909914832, new byte[]{125}, -2065258096)) <= 1 ? 0 : 1];
			m = tmpOut.getClass().getMethod(methodName, paramTypes);
			m.invoke(tmpOut, invokeParams);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// 리플렉션에서 발생한 예외를 감싸지 않고 그대로 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so checked exceptions pass through callers
		// without declaration. The method never returns; the RuntimeException return type only
		// lets callers write throw. An exception raised inside an invoked method arrives as
		// InvocationTargetException and is rethrown as that wrapper.
		throw (T) thrown;
	}
}
