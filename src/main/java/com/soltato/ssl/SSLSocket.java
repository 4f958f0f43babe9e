/*
 * Blocking client that frames records and drives an SSL object over a plain java.net.Socket. The
 * call order is: construct (which initialises SSL), optionally set timeouts and call
 * setCertVerifyConf, then open, startHandshake, and finally writeEncrypt and readDecrypt; release
 * closes the streams and drops SSL. Each record is read as a 5-byte header whose length field,
 * decoded by SSL.getRecordLength, sizes the body buffer. Every SSL call leaves a status in
 * ssl.result, which these methods check straight after.
 */
package com.soltato.ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import unnamed.StringCipher;

public class SSLSocket
{
	private SSL ssl = null;
	
	private Socket socket;
	private InputStream input;
	private OutputStream output;
	
	/* setReadTimeout 값이 0 이거나 음수 일 경우는 Timeout 하지 않는다. */
	private int readTimeout = 0;
	/* setConnectTimeout 값이 0 이거나 음수 일 경우는 Timeout 하지 않는다. */
	private int connectTimeout = 0;
	/**
	 * startHandshake clears this at its start and sets it when the status is -119 or -117.
	 */
	private boolean invalidServerCert = false;
	
	private boolean unusedFlag = false;
	
	public SSLSocket(Context context)
		throws Exception
	{
		this.ssl = new SSL();
		this.ssl.init(context);
	}

	public void close()
	{
		// Each resource is closed in its own try so a failure on one still lets the rest close; a
		// field is nulled only if its close did not throw.
		try {
			if (this.input != null) {
				this.input.close();
			}
			this.input = null;
		}
		catch (Exception ignored) {
		}
		try {
			if (this.output != null) {
				this.output.close();
			}
			this.output = null;
		} catch (Exception ignored) {
		}
		try {
			if (this.socket != null) {
				this.socket.close();
			}
			this.socket = null;
		} catch (Exception ignored) {
		}
	}
	
	public boolean isInvalidServerCert()
	{
		return this.invalidServerCert;
	}
	
	public void open(String host, int port)
		throws Exception
	{
		// Reopening closes the previous connection first.
		if (this.socket != null) {
			close();
		}
		// A timed connect is used only for positive values; otherwise the Socket constructor
		// connects with no timeout.
		if (this.connectTimeout > 0)
		{
			InetSocketAddress inetAddr;
			
			inetAddr = new InetSocketAddress(host, port);
			
			this.socket = new Socket();
			this.socket.connect(inetAddr, this.connectTimeout);
		}
		else {
			this.socket = new Socket(host, port);
		}
		this.input = this.socket.getInputStream();
		this.output = this.socket.getOutputStream();
	}
	
	public int read(byte[] readByte, int startpoint)
		throws Exception
	{
		// Fills readByte from startpoint to its end, looping because one stream read may return
		// fewer bytes than asked.
		int readCount = readByte.length - startpoint;
		int readSize = 0;
		int readByteSize = 0;
		
		// A value of 0 or less leaves the socket's current timeout in place.
		if (this.readTimeout > 0) {
			this.socket.setSoTimeout(this.readTimeout);
		}
		while (readSize < readCount)
		{
			readByteSize = this.input.read(readByte, startpoint + readSize, readCount - readSize);
			// Reaching end of stream before the buffer is full raises an IOException whose message
			// includes -1.
			if (readByteSize == -1) {
				throw new IOException(new StringBuilder(StringCipher.decryptBytes10(-1963786235, 917028702, new byte[]{}, 2114901943, 852267431)).append(readByteSize).append(StringCipher.decryptBytes9(1940189079, new byte[]{}, -115952567, 1415536742, 1232486558)).toString());
			}
			readSize += readByteSize;
		}
		return readSize;
	}
	
	public byte[] readDecrypt()
		throws Exception
	{
		byte[] returnByte;
		try
		{
			byte[] inputMsg = readRecord();
			returnByte = this.ssl.decrypt(inputMsg);
		}
		catch (Throwable t)
		{
			// Any throwable is wrapped, keeping only its message and dropping its type and stack.
			throw new Exception(t.getMessage());
		}
		// A status of 0 or less means failure, and the exception message includes that status.
		if (this.ssl.result <= 0) {
			throw new Exception(new StringBuilder(StringCipher.decryptBytes9(-1372391756, new byte[]{}, -1908860014, 2016815483, 911841423)).append(this.ssl.result).toString());
		}
		return returnByte;
	}
	
	public byte[] readRecord()
		throws Exception
	{
		byte[] recordHeader = new byte[5];
		read(recordHeader, 0);
		// The buffer holds the header plus the payload; for example, a length of 300 gives 305
		// bytes, with the header copied to 0–4 and the payload read from 5 onward.
		byte[] recordBody = new byte[this.ssl.getRecordLength(recordHeader) + 5];
		System.arraycopy(recordHeader, 0, recordBody, 0, 5);
		read(recordBody, 5);
		return recordBody;
	}
	
	public int recvHandShakeMessage(byte[] recvHand) throws Exception
	{
		byte[] recordBody = readRecord();
		// recvHand must be at least as long as the record; startHandshake passes 4096 bytes, so a
		// larger record makes arraycopy throw an index exception.
		System.arraycopy(recordBody, 0, recvHand, 0, recordBody.length);
		return recordBody.length;
	}
	
	public void release()
	{
		// The socket and streams are closed before the SSL object is dropped.
		close();
		try 
		{
			if (this.ssl != null) {
				this.ssl.close();
			}
			this.ssl = null;
		}
		catch (Exception ignored) {
		}
	}
	
	public int setCertVerifyConf(ArrayList _certList, int _verifyFlag)
	{
		// Three strings are converted with the platform default charset and passed as the trust
		// certificates, RAC and CRL arguments.
		int result = this.ssl.certEnvInit(StringCipher.decryptBytes2(-1262534597, new byte[]{37}, -1184700903).getBytes(), StringCipher.decryptBytes2(-1262534597, new byte[]{37}, -1184700903).getBytes(), StringCipher.decryptBytes8(new byte[0], -955502877, 1505284853, -223411045, 79834024).getBytes(), _verifyFlag);
		
		if (result != 0) {
			return result;
		}
		// The loop stops at the first certificate the engine rejects and returns its code; each
		// element must be a byte[] or the cast throws ClassCastException.
		for (int i = 0; i < _certList.size(); i++)
		{
			result = this.ssl.addTrustedCert((byte[])_certList.get(i));
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}
	
	public void setConnectTimeout(int timeout)
	{
		this.connectTimeout = timeout;
	}
	
	public void setReadTimeout(int timeout)
	{
		this.readTimeout = timeout;
	}
	
	public void startHandshake()
		throws Exception
	{
		// The first handshake call passes this zero-filled buffer at its full length of 4096.
		byte[] recByte = new byte[4096];
		byte[] sendByte = null;
		
		this.invalidServerCert = false;
		int recLength = recByte.length;
		
		while (true)
		{
			sendByte = this.ssl.handshake(recByte, recLength);
			// Status 0 ends the handshake. 1 sends the output, then falls into 4, which clears the
			// input for the next call. 2 sends and then receives a record, and 3 only receives.
			// -119 and -117 flag the certificate and loop again with the same input. Any other
			// value throws with the status in the message.
			switch (this.ssl.result)
			{
			case 0: 
				return;
			case 1: 
				writeHandShakeMessage(sendByte, sendByte.length);
				// falls through
			case 4: 
				recByte = new byte[4096];
				recLength = 0;
				break;
			case 2: 
				writeHandShakeMessage(sendByte, sendByte.length);
				recLength = recvHandShakeMessage(recByte);
				break;
			case 3: 
				recLength = recvHandShakeMessage(recByte);
				break;
			case -119: 
			case -117: 
				// The loop repeats without changing the input, so the next handshake call decides
				// whether to go on.
				this.invalidServerCert = true;
				break;
			default: 
				throw new Exception(new StringBuilder(StringCipher.decryptBytes9(1750133270, new byte[]{}, 177404284, 1129218161, 2050072893)).append(this.ssl.result).toString());
			}
		}
	}
	
	public void write(byte[] writeByte, int length)
		throws Exception
	{
		this.output.write(writeByte, 0, length);
		this.output.flush();
	}
	
	public void writeEncrypt(byte[] outputMessage)
		throws Exception
	{
		if (outputMessage == null) {
			throw new Exception(StringCipher.decryptBytes9(1092817773, new byte[]{}, -503408286, -1391675849, 1336546105));
		}
		// Plaintext longer than 64512 bytes is rejected before encryption.
		if (outputMessage.length > 64512) {
			throw new Exception(StringCipher.decryptBytes4(new byte[]{}, 762024752, 595704231, -1970356449));
		}
		byte[] cipherDigest = this.ssl.encrypt(outputMessage);
		// The same status rule applies as in readDecrypt: 0 or less is failure.
		if (this.ssl.result <= 0) {
			throw new Exception(new StringBuilder(StringCipher.decryptBytes5(344789971, new byte[]{}, -416126823, -2010374531)).append(this.ssl.result).toString());
		}
		write(cipherDigest, cipherDigest.length);
	}
	
	public void writeHandShakeMessage(byte[] writeHand, int handLength) throws Exception
	{
		write(writeHand, handLength);
	}
}
