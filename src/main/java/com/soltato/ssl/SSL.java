/*
 * Thin facade over a RecordLayer engine, used by SSLSocket for the handshake, record sealing and
 * opening, and certificate setup. init must run first: it builds a HandshakeState, wraps it in a
 * RecordLayer and resets it. close drops the engine, after which every delegating method throws
 * NullPointerException. The public result field carries the engine status after decrypt, encrypt
 * and handshake, and callers read it straight after each call to decide the next step. Many
 * arguments and array indexes are picked by comparing a parsed string with a threshold, giving one
 * of two values.
 */
package com.soltato.ssl;

import android.content.Context;

import com.soltato.jcaos.x509.X509CertVerifier;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class SSL
{
	/**
	 * This is null until init runs and is shared by every method below.
	 */
	private RecordLayer engine = null;
	
	public SSL()
	{
	}
	
	public int addTrustedCert(byte[] trustCert)
	{
		// Returns the engine's status code; SSLSocket.setCertVerifyConf treats any non-zero value
		// as failure.
		return this.engine.feed(trustCert);
	}
	
	public int certEnvInit(byte[] trustCerts, byte[] RAC, byte[] CRL, int verifyFlag)
	{
		// This is the starting value of the revocation flag; only the CERT_VERIFY_NONE branch and
		// the fallback branch overwrite it.
		boolean bCRLCheck = Integer.parseInt(StringCipher.decryptBytes2(1964930026, new byte[]{40}, -317969278)) > 0;
		int nSignVerFlag;
		int nFullCheck;
		// Maps the public verify constants to a verifier field and a full-check level; any value
		// other than the three constants falls to the final branch.
		if(verifyFlag == CERT_VERIFY_FULLPATHONLY)
		{
			nSignVerFlag = X509CertVerifier.FIELD_SIGNATURE;
			nFullCheck = (Integer.parseInt(StringCipher.decryptBytes2(1964930026, new byte[]{40}, -317969278)) > 0 ? 1 : 0);
		}
		else if(verifyFlag == CERT_VERIFY_FULLPATHANDDATE)
		{
			nSignVerFlag = X509CertVerifier.FIELD_VALIDITY;
			nFullCheck = (Integer.parseInt(StringCipher.decryptBytes2(1964930026, new byte[]{40}, -317969278)) > 0 ? 1 : 0);
		}
		else if(verifyFlag == CERT_VERIFY_NONE)
		{
			nSignVerFlag = X509CertVerifier.FIELD_SIGNATURE;
			nFullCheck = (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-105}, -822283837, -2125369103, 1842389647, -421667596)) > 3 ? 3 : 2);
			bCRLCheck = (Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1);
		}
		else
		{
			nSignVerFlag = X509CertVerifier.FIELD_SIGNATURE;
			nFullCheck = (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-105}, -822283837, -2125369103, 1842389647, -421667596)) > 1 ? 2 : 1);
			bCRLCheck = (Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1);
		}
		// The fifth argument is 1 or 0, chosen by the same threshold test as the revocation flag
		// in the last two branches.
		return this.engine.feedWithFlags(trustCerts, RAC, CRL, bCRLCheck, Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1 ? 1 : 0, nSignVerFlag, nFullCheck);
	}
	
	public void close()
		throws Exception
	{
		// This only drops the reference; nothing inside the engine is released here.
		this.engine = null;
	}
	
	public byte[] decrypt(byte[] inputMessage)
		throws Exception
	{
		// result is preset so it holds a value even if openIncoming throws before getStatus runs.
		this.result = (Integer.parseInt(StringCipher.decryptBytes12(1681001304, -942004466, 1968010823, 511625271, new byte[]{})) > 0 ? 0 : -1);
		byte[] decryptedData = this.engine.openIncoming(inputMessage);
		// SSLSocket.readDecrypt treats a status of 0 or less as failure.
		this.result = this.engine.getStatus();
		return decryptedData;
	}
	
	public byte[] encrypt(byte[] outputMessage)
		throws Exception
	{
		// result is preset in the same way as in decrypt.
		this.result = (Integer.parseInt(StringCipher.decryptBytes12(1681001304, -942004466, 1968010823, 511625271, new byte[]{})) > -2 ? -1 : -2);
		byte[] sealedData = this.engine.sealOutgoing(outputMessage);
		this.result = this.engine.getStatus();
		return sealedData;
	}
	
	public String getDSTKError()
	{
		return this.engine.getErrorMessage();
	}
	
	public int getRecordLength(byte[] recordLengthByte)
		throws Exception
	{
		// Decodes a 16-bit big-endian length from two header bytes at indexes picked at run time;
		// for example, a high byte of 0x01 and a low byte of 0x2C give 256 + 44 = 300. Masking
		// with 0xFF stops sign extension of negative bytes.
		return (recordLengthByte[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{49}, 953456927, -388363862)) > 2 ? 3 : 2] & 0xFF) << 8 | 
		recordLengthByte[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-58}, -287593565, -1480801367, 223164641)) > 5 ? 5 : 4] & 0xFF;
	}
	
	public byte[] getServerCert()
		throws Exception
	{
		return this.engine.getHandshakeMessage();
	}
	
	public byte[] handshake(byte[] inData, int inLen)
		throws Exception
	{
		// buf has inLen bytes; startHandshake passes 0 after a send, so in that case the engine
		// receives an empty buffer.
		byte[] buf = new byte[inLen];
		byte[] key = new byte[1];
		int ptr = 0;
		// key feeds only the next parse; the outOffset line uses an empty array instead.
		key[0] = 7;
		int inOffset = Integer.parseInt(StringCipher.decryptBytes5(205887729, key, 131095785, 1706672491)) > 1 ? 1 : 0;
		int outOffset = Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1 ? 1 : 0;
		int len = buf.length;
		// Static method resolved by reflection, called as (inData, inOffset, buf, outOffset, len)
		Class<?> targetClass = Class.forName(StringCipher.decryptBytes5(739664281, new byte[]{}, 1301829041, 1230173636));
		String methodName = StringCipher.decryptBytes12(1767109562, -582785765, -1745946550, -1766047257, new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-54110621, new byte[]{}, -1178537065, -780232349)) > 4 ? 5 : 4];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1 ? 1 : 0] = Object.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(1964930026, new byte[]{40}, -317969278)) > 0 ? 1 : 0] = int.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-105}, -822283837, -2125369103, 1842389647, -421667596)) > 3 ? 3 : 2] = Object.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{49}, 953456927, -388363862)) > 2 ? 3 : 2] = int.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-58}, -287593565, -1480801367, 223164641)) > 3 ? 4 : 3] = int.class;
		// The static method taking (Object, int, Object, int, int) is looked up again on every
		// handshake call.
		Method method = targetClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-54110621, new byte[]{}, -1178537065, -780232349)) > 4 ? 5 : 4];
		// ptr is 0, so the index here is 1 or 0; slots 1 to 4 are then set directly.
		args[Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1 ? 1 : ptr] = inData;
		args[1] = inOffset;
		args[2] = buf;
		args[3] = outOffset;
		args[4] = len;
		method.invoke(null, args);
		// The filled buf, not inData, goes to the engine; the resulting status tells
		// startHandshake whether to send, receive or stop.
		byte[] msg = this.engine.processInput(buf);
		this.result = this.engine.getStatus();
		return msg;
	}
	
	public void init()
		throws Exception
	{
		// Both arguments are computed here, but HandshakeState ignores them.
		HandshakeState hs = new HandshakeState(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{49}, 953456927, -388363862)) > 4 ? 4 : 3, Integer.parseInt(StringCipher.decryptBytes5(205887729, new byte[]{}, 131095785, 1706672491)) > 1 ? 1 : 0);
		this.engine = new RecordLayer(hs);
		this.engine.reset();
	}
	
	public void init(Context context)
		throws Exception
	{
		// The context is not used.
		init();
	}
	
	/**
	 * certEnvInit matches verifyFlag against these three constants; any other value takes its
	 * fallback branch.
	 */
	public static final int CERT_VERIFY_NONE = 0;
	
	public static final int CERT_VERIFY_FULLPATHANDDATE = 5;
	
	public static final int CERT_VERIFY_FULLPATHONLY = 6;
	
	/**
	 * The value is -1 until the first decrypt, encrypt or handshake call overwrites it.
	 */
	public int result = -1;
	
}
