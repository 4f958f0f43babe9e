/*
 * Sends the applet select command to the USIM and hands the raw reply bytes to a listener without
 * checking the status word. A null USIM or any exception is reported as code 31, and a missing
 * channel as code 32.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneySelChipListener;
import com.fenlera.service.utility.TmoneyEx;

public class TmoneySelChipExecuter extends Executer {
	private final String TAG = TmoneySelChipExecuter.class.getSimpleName();
	private OnTmoneySelChipListener mOnTmoneySelChipListener;
	/**
	 * Holds the raw select reply from the last successful transmit; the success callback returns
	 * it unchanged.
	 */
	private byte[] mSelChip;
	
	public TmoneySelChipExecuter(Context context) {
		super(context);
	}

	public void setOnTmoneySelChipListener(OnTmoneySelChipListener listener) {
		mOnTmoneySelChipListener = listener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG, TAG +" >>>>> execute");
		int resultCode = -1;
		String resultMessage = "";
		
		if(usimInstance == null) {
			resultCode = 31;
		} else {
			try {
				usimInstance.open();
				if(usimInstance.getChannel() >= 0) {
					TmoneyEx tmoneyEx = new TmoneyEx();
					// select APDU 요청
					mSelChip = usimInstance.transmitAPDU(tmoneyEx.getApduSelect());
					
					// Code 0 means only that transmitAPDU returned. A reply with a non-9000 status
					// word still counts as success, so the listener must check the bytes.
					resultCode = 0;
				} else {
					resultCode = 32;
				}
			} catch (Exception e) {
				e.printStackTrace();
				resultCode = 31;
			} finally {
				try {
					if(usimInstance != null) {
						usimInstance.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		onTmoneySelChipResult(resultCode, resultMessage);
		// Always 0; the outcome goes only to the listener, and exceptions thrown by the listener
		// are caught and printed.
		return 0;
	}
	
	private void onTmoneySelChipResult(int code, String message)
	{
		try
		{
			if(mOnTmoneySelChipListener != null) 
			{
				if(code == 0) { // Success
					mOnTmoneySelChipListener.onTmoneySelChipSuccess(mSelChip);
				} else { // Fail
					mOnTmoneySelChipListener.onTmoneySelChipFail(code, message);
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
