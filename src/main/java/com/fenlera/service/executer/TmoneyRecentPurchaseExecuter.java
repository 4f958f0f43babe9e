/*
 * Reads the card balance and the amount of the most recent purchase from the USIM transit card
 * applet. execute selects the applet and checks its status, then reads the balance. Only if that
 * also returns "9000" does it fetch the most recent purchase record. Unlike the other readers, a
 * failed balance read is a failure here (code 30). The last status word checked is kept in mSwCode
 * and handed to the failure callback. setOnTmoneyRecentPurchaseListener must be called first,
 * because it creates the TmoneyEx helper.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.apdu.TmoneyApduResBalance;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResSelect;
import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.service.utility.TmoneyEx;

public class TmoneyRecentPurchaseExecuter extends Executer {

	private final String TAG = TmoneyRecentPurchaseExecuter.class.getSimpleName();
	private OnTmoneyRecentPurchaseListener mOnTmoneyRecentPurchaseListener;
	private TmoneyEx mTmoneyEx;
	
	private String mCardNo = ""; // 교통카드 번호
	private String mUserCode = ""; // 고객용도 코드
	/**
	 * Starts at -1, so a first run that fails returns -1 from execute.
	 */
	private int mBalance = -1; // 잔액
	private int mPurchaseAmount = 0; // 최근 사용 금액
	/**
	 * Holds the status word of the last command checked, first the select and then the balance
	 * read.
	 */
	private String mSwCode;
	
	public TmoneyRecentPurchaseExecuter(Context context) {
		super(context);
	}
	
	public void setOnTmoneyRecentPurchaseListener(OnTmoneyRecentPurchaseListener onTmoneyRecentPurchaseListener){
		mOnTmoneyRecentPurchaseListener = onTmoneyRecentPurchaseListener;
		mTmoneyEx = new TmoneyEx();
	}

	@Override
	public int execute(UsimInstance usimInstance) {
		LogHelper.d(TAG,TAG + " >>>>> execute");
		
		int resultCode = 0; // 결괏값
		String resultMessage = ""; // 결괏값 메시지.
		
		if(usimInstance == null) {
			resultCode = 31;
		} else{
			try{
				usimInstance.open();
				if(usimInstance.getChannel() >= 0){
					byte[] revAPDU = usimInstance.transmitAPDU(mTmoneyEx.getApduSelect());
					TmoneyApduResSelect resSelect = new TmoneyApduResSelect(revAPDU);
					mSwCode = resSelect.getSW();
					
					if(resSelect.isbResData() && "9000".equals(mSwCode)){
						mCardNo = resSelect.getIDep(); // 교통카드 번호
						mUserCode = resSelect.getUSERCODE(); //고객용도 코드
						TmoneyApduResBalance tmoneyApduResBalance = mTmoneyEx.getBalance(usimInstance);
						// Overwriting the select status here means a failure reports the status of
						// the command that actually failed.
						mSwCode = tmoneyApduResBalance.getSW();
						if(tmoneyApduResBalance.isbResData() && "9000".equals(mSwCode)){
							mBalance = tmoneyApduResBalance.getBalance();
							TmoneyApduResPurse tmoneyApduResPurse = mTmoneyEx.getRecentPurchase(usimInstance);
							// A null purchase record counts as no recent purchase and gives an
							// amount of 0, not a failure.
							if(tmoneyApduResPurse != null){
								mPurchaseAmount = tmoneyApduResPurse.getUseAmt();
							} else {
								mPurchaseAmount = 0;
							}
						}
						else {
							// Select rejection and balance failure both use code 30; mSwCode tells
							// them apart.
							resultCode = 30;
						}
					} else {
						resultCode = 30;
					}
				} else {
					resultCode = 32;
				}
			}catch( Exception e){
				e.printStackTrace();
				// If the select itself throws, mSwCode keeps its value from an earlier run, or
				// null if none.
				resultCode = 31;
			} finally {
				try {
					if(usimInstance != null)
						usimInstance.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		onTmoneyRecentPurchaseResult(resultCode,resultMessage);
		return mBalance;
	}
	
	private void onTmoneyRecentPurchaseResult(int resultCode, String resultMessage){
		try{
			if(mOnTmoneyRecentPurchaseListener != null){
				if(resultCode == 0) {
					mOnTmoneyRecentPurchaseListener.onTmoneyRecentPurchaseSuccess(mCardNo, mUserCode, mBalance, mPurchaseAmount);
				} else {
					// For codes 31 and 32, mSwCode was not updated in this run and may be stale or
					// null.
					mOnTmoneyRecentPurchaseListener.onTmoneyRecentPurchaseFail(resultCode, resultMessage, mSwCode);
				}
			}
		} catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
}
