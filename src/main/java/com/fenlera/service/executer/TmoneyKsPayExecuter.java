/*
 * Selects the T-money card and runs an init-purchase with amount 0, keeping both raw card
 * responses so the listener can pass them on. The listener gets the card number and both responses
 * only when each step returns data with status 9000. Otherwise it gets a failure code: 21 for the
 * select, 25 for the init, 32 for no channel and 31 for a null instance or any exception.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduCmd;
import com.soldarix.apdu.TmoneyApduResInitPurchase;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyKsPayListener;
import com.fenlera.service.utility.TmoneyEx;

/**
 * T-money Select Chip
 */
public class TmoneyKsPayExecuter extends Executer {
	private final String TAG = TmoneyKsPayExecuter.class.getSimpleName();
	
	private OnTmoneyKsPayListener		mOnTmoneyKsPayListener;
	
	/**
	 * The raw select response; the listener receives this same array.
	 */
	private byte[]		mSelChip;
	private String		mCardNo;
	/**
	 * The raw init-purchase response. It is set only when the select succeeds, and the success
	 * callback is reached only then.
	 */
	private byte[]		mInitPurchase;
	
	public TmoneyKsPayExecuter(Context context) {
		super(context);
	}
	
	public void setOnTmoneySelChipListener(OnTmoneyKsPayListener listener) {
		mOnTmoneyKsPayListener = listener;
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
					// 1. Select 명령 전송
					TmoneyEx tmoneyEx = new TmoneyEx();
					byte[] apduSelect = tmoneyEx.getApduSelect();
					mSelChip = instance.transmitAPDU(apduSelect);
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(mSelChip);
					
					LogHelper.d(TAG, "getData:"+resSelect.isbResData());
					LogHelper.d(TAG, "getData SW:"+resSelect.getSW());
					
					if (resSelect.isbResData() && "9000".equals(resSelect.getSW())) {
						// 카드번호 미리 저장
						mCardNo = resSelect.getIDep();
						
						// 2. Init 명령 전송
						mInitPurchase = instance.transmitAPDU(TmoneyApduCmd.getApduCmd(5, (byte) 0x00, 0));
						// Unlike the purchase executer, the amount here is 0, so the card only
						// prepares the purchase and reports its state.
						TmoneyApduResInitPurchase resInitPurchase = new TmoneyApduResInitPurchase(mInitPurchase);
						
						LogHelper.d(TAG, "ResInitPurchase:"+resInitPurchase.isbResData());
						LogHelper.d(TAG, "ResInitPurchase SW:"+resInitPurchase.getSW());
						
						// Code 25 is specific to a failed init step; a failed select is reported
						// as code 21.
						if (resInitPurchase.isbResData() && "9000".equals(resInitPurchase.getSW())) {
							result = 0;
							message = "";
						} else {
							result = 25;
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
				result = 31;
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
		
		onTmoneyKsPayResult(result, message);
		
		// The return value is always 0, so the outcome reaches the caller only through the
		// listener.
		return 0;
	}
	
	private void onTmoneyKsPayResult(int result, String message) {
		try {
			if (mOnTmoneyKsPayListener != null) {
				if (result == 0) {
					// The arrays passed here are the fields themselves, so changes the listener
					// makes to them are visible through this executer.
					mOnTmoneyKsPayListener.onTmoneyKsPaySuccess(mCardNo, mSelChip, mInitPurchase);
				} else {
					mOnTmoneyKsPayListener.onTmoneyKsPayFail(result, message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
