package com.soldarix.io.content;

import com.soldarix.io.config.IOConfig;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.log.LogHelper;

import java.io.IOException;

/**
 * Basic Executer Class
 * 전문디버깅 -> Net IO -> 데이터 수신
 */
public class IOExecuter 
{

	/** class name */
	private final String TAG = IOExecuter.class.getSimpleName();

	/** network info. */
	private String mIp ;
	private int mPort ;
	private int mTimeout ;

	/** IO proxy object */
	private IOInterface mIOInterface ;

	/**
	 * @param ip
	 * @param port
	 * @param timeOut
	 */
	public IOExecuter(String ip, int port, int timeOut) 
	{
		this.mIp = ip ;
		this.mPort = port ;
		this.mTimeout = timeOut ;

		// Default config setting
		this.mIOInterface = IOConfig.getInstance().getIoInterface();
	}

	/**
	 * success send. response data
	 * @param requestId
	 * @param request
	 * @return
	 * @throws Exception	 
	 */
	public byte[] execute(int requestId, byte[] request) throws IOException, Exception
	{
		byte[] response = null;

		LogHelper.d(TAG, " [ID:"+requestId+", IP:" + mIp + "]");
		LogHelper.d(TAG, " [ID:"+requestId+", PORT:" + mPort + "]");
		LogHelper.d(TAG, " [ID:"+requestId+", TIMEOUT:" + mTimeout + "]");

		try 
		{
			// 데이터 전문 디버깅
			LogHelper.d(TAG, " LEN [" + request.length+"]") ;
			LogHelper.d(TAG, " [ID:"+requestId+", REQUEST"+":"+new String(request, 0,request.length,"EUC-KR") + "]") ;			
			LogHelper.i(TAG, " [" + ByteHelper.toHexString(request) + "]") ;
			
			// 서버와 통신 처리
			response = mIOInterface.read(mIp, mPort, mTimeout, request);
			
			// 데이터 전문 디버깅
			LogHelper.d(TAG, " LEN [" + response.length+"]") ;			
			
			LogHelper.d(TAG, " [ID:"+requestId+", RESPONSE"+":"+new String(response, 0,response.length,"EUC-KR") + "]") ;
			LogHelper.i(TAG, " [" + ByteHelper.toHexString(response) + "]") ;
			
			// "ER"로 시작하는 응답은 서버 에러 메시지
			if (response[0] == 'E' && response[1] == 'R')
            {
				String errMsg = ByteHelper.MakeKSC5601String(response, 0, response.length);
				IOException e = new IOException(errMsg);
				throw e;
            }
			
			close();
			return response;
		} 
		catch (IOException e) 
		{
			LogHelper.e(TAG, " - ERROR [" + e + "]\n") ;
			close();
			throw e;
		} catch (Exception e) 
		{
			LogHelper.e(TAG, " - ERROR [" + e + "]\n") ;
			close();
			throw new IOException(e.getMessage(), e);
		} finally
		{
			close();
		}

	}
	
	/**
	 * Close delegator interface 
	 */
	public void close(){
		try {
			if(mIOInterface!=null){
				mIOInterface.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

} /* end of IOExecuter class */
