package com.soldarix.io.content;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.soldarix.io.config.IOConfig;
import com.soldarix.utils.helper.ByteHelper;
import com.soldarix.log.LogHelper;

import java.io.IOException;

/**
 * AsyncTask Basic Executer Class
 * 
 * input
 * 	Context : 데이터를 요청한 액티비티(변수)
 * 
 * call
 * 	1. onTcpIpIOCreate(int requestID, Bundle[] bundle)
 * 			input : 데이터 요청 ID, 메소드 요청 파라메터
 * 			output : 서버 Input 데이터
 * 
 * 	2. onTcpIpIOException(int requestID, Exception e, Bundle[] bundle) ;
 * 			optional(옵션) : 데이터 생성, 서버 통신, 파서 처리 또는 완료 처리 중 Exception이 발생할 경우 실행됨.
 * 			
 * 			input : 데이터 요청 ID
 * 					에러 Exception
 * 					
 * 	3. onTcpIpIOParser(int requestID, byte [] b , Bundle[]bundle)
 * 			optional(옵션) : 서버로부터 데이터를 받을 경우에만 콜백함수가 실행됨
 * 			서버로부터 수신받은 데이터 원래 형태로 돌리기 위한 프로세스
 * 			input : 데이터 요청 ID
 * 					서버로 부터 수신된 데이터
 * 			output : 서버 Output 데이터
 * 
 * 	4. onTcpIpIOFinished(int requestID, Object resultObject , Bundle[]bundle)
 * 			해당 ID에 대한 처리가 끝났음을 나타냄. 작업이 취소된 경우에는 호출되지 않음
 * 			input : 요청 ID
 * 					파서된 처리완료된 Object
 */
public class IOAsyncExecuter 
{
	/** class name */
	private final String TAG = IOAsyncExecuter.class.getSimpleName();

	/** AsyncTask */
	private IOAsyncTask mIOAsyncTask ;

	/** Exception handler */
	private ExceptionHandler mExceptionHandler = new ExceptionHandler();
	
	/** IO proxy object */
	private IOInterface mIOInterface ;
	
	/** Interface, IO Listener*/
	private OnIOListener mOnIOListener;

	/**
	 * Constructor
	 * @param context
	 */
	public IOAsyncExecuter(Context context) 
	{
		// Default config setting
		mIOInterface = IOConfig.getInstance().getIoInterface();

	}

	/**
	 * set IO Listener
	 * @param listener
	 */
	public void setOnIOListener(OnIOListener listener)
	{
		this.mOnIOListener = listener;
	}

	// ////////////////////////////////////////////////////////
	// 전문송수신 실행 (여기서 Net IO가 일어난다.)
	// ////////////////////////////////////////////////////////
	public void execute(int requestID, String ip, int port, int timeout, Bundle... bundle) 
	{
		mIOAsyncTask = new IOAsyncTask(requestID, ip, port, timeout, bundle);
		mIOAsyncTask.execute();
	}

	/**
	 * cancel async
	 */
	public void onCancelled(){
		if(mIOAsyncTask!=null) {
			mIOAsyncTask.onCancelled();
			mIOAsyncTask = null;
		}

	}

	/**
	 * ExceptionHandler for sendMessage.
	 * @ClassName ExceptionHandler
	 */
	class ExceptionHandler extends Handler
	{
		private int mId ;
		private Bundle[] mBundles;
		private Exception e;

		@Override
		public void handleMessage(Message msg) 
		{
			if (mOnIOListener != null) {
				Object[] data = (Object[]) msg.obj;
				mOnIOListener.onTcpIpIOException(msg.arg1, (Exception) data[0], (Bundle[]) data[1]);
			}
		}

		public void sendMessage(int requestID,Exception e ,Bundle[] bundle) 
		{
			mId = requestID;
			this.e = e;
			this.mBundles = bundle;

			sendMessage(obtainMessage(0, requestID, 0, new Object[]{e, bundle}));
		}
	}

	// ////////////////////////////////////////////////////////
	// Async IO
	// ////////////////////////////////////////////////////////

	/**
	 * Async Class for network io.
	 * 
	 * @ClassName IOAsyncTask
	 */
	class IOAsyncTask extends AsyncTask<Void, Void, Object> 
	{
		private int mId ;
		private String mIp;
	    private int mPort;
	    private int mTimeout;
		private byte[] mRequest ;
		private Bundle[] mBundles;

		public IOAsyncTask(int requestID, String ip, int port, int timeout, Bundle... bundle) 
		{
			this.mId = requestID;
		    this.mIp = ip;
		    this.mPort = port;
		    this.mTimeout = timeout;
			this.mBundles = bundle;
		}

		@Override
	    protected void onPreExecute() 
		{
	    	super.onPreExecute();

	    	try {
	    		// Request data generation from mOnIOListener event
	    		if (mOnIOListener != null) {
	    			mRequest = mOnIOListener.onTcpIpIOCreate(mId, mBundles) ;
	    		}
			} catch (Exception e) {
				if (mOnIOListener != null) {
					mOnIOListener.onTcpIpIOException(mId, e, mBundles);
				}
				onCancelled();
			}
		}
		@Override
		protected Object doInBackground(Void... params) 
		{
			Object object = null ;
			
			LogHelper.d(TAG, " [ID:"+mId+", IP:"+mIp+"]");
			LogHelper.d(TAG, " [ID:"+mId+", PORT:"+mPort+"]");
			LogHelper.d(TAG, " [ID:"+mId+", TIMEOUT:"+mTimeout+"]");
			
			try
			{
				// 데이터 전문 디버깅
				LogHelper.d(TAG, " LEN [" + mRequest.length+"]") ;
				LogHelper.d(TAG, " [ID:"+mId+", REQUEST"+":"+new String(mRequest, 0,mRequest.length,"EUC-KR") + "]") ;
				LogHelper.i(TAG, " [" + ByteHelper.toHexString(mRequest) + "]") ;

				// 서버와 통신 처리
				byte[] mResponse = mIOInterface.read(mIp, mPort, mTimeout, mRequest);
				
				// 데이터 전문 디버깅
				LogHelper.d(TAG, " LEN [" + mResponse.length+"]") ;
				
				LogHelper.d(TAG, " [ID:"+mId+", RESPONSE"+":"+new String(mResponse, 0,mResponse.length,"EUC-KR") + "]") ;
				LogHelper.i(TAG, " [" + ByteHelper.toHexString(mResponse) + "]") ;
				
				// "ER"로 시작하는 응답은 서버 에러 메시지
				if (mResponse[0] == 'E' && mResponse[1] == 'R')
                {
					String errMsg = ByteHelper.MakeKSC5601String(mResponse, 0, mResponse.length);
					IOException e = new IOException(errMsg);
					throw e;
                }

				// 파서 처리
				if (mOnIOListener != null) {
					object = mOnIOListener.onTcpIpIOParser(mId, mResponse, mBundles) ;
				}
			}
			catch (Exception e) 
			{
				LogHelper.e(TAG, " - ERROR [" + e + "]\n") ;
				mExceptionHandler.sendMessage(mId, e, mBundles);
				onCancelled();
			}
			finally 
			{
				try {
					mIOInterface.close();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			
			return object;
		}

		@Override
	    protected void onPostExecute(Object result) 
		{
	    	if((!isCancelled()) && mOnIOListener != null) {
				try {
					mOnIOListener.onTcpIpIOFinished(mId, result, mBundles);
				} catch (Exception e) {
					e.printStackTrace();
					mExceptionHandler.sendMessage(mId, e, mBundles);
					onCancelled();
				}
			}
	    	super.onPostExecute(result);
	  }
		
		@Override
		public void onCancelled() 
		{
			cancel(true) ;
			try {
				if(mIOInterface!=null){
					mIOInterface.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onCancelled();
			

		}

	} /* end of IOAsyncTask class */


}
