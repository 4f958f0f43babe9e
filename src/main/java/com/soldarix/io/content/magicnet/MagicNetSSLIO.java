package com.soldarix.io.content.magicnet;

import com.soldarix.io.content.IOInterface;

/**
 * magicnet SSL IO
 */
public class MagicNetSSLIO implements IOInterface 
{
	/** magicnet SSL Context */
	private SSLContext sslContext;
	
	/** 송수신 작업 */
	@Override
	public byte[] read(String ip,int port,int timeout, byte[] request) throws Exception 
	{
		sslContext = new SSLContext();
		
		if(timeout > 0){
			sslContext.open(ip,port,timeout);
		}
		else{
			sslContext.open(ip,port);
		}
		
		sslContext.startHandshake();
		sslContext.write(request);

		return sslContext.read();
	}
	
	/**
	 * releases this object
	 */
	@Override
	public void close() throws Exception
	{
		if(sslContext != null)sslContext.release();
	}
} /* end of MagicNetSSLIO class */
