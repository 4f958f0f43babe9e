/*
 * Runs an SSL session over a plain TCP socket, using the SSL class as the engine. The engine does
 * the cryptography, and this class moves bytes between the engine and the socket streams. Calls go
 * in order: construct, open, startHandshake, then write and read, then release. Each record on the
 * wire is read whole: first a 5-byte header, then a body whose length comes from
 * ssl.getRecordLength. getInstance offers one shared instance, but open refuses a second
 * connection while the socket from an earlier one is still held.
 */
package com.soldarix.io.content.magicnet;

import android.util.Log;

import com.soltato.ssl.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class SSLContext
{
    // 싱글톤
    private static volatile SSLContext	_theInstance			= null;

    private final int	HANDSHAKE_MAX_LENGTH= 4096;	// 보안서버 SSL 핸드셰이크 수신 최대 길이

    private final int	HANDSHAKE_SUCCESS	= 0;	// 핸드셰이크 성공
    private final int	HANDSHAKE_SEND		= 1;	// 핸드셰이크 데이터 송신
    private final int	HANDSHAKE_SEND_RECV	= 2;	// 핸드셰이크 데이터 송신, 수신
    private final int	HANDSHAKE_RECV		= 3;	// 핸드셰이크 데이터 수신
    private final int	HANDSHAKE_CONTINUE	= 4;	// 핸드셰이크로 수신한 메시지가 핸드셰이크 메시지가 아님을 나타냄.

    private final int RECORD_HEADER_LEN = 5;

    private SSL		ssl	= null;

    // Network
    public Socket			sslsoc;
    private final boolean	DEBUG	= false;
    public SocketAddress	socketAddress;
    public OutputStream		out;
    public InputStream		in;
    public long				start	= 0;

    /* 생성자 */
    public SSLContext() throws Exception
    {
        // The engine is created and initialised once per instance, and any init failure propagates
        // out of the constructor.
        ssl = new SSL();
        ssl.init();
    }

    /**
     * The check is done twice, inside and outside the lock, and the field is volatile, so threads
     * racing here get the same single instance.
     */
    public static SSLContext getInstance() throws Exception
    {
        if (_theInstance == null)
        {
            synchronized (SSLContext.class)
            {
                if (_theInstance == null)
                    _theInstance = new SSLContext();
            }
        }
        return _theInstance;
    }

    public void close()
    {
        try
        {
            // Each resource is closed in its own try block, so a failure on one still lets the
            // rest close; close keeps the engine, so the instance can open again.
            if (in != null) in.close();
            in = null;
        }
        catch (Exception e)
        {
        }
        try
        {
            if (out != null) out.close();
            out = null;
        }
        catch (Exception e)
        {
        }
        try
        {
            if (sslsoc != null) sslsoc.close();
            sslsoc = null;
        }
        catch (Exception e)
        	{
        	}
    }

    /* 리소스 반납 */
    public void release()
    {
        // Closes the streams and socket first, then frees the engine and sets it to null; after
        // this, handshake, read and write can no longer run on the instance.
        this.close();

        try
        {
            if(ssl != null) ssl.close();
            ssl = null;
        }
        catch (Exception e){}
    }


    public void open(String address, int port) throws Exception
    {
        this.open(address, port, -1);
    }

    public void open(String address, int port, int timeout) throws Exception
    {
        // close sets sslsoc back to null, so open can only run again after a close or release.
        if (sslsoc != null) 
        	throw new Exception("socket resource is not null");     
        socketAddress = new InetSocketAddress(address, port) ;
        sslsoc = new Socket();
        
        // With a timeout of zero or less, such as the -1 passed by the two-argument open, connect
        // waits without a limit.
        if (timeout > 0) {
        	sslsoc.connect(socketAddress, timeout) ;
        } else {
        	sslsoc.connect(socketAddress) ;
        }
        // 타임아웃이 없으면 무제한 대기(0)
        sslsoc.setSoTimeout(Math.max(timeout, 0));
            
        in = sslsoc.getInputStream();
        out = sslsoc.getOutputStream();     
    }

    /* SSL 핸드셰이크 동작함수 */
    public void startHandshake() throws Exception
    {
        int interrupt = HANDSHAKE_CONTINUE;
        int InDataLen = HANDSHAKE_MAX_LENGTH;
        // The first call to the engine gets an empty 4096-byte buffer, since nothing has been
        // received yet.
        byte[] InData = new byte[HANDSHAKE_MAX_LENGTH];

        byte[] Outdata;

        while (true) 
        {
            // Each pass gives the engine the bytes received last, gets back the bytes to send, and
            // lets ssl.result choose the next step.
            Outdata = ssl.handshake(InData, InDataLen);

            interrupt = ssl.result;
            switch (interrupt)
            {
                case HANDSHAKE_SUCCESS:
                	return;
                    
                case HANDSHAKE_SEND:
                    this.write(Outdata, Outdata.length);
                    InData = new byte[HANDSHAKE_MAX_LENGTH];
                    // A zero length tells the engine the next call carries no received bytes.
                    InDataLen = 0;
                    continue;

                case HANDSHAKE_SEND_RECV:
                    this.write(Outdata, Outdata.length);
                    // The record is read in full only after the outgoing data has been flushed,
                    // which the peer needs before it can answer.
                    InData = readRecord();
                    InDataLen = InData.length;
                    continue;

                case HANDSHAKE_RECV:
                    InData = readRecord();
                    InDataLen = InData.length;
                    continue;

                case HANDSHAKE_CONTINUE:
                    InData = new byte[HANDSHAKE_MAX_LENGTH];
                    InDataLen = 0;
                    continue;

                default:
                	// Any other result ends the handshake with an exception. Its message names the
                	// code when it is one of the six listed, otherwise it is just the number, for
                	// example "SSL fail :-116" becomes "SSL fail :SSL_TRUSTEDCERT_ERR(-116)".
                	String sErrMsg;
                    switch(ssl.result)
                    {
                        case -116:
                            sErrMsg = "SSL_TRUSTEDCERT_ERR(" + ssl.result + ")";
                            break;
                        case -113:
                            sErrMsg = "SSL_LICENSE_ERR(" + ssl.result + ")";
                            break;
                        case -114:
                            sErrMsg = "SSL_CERTINIT_ERR(" + ssl.result + ")";
                            break;
                        case -115:
                            sErrMsg = "SSL_SETCERTENV_ERR(" + ssl.result + ")";
                            break;
                        case -117:
                            sErrMsg = "SSL_VERIFYCERT_ERR(" + ssl.result + ")";
                            break;
                        case -118:
                            sErrMsg = "SSL_VERIFYSKI_ERR(" + ssl.result + ")";
                            break;

                        default:
                            sErrMsg = String.valueOf(ssl.result);
                        	break;
                    }

                    throw new Exception("SSL fail :" + sErrMsg);
            }
        }
    }

    /**
     * The caller's buf must hold the header plus the body, or System.arraycopy throws
     * IndexOutOfBoundsException.
     */
    private int recvHandShakeMessage(byte[] buf) throws Exception
    {
        byte[] head = new byte[RECORD_HEADER_LEN];
        read(in, head, 0);
        int BodyLen = ssl.getRecordLength(head);
        // If getRecordLength returns 300, the array holds 305 bytes, and the second read fills
        // indexes 5 to 304.
        byte[] message = new byte[RECORD_HEADER_LEN + BodyLen];
        System.arraycopy(head, 0, message, 0, RECORD_HEADER_LEN);
        read(in, message, RECORD_HEADER_LEN);

        System.arraycopy(message, 0, buf, 0, RECORD_HEADER_LEN + BodyLen);

        return RECORD_HEADER_LEN + BodyLen;
    }

    private int read(InputStream in, byte[] buf, int offset) throws Exception
    {
    	int nReadByte = 0;
        // Fills buf from offset to its end, looping because InputStream.read can return fewer
        // bytes than asked. Stream end before the buffer is full throws IOException. The socket
        // timeout set in open bounds each single read.
        int nReadTotByte = buf.length - offset;
        while (nReadByte < nReadTotByte)
        {
            int n = in.read(buf, offset + nReadByte, nReadTotByte - nReadByte);
            if (n == -1)
                throw new IOException("SSL Server's stream EOF [returned " + n + "]");
            
            nReadByte += n;
        }

        return nReadByte;
    }

    public byte[] read() throws Exception
    {
        byte[] inData = readRecord();

        byte[] decryptMsg = null;
        try
        {
            // Any Throwable from the engine, including an Error, is rethrown as a plain Exception
            // carrying only its message.
            decryptMsg = ssl.decrypt(inData);
        }
        catch (java.lang.Throwable te)
        {
            throw new Exception(te.getMessage());
        }
        
        // A result of zero or less counts as failure, even if decrypt returned data.
        if (ssl.result <= 0) throw new Exception("복호화에러 : " + ssl.result);

        return decryptMsg;
    }

    private byte[] readRecord() throws Exception
    {
        byte[] head = new byte[RECORD_HEADER_LEN];
        read(in, head, 0);
        int BodyLen = ssl.getRecordLength(head);
        byte[] appdata = new byte[RECORD_HEADER_LEN + BodyLen];
        System.arraycopy(head, 0, appdata, 0, RECORD_HEADER_LEN);
        read(in, appdata, RECORD_HEADER_LEN);

        return appdata;

    }

    public void write(byte[] plaintext) throws Exception
    {

        if (plaintext == null) 
        	throw new Exception("tobe plaintext is null");
        // 0xFC00 is 64512 bytes, that is 63 × 1024, so larger plaintext is rejected before
        // encryption.
        if (plaintext.length > 0xFc00) 
        	throw new Exception("Encrypt Size Error : plaintext < 63KB");

        // 데이터 암호화
        byte[] ciphertext = ssl.encrypt(plaintext);
        
        if (ssl.result <= 0) throw new Exception("암호화에러 : " + ssl.result);

        this.write(ciphertext, ciphertext.length);
    }

    // 서버에 OutputStream으로 데이터 송신
    private void write(byte[] buf, int send_size) throws Exception
    {
        out.write(buf,0,send_size);
        // Flushing makes the bytes go out before the caller blocks reading the reply.
        out.flush();
    }

    private void Trace(String header, byte[] BinData, int length)
    {
        StringBuffer title = new StringBuffer();
        Log.d("SSL", "###################################################################");
        title.append(" DEBUG [" + header + "] Start [input  :" + length + " bytes]");

        Log.d("SSL", "## " + title);
        Log.d("SSL", "###################################################################");
        Log.d("SSL", "  ---[ " + Thread.currentThread() + "," + header + " ] Trace  End  ---");
    }

}
