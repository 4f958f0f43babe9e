/*
 * Reads the T-money card number, user code and balance from the card through a USIM channel.
 * execute() selects the card, and only on a 9000 status asks TmoneyEx for the balance, filling
 * fields that onTmoneyInfoResult passes to the listener when the result code is still 0.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyInfoListener;
import com.fenlera.service.utility.TmoneyEx;

/**
 * T-money Card info
 */
public class TmoneyInfoExecuter extends Executer {
	private final String TAG = TmoneyInfoExecuter.class.getSimpleName();
	
	private OnTmoneyInfoListener 			mOnTmoneyInfoListener;
	
	private String 							mCardNo = "";
	private String 							mUserCode = "";
	/**
	 * Returned by execute; -1 marks a failed balance read and -2 a balance over 500000. It stays 0
	 * when the select fails.
	 */
	private int 							mBalance = 0;
	
	public TmoneyInfoExecuter(Context context) {
		super(context);
	}
	
	public void setOnTmoneyInfoListener(OnTmoneyInfoListener onTmoneyInfoListener) {
		mOnTmoneyInfoListener = onTmoneyInfoListener;
	}
	
	@Override
	public int execute(UsimInstance instance) {
		LogHelper.d(TAG, TAG+" >>>>> execute");
		
		int result = 0;
		String message = "";
		if (instance == null) {
			result = 31;
			message = "";
		} else {
			try {
				instance.open();
				if (instance.getChannel() >= 0) {
					
					TmoneyEx tmoneyEx = new TmoneyEx();
					byte[] revAPDU = instance.transmitAPDU(tmoneyEx.getApduSelect());
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);

					LogHelper.d(TAG, TAG+" >>>>> getData "+resSelect.isbResData());
					LogHelper.d(TAG, TAG+" >>>>> getData "+resSelect.getSW());
					
					if (resSelect.isbResData() && "9000".equals(resSelect.getSW())) {
						mCardNo = resSelect.getIDep();
						mUserCode = resSelect.getUSERCODE();
						
						// Reached only after a successful select, so the balance always belongs to
						// the card whose number was just stored.
						TmoneyApduResBalance resGetBalance = tmoneyEx.getBalance(instance);
						if (resGetBalance.isbResData() && "9000".equals(resGetBalance.getSW())) {
							mBalance = resGetBalance.getBalance();
							// A balance of 500000 passes, while 500001 is replaced by -2 and
							// reported as code 20 instead of success.
							if (mBalance > 500000) {
								mBalance = -2;
								result = 20;
								message = "";
							}
						} else {
							mBalance = -1;
							result = 22;
							message = "";
						}
					} else {
						result = 21;
						message = "";
					}
				} else {
					result = 32;
					message = "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = 22;
				message = "";
			} finally {
				if (instance != null) {
					try {
						instance.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		onTmoneyInfoResult(result, message);
		
		// Returns the balance or a negative marker, not the result code.
		return mBalance;
	}
	
	private void onTmoneyInfoResult(int result, String message) {
		try {
			if (mOnTmoneyInfoListener != null) {
				if (result == 0) {
					mOnTmoneyInfoListener.onTmoneyInfoSuccess(mCardNo, mUserCode, mBalance);
				} else {
					mOnTmoneyInfoListener.onTmoneyInfoFail(result, message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
