/*
 * Reads the transit card applet on the USIM and passes its most recent transaction and purse
 * records to a listener. execute opens the channel and selects the applet. On a "9000" status with
 * data, it reads the card number, user code and balance, then fetches the recent transaction and
 * recent purse as parsed objects. onTmoneyRecentResult sends these on a result code of 0 and sends
 * the code otherwise; execute returns the balance. The TmoneyEx helper is created inside each
 * execute call, so setting the listener is the only setup.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.service.utility.TmoneyEx;

public class TmoneyRecentExecuter extends Executer {

	private final String TAG = TmoneyRecentExecuter.class.getSimpleName();
	private OnTmoneyRecentListener mOnTmoneyRecentListener;
	
	private String mCardNo = ""; // 교통카드 번호
	private String mUserCode = ""; // 고객용도 코드
	private int mBalance = 0; // 잔액
	/**
	 * Both records keep their previous values until a later successful select replaces them.
	 */
	private TmoneyApduResTrans mTmoneyApduResTrans;
	private TmoneyApduResPurse mTmoneyApduResPurse;
	
	public TmoneyRecentExecuter(Context context) {
		super(context);
	}
	
	public void setOnTmoneyRecentListener(OnTmoneyRecentListener onTmoneyRecentListener){
		mOnTmoneyRecentListener = onTmoneyRecentListener;
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG,TAG + " >>>>> execute");
		int resultCode = 0; // 결괏값
		String resultMessage = ""; // 결괏값 메시지.
		// A fresh helper on each call; no field holds it between runs.
		TmoneyEx mTmoneyEx = new TmoneyEx();
		if(usimInstance == null) {
			resultCode = 31;
		} else{
			try{
				usimInstance.open();
				if(usimInstance.getChannel() >= 0){
					byte[] revAPDU = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);
					LogHelper.d(TAG,TAG + " >>>>> getData " + resSelect.isbResData());
					LogHelper.d(TAG,TAG + " >>>>> getData " + resSelect.getSW());
					
					// Any other status word, or a response without data, gives code 21 with no
					// balance or records read.
					if(resSelect.isbResData() && "9000".equals(resSelect.getSW())){
						mCardNo = resSelect.getIDep(); // 교통카드 번호
						mUserCode = resSelect.getUSERCODE(); //고객용도 코드
						TmoneyApduResBalance tmoneyApduResBalance = mTmoneyEx.getBalance(usimInstance);
						if(tmoneyApduResBalance.isbResData() && "9000".equals(tmoneyApduResBalance.getSW())){
							mBalance = tmoneyApduResBalance.getBalance();
						} else {
							// A failed balance read still lets the run succeed, with -1 reported
							// as the balance.
							mBalance = -1;
						}
						// The transaction is read before the purse. If either throws, the catch
						// sets code 31 and only the failure callback runs.
						mTmoneyApduResTrans = mTmoneyEx.getRecentTrans(usimInstance);
						mTmoneyApduResPurse = mTmoneyEx.getRecentPurse(usimInstance);
					} else {
						resultCode = 21;
					}
				} else {
					resultCode = 32;
				}
			}catch( Exception e){
				e.printStackTrace();
				resultCode = 31;
			} finally {
				try {
					// Always true inside the else branch; close failures are logged only and do
					// not change the code.
					if(usimInstance != null)
						usimInstance.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		onTmoneyRecentResult(resultCode,resultMessage);
		// Returned even on failure, so it may hold an earlier run's balance or the initial 0.
		return mBalance;
	}
	
	private void onTmoneyRecentResult(int resultCode, String resultMessage){
		try{
			if(mOnTmoneyRecentListener != null){
				if(resultCode == 0) {
					// The purse record is passed before the transaction record; this order must
					// match the listener's parameters.
					mOnTmoneyRecentListener.onTmoneyRecentSuccess(mCardNo, mUserCode, mBalance, mTmoneyApduResPurse, mTmoneyApduResTrans);
				} else {
					mOnTmoneyRecentListener.onTmoneyRecentFail(resultCode, resultMessage);
				}
			}
		} catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
}
